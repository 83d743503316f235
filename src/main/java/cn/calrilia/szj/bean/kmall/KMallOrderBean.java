/*
 * Bundles one order's tracking result, its goods list and its order details into one object. All
 * three parts start null and change only through the setters, so callers must check each part
 * before use.
 */
package cn.calrilia.szj.bean.kmall;

import java.util.ArrayList;

public class KMallOrderBean {
    private KMallOrderExpressBean expressInfo;
    /**
     * The setter keeps the list it is given rather than a copy. Later changes by the caller
     * therefore show up through getOrderGoodsList().
     */
    private ArrayList<KMallOrderGoodsBean> orderGoodsList;
    private KMallOrderDetailBean orderInfo;

    public KMallOrderExpressBean getExpressInfo() {
        return expressInfo;
    }

    public ArrayList<KMallOrderGoodsBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public KMallOrderDetailBean getOrderInfo() {
        return orderInfo;
    }

    public void setExpressInfo(KMallOrderExpressBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    public void setOrderGoodsList(ArrayList<KMallOrderGoodsBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    public void setOrderInfo(KMallOrderDetailBean orderInfo) {
        this.orderInfo = orderInfo;
    }
}
