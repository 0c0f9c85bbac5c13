// Stand-in for the Common Base Event model of the event infrastructure: a situation of kind AvailableSituation.
package org.eclipse.hyades.logging.events.cbe;

public class AvailableSituation extends SituationType {
    public String getAvailabilityDisposition() {
        return getProperties().get("availabilityDisposition");
    }

    public String getOperationDisposition() {
        return getProperties().get("operationDisposition");
    }

    public String getProcessingDisposition() {
        return getProperties().get("processingDisposition");
    }
}
