/*
 * Declares the Retrofit contract for the app's backend. Each abstract method maps one HTTP
 * endpoint to an RxJava Observable that emits the decoded BaseResponse envelope, typed by the bean
 * its payload is parsed into. Arguments reach the server in three ways: @Query values are
 * URL-encoded into the query string, @Path values replace the {placeholders}, and @Body objects
 * become the request body, with a RequestBody sent as built and a JSONObject written through the
 * configured converter. Every URL except cancelNodeUpgrade's is absolute and so overrides the base
 * URL, while that one relative path resolves against it. Several endpoints are declared more than
 * once with different result types, so each caller can choose the shape it parses.
 */
package cn.calrilia.szj.http;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.ActiveRedBean;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.AgentDeviceBean;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.AliMatchesBean;
import cn.calrilia.szj.bean.AppIsPopUpsBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.BenefitItemBean;
import cn.calrilia.szj.bean.CategoryBean;
import cn.calrilia.szj.bean.ChildrenListBean;
import cn.calrilia.szj.bean.DeviceDetailListBean;
import cn.calrilia.szj.bean.DrawBean;
import cn.calrilia.szj.bean.ExchangeOrderBean;
import cn.calrilia.szj.bean.ExchangeOrderDetailBean;
import cn.calrilia.szj.bean.FamilyMemberCover;
import cn.calrilia.szj.bean.FollowRebateListBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.bean.HaoShengQianBean;
import cn.calrilia.szj.bean.HealthyModelBean;
import cn.calrilia.szj.bean.HotSkuBean;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.bean.IntegralAwardChartBean;
import cn.calrilia.szj.bean.IntegralBean;
import cn.calrilia.szj.bean.ItemSortBean;
import cn.calrilia.szj.bean.LaunchAdBean;
import cn.calrilia.szj.bean.LevelUpBean;
import cn.calrilia.szj.bean.MainSpecialBean;
import cn.calrilia.szj.bean.MakeMoneyBean;
import cn.calrilia.szj.bean.MemberBenfitInfoBean;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.MessageInfoBean;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.bean.MyBenefitBean;
import cn.calrilia.szj.bean.MyFriendBean;
import cn.calrilia.szj.bean.MyFriendListBean;
import cn.calrilia.szj.bean.NewUserBean;
import cn.calrilia.szj.bean.NodeLimitDetailBean;
import cn.calrilia.szj.bean.NodeWifiListBean;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.SecondAgentBean;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.SettleBean;
import cn.calrilia.szj.bean.SevenDaysBean;
import cn.calrilia.szj.bean.SignAreaBean;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.bean.SortAdBean;
import cn.calrilia.szj.bean.TaoCommandBean;
import cn.calrilia.szj.bean.TaobaoOrderBean;
import cn.calrilia.szj.bean.TimeControlbean;
import cn.calrilia.szj.bean.VersionBean;
import cn.calrilia.szj.bean.WalletDetailedBean;
import cn.calrilia.szj.bean.WalletInfoBean;
import cn.calrilia.szj.bean.WalletPricechartBean;
import cn.calrilia.szj.bean.WithDrawRecordBean;
import cn.calrilia.szj.bean.WxPayBean;
import cn.calrilia.szj.bean.XiaokProBean;
import cn.calrilia.szj.bean.address.AddressBean;
import cn.calrilia.szj.bean.control.AppBanListBean;
import cn.calrilia.szj.bean.control.AppBanMobileBean;
import cn.calrilia.szj.bean.device.NetDeviceListBean;
import cn.calrilia.szj.bean.family.FamilyInfoBean;
import cn.calrilia.szj.bean.family.FamilyMangerBean;
import cn.calrilia.szj.bean.file.AliOSSToken;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.bean.file.NodeFileResponse;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.bean.file.NodeInsGetBean;
import cn.calrilia.szj.bean.file.ShareDirDetailCover2;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.bean.file.ShareToken;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.bean.jd.JingFanCategoryVo;
import cn.calrilia.szj.bean.jd.MaterialGoodDetailsVo;
import cn.calrilia.szj.bean.jd.MaterialImageVo;
import cn.calrilia.szj.bean.kmall.KMallAddressBean;
import cn.calrilia.szj.bean.kmall.KMallClassifyBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsBean;
import cn.calrilia.szj.bean.kmall.KMallGoodsTabBean;
import cn.calrilia.szj.bean.kmall.KMallOrderBean;
import cn.calrilia.szj.bean.kmall.KMallQrBean;
import cn.calrilia.szj.bean.kmall.KMallSearchHisLabelBean;
import cn.calrilia.szj.bean.kmall.KMallSearchHotLabelBean;
import cn.calrilia.szj.bean.kmall.KMallSecKillBean;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.bean.me.IncomeDetailBean;
import cn.calrilia.szj.bean.me.MemberAwardListBean;
import cn.calrilia.szj.bean.me.MemberSettleInfoBean;
import cn.calrilia.szj.bean.sydd.SyddBean;
import cn.calrilia.szj.bean.tuya.QrBean;
import cn.calrilia.szj.bean.wallet.WalletBean;
import cn.calrilia.szj.bean.wallet.WalletDetailBean;
import cn.calrilia.szj.bean.wallet.lifeWalletBean;
import cn.calrilia.szj.bean.wallet.lifeWithdrawRecordBean;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state and enforces no call order, so an instance from Retrofit.create can be shared.
 * The request only runs when an Observable is subscribed, and each new subscription sends it
 * again, so retries and threading are up to the caller. Nothing returned by the login methods is
 * fed into later calls here, so any session data has to be attached outside this interface.
 */
public interface HttpService {
    //--------------------server user model--------------------//

    @POST("https://api.shop.example/user/userInfo/userLoginForVcode")
    Observable<BaseResponse<ServerUserInfo>> codeSignIn(
            @Body RequestBody requestBody
    );

    /**
     * The response type is a raw BaseResponse, so no payload type is bound and callers can rely
     * only on what BaseResponse itself holds. Whether a WeChat id or a mobile number is bound
     * depends entirely on the fields the caller puts into the body.
     */
    @POST("https://api.shop.example/user/userInfo/bindWxOrMobile")
    Observable<BaseResponse> bindWxOrMobile(
            @Body RequestBody requestBody
    );

    /**
     * Returns the same ServerUserInfo payload as the other login calls. The body is sent
     * unchanged, so its JSON layout and content type are whatever the caller built.
     */
    @POST("https://api.shop.example/user/userInfo/userLoginForUmeng")
    Observable<BaseResponse<ServerUserInfo>> loginWithUmeng(
            @Body RequestBody requestBody
    );

    /**
     * This is a POST, but all three arguments go in the query string and nothing goes in the body.
     * If an argument is null, Retrofit leaves that key out entirely instead of sending it empty.
     * So a null vcode produces only ?mobile=…&password=….
     */
    @POST("https://api.shop.example/user/userInfo/forgetPassword")
    Observable<BaseResponse> forgetPassword(
            @Query("mobile") String mobile,
            @Query("password") String password,
            @Query("vcode") String vcode
    );

    /**
     * Has the same shape as codeSignIn and loginWithWx: the caller's body goes in and a
     * ServerUserInfo comes out. Only the body's fields tell this login apart from the others,
     * apart from the path.
     */
    @POST("https://api.shop.example/user/userInfo/userLoginForPwd")
    Observable<BaseResponse<ServerUserInfo>> passwordSignIn(
            @Body RequestBody requestBody
    );

    /**
     * The payload is a plain String rather than a bean, and what it holds is decided by the
     * server.
     */
    @POST("https://api.shop.example/user/userInfo/getVcode")
    Observable<BaseResponse<String>> sendVerifyCode(
            @Body RequestBody requestBody
    );

    /**
     * Only the new password is sent. None of this call's parameters names the account it applies
     * to.
     */
    @POST("https://api.shop.example/user/userInfo/resetPassword")
    Observable<BaseResponse> setPassword(
            @Query("password") String password
    );

    /**
     * Uses the same mobile and vcode query keys as checkVcode. That lets a caller check the code
     * first and then send the same pair here.
     */
    @POST("https://api.shop.example/user/userInfo/resetMobile")
    Observable<BaseResponse> modifyMobile(
            @Query("mobile") String mobile,
            @Query("vcode") String vcode
    );

    /**
     * The area code is a primitive int, so it is always sent, even when zero. A value of 0 goes
     * out as areaCode=0, not as a missing key.
     */
    @POST("https://api.shop.example/user/userInfo/saveAreaCodeToUser")
    Observable<BaseResponse> saveAreaCode(
            @Query("areaCode") int areaCode
    );

    /**
     * Takes a free-form body, so which user fields change depends on what the caller puts into the
     * RequestBody.
     */
    @POST("https://api.shop.example/user/userInfo/updateUserInfo")
    Observable<BaseResponse> modifyUserInfo(
            @Body RequestBody requestBody
    );

    /**
     * Returns ServerUserInfo, just like codeSignIn, loginWithUmeng and passwordSignIn.
     */
    @POST("https://api.shop.example/user/userInfo/userLoginForWx")
    Observable<BaseResponse<ServerUserInfo>> loginWithWx(
            @Body RequestBody requestBody
    );

    /**
     * Returns SUserCover, not the ServerUserInfo that the login calls return. The int nodeFilter
     * is always sent, so 0 goes out as nodeFilter=0.
     */
    @GET("https://api.shop.example/user/userInfo/getLoginUserInfo")
    Observable<BaseResponse<SUserCover>> getUserCover(
            @Query("nodeFilter") int nodeFilter
    );

    /**
     * The result is a raw BaseResponse, so whether the code matched can only be read from
     * BaseResponse itself, not from a typed payload.
     */
    @GET("https://api.shop.example/user/userInfo/checkVcode")
    Observable<BaseResponse> checkVcode(
            @Query("mobile") String mobile,
            @Query("vcode") String vcode
    );

    /**
     * The payload is a boxed Boolean. If the converter leaves it unset it arrives as null, and
     * unboxing it without a check throws NullPointerException.
     */
    @GET("https://api.shop.example/user/userInfo/checkRegisteredMobile")
    Observable<BaseResponse<Boolean>> checkMobile(
            @Query("mobile") String mobile
    );

    /**
     * The url argument is sent as an ordinary query value and is percent-encoded. Any '&' or '?'
     * inside it therefore stays inside the value instead of splitting the outer query.
     */
    @GET("https://api.shop.example/user/userInfo/getTokenOfTY")
    Observable<BaseResponse<QrBean>> getTuyaQrCode(
            @Query("url") String url
    );

    /**
     * A GET with no parameters, so repeating the subscription repeats the request. The result is a
     * raw BaseResponse.
     */
    @GET("https://api.shop.example/user/userInfo/userQuit")
    Observable<BaseResponse> signOut();

    /**
     * os is an int and is always sent, while versionCode is a String and is dropped when null. For
     * example, os 1 and versionCode "5" produce ?os=1&versionCode=5.
     */
    @GET("https://api.shop.example/user/userInfo/getSystemVersion")
    Observable<BaseResponse<VersionBean>> version(
            @Query("os") int os,
            @Query("versionCode") String versionCode
    );

    /**
     * userId fills the {userId} path segment and is percent-encoded, so a '/' inside it cannot add
     * an extra segment. A null userId makes Retrofit throw IllegalArgumentException when the call
     * is built.
     */
    @GET("https://api.shop.example/user/userInfo/liftTbAccount/{userId}")
    Observable<BaseResponse> liftTaobaoAccount(
            @Path("userId") String userId
    );

    /**
     * Takes no arguments. The Boolean payload is boxed and may be null.
     */
    @GET("https://api.shop.example/user/userInfo/getUserPopUps")
    Observable<BaseResponse<Boolean>> getUserPopUps();

    /**
     * 注册
     *
     * @param requestBody Request Body
     * @return 注册返回体
     */
    @POST("https://api.shop.example/user/signup/vcode")
    Observable<BaseResponse<ServerUserInfo>> signUpVerify(
            @Body RequestBody requestBody
    );

    /**
     * 绑定邀请关系
     *
     * @param requestBody Request Body
     * @return response
     */
    @POST("https://api.shop.example/user/invite/bindUserInviteRelation")
    Observable<BaseResponse> bindInviteRelation(
            @Body RequestBody requestBody
    );

    //消息数量
    @POST("https://api.shop.example/user/msg/count")
    Observable<BaseResponse<MessageCenterBean>> getMessageCenter();

//----------------//

    /**
     * 获取绑定支付宝账号 判断是否绑定支付宝
     */
    @Deprecated
    @GET("https://api.shop.example/user/integral/walletInfo")
    Observable<BaseResponse<WalletInfoBean>> getWalletInfo();

    /**
     * 绑定支付宝账号
     */
    @POST("https://api.shop.example/user/withdrawal/bingdAlipayNum")
    Observable<BaseResponse<String>> bindAlipayAccount(
            @Body RequestBody requestBody
    );


    /**
     * 生活提现申请
     *
     * @param requestBody Request Body
     */
    @POST("https://api.shop.example/user/withdrawal/apply")
    Observable<BaseResponse> lifeWalletTransfer(
            @Body RequestBody requestBody
    );

    //提现申请，返回结果信息
    @POST("https://api.shop.example/user/withdrawal/apply")
    Observable<BaseResponse<String>> submitBenefit(
            @Body RequestBody requestBody
    );

    /**
     * Returns WithDrawRecordBean directly, not a BasePageBean wrapper. Paging is driven only by
     * pageNo and pageSize.
     */
    @GET("https://api.shop.example/user/withdrawal/getWithdrawHistory")
    Observable<BaseResponse<WithDrawRecordBean>> withdrawRecords(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same base path as withdrawRecords, plus a withdrawalType path segment, and the result
     * is parsed as a BasePageBean of lifeWithdrawRecordBean. For example, type 2, page 1 and size
     * 20 request …/getWithdrawHistory/2?pageNo=1&pageSize=20.
     */
    @GET("https://api.shop.example/user/withdrawal/getWithdrawHistory/{withdrawalType}")
    Observable<BaseResponse<BasePageBean<lifeWithdrawRecordBean>>> getLifeWithdrawRecords(@Path("withdrawalType") int withdrawalType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Takes no arguments and returns lifeWalletBean, the same bean family as the paged history
     * above.
     */
    @GET("https://api.shop.example/user/withdrawal/getAlipayInfo")
    Observable<BaseResponse<lifeWalletBean>> getLifeWallet();

    //--------------------base module--------------------//

    //获取推送手机号
    @POST("https://api.shop.example/user/node/device/list")
    Observable<BaseResponse<MobileListBean>> nodeMobileList(
            @Body RequestBody requestBody
    );

    /**
     * The write side of nodeMobileList. Which device and what setting apply depend entirely
     * on the caller's body.
     */
    @POST("https://api.shop.example/user/node/device/set")
    Observable<BaseResponse> updateMobile(
            @Body RequestBody requestBody
    );

    //圈养 推送手机号列表
    @POST("https://api.shop.example/user/node/device/cw/list")
    Observable<BaseResponse<MobileListBean>> allMobileList(
            @Body RequestBody requestBody
    );

    //圈养周几圈养
    @POST("https://api.shop.example/user/node/device/week/list")
    Observable<BaseResponse<ChildrenListBean>> childrenList(
            @Body RequestBody requestBody
    );

    //查询可上网
    @POST("https://api.shop.example/user/node/device/allow/list")
    Observable<BaseResponse<TimeControlbean>> getTimeControl(
            @Body RequestBody requestBody
    );

    //设置可上网
    @POST("https://api.shop.example/user/node/device/allow/set")
    Observable<BaseResponse> updateTimeControl(
            @Body RequestBody requestBody
    );

    //断网
    @POST("https://api.shop.example/user/node/device/allow/del")
    Observable<BaseResponse> deleteTimeControl(
            @Body RequestBody requestBody
    );

    //获取wifi列表
    @POST("https://api.shop.example/user/node/wifi/list")
    Observable<BaseResponse<NodeWifiListBean>> nodeWifiList(
            @Body RequestBody requestBody
    );

    //设置wifi
    @POST("https://api.shop.example/user/node/wifi/set")
    Observable<BaseResponse> setNodeOption(
            @Body RequestBody requestBody
    );

    //设置wifi定时
    @POST("https://api.shop.example/user/node/wifi/timer/set")
    Observable<BaseResponse> setHealthyMode(
            @Body RequestBody requestBody
    );

    //获取wifi定时
    @POST("https://api.shop.example/user/node/wifi/timer/get")
    Observable<BaseResponse<HealthyModelBean>> healthyMode(
            @Body RequestBody requestBody
    );

    //可上网应用列表
    @GET("https://api.shop.example/user/node/limit/all/except/set")
    Observable<BaseResponse<ArrayList<AppBanListBean>>> appBanList(
            @Query("nodeId") String nodeId
    );

    //禁上网应用列表
    @GET("https://api.shop.example/user/node/limit/detail")
    Observable<BaseResponse<NodeLimitDetailBean>> nodeLimitDetail(
            @Query("nodeId") String nodeId
    );

    //设置节点应用禁用
    @POST("https://api.shop.example/user/node/limit/add")
    Observable<BaseResponse> removeAppLimits(
            @Body JSONObject jsonObject
    );

    //余下全禁删除
    @POST("https://api.shop.example/user/node/limit/update/free")
    Observable<BaseResponse> saveAppLimits(
            @Body JSONObject jsonObject
    );

    //禁上网设备列表
    @GET("https://api.shop.example/user/node/limit/device/list")
    Observable<BaseResponse<ArrayList<AppBanMobileBean>>> mobileBanList(
            @Query("nodeId") String nodeId
    );

    //全禁中 可上网列表 设置可上网
    @POST("https://api.shop.example/user/node/limit/device/all/except/set")
    Observable<BaseResponse<BasePageBean<AppBanMobileBean>>> mobileBanPage(
            @Body RequestBody requestBody
    );

    //设置禁上网设备
    @POST("https://api.shop.example/user/node/limit/device/add")
    Observable<BaseResponse> blockMobiles(
            @Body JSONObject jsonObject
    );

    //删除禁上网设备
    @POST("https://api.shop.example/user/node/limit/device/delete")
    Observable<BaseResponse> unblockMobiles(
            @Body JSONObject jsonObject
    );

    //节点绑定信息
    @POST("https://api.shop.example/user/node/bind/get")
    Observable<BaseResponse> checkNode(
            @Query("nodeId") String nodeId
    );

//------------Category AD

    //获取分类
    @GET("https://api.shop.example/items/home/getCategory")
    Observable<BaseResponse<ArrayList<CategoryBean>>> getCategory();

    /**
     * 获取各nav标签栏广告位图片列表
     *
     * @param categoryId 分类id
     */
    @GET("https://api.shop.example/items/home/ad/category/get")
    Observable<BaseResponse<SortAdBean>> getSortAd(
            @Query("categoryId") int categoryId
    );

    /**
     * 获取首页广告图
     *
     * @return observable
     */
    @GET("https://api.shop.example/items/home/ad/list")
    Observable<BaseResponse<AdBean>> getAd();

    /**
     * 获取爆款界面
     *
     * @param categoryId categoryId
     */
    @GET("https://api.shop.example/items/home/getExplosiveMoney")
    Observable<BaseResponse<HotSkuBean>> getHotSku(
            @Query("categoryId") int categoryId
    );

    /**
     * Takes no arguments. It sits alongside getAd and getHotSku, but unlike the
     * latter it takes no categoryId.
     */
    @GET("https://api.shop.example/items/home/mainSpecial")
    Observable<BaseResponse<MainSpecialBean>> getMainSpecial();

    /**
     * @param categoryId categoryId
     */
    @GET("https://api.shop.example/items/home/getSecondCategory")
    Observable<BaseResponse<List<ItemSortBean>>> getSortItems(
            @Query("categoryId") int categoryId
    );

    /**
     * 淘口令跳转
     */
    @GET("https://api.shop.example/items/goods/getUrlRule")
    Observable<BaseResponse<AliMatchesBean>> aliMatches();

    //优惠券链接&淘口令地址获取商品详情 自动识别
    @POST("https://api.shop.example/items/item/getItemByTKL")
    Observable<BaseResponse<TaoCommandBean>> taoCommand(
            @Body RequestBody requestBody
    );

    //获取小程序链接
    @GET("https://api.shop.example/items/home/ad/meituanAppletsLinked")
    Observable<BaseResponse<String>> getMeituanAppletLink();

    //是否显示返利
    @Deprecated
    @GET("https://api.shop.example/user/base/isShowRebate")
    Observable<BaseResponse<HaoShengQianBean>> fetchShowRebate();

    //--------------------order module--------------------//

    /**
     * 缓存分享列表
     *
     * @param nodeId   节点id
     * @param fileType 文件类型
     */
    @GET("https://api.shop.example/user/file/getNodeFileList")
    Observable<BaseResponse<FileListCover>> queryFileList(
            @Query("nodeId") String nodeId,
            @Query("type") String fileType,
            @Query("pageNo") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Same URL and query keys as queryFileList, but the response is parsed as
     * cn.calrilia.szj.bean.FileListCover. The fully qualified name is needed because the imported
     * FileListCover is the one in the bean.file package.
     */
    @GET("https://api.shop.example/user/file/getNodeFileList")
    Observable<BaseResponse<cn.calrilia.szj.bean.FileListCover>> queryCommonFileList(
            @Query("nodeId") String nodeId,
            @Query("type") String fileType,
            @Query("pageNo") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * A third declaration of getNodeFileList, this time parsing the same response as
     * FileListCover2. Callers pick one of the three only for the shape they want, since the
     * request sent is identical.
     */
    @GET("https://api.shop.example/user/file/getNodeFileList")
    Observable<BaseResponse<FileListCover2>> queryBackupedFileList(
            @Query("nodeId") String nodeId,
            @Query("type") String fileType,
            @Query("pageNo") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取节点文件
     *
     * @param uri uri
     * @return cover
     */
    @GET("https://api.shop.example/user/file/getNodeFile")
    Observable<BaseResponse<NodeFileResponse>> queryNodeFile(
            @Query("uri") String uri
    );

    //获取节点信息
    @GET("https://api.shop.example/user/file/getNodeInfo")
    Observable<BaseResponse<NodeInfoGetBean>> queryNodeInfo(
            @Query("nodeId") String nodeId
    );

    /**
     * Returns NodeInsGetBean, just like getNodeIns and uploadNodeFile, even though the paths
     * differ. The body's content type, including multipart, is set by whoever builds the
     * RequestBody.
     */
    @POST("https://api.shop.example/user/file/nodeFileUploadNew")
    Observable<BaseResponse<NodeInsGetBean>> createBackupTask(
            @Body RequestBody requestBody
    );

    /**
     * Has the same signature and result type as createBackupTask but uses a different endpoint path.
     * Switching between the two changes only the server route.
     */
    @POST("https://api.shop.example/user/node/file/upload")
    Observable<BaseResponse<NodeInsGetBean>> uploadNodeFile(
            @Body RequestBody requestBody
    );

    /**
     * The result is a raw BaseResponse, so the only outcome a caller can read is what BaseResponse
     * itself holds.
     */
    @POST("https://api.shop.example/user/file/deleteNodeFile")
    Observable<BaseResponse> removeNodeFile(
            @Body RequestBody requestBody
    );

    /**
     * A POST with neither a body nor a parameter. Each subscription sends one more request.
     */
    @POST("https://api.shop.example/items/order/addSingleitemTljLog")
    Observable<BaseResponse> addSingleItemTljLog();

    //上传
    @POST("https://api.shop.example/user/base/upload")
    Observable<BaseResponse<String>> upload(
            @Body RequestBody requestBody
    );


//-------------------------wallet---------------------------

    @GET("https://api.shop.example/items/order/isNewUser")
    Observable<BaseResponse<NewUserBean>> newUser();


    /**
     * The payload is a single String rather than a bean.
     */
    @GET("https://api.shop.example/user/wallet/account")
    Observable<BaseResponse<String>> getWalletDisplayText();


    //数据
    @POST("https://api.shop.example/user/wallet/detail")
    Observable<BaseResponse<ArrayList<WalletDetailedBean>>> getWalletDetailed(
            @Body RequestBody requestBody
    );

    /**
     * Takes no arguments and returns WalletPricechartBean.
     */
    @GET("https://api.shop.example/user/wallet/pricechart")
    Observable<BaseResponse<WalletPricechartBean>> getWalletPriceChart();

    /**
     * The String payload is whatever text the server returns for the transfer. The amount and
     * target are whatever the caller put into the body.
     */
    @POST("https://api.shop.example/user/wallet/transfer")
    Observable<BaseResponse<String>> walletTransfer(
            @Body RequestBody requestBody
    );

    //--------------------family--------------------//

    @GET("https://api.shop.example/user/family/home")
    Observable<BaseResponse<FamilyHomeBean>> getFamilyHome();

    //创建家庭
    @POST("https://api.shop.example/user/family/create")
    Observable<BaseResponse> addFamily(
            @Body RequestBody requestBody
    );

    //获取家庭信息
    @GET("https://api.shop.example/user/family/getFamilyInfo")
    Observable<BaseResponse<FamilyInfoBean>> getFamilyInfo(
            @Query("familyId") String familyId
    );

    //家庭列表
    @POST("https://api.shop.example/user/family/list")
    Observable<BaseResponse> getFamilyList(
            @Body RequestBody requestBody
    );

    /**
     * Sets a node-family association from the caller's body. It lives under user/node/family,
     * separate from the user/family/node bind and unbind calls below.
     */
    @POST("https://api.shop.example/user/node/family/set")
    Observable<BaseResponse> setNodeFamily(
            @Body RequestBody requestBody
    );

    //获取成员列表
    @POST("https://api.shop.example/user/node/family/list")
    Observable<BaseResponse<FamilyMemberCover>> getFamilyMember(
            @Body RequestBody requestBody
    );

    //加入设备家庭
    @POST("https://api.shop.example/user/node/family/join")
    Observable<BaseResponse> addFamilyMember(
            @Body RequestBody requestBody
    );

    //退出设备家庭
    @POST("https://api.shop.example/user/node/family/quit")
    Observable<BaseResponse> removeFamilyMember(
            @Body RequestBody requestBody
    );

    //设备绑定家庭
    @POST("https://api.shop.example/user/family/node/bind")
    Observable<BaseResponse> bindFamily(
            @Body RequestBody requestBody
    );

    //设备解绑家庭
    @GET("https://api.shop.example/user/family/node/unbind")
    Observable<BaseResponse> unbindNode(
            @Query("nodeId") String nodeId
    );

    //解绑节点
    @POST("https://api.shop.example/user/family/node/unbind")
    Observable<BaseResponse> unbindFamilyNode(
            @Body RequestBody requestBody
    );


    //-------------------------goods---------------------------

    //获取分类
    @GET("https://api.shop.example/mall/appCategory/categoryTree")
    Observable<BaseResponse<ArrayList<KMallClassifyBean>>> getClassifyList();

    //获取分类列表
    @GET("https://api.shop.example/mall/appCategory/appCategoryPlacementList")
    Observable<BaseResponse<BasePageBean<KMallGoodsTabBean>>> getGoodsTabs(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    //获取商品列表
    @GET("https://api.shop.example/mall/liteMallItem/appCategoryItemList")
    Observable<BaseResponse<BasePageBean<KMallGoodsBean>>> getGoodsPage(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("litemallPlacementId") int litemallPlacementId,
            @Query("startingPrice") String startingPrice,
            @Query("endingPrice") String endingPrice
    );

    /**
     * 获取秒杀列表
     */
    @GET("https://api.shop.example/mall/activity/secondKillList")
    Observable<BaseResponse<KMallSecKillBean>> getSecKill();

    //获取热卖列表
    @GET("https://api.shop.example/mall/liteMallItem/hotItemList")
    Observable<BaseResponse<ArrayList<KMallGoodsBean>>> getGoodsList();

    //商品搜索接口
    @GET("https://api.shop.example/mall/liteMallItem/searchItemList")
    Observable<BaseResponse<BasePageBean<KMallGoodsBean>>> getGoodsBySearch(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("name") String name
    );

    //历史搜索关键字
    @GET("https://api.shop.example/mall/liteMallItem/searchHistoryList")
    Observable<BaseResponse<ArrayList<KMallSearchHisLabelBean>>> getSearchHistory();

    //热门搜索关键字
    @GET("https://api.shop.example/mall/liteMallItem/hotSearchList")
    Observable<BaseResponse<ArrayList<KMallSearchHotLabelBean>>> getHotSearchLabels();

    //清除搜索历史
    @POST("https://api.shop.example/mall/liteMallItem/deleteSearchHistoryList")
    Observable<BaseResponse> clearSearchHistory();

    /**
     * The int type is always sent, and its meaning is decided by the server.
     */
    @GET("https://api.shop.example/mall/qrCode/getOperationQrCodeByType")
    Observable<BaseResponse<KMallQrBean>> getQrCode(
            @Query("type") int type
    );

    //-----------order

    //获取订单列表
    @GET("https://api.shop.example/mall/order/list")
    Observable<BaseResponse<BasePageBean<KMallOrderBean>>> getOrderPage(
            @Query("showType") int showType,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    //取消订单
    @POST("https://api.shop.example/mall/order/cancelOrder")
    Observable<BaseResponse> cancelMallOrder(
            @Query("orderId") String orderId
    );

    /**
     * Takes no arguments and parses the payload as LaunchAdBean.
     */
    @GET("https://api.shop.example/mall/activity/getPic")
    Observable<BaseResponse<LaunchAdBean>> launchAd();

    /**
     * popPosition is a primitive int and is always sent. A value of 0 goes out as popPosition=0.
     */
    @GET("https://api.shop.example/mall/activity/getAppIsPopUps")
    Observable<BaseResponse<AppIsPopUpsBean>> appIsPopUps(
            @Query("popPosition") int popPosition
    );

    //-------------------------Alipay PAY---------------------------
    @GET("https://api.shop.example/mall/alipayWap/tradePay")
    Observable<BaseResponse<String>> aliPayInfo(
            @Query("type") int type,
            @Query("orderNo") String orderNo
    );

    //-------------------------APPLY DISBURSE---------------------------

    //申请退款
    @GET("https://api.shop.example/mall/order/applyRefund")
    Observable<BaseResponse> applyRefund(
            @Query("orderId") String orderId
    );

    //确认收货
    @POST("https://api.shop.example/mall/order/confirmDisburse")
    Observable<BaseResponse> confirmMallDisburse(
            @Query("orderId") String orderId
    );

    //-------------------------Banner---------------------------
    @GET("https://api.shop.example/user/banner/by/code")
    Observable<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> getBanners(
            @Query("code") String bannerCode
    );

    //-------------------------微信支付---------------------------
    @POST("https://api.shop.example/mall/wxPay/tradePay")
    Observable<BaseResponse<WxPayBean>> wxPayInfo(
            @Query("tradeType") String tradeType,
            @Query("orderNo") String orderNo
    );

    /**
     * Uses the same tradeType and orderNo query keys as wxPayInfo and also returns WxPayBean,
     * but goes through a different path. Only the choice of method decides which order family is
     * paid.
     */
    @POST("https://api.shop.example/items/wxPay/tradePay4Life")
    Observable<BaseResponse<WxPayBean>> wxPayOrder(
            @Query("tradeType") String tradeType,
            @Query("orderNo") String orderNo
    );

    //-------------------------支付宝生活缴费---------------------------
    @POST("https://api.shop.example/items/life/aliPay/tradePayLife/{orderNo}/{type}")
    Observable<BaseResponse<String>> aliPayLifeOrder(
            @Path("orderNo") String orderNo,
            @Path("type") int type
    );

    //-----------------获取规则
    @GET("https://api.shop.example/user/integral/rule")
    Observable<BaseResponse<RuleBean>> getRule(
            @Query("type") int type
    );

    //获取小锦盒列表
    @GET("https://api.shop.example/user/family/xiaok/list")
    Observable<BaseResponse<NewNodeInfoListBean>> nodeListByIds(
            @Query("fromView") String fromView
    );

    //获取小锦盒所有
    @GET("https://api.shop.example/user/family/xiaok/list")
    Observable<BaseResponse<NewNodeInfoListBean>> getNodeInfoList();

    //获取小锦盒对象
    @GET("https://api.shop.example/user/family/xiaok/info")
    Observable<BaseResponse<NewNodeInfoBean>> nodeInfo(
            @Query("nodeId") String nodeId
    );

    //选择所选设备 公用
    @GET("https://api.shop.example/user/family/xiaok/select")
    Observable<BaseResponse> selectXiaoK(
            @Query("nodeId") String nodeId
    );

    //小锦盒设备列表
    @POST("https://api.shop.example/user/family/xiaok/device/list")
    Observable<BaseResponse<NetDeviceListBean>> getNetDeviceList(
            @Body RequestBody requestBody
    );

    /**
     * A POST whose only argument, month, goes in the query string. A null month drops the key,
     * leaving a request with no parameters at all.
     */
    @POST("https://api.shop.example/items/member/settle/list")
    Observable<BaseResponse<MemberSettleInfoBean>> getSettleInfo(
            @Query("month") String month
    );

    /**
     * Takes the same single month query key as getSettleInfo and returns
     * MemberAwardListBean.
     */
    @POST("https://api.shop.example/items/member/award/list")
    Observable<BaseResponse<MemberAwardListBean>> getAwardList(
            @Query("month") String month
    );

    //消息列表
    @POST("https://api.shop.example/user/message/list")
    Observable<BaseResponse<MessageInfoBean>> messageInfo(
            @Body RequestBody requestBody
    );

    //消息已读
    @POST("https://api.shop.example/user/message/read")
    Observable<BaseResponse> readMessage(
            @Query("messageId") int messageId
    );

    /**
     * The body is sent unchanged and the result is a raw BaseResponse.
     */
    @POST("https://api.shop.example/user/life/bindUserRelation")
    Observable<BaseResponse> bindLifeUserRelation(
            @Body RequestBody requestBody
    );

    //----------
    @POST("https://api.shop.example/user/node/ins/get")
    Observable<BaseResponse<NodeInsGetBean>> getNodeIns(
            @Body RequestBody requestBody
    );

    /**
     * A POST with no body or parameters, returning LevelUpBean.
     */
    @POST("https://api.shop.example/user/levelup/pop")
    Observable<BaseResponse<LevelUpBean>> levelUp();

    //---------------------------
    @POST("https://api.shop.example/items/member/info")
    Observable<BaseResponse<AgentMessageBean>> getAgentMessage();

    /**
     * Same URL and result type as getAgentMessage. The only difference is that this variant sends
     * the caller's body, while getAgentMessage sends none.
     */
    @POST("https://api.shop.example/items/member/info")
    Observable<BaseResponse<AgentMessageBean>> queryAgentMessage(
            @Body RequestBody requestBody
    );

    /**
     * type is an int and is sent in the query string even though this is a POST.
     */
    @POST("https://api.shop.example/items/member/benefit/info")
    Observable<BaseResponse<MemberBenfitInfoBean>> getBenefitInfo(
            @Query("type") int type
    );

    @POST("https://api.shop.example/items/member/secondAgent/info")
    Observable<BaseResponse<BasePageBean<SecondAgentBean>>> getSecondAgents(
            @Body RequestBody requestBody
    );

    /**
     * Returns AgentDeviceBean for whatever the caller's body selects.
     */
    @POST("https://api.shop.example/items/member/secondAgent/devices")
    Observable<BaseResponse<AgentDeviceBean>> getAgentDevice(
            @Body RequestBody requestBody
    );

    //--设备统计
    @GET("https://api.shop.example/items/member/getDeviceDetail")
    Observable<BaseResponse<BasePageBean<DeviceDetailListBean>>> deviceDetails(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    //--订单佣金报表
    @GET("https://api.shop.example/items/member/benefit/list")
    Observable<BaseResponse<List<BenefitItemBean>>> benefitItems();

    //--分月结算明细
    @GET("https://api.shop.example/items/member/settle/items")
    Observable<BaseResponse<SettleBean>> settleItems(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    //--累计汇总（跟单返现）
    @POST("https://api.shop.example/items/member/followRebate/list")
    Observable<BaseResponse<FollowRebateListBean>> followRebates(
            @Body RequestBody requestBody
    );

    //--我的收益
    @POST("https://api.shop.example/items/member/benefit/mine")
    Observable<BaseResponse<MyBenefitBean>> myBenefit(
            @Body RequestBody requestBody
    );

    //--钱包

    //流水
    @POST("https://api.shop.example/items/member/balance/list")
    Observable<BaseResponse<BasePageBean<IncomeDetailBean>>> getIncomeDetails(
            @Body RequestBody requestBody
    );

    /**
     * The payload is WalletBean parameterized by WalletDetailBean, so the converter has to resolve
     * both generic levels from the declared return type.
     */
    @POST("https://api.shop.example/items/member/wallet/list")
    Observable<BaseResponse<WalletBean<WalletDetailBean>>> fetchMemberWalletList(
            @Body RequestBody requestBody
    );

    //地址
    @GET("https://api.shop.example/items/address/region/list")
    Observable<BaseResponse<ArrayList<AddressBean>>> fetchRegionList(
            @Query("pid") int pid
    );

    /**
     * The address id is sent under the key "id", whereas deleteAddress sends the same kind of
     * value under "addressId".
     */
    @GET("https://api.shop.example/items/address/detail")
    Observable<BaseResponse<KMallAddressBean>> getAddress(
            @Query("id") int addressId
    );

    /**
     * A GET that deletes. The int addressId is always sent, so 0 goes out as addressId=0.
     */
    @GET("https://api.shop.example/items/address/delete")
    Observable<BaseResponse> deleteAddress(
            @Query("addressId") int addressId
    );

    /**
     * Whether this creates or updates an address depends on the fields the caller puts into the
     * body.
     */
    @POST("https://api.shop.example/items/address/save")
    Observable<BaseResponse> submitForm(
            @Body RequestBody requestBody
    );

    //列表
    @POST("https://api.shop.example/items/address/list")
    Observable<BaseResponse<BasePageBean<KMallAddressBean>>> getAddressPage(
            @Body RequestBody body
    );

    /*jd*/
    @GET("https://api.shop.example/items/jd/getJdMaterialGoodDetailsNew")
    Observable<BaseResponse<ArrayList<MaterialGoodDetailsVo>>> getMaterialGoods(
            @Query("jdCode") int jdCode,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /*京粉一级列表*/
    @GET("https://api.shop.example/items/jd/getJingFanCategoryList")
    Observable<BaseResponse<ArrayList<JingFanCategoryVo>>> getJingFanCategories();

    /*jd良品*/
    @GET("https://api.shop.example/items/jd/getJingFanCategoryGoodDetailsNew")
    Observable<BaseResponse<ArrayList<MaterialGoodDetailsVo>>> getMaterialGoodsList(
            @Query("jdCode") int jdCode,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /**
     * Returns the same BannerInfoBean.PageBean list as getBanners, but selects the banners
     * with an int type instead of a String code.
     */
    @GET("https://api.shop.example/items/jd/getBannerList")
    Observable<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> getBannerPages(
            @Query("type") int type
    );

    /*jd 链接获取*/
    @GET("https://api.shop.example/items/jd/getJdJumpLinkUrl")
    Observable<BaseResponse> getJdJumpLink(
            @Query("skuId") String skuId,
            @Query("link") String link
    );

    /**
     * Takes no arguments and returns one MaterialImageVo rather than a list.
     */
    @GET("https://api.shop.example/items/jd/getJdMaterialImages")
    Observable<BaseResponse<MaterialImageVo>> getMaterialImage();

    /**
     * Reads an order by orderNo. queryOrderByCode then takes the same orderNo as a query value.
     */
    @GET("https://api.shop.example/items/order/getRetrieveOrderDetail")
    Observable<BaseResponse<TaobaoOrderBean>> queryTaobaoOrder(
            @Query("orderNo") String orderNo
    );

    /**
     * A POST whose orderNo goes in the query string. A null orderNo drops the key.
     */
    @POST("https://api.shop.example/items/order/retrieveOrder")
    Observable<BaseResponse> queryOrderByCode(
            @Query("orderNo") String orderNo
    );

    //抽奖
    @GET("https://api.shop.example/items/lottery/lotteryList")
    Observable<BaseResponse<ArrayList<DrawBean>>> getDrawList();

    //奖励领取
    @GET("https://api.shop.example/items/lottery/oneClickReceive")
    Observable<BaseResponse> receiveAllAwards();

    /**
     * Retrofit expands the list into a repeated key: ["7","9"] becomes ?couponIds=7&couponIds=9.
     * Null elements are skipped, and an empty list adds no couponIds at all.
     */
    @GET("https://api.shop.example/items/coupon/getCoupons")
    Observable<BaseResponse> getCoupons(
            @Query("couponIds") ArrayList<String> couponIds
    );

    /**
     * Creates the family from the caller's body and returns a raw BaseResponse.
     */
    @POST("https://api.shop.example/user/family/tuya/family/create")
    Observable<BaseResponse> createTuyaFamily(
            @Body RequestBody requestBody
    );

    /**
     * Takes the caller's body for the node bind and returns a raw BaseResponse.
     */
    @POST("https://api.shop.example/user/family/bind/tuya/node")
    Observable<BaseResponse> bindTuyaNode(
            @Body RequestBody requestBody
    );


    /**
     * Paged by pageNo and pageSize, but the result is MyFriendListBean rather than a BasePageBean.
     */
    @GET("https://api.shop.example/user/fans/getFansList")
    Observable<BaseResponse<MyFriendListBean>> fetchFansList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * userId goes in the query string as a String. A null value drops the key instead of failing.
     */
    @GET("https://api.shop.example/user/fans/detail")
    Observable<BaseResponse<MyFriendBean>> fetchFanDetail(
            @Query("userId") String userId
    );

    /**
     * A GET that changes data. remarkName is percent-encoded, so non-ASCII text and spaces reach
     * the server intact.
     */
    @GET("https://api.shop.example/user/fans/editRemarkName")
    Observable<BaseResponse> editFriendRemark(
            @Query("userId") String userId,
            @Query("remarkName") String remarkName
    );

    /**
     * familyId is a String here, while selectFamily takes the family id as an int.
     */
    @GET("https://api.shop.example/user/family/admin/list")
    Observable<BaseResponse<FamilyMangerBean>> getFamilyMember(
            @Query("familyId") String familyId
    );

    /**
     * The query key is MemberId with a capital M and is sent exactly as written. The int value is
     * always present.
     */
    @POST("https://api.shop.example/user/family/member/remove")
    Observable<BaseResponse> removeFamilyMember(
            @Query("MemberId") int memberId
    );

    /**
     * Shares the MemberId key with removeFamilyMember. The int operate, whose meaning is set by
     * the server, is always sent alongside it.
     */
    @POST("https://api.shop.example/user/family/admin/set")
    Observable<BaseResponse> updatePermission(
            @Query("MemberId") int memberId,
            @Query("operate") int operate
    );

    //加入家庭
    @GET("https://api.shop.example/user/family/join")
    Observable<BaseResponse> joinFamily(@Query("inviteCode") String inviteCode);

    //bindForQRCode
    @POST("https://api.shop.example/user/family/bindForQRCode")
    Observable<BaseResponse> bindFamilyByQrCode(@Body RequestBody requestBody);

    //选择
    @GET("https://api.shop.example/user/family/select")
    Observable<BaseResponse> selectFamily(@Query("familyId") int familyId);

    /**
     * Both values go in the query string of a POST. A null familyName drops that key rather than
     * sending an empty name.
     */
    @POST("https://api.shop.example/user/family/updateFamilyName")
    Observable<BaseResponse> updateFamilyName(@Query("familyId") String familyId,
                                @Query("familyName") String familyName);

    /**
     * familyId is the only query value. A null familyId sends a request with no parameters.
     */
    @POST("https://api.shop.example/user/family/delete")
    Observable<BaseResponse> deleteFamily(@Query("familyId") String familyId);

    /*--------------attr*/

    @POST("user/node/upgrade/cancel")
    Observable<BaseResponse> cancelNodeUpgrade(@Body RequestBody requestBody);

    /**
     * The body is sent unchanged and the result is a raw BaseResponse. The related cancel call
     * above resolves its path against the base URL instead.
     */
    @POST("https://api.shop.example/user/node/firmware/upgrade")
    Observable<BaseResponse> firmwareUpgrade(@Body RequestBody requestBody);

    /**
     * Despite the check-style name, the result is a raw BaseResponse, so any upgrade flag has to
     * be read from BaseResponse itself.
     */
    @POST("https://api.shop.example/user/node/firmware/isUpgrade")
    Observable<BaseResponse> checkFirmwareUpgrading(@Body RequestBody requestBody);

    /**
     * Takes no arguments and parses the payload as MakeMoneyBean.
     */
    @GET("https://api.shop.example/user/integral/detail")
    Observable<BaseResponse<MakeMoneyBean>> getMakeMoney();

    /**
     * Takes no arguments and returns an AliOSSToken bean.
     */
    @GET("https://api.shop.example/user/file/aLiYunOssToken")
    Observable<BaseResponse<AliOSSToken>> getOssToken();

    /**
     * A POST with no body or parameters, returning QiNiuUserBean.
     */
    @POST("https://api.shop.example/user/qiniu/get")
    Observable<BaseResponse<QiNiuUserBean>> qiNiuUser();


    //------------------------share dir-------------
    @GET("https://api.shop.example/user/file/dir/list")
    Observable<BaseResponse<ShareDirListCover>> queryShareDirList(
        @Query("nodeId") String nodeId,
        @Query("fileType") String fileType,
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize
    );

    /**
     * Returns ShareDirDetailCover2 for one directory. queryBatchFiles below takes the same
     * nodeId and dirId plus a shareId.
     */
    @GET("https://api.shop.example/user/file/shareDirBatchList")
    Observable<BaseResponse<ShareDirDetailCover2>> queryShareDirDetail(
            @Query("nodeId") String nodeId,
            @Query("dirId") String dirId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    /**
     * The results parse into FileListCover2, the same type that queryBackupedFileList returns, so
     * both can feed the same list code.
     */
    @GET("https://api.shop.example/user/file/shareDirBatchMore")
    Observable<BaseResponse<FileListCover2>> queryBatchFiles(
        @Query("nodeId") String nodeId,
        @Query("dirId") String dirId,
        @Query("shareId") String shareId,
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize
    );

    /**
     * Returns ShareMemberCover, just like queryShareMember, but is keyed only by nodeId instead of
     * nodeId and dirId.
     */
    @GET("https://api.shop.example/user/file/shareAllMemberList")
    Observable<BaseResponse<ShareMemberCover>> queryGalleryMembers(
            @Query("nodeId") String nodeId
    );

    /**
     * Takes both nodeId and dirId. A null value for either drops that key rather than failing.
     */
    @GET("https://api.shop.example/user/file/dir/member/list")
    Observable<BaseResponse<ShareMemberCover>> queryShareMember(
            @Query("nodeId") String nodeId,
            @Query("dirId") String dirId
    );

    //新建相册
    @POST("https://api.shop.example/user/file/dir/add")
    Observable<BaseResponse<ShareDirListCover.ShareAlbumBean>> createShareAlbum(@Body RequestBody requestBody);

    /**
     * Which directory is renamed, and to what, comes only from the caller's body.
     */
    @POST("https://api.shop.example/user/file/dir/rename")
    Observable<BaseResponse> renameShareDir(@Body RequestBody requestBody);

    /**
     * Only a raw BaseResponse comes back, so the outcome is readable only from BaseResponse
     * itself.
     */
    @POST("https://api.shop.example/user/file/dir/del")
    Observable<BaseResponse> deleteShareDir(@Body RequestBody requestBody);

    /**
     * The counterpart of addShareDirUser below, and it takes the same kind of body.
     */
    @POST("https://api.shop.example/user/file/dir/member/del")
    Observable<BaseResponse> removeShareDirUser(@Body RequestBody requestBody);

    /**
     * The counterpart of removeShareDirUser above. Both return a raw BaseResponse.
     */
    @POST("https://api.shop.example/user/file/dir/member/add")
    Observable<BaseResponse> addShareDirUser(@Body RequestBody requestBody);

    /**
     * Returns FamilyGalleryDetailBean, unlike the other directory calls, which return a raw
     * BaseResponse.
     */
    @POST("https://api.shop.example/user/file/dir/file/add")
    Observable<BaseResponse<FamilyGalleryDetailBean>> addShareDirFiles(@Body RequestBody requestBody);

    /**
     * Takes no arguments and parses the payload as a ShareToken.
     */
    @GET("https://api.shop.example/user/file/getH5Token")
    Observable<BaseResponse<ShareToken>> getShareToken();

    @Deprecated
    @POST("https://api.shop.example/user/share/dir/file/del")
    Observable<BaseResponse> deleteShareDirFile(@Body RequestBody requestBody);

    /**
     * Takes a body-only request and returns a raw BaseResponse.
     */
    @POST("https://api.shop.example/user/file/deleteShareDirBatch")
    Observable<BaseResponse> deleteShareDirBatch(@Body RequestBody requestBody);

    //-------------------------system----------------//

    @GET("https://api.shop.example/items/lottery/getActiveInfo")
    Observable<BaseResponse<ActiveRedBean>> activeRed(
            @Query("activeCode") String activeCode
    );

    @Deprecated
    @GET("https://api.shop.example/items/lottery/activePopUp")
    Observable<BaseResponse<Boolean>> fetchActivePopUp(
            @Query("activeCode") String activeCode
    );

    /**
     * The boxed Boolean payload may be null and has to be checked before unboxing.
     */
    @GET("https://api.shop.example/user/showguidepage")
    Observable<BaseResponse<Boolean>> checkShowGuidePage();

    /**
     * The configuration comes back as a String, not a Boolean, so callers have to interpret the
     * text themselves.
     */
    @GET("https://api.shop.example/items/systemConfig/showOrderRetrieve")
    Observable<BaseResponse<String>> showOrderRetrieve();

    /**
     * A POST with no arguments, so every subscription sends another sign-in request.
     */
    @POST("https://api.shop.example/user/task/center/sign")
    Observable<BaseResponse> signIn();

    /**
     * Takes no arguments and parses the payload as SevenDaysBean.
     */
    @POST("https://api.shop.example/user/task/center/sign/list/seven")
    Observable<BaseResponse<SevenDaysBean>> getSevenDays();

    /**
     * A POST with no body or parameters that returns a raw BaseResponse.
     */
    @POST("https://api.shop.example/user/task/center/growth/value/taobao/auth")
    Observable<BaseResponse> getTaobaoAuthGrowth();

    //----------------------------------------------------------------------

    @POST("https://api.shop.example/user/node/info/set")
    Observable<BaseResponse> updateNode(@Body RequestBody requestBody);

    //获取节点详细信息
    @GET("https://api.shop.example/user/node/info/getNodeInfo")
    Observable<BaseResponse<XiaokProBean>> xiaokPro(@Query("nodeId") String nodeId);

    //节点详情
    @GET("https://api.shop.example/user/node/info/getNodeInfo")
    Observable<BaseResponse> getNodeDetail(@Query("nodeId") String nodeId);

    //获取共享信息
    @POST("https://api.shop.example/user/node/share/list")
    Observable<BaseResponse<AllNodeShareBean>> getAllNodeShare();

    //设置共享状态
    @POST("https://api.shop.example/user/node/share/update")
    Observable<BaseResponse> saveSetting(@Body RequestBody requestBody);

    /**
     * Takes no arguments. getIntegralAwardChart below extends the same path with /chart and adds
     * an int type.
     */
    @GET("https://api.shop.example/user/node/share/integral/award")
    Observable<BaseResponse<IntegralAwardBean>> getIntegralAward();

    /**
     * type is always sent, so 0 goes out as type=0.
     */
    @GET("https://api.shop.example/user/node/share/integral/award/chart")
    Observable<BaseResponse<IntegralAwardChartBean>> getIntegralAwardChart(
            @Query("type") int type
    );

    /**
     * The payload is parsed as IntegralBean.
     */
    @GET("https://api.shop.example/user/growthvalue")
    Observable<BaseResponse<IntegralBean>> getIntegral();


    /**
     * Returns a BasePageBean of GiftExchangeBean, the same shape as queryGiftList and
     * getExchangeRecords, so one adapter can show all three. Paging comes from the body.
     */
    @POST("https://api.shop.example/items/exchange/activity/center/list")
    Observable<BaseResponse<BasePageBean<GiftExchangeBean>>>
    getGiftExchangeList(@Body RequestBody requestBody);

    /**
     * A POST with no body that returns a plain list of Strings rather than beans.
     */
    @POST("https://api.shop.example/items/exchange/activity/exchange/list")
    Observable<BaseResponse<ArrayList<String>>> getNotices();

    /**
     * Differs from getGiftExchangeList only in its path, and its body is used the same
     * way.
     */
    @POST("https://api.shop.example/items/exchange/activity/list")
    Observable<BaseResponse<BasePageBean<GiftExchangeBean>>>
    queryGiftList(@Body RequestBody requestBody);

    /**
     * The "more" variant of the gift-exchange listing. It takes the same body-driven paging and
     * returns the same result type as the other two.
     */
    @POST("https://api.shop.example/items/exchange/activity/more")
    Observable<BaseResponse<BasePageBean<GiftExchangeBean>>>
    getExchangeRecords(@Body RequestBody requestBody);

    /**
     * 查询订单
     * @return 查询订单返回体
     */
    @GET("https://api.shop.example/items/order/list")
    Observable<BaseResponse<BasePageBean<SyddBean>>> fetchOrderList(
            @Query("type") int type,
            @Query("page") int page,
            @Query("size") int size,
            @Query("status") int status,
            @Query("startMonth") String startMonth,
            @Query("endMonth") String endMonth
    );

    /**
     * 搜索商品列表
     * @param requestBody Request Body
     * @return 商品
     */
    @POST("https://api.shop.example/items/searchItem/search")
    Observable<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>> getBenefitPage(
            @Body RequestBody requestBody
    );

    /**
     * 搜索商品列表
     * @param requestBody Request Body
     * @return 商品
     */
    @POST("https://api.shop.example/items/searchItem/speciallySelect")
    Observable<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>> getTicketPage(
            @Body RequestBody requestBody
    );

    /**
     * 搜索商品列表
     * @param requestBody Request Body
     * @return 商品
     */
    @POST("https://api.shop.example/items/searchItem/itemsList")
    Observable<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>> getSortMoreItems(
            @Body RequestBody requestBody
    );

    /**
     * 积分兑换订单
     * @return 订单列表
     */
    @POST("https://api.shop.example/items/order/integral/list")
    Observable <BaseResponse<BasePageBean<ExchangeOrderBean>>> getExchangeOrderList(
        @Body RequestBody requestBody
    );

    /**
     * 积分兑换订单详情
     * @return 订单详细信息
     */
    @POST("https://api.shop.example/items/order/integral/detail")
    Observable <BaseResponse<ExchangeOrderDetailBean>>  getExchangeOrderDetail(
            @Body RequestBody requestBody
    );

    /**
     * Declared with an empty parameter list, so the request carries no query or body. The result
     * is a plain list of SignAreaBean.
     */
    @GET("https://api.shop.example/user/agent/listData")
    Observable<BaseResponse<ArrayList<SignAreaBean>>> getSignAreas(
    );

}
