package tuya.com.security;

public final class BuildConfig {
  public static final boolean debug = Boolean.parseBoolean("true");
  public static final String applicationId = "tuya.com.security";
  public static final String buildType = "release";
}
