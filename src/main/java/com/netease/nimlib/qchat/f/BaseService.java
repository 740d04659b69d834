package com.netease.nimlib.qchat.f;

import com.netease.nimlib.o.k;
import com.netease.nimlib.qchat.Link;
import com.netease.nimlib.qchat.e.b.c;

/** Base of the services: the current transaction, and handing requests to the link. */
public abstract class BaseService {
    protected k transaction() {
        k transaction = k.c();
        return transaction != null ? transaction : new k(Void.class);
    }

    protected void fail(k transaction, int code) {
        transaction.a(code).b();
    }

    protected void send(c request) {
        Link.get().send(transaction(), request);
    }
}
