// Stand-in for the Common Base Event model of the event infrastructure: a situation of kind ConnectSituation.
package org.eclipse.hyades.logging.events.cbe;

public class ConnectSituation extends SituationType {
    public String getSituationDisposition() {
        return getProperties().get("situationDisposition");
    }

    public String getSuccessDisposition() {
        return getProperties().get("successDisposition");
    }
}
