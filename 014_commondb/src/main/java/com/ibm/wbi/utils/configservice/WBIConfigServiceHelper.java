package com.ibm.wbi.utils.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConnectorException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * Reads the cell and cluster names from the configuration of the server.
 */
public class WBIConfigServiceHelper {

    private static final String CLASSNAME = WBIConfigServiceHelper.class.getName();

    private static final Logger logger = Logger.getLogger(CLASSNAME);

    /**
     * @return the name of the cell the session's configuration belongs to, null when there is none
     */
    public static String getCellName(Session session) {
        ConfigService configService = ConfigServiceFactory.getConfigService();
        try {
            ObjectName[] cells = configService.resolve(session, "Cell=");
            if (cells.length == 0) {
                return null;
            }
            return (String) configService.getAttribute(session, cells[0], "name");
        } catch (AdminException | ConnectorException e) {
            logger.logp(Level.FINE, CLASSNAME, "getCellName", "configuration not read", e);
            return null;
        }
    }

    /**
     * @return the name of the cluster the server belongs to, null when it is no cluster member
     */
    public static String getClusterNameOfServer(Session session, String serverName, String nodeName) {
        ConfigService configService = ConfigServiceFactory.getConfigService();
        try {
            ObjectName[] servers = configService.resolve(session, "Node=" + nodeName + ":Server=" + serverName);
            if (servers.length == 0) {
                return null;
            }
            String clusterName = (String) configService.getAttribute(session, servers[0], "clusterName");
            if (clusterName == null || clusterName.length() == 0) {
                return null;
            }
            return clusterName;
        } catch (AdminException | ConnectorException e) {
            logger.logp(Level.FINE, CLASSNAME, "getClusterNameOfServer", "configuration not read", e);
            return null;
        }
    }
}
