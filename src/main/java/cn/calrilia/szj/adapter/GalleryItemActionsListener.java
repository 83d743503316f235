/*
 * Callback for an action on a gallery image row. It receives the view that was touched, its
 * section and its adapter position.
 */
package cn.calrilia.szj.adapter;

import android.view.View;

import cn.calrilia.szj.bean.local.GalleryImageSection;

public interface GalleryItemActionsListener {

    void onItemAction(View view, GalleryImageSection galleryImageSection, int position);
}
