/*
 * Serializable callback that finishes with or without a value, or reports progress.
 */
package wendu.dsbridge;

import java.io.Serializable;

public interface TCompletionHandler<T> extends Serializable {
    void complete();
    void complete(T retValue);
    void setProgressData(T value);
}
