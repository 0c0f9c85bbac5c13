// Stand-in for the connector metadata API: a property whose values have one type.
package commonj.connector.metadata.discovery.properties;

public interface SingleTypedProperty extends Property {

    PropertyType getPropertyType();
}
