/*
 * Lists share nodes, each with an online label and one switch that turns both kinds of sharing on
 * or off for that node. convert sets the label and the switch's checked and enabled state from the
 * item without firing the switch listener. A user toggle builds one or two setting requests in the
 * listener. subscribeShareRequests then runs them and asks the hosting LieShareActivity to reload
 * its data once they finish, whether they succeed or fail.
 */
package cn.calrilia.szj.adapter.makeMoney;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.share.LieShareActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.lieShare.NodeShareBean;
import cn.calrilia.szj.http.HttpObserver;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.model.LieShareSettingModel;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LieShareAdapter extends BaseQuickAdapter<NodeShareBean, BaseViewHolder> {

    public LieShareAdapter(@Nullable List<NodeShareBean> data) {
        super(R.layout.item_lie_share, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NodeShareBean item) {
        // The row root may be absent, hence the null check. The first row gets the rounded-top
        // shape and every other row a plain fill. indexOf compares with equals, so any item equal
        // to the first one is also styled as first.
        ConstraintLayout layoutItem = (ConstraintLayout) helper.itemView.findViewById(R.id.main_layout);
        if (layoutItem != null) {
            if (mData.indexOf(item) == 0) {
                layoutItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_r8));
            } else {
                layoutItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color._ffffff));
            }
        }
        helper.setText(R.id.nameTv, item.getNodeName());
        TextView makerTv = (TextView) helper.itemView.findViewById(R.id.makerTv);
        SwitchButton switchButton = (SwitchButton) helper.itemView.findViewById(R.id.sw_bt);
        if (item.getIsOnline() == 1) {// 在线
            makerTv.setText("在线");
            // The gradient runs horizontally from x=0 to the text length times the text size, an
            // estimate of the drawn width. For two characters at 42px it ends at 84px, and CLAMP
            // keeps the end colour beyond that.
            float textSize = makerTv.getPaint().getTextSize();
            float textWidth = makerTv.getText().length() * textSize;
            int sColor = Color.parseColor("#FF35ECA2");
            int eColor = Color.parseColor("#FF19D0CE");
            LinearGradient mLinearGradient = new LinearGradient(0, 0, textWidth, 0, sColor, eColor, Shader.TileMode.CLAMP);
            makerTv.getPaint().setShader(mLinearGradient);
            makerTv.invalidate();

        } else {
            makerTv.setText("离线");
            makerTv.getPaint().setShader(null);
            makerTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_7383a2));

        }

        // The listener captures this row's item, so a toggle always acts on the node it was bound
        // with. shareType 1 is built only when getDisk() is above zero, while shareType 2 is
        // always built. operate is 1 when switched on and 0 when switched off, and each request
        // body comes from a fresh map.
        SwitchButton.OnCheckedChangeListener onCheckedChangeListener = (view, isChecked) -> {
            Observable<BaseResponse> diskObservable = null;
            Observable<BaseResponse> displayObservable = null;
            if (isChecked) {//开启

                if (item.getDisk() > 0) {
                    ArrayMap<String, Object> diskParams = new ArrayMap<>(16);
                    diskParams.put("nodeId", item.getNodeId());
                    diskParams.put("operate", 1);
                    diskParams.put("shareType", 1);
                    diskObservable = new LieShareSettingModel().requestSettingObservable(RequestBodyUtils.toRequestBody(diskParams));
                }

                ArrayMap<String, Object> displayParams = new ArrayMap<>(16);
                displayParams.put("nodeId", item.getNodeId());
                displayParams.put("operate", 1);
                displayParams.put("shareType", 2);
                displayObservable = new LieShareSettingModel().requestSettingObservable(RequestBodyUtils.toRequestBody(displayParams));
                subscribeShareRequests(diskObservable, displayObservable);
            } else {//取消

                if (item.getDisk() > 0) {
                    ArrayMap<String, Object> cancelDiskParams = new ArrayMap<>(16);
                    cancelDiskParams.put("nodeId", item.getNodeId());
                    cancelDiskParams.put("operate", 0);
                    cancelDiskParams.put("shareType", 1);
                    diskObservable = new LieShareSettingModel().requestSettingObservable(RequestBodyUtils.toRequestBody(cancelDiskParams));
                }

                ArrayMap<String, Object> cancelDisplayParams = new ArrayMap<>(16);
                cancelDisplayParams.put("nodeId", item.getNodeId());
                cancelDisplayParams.put("operate", 0);
                cancelDisplayParams.put("shareType", 2);
                displayObservable = new LieShareSettingModel().requestSettingObservable(RequestBodyUtils.toRequestBody(cancelDisplayParams));
                subscribeShareRequests(diskObservable, displayObservable);
            }

        };
        // The checked state is set with the listener removed and then reattached, so binding never
        // sends requests; only a user toggle does. The switch shows on when the stream is shared,
        // or when the disk is shared and getDisk() is above zero.
        switchButton.setEnableEffect(false);
        if (item.getShareStream() != 1 && !(item.getShareDisk() == 1 && item.getDisk() > 0)) {
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked(false);
            switchButton.setOnCheckedChangeListener(onCheckedChangeListener);

        } else {
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked(true);
            switchButton.setOnCheckedChangeListener(onCheckedChangeListener);

        }
        // Offline rows override the state set above: they are unchecked and disabled. The early
        // return keeps the setEnabled(true) below from re-enabling them.
        if (item.getIsOnline() == 0) {
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked(false);
            switchButton.setEnabled(false);
            switchButton.setOnCheckedChangeListener(onCheckedChangeListener);
            return;
        }
        switchButton.setEnabled(true);

    }


    /**
     * A holder is only reused for views of its own type, so each row's holder, together with its
     * switch listener and the shader left on its label paint, stays with one position.
     */
    @Override
    public int getItemViewType(int position) {
        // 每个位置作为独立的 ViewType，使每个子项都单独创建
        return position;
    }

    /**
     * Runs the requests built by the listener. When both exist, mergeDelayError lets both run to
     * the end even if one fails; they run on the io scheduler and deliver on the main thread.
     * Individual responses are ignored, and reloadData runs once, from whichever terminal event
     * arrives.
     */
    private void subscribeShareRequests(Observable<BaseResponse> diskObservable, Observable<BaseResponse> displayObservable) {
        if (diskObservable != null) {
            if (displayObservable != null) {
                Observable.mergeDelayError(diskObservable, displayObservable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Object o) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The reload happens only when the adapter's context is a
                                // LieShareActivity; under any other host the outcome is dropped.
                                if (mContext instanceof LieShareActivity) {
                                    ((LieShareActivity) mContext).reloadData();
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (mContext instanceof LieShareActivity) {
                                    ((LieShareActivity) mContext).reloadData();
                                }
                            }
                        });
            }
        } else {
            // With no disk request, the display request alone is subscribed through the
            // HttpObserver callback, and the activity reloads on success and on error alike. The
            // listener always builds the display request, so a disk request without a display
            // request does not arise.
            if (displayObservable != null) {
                displayObservable.subscribe(HttpObserver.getInstance().createObserver(

                        new IModel.AsyncCallBack<BaseResponse>() {


                            @Override
                            public void onSuccess(BaseResponse data) {
                                if (mContext instanceof LieShareActivity) {
                                    ((LieShareActivity) mContext).reloadData();
                                }
                            }

                            @Override
                            public void onError(BaseResponse data, String msg, int code) {
                                if (mContext instanceof LieShareActivity) {
                                    ((LieShareActivity) mContext).reloadData();
                                }
                            }
                        }
                ));
            }
        }
    }
}
