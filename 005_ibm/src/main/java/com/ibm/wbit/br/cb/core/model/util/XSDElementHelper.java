package com.ibm.wbit.br.cb.core.model.util;

import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDVariety;

/**
 * How many values an XSD component holds: maxOccurs of the particle around an element (-1 for
 * unbounded), more than one for a list simple type, else 1.
 */
public class XSDElementHelper {

	private XSDElementHelper() {
	}

	public static int getMaxOccurs(XSDConcreteComponent component) {
		if (component == null)
			return 1;
		if (component instanceof XSDSimpleTypeDefinition) {
			return ((XSDSimpleTypeDefinition) component).getVariety() == XSDVariety.LIST_LITERAL ? -1 : 1;
		}
		XSDConcreteComponent container = component.getContainer();
		if (container instanceof XSDParticle)
			return ((XSDParticle) container).getMaxOccurs();
		return 1;
	}
}
