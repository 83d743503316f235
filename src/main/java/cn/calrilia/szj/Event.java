/*
 * One-shot wrapper: getContentIfNotHandled returns the non-null content on the first call and null
 * on every later call, so each value is consumed once; hasBeenHandled checks without consuming.
 */
package cn.calrilia.szj;

public class Event<T> {

    private T content;

    private boolean handled = false;

    public Event(T content){
        if (content == null){
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        } else {
            handled = true;
            return content;
        }
    }

    public boolean hasBeenHandled() {
        return handled;
    }
}
