package com.ibm.wbiserver.relationship.validation;

import java.util.Iterator;

import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDAttributeUseCategory;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDParticleContent;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Finds the elements and attributes of business-object types along key attribute paths.
 */
public class BOResolverUtil {

	/**
	 * The element or attribute of the type (its base types included) that a path step names; an
	 * index ("[n]") and an attribute sign ("@") on the step are ignored. Null when there is none.
	 */
	public static XSDFeature getNextBOFeature(XSDComplexTypeDefinition type, String step) {
		if (type == null || step == null)
			return null;
		String name = step.startsWith("@") ? step.substring(1) : step;
		int bracket = name.indexOf('[');
		if (bracket >= 0)
			name = name.substring(0, bracket);
		XSDParticle particle = findParticle(type.getComplexType(), name);
		if (particle != null)
			return (XSDFeature) particle.getContent();
		for (Iterator it = type.getAttributeUses().iterator(); it.hasNext();) {
			XSDAttributeDeclaration attribute = ((XSDAttributeUse) it.next()).getAttributeDeclaration();
			if (name.equals(attribute.getName()))
				return attribute;
		}
		return null;
	}

	/** True for an element that may occur more than once. */
	public static boolean isMany(XSDFeature feature) {
		XSDParticle particle = particleOf(feature);
		if (particle == null)
			return false;
		int max = particle.getMaxOccurs();
		return max == XSDParticle.UNBOUNDED || max > 1;
	}

	/** True when the last element of the path (steps separated by "/") may occur more than once. */
	public static boolean isMany(XSDTypeDefinition type, String path) {
		XSDFeature feature = null;
		String[] steps = path.split("/");
		for (int i = 0; i < steps.length; i++) {
			if (!(type instanceof XSDComplexTypeDefinition))
				return false;
			feature = getNextBOFeature((XSDComplexTypeDefinition) type, steps[i]);
			if (feature == null)
				return false;
			type = feature.getType();
		}
		return feature != null && isMany(feature);
	}

	/** True for an element that may be left out or an attribute that is not required. */
	public static boolean isMin0(XSDFeature feature) {
		if (feature instanceof XSDAttributeDeclaration) {
			return !(feature.getContainer() instanceof XSDAttributeUse)
				|| ((XSDAttributeUse) feature.getContainer()).getUse() != XSDAttributeUseCategory.REQUIRED_LITERAL;
		}
		XSDParticle particle = particleOf(feature);
		return particle != null && particle.getMinOccurs() == 0;
	}

	private static XSDParticle particleOf(XSDFeature feature) {
		if (feature instanceof XSDElementDeclaration && feature.getContainer() instanceof XSDParticle)
			return (XSDParticle) feature.getContainer();
		return null;
	}

	private static XSDParticle findParticle(XSDParticle particle, String name) {
		if (particle == null)
			return null;
		XSDParticleContent content = particle.getContent();
		if (content instanceof XSDElementDeclaration) {
			XSDElementDeclaration element = (XSDElementDeclaration) content;
			if (name.equals(element.getName()))
				return particle;
		} else if (content instanceof XSDModelGroup) {
			for (Iterator it = ((XSDModelGroup) content).getContents().iterator(); it.hasNext();) {
				XSDParticle found = findParticle((XSDParticle) it.next(), name);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
