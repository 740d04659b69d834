/*
 * Keeps the single socket to the host:port named by the qchat.link system property and runs each
 * request on it as one synchronous write-then-read exchange. login reopens the socket and sends
 * command 1, logout sends command 2 and drops the socket, and send fills the given transaction
 * with the reply code and the converted result before delivering it.
 */
package com.netease.nimlib.qchat;

import com.netease.nimlib.o.Transaction;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.qchat.e.Converter;
import com.netease.nimlib.qchat.e.b.c;
import com.netease.nimlib.sdk.qchat.param.QChatLoginParam;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** The link: a socket to the qchat.link setting (host:port), opened by login, one call at a time. */
public class Link {
    public static final int NO_LINK = 1000;
    private static final Link instance = new Link();
    private Socket socket;

    public static Link get() {
        return instance;
    }

    public synchronized void login(Transaction transaction, QChatLoginParam param) {
        // The old socket is the resource, so it is closed after the new one is assigned. A missing
        // property or a failed connect leaves socket null, and the login send below then answers
        // NO_LINK.
        try (Socket replaced = socket) {
            String[] address = System.getProperty("qchat.link").split(":");
            socket = new Socket(address[0], Integer.parseInt(address[1]));
        } catch (IOException | RuntimeException e) {
            socket = null;
        }
        send(transaction, new c(1, param.getAccount(), param.getToken(), param.getDeviceId()));
    }

    public synchronized void logout(Transaction transaction) {
        try (Socket closed = socket) {
            send(transaction, new c(2));
        } catch (IOException e) {
            // the link is dropped either way
        }
        socket = null;
    }

    public synchronized void send(Transaction transaction, c request) {
        try {
            if (socket == null) {
                throw new IOException("no link");
            }
            c_2.a(socket.getOutputStream(), request.a, request.b);
            List<c_2> tables = new ArrayList<>();
            int code = c_2.a(socket.getInputStream(), tables);
            transaction.code(code).result(code == 200 ? Converter.toResult(transaction.resultType, tables) : null);
        } catch (IOException | ReflectiveOperationException e) {
            transaction.code(NO_LINK);
        }
        transaction.deliver();
    }
}
