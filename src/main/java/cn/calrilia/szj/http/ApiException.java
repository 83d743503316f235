/*
 * Unchecked exception carrying a server error code and message, thrown by the response converter
 * when a body's code is neither 0 nor 200.
 */
package cn.calrilia.szj.http;

/**
 * 服务器返回的错误异常
 *
 */
public class ApiException extends RuntimeException {

    private int code;
    private String msg;

    public ApiException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


    @Override
    public String toString() {
        return "Code=" + code + "   Msg=" + msg;
    }
}
