// Stand-in for the SCA module description model: its EMF package (parts, interfaces, operations, ports and qualifiers).
package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface SCDLPackage extends EPackage {
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0";

    SCDLPackage eINSTANCE = com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl.init();

    /**
     * Classifier ids, the ones the validators switch on: Reference 0, Implementation 4, Interface 6,
     * InterfaceQualifier 17, InterfaceSet 18, Transaction 22, ReferenceSet 23, Reliability 29 and
     * DeliverAsyncAt 47; the other classes take free ids.
     */
    int REFERENCE = 0;
    int COMPONENT = 1;
    int DOCUMENT_ROOT = 2;
    int EXPORT = 3;
    int IMPLEMENTATION = 4;
    int IMPLEMENTATION_QUALIFIER = 5;
    int INTERFACE = 6;
    int IMPORT = 7;
    int OPERATION = 8;
    int PART = 9;
    int PORT = 10;
    int REFERENCE_QUALIFIER = 11;
    int WIRE = 12;
    int MODULE = 13;
    int SCA_IMPORT_BINDING = 14;
    int SCA_EXPORT_BINDING = 15;
    int INTERFACE_QUALIFIER = 17;
    int INTERFACE_SET = 18;
    int TRANSACTION = 22;
    int REFERENCE_SET = 23;
    int RELIABILITY = 29;
    int DELIVER_ASYNC_AT = 47;

    /** Feature ids of the classes that subclasses and containers in other packages refer to. */
    int INTERFACE_QUALIFIER__DESCRIPTION = 0;
    int INTERFACE_QUALIFIER__PORT = 1;
    int INTERFACE_QUALIFIER__INTERFACE = 2;
    int INTERFACE_QUALIFIER__OPERATION = 3;
    int PORT__INTERFACE_QUALIFIERS = 2;
    int INTERFACE__INTERFACE_QUALIFIERS = 4;
    int OPERATION__INTERFACE_QUALIFIERS = 4;

    EClass getInterfaceQualifier();

    EClass getPort();

    EClass getInterface();

    EClass getOperation();

    EClass getInterfaceSet();

    EClass getPart();

    EClass getComponent();

    EClass getImport();

    EClass getExport();

    EClass getDocumentRoot();

    EClass getReference();

    EClass getReferenceSet();

    EClass getImplementation();

    interface Literals {
        EClass INTERFACE_QUALIFIER = eINSTANCE.getInterfaceQualifier();
        EClass PORT = eINSTANCE.getPort();
        EClass INTERFACE = eINSTANCE.getInterface();
        EClass OPERATION = eINSTANCE.getOperation();
        EClass INTERFACE_SET = eINSTANCE.getInterfaceSet();
        EClass COMPONENT = eINSTANCE.getComponent();
        EClass IMPORT = eINSTANCE.getImport();
        EClass EXPORT = eINSTANCE.getExport();
        EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
    }
}
