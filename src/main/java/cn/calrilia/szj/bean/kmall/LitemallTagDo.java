/*
 * Label of a KMall goods item (e.g. "新品").
 */
package cn.calrilia.szj.bean.kmall;

import java.io.Serializable;

public class LitemallTagDo implements Serializable {
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
