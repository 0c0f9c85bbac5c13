// Stand-in for the business-object runtime: business objects as EMF data objects, types defined from XSD files through EMF's XSD-to-Ecore builder.
package com.ibm.ws.bo.impl;

import com.ibm.websphere.bo.BOChangeSummary;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOEventSummary;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOTypeMetadata;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.sdo.DataFactory;
import com.ibm.ws.bo.spi.BOChangeSummarySPI;
import com.ibm.ws.bo.spi.BOTypeSPI;
import com.ibm.ws.bo.spi.BOXMLSerializerSPI;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.sdo.EDataObjectSimpleAnyType;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.impl.DynamicEDataObjectImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectSimpleAnyTypeImpl;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.xsd.XSDDiagnostic;
import org.eclipse.xsd.XSDDiagnosticSeverity;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

public final class BORuntime implements BOFactory, BOTypeSPI, BOXMLSerializerSPI, BODataObject, BOCopy, BOChangeSummary,
        BOChangeSummarySPI, com.ibm.websphere.bo.BOXSDHelper, com.ibm.wsspi.bo.BOXSDHelper, BOTypeMetadata, DataFactory {

    public static final BORuntime INSTANCE = new BORuntime();

    /** The service names under which the host registers the business-object services. */
    public static final String[] SERVICE_NAMES = { "BOFactory", "BOType", "BOXMLSerializer", "BODataObject", "BOCopy",
        "BOChangeSummary", "BOEventSummary", "BOTypeMetadata", "BOXSDHelper" };

    private final ExtendedMetaData metaData = ExtendedMetaData.INSTANCE;

    private BORuntime() {
    }

    /** Registers the business-object services in the service manager, as the host start does. */
    public static void registerServices(ServiceManager serviceManager) {
        for (String name : SERVICE_NAMES) {
            serviceManager.register("com/ibm/websphere/bo/" + name, INSTANCE);
        }
    }

    private static EClassifier classifier(Type type) {
        return type instanceof EType ? ((EType) type).getEClassifier() : null;
    }

    private static EStructuralFeature feature(Property property) {
        return ((EProperty) property).getEStructuralFeature();
    }

    // ---- types from XSD

    /** Creates data objects for the classes of packages defined from XSD. */
    private static final class DataObjectFactory extends EFactoryImpl {
        protected EObject basicCreate(EClass eClass) {
            return new DynamicEDataObjectImpl(eClass);
        }
    }

    public synchronized List loadXSD(URL url) {
        if (url == null) throw new IllegalArgumentException("No XSD URL given");
        ResourceSet resourceSet = new ResourceSetImpl();
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XSDResourceFactoryImpl());
        resourceSet.getPackageRegistry().putAll(EPackage.Registry.INSTANCE);
        XSDEcoreBuilder builder = new XSDEcoreBuilder(new BasicExtendedMetaData(resourceSet.getPackageRegistry())) {
            protected String validName(String name, int casing, String prefix) {
                return super.validName(name, UNCHANGED_CASE, prefix);
            }

            protected void setAnnotations(EModelElement element, org.eclipse.xsd.XSDConcreteComponent component) {
                super.setAnnotations(element, component);
                keepAppInfo(element, component);
            }
        };
        XSDSchema schema = (XSDSchema) resourceSet.getResource(URI.createURI(url.toString()), true).getContents().get(0);
        schema.validate();
        List<String> errors = new ArrayList<String>();
        for (XSDDiagnostic d : schema.getAllDiagnostics()) {
            if (d.getSeverity() == XSDDiagnosticSeverity.ERROR_LITERAL || d.getSeverity() == XSDDiagnosticSeverity.FATAL_LITERAL) {
                errors.add(d.getMessage());
            }
        }
        if (!errors.isEmpty()) throw new IllegalArgumentException("The XML schema " + url + " is not valid: " + errors);
        builder.generate(schema);
        List types = new ArrayList();
        Collection<EPackage> generated = builder.getTargetNamespaceToEPackageMap().values();
        // types of a namespace defined before stay the same objects: the new schema's types of
        // the same name are replaced by them, its other types and elements join that namespace
        Map<EClassifier, EClassifier> defined = new HashMap<EClassifier, EClassifier>();
        for (EPackage p : generated) {
            EPackage old = definedPackage(p);
            if (old == null) continue;
            for (EClassifier c : p.getEClassifiers()) {
                EClassifier existing = old.getEClassifier(c.getName());
                if (existing != null) defined.put(c, existing);
            }
        }
        for (EPackage p : generated) {
            for (EClassifier c : p.getEClassifiers()) {
                if (!(c instanceof EClass)) continue;
                for (java.util.ListIterator<EClass> it = ((EClass) c).getESuperTypes().listIterator(); it.hasNext();) {
                    EClass superType = it.next();
                    if (defined.containsKey(superType)) it.set((EClass) defined.get(superType));
                }
                for (EStructuralFeature f : ((EClass) c).getEStructuralFeatures()) {
                    if (defined.containsKey(f.getEType())) f.setEType(defined.get(f.getEType()));
                }
            }
        }
        for (EPackage p : generated) {
            EPackage old = definedPackage(p);
            if (old == null) {
                p.setEFactoryInstance(new DataObjectFactory());
                EPackage.Registry.INSTANCE.put(p.getNsURI(), p);
                old = p;
            }
            EClass oldRoot = metaData.getDocumentRoot(old);
            EClass newRoot = metaData.getDocumentRoot(p);
            for (EClassifier c : new ArrayList<EClassifier>(p.getEClassifiers())) {
                if (c == newRoot && oldRoot != null && oldRoot != newRoot) {
                    for (EStructuralFeature f : new ArrayList<EStructuralFeature>(newRoot.getEStructuralFeatures())) {
                        if (oldRoot.getEStructuralFeature(f.getName()) == null) oldRoot.getEStructuralFeatures().add(f);
                    }
                } else if (!defined.containsKey(c)) {
                    if (old != p) old.getEClassifiers().add(c);
                    if (c != oldRoot) types.add(SDOUtil.adaptType(c));
                }
            }
        }
        return types;
    }

    /**
     * Keeps the application information of the schema component as the text of its elements
     * (their namespaces declared), under the EAnnotation of the appinfo's source.
     */
    private static void keepAppInfo(EModelElement element, org.eclipse.xsd.XSDConcreteComponent component) {
        org.eclipse.xsd.XSDAnnotation annotation = component instanceof org.eclipse.xsd.XSDTypeDefinition
            ? ((org.eclipse.xsd.XSDTypeDefinition) component).getAnnotation()
            : component instanceof org.eclipse.xsd.XSDElementDeclaration ? ((org.eclipse.xsd.XSDElementDeclaration) component).getAnnotation()
            : component instanceof org.eclipse.xsd.XSDAttributeDeclaration ? ((org.eclipse.xsd.XSDAttributeDeclaration) component).getAnnotation()
            : null;
        if (annotation == null) return;
        Map<String, StringBuilder> texts = new java.util.LinkedHashMap<String, StringBuilder>();
        for (org.w3c.dom.Element appInfo : annotation.getApplicationInformation()) {
            String source = appInfo.getAttribute("source");
            StringBuilder text = texts.get(source);
            if (text == null) texts.put(source, text = new StringBuilder());
            for (org.w3c.dom.Node n = appInfo.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof org.w3c.dom.Element) {
                    org.w3c.dom.ls.LSSerializer serializer = ((org.w3c.dom.ls.DOMImplementationLS) n.getOwnerDocument().getImplementation()).createLSSerializer();
                    serializer.getDomConfig().setParameter("xml-declaration", Boolean.FALSE);
                    text.append(serializer.writeToString(n));
                }
            }
        }
        for (Map.Entry<String, StringBuilder> e : texts.entrySet()) {
            EAnnotation a = element.getEAnnotation(e.getKey());
            if (a == null) {
                a = org.eclipse.emf.ecore.EcoreFactory.eINSTANCE.createEAnnotation();
                a.setSource(e.getKey());
                element.getEAnnotations().add(a);
            }
            a.getDetails().put("appinfo", e.getValue().toString());
        }
    }

    /** The package defined before for the namespace of a package just built, or null. */
    private static EPackage definedPackage(EPackage p) {
        EPackage defined = EPackage.Registry.INSTANCE.getEPackage(p.getNsURI());
        return defined != null && defined != p && defined.getEFactoryInstance() instanceof DataObjectFactory ? defined : null;
    }

    // ---- BOType

    public Type getType(String namespaceURI, String typeName) {
        EClassifier c = XMLResource.XML_SCHEMA_URI.equals(namespaceURI) ? metaData.getType(XMLTypePackage.eINSTANCE, typeName)
            : metaData.getType(namespaceURI, typeName);
        if (c == null) {
            EPackage p = EPackage.Registry.INSTANCE.getEPackage(namespaceURI);
            if (p != null) c = p.getEClassifier(typeName);
        }
        return SDOUtil.adaptType(c);
    }

    public Type getTypeByElement(String namespaceURI, String elementName) {
        EStructuralFeature f = metaData.getElement(namespaceURI, elementName);
        return f == null ? null : SDOUtil.adaptType(f.getEType());
    }

    public boolean isContainmentType(Type type) {
        return classifier(type) instanceof EClass;
    }

    public boolean isDataTypeWrapper(DataObject dataObject) {
        return dataObject instanceof EDataObjectSimpleAnyType;
    }

    // ---- BOFactory / DataFactory

    public DataObject create(String namespaceURI, String typeName) {
        Type type = getType(namespaceURI, typeName);
        return type == null ? null : createByType(type);
    }

    public DataObject createByType(Type type) {
        EClassifier c = classifier(type);
        return c instanceof EClass ? (DataObject) EcoreUtil.create((EClass) c) : null;
    }

    public DataObject createByElement(String namespaceURI, String elementName) {
        Type type = getTypeByElement(namespaceURI, elementName);
        return type == null ? null : createByType(type);
    }

    public DataObject createDataTypeWrapper(Type type, Object value) {
        EDataObjectSimpleAnyTypeImpl wrapper = new EDataObjectSimpleAnyTypeImpl();
        wrapper.setInstanceType((EDataType) classifier(type));
        wrapper.setValue(value);
        return wrapper;
    }

    // ---- XML

    private static final class Document implements BOXMLDocument {
        private final DataObject dataObject;
        private final String uri;
        private final String name;
        private String encoding = "UTF-8";

        Document(DataObject dataObject, String uri, String name) {
            this.dataObject = dataObject;
            this.uri = uri;
            this.name = name;
        }

        public DataObject getDataObject() {
            return dataObject;
        }

        public String getRootElementURI() {
            return uri;
        }

        public String getRootElementName() {
            return name;
        }

        public String getEncoding() {
            return encoding;
        }

        public void setEncoding(String encoding) {
            this.encoding = encoding;
        }
    }

    private Map<Object, Object> options(ExtendedMetaData md) {
        Map<Object, Object> options = new HashMap<Object, Object>();
        options.put(XMLResource.OPTION_EXTENDED_META_DATA, md);
        options.put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        options.put(XMLResource.OPTION_LAX_FEATURE_PROCESSING, Boolean.TRUE);
        return options;
    }

    public BOXMLDocument readXMLDocument(InputStream inputStream) throws IOException {
        return readXMLDocumentWithOptions(inputStream, null);
    }

    /**
     * The options argument is ignored and the document is always read with the fixed options built
     * in options(), whereas the product's serializer applies the options it is given.
     */
    public BOXMLDocument readXMLDocumentWithOptions(InputStream inputStream, Object options) throws IOException {
        XMLResource resource = new XMLResourceImpl(URI.createURI("bo.xml"));
        resource.load(inputStream, options(metaData));
        if (resource.getContents().isEmpty()) throw new IOException("The XML document holds no business object");
        EObject root = resource.getContents().get(0);
        EObject content = root;
        String uri = metaData.getNamespace(root.eClass());
        String name = metaData.getName(root.eClass());
        if (metaData.getDocumentRoot(root.eClass().getEPackage()) == root.eClass()) {
            for (EObject o : root.eContents()) {
                if (o instanceof DataObject) {
                    content = o;
                    uri = metaData.getNamespace(o.eContainmentFeature());
                    name = metaData.getName(o.eContainmentFeature());
                    break;
                }
            }
            EcoreUtil.remove(content);
        }
        resource.getContents().clear();
        if (!(content instanceof DataObject)) throw new IOException("The XML document names no known business-object type: " + uri + " " + name);
        return new Document((DataObject) content, uri, name);
    }

    public BOXMLDocument createXMLDocument(DataObject dataObject, String namespaceURI, String elementName) {
        return new Document(dataObject, namespaceURI, elementName);
    }

    /**
     * The options argument is ignored: the document is written with its own encoding and the fixed
     * save options, whereas the product's serializer applies the options it is given.
     */
    public void writeXMLDocumentWithOptions(BOXMLDocument document, OutputStream outputStream, Object options) throws IOException {
        write(document.getDataObject(), document.getRootElementURI(), document.getRootElementName(), outputStream, document.getEncoding());
    }

    public void writeDataObject(DataObject dataObject, String namespaceURI, String elementName, OutputStream outputStream) throws IOException {
        write(dataObject, namespaceURI, elementName, outputStream, "UTF-8");
    }

    /**
     * The options argument is ignored and UTF-8 is always used, whereas the product's serializer
     * applies the options it is given.
     */
    public void writeDataObjectWithOptions(DataObject dataObject, String namespaceURI, String elementName, OutputStream outputStream, Object options) throws IOException {
        write(dataObject, namespaceURI, elementName, outputStream, "UTF-8");
    }

    private void write(DataObject dataObject, String namespaceURI, String elementName, OutputStream outputStream, String encoding) throws IOException {
        ExtendedMetaData md = metaData;
        EStructuralFeature element = metaData.getElement(namespaceURI, elementName);
        if (element == null) {
            // an element no schema declares: written through a document root made for it
            md = new BasicExtendedMetaData(new org.eclipse.emf.ecore.impl.EPackageRegistryImpl(EPackage.Registry.INSTANCE));
            element = md.demandFeature(namespaceURI, elementName, true);
        }
        EObject object = (EObject) dataObject;
        if (object.eContainer() != null || object.eResource() != null) object = EcoreUtil.copy(object);
        EObject root = EcoreUtil.create(element.getEContainingClass());
        root.eSet(element, object);
        XMLResource resource = new XMLResourceImpl(URI.createURI("bo.xml"));
        resource.setEncoding(encoding == null ? "UTF-8" : encoding);
        resource.getContents().add(root);
        try {
            resource.save(outputStream, options(md));
        } finally {
            resource.getContents().clear();
            root.eUnset(element);
        }
    }

    // ---- business graphs: the nearest object (itself or a container) whose type has a verb or holds a change summary

    public DataObject getBusinessGraph(DataObject dataObject) {
        for (DataObject o = dataObject; o != null; o = o.getContainer()) {
            for (Object p : o.getType().getProperties()) {
                Class c = ((Property) p).getType().getInstanceClass();
                if ("verb".equals(((Property) p).getName()) || c != null && ChangeSummary.class.isAssignableFrom(c)) return o;
            }
        }
        return null;
    }

    /** Change summaries of business graphs whose types hold none, kept while the graph is in use. */
    private final Map<DataObject, ChangeSummary> changeSummaries = new java.util.WeakHashMap<DataObject, ChangeSummary>();

    public synchronized ChangeSummary getChangeSummary(DataObject dataObject) {
        DataObject bg = getBusinessGraph(dataObject);
        if (bg == null) return null;
        ChangeSummary cs = bg.getChangeSummary();
        if (cs == null) {
            cs = changeSummaries.get(bg);
            if (cs == null) {
                cs = new org.eclipse.emf.ecore.sdo.impl.EChangeSummaryImpl(bg);
                changeSummaries.put(bg, cs);
            }
        }
        return cs;
    }

    /**
     * Always gives null here, whereas the product returns the event summary of the object's
     * business graph.
     */
    public BOEventSummary getEventSummary(DataObject dataObject) {
        return null;
    }

    public DataObject getRootBusinessObject(DataObject dataObject) {
        DataObject bg = getBusinessGraph(dataObject);
        if (bg == null) return dataObject;
        for (Object p : bg.getType().getProperties()) {
            Property property = (Property) p;
            if (property.isContainment() && !property.isMany() && bg.get(property) instanceof DataObject) return bg.getDataObject(property);
        }
        return dataObject;
    }

    // ---- BOCopy

    public DataObject copy(DataObject dataObject) {
        return (DataObject) EcoreUtil.copy((EObject) dataObject);
    }

    // ---- change summaries

    public DataObject getOldContainer(DataObject dataObject) {
        ChangeSummary cs = getChangeSummary(dataObject);
        return cs == null ? dataObject.getContainer() : cs.getOldContainer(dataObject);
    }

    public ChangeSummary.Setting getOldValue(DataObject dataObject, String propertyName) {
        ChangeSummary cs = getChangeSummary(dataObject);
        return cs == null ? null : cs.getOldValue(dataObject, dataObject.getInstanceProperty(propertyName));
    }

    public boolean isUpdated(DataObject dataObject) {
        if ("updated".equals(changeMarks.get(dataObject))) return true;
        ChangeSummary cs = getChangeSummary(dataObject);
        return cs != null && cs.isModified(dataObject) && !cs.isCreated(dataObject) && !cs.isDeleted(dataObject);
    }

    /** Changes a map declares on objects of a business graph: a mark per object, and old values by object and property. */
    private final Map<DataObject, String> changeMarks = new java.util.WeakHashMap<DataObject, String>();
    private final Map<DataObject, Map<String, Object>> oldValues = new java.util.WeakHashMap<DataObject, Map<String, Object>>();

    public Property getOldContainmentProperty(DataObject dataObject) {
        ChangeSummary cs = getChangeSummary(dataObject);
        return cs == null ? dataObject.getContainmentProperty() : cs.getOldContainmentProperty(dataObject);
    }

    public void markCreated(DataObject dataObject) {
        changeMarks.put(dataObject, "created");
    }

    public void markUpdated(DataObject dataObject) {
        changeMarks.put(dataObject, "updated");
    }

    public void markDeleted(DataObject dataObject) {
        changeMarks.put(dataObject, "deleted");
    }

    public void addOldValue(DataObject dataObject, String propertyName, Object oldValue, boolean isSet) {
        Map<String, Object> values = oldValues.get(dataObject);
        if (values == null) oldValues.put(dataObject, values = new HashMap<String, Object>());
        values.put(propertyName, isSet ? oldValue : null);
        markUpdated(dataObject);
    }

    public void markSimpleTypeCreated(Object value, DataObject dataObject, String propertyName) {
        markUpdated(dataObject);
    }

    public void markSimpleTypeDeleted(Object value, DataObject dataObject, String propertyName) {
        addOldValue(dataObject, propertyName, value, true);
    }

    public void removeChanges(DataObject dataObject) {
        changeMarks.remove(dataObject);
        oldValues.remove(dataObject);
    }

    public List getCreatedObjects(ChangeSummary changeSummary) {
        List result = new ArrayList();
        if (changeSummary != null) {
            for (Object o : changeSummary.getChangedDataObjects()) {
                if (changeSummary.isCreated((DataObject) o)) result.add(o);
            }
        }
        return result;
    }

    public List getDeletedObjects(ChangeSummary changeSummary) {
        List result = new ArrayList();
        if (changeSummary != null) {
            for (Object o : changeSummary.getChangedDataObjects()) {
                if (changeSummary.isDeleted((DataObject) o)) result.add(o);
            }
        }
        return result;
    }

    // ---- BOXSDHelper (schema view of properties)

    public Property getGlobalProperty(String namespaceURI, String name, boolean isElement) {
        EStructuralFeature f = isElement ? metaData.getElement(namespaceURI, name) : metaData.getAttribute(namespaceURI, name);
        return f == null ? null : SDOUtil.adaptProperty(f);
    }

    public boolean isAttribute(Property property) {
        return metaData.getFeatureKind(feature(property)) == ExtendedMetaData.ATTRIBUTE_FEATURE;
    }

    public boolean isElement(Property property) {
        return metaData.getFeatureKind(feature(property)) == ExtendedMetaData.ELEMENT_FEATURE;
    }

    // ---- BOTypeMetadata

    public DataObject transformAnnotationToDataObject(String annotation) {
        if (annotation == null) return null;
        try {
            return readXMLDocument(new ByteArrayInputStream(annotation.getBytes(StandardCharsets.UTF_8))).getDataObject();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- BOTypeSPI

    public String getBOMode() {
        return "BOEMF";
    }

    public Object convertFromString(Type type, String value) {
        return EcoreUtil.createFromString((EDataType) classifier(type), value);
    }

    public String convertToString(Type type, Object value) {
        return EcoreUtil.convertToString((EDataType) classifier(type), value);
    }

    public java.util.Date convertToDate(String value) {
        return ((javax.xml.datatype.XMLGregorianCalendar) EcoreUtil.createFromString(XMLTypePackage.Literals.DATE, value)).toGregorianCalendar().getTime();
    }

    public java.util.Date convertToDatetime(String value) {
        return ((javax.xml.datatype.XMLGregorianCalendar) EcoreUtil.createFromString(XMLTypePackage.Literals.DATE_TIME, value)).toGregorianCalendar().getTime();
    }

    private static String appInfo(EModelElement element, String source) {
        for (EAnnotation a : element.getEAnnotations()) {
            if (source.equals(a.getSource())) {
                String info = a.getDetails().get("appinfo");
                if (info != null) return info;
            }
        }
        return null;
    }

    public String getAppInfo(Property property, String source) {
        return appInfo(feature(property), source);
    }

    public String getAppInfo(Type type, String source) {
        return appInfo(classifier(type), source);
    }

    public int getMaxOccurs(Property property) {
        return feature(property).getUpperBound();
    }

    public QName getPropertyQName(Property property) {
        EStructuralFeature f = feature(property);
        String ns = metaData.getNamespace(f);
        return new QName(ns == null ? "" : ns, metaData.getName(f));
    }

    public boolean hasSimpleContent(Type type) {
        EClassifier c = classifier(type);
        return c instanceof EClass && metaData.getContentKind((EClass) c) == ExtendedMetaData.SIMPLE_CONTENT;
    }

    public boolean isAnySimpleType(Type type) {
        return classifier(type) == XMLTypePackage.Literals.ANY_SIMPLE_TYPE;
    }

    public boolean isAnyType(Type type) {
        return classifier(type) == XMLTypePackage.Literals.ANY_TYPE;
    }

    public boolean isSimpleType(Type type) {
        return classifier(type) instanceof EDataType;
    }

    public boolean isSupertypeOf(Type superType, Type subType) {
        EClassifier sup = classifier(superType);
        EClassifier sub = classifier(subType);
        return sup instanceof EClass && sub instanceof EClass && ((EClass) sup).isSuperTypeOf((EClass) sub);
    }
}
