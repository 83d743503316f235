/*
 * Describes one app entry (its name, an icon given as a resource id or as text, a usage time and a
 * ban flag), which can be passed between Android components as a Parcelable or stored through Java
 * serialization. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. CREATOR is the object Android uses to rebuild instances from a Parcel.
 */
package cn.calrilia.szj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AppBean implements Serializable, Parcelable {
    private int id;
    private String iconUrl;
    private int iconRes;
    private String name;
    private long useTime;
    private boolean ban;

    /**
     * Sets only name, iconRes and ban. id and useTime start at 0 and iconUrl starts at null until
     * their setters run.
     */
    public AppBean(String name, int iconRes,boolean ban) {
        this.iconRes = iconRes;
        this.name = name;
        this.ban = ban;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getUseTime() {
        return useTime;
    }

    public boolean isBan() {
        return ban;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    /**
     * Leaves out ban, so two entries that differ only in that flag print the same text.
     */
    @Override
    public String toString() {
        return "AppBean{" +
                "id=" + id +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconRes=" + iconRes +
                ", name='" + name + '\'' +
                ", useTime=" + useTime +
                '}';
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.iconRes);
        dest.writeString(this.name);
        dest.writeLong(this.useTime);
        // ban travels as a single byte, 1 for true and 0 for false. The Parcel constructor reads
        // any non-zero byte as true.
        dest.writeByte(this.ban ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Changing one order without
     * the other shifts every later value into the wrong field.
     */
    protected AppBean(Parcel in) {
        this.id = in.readInt();
        this.iconUrl = in.readString();
        this.iconRes = in.readInt();
        this.name = in.readString();
        this.useTime = in.readLong();
        this.ban = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AppBean> CREATOR = new Parcelable.Creator<AppBean>() {
        @Override
        public AppBean createFromParcel(Parcel source) {
            return new AppBean(source);
        }

        @Override
        public AppBean[] newArray(int size) {
            return new AppBean[size];
        }
    };
}
