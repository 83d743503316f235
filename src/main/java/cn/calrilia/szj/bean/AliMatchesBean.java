/*
 * Link pattern of the Taobao/Tmall pages the app handles itself: a regular expression for the
 * URL (name) and the query keys to read from it.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class AliMatchesBean implements Serializable {
    private String name;
    private List<String> key;

    public String getName() {
        return name;
    }

    public List<String> getKey() {
        return key;
    }
}
