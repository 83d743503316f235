/*
 * Holds node counts for one agent. Unlike AgentMessageBean.AgentInfoBean, every count here is a
 * string and is null until set. Callers that compare or add the counts must parse them first and
 * handle null or non-numeric text.
 */
package cn.calrilia.szj.bean;

public class DeviceSummaryBean {

    /**
     * activateNodeNum : string
     * agentId : string
     * onlineNodeNum : string
     * totalNodeNum : string
     */

    private String activateNodeNum;
    private String agentId;
    private String onlineNodeNum;
    private String totalNodeNum;

    public String getActivateNodeNum() {
        return activateNodeNum;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getOnlineNodeNum() {
        return onlineNodeNum;
    }

    public String getTotalNodeNum() {
        return totalNodeNum;
    }

    public void setActivateNodeNum(String activateNodeNum) {
        this.activateNodeNum = activateNodeNum;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setOnlineNodeNum(String onlineNodeNum) {
        this.onlineNodeNum = onlineNodeNum;
    }

    public void setTotalNodeNum(String totalNodeNum) {
        this.totalNodeNum = totalNodeNum;
    }
}
