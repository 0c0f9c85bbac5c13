/*
 * Reads a JSON request body into a list of attribute models. The whole reader is drained into one
 * string and parsed into a JSON object. The attribute map under profile.attribute is then walked,
 * and each entry becomes an attribute whose values are converted through the shared type
 * utilities. Read failures and parse failures become service exceptions that carry HTTP status
 * codes.
 */
package com.ibm.websphere.rest.userprofile.serializers.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.models.Attribute;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;
import com.ibm.websphere.rest.userprofile.serializers.Deserializer;
import com.ibm.websphere.rest.userprofile.serializers.utils.TypeUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JSONDeserializer implements Deserializer {
	// ---------------------------------------------------------------------
	// Class Variables
	// ---------------------------------------------------------------------
	public static final String copyright = 
		"Licensed Material - Property of IBM  " +
		"5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
		"(C) Copyright IBM Corporation 2008. All Rights Reserved. " +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	private static String className = JSONDeserializer.class.getName();

	private static Logger logger = Logger.getLogger(className, null);

	// ---------------------------------------------------------------------
	// Public Methods
	// ---------------------------------------------------------------------
	public List deserializeAttributeList(BufferedReader input) throws UserProfileRESTServiceException {
		// A missing profile or attribute object gives an empty list, not an error; for example, an
		// empty body parses to {} and returns [].
		List attributes = new LinkedList();
		
		JSONObject uriWrappedProfile = createJSONInput(input);
		JSONObject profile = (JSONObject) uriWrappedProfile.get("profile");
		JSONObject jsonAttributes = (profile != null) ? (JSONObject) profile
				.get("attribute") : null;
		if (jsonAttributes != null) {
			Iterator iterator = jsonAttributes.keySet().iterator();
			while (iterator.hasNext()) {
				// Attribute names are the keys of the attribute map, so the result order follows
				// the JSON object's key iteration.
				String attrName = (String) iterator.next();
				JSONObject attribute = (JSONObject) jsonAttributes.get(attrName);
				attributes.add(createAttribute(attrName, attribute));
			}
		}
		
		return attributes;
	}

	// ---------------------------------------------------------------------
	// Private Methods
	// ---------------------------------------------------------------------
	private Attribute createAttribute(String name, JSONObject jsonAttribute) {
		String type = (String) jsonAttribute.get("type");
		// Each attribute object must carry a boolean multiValued entry, which decides whether
		// attributeValue is read as an array or as a single value.
		boolean multiValued = ((Boolean) jsonAttribute.get("multiValued")).booleanValue();
		Object value = null;
		if (multiValued) {
			List values = new LinkedList();
			// For multi-valued attributes, attributeValue must be a JSON array, and each element
			// is converted separately using the declared type.
			JSONArray jsonValues = (JSONArray) jsonAttribute.get("attributeValue");
			Iterator iterator = jsonValues.iterator();
			while (iterator.hasNext()) {
				values.add(createAttributeValue(type, iterator.next()));
			}
			value = values;
		}
		else {
			value = createAttributeValue(type, jsonAttribute.get("attributeValue"));
		}
		
		// The href is left null and maxSize is set to -1, a value the JSON serializer treats as no
		// limit and leaves out of its output.
		return new Attribute(null, name, value, type, multiValued, -1);
	}
	
	private Object createAttributeValue(String type, Object jsonValue) {
		return TypeUtils.createObjectFromType(type, jsonValue);
	}

	private JSONObject createJSONInput(BufferedReader reader) throws UserProfileRESTServiceException {
		final String methodName = "createJSONInput(HttpServletRequest)";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, methodName);
        }
        
        JSONObject object = null;
        StringBuilder buffer = new StringBuilder();
        try {
	        // Lines are joined without their terminators; JSON parsing accepts this because
	        // whitespace between tokens is optional.
	        String input = reader.readLine();
	        while(input != null) {
	        	buffer.append(input);
	        	input = reader.readLine();
	        }
	        reader.close();
	        
        	input = buffer.toString();
	        // An empty body is treated as an empty object instead of a parse error.
	        if (input == null || input.equals("")) {
	        	object = new JSONObject();
	        }
	        else {
		        try {
		        	object = JSONObject.parse(input);
		        } catch (IOException parseX) {
		        	// Malformed JSON is a client error and is reported as 400, while an I/O
		        	// failure while reading the body is reported as 500 by the outer catch.
		        	throw new UserProfileRESTServiceException(400, UserMembershipMessages.getString("INVALID_JSON_DATA"));
		        }
		    }
        } catch (IOException iox) {
        	throw new UserProfileRESTServiceException(500, UserMembershipMessages.getString("INVALID_JSON_DATA"));
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, methodName);
        }
        
        return object;
	}
	
}
