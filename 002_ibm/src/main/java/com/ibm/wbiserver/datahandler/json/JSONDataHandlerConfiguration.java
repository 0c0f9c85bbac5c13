/*
 * Lets a tool edit the JSON data handler's encoding by mirroring it between a
 * JSONDataHandlerProperties bean, which JSONDataHandler reads from the binding context, and a
 * JSONDataHandlerPropertyGroup. createProperties supplies the group, and the two synchronize
 * methods copy the "Encoding" value in each direction, rejecting any other bean or group type with
 * MetadataException.
 */
package com.ibm.wbiserver.datahandler.json;

import com.ibm.wbiservers.datahandler.json.JSONDataHandlerPropertyGroup;
import com.ibm.wbiservers.datahandler.xml.EncodingProperty;

import commonj.connector.metadata.BindingConfigurationEdit;
import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Binding configuration editor for the JSONDataHandler properties.
 */
public class JSONDataHandlerConfiguration implements EditableType, BindingConfigurationEdit {

    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    public PropertyGroup createProperties() {
        return new JSONDataHandlerPropertyGroup();
    }

    /**
     * The type is ignored, so the same property group serves any business object type.
     */
    public void setType(URI aURI, QName aQNAME) throws MetadataException {
        return;
    }

    /**
     * Both arguments are type-checked before anything is read or written, so a mismatch leaves the
     * group unchanged.
     */
    public void synchronizeFromBeanToPropertyGroup(Object o, PropertyGroup pg) throws MetadataException {
        if (!(o instanceof JSONDataHandlerProperties)) {
            throw new MetadataException("Object is not of type JSONDataHandlerProperties");
        }
        if (!(pg instanceof JSONDataHandlerPropertyGroup)) {
            throw new MetadataException("Property Group is not of type JSONDataHandlerProperties");
        }
        JSONDataHandlerProperties properties = (JSONDataHandlerProperties) o;
        PropertyGroup wtxMapSelectionPG = pg;
        EncodingProperty encodingProperty = (EncodingProperty) wtxMapSelectionPG.getProperty("Encoding");
        encodingProperty.setValue(properties.getEncoding());
    }

    /**
     * Mirrors the method above: the group's "Encoding" value, taken as a string, replaces the
     * bean's encoding.
     */
    public void synchronizeFromPropertyGroupToBean(PropertyGroup pg, Object o) throws MetadataException {
        if (!(o instanceof JSONDataHandlerProperties)) {
            throw new MetadataException("Object is not of type JSONDataHandlerProperties");
        }
        if (!(pg instanceof JSONDataHandlerPropertyGroup)) {
            throw new MetadataException("Property Group is not of type JSONDataHandlerPropertyGroup");
        }
        JSONDataHandlerProperties properties = (JSONDataHandlerProperties) o;
        PropertyGroup wtxMapSelectionPG = pg;
        EncodingProperty encodingProperty = (EncodingProperty) wtxMapSelectionPG.getProperty("Encoding");
        properties.setEncoding(encodingProperty.getValueAsString());
    }

    public boolean isOptional() {
        return false;
    }

    /**
     * Returns itself, so this one object acts as both the editable type and its binding
     * configuration editor.
     */
    public EditableType getEditableType() {
        return this;
    }
}
