/*
 * Adds abort, which returns a boolean, to InvocationFuture; Transaction always answers false.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
