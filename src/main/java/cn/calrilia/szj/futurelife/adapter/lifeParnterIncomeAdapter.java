/*
 * Pager adapter over a caller-supplied list of prebuilt LinearLayout pages: instantiateItem
 * attaches the page at a position to the pager and returns the view itself as the page key,
 * isViewFromObject compares by identity, and destroyItem detaches it. After replacing or editing
 * the list through setPages or getPages, notifyDataSetChanged must be called for the pager to see
 * the change.
 */
package cn.calrilia.szj.futurelife.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class lifeParnterIncomeAdapter extends PagerAdapter {
    ArrayList<LinearLayout> pages = new ArrayList<>();

    public ArrayList<LinearLayout> getPages() {
        return pages;
    }

    @Override
    public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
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
    @NotNull
    @Override
    public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
        LinearLayout linearLayout = pages.get(position);
        // A page that still has a parent is not added again, since adding a view that already has
        // a parent throws.
        if(linearLayout.getParent() == null){
            container.addView(linearLayout);
        }
        return linearLayout;
    }

    public void setPages(ArrayList<LinearLayout> pages) {
        this.pages = pages;
    }
}
