/*
 * Exposes a static init() whose body is empty, so calling it has no effect.
 */
package cn.calrilia.szj.config;

public class AppInfoConstant {

    public static void init() {
    }
}
