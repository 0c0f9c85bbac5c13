/*
 * Reads string settings for an SDO type, such as its fault, object, exception, root element and
 * implementation class names, from the JAXB metadata annotation attached to it. Each public getter
 * passes a fixed key to one shared lookup, which parses the type's app info under a fixed URI into
 * a DataObject and reads that key.
 */
package com.ibm.wbiserver.datahandler.j2w.util;

import com.ibm.websphere.bo.BOTypeMetadata;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;

public class SDOAnnotationHelper {
	
	private static final String JAXB_ANNOTATION_URI = "http://www.ibm.com/xmlns/prod/websphere/jaxb/metadata";
	
	private BOTypeMetadata typeMetadata;
	
	
	public SDOAnnotationHelper(final BOTypeMetadata service) {
		this.typeMetadata = service;
	}
	
	/**
	 * Returns null when the type has no app info for the URI, when parsing yields no object, or
	 * when the key is absent; values that are found come back trimmed. A parse IOException becomes
	 * a DataHandlerException whose message includes the raw annotation text.
	 */
	private String getJAXBAnnotation(final Type type, final String propName) throws DataHandlerException  {
		
		final String content = BOTypeSPI.INSTANCE.getAppInfo(type, JAXB_ANNOTATION_URI);
		if (content == null)  {
			return null; 
		}
	   
		try {
			
			final DataObject metadata = typeMetadata.transformAnnotationToDataObject(content);
			if (metadata == null) {
				return null;
			}
			
			final String value = metadata.getString(propName);
			if (value == null)  {
				return value;
			}
			return value.trim();
			
		} catch (final IOException e) {
			throw new DataHandlerException("Encountered error parsing metadata annotation from source \"" + JAXB_ANNOTATION_URI + "\" for object "+type.getName()+". Verify that the annotation is well-formed and valid XML:\n" + content, e);
		} 
	}
	
	public String getFaultName(Type type) throws DataHandlerException {
		return getJAXBAnnotation(type, "FaultName");
	} 
	
	
	public String getObjectName(Type type)throws DataHandlerException  {
		return getJAXBAnnotation(type, "ObjectName");
	}
	
	
	public String getExceptionName(Type type)throws DataHandlerException {
		return getJAXBAnnotation(type, "ExceptionName");
	}
    
	public String getRootElementName(Type type)throws DataHandlerException {
		return getJAXBAnnotation(type, "RootElementName");
	}
	
	public String getImplClass(Type type)throws DataHandlerException {
		return getJAXBAnnotation(type, "ImplClass");
	}
	
}
