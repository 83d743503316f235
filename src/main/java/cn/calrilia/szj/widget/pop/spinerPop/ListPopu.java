/*
 * Drop-down list of the user's families under the home title: one row per family (rows inflated
 * from the given layout, the selected family ticked), and a "家庭管理" footer. Tapping a row marks
 * that family, makes it the current family on the server (the home tab then reloads it), reports
 * it to the item listener and closes the popup; the footer has its own listener.
 */
package cn.calrilia.szj.widget.pop.spinerPop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.bean.home.FamilyBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ListPopu extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnFooterClickListener {
        void onFooterClick(View view);
    }

    private final Context context;
    private final List<FamilyBean> families;
    private final int itemLayout;
    private final LinearLayout rows;
    private OnItemClickListener onItemClickListener;
    private OnFooterClickListener onFooterClickListener;

    public ListPopu(Context context, List<FamilyBean> families, int itemLayout) {
        super(context);
        this.context = context;
        this.families = families == null ? new ArrayList<>() : families;
        this.itemLayout = itemLayout;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView footer = newText("家庭管理");
        footer.setTextColor(0xFF3F82F8);
        footer.setOnClickListener(v -> {
            if (onFooterClickListener != null) {
                onFooterClickListener.onFooterClick(v);
            }
        });
        content.addView(footer);

        setContentView(content);
        setWidth(dp(160));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindRows();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        onFooterClickListener = listener;
    }

    private void bindRows() {
        rows.removeAllViews();
        for (int i = 0; i < families.size(); i++) {
            final int position = i;
            FamilyBean family = families.get(i);
            View row = itemLayout != 0
                    ? LayoutInflater.from(context).inflate(itemLayout, rows, false) : null;
            TextView name = row == null ? null : findText(row);
            if (name == null) {
                name = newText(null);
                if (row instanceof ViewGroup) {
                    ((ViewGroup) row).addView(name);
                } else {
                    row = name;
                }
            }
            boolean selected = family.getIsSelect() == 1;
            name.setText((selected ? "✓ " : "") + family.getFamilyName());
            row.setSelected(selected);
            row.setOnClickListener(v -> {
                for (FamilyBean f : families) {
                    f.setIsSelect(0);
                }
                families.get(position).setIsSelect(1);
                selectFamily(families.get(position));
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
                dismiss();
            });
            rows.addView(row);
        }
    }

    /**
     * Makes the family the user's current one on the server; once it answers, the home tab of the
     * main screen reloads that family and shows its name.
     */
    private void selectFamily(FamilyBean family) {
        HttpClient.getInstance().getHttpService().selectFamily(family.getFamilyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    if (Check.isSuccess(answer) && context instanceof MainActivity) {
                        ((MainActivity) context).refreshLifeHome(family.getFamilyName());
                    }
                }, error -> ToastUtils.showShort("切换家庭失败"));
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TextView newText(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(dp(16), 0, dp(16), 0);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        return tv;
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
