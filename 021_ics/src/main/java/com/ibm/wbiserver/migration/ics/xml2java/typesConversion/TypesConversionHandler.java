package com.ibm.wbiserver.migration.ics.xml2java.typesConversion;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.regex.Matcher;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the default typesConversion.xml and creates
 * a list of {@link FromType}element. It can tell back the data loss
 * and new value that the old value is to be changed to.
 */

public class TypesConversionHandler {
	/** Copyright notice. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	/** Holds the classname for this class. */
    public static final String CLASSNAME = TypesConversionHandler.class.getName();
                
    /** InputStream to the typesCoversion.xml file.*/
    private static InputStream TYPES_CONVERSION_FILE = null;
    
    /** ArrayList of {@link FromType} elements.*/
    private ArrayList typesConversionRules = new ArrayList();
    
    /** String that is a key literal in typesConversion.xml .*/
	private static final String FROM_TYPE = "fromType";
	
	/** String that is a key literal in typesConversion.xml .*/
	private static final String TO_TYPE = "toType";
	
	/** String that is a key literal in typesConversion.xml .*/
	private static final String NAME_OF_ELEMENT =  "name";
	
	/** String that is a key literal in typesConversion.xml .*/
	private static final String DATALOSS_ELEMENT = "dataloss";
	
	/** String that is a key literal in typesConversion.xml .*/
	private static final String TRUE = "true";
		
	/** Placeholder pattern for the value in a conversion rule.*/
	private static final String VALUE = "\\$\\{value\\}";
	
	/** String that is a key literal in typesConversion.xml .*/
	private static final String QUESTION = "?";
	
	/** String that is a required feature in ics xml.*/
	private static final String SEMI_COLON =  ":";
	
	/* 
	 * Read the default xml
	 */
	public TypesConversionHandler() throws MigrationException{
		final String METHODNAME = "TypesConversionHandler";
    	if (Logger.INSTANCE.isLoggable(Level.FINE)) {
            Logger.INSTANCE.entering(CLASSNAME, METHODNAME);
        }
    	
    	try {
    		// The resource is read inside doPrivileged so that, under a security manager, the
    		// lookup runs with this class's own permissions rather than every caller's. The stream
    		// goes into a static field that each new handler replaces.
    		TYPES_CONVERSION_FILE = (InputStream) AccessController.doPrivileged(new PrivilegedExceptionAction() {
    			
    			public Object run() throws IOException {
    				return TypesConversionHandler.class.getClassLoader().getResourceAsStream("com/ibm/wbiserver/migration/ics/xml2java/typesConversion.xml");
    			}
    		});
    	} catch(PrivilegedActionException pae) {
    		Logger.INSTANCE.logp(Level.FINER, CLASSNAME, METHODNAME, "xmlsnippet.typesconversion.dopriviledged", pae.getLocalizedMessage());
            // PrivilegedActionException only wraps checked exceptions; getException yields the
            // underlying IOException.
            throw new MigrationException(pae.getException());
    	}

		try {
			Document myDoc = XMLReader.load(TYPES_CONVERSION_FILE);
			NodeList fromTypeNodes = myDoc.getElementsByTagName(FROM_TYPE);
			int numOfNodes = fromTypeNodes.getLength();
			
			Element currNode = null;
			for(int i=0; i< numOfNodes ; i++){
				currNode = (Element)fromTypeNodes.item(i);
				FromType createdFromType = readEntry(currNode);
				typesConversionRules.add(createdFromType);			
			}
		}
		catch (MigrationException e){
			// A load failure is logged but not rethrown, so the handler still constructs with no
			// rules, or with only those added before the failure. Lookups then return the input
			// value unchanged.
			Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, METHODNAME, "xmlsnippet.typesconversion.documenterror", e.getLocalizedMessage());
			if (Logger.INSTANCE.isLoggable(Level.FINE)){
				Logger.INSTANCE.logException(e);
			}
		}
		if (Logger.INSTANCE.isLoggable(Level.FINE)) {
            Logger.INSTANCE.exiting(CLASSNAME, METHODNAME);
        }
	}


	/**
	 * Builds a FromType with all its ToType children from a fromType element.
	 * @param entryElem
	 */
	private FromType readEntry(Element entryElem) {
		
		FromType fromTypesToReturn = null;
		ArrayList toTypes = new ArrayList();
		ToType newToType = null;
					
		String fromTypeName = entryElem.getAttribute(NAME_OF_ELEMENT);
		
		// getElementsByTagName matches all descendant toType elements in document order, not only
		// direct children.
		NodeList nodes = entryElem.getElementsByTagName(TO_TYPE);
		
		int numToTypes = nodes.getLength();
		for (int i=0; i< numToTypes; i++){
			Element valueText = (Element)nodes.item(i);
			NamedNodeMap nnmChild = valueText.getAttributes();

			// Each toType must carry name and dataloss attributes and have a text node as its
			// first child; these are read without checks.
			Node nameNode = nnmChild.getNamedItem(NAME_OF_ELEMENT);
			String toName = nameNode.getNodeValue();
			
			Node datalossNode = nnmChild.getNamedItem(DATALOSS_ELEMENT);
			// Any dataloss value other than "true", ignoring case, means no data loss.
			boolean dataloss  = TRUE.equalsIgnoreCase(datalossNode.getNodeValue());			
			
			String value = valueText.getFirstChild().getNodeValue().trim();
			newToType = new ToType(toName, dataloss, value);
			toTypes.add(newToType);
		}
		
		fromTypesToReturn = new FromType(fromTypeName, toTypes);
		return fromTypesToReturn;
	}
	
	/**
	 * Provides the value to be substituted for the old ics datatype
	 * @param fromTypeName
	 * @param toTypeName
	 * @return
	 */
	private String getValue(String fromTypeName, String toTypeName){

		String value = null;
		
		FromType fromType = getFromType(fromTypeName);
		if (fromType != null) {
			ToType toTypeFound = getToType(fromType,  toTypeName);
			if (toTypeFound != null) {
				value =  toTypeFound.getToTypeValue();						
				}
		}
		return value;
	}
	
	/**
	 * Determines whether converting between the two types loses data.
	 * @param fromTypeName
	 * @param toTypeName
	 * @return
	 */
	@SuppressWarnings("unused")
	private boolean determineDataLoss(String fromTypeName, String toTypeName){

		ToType toTypeFound = null;
		int sizeOfRules = typesConversionRules.size();
		FromType fromType = getFromType(fromTypeName);
		toTypeFound = getToType(fromType, toTypeName);
		
		return toTypeFound.getDataLoss();
	}


	/**
	 * Returns the from type object that corresponds to the input from type name
	 * @param fromTypeName - the string name of the fromType object required.
	 * @return
	 */
	private FromType getFromType(String fromTypeName){

		String tempName = fromTypeName;
		int sizeOfRules = typesConversionRules.size();
		FromType fromType = null;
		// The loop does not stop at a match, so if two fromType elements share a name, the last
		// one in the file wins.
		for (int rule = 0; rule < sizeOfRules ; rule++){
			FromType currFromType = (FromType)typesConversionRules.get(rule);
			if (currFromType.getFromTypeName().equals(tempName)){
				fromType = currFromType;				
				}
		} 
		if (fromType == null){
			Logger.INSTANCE.logp(Level.FINE, CLASSNAME, "getValue", "xmlsnippet.typesconversion.nofromrule", fromTypeName);
		}
		return fromType;
	}
	
	/**
	 * Returns the ToType element input as a parameter to the function belonging 
	 * to the from type input as parameter to the function.
	 * @param fromType
	 * @param toTypeName
	 * @return
	 */
	private ToType getToType(FromType fromType, String toTypeName){
		
		String tempName = toTypeName;
		ArrayList toTypes = fromType.getFromTypeToTypes();
		int sizeOfToTypes = toTypes.size();
		ToType currToType = null;
		for (int i=0; i < sizeOfToTypes; i++){
			currToType = (ToType)toTypes.get(i);
			// Unlike getFromType, the first matching toType wins.
			if (currToType.getToTypeName().equals(tempName)){
				return currToType;
				}
			// Reset so that when no name matches, the method returns null rather than the last
			// element checked.
			currToType = null;
		}
		
		Object[] loggerMessage = {fromType.getFromTypeName(), toTypeName};
		Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, "getValue", "xmlsnippet.typesconversion.notorule", loggerMessage);
		
		return currToType;
	}
	
	/**
	 * Method that is called from other classes to get a new value for the 
	 * type that the value belongs to.
	 * 
	 * @param fromType - the type of the input value parameter to the function.
	 * @param toType - the new wbi type that the value is to be converted to.
	 * @param value - the value that is required to be converted.
	 * @return - The converted value in parentheses, the trimmed value if both types are equal,
	 * the value itself if no rule exists, or null for invalid input.
	 */
	public String getValueAfterConversion(String fromType, String toType, String value){
		
		final String METHODNAME = "getValueAfterConversion";
				
		if ((fromType != null) && (!fromType.trim().equals(""))){ 		 				 			
			if ((toType != null) && (!toType.trim().equals(""))){
				

				// A null or blank value returns null without logging, unlike blank type names.
				if ((value != null) && (!value.trim().equals(""))){
					// Equal type names skip the rule lookup, and only this path trims the value.
					if (fromType.equals(toType)){
						return value.trim();
					}
					String initVal = getValue(fromType,toType);
					// With no rule, the original untrimmed value is passed through.
					if (initVal == null){
						Object[] message = {fromType, toType};
						Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, METHODNAME, "xmlsnippet.typesconversion.notorule", message);
						return value;
					}
					// VALUE is a regex for the literal ${value}, and every occurrence is replaced.
					// quoteReplacement keeps $ and \ in the value literal. Example: rule
					// "f(${value})" with value "7" gives "(f(7))".
					String toReturn = initVal.replaceAll(VALUE, Matcher.quoteReplacement(value));
					return "(" + toReturn.trim() + ")";
				} else {
					return null;
				}

			} 
			else{
				Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, METHODNAME, "xmlsnippet.typesconversion.invalidtotype",toType);
				return null;
			}
		}
		else{
			Logger.INSTANCE.logp(Level.SEVERE, CLASSNAME, METHODNAME, "xmlsnippet.typesconversion.invalidfromtype", fromType );
			return null;
		}
	}

}
