// Stand-in for the console UI component library (WCL): a change of the selected rows of a table model.
package com.ibm.psw.wcl.core;

public class ExtendedListSelectionEvent {
    private final Object source;
    private final AContext context;

    public ExtendedListSelectionEvent(Object source, AContext context) {
        this.source = source;
        this.context = context;
    }

    public Object getSource() {
        return source;
    }

    public AContext getContext() {
        return context;
    }
}
