/*
 * Holds the int flags isOpen and isPro for the node named by nodeId. Both flags are read and
 * written unchanged and default to 0 when not set.
 */
package cn.calrilia.szj.bean;

/**
 * 判断是pro的
 */
public class XiaokProBean {

    private int isOpen;
    private int isPro;
    private String nodeId;

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsPro() {
        return isPro;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsPro(int isPro) {
        this.isPro = isPro;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
