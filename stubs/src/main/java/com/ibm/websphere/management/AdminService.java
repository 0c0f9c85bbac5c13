// Stand-in for the application server's admin service: the process's JMX agent and its identity.
package com.ibm.websphere.management;

import java.util.Set;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface AdminService {
    String getProcessName();

    String getProcessType();

    String getNodeName();

    String getCellName();

    MBeanFactory getMBeanFactory();

    AdminClient getDeploymentManagerAdminClient() throws com.ibm.websphere.management.exception.AdminException;

    Set queryNames(ObjectName name, QueryExp query);

    boolean isRegistered(ObjectName name);

    Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) throws Exception;

    Object getAttribute(ObjectName name, String attribute) throws Exception;

    void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter, Object handback) throws Exception;

    void removeNotificationListener(ObjectName name, NotificationListener listener) throws Exception;
}
