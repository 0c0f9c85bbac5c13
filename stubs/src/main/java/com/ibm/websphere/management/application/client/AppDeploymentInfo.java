// Stand-in for the application server runtime: AppDeploymentInfo.
package com.ibm.websphere.management.application.client;

public interface AppDeploymentInfo {
}
