/*
 * Groups four lists of strings, named cnxh, deq, ssrx and ttdj, each exposed directly through its
 * getter and setter with no other logic.
 */
package cn.calrilia.szj.bean.jd;

import java.util.ArrayList;

public class MaterialImageVo {
    /**
     * The lists start empty, so the getters return non-null until a setter is given null. Getters
     * hand out the live list, so adding to it changes this object. Setters keep the caller's list
     * itself rather than a copy.
     */
    ArrayList<String> cnxh = new ArrayList<>();
    ArrayList<String> deq = new ArrayList<>();
    ArrayList<String> ssrx = new ArrayList<>();
    ArrayList<String> ttdj = new ArrayList<>();

    public ArrayList<String> getCnxh() {
        return cnxh;
    }

    public ArrayList<String> getDeq() {
        return deq;
    }

    public ArrayList<String> getSsrx() {
        return ssrx;
    }

    public ArrayList<String> getTtdj() {
        return ttdj;
    }

    public void setCnxh(ArrayList<String> cnxh) {
        this.cnxh = cnxh;
    }

    public void setDeq(ArrayList<String> deq) {
        this.deq = deq;
    }

    public void setSsrx(ArrayList<String> ssrx) {
        this.ssrx = ssrx;
    }

    public void setTtdj(ArrayList<String> ttdj) {
        this.ttdj = ttdj;
    }
}
