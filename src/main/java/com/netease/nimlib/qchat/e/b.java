/*
 * Defines each request as a command number plus the tables Link.send writes for it. The base class
 * splits its constructor arguments: c_2 arguments become extra tables in order, and everything
 * else fills the first table at keys 1..n. Each subclass only fixes its command number, 3 to 36,
 * and its argument order. Commands 1 and 2 are built directly by Link for login and logout.
 */
package com.netease.nimlib.qchat.e;

import com.netease.nimlib.push.packet.b.c_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The requests that the services send, each with its command number. */
public class b {
    /** A request: a command, plain fields at keys 1..n of the first table, each c_2 a further table. */
    public static class c {
        /**
         * Command number, written as the message's leading int.
         */
        public final int a;
        /**
         * Tables in send order. The first always holds the plain fields, even when it is empty.
         */
        public final List<c_2> b = new ArrayList<>();

        public c(int command, Object... fields) {
            a = command;
            List<Object> plain = new ArrayList<>();
            for (Object field : fields) {
                // A null ext is not a c_2, so it falls into the plain list, uses up a key, and is
                // then skipped as a null value.
                if (field instanceof c_2) {
                    b.add((c_2) field);
                } else {
                    plain.add(field);
                }
            }
            // Inserted at index 0 so the plain table comes before the extras added above. For
            // example, new bo(5, [bob, cid], null, null) gives the single table {1:"5",
            // 2:"bob,cid"}.
            b.add(0, c_2.b(plain.toArray()));
        }
    }

    /**
     * A single List argument is one plain field, sent as a comma-joined string at key 1.
     */
    public static class bq extends c { public bq(List<String> deviceIds) { super(3, deviceIds); } }
    /**
     * Commands 4, 6, 17 and 18 share this shape: a config string at key 1 and ext as a second
     * table.
     */
    public static class n extends c { public n(String antiSpamConfig, c_2 ext) { super(4, antiSpamConfig, ext); } }
    public static class r extends c { public r(long serverId) { super(5, serverId); } }
    public static class dp extends c { public dp(String antiSpamConfig, c_2 ext) { super(6, antiSpamConfig, ext); } }
    public static class bk extends c { public bk(List<Long> serverIds) { super(7, serverIds); } }
    public static class bj extends c { public bj(Long timeTag, Integer limit) { super(8, timeTag, limit); } }
    public static class bo extends c { public bo(long serverId, List<String> accids, String postscript, c_2 ext) { super(9, serverId, accids, postscript, ext); } }
    public static class b_2 extends c { public b_2(long serverId, String accid, c_2 ext) { super(10, serverId, accid, ext); } }
    public static class ca extends c { public ca(long serverId, String accid, String postscript, c_2 ext) { super(11, serverId, accid, postscript, ext); } }
    public static class i extends c { public i(long serverId, String postscript, c_2 ext) { super(12, serverId, postscript, ext); } }
    public static class a_2 extends c { public a_2(long serverId, String accid, c_2 ext) { super(13, serverId, accid, ext); } }
    public static class bz extends c { public bz(long serverId, String accid, String postscript, c_2 ext) { super(14, serverId, accid, postscript, ext); } }
    public static class br extends c { public br(long serverId, List<String> accids) { super(15, serverId, accids); } }
    public static class bt extends c { public bt(long serverId) { super(16, serverId); } }
    public static class dk extends c { public dk(String antiSpamConfig, c_2 ext) { super(17, antiSpamConfig, ext); } }
    public static class do_ extends c { public do_(String antiSpamConfig, c_2 ext) { super(18, antiSpamConfig, ext); } }
    /**
     * Each pair is sent via String.valueOf, so a SimpleEntry of 7 and ann becomes "7=ann" within
     * the comma list.
     */
    public static class bg extends c { public bg(List<Map.Entry<Long, String>> serverIdAccidPairList) { super(19, serverIdAccidPairList); } }
    public static class bf extends c { public bf(long serverId, Long timeTag, Integer limit) { super(20, serverId, timeTag, limit); } }
    public static class cu extends c { public cu(int type, int operateType, List<Long> serverIds) { super(21, type, operateType, serverIds); } }
    /**
     * Commands 22 and 24 to 31 carry only ext, so their first table is empty.
     */
    public static class dn extends c { public dn(c_2 ext) { super(22, ext); } }
    public static class v extends c { public v(long serverId, Long timeTag, Integer limit) { super(23, serverId, timeTag, limit); } }
    public static class dt extends c { public dt(c_2 ext) { super(24, ext); } }
    public static class bn extends c { public bn(c_2 ext) { super(25, ext); } }
    public static class ck extends c { public ck(c_2 ext) { super(26, ext); } }
    public static class cj extends c { public cj(c_2 ext) { super(27, ext); } }
    public static class u extends c { public u(c_2 ext) { super(28, ext); } }
    public static class bp extends c { public bp(c_2 ext) { super(29, ext); } }
    public static class ar extends c { public ar(c_2 ext) { super(30, ext); } }
    public static class as extends c { public as(c_2 ext) { super(31, ext); } }
    public static class cn extends c { public cn(List<Long> serverIds) { super(32, serverIds); } }
    public static class co extends c { public co(int type, List<Long> serverIds) { super(33, type, serverIds); } }
    public static class ct extends c { public ct(int operateType, List<Long> serverIds) { super(34, operateType, serverIds); } }
    public static class t extends c { public t(List<Long> serverIds) { super(35, serverIds); } }
    public static class bs extends c { public bs(List<Long> serverIds) { super(36, serverIds); } }
}
