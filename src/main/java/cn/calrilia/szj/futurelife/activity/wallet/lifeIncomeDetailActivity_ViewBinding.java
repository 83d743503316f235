/*
 * Connects lifeIncomeDetailActivity to its layout. The constructor finds each view by resource id
 * under a root view and stores it in the matching activity field. On five views it also installs
 * butterknife debouncing click listeners, which call the activity's today, yesterday, seven_day,
 * thirty and toDetailList methods. Those five clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind may run once after construction; it
 * clears every activity field and listener, and any later call throws.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class lifeIncomeDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private lifeIncomeDetailActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can call setOnClickListener(null) on
     * them; the detail-list row has no activity field and is reachable only through
     * viewDetailList.
     */
    private View viewToday;
    private View viewYesterday;
    private View viewSevenDay;
    private View viewThirtyDay;
    private View viewDetailList;

    @UiThread
    public lifeIncomeDetailActivity_ViewBinding(lifeIncomeDetailActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be somewhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public lifeIncomeDetailActivity_ViewBinding(final lifeIncomeDetailActivity target, View source) {
        this.target = target;

        View view;
        target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
        target.cash_out_ll = Utils.findRequiredViewAsType(source, R.id.cash_out_ll, "field 'cash_out_ll'", LinearLayout.class);
        target.tv_byyg = Utils.findRequiredViewAsType(source, R.id.tv_byyg, "field 'tv_byyg'", TextView.class);
        target.tv_syyg = Utils.findRequiredViewAsType(source, R.id.tv_syyg, "field 'tv_syyg'", TextView.class);
        target.tv_cjje = Utils.findRequiredViewAsType(source, R.id.tv_cjje, "field 'tv_cjje'", TextView.class);
        target.tv_cjdd = Utils.findRequiredViewAsType(source, R.id.tv_cjdd, "field 'tv_cjdd'", TextView.class);
        target.tv_ygddyj = Utils.findRequiredViewAsType(source, R.id.tv_ygddyj, "field 'tv_ygddyj'", TextView.class);
        target.tv_ygddyj_2 = Utils.findRequiredViewAsType(source, R.id.tv_ygddyj_2, "field 'tv_ygddyj_2'", TextView.class);

        target.tv_ygjssy = Utils.findRequiredViewAsType(source, R.id.tv_ygjssy, "field 'tv_ygjssy'", TextView.class);
        target.tv_ygjssy_2 = Utils.findRequiredViewAsType(source, R.id.tv_ygjssy_2, "field 'tv_ygjssy_2'", TextView.class);

        target.tv_ygzgyj = Utils.findRequiredViewAsType(source, R.id.tv_ygzgyj, "field 'tv_ygzgyj'", TextView.class);
        target.tv_ygfcyj = Utils.findRequiredViewAsType(source, R.id.tv_ygfcyj, "field 'tv_ygfcyj'", TextView.class);
        // Each of the four period tabs is stored in a field and also gets a listener; the listener
        // passes the clicked view p0 straight to the activity method, and the description text
        // names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'today'");
        target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
        viewToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.today(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tv_yesterday' and method 'yesterday'");
        target.tv_yesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tv_yesterday'", TextView.class);
        viewYesterday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yesterday(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tv_seven_day' and method 'seven_day'");
        target.tv_seven_day = Utils.castView(view, R.id.tv_seven_day, "field 'tv_seven_day'", TextView.class);
        viewSevenDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seven_day(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_thirty_day, "field 'tv_thirty_day' and method 'thirty'");
        target.tv_thirty_day = Utils.castView(view, R.id.tv_thirty_day, "field 'tv_thirty_day'", TextView.class);
        viewThirtyDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thirty(p0);
            }
        });
        target.js_month_rl = Utils.findRequiredViewAsType(source, R.id.js_month_rl, "field 'js_month_rl'", RelativeLayout.class);
        target.js_month_tv = Utils.findRequiredViewAsType(source, R.id.js_month_tv, "field 'js_month_tv'", TextView.class);
        target.js_cjje_tv = Utils.findRequiredViewAsType(source, R.id.js_cjje_tv, "field 'js_cjje_tv'", TextView.class);
        target.js_cjdd_tv = Utils.findRequiredViewAsType(source, R.id.js_cjdd_tv, "field 'js_cjdd_tv'", TextView.class);
        target.js_jssy_tv = Utils.findRequiredViewAsType(source, R.id.js_jssy_tv, "field 'js_jssy_tv'", TextView.class);
        target.js_zgyj_tv = Utils.findRequiredViewAsType(source, R.id.js_zgyj_tv, "field 'js_zgyj_tv'", TextView.class);
        target.js_fcyj_tv = Utils.findRequiredViewAsType(source, R.id.js_fcyj_tv, "field 'js_fcyj_tv'", TextView.class);
        // normal_rl and fen_view are looked up without a class argument, so they are kept as plain
        // View, unlike the neighbouring fields.
        target.normal_rl = Utils.findRequiredView(source, R.id.normal_rl, "field 'normal_rl'");
        target.fen_view = Utils.findRequiredView(source, R.id.fen_view, "field 'fen_view'");
        target.ljsy_tv = Utils.findRequiredViewAsType(source, R.id.ljsy_tv, "field 'ljsy_tv'", TextView.class);


        // Several field names differ from their ids: mViewpager comes from vp_parnter, and the
        // *_one_tv fields come from ids without "one" (ljsy_one_tv from ljsy_fen_tv). Renaming
        // either side needs both places updated.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_parnter, "field 'mViewpager'", ViewPager.class);
        target.fen_one_view = Utils.findRequiredViewAsType(source, R.id.fen_one_view, "field 'fen_one_view'", RelativeLayout.class);

        target.dlqy_one_tv = Utils.findRequiredViewAsType(source, R.id.dlqy_tv, "field 'dlqy_one_tv'", TextView.class);
        target.ljjy_one_tv = Utils.findRequiredViewAsType(source, R.id.ljjy_tv, "field 'ljjy_one_tv'", TextView.class);
        target.ljcjdd_one_tv = Utils.findRequiredViewAsType(source, R.id.ljcjdd_tv, "field 'ljcjdd_one_tv'", TextView.class);
        target.ljsy_one_tv = Utils.findRequiredViewAsType(source, R.id.ljsy_fen_tv, "field 'ljsy_one_tv'", TextView.class);
        target.bdsb_one_tv = Utils.findRequiredViewAsType(source, R.id.bdsb_tv, "field 'bdsb_one_tv'", TextView.class);

        // This row is bound only for clicks; toDetailList takes no argument, so the clicked view
        // p0 is dropped.
        view = Utils.findRequiredView(source, R.id.income_detail_list_rl, "method 'toDetailList'");
        viewDetailList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toDetailList();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        lifeIncomeDetailActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind throw IllegalStateException
        // instead of touching the activity twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity drop its references to the view tree; a
        // field added in the constructor needs a matching line here.
        target.balance_tv = null;
        target.cash_out_ll = null;
        target.tv_byyg = null;
        target.tv_syyg = null;
        target.tv_cjje = null;
        target.tv_cjdd = null;
        target.tv_ygddyj = null;
        target.tv_ygddyj_2 = null;
        target.tv_ygjssy = null;
        target.tv_ygjssy_2 = null;
        target.tv_ygzgyj = null;
        target.tv_ygfcyj = null;
        target.tv_today = null;
        target.tv_yesterday = null;
        target.tv_seven_day = null;
        target.tv_thirty_day = null;
        target.js_month_rl = null;
        target.js_month_tv = null;
        target.js_cjje_tv = null;
        target.js_cjdd_tv = null;
        target.js_jssy_tv = null;
        target.js_zgyj_tv = null;
        target.js_fcyj_tv = null;
        target.normal_rl = null;
        target.fen_view = null;
        target.ljsy_tv = null;
        target.mViewpager = null;
        target.fen_one_view = null;
        target.dlqy_one_tv = null;
        target.ljjy_one_tv = null;
        target.ljcjdd_one_tv = null;
        target.ljsy_one_tv = null;
        target.bdsb_one_tv = null;


        // Removing the listeners from the retained views releases the anonymous listener classes,
        // which capture target.
        viewToday.setOnClickListener(null);
        viewToday = null;
        viewYesterday.setOnClickListener(null);
        viewYesterday = null;
        viewSevenDay.setOnClickListener(null);
        viewSevenDay = null;
        viewThirtyDay.setOnClickListener(null);
        viewThirtyDay = null;

        viewDetailList.setOnClickListener(null);
        viewDetailList = null;
    }
}
