/*
 * Renders the seven-day sign-in strip. convert picks one of five visual states for each
 * UserSevenSignBean based on four values: isSpecial, whether the date string is exactly "今日",
 * isSign and isPast. After the chosen bind helper runs, convert sets the texts. Each helper sets
 * the tile background, the visibility and style of the score pill, the gift icon and the date
 * colour. The screen-scaling helper stored on the application is shared with the other adapters
 * that use it.
 */
package cn.calrilia.szj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.UserSevenSignBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class SigninMoneyAdapter extends BaseQuickAdapter<UserSevenSignBean, BaseViewHolder> {

    /**
     * The layout is chosen by the caller, but it must contain scoreTv, giftIv and dateTv, because
     * convert looks up all three on every bind.
     */
    public SigninMoneyAdapter(int layoutResId, @Nullable List<UserSevenSignBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserSevenSignBean item) {
        // The scale helper is created lazily and stored on the application instance, so every bind
        // and every other adapter checking this field reuse the same helper.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper =
                    ScaleScreenHelperFactory.create(
                            mContext,
                            375);
        }
        // 缩放条目布局以适配屏幕
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) helper.itemView);
        TextView scoreTv = ((TextView) helper.itemView.findViewById(R.id.scoreTv));
        ImageView giftIv = ((ImageView) helper.itemView.findViewById(R.id.giftIv));
        TextView dateTv = ((TextView) helper.itemView.findViewById(R.id.dateTv));

        // Special days show a gift in place of the score, and their score text is never set.
        if (item.getIsSpecial() == 1) {
            // Today is recognised only by the exact date string "今日" in the bean, not by comparing
            // dates. For a special today, a signed tile is blue with the today gift, and an
            // unsigned tile is yellow with the plain gift.
            if (item.getDateStr().equals("今日")) {
                if (item.getIsSign() == 1) {
                    bindTodaySignedState(helper, scoreTv, giftIv, dateTv);
                    dateTv.setText("今日");
                } else {
                    bindSpecialUnsignedState(helper, scoreTv, giftIv, dateTv);
                    dateTv.setText("今日");
                }
            } else {
                // A special day that is not today and has been signed uses the same blue gift
                // state as a signed today. An unsigned past special day and a future special day
                // both get the yellow gift state.
                if (item.getIsPast() == 1) {
                    if (item.getIsSign() == 1) {
                        bindTodaySignedState(helper, scoreTv, giftIv, dateTv);
                    } else {
                        bindSpecialUnsignedState(helper, scoreTv, giftIv, dateTv);
                    }
                    dateTv.setText(item.getDateStr());
                } else {
                    bindSpecialUnsignedState(helper, scoreTv, giftIv, dateTv);
                    dateTv.setText(item.getDateStr());
                }
            }
        } else {
            // Ordinary days always show the growth value with a plus sign; for example, a growth
            // value of 5 shows as "+5".
            if (item.getDateStr().equals("今日")) {
                if (item.getIsSign() == 1) {
                    bindSignedState(helper, scoreTv, giftIv, dateTv);
                    scoreTv.setText("+" + item.getGrowthValue());
                    dateTv.setText("今日");
                } else {
                    bindDefaultState(helper, scoreTv, giftIv, dateTv);
                    scoreTv.setText("+" + item.getGrowthValue());
                    dateTv.setText("今日");
                }
            } else {
                // A signed ordinary day is blue whatever its date.
                if (item.getIsSign() == 1) {
                    bindSignedState(helper, scoreTv, giftIv, dateTv);
                    scoreTv.setText("+" + item.getGrowthValue());
                    dateTv.setText(item.getDateStr());
                } else {
                    // An unsigned ordinary day that is in the past turns gray. An unsigned future
                    // day uses the white default, which is the same state as an unsigned today.
                    if (item.getIsPast() == 1) {
                        bindPastUnsignedState(helper, scoreTv, giftIv, dateTv);
                        scoreTv.setText("+" + item.getGrowthValue());
                        dateTv.setText(item.getDateStr());
                    } else {
                        bindDefaultState(helper, scoreTv, giftIv, dateTv);
                        scoreTv.setText("+" + item.getGrowthValue());
                        dateTv.setText(item.getDateStr());
                    }
                }
            }
        }
    }

    /**
     * Gray tile for a missed day. The score pill stays visible but its background is removed,
     * leaving only dark text, and the gift is hidden.
     */
    private void bindPastUnsignedState(BaseViewHolder helper, TextView scoreTv, ImageView giftIv, TextView dateTv) {
        helper.itemView.setBackgroundResource(R.drawable.bg_integral_sign_in_gray);
        scoreTv.setVisibility(View.VISIBLE);
        scoreTv.setBackground(null);
        scoreTv.setTextColor(ContextCompat.getColor(dateTv.getContext(), R.color.text_deep_black_33));
        giftIv.setVisibility(View.GONE);
        dateTv.setTextColor(ContextCompat.getColor(dateTv.getContext(), R.color.sign_gray));
    }

    /**
     * Blue tile with a blue score pill and white text for any signed ordinary day; the gift is
     * hidden.
     */
    private void bindSignedState(BaseViewHolder helper, TextView scoreTv, ImageView giftIv, TextView dateTv) {
        helper.itemView.setBackgroundResource(R.drawable.bg_integral_sign_in_blue);
        scoreTv.setVisibility(View.VISIBLE);
        scoreTv.setBackgroundResource(R.drawable.bg_integral_sign_score_blue);
        scoreTv.setTextColor(ContextCompat.getColor(dateTv.getContext(), R.color.white));
        giftIv.setVisibility(View.GONE);
        dateTv.setTextColor(ContextCompat.getColor(dateTv.getContext(), R.color.white));
    }

    /**
     * White tile with a white score pill for an unsigned day that is today or still to come. The
     * date text uses the gray colour.
     */
    private void bindDefaultState(BaseViewHolder helper, TextView scoreTv, ImageView giftIv, TextView dateTv) {
        helper.itemView.setBackgroundResource(R.drawable.bg_integral_sign_in_white);
        scoreTv.setVisibility(View.VISIBLE);
        scoreTv.setBackgroundResource(R.drawable.bg_integral_sign_score_white);
        scoreTv.setTextColor(ContextCompat.getColor(dateTv.getContext(), R.color.text_deep_black_33));
        giftIv.setVisibility(View.GONE);
        dateTv.setTextColor(ContextCompat.getColor(dateTv.getContext(), R.color.sign_gray));
    }

    /**
     * Yellow tile with the plain gift icon for an unsigned special day. scoreTv is made INVISIBLE
     * rather than GONE, so it keeps its space, and its background and colour are left as they
     * were.
     */
    private void bindSpecialUnsignedState(BaseViewHolder helper, TextView scoreTv, ImageView giftIv, TextView dateTv) {
        helper.itemView.setBackgroundResource(R.drawable.bg_integral_sign_in_yellow);
        scoreTv.setVisibility(View.INVISIBLE);
        giftIv.setVisibility(View.VISIBLE);
        giftIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_sign_in_gift));
        dateTv.setTextColor(ContextCompat.getColor(dateTv.getContext(), R.color.sign_gray));
    }

    /**
     * Blue tile with the today gift icon. Despite the name, this state is used for every signed
     * special day, not only today.
     */
    private void bindTodaySignedState(BaseViewHolder helper, TextView scoreTv, ImageView giftIv, TextView dateTv) {
        helper.itemView.setBackgroundResource(R.drawable.bg_integral_sign_in_blue);
        scoreTv.setVisibility(View.INVISIBLE);
        giftIv.setVisibility(View.VISIBLE);
        giftIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_sign_today_gift));
        dateTv.setTextColor(ContextCompat.getColor(dateTv.getContext(), R.color.white));
    }
}
