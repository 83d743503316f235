/*
 * Stand-in for Tuya's SDK (not served): SpeechUtils.
 */
package com.tuya.smart.speech.utils;

public class SpeechUtils {
}
