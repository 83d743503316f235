/*
 * Stand-in for JD Kepler SDK (not served): extra parameters attached to an opened JD page.
 */
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
