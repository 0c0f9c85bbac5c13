/*
 * Turns snippet XML, given as text or as a DOM node, into four ordered lists that later code
 * generation reads through the getters. Each constructor creates the lists and then runs
 * createSnippet, which walks one code unit and routes its children by tag name to the port,
 * constant, call-template and sticky readers. Constant declarations go to autoConstants; port
 * initialize blocks and sticky comments go to initialize; finalize blocks go to finalize; text,
 * Snippet objects and port assignments go to toEvaluate in document order. Nested fragments are
 * translated through XMLConverter, and each constant it reports is merged into autoConstants
 * unless an equal one is already there.
 */
package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;
import com.ibm.wbiserver.migration.ics.xml2java.XMLConverter;

import java.util.ArrayList;
import java.util.logging.Level;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SnippetHandler is the choke point handler for XSLT Snippets. It breaks the XML down into arraylists of contents.
 */
public class SnippetHandler {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

        
	//instance variable for this class
	private ArrayList autoConstants, initialize, toEvaluate,finalize;
	public static final String CLASSNAME = SnippetHandler.class.getName();
	/**
	 * Constructor for SnippetHandler. Requires XSLT Snippet XML to be sent through the constructor.
	 * @param xmlSnippet -- String containing the XML representation of the XSL Snippets. 
	 * @throws MigrationException -- Migration Exception is thrown if an internal error occurs in generating the SnippetHandler.
	 */
	public SnippetHandler(String xmlSnippet) throws MigrationException {
		// The level check means the FINER trace call runs only when that level is enabled.
		if(Logger.INSTANCE.isLoggable(Level.FINER))
			Logger.INSTANCE.entering(CLASSNAME, "SnippetHandler", xmlSnippet);

		// All four lists must exist before createSnippet runs, because the readers it calls append
		// to them directly.
		autoConstants = new ArrayList();
		initialize = new ArrayList();
		toEvaluate = new ArrayList();
		finalize = new ArrayList();		
		// The String overload parses the text and passes each top-level node of the document to
		// the Node overload.
		createSnippet(xmlSnippet);
		
		if(Logger.INSTANCE.isLoggable(Level.FINER))
			Logger.INSTANCE.exiting(CLASSNAME, "SnippetHandler");

	}
	/**
	 * Constructor for SnippetHandler. Requires XSLT Snippet XML to be sent through the constructor.
	 * @param snippetNode -- Document node containing the XML representation of the XSL Snippets. 
	 * @throws MigrationException -- Migration Exception is thrown if an internal error occurs in generating the SnippetHandler.
	 */
	public SnippetHandler(Node snippetNode) throws MigrationException {
		if(Logger.INSTANCE.isLoggable(Level.FINER))
			Logger.INSTANCE.entering(CLASSNAME, "SnippetHandler", snippetNode);

		autoConstants = new ArrayList();
		initialize = new ArrayList();
		toEvaluate = new ArrayList();
		finalize = new ArrayList();
		// The given node is used as the code unit itself and is cast to Element, so it must be an
		// element node.
		createSnippet(snippetNode);
		
		if(Logger.INSTANCE.isLoggable(Level.FINER))
			Logger.INSTANCE.exiting(CLASSNAME, "SnippetHandler");

	}
	/**
	 * Handles only the direct children of the code unit, in order; a child with an unknown name is
	 * logged at SEVERE and skipped, so parsing goes on.
	 */
	private void createSnippet(Node snippetNode) throws MigrationException {
            
		Element codeUnit = (Element) snippetNode;
                
		// A null node stops parsing with a MigrationException that carries the localized message,
		// while the log records the message key.
		if (codeUnit == null) {
			String message = NLSUtil.getString("xmlsnippet.snippet.nullnode");			
			Logger.INSTANCE.logp(Level.SEVERE,SnippetHandler.class.getName(), "createSnippet", "xmlsnippet.snippet.nullnode");
			throw new MigrationException(message);
		} 

		//Determine child nodes under codeUnit
		NodeList children = codeUnit.getChildNodes();
		//Organize child nodes into briefcases for translation later on
		for (int i = 0; i < children.getLength(); i++) {
			Node currChild = children.item(i);
			String childName = currChild.getNodeName();
                        
			// Names are compared literally with their "snp:" prefix, so an element that uses
			// another prefix falls into the logged default branch.
			if (childName.equals("snp:port")) {
				Element snpPort = (Element) currChild;
				createSnippetPort(snpPort);				
			} else if (childName.equals("snp:constant")) {
				Element snpConstant = (Element) currChild;
				createSnippetConstant(snpConstant);
			} else if (childName.equals("snp:call-template")) {
				Element callTemplate = (Element) currChild;
				createSnippetParam(callTemplate);			
			} else if (childName.equals("#text")){
                                // Text at this level is queued unchanged, even when it is only
                                // whitespace, unlike text inside a port.
                                toEvaluate.add(currChild.getNodeValue());
			} else if (childName.equals("snp:sticky")){
                                Element sticky = (Element)currChild;
                                createSticky(sticky);
			} else {
				// The default behavior is to skip the processing of the invalid child node and write an error message to the log file.
				Logger.INSTANCE.logp(Level.SEVERE,SnippetHandler.class.getName(), "createSnippet", "xmlsnippet.snippet.invalidchildtype", childName);
			}
		}				
	}
        
	 private void createSnippet (String xmlSnippet) throws MigrationException 
	 {
		try {			            
			
			Document snippetDoc = XMLReader.load(xmlSnippet);
			NodeList createSnippets = snippetDoc.getChildNodes();
			for (int i = 0; i < createSnippets.getLength(); i++) {
				Node currSnip = createSnippets.item(i);
				createSnippet(currSnip);
			}

		} catch (MigrationException e) {
			throw e;
		} 
	} 
        
	/**
	 * Declares the port as a constant with no value, then reads its children: initialize and
	 * finalize blocks are translated into those lists, non-blank text goes to toEvaluate, and any
	 * other child is read as a call-template. A non-blank ref-var then adds an assignment from the
	 * referenced variable.
	 */
	private void createSnippetPort(Element snpport) throws MigrationException {

		String portId = snpport.getAttribute("snp:id");
		String portType = snpport.getAttribute("snp:type");
		String newPortConstValue = null;
		String portRefVar = snpport.getAttribute("snp:ref-var");
		snpport.getAttribute("snp:name");
		snpport.getAttribute("snp:attrType");
		// A null value lets SnippetAutoConstant pick a default: type "int" gets "0", "boolean"
		// gets "false", and a class type such as "String" keeps null.
		SnippetAutoConstant newport = new SnippetAutoConstant(portId, portType, newPortConstValue);
		// The equals test matches on id and type and compares values only when both are non-null,
		// so a port redeclared with another type is added as a new constant.
		if (!(autoConstants.contains(newport) || XMLConverter.thisConstantList.contains(newport)))
			autoConstants.add(newport);
		
		NodeList portVal = snpport.getChildNodes();
		if (portVal.getLength() > 0) {
		for (int val=0; val < portVal.getLength(); val++) {
			Node currVal = portVal.item(val); 
        		// The initialize and finalize branches differ only in the list that receives the
        		// translated code.
        		if (currVal.getNodeName().equals("snp:initialize")){
                        	try {	
					String returned = XMLConverter.translateXML(currVal, XMLConverter.getGlobalFragmentType());
					initialize.add(returned);
					// Constants reported by XMLConverter after this translation are merged,
					// skipping any that equal an entry already collected.
					ArrayList addConstants = XMLConverter.getConstants();
					for(int num = 0; num < addConstants.size(); num++){
						Object currConst = addConstants.get(num);
						if(!autoConstants.contains(currConst))
							autoConstants.add(currConst);
					}
				}catch(MigrationException e) {
					MigrationException me = new MigrationException("xmlsnippet.snippet.embeddedfragment", e.getLocalizedMessage(), e);
					throw me;
				}			
			}else if (currVal.getNodeName().equals("snp:finalize")){
				try {	
					String returned = XMLConverter.translateXML(currVal, XMLConverter.getGlobalFragmentType());
					finalize.add(returned);
					ArrayList addConstants = XMLConverter.getConstants();
					for(int num = 0; num < addConstants.size(); num++){
						Object currConst = addConstants.get(num);
						if(!autoConstants.contains(currConst))
							autoConstants.add(currConst);
					}
				}catch(MigrationException e) {
					MigrationException me = new MigrationException("xmlsnippet.snippet.embeddedfragment", e.getLocalizedMessage(), e);
					throw me;
				}			
                        }else if (currVal.getNodeName().equals("#text")){
				String valStr = currVal.getNodeValue();
				if ((valStr != null) && !(valStr.trim().equals("")))
					toEvaluate.add(currVal.getNodeValue());
			} else 
                          	createSnippetParam((Element)currVal);
		}
		}
		// Example: port id "3" with ref-var "1" gives "var3 = var1;" when both types match;
		// otherwise the right side comes from initializetypes.getValueAfterConversion.
		if ((portRefVar != null) && !(portRefVar.trim().equals(""))) {
                   String portRefVarName = SnippetAutoConstant.getAutoGenName(portRefVar);
           	   String portRefVarType = null;                       
		   String portVarName = SnippetAutoConstant.getAutoGenName(portId);
		   String portVarType = null;                       

		   // Both types are looked up by generated name among the global constant list and the
		   // constants collected so far, which come last so that theirs win.
		   ArrayList knownConstants = new ArrayList(XMLConverter.thisConstantList);
		   knownConstants.addAll(autoConstants);
		   // Later matches overwrite earlier ones, so a local constant with the same generated
		   // name decides the type over a global one.
		   for (Object constantObj : knownConstants) {
                            SnippetAutoConstant constant = (SnippetAutoConstant)constantObj;
                            if (portRefVarName.equals(constant.getName()))
                                portRefVarType = constant.getType();
			    if (portVarName.equals(constant.getName()))
				portVarType = constant.getType(); 
		   }
		   String portOutput = null;
		   if (!portVarType.equals(portRefVarType)) {
                     portOutput = portVarName + " = "+ XMLConverter.initializetypes.getValueAfterConversion(portRefVarType,portVarType,portRefVarName)+";"+Constants.NEWLINE;
		   } else {
		     portOutput =  SnippetAutoConstant.getAutoGenName(portId) + " = " + SnippetAutoConstant.getAutoGenName(portRefVar)+";"+Constants.NEWLINE;
		   }
                   toEvaluate.add(portOutput);
           }
	}
	
	/**
	 * Builds one constant whose value joins the first item of each snp:value element that is a
	 * direct child of the constant element.
	 */
	private void createSnippetConstant(Element snpConstant) throws MigrationException {
		SnippetAutoConstant newConstant = null;
		String constantId = snpConstant.getAttribute("snp:id");
		String constantType = snpConstant.getAttribute("snp:type");
		String constantValues = ""; 
		NodeList constantVal = snpConstant.getElementsByTagName("snp:value");
		
		for (int val=0; val < constantVal.getLength(); val++ ) 
		{
			Element valueElem = (Element) constantVal.item(val);
			// Values nested in an embedded fragment of a value belong to that fragment.
			if (valueElem.getParentNode() != snpConstant)
				continue;
			ArrayList valArr = evaluateSnippetValue(valueElem, constantType);
			// Example: two values holding text "ab" and "cd" give "abcd"; a value with no usable
			// items adds nothing.
			if (valArr.size() > 0) {
				Object val2Add = valArr.get(0);
				constantValues += val2Add.toString();
			}
		}

		// A blank value becomes null for every type except "String", so e.g. an int constant with
		// no text is declared as 0, while a String keeps "" or its whitespace.
		if ((!"String".equals(constantType)) && (constantValues.trim().equals("")))
			constantValues = null;
		newConstant = new SnippetAutoConstant(constantId, constantType, constantValues);
		if (!(autoConstants.contains(newConstant) || XMLConverter.thisConstantList.contains(newConstant)))
			autoConstants.add(newConstant);
			
	}
	
	/**
	 * Example: name "note" with content "x" adds a block comment headed "Note:" with "x" on the
	 * next line to initialize; the name must be non-empty, because its first character is read.
	 */
	private void createSticky(Element sticky) {
                // The sticky note is emitted as a Java block comment headed by its capitalized name
                String stickyContent = sticky.getAttribute("snp:content");
                String stickyName = sticky.getAttribute("snp:name");
                String firstLetter = String.valueOf(stickyName.charAt(0)).toUpperCase();
                stickyName = firstLetter + stickyName.substring(1);
                StringBuffer newSticky = new StringBuffer(Constants.NEWLINE).append("/* ");
                newSticky.append(stickyName).append(":").append(Constants.NEWLINE);
                newSticky.append(stickyContent).append(Constants.NEWLINE);
                newSticky.append("*/").append(Constants.NEWLINE);
                initialize.add(newSticky.toString());
        }
	
	/**
	 * Wraps a call-template as a Snippet with its id, type, an isError flag that is true only for
	 * "true" in any case, and one SnippetParam per snp:with-param element.
	 */
	private void createSnippetParam(Element callTemplate) throws MigrationException {
		String id = "";
		boolean isError = false;
		String type = "";
		Element currNode = null;
		id = callTemplate.getAttribute("snp:id");
		isError = "true".equalsIgnoreCase(callTemplate.getAttribute("snp:isError"));
		type = callTemplate.getAttribute("snp:type");
		
		ArrayList snippetParams = new ArrayList();
		// Matching goes to any depth below the call-template, not only to its direct children.
		NodeList paramNodes = callTemplate.getElementsByTagName("snp:with-param");
		int numParamNodes = paramNodes.getLength();
		for (int i = 0; i < numParamNodes; i++) {
			currNode = (Element) paramNodes.item(i);
			currNode.getChildNodes();
			
			SnippetParam toAdd = readEntry(currNode);
			if (toAdd != null)
				snippetParams.add(toAdd);
		} 
		
		Snippet createdXmlSnippet = new Snippet(id, isError, type, snippetParams);
		toEvaluate.add(createdXmlSnippet);
	}
	
	/**
	 * Gathers the value items of one with-param from its direct children: snp:value elements are
	 * expanded by evaluateSnippetValue, and non-blank text is kept as is.
	 */
	private SnippetParam readEntry(Element entryElem) throws MigrationException {
      		new ArrayList();
		SnippetParam paramToAdd = null;

                NodeList valueNode = entryElem.getChildNodes();
	        ArrayList value = new ArrayList();
                for(int i = 0; i < valueNode.getLength(); i++){
                	Node currChild = valueNode.item(i);
                	String childName = currChild.getNodeName();
                	if( childName.equals("snp:value") ) {
                		// An empty snp:value adds one "" item, so the param counts as having a
                		// value and no constant is declared for it below.
                		if(!currChild.hasChildNodes())
                    			value.add("");
                    		ArrayList tempvalue = evaluateSnippetValue((Element)currChild, null);
                    		for(int tempvali = 0; tempvali < tempvalue.size(); tempvali++)		
                    			value.add(tempvalue.get(tempvali));
                	} else if(childName.equals("#text")) {
                		String valString = currChild.getNodeValue();
				if(!(valString.trim().equals("")))
					value.add(valString);
                	} else {
	                	Logger.INSTANCE.logp(Level.SEVERE,SnippetHandler.class.getName(), "readEntry", "xmlsnippet.snippet.invalidchildtype", childName);
                	}
                }

		NamedNodeMap nnmChild = entryElem.getAttributes();

		// The id, name and type attributes must be present, because their nodes are read without a
		// null check.
		Node idNode = nnmChild.getNamedItem("snp:id");
		String paramId = idNode.getNodeValue();

		Node nameNode = nnmChild.getNamedItem("snp:name");
		String paramName = nameNode.getNodeValue();

		Node typeNode = nnmChild.getNamedItem("snp:type");
		String type = typeNode.getNodeValue();

		Node subGraphNode = nnmChild.getNamedItem("snp:subGraph");
		boolean subGraph = false;
                if (subGraphNode != null) {
		    // subGraph is true only for "true" in any case, after trimming.
		    subGraph = "true".equalsIgnoreCase(subGraphNode.getNodeValue().trim());
                }

		Node refNode = nnmChild.getNamedItem("snp:ref-var");

		String refVar = null;
		// A ref-var wins and is stored as its generated name, e.g. "5" becomes "var5"; failing
		// that, a param with no value items that is not a subgraph is backed by a declared
		// constant named from its id.
		if (refNode != null) {
			refVar = SnippetAutoConstant.getAutoGenName(refNode.getNodeValue());
		} else if (value == null || (value.size() == 0 && !(subGraph))) {
			SnippetAutoConstant newConst = new SnippetAutoConstant(paramId, type, null);
			if (!(autoConstants.contains(newConst) || XMLConverter.thisConstantList.contains(newConst)))
				autoConstants.add(newConst);
		}

		paramToAdd = new SnippetParam(paramId, paramName, type, value, refVar, subGraph);
		return paramToAdd;
	 	}

	/**
	 * Returns the value's items in order: BOAttr objects, Java code from nested code units, and
	 * text. Text that starts with a quote loses its first and last characters, so "\"abc\"" gives
	 * abc. Whitespace-only text is kept only when constantType is "String", so calls from
	 * readEntry, which pass null, drop it.
	 */
	private ArrayList evaluateSnippetValue(Element valueElem, String constantType) throws MigrationException {
		ArrayList value = new ArrayList();
		NodeList children = valueElem.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {
			Node currChild = children.item(i);
			String childName = currChild.getNodeName();
			
			if (childName.equals("BOAttr")) {
				Element bo = (Element) currChild;
				value.add(createBOAttr(bo));
			} else if (childName.equals("snp:codeUnit")) {
				Element anotherFragment = (Element) currChild;
				try {	
  					// The nested code unit is translated with the global fragment type, and its
  					// constants are merged like those of port blocks.
  					String returned = XMLConverter.translateXML(anotherFragment, XMLConverter.getGlobalFragmentType());
					ArrayList addConstants = XMLConverter.getConstants();
					for(int num = 0; num < addConstants.size(); num++){
						Object currConst = addConstants.get(num);
						if(!autoConstants.contains(currConst))
							autoConstants.add(currConst);
					}
					value.add(returned);
				} catch (MigrationException e) {
					MigrationException me = new MigrationException("xmlsnippet.snippet.embeddedfragment", e.getLocalizedMessage(), e);
					throw me;
				}
				
			} else if (childName.equals("#text")) {
				String strVal = currChild.getNodeValue();
				if (!(strVal.trim().equals(""))) {
					if (strVal.startsWith("\"")) {
						strVal = strVal.substring(1, strVal.length() - 1);
					}
					value.add(strVal);
				} else {
					if ("String".equals(constantType)) {
						value.add(strVal);
					}
				}
				
			} else {
				//this is the default behavior if we do not know the child node found.
				Logger.INSTANCE.logp(Level.SEVERE,SnippetHandler.class.getName(), "evaluateSnippetValue", "xmlsnippet.snippet.invalidchildtype", childName);
			}

		}

		return value;

	}

/**
 * Creates a new instance of BOAttr, and populates it using the provided boAttr placed in the snippet's XML
 * @param elementNode -- <BOAttr> Element from XSLT Snippet
 * @return BOAttr representing the provided XML element.
 */
private BOAttr createBOAttr(Element elementNode) {
		// Child elements that are missing leave these defaults: empty strings and false flags.
		String busObjName = "";
		String attrPath = "";
		String attrType = "";
		boolean isBO = false;
		boolean isVerb = false;
		boolean isMultiCard = false;
		boolean isTempVar = false;

		NodeList boAttributes = elementNode.getChildNodes();
		for (int i = 0; i < boAttributes.getLength(); i++) {
			Node currNode = boAttributes.item(i);
			String currNodeName = currNode.getNodeName();
			// Only the first child node of each field is read, e.g. <IsBO>TRUE</IsBO> sets isBO,
			// and an empty element leaves "".
			Node firstChild = currNode.getFirstChild();
			String currAttributeValue = "";
			if (firstChild != null) {
				currAttributeValue = firstChild.getNodeValue();
			}
			
			if (currNodeName.equals(BOAttr.BUSOBJNAME)) {
				busObjName = currAttributeValue;
			}	else if (currNodeName.equals(BOAttr.ATTRPATH)) {
				attrPath = currAttributeValue;
			}	else if (currNodeName.equals(BOAttr.ATTRTYPE)) {
				attrType = currAttributeValue;
			}	else if (currNodeName.equals(BOAttr.ISBO)) {
				isBO = "true".equalsIgnoreCase(currAttributeValue);
			}	else if (currNodeName.equals(BOAttr.ISVERB)) {
				isVerb = "true".equalsIgnoreCase(currAttributeValue);
			}	else if (currNodeName.equals(BOAttr.ISMULTICARD)) {
				isMultiCard = "true".equalsIgnoreCase(currAttributeValue);
			}	else if (currNodeName.equals(BOAttr.ISTEMPVAR)) {
				isTempVar = "true".equalsIgnoreCase(currAttributeValue);
			} 			
		}
		return (new BOAttr(busObjName, attrPath, attrType, isBO, isVerb, isMultiCard, isTempVar));
	}

	/**
	 * Obtains an ArrayList containing the items (text, snippets and assignments) to be evaluated from the xml snippet.
	 * @return ArrayList representing the items encountered when the xml snippet was evaluated
	 */
	public ArrayList getToEvaluate() {
		// The list itself is returned, not a copy, and it mixes String and Snippet items, so
		// readers must check each item's type.
		return toEvaluate;
	}

	/**
	 * Holds the SnippetAutoConstant declarations, without duplicates under their equals rule, in
	 * the order they were found.
	 */
	public ArrayList getAutoConstants() {
		return autoConstants;
	}

	/**
	 * Holds the translated finalize blocks of ports, in document order.
	 */
	public ArrayList getFinalize() {
		return finalize;
	}

	/**
	 * Holds the translated initialize blocks of ports and the sticky comments, in document order.
	 */
	public ArrayList getInitialize() {
		return initialize;
	}
}
