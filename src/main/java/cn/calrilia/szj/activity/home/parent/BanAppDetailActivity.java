/*
 * Shows one app passed in as the "appBean" extra, with its icon, name and category, and two check
 * boxes that behave as an exclusive limited/free pair. The app's limit id is collected into
 * limitIds when the extra is read. A tap on the right title finishes at once if "limited" is still
 * checked. Otherwise it posts limitIds with the current node id through
 * BanAppControlModel.saveAppLimits and finishes on success. A failure shows a toast and leaves the
 * screen open.
 */
package cn.calrilia.szj.activity.home.parent;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.control.AppBanBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.control.model.BanAppControlModel;
import cn.calrilia.szj.util.CenterToast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BanAppDetailActivity extends BaseActivity {
    @BindView(R.id.iv_app)
    ImageView iv_app;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.cb_limit)
    CheckBox cb_limit;
    @BindView(R.id.cb_free)
    CheckBox cb_free;

    private AppBanBean appBean;
    /**
     * Holds the limit id of the shown app; it is filled only when the extra is a valid AppBanBean,
     * so it stays empty otherwise.
     */
    private ArrayList<Integer> limitIds = new ArrayList<>();

    private void showInAppMessage() {
        // Called once from initView, so the list holds a single id.
        limitIds.add(appBean.getLimitId());
    }

    private void submitFreeApps() {
        // With no id, e.g. when the extra was missing, the screen simply closes without a request.
        if (limitIds.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            JSONArray array = new JSONArray();
            for (int i : limitIds) {
                array.add(i);
            }
            // The body sent has the form {"limitIds":[id],"nodeId":currentNodeId}.
            jsonObject.put("limitIds", array);
            jsonObject.put("nodeId", MyApplication.getInstance().getCurrentNodeId());

            new BanAppControlModel().saveAppLimits(jsonObject, new IModel.AsyncCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // A null cb_limit means the bindings were already cleared, so finish is
                    // skipped for a screen that is already gone.
                    if (cb_limit != null) {
                        finish();
                    }
                }

                @Override
                public void onError(BaseResponse response, String msg, int status) {
                    new CenterToast().show("出错了呢～请稍后再试");
                }
            });
        } else {
            finish();
        }
    }

    private void removeSelectedLimits() {
        // Builds the same payload as submitFreeApps but sends it to removeAppLimits, with the same
        // finish and error handling.
        if (limitIds.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            JSONArray array = new JSONArray();
            for (int i : limitIds) {
                array.add(i);
            }
            jsonObject.put("limitIds", array);
            jsonObject.put("nodeId", MyApplication.getInstance().getCurrentNodeId());

            new BanAppControlModel().removeAppLimits(jsonObject, new IModel.AsyncCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (cb_limit != null) {
                        finish();
                    }
                }

                @Override
                public void onError(BaseResponse response, String msg, int status) {
                    new CenterToast().show("出错了呢～请稍后再试");
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        // Keeping "limited" checked changes nothing on the server; only switching to "free" sends
        // a request.
        if (cb_limit.isChecked()) {
            finish();
        } else {
            submitFreeApps();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("设置使用限制");
        setTitleRightText("完成", ContextCompat.getColor(this, R.color._23DABE));
        // The instanceof check covers both a missing extra and one of another type; in either case
        // appBean stays null and the views keep their layout defaults.
        if (getIntent().getSerializableExtra("appBean") instanceof AppBanBean) {
            appBean = (AppBanBean) getIntent().getSerializableExtra("appBean");
            showInAppMessage();
        }
        if (appBean != null) {
            Glide.with(this).load(appBean.getIcon()).placeholder(R.mipmap.ic_k_mall_default_goods).into(iv_app);
            tv_name.setText(appBean.getAppName());
            tv_type.setText(appBean.getCategoryName());

            // Listeners are removed before the initial states are set, so setting them cannot
            // trigger the pair-syncing logic below.
            cb_limit.setOnCheckedChangeListener(null);
            cb_free.setOnCheckedChangeListener(null);
            // Limit types 1 and 0 start with "limited" checked; any other type leaves both boxes
            // as the layout defines them.
            if (appBean.getLimitType() == 1 || appBean.getLimitType() == 0) {
                cb_limit.setChecked(true);
                cb_free.setChecked(false);
            }

            // the two check boxes act as a radio pair
            cb_limit.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                // Each box only changes the other when the pair would otherwise be inconsistent,
                // which stops the two listeners from calling each other endlessly. For example,
                // ticking cb_free unticks cb_limit; cb_limit's listener then sees cb_free already
                // checked and does nothing.
                if (isChecked) {
                    if (cb_free.isChecked()) {
                        cb_free.setChecked(false);
                    }
                } else {
                    if (!cb_free.isChecked()) {
                        cb_free.setChecked(true);
                    }
                }
            }));

            cb_free.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                if (isChecked) {

                    if (cb_limit.isChecked()) {
                        cb_limit.setChecked(false);
                    }
                } else {
                    // Unticking "free" re-ticks "limited", so a box cannot be cleared directly and
                    // exactly one of the pair stays checked.
                    if (!cb_limit.isChecked()) {
                        cb_limit.setChecked(true);
                    }
                }
            }));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ban_app_detail;
    }
}
