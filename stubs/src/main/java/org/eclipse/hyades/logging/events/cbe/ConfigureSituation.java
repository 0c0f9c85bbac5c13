// Stand-in for the Common Base Event model of the event infrastructure: a situation of kind ConfigureSituation.
package org.eclipse.hyades.logging.events.cbe;

public class ConfigureSituation extends SituationType {
    public String getSuccessDisposition() {
        return getProperties().get("successDisposition");
    }
}
