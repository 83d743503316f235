/*
 * Holds the income screen's benefit data in a LiveData field that the layout binds to;
 * requestBenefit sends a JSON request body keyed by the current user's id and sets benefit from the
 * answer. The repository and a BenefitModel are kept from construction.
 */
package cn.calrilia.szj.activity.myincome.ui.myincome;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MyBenefitBean;
import cn.calrilia.szj.data.source.AppRepository;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.model.BenefitModel;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.UserInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class MyIncomeViewModel extends ViewModel {

    public final MutableLiveData<MyBenefitBean> benefit = new MutableLiveData<>();

    private final AppRepository repository;

    private BenefitModel benefitModel;

    public MyIncomeViewModel(AppRepository repository) {
        this.repository = repository;
        benefitModel = new BenefitModel();
    }

    public void requestBenefit() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips the key when the value is null, so a missing id leaves the object
            // empty.
            jsonObject.putOpt("user_id", UserInfoUtil.getUserInfo().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        benefitModel.getMyBenefit(RequestBodyUtils.toRequestBody(jsonObject), new IModel.AsyncCallBack<BaseResponse<MyBenefitBean>>() {
            @Override
            public void onSuccess(BaseResponse<MyBenefitBean> data) {
                benefit.setValue(data.getData());
            }

            @Override
            public void onError(BaseResponse errorData, String message, int status) {

            }
        });
    }
}
