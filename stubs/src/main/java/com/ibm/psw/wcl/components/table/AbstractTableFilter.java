// Stand-in for the console UI component library (WCL): a filter of table rows, shown as a dialog.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WContainer;

import java.io.Serializable;
import java.util.Locale;

public abstract class AbstractTableFilter implements Serializable {
    private boolean active;
    private boolean dirty;
    private Object objectValue;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setObjectValue(Object value) {
        this.objectValue = value;
    }

    public Object getObjectValue() {
        return objectValue;
    }

    public abstract boolean matches(Object value, Locale locale);

    public abstract boolean matches(Object value);

    public abstract WContainer getDialog(WTable table, TriggerContext tc);

    public abstract void handleDialog(WTable table, TriggerContext tc);
}
