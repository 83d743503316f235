/*
 * Vertically cycling one-line notice bar that inflates a layout holding a ViewFlipper. setItems
 * fills the flipper with one styled TextView per string, and each view passes taps to the listener
 * together with its index. Flipping starts as soon as the view is built and stops again when only
 * one item is shown. On detach the flipper is stopped, emptied and dropped, so items set after
 * that change nothing.
 */
package cn.calrilia.szj.widget.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;

import java.util.List;

/**
 * 描述 : 文字上下浮动
 */

public class MarqueeTextView extends LinearLayout {

    private View layoutView;


    private ViewFlipper viewFlipper;
    private Context context;
    private List<String> items;
    private MarqueeTextViewClickListener clickListener;


    public MarqueeTextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 加载布局文件并添加到当前控件中
     */
    public void initView() {
        //加载布局文件
        layoutView = LayoutInflater.from(context).inflate(R.layout.marquee_textview_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(layoutView, params);
        viewFlipper = layoutView.findViewById(R.id.viewFlipper);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_top));
        // Flipping starts before any child exists; populateFlipper adds the children later.
        viewFlipper.startFlipping();
    }

    /**
     * @param items    文字的内容
     * @param listener 点击事件
     */
    public void setItems(final List<String> items, final MarqueeTextViewClickListener listener) {
        this.items = items;
        this.clickListener = listener;
        populateFlipper(items, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After release both view references are null, so a view that is reattached later keeps no
        // flipper and populateFlipper skips it.
        release();
    }

    private void release() {
        if (layoutView != null) {
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            layoutView = null;
        }
    }

    public void populateFlipper(List<String> items, final MarqueeTextViewClickListener listener) {
        // A null list throws here, and an empty list leaves the current children as they were.
        if (items.size() == 0) {
            return;
        }
        if (viewFlipper != null) {
            // Earlier children are removed first, so each call replaces the whole set of lines.
            viewFlipper.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                TextView tv = new TextView(context);
                tv.setText(items.get(i));
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_notice));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // Text too long for one line scrolls at most twice.
                tv.setMarqueeRepeatLimit(2);
                tv.setSelected(true);
                final int finalI = i;
                // The listener is only called on a tap, so a null listener fails at that moment,
                // not here.
                tv.setOnClickListener(view -> listener.onItemClick(tv, finalI));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                viewFlipper.addView(tv, params);
            }
            // A single item has nothing to cycle to, so flipping stops; otherwise it is restarted
            // in case an earlier call stopped it.
            if (items.size() == 1) {
                viewFlipper.stopFlipping();
            } else {
                viewFlipper.startFlipping();
            }
        }
    }
}
