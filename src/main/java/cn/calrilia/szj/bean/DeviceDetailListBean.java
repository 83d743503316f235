/*
 * Holds one node's state: its id as text and two int flags, isActive and status. Both flags read 0
 * until set, so an unset bean also reports 0.
 */
package cn.calrilia.szj.bean;

import androidx.annotation.Keep;

@Keep
public class DeviceDetailListBean {

    /**
     * isActive : 1
     * nodeId : string
     * status : 1
     */

    private int isActive;
    private String nodeId;
    private int status;

    public int getIsActive() {
        return isActive;
    }

    public String getNodeId() {
        return nodeId;
    }

    public int getStatus() {
        return status;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
