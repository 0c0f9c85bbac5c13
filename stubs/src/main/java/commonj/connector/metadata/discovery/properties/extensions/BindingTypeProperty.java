// Stand-in for the connector metadata API: a property naming a binding configuration, with its tags.
package commonj.connector.metadata.discovery.properties.extensions;

import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.List;

public interface BindingTypeProperty extends SingleValuedProperty {

    List getTags();
}
