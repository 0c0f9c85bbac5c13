/*
 * Gives editing tools a view of the data handler's configuration bean as a property group.
 * createProperties builds the group, and the two synchronize methods copy the same four settings
 * between a WTXMapSelectionDataHandlerProperties bean and that group, one in each direction:
 * business object, content type, native map name and XML map name. Each synchronize method checks
 * the bean's type first and the group's type second, and throws MetadataException if either is
 * wrong.
 */
package com.ibm.wbiserver.datahandler.wtx;

import com.ibm.wbiservers.datahandler.wtx.BusinessObjectProperty;
import com.ibm.wbiservers.datahandler.wtx.ContentTypeProperty;
import com.ibm.wbiservers.datahandler.wtx.TransformToNativeMapNameProperty;
import com.ibm.wbiservers.datahandler.wtx.TransformToXMLMapNameProperty;
import com.ibm.wbiservers.datahandler.wtx.WTXMapSelectionDataHandlerPropertyGroup;

import commonj.connector.metadata.BindingConfigurationEdit;
import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

import java.net.URI;

import javax.xml.namespace.QName;

public class WTXMapSelectionDataHandlerConfiguration implements EditableType, BindingConfigurationEdit {

	// copyright message
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.EditableType#createProperties()
	 */
	public PropertyGroup createProperties() {
		// A new group is built on each call. The synchronize methods look up properties in it by
		// fixed names and cast them to specific property classes, so this group must hold
		// properties of those classes under those names.
		return new WTXMapSelectionDataHandlerPropertyGroup();
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.BindingConfigurationEdit#synchronizeFromBeanToPropertyGroup(java.lang.Object, commonj.connector.metadata.discovery.properties.PropertyGroup)
	 */
	public void synchronizeFromBeanToPropertyGroup(Object obj, PropertyGroup propertyGroup) throws MetadataException {
		
		// The bean is checked before the group, so a wrong bean is reported even when the group is
		// also wrong.
		if (!(obj instanceof WTXMapSelectionDataHandlerProperties)) {
			throw new MetadataException(
					"Object is not of type WTXMapSelectionDataHandlerProperties");
		}
		
		if (propertyGroup instanceof WTXMapSelectionDataHandlerPropertyGroup) {
			
			WTXMapSelectionDataHandlerProperties wtxMapSelectionProp =
				                          (WTXMapSelectionDataHandlerProperties) obj;
		  
			PropertyGroup wtxMapSelectionPG = propertyGroup;
			
			// The lookup names are exact strings such as "BusinessObject" and "ContentType". A
			// property of another class under one of these names fails the cast.
			BusinessObjectProperty bo = (BusinessObjectProperty) 
											wtxMapSelectionPG.getProperty
											("BusinessObject");
			
			ContentTypeProperty dt = (ContentTypeProperty) 
										wtxMapSelectionPG.getProperty("ContentType");
			
			TransformToNativeMapNameProperty dn =
				(TransformToNativeMapNameProperty) wtxMapSelectionPG.getProperty("TransformToNativeMapName");
			
			TransformToXMLMapNameProperty wn =
				(TransformToXMLMapNameProperty) wtxMapSelectionPG.getProperty("TransformToXMLMapName");
			
			// Bean values go into the group as strings. A new bean's contentType is null, so null
			// is what gets passed for the content type.
			bo.setValueAsString(wtxMapSelectionProp.getBusinessObject());
		    dt.setValueAsString(wtxMapSelectionProp.getContentType());
		    dn.setValueAsString(wtxMapSelectionProp.getTransformToNativeMapName());
		    wn.setValueAsString(wtxMapSelectionProp.getTransformToXmlMapName());
		    
		} 
		else {			
			// This branch is reached only after the bean check has passed.
			throw new MetadataException(
					"Property Group is not of type WTXMapSelectionDataHandlerPropertyGroup");
		}
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.BindingConfigurationEdit#synchronizeFromPropertyGroupToBean(commonj.connector.metadata.discovery.properties.PropertyGroup, java.lang.Object)
	 */
	public void synchronizeFromPropertyGroupToBean(PropertyGroup propertyGroup, Object obj) throws MetadataException {

		// This is the same type test as in the bean-to-group direction; only the message text
		// differs.
		if (!(obj instanceof WTXMapSelectionDataHandlerProperties)) {
			throw new MetadataException(
					"Object is not of type DataBean");
		}
		
		if (propertyGroup instanceof WTXMapSelectionDataHandlerPropertyGroup) {
		  
			WTXMapSelectionDataHandlerProperties wtxMapSelectionProp =
				                           (WTXMapSelectionDataHandlerProperties) obj;
		  
			PropertyGroup wtxMapSelectionPG = propertyGroup;
			
			BusinessObjectProperty bo = (BusinessObjectProperty) 
											wtxMapSelectionPG.getProperty
											("BusinessObject");
			
			ContentTypeProperty dt = (ContentTypeProperty) 
										wtxMapSelectionPG.getProperty("ContentType");
			
			TransformToNativeMapNameProperty dn =
				(TransformToNativeMapNameProperty) wtxMapSelectionPG.getProperty("TransformToNativeMapName");
			
			TransformToXMLMapNameProperty wn =
				(TransformToXMLMapNameProperty) wtxMapSelectionPG.getProperty("TransformToXMLMapName");
			
			// All four bean fields are overwritten from the group. This replaces defaults such as
			// "Implicit" and the map-name patterns with whatever the group now holds.
			wtxMapSelectionProp.setBusinessObject(bo.getValueAsString());
		    wtxMapSelectionProp.setContentType(dt.getValueAsString());
		    wtxMapSelectionProp.setTransformToNativeMapName(dn.getValueAsString());
		    wtxMapSelectionProp.setTransformToXmlMapName(wn.getValueAsString());
		    
		} 
		else {			
			throw new MetadataException(
					"Property Group is not of type CharacterSetPropertyGroup");
		}		
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.EditableType#getEditableType()
	 */
	public EditableType getEditableType() {
		// Returns this object, so createProperties and both synchronize methods are served by the
		// same instance.
		return this;
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.EditableType#setType(java.net.URI, javax.xml.namespace.QName)
	 */
	public void setType(URI serverID, QName typeID) throws MetadataException {
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.EditableType#isOptional()
	 */
	public boolean isOptional() {
		// Reports the type as required rather than optional.
		return false;
	}
}
