/*
 * Builds the "me" tab. When the user is logged in, it loads the unread message count, the profile,
 * the account balances and the banners from the server models and writes them into the bound
 * views. When logged out, it resets those views to zero placeholders and shows a login prompt.
 * refresh() is the single entry point and runs from initView, onResume and onHiddenChanged
 * whenever the fragment is visible, so data reloads each time the tab is shown. The avatar change
 * runs header click → choice popup → camera or gallery (request codes 17/18) → onActivityResult
 * fills picPath → storage permission → uploadAvatar, which uploads, updates the profile and
 * reloads it. Most click handlers open the login flow instead of their screen when nobody is
 * logged in.
 */
package cn.calrilia.szj.futurelife.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.KMallAddressListActivity;
import cn.calrilia.szj.activity.mall.KMallOrderActivity;
import cn.calrilia.szj.activity.me.SettingsActivity;
import cn.calrilia.szj.activity.message.MessageMainActivity;
import cn.calrilia.szj.activity.share.ImageShowActivity;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.futurelife.activity.me.lifeMyFriendListActivity;
import cn.calrilia.szj.futurelife.activity.wallet.lifeIncomeDetailActivity;
import cn.calrilia.szj.futurelife.activity.wallet.lifeSyddActivity;
import cn.calrilia.szj.futurelife.activity.wallet.lifeWalletActivity;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.mvp.server.wifi.model.GetUserInfoModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.FileUtils;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.permission.KPermissionUtils;
import cn.calrilia.szj.widget.NoDoubleClickImageView;
import cn.calrilia.szj.widget.pop.TChoosePicTypePop;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nanchen.compresshelper.CompressHelper;
import com.tuya.smart.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 *  我的
 */
public class lifeMeFragment extends BaseFragment {

    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.home_banner_card)
    CardView homeBannerCard;
    @BindView(R.id.iv_code)
    NoDoubleClickImageView iv_code;
    @BindView(R.id.wdhy_tv)
    TextView wdhy_tv;
    @BindView(R.id.yqhy_tv)
    TextView yqhy_tv;
    @BindView(R.id.messageCountTv)
    TextView messageCountTv;
    @BindView(R.id.iv_settings)
    NoDoubleClickImageView iv_settings;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_me_user_header)
    ImageView iv_me_user_header;
    @BindView(R.id.tv_user_invite)
    TextView tv_user_invite;
    @BindView(R.id.ll_invite)
    LinearLayout ll_invite;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.life_me_money)
    TextView life_me_money;
    @BindView(R.id.life_me_score)
    TextView life_me_score;
    @BindView(R.id.life_me_wallet_money)
    TextView life_me_wallet_money;

    /**
     * Created in initView and used only by loadMessageCount, so initView must run before any
     * refresh.
     */
    BindHomeNewModel bindHomeModel;
    /**
     * Created in initView; loadUserInfo and loadAccountInfo dereference it, so refresh cannot run
     * before initView.
     */
    GetUserInfoModel userInfoModel;
    /**
     * Latest account payload from loadAccountInfo. It stays null until the first successful load,
     * so copy() and toWdsy() do nothing before then.
     */
    public final MutableLiveData<AgentMessageBean> agentMessage = new MutableLiveData<>();
    /**
     * Copied from the wallet view's text after an account load and passed to the wallet screen; it
     * keeps "0.00" until that load succeeds.
     */
    private String walletMoney = "0.00";

    /**
     * Set from the profile response: 1 means true, any other value means false.
     */
    private boolean isBindPhone;

    /**
     * Created lazily on the first header click and reused afterwards, so its listener is attached
     * only once.
     */
    private TChoosePicTypePop choosePicPop;

    /**
     * Path of the image to upload. takePhoto sets it before launching the camera, and the gallery
     * branch of onActivityResult sets it from the picked item. uploadAvatar reads it.
     */
    private String picPath;

    /**
     * Server banner entries, kept in the same order as the image list given to the banner, so a
     * click position indexes straight into this list.
     */
    private ArrayList<BannerInfoBean.PageBean> bannerPages = new ArrayList<>();

    /**
     * Runs for both camera and gallery results; the upload starts only after read permission is
     * granted, and a denial just shows a toast.
     */
    private void checkStoragePermission() {
        Tog.debug("dealImage -->>> " + picPath);
        KPermissionUtils.requestPermission(R.string.permission_read, getContext(),new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                uploadAvatar();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(R.string.refuse_storage_permission_error);
            }
        }, "STORAGE");
    }


    /**
     * Fetches banner pages for the key "EOQSLX". Errors are ignored, which leaves whatever the
     * banner already shows.
     */
    private void loadBanners(){
        BindHomeNewModel bindHomeNewModel=new BindHomeNewModel();
        bindHomeNewModel.loadBanners("EOQSLX",new IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {
            @Override
            public void onError(BaseResponse errMessage, String err_msg, int errorCode) {

            }

            @Override
            public void onSuccess(BaseResponse<ArrayList<BannerInfoBean.PageBean>> dataList) {
                if(dataList.getData()!=null){
                    // A null bound view means the views are gone by the time the response arrives,
                    // so the result is dropped.
                    if (homeBanner != null) {
                        // Clearing before adding makes the list mirror exactly the latest
                        // response; a stale entry would break the position-to-entry mapping used
                        // on click.
                        bannerPages.clear();
                        bannerPages.addAll(dataList.getData());
                        // An empty result hides the whole card instead of showing an empty
                        // carousel.
                        if (bannerPages.size() > 0) {
                            homeBannerCard.setVisibility(View.VISIBLE);
                            //如果只有一条数据,那么就不能开启无限轮播;
                            if (bannerPages.size() == 1) {
                                homeBanner.isAutoPlay(false);
                            } else {
                                homeBanner.isAutoPlay(true);
                            }
                            //设置图片集合
                            homeBanner.setImages(extractBannerImages(bannerPages));
                            homeBanner.start();
                        } else {
                            homeBannerCard.setVisibility(View.GONE);
                        }
                    }
                }
            }


        });
    }


    /**
     * Loads balances and role. On failure the three amount views fall back to the same
     * placeholders refresh() uses when logged out.
     */
    private void loadAccountInfo(){
        userInfoModel.getAgentMessage(new IModel.AsyncCallBack<BaseResponse<AgentMessageBean>>() {
            @Override
            public void onError(BaseResponse errMessage, String err_msg, int errorCode) {
                life_me_money.setText("0.00");
                life_me_wallet_money.setText("0.00");
                life_me_score.setText("0");
            }

            @Override
            public void onSuccess(BaseResponse<AgentMessageBean> agentMessageBeanBaseResponse) {
                // A null view means the views are unbound; returning here also leaves agentMessage
                // unchanged.
                if(life_me_money == null){
                    return;
                }
                // Stored before the texts are set, so the copy and income handlers see the new
                // data from now on.
                agentMessage.setValue(agentMessageBeanBaseResponse.getData());
                // A server value of exactly "0" is shown as "0.00" to match the placeholder; any
                // other string appears verbatim, e.g. "12.5" stays "12.5".
                if(agentMessageBeanBaseResponse.getData().getResultUser().getBalance().equals("0")){
                    life_me_money.setText("0.00");
                }else{
                    life_me_money.setText(agentMessageBeanBaseResponse.getData().getResultUser().getBalance());
                }
                if(agentMessageBeanBaseResponse.getData().getResultUser().getWallet().equals("0")){
                    life_me_wallet_money.setText("0.00");
                }else{
                    life_me_wallet_money.setText(agentMessageBeanBaseResponse.getData().getResultUser().getWallet());
                }

                // Read back from the view after the formatting above, so a server "0" reaches the
                // wallet screen as "0.00".
                walletMoney = life_me_wallet_money.getText().toString();
                // The score is always "0" here, whatever the response holds.
                life_me_score.setText("0");
                MyApplication.getInstance().setAgentMessage(agentMessage.getValue());
                // Role picks the badge drawn to the right of the name: 1, 2 and 6 each map to
                // their own icon, and every other role clears the badge.
                if(agentMessageBeanBaseResponse.getData().getResultUser().getRole() == 1){
                    Drawable drawable= getResources().getDrawable(R.mipmap.ic_life_me_dls);
                    // setCompoundDrawables uses the drawable's bounds as given, so the bounds must
                    // be set to the intrinsic minimum size or the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_user_name.setCompoundDrawables(null,null,drawable,null);
                }else if(agentMessageBeanBaseResponse.getData().getResultUser().getRole() == 2){
                    Drawable drawable= getResources().getDrawable(R.mipmap.ic_life_me_ejdl);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_user_name.setCompoundDrawables(null,null,drawable,null);
                }else if(agentMessageBeanBaseResponse.getData().getResultUser().getRole() == 6){
                    Drawable drawable= getResources().getDrawable(R.mipmap.ic_life_me_jxs);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_user_name.setCompoundDrawables(null,null,drawable,null);
                } else{
                    tv_user_name.setCompoundDrawables(null,null,null,null);
                }
            }


        });
    }

    /**
     * Loads the profile; errors are ignored and the previous name and avatar stay.
     */
    private void loadUserInfo(){
        userInfoModel.getUserInfo(new IModel.AsyncCallBack<BaseResponse<SUserCover>>() {
            @Override
            public void onError(BaseResponse errMessage, String err_msg, int errorCode) {

            }

            @Override
            public void onSuccess(BaseResponse<SUserCover> data) {
                // messageCountTv is only a probe for unbound views; returning here skips all
                // profile updates.
                if(messageCountTv == null){
                    return;
                }

                // A non-empty name wins. Otherwise a mobile of at least 4 characters shows the
                // "user" string plus its last four characters, e.g. "13812345678" gives prefix +
                // "5678"; a shorter mobile leaves the previous text.
                if(Check.isNotEmpty(data.getData().getUser().getName())){
                    tv_user_name.setText(data.getData().getUser().getName());
                }else{
                    if(Check.hasMinLength(data.getData().getUser().getMobile(), 4)){
                        tv_user_name.setText(getString(R.string.user) + data.getData().getUser().getMobile().substring(data.getData().getUser().getMobile().length() - 4));
                    }
                }
                GlideApp.with(activity).load(data.getData().getUser().getAvatar()).placeholder(R.mipmap.ic_me_header).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.ic_me_header).circleCrop().into(iv_me_user_header);
                // The invite label comes from the profile, while copy() copies the code from the
                // account data in agentMessage.
                tv_user_invite.setText("邀请码：" + data.getData().getUser().getInviteCode());
                isBindPhone = (data.getData().getIsBindPhone() == 1 ? true : false);
            }
        });
    }


    /**
     * Needs camera and storage. The output path is created and stored in picPath before launch
     * because the camera writes to EXTRA_OUTPUT, and result code 17 then relies on picPath rather
     * than on the returned intent.
     */
    private void takePhoto(){
        KPermissionUtils.requestFull(getContext().getResources().getString(R.string.permission_read_camera), getContext(),new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                picPath = FileUtils.createPhotoPath();
                LogUtils.e("picPath:" + picPath);
                final Uri outputUri = FileUtils.getUriForFile(picPath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                startActivityForResult(intent, 17);
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                ToastUtils.showShort(R.string.refuse_camera_permission_error);
            }
        }, "CAMERA", "STORAGE");
    }

    /**
     * Asks for the same permission set as the camera path, then opens a picker over external
     * images; request code 18 routes the result to the path lookup in onActivityResult.
     */
    private void pickImageFromAlbum() {
        KPermissionUtils.requestFull(getContext().getResources().getString(R.string.permission_read_camera), getContext(),new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 18);
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                ToastUtils.showShort(R.string.refuse_camera_permission_error);
            }
        }, "CAMERA", "STORAGE");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_me;
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // Starts with a single local placeholder image; loadBanners later replaces the image list
        // once server data arrives.
        List<Integer> todayBanners = ArrayUtils.asList(R.mipmap.ic_home_banner_pre);
        homeBanner.setImages(todayBanners).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // FIT_XY stretches each image to fill the banner regardless of its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideApp.with(getContext()).load(path).placeholder(R.mipmap.ic_home_banner_pre).into(imageView);

            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //如果集合大于该轮播图的索引
                if (bannerPages.size() > position) {
                    //没有登录,点击时需要跳到登录;
                    if (!Check.isLoggedIn()) {
                        gotoLogin();
                        return;
                    }
                    // The entry's land value is opened as a web page after an analytics event is
                    // recorded.
                    String landValue = bannerPages.get(position).getLandValue();
                    MobclickAgent.onEvent(getContext(), "newuser");
                    JumpUtils.openWebSite((Activity) getContext(), landValue);
                }
            }
        });
        homeBanner.start();
    }

    /**
     * Dims the background to 0.8 before showing; onDismiss restores 1.0, so every close path
     * undims. Each choice dismisses the popup before starting its action.
     */
    private void showChoosePicPop() {
        if (choosePicPop == null) {
            choosePicPop = new TChoosePicTypePop(getContext());
            choosePicPop.setOnChooseTypeListener(new TChoosePicTypePop.OnChooseTypeListener() {
                @Override
                public void onCancelClick() {
                    lifeMeFragment.this.dismissAll(choosePicPop);
                }

                @Override
                public void onLeftClick() {
                    lifeMeFragment.this.dismissAll(choosePicPop);
                    takePhoto();
                }

                @Override
                public void onRightClick() {
                    lifeMeFragment.this.dismissAll(choosePicPop);
                    pickImageFromAlbum();
                }

                @Override
                public void onDismiss() {
                    lifeMeFragment.this.setWindowAlpha(1.0f);
                }
            });
        }
        setWindowAlpha(0.8f);
        choosePicPop.showAt(activity);
    }

    /**
     * Every login gate in this fragment funnels through here.
     */
    private void gotoLogin(){
        LifeOneKeyLoginManager.getInstance().startLogin(context);
    }



    /**
     * Show and hide through fragment transactions do not call onResume, so becoming visible
     * triggers a reload here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Covers returning from another activity. A hidden tab skips the reload, so only the visible
     * tab fetches.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refresh();
        }
    }

    /**
     * Models are created before refresh() because the loaders it starts use them.
     */
    @Override
    protected void initView() {
        super.initView();
        bindHomeModel = new BindHomeNewModel();
        userInfoModel =new GetUserInfoModel();
        refresh();
        initBanner();
    }

    /**
     * 加载消息数量
     */
    private void loadMessageCount() {
        // Sums the system, commission and mall counts and caps the shown number at 99, e.g.
        // 40+50+20=110 shows "99". A total of 0, an error or a null payload (onError hides it; the
        // null payload leaves it unchanged) keeps the badge from showing a count.
        bindHomeModel.loadMessageCenter(new IModel.AsyncCallBack<BaseResponse<MessageCenterBean>>() {
            @Override
            public void onError(BaseResponse dataBeanBaseResponse, String err_msg, int errorCode) {
                if (messageCountTv == null) return;
                messageCountTv.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<MessageCenterBean> data) {
                if (data.getData() == null) {
                    return;
                }
                if (messageCountTv == null) return;

                if ((data.getData().getSystem() + data.getData().getCommission() + data.getData().getMall()) > 0) {
                    if ((data.getData().getSystem() + data.getData().getCommission() + data.getData().getMall()) > 99) {
                        messageCountTv.setText(String.valueOf(99));
                    } else {
                        messageCountTv.setText(String.valueOf(data.getData().getSystem() + data.getData().getCommission() + data.getData().getMall()));
                    }
                    messageCountTv.setVisibility(View.VISIBLE);
                } else {
                    messageCountTv.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * When logged in it starts four independent async loads with no ordering between them. When
     * logged out it resets views synchronously and shows the default header image.
     */
    public void refresh() {
        if (Check.isLoggedIn()) {
            loadMessageCount();
            loadUserInfo();
            loadAccountInfo();
            loadBanners();
            tv_user_name.setVisibility(View.VISIBLE);
            ll_invite.setVisibility(View.VISIBLE);
            tv_login.setVisibility(View.GONE);
        } else {
            messageCountTv.setVisibility(View.GONE);
            life_me_money.setText("0.00");
            life_me_score.setText("0");
            life_me_wallet_money.setText("0.00");
            tv_login.setVisibility(View.VISIBLE);
            tv_user_name.setVisibility(View.GONE);
            ll_invite.setVisibility(View.GONE);
            GlideApp.with(activity).load(R.mipmap.ic_me_header).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().into(iv_me_user_header);
        }
    }



    /**
     * Silently does nothing unless logged in and the account data with an invite code has loaded;
     * then it copies the code as plain text and confirms with a toast.
     */
    @OnClick(R.id.ll_invite)
    public void copy(View view) {
        if (!Check.isLoggedIn()) {
            return;
        }
        if(agentMessage.getValue() == null){
            return;
        }
        if(agentMessage.getValue().getResultUser().getInviteCode() == null){
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, agentMessage.getValue().getResultUser().getInviteCode());
        clipboardManager.setPrimaryClip(clipData);
        new CenterToast().show("复制成功");
    }



    @OnClick(R.id.tv_login)
    public void noLogin() {
        gotoLogin();
    }

    /**
     * A non-OK result such as a cancel returns before the loading indicator appears; both request
     * codes then show it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        showLoading(R.string.picture_upload_ing);

        switch (requestCode) {
            case 17:
                // Code 17 is the camera; picPath was already set in takePhoto before launch.
                checkStoragePermission();
                break;
            case 18:
                if (data == null) {
                    return;
                }
                try {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // Code 18 is the gallery. It resolves the content URI to a file path through
                    // the DATA column of the first row.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor actualimagecursor = context.getContentResolver().query(uri, proj, null, null, null);
                    if (actualimagecursor != null) {
                        try {
                            actualimagecursor.moveToFirst();
                            int img_index = actualimagecursor.getColumnIndex(proj[0]);
                            picPath = actualimagecursor.getString(img_index);
                        } finally {
                            actualimagecursor.close();
                        }
                        Tog.debug("result -->>> " + picPath);
                    }
                } catch (Exception e) {
                    // The catch logs and clears picPath, so the upload attempt that follows sends
                    // no earlier picture.
                    e.printStackTrace();
                    picPath = null;
                }
                checkStoragePermission();
                break;
        }
    }

    /**
     * The header opens the photo choice only when logged in; otherwise it starts login.
     */
    @OnClick({R.id.iv_me_user_header})
    public void onChooseUserHeadClick() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }

        showChoosePicPop();
    }
    /**
     * Empty picPath only hides the loading indicator. An image that fails FileUtils.decodeImage
     * gets a toast and hides the loading indicator.
     */
    private void uploadAvatar() {
        Tog.debug(picPath);
        if (Check.isNotEmpty(picPath)) {
            File file = new File(picPath);
            file.getName();

            if (FileUtils.decodeImage(picPath) == null) {
                ToastUtil.showToast(getActivity(), "ho哦~图片不能用，请重新选择");
                hideLoading();
                return;
            }

            // The upload sends a compressed copy built by CompressHelper rather than the original
            // file; it is deleted after the upload on both success and error.
            File compressedImage = new CompressHelper.Builder(getContext())
                    .setMaxWidth(720.0f)
                    .setMaxHeight(960.0f)
                    .setQuality(80)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(FileUtils.getCompressDirPath()).build().compressToFile(file);
            MediaType jpeg = MediaType.parse("image/jpeg");
            // A single multipart form field named "file" carries the compressed file under its own
            // name.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", compressedImage.getName(), RequestBody.create(jpeg, compressedImage))
                    .build();
            showLoading();
            new BaseCommonModel().upload(requestBody, new IModel.AsyncCallBack<BaseResponse<String>>() {
                @Override
                public void onError(BaseResponse response, String err_msg, int errorCode) {
                    hideLoading();
                    ToastUtils.showShort(R.string.upload_failed_retry);
                    com.blankj.utilcode.util.FileUtils.delete(compressedImage);
                }

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // A null view means the fragment's views are gone, so no profile update
                    // follows.
                    if (tv_user_invite == null) return;
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    // nickName goes as null, and avatar is added only when the returned data is
                    // non-empty, so an empty upload result sends no avatar change.
                    params.put("nickName", null);
                    if (Check.isNotEmpty(baseResponse.getData().toString())) {

                        params.put("avatar", baseResponse.getData());
                    }
                    new GetUserInfoModel().updateUserInfo(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
                        @Override
                        public void onError(BaseResponse errMessage, String err_msg, int errorCode) {
                            hideLoading();
                        }

                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            if (tv_user_invite == null) return;
                            hideLoading();
                            // Reloading the profile pulls the new avatar into the header after the
                            // update succeeds.
                            loadUserInfo();
                        }

                    });
                    // Deleted right after starting the profile update, since the file upload has
                    // already finished.
                    com.blankj.utilcode.util.FileUtils.delete(compressedImage);
                }
            });
        } else {
            hideLoading();
        }
    }

    /**
     * Login gate, then opens the invite image screen.
     */
    @OnClick(R.id.yqhy_tv)
    public void toYqhy() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }

        openActivity(ImageShowActivity.class);
    }


    /**
     * 获取需要轮播显示的图片地址
     */
    private List<String> extractBannerImages(ArrayList<BannerInfoBean.PageBean> bannerList) {
        ArrayList<String> bannerImages = new ArrayList<>();
        for (BannerInfoBean.PageBean PageBean : bannerList) {
            bannerImages.add(PageBean.getImage());
        }
        return bannerImages;
    }

    /**
     * Same gate as the other handlers: not logged in starts login and returns, else opens
     * settings.
     */
    @OnClick(R.id.iv_settings)
    public void toSetting() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }

        openActivity(SettingsActivity.class);
    }

    @OnClick(2131362450)
    public void toMessage() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }

        openActivity(MessageMainActivity.class);
    }

    /**
     * Login gate, then opens customer service.
     */
    @OnClick(2131367080)
    public void toZskf() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }
        JumpUtils.openCustomerService(getContext());
    }


    @OnClick(2131365362)
    public void toSydd() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }
        openActivity(lifeSyddActivity.class);
    }

    @OnClick(2131362752)
    public void toDzgl() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }

        openActivity(KMallAddressListActivity.class);
    }

    @OnClick(2131365068)
    public void toScdd() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }

        openActivity(KMallOrderActivity.class);
    }


    /**
     * Bound to two views. It does nothing until account data has loaded, then passes node counts,
     * total rebate and role; isBindMobile is always false here.
     */
    @OnClick({R.id.wdsy_tv,R.id.life_me_money})
    public void toWdsy() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }
        if(agentMessage.getValue() != null){
            Intent intent = new Intent(getContext(),lifeIncomeDetailActivity.class);
            intent.putExtra("devices",agentMessage.getValue().getAgentInfo().getTotalNodeNum());
            intent.putExtra("activate",agentMessage.getValue().getAgentInfo().getActivateNodeNum());
            intent.putExtra("total",agentMessage.getValue().getResultUser().getTotalRebate());
            intent.putExtra("isBindMobile",false);
            intent.putExtra("is_partner",agentMessage.getValue().getResultUser().getRole());
            startActivity(intent);
        }
    }

    /**
     * Passes walletMoney, which is "0.00" until an account load succeeds.
     */
    @OnClick({2131364098, 2131364099})
    public void toWallet() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }
        Intent intent = new Intent(getContext(),lifeWalletActivity.class);
        intent.putExtra("money",walletMoney);
        startActivity(intent);
    }

    @OnClick(R.id.wdhy_tv)
    public void toWdhy() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }

        openActivity(lifeMyFriendListActivity.class);
    }

    /**
     * Login gate, then opens a fixed web page in the current activity.
     */
    @OnClick(2131363115)
    public void toHbkq() {
        if (!Check.isLoggedIn()) {
            gotoLogin();
            return;
        }
        JumpUtils.openWebSite((Activity) context, "https://api.appserver.example/h5/#/pages/coupon/index");
    }

}
