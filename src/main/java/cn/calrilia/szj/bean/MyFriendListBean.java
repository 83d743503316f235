/*
 * Wraps one friends-list result: today's and yesterday's new fan counts, an isCanChange flag, a
 * paged list of MyFriendBean entries and a user info object. It holds them as set, with no logic
 * of its own.
 */
package cn.calrilia.szj.bean;

import cn.calrilia.szj.base.bean.BasePageBean;

public class MyFriendListBean {

    private String increaseFansNumToday;
    private String increaseFansNumYesterday;
    /**
     * Plain int flag that reads 0 when never set; which non-zero values occur is not fixed here.
     */
    private int isCanChange;
    /**
     * Null until setPage is called, so callers must check it before reading friend entries.
     */
    private BasePageBean<MyFriendBean> page;
    private InviteUserInfoBean userInfo;

    public String getIncreaseFansNumToday() {
        return increaseFansNumToday;
    }

    public String getIncreaseFansNumYesterday() {
        return increaseFansNumYesterday;
    }

    public int getIsCanChange() {
        return isCanChange;
    }

    public BasePageBean<MyFriendBean> getPage() {
        return page;
    }

    public InviteUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setIncreaseFansNumToday(String increaseFansNumToday) {
        this.increaseFansNumToday = increaseFansNumToday;
    }

    public void setIncreaseFansNumYesterday(String increaseFansNumYesterday) {
        this.increaseFansNumYesterday = increaseFansNumYesterday;
    }

    public void setIsCanChange(int isCanChange) {
        this.isCanChange = isCanChange;
    }

    public void setPage(BasePageBean<MyFriendBean> page) {
        this.page = page;
    }

    public void setUserInfo(InviteUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
