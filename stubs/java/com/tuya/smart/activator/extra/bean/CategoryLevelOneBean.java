/*
 * Stand-in for Tuya's SDK (not served): a top-level device category of the pairing guide.
 */
package com.tuya.smart.activator.extra.bean;

public class CategoryLevelOneBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
