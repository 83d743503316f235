/*
 * Keeps process-wide state in static fields: a shared index starting at 0, a shared token starting
 * null and a public enabled flag starting false. Every caller in the process reads and writes the
 * same values.
 */
package cn.calrilia.szj.config;

public class AppConstData {


    private static int sharedIndex = 0;
    private static String sharedToken = null;

    public static void setSharedIndex(int sharedIndex) {
        AppConstData.sharedIndex = sharedIndex;
    }

    public static int getSharedIndex() {
        return sharedIndex;
    }

    public static String getSharedToken() {
        return sharedToken;
    }

    public static void setSharedToken(String sharedToken) {
        AppConstData.sharedToken = sharedToken;
    }

    public static boolean enabled = false;


}
