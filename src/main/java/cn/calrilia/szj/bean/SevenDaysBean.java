/*
 * Groups a list of daily sign-in entries with an int flag for today into one result object.
 */
package cn.calrilia.szj.bean;

import java.util.ArrayList;

public class SevenDaysBean {

    /**
     * Getter and setter pass this ArrayList by reference, so bean and caller share one list; it is
     * null until set.
     */
    private ArrayList<UserSevenSignBean> sevenDays;

    private int todayIsSign;

    public ArrayList<UserSevenSignBean> getSevenDays() {
        return sevenDays;
    }

    public int getTodayIsSign() {
        return todayIsSign;
    }

    public void setSevenDays(ArrayList<UserSevenSignBean> sevenDays) {
        this.sevenDays = sevenDays;
    }

    public void setTodayIsSign(int todayIsSign) {
        this.todayIsSign = todayIsSign;
    }

    @Override
    public String toString() {
        // ArrayList.toString prints each UserSevenSignBean with Object.toString, since that class
        // has no override, so entries appear as class name and hash.
        return "SevenDaysBean{" +
                "sevenDays=" + sevenDays +
                ", todayIsSign=" + todayIsSign +
                '}';
    }

}
