// Stand-in for the application server's admin client factory: connects over JMX/RMI to host:port (the server's JMX registry port).
package com.ibm.websphere.management;

import com.ibm.websphere.management.exception.ConnectorException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class AdminClientFactory {
    public static AdminClient createAdminClient(Properties props) throws ConnectorException {
        // The connector type property is ignored here: every client goes through the standard JMX
        // RMI connector at /jmxrmi, whereas the server's factory picks SOAP, RMI or IPC from that
        // property.
        String url = "service:jmx:rmi:///jndi/rmi://" + props.getProperty("host", "localhost") + ":" + props.getProperty("port") + "/jmxrmi";
        try {
            Map<String, Object> env = new HashMap<>();
            if (props.getProperty("username") != null) {
                env.put(JMXConnector.CREDENTIALS, new String[] {props.getProperty("username"), props.getProperty("password")});
            }
            final MBeanServerConnection con = JMXConnectorFactory.connect(new JMXServiceURL(url), env).getMBeanServerConnection();
            return new AdminClient() {
                public Set queryNames(ObjectName name, QueryExp query) throws ConnectorException {
                    try {
                        return con.queryNames(name, query);
                    } catch (java.io.IOException e) {
                        throw new ConnectorException(e, e.getMessage());
                    }
                }

                public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) throws Exception {
                    return con.invoke(name, operationName, params, signature);
                }
            };
        } catch (Exception e) {
            throw new ConnectorException(e, "cannot connect to " + url);
        }
    }
}
