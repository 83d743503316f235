package cn.calrilia.szj.mvp.server.control.presenter;

/**
 * Empty class with no fields or methods.
 */
public class ParentControlPresenter {
}
