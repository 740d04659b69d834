package com.netease.nimlib.sdk;

import com.netease.nimlib.o.k;
import com.netease.nimlib.qchat.f.f;
import com.netease.nimlib.qchat.f.g;
import com.netease.nimlib.sdk.qchat.QChatService;
import java.lang.reflect.*;

/** The services: each call runs in a new transaction, returned unless the method has a future. */
public final class QChatClient {
    public static <T> T getService(Class<T> type) {
        Object target = type == QChatService.class ? new g() : new f();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Type result = method.getGenericReturnType();
            k transaction = new k(result instanceof ParameterizedType ? ((ParameterizedType) result).getActualTypeArguments()[0] : Void.class);
            k.a(transaction);
            try {
                Object future = method.invoke(target, args);
                return future != null ? future : transaction;
            } finally {
                k.a(null);
            }
        }));
    }
}
