// Stand-in for the Common Base Event model of the event infrastructure: events associated with an event.
package org.eclipse.hyades.logging.events.cbe;

public class AssociatedEvent {
    private String associationEngine;
    private AssociationEngine associationEngineInfo;
    private String[] resolvedEventsAsArray;

    public String getAssociationEngine() {
        return associationEngine;
    }

    public void setAssociationEngine(String associationEngine) {
        this.associationEngine = associationEngine;
    }

    public AssociationEngine getAssociationEngineInfo() {
        return associationEngineInfo;
    }

    public void setAssociationEngineInfo(AssociationEngine associationEngineInfo) {
        this.associationEngineInfo = associationEngineInfo;
    }

    public String[] getResolvedEventsAsArray() {
        return resolvedEventsAsArray;
    }

    public void setResolvedEventsAsArray(String[] resolvedEventsAsArray) {
        this.resolvedEventsAsArray = resolvedEventsAsArray;
    }

}
