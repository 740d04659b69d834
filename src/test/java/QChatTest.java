/*
 * Drives both service interfaces against a LinkServer and checks reply codes and the Lombok
 * toString of results. Login happens once before any test instance exists. JUnit then creates a
 * new instance for each test, whose id field creates a fresh server, so each test works on its own
 * server. The helpers turn a future into its code or result by setting a callback that fires at
 * once, because the reply arrived during the call.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.*;
import com.netease.nimlib.sdk.qchat.*;
import com.netease.nimlib.sdk.qchat.param.*;
import java.net.Socket;
import java.util.*;
import link.LinkServer;
import org.junit.*;

public class QChatTest {
    static QChatService chat = QChatClient.getService(QChatService.class);
    static QChatServerService s = QChatClient.getService(QChatServerService.class);
    static QChatLoginParam ann = new QChatLoginParam("ann", "token", "phone");
    /**
     * code and result are overwritten by each callback, so they hold only the latest call's
     * outcome.
     */
    static int port, code;
    static Object result;
    /**
     * Field initializers run for each test after the BeforeClass login, so the create call already
     * has a link.
     */
    long id = call(s.createServer(new QChatCreateServerParam("club", null))).getServer().getServerId();
    /**
     * Pairs the new server with 0, which the tests expect back among the failed ids.
     */
    List<Long> both = asList(id, 0L);

    @BeforeClass
    public static void start() throws Exception {
        port = new LinkServer(0).listener.getLocalPort();
        System.setProperty("qchat.link", "localhost:" + port);
        // The login completes inside the call, so the link is open before the first createServer.
        call(chat.login(ann));
    }

    /**
     * Reads the static code right after setCallback. If no callback fired, it returns the previous
     * call's code.
     */
    static <T> int code(InvocationFuture<T> future) {
        future.setCallback(new RequestCallback<T>() {
            public void onSuccess(T r) {
                code = 200;
                result = r;
            }

            public void onFailed(int c) {
                code = c;
            }
        });
        return code;
    }

    @SuppressWarnings("unchecked")
    static <T> T call(InvocationFuture<T> future) {
        // Fails the test for any code other than 200, then returns the stored result.
        assertEquals(200, code(future));
        return (T) result;
    }

    static void check(InvocationFuture<?> future, String shown) {
        // Appending "" turns a null result into "null" instead of throwing.
        String text = call(future) + "";
        assertTrue(text, text.contains(shown));
    }

    void members(String shown) {
        check(s.getServerMembersByPage(new QChatGetServerMembersByPageParam(id, 0L, 9)), shown);
    }

    /**
     * Takes the request id at the given index of the server's records, in the order the reply
     * lists them.
     */
    long request(int index) {
        return call(s.getInviteApplyRecordOfServer(new QChatGetInviteApplyRecordOfServerParam(id, 9))).getRecords().get(index).getRequestId();
    }

    @Test
    public void logInOutAndKickOtherClients() throws Exception {
        Socket pc = new Socket("localhost", port);
        // Logs ann in from a second device, "pc", by writing command 1 directly with the codec,
        // then reads the reply so the exchange is complete.
        c_2.a(pc.getOutputStream(), 1, asList(c_2.b("ann", "token", "pc")));
        c_2.a(pc.getInputStream(), new ArrayList<>());
        call(chat.logout());
        // The fresh login is expected to list "pc" among otherDeviceIds.
        check(chat.login(ann), "[pc]");
        check(chat.kickOtherClients(new QChatKickOtherClientsParam(asList("pc", "tv"))), "[pc]");
        call(chat.logout());
        // The tests expect an aborted login to leave no link, so logout answers NO_LINK, which is
        // 1000.
        chat.login(ann).abort();
        assertEquals(1000, code(chat.logout()));
        check(chat.login(ann), "[]");
    }

    @Test
    public void createUpdateDeleteServer() {
        check(s.updateServer(new QChatUpdateServerParam(id, "cafe", null)), "name=cafe, owner=ann");
        call(s.deleteServer(new QChatDeleteServerParam(id)));
        // A second delete of the same server is expected to answer 404.
        assertEquals(404, code(s.deleteServer(new QChatDeleteServerParam(id))));
    }

    @Test
    public void lookUpServers() {
        check(s.getServers(new QChatGetServersParam(both)), "serverId=" + id + ", name=club");
        check(s.getServersByPage(new QChatGetServersByPageParam(0L, 1)), "owner=ann");
        check(s.searchServerByPage(new QChatSearchServerByPageParam("club", null)), "serverId=" + id + ", name=club");
    }

    @Test
    public void invitations() {
        // Expects only ann among the failed accids.
        check(s.inviteServerMembers(new QChatInviteServerMembersParam(id, asList("bob", "ann", "cid"), null, 60L)), "[ann]");
        call(s.acceptServerInvite(new QChatAcceptServerInviteParam(id, "ann", request(0))));
        call(s.rejectServerInvite(new QChatRejectServerInviteParam(id, "ann", request(1), null)));
        members("accid=bob");
        // The untouched invite to cid is expected with type 1 and status 2.
        check(s.getInviteApplyRecordOfServer(new QChatGetInviteApplyRecordOfServerParam(id, 9)), "accid=cid, type=1, status=2");
    }

    @Test
    public void applicationsAndRecords() {
        call(s.leaveServer(new QChatLeaveServerParam(id)));
        // Leaves the server, applies, and has the apply rejected; the test then applies again to
        // get a request id to accept.
        call(s.rejectServerApply(new QChatRejectServerApplyParam(id, "ann", call(s.applyServerJoin(new QChatApplyServerJoinParam(id, null, null))).getRequestId(), null)));
        long apply = call(s.applyServerJoin(new QChatApplyServerJoinParam(id, null, null))).getRequestId();
        call(s.acceptServerApply(new QChatAcceptServerApplyParam(id, "ann", apply)));
        members("accid=ann");
        // The apply record is expected with type 2, status 1, and the request id just accepted.
        check(s.getInviteApplyRecordOfSelf(new QChatGetInviteApplyRecordOfSelfParam(null)), apply + ", serverId=" + id + ", accid=ann, type=2, status=1");
    }

    @Test
    public void inviteCodes() {
        String invite = call(s.generateInviteCode(new QChatGenerateInviteCodeParam(id, null))).getInviteCode();
        call(s.leaveServer(new QChatLeaveServerParam(id)));
        members("[]");
        // A wrong code is expected to answer 404; the generated code then rejoins the server.
        assertEquals(404, code(s.joinByInviteCode(new QChatJoinByInviteCodeParam(id, "wrong", null))));
        call(s.joinByInviteCode(new QChatJoinByInviteCodeParam(id, invite, null)));
        members("accid=ann");
    }

    @Test
    public void readMembers() {
        check(s.getServerMembers(new QChatGetServerMembersParam(asList(new AbstractMap.SimpleEntry<>(id, "ann")))), "accid=ann");
        check(s.searchServerMemberByPage(new QChatSearchServerMemberByPageParam(id, "an", 5)), "accid=ann");
    }

    @Test
    public void changeMembers() {
        check(s.updateMyMemberInfo(new QChatUpdateMyMemberInfoParam(id, "Ann", null)), "nick=Ann");
        check(s.updateServerMemberInfo(new QChatUpdateServerMemberInfoParam(id, "ann", "Boss", null)), "nick=Boss");
        call(s.kickServerMembers(new QChatKickServerMembersParam(id, asList("ann"))));
        members("[]");
    }

    @Test
    public void bans() {
        QChatGetBannedServerMembersByPageParam banned = new QChatGetBannedServerMembersByPageParam(id, null, null);
        call(s.banServerMember(new QChatBanServerMemberParam(id, "ann")));
        check(s.getBannedServerMembersByPage(banned), "accid=ann");
        call(s.unbanServerMember(new QChatUnbanServerMemberParam(id, "ann")));
        check(s.getBannedServerMembersByPage(banned), "[]");
    }

    @Test
    public void pushSettings() {
        call(s.updateUserServerPushConfig(new QChatUpdateUserServerPushConfigParam(id, 2)));
        // Matches the end of the configs list, so this server's config is expected last.
        check(s.getUserServerPushConfigs(new QChatGetUserServerPushConfigsParam(both)), "(serverId=" + id + ", pushMsgType=2)]");
    }

    @Test
    public void subscriptionsAndReadMarks() {
        // Subscribing both ids is expected to fail only for 0.
        check(s.subscribeServer(new QChatSubscribeServerParam(1, 1, both)), "[0]");
        check(s.subscribeAllChannel(new QChatSubscribeAllChannelParam(1, both)), "[0]");
        assertTrue(call(s.markRead(new QChatServerMarkReadParam(both))).getTimestamp() > 0);
    }

    @Test
    public void visitors() {
        // Visitor subscription is expected to return both ids as failures.
        check(s.subscribeAsVisitor(new QChatSubscribeServerAsVisitorParam(1, both)), both + "");
        check(s.enterAsVisitor(new QChatEnterServerAsVisitorParam(both)), "[0]");
        check(s.leaveAsVisitor(new QChatLeaveServerAsVisitorParam(both)), "[0]");
    }

    @Test
    public void invalidParamsAnswer414() {
        // All the calls run while the list is built; the loop then reads each future's code in
        // turn.
        for (InvocationFuture<?> future : asList(chat.login(new QChatLoginParam("ann", "", null)),
                s.acceptServerInvite(new QChatAcceptServerInviteParam(id, "a", null)),
                s.rejectServerApply(new QChatRejectServerApplyParam(id, "a", null, null)),
                s.getServersByPage(new QChatGetServersByPageParam(null, -1)),
                s.banServerMember(null),
                s.getUserServerPushConfigs(new QChatGetUserServerPushConfigsParam(asList())),
                s.searchServerByPage(new QChatSearchServerByPageParam("", 1)),
                s.enterAsVisitor(new QChatEnterServerAsVisitorParam(asList())))) {
            assertEquals(414, code(future));
        }
        // A null timeTag and limit are allowed.
        check(s.getServersByPage(new QChatGetServersByPageParam(null, null)), "owner=ann");
    }
}
