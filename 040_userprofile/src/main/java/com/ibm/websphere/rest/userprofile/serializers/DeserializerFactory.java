/*
 * Maps a request content type to a deserializer. JSON gets a new JSON deserializer on each call,
 * and every other type gets null, which callers must check.
 */
package com.ibm.websphere.rest.userprofile.serializers;

import com.ibm.websphere.rest.userprofile.serializers.impl.JSONDeserializer;

public class DeserializerFactory {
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
	public static Deserializer getDeserializer(String contentType) {
		Deserializer serializer = null;
		// The comparison ignores case, so "Application/JSON" matches. A null content type, or one
		// with parameters such as a charset suffix, does not match and yields null.
		if ("application/json".equalsIgnoreCase(contentType)) {
			serializer = new JSONDeserializer();
		}

		return serializer;
	}
}
