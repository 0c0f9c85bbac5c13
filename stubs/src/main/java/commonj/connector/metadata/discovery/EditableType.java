// Stand-in for the connector metadata API: a configuration bean type edited as a property group.
package commonj.connector.metadata.discovery;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

public interface EditableType {

    PropertyGroup createProperties();

    void synchronizeFromBeanToPropertyGroup(Object bean, PropertyGroup propertyGroup) throws MetadataException;

    void synchronizeFromPropertyGroupToBean(PropertyGroup propertyGroup, Object bean) throws MetadataException;
}
