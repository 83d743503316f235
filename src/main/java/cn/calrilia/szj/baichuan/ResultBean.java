/*
 * Answer sent back to a web page through the JS bridge, turned into JSON: a code (0 = done), a
 * message, a success flag text and optional data.
 */
package cn.calrilia.szj.baichuan;

public class ResultBean<T> {
    private int code;
    private String msg;
    private String success;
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

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
