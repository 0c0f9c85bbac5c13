/*
 * Maps a parsed Atom document, built with Apache Abdera, onto SDO business objects whose property
 * names follow Atom element and attribute names. parseFeedIntoBO is the public entry point: it
 * fills the feed-level metadata through parseSourceIntoBO and then creates one "entry" child per
 * Atom entry, which parseEntryIntoBO fills. Both routes share the helpers for persons, categories,
 * links, common xml:lang/xml:base attributes and simple-content children. Extension elements go
 * through parseExtensibleElements, which sends Atom threading elements to a dedicated handler and
 * resolves all others against global XSD elements known to the shared BOModelHelper. Entry content
 * is turned into data by the ContentHandler before it is added to the content object's sequence.
 */
package com.ibm.wbiservers.datahandler.atom;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.websphere.bo.BOXMLDocument;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.MimeType;
import javax.xml.namespace.QName;

import org.apache.abdera.i18n.iri.IRI;
import org.apache.abdera.model.AtomDate;
import org.apache.abdera.model.Category;
import org.apache.abdera.model.Content;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.ExtensibleElement;
import org.apache.abdera.model.Feed;
import org.apache.abdera.model.Generator;
import org.apache.abdera.model.Link;
import org.apache.abdera.model.Person;
import org.apache.abdera.model.Source;

/**
 * Helper class to parse an Atom feed into a BO
 *
 */
public class ATOMInput {
	
	/**
	 * Class name passed to every entering, exiting and logp call so trace records name this class.
	 */
	private static final String CLASSNAME = ATOMInput.class.getName();
    /**
     * Supplies the XSD helper for global element lookups and the XML serializer used to turn
     * extension markup back into data objects.
     */
    private BOModelHelper helper;
    /**
     * Converts the text of an entry's content element into a data object, chosen by the content
     * type string.
     */
    private ContentHandler contentHandler;
    private Logger logger;
	
	public ATOMInput(BOModelHelper helper, ContentHandler contentHandler, Logger log) {
		this.helper = helper;
		this.contentHandler = contentHandler;
		this.logger = log;
	}
    
    /**
     * Each category in the list gets its own new child under the given field name, so a list of
     * three categories yields three child objects; an empty list creates none.
     */
    protected void parseCategoriesIntoBO(final DataObject parentBO, final String field, final List<Category> categories) 
    	throws DataHandlerException {
    	final String method = "parseCategoriesIntoBO(DataObject, String, List<Category>)";
    	
    	if (logger.isLoggable(Level.FINER))
    		logger.entering(CLASSNAME, method, new Object [] {parentBO, field, categories});
    	
    	for (Category category : categories) {
    		DataObject child = parentBO.createDataObject(field);
    		if (child == null) {
    			// We could not create a category, so skip this one
    			// and go on with the rest
    			continue;
    		}
    		
    		// xml:lang and xml:base are set before the category-specific attributes, with the same
    		// helper used for every Atom construct here.
    		parseCommonAttributes(child, category);
    		
    		String term = category.getTerm();
    		child.setString("term", term);
    		IRI scheme = category.getScheme();
    		// An absent scheme is stored as null, not as a string, so the BO property stays unset
    		// rather than holding the text "null".
    		child.setString("scheme", scheme != null ? scheme.toString() : null);
    		String label = category.getLabel();
    		child.setString("label", label);
    		
    		// The category's own text, if any, is kept in "undefinedContent", since categories
    		// carry their data in attributes.
    		parseUndefinedContent(child, category);
    		
    		if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, method, "Attributes for categories are " + term + ", " + scheme + ", " + label);
    		}
    	}
    	
    	logger.exiting(CLASSNAME, method);
    }
    
    /**
     * Copies xml:lang and the base URI into the "lang" and "base" properties of the target; the
     * target must define both properties and must not be null.
     */
    protected void parseCommonAttributes(final DataObject busObj, final Element element) throws DataHandlerException {
    	final String method = "parseCommonAttributes(DataObject, Element)";
    	
    	if (logger.isLoggable(Level.FINER))
    		logger.entering(CLASSNAME, method, new Object[] {busObj, element});
    	
    	String lang = element.getLanguage();
    	busObj.setString("lang", lang);
    	IRI base = element.getBaseUri();
    	busObj.setString("base", base != null ? base.toString() : null);
    	
    	if (logger.isLoggable(Level.FINER)) {
    		logger.logp(Level.FINER, CLASSNAME, method, "Common attributes lang and base are " + lang + " " + base);
    	}
    	
    	logger.exiting(CLASSNAME, method);
    }
 
    /**
     * Fills a content object: "src" from the src attribute, "type" from the chosen content type,
     * and, when the element has text, a converted data object added to the object's sequence.
     */
    protected void parseContentIntoBO(final DataObject contentBO, final Content content) 
    	throws DataHandlerException {
    	final String method = "processContentIntoBO(DataObject, Content)";
    	
    	if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, method, new Object[] {contentBO, content});
    	}
    	
    	IRI src = content.getSrc();
    	contentBO.setString("src", src != null ? src.toString() : null);
    	
    	// Fallback used only when the element has neither a MIME type nor a content type enum.
    	String contentType = "text";
    	Content.Type contentTypeEnum = null;
    	
    	// A MIME type takes precedence: for a media type such as application/xml the type becomes
    	// that MIME string, and the enum is never consulted. Without a MIME type the enum's string
    	// form is used, and only if that is also null does "text" remain.
    	MimeType type = content.getMimeType();
        if (type != null) {
        	contentType = type.toString();
        }
        
        if (type == null) {
        	contentTypeEnum = content.getContentType();
        }
        
        if (contentTypeEnum != null) {
        	contentType = contentTypeEnum.toString();
        }
    	
    	contentBO.setString("type", contentType);
    	
        String value = content.getValue();
        
        if (value != null) {
        	// The converted object's type URI and name must match a global element so it can be
        	// placed into the sequence under that element.
        	DataObject result = contentHandler.toDataObject(contentType, value);
        	
            if (logger.isLoggable(Level.FINER)) {
    			logger.logp(Level.FINER, CLASSNAME, method,
    				"Processed entry content:\nContents:\n" + value + "\nResults:\n" + result.toString()
    			);
    		}
            
            Sequence seq = contentBO.getSequence();
            String uri = result.getType().getURI();
            String name = result.getType().getName();
            // The final true asks the XSD helper for a global element rather than a global
            // attribute.
            commonj.sdo.Property prop = helper.getXSDHelper().getGlobalProperty(uri, name, true);
            
            // Without a matching global element there is no property to add the result under, so
            // conversion stops with an exception rather than silently dropping the content.
            if (prop == null) {
            	String msg = "The content in the entry cannot be converted to business object because a global element called "
            		+ name
            		+ " with namespace " + uri
            		+ " is not defined for the complex type.";
            	
            	logger.logp(Level.FINER, CLASSNAME, method, msg);
            	
            	throw new DataHandlerException(msg);
            }
            
            seq.add(prop, result);
        }
    	
    	logger.exiting(CLASSNAME, method);
    }
    
    /**
     * Fills an entry object from an Abdera entry: repeated children first, then extensions, source
     * and content, and finally the simple-content fields with their attributes.
     */
    protected void parseEntryIntoBO(final DataObject entryBO, final Entry entry) 
    	throws DataHandlerException {
    	final String method = "parseEntryIntoBO(DataObject, Entry)";
    	
    	if (logger.isLoggable(Level.FINER)) 
    		logger.entering(CLASSNAME, method, new Object[] {entryBO, entry});

    	List<Person> authors = entry.getAuthors();
    	parsePersonIntoBO(entryBO, "author", authors);
    	
    	List<Category> categories = entry.getCategories();
    	parseCategoriesIntoBO(entryBO, "category", categories);
    	
    	List<Person> contributors = entry.getContributors();
    	parsePersonIntoBO(entryBO, "contributor", contributors);
    	
    	List<Link> links = entry.getLinks();
    	parseLinksIntoBO(entryBO, "link", links);
    	
    	// Extension elements are appended to the entry's sequence here, after the author,
    	// category, contributor and link children have been created.
    	parseExtensibleElements(entryBO, entry);

        Source source = entry.getSource();
    	if (source != null) {
    		// A nested source is parsed with the same routine as the feed itself, because it
    		// carries the same metadata.
    		DataObject srcObj = entryBO.createDataObject("source");
    		if (srcObj != null)
    			parseSourceIntoBO(source, srcObj);
    	}
    	
        Content content = entry.getContentElement();
        if (content != null) {
        	DataObject contObj = entryBO.createDataObject("content");
        	if (contObj != null)
        		parseContentIntoBO(contObj, content);
        }
        
    	IRI id = entry.getId();
        String idString = id != null ? id.toString() : null;
    	// The id child is created here, before it is fetched below, so the element's lang and base
    	// attributes land on that same child.
    	setComplexTypeSimpleContent(entryBO, "id", idString);
        Element idElement = entry.getIdElement();
        if (idElement != null) {
        	DataObject idDO = entryBO.getDataObject("id");
        	parseCommonAttributes(idDO, idElement);
        }
    	
        // The published date is passed as an object and stored unchanged as the child's simple
        // content.
        Object published = entry.getPublished();
        setComplexTypeSimpleContent(entryBO, "published", published);
        
    	Object rights = entry.getRights();
        setComplexTypeSimpleContent(entryBO, "rights", rights);
        
    	Object summary = entry.getSummary();
        setComplexTypeSimpleContent(entryBO, "summary", summary);
    	
    	Object title = entry.getTitle();
        setComplexTypeSimpleContent(entryBO, "title", title);
        
    	Object updated = entry.getUpdated();
        setComplexTypeSimpleContent(entryBO, "updated", updated);    	
        Element updatedElement = entry.getUpdatedElement();
        if (updatedElement != null) {
        	// The "updated" child created just above receives the updated element's common
        	// attributes.
        	DataObject updatedDO = entryBO.getDataObject("updated");
        	parseCommonAttributes(updatedDO, updatedElement);
        }

    	logger.exiting(CLASSNAME, method);
    }
    
    /**
     * Routes each extension by namespace: elements in the Atom threading namespace go to
     * processThreadExtensions, all others to processExtensions; an element with no extensions is
     * left untouched.
     */
    protected void parseExtensibleElements(final DataObject busObj, final ExtensibleElement extensible)
    	throws DataHandlerException {
    	final String method = "parseExtensibleElements(DataObject, ExtensibleElement)";
    	
    	if (logger.isLoggable(Level.FINER)) 
    		logger.entering(CLASSNAME, method, new Object[] {busObj, extensible});
    	
    	List<Element> extensions = extensible.getExtensions();
    	for (Element ext : extensions) {
    		QName qName = ext.getQName();
    		String namespace = qName.getNamespaceURI();
    		if (namespace.equals("http://purl.org/syndication/thread/1.0")) {
    			processThreadExtensions(busObj, ext);
    		} else {
    			processExtensions(busObj, ext);	
    		}
    	}

    	logger.exiting(CLASSNAME, method);
    }
    
    /**
     * Public entry point. The feed is passed to parseSourceIntoBO as a Source, so feed-level
     * metadata is written onto atomBO itself rather than onto a child.
     */
    public void parseFeedIntoBO(final Feed feed, final DataObject atomBO) throws DataHandlerException {
    	final String method = "parseFeedIntoBO(Feed, DataObject)";
    	
    	if (logger.isLoggable(Level.FINER)) 
    		logger.entering(CLASSNAME, method, new Object[] {feed, atomBO});
    	
    	parseSourceIntoBO(feed, atomBO);
    	
    	List<Entry> entries = feed.getEntries();
    	for (Entry entry : entries) {
    		// Each entry gets its own new "entry" child; if the child cannot be created that entry
    		// is skipped and the loop continues.
    		DataObject entryObj = atomBO.createDataObject("entry");
    		if (entryObj != null)
    			parseEntryIntoBO(entryObj, entry);
    	}
		
		logger.exiting(CLASSNAME, method);
    }
    
    /**
     * Creates one child per link under the given field and copies the link's attributes, its
     * extensions and any text content into it.
     */
    protected void parseLinksIntoBO(DataObject parentBO, String field, List<Link> links)
    	throws DataHandlerException {
    	final String method = "parseLinksIntoBO(DataObject, String, List<Link>)";
    	
    	if (logger.isLoggable(Level.FINER)) 
    		logger.entering(CLASSNAME, method, new Object[] {parentBO, field, links});

    	for (Link link : links) {
    		DataObject child = parentBO.createDataObject(field);
    		if (child == null) {
    			// We could not create a link, so skip this one
    			// and go on with the rest
    			continue;
    		}
    		
    		parseCommonAttributes(child, link);
    		
    		IRI href = link.getHref();
    		child.setString("href", href != null ? href.toString() : null);
    		String rel = link.getRel();
    		child.setString("rel", rel);
    		MimeType type = link.getMimeType();
    		// The MIME type is stored in its string form, or null when the link has no type
    		// attribute.
    		child.setString("type", type != null ? type.toString() : null);
    		String hreflang = link.getHrefLang();
    		child.setString("hreflang", hreflang);
    		String title = link.getTitle();
    		child.setString("title", title);
    		// The length is always written as text: whatever long Abdera returns is converted with
    		// Long.toString, so even a missing length attribute produces a string value.
    		String length = Long.toString(link.getLength());
    		child.setString("length", length);
    		
    		// A link's extensions are attached to the link child, not to the parent object.
    		parseExtensibleElements(child, link);
    		
    		parseUndefinedContent(child, link);
    		
    		if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, method, "Attributes for categories are " + href + ", " + rel + ", " + length);
    		}
    	}
    	
    	logger.exiting(CLASSNAME, method);	
    }
    
    /**
     * Used for both authors and contributors; the field argument picks which repeated property
     * receives the new person children.
     */
    protected void parsePersonIntoBO(final DataObject parentBO, final String field, final List<Person> people)
    	throws DataHandlerException {
    	final String method = "parsePersonIntoBO(DataObject, String, List<Person>)";
    	
    	if (logger.isLoggable(Level.FINER)) 
    		logger.entering(CLASSNAME, method, new Object[] {parentBO, field, people});

    	for (Person person : people) {
    		DataObject child = parentBO.createDataObject(field);
    		if (child == null) {
    			// We could not create a person object, so skip this one
    			// and go on with the rest
    			continue;
    		}
    		
    		parseCommonAttributes(child, person);
    		
    		String name = person.getName();
    		child.setString("name", name);
    		IRI uri = person.getUri();
    		child.setString("uri", uri != null ? uri.toString() : null);
    		String email = person.getEmail();
    		child.setString("email", email);
    		
    		// Person extensions are resolved the same way as entry extensions, but into the person
    		// child's sequence.
    		parseExtensibleElements(child, person);
    		
    		if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, method, "Attributes for person are " + name + ", " + uri + ", " + email);
    		}
    	}
    	
    	logger.exiting(CLASSNAME, method);	
    }

    /**
     * Shared by the feed and by an entry's nested source element, since both expose the same
     * metadata through the Source interface.
     */
    protected void parseSourceIntoBO(final Source source, final DataObject busObj) 
	    	throws DataHandlerException {
	    	final String method = "parseSourceIntoBO(Source, DataObject)";
	    	
	    	if (logger.isLoggable(Level.FINER)) 
	    		logger.entering(CLASSNAME, method, new Object[] {source, busObj});

	    	parseCommonAttributes(busObj, source);
	    	
	    	List<Person> authors = source.getAuthors();
	    	parsePersonIntoBO(busObj, "author", authors);
	    	
	    	List<Category> categories = source.getCategories();
	    	parseCategoriesIntoBO(busObj, "category", categories);
	    	
	    	List<Person> contributors = source.getContributors();
	    	parsePersonIntoBO(busObj, "contributor", contributors);
	    	
	    	List<Link> links = source.getLinks();
	    	parseLinksIntoBO(busObj, "link", links);
	        
	        parseExtensibleElements(busObj, source);
	    	
	    	Generator gen = source.getGenerator();
	    	if (gen != null) {
	    		// The generator child is only filled if the BO model can create it; otherwise
	    		// generator data is dropped without error.
	    		DataObject genObj = busObj.createDataObject("generator");
	    		if (genObj != null) {
			    	parseCommonAttributes(genObj, gen);
			    	IRI uri = gen.getUri();
			    	genObj.setString("uri", uri != null ? uri.toString() : null);
			    	String version = gen.getVersion();
			    	genObj.setString("version", version);
			    	String text = gen.getText();
			    	// Index 0 addresses the generator type's first property, used here as its
			    	// simple text content next to the uri and version attributes.
			    	genObj.setString(0, text);
			    	
		    		if (logger.isLoggable(Level.FINER)) {
		    			logger.logp(Level.FINER, CLASSNAME, method, "Generator variables are " + uri + ", " + version + ", " + text);
		    		}
	    		}
	    	}
	    	
	    	IRI icon = source.getIcon();
	        // The icon child is created only for a present icon, so the getDataObject call below
	        // finds the object that receives the icon element's attributes.
	        if (icon != null) {
	        	String iconStr = icon.toString();
	            setComplexTypeSimpleContent(busObj, "icon", iconStr);
	        }
	        Element iconElement = source.getIconElement();
	        if (iconElement != null) {
	        	// Relies on the icon child created above; the attributes go onto that existing
	        	// child rather than onto a newly created one.
	        	DataObject iconDO = busObj.getDataObject("icon");
	        	parseCommonAttributes(iconDO, iconElement);
	        }

	    	IRI id = source.getId();
	    	// The id is written only when present, and then through the same simple-content helper
	    	// that entries use.
	    	if (id != null) {
	    		String idStr = id.toString();
	    		setComplexTypeSimpleContent(busObj, "id", idStr);
	    	}
	    	Element idElement = source.getIdElement();
	        if (idElement != null) {
	        	DataObject idDO = busObj.getDataObject("id");
	        	parseCommonAttributes(idDO, idElement);
	        }
	    	
	    	IRI logo = source.getLogo();
	    	if (logo != null) {
	    		setComplexTypeSimpleContent(busObj, "logo", logo.toString());
	    	}
	    	
	    	// Rights, subtitle, title and updated are handed over as Abdera objects;
	    	// setComplexTypeSimpleContent skips any of them that are null.
	    	Object rights = source.getRights();
	    	setComplexTypeSimpleContent(busObj, "rights", rights);
	    	
	    	Object subtitle = source.getSubtitle();
	    	setComplexTypeSimpleContent(busObj, "subtitle", subtitle);
	    	
	    	Object title = source.getTitle();
	    	setComplexTypeSimpleContent(busObj, "title", title);
	    	
	    	Object updated = source.getUpdated();
	    	setComplexTypeSimpleContent(busObj, "updated", updated);
	        Element updatedElement = source.getUpdatedElement();
	        if (updatedElement != null) {
	        	DataObject updatedDO = busObj.getDataObject("updated");
	        	parseCommonAttributes(updatedDO, updatedElement);
	        }
	
	    	logger.exiting(CLASSNAME, method);	
	    }
    
    /**
     * Stores the element's text in the "undefinedContent" property, which keeps text that has no
     * dedicated property in the BO.
     */
    protected void parseUndefinedContent(final DataObject busObj, final ExtensibleElement extensible) {
    	final String method = "parseUndefinedContent(DataObject, ExtensibleElement)";
    	
    	if (logger.isLoggable(Level.FINER)) 
    		logger.entering(CLASSNAME, method, new Object[] {busObj, extensible});

    	String text = extensible.getText();
    	busObj.setString("undefinedContent", text);
    	
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, method, "Undefined content is  " + text);
		}
    	
    	logger.exiting(CLASSNAME, method);
    }

    /**
     * Creates a child under the field and writes content into the child's first property, the slot
     * for a complex type with simple content. For a null content no child is created, so a later
     * getDataObject on that field finds none.
     */
    protected void setComplexTypeSimpleContent(final DataObject parent, final String field, final Object content) 
    {
    	final String method = "setComplexTypeSimpleContent(DataObject, String, Object)";
    	
    	if (logger.isLoggable(Level.FINER)) 
    		logger.entering(CLASSNAME, method, new Object[] {parent, field, content});

    	if (content == null)	{
    		logger.exiting(CLASSNAME, method);
    		return;
    	}
    	DataObject child = parent.createDataObject(field);
    	if (child != null) {
        	// Index 0 is used because the simple-content value is the first property of the child
        	// type.
        	child.set(0, content); 
    	}
    	
    	// The created child is logged as the return value, or null when the model could not create
    	// it.
    	logger.exiting(CLASSNAME, method, child);
    }
    
    /**
     * Resolves a non-threading extension by its qualified name against global elements, re-reads
     * its XML form as a business object document and appends the result to the target's sequence.
     */
    protected void processExtensions(final DataObject busObj, final Element ext) throws DataHandlerException {
    	final String method = "processExtensions(DataObject, Element)";
    	
    	if (logger.isLoggable(Level.FINER)) 
    		logger.entering(CLASSNAME, method, new Object[] {busObj, ext});

	    // The element's string form serves both as log output and as the XML that is parsed below.
	    String extContent = ext.toString();
	    if (logger.isLoggable(Level.FINER)) {
    		logger.logp(Level.FINER, CLASSNAME, method, "Extension content is " + extContent);
    	}
	    
        QName qname = ext.getQName();
        commonj.sdo.Property property = helper.getXSDHelper().getGlobalProperty(qname.getNamespaceURI(), qname.getLocalPart(), true);
        // The lookup comes before any parsing, so an unknown extension fails fast without reading
        // its XML.
        if (property == null) {
        	throw new DataHandlerException("The extension " + qname
        		+ " cannot be converted to business object because no global element with that namespace and name is defined.");
        }
        
        // Encoding as UTF-8 gives the serializer a byte stream whose encoding is fixed whatever
        // the platform default is.
        byte[] inputBytes = extContent.getBytes(Charset.forName("UTF-8"));
        ByteArrayInputStream inputStream = new ByteArrayInputStream(inputBytes);

        BOXMLDocument extElementDoc;
		try {
			extElementDoc = this.helper.getXMLSerializer().readXMLDocument(inputStream);
	        DataObject extensionElement = extElementDoc.getDataObject();
	        Sequence seq = busObj.getSequence();
	       
	        // A containment property takes the parsed data object; any other property takes only
	        // the element's text, so the parsed document is then used only for the log message.
	        if (property.isContainment()) {
	        	seq.add(property, extensionElement);
	        } else {
	        	String value = ext.getText();
	        	seq.add(property, value);
	        }	       
	        if (logger.isLoggable(Level.FINER)) {
	    		logger.logp(Level.FINER, CLASSNAME, method, "Extension business object is  " + extensionElement);
	    	}
		} catch (IOException e) {
			// Read failures are wrapped so callers deal with a single exception type.
			throw new DataHandlerException(e);
		}

		logger.exiting(CLASSNAME, method);
    }
    
    /**
     * Handles the threading elements in-reply-to, count, updated and total; any other local name
     * in that namespace is ignored.
     */
    protected void processThreadExtensions(final DataObject busObj, final Element threadExt) 
		throws DataHandlerException {
		final String method = "processThreadExtensions(DataObject, Element)";
		
		if (logger.isLoggable(Level.FINER)) 
			logger.entering(CLASSNAME, method, new Object[] {busObj, threadExt});
	    
		QName name = threadExt.getQName();
		String localName = name.getLocalPart();
		if (localName.equals("in-reply-to"))
		{
			// Each in-reply-to element becomes its own child, holding the reference attributes and
			// the element's text.
			DataObject child = busObj.createDataObject("in-reply-to");
			if (child == null) {
				// We could not create a thread object, so abort processing
				// and go with what we got
				logger.exiting(CLASSNAME, method);
				return;
			}
			parseCommonAttributes(busObj, threadExt);		
	 		Object ref = threadExt.getAttributeValue("ref");
	 		// Attribute values are copied as they are; an absent attribute yields whatever null
	 		// value Abdera returns, and that value is set on the child.
	 		child.set("ref", ref);
	    	Object href = threadExt.getAttributeValue("href");
	    	child.set("href", href);
	    	Object type = threadExt.getAttributeValue("type");
	    	child.set("type", type);
	    	Object source = threadExt.getAttributeValue("source");
	    	child.set("source", source);
	    	Sequence seq = child.getSequence();
	    	Object text = threadExt.getText();
	    	// The element text is placed as the first sequence value of the child, next to the
	    	// attribute properties.
	    	seq.setValue(0, text);
	    	if (logger.isLoggable(Level.FINER)) {
	    		logger.logp(Level.FINER, CLASSNAME, method,
		    			"Thread extensions for in-reply-to are " + ref
		    			+ ", " + href + ", " + type + ", " + source
		    			+ ", " + text);
			}
			
	    	logger.exiting(CLASSNAME, method);
	    	return;
		} else if (localName.equals("count")) {
			String strCount = threadExt.getText();
			try
			{				
				// The count must be a decimal integer: "3" stores 3, while "three" or an empty
				// text raises NumberFormatException, which is wrapped below.
				int count = Integer.parseInt(strCount);
				busObj.set("count", count);
				if (logger.isLoggable(Level.FINER)) {
		    		logger.logp(Level.FINER, CLASSNAME, method,
			    			"Thread extensions for count is  " + count);
				}
			} catch (NumberFormatException nfe) {
				throw new DataHandlerException(nfe);
			}
			logger.exiting(CLASSNAME, method);
			return;
		} else if (localName.equals("updated")) {
			String updated = threadExt.getText();
			// The text is parsed as an Atom date and the resulting Date is stored on the target's
			// "updated" property.
			AtomDate atomDate = new AtomDate(updated);
			Object date = atomDate.getDate();
			busObj.set("updated", date);
			if (logger.isLoggable(Level.FINER)) {
	    		logger.logp(Level.FINER, CLASSNAME, method,
		    			"Thread extensions for updated is  " + date);
			}
			logger.exiting(CLASSNAME, method);
			return;
		} else if (localName.equals("total")) {
			String strTotal = threadExt.getText();
			try
			{				
				// The total follows the same rule as count: any text that is not an integer stops
				// processing with a DataHandlerException.
				int total = Integer.parseInt(strTotal);
				busObj.set("total", total);
				
				if (logger.isLoggable(Level.FINER)) {
		    		logger.logp(Level.FINER, CLASSNAME, method,
			    			"Thread extensions for total is  " + total);
				}
			} catch (NumberFormatException nfe) {
				throw new DataHandlerException(nfe);
			}
	    	logger.exiting(CLASSNAME, method);
			return;
		}

    // Reached only for local names that match no branch above, in which case nothing is written to
    // the business object.
    logger.exiting(CLASSNAME, method);
    }	
}
