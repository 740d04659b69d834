/*
 * Implements the QChat login service: login and logout are forwarded to the shared Link.get()
 * instance together with the current() transaction, while kicking other clients goes out as a bq
 * request through send inherited from BaseService.
 */
package com.netease.nimlib.qchat.f;

import com.netease.nimlib.o.CallFuture;
import com.netease.nimlib.qchat.Link;
import com.netease.nimlib.qchat.e.b.bq;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.QChatService;
import com.netease.nimlib.sdk.qchat.param.QChatKickOtherClientsParam;
import com.netease.nimlib.sdk.qchat.param.QChatLoginParam;
import com.netease.nimlib.sdk.qchat.result.QChatKickOtherClientsResult;
import com.netease.nimlib.sdk.qchat.result.QChatLoginResult;

public class LoginService extends BaseService implements QChatService {
    @Override
    public AbortableFuture<QChatLoginResult> login(QChatLoginParam param) {
        // An invalid param stops here with code 414 delivered on current(), so Link is never
        // called for it.
        if (!param.isValid()) {
            current().code(414).deliver();
            return null;
        }

        // Login is handed to the shared Link instance together with the current() transaction.
        Link.get().login(current(), param);

        // Aborting the returned future calls this service's logout rather than cancelling the
        // login request, and abort reports false.
        return new CallFuture<QChatLoginParam>(param) {
            @Override
            public boolean abort() {
                LoginService.this.logout();
                return false;
            }
        };
    }

    @Override
    public InvocationFuture<Void> logout() {
        // Logout goes through the same Link instance that login uses.
        Link.get().logout(current());
        return null;
    }

    @Override
    public InvocationFuture<QChatKickOtherClientsResult> kickOtherClients(QChatKickOtherClientsParam param) {
        // The device id list from the param is the only data put into the bq request.
        bq request = new bq(param.getDeviceIds());
        send(request);
        return null;
    }
}
