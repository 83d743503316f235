/*
 * Weekday of a time plan: its short name ("一"..."日"), Calendar value and whether it is ticked.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class Daybean implements Serializable {
    private String name;
    private int value;
    private boolean checked;

    public Daybean(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
