package cn.calrilia.szj.bean.wallet;

public class WalletDetailBean {
}
