// Stand-in for the selector resolver (not served by any registry): finds selectors in .sel files and elements in them.
package com.ibm.wbiservers.selector.model.sel.util;

import com.ibm.wbiservers.selector.model.sel.SelectorComponentDef;
import com.ibm.wbit.model.resolver.ArtifactResolverUtil;

import org.eclipse.emf.ecore.EObject;

public class SELResolverUtil {
    public static SelectorComponentDef getSelectorComponentDef(Object qName, Object context) {
        return (SelectorComponentDef) ArtifactResolverUtil.resolve(qName, context, "sel", SelectorComponentDef.class);
    }

    /** The element named "kind:/name" in the selector. */
    public static EObject resolve(Object qName, Object context, String element) {
        return ArtifactResolverUtil.findElement(getSelectorComponentDef(qName, context), element);
    }
}
