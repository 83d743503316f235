/*
 * Stand-in for Tuya's SDK (not served): Result, a pair of two values (an outcome and its detail,
 * such as a success flag and an error code or file path).
 */
package com.tuya.smart.asynclib.rx.data;

public class Result<A, B> {
    private final A first;
    private final B second;

    public Result(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public String toString() {
        return "Result{" + first + ", " + second + "}";
    }
}
