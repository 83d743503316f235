/*
 * First guide page: tapping its next button asks the host HomeGuideActivity to move to the
 * following page.
 */
package cn.calrilia.szj.activity.guide;

import android.view.View;

import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragment;

public class GuideOneFragment extends BaseFragment {


    public GuideOneFragment() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_one;
    }

    @OnClick(R.id.tv_next)
    public void toNext(View view) {
        // Does nothing when the fragment is hosted by any other context.
        if (context instanceof HomeGuideActivity) {
            ((HomeGuideActivity) context).showInAppMessage();
        }
    }
}
