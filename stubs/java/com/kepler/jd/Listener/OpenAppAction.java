/*
 * Stand-in for JD Kepler SDK (not served): status callback of opening a JD page. The callers read
 * 3 as "JD app not installed" and 0 as "finished".
 */
package com.kepler.jd.Listener;

public interface OpenAppAction {
    /** The JD app is not installed. */
    int STATUS_NOT_INSTALLED = 3;
    /** Opening has ended. */
    int STATUS_FINISHED = 0;

    void onStatus(int status, String url);
}
