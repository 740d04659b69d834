package com.netease.nimlib.o;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import java.lang.reflect.Type;

/** A call's transaction: keeps its code and result, and delivers them to the callback. */
public class k implements AbortableFuture<Object> {
    private static final ThreadLocal<k> current = new ThreadLocal<>();
    public final Type resultType;
    private int code;
    private Object result;
    private RequestCallback<Object> callback;

    public k(Type resultType) {
        this.resultType = resultType;
    }

    public static k c() {
        return current.get();
    }

    public static void a(k transaction) {
        current.set(transaction);
    }

    public k a(int code) {
        this.code = code;
        return this;
    }

    public k a(Object result) {
        this.result = result;
        return this;
    }

    public void b() {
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
