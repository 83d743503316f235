/*
 * Stand-in for banner 1.x (com.youth.banner, not served): ImageLoaderInterface.
 * Creates the view of one banner page and loads one image path (URL, resource id, ...) into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
