package com.netease.nimlib.o;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/** A call's own future: its callback goes to the transaction current when it was made. */
public abstract class CallFuture<T> implements AbortableFuture {
    /**
     * Read once at construction, so the callback reaches the constructing thread's transaction
     * even when it is set later from another thread.
     */
    private final Transaction transaction = Transaction.current();

    public CallFuture(T data) {
    }

    @Override
    public void setCallback(RequestCallback callback) {
        transaction.setCallback(callback);
    }
}
