/*
 * Presenter that creates an UnbindHomeModel when the view attaches and forwards two requests to
 * it: loading the message center and unbinding a node. It calls the view only when one is
 * attached. A message-center error and a successful unbind are both reported through showResult
 * with the raw response.
 */
package cn.calrilia.szj.mvp.server.home.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.mvp.server.home.contract.UnbindHomeContract;
import cn.calrilia.szj.mvp.server.home.model.UnbindHomeModel;

public class UnbindHomePresenter extends BasePresenter<UnbindHomeContract.View, UnbindHomeContract.Model>
		implements UnbindHomeContract.Presenter {

	@Override
	public void onViewAttached() {
		// Both request methods use this model, so this must run before either of them.
		model = new UnbindHomeModel();
	}

	@Override
	public void requestMessageCenter() {
		model.loadMessageCenter(new BaseAsyncCallback<BaseResponse<MessageCenterBean>>() {
			@Override
			public void onSuccess(BaseResponse<MessageCenterBean> response) {
				if (view != null) {
					view.showMessageCenter(response.getData());
				}
			}

			@Override
			public void onError(BaseResponse response, String errMsg, int code) {
				if (view != null) {
					view.showData(response);
				}
			}
		});
	}

	@Override
	public void unbindNode(final String nodeId) {
		model.unbindNode(nodeId, new BaseAsyncCallback<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse response) {
				if (view != null) {
					view.showData(response);
				}
			}

			@Override
			public void onError(BaseResponse response, String errMsg, int code) {
				// Unbind errors are not passed to the view. They go to BaseAsyncCallback's default
				// handling.
				super.onError(response, errMsg, code);
			}
		});
	}
}
