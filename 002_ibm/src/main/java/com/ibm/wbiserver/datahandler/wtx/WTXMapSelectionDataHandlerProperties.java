package com.ibm.wbiserver.datahandler.wtx;

import java.io.Serializable;

/**
 * Serializable bean holding the four settings edited through the property group.
 */
public class WTXMapSelectionDataHandlerProperties  implements Serializable  {

	/**
	 * Version used for Serialization
	 */
	private static final long serialVersionUID = 1L;
	
	// copyright message
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    
	protected String businessObject = "Implicit";
	/**
	 * Has no default and stays null until set.
	 */
	protected String contentType = null;
	/**
	 * Default map names are templates containing $(BusinessObject) and $(ContentType)
	 * placeholders.
	 */
	protected String transformToXmlMapName = "WTX/$(BusinessObject)$(ContentType)ToXML";
	protected String transformToNativeMapName = "WTX/$(BusinessObject)XMLTo$(ContentType)";
	/**
	 * @return Returns the BusinessObject.
	 */
	public String getBusinessObject() {
		return businessObject;
	}
	/**
	 * @param businessObject The BusinessObject to set.
	 */
	public void setBusinessObject(String businessObject) {
		this.businessObject = businessObject;
	}
	/**
	 * @return Returns the ContentType.
	 */
	public String getContentType() {
		return contentType;
	}
	/**
	 * @param contentType The ContentType to set.
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	/**
	 * @return Returns the TransformToNativeMapName.
	 */
	public String getTransformToNativeMapName() {
		return transformToNativeMapName;
	}
	/**
	 * @param transformToNativeMapName
	 */
	public void setTransformToNativeMapName(String transformToNativeMapName) {
		this.transformToNativeMapName = transformToNativeMapName;
	}
	/**
	 * @return Returns the TransformToXmlMapName.
	 */
	public String getTransformToXmlMapName() {
		return transformToXmlMapName;
	}
	/**
	 * @param transformToXmlMapName
	 */
	public void setTransformToXmlMapName(String transformToXmlMapName) {
		this.transformToXmlMapName = transformToXmlMapName;
	}
}
