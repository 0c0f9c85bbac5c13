package com.ibm.wbiserver.datahandler.j2w;

/**
 * This class provides a place for a user to set the Java Class.
 *
 */
public class JAXWSDataHandlerConfiguration extends JAXBDataHandlerConfiguration {
	
}
