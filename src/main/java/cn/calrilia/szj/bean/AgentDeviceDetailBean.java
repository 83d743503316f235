/*
 * One device node in an agent's device list: its nodeId plus two int codes, isActive and status,
 * stored without interpretation.
 */
package cn.calrilia.szj.bean;

public class AgentDeviceDetailBean {

    /**
     * An int flag rather than a boolean; an unset value reads 0.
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
