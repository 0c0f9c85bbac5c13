// Stand-in for the server configuration model: ClusterMember.
package com.ibm.websphere.models.config.topology.cluster;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ClusterMember extends EObject {
    String getMemberName();

    String getNodeName();
}
