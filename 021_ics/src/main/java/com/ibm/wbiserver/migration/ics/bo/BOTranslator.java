/*
 * Rewrites the XML Schema DOM held in doc, a business object definition in the ICS schema form,
 * into a named complexType with ASI annotations, and builds a BusObj model of its attributes and
 * verbs along the way. translate runs a fixed sequence of steps over the same document, and each
 * step finds its nodes again by searching doc. findBOName creates busObj, which later steps read
 * for the BO name, namespace and model. Nodes found while iterating live NodeLists are queued in
 * nodesToRemove and only detached in removeNodes. The generateBG flag picks the branch: record
 * verbs and drop the verb, size and ObjectEventId declarations, or keep verb as a string
 * restriction.
 */
package com.ibm.wbiserver.migration.ics.bo;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;
import com.ibm.wbiserver.migration.ics.bo.models.BusObj;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.BOUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BOTranslator extends Translator {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * ICS BO namespace URI
     */
    private static final String ICS_BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema";
    
    /**
     * W3C standard XML Schema URI
     */
    private static final String XMLSCHEMA_NS = "http://www.w3.org/2001/XMLSchema";

    /**
     * Application Specific Information
     */
    private static final String ASI_NS = "commonj.connector.asi";
    private static final String ASI_PREFIX = "asi";
    private static final String ANNOTATION_TAG_NAME = "annotation";
    private static final String ANNOTATION_SET_TAG_NAME = "annotationSet";
    private static final String APP_SPECIFIC_INFO_TAG_NAME = "appSpecificInfo";
    private static final String APP_INFO_TAG_NAME = "appinfo";
    private static final String ASI_NS_URI_TAG_NAME = "asiNSURI";
    private static final String ASI_SCHEMA_LOCATION_TAG_NAME = "asiSchemaLocation";
    private static final String ASI_XMLNS_TAG_NAME = "xmlns:asi";
    private static final String ATTRIBUTE_TAG_NAME = "attribute";
    private static final String ATTRIBUTE_INFO_TAG_NAME = "attributeInfo";
    private static final String BASE_TAG_NAME = "base";
    private static final String COMPLEX_TYPE_TAG_NAME = "complexType";
    private static final String DEFAULT_TAG_NAME = "default";
    private static final String ELEMENT_TAG_NAME = "element";
    private static final String ENUMERATION_TAG_NAME = "enumeration";
    private static final String IMPORT_TAG_NAME = "import";
    private static final String IS_KEY_TAG_NAME = "isKey";
    private static final String MAXOCCURS_TAG_NAME = "maxOccurs";
    private static final String NAME_TAG_NAME = "name";
    private static final String NAMESPACE_TAG_NAME = "namespace";
    private static final String NILLABLE = "nillable";
    private static final String OBJECT_EVENT_ID_TAG_NAME = "ObjectEventId";
    private static final String REF_TAG_NAME = "ref";
    private static final String RESTRICTION_TAG_NAME = "restriction";
    private static final String SEQUENCE_TAG_NAME = "sequence";
    private static final String SIZE_TAG_NAME = "size";
    private static final String SOURCE_TAG_NAME = "source";
    private static final String STRING_TAG_NAME = "string";
    private static final String TYPE_TAG_NAME = "type";
    private static final String VALUE_TAG_NAME = "value";
    private static final String VERB_TAG_NAME = "verb";
    
    private static final String SIMPLE_TYPE_TAG_NAME = "simpleType";
    private static final String MAX_LENGTH_TAG_NAME = "maxLength";

    /**
     * Stays null until findBOName runs; every later step dereferences it, so findBOName must be
     * the first step of a translation.
     */
    private BusObj busObj = null;
    /**
     * Queue of DOM nodes to detach in removeNodes; removeAttributes and removeObjectEventId add to
     * it while they are still walking NodeLists.
     */
    private ArrayList nodesToRemove = null;

    /**
     * Flag indicates if business graphs should be generated.
     */
    private boolean generateBG = true;

    /**
     * The flag is fixed for the life of the instance, so one translator always takes the same
     * branch in translate.
     */
    public BOTranslator(boolean generateBG) {
        super();
        busObj = null;
        nodesToRemove = new ArrayList();
        this.generateBG = generateBG;
    }

    /**
     * Returns the busObj.
     * 
     * @return BusObj
     */
    protected BusObj getBusObj() {
        return busObj;
    }

    /**
     * Returns the nodesToRemove.
     * 
     * @return ArrayList
     */
    protected ArrayList getNodesToRemove() {
        return nodesToRemove;
    }

    @Override
    public Object translate() throws MigrationException {
        // Order matters: removeSelfImport and removeAnonymousTypes need busObj from this call, and
        // removeObjectEventId, addNillables and fixBadMaxLength look up the first complexType or
        // sequence, which is only the renamed BO type after removeAnonymousTypes has replaced the
        // wrapper element.
        findBOName();
        addMetadata();
        removeSelfImport();
        removeBadDefaults();
        removeAnonymousTypes();
        fixBadMaxLength();
        if (generateBG) {
            findVerbs();
            removeAttributes();
            removeObjectEventId();
        } else {
            changeVerbType();
        }
        // Runs after addMetadata so the appinfo added there already carries a source and keeps it;
        // removeNodes follows the queueing steps so no NodeList is changed while being walked.
        addSourceToAppInfo();
        removeNodes();
        addNillables();

        return busObj;
    }
    
    /**
     * Find the name of the business object.
     */
    protected void findBOName() {
        // The first XML Schema element found under the document element is taken as the BO
        // wrapper, and its name attribute becomes the BO name.
        Element topElem = XMLUtil.getFirst(doc.getDocumentElement(), XMLSCHEMA_NS, ELEMENT_TAG_NAME);
        String boName = XMLUtil.getAttribute(topElem, NAME_TAG_NAME);
        busObj = new BusObj(boName);
        busObj.setDoc(doc);
    }

    /**
     * Add metadata.
     */
    protected void addMetadata() {
        Element annotation = XMLUtil.getFirst(doc.getDocumentElement(), XMLSCHEMA_NS, ANNOTATION_TAG_NAME);
        // The new appinfo reuses the prefix the schema already binds to the XML Schema namespace,
        // so the output does not need another declaration.
        String xsdPrefix = annotation.getPrefix();
        
        Element appinfo = doc.createElementNS(XMLSCHEMA_NS, APP_INFO_TAG_NAME);
        appinfo.setAttribute(SOURCE_TAG_NAME, ASI_NS);
        appinfo.setPrefix(xsdPrefix);
        
        Element annotationSet = doc.createElementNS(ASI_NS, ANNOTATION_SET_TAG_NAME);
        // Declares the asi prefix on the annotationSet itself, so the prefix set two lines down
        // resolves when the document is written out.
        annotationSet.setAttribute(ASI_XMLNS_TAG_NAME, ASI_NS);
        annotationSet.setAttribute(ASI_NS_URI_TAG_NAME, ICS_BO_NS);
        annotationSet.setPrefix(ASI_PREFIX);
        
        appinfo.appendChild(annotationSet);
        
        // Inserted as the first child, so this appinfo comes before any appinfo the annotation
        // already held.
        annotation.insertBefore(appinfo, annotation.getFirstChild());
    }

    /**
     * Remove the self import element, i.e. the W3C XML Schema import of the
     * BO's own namespace.
     */
    protected void removeSelfImport() {
        // The BO namespace comes from busObj, so this needs findBOName to have run.
        String boNS = busObj.getBONS();
        NodeList nodes = doc.getElementsByTagNameNS(XMLSCHEMA_NS,IMPORT_TAG_NAME);
        int length = nodes.getLength();
        Element importElem = null;
        String namespace = null;
        for (int i = 0; i < length; i++) {
            importElem = (Element) nodes.item(i);
            namespace = XMLUtil.getAttribute(importElem, NAMESPACE_TAG_NAME);
            if (boNS.equals(namespace)) {
                // getElementsByTagNameNS returns a live list; the break right after the removal
                // stops the loop before shifted indexes can matter.
                importElem.getParentNode().removeChild(importElem);
                break; //only 1 self import element
            }
        }
    }

    /**
     * Removes blank default attributes from elements whose type isn't string.
     */
    protected void removeBadDefaults() {
        // Looks at every XML Schema element in the document, top level and nested alike.
        NodeList nodes = doc.getElementsByTagNameNS(XMLSCHEMA_NS, 
                ELEMENT_TAG_NAME);
        int length = nodes.getLength();
        Element element = null;
        String type = null;
        String defaultStr = null;
        int index = -1;
        for(int i = 0; i < length; i++) {
            element = (Element)nodes.item(i);
            type = element.getAttribute(TYPE_TAG_NAME);
            // The DOM returns an empty string for a missing attribute, so elements without a type
            // are skipped.
            if(type.length() < 1) {
                continue;
            }
            // Any prefix is dropped before the string check: type "xsd:int" with default "  "
            // becomes "int", the trimmed default is empty and the default is removed; "xsd:string"
            // with default "" keeps it.
            index = type.indexOf(":");
            if(index != -1) {
                type = type.substring(index + 1);
            }
            defaultStr = element.getAttribute(DEFAULT_TAG_NAME);
            if(!STRING_TAG_NAME.equals(type) && defaultStr.trim().length() < 1) {
                element.removeAttribute(DEFAULT_TAG_NAME);
            }
        }
    }
    
    /**
     * Remove anonymous types. The ICS BO schema uses anonymous type
     * definitions for collection or child attributes; these are replaced by
     * type references.
     */
    protected void removeAnonymousTypes() {
        NodeList nodes = null;
        
        Element topElem = XMLUtil.getFirst(doc.getDocumentElement(),XMLSCHEMA_NS,ELEMENT_TAG_NAME);
        Node annotation = XMLUtil.getFirst(topElem,XMLSCHEMA_NS,ANNOTATION_TAG_NAME);
        
        // This is the same first element as topElem; its first appSpecificInfo descendant becomes
        // the BO-level ASI when it lies inside the BO's own annotation.
        Element BOElem =  XMLUtil.getFirst(doc.getDocumentElement(),XMLSCHEMA_NS,ELEMENT_TAG_NAME);
        NodeList elems = BOElem.getElementsByTagNameNS(ICS_BO_NS, APP_SPECIFIC_INFO_TAG_NAME); //app specific information
        // The bitmask test is true only when the first ASI lies inside the wrapper's annotation,
        // so an attribute's ASI is never taken as the BO-level ASI.
        if (elems.item(0) != null && annotation != null
                && (annotation.compareDocumentPosition(elems.item(0)) & Node.DOCUMENT_POSITION_CONTAINED_BY) != 0){
            busObj.setAsi(elems.item(0).getTextContent());
        }
        
        // The first complexType in document order is expected to be the wrapper's anonymous type;
        // one with no child nodes stops the translation with an IllegalArgumentException.
        Element complexType = XMLUtil.getFirst(doc.getDocumentElement(), XMLSCHEMA_NS, COMPLEX_TYPE_TAG_NAME);
        if (!complexType.hasChildNodes()){
            throw new IllegalArgumentException("No children found for complexType");
        }
        
        // Naming the type with the BO name makes it a named global type once it replaces the
        // wrapper element.
        complexType.setAttribute(NAME_TAG_NAME, busObj.getBOName());

        // move annotation into complexType
        complexType.insertBefore(annotation, complexType.getFirstChild());
        // replace wrapper <element>      
        topElem.getParentNode().replaceChild(complexType, topElem);
               
        // This list is live and holds every nested XML Schema element, including the ref element
        // inside each attribute's anonymous complexType.
        NodeList attributes = complexType.getElementsByTagNameNS(XMLSCHEMA_NS, ELEMENT_TAG_NAME);
        int length = attributes.getLength();
        Element attrElem = null;
        Element child = null;
        String name = null;
        String ref = null;
        int index = 0;
        String type = null;
        String maxOccurs = null;
        Element attributeInfo = null;
        boolean isKey = false;
        Attribute attr = null;
        String asiInfo = null;
        
        // With attributes A and B, the list holds A, A's inner ref element, B; removing A's
        // complexType drops the inner element, so index 1 then gives B. Indexes past the shrunken
        // end return null, which the check below skips.
        for (int i = 0; i < length; i++) {
            attrElem = (Element) attributes.item(i);
            if (attrElem == null) {
                continue;
            }
            // An Attribute is created for every element, but the one named ObjectEventId is
            // dropped before it reaches busObj.
            attr = new Attribute();
            // Get name.
            name = XMLUtil.getAttribute(attrElem, NAME_TAG_NAME);
            
            // Exclude the ObjectEventId element.
            if (OBJECT_EVENT_ID_TAG_NAME.equals(name)) continue;
            
            attr.setName(name);
            // Get isKey
            nodes = attrElem.getElementsByTagNameNS(ICS_BO_NS, ATTRIBUTE_INFO_TAG_NAME);
            // Exactly one attributeInfo is required; with none or several the key flag is left as
            // it is. Boolean.valueOf gives true only for "true" in any case, so a missing isKey
            // reads as false.
            if (nodes.getLength() == 1) {
                attributeInfo = (Element) nodes.item(0);
                isKey = Boolean.valueOf(attributeInfo.getAttribute(IS_KEY_TAG_NAME)).booleanValue();
                attr.setKey(isKey);
            }
            // Get ASI.
            nodes = attrElem.getElementsByTagNameNS(ICS_BO_NS, APP_SPECIFIC_INFO_TAG_NAME);
            // The attribute ASI is likewise read only when exactly one appSpecificInfo is present,
            // and the whole text content is kept.
            if (nodes.getLength() == 1) {
                attributeInfo = (Element) nodes.item(0);
                asiInfo = attributeInfo.getTextContent();                
                attr.setAsi(asiInfo);
            }
            // Lookup anonymous complex type.
            nodes = attrElem.getElementsByTagNameNS(XMLSCHEMA_NS, COMPLEX_TYPE_TAG_NAME);
            // Without a nested complexType the attribute is a simple one: it is recorded with no
            // type and the element is left unchanged.
            if (nodes.getLength() < 1) {
                // For busObjectAttr-basicType, no anonymous complex type.
                busObj.addChild(attr);
                continue;
            }
            complexType = (Element) nodes.item(0);
            
            // The first element inside the anonymous type carries the ref to the child BO type and
            // any maxOccurs.
            child = XMLUtil.getFirst(complexType, XMLSCHEMA_NS, ELEMENT_TAG_NAME);
            
            // Get ref for type
            ref = XMLUtil.getAttribute(child,REF_TAG_NAME);
            // The model gets the unprefixed name, so a ref of "bo:Customer" gives type "Customer",
            // while the element's type attribute is set to the full ref with its prefix.
            index = ref.indexOf(":");
            type = null;
            if(index != -1) {
                type = ref.substring(index+1);
            }else {
                type = ref;
            }
            attr.setType(type);
            
            // Get maxOccurs
            maxOccurs = child.getAttribute(MAXOCCURS_TAG_NAME);

            // Set ref and maxOccurs to the current element.
            attrElem.setAttribute(TYPE_TAG_NAME, ref);
            // A present maxOccurs marks the attribute as many-valued; for example
            // maxOccurs="unbounded" is copied onto the attribute element and setMany(true) is
            // called.
            if (maxOccurs.length() > 0) {
                attrElem.setAttribute(MAXOCCURS_TAG_NAME, maxOccurs);
                attr.setMany(true);
            }
            busObj.addChild(attr);

            // Remove complexType element in current element.
            attrElem.removeChild(complexType);
        }
    }

    /**
     * Find verbs.
     * @throws MigrationException
     */
    protected void findVerbs() throws MigrationException {
        // Every enumeration in the document is read as a verb, wherever it lies.
        NodeList enums = doc.getElementsByTagNameNS(XMLSCHEMA_NS, ENUMERATION_TAG_NAME);
        int length = enums.getLength();

        // A BO with no enumerations only logs a warning; an empty verb list is still registered
        // for it below.
        if(length < 1) {
            final String BOName = busObj.getBOName();
            Logger.INSTANCE.logp(Level.WARNING,
                BOTranslator.class.getName(), "findVerbs",
                "boMigrator.noVerbEnumerationFound", new Object[] {BOName});
        }
        
        String verb = null;
        String verbASI = null;
        Element elem = null;
        Node node  = null;
        NodeList asis = null;

        // Associate the verbs with this BO.
        ArrayList verbl = new ArrayList();
        // The list is put into the map before it is filled, so entries added below are already
        // visible under the BO name; a later BO with the same name replaces the entry.
        Migrator.BOVerbMap.put(busObj.getBOName(), verbl);

        // Find all the verbs.
        for (int i = 0; i < length; i++) {
            elem = (Element)enums.item(i);
            verb = XMLUtil.getAttribute(elem, VALUE_TAG_NAME);
            // Inserting at index i, which always equals the current size, appends, so the list
            // keeps document order.
            verbl.add(i, verb);
            
            // check to see if the verb has ASI content
            asis = elem.getElementsByTagNameNS(ICS_BO_NS, APP_SPECIFIC_INFO_TAG_NAME);
            if(asis.getLength() < 1) {
            	// An absent ASI, an empty ASI element, or text content that is only whitespace
            	// all register the verb with a null ASI.
            	busObj.addVerb(verb,null);
            } else if(asis.getLength() > 1) {
                StringBuffer sb = new StringBuffer();
                sb.append("Multiple ASI found for verb: ").append(verb);
                throw new IllegalArgumentException(sb.toString());
            } else {
            	node = asis.item(0);
            	if(!node.hasChildNodes()) {
                    busObj.addVerb(verb,null);
                } else {
                	// The text content of all child nodes is read, so ASI text that is split across
                	// several child nodes is kept whole.
                	verbASI = node.getTextContent();
                    if(verbASI.trim().length() < 1) {
                    	busObj.addVerb(verb,null);
                    } else {
                    	busObj.addVerb(verb,verbASI);
                    }
                }
            }
        }
    }

    /**
     * Remove attribute.
     */
    protected void removeAttributes() throws MigrationException {
        // Remove any "verb" or "size" attributes.
        NodeList attrs = doc.getElementsByTagNameNS(XMLSCHEMA_NS, ATTRIBUTE_TAG_NAME);
        // A schema with no XML Schema attribute declarations at all fails here.
        int length = attrs.getLength();
        if(length < 1) {
            throw new IllegalArgumentException("No attribute found");
        }
        Element elem = null;
        String attrName = null;
        for (int i = 0; i < length; i++) {
            elem = (Element) attrs.item(i);
            attrName = XMLUtil.getAttribute(elem, NAME_TAG_NAME);
            // Matching attributes are only queued, because detaching them now would shift the live
            // list being walked.
            if (VERB_TAG_NAME.equals(attrName) || SIZE_TAG_NAME.equals(attrName)) {
                nodesToRemove.add(elem);
            }
        }
    }

    /**
     * Remove the objectEventId attribute.
     */
    protected void removeObjectEventId() throws MigrationException {
        // After removeAnonymousTypes this first complexType is the renamed BO type, so only its
        // elements are searched.
        Element complexType = XMLUtil.getFirst(doc.getDocumentElement(), XMLSCHEMA_NS, 
                COMPLEX_TYPE_TAG_NAME);
        NodeList nodes = complexType.getElementsByTagNameNS(XMLSCHEMA_NS, ELEMENT_TAG_NAME);
        int length = nodes.getLength();
        if(length < 1) {
            throw new IllegalArgumentException("No element found");
        }
        Element elem = null;
        String attrName = null;
        for(int i = 0; i < length; i++) {
            elem = (Element)nodes.item(i);
            attrName = XMLUtil.getAttribute(elem, NAME_TAG_NAME);
            // Only the first ObjectEventId element is queued.
            if(OBJECT_EVENT_ID_TAG_NAME.equals(attrName)) {
                nodesToRemove.add(elem);
                break;//only one
            }
        }
    }

    /**
     * Changes the base of the verb restriction to string.
     */

    protected void changeVerbType() throws MigrationException {
        Element elem = null;
        String attrName = null;
        NodeList nodes = doc.getElementsByTagNameNS(XMLSCHEMA_NS, ATTRIBUTE_TAG_NAME);
        int length = nodes.getLength();

        if (length < 1) {
            throw new IllegalArgumentException("No attribute found");
        }

        for (int i = 0; i < length; i++) {
            Element firstElem = null;
            elem = (Element) nodes.item(i);
            attrName = XMLUtil.getAttribute(elem, NAME_TAG_NAME);
            // Only the first attribute named verb is changed; the break below ends the search.
            if (VERB_TAG_NAME.equals(attrName)) {
                firstElem = elem;
                // The first restriction under the verb attribute gets a string base built from its
                // own prefix, so the base uses the same XML Schema prefix as the rest of the
                // schema.
                elem = XMLUtil.getFirst(firstElem, XMLSCHEMA_NS, RESTRICTION_TAG_NAME);
                String xsdPrefix = elem.getPrefix();
                elem.setAttribute(BASE_TAG_NAME, BOUtil.getQName(xsdPrefix,"string"));
                //Add an empty enumeration as the first child of the restriction
                Element emptyEnum = doc.createElementNS(XMLSCHEMA_NS,  ENUMERATION_TAG_NAME);
                emptyEnum.setPrefix(xsdPrefix);
                // The new enumeration allows an empty value for the verb.
                emptyEnum.setAttribute(VALUE_TAG_NAME, new String()); 
                // A restriction with no child nodes stops the translation, even though the empty
                // enumeration itself could still be inserted.
                if (!elem.hasChildNodes()){
                    throw new IllegalArgumentException("No children found for restriction");
                }
                // Placed before the existing enumerations, so the empty value is listed first.
                elem.insertBefore(emptyEnum, elem.getFirstChild());
                break;
            }
        }
    }
    
    /**
     * Detaches every queued node in the order it was queued.
     */
    protected void removeNodes() {
        Iterator iter = nodesToRemove.iterator();
        Node node = null;
        
        while(iter.hasNext()) {
            node = (Node)iter.next();
            // A node already detached, or queued twice, has no parent by the time it is reached
            // and causes an IllegalArgumentException.
            if(node.getParentNode() == null) {
                throw new IllegalArgumentException(
                    "Tried to remove node with null parent");
            }
            node.getParentNode().removeChild(node);
        }
    }

    /**
     * Add source to the all "appinfo" elements.
     */

    protected void addSourceToAppInfo() {
        NodeList appinfos = doc.getElementsByTagNameNS(XMLSCHEMA_NS, APP_INFO_TAG_NAME);
        int length = appinfos.getLength();
        Element elem = null;
        String value = null;
        
        for (int i = 0; i < length; i++) {
            elem = (Element) appinfos.item(i);
            // An existing source attribute is kept; only appinfo elements without one get the ICS
            // BO namespace.
            if (elem.hasAttribute(SOURCE_TAG_NAME)) continue;
            elem.setAttribute(SOURCE_TAG_NAME, BOTranslator.ICS_BO_NS);
        }
    }

    /**
     * Add nillables. All of the child elements of the top sequence are made
     * nillable.
     */

    protected void addNillables() {
        // The first XML Schema sequence in the document is the BO type's top sequence after
        // removeAnonymousTypes has run.
        Element topSeq = XMLUtil.getFirst(doc.getDocumentElement(),
                XMLSCHEMA_NS, SEQUENCE_TAG_NAME);
        NodeList nodes = topSeq.getChildNodes();
        int length = nodes.getLength();
        Node node = null;
        Element elem = null;

        for (int i = 0; i < length; i++) {
            node = nodes.item(i);
            // Only direct element children, the BO attributes, are marked; whitespace and comment
            // nodes are skipped, and nested sequences are untouched.
            if (Node.ELEMENT_NODE == node.getNodeType()) {
                elem = (Element) node;
                elem.setAttribute(NILLABLE, Boolean.TRUE.toString());
            }
        }
    }

	/**
	 * If there are any default attributes on top level
	 * attributes which are longer than the maxLength,
	 * then fix that maxLength. 
	 */
	protected void fixBadMaxLength() {
		final String methodName  = "fixBadMaxLength";

		// Works on the same top sequence as addNillables, so only top-level attributes are
		// checked.
		Element topSeq = XMLUtil.getFirst(doc.getDocumentElement(), XMLSCHEMA_NS,
				SEQUENCE_TAG_NAME);
		NodeList nodes = topSeq.getChildNodes();
		int length = nodes.getLength();
		Node node = null;
		Element attElem = null;

		for (int i = 0; i < length; i++) {
			node = nodes.item(i);
			if (Node.ELEMENT_NODE != node.getNodeType()) {
				continue;
			}
			attElem = (Element) node;
			// Check out the default value
			String defaultStr = attElem.getAttribute(DEFAULT_TAG_NAME);
			// getAttribute returns an empty string when the default is absent, so attributes
			// without a default are skipped.
			if( defaultStr == null || defaultStr.length() == 0) {
				continue;
			}
            // Check if the attribute has a maxLength restriction.
			NodeList maxLengths = attElem.getElementsByTagNameNS(
					XMLSCHEMA_NS, MAX_LENGTH_TAG_NAME);
			// Only attributes with exactly one maxLength facet anywhere below them are checked.
			if(maxLengths.getLength() != 1) {
				continue;
			}
			Element maxLength = (Element)maxLengths.item(0);
			int defaultLength = defaultStr.length();
			// A maxLength value that is not an integer ends the translation with a
			// NumberFormatException.
			int maxLengthInt = Integer.parseInt(maxLength.getAttribute("value"));
			// if the maxLength is less than the default length,
			// then fix it. 
			if(maxLengthInt < defaultLength) {
				maxLength.setAttribute("value", String.valueOf(defaultLength));
				final String boName = busObj.getBOName();
				String attName = attElem.getAttribute("name");
				// log that it was fixed.
                Logger.INSTANCE.logp(Level.INFO,
                        BOTranslator.class.toString(), methodName,
                        "reposMigrator.migrating.bo.maxlengthfixed",
                        new String[] { attName, boName });
			}
			
		}
	}
}
