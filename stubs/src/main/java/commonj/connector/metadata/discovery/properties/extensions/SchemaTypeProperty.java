// Stand-in for the connector metadata API: a property naming a schema type and where it is defined.
package commonj.connector.metadata.discovery.properties.extensions;

import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.net.URI;

public interface SchemaTypeProperty extends SingleValuedProperty {

    URI getLocation();
}
