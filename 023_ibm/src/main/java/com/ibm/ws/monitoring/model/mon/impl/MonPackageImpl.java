/*
 * Builds the monitor model's metamodel in code and hands out one shared, frozen instance. init()
 * creates the package once, build() adds eight classifiers in a fixed order (seven classes, then
 * the TransactionType enum) with their features and extended-metadata XML names, then the package
 * is frozen and put in the global package registry under its namespace URI. The getters read
 * classifiers back by list position, and the factory switch maps classifier IDs to implementation
 * classes, so both depend on the order of the calls in build(). Enum values read from text are
 * turned into the Java TransactionType constants rather than metamodel literals.
 */
package com.ibm.ws.monitoring.model.mon.impl;

import com.ibm.ws.monitoring.model.mon.AssociationType;
import com.ibm.ws.monitoring.model.mon.DocumentRoot;
import com.ibm.ws.monitoring.model.mon.PropertyType;
import com.ibm.ws.monitoring.model.mon.EventSourceType;
import com.ibm.ws.monitoring.model.mon.EventType;
import com.ibm.ws.monitoring.model.mon.MapType;
import com.ibm.ws.monitoring.model.mon.MonitorType;
import com.ibm.ws.monitoring.model.mon.MonPackage;
import com.ibm.ws.monitoring.model.mon.TransactionType;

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
public class MonPackageImpl extends EPackageImpl implements MonPackage {

    /**
     * The single package, created lazily by init() and returned on every later call.
     */
    private static MonPackageImpl instance;

    /**
     * Private so init() is the only way to get a package; the anonymous factory passed to super
     * creates this package's model objects.
     */
    private MonPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
            public EObject create(EClass eClass) {
                // Classifier IDs are positions in getEClassifiers(), so 0 to 6 follow the eClass
                // calls in build(): AssociationType first, MonitorType last; reordering build()
                // without this switch would create objects of the wrong class.
                switch (eClass.getClassifierID()) {
                    case 0: return new AssociationTypeImpl();
                    case 1: return new DocumentRootImpl();
                    case 2: return new PropertyTypeImpl();
                    case 3: return new EventSourceTypeImpl();
                    case 4: return new EventTypeImpl();
                    case 5: return new MapTypeImpl();
                    case 6: return new MonitorTypeImpl();
                    // Any other ID, such as the enum at position 7, goes to the base factory's
                    // generic handling.
                    default: return super.create(eClass);
                }
            }

            // When the base conversion yields an EEnumLiteral, its instance is returned instead,
            // which for TransactionType is the Java constant build() attached with setInstance;
            // any other result passes through unchanged.
            public Object createFromString(EDataType eDataType, String value) {
                Object result = super.createFromString(eDataType, value);
                return result instanceof EEnumLiteral ? ((EEnumLiteral) result).getInstance() : result;
            }
        });
    }

    /**
     * Synchronized so concurrent first calls build just one package; build() and freeze() finish
     * before the registry entry is added, so a lookup by namespace URI finds a complete package.
     */
    public static synchronized MonPackage init() {
        if (instance == null) {
            instance = new MonPackageImpl();
            instance.build();
            instance.freeze();
            org.eclipse.emf.ecore.EPackage.Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;

    /**
     * Details come as key/value pairs in order; for example meta(x, "kind", "attribute", "name",
     * "key") adds kind=attribute and name=key, and an odd count would index past the array on the
     * last key.
     */
    private static void meta(org.eclipse.emf.ecore.EModelElement element, String... details) {
        org.eclipse.emf.ecore.EAnnotation annotation = ECORE.createEAnnotation();
        // Annotations with this source are what the XML loader consults when extended metadata is
        // switched on, as MonResourceImpl does.
        annotation.setSource(ExtendedMetaData.ANNOTATION_URI);
        for (int i = 0; i < details.length; i += 2) {
            annotation.getDetails().put(details[i], details[i + 1]);
        }
        element.getEAnnotations().add(annotation);
    }

    /**
     * Appending to the classifier list here is what fixes each class's position, and so its ID and
     * the getter that returns it.
     */
    private EClass eClass(Class<?> type, String xmlName) {
        EClass eClass = ECORE.createEClass();
        eClass.setName(type.getSimpleName());
        eClass.setInstanceClass(type);
        // The elementOnly kind declares the class's content as child elements only, with no mixed
        // text.
        meta(eClass, "name", xmlName, "kind", "elementOnly");
        getEClassifiers().add(eClass);
        return eClass;
    }

    /**
     * The XML attribute name equals the feature name, capitals included, so EventSourceType's
     * "Name" is read from an attribute spelt exactly Name.
     */
    private void attribute(EClass owner, String name, EDataType type) {
        EAttribute attribute = ECORE.createEAttribute();
        attribute.setName(name);
        attribute.setEType(type);
        meta(attribute, "kind", "attribute", "name", name);
        owner.getEStructuralFeatures().add(attribute);
    }

    /**
     * Every element is a containment reference, so nested objects are owned by their parent;
     * qualified elements carry the target namespace, unqualified ones none.
     */
    private void element(EClass owner, String name, EClass type, boolean many, boolean qualified) {
        EReference reference = ECORE.createEReference();
        reference.setName(name);
        reference.setEType(type);
        reference.setContainment(true);
        // An unbounded upper bound makes the feature many-valued, which is why getters such as
        // getEntry and getEventSource cast eGet's result to EList.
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
        // These seven calls give positions 0 to 6 in this order, matching the getters and the
        // factory switch.
        EClass associationType = eClass(AssociationType.class, "AssociationType");
        EClass documentRoot = eClass(DocumentRoot.class, "");
        EClass propertyType = eClass(PropertyType.class, "PropertyType");
        EClass eventSourceType = eClass(EventSourceType.class, "EventSourceType");
        EClass eventType = eClass(EventType.class, "EventType");
        EClass mapType = eClass(MapType.class, "MapType");
        EClass monitorType = eClass(MonitorType.class, "MonitorType");
        // The enum is added after the seven classes, so it lands at position 7, where
        // getTransactionType reads it.
        EEnum transactionType = ECORE.createEEnum();
        transactionType.setName("TransactionType");
        transactionType.setInstanceClass(TransactionType.class);
        // Each Java constant becomes one literal with the same name, literal text and value;
        // setInstance links the literal back to the constant so parsing can return it.
        for (TransactionType value : TransactionType.values()) {
            EEnumLiteral literal = ECORE.createEEnumLiteral();
            literal.setName(value.getName());
            literal.setLiteral(value.getLiteral());
            literal.setValue(value.getValue());
            literal.setInstance(value);
            transactionType.getELiterals().add(literal);
        }
        getEClassifiers().add(transactionType);
        attribute(associationType, "key", string);
        attribute(associationType, "value", string);
        // The only qualified element: monitor lives in the target namespace, while all the nested
        // elements below are unqualified.
        element(documentRoot, "monitor", monitorType, false, true);
        attribute(propertyType, "name", string);
        attribute(propertyType, "value", string);
        attribute(eventSourceType, "Name", string);
        element(eventSourceType, "Property", propertyType, true, false);
        element(eventSourceType, "Event", eventType, true, false);
        attribute(eventType, "name", string);
        attribute(eventType, "label", string);
        attribute(eventType, "active", bool);
        attribute(eventType, "payload", string);
        attribute(eventType, "tx", transactionType);
        element(mapType, "Entry", associationType, true, false);
        attribute(monitorType, "name", string);
        attribute(monitorType, "targetNamespace", string);
        attribute(monitorType, "targetName", string);
        attribute(monitorType, "kind", string);
        attribute(monitorType, "Perspective", string);
        attribute(monitorType, "EnableDefaultEvents", bool);
        // Attributes and Configuration are single MapType children, each a list of key/value
        // entries, while EventSource may repeat.
        element(monitorType, "Attributes", mapType, false, false);
        element(monitorType, "Configuration", mapType, false, false);
        element(monitorType, "EventSource", eventSourceType, true, false);
    }

    /**
     * Each getter casts by position, so it is only correct while build() adds classifiers in this
     * order.
     */
    public EClass getAssociationType() {
        return (EClass) getEClassifiers().get(0);
    }

    public EClass getDocumentRoot() {
        return (EClass) getEClassifiers().get(1);
    }

    public EClass getPropertyType() {
        return (EClass) getEClassifiers().get(2);
    }

    public EClass getEventSourceType() {
        return (EClass) getEClassifiers().get(3);
    }

    public EClass getEventType() {
        return (EClass) getEClassifiers().get(4);
    }

    public EClass getMapType() {
        return (EClass) getEClassifiers().get(5);
    }

    public EClass getMonitorType() {
        return (EClass) getEClassifiers().get(6);
    }

    public EEnum getTransactionType() {
        return (EEnum) getEClassifiers().get(7);
    }
}
