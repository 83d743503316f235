/*
 * Family member in the gallery sharing screens; selected marks the members picked to share with.
 */
package cn.calrilia.szj.bean.file;

import java.io.Serializable;

public class MemberBean implements Serializable {
    private long id;
    private String name;
    private String avatar;
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
