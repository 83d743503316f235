/*
 * Empty class with no fields or methods; instances carry nothing beyond their type.
 */
package cn.calrilia.szj.bean.me;

public class MemberInfoBean {
}
