// Stand-in for the integration tooling's interface-mediation resolver (not served by any registry): finds mediations in .ifm files and elements in them.
package com.ibm.wbit.mediation.model.util;

import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.model.resolver.ArtifactResolverUtil;

import org.eclipse.emf.ecore.EObject;

public class InterfaceMediationResolverUtil {
    public static InterfaceMediation getInterfaceMediation(Object qName, Object context) {
        return (InterfaceMediation) ArtifactResolverUtil.resolve(qName, context, "ifm", InterfaceMediation.class);
    }

    /** The element named "kind:/name" in the mediation. */
    public static EObject resolve(Object qName, String element, Object context) {
        return ArtifactResolverUtil.findElement(getInterfaceMediation(qName, context), element);
    }
}
