/*
 * Second guide page: once its views are bound it selects item 3 of its bottom bar. Its next button
 * asks the host HomeGuideActivity to move on to the third page.
 */
package cn.calrilia.szj.activity.guide;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragment;

import com.chaychan.library.BottomBarLayout;

public class GuideTwoFragment extends BaseFragment {

    public GuideTwoFragment() {
        // Required empty public constructor
    }



    @BindView(R.id.bottom_bar)
    BottomBarLayout bottomBar;

    @Override
    protected void initView() {
        super.initView();
        bottomBar.setCurrentItem(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_two;
    }

    @OnClick(R.id.tv_next)
    public void toNext(View view) {
        // No effect unless the fragment is hosted by HomeGuideActivity.
        if (context instanceof HomeGuideActivity) {
            ((HomeGuideActivity) context).showInAppMessage();
        }
    }
}
