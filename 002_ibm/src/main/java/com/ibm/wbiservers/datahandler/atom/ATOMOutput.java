package com.ibm.wbiservers.datahandler.atom;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.AtomDate;
import org.apache.abdera.model.Category;
import org.apache.abdera.model.Content;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.ExtensibleElement;
import org.apache.abdera.model.Feed;
import org.apache.abdera.model.Generator;
import org.apache.abdera.model.Link;
import org.apache.abdera.model.Person;
import org.apache.abdera.model.Source;

/**
 * The ATOMOutput transforms and outputs data object instances into ATOM elements.  
 * If the data object passed in is an entry or a feed an ATOM entry 
 * document or feed document is returned.   The Abdera ATOM
 * object model is used...
 */
public class ATOMOutput {
	
	/** Classname for logging */
	private static final String CLASSNAME = ATOMOutput.class.getName();
	
	/** The content handler is used to allow the transformation of other content types into atom content */
	private ContentHandler contentHandler = null;
	
	/** The logger for logging */
	private Logger logger = null;
	
	/**
	 * Used to create new ATOM document model elements
	 */
	private Factory atomFactory = null;	


    /**
     * Constructor.
     */
    public ATOMOutput(ContentHandler contentHandler, Logger log) {
    	this.contentHandler = contentHandler;
    	this.logger = log;
    }
    
    
    /**
     * Set the ATOM factory to use to create object model instances
     * 
     * @param factory Factory used to create ATOM model elements
     */
    public void setFactory(Factory factory) { 
    	// Every serialize method creates model elements through this factory, which starts out
    	// null, so it must be set before serializeBOIntoEntry or serializeBOIntoFeed is called.
    	atomFactory = factory;  
    }
    
	
    /**
     * From the passed data object marked up atomPerson
     * build a list of atom Person beans.
     *  
     * @param dataObject Data object
     * @return List<Person> List of atom Person instances
     */
    protected List<Person> serializeBOIntoAuthors(DataObject dataObject) throws DataHandlerException {
    	final String method = "serializeBOIntoAuthors(DataObject)";
    	logger.entering(CLASSNAME, method, dataObject);
    	
    	// An empty "author" list yields an empty result. Each author goes through
    	// serializeBOIntoPerson, so authors and contributors are built the same way.
    	List<DataObject> dataObjects = dataObject.getList("author");
    	List<Person> result = new ArrayList<Person>(dataObjects.size());
		for (DataObject busObj : dataObjects) {
			Person author = atomFactory.newAuthor();
			serializeBOIntoPerson(busObj, author);
			result.add(author);
		}    	
    	
    	logger.exiting(CLASSNAME, method, result);
    	return result;
    }
    	
    
    /**
     * From the passed data object marked up as atomCategory
     * build a list of atom Category beans.
     *  
     * @param dataObject Data object
     * @return List<Category> List of atom Category instances
     */
    @SuppressWarnings("deprecation")
    protected List<Category> serializeBOIntoCategories(DataObject dataObject) throws DataHandlerException {
    	final String method = "List<Category> serializeBOIntoCategories(DataObject)";
    	logger.entering(CLASSNAME, method, dataObject);
    	
    	List<DataObject> dataObjects = dataObject.getList("category");
    	List<Category> result = new ArrayList<Category>(dataObjects.size());
		for (DataObject busObj : dataObjects) {
			Category category = atomFactory.newCategory();
			// Scheme, term and label are passed on as returned by the data object, null included.
			// The category's text comes from its "undefinedContent".
			category.setScheme(busObj.getString("scheme"));
			category.setTerm(busObj.getString("term"));
			category.setLabel(busObj.getString("label"));
			serializeBOIntoUndefinedContent(busObj, category);
			result.add(category);			
		}    	
    	
    	logger.exiting(CLASSNAME, method, result);
    	return result;
    }
    
    
    /**
     * Populate Element with common ATOM intrinsics from the data object.
     * 
     * @param dataObject Data object containing information for the attributes
     * @param element Element on which to set the attributes
     */
    protected void serializeBOIntoCommonAttribs(DataObject dataObject, Element element) throws DataHandlerException {
    	final String method = "serializeBOIntoCommonAttribs(DataObject, Element)";
    	if (logger.isLoggable(Level.FINER)) {	
    		logger.entering(CLASSNAME, method, new Object[] { dataObject, element });
    	}
    	
    	// Callers pass the result of getDataObject for optional children such as "id" and
    	// "updated", and the matching element getter, so either may be null. An absent child then
    	// leaves the element untouched.
    	if (dataObject == null || element == null) {
    		logger.exiting(CLASSNAME, method, element);
    		return;
    	}	
    
    	String lang = dataObject.getString("lang");
    	// Language and base are set only when present, so values already on the element are not
    	// overwritten with null.
    	if (lang != null) { element.setLanguage(lang); }
    	
    	String base = dataObject.getString("base");
    	if (base != null) { element.setBaseUri(base); }
    	
    	logger.exiting(CLASSNAME, method, element);
    }
    
    
    /**
     * Populate an atom content element from the passed data object.  The output
     * format is determined by the content type, "type" attribute.  If the
     * type is "application/xml" or "text/xml" an ATOM content element of
     * type XML is created.  The open content values are transformed by the
     * content handler for that type...
     * 
     * @param dataObject Data object
     * @param content Atom content element
     */
    protected void serializeBOIntoContent(DataObject dataObject, Content content) throws DataHandlerException {
    	final String method = "serializeBOIntoContent(DataObject, Content)";
    	if (logger.isLoggable(Level.FINER)) {	
    		logger.entering(CLASSNAME, method, new Object[] { dataObject, content });
    	}
    	
    	// Return type
    	String mimeType = dataObject.getString("type");
    	// The content data object is expected to carry a "type". It sets the MIME type and also
    	// picks the data handler for the open content below.
    	content.setMimeType(mimeType);
    	// Only these two MIME types switch the element to XML content. Any other type keeps
    	// whatever content type the factory gave it.
    	if (mimeType.equals("application/xml") || mimeType.equals("text/xml")) {
    		content.setContentType(Content.Type.XML);
    	}
    	
    	// Now get the content
    	List properties = dataObject.getInstanceProperties();
    	DataObject busObj = null;
    	// Only open-content properties contribute. Each one produces its own concatenated string
    	// and its own setValue call.
    	for (int i = 0; i < properties.size(); i++) {
    		Property property = (Property) properties.get(i);
    		if (property.isOpenContent()) {			
    			List anyList = dataObject.getList(property);
    			StringBuffer buffer = new StringBuffer();
    			
    			Iterator anyListIterator = anyList.iterator();
    			while (anyListIterator.hasNext()) {
    				busObj = (DataObject)anyListIterator.next();
    				// Null items are skipped. Every other item is converted by the handler
    				// configured for the MIME type, which throws when no handler is configured for
    				// that type.
    				if (busObj != null) {
    					String value = contentHandler.fromDataObject(mimeType, busObj);
    					buffer.append(value);
    					// The guard keeps the debug string from being built when FINER logging is
    					// off.
    					if (logger.isLoggable(Level.FINER)) {
    						logger.logp(Level.FINER, CLASSNAME, method, "Processed data object content:\nDataObject:\n" + busObj + "\nResults:\n" + buffer.toString());
    					}    					
    				}    			    			
    			}
    			content.setValue(buffer.toString());
    		}
    	}			

    	logger.exiting(CLASSNAME, method, content);
    }	
    	
    /**
     * From the passed data object marked up as atomPerson
     * build a list of atom contributor Person beans.
     *  
     * @param dataObject Data object
     * @return List<Person> List of atom contributor Person instances
     */
    protected List<Person> serializeBOIntoContributors(DataObject dataObject) throws DataHandlerException {
    	final String method = "serializeBOIntoContributors(DataObject)";
    	logger.entering(CLASSNAME, method, dataObject);
    	
    	List<DataObject> dataObjects = dataObject.getList("contributor");
    	List<Person> result = new ArrayList<Person>(dataObjects.size());
		for (DataObject busObj : dataObjects) {
			Person contrib = atomFactory.newContributor();
			serializeBOIntoPerson(busObj, contrib);
			result.add(contrib);
		}    	
    	
    	logger.exiting(CLASSNAME, method, result);
    	return result;
    }	

    	
    /**
     * Serialize an atom document model instance {@see org.apache.abdera.model.Entry}
     * from the passed data object, instance of atomEntry. 
     *  
     * @param dataObject Data object containing entry information
     * @return Entry Atom entry element 
     */
    public Document<Element> serializeBOIntoEntry(DataObject dataObject) throws DataHandlerException {
    	// Builds a standalone entry and returns the document that owns it. Feed entries use the
    	// same private method but are created by the feed.
    	Entry entry = atomFactory.newEntry();
    	serializeBOIntoEntry(dataObject, entry);
    	return entry.getDocument();
     }
    
    
    /**
     * Serialize an atom element {@see org.apache.abdera.model.Entry}
     * from the passed data object and the passed entry. 
     *  
     * @param dataObject Data object containing entry information
     * @param entry Atom entry element into which properties will be placed
     */
    private void serializeBOIntoEntry(DataObject dataObject, Entry entry) throws DataHandlerException {
    	final String method = "serializeBOIntoEntry(DataObject, Entry)";
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, method, new Object[] { dataObject, entry });
    	}
    	
    	// Authors so far
    	List<Person> authors = serializeBOIntoAuthors(dataObject);
    	for (Person person : authors) {
    		entry.addAuthor(person);
    	}
    	    	
    	// Categories ....
    	List<Category> cats = serializeBOIntoCategories(dataObject);
    	for (Category cat : cats) {
    		entry.addCategory(cat);
    	}

    	// Contributors ....
    	List<Person> contribs = serializeBOIntoContributors(dataObject);
    	for (Person person : contribs) {
    		entry.addContributor(person);
    	}
    	
    	// Links
    	List<Link> links = serializeBOIntoLinks(dataObject);
    	for (Link link : links) {
    		entry.addLink(link);
    	}    	
    	
    	// Extensible element
    	serializeBOIntoExtensibleElement(dataObject, entry);
    	
    	// Source ...
    	DataObject srcObj = dataObject.getDataObject("source");
    	if (srcObj != null) {
    		Source source = entry.getSource();
    		serializeBOIntoSource(srcObj, source);
    	}

    	// Content ...
    	DataObject contentObj = dataObject.getDataObject("content");
    	if (contentObj != null) {
        	Content content = atomFactory.newContent();
        	serializeBOIntoContent(contentObj, content);    		
    		entry.setContentElement(content);
    	}
    	
    	// Id       	
    	entry.setId(getSimpleStringContent(dataObject, "id"));
    	DataObject id = dataObject.getDataObject("id");
    	Element idElement = entry.getIdElement();
    	serializeBOIntoCommonAttribs(id, idElement);
    	
    	// Published
    	entry.setPublished(getSimpleDateContent(dataObject, "published"));

    	// Rights
    	entry.setRights(getSimpleStringContent(dataObject, "rights"));
    	
    	// Summary
    	entry.setSummary(getSimpleStringContent(dataObject, "summary"));

    	// Title
    	entry.setTitle(getSimpleStringContent(dataObject, "title"));
    	    	    	
    	// Updated
    	entry.setUpdated(getSimpleDateContent(dataObject, "updated"));
    	// Handled like "id": the date comes from the child's first property, and the child's
    	// lang/base go on the updated element.
    	DataObject updated = dataObject.getDataObject("updated");
    	Element updatedElement = entry.getUpdatedElement();
    	serializeBOIntoCommonAttribs(updated, updatedElement);
    	
    	logger.exiting(CLASSNAME, method, entry);
    }	
    
    
    /**
     * Serialize the passed data object into the passed extensible element.  This
     * method is meant to handle more of the 'universal' aspects of Atom. This includes
     * alternative serialization of undefined type data, like the value or values 
     * in a data object's "any" property... {@see org.apache.abdera.model.ExtensibleElement}
     * 
     * @param dataObject Data object
     * @param element Element to populate with extension information.
     */
    protected void serializeBOIntoExtensibleElement(
    		DataObject dataObject, 
    		ExtensibleElement element) throws DataHandlerException {
    	
    	final String method = "serializeBOIntoExtensibleElement(DataObject, Element)";
    	if (logger.isLoggable(Level.FINER)) {	
    		logger.entering(CLASSNAME, method, new Object[] { dataObject, element });
    	}

    	// Handle the open content; simple values become extensions with the "g" prefix
    	List<Property> list = dataObject.getInstanceProperties();
    	for (Property property : list) {    			
    		boolean isOpen = property.isOpenContent();
    		if (isOpen) {
    			List objList = dataObject.getList(property);
       			for (Iterator iterator = objList.iterator(); iterator.hasNext();) {
    				Object item = iterator.next();
    				if (!(item instanceof DataObject)) {    				
    					String uri = property.getType().getURI();
    					String name = property.getName();
    					QName qname = new QName(uri, name, "g");
    					element.addSimpleExtension(qname, item.toString());
    				} else {
    					DataObject childObject = (DataObject)item;
    					String uri = childObject.getType().getURI();
    					String name = childObject.getType().getName();
    					Element typeElement = atomFactory.newElement (new QName(uri, name));
    					element.addExtension(typeElement);
    					typeElement.setAttributeValue("value", "true");
    					Element testElement = atomFactory.newElement (new QName(uri, "test"));
    					testElement.setText("test");
    					testElement.setParentElement(typeElement);
    					System.out.println(typeElement);
    				}
    			}
    		}
    	}       	
    		
    	// Beyond open content, only types in the Atom namespace get extra handling. Only "entry"
    	// and "atomLink" are recognised, and any other type stops after the open content.
    	Type type = dataObject.getType();
    	String typeName = type.getName();
    	String namespace = type.getURI();
    	
    	if (namespace.equals("http://www.w3.org/2005/Atom")) {
    		if (typeName.equals("entry")) { 
    	    	
    	        // These extensions of ATOM are part of the RFC4685 'Atom Threading
    	    	// Extensions' standard...
    	    	if (dataObject.isSet("total")) {
    	    		int total = dataObject.getInt("total");
    	    		element.addSimpleExtension(ATOMConstants.THR_TOTAL, Integer.toString(total));
    	    	}
    	    	DataObject replyTo = dataObject.getDataObject("in-reply-to");
    	    	if (replyTo != null) {
    	    		// The in-reply-to attributes are copied as returned by the data object, null
    	    		// included. Its "undefinedContent" becomes the extension's text.
    	    		Element ext = element.addExtension(ATOMConstants.THR_IN_REPLY_TO);
    	    		ext.setBaseUri(replyTo.getString("base"));
    	    		ext.setLanguage(replyTo.getString("lang"));
    	    		ext.setAttributeValue("ref", replyTo.getString("ref"));
    	    		ext.setAttributeValue("href", replyTo.getString("href"));
    	    		ext.setAttributeValue("type", replyTo.getString("type"));
    	    		ext.setAttributeValue("source", replyTo.getString("source"));
    	    		serializeBOIntoUndefinedContent(replyTo, ext);    		
    	    	}	
    			// The entry branch ends here, so the atomLink handling below never applies to
    			// entries.
    			logger.exiting(CLASSNAME, method, element);
    			return;
    			
    									
    		} else if (typeName.equals("atomLink")) {    			    
    	
    	        // These extensions of ATOM are part of the RFC4685 'Atom Threading
    	    	// Extensions' standard...
    			if (dataObject.isSet("count")) {
    				int count = dataObject.getInt("count");
    				element.addSimpleExtension(ATOMConstants.THR_COUNT, Integer.toString(count));
    			}
    			Date updated = dataObject.getDate("updated");
    			if (updated != null) {
    				// AtomDate renders the date in the Atom (RFC 3339) date-time format used for
    				// thr:updated.
    				AtomDate atomDate = new AtomDate(updated);
    				element.addSimpleExtension(ATOMConstants.THR_UPDATED, atomDate.getValue());
    			}
    		}
    	}
    	logger.exiting(CLASSNAME, method, element);
    }
    
    
    /**
     * Serialize a data object marked up similar to an atom feed into an atom feed element {@see org.apache.abdera.model.Feed}
     * from the passed data object. 
     *  
     * @param dataObject Data object containing feed information
     * @returns Feed Atom feed element with entries populated
     * 
     * The sub elements of the feed document are defined as follows:
     * <feed
     *   xmlns="http://www.w3.org/2005/Atom"	   *
     *   <!-- feed attributes as specified by atomCommonAttributes -->
     *   <!-- the sub elements of the feed documents are defined -->
     *   <!-- as information in the source properties of the bo -->
     *  that represents the feed...  
     *  	...
     *      entry1...
     *      entryN...
     * </feed>	
     */
    public Document<Element> serializeBOIntoFeed(DataObject dataObject) throws DataHandlerException {
    	final String method = "serializeBOIntoFeed(DataObject, Feed)";
    	if (logger.isLoggable(Level.FINER)) {	
    		logger.entering(CLASSNAME, method, new Object[] { dataObject });
    	}

    	// The feed's own metadata is written through serializeBOIntoSource, because a Feed is
    	// passed where a Source is expected.
    	Feed feed = atomFactory.newFeed();
    	serializeBOIntoSource(dataObject, feed);

    	// Now the entries...
    	List<DataObject> entryList = dataObject.getList("entry");
		for (DataObject entryBO : entryList) {
   			// Entries are created by the feed itself, so they are attached to it in the order of
   			// the "entry" list.
   			Entry entry = feed.addEntry();
   			serializeBOIntoEntry(entryBO, entry);
   		} 
		    	
    	logger.exiting(CLASSNAME, method, feed);
    	return feed.getDocument();
    }
    
 

    /**
     * From the passed data object's "link" property returns a list of atom
     * Link beans.
     *  
     * @param dataObject Data object containing some links
     * @return List<Link> List of atom Link instances
     */
    protected List<Link> serializeBOIntoLinks(DataObject dataObject) throws DataHandlerException {
    	final String method = "List<Link> serializeBOIntoLinks(DataObject)";
    	logger.entering(CLASSNAME, method, dataObject);
    	
    	List<DataObject> dataObjects = dataObject.getList("link");
    	List<Link> result = new ArrayList<Link>(dataObjects.size());
		for (DataObject busObj : dataObjects) {
			Link link = atomFactory.newLink();	
			link.setHref(busObj.getString("href"));
			String rel = busObj.getString("rel");
			// rel is set only when present. The other link attributes are passed on as returned,
			// null included.
			if (rel != null) {
				link.setRel(rel);
			}
			link.setMimeType(busObj.getString("type"));
			link.setHrefLang(busObj.getString("hreflang"));
			link.setTitle(busObj.getString("title"));
			
			String len = busObj.getString("length");
			// A missing "length" gives 0. A present value must parse as a long, for example "1024"
			// gives 1024L.
			long length = len != null ? Long.parseLong(len) : 0;
			link.setLength(length);
			
			// Extensions run before the text. For an atomLink they include thr:count and
			// thr:updated.
			serializeBOIntoExtensibleElement(busObj, link);
			serializeBOIntoUndefinedContent(busObj, link);
			
			result.add(link);				
		}    	
    	
    	logger.exiting(CLASSNAME, method, result);
    	return result;
    }
    
    	
    /**
     * Populate a person element from the passed data object {@see org.apache.abdera.model.Person}
     * from the passed data object. 
     *  
     * @param dataObject Data object container person information
     * @param person The Person element to populate
     */
    protected void serializeBOIntoPerson(DataObject dataObject, Person person) throws DataHandlerException { 		
    	final String method = "serializeBOIntoPerson(DataObject, Person)";
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, method, new Object[] { dataObject, person });
    	}

    	// Common attributes and extensions are applied before name, uri and email. The same order
    	// is used for authors and contributors.
    	serializeBOIntoCommonAttribs(dataObject, person);    	
    	serializeBOIntoExtensibleElement(dataObject, person);

    	person.setName(dataObject.getString("name"));
    	person.setUri(dataObject.getString("uri"));  
    	person.setEmail(dataObject.getString("email"));
    	
    	logger.exiting(CLASSNAME, method, person);
    }
    
    
    
    /**
     * Populate a source element from the passed data object. 
     * 
     * @param dataObject Data object containing source information
     * @param source Source The Source element to populate
     */
    protected void serializeBOIntoSource(DataObject dataObject, Source source) throws DataHandlerException {
    	final String method = "serializeBOIntoSource(DataObject, Source)";
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, method, new Object[] { dataObject, source });
    	}

    	// A feed passes through here with its own data object, so feed-level lang/base, authors,
    	// links and so on are written exactly as for an entry's source.
    	serializeBOIntoCommonAttribs(dataObject, source);
    	
    	// Authors ....
    	List<Person> authors = serializeBOIntoAuthors(dataObject);
    	for (Person person : authors) {
    		source.addAuthor(person);
    	}
    	
    	// Categories ....
    	List<Category> cats = serializeBOIntoCategories(dataObject);
    	for (Category cat : cats) {
    		source.addCategory(cat);
    	}

    	// Contributors ....
    	List<Person> contribs = serializeBOIntoContributors(dataObject);
    	for (Person person : contribs) {
    		source.addContributor(person);
    	}
    	
    	// Links
    	List<Link> links = serializeBOIntoLinks(dataObject);
    	for (Link link : links) {
    		source.addLink(link);
    	}
    	
    	// Generator ... 
    	DataObject genObj = dataObject.getDataObject("generator");
    	if (genObj != null) {
    		Generator generator = atomFactory.newGenerator();
    		serializeBOIntoCommonAttribs(genObj, generator);
    		generator.setUri(genObj.getString("uri"));
    		generator.setVersion(genObj.getString("version"));
    		// The generator's text is read from the first property of the generator type, so that
    		// property must hold the text value.
    		generator.setText(genObj.getString(0));
    		source.setGenerator(generator);
    	}
    	
    	// Icon
    	source.setIcon(getSimpleStringContent(dataObject, "icon"));
    	// Icon and id also get the lang/base of their child objects. Logo, rights, subtitle and
    	// title take only the value.
    	DataObject icon = dataObject.getDataObject("icon");
    	Element iconElement = source.getIconElement();
    	serializeBOIntoCommonAttribs(icon, iconElement);
    	    	
    	// Id
    	source.setId(getSimpleStringContent(dataObject, "id"));       	
    	DataObject id = dataObject.getDataObject("id");
    	Element idElement = source.getIdElement();
    	serializeBOIntoCommonAttribs(id, idElement);
    	    	
    	// Logo
    	source.setLogo(getSimpleStringContent(dataObject, "logo"));

    	// Rights
    	source.setRights(getSimpleStringContent(dataObject, "rights"));
    	
    	// Subtitle
    	source.setSubtitle(getSimpleStringContent(dataObject, "subtitle"));

    	// Title
    	source.setTitle(getSimpleStringContent(dataObject, "title"));
    	
    	// Updated
    	source.setUpdated(getSimpleDateContent(dataObject, "updated"));
    	DataObject updated = dataObject.getDataObject("updated");
    	Element updatedElement = source.getUpdatedElement();
    	serializeBOIntoCommonAttribs(updated, updatedElement);
    	
    	logger.exiting(CLASSNAME, method, source);
    }	
    
    

    	
    /**
     * Populate any element with the data object's undefined content. 
     * 
     * @param dataObject Data object containing the content to populate
     * @param element Element the element to populate
     */
    protected void serializeBOIntoUndefinedContent(DataObject dataObject, Element element) throws DataHandlerException {
    	final String method = "serializeBOIntoUndefinedContent(DataObject, Element)";
    	if (logger.isLoggable(Level.FINER)) {	
    		logger.entering(CLASSNAME, method, new Object[] { dataObject, element });
    	}
    	    	
    	// The element's text is set to the "undefinedContent" string as returned, null included.
    	element.setText(dataObject.getString("undefinedContent"));    	    	

    	logger.exiting(CLASSNAME, method, element);
    	return;
    }
    
    
    /**
     * Return the first string value of the named child data object. 
     * 
     * @param dataObject Data object containing the child
     * @param field Name of the child data object
     * @return String The child's value, or null if there is no such child
     */
    protected String getSimpleStringContent(DataObject dataObject, String field) {
    	final String method = "getSimpleStringContent(DataObject, String)";
    	if (logger.isLoggable(Level.FINER)) {	
    		logger.entering(CLASSNAME, method, new Object[] { dataObject, field });
    	}

    	// The value is the first property (index 0) of the child's type, so each such child type
    	// must declare its simple value first. An absent child gives null.
    	DataObject child = dataObject.getDataObject(field);
    	if (child != null) {
    		String result = child.getString(0);
    		logger.exiting(CLASSNAME, method, result);
    		return result;
    	}
    	
    	logger.exiting(CLASSNAME, method);
    	return null;
    }
    

    /**
     * Return the first date value of the named child data object. 
     * 
     * @param dataObject Data object containing the child
     * @param field Name of the child data object
     * @return Date The child's value, or null if there is no such child
     */
    protected Date getSimpleDateContent(DataObject dataObject, String field) {
    	final String method = "getSimpleDateContent(DataObject, String)";
    	if (logger.isLoggable(Level.FINER)) {	
    		logger.entering(CLASSNAME, method, new Object[] { dataObject, field });
    	}     
    	Date result = null;

    	// Same rule as getSimpleStringContent: the date is the child's first property, and an
    	// absent child gives null.
    	DataObject child = dataObject.getDataObject(field);
    	if (child != null) {
    		result = child.getDate(0);    		    	
    	}
    	logger.exiting(CLASSNAME, method, result);
    	return result;
    }

}
