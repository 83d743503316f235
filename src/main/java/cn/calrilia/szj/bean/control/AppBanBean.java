package cn.calrilia.szj.bean.control;

public class AppBanBean {
}
