/*
 * Stand-in for Tuya's SDK (not served): TuyaSpeechBusiness.
 */
package com.tuya.smart.tuyaspeech.business;

public class TuyaSpeechBusiness {
}
