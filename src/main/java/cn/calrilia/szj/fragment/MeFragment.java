/*
 * Runs the user-center screen: it shows the profile, balance figures, member level, invite code
 * and a banner strip, and sends each menu tap to login when the user isn't signed in. Data arrives
 * through presenter callbacks: refreshOnShow asks for user info, agent data and banners, and
 * showData, showAgentMessage and showBannerPages write the replies into views, the
 * shared MeViewModel and the MyApplication singleton. Changing the avatar is a chain of steps:
 * showChoosePicPop, camera or gallery, onActivityResult, dealImage, dealImageAfterToken, an
 * optional token fetch in showQiNiuUser, compressAndUpload, and finally onUserInfoUpdated.
 * The picPath field carries the chosen file through every step of that chain.
 */
package cn.calrilia.szj.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.activity.home.myk.MyDeviceListActivity;
import cn.calrilia.szj.activity.mall.KMallAddressListActivity;
import cn.calrilia.szj.activity.mall.KMallOrderActivity;
import cn.calrilia.szj.activity.me.MyChildrenListActivity;
import cn.calrilia.szj.activity.me.exchange.ExchangeOrderListActivity;
import cn.calrilia.szj.activity.wallet.MakeMoneyActivity;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.login.OneKeyLoginManager;
import cn.calrilia.szj.mvp.server.wifi.contract.GetUserInfoContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.GetUserInfoPresenter;
import cn.calrilia.szj.util.BitmapUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.FileUtils;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.TuyaUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.TInputDialog;
import cn.calrilia.szj.widget.pop.TChoosePicTypePop;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nanchen.compresshelper.CompressHelper;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MeFragment extends BaseFragment<GetUserInfoContract.Presenter, SUserCover> implements GetUserInfoContract.View {
    @BindView(R.id.rl_wx_kf)
    RelativeLayout rl_wx_kf;
    @BindView(R.id.tv_wx_kf)
    TextView tv_wx_kf;
    @BindView(R.id.iv_me_user_header)
    CircleImageView ivMeUserHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.iv_me_user_level)
    ImageView ivMeUserLevel;

    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.eyeIv)
    ImageView eyeIv;

    @BindView(R.id.bottom_banner_card)
    CardView bottomBannerCard;

    @BindView(R.id.bottom_banner)
    Banner bottomBanner;
    @BindView(R.id.withdrawAbleTv)
    TextView withdrawAbleTv;
    @BindView(R.id.cumulativeProfit)
    TextView cumulativeProfit;
    @BindView(R.id.hasWithdraw)
    TextView hasWithdraw;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.balanceCard)
    CardView balanceCard;

    /**
     * Created on first use in showFamilyCodeDialog and reused afterwards; onDestroy dismisses it.
     */
    private TInputDialog familyCodeDialog;
    /**
     * Created on first use and reused; its listener is attached only once, when it is built.
     */
    private TChoosePicTypePop picTypePop;
    /**
     * Filled from the application singleton in showUserInfo, or from the server reply in
     * showData.
     */
    private ServerUserInfo userInfo;
    private boolean hasPickedImage;
    /**
     * Absolute path of the avatar image. openCamera sets it before capture and the gallery branch
     * sets it from MediaStore. compressAndUpload and onUserInfoUpdated read it later, so it must
     * stay unchanged until the upload finishes.
     */
    private String picPath;
    /**
     * Upload token, read from the per-user disk cache or taken from the presenter reply.
     */
    private String qiNiuToken;

    /**
     * Banner pages in display order; the banner click listener reads a page by its position in
     * this list.
     */
    private ArrayList<BannerInfoBean.PageBean> bannerPages = new ArrayList<>();
    /**
     * Starts true, so figures are shown until the eye toggle masks them.
     */
    private boolean balanceVisible = true;
    private MeViewModel viewModel;
    private ViewDataBinding binding;

    /**
     * Step after an image is picked: it asks for storage permission and continues to the token
     * check only if permission is granted.
     */
    private void dealImage() {
        Tog.debug("dealImage -->>> " + picPath);
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        dealImageAfterToken();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.refuse_storage_permission_error);
                    }
                }).request();
    }

    /**
     * The camera writes to a new file path saved in picPath, because onActivityResult for request
     * 0x11 (17) reads the photo back from that path.
     */
    private void openCamera() {
        PermissionUtils.permission("CAMERA", "STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        //跳转camera app
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        picPath = FileUtils.createPhotoPath();
                        LogUtils.e("picPath:" + picPath);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(picPath));
                        startActivityForResult(intent, 0x11);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.refuse_camera_permission_error);
                    }
                }).request();
    }


    /**
     * The picker returns a content Uri and not a path, so onActivityResult for request 0x12 (18)
     * turns it into a file path.
     */
    private void openGallery() {
        PermissionUtils.permission("CAMERA", "STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
                        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(photoPickerIntent, 0x12);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.refuse_gallery_permission_error);
                    }
                }).request();
    }

    // Uses the cached upload token if there is one, otherwise requests a new token first.
    private void dealImageAfterToken() {
        // The disk cache is named after the signed-in user's mobile number, so each account has
        // its own cached token.
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(MyApplication.getInstance().getServerUserInfo().getMobile());
        qiNiuToken = cacheDiskUtils.getString("mQiNiuToken", "");
        // An empty string means no token is cached, so a new one is requested; showQiNiuUser
        // then continues the upload.
        if (Check.isNotEmpty(qiNiuToken)) {
            Tog.debug("dealImage3 -->>> " + picPath);

            compressAndUpload();
        } else {
            Tog.debug("dealImage2 -->>> " + picPath);
            presenter.getQiniuUser();
        }
    }

    /**
     * Called from onResume and whenever the fragment is shown again, so the data reloads each time
     * the screen appears.
     */
    private void refreshOnShow() {
        if (Check.isLoggedIn()) {
            presenter.getUserInfo();
            presenter.getAgentMessage();
            viewModel.isNeedLogin.setValue(true);
        } else {
            tv_bind.setVisibility(View.GONE);
            viewModel.agentMessage.setValue(null);
            viewModel.isNeedLogin.setValue(false);
            GlideApp.with(rootView).load(R.mipmap.ic_me_header).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().into(ivMeUserHeader);
        }
        // Banners load whether or not the user is logged in; the reply is filtered by this same
        // group name in showBannerPages.
        presenter.getBannerPages("ACNTBN");
    }

    /**
     * Starts the banner with a local placeholder image, so the strip has something to show before
     * showBannerPages supplies real pages.
     */
    private void initBottomBanner() {
        bottomBanner.setImages(ArrayUtils.asList(R.mipmap.ic_home_banner_pre))
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Images are stretched to fill the view, and the placeholder resource is
                        // passed to the Glide request.
                        GlideApp.with(context).load(path).placeholder(R.mipmap.ic_home_banner_pre).into(imageView);
                    }
                })
                .setOnBannerListener(position -> {
                    // The bounds check covers taps on the placeholder while bannerPages is still
                    // empty; those taps do nothing.
                    if (bannerPages.size() > position) {
                        String landValue = bannerPages.get(position).getLandValue();
                        JumpUtils.openWebSite((Activity) context, landValue);
                    }
                });
        bottomBanner.start();
    }

    /**
     * The left button opens the camera and the right button opens the gallery. The window is
     * dimmed to 0.8 while the popup is showing, and onDismiss sets it back to 1.0.
     */
    private void showChoosePicPop() {
        if (picTypePop == null) {
            picTypePop = new TChoosePicTypePop(getContext());

            picTypePop.setOnChooseTypeListener(new TChoosePicTypePop.OnChooseTypeListener() {
                @Override
                public void onLeftClick() {
                    dismissAll(new Dismissable[]{picTypePop});
                    openCamera();
                }

                @Override
                public void onRightClick() {
                    dismissAll(new Dismissable[]{picTypePop});
                    openGallery();
                }

                @Override
                public void onCancelClick() {
                    dismissAll(new Dismissable[]{picTypePop});
                }

                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }

        setWindowAlpha(0.8f);
        picTypePop.showAt(rootView);
    }

    /**
     * Shows an input dialog for a family code; a successful bind calls onInviteCodeBound.
     */
    private void showFamilyCodeDialog() {
        if (familyCodeDialog == null) {
            familyCodeDialog = new TInputDialog(context);
            familyCodeDialog.setTitleRes(R.string.input_family_code_into_family);


            familyCodeDialog.setListener(new TInputDialog.InputDialogListener() {
                @Override
                public void onConfirm(String text) {
                    dismissAll(new Dismissable[]{familyCodeDialog});
                }

                @Override
                public void onCancel(String text) {
                    // The entered code is trimmed before it is sent to the presenter.
                    presenter.bindInviteCode(text.trim());
                }
            });
        }
        familyCodeDialog.show();
    }

    private void jumpToLogin() {
        OneKeyLoginManager.getInstance().startLogin(context);
    }

    /**
     * Reads the cached server user from the application and does nothing if none is stored.
     */
    @SuppressLint("SetTextI18n")
    private void showUserInfo() {
        userInfo = MyApplication.getInstance().getServerUserInfo();
        if (userInfo == null) {
            return;
        }
        if (Check.isNotEmpty(userInfo.getName())) {
            tvUserName.setText(userInfo.getName());
        } else if (Check.hasMinLength(userInfo.getMobile(), 4)) {
            tvUserName.setText(getString(R.string.user) + userInfo.getMobile().substring(userInfo.getMobile().length() - 4));
        }
        // A null or failed avatar load falls back to the default header image.
        GlideApp.with(rootView).load(userInfo.getAvatar()).placeholder(R.mipmap.ic_me_header).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.ic_me_header).circleCrop().into(ivMeUserHeader);
    }

    /**
     * Does nothing when picPath is empty. If the image at picPath cannot be decoded, it shows a
     * toast, hides the loading dialog and stops there.
     */
    private void compressAndUpload() {
        Tog.debug(picPath);
        if (Check.isNotEmpty(picPath)) {
            File oldFile = new File(picPath);
            String fileName = oldFile.getName();
            if (FileUtils.decodeImage(picPath) == null) {
                ToastUtil.showToast(getActivity(), "ho哦~图片不能用，请重新选择");
                hideLoading();
                return;
            }
            // Re-encodes the picked image as JPEG at quality 80 into the app's compress directory,
            // before the result is handed on.
            File newFile = new CompressHelper.Builder(getContext())
                    .setMaxWidth(720.0f)
                    .setMaxHeight(960.0f)
                    .setQuality(80)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(FileUtils.getCompressDirPath())
                    .build()
                    .compressToFile(oldFile);

            // Only the compressed file's name goes to the presenter, with null as the first
            // argument; onUserInfoUpdated runs once the update succeeds.
            presenter.updateUserInfo(null, newFile.getName());
        }
    }

    @Override
    protected void initView() {
        showUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    /**
     * Maps levels 1 to 15 to their own icons; any other value, including 0, negatives and anything
     * above 15, gets the level-0 icon.
     */
    public Drawable getLevelDrawable(int level) {
        switch (level) {
            case 1:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_1);
            case 2:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_2);
            case 3:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_3);
            case 4:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_4);
            case 5:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_5);
            case 6:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_6);
            case 7:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_7);
            case 8:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_8);
            case 9:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_9);
            case 10:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_10);
            case 11:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_11);
            case 12:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_12);
            case 13:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_13);
            case 14:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_14);
            case 15:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_15);
            default:
                return ContextCompat.getDrawable(getContext(), R.mipmap.ic_user_level_0);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The ViewModel is scoped to the host activity, not to this fragment, and gets a back
        // reference to the fragment.
        viewModel = new ViewModelProvider(getActivity(), factory).get(MeViewModel.class);
        viewModel.setFragment(this);
        // binding was inflated in onCreateView, which runs before onActivityCreated, so it is not
        // null here.
        binding.setVariable(10, viewModel);
        // Setting the lifecycle owner lets LiveData changes in the ViewModel update the bound
        // layout.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results skip everything. A successful one shows the upload loading
        // dialog before dealImage starts the upload.
        if (resultCode == Activity.RESULT_OK) {
            showLoading(R.string.picture_upload_ing);
            hasPickedImage = true;
            switch (requestCode) {
                // 拍照
                case 17:
                    ivMeUserHeader.setImageBitmap(BitmapUtils.decodeSampledFile(picPath, 512, 512));
                    break;
                // 从图库中取图片
                case 18:
                    // A missing intent or Uri returns before dealImage, so nothing is uploaded.
                    if (data == null) {
                        return;
                    }
                    try {
                        Uri originalUri = data.getData();
                        if (originalUri == null) {
                            return;
                        }
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContext().getContentResolver().query(originalUri, proj, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            picPath = cursor.getString(cursor
                                    .getColumnIndex(proj[0]));
                            cursor.close();
                            Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                            presenter.getUserInfo();
                            Tog.debug("result -->>> " + picPath);
                        }
                    } catch (Exception e) {
                        // The picked image could not be read: nothing is uploaded.
                        e.printStackTrace();
                        hideLoading();
                        return;
                    }
                    break;
            }
            // Both request codes end up here, and picPath has been set by that point.
            dealImage();
        }
    }


    @OnClick(R.id.ll_edit)
    public void onChooseUserHeadClick() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        showChoosePicPop();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept when the view is recreated, so inflation, data binding and screen
        // scaling happen only once. ButterKnife binding, the presenter and the init calls below
        // run again on every call.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = (ViewGroup) binding.getRoot();
            if (MyApplication.getInstance().scaleHelper == null) {
                // The scale helper is created once and stored on the application, so later calls
                // reuse the same instance.
                MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(context, 375);
            }
            MyApplication.getInstance().scaleHelper.scale(rootView);
        }
        if (shouldBindButterKnife()) {
            unbinder = ButterKnife.bind(this, rootView);
        }

        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
        // Must run after ButterKnife binding, because it uses the bound bottomBanner field.
        initBottomBanner();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Closes the family-code dialog so it is not left on screen after the fragment is
        // destroyed.
        dismissAll(new Dismissable[]{familyCodeDialog});
        super.onDestroy();
    }

    @OnClick(R.id.elmOrderTv)
    public void onElmOrder() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        JumpUtils.openWebSiteWithRefreshAndBottomBar((Activity) context, "https://api.mall.example/m/order/other.html?type=2", 1, true);
    }

    /**
     * Toggles masking of the four balance figures. Revealing them copies the values again from the
     * agent data stored in the ViewModel.
     */
    @OnClick(R.id.eyeLl)
    public void onEyeClick() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }

        if (balanceVisible) {
            eyeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_look_eye));

            balanceVisible = false;
            withdrawAbleTv.setText("****");
            cumulativeProfit.setText("****");
            hasWithdraw.setText("****");
            settlement.setText("****");
        } else {
            eyeIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_unlook_eye));
            balanceVisible = true;
            // Before any agent data has arrived the layout binds its default figures again.
            if (viewModel.agentMessage.getValue() == null) {
                binding.invalidateAll();
                return;
            }
            withdrawAbleTv.setText(viewModel.agentMessage.getValue().getResultUser().getBalance());
            cumulativeProfit.setText(viewModel.agentMessage.getValue().getResultUser().getTotalRebate());
            hasWithdraw.setText(viewModel.agentMessage.getValue().getResultUser().getHaveWithdrawalAmount());
            settlement.setText(viewModel.agentMessage.getValue().getResultUser().getToSettleAmount());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            refreshOnShow();
        }
    }

    @OnClick(R.id.jdOrderTv)
    public void onJdOrder() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        JumpUtils.openWebSiteWithRefreshAndBottomBar((Activity) context, "https://api.mall.example//m/order/jdindex.html", 1, true);
    }

    @OnClick(R.id.makeMoneyTv)
    public void onMakeMoney() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        Intent intent = new Intent(getContext(), MakeMoneyActivity.class);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.mtOrderTv)
    public void onMtOrder() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        JumpUtils.openWebSiteWithRefreshAndBottomBar((Activity) context, "https://api.mall.example/m/order/other.html?type=3", 1, true);
    }

    @OnClick(R.id.myAddressTv)
    public void onMyAddress() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        openActivity(KMallAddressListActivity.class);

    }

    @OnClick(R.id.myCouponTv)
    public void onMyCoupon() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        JumpUtils.openWebSite((Activity) context, "https://api.mall.example/h5/#/pages/coupon/index");
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnShow();
        tv_wx_kf.setText("");
        // The customer-service row's listener is set again on every resume and asks for login
        // first.
        rl_wx_kf.setOnClickListener(v -> {
            if (!Check.isLoggedIn()) {
                jumpToLogin();
                return;
            }
            JumpUtils.openCustomerService(context);
        });
    }

    @OnClick(R.id.settleTipTv)
    public void onSettleTipClick() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        JumpUtils.openWebSite((Activity) context, "https://h5.article.example/m/article/15.html");
    }

    @OnClick(R.id.tbOrderTv)
    public void onTbOrder() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        JumpUtils.openWebSiteWithRefreshAndBottomBar((Activity) context, "https://api.mall.example/m/order/index.html", 1, true);
    }

    @OnClick(R.id.tv_add_new_family)
    public void onTvAddNewFamilyClicked() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        showFamilyCodeDialog();
    }

    @OnClick(R.id.tvIntoExchange)
    public void onTvIntoExchange() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        openActivity(ExchangeOrderListActivity.class);
    }

    @OnClick(R.id.tv_my_fans)
    public void onTvMyFans() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        JumpUtils.openWebSite((Activity) context, "https://api.mall.example/m/myfans/index.html");
    }

    @OnClick(R.id.tv_my_k)
    public void onTvMyKClicked() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        openActivity(MyDeviceListActivity.class);
    }

    @OnClick(R.id.tv_my_kid_node)
    public void onTvMyKidClicked() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        openActivity(MyChildrenListActivity.class);
    }

    @OnClick(R.id.tv_tuya_message)
    public void onTvTuyaMessage() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        // Also needs an active Tuya SDK session; if there is none, the tap is ignored without a
        // message.
        if (!TuyaHomeSdk.getUserInstance().isLogin()) {
            return;
        }
        TuyaUtils.openMessageCenter(getContext());
    }

    @OnClick(R.id.tvXiaoKOrder)
    public void onTvXiaoKOrder() {
        if (!Check.isLoggedIn()) {
            jumpToLogin();
            return;
        }
        openActivity(KMallOrderActivity.class);
    }

    @OnClick(2131366211)
    public void toLoginView() {
        jumpToLogin();
    }

    /**
     * Adds one to the cached node count instead of reloading user info, then closes the dialog.
     */
    @Override
    public void onInviteCodeBound() {
        int nodeSize = UserInfoUtil.getUserInfo().getNodeSize();
        UserInfoUtil.getUserInfo().setNodeSize(nodeSize + 1);
        dismissAll(new Dismissable[]{familyCodeDialog});
        ToastUtils.showShort(R.string.join_family_success);
    }

    @Override
    public GetUserInfoContract.Presenter createPresenter() {
        return new GetUserInfoPresenter();
    }

    /**
     * If neither phone nor WeChat is bound, the WeChat block runs second and its icon and text
     * replace the phone prompt on tv_bind. Each ViewModel flag is false when its server value is 1
     * and true otherwise.
     */
    @Override
    public void showData(SUserCover userCover) {
        tv_bind.setVisibility(View.GONE);
        if (userCover.getIsBindPhone() == 1) {
            viewModel.isBindMobile.setValue(false);
        } else {
            Drawable nav_up = ContextCompat.getDrawable(context, R.mipmap.ic_mobile_no_bg);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_bind.setCompoundDrawables(nav_up, null, null, null);
            tv_bind.setVisibility(View.VISIBLE);
            tv_bind.setText(R.string.mb_bind_setting);
            viewModel.isBindMobile.setValue(true);
        }
        // The application's initialized flag follows the phone-bound state.
        MyApplication.getInstance().setInitialized(userCover.getIsBindPhone() == 1);

        if (userCover.getIsBindWx() == 1) {
            viewModel.isRealNameAuthed.setValue(false);
        } else {
            Drawable nav_up = ContextCompat.getDrawable(context, R.mipmap.ic_wx_no_bg);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_bind.setCompoundDrawables(nav_up, null, null, null);
            tv_bind.setVisibility(View.VISIBLE);
            tv_bind.setText(R.string.wx_bind_setting);
            viewModel.isRealNameAuthed.setValue(true);
        }
        MyApplication.getInstance().setPushEnabled(userCover.getIsBindWx() == 1);

        // Adds the node count, current HTTP token and tbk fields from the reply to the user
        // object, saves it on the application, and then redraws from that saved copy.
        userInfo = userCover.getUser();
        userInfo.setNodeSize(userCover.getNodeSize());
        userInfo.setToken(HttpClient.getToken());
        userInfo.setTbkAppKey(userCover.getTbkAppKey());
        userInfo.setTbkAppSecret(userCover.getTbkAppSecret());
        userInfo.setTbkCallbackUrl(userCover.getTbkCallbackUrl());
        MyApplication.getInstance().setServerUserInfo(userInfo);
        showUserInfo();
    }

    @Override
    public void onUserInfoUpdated() {
        // Shows the file that was uploaded, decoded at a reduced size of about 720x960, and closes
        // the loading dialog opened in onActivityResult.
        ivMeUserHeader.setImageBitmap(BitmapUtils.decodeSampledFile(picPath, 720, 960));
        hideLoading();
        ToastUtils.showShort(R.string.user_info_update_success);
    }

    @Override
    public void onInviteCodeFailed(String message) {
        // An empty or null message falls back to the network error text.
        if (Check.isNotEmpty(message)) {
            ToastUtils.showShort(message);
        } else {
            ToastUtils.showShort(R.string.newwork_error);
        }
    }


    /**
     * Keeps the same order as the input, so banner positions still match indexes in bannerPages.
     */
    private List<String> toImageUrls(ArrayList<BannerInfoBean.PageBean> bannerInfoBeans) {
        List<String> imageUrls = new ArrayList<>();
        for (BannerInfoBean.PageBean bean : bannerInfoBeans) {
            imageUrls.add(bean.getImage());
        }
        return imageUrls;
    }

    @Override
    public void showAgentMessage(AgentMessageBean result) {
        LogUtils.e("onAgentMessage:" + GsonUtils.toJson(result));
        // The agent data is stored in the ViewModel, and onEyeClick reads the figures from there
        // when it reveals them. Without agent data the bound figures show their defaults and
        // nothing else changes.
        viewModel.agentMessage.setValue(result);
        if (result == null) {
            return;
        }
        MyApplication.getInstance().setAgentMessage(result);
        ivMeUserLevel.setImageDrawable(getLevelDrawable(result.getResultUser().getUserLevel()));
        // The invite row is shown only when an invite code exists.
        if (!Check.isEmpty(result.getResultUser().getInviteCode())) {
            llInvite.setVisibility(View.VISIBLE);
        } else {
            llInvite.setVisibility(View.GONE);
        }
        tvUserMobile.setText("邀请码：" + result.getResultUser().getInviteCode());
        // The identity badge is loaded as a bitmap and drawn at the end of the name label. Its
        // size comes from the default member icon's minimum width and height, not from the
        // downloaded bitmap.
        Glide.with(getContext()).asBitmap().load(result.getResultUser().getUserIdentity()).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable nav_up = new BitmapDrawable(resource);
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_member_default);
                nav_up.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvUserName.setCompoundDrawables(null, null, nav_up, null);
            }
        });
    }

    /**
     * Caches the new token for 180 seconds, the saveTime argument of CacheDiskUtils, under the
     * user's cache, and then continues the upload that was waiting on it.
     */
    @Override
    public void showQiNiuUser(QiNiuUserBean qiNiuUserBean) {
        qiNiuToken = qiNiuUserBean.getToken();
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(MyApplication.getInstance().getServerUserInfo().getMobile());
        cacheDiskUtils.put("mQiNiuToken", qiNiuToken, 180);
        compressAndUpload();
    }

    @Override
    public void showBannerPages(String groupName, ArrayList<BannerInfoBean.PageBean> bannerInfoBeans) {
        // Replies for other group names are ignored, and the whole page list is replaced.
        if (groupName.equals("ACNTBN")) {
            bannerPages.clear();
            bannerPages.addAll(bannerInfoBeans);
            if (bannerPages.size() > 0) {
                bottomBannerCard.setVisibility(View.VISIBLE);
                // The boolean passed here is false only when there is exactly one page.
                if (bannerPages.size() == 1) {
                    bottomBanner.isAutoPlay(false);
                } else {
                    bottomBanner.isAutoPlay(true);
                }
                bottomBanner.setImages(toImageUrls(bannerPages));
                bottomBanner.start();
            } else {
                bottomBannerCard.setVisibility(View.GONE);
            }
        }
    }
}
