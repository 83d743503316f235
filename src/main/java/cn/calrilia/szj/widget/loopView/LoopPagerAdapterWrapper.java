/*
 * Wraps a PagerAdapter so that a ViewPager sees a near-endless page count while the inner adapter
 * supplies the real pages. Creating and destroying a page maps the virtual position back to a real
 * one by taking it modulo the inner count. All other lifecycle and state calls are forwarded
 * unchanged. toLoopPosition shifts a position into the middle of the virtual range, so there is
 * room to page in both directions.
 */
package cn.calrilia.szj.widget.loopView;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class LoopPagerAdapterWrapper extends PagerAdapter {


    private PagerAdapter innerAdapter;



    LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.innerAdapter = adapter;
    }


    public int toLoopPosition(int position) {

        // Both terms come from getCount, so the offset is about half of Integer.MAX_VALUE; an
        // empty inner adapter makes the modulo throw ArithmeticException.
        return position + getCount() / 2 - (getCount() / 2) % getRealCount();

    }




    /**
     * Example: realCount 3 and virtual position 7 give real page 1; a realCount of 0 makes the
     * modulo throw ArithmeticException.
     */
    int toRealPosition(int position) {
        int realCount = getRealCount();
        return position % realCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int toRealPosition = toRealPosition(position);
        innerAdapter.destroyItem(container, toRealPosition, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        innerAdapter.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE virtual pages; getRealCount gives the number of pages that really
        // exist.
        return Integer.MAX_VALUE;
    }

    public int getRealCount() {
        return innerAdapter.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int toRealPosition = toRealPosition(position);

        return innerAdapter.instantiateItem(container, toRealPosition);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return innerAdapter.isViewFromObject(view, o);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        innerAdapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return innerAdapter.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The virtual position is passed through here without being mapped to a real one.
        innerAdapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        innerAdapter.startUpdate(container);
    }

    public PagerAdapter getInnerAdapter() {
        return innerAdapter;
    }

}
