/*
 * Bridges the editable property group that metadata tooling presents and the serializable
 * DelimitedDataHandlerProperties bean that the data handler reads at run time. createProperties
 * supplies the group, and the two synchronize methods copy the same nine settings in opposite
 * directions. Both look up child properties by fixed names, and IsBONameInStream and
 * TargetNamespace sit one level down inside the BONamePropertyGroup child. Both methods check the
 * types of their arguments and throw MetadataException on a mismatch before touching any property.
 */
package com.ibm.wbiserver.datahandler.delimited;

import com.ibm.wbiservers.datahandler.BONamePropertyGroup;
import com.ibm.wbiservers.datahandler.EndOfRecordProperty;
import com.ibm.wbiservers.datahandler.HasHeaderProperty;
import com.ibm.wbiservers.datahandler.IsBONameInStreamProperty;
import com.ibm.wbiservers.datahandler.TargetNamespaceProperty;
import com.ibm.wbiservers.datahandler.ValueOfNullProperty;
import com.ibm.wbiservers.datahandler.delimited.DelimitedDataHandlerPropertyGroup;
import com.ibm.wbiservers.datahandler.delimited.DelimiterProperty;
import com.ibm.wbiservers.datahandler.delimited.EscapeCharacterProperty;
import com.ibm.wbiservers.datahandler.delimited.TextQualifierProperty;
import com.ibm.wbiservers.datahandler.xml.EncodingProperty;

import commonj.connector.metadata.BindingConfigurationEdit;
import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Configuration for the Delimited Data Handler
 *
 */
public class DelimitedDataHandlerConfiguration implements EditableType, BindingConfigurationEdit{

	public static final String COPYRIGHT = "(C) Copyright Sample Vendor Ltd. 2007."; //$NON-NLS-1$
	/**
	 * @see commonj.connector.metadata.discovery.EditableType#createProperties()
	 */
	public PropertyGroup createProperties(){
		return new DelimitedDataHandlerPropertyGroup();
	}
	/**
	 * @see commonj.connector.metadata.discovery.EditableType#setType(java.net.URI, javax.xml.namespace.QName)
	 */
	public void setType(URI technologyType, QName businessObjectType)
			throws MetadataException{
	}
	/**
	 * Copy the values from the DelimitedDataHandlerProperties onto the DelimitedDataHandlerPropertyGroup
	 * @see commonj.connector.metadata.BindingConfigurationEdit#synchronizeFromBeanToPropertyGroup(java.lang.Object, commonj.connector.metadata.discovery.properties.PropertyGroup)
	 */
	public void synchronizeFromBeanToPropertyGroup(Object bindingConfiguration,
			PropertyGroup properties) throws MetadataException{

		// Both arguments are type-checked before any casting, so a wrong object yields a
		// MetadataException rather than a ClassCastException.
		if(!(bindingConfiguration instanceof DelimitedDataHandlerProperties)){
			throw new MetadataException("Object is not of type DelimitedDataHandlerProperties"); //$NON-NLS-1$
		}
		
		if(!(properties instanceof DelimitedDataHandlerPropertyGroup)){
			throw new MetadataException("Property Group is not of type DelimitedDataHandlerPropertyGroup"); //$NON-NLS-1$
		}
		
		
		DelimitedDataHandlerProperties ddhp = (DelimitedDataHandlerProperties)bindingConfiguration;
		DelimitedDataHandlerPropertyGroup delimitedDHPG = (DelimitedDataHandlerPropertyGroup)properties;
		
		// The names passed to getProperty tie this class to the names defined by
		// DelimitedDataHandlerPropertyGroup, and each result is cast to its specific property
		// class.
		DelimiterProperty delimiterProperty = (DelimiterProperty)delimitedDHPG.getProperty("Delimiter"); //$NON-NLS-1$
		EncodingProperty encodingProperty = (EncodingProperty)delimitedDHPG.getProperty("Encoding");  //$NON-NLS-1$
		EscapeCharacterProperty escapeCharProperty = (EscapeCharacterProperty)delimitedDHPG.getProperty("EscapeCharacter");  //$NON-NLS-1$
		HasHeaderProperty headerProperty = (HasHeaderProperty)delimitedDHPG.getProperty("HeaderPresent");  //$NON-NLS-1$
		TextQualifierProperty textQualifierProperty = (TextQualifierProperty)delimitedDHPG.getProperty("TextQualifier");  //$NON-NLS-1$
		EndOfRecordProperty endOfRecordProperty = (EndOfRecordProperty)delimitedDHPG.getProperty("EndOfRecordDelimiter");  //$NON-NLS-1$
		ValueOfNullProperty valueOfNullProperty = (ValueOfNullProperty)delimitedDHPG.getProperty("ValueOfNull");  //$NON-NLS-1$
		BONamePropertyGroup boNamePropertyGroup = (BONamePropertyGroup)delimitedDHPG.getProperty("BONamePropertyGroup");  //$NON-NLS-1$
		// The BO name settings are nested, so they are read from the BONamePropertyGroup child
		// rather than from the top-level group.
		IsBONameInStreamProperty boNameInStreamProperty = (IsBONameInStreamProperty)boNamePropertyGroup.getProperty("IsBONameInStream"); //$NON-NLS-1$
		TargetNamespaceProperty tnsProperty = (TargetNamespaceProperty)boNamePropertyGroup.getProperty("TargetNamespace"); //$NON-NLS-1$
		// Delimiter and encoding are copied in their string form. The boolean bean values are
		// boxed with Boolean.valueOf, because setValue takes an object.
		delimiterProperty.setValueAsString(ddhp.getDelimiter());
		encodingProperty.setValueAsString(ddhp.getEncoding());
		// The bean's escape character may be null when no escape character is used.
		escapeCharProperty.setValue(ddhp.getEscapeChar());
		headerProperty.setValue(Boolean.valueOf(ddhp.getIsHeader()));
		textQualifierProperty.setValue(ddhp.getTextQualifier());
		endOfRecordProperty.setValue(ddhp.getEndOfRecordDelimiter());
		valueOfNullProperty.setValue(ddhp.getValueOfNull());
		boNameInStreamProperty.setValue(Boolean.valueOf(ddhp.getIsBONameInStream()));
		tnsProperty.setValue(ddhp.getTargetNamespace());
		
	}
	/**
	 * Copy the values from the DelimitedDataHandlerPropertyGroup onto the DelimitedDataHandlerProperties
	 * @see commonj.connector.metadata.BindingConfigurationEdit#synchronizeFromPropertyGroupToBean(commonj.connector.metadata.discovery.properties.PropertyGroup, java.lang.Object)
	 */
	public void synchronizeFromPropertyGroupToBean(PropertyGroup properties,
			Object bindingConfiguration) throws MetadataException{
		// The same guards as the opposite direction: a bean or group of the wrong class is
		// rejected before anything is copied.
		if(!(bindingConfiguration instanceof DelimitedDataHandlerProperties)){
			throw new MetadataException("Object is not of type DelimitedDataHandlerProperties"); //$NON-NLS-1$
		}
		
		if(!(properties instanceof DelimitedDataHandlerPropertyGroup))
		{
			throw new MetadataException("Property Group is not of type DelimitedDataHandlerPropertyGroup"); //$NON-NLS-1$
		}
				
		DelimitedDataHandlerProperties ddhp = (DelimitedDataHandlerProperties)bindingConfiguration;
		DelimitedDataHandlerPropertyGroup delimitedDHPG = (DelimitedDataHandlerPropertyGroup)properties;
		
		// The lookups mirror those in synchronizeFromBeanToPropertyGroup, so the two directions
		// stay symmetric.
		DelimiterProperty delimiterProperty = (DelimiterProperty)delimitedDHPG.getProperty("Delimiter"); //$NON-NLS-1$
		EncodingProperty encodingProperty = (EncodingProperty)delimitedDHPG.getProperty("Encoding");  //$NON-NLS-1$
		EscapeCharacterProperty escapeCharProperty = (EscapeCharacterProperty)delimitedDHPG.getProperty("EscapeCharacter");  //$NON-NLS-1$
		HasHeaderProperty headerProperty = (HasHeaderProperty)delimitedDHPG.getProperty("HeaderPresent");  //$NON-NLS-1$
		TextQualifierProperty textQualifierProperty = (TextQualifierProperty)delimitedDHPG.getProperty("TextQualifier");  //$NON-NLS-1$
		EndOfRecordProperty endOfRecordProperty = (EndOfRecordProperty)delimitedDHPG.getProperty("EndOfRecordDelimiter");  //$NON-NLS-1$
		ValueOfNullProperty valueOfNullProperty = (ValueOfNullProperty)delimitedDHPG.getProperty("ValueOfNull"); //$NON-NLS-1$
		BONamePropertyGroup boNamePropertyGroup = (BONamePropertyGroup)delimitedDHPG.getProperty("BONamePropertyGroup");  //$NON-NLS-1$
		IsBONameInStreamProperty boNameInStreamProperty = (IsBONameInStreamProperty)boNamePropertyGroup.getProperty("IsBONameInStream"); //$NON-NLS-1$
		TargetNamespaceProperty tnsProperty = (TargetNamespaceProperty)boNamePropertyGroup.getProperty("TargetNamespace"); //$NON-NLS-1$
		
		ddhp.setDelimiter(delimiterProperty.getValueAsString());
		ddhp.setEncoding(encodingProperty.getValueAsString());
		// Only the escape character is guarded. When that property is absent, the bean keeps
		// whatever escape character it already had.
		if (escapeCharProperty != null){
			ddhp.setEscapeChar((Character)escapeCharProperty.getValue());
		}
		// The header and BO-name values are cast to Boolean and unboxed. A null value here throws
		// a NullPointerException from the unboxing.
		ddhp.setIsHeader(((Boolean)headerProperty.getValue()).booleanValue());
		// These values are cast to String; a value of any other type throws a ClassCastException.
		ddhp.setTextQualifier((String)textQualifierProperty.getValue());
		ddhp.setEndOfRecordDelimiter((String)endOfRecordProperty.getValue());
		ddhp.setValueOfNull((String)valueOfNullProperty.getValue());
		ddhp.setIsBONameInStream(((Boolean)boNameInStreamProperty.getValue()).booleanValue());
		// The namespace is copied in string form, so it is used as the fallback target namespace
		// when no ExpectedType is supplied at run time.
		ddhp.setTargetNamespace(tnsProperty.getValueAsString());
	}
	/**
	 * @see commonj.connector.metadata.discovery.EditableType#getEditableType()
	 */
	public EditableType getEditableType(){
		// The class implements EditableType itself, so it returns itself as the editable type.
		return this;
	}
	
	/**
	 * @see commonj.connector.metadata.discovery.EditableType#isOptional()
	 */
	public boolean isOptional(){
		// Reports to the tooling that this binding configuration is required rather than optional.
		return false;
	}
}
