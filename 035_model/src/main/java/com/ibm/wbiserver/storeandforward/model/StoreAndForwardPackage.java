/*
 * Holds the metadata contract for the store-and-forward model: its name, namespace URI and prefix,
 * integer IDs for each class and feature, and accessors that return the Ecore classes, attributes
 * and references. Implementation classes switch on the integer feature IDs in eGet, eSet, eUnset
 * and eIsSet. The Literals constants give the same metadata as objects. Class IDs run from 0 to 3,
 * and each class numbers its features from 0, so the IDs and the FEATURE_COUNT values must stay in
 * step with the registered metadata.
 */
package com.ibm.wbiserver.storeandforward.model;

import com.ibm.wbiserver.storeandforward.model.impl.StoreAndForwardPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface StoreAndForwardPackage extends EPackage {
    String eNAME = "model";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/storeAndForward/7.0.0";

    String eNS_PREFIX = "sf";

    /**
     * Shared package instance. Initializing this interface runs the implementation's init, and the
     * Literals constants below also depend on it.
     */
    StoreAndForwardPackage eINSTANCE = StoreAndForwardPackageImpl.init();

    /**
     * Class ID. It is separate from the feature IDs that follow, which are numbered within each
     * class starting at zero.
     */
    int DOCUMENT_ROOT = 0;

    int DOCUMENT_ROOT__MIXED = 0;

    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

    int DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER = 3;

    /**
     * Equals the document root's last feature ID plus one (3 + 1).
     */
    int DOCUMENT_ROOT_FEATURE_COUNT = 4;

    int EXCEPTION_SPECIFICATION = 1;

    int EXCEPTION_SPECIFICATION__EXCEPTION_NAME = 0;

    int EXCEPTION_SPECIFICATION__EXCEPTION_MESSAGE = 1;

    int EXCEPTION_SPECIFICATION__EXCEPTION_CHAIN = 2;

    int EXCEPTION_SPECIFICATION__EXCEPTION_HIERARCHY = 3;

    int EXCEPTION_SPECIFICATION_FEATURE_COUNT = 4;

    int STORE_AND_FORWARD = 2;

    int STORE_AND_FORWARD__STORE_POINT_NAME = 0;

    int STORE_AND_FORWARD__MAX_ACTIVE_REQUESTS = 1;

    int STORE_AND_FORWARD__EXCEPTION = 2;

    int STORE_AND_FORWARD__OCCURENCES = 3;

    int STORE_AND_FORWARD__LISTENERS = 4;

    int STORE_AND_FORWARD_FEATURE_COUNT = 5;

    int STORE_AND_FORWARD_QUALIFIER = 3;

    int STORE_AND_FORWARD_QUALIFIER__DESCRIPTION = 0;

    /**
     * This feature ID is 4 while DESCRIPTION is 0 and the count is 5. Lookups by ID for this class
     * must use these exact numbers rather than assume they run on from DESCRIPTION.
     */
    int STORE_AND_FORWARD_QUALIFIER__STORE_AND_FORWARD = 4;

    int STORE_AND_FORWARD_QUALIFIER_FEATURE_COUNT = 5;

    /**
     * Each accessor returns the metadata object for a class or feature, and the Literals interface
     * caches these results as constants.
     */
    EClass getDocumentRoot();

    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_StoreAndForwardQualifier();

    EClass getExceptionSpecification();

    EAttribute getExceptionSpecification_ExceptionName();

    EAttribute getExceptionSpecification_ExceptionMessage();

    EAttribute getExceptionSpecification_ExceptionChain();

    EAttribute getExceptionSpecification_ExceptionHierarchy();

    EClass getStoreAndForward();

    EAttribute getStoreAndForward_StorePointName();

    EAttribute getStoreAndForward_MaxActiveRequests();

    EReference getStoreAndForward_Exception();

    EAttribute getStoreAndForward_Occurences();

    EAttribute getStoreAndForward_Listeners();

    EClass getStoreAndForwardQualifier();

    EReference getStoreAndForwardQualifier_StoreAndForward();

    StoreAndForwardFactory getStoreAndForwardFactory();

    /**
     * Constants holding the same metadata objects as the accessors above. Each is read from
     * eINSTANCE when this nested interface is first initialized, so the first use of any literal
     * forces the package to be initialized.
     */
    interface Literals {
        EClass DOCUMENT_ROOT = StoreAndForwardPackage.eINSTANCE.getDocumentRoot();

        EAttribute DOCUMENT_ROOT__MIXED = StoreAndForwardPackage.eINSTANCE.getDocumentRoot_Mixed();

        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = StoreAndForwardPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = StoreAndForwardPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

        EReference DOCUMENT_ROOT__STORE_AND_FORWARD_QUALIFIER = StoreAndForwardPackage.eINSTANCE.getDocumentRoot_StoreAndForwardQualifier();

        EClass EXCEPTION_SPECIFICATION = StoreAndForwardPackage.eINSTANCE.getExceptionSpecification();

        EAttribute EXCEPTION_SPECIFICATION__EXCEPTION_NAME = StoreAndForwardPackage.eINSTANCE.getExceptionSpecification_ExceptionName();

        EAttribute EXCEPTION_SPECIFICATION__EXCEPTION_MESSAGE = StoreAndForwardPackage.eINSTANCE.getExceptionSpecification_ExceptionMessage();

        EAttribute EXCEPTION_SPECIFICATION__EXCEPTION_CHAIN = StoreAndForwardPackage.eINSTANCE.getExceptionSpecification_ExceptionChain();

        EAttribute EXCEPTION_SPECIFICATION__EXCEPTION_HIERARCHY = StoreAndForwardPackage.eINSTANCE.getExceptionSpecification_ExceptionHierarchy();

        EClass STORE_AND_FORWARD = StoreAndForwardPackage.eINSTANCE.getStoreAndForward();

        EAttribute STORE_AND_FORWARD__STORE_POINT_NAME = StoreAndForwardPackage.eINSTANCE.getStoreAndForward_StorePointName();

        EAttribute STORE_AND_FORWARD__MAX_ACTIVE_REQUESTS = StoreAndForwardPackage.eINSTANCE.getStoreAndForward_MaxActiveRequests();

        EReference STORE_AND_FORWARD__EXCEPTION = StoreAndForwardPackage.eINSTANCE.getStoreAndForward_Exception();

        EAttribute STORE_AND_FORWARD__OCCURENCES = StoreAndForwardPackage.eINSTANCE.getStoreAndForward_Occurences();

        EAttribute STORE_AND_FORWARD__LISTENERS = StoreAndForwardPackage.eINSTANCE.getStoreAndForward_Listeners();

        EClass STORE_AND_FORWARD_QUALIFIER = StoreAndForwardPackage.eINSTANCE.getStoreAndForwardQualifier();

        EReference STORE_AND_FORWARD_QUALIFIER__STORE_AND_FORWARD = StoreAndForwardPackage.eINSTANCE.getStoreAndForwardQualifier_StoreAndForward();

    }

} // StoreAndForwardPackage
