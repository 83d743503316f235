/*
 * Walks a first-time user through three overlay hints shown one after another on this screen.
 * After initView finds the three target views, showFirstGuide is posted to run after layout.
 * Tapping each non-cancelable overlay calls the next step, which hides the previous GuideView
 * before building and showing its own, and tapping the third hides it. Highlight area, corner
 * radius and offset all come from the target's measured width and height at the moment each step
 * runs, so the steps must run after those views are laid out.
 */
package cn.calrilia.szj.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.widget.GuideView;

import com.chaychan.library.BottomBarItem;

public class GuideFragment extends BaseFragment {

    private ImageView ivBindGuide;


    private TextView tvInputCodeGuide;

    private BottomBarItem bottomBarGallery;

    private GuideView firstGuideView;
    private GuideView secondGuideView;
    private GuideView thirdGuideView;
    private View firstGuideLayout;
    private View secondGuideLayout;
    private View thirdGuideLayout;


    @Override
    protected boolean shouldBindButterKnife() {
        return false;
    }

    /**
     * End of the chain, run from a tap on the third overlay; it hides that overlay, and the other
     * two were already hidden by the earlier steps.
     */
    private void dismissThirdGuide() {
        thirdGuideView.hide();
        if (activity instanceof MainActivity) {

        }
    }

    /**
     * Integer division truncates: a 300x90 icon gives a highlight area of 200, 45, 200, 45 and a
     * radius of 45.
     */
    private void showFirstGuide() {
        firstGuideLayout = LayoutInflater.from(activity).inflate(R.layout.layout_guide_1, null, false);

        firstGuideView = GuideView.Builder.newInstance(activity)
                .setTargetView(ivBindGuide)
                .setCustomGuideView(firstGuideLayout)
                .setHighlightArea(ivBindGuide.getWidth() * 2 / 3, ivBindGuide.getHeight() / 2,
                        ivBindGuide.getWidth() * 2 / 3, ivBindGuide.getHeight() / 2)
                .setDirection(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(Config.Colors.GUIDE_BACKGROUND)
                .setCancelable(false)
                .setOnGuideClickListener(this::showSecondGuide)
                .setRadius(ivBindGuide.getHeight() / 2)
                .setOffset(0, -8)
                .build();
        firstGuideView.show();
    }

    /**
     * Must run only after showFirstGuide, since it hides firstGuideView. For a 250x60 text view
     * the area is 150, 40, 150, 40, the radius is 40 and the horizontal offset is -125.
     */
    private void showSecondGuide() {
        firstGuideView.hide();
        secondGuideLayout = LayoutInflater.from(activity).inflate(R.layout.layout_guide_2, null, false);
        secondGuideView = GuideView.Builder.newInstance(activity)
                .setTargetView(tvInputCodeGuide)
                .setCustomGuideView(secondGuideLayout)
                .setHighlightArea(tvInputCodeGuide.getWidth() * 3 / 5, tvInputCodeGuide.getHeight() * 2 / 3,
                        tvInputCodeGuide.getWidth() * 3 / 5, tvInputCodeGuide.getHeight() * 2 / 3)
                .setDirection(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(Config.Colors.GUIDE_BACKGROUND)
                .setCancelable(false)
                .setOnGuideClickListener(this::showThirdGuide)
                .setRadius(tvInputCodeGuide.getHeight() * 2 / 3)
                .setOffset(0 - tvInputCodeGuide.getWidth() / 2, -6)
                .build();
        secondGuideView.show();
    }

    /**
     * Needs secondGuideView to be built first. The circular highlight is centred by halving both
     * sides: a 120x100 bar item gives 60, 50, 60, 50 and a radius of 50, with Direction.TOP.
     */
    private void showThirdGuide() {
        secondGuideView.hide();
        thirdGuideLayout = LayoutInflater.from(activity).inflate(R.layout.layout_guide_3, null, false);
        thirdGuideView = GuideView.Builder.newInstance(activity)
                .setTargetView(bottomBarGallery)
                .setCustomGuideView(thirdGuideLayout)
                .setHighlightArea(bottomBarGallery.getWidth() / 2, bottomBarGallery.getHeight() / 2,
                        bottomBarGallery.getWidth() / 2, bottomBarGallery.getHeight() / 2)
                .setDirection(GuideView.Direction.TOP)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setBgColor(Config.Colors.GUIDE_BACKGROUND)
                .setCancelable(false)
                .setOnGuideClickListener(this::dismissThirdGuide)
                .setRadius(bottomBarGallery.getHeight() / 2)
                .setOffset(0, 12)
                .build();
        thirdGuideView.show();
    }

    @Override
    protected void initView() {
        super.initView();

        ivBindGuide = rootView.findViewById(R.id.iv_bind_guide);

        tvInputCodeGuide = rootView.findViewById(R.id.tv_input_code_guide);

        bottomBarGallery = rootView.findViewById(R.id.bottom_bar_gallery);

        // Wait for layout so the target views have their sizes
        ivBindGuide.post(this::showFirstGuide);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unbind_guide;
    }
}
