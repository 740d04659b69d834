/*
 * Turns param objects into a protocol table by reflection, and turns a reply's tables back into
 * the result class a call expects. toResult looks at the result's constructor parameter and picks
 * a shape: a scalar or model from the first table, a String or Long list from that table's key 1,
 * or one model per table.
 */
package com.netease.nimlib.qchat.e;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.qchat.param.QChatBanServerMemberParam;
import com.netease.nimlib.sdk.qchat.param.QChatUnbanServerMemberParam;
import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.List;

/** Params to protocol tables, and a reply's tables to a result. */
public class Converter {
    /** A param's fields at keys 1..n, as declared; ban and unban add their flag. */
    public static c_2 toTable(Object p) {
        Field[] fields = p.getClass().getDeclaredFields();
        Object[] values = new Object[fields.length + 1];
        try {
            for (int i = 0; i < fields.length; i++) {
                fields[i].setAccessible(true);
                values[i] = fields[i].get(p);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The flag lands at key n+1 only for ban ("true") and unban ("false"). For other params it
        // is null and c_2 leaves that key out, so a ban of (5, "ann") gives {1:"5", 2:"ann",
        // 3:"true"}.
        values[fields.length] = p instanceof QChatBanServerMemberParam ? "true" : p instanceof QChatUnbanServerMemberParam ? "false" : null;
        return c_2.b(values);
    }

    /** A reply's tables as the result type, made by its one constructor. */
    public static Object toResult(Type type, List<c_2> tables) throws ReflectiveOperationException {
        if (type == Void.class) {
            return null;
        }
        Constructor<?> constructor = ((Class<?>) type).getConstructors()[0];
        Type field = constructor.getGenericParameterTypes()[0];
        // An empty reply still gets a table, so missing keys read as null or as empty lists
        // instead of failing on get(0).
        c_2 first = tables.isEmpty() ? new c_2() : tables.get(0);
        if (!(field instanceof ParameterizedType)) {
            return constructor.newInstance(toValue((Class<?>) field, first));
        }
        Type item = ((ParameterizedType) field).getActualTypeArguments()[0];
        List<Object> values = new ArrayList<>();
        if (item == String.class || item == Long.class) {
            first.d(1).forEach(value -> values.add(item == Long.class ? Long.valueOf(value) : value));
        } else {
            for (c_2 table : tables) {
                values.add(toValue((Class<?>) item, table));
            }
        }
        return constructor.newInstance(values);
    }

    private static Object toValue(Class<?> type, c_2 table) throws ReflectiveOperationException {
        if (type == String.class || type == long.class) {
            return type == long.class ? table.c(1) : table.get(1);
        }
        Constructor<?> constructor = type.getConstructors()[0];
        Class<?>[] fields = constructor.getParameterTypes();
        Object[] values = new Object[fields.length];
        for (int key = 1; key <= fields.length; key++) {
            // Keys follow constructor order, and int parameters take intValue of the parsed Long.
            // For example, the table {1:"7", 2:"club", 3:"ann", 4:"5"} builds QChatServer(7, club,
            // ann, 5).
            values[key - 1] = fields[key - 1] == String.class ? table.get(key) : fields[key - 1] == int.class ? (Object) table.c(key).intValue() : table.c(key);
        }
        return constructor.newInstance(values);
    }
}
