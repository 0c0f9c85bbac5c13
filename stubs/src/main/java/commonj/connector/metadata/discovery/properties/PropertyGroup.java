// Stand-in for the connector metadata API: a named group of properties.
package commonj.connector.metadata.discovery.properties;

import commonj.connector.metadata.MetadataException;

public interface PropertyGroup extends PropertyDescriptor {

    PropertyDescriptor[] getProperties();

    PropertyDescriptor getProperty(String name);

    String convertToString();

    void populateFromString(String value) throws MetadataException;
}
