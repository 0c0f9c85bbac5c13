// Stand-in for the Common Base Event model of the event infrastructure: a situation of kind RequestSituation.
package org.eclipse.hyades.logging.events.cbe;

public class RequestSituation extends SituationType {
    public String getSituationQualifier() {
        return getProperties().get("situationQualifier");
    }

    public String getSuccessDisposition() {
        return getProperties().get("successDisposition");
    }
}
