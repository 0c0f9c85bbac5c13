// Stand-in for the application server's configuration model: a name/value property.
package com.ibm.websphere.models.config.properties;

public interface Property {
    String getName();

    String getValue();
}
