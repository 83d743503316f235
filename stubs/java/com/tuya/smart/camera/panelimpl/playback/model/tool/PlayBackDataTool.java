/*
 * Stand-in for Tuya's SDK (not served): PlayBackDataTool, the time-slice arithmetic of the
 * playback panel. filterEventRecord joins overlapping event slices into one slice per chain.
 * filterTimes and filterTimes2 lay events over the recorded slices: each recorded slice is cut at
 * the event bounds, the parts an event covers take the event's type, the rest keeps the recorded
 * slice's type, and event time with no recording behind it is dropped (nothing can be played
 * there). filterTimes checks every event against every slice; filterTimes2 walks both sorted
 * lists once. binarySearch finds the slice of a sorted list that holds a moment. The arguments
 * are never changed: results are new beans, and the tool keeps no state, so one instance may be
 * used from several threads.
 */
package com.tuya.smart.camera.panelimpl.playback.model.tool;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlayBackDataTool {
    private static final Comparator<TimePieceBean> BY_START = new Comparator<TimePieceBean>() {
        @Override
        public int compare(TimePieceBean a, TimePieceBean b) {
            if (a.getStartTime() != b.getStartTime()) {
                return a.getStartTime() < b.getStartTime() ? -1 : 1;
            }
            return Integer.compare(a.getEndTime(), b.getEndTime());
        }
    };

    /** A sorted copy of the list (an empty list for null). */
    private static List<TimePieceBean> sorted(List<TimePieceBean> pieces) {
        List<TimePieceBean> copy = pieces == null ? new ArrayList<TimePieceBean>() : new ArrayList<>(pieces);
        Collections.sort(copy, BY_START);
        return copy;
    }

    private static void addPiece(List<TimePieceBean> out, int start, int end, int type) {
        if (start < end) {
            TimePieceBean piece = new TimePieceBean(start, end, type, true);
            piece.setPlayTime(start);
            out.add(piece);
        }
    }

    /**
     * Joins event slices that overlap or touch into one slice per chain, sorted by start; a chain
     * keeps the type of its first slice.
     */
    public List<TimePieceBean> filterEventRecord(List<TimePieceBean> eventPieces) {
        List<TimePieceBean> result = new ArrayList<>();
        TimePieceBean chain = null;
        for (TimePieceBean piece : sorted(eventPieces)) {
            if (chain != null && piece.getStartTime() <= chain.getEndTime()) {
                if (piece.getEndTime() > chain.getEndTime()) {
                    chain.setEndTime(piece.getEndTime());
                }
            } else {
                chain = new TimePieceBean(piece.getStartTime(), piece.getEndTime(), piece.getType(), piece.isRecorded());
                chain.setPlayTime(piece.getStartTime());
                result.add(chain);
            }
        }
        return result;
    }

    /**
     * Cuts the recorded slices at the events' bounds (events are expected not to overlap, as
     * filterEventRecord leaves them), checking every event against every slice.
     */
    public List<TimePieceBean> filterTimes(List<TimePieceBean> recordPieces, List<TimePieceBean> eventPieces) {
        List<TimePieceBean> events = sorted(eventPieces);
        List<TimePieceBean> result = new ArrayList<>();
        for (TimePieceBean record : sorted(recordPieces)) {
            int cursor = record.getStartTime();
            int end = record.getEndTime();
            for (TimePieceBean event : events) {
                if (event.getEndTime() <= cursor || event.getStartTime() >= end) {
                    continue;
                }
                addPiece(result, cursor, event.getStartTime(), record.getType());
                int eventEnd = Math.min(event.getEndTime(), end);
                addPiece(result, Math.max(cursor, event.getStartTime()), eventEnd, event.getType());
                cursor = eventEnd;
            }
            addPiece(result, cursor, end, record.getType());
        }
        return result;
    }

    /**
     * The same cut as filterTimes, with the events given first, walking the sorted events and
     * slices once: an event that ends before a slice is never looked at again.
     */
    public List<TimePieceBean> filterTimes2(List<TimePieceBean> eventPieces, List<TimePieceBean> recordPieces) {
        List<TimePieceBean> events = sorted(eventPieces);
        List<TimePieceBean> result = new ArrayList<>();
        int first = 0;
        for (TimePieceBean record : sorted(recordPieces)) {
            int cursor = record.getStartTime();
            int end = record.getEndTime();
            while (first < events.size() && events.get(first).getEndTime() <= cursor) {
                first++;
            }
            for (int i = first; i < events.size() && events.get(i).getStartTime() < end; i++) {
                TimePieceBean event = events.get(i);
                if (event.getEndTime() <= cursor) {
                    continue;
                }
                addPiece(result, cursor, event.getStartTime(), record.getType());
                int eventEnd = Math.min(event.getEndTime(), end);
                addPiece(result, Math.max(cursor, event.getStartTime()), eventEnd, event.getType());
                cursor = eventEnd;
            }
            addPiece(result, cursor, end, record.getType());
        }
        return result;
    }

    /**
     * The slice of a list sorted by start whose span [start, end) holds time, or null when none
     * does.
     */
    public static TimePieceBean binarySearch(List<TimePieceBean> pieces, int time) {
        if (pieces == null) {
            return null;
        }
        int low = 0;
        int high = pieces.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            TimePieceBean piece = pieces.get(mid);
            if (time < piece.getStartTime()) {
                high = mid - 1;
            } else if (time >= piece.getEndTime()) {
                low = mid + 1;
            } else {
                return piece;
            }
        }
        return null;
    }
}
