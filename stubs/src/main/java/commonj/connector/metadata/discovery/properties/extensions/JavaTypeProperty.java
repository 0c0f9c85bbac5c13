// Stand-in for the connector metadata API: a property naming a Java type.
package commonj.connector.metadata.discovery.properties.extensions;

import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

public interface JavaTypeProperty extends SingleValuedProperty {

    String[] getImplementationTypes();
}
