// Stand-in for the application server's configuration object id.
package com.ibm.websphere.management.configservice;

import java.io.Serializable;

public class ConfigDataId implements Serializable {
    private final String id;

    public ConfigDataId(String id) {
        this.id = id;
    }

    /** The configuration document's context, the part of the id before '|' (e.g. cells/c1/nodes/n1). */
    public String getContextUri() {
        int bar = id.indexOf('|');
        return bar < 0 ? id : id.substring(0, bar);
    }

    public String toString() {
        return id;
    }

    public boolean equals(Object o) {
        return o instanceof ConfigDataId && ((ConfigDataId) o).id.equals(id);
    }

    public int hashCode() {
        return id.hashCode();
    }
}
