/*
 * Stand-in for Tuya's SDK (not served): UIUpdateEventModel.
 */
package com.tuyasmart.stencil.event.type;

public class UIUpdateEventModel {
}
