/*
 * Pages through a fixed list of ImageViews that are built in advance. Each page object is the view
 * itself: it is added to the container when the page is created and removed when the page is
 * destroyed.
 */
package cn.calrilia.szj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HomeGuideAdapter extends PagerAdapter {

    private List<ImageView> images;

    public HomeGuideAdapter(Context context, List<ImageView> images) {
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same ImageView is reused every time its page is created. A view can have only one
        // parent, so destroyItem must remove it before it can be added again.
        View view = images.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
