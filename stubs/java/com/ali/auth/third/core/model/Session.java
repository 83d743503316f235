/*
 * Stand-in for Alibaba's auth SDK (not served): com.ali.auth.third.core.model.Session, the
 * logged-in Taobao user. The stand-in login never makes one.
 */
package com.ali.auth.third.core.model;

public class Session {
}
