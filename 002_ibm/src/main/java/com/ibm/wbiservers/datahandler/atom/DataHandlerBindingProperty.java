package com.ibm.wbiservers.datahandler.atom;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.extensions.BindingTypeProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

/**
 * 
 * This property represents the AtomDH binding type (DataHandler) 
 * within the binding properties table.
 * 
 *
 */
public class DataHandlerBindingProperty implements BindingTypeProperty, PropertyType {
	//property name
	public static final String NAME = "Data Handler Binding";
	//regular expression pattern for qname
	private Pattern qnamePattern = Pattern.compile("\\{(.*)\\}\\s*(.*)");
	//tags associated with this property
	private List<String>tags = new ArrayList<String>();
	//value of this binding property
	private QName value = null;
	/**
	 * Tracks whether a value was ever assigned. It is kept apart from value because unSet clears
	 * both, and isValid only looks at value.
	 */
	private boolean isSet = false;
	
	/**
	 * Constructor
	 */
	public DataHandlerBindingProperty() {
		// Every instance carries this tag, which marks the property as a data handler binding
		// kind.
		tags.add("BindingKind_DataHandler");
	}

	/**
	 * Returns the tags associated with this property
	 */
	public List getTags() {
		return tags;
	}

	/**
	 * Gets the value associated with this property
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * Gets the value as a string
	 */
	public String getValueAsString() {
		// QName.toString gives the "{namespace}localPart" form, which is the form setValueAsString
		// parses back.
		return value != null ? value.toString() : null;
	}

	/**
	 * Sets the value associated with this property
	 * val - the value to set 
	 */
	public void setValue(Object val) throws MetadataException {
		boolean isValid = true;
		
		try {
			// A value that is not a QName raises ClassCastException, which is reported below as an
			// invalid value.
			QName name = (QName) val;
			
			// Null is rejected rather than treated as an unset, so callers must use unSet to clear
			// the value.
			if(name == null) {
				isValid = false;
			} else {
				this.value = name;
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
	 * Sets the value based on the string passed in
	 * val - string representation of the value
	 */
	public void setValueAsString(String val) throws MetadataException {
		// setValue(null) always throws, so a null string never reaches the matcher.
		if(val == null) {
			setValue(null);
		}
		
		Matcher matcher = qnamePattern.matcher(val);
		
		// The string must contain braces. "{a}b" gives namespace "a" and local part "b", and
		// whitespace after the closing brace is dropped. A bare "b" is rejected.
		if(matcher.matches()) {
			//get the namespace and localname out of the string 
			String namespace = matcher.group(1); 
			// The first group is greedy, so in "{a}x}b" the namespace becomes "a}x".
			String localName = matcher.group(2);
			QName qname = new QName(namespace, localName);
			setValue(qname);
		} else {
			throw new MetadataException("Invalid value: " +val);
		}
	}

	/**
	 * Returns this PropertyType as a PropertyType for Property extensions
	 */
	public PropertyType getPropertyType() {
		return this;
	}

	/**
	 * Returns the validation message, null if there is none
	 */
	public String getValidationMessage() {
		return null;
	}

	/**
	 * Returns true if this property has been set with a value
	 */
	public boolean isSet() {
		return isSet;
	}

	/**
	 * Checks the validity of this value
	 */
	public boolean isValid() {
		// This is true as soon as any QName is held, whether or not the namespace is empty.
		return (value != null);
	}

	/**
	 * Unsets the value for this property
	 */
	public void unSet() {
		// After this, isValid reports false until a new value is set.
		isSet = false;
		value = null;
	}

	/**
	 * Add property change listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener arg0) {
	}

	/**
	 * Returns the description for this property
	 */
	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("datahandler.qname.description");
		return description;
	}

	/**
	 * Returns the display name for this property
	 */
	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("datahandler.qname.name");
		return displayName;
	}

	/**
	 * Returns the ID for this property
	 */
	public String getID() {
		return null;
	}

	/**
	 * Returns the name for this property
	 */
	public String getName() {
		return NAME;
	}

	/**
	 * Returns true if this property enabled
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * Removes property change listener
	 */
	public void removePropertyChangeListener(PropertyChangeListener arg0) {
	}

	/**
	 * Returns the default value for this property
	 */
	public Object getDefaultValue() {
		return null;
	}

	/**
	 * Returns the type for this property
	 */
	public Class getType() {
		return QName.class;
	}

	/**
	 * Returns the valid values for this property
	 */
	public Object[] getValidValues() {
		return null;
	}

	/**
	 * Returns the valid values for this property as strings
	 */
	public String[] getValidValuesAsStrings() {
		return null;
	}

	/**
	 * Returns true if this property is expert
	 */
	public boolean isExpert() {
		return false;
	}

	/**
	 * Returns true if this property is hidden
	 */
	public boolean isHidden() {
		return false;
	}

	/**
	 * Returns true if this property is primitive
	 */
	public boolean isPrimitive() {
		return false;
	}

	/**
	 * Returns true if this property is read only
	 */
	public boolean isReadOnly() {
		return false;
	}

	/**
	 * Returns true if this property is required
	 */
	public boolean isRequired() {
		return true;
	}

	/**
	 * Returns true if this property is sensitive
	 */
	public boolean isSensitive() {
		return false;
	}

	/**
	 * Returns true if this property has editable valid values
	 */
	public boolean isValidValuesEditable() {
		return false;
	}
	
	/**
	 * Clones the property
	 * @return cloned property
	 */
	public Object clone() {
		DataHandlerBindingProperty prop = null;
		
		try {
			prop = (DataHandlerBindingProperty) super.clone();
			if(value != null) {
				// The clone gets its own QName built from the namespace and local part only, so
				// any prefix is not carried over.
				prop.value = new QName(value.getNamespaceURI(), value.getLocalPart());
			}
		}
		catch (CloneNotSupportedException cnsE) {
			prop = null;
		}
		
		return prop;
	}
}
