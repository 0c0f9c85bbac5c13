package com.ibm.wbit.mapping.xml.lookup;

import com.ibm.wbit.mapping.xml.internal.lookup.LookupEngineWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xpath.NodeSet;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Util class to provide logic for transforming and parsing the NodeLists
 * from the NodeSet input into usable objects for lookup.
 * 
 *
 */
public class LookupEngineNodeUtil {
	public static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of IBM\n" +
	"5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \n" +
	"Copyright IBM Corporation 2009, 2011 All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure\n" + 
	"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]"; 

	private static final String CLASS_NAME = LookupEngineNodeUtil.class.getName();
	
	private static Logger logger = Logger.getLogger(CLASS_NAME);
	
	// Access the Tracelevel value
	public static Level TRACE_LEVEL = LookupEngineWrapper.TRACE_LEVEL;
	
	/**
	 * Parses the simple inputs and returns one of the parsed values.
	 * @param inputs List of NodeSets to be parsed
	 * @return the parsed input, or null if there is none
	 */
	public static String parseSingleSimpleInput(List<NodeSet> inputs) {
		String value = null;
		
		HashMap<String, String> allInputs = parseSimpleInputs(inputs);
		
		if (logger.isLoggable(TRACE_LEVEL)) {
			logger.logp(TRACE_LEVEL, CLASS_NAME,"parseSingleSimpleInput", 
					"allInputs: "+allInputs);
		}		
		if (allInputs != null) {
			Collection<String> values = allInputs.values();
			Iterator<String> valueIter = values.iterator();
			// HashMap order is unspecified, so with several usable inputs which value comes back
			// is not defined; with none, null is returned.
			if (valueIter.hasNext()) {
				value = valueIter.next();
			}
		}
		
		return value;
	}
	
	/**
	 * Parses the inputs and sets each input into a list. 
	 * The list will be in the order of the inputs (the first entry will
	 * be the first input). 
	 * @param inputs List of NodeSets to be parsed
	 * @return List of the parsed strings
	 */
	public static List<String> parseOrderedSimpleInputs(List<NodeSet> inputs) {
		List<String> parsedInputs = new ArrayList<String>();
		if (inputs != null) {
			for (int i = 0; i < inputs.size(); i++) {
				// only single, simple values are used
				NodeList nextNodeList = (NodeList)inputs.get(i);
				// Inputs that do not hold exactly one node are skipped, so a list position no
				// longer matches the input position once anything is skipped.
				if (nextNodeList != null && nextNodeList.getLength() == 1) {
					Node nextNode = nextNodeList.item(0);
					// Unlike parseSimpleInputs there is no fallback to the first child; per DOM an
					// element node's own value is null, so element inputs are left out here.
					String value = nextNode.getNodeValue();
					if (value != null) {
						parsedInputs.add(value);
					}
				}
			}
		}
		return parsedInputs;	
	}
	
	/**
	 * Parses the inputs and sets each input into a key-value (NodeName => Value) 
	 * in which key-value are the properties of the simple inputs.
	 * 
	 * All inputs to this method are expected to be single simple elements.
	 * 
	 * @param inputs List of inputs (NodeSets) to be parsed. Each one should be single simple.
	 * @return key-value properties.
	 */
	public static HashMap<String, String> parseSimpleInputs(List<NodeSet> inputs) {

		HashMap<String, String> parsedInputs = new HashMap<String, String>();
		if (inputs != null) {
			// all inputs are expected to be single lists
			if (logger.isLoggable(TRACE_LEVEL)) {
				logger.logp(TRACE_LEVEL, CLASS_NAME, "parseSimpleInput", "size: " + inputs.size());
			}
			for (int i = 0; i < inputs.size(); i++) {
				// only single, simple values are used
				NodeList nextNodeList = (NodeList)inputs.get(i);
				if (nextNodeList != null) {
					if (logger.isLoggable(TRACE_LEVEL)) {
						logger.logp(TRACE_LEVEL, CLASS_NAME, "parseSimpleInput", "nextNodeList.class: " 
								+ nextNodeList.getClass().getName());	
						logger.logp(TRACE_LEVEL, CLASS_NAME, "parseSimpleInput", "nextNodeList.length: " 
								+ nextNodeList.getLength());
					}
					if (nextNodeList.getLength() == 1) {
						Node nextNode = nextNodeList.item(0);
						// The node name is the map key, so two inputs with the same name keep only
						// the later value.
						String elementName = nextNode.getNodeName();
						// Taking the FirstChild's Node Value assumes that there will only be one child.
						String value = nextNode.getNodeValue();
						// Only the first child is read; text split over several child nodes yields
						// just its first part.
						if (value==null && nextNode.hasChildNodes()) {
							value = nextNode.getFirstChild().getNodeValue();
						}
						// A childless element still gets an entry, mapped to "" rather than null.
						if (value==null) {
							value = "";
						}
						if (logger.isLoggable(TRACE_LEVEL)) {
							logger.logp(TRACE_LEVEL, CLASS_NAME, "parseSimpleInput", "nextNodeList: " + elementName 
									+ ":[" + value +"]");
						}
						parsedInputs.put(elementName, value);
					} 
				}
			}
		}
		return parsedInputs;
	}
}
