/*
 * Stand-in for Tuya's SDK (not served): PlayBackDataQueryResult, the outcome of a day query on the
 * playback panel: whether the query completed, whether the day has no recordings, whether any day
 * is cached, whether a current piece is set, and the piece to play (may be null).
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class PlayBackDataQueryResult<T> {
    private final boolean success;
    private final boolean empty;
    private final boolean hasCache;
    private final boolean hasCurrentPiece;
    private final T data;

    public PlayBackDataQueryResult(boolean success, boolean empty, boolean hasCache, boolean hasCurrentPiece, T data) {
        this.success = success;
        this.empty = empty;
        this.hasCache = hasCache;
        this.hasCurrentPiece = hasCurrentPiece;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean hasCache() {
        return hasCache;
    }

    public boolean hasCurrentPiece() {
        return hasCurrentPiece;
    }

    public T getData() {
        return data;
    }
}
