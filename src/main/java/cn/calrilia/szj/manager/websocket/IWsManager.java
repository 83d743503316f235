/*
 * Declares the connect, disconnect, status and send operations that WsManager implements over an
 * OkHttp WebSocket, with state held as an int.
 */
package cn.calrilia.szj.manager.websocket;

import okhttp3.WebSocket;

import okio.ByteString;

interface IWsManager {
    boolean isConnected();

    void setCurrentStatus(int status);

    boolean sendText(String txt);
    boolean sendBytes(ByteString byteString);

    WebSocket getWebSocket();

    int getCurrentStatus();

    void startConnect();

    void stopConnect();
}
