/*
 * Opens in-app web pages and ad landing targets, always by starting CommunitySecondActivity for
 * result with the URL in the "web_url" extra and request code 55. Ads with one particular title
 * first fetch a path from CarefulChooseModel. If WeChat is installed, they launch a WeChat mini
 * program at that path; otherwise, or when the fetch fails, they open the landing page. Ads
 * without a landing value instead start one-key login when the user is not logged in.
 */
package cn.calrilia.szj.util;

import android.app.Activity;
import android.content.Intent;

import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.community.CommunitySecondActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.CarefulChooseModel;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SkaJumpUtils {
    public static void openWebUrl(Activity activity, String webUrl) {
        // A null or empty URL only shows a toast and starts no activity.
        if (webUrl != null && webUrl.length() > 0) {
            Intent intent = new Intent();
            intent.putExtra("web_url", webUrl);
            intent.setClass(activity, CommunitySecondActivity.class);
            activity.startActivityForResult(intent, 55);
        } else {
            ToastUtils.showShort("找不到该商品");
        }
    }

    public static void openAdLink(Activity activity, AdBean.AdInfo adInfo) {
        if (adInfo != null && adInfo.getLandValue() != null && adInfo.getLandValue().length() > 0) {
            if (adInfo.getTitle().equals("美团外卖")) {
                // Only MainActivity shows a loading indicator during the fetch, and both callbacks
                // hide it again before navigating.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).showLoading();
                }
                CarefulChooseModel carefulChooseModel = new CarefulChooseModel();
                carefulChooseModel.fetchMeituanAppletLink(new IModel.AsyncCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).hideLoading();
                        }
                        // The installed-app check through UMShareAPI chooses between the mini
                        // program and the web page. The mini program path comes from the response
                        // data, not from getLandValue.
                        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                            req.path = response.getData();
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            api.sendReq(req);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("web_url", adInfo.getLandValue());
                            intent.setClass(activity, CommunitySecondActivity.class);
                            activity.startActivityForResult(intent, 55);
                        }
                    }

                    @Override
                    public void onError(BaseResponse response, String msg, int codeType) {
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).hideLoading();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("web_url", adInfo.getLandValue());
                        intent.setClass(activity, CommunitySecondActivity.class);
                        activity.startActivityForResult(intent, 55);
                    }
                });
            } else {
                Intent intent = new Intent();
                intent.putExtra("web_url", adInfo.getLandValue());
                intent.setClass(activity, CommunitySecondActivity.class);
                activity.startActivityForResult(intent, 55);
            }
        } else {
            // Reached when adInfo is null or has an empty landing value; a logged-in user gets no
            // action here.
            if (!Check.isLoggedIn()) {     //是否登陆
                LifeOneKeyLoginManager.getInstance().startLogin(activity);
            }
        }
    }
}
