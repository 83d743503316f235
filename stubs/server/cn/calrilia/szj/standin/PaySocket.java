/*
 * Stand-in for the backend's payment WebSocket (wss://api.shop.example/mall:mall/webSocket?token=..., not
 * served), on okhttp's MockWebServer, which can upgrade a connection; StandInServer's front on :443 hands it
 * the WebSocket upgrades. A socket opened with a signed-in user's token is told the state of that user's mall
 * orders as {"orderSn":..,"status":"<orderStatus>"}: each order when the socket opens, then each order whose
 * status changes while it is open ("201" once an order is paid; nothing here pays one: the payment
 * stand-ins leave orders unpaid). A missing or unknown token is refused (close code 1008).
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class PaySocket extends Dispatcher {
    static final String PATH = "/mall:mall/webSocket";

    private final Store store;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-paysocket");
        t.setDaemon(true);
        return t;
    });

    PaySocket(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade")) || !request.getPath().startsWith(PATH)) {
            return new MockResponse().setResponseCode(404);
        }
        HttpUrl url = HttpUrl.parse("https://" + request.getHeader("Host") + request.getPath());
        return new MockResponse().withWebSocketUpgrade(new Watch(url == null ? null : url.queryParameter("token")));
    }

    /** One open socket: sends the user's order states that differ from what it sent before. */
    private final class Watch extends WebSocketListener {
        private final String token;
        private final Map<String, String> sent = new HashMap<>();
        private ScheduledFuture<?> job;

        Watch(String token) {
            this.token = token;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            JsonObject user;
            synchronized (store) {
                user = store.userByToken(token);
            }
            if (user == null) {
                socket.close(1008, "登录已过期");
                return;
            }
            job = timer.scheduleWithFixedDelay(() -> push(socket, user), 0, 200, TimeUnit.MILLISECONDS);
        }

        private void push(WebSocket socket, JsonObject user) {
            Map<String, String> now;
            synchronized (store) {
                now = MallApi.orderStates(user);
            }
            for (Map.Entry<String, String> e : now.entrySet()) {
                if (!e.getValue().equals(sent.get(e.getKey()))) {
                    socket.send(J.obj("orderSn", e.getKey(), "status", e.getValue()).toString());
                    sent.put(e.getKey(), e.getValue());
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            stop();
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            stop();
        }

        private void stop() {
            if (job != null) {
                job.cancel(false);
            }
        }
    }
}
