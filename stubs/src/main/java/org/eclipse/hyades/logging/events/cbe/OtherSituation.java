// Stand-in for the Common Base Event model of the event infrastructure: a situation of kind OtherSituation.
package org.eclipse.hyades.logging.events.cbe;

public class OtherSituation extends SituationType {
    public String getAny() {
        return getProperties().get("any");
    }
}
