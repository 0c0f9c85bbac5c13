/*
 * Resolves, through the WebSphere configuration service, the Deployment configuration objects
 * named EventService and turns each of their deployment targets into a scope path string. The
 * caller supplies an open config Session, which is used for every resolve and getAttribute call.
 * Each deployment's deploymentTargets value is walked down to its AttributeList entries, and each
 * entry found adds one path. No state is kept between calls.
 */
package com.ibm.wbiserver.cbebrowser.ceibackend;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import java.util.ArrayList;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class CeiAdminTaskHelper {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2005,2008."; //$NON-NLS-1$

    // Returns the server and cluster scopes that the EventService is deployed to.
    // Configuration errors leave the list as built so far.
    public static ArrayList getCEIEventAccessScopes(Session configSession) {
        // A new list for each call; when nothing resolves it comes back empty rather than null.
        ArrayList scopes = new ArrayList();
        ConfigService configService = ConfigServiceFactory.getConfigService();
        try {
            ObjectName[] objects = configService.resolve(configSession, "Deployment=EventService");
            for (int n = 0; n < objects.length; n++) {
                ObjectName objectName = objects[n];
                Object deployTarget = configService.getAttribute(configSession, objectName, "deploymentTargets");
                // Only a list value is examined; any other value of deploymentTargets adds nothing
                // for that deployment.
                if (deployTarget instanceof ArrayList) {
                    ArrayList deployTargetArray = (ArrayList) deployTarget;
                    for (int m = 0; m < deployTargetArray.size(); m++) {
                        Object temp = deployTargetArray.get(m);
                        // Each target entry is read as name/value pairs; entries of any other type
                        // are skipped.
                        if (temp instanceof AttributeList) {
                            AttributeList attrList = (AttributeList) temp;
                            // Empty defaults mean a missing attribute leaves a blank path segment,
                            // and a missing data type sends the entry down the cluster branch.
                            String name = "";
                            String nodeName = "";
                            String dataType = "";
                            for (int x = 0; x < attrList.size(); x++) {
                                Attribute attr = (Attribute) attrList.get(x);
                                if (attr.getName().equals("name")) {
                                    name = (String) attr.getValue();
                                } else if (attr.getName().equals("nodeName")) {
                                    nodeName = (String) attr.getValue();
                                } else if (attr.getName().equals("_Websphere_Config_Data_Type")) {
                                    dataType = (String) attr.getValue();
                                }
                            }
                            String target = null;
                            // Example: data type ServerTarget, nodeName node1 and name server1
                            // give cell/nodes/node1/servers/server1; any other type with name c1
                            // gives cell/clusters/c1.
                            if (dataType.equals("ServerTarget")) {
                                target = "cell/nodes/" + nodeName + "/servers/" + name;
                            } else {
                                target = "cell/clusters/" + name;
                            }
                            if (null != target) {
                                scopes.add(target);
                            }
                        }
                    }
                }
            }
        } catch (ConnectorException ce) {
        } catch (ConfigServiceException e) {
        }

        return scopes;
    }

}
