package cn.calrilia.szj.baichuan;

public class ResultBean<T> {
}
