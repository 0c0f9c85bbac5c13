package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOEventSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Private static helpers for the relationship runtime. The constant interfaces are implemented so
 * their constants can be used without qualification.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb,
		RelationshipConstants.StoredProcedure {

	private static final String SOURCECLASS = RuntimeImpl.class.getName();

	private static final Logger logger = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Copy parent key attributes from the source dataobject to the target
	 * dataobject.
	 */
	private static void copyParentKeyAttrs(Role role, DataObject from,
			DataObject to) throws RelationshipUserException {

		// Only the parent key attribute paths are collected. The same path is read from the source
		// and written to the target.
		List parentAttrs = new ArrayList(1);
		RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, null);
		for (Iterator it = parentAttrs.iterator(); it.hasNext();) {
			String path = (String) it.next();
			Object value = RelationshipUtil.getSubObject(from, path);
			RelationshipUtil.setSubObject(to, path, value);
		}
	}

	/**
	 * Copy child key attributes from the source dataobject to the target
	 * dataobject.
	 */
	private static void copyChildKeyAttrs(Role role, DataObject from,
			DataObject to) throws RelationshipUserException {

		// Only the child key attribute paths are collected, and each is copied path for path.
		List childAttrs = new ArrayList(1);
		RelationshipUtil.categorizeKeyAttrs(role, null, childAttrs);
		for (Iterator it = childAttrs.iterator(); it.hasNext();) {
			String path = (String) it.next();
			Object value = RelationshipUtil.getSubObject(from, path);
			RelationshipUtil.setSubObject(to, path, value);
		}
	}

	/**
	 * Given the paths to the children of the source and destination parents,
	 * pair the source children with the destination children. The paired
	 * children are added to srcChildren and destChildren in matching order.
	 */
	private static void matchChildren(DataObject srcParent,
			String srcPathToChildren, List srcChildren, DataObject destParent,
			String destPathToChildren, List destChildren)
			throws RelationshipServiceException {
		// Current children plus those recorded as deleted in the change summary are both
		// candidates for pairing.
		List srcCurrChildren = (List) srcParent.get(srcPathToChildren);
		List srcDeletedChildren = RelationshipUtil.getDecendantsFromCS(
				srcParent, srcPathToChildren);
		List destCurrChildren = (List) destParent.get(destPathToChildren);
		List destDeletedChildren = RelationshipUtil.getDecendantsFromCS(
				destParent, destPathToChildren);

		int srcChildrenNum = srcCurrChildren.size() + srcDeletedChildren.size();
		int destChildrenNum = destCurrChildren.size()
				+ destDeletedChildren.size();
		// The smaller of the two totals, counting current and deleted children. Extra children on
		// the longer side are left unpaired.
		int childrenNum = srcChildrenNum > destChildrenNum ? destChildrenNum
				: srcChildrenNum;

		// A count mismatch is only logged. Pairing still goes ahead on the smaller count.
		if (childrenNum != srcChildrenNum || childrenNum != destChildrenNum) {
			// The guard skips building the parameter array when warnings are off. The message is a
			// key resolved through the logger's resource bundle.
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(
						Level.WARNING,
						SOURCECLASS,
						"maintainCompositeIdentityRelationship",
						"number.of.children.business.object.not.equal",
						new Object[] {
								RelationshipUtil.getBOTypeName(srcParent),
								String.valueOf(srcChildrenNum),
								srcPathToChildren,
								RelationshipUtil.getBOTypeName(destParent),
								String.valueOf(destChildrenNum),
								destPathToChildren });
			}
		}
		// If nothing has been deleted, then they should be paired by index.
		if (0 == srcDeletedChildren.size() && 0 == destDeletedChildren.size()) {
			// Pairing by index stops at the smaller count, so surplus children on either side are
			// ignored.
			for (int i = 0; i < childrenNum; i++) {
				srcChildren.add(srcCurrChildren.get(i));
				destChildren.add(destCurrChildren.get(i));
			}
		}
		// If something has been deleted, then should be paired by object event
		// id
		else {
			// Current children come first and deleted ones after, in both lists, before pairing by
			// object event id.
			for (Iterator it = srcCurrChildren.iterator(); it.hasNext();) {
				srcChildren.add(it.next());
			}
			for (Iterator it = srcDeletedChildren.iterator(); it.hasNext();) {
				srcChildren.add(it.next());
			}
			for (Iterator it = destCurrChildren.iterator(); it.hasNext();) {
				destChildren.add(it.next());
			}
			for (Iterator it = destDeletedChildren.iterator(); it.hasNext();) {
				destChildren.add(it.next());
			}

			BODataObject bosBODataObject = RelationshipManagerStartup
					.getBODataObjectService();
			BOEventSummary srcES = bosBODataObject.getEventSummary(srcParent);
			BOEventSummary destES = bosBODataObject.getEventSummary(destParent);

			List srcTemp = new ArrayList(childrenNum);
			List destTemp = new ArrayList(childrenNum);
			// Reads srcChildren from index 0, so it must be empty on entry for this index to reach
			// the children added above.
			for (int i = 0; i < srcChildrenNum; i++) {
				DataObject srcChild = (DataObject) srcChildren.get(i);
				String srcChildOEI = srcES.getObjectEventID(srcChild);
				// Every child must carry an object event id. Otherwise pairing stops with an
				// exception.
				if (null == srcChildOEI) {
					throw new RelationshipServiceException(
							"No object event id for business object "
									+ srcChild);
				}
				// Matched destination children are removed, so each pairs with at most one source
				// child. A source child with no match is dropped without error here.
				for (int j = 0; j < destChildren.size(); j++) {
					DataObject destChild = (DataObject) destChildren.get(j);
					String destChildOEI = destES.getObjectEventID(destChild);
					if (null == destChildOEI) {
						throw new RelationshipServiceException(
								"No object event id for business object "
										+ destChild);
					}
					if (destChildOEI.equals(srcChildOEI)) {
						srcTemp.add(srcChild);
						destTemp.add(destChild);
						destChildren.remove(j);
						break;
					}
				}
			}
			// Every pairing must succeed up to the smaller count. For example, 3 source and 2
			// destination children pass only if 2 source children find a destination with the same
			// object event id.
			if (srcTemp.size() != childrenNum) {
				throw new RelationshipServiceException(
						"Some business objects cannot be paired by object event id");
			}
			// Whatever the caller's lists held before is replaced by the paired children, in
			// matching order.
			srcChildren.clear();
			for (Iterator it = srcTemp.iterator(); it.hasNext();) {
				srcChildren.add(it.next());
			}
			destChildren.clear();
			for (Iterator it = destTemp.iterator(); it.hasNext();) {
				destChildren.add(it.next());
			}
		}
	}

	/**
	 * This logic is the same with the logic in matchChildren, except the result.
	 * The result is a list of children sorted based on the given base.
	 */
	private static void orderChildrenBasedOn(DataObject parent,
			String pathToChildren, List children, List base)
			throws RelationshipServiceException {
		// With an empty base the children list is left untouched.
		if (base.isEmpty())
			return;
		List currChildren = (List) parent.get(pathToChildren);
		List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent,
				pathToChildren);
		int childrenNum = currChildren.size() + deletedChildren.size();
		List AllChildren = new ArrayList(childrenNum);
		for (Iterator it = currChildren.iterator(); it.hasNext();) {
			AllChildren.add(it.next());
		}
		for (Iterator it = deletedChildren.iterator(); it.hasNext();) {
			AllChildren.add(it.next());
		}
		BODataObject bosBODataObject = RelationshipManagerStartup
				.getBODataObjectService();
		BOEventSummary ES = bosBODataObject.getEventSummary(parent);
		// One event summary, taken from the first base element, is used for every base child. All
		// base children are expected to share it.
		BOEventSummary baseES = bosBODataObject.getEventSummary((DataObject) base.get(0));
		List temp = new ArrayList(base.size());
		for (int i = 0, size = base.size(); i < size; i++) {
			DataObject baseChild = (DataObject) base.get(i);
			String baseChildOEI = baseES.getObjectEventID(baseChild);
			if (null == baseChildOEI) {
				throw new RelationshipServiceException(
						"No object event id for business object "
								+ baseChild);
			}
			// Candidates are never removed once matched, so two base entries with the same object
			// event id both pick the same child.
			for (int j = 0; j < childrenNum; j++) {
				DataObject child = (DataObject) AllChildren.get(j);
				String childOEI = ES.getObjectEventID(child);
				if (null == childOEI) {
					throw new RelationshipServiceException(
							"No object event id for business object "
									+ child);
				}
				if (childOEI.equals(baseChildOEI)) {
					temp.add(child);
					break;
				}
			}
		}
		if (temp.size() != base.size()) {
			throw new RelationshipServiceException(
					"Some business objects cannot be paired by object event id");
		}
		// Results are appended to children in base order. Existing entries are kept.
		for (Iterator it = temp.iterator(); it.hasNext();) {
			children.add(it.next());
		}
	}

	/**
	 * Pairs the source and destination business objects by index and makes
	 * their object event ids agree, generating a new one where neither has one.
	 */
	private static void matchObjectEventIDs(List source, List dest)
			throws RelationshipServiceException {

		BODataObject bosBODataObject = RelationshipManagerStartup
				.getBODataObjectService();

		// Only the first min(source, dest) pairs are aligned. Trailing elements of the longer list
		// are not touched.
		int num = source.size() > dest.size() ? dest.size() : source.size();
		for (int i = 0; i < num; i++) {
			DataObject srcBO = (DataObject) source.get(i);
			DataObject destBO = (DataObject) dest.get(i);
			BOEventSummary srcES = bosBODataObject.getEventSummary(srcBO);
			BOEventSummary destES = bosBODataObject.getEventSummary(destBO);

			// Both objects need an event summary before their ids can be read or set.
			if (null == srcES || null == destES) {
				throw new RelationshipServiceException(
						"No event summary found for business object \""
								+ RelationshipUtil.getBOTypeName(srcBO)
								+ "\" or \""
								+ RelationshipUtil.getBOTypeName(destBO)
								+ "\"");
			}

			String srcOEI = srcES.getObjectEventID(srcBO);
			String destOEI = destES.getObjectEventID(destBO);
			// When neither side has an id, one id is generated from the source object and set on
			// both, so later pairing by object event id matches them.
			if (null == srcOEI && null == destOEI) {
				String oei = RelationshipUtil.generateOEI(srcBO);
				srcES.setObjectEventID(srcBO, oei);
				destES.setObjectEventID(destBO, oei);
			} else if (null == srcOEI) {
				srcES.setObjectEventID(srcBO, destOEI);
			} else if (null == destOEI) {
				destES.setObjectEventID(destBO, srcOEI);
			} else if (!srcOEI.equals(destOEI)) {
				throw new RelationshipServiceException(
						"The object event id of business object " + srcBO
								+ " is \"" + srcOEI
								+ "\", and the object event id of business object "
								+ destBO + " is \"" + destOEI
								+ "\", they don't match");
			}
		}

	}

	/**
	 * Re-order the children based on the object event id
	 * 
	 * @param children
	 *            The children to be ordered.
	 * @param base
	 *            The children that the result is based on.
	 */
	private static List orderChildrenByOEI(List children, List base)
			throws RelationshipServiceException {
		BODataObject bosBODataObject = RelationshipManagerStartup
				.getBODataObjectService();

		// The result always has exactly base.size() entries, one per base element. Otherwise an
		// exception is thrown. The children list is not modified.
		int num = base.size();
		List result = new ArrayList(num);
		for (int i = 0; i < num; i++) {
			DataObject srcBO = (DataObject) base.get(i);
			BOEventSummary srcES = bosBODataObject.getEventSummary(srcBO);
			String srcOEI = srcES.getObjectEventID(srcBO);

			if (null == srcOEI) {
				throw new RelationshipServiceException(
						"No object event id for business object " + srcBO);
			}

			boolean found = false;
			int childrenNum = children.size();
			// The first child with the same object event id wins.
			for (int j = 0; j < childrenNum; j++) {
				DataObject destBO = (DataObject) children.get(j);
				BOEventSummary destES = bosBODataObject
						.getEventSummary(destBO);
				String destOEI = destES.getObjectEventID(destBO);

				if (null == destOEI) {
					throw new RelationshipServiceException(
							"No object event id for business object " + destBO);
				}

				if (destOEI.equals(srcOEI)) {
					found = true;

					result.add(destBO);
					break;
				}
			}

			if (!found) {
				throw new RelationshipServiceException(
						"The object event id of business object " + srcBO
								+ " is \"" + srcOEI
								+ "\", there is no corresponding business object with same object event id");
			}
		}

		return result;
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	//
	// //////////////////// Set operation /////////////////////////////////////////////////
	//
	// /////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get the difference of set A and set B. The elements inside returned set
	 * belong to set A, but not set B.
	 */
	private static int[] setMinus(int[] setA, int[] setB) {
		int num = 0;
		// Sized for the case where nothing in setA is removed.
		int[] temp = new int[setA.length];
		// Keeps setA's order and any duplicates not in setB. For example, {1, 1, 2, 3} minus {2}
		// gives {1, 1, 3}. Cost is setA.length × setB.length comparisons.
		for (int i = 0; i < setA.length; i++) {
			int valA = setA[i];
			boolean found = false;
			for (int j = 0; j < setB.length; j++) {
				int valB = setB[j];
				if (valA == valB) {
					found = true;
					break;
				}
			}
			if (!found) {
				temp[num++] = valA;
			}
		}
		// Trimmed copy so that the array length equals the number of surviving elements.
		int[] toBeReturned = new int[num];
		for (int i = 0; i < num; i++) {
			toBeReturned[i] = temp[i];
		}
		return toBeReturned;
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	//
	// //////////////////// Check relationship schema /////////////////////////////////////
	//
	// /////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Check if the relationship is composite. True if it has child.
	 */
	private static boolean isCompositeRelationship(Role role)
			throws RelationshipUserException {
		// The returned value is the path to the child objects. Null means the role has no child
		// key attributes.
		String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null,
				null);

		if (null == pathToChildren) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Copy a business object attribute value to a role object attribute.
	 */
	private static void copyRoleObjAttrFrom(Role role, DataObject bo,
			DataObject sourceBO, String sourceBOAttr)
			throws RelationshipUserException {
		// Only the first key attribute is used. A role with no key attributes makes get(0) throw.
		List attrs = role.getKeyAttribute();
		String attr = ((KeyAttribute) attrs.get(0)).getPath();
		// The value is carried across as a string.
		String rawValue = RelationshipUtil.getBOAttrValue(sourceBO, sourceBOAttr);
		RelationshipUtil.setBOAttrValue(bo, attr, rawValue);
	}

	/**
	 * Copy a role object attribute value to a business object attribute.
	 */
	private static void copyRoleObjAttrTo(Role role, DataObject bo,
			DataObject destBO, String destBOAttr)
			throws RelationshipUserException {
		List attrs = role.getKeyAttribute();
		String attr = ((KeyAttribute) attrs.get(0)).getPath();
		String rawValue = RelationshipUtil.getBOAttrValue(bo, attr);
		RelationshipUtil.setBOAttrValue(destBO, destBOAttr, rawValue);
	}

	/**
	 * Looks up the relationship schema by name and throws an exception if it
	 * is not defined.
	 * 
	 * @param relationshipName
	 *            the name of the relationship.
	 * 
	 * @return the Relationship found.
	 */
	private final static Relationship adminCheckRelnMetadata(
			String relationshipName) throws RelationshipUserException {
		Relationship reln = RelationshipUtil
				.getRelationshipSchema(relationshipName);
		// A missing schema becomes a user exception with a localized message rather than a null
		// return.
		if (null == reln) {
			String[] params = new String[1];
			params[0] = relationshipName;
			String formattedMsg = RelationshipServiceMessageUtil.getString(
					"relationship.def.not.found", params);
			throw new RelationshipUserException(formattedMsg);
		}

		return reln;
	}

	/**
	 * Returns the generic (managed) role of the relationship, throwing an
	 * exception if there is none.
	 */
	private final static Role checkGenericRole(Relationship reln)
			throws RelationshipUserException {
		Role genRole = RelationshipUtil.getGenericRole(reln);
		if (null == genRole) {
			throw new RelationshipUserException(
					"No generic (managed) role found in relationship \""
							+ RelationshipUtil.getFullName(reln) + "\"");
		}

		return genRole;
	}

	/**
	 * Checks if the context passed in is supported or not. If not, throw an
	 * exception.
	 */
	private final static void checkCallingContext(String context)
			throws RelationshipUserException {
		// The comparison ignores case. A null context matches none of these, so it is rejected
		// with "null" in the message.
		if ("EVENT_DELIVERY".equalsIgnoreCase(context)
				|| "SERVICE_CALL_REQUEST".equalsIgnoreCase(context)
				|| "SERVICE_CALL_RESPONSE".equalsIgnoreCase(context)
				|| "SERVICE_CALL_FAILURE".equalsIgnoreCase(context)) {
			return;
		} else {
			throw new RelationshipUserException("\"" + context
					+ "\" is not a supported calling context");
		}
	}

	/**
	 * Throws an exception if the role object types of the application role and
	 * the generic (managed) role are the same.
	 */
	private final static void checkRoleObjectType(Role appRole, Role genRole)
			throws RelationshipUserException {
		Object asboType = appRole.getRoleObject().getRoleObjectType();
		Object gboType = genRole.getRoleObject().getRoleObjectType();
		// Equal role object types on both sides are rejected.
		if (asboType.equals(gboType) == true) {
			throw new RelationshipUserException(
					"Business object type in role \""
							+ RelationshipUtil.getFullName(appRole)
							+ "\" and managed role \""
							+ RelationshipUtil.getFullName(genRole)
							+ "\" are both \""
							+ RelationshipUtil.getFullName(XSDTypeUtil
									.getQNameNamespaceURI(gboType),
									XSDTypeUtil.getQNameLocalPart(gboType)));
		}
	}

	/**
	 * Checks if the business object's type is the given role object type or
	 * derived from it.
	 */
	private final static boolean isOfRoleObjectType(DataObject bo,
			Type boRoleObjectType) {
		return isOfRoleObjectType(bo.getType(), boRoleObjectType);
	}

	/**
	 * Checks if the type is the role object type of the role or derived from
	 * it; throws if the role object type cannot be found.
	 */
	private final static boolean isOfRoleObjectType(Type type, Role role)
			throws RelationshipUserException {
		// The role object type comes from the cache. Its absence is logged as severe and thrown.
		Type boRoleObjectType = RoleObjectTypeCache.getRoleObjectType(role);
		if (null == boRoleObjectType) {
			String[] params = new String[1];
			params[0] = RelationshipUtil.getFullName(role);

			String formattedMsg = RelationshipServiceMessageUtil.getString(
					"role.object.type.not.found", params);

			logger.logp(Level.SEVERE, SOURCECLASS, "isOfRoleObjectType(Type, Role)",
					formattedMsg);
			throw new RelationshipUserException(formattedMsg);
		}

		// True for the role object type itself or any subtype of it.
		return RelationshipUtil.isSuperTypeOf(boRoleObjectType, type);
	}

	/**
	 * Return the business object type referenced by the role object of the
	 * role specified.
	 */
	private final static Type getRoleObjectBOType(Role role)
			throws RelationshipUserException {
		Type boRoleObjectType = RoleObjectTypeCache.getRoleObjectType(role);
		if (null == boRoleObjectType) {
			String[] params = new String[1];
			params[0] = RelationshipUtil.getFullName(role);

			String formattedMsg = RelationshipServiceMessageUtil.getString(
					"role.object.type.not.found", params);

			logger.logp(Level.SEVERE, SOURCECLASS, "getRoleObjectBOType(Role)",
					formattedMsg);
			throw new RelationshipUserException(formattedMsg);
		}

		return boRoleObjectType;
	}

	/**
	 * Check if type is a subtype or same of roleObjectType.
	 */
	private final static boolean isOfRoleObjectType(Type type,
			Type boRoleObjectType) {
		// No null check here: callers pass a resolved role object type.
		return RelationshipUtil.isSuperTypeOf(boRoleObjectType, type);
	}

	/**
	 * Check the identity relationship. Exception if not identity relationship.
	 */
	private final static Relationship checkIdentityReln(
			String relationshipName) throws RelationshipUserException {
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
		// Relationships that are not identity relationships are rejected.
		if (reln.isIdentity() == false) {
			throw new RelationshipUserException("\"" + relationshipName
					+ "\" is not an identity relationship");
		}

		return reln;
	}

	/**
	 * Check the non-identity relationship. Exception if it is an identity
	 * relationship.
	 */
	private final static Relationship checkNonIdentityReln(
			String relationshipName) throws RelationshipUserException {
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
		// Identity relationships are rejected.
		if (reln.isIdentity() == true) {
			throw new RelationshipUserException("\"" + relationshipName
					+ "\" is an identity relationship");
		}

		return reln;
	}

}
