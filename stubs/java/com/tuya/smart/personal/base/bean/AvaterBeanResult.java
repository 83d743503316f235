/*
 * Stand-in for Tuya's personal bundle (not served): AvaterBeanResult: the avatars offered to choose from.
 */
package com.tuya.smart.personal.base.bean;

import java.util.ArrayList;
import java.util.List;

public class AvaterBeanResult {
    private List<AvatarBean> avatars = new ArrayList<>();

    public List<AvatarBean> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<AvatarBean> avatars) {
        this.avatars = avatars;
    }

    /** One avatar picture, by its uri. */
    public static class AvatarBean {
        private String uri;

        public AvatarBean() {
        }

        public AvatarBean(String uri) {
            this.uri = uri;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }
}
