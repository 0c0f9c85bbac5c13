// Stand-in for the Common Base Event model of the event infrastructure: a situation of kind DependencySituation.
package org.eclipse.hyades.logging.events.cbe;

public class DependencySituation extends SituationType {
    public String getDependencyDisposition() {
        return getProperties().get("dependencyDisposition");
    }
}
