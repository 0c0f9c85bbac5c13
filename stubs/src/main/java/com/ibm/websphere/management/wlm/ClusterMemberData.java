// Stand-in for the application server's cluster member data.
package com.ibm.websphere.management.wlm;

import java.io.Serializable;

public class ClusterMemberData implements Serializable {
    public String nodeName;
    public String memberName;
}
