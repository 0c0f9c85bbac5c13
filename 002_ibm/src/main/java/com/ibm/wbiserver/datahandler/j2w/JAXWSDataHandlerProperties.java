package com.ibm.wbiserver.datahandler.j2w;

/**
 * Object that is used when invoking the data handler and setting the 
 * binding configuration as an instance of this or its superclass.
 * 
 *
 */
public class JAXWSDataHandlerProperties extends JAXBDataHandlerProperties {

}
