// Stand-in for the WTP WSDL model: a part of a WSDL message, typed by an XSD element or type.
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

public interface Part extends EObject {
	String getName();

	XSDElementDeclaration getElementDeclaration();

	XSDTypeDefinition getTypeDefinition();

	/** The QName of the part's element; null for a typed part. */
	Object getElementName();

	/** The QName of the part's type; null for an element part. */
	Object getTypeName();
}
