/*
 * Checks a type operation where one operand is an XSD simple type of union variety by repeating
 * the check for each member type of the union. startValidate stores the requested kind in the
 * static currentValidationType and picks which side holds the union. It then hands off to
 * validateUnion, which resolves each member to a Type through the left type's context. Each member
 * is either tested against the other operand or passed to the left XSDTypeImpl to gather fields,
 * operators or methods. The outcome is kept in the static validationResult, so read
 * validationResult() after startValidate returns true and before any later startValidate call.
 */
package com.ibm.wbit.br.cb.core.model.util;

import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.impl.XSDTypeImpl;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Shared helper for XSD union types. The current validation type and the
 * result of the last validation are kept in static fields.
 * <p>
 * A union validates if any one of its member types validates.
 * 
 * @see org.eclipse.xsd.XSDSimpleTypeDefinition
 */
public class XSDUnionTypeHelper {

	/**
	 * The collecting kinds are 1, 2 and 3, and the checking kinds are 65, 66 (1<<6|1<<1) and 67;
	 * startValidate's >= 65 test depends on this split.
	 */
	public static final byte VALIDATE_UNION_GETFIELDS = 1;
	public static final byte VALIDATE_UNION_GETOPERATORS = 1 << 1;
	public static final byte VALIDATE_UNION_GETMETHODS = 3;
	public static final byte VALIDATE_UNION_IS_ASSIGNABLE = 65;
	public static final byte VALIDATE_UNION_IS_COMPARABLE = 1 << 6 | 1 << 1;
	public static final byte VALIDATE_UNION_IS_EQ_COMPARABLE = 1 << 6 | 1 << 1 | 1;

	/**
	 * This field is static and shared by every caller, and it is written only when a union is
	 * found, so after a false return it still holds the earlier outcome.
	 */
	protected static boolean validationResult = false;
	protected static byte currentValidationType = 0;

	/**
	 * @return if the last operation succeeded.
	 */
	public static boolean validationResult() {
		return validationResult;
	}

	/**
	 * @param type
	 *            the left hand side type
	 * @param otherType
	 *            the right hand side type
	 * @param validateType
	 *            one of the VALIDATE_UNION_* constants
	 * @return true if a union type was found; the outcome of the validation
	 *         is then available from {@link #validationResult()}
	 */
	public static boolean startValidate(Type type, Type otherType, byte validateType) {
		currentValidationType = validateType;

		// Checking kinds look for a union on either side: for example, IS_COMPARABLE = 66 goes to
		// validateUnionBS, while GETFIELDS = 1 takes the left-only path below.
		if (currentValidationType >= VALIDATE_UNION_IS_ASSIGNABLE)
			return validateUnionBS(type, otherType);

		// any other type, we always validate as left hand side and treat the
		// other hand side no-op.
		XSDSimpleTypeDefinition unionTypeDef = getUnionTypeDef(type);

		if (unionTypeDef != null) {
			validationResult = validateUnion(true, unionTypeDef, type, otherType);
			return true;
		}

		return false;
	}

	public static boolean isXsdUnion(Type xsdType) {
		return getUnionTypeDef(xsdType) != null;
	}

	/**
	 * The left side is tried first, so when both sides are unions only the left one's members are
	 * expanded and the right type is compared whole.
	 */
	protected static boolean validateUnionBS(Type type, Type otherType) {
		XSDSimpleTypeDefinition unionTypeDef = getUnionTypeDef(type);

		if (unionTypeDef != null) {
			validationResult = validateUnion(true, unionTypeDef, type, otherType);
			return true;
		}

		unionTypeDef = getUnionTypeDef(otherType);
		if (unionTypeDef != null) {
			validationResult = validateUnion(false, unionTypeDef, type, otherType);
			return true;
		}

		return false;
	}

	/**
	 * Returns true at the first member that passes a checking kind. For the collecting kinds
	 * nothing returns early, so every usable member is passed to the matching add method and the
	 * result is false.
	 */
	protected static boolean validateUnion(boolean leftHandSubVersion, XSDSimpleTypeDefinition unionTypeDef, Type type, Type otherType) {
		for (Iterator it = unionTypeDef.getMemberTypeDefinitions().iterator(); it.hasNext();) {
			XSDSimpleTypeDefinition simpleTypeDefinition = (XSDSimpleTypeDefinition) it.next();
			String simpleTypeName = XSDTypeImpl.getTypeName(simpleTypeDefinition);
			// When a member's name equals the name of its containing component, the base type's
			// name is looked up instead; a member with no named base type is skipped.
			if (nameIdenticalToContainer(simpleTypeDefinition, simpleTypeName)) {
				if (simpleTypeDefinition.getBaseType() != null && simpleTypeDefinition.getBaseType().getName() != null)
					simpleTypeName = simpleTypeDefinition.getBaseType().getName();
				else
					continue;
			}
			if (simpleTypeName == null)
				continue;
			String namespace = simpleTypeDefinition.getTargetNamespace();
			// Members that cannot be resolved by name and namespace are skipped, so a union where
			// every member is skipped yields false.
			Type simpleType = type.getContext().getXSDType(simpleTypeName, namespace);
			if (simpleType == null)
				continue;
			if (simpleType != null && simpleType instanceof XSDTypeImpl)
				((XSDTypeImpl) simpleType).loadXSD();
			Type validLeftHandType = simpleType;
			Type validRightHandType = otherType;

			// When the union is on the right, the original left type stays on the left and each
			// member becomes the right operand; for example, T against U1|U2 tests
			// T.isAssignableBy(U1), then T.isAssignableBy(U2).
			if (!leftHandSubVersion) {
				if (type != null) {
					validRightHandType = simpleType;
					validLeftHandType = type;
				}
			}

			if (currentValidationType == VALIDATE_UNION_IS_ASSIGNABLE) {
				if (validLeftHandType.isAssignableBy(validRightHandType)) {
					return true;
				}
			} else if (currentValidationType == VALIDATE_UNION_IS_COMPARABLE) {
				if (validLeftHandType.isComparableTo(validRightHandType)) {
					return true;
				}
			} else if (currentValidationType == VALIDATE_UNION_IS_EQ_COMPARABLE) {
				if (validLeftHandType.isEqualityComparableTo(validRightHandType)) {
					return true;
				}
			} else if (type instanceof XSDTypeImpl) {
				if (currentValidationType == VALIDATE_UNION_GETFIELDS)
					((XSDTypeImpl) type).addUnionSubFields(simpleType);
				else if (currentValidationType == VALIDATE_UNION_GETOPERATORS)
					((XSDTypeImpl) type).addUnionSubOperators(simpleType);
				else if (currentValidationType == VALIDATE_UNION_GETMETHODS)
					((XSDTypeImpl) type).addUnionSubMethods(simpleType);
			}
		}

		return false;
	}

	protected static boolean nameIdenticalToContainer(XSDTypeDefinition xsdType, String name) {
		if (xsdType == null || name == null)
			return false;
		EObject parent = xsdType.eContainer();
		if (parent != null && parent instanceof XSDNamedComponent) {
			if (((XSDNamedComponent) parent).getName() != null)
				return ((XSDNamedComponent) parent).getName().equals(name);
		}
		return false;
	}

	/**
	 * Returns null for null input, for anything other than an XSDTypeImpl, and for complex or
	 * non-union definitions.
	 */
	protected static XSDSimpleTypeDefinition getUnionTypeDef(Type xsdType) {
		if (xsdType == null)
			return null;
		if (xsdType instanceof XSDTypeImpl) {
			XSDTypeDefinition typeDef = ((XSDTypeImpl) xsdType).getXSDTypeDefinition();
			if (typeDef == null)
				return null;
			if (typeDef instanceof XSDSimpleTypeDefinition) {
				XSDSimpleTypeDefinition simpleTypeDef = (XSDSimpleTypeDefinition) typeDef;
				// 2 is the union variety
				if (simpleTypeDef.getVariety().getValue() == 2)
					return simpleTypeDef;
			}
		}
		return null;
	}
}
