/*
 * Stand-in for Tuya's SDK (not served): SpeechStatUtils.
 */
package com.tuya.smart.speech.utils;

public class SpeechStatUtils {
}
