/*
 * Stand-in for Tuya's personal bundle (not served): PersonalIconViewModel: loads the avatar
 * choices into avatarData. The stand-in cloud offers twelve built-in avatars, numbered
 * avatar_1.png to avatar_12.png under its avatar address.
 */
package com.tuya.smart.personal.base.model;

import androidx.lifecycle.MutableLiveData;

import com.tuya.smart.personal.base.bean.AvaterBeanResult;

import java.util.ArrayList;
import java.util.List;

public class PersonalIconViewModel {
    public static final String AVATAR_BASE = "https://api.app.example/tuya/avatar/";
    private static final int AVATAR_COUNT = 12;

    private final MutableLiveData<List<AvaterBeanResult.AvatarBean>> avatarData = new MutableLiveData<>();

    public MutableLiveData<List<AvaterBeanResult.AvatarBean>> getAvatarData() {
        return avatarData;
    }

    public void getAvatarList() {
        AvaterBeanResult result = new AvaterBeanResult();
        List<AvaterBeanResult.AvatarBean> list = new ArrayList<>();
        for (int i = 1; i <= AVATAR_COUNT; i++) {
            list.add(new AvaterBeanResult.AvatarBean(AVATAR_BASE + "avatar_" + i + ".png"));
        }
        result.setAvatars(list);
        avatarData.setValue(result.getAvatars());
    }
}
