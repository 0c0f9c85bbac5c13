/*
 * Holds the metadata of one property's type: a Java class fixed at construction, a default value,
 * a list of valid values and six flags. Every setter first stores its field and then calls
 * firePropertyTypeChange on the change support given to the constructor. It passes null as the old
 * value and this whole type as the new one, so listeners see the type rather than a before/after
 * pair of the changed field. An event fires even when the new value equals the old one.
 */
package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyType;

/**
 * The type of a property: its Java class, default value, valid values and flags. Each change is
 * reported to the listeners of the property that owns the type.
 */
public class WBIPropertyTypeImpl implements PropertyType, Cloneable {

	private final Class type;

	private Object defaultValue;

	private boolean defaultValueDerived;

	private boolean expert;

	private boolean hidden;

	private boolean readOnly;

	private boolean required;

	private boolean sensitive;

	private Object[] validValues;

	/**
	 * Starts true, while the other flags start false.
	 */
	private boolean validValuesEditable = true;

	/**
	 * Every setter reports through this object. It is not null-checked, so with null a setter
	 * would store its field and then throw NullPointerException.
	 */
	WBIPropertyChangeSupport propertyChanges;

	public WBIPropertyTypeImpl(Class type, WBIPropertyChangeSupport propertyChanges) throws MetadataException {
		// The class is required because isPrimitive and the valid-value check both call methods on
		// it.
		if (type == null) {
			throw new MetadataException(WBIMessageResource.instance().getString(WBIMessageResource.ERR_TYPE_NULL));
		}
		this.type = type;
		this.propertyChanges = propertyChanges;
	}

	public Class getType() {
		return type;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(Object defaultValue) {
		this.defaultValue = defaultValue;
		propertyChanges.firePropertyTypeChange(null, this);
	}

	public boolean isDefaultValueDerived() {
		return defaultValueDerived;
	}

	public void setDefaultValueDerived(boolean defaultValueDerived) {
		this.defaultValueDerived = defaultValueDerived;
		propertyChanges.firePropertyTypeChange(null, this);
	}

	public Object[] getValidValues() {
		return validValues;
	}

	public String[] getValidValuesAsStrings() {
		if (validValues == null) {
			return null;
		}
		String[] strings = new String[validValues.length];
		for (int i = 0; i < validValues.length; i++) {
			// Null entries stay null rather than becoming the text "null"; e.g. {1, null} gives
			// {"1", null}.
			strings[i] = validValues[i] == null ? null : validValues[i].toString();
		}
		return strings;
	}

	/** Every valid value must be of the property's type. */
	public void setValidValues(Object[] values) throws MetadataException {
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				// wrap maps a primitive type to its wrapper, so for int an Integer entry passes.
				// Null entries are accepted for every type. The first bad entry throws before
				// validValues changes or any event fires.
				if (values[i] != null && !WBISingleValuedPropertyImpl.wrap(type).isInstance(values[i])) {
					throw new MetadataException(WBIMessageResource.instance().getString(
							WBIMessageResource.ERR_INVALID_PROPERTY_TYPE, values[i].getClass().getName()));
				}
			}
		}
		this.validValues = values;
		propertyChanges.firePropertyTypeChange(null, this);
	}

	public boolean isExpert() {
		return expert;
	}

	public void setExpert(boolean expert) {
		this.expert = expert;
		propertyChanges.firePropertyTypeChange(null, this);
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
		propertyChanges.firePropertyTypeChange(null, this);
	}

	public boolean isPrimitive() {
		// Asks the class itself, so int.class gives true and Integer.class false.
		return type.isPrimitive();
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
		propertyChanges.firePropertyTypeChange(null, this);
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
		propertyChanges.firePropertyTypeChange(null, this);
	}

	public boolean isSensitive() {
		return sensitive;
	}

	public void setSensitive(boolean sensitive) {
		this.sensitive = sensitive;
		propertyChanges.firePropertyTypeChange(null, this);
	}

	public boolean isValidValuesEditable() {
		return validValuesEditable;
	}

	public void setValidValuesEditable(boolean validValuesEditable) {
		this.validValuesEditable = validValuesEditable;
		propertyChanges.firePropertyTypeChange(null, this);
	}

	public Object clone() throws CloneNotSupportedException {
		WBIPropertyTypeImpl clone = (WBIPropertyTypeImpl) super.clone();
		if (validValues != null) {
			// super.clone copies the reference, so the array is cloned to keep slot writes on one
			// copy from showing in the other. The elements and propertyChanges stay shared, so the
			// clone's setters report to the same listeners.
			clone.validValues = validValues.clone();
		}
		return clone;
	}
}
