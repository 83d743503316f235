/*
 * Fragment base that reports page statistics: each fragment is counted as a page, named by its
 * class, from onResume to onPause.
 */
package cn.calrilia.szj.base;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

public abstract class StatisticsBaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
