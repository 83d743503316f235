/*
 * Envelope of every server and router reply: a status code, a message and the payload of type T
 * that Gson fills from the "code", "msg" and "data" fields. HttpObserver and WifiHttpObserver
 * treat code 0 or 200 as success and pass the rest on as errors.
 */
package cn.calrilia.szj.base;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
