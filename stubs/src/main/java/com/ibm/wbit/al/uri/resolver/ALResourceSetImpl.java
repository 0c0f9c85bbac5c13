// Stand-in for the integration tooling's artifact-loader resource set: a plain EMF resource set.
package com.ibm.wbit.al.uri.resolver;

import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ALResourceSetImpl extends ResourceSetImpl {
}
