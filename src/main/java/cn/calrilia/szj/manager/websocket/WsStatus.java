/*
 * Int codes for the connection state that WsManager keeps, plus the close code and reason it sends
 * when it disconnects normally.
 */
package cn.calrilia.szj.manager.websocket;

public class WsStatus {
    public static final int STATUS_CONNECTING = 0;//连接中
    public static final int STATUS_CONNECTED = 1;//已连接
    public static final int STATUS_CLOSED = -1;//连接关闭
    public static final int STATUS_FAILED = 2;//连接失败

    class CODE {
        public static final int NORMAL_CLOSE = 1000;
        public static final int ABNORMAL_CLOSE = 1001;
    }

    class TIP {
        public static final String NORMAL_CLOSE_REASON = "normal close";
        public static final String ABNORMAL_CLOSE_REASON = "abnormal close";
    }
}
