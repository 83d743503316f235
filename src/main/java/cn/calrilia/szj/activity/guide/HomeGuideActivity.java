/*
 * Runs a three-page first-launch guide in a ViewPager. When the user leaves the last page it
 * stores "first_in_guide", opens either MainActivity or AdActivity, then finishes. The launch ad
 * read from the "ad_url" intent extra picks the destination: with no ad or an empty URL it goes to
 * MainActivity, otherwise the ad is passed to AdActivity under the same key. Guide pages call
 * showInAppMessage from their next buttons, and a page listener keeps currentPage in step with the
 * pager. A touch listener also exits on a long enough leftward swipe on the last page.
 */
package cn.calrilia.szj.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.ad.AdActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.LaunchAdBean;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeGuideActivity extends BaseActivity {

    private ViewPager viewPager;
    private LaunchAdBean launchAd;
    private MyFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Index of the selected page, updated only by onPageSelected; it starts at 0, matching the
     * pager's first page.
     */
    private int currentPage;
    private Context context;

    public void showInAppMessage() {
        // With three pages, positions 0 and 1 move forward and position 2 takes the exit branch.
        if (currentPage+1 < fragments.size()) {
            viewPager.setCurrentItem(currentPage + 1);
        } else {
            // The flag is written before either screen is opened, so it is stored on both routes.
            SharedPreferencesUtil.put("first_in_guide",true);

            if(launchAd == null || Check.isEmpty(launchAd.getUrl())){
                openActivity(MainActivity.class);
            }else {
                Intent intent = new Intent(context, AdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ad_url", launchAd);
                intent.putExtras(bundle);
                startActivity(intent);
            }
            // Finishing removes the guide from the back stack whichever screen was started.
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        context = this;
        // May be null when the intent has no such extra; both exit paths check for that before
        // reading the URL.
        launchAd = (LaunchAdBean)getIntent().getSerializableExtra("ad_url");
        fragments = new ArrayList<>();
        fragments.add(new GuideOneFragment());
        fragments.add(new GuideTwoFragment());
        fragments.add(new GuideThreeFragment());

        setWhiteStatusBarWithAlpha();

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);

        // A limit above the page count keeps every guide page loaded while paging.
        viewPager.setOffscreenPageLimit(fragments.size() + 1);
        //对ViewPager页面的监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            float downX;
            float upX;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // 触屏
                    case MotionEvent.ACTION_DOWN:
                        // 获取x坐标
                        downX = event.getX();

                        break;
                    case MotionEvent.ACTION_UP:
                        //获取跟新坐标
                        upX = event.getX();
                        // Screen width is read from the default display on each release.
                        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        Point point = new Point();
                        wm.getDefaultDisplay().getSize(point);
                        int screenWidth = point.x;
                        //滑动的位置大于屏幕1/4是，可切换到下一个Activity页面
                        if(currentPage==fragments.size()-1){
                            if ((downX - upX) >= screenWidth / 4) {
                                SharedPreferencesUtil.put("first_in_guide",true);
                                if(launchAd == null || Check.isEmpty(launchAd.getUrl())){
                                    Intent intent = new Intent(context, MainActivity.class);
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(context, AdActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("ad_url", launchAd);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                                finish();
                            }
                        }

                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles
                // paging as usual.
                return false;
            }
        });

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_home_guide;
    }

    /**
     * FragmentViewPager适配器
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initView, so the pager shows exactly those three
            // fragments in list order.
            return fragments.get(position);
        }



    }
}
