/*
 * App limits set on a router node.
 */
package cn.calrilia.szj.bean;

import cn.calrilia.szj.bean.control.AppBanBean;
import java.io.Serializable;
import java.util.List;

public class NodeLimitDetailBean implements Serializable {
    private List<AppBanBean> nodeLimits;

    public List<AppBanBean> getNodeLimits() {
        return nodeLimits;
    }
}
