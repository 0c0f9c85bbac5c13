/*
 * Builds the .mes metamodel in code once. init makes the package, adds four classes with their
 * attributes and containment references, freezes it and registers it under eNS_URI.
 * Extended-metadata annotations name each XML attribute or element. The anonymous factory maps a
 * class back to its Impl object by classifier ID.
 */
package com.ibm.ws.monitoring.model.mes.impl;

import com.ibm.ws.monitoring.model.mes.DocumentRoot;
import com.ibm.ws.monitoring.model.mes.ElementKind;
import com.ibm.ws.monitoring.model.mes.EventNature;
import com.ibm.ws.monitoring.model.mes.EventNaturesSpecType;
import com.ibm.ws.monitoring.model.mes.MesPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * Builds the metamodel: one class per model interface, with the XML names of its attributes and
 * elements (unqualified, the root element in the target namespace) as extended metadata.
 */
public class MesPackageImpl extends EPackageImpl implements MesPackage {

    private static MesPackageImpl instance;

    private MesPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
            public EObject create(EClass eClass) {
                // The ID is the class's position in the classifier list: 0 DocumentRoot, 1
                // ElementKind, 2 EventNature, 3 EventNaturesSpecType. Any other class goes to the
                // default factory.
                switch (eClass.getClassifierID()) {
                    case 0: return new DocumentRootImpl();
                    case 1: return new ElementKindImpl();
                    case 2: return new EventNatureImpl();
                    case 3: return new EventNaturesSpecTypeImpl();
                    default: return super.create(eClass);
                }
            }
        });
    }

    /**
     * The package is built before it is frozen and registered, so the registry never holds a
     * half-built package. Later calls return the same instance, which MesPackage.eINSTANCE holds.
     */
    public static synchronized MesPackage init() {
        if (instance == null) {
            instance = new MesPackageImpl();
            instance.build();
            instance.freeze();
            org.eclipse.emf.ecore.EPackage.Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;

    /**
     * Details come in key, value pairs: meta(e, "kind", "attribute", "name", "x") puts
     * kind=attribute and name=x. An odd count of strings throws ArrayIndexOutOfBoundsException.
     */
    private static void meta(org.eclipse.emf.ecore.EModelElement element, String... details) {
        org.eclipse.emf.ecore.EAnnotation annotation = ECORE.createEAnnotation();
        annotation.setSource(ExtendedMetaData.ANNOTATION_URI);
        for (int i = 0; i < details.length; i += 2) {
            annotation.getDetails().put(details[i], details[i + 1]);
        }
        element.getEAnnotations().add(annotation);
    }

    private EClass eClass(Class<?> type, String xmlName) {
        EClass eClass = ECORE.createEClass();
        // The class takes the interface's simple name and is bound to it as instance class; the
        // XML name goes in the annotation.
        eClass.setName(type.getSimpleName());
        eClass.setInstanceClass(type);
        meta(eClass, "name", xmlName, "kind", "elementOnly");
        getEClassifiers().add(eClass);
        return eClass;
    }

    private void attribute(EClass owner, String name, EDataType type) {
        EAttribute attribute = ECORE.createEAttribute();
        attribute.setName(name);
        attribute.setEType(type);
        meta(attribute, "kind", "attribute", "name", name);
        owner.getEStructuralFeatures().add(attribute);
    }

    /**
     * Adds a containment reference. Setting many gives an unbounded list; otherwise there is at
     * most one value. Only a qualified element gets ##targetNamespace, which places its XML
     * element in the package namespace.
     */
    private void element(EClass owner, String name, EClass type, boolean many, boolean qualified) {
        EReference reference = ECORE.createEReference();
        reference.setName(name);
        reference.setEType(type);
        reference.setContainment(true);
        reference.setUpperBound(many ? EStructuralFeature.UNBOUNDED_MULTIPLICITY : 1);
        if (qualified) {
            meta(reference, "kind", "element", "name", name, "namespace", "##targetNamespace");
        } else {
            meta(reference, "kind", "element", "name", name);
        }
        owner.getEStructuralFeatures().add(reference);
    }

    private void build() {
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);
        EDataType string = EcorePackage.Literals.ESTRING;
        EDataType bool = EcorePackage.Literals.EBOOLEAN;
        // Keep these four calls in this order. Adding fixes IDs 0 to 3, which must match the
        // MesPackage constants, the factory switch and the getters below.
        EClass documentRoot = eClass(DocumentRoot.class, "");
        EClass elementKind = eClass(ElementKind.class, "ElementKind");
        EClass eventNature = eClass(EventNature.class, "EventNature");
        EClass eventNaturesSpecType = eClass(EventNaturesSpecType.class, "EventNaturesSpecType");
        // Only the root element eventNaturesSpec is namespace-qualified; nested elements are
        // unqualified.
        element(documentRoot, "eventNaturesSpec", eventNaturesSpecType, false, true);
        attribute(elementKind, "name", string);
        attribute(elementKind, "default", bool);
        element(elementKind, "eventNature", eventNature, true, false);
        attribute(eventNature, "name", string);
        attribute(eventNaturesSpecType, "name", string);
        attribute(eventNaturesSpecType, "targetNamespace", string);
        attribute(eventNaturesSpecType, "shortName", string);
        element(eventNaturesSpecType, "elementKind", elementKind, true, false);
    }

    /**
     * Each getter reads by position and is valid only after build has run.
     */
    public EClass getDocumentRoot() {
        return (EClass) getEClassifiers().get(0);
    }

    public EClass getElementKind() {
        return (EClass) getEClassifiers().get(1);
    }

    public EClass getEventNature() {
        return (EClass) getEClassifiers().get(2);
    }

    public EClass getEventNaturesSpecType() {
        return (EClass) getEClassifiers().get(3);
    }
}
