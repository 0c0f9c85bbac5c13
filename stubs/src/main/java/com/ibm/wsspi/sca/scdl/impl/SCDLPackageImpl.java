// Stand-in for the SCA module description model: builds and registers its EMF package.
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class SCDLPackageImpl extends EPackageImpl implements SCDLPackage {
    private static SCDLPackageImpl instance;

    private EClass interfaceQualifier, port, iface, operation, interfaceSet, part, component, importClass, export, documentRoot, reference, referenceSet;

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

    private EClass eclass(String name, Class<?> instanceClass, boolean isAbstract) {
        EClass c = EcoreFactory.eINSTANCE.createEClass();
        c.setName(name);
        c.setInstanceClass(instanceClass);
        c.setAbstract(isAbstract);
        getEClassifiers().add(c);
        return c;
    }

    private EAttribute attribute(EClass owner, String name, EClassifier type) {
        EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
        a.setName(name);
        a.setEType(type);
        owner.getEStructuralFeatures().add(a);
        return a;
    }

    private EReference reference(EClass owner, String name, EClass type, boolean containment, boolean many) {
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
        EcorePackage ecore = EcorePackage.eINSTANCE;
        interfaceQualifier = eclass("InterfaceQualifier", InterfaceQualifier.class, true);
        port = eclass("Port", Port.class, false);
        iface = eclass("Interface", Interface.class, false);
        operation = eclass("Operation", Operation.class, false);
        interfaceSet = eclass("InterfaceSet", InterfaceSet.class, false);
        part = eclass("Part", Part.class, true);
        component = eclass("Component", Component.class, false);
        importClass = eclass("Import", Import.class, false);
        export = eclass("Export", Export.class, false);
        documentRoot = eclass("DocumentRoot", DocumentRoot.class, false);
        reference = eclass("Reference", com.ibm.wsspi.sca.scdl.Reference.class, false);
        referenceSet = eclass("ReferenceSet", com.ibm.wsspi.sca.scdl.ReferenceSet.class, false);
        component.getESuperTypes().add(part);
        importClass.getESuperTypes().add(part);
        export.getESuperTypes().add(part);

        attribute(interfaceQualifier, "description", ecore.getEString());
        EReference qPort = reference(interfaceQualifier, "port", port, false, false);
        EReference qInterface = reference(interfaceQualifier, "interface", iface, false, false);
        EReference qOperation = reference(interfaceQualifier, "operation", operation, false, false);

        attribute(port, "name", ecore.getEString());
        reference(port, "part", part, false, false);
        opposites(reference(port, "interfaceQualifiers", interfaceQualifier, true, true), qPort);

        reference(iface, "operations", operation, true, true);
        attribute(iface, "preferredInteractionStyle", ecore.getEString());
        attribute(iface, "description", ecore.getEString());
        attribute(iface, "interfaceName", ecore.getEString());
        opposites(reference(iface, "interfaceQualifiers", interfaceQualifier, true, true), qInterface);

        attribute(operation, "name", ecore.getEString());
        attribute(operation, "preferredInteractionStyle", ecore.getEString());
        attribute(operation, "description", ecore.getEString());
        attribute(operation, "oneWay", ecore.getEBoolean());
        opposites(reference(operation, "interfaceQualifiers", interfaceQualifier, true, true), qOperation);

        reference(interfaceSet, "interfaces", iface, true, true);
        reference(interfaceSet, "interfaceQualifiers", interfaceQualifier, true, true);

        attribute(part, "name", ecore.getEString());
        attribute(part, "displayName", ecore.getEString());
        attribute(part, "description", ecore.getEString());
        reference(part, "interfaceSet", interfaceSet, true, false);
        reference(component, "implementation", ecore.getEObject(), true, false);
        reference(component, "referenceSet", referenceSet, true, false);
        attribute(reference, "name", ecore.getEString());
        attribute(reference, "multiplicity", ecore.getEString());
        reference(reference, "interfaces", iface, true, true);
        reference(reference, "wires", ecore.getEObject(), true, true);
        reference(reference, "referenceQualifiers", ecore.getEObject(), true, true);
        reference(referenceSet, "references", reference, true, true);
        reference(referenceSet, "referenceQualifiers", ecore.getEObject(), true, true);
        reference(importClass, "binding", ecore.getEObject(), true, false);
        attribute(export, "targetName", ecore.getEString());
        reference(export, "binding", ecore.getEObject(), true, false);

        reference(documentRoot, "component", component, true, false);
        reference(documentRoot, "import", importClass, true, false);
        reference(documentRoot, "export", export, true, false);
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
                return new ModelObjects.OperationImpl(eClass);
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
            if (eClass == pkg.documentRoot) {
                return new ModelObjects.DocumentRootImpl(eClass);
            }
            return super.create(eClass);
        }
    }
}
