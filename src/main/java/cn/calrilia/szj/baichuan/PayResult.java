package cn.calrilia.szj.baichuan;

public class PayResult {
}
