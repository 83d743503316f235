/*
 * Pager adapter over a caller-supplied list of prebuilt RelativeLayout pages: instantiateItem adds
 * the page at a position to the pager unless it already has a parent and returns the view as its
 * own key, isViewFromObject compares by identity, and destroyItem removes the view again.
 */
package cn.calrilia.szj.futurelife.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class lifeShowImageAdapter extends PagerAdapter {
    /**
     * Empty by default, so getCount is 0 until setPages or edits through getPages fill it.
     */
    ArrayList<RelativeLayout> pages = new ArrayList<>();

    public ArrayList<RelativeLayout> getPages() {
        return pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RelativeLayout linearLayout = pages.get(position);
        // Adding a view that already has a parent throws, so an attached page is returned as it
        // is.
        if(linearLayout.getParent() == null){
            container.addView(linearLayout);
        }
        return linearLayout;
    }

    public void setPages(ArrayList<RelativeLayout> pages) {
        this.pages = pages;
    }
}
