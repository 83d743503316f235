package cn.calrilia.szj.bean;

public class RuleBean {
}
