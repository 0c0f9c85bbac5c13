package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Loads every tmpl:template from the standard template resource and then from each custom template
 * file. Each template is keyed by name and, when it has one, also by id.
 */
public class TemplateHandler {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	public static final String CLASSNAME = TemplateHandler.class.getName();
	//Define variables
	private LinkedHashMap	templateMap = new LinkedHashMap();
	/**
	 * Regular-expression forms of "${" and "}"; the backslashes are needed because $ and { are
	 * metacharacters.
	 */
	private final static String BEGIN_FLAG = "\\$\\{";
	private final static String END_FLAG = "\\}";

	public TemplateHandler() {
		String METHODNAME = "TemplateHandler";
		
		if (Logger.INSTANCE.isLoggable(Level.FINE)) {
			Logger.INSTANCE.entering(CLASSNAME, METHODNAME);
		}
		try {
			// Use the TemplateURIConstants class to get the InputStream of the standard template file.
			InputStream standardTemplate = TemplateURIConstants.getStandardTemplateFile();
			
			Document myDoc = XMLReader.load(standardTemplate);
			storeTemplatesFromFileIntoMap(myDoc);
			
			// Use the TemplateURIConstants class to get the URI of the directory containing the custom templates.
			
			URI customDirectory = TemplateURIConstants.getCustomTemplateDir();

			// The directory is null unless TemplateURIConstants.setCustomTemplateDir was called,
			// and then only the standard templates are loaded.
			if(customDirectory != null){
				URI[] customTemplates = TemplateURIConstants.getCustomTemplateDirectoryURIs(customDirectory);
				if (customTemplates != null) {
					// move through each custom template xml file
					for (int i = 0; i < customTemplates.length; i++) {
						myDoc = XMLReader.load(customTemplates[i]);
						storeTemplatesFromFileIntoMap(myDoc);
					}
				}
			}
		} catch (MigrationException e) {
			// The exception is logged, not rethrown, so construction always completes. Templates
			// stored before the failure stay in the map, and later custom files are not read.
			Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, METHODNAME, "xmlsnippet.template.documenterror", e.getLocalizedMessage());
			if (Logger.INSTANCE.isLoggable(Level.FINE)) {			
				Logger.INSTANCE.logException(e);
			}
		}
		if (Logger.INSTANCE.isLoggable(Level.FINE)) {
			Logger.INSTANCE.exiting(CLASSNAME, METHODNAME);
		}
	}	// end of class constructor

	/**
	 * Parses the Document for Entry elements and extracts the necessary data
	 * from the Entry and stores it in templateMap. If a Template object with
	 * the same name exists in the templateMap, a warning is logged and this
	 * Template object replaces the previous one.
	 * 
	 * @param myDoc the input document containing a <code>TEMPLATE</code> 
	 * element.
	 */
	private void storeTemplatesFromFileIntoMap(Document myDoc) {
		String METHODNAME = "storeTemplatesFromFileIntoMap";
		// getElementsByTagName searches the whole document, so nested tmpl:template elements are
		// collected too.
		NodeList templateNodes = myDoc.getElementsByTagName(Template.TEMPLATE_ELEM);
		int	numOfNodes = templateNodes.getLength();
		Element currNode = null;

		if (numOfNodes > 0) {
			for (int i = 0; i < numOfNodes; i++) {
				currNode = (Element)templateNodes.item(i);
				Template createdTemplate = readEntry(currNode);

				String templateName = createdTemplate.getName();
				String templateId = createdTemplate.getId();
				// Only a repeated name is warned about; a repeated id overwrites the earlier entry
				// silently.
				if (templateMap.containsKey(templateName)) {
					Logger.INSTANCE.logp(Level.WARNING, CLASSNAME, METHODNAME, "xmlsnippet.template.templateoverride", templateName);
				}
				templateMap.put(templateName, createdTemplate);
				//Add the template id if it exist
				if ((templateId != null) && (! templateId.equals(""))) {
					templateMap.put(templateId, createdTemplate);
				}
			}
		} else {
			//No Templates found in the template file
			Logger.INSTANCE.logp(Level.INFO, CLASSNAME, METHODNAME, "xmlsnippet.template.notemplates");
		}
	}	// end storeTemplatesFromFileIntoMap

	/**
	 * Given an Entry element, this method extracts the necessary data and stores it into a
	 * Template. 
	 * @param Element	entryElem the node representing an entry
	 * @return Template the new Template object, its field members populated with data 
	 * extracted from the passed in node.
	 */
	private Template readEntry(Element entryElem) {
		Template templateToReturn = null;
		ArrayList params = new ArrayList();
		Params templateParam = null;
		String templateName = entryElem.getAttribute(Template.TEMPLATE_NAME);
		String templateId = entryElem.getAttribute(Template.TEMPLATE_ID);
		ArrayList value = new ArrayList();

		//Get all the children
		NodeList childNodes = entryElem.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++) {
			 Node currChildNode = childNodes.item(i);
			 String childName = currChildNode.getNodeName();
			 // Only direct children are examined, and with several tmpl:code children the last one
			 // wins.
			 if (childName.equals(Template.TEMPLATE_PARAMS)) {
				 NodeList paramNodes = ((Element)currChildNode).getElementsByTagName(Template.TEMPLATE_PARAM);
				 int numParams = paramNodes.getLength();
				 for (int parami = 0; parami < numParams; parami++) {
					 // Each tmpl:param needs both tmpl:name and tmpl:type. getNamedItem returns
					 // null for a missing one, and getNodeValue then throws NullPointerException.
					 Element paramElem = (Element)paramNodes.item(parami);
					 NamedNodeMap attributes = paramElem.getAttributes();
					 Node nameNode = attributes.getNamedItem(Template.TEMPLATE_NAME);
					 String paramName = nameNode.getNodeValue();
					 Node typeNode = attributes.getNamedItem(Template.TEMPLATE_TYPE);
					 String type = typeNode.getNodeValue();
					 templateParam = new Params(paramName, type);
					 params.add(templateParam);
				 }
			 } else if (childName.equals(Template.TEMPLATE_CODE)) {
				 // now extract all text, if and for-each elements
				 value =  evaluateTemplateCode((Element)currChildNode);
			 }
		} //Got all the children

		// Make a new Template with all the information from this particular Entry

		templateToReturn = new Template(templateName, templateId, params, value);
		return templateToReturn;
	} // end of readEntry

	/**
	  * Given a value element or a for element, parse the contents and find
	  * any new elements that we can expand on.
	  * @param Element	valueElem the @value tag containing the contents 
	  * @return ArrayList the collection of data from a @value Element
	  */
	private ArrayList evaluateTemplateCode(Element valueElem) {
		ArrayList toReturn = new ArrayList();
		NodeList childNodes = valueElem.getChildNodes();
		int

			sizeOfChildren = childNodes.getLength();
		for (int i = 0; i < sizeOfChildren; i++) {
			String childType = childNodes.item(i).getNodeName();
			// Whitespace-only text nodes are dropped, but kept text is not trimmed, so its line
			// breaks and indentation survive. Comments and unrecognised elements are ignored.
			if (childType.equals(Template.TEMPLATE_TEXT)) {
				String	temp = childNodes.item(i).getNodeValue();
				if (!temp.trim().equals("")) {
					toReturn.add(temp);
				}
			} else if (childType.equals(CodeIf.TMPL_IF)) {
				// Branches and loop bodies are parsed by this same method, so tmpl:if and
				// tmpl:for-each can nest to any depth.
				toReturn.add(evaluateCodeIfObject(childNodes.item(i)));
			} else if (childType.equals(CodeFor.TMPL_FOR_EACH)) {
				toReturn.add(evaluateCodeForObject(childNodes.item(i)));
			}
		}
		return toReturn;
	}

	/**
	* Given a 'for' Node, this method extracts the necessary information and 
	* populates the fields of a CodeFor object.
	* @param node	parserNode a node that represents a CodeFor object 
	* 				within the template file
	* @return codeFor the object 
	*/
	private CodeFor evaluateCodeForObject(Node node) {
		String param = "";
		String index = "";
		ArrayList forBody = new ArrayList();
		Node currNode = node;
		NamedNodeMap nnmChild = currNode.getAttributes();
		// Unlike tmpl:if, both tmpl:param and tmpl:index are required here; a missing one raises
		// NullPointerException.
		Node nameNode = nnmChild.getNamedItem(Template.TEMPLATE_PARAM);
		param = nameNode.getNodeValue();
		Node typeNode = nnmChild.getNamedItem(CodeFor.TMPL_INDEX);
		index = typeNode.getNodeValue();
		NodeList children = currNode.getChildNodes();
		children.getLength();
		// The for-each element's children follow the same rules as a tmpl:code body.
		forBody = evaluateTemplateCode((Element)currNode);
		return new CodeFor(param, index, forBody);
	}
	
	
	/**
	  * Given an If Node, parse out the contents and return a CodeIf object with the relevant
	  * objects inside it.
	  * @param Node	an Element node that has to be processed to extract more data
	  * @return CodeIf 
	  */
	  private CodeIf evaluateCodeIfObject(Node node) {
		String expression = "";
		String compare = "";
		ArrayList trueObject = new ArrayList();
		ArrayList falseObject = new ArrayList();
		Node currNode = node;
		NamedNodeMap nnmChild = currNode.getAttributes();
		
		Node nameNode = nnmChild.getNamedItem(CodeIf.TMPL_EXPR);
		// A missing tmpl:expr or tmpl:compare leaves an empty string.
		if (nameNode != null) {
			expression = nameNode.getNodeValue();
		}
		Node typeNode = nnmChild.getNamedItem(CodeIf.TMPL_COMPARE);
		if (typeNode != null) {
			compare = typeNode.getNodeValue();
		}

		NodeList	children = currNode.getChildNodes();
		int

			sizeOfChildren = children.getLength();
		for (int i = 0; i < sizeOfChildren; i++) {
			String childType = children.item(i).getNodeName();
			// Only direct tmpl:true and tmpl:false children count. A missing branch stays an empty
			// list, and a repeated one keeps the last.
			if (childType.equals(CodeIf.TMPL_TRUE)) {
				trueObject = evaluateTemplateCode((Element)children.item(i));
			} else if (childType.equals(CodeIf.TMPL_FALSE)) {
				falseObject = evaluateTemplateCode((Element)children.item(i));
			}
		}

		return new CodeIf(expression, compare, trueObject, falseObject);
	}   // end method evaluateCodeIfObject(Node)

	/**
	 * Finds the template that matches the given templateName and returns its
	 * contents.
	 * @param String the name of the template
	 * @return Template the template being referenced by the given template name.
	 * @throws MigrationException if the Template map is empty, or templateName
	 * 				does not reference a Template in the templateMap.
	 */
	public Template getTemplate(String templateName) throws MigrationException {
		// The key may be either a template name or a template id.
		if (getTemplateMap().containsKey(templateName)) {
			return (Template)templateMap.get(templateName);
		} else {
			MigrationException me = new MigrationException("xmlsnippet.template.missing", templateName);
			throw me;
		}
	}	// end getTemplate(String )
	
	/**
	 * Returns the LinkedHashMap of Template objects.
	 * @return the templateMap
	 */
	public LinkedHashMap getTemplateMap() {
		// Returns the live map, so changes to it alter later getTemplate lookups.
		return templateMap;
	}

}
