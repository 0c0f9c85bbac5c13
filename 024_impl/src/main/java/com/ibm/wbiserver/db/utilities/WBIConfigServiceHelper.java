/*
 * Reads the jndiName attribute of a data source configuration object through the config service in
 * the given session and returns it as a String. Config service and connector failures are both
 * wrapped in a ConfigException that names the object and carries the cause.
 */
package com.ibm.wbiserver.db.utilities;

import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import javax.management.ObjectName;

/**
 * Reads data source settings from the configuration.
 */
public class WBIConfigServiceHelper {

    /**
     * @return the JNDI name of the data source configuration object
     */
    public static String getDatasourceJndiName(Session session, ObjectName dataSource) throws ConfigException {
        try {
            // The cast expects a String value; a ClassCastException is not among the caught types.
            return (String) ConfigServiceFactory.getConfigService().getAttribute(session, dataSource, "jndiName");
        } catch (ConfigServiceException e) {
            throw new ConfigException("JNDI name of " + dataSource + " not read", e);
        } catch (ConnectorException e) {
            throw new ConfigException("JNDI name of " + dataSource + " not read", e);
        }
    }
}
