package cn.calrilia.szj.bean;

public class PageInfoBean<T> {
}
