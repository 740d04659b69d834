/*
 * Declares login, logout and kicking other clients; only login returns an AbortableFuture.
 */
package com.netease.nimlib.sdk.qchat;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.param.*;
import com.netease.nimlib.sdk.qchat.result.*;

public interface QChatService {
    AbortableFuture<QChatLoginResult> login(QChatLoginParam param);

    InvocationFuture<Void> logout();

    /**
     * The result lists device ids read from key 1 of the reply's first table.
     */
    InvocationFuture<QChatKickOtherClientsResult> kickOtherClients(QChatKickOtherClientsParam param);
}
