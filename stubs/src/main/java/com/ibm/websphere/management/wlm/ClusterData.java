// Stand-in for the application server's cluster data: a cluster's name and members.
package com.ibm.websphere.management.wlm;

import java.io.Serializable;

public class ClusterData implements Serializable {
    public String clusterName;
    public ClusterMemberData[] clusterMembers;
}
