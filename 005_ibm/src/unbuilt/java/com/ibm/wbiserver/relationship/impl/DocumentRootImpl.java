/*
 * EMF document root for the relationship model, whose relationship and role elements have no
 * fields of their own but live as entries in the lazily built mixed feature map. Two lazily built
 * string-to-string maps hold namespace prefixes and schema locations. The reflective eGet, eSet,
 * eUnset, eIsSet and eInverseRemove all switch on feature IDs 0 to 4 in one fixed order: mixed,
 * prefix map, schema location, relationship, role. That numbering must match the IDs passed when
 * the containers are built and the feature order in the package.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.DocumentRootImpl#getRelationship <em>Relationship</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.DocumentRootImpl#getRole <em>Role</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	public static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected FeatureMap mixed = null;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap xMLNSPrefixMap = null;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap xSISchemaLocation = null;

	/**
	 * Protected, so client code gets instances through the factory's createDocumentRoot rather
	 * than by direct construction.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * The feature IDs 0 to 4 used in the switches below are counted relative to the class returned
	 * here.
	 */
	protected EClass eStaticClass() {
		return RelationshipPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Built on first access; the 0 passed in is this feature's ID, so changes to the map notify as
	 * feature 0, matching case 0 below.
	 */
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	/**
	 * The ID 1 ties this map's notifications to case 1 in the reflective methods; entries are
	 * string keys mapped to string values.
	 */
	public EMap getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	/**
	 * Same pattern as the prefix map, with ID 2 matching case 2 below.
	 */
	public EMap getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	/**
	 * Reads the relationship entry out of the mixed map, with proxy resolution on; calling it
	 * creates the mixed map if it does not exist yet.
	 */
	public Relationship getRelationship() {
		return (Relationship)getMixed().get(RelationshipPackage.Literals.DOCUMENT_ROOT__RELATIONSHIP, true);
	}

	/**
	 * Adds the entry without sending its own notification and returns the chain for the caller to
	 * dispatch; eInverseRemove passes null here to drop the entry.
	 */
	public NotificationChain basicSetRelationship(Relationship newRelationship, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(RelationshipPackage.Literals.DOCUMENT_ROOT__RELATIONSHIP, newRelationship, msgs);
	}

	/**
	 * Replaces any existing relationship entry in the mixed map, so at most one is held at a time.
	 */
	public void setRelationship(Relationship newRelationship) {
		((FeatureMap.Internal)getMixed()).set(RelationshipPackage.Literals.DOCUMENT_ROOT__RELATIONSHIP, newRelationship);
	}

	/**
	 * Like getRelationship, but for the role entry, which shares the same mixed map.
	 */
	public Role getRole() {
		return (Role)getMixed().get(RelationshipPackage.Literals.DOCUMENT_ROOT__ROLE, true);
	}

	public NotificationChain basicSetRole(Role newRole, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(RelationshipPackage.Literals.DOCUMENT_ROOT__ROLE, newRole, msgs);
	}

	public void setRole(Role newRole) {
		((FeatureMap.Internal)getMixed()).set(RelationshipPackage.Literals.DOCUMENT_ROOT__ROLE, newRole);
	}

	/**
	 * Invoked when a contained object is detached from the other side; the three container
	 * features remove it from their list, while the two single elements are cleared by storing
	 * null.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getMixed()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetRelationship(null, msgs);
			case 4:
				return basicSetRole(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * With coreType true the raw EMF containers are returned; otherwise the feature map's wrapper
	 * or each EMap's plain map() view is returned for generic clients.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case 1:
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case 2:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case 3:
				return getRelationship();
			case 4:
				return getRole();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For IDs 0 to 2 the new value replaces the whole contents of that container rather than
	 * adding to it.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case 1:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case 3:
				setRelationship((Relationship)newValue);
				return;
			case 4:
				setRole((Role)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing creates an empty container first when none exists, so unsetting leaves an empty
	 * structure rather than null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getMixed().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setRelationship((Relationship)null);
				return;
			case 4:
				setRole((Role)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The three containers are checked through their fields so that an unset, never-built
	 * container is not created just to test it; cases 3 and 4 go through the getters, which may
	 * build the mixed map.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return mixed != null && !mixed.isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				return getRelationship() != null;
			case 4:
				return getRole() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the inherited form; otherwise the mixed map is appended, printing null
	 * when it has never been built.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
