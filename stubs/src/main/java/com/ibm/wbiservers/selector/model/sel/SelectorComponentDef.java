// Stand-in for the selector model (not served by any registry): a selector component definition.
package com.ibm.wbiservers.selector.model.sel;

import org.eclipse.emf.ecore.EObject;

public interface SelectorComponentDef extends EObject {
    String getName();
}
