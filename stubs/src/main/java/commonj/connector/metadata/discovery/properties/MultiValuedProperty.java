// Stand-in for the connector metadata API: a property holding a list of values.
package commonj.connector.metadata.discovery.properties;

import commonj.connector.metadata.MetadataException;

public interface MultiValuedProperty extends SingleTypedProperty {

    void addValue(Object value) throws MetadataException;

    void addValueAsString(String value) throws MetadataException;

    Object[] getValues();

    String[] getValuesAsStrings();

    boolean removeValue(Object value);
}
