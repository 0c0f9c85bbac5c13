// Stand-in for the WTP WSDL model: a WSDL message, named by a QName, made of parts.
package org.eclipse.wst.wsdl;

import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;

public interface Message extends EObject {
	QName getQName();

	List getEParts();

	/** The parts in the order the names give; all parts in their declared order when names is null. */
	default List getOrderedParts(List names) {
		if (names == null)
			return getEParts();
		List ordered = new java.util.ArrayList();
		for (Object name : names)
			for (Object part : getEParts())
				if (name.equals(((Part) part).getName()))
					ordered.add(part);
		return ordered;
	}
}
