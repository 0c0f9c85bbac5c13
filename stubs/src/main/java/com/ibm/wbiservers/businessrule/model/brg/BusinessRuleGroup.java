// Stand-in for the business-rule group model (not served by any registry): a business rule group.
package com.ibm.wbiservers.businessrule.model.brg;

import org.eclipse.emf.ecore.EObject;

public interface BusinessRuleGroup extends EObject {
    String getName();
}
