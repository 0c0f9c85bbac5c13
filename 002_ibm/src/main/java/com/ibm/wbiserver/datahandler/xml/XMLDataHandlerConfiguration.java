/*
 * Edit-time configuration for the XML data handler. createProperties supplies the property group
 * that is edited, and the two synchronize methods copy the encoding, root element name and root
 * element namespace between that group and an XMLDataHandlerProperties bean. That bean is the type
 * XMLDataHandler.setBindingContext reads.
 */
package com.ibm.wbiserver.datahandler.xml;

import com.ibm.wbiservers.datahandler.xml.EncodingProperty;
import com.ibm.wbiservers.datahandler.xml.RootElementNameProperty;
import com.ibm.wbiservers.datahandler.xml.RootElementTNSProperty;
import com.ibm.wbiservers.datahandler.xml.XMLDataHandlerPropertyGroup;

import commonj.connector.metadata.BindingConfigurationEdit;
import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

import java.net.URI;

import javax.xml.namespace.QName;

public class XMLDataHandlerConfiguration implements EditableType, BindingConfigurationEdit {
   
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

    public PropertyGroup createProperties() {
        return new XMLDataHandlerPropertyGroup();
    }

    /**
     * Both arguments are type-checked first, so a wrong bean or group fails with MetadataException
     * before any property is touched. Properties are looked up by the keys Encoding,
     * DocumentRootName and RootElementNamespace, and the casts expect the group to hold those
     * property classes under those keys.
     */
    public void synchronizeFromBeanToPropertyGroup(Object bean, PropertyGroup pg) throws MetadataException {
        if (!(bean instanceof XMLDataHandlerProperties))
            throw new MetadataException("Object is not of type XMLDataHandlerProperties");
        
        if (!((pg instanceof XMLDataHandlerPropertyGroup)))
            throw new MetadataException("Property Group is not of type XMLDataHandlerPropertyGroup");
        
        XMLDataHandlerProperties properties = (XMLDataHandlerProperties)bean;
        PropertyGroup XMLPG =  pg;

                
                EncodingProperty encodingProperty = (EncodingProperty) XMLPG.getProperty("Encoding");
                RootElementNameProperty rootElementNameProperty = (RootElementNameProperty) XMLPG.getProperty("DocumentRootName");
                RootElementTNSProperty rootElementTNSProperty = (RootElementTNSProperty) XMLPG.getProperty("RootElementNamespace");
                
                encodingProperty.setValueAsString(properties.getEncoding());
                rootElementNameProperty.setValueAsString(properties.getRootElementName());
                rootElementTNSProperty.setValueAsString(properties.getRootElementTNS());
    }

    /**
     * Copies in the reverse direction of the method above, with the same three keys. Values are
     * stored as given; trimming and blank handling happen later in setBindingContext.
     */
    public void synchronizeFromPropertyGroupToBean(PropertyGroup pg, Object bean) throws MetadataException {
        if (!(bean instanceof XMLDataHandlerProperties))
            throw new MetadataException("Object is not of type DataBean");

        if (!((pg instanceof XMLDataHandlerPropertyGroup)))
            throw new MetadataException( "Property Group is not of type CharacterSetPropertyGroup");

        XMLDataHandlerProperties properties = (XMLDataHandlerProperties)bean;
        PropertyGroup XMLPG =  pg ;

                
                EncodingProperty encodingProperty = (EncodingProperty) XMLPG.getProperty("Encoding");
                RootElementNameProperty rootElementNameProperty = (RootElementNameProperty) XMLPG.getProperty("DocumentRootName");
                RootElementTNSProperty rootElementTNSProperty = (RootElementTNSProperty) XMLPG.getProperty("RootElementNamespace");
                
                properties.setEncoding(encodingProperty.getValueAsString());
                properties.setRootElementName(rootElementNameProperty.getValueAsString());
                properties.setRootElementTNS(rootElementTNSProperty.getValueAsString());
    }

    /**
     * The configuration serves as its own editable type.
     */
    public EditableType getEditableType() {
        return this;
    }

    /**
     * The given type is ignored.
     */
    public void setType(URI uri, QName qname) throws MetadataException {
        
    }

    /**
     * Reported as required.
     */
    public boolean isOptional() {
        return false;
    }

}
