/*
 * A pager adapter over a fragment list in which any page can be swapped for a new fragment. The
 * old fragment is removed from the FragmentManager, and the pager is told to rebuild its pages.
 */
package cn.calrilia.szj.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    /**
     * A one-shot value for getItemPosition; the initial -1 equals POSITION_UNCHANGED.
     */
    private int positionOverride = -1;

    public void replaceFragment(int position, Fragment fragment) {
        Fragment oldF = fragments.get(position);
        fragments.set(position, fragment);
        // The removal is needed because item ids are plain positions. Without it, the pager would
        // find the old fragment under the same id and reuse it instead of calling getItem.
        detachFragment(oldF);

        positionOverride = PagerAdapter.POSITION_NONE;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A page whose fragment is no longer in the list was replaced and returns POSITION_NONE;
        // every page still in the list is kept.
        final int override = positionOverride;
        positionOverride = PagerAdapter.POSITION_UNCHANGED;
        return fragments.contains(object) ? PagerAdapter.POSITION_UNCHANGED : PagerAdapter.POSITION_NONE;
    }

    private void detachFragment(Fragment f) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(f);
        ft.commitNow();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
