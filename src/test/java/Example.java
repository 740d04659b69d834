/*
 * Runs a login, two server creations, a page listing and a logout against a LinkServer, printing
 * each outcome. The qchat.link property is set first because Link.login reads it when it connects.
 */
import com.netease.nimlib.sdk.*;
import com.netease.nimlib.sdk.qchat.*;
import com.netease.nimlib.sdk.qchat.param.*;
import link.LinkServer;

public class Example implements RequestCallback {
    public static void main(String[] args) throws Exception {
        System.setProperty("qchat.link", "localhost:" + new LinkServer(0).listener.getLocalPort());
        QChatService chat = QChatClient.getService(QChatService.class);
        QChatServerService servers = QChatClient.getService(QChatServerService.class);
        Example print = new Example();
        chat.login(new QChatLoginParam("ann", "token", "phone")).setCallback(print);
        servers.createServer(new QChatCreateServerParam("Cats", null)).setCallback(print);
        servers.createServer(new QChatCreateServerParam("Dogs", null)).setCallback(print);
        servers.getServersByPage(new QChatGetServersByPageParam(0L, 10)).setCallback(print);
        chat.logout().setCallback(print);
    }

    /**
     * Called from within setCallback, because each reply has already arrived by the time the call
     * returns.
     */
    public void onSuccess(Object result) {
        System.out.println(result);
    }

    /**
     * Prints codes other than 200, such as 1000 when no link is open.
     */
    public void onFailed(int code) {
        System.out.println("failed: " + code);
    }
}
