// Stand-in for the Common Base Event model of the event infrastructure: a situation of kind FeatureSituation.
package org.eclipse.hyades.logging.events.cbe;

public class FeatureSituation extends SituationType {
    public String getFeatureDisposition() {
        return getProperties().get("featureDisposition");
    }
}
