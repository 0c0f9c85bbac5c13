// Stand-in for the Common Base Event model of the event infrastructure: a named context value of an event.
package org.eclipse.hyades.logging.events.cbe.impl;

public class ContextDataElementImpl implements org.eclipse.hyades.logging.events.cbe.ContextDataElement {
    private String name;
    private String type;
    private String contextValue;
    private String contextId;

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

    public String getContextValue() {
        return contextValue;
    }

    public void setContextValue(String contextValue) {
        this.contextValue = contextValue;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

}
