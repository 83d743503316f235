/*
 * Shows a bottom popup with two wheels for picking a year and a month, from a fixed first year up
 * to the current year. The constructor inflates the layout and configures the wheels, then fills
 * the label lists those wheels were given. Each wheel scroll records the chosen index and reports
 * the combined label through onDateChanged. The confirm button, the cancel button and dismissal
 * only reach a listener once setOnDateSelectListener has wired them. setSelectedDate stores
 * indexes, and show later applies them to the wheels.
 */
package cn.calrilia.szj.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.widget.Dismissable;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class DatePickerPop implements Dismissable {
    private View contentView;
    private Context context;
    private PopupWindow popupWindow;
    private WheelView monthWheel;
    private WheelView yearWheel;
    private TextView cancelView;
    private TextView confirmView;


    /**
     * Label lists shown by the wheels, such as "2019年" and "01月"; setSelectedDate and the listener
     * calls match and return these exact strings.
     */
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private String selectedYear = "";
    private String selectedMonth = "";


    /**
     * Wheel positions kept between shows; they index into years and months.
     */
    private int yearIndex = 0;
    private int monthIndex = 0;
    /**
     * First year offered; the last one is always the current calendar year.
     */
    private int startYear = 2019;
    private int defaultMonth = 1;

    public DatePickerPop(Context context) {
        this.context = context;
        // initPopup runs before fillDateLists, so bindViews hands these list objects to the wheel
        // adapters while they are still empty; the same objects are filled right after.
        initPopup();
        fillDateLists();
    }

    private void fillDateLists() {
        years.clear();
        months.clear();
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Years run from startYear to the current year inclusive: if the current year is three
        // past startYear, yearLength is 3 and four labels are added. If the clock reads a year
        // before startYear, the loop adds nothing.
        int yearLength = year - startYear;
        for (int x = 0; x < yearLength + 1; x++) {
            years.add(x, startYear + x + "年");
        }
        for (int x = 1; x < 12 + 1; x++) {
            // Months below 10 get a leading zero, giving "01月" to "12月" at indexes 0 to 11.
            if (x < 10) {
                months.add(x - 1, "0" + x + "月");
            } else {
                months.add(x - 1, x + "月");
            }
        }
    }

    private void initPopup() {
        // The null check means the popup and its views are built only once per instance.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();

            contentView = LayoutInflater.from(context).inflate(R.layout.layout_date_selector, null);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setFocusable(true);// 点击空白处时，隐藏掉pop窗口
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            bindViews();
        }
    }

    private void bindViews() {
        // Without the inflated layout there are no wheels to set up, so the method logs and stops.
        if (contentView == null) {
            Tog.debug("mContentView == null，无法创建Pop");
            return;
        }

        yearWheel = contentView.findViewById(R.id.wv_time_year);
        monthWheel = contentView.findViewById(R.id.wv_time_month);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        confirmView = contentView.findViewById(R.id.tv_confirm);

        yearWheel.setTextColorCenter(ContextCompat.getColor(context, R.color.text_deep_black_33));
        yearWheel.setTextColorOut(ContextCompat.getColor(context, R.color._acacac));
        monthWheel.setTextColorCenter(ContextCompat.getColor(context, R.color.text_deep_black_33));
        monthWheel.setTextColorOut(ContextCompat.getColor(context, R.color._acacac));
        yearWheel.setTextSize(20);
        monthWheel.setTextSize(20);


        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);

        yearWheel.setDividerColor(Config.Colors.DIVIDER);
        monthWheel.setDividerColor(Config.Colors.DIVIDER);
        yearWheel.setDividerType(WheelView.DividerType.FILL);
        monthWheel.setDividerType(WheelView.DividerType.FILL);


        //设置数据
        //年
        yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        // Both wheels start at index 0 here, since the index fields still hold their initial
        // values.
        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
        monthWheel.setCurrentItem(monthIndex);
        // The date string is the year label followed by the month label, so "2019年" and "03月" give
        // "2019年03月". It is read from the current items of both wheels, so a scroll on one wheel
        // still reports the other wheel's value.
        yearWheel.setOnItemSelectedListener(index -> {
            selectedYear = years.get(index);
            yearIndex = index;
            dateSelectListener.onDateChanged(years.get(yearWheel.getCurrentItem()) + months.get(monthWheel.getCurrentItem()),
                    years.get(yearWheel.getCurrentItem()), months.get(monthWheel.getCurrentItem()));
        });
        //月
        monthWheel.setOnItemSelectedListener(index -> {
            selectedMonth = months.get(index);
            monthIndex = index;
            dateSelectListener.onDateChanged(years.get(yearWheel.getCurrentItem()) + months.get(monthWheel.getCurrentItem()),
                    years.get(yearWheel.getCurrentItem()), months.get(monthWheel.getCurrentItem()));
        });
    }

    @Override
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The default does nothing, so wheel scrolls before setOnDateSelectListener reach no one
     * instead of failing on null.
     */
    private OnDateSelectListener dateSelectListener = new OnDateSelectListener() {
        @Override
        public void onDateSelected(String date, String year, String month) {

        }

        @Override
        public void onDateChanged(String date, String year, String month) {

        }

        @Override
        public void onCancelClick() {

        }

        @Override
        public void onDismiss() {

        }
    };

    /**
     * Confirm, cancel and dismiss are wired only here, so those actions reach no listener until
     * this is called; calling it again replaces all three.
     */
    public void setOnDateSelectListener(OnDateSelectListener listener) {
        dateSelectListener = listener;
        if (contentView != null) {
            confirmView.setOnClickListener(view -> {
                // The wheels are read when the 200 ms delay ends, not at the tap, so the result
                // matches their positions at that moment.
                confirmView.postDelayed(() -> dateSelectListener.onDateSelected(years.get(yearWheel.getCurrentItem()) + months.get(monthWheel.getCurrentItem()),
                        years.get(yearWheel.getCurrentItem()), months.get(monthWheel.getCurrentItem())), 200);
            });
            cancelView.setOnClickListener(view -> dateSelectListener.onCancelClick());
            popupWindow.setOnDismissListener(() -> dateSelectListener.onDismiss());
        }
    }

    public void show(View parentView) {
        //设置初始值
        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setCurrentItem(monthIndex);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    public void setSelectedDate(String year, String month) {
        // Labels not found in the lists fall back to index 0; the wheels only change at the next
        // show.
        yearIndex = years.indexOf(year) < 0 ? 0 : years.indexOf(year);
        monthIndex = months.indexOf(month) >= 0 ? months.indexOf(month) : 0;
        selectedYear = year;
        selectedMonth = month;
    }

    public interface OnDateSelectListener {
        void onDateSelected(String date, String year, String month);

        void onDateChanged(String date, String year, String month);

        void onCancelClick();

        void onDismiss();
    }
}
