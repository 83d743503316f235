/*
 * Stand-in for Tuya's SDK (not served): MatrixView.
 */
package com.tuya.reactnativesweeper.view.sweepercommon;

public interface MatrixView {
}
