/*
 * Holds a parcel tracking result: business and shipper codes, waybill number, state, success flag,
 * failure reason and a list of trace steps. Most fields are capitalised and are assigned without
 * "this." because the lower-case setter parameters already differ from them in case.
 */
package cn.calrilia.szj.bean.kmall;

import java.util.ArrayList;

public class KMallOrderExpressBean {
    /**
     * EBusinessID and ebusinessID are two distinct fields with their own accessors, getEBusinessID
     * and getEbusinessID. Setting one leaves the other unchanged.
     */
    private String EBusinessID;
    private String ebusinessID;
    private String LogisticCode;
    private String Reason;
    private String ShipperCode;
    private String shipperName;
    private String State;
    /**
     * Success defaults to false until set, so an object whose result was never filled in reads as
     * unsuccessful.
     */
    private boolean Success;

    public String getEBusinessID() {
        return EBusinessID;
    }

    public String getEbusinessID() {
        return ebusinessID;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public String getReason() {
        return Reason;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getState() {
        return State;
    }

    public ArrayList<Traces> getTraces() {
        return Traces;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public void setEbusinessID(String ebusinessID) {
        this.ebusinessID = ebusinessID;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setState(String state) {
        State = state;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public void setTraces(ArrayList<Traces> traces) {
        Traces = traces;
    }

    /**
     * The field Traces shares its name with the nested class. Java keeps field and type names
     * apart, so ArrayList<Traces> names the class while "Traces = traces" writes the field. The
     * field starts null.
     */
    private ArrayList<Traces> Traces;

    /**
     * Traces is a non-static, package-private inner class. Each instance needs an enclosing
     * KMallOrderExpressBean, and code outside the package cannot name the element type of
     * getTraces(). Its accessors read and write only AcceptStation and AcceptTime.
     */
    class Traces {
        private String AcceptStation;
        private String acceptStation;
        private String AcceptTime;
        private String acceptTime;

        public String getAcceptStation() {
            return AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }
    }
}
