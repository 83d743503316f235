/*
 * Callback that receives a single value of type T through onValue.
 */
package wendu.dsbridge;

public interface TOnReturnValue<T> {
    void onValue(T retValue);
}
