// Stand-in for the business-rule group resolver (not served by any registry): finds groups in .brg files and elements in them.
package com.ibm.wbiservers.businessrule.model.brg.util;

import com.ibm.wbiservers.businessrule.model.brg.BusinessRuleGroup;
import com.ibm.wbit.model.resolver.ArtifactResolverUtil;

import org.eclipse.emf.ecore.EObject;

public class BRGResolverUtil {
    public static BusinessRuleGroup getBusinessRuleGroup(Object qName, Object context) {
        return (BusinessRuleGroup) ArtifactResolverUtil.resolve(qName, context, "brg", BusinessRuleGroup.class);
    }

    /** The element named "kind:/name" in the group. */
    public static EObject resolve(Object qName, Object context, String element) {
        return ArtifactResolverUtil.findElement(getBusinessRuleGroup(qName, context), element);
    }
}
