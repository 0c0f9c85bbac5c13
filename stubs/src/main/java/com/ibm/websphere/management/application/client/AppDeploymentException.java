// Stand-in for the application server runtime: AppDeploymentException.
package com.ibm.websphere.management.application.client;

public class AppDeploymentException extends Exception {
    public AppDeploymentException() {
    }

    public AppDeploymentException(String message) {
        super(message);
    }

    public AppDeploymentException(Throwable cause) {
        super(cause);
    }

    public AppDeploymentException(String message, Throwable cause) {
        super(message, cause);
    }
}
