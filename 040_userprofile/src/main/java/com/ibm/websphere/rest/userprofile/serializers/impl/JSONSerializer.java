/*
 * Writes profiles and attributes as JSON to a writer. Each public method builds a JSON object in
 * memory whose uri is the caller's relative URI with a fixed service prefix in front. When
 * expandRefs is set, the full profile or attribute body is embedded, and the object is then
 * serialized with verbose passed to the JSON library's serialize call. Profile bodies are built
 * from attribute bodies, and attributes that point to other profiles are written as nested uri
 * objects instead of being expanded. I/O failures become 500 service exceptions.
 */
package com.ibm.websphere.rest.userprofile.serializers.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.models.Attribute;
import com.ibm.websphere.rest.userprofile.models.Profile;
import com.ibm.websphere.rest.userprofile.serializers.Serializer;
import com.ibm.websphere.rest.userprofile.serializers.utils.TypeUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JSONSerializer implements Serializer {
	// ---------------------------------------------------------------------
	// Class Variables
	// ---------------------------------------------------------------------
	public static final String copyright = 
		"Licensed Material - Property of IBM  " +
		"5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
		"(C) Copyright IBM Corporation 2008. All Rights Reserved. " +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	private static String className = JSONSerializer.class.getName();

	private static Logger logger = Logger.getLogger(className, null);

	/**
	 * This prefix goes in front of every emitted uri, so an href of "users/x" becomes
	 * "rest/ws/um/v1/users/x"; hrefs and passed URIs are joined to it directly, with no separator
	 * added.
	 */
	private static final String URI_PREFIX = "rest/ws/um/v1/";

	// ---------------------------------------------------------------------
	// Public Methods
	// ---------------------------------------------------------------------
	public void serializeProfileList(List profiles, String uri, Writer writer, boolean verbose,
			boolean expandRefs) throws UserProfileRESTServiceException {
		final String methodName = "serializeProfileList(List, Writer, boolean, boolean)";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, methodName);
        }
        
        try {
        	JSONObject resourceList = new JSONObject();
	        JSONArray resources = new JSONArray();
	        resourceList.put("uri", URI_PREFIX + uri);
	        resourceList.put("resourceList", resources);
	        // Each profile becomes an entry with its own uri, so with expandRefs false the list
	        // holds only links, as in {"uri":..., "resourceList":[{"uri":...}]}.
	        Iterator itr = profiles.iterator();
	        while (itr.hasNext()) {
	        	Profile profile = (Profile) itr.next();
	        	JSONObject resource = new JSONObject();
	        	resource.put("uri", URI_PREFIX + profile.getHref());
	        	if (expandRefs) {
	        		JSONObject jsonProfile = generateJSONProfile(profile);
	        		resource.put("profile", jsonProfile);
	        	}
	        	
	        	resources.add(resource);
	        }
	        
	        // Nothing is written to the writer until the whole tree is built, so an IOException
	        // while building leaves the writer untouched.
	        resourceList.serialize(writer, verbose);
        } catch (IOException iox) {
        	throw new UserProfileRESTServiceException(500, iox);
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, methodName);
        }
	}

	public void serializeResourceWrappedProfile(Profile profile, String uri, Writer writer, boolean verbose,
			boolean expandRefs) throws UserProfileRESTServiceException {
        try {
        	JSONObject resource = new JSONObject();
        	JSONObject jsonProfile = generateJSONProfile(profile);
        	resource.put("uri", URI_PREFIX + uri);
        	// With expandRefs false, the output is just the object holding the uri.
        	if (expandRefs) {
        		resource.put("profile", jsonProfile);
        	}
	        
	        resource.serialize(writer, verbose);
        } catch (IOException iox) {
        	throw new UserProfileRESTServiceException(500, iox);
        }
	}

	/**
	 * @see com.ibm.websphere.rest.userprofile.serializers.Serializer#serializeAttributeList(java.util.List, java.lang.String, java.io.Writer, boolean, boolean)
	 */
	public void serializeAttributeList(List attributes, String uri, Writer writer, boolean verbose, boolean expandRefs) throws UserProfileRESTServiceException {
		final String methodName = "serializeAttributeList(List, Writer, boolean, boolean)";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, methodName);
        }
        
        try {
        	JSONObject resourceList = new JSONObject();
	        JSONArray resources = new JSONArray();
	        resourceList.put("uri", URI_PREFIX + uri);
	        resourceList.put("resourceList", resources);
	        Iterator itr = attributes.iterator();
	        while (itr.hasNext()) {
	        	Attribute attr = (Attribute) itr.next();
	        	JSONObject resource = new JSONObject();
	        	// Each entry's uri comes from that attribute's own href, not from the list URI.
	        	resource.put("uri", URI_PREFIX + attr.getHref());
	        	if (expandRefs) {
	        		JSONObject jsonAttr = generateJSONAttribute(attr);
	        		// Expanded attribute bodies are keyed by the attribute name, not by the fixed
	        		// "attribute" key used in the single-attribute form.
	        		resource.put(attr.getName(), jsonAttr);
	        	}
	        	
	        	resources.add(resource);
	        }
	        
	        resourceList.serialize(writer, verbose);
        } catch (IOException iox) {
        	throw new UserProfileRESTServiceException(500, iox);
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, methodName);
        }
	}
	
	

	/**
	 * @see com.ibm.websphere.rest.userprofile.serializers.Serializer#serializeResourceWrappedAttribute(com.ibm.websphere.rest.userprofile.models.Attribute, java.lang.String, java.io.Writer, boolean, boolean)
	 */
	public void serializeResourceWrappedAttribute(Attribute attribute,
			String uri, Writer writer, boolean verbose, boolean expandRefs)
			throws UserProfileRESTServiceException {
        try {
        	JSONObject resource = new JSONObject();
        	JSONObject attr = generateJSONAttribute(attribute);
        	resource.put("uri", URI_PREFIX + uri);
        	if (expandRefs) {
        		resource.put("attribute", attr);
        	}
	        
	        resource.serialize(writer, verbose);
        } catch (IOException iox) {
        	throw new UserProfileRESTServiceException(500, iox);
        }
	}
	
	// ---------------------------------------------------------------------
	// Private Methods
	// ---------------------------------------------------------------------
	private JSONObject generateJSONProfile(Profile profile) throws IOException {
		JSONObject jsonProfile = new JSONObject();
		
		jsonProfile.put("type", profile.getType());
		JSONObject attribute = new JSONObject();
		jsonProfile.put("attribute", attribute);
		// Attribute bodies are keyed by name under the profile's attribute object, which is the
		// same shape the JSON deserializer reads back from profile.attribute.
		Iterator itr = profile.getAttributeNames();
		while (itr.hasNext()) {
			Attribute attr = profile.getAttribute((String) itr.next());
			attribute.put(attr.getName(), generateJSONAttribute(attr));
		}
		return jsonProfile;
	}
	
	private JSONObject generateJSONAttribute(Attribute attr) throws IOException {
		JSONObject jsonAttr = new JSONObject();
		// The Java type is mapped to its XSD name, so the type field carries the XSD form.
		jsonAttr.put("type", TypeUtils.mapJavaTypeToXSDType(attr.getType()));
		// A maxSize of -1 or less means no limit and the field is left out; a value of 0 or more
		// is written.
		if (attr.getMaxSize() > -1) {
			jsonAttr.put("maxSize", new Integer(attr.getMaxSize()));
		}
		// multiValued is written in both branches, so a reader can count on it being present.
		if (attr.getMultiValued()) {
			jsonAttr.put("multiValued", new Boolean(attr.getMultiValued()));
		}
		else {
			jsonAttr.put("multiValued", new Boolean(false));
		}
		
		if (attr.getMultiValued()) {
			// A null value on a multi-valued attribute is written as an empty array, not as null.
			if (attr.getValue() != null) {
				List list = (List) attr.getValue();
				Iterator itr = list.iterator();
				JSONArray array = new JSONArray();
				while (itr.hasNext()) {
					Object obj = itr.next();
					// JSON-native scalars are added unchanged, profile references become {"uri":
					// prefix+href} objects, and any other value is turned into a string using the
					// attribute's XSD type.
					if (obj instanceof String || obj instanceof Integer
							|| obj instanceof Boolean || obj instanceof Long
							|| obj instanceof Double) {

						array.add(obj);
					} else {
						if (obj instanceof Profile) {
							JSONObject resource = new JSONObject();
							resource.put("uri", URI_PREFIX + ((Profile) obj).getHref());
							array.add(resource);
						} else {
							array.add(TypeUtils.serializeTypeAsString(TypeUtils.mapJavaTypeToXSDType(attr.getType()), obj));
						}
					}
				}
				jsonAttr.put("attributeValue", array);
			}
			else {
				JSONArray array = new JSONArray();
				jsonAttr.put("attributeValue", array);
			}
		}
		else {
			// A single-valued profile reference is written as a uri object. Every other single
			// value, including numbers and booleans, is turned into a string through its XSD type,
			// unlike the multi-valued path, which keeps native JSON scalars.
			if (attr.getValue() instanceof Profile) {
				JSONObject resource = new JSONObject();
				resource.put("uri", URI_PREFIX + ((Profile) attr.getValue()).getHref());
				jsonAttr.put("attributeValue", resource);
			} else {
				jsonAttr.put("attributeValue", TypeUtils.serializeTypeAsString(
						TypeUtils.mapJavaTypeToXSDType(attr.getType()),
						attr.getValue()));
			}
		}
		
		return jsonAttr;
	}
}
