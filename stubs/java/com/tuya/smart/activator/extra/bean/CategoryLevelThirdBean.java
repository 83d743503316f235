/*
 * Stand-in for Tuya's SDK (not served): a device type of the pairing guide (for example a gateway) and its category code.
 */
package com.tuya.smart.activator.extra.bean;

public class CategoryLevelThirdBean {
    private String name;
    private String category;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
