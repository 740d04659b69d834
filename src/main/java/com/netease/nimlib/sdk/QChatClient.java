/*
 * Hands out proxies for service interfaces: QChatService goes to a LoginService, and any other
 * type goes to a ServerService. Each call runs with a fresh Transaction set as current on the
 * thread and cleared afterwards. The proxy returns the target's future, or the transaction when
 * that future is null.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.o.Transaction;
import com.netease.nimlib.qchat.f.LoginService;
import com.netease.nimlib.qchat.f.ServerService;
import com.netease.nimlib.sdk.qchat.QChatService;
import java.lang.reflect.*;

/** The services: each call runs in a new transaction, returned unless the method has a future. */
public final class QChatClient {
    public static <T> T getService(Class<T> type) {
        Object target = type == QChatService.class ? new LoginService() : new ServerService();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Type result = method.getGenericReturnType();
            // InvocationFuture<QChatGetServersResult> gives QChatGetServersResult, and a return
            // type with no type argument gives Void.class.
            Transaction transaction = new Transaction(result instanceof ParameterizedType ? ((ParameterizedType) result).getActualTypeArguments()[0] : Void.class);
            Transaction.setCurrent(transaction);
            try {
                Object future = method.invoke(target, args);
                return future != null ? future : transaction;
            } finally {
                Transaction.setCurrent(null);
            }
        }));
    }
}
