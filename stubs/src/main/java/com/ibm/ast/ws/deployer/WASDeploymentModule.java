// Stand-in for the tooling's web-services deploy engine (not served by any registry): the session properties it keeps on a module's root folder.
package com.ibm.ast.ws.deployer;

import org.eclipse.core.runtime.QualifiedName;

public class WASDeploymentModule {
    /** Set once a module is deployed; cleared to have it deployed again. */
    public static final QualifiedName DEPLOYED_FLAG = new QualifiedName("com.ibm.ast.ws.deployer", "deployed");

    /** The local time stamp of the newest file written by the last deployment. */
    public static final QualifiedName MAX_TRIGGER_TIMESTAMP = new QualifiedName("com.ibm.ast.ws.deployer", "maxTriggerTimeStamp");
}
