// Stand-in for the container's data about the running component.
package com.ibm.ws.runtime.metadata;

import com.ibm.websphere.csi.J2EEName;

public interface ComponentMetaData {
    J2EEName getJ2EEName();
}
