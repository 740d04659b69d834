package com.netease.nimlib.qchat.f;

import com.netease.nimlib.o.k;
import com.netease.nimlib.qchat.Link;
import com.netease.nimlib.qchat.e.b.c;

/** Base of the services: the current transaction, and handing requests to the link. */
public abstract class a_2 {
    protected k b() {
        k transaction = k.c();
        return transaction != null ? transaction : new k(Void.class);
    }

    protected void a(k transaction, int code) {
        transaction.a(code).b();
    }

    protected void a(c request) {
        Link.get().send(b(), request);
    }
}
