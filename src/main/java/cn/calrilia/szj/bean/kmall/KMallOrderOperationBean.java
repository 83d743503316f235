/*
 * Plain mutable holder of ten independent boolean flags named after order actions. Each flag is
 * read through an is-getter and written through a setter, with no validation and no link between
 * flags.
 */
package cn.calrilia.szj.bean.kmall;

public class KMallOrderOperationBean {
    /**
     * Every flag starts false, so a freshly built instance reports nothing enabled until a setter,
     * or whatever fills the object, sets a flag true.
     */
    private boolean aftersale;
    private boolean cancel;
    private boolean comment;
    private boolean confirm;
    private boolean delete;
    private boolean logistics;
    private boolean pay;
    private boolean rebuy;
    private boolean refund;
    /**
     * refund2 is its own field, separate from refund; setting one never changes the other, so a
     * caller that cares about both must read both.
     */
    private boolean refund2;

    /**
     * Getters use the is-prefix boolean naming, so JavaBeans-style tools see properties such as
     * aftersale and refund2.
     */
    public boolean isAftersale() {
        return aftersale;
    }

    public boolean isCancel() {
        return cancel;
    }

    public boolean isComment() {
        return comment;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isLogistics() {
        return logistics;
    }

    public boolean isPay() {
        return pay;
    }

    public boolean isRebuy() {
        return rebuy;
    }

    public boolean isRefund() {
        return refund;
    }

    public boolean isRefund2() {
        return refund2;
    }

    public void setAftersale(boolean aftersale) {
        this.aftersale = aftersale;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setLogistics(boolean logistics) {
        this.logistics = logistics;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setRebuy(boolean rebuy) {
        this.rebuy = rebuy;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public void setRefund2(boolean refund2) {
        this.refund2 = refund2;
    }
}
