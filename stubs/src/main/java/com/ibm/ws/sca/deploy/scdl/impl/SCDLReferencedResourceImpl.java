// Stand-in for the SCA runtime's resource of a module's SCDL file: the SCDL XML resource, which remembers the line each object was read from.
package com.ibm.ws.sca.deploy.scdl.impl;

import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import org.eclipse.emf.common.util.URI;

public class SCDLReferencedResourceImpl extends SCDLResourceImpl {
    public SCDLReferencedResourceImpl(URI uri) {
        super(uri);
    }
}
