/*
 * Immutable call parameters built with Lombok @Value, so each gets an all-args constructor,
 * getters and a toString. Converter.toTable sends a param's fields at keys 1..n in the order
 * getDeclaredFields gives, so reordering fields can change the keys sent. Some params add isValid,
 * and the tests expect 414 for invalid ones.
 */
package com.netease.nimlib.sdk.qchat;

import java.util.List;
import java.util.Map;
import lombok.Value;

public final class param {
    @Value public static class QChatAcceptServerApplyParam { long serverId; String accid; Long requestId; }
    @Value public static class QChatAcceptServerInviteParam { long serverId; String accid; Long requestId; }
    /**
     * A null postscript or ttl leaves its key absent, while later keys keep their numbers.
     */
    @Value public static class QChatApplyServerJoinParam { long serverId; String postscript; Long ttl; }

    @Value public static class QChatBanServerMemberParam {
        long serverId; String accid;
        /**
         * Requires a non-empty accid; serverId is not checked.
         */
        public boolean isValid() { return accid != null && !accid.isEmpty(); }
    }

    @Value public static class QChatCreateServerParam { String name; String antiSpamConfig; }
    @Value public static class QChatDeleteServerParam { long serverId; }

    @Value public static class QChatEnterServerAsVisitorParam {
        List<Long> serverIds;
        /**
         * A null or empty list is invalid, and the tests expect 414 for an empty one.
         */
        public boolean isValid() { return serverIds != null && !serverIds.isEmpty(); }
    }

    @Value public static class QChatGenerateInviteCodeParam {
        long serverId; Long ttl;
        /**
         * A serverId of 0 or below is invalid; ttl may be null.
         */
        public boolean isValid() { return serverId > 0; }
    }

    @Value public static class QChatGetBannedServerMembersByPageParam { long serverId; Long timeTag; Integer limit; }

    @Value public static class QChatGetInviteApplyRecordOfSelfParam {
        Integer limit;
        /**
         * A null limit is allowed; otherwise it must be positive, so 0 fails.
         */
        public boolean isValid() { return limit == null || limit > 0; }
    }

    @Value public static class QChatGetInviteApplyRecordOfServerParam {
        long serverId; Integer limit;
        /**
         * Only serverId is checked; limit may be null.
         */
        public boolean isValid() { return serverId > 0; }
    }

    @Value public static class QChatGetServerMembersByPageParam { long serverId; Long timeTag; Integer limit; }
    /**
     * Each pair is sent through String.valueOf within a comma list, so SimpleEntry(7, ann) becomes
     * "7=ann".
     */
    @Value public static class QChatGetServerMembersParam { List<Map.Entry<Long, String>> serverIdAccidPairList; }
    /**
     * The tests expect a limit of -1 to answer 414, and a null timeTag and limit to succeed.
     */
    @Value public static class QChatGetServersByPageParam { Long timeTag; Integer limit; }
    @Value public static class QChatGetServersParam { List<Long> serverIds; }

    @Value public static class QChatGetUserServerPushConfigsParam {
        List<Long> serverIds;
        public boolean isValid() { return serverIds != null && !serverIds.isEmpty(); }
    }

    @Value public static class QChatInviteServerMembersParam { long serverId; List<String> accids; String postscript; Long ttl; }

    @Value public static class QChatJoinByInviteCodeParam {
        long serverId; String inviteCode; String postscript;
        /**
         * Only inviteCode is checked. The tests expect a wrong code to answer 404.
         */
        public boolean isValid() { return inviteCode != null && !inviteCode.isEmpty(); }
    }

    /**
     * deviceIds goes as one comma list. The tests expect kicking pc and tv to report [pc].
     */
    @Value public static class QChatKickOtherClientsParam { List<String> deviceIds; }
    @Value public static class QChatKickServerMembersParam { long serverId; List<String> accids; }

    @Value public static class QChatLeaveServerAsVisitorParam {
        List<Long> serverIds;
        public boolean isValid() { return serverIds != null && !serverIds.isEmpty(); }
    }

    @Value public static class QChatLeaveServerParam { long serverId; }

    @Value public static class QChatLoginParam {
        String account; String token; String deviceId;
        /**
         * account and token must be non-empty; deviceId may be null.
         */
        public boolean isValid() { return account != null && !account.isEmpty() && token != null && !token.isEmpty(); }
    }

    @Value public static class QChatRejectServerApplyParam { long serverId; String accid; Long requestId; String postscript; }
    @Value public static class QChatRejectServerInviteParam { long serverId; String accid; Long requestId; String postscript; }

    @Value public static class QChatSearchServerByPageParam {
        String keyword; Integer limit;
        /**
         * An empty keyword fails, and the tests expect 414 for it.
         */
        public boolean isValid() { return keyword != null && !keyword.isEmpty(); }
    }

    @Value public static class QChatSearchServerMemberByPageParam {
        long serverId; String keyword; Integer limit;
        public boolean isValid() { return keyword != null && !keyword.isEmpty(); }
    }

    @Value public static class QChatServerMarkReadParam { List<Long> serverIds; }

    @Value public static class QChatSubscribeAllChannelParam {
        int type; List<Long> serverIds;
        /**
         * Only serverIds is checked; type is not.
         */
        public boolean isValid() { return serverIds != null && !serverIds.isEmpty(); }
    }

    @Value public static class QChatSubscribeServerAsVisitorParam {
        int operateType; List<Long> serverIds;
        public boolean isValid() { return serverIds != null && !serverIds.isEmpty(); }
    }

    @Value public static class QChatSubscribeServerParam { int type; int operateType; List<Long> serverIds; }

    @Value public static class QChatUnbanServerMemberParam {
        long serverId; String accid;
        public boolean isValid() { return accid != null && !accid.isEmpty(); }
    }

    @Value public static class QChatUpdateMyMemberInfoParam { long serverId; String nick; String antiSpamConfig; }
    @Value public static class QChatUpdateServerMemberInfoParam { long serverId; String accid; String nick; String antiSpamConfig; }
    @Value public static class QChatUpdateServerParam { long serverId; String name; String antiSpamConfig; }

    @Value public static class QChatUpdateUserServerPushConfigParam {
        long serverId; Integer pushMsgType;
        /**
         * Only pushMsgType must be set; serverId is not checked.
         */
        public boolean isValid() { return pushMsgType != null; }
    }
}
