/*
 * Wraps a list of second-level agent entries, each an id, a name and a benefit string, under a
 * single data field.
 */
package cn.calrilia.szj.bean;

import java.util.List;

public class SecondAgentDetailBean {
    /**
     * Stays null until set; the getter hands back the same list object, so changes a caller makes
     * to it show through this bean.
     */
    private List<SecondAgentDetail> data;

    public List<SecondAgentDetail> getData() {
        return data;
    }

    public void setData(List<SecondAgentDetail> data) {
        this.data = data;
    }

    /**
     * Declared static so entries can be created without an enclosing SecondAgentDetailBean
     * instance, which plain no-argument or reflective construction needs.
     */
    public static class SecondAgentDetail {
        private String agentId;
        private String agentName;
        private String benefit;

        public String getAgentId() {
            return agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getBenefit() {
            return benefit;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setBenefit(String benefit) {
            this.benefit = benefit;
        }
    }
}
