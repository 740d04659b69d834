/*
 * Declares the server, member, invite, ban, push-setting, subscription and visitor calls. Each
 * returns a future whose type argument becomes the Transaction's result type, so the result class
 * decides how Converter reads the reply, and Void calls succeed with null. The tests expect 414
 * for some invalid params, and 404 for a missing server or a wrong invite code.
 */
package com.netease.nimlib.sdk.qchat;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.param.*;
import com.netease.nimlib.sdk.qchat.result.*;

public interface QChatServerService {
    InvocationFuture<QChatCreateServerResult> createServer(QChatCreateServerParam p);
    /**
     * Success passes null to onSuccess. The tests expect 404 when the same server is deleted
     * twice.
     */
    InvocationFuture<Void> deleteServer(QChatDeleteServerParam p);
    InvocationFuture<QChatUpdateServerResult> updateServer(QChatUpdateServerParam p);
    /**
     * The result holds List<QChatServer>, so each reply table becomes one server.
     */
    InvocationFuture<QChatGetServersResult> getServers(QChatGetServersParam p);
    InvocationFuture<QChatGetServersByPageResult> getServersByPage(QChatGetServersByPageParam p);
    InvocationFuture<QChatInviteServerMembersResult> inviteServerMembers(QChatInviteServerMembersParam p);
    InvocationFuture<Void> acceptServerInvite(QChatAcceptServerInviteParam p);
    InvocationFuture<Void> rejectServerInvite(QChatRejectServerInviteParam p);
    /**
     * The result holds a long, read from key 1 of the first reply table.
     */
    InvocationFuture<QChatApplyServerJoinResult> applyServerJoin(QChatApplyServerJoinParam p);
    InvocationFuture<Void> acceptServerApply(QChatAcceptServerApplyParam p);
    InvocationFuture<Void> rejectServerApply(QChatRejectServerApplyParam p);
    InvocationFuture<Void> kickServerMembers(QChatKickServerMembersParam p);
    InvocationFuture<Void> leaveServer(QChatLeaveServerParam p);
    InvocationFuture<QChatUpdateMyMemberInfoResult> updateMyMemberInfo(QChatUpdateMyMemberInfoParam p);
    InvocationFuture<QChatUpdateServerMemberInfoResult> updateServerMemberInfo(QChatUpdateServerMemberInfoParam p);
    InvocationFuture<QChatGetServerMembersResult> getServerMembers(QChatGetServerMembersParam p);
    InvocationFuture<QChatGetServerMembersByPageResult> getServerMembersByPage(QChatGetServerMembersByPageParam p);
    /**
     * Failed server ids come back as a comma list at key 1 of the first table.
     */
    InvocationFuture<QChatSubscribeServerResult> subscribeServer(QChatSubscribeServerParam p);
    /**
     * Converter.toTable appends "true" after the fields for ban, and "false" for unban.
     */
    InvocationFuture<Void> banServerMember(QChatBanServerMemberParam p);
    InvocationFuture<Void> unbanServerMember(QChatUnbanServerMemberParam p);
    InvocationFuture<QChatGetBannedServerMembersByPageResult> getBannedServerMembersByPage(QChatGetBannedServerMembersByPageParam p);
    InvocationFuture<Void> updateUserServerPushConfig(QChatUpdateUserServerPushConfigParam p);
    InvocationFuture<QChatGetUserPushConfigsResult> getUserServerPushConfigs(QChatGetUserServerPushConfigsParam p);
    InvocationFuture<QChatSearchServerByPageResult> searchServerByPage(QChatSearchServerByPageParam p);
    InvocationFuture<QChatSearchServerMemberByPageResult> searchServerMemberByPage(QChatSearchServerMemberByPageParam p);
    /**
     * The result is a single String: the invite code at key 1.
     */
    InvocationFuture<QChatGenerateInviteCodeResult> generateInviteCode(QChatGenerateInviteCodeParam p);
    InvocationFuture<Void> joinByInviteCode(QChatJoinByInviteCodeParam p);
    InvocationFuture<QChatGetInviteApplyRecordOfServerResult> getInviteApplyRecordOfServer(QChatGetInviteApplyRecordOfServerParam p);
    InvocationFuture<QChatGetInviteApplyRecordOfSelfResult> getInviteApplyRecordOfSelf(QChatGetInviteApplyRecordOfSelfParam p);
    /**
     * The result is a long timestamp, which the tests expect to be above zero.
     */
    InvocationFuture<QChatServerMarkReadResult> markRead(QChatServerMarkReadParam p);
    InvocationFuture<QChatSubscribeAllChannelResult> subscribeAllChannel(QChatSubscribeAllChannelParam p);
    /**
     * The tests expect the whole id list back as failures here.
     */
    InvocationFuture<QChatSubscribeServerAsVisitorResult> subscribeAsVisitor(QChatSubscribeServerAsVisitorParam p);
    InvocationFuture<QChatEnterServerAsVisitorResult> enterAsVisitor(QChatEnterServerAsVisitorParam p);
    InvocationFuture<QChatLeaveServerAsVisitorResult> leaveAsVisitor(QChatLeaveServerAsVisitorParam p);
}
