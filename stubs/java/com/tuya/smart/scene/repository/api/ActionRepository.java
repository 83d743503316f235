/*
 * Stand-in for Tuya's scene bundle (not served): action extras: push channels and their paid quotas.
 */
package com.tuya.smart.scene.repository.api;

import java.util.List;

public interface ActionRepository {

    List<String> getPushList();

    /** Remaining paid messages of a channel ("mobile" or "sms"). */
    int getRemainingCount(String channel);

    boolean isServiceOpened(String channel);
}
