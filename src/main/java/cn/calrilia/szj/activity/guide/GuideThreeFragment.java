/*
 * Last guide page: once its views are bound it selects item 3 of its bottom bar. Its next button
 * asks the host HomeGuideActivity to advance, which on this final page leaves the guide.
 */
package cn.calrilia.szj.activity.guide;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragment;

import com.chaychan.library.BottomBarLayout;

public class GuideThreeFragment extends BaseFragment {

    public GuideThreeFragment() {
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
        return R.layout.fragment_guide_three;
    }

    @OnClick(R.id.tv_next)
    public void toNext(View view) {
        // The type check skips the call when the fragment is hosted elsewhere.
        if (context instanceof HomeGuideActivity) {
            ((HomeGuideActivity) context).showInAppMessage();
        }
    }
}
