package com.netease.nimlib.sdk;

/**
 * Receives one call's outcome: either a result or a failure code.
 */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);
}
