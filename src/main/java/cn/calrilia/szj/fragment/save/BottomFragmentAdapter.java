/*
 * Supplies a two-page pager. Position 0 builds a CarefulTicketFragment and position 1 a
 * MaterialBenefitFragment, each given the same OnUpListener passed to the constructor. getFragment
 * looks up a page that was already added through the FragmentManager by tag, instead of creating a
 * new one.
 */
package cn.calrilia.szj.fragment.save;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.calrilia.szj.fragment.OnUpListener;

public class BottomFragmentAdapter extends FragmentPagerAdapter {

    FragmentManager fragmentManager;
    OnUpListener upListener;

    public BottomFragmentAdapter(@NonNull FragmentManager fm, OnUpListener upListener) {
        super(fm);
        fragmentManager = fm;
        this.upListener = upListener;
    }

    // FragmentPagerAdapter tags its pages with the pager's view id and the position
    Fragment getFragment(int position) {
        // Returns null until the page at that position has been added.
        return fragmentManager.findFragmentByTag("android:switcher:2131362119:" + position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for the position, so
        // the listener is set on newly created pages.
        if(position == 0){
            CarefulTicketFragment f = new CarefulTicketFragment();
            f.setOnUpListener(upListener);
            return f;
        } else {
            MaterialBenefitFragment f = new MaterialBenefitFragment();
            f.setUpListener(upListener);
            return f;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages restored by the FragmentManager skip getItem, so the listener is set here as well.
        Object item = super.instantiateItem(container, position);
        if (item instanceof CarefulTicketFragment) {
            ((CarefulTicketFragment) item).setOnUpListener(upListener);
        } else if (item instanceof MaterialBenefitFragment) {
            ((MaterialBenefitFragment) item).setUpListener(upListener);
        }
        return item;
    }

    @Override
    public int getCount() {
        // Limits positions to 0 and 1, so the else branch serves only position 1.
        return 2;
    }
}
