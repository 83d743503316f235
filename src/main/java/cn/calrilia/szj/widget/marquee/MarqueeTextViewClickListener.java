/*
 * Callback for a tap on a notice line, giving its TextView and zero-based index.
 */
package cn.calrilia.szj.widget.marquee;

import android.widget.TextView;

/**
 * 描述 : 文字类型ViewFlipper 控件的条目点击事件
 */

public interface MarqueeTextViewClickListener {
    void onItemClick(TextView view, int position);

}
