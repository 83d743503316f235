package cn.calrilia.szj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.calrilia.szj";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 100301;
  public static final String VERSION_NAME = "1.3.1";
  public static final String APP_NAME = "数字家";
  public static final String SDK_KEY_ONE = "YOUR_SDK_KEY_ONE";
  public static final String SDK_KEY_TWO = "YOUR_SDK_KEY_TWO";
  public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
  public static final String SDK_KEY_THREE = "YOUR_SDK_KEY_THREE";
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String SDK_KEY_FOUR = "YOUR_SDK_KEY_FOUR";
  public static final String MIPUSH_APP_ID = "YOUR_MIPUSH_APP_ID";
  public static final String MIPUSH_APP_KEY = "YOUR_MIPUSH_APP_KEY";
}
