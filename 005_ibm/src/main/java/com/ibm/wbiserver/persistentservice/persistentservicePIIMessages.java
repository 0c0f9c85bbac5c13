/*
 * Base bundle for RESOURCE_BUNDLE_NAME, mapping the data-source-not-found key to a warning whose
 * {0} receives the JNDI name.
 */
package com.ibm.wbiserver.persistentservice;

import java.util.ListResourceBundle;

public class persistentservicePIIMessages extends ListResourceBundle {

	public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = {

	{ Resource.M_DS_NOT_FOUND, "CWLAD0000W: Data source \"{0}\" not found." } };
}
