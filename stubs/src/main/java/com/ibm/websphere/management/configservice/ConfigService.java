// Stand-in for the application server's configuration service: reads and changes configuration objects.
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface ConfigService {

    ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException, ConnectorException;

    ObjectName[] resolve(Session session, ObjectName scope, String containmentPath) throws ConfigServiceException, ConnectorException;

    ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
            throws ConfigServiceException, ConnectorException;

    Object getAttribute(Session session, ObjectName object, String name) throws ConfigServiceException, ConnectorException;

    Object getAttribute(Session session, ObjectName object, String name, boolean applyDefault) throws ConfigServiceException, ConnectorException;

    AttributeList getAttributes(Session session, ObjectName object, String[] names, boolean all)
            throws ConfigServiceException, ConnectorException;

    void setAttributes(Session session, ObjectName object, AttributeList attributes) throws ConfigServiceException, ConnectorException;

    void unsetAttributes(Session session, ObjectName object, String[] names) throws ConfigServiceException, ConnectorException;

    ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type, AttributeList attributes)
            throws ConfigServiceException, ConnectorException;

    void addElement(Session session, ObjectName parent, String attributeName, Object value, int index)
            throws ConfigServiceException, ConnectorException;

    void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException, ConnectorException;

    void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException, ConnectorException;

    void discard(Session session) throws ConfigServiceException, ConnectorException;
}
