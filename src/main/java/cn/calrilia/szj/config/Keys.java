/*
 * Holds string constants, mostly short names plus two prefixes meant for joining and one full web
 * address. Interface fields are implicitly public static final, and these are compile-time
 * constants. javac copies each value into every class that reads it, so changing a string takes
 * effect only where users are recompiled. Renaming a field is checked by the compiler.
 */
package cn.calrilia.szj.config;

public interface Keys {
    /**
     * nodeIdPrefix is itself a prefix of nodeIdSpeedPrefix. For an id of 7 the two give NODE_ID_7
     * and NODE_ID_SPEED_7, and both start with NODE_ID_, so a startsWith test on nodeIdPrefix
     * alone matches both families.
     */
    String nodeIdPrefix = "NODE_ID_";
    String nodeIdSpeedPrefix = "NODE_ID_SPEED_";
    String nodeFilter = "nodeFilter";
    /**
     * Unlike the rest, this value is a full https address rather than a short name.
     */
    String siteUrl = "https://www.site.example";

    String firstInAppFlag = "first_in_app";
    String firstInGuide = "first_in_guide";
    String entityId = "id";
    String devId = "devId";

    /**
     * String comparison is case-sensitive, so this TOTAL and QRCode below must be matched exactly.
     * A lookup for total finds nothing stored under TOTAL.
     */
    String total = "TOTAL";
    String showType = "showType";
    String wt = "wt";
    String st = "st";
    String et = "et";
    String devToken = "devToken";
    String devType = "devType";
    String devOs = "devOs";
    String appTime = "appTime";
    String sourceTime = "sourceTime";
    String qrCode = "QRCode";
    String code = "code";
    String isModify = "is_modify";
    String os = "os";
    String nickName = "nickName";
    String page = "page";
    String pageSize = "pageSize";
    String fileType = "fileType";
    String isPartner = "is_partner";
    String keyWord = "keyWord";
    String accessToken = "accessToken";
    String mobile = "mobile";
    String vcode = "vcode";

    String mac = "mac";
    String isRecord = "isRecord";
    String isBlock = "isBlock";

    String user = "user";
    String isNewUser = "is_new_user";

    String custom = "custom";
    String passwd = "passwd";
    String ssid = "ssid";
    String ssid0 = "ssid0";
    String oneKey = "oneKey";
    String usbFlag = "usb_flag";
    String wifiSignal = "wifi_signal";
    String bssid = "bssid";
    String ledFlag = "led_flag";
    String userName = "userName";
    /**
     * The string is wifi_dely, spelled differently from the field name. Code that matches on the
     * raw text must use it exactly as written.
     */
    String wifiDelay = "wifi_dely";
    String wifiSpeed = "wifi_speed";
    String inviteCode = "inviteCode";

    String url = "url";
    String type = "type";
    String operate = "operate";
    String op = "op";
    String uri = "uri";

    String h5Version = "h5_version";

    String dirId = "dirId";

    String isBindMobile = "isBindMobile";
    String agentId = "agent_id";

    String webUrl = "web_url";
    String litemallPlacementId = "litemallPlacementId";
    String h5Refresh = "web_refresh";
    String h5Top = "web_top";
    String um_uri = "um_uri";
    String webType = "web_type";
    String rightText = "right_text";
    String rightImage = "right_image";
    String right1Image = "right_1_image";
    String h5CopyLabel = "h5_copy_label";
    String webInApp = "web_in_app";
    String adUrl = "ad_url";
    String autoTitle = "auto_title";
    String title = "title";
    String versionCode = "versionCode";

    String content = "content";
    String confirmButtonText = "confirm_button_text";
    String shareId = "shareId";
    String orderId = "orderId";
    String searchType = "searchType";

    String orderNo = "orderNo";

    String jdCode = "jdcode";

    String jdTitle = "jdTitle";
    String banAppPlan = "ban_app_plan";
    String appBanList = "app_ban_list";
    String aliName = "ali_name";
    String aliNum = "ali_num";
    String appId = "appId";
    String password = "password";

    String aliMatches = "ali_Matches";

    String userId = "userId";

    String account = "account";
    String money = "money";
    String withdrawalType = "withdrawalType";
    String walletType = "walletType";

    String integral = "integral";
    String note = "note";
    String errorCode = "errorCode";
    String notifyType = "notify_type";
    String pushData = "push_data";
    String modifyIsDeleteMember = "modify.is_delete_member";

    String giftType = "gift_type";
    String status = "status";

    String file = "file";
    String pageNo = "pageNo";
    String filter = "filter";
    String storePath = "storePath";
    String storeType = "storeType";
    String sort = "sort";
    String name = "name";
    String size = "size";
    String freq = "freq";

    String avatar = "avatar";
    String parentControlDevice = "parent_control_device";
    String deviceInfo = "device_info";
    String nodeId = "nodeId";

    String addressName = "addressName";
    String addressTel = "addressTel";
    String addressCity = "addressCity";
    String addressProvince = "addressProvince";
    String addressStreet = "addressStreet";
    String addressId = "addressId";
    String addressCounty = "addressCounty";
    String addressDetail = "addressDetail";
    String addressHandler = "addressHandler";
    String fromView = "fromView";
    String addressFromH5 = "addressFromH5";

    String isHiddenBack = "isHiddenBack";
    String same_mobile = "same_mobile";

    String originalType = "original_type";

    /**
     * These share the main_ prefix with keyMainLevelPop further down. A startsWith test on main_
     * matches main_level_pop as well as these tab values.
     */
    String mainActive = "main_active";
    String mainHome = "main_home";
    String mainKLife = "main_k_life";
    String mainKMall = "main_k_mall";
    String mainSaveMoney = "main_save_money";
    String mainMe = "main_me";
    String mainType = "main_type";

    String settingsItemData = "settings_item_data";
    String bottomShow = "bottom_show";

    String isModifyPassword = "is_modify_password";

    String wifi = "wifi";
    String position = "position";
    String thumbnail = "thumbnail";
    String fullScreen = "full_screen";

    String qiNiuToken = "mQiNiuToken";

    String count = "count";
    String startTime = "start_time";
    String endTime = "end_time";

    String familyId = "family_id";
    String tuyaHomeId = "tuyahomeId";
    String firmwareAllowFlag = "firmwareAllow_flag";

    String tuyaRoomId = "tuya_room_id";
    String tuyaSceneList = "tuya_scene_list";
    String tuyaDeviceName = "tuya_device_name";
    String tuyaDeviceId = "tuya_device_id";

    String tuyaSceneType = "tuya_scene_type";
    /**
     * Differs from first_in_app only by its suffix, so it names a separate entry, and clearing one
     * leaves the other in place.
     */
    String firstInApp210 = "first_in_app_2.1.0";

    String keyMainLevelPop = "main_level_pop";
    String wxCurTime = "wx_cur_time";
    String isOnline = "isOnline";
    String keyIsTyNeedClear = "is_ty_need_clear";

    String userLevel = "userLevel";

    String perLocation = "per_LOCATION";

    String ossSecurityToken = "oss.securityToken";
    String ossSecurityTokenExpiredTime = "oss.securityToken.expiredTime";

    String timeLimitBean = "time_limit_bean";
    String timeLimitTime = "time_limit_time";

    String umengToken = "umengToken";
    String ip = "ip";
    String netmask = "netmask";
    String dns1 = "dns1";
    String dns2 = "dns2";
    String gateway = "gateway";
    String shareType = "shareType";
    /**
     * Holds the same string as firstInAppFlag. Wherever the two are used as keys, they read and
     * write one shared entry.
     */
    String firstInAppMark = "first_in_app";
    String showTypeAct = "showTypeAct";
    String fileBean = "file_bean";

    String landType = "landType";
    String landValue = "landValue";
    String tabName = "tab_name";
}
