/*
 * Stand-in for Tuya's SDK (not served): IUser: the user instance's view of the logged-in user.
 */
package com.tuya.sdk.user.model;

import com.tuya.smart.android.user.bean.User;

public interface IUser {
    User getUser();
}
