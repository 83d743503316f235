/*
 * Shows limited-time exchange goods in three states read from status: 3 means ended, 2 means in
 * progress, and anything else means not yet started. For in-progress and upcoming items with time
 * left, an RxJava timer ticks once per second on the main thread. Each tick redraws the countdown
 * from leftTime minus the ticks elapsed. When the timer finishes, it changes the item's status in
 * memory and switches the visible widgets. Each timer's Disposable is kept on its holder and in a
 * map, each under its own key. The timers keep running until their holder is rebound or disposeAll
 * is called.
 */
package cn.calrilia.szj.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.JumpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LimitGoodAdapter extends BaseQuickAdapter<GiftExchangeBean, LimitGoodAdapter.countDownHolder> {
    /**
     * Holds each started timer under its own key until its holder is rebound. disposeAll stops
     * every timer in it.
     */
    private SparseArray<Disposable> disposables = new SparseArray<>();


    public LimitGoodAdapter(@Nullable List<GiftExchangeBean> data) {
        super(R.layout.item_makemoney_limit, data);
    }

    @Override
    protected void convert(@NonNull countDownHolder helper, GiftExchangeBean item) {
        if (helper.countDown != null) {
            helper.countDown.dispose();
            int old = disposables.indexOfValue(helper.countDown);
            if (old >= 0) {
                disposables.removeAt(old);
            }
        }
        ImageView goodImageView = helper.itemView.findViewById(R.id.iv_good);
        TextView goodNameTv = helper.itemView.findViewById(R.id.tv_name);
        TextView integralTv = helper.itemView.findViewById(R.id.tv_integral);
        TextView orgTv = helper.itemView.findViewById(R.id.org_tv);
        ProgressBar percentProgress = helper.itemView.findViewById(R.id.percent_progress);
        TextView soldTv = helper.itemView.findViewById(R.id.sold_tv);
        TextView exchangeTv = helper.itemView.findViewById(R.id.exchange_tv);
        TextView progressTv = helper.itemView.findViewById(R.id.tv_progress);
        TextView hour = helper.itemView.findViewById(R.id.tv_hour);
        TextView min = helper.itemView.findViewById(R.id.tv_min);
        TextView second = helper.itemView.findViewById(R.id.tv_second);
        LinearLayout timeLL = helper.itemView.findViewById(R.id.time_ll);
        ImageView overIV = helper.itemView.findViewById(R.id.iv_over);


        GlideApp.with(mContext).load(item.getSmallPicurl()).into(goodImageView);
        goodNameTv.setText(item.getTitle());
        integralTv.setText(item.getIntegralStr());
        // The gradient width is the text size times the number of characters. For example, 14 px
        // text with 5 characters gives 70 px. CLAMP fills anything past that width with the end
        // colour.
        LinearGradient lg = new LinearGradient(0, 0, integralTv.getPaint().getTextSize() * integralTv.getText().length(), 0,
                Color.parseColor("#FFFE7F40"), Color.parseColor("#FFFF3D3F"), Shader.TileMode.CLAMP);
        integralTv.getPaint().setShader(lg);
        integralTv.invalidate();
        orgTv.setText(String.format(mContext.getResources().getString(R.string.rmb_unit), item.getMarketPrice()));
        // setFlags replaces every paint flag with strike-through only, so anti-aliasing is turned
        // on again on the next line.
        orgTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        orgTv.getPaint().setAntiAlias(true);
        // The status is read when the click happens, not at bind time. Once a countdown has set
        // status 3, the link stops opening, even on a row that has not been rebound.
        exchangeTv.setOnClickListener((v) -> {
            if (item.getStatus() < 3) {
                JumpUtils.openWebSite((Activity) mContext, "https://api.gifts.example/m/exchange/index.html?id=" + item.getId());
            }
        });
        if (item.getStatus() == 3) {//结束
            timeLL.setVisibility(View.GONE);
            exchangeTv.setVisibility(View.GONE);
            percentProgress.setVisibility(View.GONE);
            progressTv.setVisibility(View.GONE);
            soldTv.setVisibility(View.GONE);
            overIV.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.time_future_ll, false);
            helper.setVisible(R.id.storage_tv, false);
        } else if (item.getStatus() == 2) {//进行中
            timeLL.setVisibility(View.VISIBLE);
            exchangeTv.setVisibility(View.VISIBLE);
            percentProgress.setVisibility(View.VISIBLE);
            progressTv.setVisibility(View.VISIBLE);
            soldTv.setVisibility(View.VISIBLE);
            overIV.setVisibility(View.GONE);
            helper.setVisible(R.id.time_future_ll, false);
            helper.setVisible(R.id.storage_tv, false);
            // The sold percentage is exchageNum * 100 / limit. For example, 45 of 60 gives 75,
            // shown as "75%" with "已抢45件". From 90 upward, the label shows the remaining count
            // instead.
            if (item.getStorage() > 0) {
                float soldPercent = (item.getExchageNum() * 100f / item.getLimit());
                if (soldPercent > 0) {
                    progressTv.setText((int) soldPercent + "%");
                } else {
                    progressTv.setText((int) soldPercent + "%");
                }
                percentProgress.setProgress((int) soldPercent);
                soldTv.setText((int) soldPercent < 90 ? "已抢" + item.getExchageNum() + "件" : "只剩" + item.getLeftNum() + "件");
            }

            // Clears the digits first. The first tick arrives later through observeOn, so without
            // this a recycled row would briefly show an old countdown.
            hour.setText("");
            min.setText("");
            second.setText("");
            long timex = item.getLeftTime();
            if (timex > 0) {
                // intervalRange(0, timex + 1, ...) emits 0 through timex, so the display counts
                // from timex down to 0. For example, timex 3 emits 0, 1, 2, 3, which shows as 3,
                // 2, 1, 0, and then the timer completes.
                helper.countDown = Flowable.intervalRange(0, timex + 1, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext((l) -> updateCountDownText(timex, hour, min, second, l))
                        .doOnComplete(() -> {
                            timeLL.setVisibility(View.GONE);
                            exchangeTv.setVisibility(View.GONE);
                            percentProgress.setVisibility(View.GONE);
                            progressTv.setVisibility(View.GONE);
                            overIV.setVisibility(View.VISIBLE);
                            item.setStatus(3);
                        }).subscribe();
                keepTimer(helper.countDown);
            }
        } else {//未开始
            timeLL.setVisibility(View.GONE);
            exchangeTv.setVisibility(View.GONE);
            percentProgress.setVisibility(View.GONE);
            progressTv.setVisibility(View.GONE);
            soldTv.setVisibility(View.GONE);
            overIV.setVisibility(View.GONE);
            helper.setVisible(R.id.time_future_ll, true);
            if (item.getStorage() > 0) {
                helper.setVisible(R.id.storage_tv, true).setText(R.id.storage_tv, "限量" + item.getStorage() + "件");
            } else {
                helper.setVisible(R.id.storage_tv, false);
            }
            long timex = item.getLeftTime();
            // The day fields are shown only when at least 72 hours remain. For example, 80 hours
            // shows them and 50 hours hides them. This is decided once, when the row is bound.
            if (timex / 3600 < 72) {//小于3天
                helper.getView(R.id.day_unit_tv).setVisibility(View.GONE);
                helper.getView(R.id.day_future_tv).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.day_unit_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.day_future_tv).setVisibility(View.VISIBLE);
            }

            if (timex > 0) {
                long mTime = timex;
                helper.countDown = Flowable.intervalRange(0, timex + 1, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext((l) -> setCountDownText((mTime - l),
                                helper.getView(R.id.day_future_tv),
                                helper.getView(R.id.hour_future_tv),
                                helper.getView(R.id.min_future_tv),
                                helper.getView(R.id.second_future_tv))).doOnComplete(() -> {
                    // At zero, the exchange button appears, the upcoming panel is hidden, and
                    // status becomes 2. The live countdown widgets stay hidden until the row is
                    // rebound.
                    exchangeTv.setVisibility(View.VISIBLE);
                    helper.setVisible(R.id.time_future_ll, false);
                    helper.setVisible(R.id.storage_tv, false);
                    item.setStatus(2);
                }).subscribe();
                keepTimer(helper.countDown);
            }
        }
    }


    /**
     * Disposes every stored timer without removing it from the map. Calling dispose again on an
     * RxJava Disposable has no effect, so repeated calls are harmless.
     */
    public void disposeAll() {
        if (disposables == null) {
            return;
        }
        int length = disposables.size();
        for (int i = 0; i < length; i++) {
            Disposable timer = disposables.get(disposables.keyAt(i));
            if (timer != null) {
                timer.dispose();
            }
        }
    }

    private void keepTimer(Disposable timer) {
        int size = disposables.size();
        int key = size == 0 ? 0 : disposables.keyAt(size - 1) + 1;
        disposables.put(key, timer);
    }

    /**
     * Keeps the most recent timer started for this row.
     */
    public class countDownHolder extends BaseViewHolder {
        public Disposable countDown;

        public countDownHolder(View view) {
            super(view);
        }
    }

    /**
     * Passes a null day view, so a live countdown is never split into days and the hour field can
     * go past 24. For example, 90000 seconds shows as 25:00:00.
     */
    public void updateCountDownText(long total, TextView hour, TextView min, TextView second, Long l) throws Exception {
        setCountDownText((total - l), null, hour, min, second);
    }

    /**
     * Splits seconds into days only when a day view is given and at least 72 hours remain. The
     * rest is split into hours, minutes and seconds using integer division. For example, 300000
     * seconds gives 3 days with 40800 seconds left, which becomes 11 hours, 20 minutes and 0
     * seconds.
     */
    private void setCountDownText(final long timex, TextView day, TextView hour, TextView min, TextView second) {

        long days = 0;
        if (day != null && timex / 3600 >= 72) {//大于3天
            days = Math.round(timex / 3600 / 24);
        }
        long mleft = 0;
        if (days > 0) {
            mleft = timex - days * 24 * 3600;
        } else {
            mleft = timex;
        }
        long mhours = Math.round(mleft / 3600);
        long minutes = Math.round((mleft - mhours * 3600) / 60);
        long seconds = Math.round(mleft - mhours * 3600 - minutes * 60);
        if (day != null && days > 0) {
            // Values below 10 get a leading zero, so 7 shows as "07". Values of 10 or more are
            // shown as they are.
            if (days > 9) {
                day.setText("" + days);
            } else {
                day.setText("0" + days);
            }
        }
        if (mhours > 9) {
            hour.setText("" + mhours);
        } else {
            hour.setText("0" + mhours);
        }
        if (minutes > 9) {
            min.setText("" + minutes);
        } else {
            min.setText("0" + minutes);
        }
        if (seconds > 9) {
            second.setText("" + seconds);
        } else {
            second.setText("0" + seconds);
        }
    }

}
