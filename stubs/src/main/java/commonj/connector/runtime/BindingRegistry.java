// Stand-in for the connector runtime API: finds the binding configured under a name.
package commonj.connector.runtime;

import java.util.Map;

import javax.xml.namespace.QName;

public interface BindingRegistry {

    Object locateBinding(QName bindingConfigurationName, Map context) throws BindingException;
}
