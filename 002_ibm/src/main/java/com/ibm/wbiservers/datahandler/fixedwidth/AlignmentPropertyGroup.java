/*
 * Groups the numeric and non-numeric alignment properties under one name. Both properties are
 * created in the constructor and handed out either together or by name. The group keeps no value
 * or listeners of its own; changes go through the property objects themselves. Cloning copies the
 * group and then clones each property.
 */
package com.ibm.wbiservers.datahandler.fixedwidth;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

public class AlignmentPropertyGroup implements PropertyGroup {
	public static final String name = "Alignment";

	AlignmentForNumericProperty alignmentForNumericProperty = null;
	AlignmentForNonNumericProperty alignmentForNonNumericProperty = null;
	
	public AlignmentPropertyGroup() {
		alignmentForNumericProperty = new AlignmentForNumericProperty();
		alignmentForNonNumericProperty = new AlignmentForNonNumericProperty();

	}
	
	public String convertToString() {
		return null;
	}

	/**
	 * Order is numeric first, then non-numeric; the array is new on each call, but its elements
	 * are the live properties.
	 */
	public PropertyDescriptor[] getProperties() {
		return new PropertyDescriptor[] { alignmentForNumericProperty, alignmentForNonNumericProperty };
	}
	
	/**
	 * Matches by exact, case-sensitive name, so "AlignmentNumeric" returns the numeric property
	 * and any other string, or null, returns null.
	 */
	public PropertyDescriptor getProperty(String propertyName) {
		if( alignmentForNumericProperty.getName().equals(propertyName) ) {
			return alignmentForNumericProperty;
		}
		else if( alignmentForNonNumericProperty.getName().equals(propertyName) ) {
			return alignmentForNonNumericProperty;
		}
		return null;
	}

	/**
	 * Text is neither read nor produced here, so settings do not round-trip through
	 * convertToString and populateFromString.
	 */
	public void populateFromString(String text) throws MetadataException {}

	/**
	 * Registration on the group has no effect; listeners must attach to the individual properties
	 * returned by getProperties.
	 */
	public void addPropertyChangeListener(PropertyChangeListener changeListener) {}

	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("alignment.pg.description");
		return description;
	}	
		
	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("alignment.pg.name");
		return displayName;
		
	}

	public String getID() { return null; }	
	
	public String getName() { return AlignmentPropertyGroup.name; }
	public boolean isEnabled() { return true; }


	public void removePropertyChangeListener(PropertyChangeListener changeListener) {}

	/**
	 * Object.clone gives a shallow copy, so both property fields are replaced with their own
	 * clones to keep the settings apart. Any exception inside the try, such as the class not being
	 * cloneable, makes this return null.
	 */
	public Object clone() {
		try 
		{
			AlignmentPropertyGroup clone = (AlignmentPropertyGroup) super.clone();
			
			clone.alignmentForNumericProperty = (AlignmentForNumericProperty) this.alignmentForNumericProperty.clone();
			clone.alignmentForNonNumericProperty = (AlignmentForNonNumericProperty) this.alignmentForNonNumericProperty.clone();			
			
			return clone;
		} catch (Exception e) 
		{
			return null;
		}
	}
}
