/*
 * Result value classes, each with exactly one field, which Converter.toResult fills through the
 * one-argument constructor. The field's type picks how the reply is read: a long or String from
 * key 1 of the first table, a model from the first table's keys, a String or Long list from the
 * first table's comma list at key 1, or a List of models with one model per table.
 */
package com.netease.nimlib.sdk.qchat;

import com.netease.nimlib.sdk.qchat.model.*;
import java.util.List;
import lombok.Value;

public final class result {
    /**
     * A long, so toValue parses key 1; for example, {1:"42"} gives requestId 42.
     */
    @Value public static class QChatApplyServerJoinResult { long requestId; }
    /**
     * A model, so the first table's keys 1..4 fill QChatServer in field order.
     */
    @Value public static class QChatCreateServerResult { QChatServer server; }
    /**
     * List<Long>, so key 1 holding "0,9" gives [0, 9], and a missing key gives an empty list.
     */
    @Value public static class QChatEnterServerAsVisitorResult { List<Long> failedServerIds; }
    @Value public static class QChatGenerateInviteCodeResult { String inviteCode; }
    /**
     * A list of models, so two reply tables give two members.
     */
    @Value public static class QChatGetBannedServerMembersByPageResult { List<QChatServerMember> members; }
    @Value public static class QChatGetInviteApplyRecordOfSelfResult { List<QChatInviteApplyRecord> records; }
    @Value public static class QChatGetInviteApplyRecordOfServerResult { List<QChatInviteApplyRecord> records; }
    @Value public static class QChatGetServerMembersByPageResult { List<QChatServerMember> members; }
    @Value public static class QChatGetServerMembersResult { List<QChatServerMember> members; }
    @Value public static class QChatGetServersByPageResult { List<QChatServer> servers; }
    @Value public static class QChatGetServersResult { List<QChatServer> servers; }
    @Value public static class QChatGetUserPushConfigsResult { List<QChatUserPushConfig> configs; }
    @Value public static class QChatInviteServerMembersResult { List<String> failedAccids; }
    @Value public static class QChatKickOtherClientsResult { List<String> kickedDeviceIds; }
    @Value public static class QChatLeaveServerAsVisitorResult { List<Long> failedServerIds; }
    @Value public static class QChatLoginResult { List<String> otherDeviceIds; }
    @Value public static class QChatSearchServerByPageResult { List<QChatServer> servers; }
    @Value public static class QChatSearchServerMemberByPageResult { List<QChatServerMember> members; }
    @Value public static class QChatServerMarkReadResult { long timestamp; }
    @Value public static class QChatSubscribeAllChannelResult { List<Long> failedServerIds; }
    @Value public static class QChatSubscribeServerAsVisitorResult { List<Long> failedServerIds; }
    @Value public static class QChatSubscribeServerResult { List<Long> failedServerIds; }
    @Value public static class QChatUpdateMyMemberInfoResult { QChatServerMember member; }
    @Value public static class QChatUpdateServerMemberInfoResult { QChatServerMember member; }
    @Value public static class QChatUpdateServerResult { QChatServer server; }
}
