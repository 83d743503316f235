/*
 * Presenter for a home screen that turns each view request into one asynchronous call on a
 * BindHomeModel and sends the callback result back to the attached view. onViewAttached must run
 * before any request method, because every request uses the model it assigns. Requests that send a
 * body build it from getParamsMap plus a "nodeId" entry and convert it with toRequestBody. Other
 * requests pass the id directly. Each callback checks the view, either directly or through
 * Check.isValid, before calling it, so a response that arrives with no view attached is dropped.
 */
package cn.calrilia.szj.mvp.server.home.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.ChildrenListBean;
import cn.calrilia.szj.bean.FamilyMemberCover;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.home.contract.BindHomeContract;
import cn.calrilia.szj.mvp.server.home.model.BindHomeModel;
import cn.calrilia.szj.util.Check;

import java.util.ArrayList;

public class BindHomePresenter extends BasePresenter<BindHomeContract.View, BindHomeContract.Model>
		implements BindHomeContract.Presenter {

	@Override
	public void onViewAttached() {
		// Every request method below depends on this assignment having run first.
		model = new BindHomeModel();
	}


	@Override
	public void requestBanners(final String nodeId) {
		model.loadBanners(nodeId, new BaseAsyncCallback<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {
			@Override
			public void onSuccess(final BaseResponse<ArrayList<BannerInfoBean.PageBean>> response) {
				if (view != null) {
					// nodeId is captured from the call and passed back with both the data and the
					// error, so the view gets the id of the node the request was for.
					view.showBanners(nodeId, response.getData());
				}
			}

			@Override
			public void onError(BaseResponse response, String errMsg, int code) {
				if (view != null) {
					view.showBannerError(nodeId, response);
				}
			}
		});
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
					view.showError(response);
				}
			}
		});
	}

	@Override
	public void requestNodeList() {
		model.loadNodeList(new BaseAsyncCallback<BaseResponse<NewNodeInfoListBean>>() {
			@Override
			public void onSuccess(final BaseResponse<NewNodeInfoListBean> response) {
				// Only a success handler is given here, so failures go to BaseAsyncCallback's own
				// onError.
				if (Check.isValid(response, view)) {
					view.showNodeList(response.getData());
				}
			}

		});
	}

	@Override
	public void requestChildren(final String nodeId) {
		ArrayMap<String, Object> params = getParamsMap();
		params.put("nodeId", nodeId);

		model.loadFamilyMember(toRequestBody(params), new BaseAsyncCallback<BaseResponse<FamilyMemberCover>>() {
			@Override
			public void onSuccess(BaseResponse<FamilyMemberCover> response) {
				if (Check.isValid(response, view)) {
					// The whole response is passed on, not just its data as in the other handlers.
					view.showFamilyMember(response);
				}
			}
		});
	}

	@Override
	public void bindFamily(String nodeId) {
		ArrayMap<String, Object> params = getParamsMap();
		params.put("nodeId", nodeId);

		// Both outcomes go to showFailure. On success it gets the code and message carried in the
		// response. On error it gets the code and errMsg from the callback arguments.
		model.bindFamily(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse response) {
				if (view != null) {
					view.showFailure(response.getCode(), response.getMsg());
				}
			}

			@Override
			public void onError(BaseResponse response, String errMsg, int code) {
				if (view != null) {
					view.showFailure(code, errMsg);
				}
			}
		});
	}

	@Override
	public void addMember(final String nodeId, String childName, String headImage, int sex) {
		// The arguments are stored under keys that differ from their parameter names: childName
		// goes under "mac", headImage under "note" and sex under "isBlock". "status" is always 1.
		ArrayMap<String, Object> params = getParamsMap();
		params.put("nodeId", nodeId);
		params.put("mac", childName);
		params.put("note", headImage);
		params.put("status", 1);
		params.put("isBlock", sex);
		model.saveNode(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
			// Success and error both pass the response to showSaveResult, so the view reads the
			// outcome from the response itself.
			@Override
			public void onSuccess(BaseResponse response) {
				if (view != null) {
					view.showSaveResult(response);
				}
			}

			@Override
			public void onError(BaseResponse response, String errMsg, int code) {
				if (view != null) {
					view.showSaveResult(response);
				}
			}
		});
	}

	@Override
	public void updateNode(String nodeId, final int pageNo) {
		ArrayMap<String, Object> params = getParamsMap();
		params.put("nodeId", nodeId);
		params.put("pageNo", pageNo);
		// Children are requested three per page, and pageNo is sent unchanged.
		params.put("pageSize", 3);
		model.loadChildren(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<ChildrenListBean>>() {
			@Override
			public void onSuccess(BaseResponse<ChildrenListBean> response) {
				if (Check.isValid(response, view)) {
					view.showChildren(response.getData());
				}
			}

			@Override
			public void onError(BaseResponse response, String errMsg, int code) {
				if (view != null) {
					view.showChildrenError(response);
				}
			}
		});
	}

	@Override
	public void requestNodeDetail(String nodeId) {
		model.loadNodeDetail(nodeId, new BaseAsyncCallback<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse response) {

			}
		});
	}

	@Override
	public void checkFirmwareUpgrading(String nodeId, final int index) {
		ArrayMap<String, Object> params = getParamsMap();
		params.put("nodeId", nodeId);
		model.checkFirmwareUpgrading(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse response) {
				// A result is reported only when the data payload is non-null. The view gets the
				// payload's toString together with the index captured from the call.
				if (Check.isValid(response, view) && response.getData() != null) {
					view.showResult(index, response.getData().toString(), response.getMsg());
				}
			}

			@Override
			public void onError(BaseResponse response, String errMsg, int code) {
				if (view != null) {
					// The error path sends the callback's errMsg, not the response's own message.
					view.showResult(index, response != null && response.getData() != null
							? response.getData().toString() : "", errMsg);
				}
			}
		});
	}

	@Override
	public void moveNode(String nodeId, final int pageNo) {
		ArrayMap<String, Object> params = getParamsMap();
		params.put("nodeId", nodeId);
		params.put("pageNo", pageNo);
		// The mobile list is requested 25 per page, unlike the page size of 3 used for children.
		params.put("pageSize", 25);

		model.loadMobileList(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<MobileListBean>>() {
			@Override
			public void onSuccess(BaseResponse<MobileListBean> response) {
				if (Check.isValid(response, view)) {
					view.showMobileList(response.getData());
				}
			}

			@Override
			public void onError(BaseResponse response, String errMsg, int code) {
				if (view != null) {
					// Failures of the mobile-list load are reported through showDeleteResult with
					// the raw response.
					view.showDeleteResult(response);
				}
			}
		});
	}
}
