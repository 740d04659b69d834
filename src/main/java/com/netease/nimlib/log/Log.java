/*
 * Forwards warning and info messages to the java.util.logging logger named "qchat", through two
 * static methods.
 */
package com.netease.nimlib.log;

import java.util.logging.Logger;

public class Log {
    private static final Logger log = Logger.getLogger("qchat");

    public static void warn(String message) {
        log.warning(message);
    }

    public static void info(String message) {
        log.info(message);
    }
}
