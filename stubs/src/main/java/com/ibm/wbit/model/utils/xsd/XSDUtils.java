// Stand-in for the integration tooling's XSD helpers: business-object fields, types and names read from XSD models.
package com.ibm.wbit.model.utils.xsd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeGroupContent;
import org.eclipse.xsd.XSDAttributeGroupDefinition;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDAttributeUseCategory;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDModelGroupDefinition;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDParticleContent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDWildcard;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDConstants;

public class XSDUtils {

	/** The built-in simple type of the given name (string, int, ...). */
	public static XSDSimpleTypeDefinition getPrimitive(String typeName) {
		return XSDSchemaImpl.getSchemaForSchema(XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001).resolveSimpleTypeDefinition(typeName);
	}

	/** The complex type of the business object named in the schema: a named type, or the type of the element of that name. */
	public static XSDComplexTypeDefinition getBO(XSDSchema schema, String name) {
		XSDComplexTypeDefinition type = schema.resolveComplexTypeDefinition(name);
		if (type.getContainer() != null)
			return type;
		XSDElementDeclaration element = schema.resolveElementDeclaration(name);
		if (element.getContainer() != null && element.getTypeDefinition() instanceof XSDComplexTypeDefinition)
			return (XSDComplexTypeDefinition) element.getTypeDefinition();
		return null;
	}

	/** The type the type derives from, just below anyType / anySimpleType. */
	public static XSDTypeDefinition getRootType(XSDTypeDefinition type) {
		XSDTypeDefinition t = type;
		while (t != null) {
			XSDTypeDefinition base = t.getBaseType();
			if (base == null || base == t || isBuiltInRoot(base))
				return t;
			t = base;
		}
		return t;
	}

	private static boolean isBuiltInRoot(XSDTypeDefinition t) {
		return XSDConstants.isSchemaForSchemaNamespace(t.getTargetNamespace())
				&& ("anyType".equals(t.getName()) || "anySimpleType".equals(t.getName()));
	}

	public static XSDTypeDefinition getResolvedType(XSDFeature feature) {
		if (feature == null)
			return null;
		XSDFeature resolved = feature.getResolvedFeature();
		if (resolved instanceof XSDElementDeclaration)
			return ((XSDElementDeclaration) resolved).getTypeDefinition();
		if (resolved instanceof XSDAttributeDeclaration)
			return ((XSDAttributeDeclaration) resolved).getTypeDefinition();
		return resolved.getType();
	}

	public static XSDComplexTypeDefinition getResolvedComplexType(XSDFeature feature) {
		XSDTypeDefinition type = getResolvedType(feature);
		return type instanceof XSDComplexTypeDefinition ? (XSDComplexTypeDefinition) type : null;
	}

	/** Fields of a feature whose type is not complex: none. */
	public static List getChildFields(XSDFeature feature) {
		XSDComplexTypeDefinition type = getResolvedComplexType(feature);
		return type == null ? new ArrayList() : getAllBOFields(type, false, false);
	}

	public static List getChildFields(XSDComplexTypeDefinition type) {
		return getAllBOFields(type, false, false);
	}

	/** The elements and attributes of the type and its base types, with the wildcards if asked. */
	public static List getBOFields(XSDComplexTypeDefinition type, boolean includeWildcards) {
		return getAllBOFields(type, includeWildcards, false);
	}

	/** The elements and attributes of the type and its base types. */
	public static List getBOFields(XSDComplexTypeDefinition type) {
		return getAllBOFields(type, false, false);
	}

	/**
	 * The elements and attributes of the type, base types first.
	 * @param includeWildcards also list the xsd:any wildcards
	 * @param localOnly leave out the fields of the base types
	 */
	public static List getAllBOFields(XSDComplexTypeDefinition type, boolean includeWildcards, boolean localOnly) {
		List result = new ArrayList();
		if (type == null)
			return result;
		XSDTypeDefinition base = type.getBaseTypeDefinition();
		if (!localOnly && base instanceof XSDComplexTypeDefinition && base != type && !isBuiltInRoot(base))
			result.addAll(getAllBOFields((XSDComplexTypeDefinition) base, includeWildcards, false));
		if (type.getContent() instanceof XSDParticle)
			collect(((XSDParticle) type.getContent()).getContent(), includeWildcards, result);
		for (Iterator i = type.getAttributeContents().iterator(); i.hasNext();)
			collectAttributes((XSDAttributeGroupContent) i.next(), result);
		return result;
	}

	private static void collect(XSDParticleContent content, boolean includeWildcards, List result) {
		if (content instanceof XSDModelGroupDefinition)
			content = ((XSDModelGroupDefinition) content).getResolvedModelGroupDefinition().getModelGroup();
		if (content instanceof XSDModelGroup) {
			for (Iterator i = ((XSDModelGroup) content).getContents().iterator(); i.hasNext();)
				collect(((XSDParticle) i.next()).getContent(), includeWildcards, result);
		} else if (content instanceof XSDElementDeclaration) {
			result.add(content);
		} else if (content instanceof XSDWildcard && includeWildcards) {
			result.add(content);
		}
	}

	private static void collectAttributes(XSDAttributeGroupContent content, List result) {
		if (content instanceof XSDAttributeUse) {
			result.add(((XSDAttributeUse) content).getContent());
		} else if (content instanceof XSDAttributeGroupDefinition) {
			for (Iterator i = ((XSDAttributeGroupDefinition) content).getResolvedAttributeGroupDefinition().getContents().iterator(); i.hasNext();)
				collectAttributes((XSDAttributeGroupContent) i.next(), result);
		}
	}

	/** The name of a component; for an anonymous type the name of the feature that holds it. */
	public static String getDisplayName(XSDNamedComponent component) {
		if (component == null)
			return null;
		if (component.getName() != null)
			return component.getName();
		XSDConcreteComponent container = component.getContainer();
		return container instanceof XSDNamedComponent ? ((XSDNamedComponent) container).getName() : null;
	}

	public static String getDisplayNameFromXSDType(XSDTypeDefinition type) {
		return getDisplayName(type);
	}

	/** The elements of the substitution group headed by the element, the element itself left out. */
	public static List getSubstitutableElements(XSDElementDeclaration element) {
		List result = new ArrayList();
		XSDElementDeclaration head = element.getResolvedElementDeclaration();
		for (Iterator i = head.getSubstitutionGroup().iterator(); i.hasNext();) {
			Object member = i.next();
			if (member != head)
				result.add(member);
		}
		return result;
	}

	/** minOccurs of the particle holding the component; for an attribute 1 when required, else 0. */
	public static int getMinOccurs(XSDConcreteComponent component) {
		XSDConcreteComponent container = component.getContainer();
		if (container instanceof XSDParticle)
			return ((XSDParticle) container).getMinOccurs();
		if (container instanceof XSDAttributeUse)
			return ((XSDAttributeUse) container).getUse() == XSDAttributeUseCategory.REQUIRED_LITERAL ? 1 : 0;
		return 1;
	}
}
