// Stand-in for the application server's extra java.util.logging levels.
package com.ibm.websphere.logging;

import java.util.logging.Level;

public class WsLevel extends Level {
    public static final Level FATAL = new WsLevel("FATAL", 1100);
    public static final Level ERROR = new WsLevel("ERROR", 950);
    public static final Level AUDIT = new WsLevel("AUDIT", 850);
    public static final Level DETAIL = new WsLevel("DETAIL", 625);

    protected WsLevel(String name, int value) {
        super(name, value);
    }
}
