package cn.calrilia.szj.bean.file;

public class MemberBean {
}
