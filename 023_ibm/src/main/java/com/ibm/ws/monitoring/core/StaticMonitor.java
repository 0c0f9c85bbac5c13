package com.ibm.ws.monitoring.core;

import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.xml.utils.QName;

/**
 * A monitor read from a monitor model (.mon). Its monitored event natures switch on the matching
 * event points.
 */
public class StaticMonitor implements Monitor {

    private final QName qName;

    private final QName name;

    private final EventNatures model;

    private final String perspective;

    private final boolean defaultOn;

    private final Map attributes;

    private final MonitoringSpec.Configuration configuration;

    /** "elementKind:name" to {@link EventSource}. */
    private final Map eventSources;

    /**
     * @param qName the QName the model gives itself.
     * @param name the QName the monitor was asked for by.
     * @param defaultOn when true, an element kind that fires all event natures gets them all monitored.
     * @param configuration the framework settings, or null.
     * @param eventSources event sources to start with, or null.
     */
    public StaticMonitor(QName qName, QName name, EventNatures model, String perspective, boolean defaultOn,
            Map attributes, MonitoringSpec.Configuration configuration, Map eventSources) {
        this.qName = qName;
        this.name = name;
        this.model = model;
        this.perspective = perspective;
        this.defaultOn = defaultOn;
        this.attributes = attributes == null ? Collections.EMPTY_MAP : attributes;
        this.configuration = configuration;
        this.eventSources = eventSources == null ? new HashMap() : eventSources;
    }

    public Object getName() {
        return name;
    }

    public QName getQName() {
        return qName;
    }

    public String getPerspective() {
        return perspective;
    }

    public Map getAttributes() {
        return attributes;
    }

    public EventSource getEventSource(String elementKind, String name) {
        return (EventSource) eventSources.get(elementKind + ':' + name);
    }

    public EventSource addEventSource(ElementKind elementKind, String name, Set properties) {
        String key = elementKind.getName() + ':' + name;
        EventSource source = (EventSource) eventSources.get(key);
        if (source == null) {
            source = new EventSource(elementKind.getName(), name, properties);
            eventSources.put(key, source);
            if (defaultOn && elementKind.isFireAllEventNatures()) {
                for (Iterator i = elementKind.getEventNatures().iterator(); i.hasNext();) {
                    source.addMonitoredEventNature((String) i.next(), true, PayloadLevel.EMPTY, null, null);
                }
            }
        }
        return source;
    }

    public String toString() {
        return "StaticMonitor" + eventSources.keySet();
    }
}
