// Stand-in for the console UI component library (WCL): a filter matching a column's text against a value.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WContainer;

import java.util.Locale;

public class DefaultTableStringFilter extends AbstractTableFilter {
    public static final int EQUALS = 0;
    public static final int CONTAINS = 1;
    public static final int STARTS_WITH = 2;
    private int condition = EQUALS;
    private boolean matchCase;

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setMatchCase(boolean matchCase) {
        this.matchCase = matchCase;
    }

    public boolean matches(Object value, Locale locale) {
        return matches(value);
    }

    public boolean matches(Object value) {
        if (!isActive() || getObjectValue() == null) {
            return true;
        }
        String v = String.valueOf(value), f = String.valueOf(getObjectValue());
        if (!matchCase) {
            v = v.toLowerCase();
            f = f.toLowerCase();
        }
        return condition == CONTAINS ? v.contains(f) : condition == STARTS_WITH ? v.startsWith(f) : v.equals(f);
    }

    public WContainer getDialog(WTable table, TriggerContext tc) {
        return null;
    }

    public void handleDialog(WTable table, TriggerContext tc) {
    }
}
