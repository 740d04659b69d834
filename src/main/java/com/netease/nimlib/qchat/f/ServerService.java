/*
 * Maps each QChatServerService call to one request object from com.netease.nimlib.qchat.e.b and
 * hands it to send inherited from BaseService; the class declares no fields of its own. Requests
 * are built in one of three ways: straight from param getters, from Converter.toTable(p) (paired
 * with the anti-spam config for the create and update calls), or from getters plus a c_2 holding a
 * ttl or a request id. Many methods check the param first and on failure call fail(current(), 414)
 * and return without sending. The check differs by method: null plus negative limit, null plus
 * isValid, or a required request id, and some methods check nothing.
 */
package com.netease.nimlib.qchat.f;

import com.netease.nimlib.log.Log;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.qchat.e.Converter;
import com.netease.nimlib.qchat.e.b.a_2;
import com.netease.nimlib.qchat.e.b.ar;
import com.netease.nimlib.qchat.e.b.as;
import com.netease.nimlib.qchat.e.b.b_2;
import com.netease.nimlib.qchat.e.b.bf;
import com.netease.nimlib.qchat.e.b.bg;
import com.netease.nimlib.qchat.e.b.bj;
import com.netease.nimlib.qchat.e.b.bk;
import com.netease.nimlib.qchat.e.b.bn;
import com.netease.nimlib.qchat.e.b.bo;
import com.netease.nimlib.qchat.e.b.bp;
import com.netease.nimlib.qchat.e.b.br;
import com.netease.nimlib.qchat.e.b.bs;
import com.netease.nimlib.qchat.e.b.bt;
import com.netease.nimlib.qchat.e.b.bz;
import com.netease.nimlib.qchat.e.b.ca;
import com.netease.nimlib.qchat.e.b.cj;
import com.netease.nimlib.qchat.e.b.ck;
import com.netease.nimlib.qchat.e.b.cn;
import com.netease.nimlib.qchat.e.b.co;
import com.netease.nimlib.qchat.e.b.ct;
import com.netease.nimlib.qchat.e.b.cu;
import com.netease.nimlib.qchat.e.b.dk;
import com.netease.nimlib.qchat.e.b.dn;
import com.netease.nimlib.qchat.e.b.do_;
import com.netease.nimlib.qchat.e.b.dp;
import com.netease.nimlib.qchat.e.b.dt;
import com.netease.nimlib.qchat.e.b.i;
import com.netease.nimlib.qchat.e.b.n;
import com.netease.nimlib.qchat.e.b.r;
import com.netease.nimlib.qchat.e.b.t;
import com.netease.nimlib.qchat.e.b.u;
import com.netease.nimlib.qchat.e.b.v;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.QChatServerService;
import com.netease.nimlib.sdk.qchat.param.QChatAcceptServerApplyParam;
import com.netease.nimlib.sdk.qchat.param.QChatAcceptServerInviteParam;
import com.netease.nimlib.sdk.qchat.param.QChatApplyServerJoinParam;
import com.netease.nimlib.sdk.qchat.param.QChatBanServerMemberParam;
import com.netease.nimlib.sdk.qchat.param.QChatCreateServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatDeleteServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatEnterServerAsVisitorParam;
import com.netease.nimlib.sdk.qchat.param.QChatGenerateInviteCodeParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetBannedServerMembersByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetInviteApplyRecordOfSelfParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetInviteApplyRecordOfServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServerMembersByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServerMembersParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServersByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetServersParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetUserServerPushConfigsParam;
import com.netease.nimlib.sdk.qchat.param.QChatInviteServerMembersParam;
import com.netease.nimlib.sdk.qchat.param.QChatJoinByInviteCodeParam;
import com.netease.nimlib.sdk.qchat.param.QChatKickServerMembersParam;
import com.netease.nimlib.sdk.qchat.param.QChatLeaveServerAsVisitorParam;
import com.netease.nimlib.sdk.qchat.param.QChatLeaveServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatRejectServerApplyParam;
import com.netease.nimlib.sdk.qchat.param.QChatRejectServerInviteParam;
import com.netease.nimlib.sdk.qchat.param.QChatSearchServerByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatSearchServerMemberByPageParam;
import com.netease.nimlib.sdk.qchat.param.QChatServerMarkReadParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeAllChannelParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeServerAsVisitorParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatUnbanServerMemberParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateMyMemberInfoParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerMemberInfoParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateUserServerPushConfigParam;
import com.netease.nimlib.sdk.qchat.result.QChatApplyServerJoinResult;
import com.netease.nimlib.sdk.qchat.result.QChatCreateServerResult;
import com.netease.nimlib.sdk.qchat.result.QChatEnterServerAsVisitorResult;
import com.netease.nimlib.sdk.qchat.result.QChatGenerateInviteCodeResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetBannedServerMembersByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetInviteApplyRecordOfSelfResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetInviteApplyRecordOfServerResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerMembersByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServerMembersResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServersByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetServersResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetUserPushConfigsResult;
import com.netease.nimlib.sdk.qchat.result.QChatInviteServerMembersResult;
import com.netease.nimlib.sdk.qchat.result.QChatLeaveServerAsVisitorResult;
import com.netease.nimlib.sdk.qchat.result.QChatSearchServerByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatSearchServerMemberByPageResult;
import com.netease.nimlib.sdk.qchat.result.QChatServerMarkReadResult;
import com.netease.nimlib.sdk.qchat.result.QChatSubscribeAllChannelResult;
import com.netease.nimlib.sdk.qchat.result.QChatSubscribeServerAsVisitorResult;
import com.netease.nimlib.sdk.qchat.result.QChatSubscribeServerResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateMyMemberInfoResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerMemberInfoResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerResult;

/**
 * Q聊服务器服务
 */

public class ServerService extends BaseService implements QChatServerService {

    /**
     * Wraps the param's extension fields with Converter.toTable and sends them alongside the anti-spam config
     * as one request. Every method in this class returns null, so callers get no future back from
     * the return value.
     */
    @Override
    public InvocationFuture<QChatCreateServerResult> createServer(QChatCreateServerParam p) {
        // Converter.toTable receives the whole param, so which fields reach the n request is
        // decided there; the anti-spam config travels as a separate argument beside that table.
        n request = new n(p.getAntiSpamConfig(), Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * Only the server id is sent in an r request; there is no param check, so a null param throws
     * on getServerId before anything is sent.
     */
    @Override
    public InvocationFuture<Void> deleteServer(QChatDeleteServerParam p) {
        r request = new r(p.getServerId());
        send(request);
        return null;
    }

    /**
     * Same shape as createServer, but the anti-spam config and Converter.toTable(p) go into a dp
     * request, again with no prior check.
     */
    @Override
    public InvocationFuture<QChatUpdateServerResult> updateServer(QChatUpdateServerParam p) {
        dp request = new dp(p.getAntiSpamConfig(), Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * The server id list goes into bk as given; a null or empty list is not filtered here.
     */
    @Override
    public InvocationFuture<QChatGetServersResult> getServers(QChatGetServersParam p) {
        bk request = new bk(p.getServerIds());
        send(request);
        return null;
    }

    /**
     * Paging check shared with getServerMembersByPage and getBannedServerMembersByPage: a null
     * param or a negative limit fails with 414 and nothing is sent. A null limit passes, and so
     * does zero; for example limit -1 fails, while limit 0 and limit 20 are sent unchanged.
     */
    @Override
    public InvocationFuture<QChatGetServersByPageResult> getServersByPage(QChatGetServersByPageParam p) {
        if (p == null) {
            fail(current(), 414);
            return null;
        } else {
            // The limit is a boxed value, so it is compared with zero only after the null test,
            // which avoids unboxing null.
            if (p.getLimit() != null && p.getLimit() < 0) {
                fail(current(), 414);
                return null;
            }
        }

        // The time tag is passed through unchecked; only the limit is validated above.
        bj request = new bj(p.getTimeTag(), p.getLimit());
        send(request);
        return null;
    }

    /**
     * The ttl is optional: it is written into ext with a(1, ...) only when set, otherwise bo
     * receives a c_2 on which a was never called. Server id, accids and postscript go through
     * unchanged.
     */
    @Override
    public InvocationFuture<QChatInviteServerMembersResult> inviteServerMembers(QChatInviteServerMembersParam p) {
        c_2 ext = new c_2();
        if (p.getTtl() != null) {
            ext.a(1, p.getTtl());
        }
        bo request = new bo(p.getServerId(), p.getAccids(), p.getPostscript(), ext);
        send(request);
        return null;
    }

    /**
     * A null request id fails with 414 before any request is built. A present one is written into
     * ext under key 1, the same key inviteServerMembers uses for the ttl, but here ext goes into a
     * b_2 request.
     */
    @Override
    public InvocationFuture<Void> acceptServerInvite(QChatAcceptServerInviteParam p) {
        // The request id is read once into a local, so the value tested for null is the same one
        // written into ext.
        Long requestId = p.getRequestId();
        if (requestId == null) {
            fail(current(), 414);
            return null;
        }
        c_2 ext = new c_2();
        ext.a(1, requestId);
        b_2 request = new b_2(p.getServerId(), p.getAccid(), ext);
        send(request);
        return null;
    }

    /**
     * Same request-id rule as acceptServerInvite, but builds ca, which also carries the
     * postscript.
     */
    @Override
    public InvocationFuture<Void> rejectServerInvite(QChatRejectServerInviteParam p) {
        Long requestId = p.getRequestId();
        if (requestId == null) {
            fail(current(), 414);
            return null;
        }
        c_2 ext = new c_2();
        ext.a(1, requestId);
        ca request = new ca(p.getServerId(), p.getAccid(), p.getPostscript(), ext);
        send(request);
        return null;
    }

    /**
     * Mirrors inviteServerMembers: the optional ttl goes into ext, then an i request carries the
     * server id and postscript, with no account list.
     */
    @Override
    public InvocationFuture<QChatApplyServerJoinResult> applyServerJoin(QChatApplyServerJoinParam p) {
        c_2 ext = new c_2();
        if (p.getTtl() != null) {
            ext.a(1, p.getTtl());
        }
        i request = new i(p.getServerId(), p.getPostscript(), ext);
        send(request);
        return null;
    }

    /**
     * Same request-id rule as acceptServerInvite; here the request is a_2, carrying server id,
     * accid and ext.
     */
    @Override
    public InvocationFuture<Void> acceptServerApply(QChatAcceptServerApplyParam p) {
        Long requestId = p.getRequestId();
        if (requestId == null) {
            fail(current(), 414);
            return null;
        }
        c_2 ext = new c_2();
        ext.a(1, requestId);
        a_2 request = new a_2(p.getServerId(), p.getAccid(), ext);
        send(request);
        return null;
    }

    /**
     * Same request-id rule; bz also carries the postscript, matching the shape of
     * rejectServerInvite's ca.
     */
    @Override
    public InvocationFuture<Void> rejectServerApply(QChatRejectServerApplyParam p) {
        Long requestId = p.getRequestId();
        if (requestId == null) {
            fail(current(), 414);
            return null;
        }
        c_2 ext = new c_2();
        ext.a(1, requestId);
        bz request = new bz(p.getServerId(), p.getAccid(), p.getPostscript(), ext);
        send(request);
        return null;
    }

    /**
     * The server id and account list go into a br request; the list is not checked for null or
     * empty here.
     */
    @Override
    public InvocationFuture<Void> kickServerMembers(QChatKickServerMembersParam p) {
        br request = new br(p.getServerId(), p.getAccids());
        send(request);
        return null;
    }

    /**
     * bt receives only the server id; no account is taken from the param.
     */
    @Override
    public InvocationFuture<Void> leaveServer(QChatLeaveServerParam p) {
        bt request = new bt(p.getServerId());
        send(request);
        return null;
    }

    /**
     * Same anti-spam-plus-table shape as createServer, built as a dk request.
     */
    @Override
    public InvocationFuture<QChatUpdateMyMemberInfoResult> updateMyMemberInfo(QChatUpdateMyMemberInfoParam p) {
        dk request = new dk(p.getAntiSpamConfig(), Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * Differs from updateMyMemberInfo only in the request type, do_ instead of dk; both take the
     * anti-spam config and Converter.toTable(p).
     */
    @Override
    public InvocationFuture<QChatUpdateServerMemberInfoResult> updateServerMemberInfo(QChatUpdateServerMemberInfoParam p) {
        do_ request = new do_(p.getAntiSpamConfig(), Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * The list of server id and accid pairs goes into bg unchanged, with no param check.
     */
    @Override
    public InvocationFuture<QChatGetServerMembersResult> getServerMembers(QChatGetServerMembersParam p) {
        bg request = new bg(p.getServerIdAccidPairList());
        send(request);
        return null;
    }

    /**
     * Same null and negative-limit check as getServersByPage; bf also gets the server id, which is
     * not checked.
     */
    @Override
    public InvocationFuture<QChatGetServerMembersByPageResult> getServerMembersByPage(QChatGetServerMembersByPageParam p) {
        if (p == null) {
            fail(current(), 414);
            return null;
        } else {
            if (p.getLimit() != null && p.getLimit() < 0) {
                fail(current(), 414);
                return null;
            }
        }

        bf request = new bf(p.getServerId(), p.getTimeTag(), p.getLimit());
        send(request);
        return null;
    }

    /**
     * Type, operate type and server ids go to cu as given; unlike subscribeAsVisitor there is no
     * isValid check, so a null param throws on getType.
     */
    @Override
    public InvocationFuture<QChatSubscribeServerResult> subscribeServer(QChatSubscribeServerParam p) {
        cu request = new cu(p.getType(), p.getOperateType(), p.getServerIds());
        send(request);
        return null;
    }

    /**
     * The null test comes first so that isValid is never called on null; the warning then
     * concatenates the param, which prints "null" for a null one.
     */
    @Override
    public InvocationFuture<Void> banServerMember(QChatBanServerMemberParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("banServerMember with invalid param: " + p);
            return null;
        }

        // Ban and unban both build a dn request. Which action is sent depends only on what Converter.toTable
        // produces from the param type.
        dn request = new dn(Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * Same check, log and convert sequence as banServerMember, with its own log text.
     */
    @Override
    public InvocationFuture<Void> unbanServerMember(QChatUnbanServerMemberParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("unbanServerMember with invalid param: " + p);
            return null;
        }

        dn request = new dn(Converter.toTable(p));
        send(request);

        return null;
    }

    /**
     * Third use of the paging check; v receives server id, time tag and limit in that order.
     */
    @Override
    public InvocationFuture<QChatGetBannedServerMembersByPageResult> getBannedServerMembersByPage(QChatGetBannedServerMembersByPageParam p) {
        if (p == null) {
            fail(current(), 414);
            return null;
        } else {
            if (p.getLimit() != null && p.getLimit() < 0) {
                fail(current(), 414);
                return null;
            }
        }

        v request = new v(p.getServerId(), p.getTimeTag(), p.getLimit());
        send(request);
        return null;
    }

    @Override
    public InvocationFuture<Void> updateUserServerPushConfig(QChatUpdateUserServerPushConfigParam p) {
        // The param is checked with isValid before it is converted. Invalid input never reaches
        // Converter.toTable.
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("updateUserServerPushConfig with invalid param: " + p);
            return null;
        }

        dt request = new dt(Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * Like updateUserServerPushConfig, the param is checked before conversion, and the result is
     * sent as a bn request.
     */
    @Override
    public InvocationFuture<QChatGetUserPushConfigsResult> getUserServerPushConfigs(QChatGetUserServerPushConfigsParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("getUserServerPushConfigs with invalid param: " + p);
            return null;
        }

        bn request = new bn(Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * Search params must pass isValid; the whole param, not single getters, is converted into the
     * ck request.
     */
    @Override
    public InvocationFuture<QChatSearchServerByPageResult> searchServerByPage(QChatSearchServerByPageParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("searchServerByPage with invalid param: " + p);
            return null;
        }

        ck request = new ck(Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * Member search follows the same rule as searchServerByPage and sends cj.
     */
    @Override
    public InvocationFuture<QChatSearchServerMemberByPageResult> searchServerMemberByPage(QChatSearchServerMemberByPageParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("searchServerMemberByPage with invalid param: " + p);
            return null;
        }

        cj request = new cj(Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * Invite code generation sends u built from Converter.toTable(p) after the isValid check.
     */
    @Override
    public InvocationFuture<QChatGenerateInviteCodeResult> generateInviteCode(QChatGenerateInviteCodeParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("generateInviteCode with invalid param: " + p);
            return null;
        }

        u request = new u(Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * The warning text says joinServerByInviteCode, not the method name, so logs for this path
     * appear under that string.
     */
    @Override
    public InvocationFuture<Void> joinByInviteCode(QChatJoinByInviteCodeParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("joinServerByInviteCode with invalid param: " + p);
            return null;
        }

        bp request = new bp(Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * The warning text here is getInviteApplyHistoryByServer, which also differs from the method
     * name.
     */
    @Override
    public InvocationFuture<QChatGetInviteApplyRecordOfServerResult> getInviteApplyRecordOfServer(QChatGetInviteApplyRecordOfServerParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("getInviteApplyHistoryByServer with invalid param: " + p);
            return null;
        }

        ar request = new ar(Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * Unlike the other isValid-checked methods, a failure here is not logged; it only fails with
     * 414 and returns.
     */
    @Override
    public InvocationFuture<QChatGetInviteApplyRecordOfSelfResult> getInviteApplyRecordOfSelf(QChatGetInviteApplyRecordOfSelfParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            return null;
        }

        as request = new as(Converter.toTable(p));
        send(request);
        return null;
    }

    /**
     * The server id list goes into cn with no check of the param.
     */
    @Override
    public InvocationFuture<QChatServerMarkReadResult> markRead(QChatServerMarkReadParam p) {
        cn request = new cn(p.getServerIds());
        send(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatSubscribeAllChannelResult> subscribeAllChannel(QChatSubscribeAllChannelParam p) {
        // This failure is logged through info, not warn as in the other methods.
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.info("subscribeAllChannel with invalid param: " + p);
            return null;
        }
        // co takes the type and server ids but no operate type, unlike subscribeServer's cu.
        co request = new co(p.getType(), p.getServerIds());
        send(request);
        return null;
    }

    /**
     * The visitor subscription passes the operate type and server ids to ct; no type is sent,
     * unlike subscribeServer.
     */
    @Override
    public InvocationFuture<QChatSubscribeServerAsVisitorResult> subscribeAsVisitor(QChatSubscribeServerAsVisitorParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("subscribeAsVisitor with invalid param: " + p);
            return null;
        }
        ct request = new ct(p.getOperateType(), p.getServerIds());
        send(request);
        return null;
    }

    /**
     * Entering as a visitor sends only the server ids in t, after isValid passes.
     */
    @Override
    public InvocationFuture<QChatEnterServerAsVisitorResult> enterAsVisitor(QChatEnterServerAsVisitorParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("enterAsVisitor with invalid param: " + p);
            return null;
        }

        t request = new t(p.getServerIds());
        send(request);
        return null;
    }

    /**
     * Leaving as a visitor mirrors enterAsVisitor, sending the server ids in a bs request.
     */
    @Override
    public InvocationFuture<QChatLeaveServerAsVisitorResult> leaveAsVisitor(QChatLeaveServerAsVisitorParam p) {
        if (p == null || !p.isValid()) {
            fail(current(), 414);
            Log.warn("leaveAsVisitor with invalid param: " + p);
            return null;
        }

        bs request = new bs(p.getServerIds());
        send(request);
        return null;
    }
}
