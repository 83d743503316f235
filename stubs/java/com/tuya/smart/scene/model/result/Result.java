/*
 * Stand-in for Tuya's scene bundle (not served): result of a scene use case: Success with data, or Error with the exception.
 */
package com.tuya.smart.scene.model.result;

public abstract class Result<R> {

    public boolean isSuccess() {
        return this instanceof Success;
    }

    /** The data of a Success, null for an Error. */
    public R getData() {
        return this instanceof Success ? ((Success<R>) this).getData() : null;
    }

    public static final class Success<R> extends Result<R> {
        private final R data;

        public Success(R data) {
            this.data = data;
        }

        @Override
        public R getData() {
            return data;
        }

        @Override
        public String toString() {
            return "Success[data=" + data + "]";
        }
    }

    public static final class Error<R> extends Result<R> {
        private final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }

        public Exception getException() {
            return exception;
        }

        @Override
        public String toString() {
            return "Error[exception=" + exception + "]";
        }
    }
}
