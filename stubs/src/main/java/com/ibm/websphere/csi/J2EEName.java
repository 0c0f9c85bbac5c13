// Stand-in for the container's name of a deployed component.
package com.ibm.websphere.csi;

public interface J2EEName {
    String getApplication();
}
