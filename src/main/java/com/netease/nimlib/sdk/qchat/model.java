/*
 * Value classes that Converter.toValue builds from one table, passing keys 1..n to the all-args
 * constructor in field order. int and long fields are parsed from strings; String fields are taken
 * as they are.
 */
package com.netease.nimlib.sdk.qchat;

import lombok.Value;

public final class model {
    @Value public static class QChatInviteApplyRecord { long requestId; long serverId; String accid; int type; int status; }
    @Value public static class QChatServer { long serverId; String name; String owner; long createTime; }
    @Value public static class QChatServerMember { long serverId; String accid; String nick; long createTime; }
    @Value public static class QChatUserPushConfig { long serverId; int pushMsgType; }
}
