/*
 * Holds the Java class name that the configuration copies; it is null until set.
 */
package com.ibm.wbiserver.datahandler.j2w;

public class JAXBDataHandlerProperties {

	private String name = null;
	
	public JAXBDataHandlerProperties() {
	}

	public String getJavaClass() {
		return name;
	}

	public void setJavaClass(String newName) {
		name = newName;
	}
	
}
