/*
 * Stand-in for Tuya's SDK (not served): PlayBackDataQueryHelper, asks a camera for one day's
 * recorded fragment slices and then its event slices, and hands both lists (never null) to the
 * listener once. A failed fragment query fails the whole query; a failed event query leaves the
 * event list empty.
 */
package com.tuya.smart.camera.panelimpl.playback.model.tool;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.panelimpl.playback.bean.RecordInfoBean;
import com.tuya.smart.camera.panelimpl.util.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayBackDataQueryHelper {
    private final ITuyaSmartCameraP2P<?> camera;
    private final String day;
    private final OnQueryListener listener;

    public PlayBackDataQueryHelper(ITuyaSmartCameraP2P<?> camera, String day, OnQueryListener listener) {
        this.camera = camera;
        this.day = day;
        this.listener = listener;
    }

    public void startQuery() {
        final int year = CalendarUtils.getYear(day);
        final int month = CalendarUtils.getMonth(day);
        final int dayOfMonth = CalendarUtils.getDay(day);
        camera.queryRecordTimeSliceByDay(year, month, dayOfMonth, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                final List<TimePieceBean> fragments = parse(data);
                camera.queryEventTimeSliceByDay(year, month, dayOfMonth, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        listener.onQueryFinished(new QueryResult(true, fragments, parse(data)));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        listener.onQueryFinished(new QueryResult(true, fragments, new ArrayList<TimePieceBean>()));
                    }
                });
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                listener.onQueryFinished(new QueryResult(false, new ArrayList<TimePieceBean>(), new ArrayList<TimePieceBean>()));
            }
        });
    }

    private static List<TimePieceBean> parse(String json) {
        List<TimePieceBean> list = new ArrayList<>();
        try {
            RecordInfoBean bean = JSON.parseObject(json, RecordInfoBean.class);
            if (bean != null && bean.getItems() != null) {
                list.addAll(bean.getItems());
            }
        } catch (RuntimeException e) {
            // a malformed answer counts as no slices
        }
        return list;
    }

    public interface OnQueryListener {
        void onQueryFinished(QueryResult result);
    }

    /** Outcome of one query: whether the fragments could be read, and both slice lists. */
    public static class QueryResult {
        private final boolean success;
        private final List<TimePieceBean> fragmentTimeList;
        private final List<TimePieceBean> eventTimeList;

        public QueryResult(boolean success, List<TimePieceBean> fragmentTimeList, List<TimePieceBean> eventTimeList) {
            this.success = success;
            this.fragmentTimeList = fragmentTimeList;
            this.eventTimeList = eventTimeList;
        }

        public boolean isSuccess() {
            return success;
        }

        public List<TimePieceBean> getFragmentTimeList() {
            return fragmentTimeList;
        }

        public List<TimePieceBean> getEventTimeList() {
            return eventTimeList;
        }
    }
}
