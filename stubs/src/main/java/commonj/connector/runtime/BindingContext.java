// Stand-in for the connector runtime API: a binding that is handed its context map.
package commonj.connector.runtime;

import java.util.Map;

public interface BindingContext {

    String BINDING_CONFIGURATION = "BindingConfiguration";

    void setBindingContext(Map context);
}
