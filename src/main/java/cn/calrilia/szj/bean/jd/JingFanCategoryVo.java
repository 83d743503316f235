package cn.calrilia.szj.bean.jd;

public class JingFanCategoryVo {
}
