// Stand-in for the Common Base Event model of the event infrastructure: the engine that associated events.
package org.eclipse.hyades.logging.events.cbe;

public class AssociationEngine {
    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
