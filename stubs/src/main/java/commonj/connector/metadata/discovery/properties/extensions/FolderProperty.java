// Stand-in for the connector metadata API: a property naming a folder.
package commonj.connector.metadata.discovery.properties.extensions;

import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

public interface FolderProperty extends SingleValuedProperty {

    boolean mustExist();
}
