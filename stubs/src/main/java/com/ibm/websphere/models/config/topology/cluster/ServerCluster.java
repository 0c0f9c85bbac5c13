// Stand-in for the server configuration model: ServerCluster.
package com.ibm.websphere.models.config.topology.cluster;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ServerCluster extends EObject {
    List getMembers();
}
