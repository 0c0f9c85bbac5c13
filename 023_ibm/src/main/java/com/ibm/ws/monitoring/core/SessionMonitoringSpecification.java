package com.ibm.ws.monitoring.core;

import com.ibm.ws.monitoring.session.SessionAccessAdaptor;
import com.ibm.wsspi.monitoring.session.MonitoringSpec;

import java.util.logging.Level;

/**
 * The session's monitoring specification: entries "pattern=level" separated by ':'; a pattern
 * ending in '*' matches every event point logger name with that prefix, and the level is a
 * java.util.logging level name. The current thread's specification is cached until the
 * monitoring context changes.
 */
public class SessionMonitoringSpecification implements MonitoringSpec {

    private static final ThreadLocal<Object[]> cache = new ThreadLocal<Object[]>();

    private final String spec;

    public SessionMonitoringSpecification(String spec) {
        this.spec = spec;
    }

    public String getSpec() {
        return spec;
    }

    /**
     * @return the current session's specification, or null.
     */
    public static SessionMonitoringSpecification current() {
        Object[] cached = cache.get();
        if (cached == null) {
            Object value = SessionAccessAdaptor.INSTANCE.getValue(KEY);
            if (value instanceof MonitoringSpec && !(value instanceof SessionMonitoringSpecification)) {
                value = new SessionMonitoringSpecification(((MonitoringSpec) value).getSpec());
            }
            cached = new Object[] { value };
            cache.set(cached);
        }
        return (SessionMonitoringSpecification) cached[0];
    }

    public static void invalidateCache() {
        cache.remove();
    }

    /**
     * @return the level the last matching entry gives the logger, or null when none matches.
     */
    public Level getLevel(String loggerName) {
        Level level = null;
        if (spec == null) {
            return null;
        }
        for (String entry : spec.split(":")) {
            int eq = entry.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String pattern = entry.substring(0, eq).trim();
            boolean matches = pattern.endsWith("*")
                    ? loggerName.startsWith(pattern.substring(0, pattern.length() - 1))
                    : loggerName.equals(pattern);
            if (matches) {
                try {
                    level = Level.parse(entry.substring(eq + 1).trim().toUpperCase());
                } catch (IllegalArgumentException e) {
                    // not a level: the entry is ignored
                }
            }
        }
        return level;
    }

    public String toString() {
        return spec;
    }
}
