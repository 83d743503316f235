package cn.calrilia.szj.bean.file;

public class ShareToken {
}
