/*
 * Builds the mall's personal page: a two-column goods grid whose header holds the user's name and
 * avatar, order shortcuts, a QR image and links to addresses, coupons and customer service.
 * initView sets up the RecyclerView and adapter first because setupHeader adds its header to that
 * adapter, and only then loads goods. Data comes straight from a KMallModel through async
 * callbacks rather than a presenter, and the callbacks check view fields for null so a late
 * response after the views are gone does nothing. User info is read again from the application on
 * resume and when the fragment is shown again.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.KMallAddressListActivity;
import cn.calrilia.szj.activity.mall.KMallOrderActivity;
import cn.calrilia.szj.activity.mall.KMallSettingActivity;
import cn.calrilia.szj.adapter.kmall.KMallListAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.bean.kmall.KMallQrBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.widget.NoDoubleClickRelativeLayout;
import cn.calrilia.szj.widget.NoDoubleClickTextView;
import cn.calrilia.szj.widget.SpaceItemDecoration7;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KMallMineFragment extends BaseFragment {

    @BindView(R.id.mine_rv)
    RecyclerView mine_rv;

    KMallListAdapter adapter;

    /**
     * Created with the fragment; the null checks in the load methods guard its use.
     */
    KMallModel model = new KMallModel();

    ArrayList<KMallGoodsBean> goods = new ArrayList<>();

    /**
     * One call replaces the whole list, with no paging. Errors are ignored, so the grid keeps
     * whatever it showed before.
     */
    private void loadGoods() {
        if (null != model) {
            model.loadGoodsList(new IModel.AsyncCallBack<BaseResponse<ArrayList<KMallGoodsBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<KMallGoodsBean>> data) {
                    // mine_rv is null once the views have been unbound, so a late response is
                    // dropped.
                    if (mine_rv == null) {
                        return;
                    }
                    if (data != null && data.getData() != null) {
                        goods.clear();
                        goods.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(BaseResponse t, String message, int code) {
                }
            });
        }
    }

    private ImageView qrImage;

    /**
     * Requests the QR with argument 1; the image is shown only when a non-empty QR URL comes back,
     * and hidden when the data is null or the URL is empty.
     */
    private void loadQrCode() {
        if (null != model) {
            model.loadQrCode(1, new IModel.AsyncCallBack<BaseResponse<KMallQrBean>>() {
                @Override
                public void onSuccess(BaseResponse<KMallQrBean> data) {
                    // mine_rv is null once the views have been unbound, so a late response is
                    // dropped.
                    if (qrImage == null || mine_rv == null) {
                        return;
                    }
                    if (data.getData() != null) {
                        if (!Check.isEmpty(data.getData().getQrCodeUrl())) {
                            qrImage.setVisibility(View.VISIBLE);
                            // RoundedCornersTransformation rounds the image with an 8dp radius
                            // converted to px and zero margin; ic_home_banner_pre is passed in two
                            // places of the chain.
                            GlideApp.with(context).load(data.getData().getQrCodeUrl()).optionalTransform(new RoundedCornersTransformation(DensityUtil.dp2px(context, 8.0F), 0)).placeholder(R.mipmap.ic_home_banner_pre).error(R.mipmap.ic_home_banner_pre).into(qrImage);
                        } else {
                            qrImage.setVisibility(View.GONE);
                        }
                    } else {
                        qrImage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(BaseResponse t, String message, int code) {
                    qrImage.setVisibility(View.GONE);
                }
            });
        }
    }

    private ImageView avatarImage;

    private ServerUserInfo userInfo;

    private TextView nameText;

    /**
     * Must run after initView creates adapter, since it ends with adapter.addHeaderView; nameText
     * and avatarImage are assigned here before refreshUserInfo reads them.
     */
    private void setupHeader() {
        LinearLayout headerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.head_kmall_mine, null, false);

        // Scale the header layout against a 375-wide design
        if (MyApplication.getInstance().scaleHelper == null) {
            // Created once with 375 and kept on the application object, so later calls reuse the
            // same helper.
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(context, 375);
        }
        MyApplication.getInstance().scaleHelper.scale(headerView);

        nameText = headerView.findViewById(R.id.tv_name);
        avatarImage = headerView.findViewById(R.id.iv_head);
        ImageView settingIcon = headerView.findViewById(R.id.iv_setting);

        settingIcon.setOnClickListener(v -> openActivity(KMallSettingActivity.class));

        NoDoubleClickTextView allOrderText = headerView.findViewById(R.id.tv_my_order);
        allOrderText.setOnClickListener(v -> {
            openActivity(KMallOrderActivity.class);
        });
        NoDoubleClickTextView payText = headerView.findViewById(R.id.tv_dzf);
        payText.setOnClickListener(v -> {
            // The four status shortcuts pass showType 1 to 4, while tv_my_order starts
            // KMallOrderActivity with no extra.
            Intent i = new Intent(context, KMallOrderActivity.class);
            i.putExtra("showType", 1);
            startActivity(i);
        });
        NoDoubleClickTextView sendText = headerView.findViewById(R.id.tv_dfh);
        sendText.setOnClickListener(v -> {
            Intent i = new Intent(context, KMallOrderActivity.class);
            i.putExtra("showType", 2);
            startActivity(i);
        });
        NoDoubleClickTextView dshText = headerView.findViewById(R.id.tv_dsh);
        dshText.setOnClickListener(v -> {
            Intent i = new Intent(context, KMallOrderActivity.class);
            i.putExtra("showType", 3);
            startActivity(i);
        });
        NoDoubleClickTextView completeText = headerView.findViewById(R.id.tv_ywc);
        completeText.setOnClickListener(v -> {
            Intent i = new Intent(context, KMallOrderActivity.class);
            i.putExtra("showType", 4);
            startActivity(i);
        });

        qrImage = headerView.findViewById(R.id.iv_flq);
        // The request starts as soon as qrImage is assigned, since its success callback only
        // touches qrImage.
        loadQrCode();

        NoDoubleClickRelativeLayout addressRl = headerView.findViewById(R.id.rl_dzgl);
        addressRl.setOnClickListener(v -> openActivity(KMallAddressListActivity.class));
        NoDoubleClickRelativeLayout redPackageRl = headerView.findViewById(R.id.rl_hb);
        redPackageRl.setOnClickListener(v -> {
            JumpUtils.openWebSite((Activity) context, "https://api.mall.example/h5/#/pages/coupon/index");
        });
        NoDoubleClickRelativeLayout kfRl = headerView.findViewById(R.id.rl_wxkf);
        kfRl.setOnClickListener(v -> {
            JumpUtils.openCustomerService(getContext());
        });

        // Fills the name and avatar now that nameText and avatarImage are found.
        refreshUserInfo();

        adapter.addHeaderView(headerView);
    }

    /**
     * With no stored user info nothing changes. A non-empty name is shown as is; otherwise a
     * mobile of at least 4 characters shows the user label plus its last four, e.g. length 11
     * gives substring(7). With neither, the name text is left as it was.
     */
    private void refreshUserInfo() {
        userInfo = MyApplication.getInstance().getServerUserInfo();
        if (userInfo != null) {
            if (Check.isNotEmpty(userInfo.getName())) {
                nameText.setText(userInfo.getName());
            } else if (Check.hasMinLength(userInfo.getMobile(), 4)) {
                nameText.setText(getString(R.string.user) + userInfo.getMobile().substring(userInfo.getMobile().length() - 4));
            }
            GlideApp.with(activity).load(userInfo.getAvatar()).placeholder(R.mipmap.ic_me_header).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.ic_me_header).circleCrop().into(avatarImage);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // This LinearLayoutManager is replaced by the GridLayoutManager below before the adapter
        // is attached.
        mine_rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new KMallListAdapter(goods);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtils.openWebSiteWithRefresh((Activity) context, "https://api.mall.example/h5/#/pages/mall/index?newWeb=true&AndroidMarker=true&id=" + goods.get(position).getId(), 1);
        });

        mine_rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Item width for the two-column grid: screen width minus margins and the gap between columns
        if (ViewUtils.getScreenWidthDp(context) < 364) {
            // Same width rule as the goods list: at 360dp, (360 - 24 - 12) / 2 = 162dp then dp2px;
            // wider screens take dp2px(width - 36) / 2. Spacing here comes from
            // SpaceItemDecoration7.
            int itemWidth = ViewUtils.dp2px(context, (ViewUtils.getScreenWidthDp(context) - 24 - 12) / 2);
            adapter.setItemWidth(itemWidth);
            if (mine_rv.getItemDecorationCount() == 0) {
                mine_rv.addItemDecoration(new SpaceItemDecoration7(ViewUtils.dp2px(context, 12) / 2));
            }
        } else {
            int itemWidth = ViewUtils.dp2px(context, ViewUtils.getScreenWidthDp(context) - 24 - 12) / 2;
            adapter.setItemWidth(itemWidth);
            if (mine_rv.getItemDecorationCount() == 0) {
                mine_rv.addItemDecoration(new SpaceItemDecoration7(ViewUtils.dp2px(context, 12) / 2));
            }
        }
        mine_rv.setAdapter(adapter);

        // setupHeader needs the adapter created and attached above; loadGoods then fills the grid
        // below the header.
        setupHeader();
        loadGoods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kmall_mine;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Skips the refresh until setupHeader has assigned nameText.
            if (nameText != null) {
                refreshUserInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while visible; refreshUserInfo writes to nameText, so this expects
        // initView to have run before resume.
        if (!isHidden()) {
            refreshUserInfo();
        }
    }
}
