// Stand-in for the application server's admin client: a JMX connection to a server process.
package com.ibm.websphere.management;

import com.ibm.websphere.management.exception.ConnectorException;
import java.util.Set;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface AdminClient {
    Set queryNames(ObjectName name, QueryExp query) throws ConnectorException;

    Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) throws Exception;
}
