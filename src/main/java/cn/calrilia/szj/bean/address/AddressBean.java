package cn.calrilia.szj.bean.address;

public class AddressBean {
}
