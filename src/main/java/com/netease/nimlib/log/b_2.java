package com.netease.nimlib.log;

import java.util.logging.Logger;

public class b_2 {
    private static final Logger log = Logger.getLogger("qchat");

    public static void M(String message) {
        log.warning(message);
    }

    public static void h(String message) {
        log.info(message);
    }
}
