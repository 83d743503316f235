/*
 * Empty interface in the jd contract package; it declares no model, view or presenter members.
 */
package cn.calrilia.szj.mvp.server.jd.contract;

public interface JdContract {
}
