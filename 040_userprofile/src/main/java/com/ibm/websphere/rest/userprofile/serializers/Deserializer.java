package com.ibm.websphere.rest.userprofile.serializers;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;

import java.io.BufferedReader;
import java.util.List;

public interface Deserializer {
	/**
	 * Reads the attributes of a profile sent in a request body.
	 *
	 * @return List of Attribute objects
	 */
	public List deserializeAttributeList(BufferedReader input) throws UserProfileRESTServiceException;
}
