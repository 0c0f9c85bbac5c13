package com.ibm.wbiservers.datahandler.atom;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

/**
 * 
 * This class represents the mime-type property within a table of mime-type
 * associations to their respective data handler bindings.
 * 
 *
 */
public class MimeTypeProperty implements SingleValuedProperty, PropertyType {
	// property name
	public static final String NAME = "Mime Type";
	// default mime-type
	private static final String DEFAULT_MIME_TYPE = "text/xml";
	
	// property value
	private String value = DEFAULT_MIME_TYPE;
	/**
	 * The value starts at "text/xml", so this flag is the only way to tell an explicit assignment
	 * from the default.
	 */
	private boolean isSet = false;
	
	/**
	 * Constructor
	 */
	public MimeTypeProperty() {
	}

	/**
	 * Gets the mime-type value
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * Gets the value as a string
	 */
	public String getValueAsString() {
		return value;
	}

	/**
	 * Sets the new mime-type value
	 * @param val - new mime-type value
	 */	
	public void setValue(Object val) throws MetadataException {
		boolean isValid = true;
		
		try {
			String strVal = (String) val;
			
			// Null is rejected. Any non-null string is accepted without checking its mime type
			// syntax.
			if(strVal == null) {
				isValid = false;
			} else {
				this.value = strVal;
				this.isSet = true;
			}
		} catch(ClassCastException exc) {
			isValid = false;
		}
		
		if(!isValid) {
			throw new MetadataException("Invalid value: " +val);
		}
	}

	/**
	 * Sets the new mime-type value, passed in as a string
	 * @param val - new mime-type value, passed in as a string
	 */	
	public void setValueAsString(String val) throws MetadataException {
		// Goes through setValue, so a null string is rejected the same way.
		setValue(val);
	}

	@Override
	public PropertyType getPropertyType() {
		return this;
	}

	/**
	 * Returns the validation message of this property.
	 * @return validation message.  Returns null if there is no validation message to report.
	 */	
	@Override
	public String getValidationMessage() {
		return null;
	}

	/**
	 * Checks if this property has been set
	 * @return whether property is set
	 */	
	@Override
	public boolean isSet() {
		return isSet;
	}

	/**
	 * Checks if this property is valid
	 * @return whether property is valid
	 */	
	@Override
	public boolean isValid() {
		// The value is never null in normal use, because it starts at the default and unSet
		// restores it. So this stays true.
		return (value != null);
	}

	@Override
	public void unSet() {
		isSet = false;
		// This restores the default rather than null, so the property still reads "text/xml" after
		// being unset.
		value = DEFAULT_MIME_TYPE;
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener arg0) {
	}

	/**
	 * Returns the description for this property
	 */		
	@Override
	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("mimetype.description");
		return description;
	}

	@Override
	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("mimetype.name");
		return displayName;
	}

	@Override
	public String getID() {
		return null;
	}

	@Override
	public String getName() {
		return NAME;
	}

	/**
	 * Checks if this property is enabled
	 * @return whether property is enabled
	 */	
	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener arg0) {
	}

	@Override
	public Object getDefaultValue() {
		return null;
	}

	@Override
	public Class getType() {
		return String.class;
	}

	@Override
	public Object[] getValidValues() {
		return null;
	}

	@Override
	public String[] getValidValuesAsStrings() {
		return null;
	}

	/**
	 * Checks if this property is expert
	 * @return whether property is expert
	 */	
	@Override
	public boolean isExpert() {
		return false;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	/**
	 * Checks if this property is primitive
	 * @return whether property is primitive
	 */	
	@Override
	public boolean isPrimitive() {
		// The value is a plain String, unlike the QName held by the binding property.
		return true;
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

	@Override
	public boolean isRequired() {
		return true;
	}

	@Override
	public boolean isSensitive() {
		return false;
	}

	@Override
	public boolean isValidValuesEditable() {
		return false;
	}
	
	public Object clone() {
		MimeTypeProperty prop = null;
		
		try {
			// A shallow copy is enough here because the only fields are an immutable String and a
			// boolean.
			prop = (MimeTypeProperty) super.clone();
		} catch (CloneNotSupportedException cnsE) {
			prop = null;
		}
		
		return prop;
	}

}
