// Stand-in for the SCA container's resource set: loads the module's model files.
package com.ibm.ws.sca.internal.scdl.resources.impl;

import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ContainerResourceSetImpl extends ResourceSetImpl {
}
