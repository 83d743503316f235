/*
 * Extends GlideUrl with an optional cacheKey chosen by the caller and stored next to the url.
 */
package cn.calrilia.szj.config;

import com.bumptech.glide.load.model.GlideUrl;

public class AppIdGlideUrl extends GlideUrl {

    private String url;
    private String cacheKey;

    public AppIdGlideUrl(String url) {
        super(url);
    }

    /**
     * Returns cacheKey when one was given, otherwise the superclass result; the one-argument
     * constructor leaves cacheKey null.
     */
    @Override
    public String getCacheKey() {
        return cacheKey != null ? cacheKey : super.getCacheKey();
    }

    public AppIdGlideUrl(String url, String cacheKey) {
        super(url);
        this.url = url;
        this.cacheKey = cacheKey;
    }
}
