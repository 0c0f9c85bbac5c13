// Stand-in for the connector metadata API: a property that can be set, unset and validated.
package commonj.connector.metadata.discovery.properties;

public interface Property extends PropertyDescriptor {

    boolean isSet();

    void unSet();

    boolean isValid();

    String getValidationMessage();
}
