/*
 * Describes one node's disk size, online state, id, name and shared disk and stream amounts, set
 * through the constructor or individual setters.
 */
package cn.calrilia.szj.bean.lieShare;

public class NodeShareBean {

    /**
     * disk and shareDisk are separate ints, and no check keeps the shared amount within disk.
     */
    private int disk;
    /**
     * isOnline is an int, not a boolean, so callers compare it against whatever code value they
     * expect; no mapping is done here.
     */
    private int isOnline;
    private String nodeId;
    private String nodeName;
    private int shareDisk;
    private int shareStream;

    /**
     * This is the only constructor and it takes all six values, so code that instantiates through
     * a no-argument constructor cannot create this class.
     */
    public NodeShareBean(int disk, int isOnline, String nodeId, String nodeName, int shareDisk, int shareStream) {
        this.disk = disk;
        this.isOnline = isOnline;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.shareDisk = shareDisk;
        this.shareStream = shareStream;
    }

    public int getDisk() {
        return disk;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public int getShareDisk() {
        return shareDisk;
    }

    public int getShareStream() {
        return shareStream;
    }

    public void setDisk(int disk) {
        this.disk = disk;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setShareDisk(int shareDisk) {
        this.shareDisk = shareDisk;
    }

    public void setShareStream(int shareStream) {
        this.shareStream = shareStream;
    }
}
