/*
 * Stores string values under int keys and moves lists of such tables over a stream. Values go in
 * as strings, with lists joined by commas, and come back out as strings, Longs or split lists. The
 * static pair writes and reads one message: a code, a table count, then each table's size and its
 * key/value pairs.
 */
package com.netease.nimlib.push.packet.b;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

/** A property table, and the packet codec: an int (command or reply code) and a list of tables. */
public class c_2 extends HashMap<Integer, String> {
    public void a(int key, Object value) {
        // A list is stored as its items' String.valueOf joined by commas, so asList(3L, 0L)
        // becomes "3,0" and an empty list becomes "".
        if (value instanceof List) {
            value = ((List<?>) value).stream().map(String::valueOf).collect(Collectors.joining(","));
        }
        // A null value leaves the key absent rather than storing "null".
        if (value != null) {
            put(key, value.toString());
        }
    }

    public static c_2 b(Object... values) {
        c_2 table = new c_2();
        for (int key = 1; key <= values.length; key++) {
            table.a(key, values[key - 1]);
        }
        return table;
    }

    public Long c(int key) {
        String value = get(key);
        return value == null ? null : Long.valueOf(value);
    }

    public List<String> d(int key) {
        String value = get(key);
        return value == null || value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
    }

    public static void a(OutputStream stream, int code, List<c_2> tables) throws IOException {
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(stream));
        out.writeInt(code);
        out.writeInt(tables.size());
        for (c_2 table : tables) {
            out.writeInt(table.size());
            for (int key : table.keySet()) {
                out.writeInt(key);
                out.writeUTF(table.get(key));
            }
        }
        out.flush();
    }

    public static int a(InputStream stream, List<c_2> tables) throws IOException {
        // The input is not buffered, so each call reads only its own message's bytes and leaves
        // the rest of the stream for the next call.
        DataInputStream in = new DataInputStream(stream);
        int code = in.readInt();
        for (int count = in.readInt(); count > 0; count--) {
            c_2 table = new c_2();
            for (int size = in.readInt(); size > 0; size--) {
                table.put(in.readInt(), in.readUTF());
            }
            tables.add(table);
        }
        return code;
    }
}
