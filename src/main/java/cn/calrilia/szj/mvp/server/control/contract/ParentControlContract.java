/*
 * Empty contract interface with no View, Model or Presenter declared.
 */
package cn.calrilia.szj.mvp.server.control.contract;

public interface ParentControlContract {
}
