/*
 * One region of the address picker (province, city, county or street) with its id and code.
 */
package cn.calrilia.szj.bean.address;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private int id;
    private String name;
    private long code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCode() {
        return code;
    }
}
