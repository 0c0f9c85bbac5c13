// Stand-in for the integration tooling's interface-mediation (.ifm) model (not served by any registry): builds the metamodel; classifier ids follow the class names' order.
package com.ibm.wbit.mediation.model.impl;

import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class InterfaceMediationPackageImpl extends EPackageImpl implements InterfaceMediationPackage {
    private static InterfaceMediationPackageImpl instance;

    private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;

    private InterfaceMediationPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
            public EObject create(EClass eClass) {
                return ModelObjects.create(eClass);
            }

            /** An enumeration's value is its Java enum constant. */
            public Object createFromString(EDataType eDataType, String value) {
                return eDataType instanceof EEnum ? ((EEnum) eDataType).getEEnumLiteralByLiteral(value).getInstance() : super.createFromString(eDataType, value);
            }
        });
    }

    public static synchronized InterfaceMediationPackage init() {
        if (instance == null) {
            instance = new InterfaceMediationPackageImpl();
            instance.build();
            EPackage.Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    private static void meta(EModelElement element, String... details) {
        EAnnotation annotation = ECORE.createEAnnotation();
        annotation.setSource(ExtendedMetaData.ANNOTATION_URI);
        for (int i = 0; i < details.length; i += 2) {
            annotation.getDetails().put(details[i], details[i + 1]);
        }
        element.getEAnnotations().add(annotation);
    }

    private EClass eClass(String name, boolean isAbstract, EClass superType) {
        EClass c = ECORE.createEClass();
        c.setName(name);
        c.setAbstract(isAbstract);
        try {
            c.setInstanceClass(Class.forName("com.ibm.wbit.mediation.model." + name));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (superType != null) {
            c.getESuperTypes().add(superType);
        }
        meta(c, "name", name.equals("DocumentRoot") ? "" : name, "kind", "elementOnly");
        getEClassifiers().add(c);
        return c;
    }

    private EEnum eEnum(String name, Enumerator[] literals) {
        EEnum e = ECORE.createEEnum();
        e.setName(name);
        e.setInstanceClass(literals[0].getClass());
        for (int i = 0; i < literals.length; i++) {
            EEnumLiteral l = ECORE.createEEnumLiteral();
            l.setName(literals[i].getName());
            l.setLiteral(literals[i].getLiteral());
            l.setValue(literals[i].getValue());
            l.setInstance(literals[i]);
            e.getELiterals().add(l);
        }
        getEClassifiers().add(e);
        return e;
    }

    private static void attribute(EClass owner, String name, EClassifier type) {
        EAttribute a = ECORE.createEAttribute();
        a.setName(name);
        a.setEType(type);
        a.setUnsettable(true);
        meta(a, "kind", "attribute", "name", name);
        owner.getEStructuralFeatures().add(a);
    }

    private static void element(EClass owner, String name, EClass type, boolean many, boolean qualified) {
        EReference r = ECORE.createEReference();
        r.setName(name);
        r.setEType(type);
        r.setContainment(true);
        r.setUpperBound(many ? EStructuralFeature.UNBOUNDED_MULTIPLICITY : 1);
        if (qualified) {
            meta(r, "kind", "element", "name", name, "namespace", "##targetNamespace");
        } else {
            meta(r, "kind", "element", "name", name);
        }
        owner.getEStructuralFeatures().add(r);
    }

    private void build() {
        setName("ifm");
        setNsPrefix("ifm");
        setNsURI(eNS_URI);
        EClassifier string = EcorePackage.Literals.ESTRING;
        EClassifier qName = XMLTypePackage.Literals.QNAME;
        EClass boTransform = eClass("BoTransform", false, null);
        EClass documentRoot = eClass("DocumentRoot", false, null);
        EClass fromLocation = eClass("FromLocation", false, null);
        EClass interfaceMediation = eClass("InterfaceMediation", false, null);
        EClass javaSnippet = eClass("JavaSnippet", false, null);
        EClass operationBinding = eClass("OperationBinding", false, null);
        EClass parameterBinding = eClass("ParameterBinding", false, null);
        EClass parameterMediation = eClass("ParameterMediation", true, null);
        EClass passThru = eClass("PassThru", false, parameterMediation);
        EClass setValue = eClass("SetValue", false, parameterMediation);
        EClass toLocation = eClass("ToLocation", false, null);
        EEnum locationType = eEnum("TLocationType", TLocationType.values());
        EEnum paramType = eEnum("TParamType", TParamType.values());
        boTransform.getESuperTypes().add(parameterMediation);
        javaSnippet.getESuperTypes().add(parameterMediation);

        element(documentRoot, "interfaceMediation", interfaceMediation, false, true);
        attribute(interfaceMediation, "name", string);
        attribute(interfaceMediation, "targetNamespace", string);
        element(interfaceMediation, "interfaces", SCDLPackage.eINSTANCE.getInterfaceSet(), false, false);
        element(interfaceMediation, "references", SCDLPackage.eINSTANCE.getReferenceSet(), false, false);
        element(interfaceMediation, "operationBinding", operationBinding, true, false);
        attribute(operationBinding, "source", string);
        attribute(operationBinding, "target", string);
        element(operationBinding, "parameterMediation", parameterMediation, true, false);
        element(parameterMediation, "parameterBinding", parameterBinding, true, false);
        attribute(parameterMediation, "srcFaultType", qName);
        attribute(parameterMediation, "tgtFaultType", qName);
        attribute(boTransform, "mapname", qName);
        attribute(javaSnippet, "javaclass", string);
        element(parameterBinding, "from", fromLocation, false, false);
        element(parameterBinding, "to", toLocation, true, false);
        for (EClass location : new EClass[] { fromLocation, toLocation }) {
            attribute(location, "location", locationType);
            attribute(location, "paramType", paramType);
            attribute(location, "param", string);
        }
        attribute(fromLocation, "value", string);
    }
}
