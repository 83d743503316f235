/*
 * Presenter contract that binds to one view type between attachView and detachView.
 */
package cn.calrilia.szj.mvp;

public interface IPresenter<V extends IView> {
    void attachView(V view);

    void detachView();
}
