/*
 * Manages one OkHttp WebSocket connection built from a Builder, tracks its state as a WsStatus int
 * and waits for a JSON message that confirms a given order. startConnect clears the stopped flag
 * and calls tryConnect, which opens a socket unless one is already connecting or connected. The
 * listener's onOpen stores the socket and marks it connected, while onFailure schedules another
 * tryConnect on the main thread ten seconds later. When a text message carries status "201" and an
 * orderSn equal to the one set with setOrderSn, the completion handler receives {"success":1}, and
 * auto-reconnect is switched off before the socket is closed.
 */
package cn.calrilia.szj.manager.websocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.TCompletionHandler;

public class WsManager implements IWsManager{
    private static final long TIMEOUT_MS = 120 * 1000;
    /**
     * 10 * 1000 = 10000 ms, the delay between a failure and the next tryConnect posted by
     * reconnect.
     */
    private static final int RECONNECT_INTERVAL_MS = 10 * 1000;
    private String url;
    /**
     * Starts as STATUS_CLOSED, so the first tryConnect passes its status check and opens a socket.
     */
    private int currentStatus = WsStatus.STATUS_CLOSED;//websocket连接状态
    /**
     * Checked by reconnect; it is cleared once the order confirmation arrives, so later failures
     * are not retried.
     */
    private boolean autoReconnect;//是否自动重连
    /**
     * Set by stopConnect and cleared by startConnect; while it is true, reconnect schedules
     * nothing.
     */
    private boolean stopped = false;//是否要停止连接
    private OkHttpClient httpClient;
    private Request request;
    /**
     * Assigned only in onOpen and set back to null after the order confirmation; send does nothing
     * while it is null.
     */
    private WebSocket webSocket;
    private Context context;
    private Lock lock;
    /**
     * Bound to the main looper, so every delayed retry runs tryConnect on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Order number compared with the orderSn field of each incoming text message.
     */
    private String orderSn;

    /**
     * Receives the JSON result when the matching order message arrives; with no handler set, a
     * matching message is ignored.
     */
    private TCompletionHandler<String> completionHandler;

    /**
     * Copies the builder's settings. A null httpClient is replaced by a default client on the
     * first openSocket, and the request is also built there from url.
     */
    public WsManager(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.autoReconnect = builder.autoReconnect;
        this.httpClient = builder.httpClient;
        lock = new ReentrantLock();
    }

    /**
     * Returns at once when the state is already closed. Otherwise it drops any pending retry,
     * cancels every call on the client's dispatcher, sends close code 1000 on a stored socket and
     * marks the state closed.
     */
    private void disconnect() {
        if (currentStatus == WsStatus.STATUS_CLOSED) {
            return;
        }
        cancelReconnect();
        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }
        if (webSocket != null) {
            webSocket.close(WsStatus.CODE.NORMAL_CLOSE, WsStatus.TIP.NORMAL_CLOSE_REASON);
        }
        setCurrentStatus(WsStatus.STATUS_CLOSED);
    }


    /**
     * Builds the client and request on the first call and reuses both for every later attempt. The
     * result does not come back from this method; it arrives asynchronously through
     * webSocketListener.
     */
    private void openSocket() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .build();
        }
        if (request == null) {
            request = new Request.Builder().url(url).build();
        }
        // Cancels any earlier connect call still running on this client's dispatcher before a new
        // socket is started.
        httpClient.dispatcher().cancelAll();
        try {
            lock.lockInterruptibly();
            try {
                httpClient.newWebSocket(request, webSocketListener);
            } finally {
                lock.unlock();
            }
        } catch (InterruptedException e) {

        }
    }

    /**
     * Counts retries scheduled since the last successful open or disconnect; cancelReconnect
     * resets it to zero.
     */
    private int reconnectCount = 0;//重连次数

    /**
     * Does nothing when auto-reconnect is off or stopConnect was called. Otherwise it marks the
     * state FAILED and posts reconnectRunnable to run in 10 s; because FAILED is neither
     * CONNECTING nor CONNECTED, that later tryConnect opens a new socket.
     */
    private void reconnect() {
        if (!autoReconnect | stopped) {
            return;
        }
        String reconnectStr1 = "reconnectCount2222222[" + reconnectCount + "]";
        if (!isNetworkAvailable(context)) {
            setCurrentStatus(WsStatus.STATUS_CLOSED);
        }
        setCurrentStatus(WsStatus.STATUS_FAILED);
        reconnectStr1 = "reconnectCount11111111[" + reconnectCount + "]";

        mainHandler.postDelayed(reconnectRunnable, RECONNECT_INTERVAL_MS);

        String reconnectStr2 = "reconnectCount[" + reconnectCount + "]";
        reconnectCount++;
    }

    /**
     * A single shared instance, so removeCallbacks in cancelReconnect can find and drop the
     * pending retry.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    public synchronized int getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Clears the stop flag first, so failures after this call can again be retried.
     */
    public void startConnect() {
        stopped = false;
        tryConnect();
    }

    /**
     * The flag is set before disconnect, so an onFailure that follows the close schedules no
     * retry.
     */
    public void stopConnect() {
        stopped = true;
        disconnect();
    }

    /**
     * Synchronized, so a caller of startConnect and a posted retry cannot both pass the status
     * check and open two sockets. FAILED or CLOSED leads to CONNECTING and openSocket; CONNECTING
     * or CONNECTED makes the call a no-op.
     */
    private synchronized void tryConnect() {
        if (!isNetworkAvailable(context)) {
            setCurrentStatus(WsStatus.STATUS_CLOSED);
        }

        int status = getCurrentStatus();
        if (status != WsStatus.STATUS_CONNECTING
                && status != WsStatus.STATUS_CONNECTED) {
            setCurrentStatus(WsStatus.STATUS_CONNECTING);
            openSocket();
        }
    }

    /**
     * Removes a pending retry from the main handler and restarts the retry count at zero.
     */
    private void cancelReconnect() {
        mainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
    }

    /**
     * Called from onOpen to drop any retry still pending and reset the count.
     */
    private void onConnected() {
        cancelReconnect();
    }


    /**
     * OkHttp calls these methods on its own threads rather than the main thread; only retries are
     * handed to mainHandler.
     */
    private WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // The socket is stored only here, so send returns false until a connection has opened.
            WsManager.this.webSocket = webSocket;
            setCurrentStatus(WsStatus.STATUS_CONNECTED);
            onConnected();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {

            String responseStr = "WsManager-----onMessage2" + text;

            JSONObject returnJo = new JSONObject();
            try {
                // Text that is not valid JSON throws JSONException, which is only printed.
                JSONObject messageJson = new JSONObject(text);
                String status = messageJson.optString("status", null);
                String orderSn = messageJson.optString("orderSn", null);

                // Completes only when status is "201", orderSn equals getOrderSn() and a handler
                // is set. For example, {"status":"201","orderSn":"A1"} after setOrderSn("A1")
                // sends {"success":1} to the handler; any other message is ignored.
                if ("201".equals(status)) {
                    if (getOrderSn()!=null&&getOrderSn().equals(orderSn)&&completionHandler!=null) {
                        returnJo.putOpt("success", 1);
                        String returnStr = "WsManager-----onMessage2" + returnJo.toString();
                        completionHandler.complete(returnJo.toString());

                        // autoReconnect is cleared before disconnect, so a failure raised while
                        // closing does not schedule a new connection.
                        autoReconnect = false;
                        disconnect();
                        // Cleared after disconnect, so later send calls find no socket and return
                        // false.
                        WsManager.this.webSocket = null;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
        }

        @Override
        public void onClosing(final WebSocket webSocket, int code, String reason) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }

        @Override
        public void onClosed(final WebSocket webSocket, final int code, final String reason) {
            if (WsManager.this.webSocket == webSocket) {
                WsManager.this.webSocket = null;
                setCurrentStatus(WsStatus.STATUS_CLOSED);
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            try {
                reconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public synchronized boolean isConnected() {
        return currentStatus == WsStatus.STATUS_CONNECTED;
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }


    public void setCompletionHandler(TCompletionHandler<String> completionHandler) {
        this.completionHandler = completionHandler;
    }

    @Override
    public boolean sendText(String txt) {
        return send(txt);
    }

    @Override
    public boolean sendBytes(ByteString byteString) {
        return send(byteString);
    }

    /**
     * Sends only when a socket exists and the state is CONNECTED; otherwise it returns false
     * without retrying. A message that is neither a String nor a ByteString is never sent. A false
     * from WebSocket.send, e.g. while the socket is closing, triggers reconnect.
     */
    private boolean send(Object msg) {
        boolean isSend = false;
        WebSocket ws = webSocket;
        if (ws != null && currentStatus == WsStatus.STATUS_CONNECTED) {
            if (msg instanceof String) {
                isSend = ws.send((String) msg);
            } else if (msg instanceof ByteString) {
                isSend = ws.send((ByteString) msg);
            }
            //发送消息失败，尝试重连
            if (!isSend) {
                reconnect();
            }
        }
        return isSend;
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise it reports
     * whether the active network is available.
     */
    private boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * autoReconnect defaults to true and httpClient to null, which openSocket replaces with a
     * default client; url has no default.
     */
    public static final class Builder {
        private String url;//ws地址
        private Context context;//上下文
        private boolean autoReconnect = true;//是否自动重连
        private OkHttpClient httpClient;

        public Builder(Context val) {
            context = val;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder httpClient(OkHttpClient val) {
            httpClient = val;
            return this;
        }

        public Builder autoReconnect(boolean val) {
            autoReconnect = val;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
