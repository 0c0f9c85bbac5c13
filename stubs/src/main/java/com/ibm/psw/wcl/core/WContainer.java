// Stand-in for the console UI component library (WCL): a component holding other components.
package com.ibm.psw.wcl.core;

import java.util.ArrayList;
import java.util.List;

public class WContainer extends WComponent {
    private final List<WComponent> children = new ArrayList<WComponent>();

    public void add(WComponent child) {
        children.add(child);
    }

    public List<WComponent> getChildren() {
        return children;
    }

    /** This container or the first component below it with the id, or null. */
    public WComponent findComponentById(String id) {
        if (id.equals(getID())) {
            return this;
        }
        for (WComponent c : children) {
            if (id.equals(c.getID())) {
                return c;
            }
            if (c instanceof WContainer) {
                WComponent found = ((WContainer) c).findComponentById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
