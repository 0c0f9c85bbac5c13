// Stand-in for the Common Base Event model of the event infrastructure: the type of a situation; its dispositions and qualifiers are kept by name.
package org.eclipse.hyades.logging.events.cbe;

import java.util.LinkedHashMap;
import java.util.Map;

public class SituationType {
    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    /** The situation's properties (reasoningScope and the dispositions of its kind), by name. */
    public Map<String, String> getProperties() {
        return properties;
    }

    public String getReasoningScope() {
        return properties.get("reasoningScope");
    }
}
