/*
 * The app's request options type (what Glide's annotation processor would generate from
 * CouponModule). It adds no options of its own; GlideRequests.setRequestOptions wraps any plain
 * RequestOptions in one before handing it to the manager.
 */
package cn.calrilia.szj.config;

import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
}
