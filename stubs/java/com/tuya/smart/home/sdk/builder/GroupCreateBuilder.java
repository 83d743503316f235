/*
 * Stand-in for Tuya's SDK (not served): GroupCreateBuilder: what a new group is made of (home, product, name, category, type).
 */
package com.tuya.smart.home.sdk.builder;

public class GroupCreateBuilder {
    private long homeId;
    private String productId;
    private String name;
    private String category;
    private int groupType;

    public GroupCreateBuilder setHomeId(long homeId) {
        this.homeId = homeId;
        return this;
    }

    public GroupCreateBuilder setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public GroupCreateBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public GroupCreateBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public GroupCreateBuilder setGroupType(int groupType) {
        this.groupType = groupType;
        return this;
    }

    public long getHomeId() {
        return homeId;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public int getGroupType() {
        return groupType;
    }
}
