/*
 * Shows a bottom popup with year and month wheels for choosing either the start or the end of a
 * date range. A start call lets the choices begin at a given year and month, and an end call caps
 * them at a given year and month; startMode records which limit applies. Only the limiting year
 * gets a trimmed month list, and scrolling the year wheel rebuilds the month wheel for the newly
 * chosen year. Choices are reported as year and month labels through OnDateSelectListener, while
 * setOnDateSelectListener wires the confirm button, the cancel button and dismissal.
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
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.widget.Dismissable;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class DateStartEndPickerPop implements Dismissable {
    private View contentView;
    private Context context;
    private PopupWindow popupWindow;
    private WheelView monthWheel;
    private WheelView yearWheel;
    private TextView cancelView;
    private TextView confirmView;
    private View backView;


    /**
     * Label lists shown by the wheels, such as "2021年" and "05月"; the set methods match selections
     * against these exact strings.
     */
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private String selectedYear = "";
    private String selectedMonth = "";


    /**
     * Positions in years and months; they stay as plain numbers when a set method rebuilds the
     * lists, while a year scroll looks the shown month up in the rebuilt month list.
     */
    private int yearIndex = 0;
    private int monthIndex = 0;
    /**
     * Inclusive year limits; the constructor replaces endYear with the current calendar year.
     */
    private int startYear = 2021;
    private int endYear = 2022;


    /**
     * Month limits read by fillMonthRange; an endMonth above 12, like the default 13, means no
     * upper cap.
     */
    private int startMonth = 1;
    private int endMonth = 13;

    /**
     * True while a range start is being picked, so startYear gets the trimmed months; false for an
     * end, so endYear does.
     */
    private boolean startMode = true;


    public DateStartEndPickerPop(Context context) {
        this.context = context;
        // No lists are filled and no adapters are set here; the wheels only get data from the
        // range setters and setSelectedDate.
        endYear = Calendar.getInstance().get(Calendar.YEAR);
        initPopup();
    }

    private void fillYears() {
        years.clear();
        // The range is inclusive: with the field defaults 2021 and 2022, yearLength is 1 and two
        // labels are added. An endYear below startYear adds nothing.
        int yearLength = endYear - startYear;

        for (int x = 0; x < yearLength + 1; x++) {
            years.add(x, startYear + x + "年");
        }
    }

    private void fillMonthRange() {
        months.clear();
        // Builds labels from startMonth up to endMonth, or up to 12 when endMonth exceeds 12,
        // indexed from 0. For example, startMonth 4 with endMonth 13 gives endM 13 and "04月" to
        // "12月", and startMonth 1 with endMonth 6 gives endM 7 and "01月" to "06月". Both limits
        // apply whatever startMode is.
        int endM = endMonth > 12 ? 13 : endMonth + 1;
        for (int x = startMonth; x < endM; x++) {
            if (x < 10) {
                months.add(x - startMonth, "0" + x + "月");
            } else {
                months.add(x - startMonth, x + "月");
            }
        }
    }

    private void fillAllMonths() {
        months.clear();
        // All twelve months, "01月" to "12月", used for every year except the limiting one.
        for (int x = 1; x < 12 + 1; x++) {
            if (x < 10) {
                months.add(x - 1, "0" + x + "月");
            } else {
                months.add(x - 1, x + "月");
            }
        }
    }

    private void initPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();

            contentView = LayoutInflater.from(context).inflate(R.layout.layout_date_selector, null);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setFocusable(true);
            // Outside touches do not close this popup; the click listener on backView dismisses it
            // instead.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(true);

            bindViews();
        }
    }

    private void bindViews() {
        if (contentView == null) {
            Tog.debug("mContentView == null，无法创建Pop");
            return;
        }

        yearWheel = contentView.findViewById(R.id.wv_time_year);
        monthWheel = contentView.findViewById(R.id.wv_time_month);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        confirmView = contentView.findViewById(R.id.tv_confirm);
        backView = contentView.findViewById(R.id.backView);

        backView.setOnClickListener(view -> popupWindow.dismiss());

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


        //年
        yearWheel.setOnItemSelectedListener(index -> {
            String year = years.get(index);
            selectedYear = year;

            yearIndex = index;
            String month = months.get(monthWheel.getCurrentItem());

            // Only the limiting year, which is startYear in start mode and endYear in end mode,
            // goes through fillMonthRange; any other year gets all twelve months.
            if (startMode) {
                if (year.equals(startYear + "年")) {
                    fillMonthRange();
                } else {
                    fillAllMonths();
                }
            } else {
                if (year.equals(endYear + "年")) {
                    fillMonthRange();
                } else {
                    fillAllMonths();
                }
            }
            // The month wheel gets a new adapter over the refilled list and keeps the month it
            // showed, or goes to the first month when the new list lacks it.
            monthIndex = months.indexOf(month) >= 0 ? months.indexOf(month) : 0;
            monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
            monthWheel.setCurrentItem(monthIndex);

            // Reports the combined label, such as "2021年05月", taken from the current items of both
            // wheels.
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
     * The default does nothing, so scrolls before setOnDateSelectListener reach no one instead of
     * failing on null.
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
     * Confirm, cancel and dismiss only reach a listener after this call; calling it again replaces
     * all three.
     */
    public void setOnDateSelectListener(OnDateSelectListener listener) {
        dateSelectListener = listener;
        if (contentView != null) {
            confirmView.setOnClickListener(view -> {
                // The wheels are read when the 200 ms delay ends, so the result matches their
                // positions at that moment.
                confirmView.postDelayed(() -> dateSelectListener.onDateSelected(years.get(yearWheel.getCurrentItem()) + months.get(monthWheel.getCurrentItem()),
                        years.get(yearWheel.getCurrentItem()), months.get(monthWheel.getCurrentItem())), 200);
            });
            cancelView.setOnClickListener(view -> dateSelectListener.onCancelClick());
            popupWindow.setOnDismissListener(() -> dateSelectListener.onDismiss());
        }
    }

    /**
     * Sets every range and selection field back to its field default and empties both lists.
     * endYear goes back to the current year, as the constructor stores it. The wheel adapters are
     * left as they are, so a set call is needed to refill them.
     */
    public void reset() {
        years.clear();
        months.clear();
        selectedYear = "";
        selectedMonth = "";
        yearIndex = 0;
        monthIndex = 0;
        startYear = 2021;
        endYear = Calendar.getInstance().get(Calendar.YEAR);
        startMonth = 1;
        endMonth = 13;
        startMode = true;
    }

    /**
     * 设置起始日期时条件
     */
    public void setStartRangeSelected(int sYear, int sMonth, String selectedYear, String selectedMonth) {
        // Switches to start mode and rebuilds the year list from sYear to endYear before
        // selectedYear is matched against it.
        this.startYear = sYear;
        this.startMonth = sMonth;
        startMode = true;
        fillYears();
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        // The month list depends on the chosen year. With sYear 2021, sMonth 5, selectedYear
        // "2021年" and endMonth above 12, the list is "05月" to "12月", so selectedMonth "07月" lands
        // at index 2. Labels that are not found fall back to index 0.
        if (selectedYear.equals(startYear + "年")) {
            fillMonthRange();
        } else {
            fillAllMonths();
        }
        yearIndex = years.indexOf(selectedYear) < 0 ? 0 : years.indexOf(selectedYear);
        monthIndex = months.indexOf(selectedMonth) >= 0 ? months.indexOf(selectedMonth) : 0;
        //年
        yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
        monthWheel.setCurrentItem(monthIndex);

    }

    public void show(View parentView) {
        //设置初始值
        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setCurrentItem(monthIndex);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置结束日期条件
     */
    public void setEndRangeSelected(int eYear, int eMonth, String selectedYear, String selectedMonth) {
        this.endMonth = eMonth;
        this.endYear = eYear;
        startMode = false;
        fillYears();
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        // Mirrors the start case: only a chosen year equal to eYear gets months capped at eMonth.
        // With startMonth 1 and eMonth 6, that gives "01月" to "06月".
        if (selectedYear.equals(endYear + "年")) {
            fillMonthRange();
        } else {
            fillAllMonths();
        }
        yearIndex = years.indexOf(selectedYear) < 0 ? 0 : years.indexOf(selectedYear);
        monthIndex = months.indexOf(selectedMonth) >= 0 ? months.indexOf(selectedMonth) : 0;
        //年
        yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
        monthWheel.setCurrentItem(monthIndex);
    }

    public void setStartRange(int sYear, int smonth) {
        this.startYear = sYear;
        this.startMonth = smonth;
        // Unlike setStartRangeSelected, the months are always trimmed here, and yearIndex and
        // monthIndex keep their earlier values.
        startMode = true;
        fillYears();
        fillMonthRange();

        //年
        yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
        monthWheel.setCurrentItem(monthIndex);

    }

    public void setEndRange(int eYear, int eMonth) {
        this.endMonth = eMonth;
        this.endYear = eYear;
        startMode = false;
        fillYears();
        // The months are trimmed whichever year is chosen, and fillMonthRange also applies the
        // current startMonth; the saved indexes are reused unchanged.
        fillMonthRange();

        //年
        yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
        monthWheel.setCurrentItem(monthIndex);
    }

    public void setSelectedDate(String year, String month) {
        // Both lists are rebuilt for the current year range, with all twelve months whatever the
        // mode.
        fillYears();
        fillAllMonths();

        // The selection and indexes are replaced only when Check.isEmpty reports neither label
        // empty; otherwise the earlier indexes are reapplied. Labels that are not found fall back
        // to index 0.
        if (!Check.isEmpty(year) && !Check.isEmpty(month)){
            selectedYear = year;
            selectedMonth = month;
            yearIndex = years.indexOf(year) < 0 ? 0 : years.indexOf(year);
            monthIndex = months.indexOf(month) >= 0 ? months.indexOf(month) : 0;

        }
        //年
        yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
        monthWheel.setCurrentItem(monthIndex);
    }

    public interface OnDateSelectListener {
        void onDateSelected(String date, String year, String month);

        void onDateChanged(String date, String year, String month);

        void onCancelClick();

        void onDismiss();
    }
}
