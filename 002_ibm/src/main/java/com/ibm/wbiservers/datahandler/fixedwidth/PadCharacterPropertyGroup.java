/*
 * Combines the numeric and non-numeric pad-character properties into one group under the name
 * "PadCharacter". getProperties and getProperty return the two live child objects, while the group
 * itself stores no value and ignores listener registration. clone deep-copies both children.
 */
package com.ibm.wbiservers.datahandler.fixedwidth;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

/**
 * This is the Pad Character property group, holding the numeric and
 * non-numeric pad character properties.
 */

public class PadCharacterPropertyGroup implements PropertyGroup  {

	PadCharacterForNumericProperty padCharacterForNumericProperty = null;
	PadCharacterForNonNumericProperty padCharacterForNonNumericProperty = null;
	public static final String name = "PadCharacter";
	
	public PadCharacterPropertyGroup () {		
		
		padCharacterForNumericProperty = new PadCharacterForNumericProperty();
		padCharacterForNonNumericProperty = new PadCharacterForNonNumericProperty();
	}
	
	
	public String convertToString() {
	
		return null;
	}

	/**
	 * The numeric property comes first in the returned array.
	 */
	public PropertyDescriptor[] getProperties() {
	
		PropertyDescriptor[] props = new PropertyDescriptor[] {padCharacterForNumericProperty, padCharacterForNonNumericProperty};
		
		return props;
	}

	/**
	 * The two child names differ, so the check order does not change the result; any other name,
	 * including null, returns null.
	 */
	public PropertyDescriptor getProperty(String propertyName) {
		
		if(padCharacterForNonNumericProperty.getName().equals(propertyName))
		{
			return padCharacterForNonNumericProperty;
		}
		
		if(padCharacterForNumericProperty.getName().equals(propertyName))
		{
			return padCharacterForNumericProperty;
		}
		
		return null;
	}

	public void populateFromString(String arg0) throws MetadataException {
		
	}

	public void addPropertyChangeListener(PropertyChangeListener arg0) {
		
	}

	public String getDescription() {
		String value = DataBindingNonPIIMessages.getString("padchar.pg.description");
		return(value);
	}

	
	public String getDisplayName() {
		String value = DataBindingNonPIIMessages.getString("padchar.pg.name");
		return(value);		
	}

	public String getID() {
		return null;
	}

	
	/**
	 * Returns the same text as the name constant; the enclosing group's getProperty compares
	 * against this value.
	 */
	public String getName() {
		return("PadCharacter");
	}

	public boolean isEnabled() {
		
		return true;
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		
	}
	
	/**
	 * Replaces the references copied by super.clone with clones of both children, so edits to the
	 * copy do not reach the original; any failure returns null.
	 */
	public Object clone() {
		try {
			PadCharacterPropertyGroup padgp = (PadCharacterPropertyGroup)super.clone();			
			padgp.padCharacterForNumericProperty = (PadCharacterForNumericProperty)this.padCharacterForNumericProperty.clone();
			padgp.padCharacterForNonNumericProperty = (PadCharacterForNonNumericProperty)this.padCharacterForNonNumericProperty.clone();
			return(padgp);
		} catch (Exception e) { }
		return null;
	}

}
