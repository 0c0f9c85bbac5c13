package com.ibm.ws.monitoring.core;

import java.util.logging.Level;

/**
 * How much of an event's data a monitored event carries, with the logger level that asks for it.
 */
public enum PayloadLevel {

    EMPTY(Level.FINE), DIGEST(Level.FINER), FULL(Level.FINEST);

    private final Level level;

    private PayloadLevel(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    /**
     * @param level "empty", "digest" or "full" in any case; anything else is EMPTY.
     */
    public static PayloadLevel forLevel(String level) {
        for (PayloadLevel payload : values()) {
            if (payload.name().equalsIgnoreCase(level)) {
                return payload;
            }
        }
        return EMPTY;
    }

    /**
     * @return the payload level a logger at the given level asks for, or null when it asks for none.
     */
    public static PayloadLevel forLoggerLevel(Level level) {
        PayloadLevel result = null;
        for (PayloadLevel payload : values()) {
            if (level.intValue() <= payload.level.intValue()) {
                result = payload;
            }
        }
        return result;
    }
}
