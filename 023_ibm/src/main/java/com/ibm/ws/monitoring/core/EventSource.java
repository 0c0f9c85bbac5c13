package com.ibm.ws.monitoring.core;

import com.ibm.ws.monitoring.bootstrap.EventsServiceConfig;
import com.ibm.ws.monitoring.bootstrap.MonitorCoreServiceConfig;
import com.ibm.wsspi.monitoring.EventPoint;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * A monitored element. Each of its event points has a logger, "WBIEventMonitor.kind.name.nature":
 * the logger's level, set by a monitor or the administrator, or the session's monitoring
 * specification asks for the event and its payload level; a fired event is a {@link LogRecord}
 * published to that logger's handlers.
 */
public class EventSource implements com.ibm.wsspi.monitoring.EventSource {

    public static final String LOGGER_PREFIX = "WBIEventMonitor.";

    /** Loggers configured by monitors, held so their levels stay. */
    private static final Map<String, Logger> configured = new ConcurrentHashMap<String, Logger>();

    private final String elementKind;

    private final String name;

    private final Set properties;

    public EventSource(String elementKind, String name, Set properties) {
        this.elementKind = elementKind;
        this.name = name;
        this.properties = properties == null ? Collections.EMPTY_SET : properties;
    }

    public String getElementKindName() {
        return elementKind;
    }

    public String getName() {
        return name;
    }

    public Set getProperties() {
        return properties;
    }

    String getLoggerName(String eventNature) {
        return LOGGER_PREFIX + elementKind + '.' + name + '.' + eventNature;
    }

    /**
     * Monitors the event nature: an active one at the payload's level, an inactive one not at all.
     */
    public void addMonitoredEventNature(String eventNature, boolean active, PayloadLevel payload, String tx,
            String label) {
        Logger logger = Logger.getLogger(getLoggerName(eventNature));
        logger.setLevel(active ? payload.getLevel() : Level.OFF);
        configured.put(logger.getName(), logger);
    }

    public EventPoint getEventPoint(String eventNature) {
        return new Point(eventNature);
    }

    public String toString() {
        return elementKind + ':' + name;
    }

    private class Point implements EventPoint {

        private final String nature;

        private final Logger logger;

        Point(String nature) {
            this.nature = nature;
            this.logger = Logger.getLogger(getLoggerName(nature));
        }

        /**
         * @return the payload level asked for, or null when the event is off.
         */
        private PayloadLevel payloadLevel() {
            if (!MonitorCoreServiceConfig.MonitorCore().isEnabled() || !EventsServiceConfig.singleton().isEnabled()) {
                return null;
            }
            SessionMonitoringSpecification session = SessionMonitoringSpecification.current();
            Level level = session == null ? null : session.getLevel(logger.getName());
            if (level == null) {
                for (Logger l = logger; l != null && level == null; l = l.getParent()) {
                    level = l.getLevel();
                }
            }
            return level == null ? null : PayloadLevel.forLoggerLevel(level);
        }

        public boolean isEnabled() {
            return payloadLevel() != null;
        }

        public void fire(String[] names, Object[] values) {
            PayloadLevel payload = payloadLevel();
            if (payload == null) {
                return;
            }
            LogRecord event = new LogRecord(payload.getLevel(), nature);
            event.setLoggerName(logger.getName());
            event.setSourceClassName(elementKind);
            event.setSourceMethodName(name);
            if (payload != PayloadLevel.EMPTY && names != null) {
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                for (int i = 0; i < names.length; i++) {
                    data.put(names[i], payload == PayloadLevel.FULL && values != null && i < values.length ? values[i] : null);
                }
                event.setParameters(new Object[] { data });
            }
            for (Logger l = logger; l != null; l = l.getUseParentHandlers() ? l.getParent() : null) {
                for (Handler handler : l.getHandlers()) {
                    handler.publish(event);
                }
            }
        }

        public String toString() {
            return logger.getName();
        }
    }
}
