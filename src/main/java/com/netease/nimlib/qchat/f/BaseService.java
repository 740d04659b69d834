package com.netease.nimlib.qchat.f;

import com.netease.nimlib.o.Transaction;
import com.netease.nimlib.qchat.Link;
import com.netease.nimlib.qchat.e.b.c;

/** Base of the services: the current transaction, and handing requests to the link. */
public abstract class BaseService {
    protected Transaction current() {
        Transaction transaction = Transaction.current();
        // With no current transaction, a fresh Void one takes the reply; nothing can set its
        // callback, so the reply is dropped.
        return transaction != null ? transaction : new Transaction(Void.class);
    }

    protected void fail(Transaction transaction, int code) {
        transaction.code(code).deliver();
    }

    protected void send(c request) {
        Link.get().send(current(), request);
    }
}
