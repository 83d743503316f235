/*
 * Gathers shared constants in an interface, so every field is implicitly public static final and
 * any implementing class can use them unqualified. The lists and the map are built once by
 * anonymous subclasses with instance initializers; final fixes only the reference, so their
 * contents stay mutable and a change made by any caller is seen everywhere. The int constants feed
 * source-retained @IntDef annotations, which lint checks at compile time and which leave nothing
 * at run time.
 */
package cn.calrilia.szj.config;

import androidx.annotation.IntDef;
import androidx.collection.ArrayMap;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.Daybean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;

public interface ConstConfig {

    ArrayList<String> defaultMessages = new ArrayList<String>() {{
        add("暂无消息");
    }};

    /**
     * ArrayMap.get on an unlisted brand key returns null, so a caller that wants a fallback must
     * look up the "default" key itself.
     */
    ArrayMap<String, Integer> brandNameResIds = new ArrayMap<String, Integer>() {{
        put("apple", R.string.apple);
        put("default", R.string.other);
        put("huawei", R.string.huawei);
        put("meizu", R.string.meizu);
        put("xiaomi", R.string.xiaomi);
        put("oppo", R.string.oppo);
        put("samsung", R.string.samsung);
        put("vivo", R.string.vivo);
    }};

    /**
     * Lists the week Monday first, each label with its Calendar constant, so index 0 holds
     * Calendar.MONDAY (2) and index 6 holds Calendar.SUNDAY (1); list position and Calendar value
     * therefore differ.
     */
    ArrayList<Daybean> weekDays = new ArrayList<Daybean>() {{
        add(new Daybean("一", Calendar.MONDAY));
        add(new Daybean("二", Calendar.TUESDAY));
        add(new Daybean("三", Calendar.WEDNESDAY));
        add(new Daybean("四", Calendar.THURSDAY));
        add(new Daybean("五", Calendar.FRIDAY));
        add(new Daybean("六", Calendar.SATURDAY));
        add(new Daybean("日", Calendar.SUNDAY));
    }};

    /**
     * Positional list: a caller that picks an entry by index depends on this order, so inserting
     * or reordering shifts every later index.
     */
    ArrayList<Integer> wanTypeResIds = new ArrayList<Integer>() {{
        add(R.string.pppoe);
        add(R.string.static_ip_address);
        add(R.string.auto_get_ip_address);
    }};

    ArrayList<Integer> bandwidthResIds = new ArrayList<Integer>() {{
        add(R.string.auto);
        add(R.string.sb_20mhz);
    }};

    ArrayList<Integer> wifiModeResIds = new ArrayList<Integer>() {{
        add(R.string.wm_11b);
        add(R.string.wm_11g);
        add(R.string.wm_11bn);
        add(R.string.wm_11n);
        add(R.string.wm_11gbn);
    }};

    /**
     * The auto entry sits at index 0, so channel n is at index n for 1 through 9.
     */
    ArrayList<Integer> channelResIds = new ArrayList<Integer>() {{
        add(R.string.nc_auto);
        add(R.string.nc_1);
        add(R.string.nc_2);
        add(R.string.nc_3);
        add(R.string.nc_4);
        add(R.string.nc_5);
        add(R.string.nc_6);
        add(R.string.nc_7);
        add(R.string.nc_8);
        add(R.string.nc_9);
    }};

    @interface NetworkOperation {
    }

    @IntDef({Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY})
    @Retention(RetentionPolicy.SOURCE)
    @interface DayCode {
    }

    int modeDefault = 1;
    int modeThree = 3;
    int modeFive = 5;

    int levelOne = 1;
    int levelTwo = 2;
    int levelThree = 3;
    int levelFour = 4;
    int levelFive = 5;
    int levelSix = 6;

    @IntDef({modeDefault, modeThree, modeFive})
    @Retention(RetentionPolicy.SOURCE)
    @interface FamilyGalleryType {
    }
}
