/*
 * Stand-in for Tuya's SDK (not served): the user's personal info changed.
 */
package com.tuyasmart.stencil.event.type;

public class PersonalInfoEventModel {
}
