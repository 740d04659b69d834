/*
 * Holds one call's outcome, a reply code and a result, and hands it to a RequestCallback once both
 * the outcome and the callback are present, whichever arrives second. QChatClient makes one
 * Transaction per call and marks it current on the calling thread. Link.send fills it in and then
 * calls deliver.
 */
package com.netease.nimlib.o;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import java.lang.reflect.Type;

/** A call's transaction: keeps its code and result, and delivers them to the callback. */
public class Transaction implements AbortableFuture<Object> {
    private static final ThreadLocal<Transaction> current = new ThreadLocal<>();
    public final Type resultType;
    /**
     * 0 means no reply yet, 200 means success, and any other value is a failure code.
     */
    private int code;
    private Object result;
    private RequestCallback<Object> callback;

    public Transaction(Type resultType) {
        this.resultType = resultType;
    }

    public static Transaction current() {
        return current.get();
    }

    public static void setCurrent(Transaction transaction) {
        current.set(transaction);
    }

    public Transaction code(int code) {
        this.code = code;
        return this;
    }

    public Transaction result(Object result) {
        this.result = result;
        return this;
    }

    /**
     * Fires only if a callback was already set; otherwise setCallback fires it when one is set.
     */
    public void deliver() {
        if (callback != null) {
            setCallback(callback);
        }
    }

    @Override
    public synchronized void setCallback(RequestCallback<Object> callback) {
        this.callback = callback;
        if (code == 200) {
            callback.onSuccess(result);
        } else if (code != 0) {
            callback.onFailed(code);
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}
