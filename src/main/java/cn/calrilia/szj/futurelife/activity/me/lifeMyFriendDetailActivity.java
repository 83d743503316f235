/*
 * Details of one fan, opened from the friends list with the fan's "userId" extra. The fan is
 * loaded from the server (GET /user/fans/detail) and shown: avatar, remark or name, mobile,
 * registration time, fans and orders, and income figures.
 */
package cn.calrilia.szj.futurelife.activity.me;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.MyFriendBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.Check;

import com.bumptech.glide.Glide;

public class lifeMyFriendDetailActivity extends BaseActivity {
    /**
     * Loads one fan for this page.
     */
    static class FriendDetailModel extends BaseServerModel {
        void getFriendDetail(String userId, IModel.AsyncCallBack<BaseResponse<MyFriendBean>> callBack) {
            sendRequest(httpService.fetchFanDetail(userId), callBack);
        }
    }

    private String userId;
    private final FriendDetailModel model = new FriendDetailModel();

    @Override
    public void handleIntentExtras(Bundle extras) {
        userId = extras != null ? extras.getString("userId") : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_my_friend_detail;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.friend_detail);
    }

    @Override
    protected void initData() {
        if (Check.isEmpty(userId)) return;
        showLoading();
        model.getFriendDetail(userId, new IModel.AsyncCallBack<BaseResponse<MyFriendBean>>() {
            @Override
            public void onSuccess(BaseResponse<MyFriendBean> response) {
                hideLoading();
                if (response.getData() != null) showFriend(response.getData());
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                showError(response, msg, code);
            }
        });
    }

    private static String orDash(String value) {
        return Check.isNotEmpty(value) ? value : "--";
    }

    private void setText(int id, int format, String value) {
        TextView textView = findViewById(id);
        if (textView != null) textView.setText(getString(format, orDash(value)));
    }

    private void showFriend(MyFriendBean friend) {
        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        if (Check.isNotEmpty(friend.getAvatar())) {
            Glide.with(this).load(friend.getAvatar()).into(ivAvatar);
        }
        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(orDash(Check.isNotEmpty(friend.getRemarkName()) ? friend.getRemarkName() : friend.getName()));
        setText(R.id.tv_mobile, R.string.friend_mobile, friend.getMobile());
        setText(R.id.tv_register_time, R.string.friend_register_time, friend.getRegisterTime());
        setText(R.id.tv_fans_num, R.string.friend_fans_num, friend.getFansNum());
        setText(R.id.tv_order_num, R.string.friend_order_num, friend.getOrderNum());
        setText(R.id.tv_total_income, R.string.friend_total_income, friend.getTotalIncome());
        setText(R.id.tv_income_today, R.string.friend_income_today, friend.getEstimateIncomeToday());
        setText(R.id.tv_income_this_month, R.string.friend_income_this_month, friend.getEstimateIncomeThisMonth());
        setText(R.id.tv_income_last_month, R.string.friend_income_last_month, friend.getEstimateIncomeLastMonth());
    }
}
