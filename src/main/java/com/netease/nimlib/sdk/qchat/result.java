package com.netease.nimlib.sdk.qchat;

import com.netease.nimlib.sdk.qchat.model.*;
import java.util.List;

public final class result {
    @lombok.Value public static class QChatApplyServerJoinResult { long requestId; }
    @lombok.Value public static class QChatCreateServerResult { QChatServer server; }
    @lombok.Value public static class QChatEnterServerAsVisitorResult { List<Long> failedServerIds; }
    @lombok.Value public static class QChatGenerateInviteCodeResult { String inviteCode; }
    @lombok.Value public static class QChatGetBannedServerMembersByPageResult { List<QChatServerMember> members; }
    @lombok.Value public static class QChatGetInviteApplyRecordOfSelfResult { List<QChatInviteApplyRecord> records; }
    @lombok.Value public static class QChatGetInviteApplyRecordOfServerResult { List<QChatInviteApplyRecord> records; }
    @lombok.Value public static class QChatGetServerMembersByPageResult { List<QChatServerMember> members; }
    @lombok.Value public static class QChatGetServerMembersResult { List<QChatServerMember> members; }
    @lombok.Value public static class QChatGetServersByPageResult { List<QChatServer> servers; }
    @lombok.Value public static class QChatGetServersResult { List<QChatServer> servers; }
    @lombok.Value public static class QChatGetUserPushConfigsResult { List<QChatUserPushConfig> configs; }
    @lombok.Value public static class QChatInviteServerMembersResult { List<String> failedAccids; }
    @lombok.Value public static class QChatKickOtherClientsResult { List<String> kickedDeviceIds; }
    @lombok.Value public static class QChatLeaveServerAsVisitorResult { List<Long> failedServerIds; }
    @lombok.Value public static class QChatLoginResult { List<String> otherDeviceIds; }
    @lombok.Value public static class QChatSearchServerByPageResult { List<QChatServer> servers; }
    @lombok.Value public static class QChatSearchServerMemberByPageResult { List<QChatServerMember> members; }
    @lombok.Value public static class QChatServerMarkReadResult { long timestamp; }
    @lombok.Value public static class QChatSubscribeAllChannelResult { List<Long> failedServerIds; }
    @lombok.Value public static class QChatSubscribeServerAsVisitorResult { List<Long> failedServerIds; }
    @lombok.Value public static class QChatSubscribeServerResult { List<Long> failedServerIds; }
    @lombok.Value public static class QChatUpdateMyMemberInfoResult { QChatServerMember member; }
    @lombok.Value public static class QChatUpdateServerMemberInfoResult { QChatServerMember member; }
    @lombok.Value public static class QChatUpdateServerResult { QChatServer server; }
}
