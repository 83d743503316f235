/*
 * Holds per-category message counts (commission, device, mall, system) and a total, all as ints.
 */
package cn.calrilia.szj.bean;

public class MessageCenterBean {
    /**
     * commission : 0
     * device : 0
     * mall : 0
     * system : 0
     * total : 0
     */

    private int commission;
    private int device;
    private int mall;
    private int system;
    /**
     * total is stored as given; nothing here checks that it equals the sum of the four category
     * counts.
     */
    private int total;

    public int getCommission() {
        return commission;
    }

    public int getDevice() {
        return device;
    }

    public int getMall() {
        return mall;
    }

    public int getSystem() {
        return system;
    }

    public int getTotal() {
        return total;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setMall(int mall) {
        this.mall = mall;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // toString lists only system, commission and device, so mall and total never appear in its
        // output.
        return "MessageCenterBean{" +
                "system=" + system +
                ", commission=" + commission +
                ", device=" + device +
                '}';
    }
}
