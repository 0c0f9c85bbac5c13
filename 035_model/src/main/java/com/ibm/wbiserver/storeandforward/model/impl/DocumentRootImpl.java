/*
 * Implements the document root as an EMF object whose mixed feature map, prefix map and schema
 * location map are created on first access. The qualifier child has no field of its own: its
 * getter, setter and basic setter all read or write an entry of the mixed feature map under the
 * qualifier feature. The reflective eGet, eSet, eUnset and eIsSet methods switch on the package's
 * feature IDs and route to these accessors. Any other ID goes to the superclass.
 */
package com.ibm.wbiserver.storeandforward.model.impl;

import com.ibm.wbiserver.storeandforward.model.DocumentRoot;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
    /**
     * Holds the mixed content, including the qualifier entry. It stays null until getMixed is
     * first called.
     */
    protected FeatureMap mixed = null;

    /**
     * Namespace prefix map, built lazily by getXMLNSPrefixMap.
     */
    protected EMap xMLNSPrefixMap = null;

    protected EMap xSISchemaLocation = null;

    /**
     * The constructor is protected, so code outside this package and its subclasses cannot call it
     * directly.
     */
    protected DocumentRootImpl() {
        super();
    }

    /**
     * Tells EMF which metadata class describes this object, taken from the package literals.
     */
    protected EClass eStaticClass() {
        return StoreAndForwardPackage.Literals.DOCUMENT_ROOT;
    }

    public FeatureMap getMixed() {
        if (mixed == null) {
            // Created once and then reused. The feature ID ties the map to the mixed feature of
            // this owner.
            mixed = new BasicFeatureMap(this, StoreAndForwardPackage.DOCUMENT_ROOT__MIXED);
        }
        return mixed;
    }

    public EMap getXMLNSPrefixMap() {
        if (xMLNSPrefixMap == null) {
            // Entries are string-to-string map entries owned by this object under the prefix map
            // feature ID.
            xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, StoreAndForwardPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
        }
        return xMLNSPrefixMap;
    }

    public EMap getXSISchemaLocation() {
        if (xSISchemaLocation == null) {
            xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, StoreAndForwardPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
        }
        return xSISchemaLocation;
    }

    public StoreAndForwardQualifier getStoreAndForwardQualifier() {
        // Reads the qualifier entry from the mixed map with resolve set to true, so a proxy entry
        // is resolved before it is returned.
        return (StoreAndForwardQualifier) getMixed().get(StoreAndForwardPackage.Literals.DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER, true);
    }

    /**
     * Uses the feature map's internal basicAdd, which chains notifications into msgs instead of
     * sending them. The caller must dispatch the returned chain.
     */
    public NotificationChain basicSetStoreAndForwardQualifier(StoreAndForwardQualifier newStoreAndForwardQualifier, NotificationChain msgs) {
        return ((FeatureMap.Internal) getMixed()).basicAdd(StoreAndForwardPackage.Literals.DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER, newStoreAndForwardQualifier, msgs);
    }

    public void setStoreAndForwardQualifier(StoreAndForwardQualifier newStoreAndForwardQualifier) {
        ((FeatureMap.Internal) getMixed()).set(StoreAndForwardPackage.Literals.DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER, newStoreAndForwardQualifier);
    }

    /**
     * Handles EMF inverse removal of otherEnd. Each map drops that entry through its internal
     * basicRemove, and the qualifier case hands null to basicAdd, with notifications collected in
     * msgs.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case StoreAndForwardPackage.DOCUMENT_ROOT__MIXED:
                return ((InternalEList) getMixed()).basicRemove(otherEnd, msgs);
            case StoreAndForwardPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                return ((InternalEList) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
            case StoreAndForwardPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                return ((InternalEList) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
            case StoreAndForwardPackage.DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER:
                return basicSetStoreAndForwardQualifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case StoreAndForwardPackage.DOCUMENT_ROOT__MIXED:
                // Callers passing coreType get the feature map itself; other callers get its
                // wrapper view.
                if (coreType) return getMixed();
                return ((FeatureMap.Internal) getMixed()).getWrapper();
            case StoreAndForwardPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                // The maps follow the same split: the EMap for core callers and its java.util.Map
                // view otherwise.
                if (coreType) return getXMLNSPrefixMap();
                else return getXMLNSPrefixMap().map();
            case StoreAndForwardPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                if (coreType) return getXSISchemaLocation();
                else return getXSISchemaLocation().map();
            case StoreAndForwardPackage.DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER:
                return getStoreAndForwardQualifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Replaces each collection's whole contents with newValue. The qualifier case casts, so a
     * value of another type throws ClassCastException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case StoreAndForwardPackage.DOCUMENT_ROOT__MIXED:
                ((FeatureMap.Internal) getMixed()).set(newValue);
                return;
            case StoreAndForwardPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                ((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
                return;
            case StoreAndForwardPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                ((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
                return;
            case StoreAndForwardPackage.DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER:
                setStoreAndForwardQualifier((StoreAndForwardQualifier) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Clearing a collection creates it first if it was never accessed. Unsetting the qualifier
     * sets it to null.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case StoreAndForwardPackage.DOCUMENT_ROOT__MIXED:
                getMixed().clear();
                return;
            case StoreAndForwardPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                getXMLNSPrefixMap().clear();
                return;
            case StoreAndForwardPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                getXSISchemaLocation().clear();
                return;
            case StoreAndForwardPackage.DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER:
                setStoreAndForwardQualifier((StoreAndForwardQualifier) null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case StoreAndForwardPackage.DOCUMENT_ROOT__MIXED:
                // Checks the field directly, so asking whether a collection is set never creates
                // it. An empty collection counts as unset.
                return mixed != null && !mixed.isEmpty();
            case StoreAndForwardPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
                return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
            case StoreAndForwardPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
                return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
            case StoreAndForwardPackage.DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER:
                // Goes through getMixed, so this case does create the mixed map if it was absent.
                return getStoreAndForwardQualifier() != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the base description. Otherwise the mixed map is appended, shown as
        // null if it was never created.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (mixed: ");
        result.append(mixed);
        result.append(')');
        return result.toString();
    }

} // DocumentRootImpl
