/*
 * Lists share nodes with three switches each: a main switch that turns both stream and disk
 * sharing on or off, and separate switches for the stream and for the disk. convert derives every
 * switch's state and the disk size text from the item. It sets checked states through
 * setSwitchChecked, so binding never sends requests. Toggles go out either as paired requests
 * through subscribeShareRequests or as a single setting through sendShareSetting. Either way, the
 * hosting LieShareSettingActivity is asked to reload afterwards.
 */
package cn.calrilia.szj.adapter.me;

import android.util.ArrayMap;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.share.LieShareSettingActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.lieShare.NodeShareBean;
import cn.calrilia.szj.http.HttpObserver;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.model.LieShareSettingModel;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suke.widget.SwitchButton;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class LieShareSettingAdapter extends BaseQuickAdapter<NodeShareBean, BaseViewHolder> {

    public LieShareSettingAdapter(@Nullable List<NodeShareBean> data) {
        super(R.layout.item_lie_share_setting, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NodeShareBean item) {
        // One model is created per bind and captured by the main switch's listener. The stream and
        // disk listeners instead create their own model inside sendShareSetting.
        LieShareSettingModel model = new LieShareSettingModel();
        ConstraintLayout layoutItem = (ConstraintLayout) helper.itemView.findViewById(R.id.itemLayout);
        // The first row gets the rounded-top shape and the rest a plain fill. indexOf matches by
        // equals, so an item equal to the first one is styled the same way.
        if (mData.indexOf(item) == 0) {
            layoutItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_r8));
        } else {
            layoutItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color._ffffff));
        }
        helper.setText(R.id.nameTv, item.getNodeName());
        TextView makerTv = (TextView) helper.itemView.findViewById(R.id.makerTv);
        SwitchButton swbMain = (SwitchButton) helper.itemView.findViewById(R.id.swb_main);
        SwitchButton swbStream = (SwitchButton) helper.itemView.findViewById(R.id.swb_stream);
        SwitchButton swbDisk = (SwitchButton) helper.itemView.findViewById(R.id.swb_disk);
        // Both states go through setGradientText; the offline case passes the same colour twice.
        if (item.getIsOnline() == 1) {// 在线
            ViewUtils.setGradientText(makerTv, "在线", ContextCompat.getColor(mContext, R.color._35ECA2)
                    , ContextCompat.getColor(mContext, R.color._19D0CE));

        } else {// 离线
            ViewUtils.setGradientText(makerTv, "离线", ContextCompat.getColor(mContext, R.color.text_7383a2)
                    , ContextCompat.getColor(mContext, R.color.text_7383a2));

        }

        // shareType 2 is always sent, and shareType 1 only when getDisk() is above zero, with
        // operate 1 for on and 0 for off. Turning main off therefore switches the stream off too
        // and, when there is a disk, the disk as well.
        SwitchButton.OnCheckedChangeListener mainOnCheckedChangeListener = (view, isChecked) -> {

            Observable<BaseResponse> diskObservable = null;
            Observable<BaseResponse> displayObservable = null;
            if (isChecked) {//开启

                if (item.getDisk() > 0) {
                    ArrayMap<String, Object> diskParams = new ArrayMap<>(16);
                    diskParams.put("nodeId", item.getNodeId());
                    diskParams.put("operate", 1);
                    diskParams.put("shareType", 1);
                    diskObservable = model.requestSettingObservable(RequestBodyUtils.toRequestBody(diskParams));
                }

                ArrayMap<String, Object> displayParams = new ArrayMap<>(16);
                displayParams.put("nodeId", item.getNodeId());
                displayParams.put("operate", 1);
                displayParams.put("shareType", 2);
                displayObservable = model.requestSettingObservable(RequestBodyUtils.toRequestBody(displayParams));
                subscribeShareRequests(diskObservable, displayObservable);
            } else {//取消

                if (item.getDisk() > 0) {
                    ArrayMap<String, Object> cancelDiskParams = new ArrayMap<>(16);
                    cancelDiskParams.put("nodeId", item.getNodeId());
                    cancelDiskParams.put("operate", 0);
                    cancelDiskParams.put("shareType", 1);
                    diskObservable = model.requestSettingObservable(RequestBodyUtils.toRequestBody(cancelDiskParams));
                }

                ArrayMap<String, Object> cancelDisplayParams = new ArrayMap<>(16);
                cancelDisplayParams.put("nodeId", item.getNodeId());
                cancelDisplayParams.put("operate", 0);
                cancelDisplayParams.put("shareType", 2);
                displayObservable = model.requestSettingObservable(RequestBodyUtils.toRequestBody(cancelDisplayParams));
                subscribeShareRequests(diskObservable, displayObservable);
            }
        };
        // The stream and disk switches each send one setting: shareType 2 for the stream and 1 for
        // the disk, the same types the main switch sends as a pair.
        SwitchButton.OnCheckedChangeListener streamOnCheckedChangeListener = (view, isChecked) -> {
            sendShareSetting(item.getNodeId(), isChecked ? 1 : 0, 2);
        };
        SwitchButton.OnCheckedChangeListener diskOnCheckedChangeListener =
                (view, isChecked) -> {
                    sendShareSetting(item.getNodeId(), isChecked ? 1 : 0, 1);
                };
        swbMain.setEnableEffect(false);
        swbDisk.setEnableEffect(false);
        swbStream.setEnableEffect(false);
        // getDisk() is shown with an M, G or T suffix, dividing by 1024 per step with strict
        // comparisons. So 500 gives 500.0M, exactly 1024 stays 1024.0M, 2048 gives 2.0G and
        // 1572864 gives 1.5T. Locale.CHINA pins the decimal separator to a dot.
        double disk = item.getDisk();
        String formatDisk;
        if (item.getDisk() > 1024 * 1024) {
            formatDisk = String.format(Locale.CHINA, "%.1fT", disk / (1024.0 * 1024.0));
        } else if (item.getDisk() > 1024) {
            formatDisk = String.format(Locale.CHINA, "%.1fG", disk / (1024.0));
        } else {
            formatDisk = String.format(Locale.CHINA, "%.1fM", disk / (1.0));
        }
        // setSwitchChecked enables a switch whenever a listener is passed, so the
        // setEnabled(false) calls must come after it. An offline node ends with all three switches
        // disabled and the main switch unchecked. The stream and disk switches keep the checked
        // state they last had, and the disk text is left unchanged.
        if (item.getIsOnline() == 0) {
            setSwitchChecked(swbMain, false, mainOnCheckedChangeListener);
            swbMain.setEnabled(false);
            swbStream.setEnabled(false);
            swbDisk.setEnabled(false);
        } else {
            // Main is on when either kind of sharing is active, and disk sharing counts only if a
            // disk exists.
            if (item.getShareStream() == 1 || (item.getShareDisk() == 1 && item.getDisk() > 0)) {
                setSwitchChecked(swbMain, true, mainOnCheckedChangeListener);
            } else {
                setSwitchChecked(swbMain, false, mainOnCheckedChangeListener);
            }
            setSwitchChecked(swbStream, item.getShareStream() == 1, streamOnCheckedChangeListener);
            // Without a disk, the disk switch is forced off. Its null listener also disables it,
            // so it cannot be toggled.
            if (item.getDisk() > 0) {
                helper.setText(R.id.diskDetailTv, formatDisk);
                setSwitchChecked(swbDisk, item.getShareDisk() == 1 && item.getDisk() > 0, diskOnCheckedChangeListener);
            } else {
                helper.setText(R.id.diskDetailTv, "未检测到硬盘");
                setSwitchChecked(swbDisk, false, null);
            }
        }


    }

    /**
     * A null listener doubles as the signal to disable the switch; otherwise the switch is
     * enabled. The listener is removed before setChecked and attached after it, so the
     * programmatic change never reaches a listener and sends nothing.
     */
    private void setSwitchChecked(SwitchButton switchButton, boolean isChecked, SwitchButton.OnCheckedChangeListener onCheckedChangeListener) {
        if (onCheckedChangeListener == null) {
            switchButton.setEnabled(false);
        } else {
            switchButton.setEnabled(true);
        }
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(isChecked);
        switchButton.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public int getItemViewType(int position) {
        // 每个位置作为独立的 ViewType，使每个子项都单独创建
        return position;
    }


    /**
     * Sends one setting for a node through the model's saveSetting callback API. It asks the
     * activity to reload on success and on error alike, and only when the context is a
     * LieShareSettingActivity.
     */
    private void sendShareSetting(String nodeId, int operate, int shareType) {
        ArrayMap<String, Object> diskParams = new ArrayMap<>(16);
        diskParams.put("nodeId", nodeId);
        diskParams.put("operate", operate);
        diskParams.put("shareType", shareType);
        new LieShareSettingModel().saveSetting(RequestBodyUtils.toRequestBody(diskParams), new IModel.AsyncCallBack<BaseResponse>() {


            @Override
            public void onSuccess(BaseResponse data) {
                if (mContext instanceof LieShareSettingActivity) {
                    ((LieShareSettingActivity) mContext).reloadData();
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int code) {
                if (mContext instanceof LieShareSettingActivity) {
                    ((LieShareSettingActivity) mContext).reloadData();
                }
            }
        });
    }

    /**
     * With both requests, they run merged under mergeDelayError on the io scheduler and are
     * observed on the main thread. reloadData then runs once, on completion or on error. With only
     * the display request, that request is subscribed through the HttpObserver callback. Reloads
     * happen only when the context is a LieShareSettingActivity.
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
                                if (mContext instanceof LieShareSettingActivity) {
                                    ((LieShareSettingActivity) mContext).reloadData();
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (mContext instanceof LieShareSettingActivity) {
                                    ((LieShareSettingActivity) mContext).reloadData();
                                }
                            }
                        });
            }
        } else {
            if (displayObservable != null) {
                displayObservable.subscribe(HttpObserver.getInstance().createObserver(

                        new IModel.AsyncCallBack<BaseResponse>() {


                            @Override
                            public void onSuccess(BaseResponse data) {
                                if (mContext instanceof LieShareSettingActivity) {
                                    ((LieShareSettingActivity) mContext).reloadData();
                                }
                            }

                            @Override
                            public void onError(BaseResponse data, String msg, int code) {
                                if (mContext instanceof LieShareSettingActivity) {
                                    ((LieShareSettingActivity) mContext).reloadData();
                                }
                            }
                        }
                ));
            }
        }
    }
}
