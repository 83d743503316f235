/*
 * Stand-in for Tuya's SDK (not served): BaseTuyaChatModel.
 */
package com.tuya.smart.speech.base;

public abstract class BaseTuyaChatModel {
}
