/*
 * Gathers eight settings for delimited data, such as the delimiter, escape character, text
 * qualifier and header flag, into one property group that metadata discovery code can list, look
 * up by name and copy. The constructor builds one instance of each setting. getProperties and
 * getProperty hand out those same instances, so a value set through either one changes this
 * group's state. Descriptive text comes from message keys in DataBindingNonPIIMessages. clone
 * replaces every member with that member's own clone, so the copy holds separate property objects.
 */
package com.ibm.wbiservers.datahandler.delimited;

import com.ibm.wbiservers.datahandler.BONamePropertyGroup;
import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;
import com.ibm.wbiservers.datahandler.EndOfRecordProperty;
import com.ibm.wbiservers.datahandler.HasHeaderProperty;
import com.ibm.wbiservers.datahandler.ValueOfNullProperty;
import com.ibm.wbiservers.datahandler.xml.EncodingProperty;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

/**
 * This class defines the property group which includes properties for a
 * delimited file.
 */
public class DelimitedDataHandlerPropertyGroup implements PropertyGroup {

	/**
	 * Each field holds the single instance that getProperties and getProperty return. The
	 * constructor replaces these null starting values, so both lookups assume construction has
	 * run.
	 */
	DelimiterProperty delimiterProperty = null;
	EncodingProperty encodingProperty = null;
	EscapeCharacterProperty escapeCharacterProperty = null;
	HasHeaderProperty hasHeaderProperty = null;
	TextQualifierProperty textQualifierProperty = null;
	EndOfRecordProperty endOfRecordProperty = null;
	ValueOfNullProperty valueOfNullProperty = null;
        BONamePropertyGroup boNamePropertyGroup = null;


	public DelimitedDataHandlerPropertyGroup() {
		delimiterProperty = new DelimiterProperty();
		encodingProperty = new EncodingProperty();
		escapeCharacterProperty = new EscapeCharacterProperty();
		hasHeaderProperty = new HasHeaderProperty();
		textQualifierProperty = new TextQualifierProperty();

		endOfRecordProperty=new EndOfRecordProperty();
		valueOfNullProperty=new ValueOfNullProperty();
                boNamePropertyGroup=new BONamePropertyGroup();

	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyGroup#convertToString()
	 */
	public String convertToString() {
		return null;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getProperties()
	 */
	public PropertyDescriptor[] getProperties() {

		// A new array is built on each call, but it holds the same member objects, so a caller
		// that edits a returned property changes this group. Callers see the properties in this
		// order, with the escape character before the encoding, which differs from the field
		// order.
		PropertyDescriptor[] properties = { delimiterProperty,escapeCharacterProperty,
				encodingProperty, hasHeaderProperty, textQualifierProperty,
                endOfRecordProperty, valueOfNullProperty, boNamePropertyGroup };
		return properties;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getProperty(java.lang.String)
	 */
	public PropertyDescriptor getProperty(String propertyName) {
		// Tests the members one by one against the given name and returns the first match. For
		// example, "Delimiter" matches at the first test. An unknown name, or null, falls through
		// to null, because equals(null) is false.
		if (delimiterProperty.getName().equals(propertyName)) {
			return delimiterProperty;
		} 
		else if (escapeCharacterProperty.getName().equals(propertyName)) {
			return escapeCharacterProperty;
		} 
		else if (encodingProperty.getName().equals(propertyName)) {
			return encodingProperty;
		} else if (hasHeaderProperty.getName().equals(propertyName)) {
			return hasHeaderProperty;
		} else if (textQualifierProperty.getName().equals(propertyName)) {
			return textQualifierProperty;
		} else if (endOfRecordProperty.getName().equals(propertyName)) {
			return endOfRecordProperty;
		} else if (valueOfNullProperty.getName().equals(propertyName)) {
			return valueOfNullProperty;
                } else if (boNamePropertyGroup.getName().equals(propertyName)) {
			return boNamePropertyGroup;
		} else {
			return null;
		}
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyGroup#populateFromString(java.lang.String)
	 */
	public void populateFromString(String value) throws MetadataException {}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyGroup#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDescription()
	 */
	public String getDescription() {
       	    // The description and display name are fetched from the message bundle by key on every
       	    // call rather than stored in a field.
       	    String description = DataBindingNonPIIMessages
                .getString("delimiteddh.pg.description"); //$NON-NLS-1$
       	    return description;                                                            
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDisplayName()
	 */
	public String getDisplayName() {
        String displayName = DataBindingNonPIIMessages
                .getString("delimiteddh.pg.name"); //$NON-NLS-1$
	return displayName;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getID()
	 */
	public String getID() {
		return null;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getName()
	 */
	public String getName() {
		// The group's name is a fixed constant, unlike its display name, which comes from the
		// message bundle.
		String name = "DelimitedHandlerProperties";
		return name;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#isEnabled()
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyGroup#removePropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {}
	

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		// super.clone gives a field-by-field copy that would still point at this group's property
		// objects. Each member is therefore replaced with its own clone, so the copy can be edited
		// without touching these members.
		try {
			DelimitedDataHandlerPropertyGroup delimitedHandlerPropertyGroup 
			= (DelimitedDataHandlerPropertyGroup)super.clone();
			
			delimitedHandlerPropertyGroup.delimiterProperty = 
				(DelimiterProperty)delimiterProperty.clone();
			delimitedHandlerPropertyGroup.encodingProperty =
				(EncodingProperty)encodingProperty.clone();
			delimitedHandlerPropertyGroup.escapeCharacterProperty =
				(EscapeCharacterProperty)escapeCharacterProperty.clone();
			delimitedHandlerPropertyGroup.hasHeaderProperty =
				(HasHeaderProperty)hasHeaderProperty.clone();
			delimitedHandlerPropertyGroup.textQualifierProperty =
				(TextQualifierProperty)textQualifierProperty.clone();
			delimitedHandlerPropertyGroup.endOfRecordProperty =
				(EndOfRecordProperty)endOfRecordProperty.clone();
			delimitedHandlerPropertyGroup.valueOfNullProperty =
				(ValueOfNullProperty)valueOfNullProperty.clone();
                        delimitedHandlerPropertyGroup.boNamePropertyGroup=
                                (BONamePropertyGroup)boNamePropertyGroup.clone();

			return delimitedHandlerPropertyGroup;
		} catch (Exception ex) {
			return null;
		}
	}

}
