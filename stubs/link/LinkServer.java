// A stand-in for the chat service's server, for the tests and the example: in memory, on a
// loopback port, one thread a connection, speaking c_2's packet codec.
package link;

import com.netease.nimlib.push.packet.b.c_2;
import java.io.IOException;
import java.net.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.*;

/**
 * Accepts loopback connections on a daemon thread that the constructor starts, and serves each
 * socket on its own thread. Each request is read with c_2, and its first and last tables go to the
 * synchronized answer method, which returns a status code and the tables to write back. Servers,
 * members, records, push configs, invite codes and visitors live only in in-memory maps keyed by
 * joined strings such as server=accid, and one ids counter numbers both servers and records. A
 * connection must send command 1 first, because the other commands read the caller's account from
 * links. Without it, the NullPointerException that follows is answered with 404, as are those from
 * other lookups that find nothing. An I/O failure drops the link and closes the socket.
 */
public class LinkServer extends Thread {
    public final ServerSocket listener;
    private final Map<Socket, String[]> links = new ConcurrentHashMap<>();
    private final Map<String, c_2> servers = new LinkedHashMap<>(), members = new LinkedHashMap<>(),
            records = new LinkedHashMap<>(), pushConfigs = new HashMap<>();
    private final Map<String, String> inviteCodes = new HashMap<>();
    private final Set<String> visitors = new HashSet<>();
    private long ids;

    public LinkServer(int port) throws IOException {
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        setDaemon(true);
        start();
    }

    @Override
    public void run() {
        try {
            while (true) {
                Socket link = listener.accept();
                new Thread(() -> serve(link)).start();
            }
        } catch (IOException e) {
            // the listener is closed
        }
    }

    private void serve(Socket link) {
        try (Socket closed = link) {
            while (true) {
                List<c_2> in = new ArrayList<>(), out = new ArrayList<>();
                int command = c_2.a(link.getInputStream(), in), code;
                try {
                    code = answer(link, command, in.get(0), in.get(in.size() - 1), out);
                } catch (NullPointerException e) {
                    code = 404; // what is not held
                }
                c_2.a(link.getOutputStream(), code, out);
            }
        } catch (IOException e) {
            links.remove(link);
        }
    }

    /** t is the request's first table, x its last (its extension, if any). */
    private synchronized int answer(Socket link, int command, c_2 t, c_2 x, List<c_2> out) throws IOException {
        String me = command == 1 ? t.get(1) : links.get(link)[0], id = t.get(1), xid = x.get(1);
        long now = System.currentTimeMillis();
        List<String> names = new ArrayList<>();
        c_2 found;
        switch (command) {
            case 1: // login
                links.values().stream().filter(who -> who[0].equals(me)).forEach(who -> names.add(who[1]));
                links.put(link, new String[]{me, t.get(3)});
                return reply(out, names);
            case 2: links.remove(link); break;
            case 3: // kick other clients
                for (Socket other : links.keySet()) {
                    if (other != link && links.get(other)[0].equals(me) && t.d(1).contains(links.get(other)[1])) {
                        names.add(links.remove(other)[1]);
                        other.close();
                    }
                }
                return reply(out, names);
            case 4:
                servers.put(++ids + "", found = c_2.b(ids, xid, me, now));
                join(ids + "", me, now);
                out.add(found);
                break;
            case 5: return servers.remove(id) == null ? 404 : 200;
            case 6: (found = servers.get(xid)).a(2, x.get(2)); out.add(found); break;
            case 7: pick(t.d(1).stream(), servers, out); break;
            case 8: page(servers.values(), s -> t.c(1) == null || s.c(4) > t.c(1), t.c(2), out); break;
            case 9: // invite
                for (String accid : t.d(2)) {
                    if (members.containsKey(id + "=" + accid)) {
                        names.add(accid);
                    } else {
                        record(id, accid, 1);
                    }
                }
                return reply(out, names);
            case 10:
            case 13: (found = records.get(xid)).put(5, "1"); join(found.get(2), found.get(3), now); break;
            case 11:
            case 14: records.get(xid).put(5, "2"); break;
            case 12: return reply(out, record(id, me, 2));
            case 15: t.d(2).forEach(accid -> members.remove(id + "=" + accid)); break;
            case 16: members.remove(id + "=" + me); break;
            case 17: (found = members.get(xid + "=" + me)).a(3, x.get(2)); out.add(found); break;
            case 18: (found = members.get(xid + "=" + x.get(2))).a(3, x.get(3)); out.add(found); break;
            case 19: pick(t.d(1).stream(), members, out); break;
            case 20:
            case 23:
                page(members.values(), m -> m.get(1).equals(id) && (t.c(2) == null || m.c(4) > t.c(2))
                        && (command == 20 || "true".equals(m.get(5))), t.c(3), out);
                break;
            case 21: return reply(out, failed(t.d(3), servers::containsKey));
            case 22: members.get(xid + "=" + x.get(2)).put(5, x.get(3)); break;
            case 24: pushConfigs.put(me + "=" + xid, x); break;
            case 25: pick(x.d(1).stream().map(server -> me + "=" + server), pushConfigs, out); break;
            case 26: page(servers.values(), s -> s.get(2).contains(xid), x.c(2), out); break;
            case 27: page(members.values(), m -> m.get(1).equals(xid) && (m.get(2) + "," + m.get(3)).contains(x.get(2)), x.c(3), out); break;
            case 28:
                String code = UUID.randomUUID().toString();
                inviteCodes.put(code, xid);
                return reply(out, code);
            case 29:
                if (!xid.equals(inviteCodes.get(x.get(2)))) {
                    return 404;
                }
                join(xid, me, now);
                break;
            case 30: page(records.values(), r -> r.get(2).equals(xid), x.c(2), out); break;
            case 31: page(records.values(), r -> r.get(3).equals(me), x.c(1), out); break;
            case 32: return reply(out, now);
            case 33: return reply(out, failed(t.d(2), servers::containsKey));
            case 34: return reply(out, failed(t.d(2), server -> visitors.contains(me + "=" + server)));
            case 35:
                t.d(1).stream().filter(servers::containsKey).forEach(server -> visitors.add(me + "=" + server));
                return reply(out, failed(t.d(1), servers::containsKey));
            case 36: return reply(out, failed(t.d(1), server -> visitors.remove(me + "=" + server)));
        }
        return 200;
    }

    private static int reply(List<c_2> out, Object value) {
        out.add(c_2.b(value));
        return 200;
    }

    private void join(String server, String accid, long now) {
        members.putIfAbsent(server + "=" + accid, c_2.b(server, accid, null, now));
    }

    private String record(String server, String accid, int type) {
        records.put(++ids + "", c_2.b(ids, server, accid, type, 0));
        return ids + "";
    }

    private static void pick(Stream<String> keys, Map<String, c_2> from, List<c_2> out) {
        keys.map(from::get).filter(Objects::nonNull).forEach(out::add);
    }

    private static void page(Collection<c_2> all, Predicate<c_2> match, Long limit, List<c_2> out) {
        all.stream().filter(match).limit(limit == null ? Long.MAX_VALUE : limit).forEach(out::add);
    }

    private static List<String> failed(List<String> ids, Predicate<String> held) {
        return ids.stream().filter(held.negate()).collect(Collectors.toList());
    }
}
