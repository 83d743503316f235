package cn.calrilia.szj.bean.kmall;

public class KMallClassifyBean {
}
