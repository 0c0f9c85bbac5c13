// Stand-in for the SCA module description model: builds and registers its EMF package.
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.Wire;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EClassifierImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class SCDLPackageImpl extends EPackageImpl implements SCDLPackage {
    private static SCDLPackageImpl instance;

    private EClass interfaceQualifier, port, iface, operation, interfaceSet, part, component, importClass, export, documentRoot, reference, referenceSet;

    private EClass implementation, implementationQualifier, referenceQualifier, transaction, reliability, deliverAsyncAt, wire, module, scaImportBinding, scaExportBinding;

    private SCDLPackageImpl() {
        super(eNS_URI, new Factory());
        ((Factory) getEFactoryInstance()).pkg = this;
    }

    public static synchronized SCDLPackage init() {
        if (instance != null) {
            return instance;
        }
        Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
        if (registered instanceof SCDLPackageImpl) {
            instance = (SCDLPackageImpl) registered;
            return instance;
        }
        instance = new SCDLPackageImpl();
        instance.build();
        EPackage.Registry.INSTANCE.put(eNS_URI, instance);
        return instance;
    }

    private EClass eclass(int id, String name, Class<?> instanceClass, boolean isAbstract) {
        EClass c = EcoreFactory.eINSTANCE.createEClass();
        ((EClassifierImpl) c).setClassifierID(id);
        c.setName(name);
        c.setInstanceClass(instanceClass);
        c.setAbstract(isAbstract);
        getEClassifiers().add(c);
        return c;
    }

    private static EAttribute attribute(EClass owner, String name, EClassifier type) {
        EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
        a.setName(name);
        a.setEType(type);
        owner.getEStructuralFeatures().add(a);
        return a;
    }

    private static EReference reference(EClass owner, String name, EClass type, boolean containment, boolean many) {
        EReference r = EcoreFactory.eINSTANCE.createEReference();
        r.setName(name);
        r.setEType(type);
        r.setContainment(containment);
        r.setUpperBound(many ? -1 : 1);
        owner.getEStructuralFeatures().add(r);
        return r;
    }

    private static void opposites(EReference a, EReference b) {
        a.setEOpposite(b);
        b.setEOpposite(a);
        b.setTransient(true);
    }

    private void build() {
        setName("scdl");
        setNsPrefix("scdl");
        setNsURI(eNS_URI);
        EcorePackage ecore = EcorePackage.eINSTANCE;
        // in the order of their classifier ids
        reference = eclass(REFERENCE, "Reference", com.ibm.wsspi.sca.scdl.Reference.class, false);
        component = eclass(COMPONENT, "Component", Component.class, false);
        documentRoot = eclass(DOCUMENT_ROOT, "DocumentRoot", DocumentRoot.class, false);
        export = eclass(EXPORT, "Export", Export.class, false);
        implementation = eclass(IMPLEMENTATION, "Implementation", Implementation.class, true);
        implementationQualifier = eclass(IMPLEMENTATION_QUALIFIER, "ImplementationQualifier", ImplementationQualifier.class, true);
        iface = eclass(INTERFACE, "Interface", Interface.class, false);
        importClass = eclass(IMPORT, "Import", Import.class, false);
        operation = eclass(OPERATION, "Operation", Operation.class, false);
        part = eclass(PART, "Part", Part.class, true);
        port = eclass(PORT, "Port", Port.class, false);
        referenceQualifier = eclass(REFERENCE_QUALIFIER, "ReferenceQualifier", ReferenceQualifier.class, true);
        interfaceQualifier = eclass(INTERFACE_QUALIFIER, "InterfaceQualifier", InterfaceQualifier.class, true);
        interfaceSet = eclass(INTERFACE_SET, "InterfaceSet", InterfaceSet.class, false);
        transaction = eclass(TRANSACTION, "Transaction", Transaction.class, false);
        referenceSet = eclass(REFERENCE_SET, "ReferenceSet", com.ibm.wsspi.sca.scdl.ReferenceSet.class, false);
        reliability = eclass(RELIABILITY, "Reliability", Reliability.class, false);
        deliverAsyncAt = eclass(DELIVER_ASYNC_AT, "DeliverAsyncAt", DeliverAsyncAt.class, false);
        wire = eclass(WIRE, "Wire", Wire.class, false);
        module = eclass(MODULE, "Module", Module.class, false);
        scaImportBinding = eclass(SCA_IMPORT_BINDING, "SCAImportBinding", SCAImportBinding.class, false);
        scaExportBinding = eclass(SCA_EXPORT_BINDING, "SCAExportBinding", null, false);
        component.getESuperTypes().add(part);
        importClass.getESuperTypes().add(part);
        export.getESuperTypes().add(part);
        transaction.getESuperTypes().add(implementationQualifier);
        reliability.getESuperTypes().add(referenceQualifier);
        deliverAsyncAt.getESuperTypes().add(referenceQualifier);

        attribute(interfaceQualifier, "description", ecore.getEString());
        EReference qPort = reference(interfaceQualifier, "port", port, false, false);
        EReference qInterface = reference(interfaceQualifier, "interface", iface, false, false);
        EReference qOperation = reference(interfaceQualifier, "operation", operation, false, false);

        attribute(port, "name", ecore.getEString());
        reference(port, "part", part, false, false);
        opposites(reference(port, "interfaceQualifiers", interfaceQualifier, true, true), qPort);

        element(reference(iface, "operations", operation, true, true), "method", false);
        attribute(iface, "preferredInteractionStyle", ecore.getEString());
        attribute(iface, "description", ecore.getEString());
        attribute(iface, "interfaceName", ecore.getEString());
        opposites(element(reference(iface, "interfaceQualifiers", interfaceQualifier, true, true), "interfaceQualifier", true), qInterface);

        attribute(operation, "name", ecore.getEString());
        attribute(operation, "preferredInteractionStyle", ecore.getEString());
        attribute(operation, "description", ecore.getEString());
        attribute(operation, "oneWay", ecore.getEBoolean());
        opposites(element(reference(operation, "interfaceQualifiers", interfaceQualifier, true, true), "interfaceQualifier", true), qOperation);

        element(reference(interfaceSet, "interfaces", iface, true, true), "interface", false);
        element(reference(interfaceSet, "interfaceQualifiers", interfaceQualifier, true, true), "interfaceQualifier", true);

        attribute(part, "name", ecore.getEString());
        attribute(part, "displayName", ecore.getEString());
        attribute(part, "description", ecore.getEString());
        element(reference(part, "interfaceSet", interfaceSet, true, false), "interfaces", false);
        element(reference(component, "referenceSet", referenceSet, true, false), "references", false);
        element(reference(component, "implementation", ecore.getEObject(), true, false), "implementation", false);
        attribute(reference, "name", ecore.getEString());
        attribute(reference, "multiplicity", ecore.getEString());
        element(reference(reference, "interfaces", iface, true, true), "interface", false);
        element(reference(reference, "referenceQualifiers", ecore.getEObject(), true, true), "referenceQualifier", true);
        element(reference(reference, "wires", wire, true, true), "wire", false);
        attribute(wire, "targetName", ecore.getEString()).getEAnnotations().add(xml("attribute", "target", false));
        element(reference(referenceSet, "references", reference, true, true), "reference", false);
        element(reference(referenceSet, "referenceQualifiers", ecore.getEObject(), true, true), "referenceQualifier", true);
        element(reference(implementation, "implementationQualifiers", implementationQualifier, true, true), "implementationQualifier", true);
        attribute(transaction, "value", ecore.getEString());
        attribute(reliability, "value", ecore.getEString());
        attribute(deliverAsyncAt, "value", ecore.getEString());
        element(reference(importClass, "binding", ecore.getEObject(), true, false), "esbBinding", false);
        attribute(export, "targetName", ecore.getEString()).getEAnnotations().add(xml("attribute", "target", false));
        element(reference(export, "binding", ecore.getEObject(), true, false), "esbBinding", false);
        attribute(module, "name", ecore.getEString());
        attribute(scaImportBinding, "module", ecore.getEString());
        attribute(scaImportBinding, "export", ecore.getEString());

        // a .component, .import, .export or sca.module file's root element is the one of these it holds
        addAnnotation(documentRoot, EXTENDED_META_DATA, new String[] {"name", ""});
        for (EClass root : new EClass[] {component, importClass, export, module}) {
            String name = root.getName().substring(0, 1).toLowerCase() + root.getName().substring(1);
            element(reference(documentRoot, name, root, true, false), name, true);
        }
    }

    private static final String EXTENDED_META_DATA = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";

    private static EAnnotation xml(String kind, String name, boolean qualified) {
        EAnnotation a = EcoreFactory.eINSTANCE.createEAnnotation();
        a.setSource(EXTENDED_META_DATA);
        a.getDetails().put("kind", kind);
        a.getDetails().put("name", name);
        if (qualified) {
            a.getDetails().put("namespace", "##targetNamespace");
        }
        return a;
    }

    /** Reads and writes the feature as child elements of this name, in the module files' namespace when qualified. */
    private static EReference element(EReference r, String name, boolean qualified) {
        r.getEAnnotations().add(xml("element", name, qualified));
        return r;
    }

    public EClass getInterfaceQualifier() {
        return interfaceQualifier;
    }

    public EClass getPort() {
        return port;
    }

    public EClass getInterface() {
        return iface;
    }

    public EClass getOperation() {
        return operation;
    }

    public EClass getInterfaceSet() {
        return interfaceSet;
    }

    public EClass getPart() {
        return part;
    }

    public EClass getComponent() {
        return component;
    }

    public EClass getImport() {
        return importClass;
    }

    public EClass getExport() {
        return export;
    }

    public EClass getDocumentRoot() {
        return documentRoot;
    }

    public EClass getReference() {
        return reference;
    }

    public EClass getReferenceSet() {
        return referenceSet;
    }

    public EClass getImplementation() {
        return implementation;
    }

    /** Creates the objects of the package, each of them implementing the interface of its class. */
    static class Factory extends EFactoryImpl {
        SCDLPackageImpl pkg;

        public EObject create(EClass eClass) {
            if (eClass == pkg.port) {
                return new ModelObjects.PortImpl(eClass);
            }
            if (eClass == pkg.iface) {
                return new ModelObjects.InterfaceImpl(eClass);
            }
            if (eClass == pkg.operation) {
                return new OperationImpl(eClass);
            }
            if (eClass == pkg.interfaceSet) {
                return new ModelObjects.InterfaceSetImpl(eClass);
            }
            if (eClass == pkg.component) {
                return new ModelObjects.ComponentImpl(eClass);
            }
            if (eClass == pkg.importClass) {
                return new ModelObjects.ImportImpl(eClass);
            }
            if (eClass == pkg.export) {
                return new ModelObjects.ExportImpl(eClass);
            }
            if (eClass == pkg.reference) {
                return new ModelObjects.ReferenceImpl(eClass);
            }
            if (eClass == pkg.referenceSet) {
                return new ModelObjects.ReferenceSetImpl(eClass);
            }
            if (eClass == pkg.transaction) {
                return new ModelObjects.TransactionImpl(eClass);
            }
            if (eClass == pkg.reliability) {
                return new ModelObjects.ReliabilityImpl(eClass);
            }
            if (eClass == pkg.deliverAsyncAt) {
                return new ModelObjects.DeliverAsyncAtImpl(eClass);
            }
            if (eClass == pkg.wire) {
                return new ModelObjects.WireImpl(eClass);
            }
            if (eClass == pkg.module) {
                return new ModelObjects.ModuleImpl(eClass);
            }
            if (eClass == pkg.scaImportBinding) {
                return new ModelObjects.SCAImportBindingImpl(eClass);
            }
            if (eClass == pkg.documentRoot) {
                return new DocumentRootImpl(eClass);
            }
            return super.create(eClass);
        }
    }
}
