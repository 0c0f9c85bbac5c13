/*
 * Sets the rules for writing profiles and attributes, one at a time or as lists, to a character
 * writer under a request URI. One flag controls how verbose the output is and another decides
 * whether referenced resources are embedded inline. Any failure is raised as the service
 * exception.
 */
package com.ibm.websphere.rest.userprofile.serializers;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.models.Attribute;
import com.ibm.websphere.rest.userprofile.models.Profile;

import java.io.Writer;
import java.util.List;

public interface Serializer {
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
	public void serializeProfileList(List profiles, String uri,
			java.io.Writer writer, boolean verbose, boolean expandRefs) throws UserProfileRESTServiceException;

	/**
	 * In the JSON implementation, the profile is wrapped in a resource object that carries its
	 * URI, and the profile body is included only when expandRefs is true.
	 */
	public void serializeResourceWrappedProfile(Profile profile, String uri,
			java.io.Writer writer, boolean verbose, boolean expandRefs) throws UserProfileRESTServiceException;

	/**
	 * The uri argument is relative; the JSON implementation adds its own service prefix before
	 * writing it out.
	 */
	public void serializeResourceWrappedAttribute(Attribute attribute, String uri,
			java.io.Writer writer, boolean verbose, boolean expandRefs) throws UserProfileRESTServiceException;
	
	/**
	 * Each listed attribute supplies its own href, which becomes that entry's URI, while uri names
	 * the list itself.
	 */
	public void serializeAttributeList(List attributes, String uri, java.io.Writer writer, boolean verbose,
			boolean expandRefs) throws UserProfileRESTServiceException;
}
