/*
 * Delivery address of the KMall shop: receiver, phone, region names and codes, street detail,
 * whether it is the default address and whether it is picked in a list (1); addressId repeats id for the web page that receives it.
 */
package cn.calrilia.szj.bean.kmall;

import java.io.Serializable;

public class KMallAddressBean implements Serializable {
    private int id;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String countyCode;
    private String street;
    private String streetCode;
    private String addressDetail;
    private boolean isDefault;
    private int isSelect;
    private int addressId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getAddressId() {
        return addressId;
    }
}
