// Stand-in for the connector metadata API: a property naming a file.
package commonj.connector.metadata.discovery.properties.extensions;

import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

public interface FileProperty extends SingleValuedProperty {

    String[] getFileExtensions();

    boolean mustExist();
}
