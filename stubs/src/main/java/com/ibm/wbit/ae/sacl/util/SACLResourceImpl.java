// Stand-in for the integration tooling's state machine (adaptive entity) model (not served by any registry): the XML resource of a .sacl file.
package com.ibm.wbit.ae.sacl.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class SACLResourceImpl extends XMLResourceImpl {
    public SACLResourceImpl(URI uri) {
        super(uri);
    }
}
