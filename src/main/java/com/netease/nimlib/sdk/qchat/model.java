package com.netease.nimlib.sdk.qchat;

public final class model {
    @lombok.Value public static class QChatInviteApplyRecord { long requestId; long serverId; String accid; int type; int status; }
    @lombok.Value public static class QChatServer { long serverId; String name; String owner; long createTime; }
    @lombok.Value public static class QChatServerMember { long serverId; String accid; String nick; long createTime; }
    @lombok.Value public static class QChatUserPushConfig { long serverId; int pushMsgType; }
}
