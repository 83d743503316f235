/*
 * A pager adapter over a caller-supplied, mutable fragment list that supports adding, removing and
 * replacing pages at runtime. Each fragment's hashCode serves as its item id. Two maps from that
 * id to a position let getItemPosition tell the pager which pages moved. refreshPositions saves
 * the new layout in snapshotPositions, then calls notifyDataSetChanged while currentPositions
 * still holds the old layout, then updates currentPositions. Removed or replaced fragments leave
 * the FragmentManager at once through commitNow.
 */
package cn.calrilia.szj.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
  private List<Fragment> fragments;
  private FragmentManager fragmentManager;
  /**
   * Maps item id to position, stored as a string, for the layout before the latest change; keys
   * are hashCodes cast to int.
   */
  private SparseArray<String> currentPositions;
  /**
   * Same mapping for the layout after the latest change.
   */
  private SparseArray<String> snapshotPositions;

  private void updateCurrentPositions() {
    currentPositions.clear();
    for (int i = 0; i < fragments.size(); i++) {
      long hashCode = getItemId(i);
      currentPositions.put((int) hashCode, String.valueOf(i));
    }
  }

  private void updateSnapshotPositions() {
    snapshotPositions.clear();
    for (int i = 0; i < fragments.size(); i++) {
      long hashCode = getItemId(i);
      snapshotPositions.put((int) hashCode, String.valueOf(i));
    }
  }

  /**
   * Returns without any change when oldF is not in the list.
   */
  public void replaceFragment(Fragment oldF, Fragment newF) {
    int index = fragments.indexOf(oldF);
    if (index == -1) {
      return;
    }
    detachFragment(oldF);
    fragments.set(index, newF);

    refreshPositions();
  }

  public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
    super(fm);
    this.fragments = fragments;
    this.fragmentManager = fm;
    this.fragments = fragments;
    currentPositions = new SparseArray<>();
    snapshotPositions = new SparseArray<>();
    updateCurrentPositions();
    updateSnapshotPositions();
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  public List<Fragment> getFragments() {
    return fragments;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public long getItemId(int position) {
    // FragmentPagerAdapter tags fragments by this id. Using hashCode gives a new fragment at the
    // same index a new id, so the pager does not reuse the fragment it replaced.
    return fragments.get(position).hashCode();
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // Example: with [A,B,C] and B removed, the snapshot holds A→0, C→1 and current holds A→0, B→1,
    // C→2. A is unchanged; C moved from 2 to 1 and B is gone, so both get POSITION_NONE.
    int hashCode = object.hashCode();
    String snapshotPosition = snapshotPositions.get(hashCode);
    if (snapshotPosition == null) {
      return POSITION_NONE;
    }

    int size = currentPositions.size();
    for (int i = 0; i < size; i++) {
      int key = currentPositions.keyAt(i);
      if (key == hashCode) {
        String currentPos = currentPositions.get(key);
        if (snapshotPosition.equals(currentPos)) {
          return POSITION_UNCHANGED;
        } else {
          return POSITION_NONE;
        }
      }
    }
    // An id present in the snapshot but not yet in current is a newly added fragment, and it is
    // reported as unchanged.
    return POSITION_UNCHANGED;
  }

  private void detachFragment(Fragment ft) {
    FragmentTransaction ftr = fragmentManager.beginTransaction();
    ftr.remove(ft);
    // commitNow removes the fragment synchronously, before the position refresh that the callers
    // run next.
    ftr.commitNow();
  }

  public void replaceFragmentAt(int position, Fragment fragment) {
    detachFragment(fragments.get(position));
    fragments.set(position, fragment);

    refreshPositions();
  }

  public void removeFragmentAt(int position) {
    Fragment oldFragment = fragments.get(position);
    fragments.remove(oldFragment);
    detachFragment(oldFragment);

    refreshPositions();
  }

  public void removeFragment(Fragment fragment) {
    fragments.remove(fragment);
    detachFragment(fragment);

    refreshPositions();
  }

  public void addFragment(Fragment fragment) {
    fragments.add(fragment);

    refreshPositions();
  }

  public void addFragmentAt(int position, Fragment fragment) {
    fragments.add(position, fragment);

    refreshPositions();
  }

  /**
   * Order matters: while notifyDataSetChanged calls getItemPosition, the snapshot must already
   * hold the new layout and current the old one.
   */
  private void refreshPositions() {
    updateSnapshotPositions();
    notifyDataSetChanged();
    updateCurrentPositions();
  }
}
