/*
 * Holds one value that must match the class of its property type. setValue checks in order that
 * the property is enabled, that null is not given to a primitive type, and that the value is an
 * instance of the wrapped type. The vetoable listeners may then throw to stop the change before it
 * is stored, and the change listeners hear of it afterwards. Until a value is set, getValue
 * answers the type's default, and unSet goes back to that state. setValueAsString parses text with
 * fromString, which handles a fixed list of types.
 */
package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.namespace.QName;

/**
 * A property holding one value of its type. A new value is offered to the vetoable listeners
 * first, then stored and reported to the change listeners.
 */
public class WBISingleValuedPropertyImpl extends WBISingleTypedPropertyImpl implements SingleValuedProperty {

	private Object value;

	/**
	 * Tells a stored null apart from no value. After setValue(null) on a non-primitive type,
	 * getValue answers null, not the default.
	 */
	private boolean set = false;

	public WBISingleValuedPropertyImpl(String propertyName, Class propertyType) throws MetadataException {
		super(propertyName, propertyType);
	}

	public Object getValue() {
		return set ? value : propertyType.getDefaultValue();
	}

	public String getValueAsString() {
		Object v = getValue();
		return v == null ? null : v.toString();
	}

	public void setValue(Object newValue) throws MetadataException {
		checkEnabled();
		Class type = propertyType.getType();
		if (newValue == null && type.isPrimitive()) {
			throw new MetadataException(WBIMessageResource.instance().getString(
					WBIMessageResource.ERR_PRIMITIVE_TYPE_CANNOT_BE_NULL, getName()));
		}
		if (newValue != null && !wrap(type).isInstance(newValue)) {
			throw new MetadataException(WBIMessageResource.instance().getString(
					WBIMessageResource.ERR_INVALID_OBJECT_TYPE, newValue.getClass().getName(), type.getName()));
		}
		// Taken before the veto, so listeners see the default as old value when nothing was set
		// yet.
		Object oldValue = getValue();
		// A veto throws here, leaving value and set as they were and firing no change event.
		vetoableChanges.fireVetoableChange(oldValue, newValue);
		value = newValue;
		set = true;
		propertyChanges.firePropertyValueChange(oldValue, newValue);
	}

	public void setValueAsString(String newValue) throws MetadataException {
		// Null text skips parsing and goes to setValue as null, which a primitive type refuses.
		setValue(newValue == null ? null : fromString(propertyType.getType(), newValue));
	}

	public boolean isSet() {
		return set;
	}

	/**
	 * It skips checkEnabled and the vetoable listeners. The event's new value is the default, e.g.
	 * an old value of 5 with a default of 0 reports 5 to 0.
	 */
	public void unSet() {
		Object oldValue = getValue();
		value = null;
		set = false;
		propertyChanges.firePropertyValueChange(oldValue, getValue());
	}

	public boolean isValid() {
		// An optional property is always valid. A required one needs a non-null getValue, where
		// the default counts while unset.
		return !propertyType.isRequired() || getValue() != null;
	}

	public String getValidationMessage() {
		// The message is only the display name.
		return isValid() ? null : getDisplayName();
	}

	/** The wrapper class of a primitive type; other types stay as they are. */
	static Class wrap(Class type) {
		if (!type.isPrimitive()) return type;
		if (type == Integer.TYPE) return Integer.class;
		if (type == Boolean.TYPE) return Boolean.class;
		if (type == Long.TYPE) return Long.class;
		if (type == Short.TYPE) return Short.class;
		if (type == Byte.TYPE) return Byte.class;
		if (type == Character.TYPE) return Character.class;
		if (type == Float.TYPE) return Float.class;
		// Reached for double, the last primitive wrapper not tested above.
		return Double.class;
	}

	/** Reads a value of the type from its text. */
	static Object fromString(Class type, String text) throws MetadataException {
		Class t = wrap(type);
		try {
			// Text for String or Object is kept as given, untrimmed. The numeric types trim first,
			// so " 42 " gives 42 for int.
			if (t == String.class || t == Object.class) return text;
			if (t == Integer.class) return Integer.valueOf(text.trim());
			// Boolean.valueOf does not throw: any text other than "true", ignoring case, gives
			// false.
			if (t == Boolean.class) return Boolean.valueOf(text.trim());
			if (t == Long.class) return Long.valueOf(text.trim());
			if (t == Short.class) return Short.valueOf(text.trim());
			if (t == Byte.class) return Byte.valueOf(text.trim());
			if (t == Float.class) return Float.valueOf(text.trim());
			if (t == Double.class) return Double.valueOf(text.trim());
			if (t == BigInteger.class) return new BigInteger(text.trim());
			if (t == BigDecimal.class) return new BigDecimal(text.trim());
			// A Character needs exactly one character. Other lengths fall through to the
			// unsupported-type error below, not the invalid-string one.
			if (t == Character.class && text.length() == 1) return Character.valueOf(text.charAt(0));
			if (t == QName.class) return QName.valueOf(text);
			if (t == File.class) return new File(text);
		} catch (IllegalArgumentException e) {
			throw new MetadataException(WBIMessageResource.instance().getString(
					WBIMessageResource.ERR_INVALID_STRING, text, type.getName()), e);
		}
		// Reached for any type not listed above, e.g. java.util.Date.
		throw new MetadataException(WBIMessageResource.instance().getString(
				WBIMessageResource.ERR_SET_AS_STRING_NOT_SUPPORTED, type.getName()));
	}
}
