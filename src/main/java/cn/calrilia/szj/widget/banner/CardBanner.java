/*
 * Builds a looping, card-style image carousel on a ViewPager. setImages, setImageLoader and
 * optionally setOnBannerListener store the configuration. start() then inflates one page per
 * image, plus a copy of the last image in front and a copy of the first at the end, attaches the
 * adapter and begins auto-play. Pager positions run from 0 to itemCount+1, and the copy pages are
 * swapped for their real twins without animation, so the loop never shows an edge. toRealPosition
 * maps pager positions back to image indices for listeners, clicks and the indicator dots. Touches
 * pause auto-play and releasing resumes it, while one image or none shows a single static card
 * instead.
 */
package cn.calrilia.szj.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.calrilia.szj.R;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.DensityUtil;

import com.youth.banner.BannerScroller;
import com.youth.banner.WeakHandler;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import com.youth.banner.view.BannerViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CardBanner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private BannerViewPager viewPager;
    private DisplayMetrics displayMetrics;
    private Context context;
    private ImageView defaultImage;
    private LinearLayout indicatorLayout;
    private List images;
    private OnBannerListener onBannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private List<View> itemViews;
    private BannerPagerAdapter pagerAdapter;
    /**
     * Number of images, set only by setImages; every position formula wraps by it, so it must
     * match the list later passed through start().
     */
    private int itemCount=0;
    private CardView defaultImageCard;
    private ImageLoaderInterface imageLoader;
    private List<ImageView> indicatorViews;
    private int indicatorSize;
    private BannerScroller scroller;
    private WeakHandler handler = new WeakHandler();
    private int currentPosition;
    private int selectedIndicatorRes = R.drawable.gray_radius;
    private int unselectedIndicatorRes = R.drawable.white_radius;
    private int intervalMillis=2000;
    /**
     * Advances one page per tick. For three images (pages 0..4), 1→2→3→4 are animated, then 4%4+1
     * gives 1, which is set without animation so the move from the copy of the first image back to
     * the real one is not seen; a position of 0 also maps to 1.
     */
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // No stepping with a single image or none.
            if (itemCount<=1) return;
            currentPosition=currentPosition%(itemCount+1)+1;
            if (currentPosition == 1) {
                viewPager.setCurrentItem(currentPosition, false);
                handler.post(autoPlayRunnable);
            }else {
                viewPager.setCurrentItem(currentPosition);
                handler.postDelayed(autoPlayRunnable, intervalMillis);
            }
        }
    };
    /**
     * Pager position whose dot is currently marked; it starts at 1 to match the initial item and
     * the first dot, which is created selected.
     */
    private int lastPosition=1;

    public CardBanner(@NonNull Context context,  AttributeSet attrs) {
        super(context,attrs,0);
        this.context =context;
        this.images = new ArrayList<>();
        this.itemViews = new ArrayList<>();
        this.indicatorViews = new ArrayList<>();
        displayMetrics = context.getResources().getDisplayMetrics();
        // Indicator dot side in pixels: a 1080 px wide screen gives 1080/80 = 13 after integer
        // division.
        indicatorSize=displayMetrics.widthPixels/80;
        initView(context);
    }

    private void initScroller() {
        try {
            // Replaces ViewPager's private mScroller with a BannerScroller through reflection; if
            // the field can't be found or set, the exception is swallowed and the pager keeps its
            // own scroller.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            scroller = new BannerScroller(viewPager.getContext());
            scroller.setDuration(800);
            mField.set(viewPager, scroller);
        } catch (Exception e) {
        }
    }
    private void setupViewPager() {
        // Position 1 is the first real image; position 0 is the leading copy.
        currentPosition=1;
        // The adapter is created and this listener added only once, so calling start() again does
        // not register the listener twice.
        if (pagerAdapter == null) {
            pagerAdapter = new BannerPagerAdapter();
            viewPager.addOnPageChangeListener(this);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setFocusable(true);
        viewPager.setCurrentItem(1);
        indicatorLayout.setGravity(Gravity.CENTER);
        // Swiping is allowed only when there is more than one image to loop through.
        if (itemCount>1)viewPager.setScrollable(true);
        else viewPager.setScrollable(false);
        // Keeps two pages on each side attached so the neighbouring cards exist while
        // CardTransformer scales them.
        viewPager.setOffscreenPageLimit(2);
        if (viewPager.getWidth()<782){
            viewPager.setPageMargin(DensityUtil.dp2px(20));
        }
        else {
            viewPager.setPageMargin(-DensityUtil.dp2px(20));
        }
        // Without clipping, pages scaled above 1.0 by CardTransformer would be cut off at the
        // pager's bounds.
        viewPager.setClipChildren(false);
        viewPager.setPageTransformer(false,new CardTransformer());
        startAutoPlay();
    }

    private void setImageList(List<?> imageList) {
        // With zero or one image the pages are not rebuilt and the default card is shown; with
        // exactly one, that image goes through the GlideApp call chain into defaultImage.
        if (imageList == null || imageList.size()<=1) {
            resetViews();
            defaultImageCard.setVisibility(View.VISIBLE);
            if (imageList.size()==1){
                GlideApp.with(context).load(imageList.get(0)).placeholder(R.mipmap.ic_home_banner_pre).into(defaultImage);
            }
            return;
        }
        defaultImageCard.setVisibility(GONE);
        // Clears old pages and rebuilds one indicator dot per image before new pages are inflated.
        resetViews();
//首尾各多加一页（最后一张和第一张的副本），实现无限滑动
        for (int i=0;i<=itemCount+1;i++){
            View itemView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.item_cardbanner_viewpager, null);
            ImageView imageView=itemView.findViewById(R.id.iv_icon);
            Object url=null;
            // For three images a, b, c: i=0 gets c, i=1..3 get a, b, c, and i=4 gets a, giving
            // five pages.
            if (i==0){
                url=imageList.get(itemCount-1);
            }
            else if (i==itemCount+1){
                url=imageList.get(0);
            }
            else {
                url=imageList.get(i-1);
            }
            // With no loader set, the pages are still added but their images stay empty.
            if (imageLoader != null) {
                imageLoader.displayImage(context,url,imageView);
            }
            itemViews.add(itemView);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event always reaches super, so the pager still scrolls; auto-play is only paused
        // while a finger is down.
        int action=ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoPlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
        // Both cases read currentPosition, which onPageSelected keeps up to date.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // Settled on a copy page: itemCount+1 (copy of the first image) jumps to 1 and 0
                // (copy of the last) jumps to itemCount, both without animation.
                if (currentPosition == itemCount + 1) {
                    viewPager.setCurrentItem(1, false);
                }else if (currentPosition==0){
                    viewPager.setCurrentItem(itemCount,false);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                // Making the same swap when a drag starts means a drag never begins on a copy page
                // at the end of the pager.
                if (currentPosition == 0){
                    viewPager.setCurrentItem(itemCount, false);
                } else if (currentPosition == itemCount + 1){
                    viewPager.setCurrentItem(1, false);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         if (pageChangeListener != null) {
            // Outside listeners get the real image index, not the pager position.
            pageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition=position;
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(toRealPosition(position));
        }
        // Pager positions wrap to dot indices: with three images, position 0 gives (0-1+3)%3 = 2
        // and position 4 gives 6%3 = 0, so copy pages light the dot of the image they show.
        indicatorViews.get((lastPosition -1+itemCount)%itemCount).setImageResource(unselectedIndicatorRes);
        indicatorViews.get((position-1+itemCount)%itemCount).setImageResource(selectedIndicatorRes);
        lastPosition=position;
        if (position==0){
            position=itemCount;
        }
        else if (position==itemCount+1){
            position=1;
        }

    }
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener){
        this.pageChangeListener=onPageChangeListener;
    }
    /**
     * Serves the pre-inflated views in itemViews by position, so the count includes both copy
     * pages.
     */
    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return itemViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(itemViews.get(position));
            View itemView = itemViews.get(position);
            if (onBannerListener != null) {
                // The click handler is bound only if a banner listener was set before the page was
                // instantiated, and it reports the real image index.
                itemView.setOnClickListener(v -> onBannerListener.OnBannerClick(toRealPosition(position)));
            }
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }
    private void createIndicators(){
        // Dots are indicatorSize square with 5 px side margins, and the first starts selected to
        // match the initial page 1.
        indicatorViews.clear();
        indicatorLayout.removeAllViews();
        LinearLayout.LayoutParams imageParams;
        for (int i=0;i<itemCount;i++){
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            imageParams.leftMargin = 5;
            imageParams.rightMargin = 5;
            if (i==0){
                imageView.setImageResource(selectedIndicatorRes);
            }
            else {
                imageView.setImageResource(unselectedIndicatorRes);
            }
            indicatorViews.add(imageView);
            indicatorLayout.addView(imageView,imageParams);
        }

    }
    private void resetViews(){
        itemViews.clear();
        createIndicators();
    }
    /**
     * Must follow setImages, since page and dot counts come from itemCount; the loader and click
     * listener are read here too, so they should be set first.
     */
    public CardBanner start(){
        indicatorLayout.setVisibility(VISIBLE);
        setImageList(images);
        setupViewPager();
        return this;
    }

    public void startAutoPlay(){
        // Called from setupViewPager and after every touch release, cancel or outside event;
        // stopAutoPlay makes only the first of these two calls.
        handler.removeCallbacks(autoPlayRunnable);
        handler.postDelayed(autoPlayRunnable, intervalMillis);
    }
    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayRunnable);
    }
    private void initView(Context context){
        itemViews.clear();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_card_banner, this,true);
        defaultImage = view.findViewById(R.id.bannerDefaultImage);
        viewPager = view.findViewById(R.id.viewpager2);
        indicatorLayout = view.findViewById(R.id.circleIndicator);
        defaultImageCard = view.findViewById(R.id.bannerDefaultImageCard);
        initScroller();
    }
    /**
     * With three images: position 0 gives -1%3 = -1, corrected to 2; positions 1..3 give 0..2;
     * position 4 gives 0.
     */
    public int toRealPosition(int position) {
        int realPosition = (position - 1) % itemCount;
        if (realPosition < 0)
            realPosition += itemCount;
        return realPosition;
    }
    public CardBanner setOnBannerListener(OnBannerListener onBannerListener) {
        this.onBannerListener = onBannerListener;
        return this;
    }
    //释放handler
    public void release(){
        handler.removeCallbacksAndMessages(null);
    }
    //设置banner的图片数组
    public CardBanner setImages(List<?> imageUrls){
        this.images=imageUrls;
        // itemCount is taken from the list now, so later changes to that list are not counted
        // until setImages is called again.
        itemCount=images.size();
        return this;
    }
    public CardBanner setImageLoader(ImageLoaderInterface imageLoader){
        this.imageLoader=imageLoader;
        return this;
    }

}
