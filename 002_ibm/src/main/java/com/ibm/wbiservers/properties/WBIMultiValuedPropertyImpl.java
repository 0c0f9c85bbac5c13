/*
 * Keeps a list of values of the property type. addValue checks that the property is enabled,
 * converts a String where needed, checks the type, lets the vetoable listeners inspect the
 * proposed list, and only then swaps in the new list and notifies the change listeners.
 * removeValue and unSet notify only the change listeners. Listeners always receive arrays, so they
 * cannot modify the list.
 */
package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.MultiValuedProperty;

import java.util.ArrayList;

/**
 * A property holding a list of values of its type. Each change of the list is offered to the
 * vetoable listeners first, then made and reported to the change listeners.
 */
public class WBIMultiValuedPropertyImpl extends WBISingleTypedPropertyImpl implements MultiValuedProperty {

	private ArrayList values = new ArrayList();

	public WBIMultiValuedPropertyImpl(String propertyName, Class propertyType) throws MetadataException {
		super(propertyName, propertyType);
	}

	public void addValue(Object value) throws MetadataException {
		checkEnabled();
		Class type = propertyType.getType();
		// A String that the wrapped type does not accept is first converted with fromString, using
		// the property's type.
		if (value instanceof String && !WBISingleValuedPropertyImpl.wrap(type).isInstance(value)) {
			value = WBISingleValuedPropertyImpl.fromString(type, (String) value);
		}
		// null and mismatched values are rejected here, before any listener is asked, and the list
		// stays unchanged.
		if (value == null || !WBISingleValuedPropertyImpl.wrap(type).isInstance(value)) {
			throw new MetadataException(WBIMessageResource.instance().getString(
					WBIMessageResource.ERR_INVALID_OBJECT_TYPE, value == null ? null : value.getClass().getName(),
					type.getName()));
		}
		Object[] oldValues = getValues();
		// The proposed list is a copy, so a veto thrown from fireVetoableChange skips the
		// assignment below and values keeps its old content.
		ArrayList newValues = new ArrayList(values);
		newValues.add(value);
		vetoableChanges.fireVetoableChange(oldValues, newValues.toArray());
		values = newValues;
		propertyChanges.firePropertyValueChange(oldValues, getValues());
	}

	public void addValueAsString(String value) throws MetadataException {
		addValue(WBISingleValuedPropertyImpl.fromString(propertyType.getType(), value));
	}

	public Object[] getValues() {
		return values.toArray();
	}

	public String[] getValuesAsStrings() {
		String[] strings = new String[values.size()];
		for (int i = 0; i < strings.length; i++) {
			// Each value is rendered with toString, and duplicates are kept in list order.
			strings[i] = values.get(i).toString();
		}
		return strings;
	}

	public boolean removeValue(Object value) {
		Object[] oldValues = getValues();
		// Only the first equal occurrence is removed, no veto listener is asked, and no event
		// fires when nothing matched.
		boolean removed = values.remove(value);
		if (removed) {
			propertyChanges.firePropertyValueChange(oldValues, getValues());
		}
		return removed;
	}

	public boolean isSet() {
		return !values.isEmpty();
	}

	public void unSet() {
		Object[] oldValues = getValues();
		// An event fires even when the list was already empty, with two empty arrays.
		values = new ArrayList();
		propertyChanges.firePropertyValueChange(oldValues, getValues());
	}

	public boolean isValid() {
		// An optional property is always valid, while a required one needs at least one value.
		return !propertyType.isRequired() || isSet();
	}

	public String getValidationMessage() {
		return isValid() ? null : getDisplayName();
	}

	public Object clone() {
		WBIMultiValuedPropertyImpl clone = (WBIMultiValuedPropertyImpl) super.clone();
		// The clone gets its own list, so later changes on either object do not affect the other;
		// the value objects themselves are shared.
		clone.values = new ArrayList(values);
		return clone;
	}
}
