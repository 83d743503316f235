/*
 * Scrollable tab strip for a ViewPager: one tab per page titled with the adapter's page title,
 * optionally inflated from a custom layout. Tapping a tab switches the pager; swiping the pager
 * moves the underline indicator. The selected tab gets its own text colour, size and (if asked)
 * bold type; tabs may share the width evenly; thin dividers and a bottom border are optional.
 */
package cn.calrilia.szj.widget.slidingtab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {

    /** Told when a tab is tapped: a new tab, or the one already selected. */
    public interface OnTabSelectedListener {
        void onTabSelected(View tab, int position);

        void onTabReselected(View tab, int position);
    }

    private final TabStrip strip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabSelectedListener onTabSelectedListener;

    private int tabLayoutRes;
    private int tabTextViewId;
    private boolean distributeEvenly;
    private ColorStateList tabTextColors;
    private int normalTextColor = 0xFF666666;
    private int selectedTextColor = 0xFF333333;
    private float normalTextSize = 14;
    private float selectTextSize = 14;
    private boolean selectBold;
    private int selectedPosition = -1;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCustomTabView(int layoutRes, int textViewId) {
        tabLayoutRes = layoutRes;
        tabTextViewId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setDividerColors(int... colors) {
        strip.dividerColor = colors.length > 0 ? colors[0] : Color.TRANSPARENT;
        strip.invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        strip.indicatorPaint.setColor(colors.length > 0 ? colors[0] : Color.TRANSPARENT);
        strip.invalidate();
    }

    public void setHasBottomBorder(boolean hasBottomBorder) {
        strip.bottomBorder = hasBottomBorder;
        strip.invalidate();
    }

    public void setSelectedIndicatorThickness(float px) {
        strip.indicatorThickness = px;
        strip.invalidate();
    }

    /** Fixed indicator width in px, centred under the tab (0 = the tab's width). */
    public void setSelectedIndicatorWidth(float px) {
        strip.indicatorWidth = px;
        strip.invalidate();
    }

    public void setSelectedIndicatorPaddingLeft(float px) {
        strip.indicatorPaddingLeft = px;
        strip.invalidate();
    }

    public void setSelectedIndicatorPaddingRight(float px) {
        strip.indicatorPaddingRight = px;
        strip.invalidate();
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        updateTabStyles();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabStyles();
    }

    /** Colours by state (selected or not) for all tabs, instead of the two plain colours. */
    public void setTabViewTextColor(ColorStateList colors) {
        tabTextColors = colors;
        updateTabStyles();
    }

    /** Text size in sp of tabs that are not selected. */
    public void setNormalTextSize(float sp) {
        normalTextSize = sp;
        updateTabStyles();
    }

    /** Text size in sp of the selected tab. */
    public void setSelectTextSize(float sp) {
        selectTextSize = sp;
        updateTabStyles();
    }

    public void setSelectBoldNeed(boolean bold) {
        selectBold = bold;
        updateTabStyles();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    /** Builds the tabs from the pager's adapter and follows the pager from now on. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        viewPager = pager;
        strip.removeAllViews();
        if (pager == null) {
            return;
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                strip.onPageScrolled(position, offset);
            }

            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        populateTabs();
        markSelected(pager.getCurrentItem());
    }

    /** Selects the tab and shows its page. */
    public void selectTab(int position) {
        if (viewPager != null && viewPager.getAdapter() != null
                && position >= 0 && position < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(position, false);
        }
        markSelected(position);
        strip.onPageScrolled(position, 0f);
    }

    private void populateTabs() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab;
            TextView title;
            if (tabLayoutRes != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabLayoutRes, strip, false);
                title = tab.findViewById(tabTextViewId);
            } else {
                title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                int pad = (int) (16 * getResources().getDisplayMetrics().density);
                title.setPadding(pad, 0, pad, 0);
                tab = title;
            }
            if (title != null) {
                CharSequence text = adapter.getPageTitle(i);
                title.setText(text == null ? "" : text);
            }
            LinearLayout.LayoutParams lp = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            final int position = i;
            tab.setOnClickListener(v -> {
                boolean reselected = position == selectedPosition;
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                markSelected(position);
                if (onTabSelectedListener != null) {
                    if (reselected) {
                        onTabSelectedListener.onTabReselected(v, position);
                    } else {
                        onTabSelectedListener.onTabSelected(v, position);
                    }
                }
            });
            strip.addView(tab, lp);
        }
    }

    private void markSelected(int position) {
        selectedPosition = position;
        updateTabStyles();
        View tab = strip.getChildAt(position);
        if (tab != null) {
            // Keeps the selected tab in view, centred when the strip scrolls.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            boolean selected = i == selectedPosition;
            tab.setSelected(selected);
            TextView title = tab instanceof TextView ? (TextView) tab
                    : (tabTextViewId != 0 ? (TextView) tab.findViewById(tabTextViewId) : null);
            if (title == null) {
                continue;
            }
            if (tabTextColors != null) {
                title.setTextColor(tabTextColors);
            } else {
                title.setTextColor(selected ? selectedTextColor : normalTextColor);
            }
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectTextSize : normalTextSize);
            title.setTypeface(null, selected && selectBold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /** The row of tabs; draws the indicator under the selected tab, dividers and the border. */
    private static class TabStrip extends LinearLayout {
        final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint linePaint = new Paint();
        int dividerColor = 0x1A000000;
        boolean bottomBorder = true;
        float indicatorThickness;
        float indicatorWidth;
        float indicatorPaddingLeft;
        float indicatorPaddingRight;
        private int position;
        private float offset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            indicatorThickness = 2 * context.getResources().getDisplayMetrics().density;
            indicatorPaint.setColor(0xFF3F82F8);
        }

        void onPageScrolled(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int height = getHeight();
            if (bottomBorder) {
                linePaint.setColor(0x1A000000);
                canvas.drawRect(0, height - 1, getWidth(), height, linePaint);
            }
            if (dividerColor != Color.TRANSPARENT) {
                linePaint.setColor(dividerColor);
                for (int i = 0; i < getChildCount() - 1; i++) {
                    View child = getChildAt(i);
                    canvas.drawRect(child.getRight(), height / 4f, child.getRight() + 1, height * 3 / 4f, linePaint);
                }
            }
            View tab = getChildAt(position);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft();
            float right = tab.getRight();
            View next = getChildAt(position + 1);
            if (next != null && offset > 0f) {
                left += (next.getLeft() - left) * offset;
                right += (next.getRight() - right) * offset;
            }
            left += indicatorPaddingLeft;
            right -= indicatorPaddingRight;
            if (indicatorWidth > 0) {
                float centre = (left + right) / 2;
                left = centre - indicatorWidth / 2;
                right = centre + indicatorWidth / 2;
            }
            canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
        }
    }
}
