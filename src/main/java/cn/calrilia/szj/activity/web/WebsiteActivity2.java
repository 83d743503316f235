package cn.calrilia.szj.activity.web;

/**
 * 显示在web webview中
 */
public class WebsiteActivity2  extends WebSiteActivity{

}
