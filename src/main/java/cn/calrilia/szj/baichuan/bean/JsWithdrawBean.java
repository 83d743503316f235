package cn.calrilia.szj.baichuan.bean;

public class JsWithdrawBean {
}
