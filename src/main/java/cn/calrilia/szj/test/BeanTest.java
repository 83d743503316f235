package cn.calrilia.szj.test;

public class BeanTest {
}
