/*
 * Bottom popup with six tabs, start and end time fields, and clear, confirm and back controls, all
 * of which only forward clicks to a DoClickListener. The PopupWindow and its views are created
 * lazily by showAtBottom or setSelectedTab; until then the text setters do nothing and isShowing
 * returns false. Callers set the listener, highlight a tab with setSelectedTab and push chosen
 * times back in with setStartTime and setEndTime.
 */
package cn.calrilia.szj.futurelife.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.Dismissable;

public class lifeSyddPop implements Dismissable {
  private Context context;
  private PopupWindow popupWindow;
  private View contentView;
  private ImageView closeView;
  private TextView tabTb;
  private TextView tabMt;
  private TextView tabXk;
  private TextView tabElm;
  private TextView tabJd;
  private TextView tabSh;
  private TextView startTimeTv;
  private TextView endTimeTv;
  private TextView clearTv;
  private TextView sureTv;
  private View backView;

  /**
   * Default listener with empty methods, so clicks and dismissal do nothing until setClickListener
   * supplies a real one.
   */
  private DoClickListener clickListener = new DoClickListener() {
    @Override
    public void onTabTb() {

    }

    @Override
    public void onTabJd() {

    }

    @Override
    public void onTabMt() {

    }

    @Override
    public void onTabElm() {

    }

    @Override
    public void onTabSh() {

    }

    @Override
    public void onTabXk() {
    }

    @Override
    public void onStartTimeClick() {

    }

    @Override
    public void onEndTimeClick() {

    }

    @Override
    public void clear() {

    }

    @Override
    public void onSureClick() {

    }

    @Override
    public void close() {

    }

    @Override
    public void onDismiss() {

    }
  };

  public lifeSyddPop(Context context) {
    this.context = context;
  }

  /**
   * The body runs once, because later calls find popupWindow already set; bindViews runs on the
   * freshly inflated contentView, so the tab and time fields are non-null from here on.
   */
  private void initPopup() {
    if (popupWindow == null) {
      popupWindow = new PopupWindow();
      contentView = LayoutInflater.from(context).inflate(R.layout.pop_sydd_screen, null);
      bindViews();
      popupWindow.setContentView(contentView);
      popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
      popupWindow.setBackgroundDrawable(new ColorDrawable());
      // Being focusable lets the window receive key input while it is shown.
      popupWindow.setFocusable(true);
      popupWindow.setOutsideTouchable(false);
      popupWindow.setTouchable(true);
      // The lambda reads the clickListener field at dismissal time, so a listener set after the
      // popup was built still receives onDismiss.
      popupWindow.setOnDismissListener(() -> clickListener.onDismiss());
    }
  }

  /**
   * Each handler also reads clickListener at click time. The back view calls close() on the
   * listener and does not dismiss the popup itself, so the listener must call dismiss() if the
   * popup should close.
   */
  private void bindViews() {
    closeView = contentView.findViewById(R.id.iv_close);

    tabTb = contentView.findViewById(R.id.tab_tb);
    tabTb.setOnClickListener(v -> clickListener.onTabTb());

    tabJd = contentView.findViewById(R.id.tab_jd);
    tabJd.setOnClickListener(v -> clickListener.onTabJd());

    tabMt = contentView.findViewById(R.id.tab_mt);
    tabMt.setOnClickListener(v -> clickListener.onTabMt());

    tabElm = contentView.findViewById(R.id.tab_elm);
    tabElm.setOnClickListener(v -> clickListener.onTabElm());

    tabXk = contentView.findViewById(R.id.tab_xk);
    tabXk.setOnClickListener(v -> clickListener.onTabXk());

    tabSh = contentView.findViewById(R.id.tab_sh);
    tabSh.setOnClickListener(v -> clickListener.onTabSh());


    startTimeTv = contentView.findViewById(R.id.tv_start_time);
    startTimeTv.setOnClickListener(v -> clickListener.onStartTimeClick());

    endTimeTv = contentView.findViewById(R.id.tv_end_time);
    endTimeTv.setOnClickListener(v -> clickListener.onEndTimeClick());

    clearTv = contentView.findViewById(R.id.tv_clear);
    clearTv.setOnClickListener(v -> clickListener.clear());

    sureTv = contentView.findViewById(R.id.tv_sure);
    sureTv.setOnClickListener(v -> clickListener.onSureClick());

    backView = contentView.findViewById(R.id.backView);
    backView.setOnClickListener(v -> clickListener.close());

  }

  /**
   * A null argument is ignored, which keeps the current listener instead of leaving the field null
   * for the click handlers.
   */
  public void setClickListener(DoClickListener clickListener) {
    if (clickListener != null) {
      this.clickListener = clickListener;
    }
  }

  public boolean isShowing() {
    if (popupWindow == null) return false;
    return popupWindow.isShowing();
  }

  /**
   * Calling this before the popup has ever been built does nothing.
   */
  @Override
  public void dismiss() {
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
  }

  /**
   * Builds the popup on first use, then places it at the bottom of the window that holds parent,
   * with no offset.
   */
  public void showAtBottom(View parent) {
    if (popupWindow == null) {
      initPopup();
    }
    popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
  }

  /**
   * Before the first showAtBottom or setSelectedTab the field is null and the text is dropped.
   */
  public void setEndTime(String endTime) {
    if (endTimeTv != null) {
      endTimeTv.setText(endTime);
    }
  }

  public void setStartTime(String startTime) {
    if (startTimeTv != null) {
      startTimeTv.setText(startTime);
    }
  }

  /**
   * Restores the placeholder labels of both time fields; like the setters, it has no effect before
   * the popup is built.
   */
  public void resetTimes() {
    if (startTimeTv != null) {
      startTimeTv.setText("开始时间");
    }
    if (endTimeTv != null) {
      endTimeTv.setText("截止时间");
    }
  }

  /**
   * Highlights exactly one tab per call: 1 tab_tb, 2 tab_elm, 3 tab_mt, 4 tab_jd, 5 tab_xk, 6
   * tab_sh; any other value, such as 0, shows all six unselected. Example: setSelectedTab(3) gives
   * tab_mt white text on shape_button_4184f8 and resets the other five to color_333333 on
   * shape_button_f3f3f3. The initPopup call ensures the tab fields exist first.
   */
  public void setSelectedTab(int type) {
    if (popupWindow == null) {
      initPopup();
    }
    if (type == 1) {
      tabTb.setTextColor(ContextCompat.getColor(context, R.color.white));
      tabTb.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_4184f8));
    } else {
      tabTb.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      tabTb.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_f3f3f3));
    }

    if (type == 4) {
      tabJd.setTextColor(ContextCompat.getColor(context, R.color.white));
      tabJd.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_4184f8));
    } else {
      tabJd.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      tabJd.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_f3f3f3));
    }

    if (type == 3) {
      tabMt.setTextColor(ContextCompat.getColor(context, R.color.white));
      tabMt.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_4184f8));
    } else {
      tabMt.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      tabMt.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_f3f3f3));
    }


    if (type == 2) {
      tabElm.setTextColor(ContextCompat.getColor(context, R.color.white));
      tabElm.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_4184f8));
    } else {
      tabElm.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      tabElm.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_f3f3f3));
    }


    if (type == 5) {
      this.tabXk.setTextColor(ContextCompat.getColor(context, R.color.white));
      this.tabXk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_4184f8));
    } else {
      this.tabXk.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      this.tabXk.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_f3f3f3));
    }


    if (type == 6) {
      tabSh.setTextColor(ContextCompat.getColor(context, R.color.white));
      tabSh.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_4184f8));
    } else {
      tabSh.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
      tabSh.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button_f3f3f3));
    }
  }

  /**
   * Callbacks for every control in the popup; onDismiss is fired from the PopupWindow's dismiss
   * listener and the rest from view clicks.
   */
  public interface DoClickListener {
    void onTabTb();

    void onTabMt();

    void onTabElm();

    void onTabSh();

    void onTabXk();

    void onTabJd();


    void onStartTimeClick();

    void onEndTimeClick();

    void clear();

    void onSureClick();

    void close();

    void onDismiss();
  }
}
