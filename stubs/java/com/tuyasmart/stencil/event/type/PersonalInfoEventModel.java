/*
 * Stand-in for Tuya's SDK (not served): PersonalInfoEventModel.
 */
package com.tuyasmart.stencil.event.type;

public class PersonalInfoEventModel {
}
