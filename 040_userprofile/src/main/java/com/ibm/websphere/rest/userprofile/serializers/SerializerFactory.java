/*
 * Chooses an output serializer from a response content type, ignoring case: text/xml gets XML and
 * application/json gets JSON. Each call returns a new instance, and any other type yields null,
 * which callers must check before use.
 */
package com.ibm.websphere.rest.userprofile.serializers;

import com.ibm.websphere.rest.userprofile.serializers.impl.JSONSerializer;
import com.ibm.websphere.rest.userprofile.serializers.impl.XMLSerializer;

public class SerializerFactory {
	// ---------------------------------------------------------------------
	// Class Variables
	// ---------------------------------------------------------------------
	public static final String copyright = 
		"Licensed Material - Property of IBM  " +
		"5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 " +
		"(C) Copyright IBM Corporation 2008. All Rights Reserved. " +
		"U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	// ---------------------------------------------------------------------
	// Public Methods
	// ---------------------------------------------------------------------
	public static Serializer getSerializer(String contentType) {
		Serializer serializer = null;
		// Only these two exact media types are recognized, so "application/xml" or a value with a
		// charset parameter falls through and yields null.
		if ("text/xml".equalsIgnoreCase(contentType)) {
			serializer = new XMLSerializer();
		}
		else if ("application/json".equalsIgnoreCase(contentType)) {
			serializer = new JSONSerializer();
		}
		
		return serializer;
	}
}
