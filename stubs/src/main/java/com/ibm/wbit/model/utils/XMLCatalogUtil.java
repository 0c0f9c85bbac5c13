// Stand-in for the integration tooling's XML catalog: resolves components of the system schemas, here the XML Schema built-ins.
package com.ibm.wbit.model.utils;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDConstants;

public class XMLCatalogUtil {

	/**
	 * @param componentType "XSDTypeDefinition" or "XSDElementDeclaration"
	 * @return the component of the system schema, or null when no system schema holds it
	 */
	public static Object resolveFromSystemSchema(QName name, String componentType, Resource context) {
		if (!XSDConstants.isSchemaForSchemaNamespace(name.getNamespaceURI()))
			return null;
		XSDSchema schema = XSDSchemaImpl.getSchemaForSchema(name.getNamespaceURI());
		Object found = "XSDElementDeclaration".equals(componentType)
				? schema.resolveElementDeclaration(name.getLocalPart())
				: schema.resolveTypeDefinition(name.getLocalPart());
		return found;
	}
}
