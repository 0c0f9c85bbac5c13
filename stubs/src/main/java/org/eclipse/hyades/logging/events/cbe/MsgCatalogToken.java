// Stand-in for the Common Base Event model of the event infrastructure: one substitution value of a message.
package org.eclipse.hyades.logging.events.cbe;

public class MsgCatalogToken {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
