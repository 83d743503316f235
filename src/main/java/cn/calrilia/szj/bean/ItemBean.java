/*
 * A choice in a check list: its name and whether it is ticked.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;

public class ItemBean implements Serializable {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
