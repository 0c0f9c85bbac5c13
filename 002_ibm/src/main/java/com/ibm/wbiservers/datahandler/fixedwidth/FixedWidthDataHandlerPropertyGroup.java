/*
 * Groups the fixed-width data handler's settings: the constructor creates nine child descriptors
 * once, getProperties hands them out as an array, and getProperty finds one by name. The group
 * holds no value of its own and ignores listener calls, so values and change events are handled by
 * the children themselves. clone copies every child so that a copy can be edited without touching
 * the original.
 */
package com.ibm.wbiservers.datahandler.fixedwidth;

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
 * This is the fixed width data binding property group.
 */
public class FixedWidthDataHandlerPropertyGroup implements PropertyGroup {

	/**
	 * Each child is created once in the constructor and replaced only in clone; both accessors
	 * return these live instances.
	 */
	PadCharacterPropertyGroup padCharPropertyGroup = null;
	AlignmentPropertyGroup alignmentPropertyGroup = null;
	FieldWidthProperty fieldWidthProperty = null;
	TruncationProperty truncationProperty = null;
	EncodingProperty encodingProperty = null;
	HasHeaderProperty hasHeaderProperty = null;
	EndOfRecordTypeProperty  endOfRecordTypeProperty = null;
	EndOfRecordProperty endOfRecordProperty = null; 
	ValueOfNullProperty valueOfNullProperty = null;
	
	public FixedWidthDataHandlerPropertyGroup() {
		padCharPropertyGroup        = new PadCharacterPropertyGroup();
		alignmentPropertyGroup      = new AlignmentPropertyGroup();
		fieldWidthProperty          = new FieldWidthProperty();
		truncationProperty          = new TruncationProperty();
		encodingProperty            = new EncodingProperty();
		hasHeaderProperty           = new HasHeaderProperty();
		endOfRecordTypeProperty     = new EndOfRecordTypeProperty();
		endOfRecordProperty         = new EndOfRecordProperty();
		valueOfNullProperty         = new ValueOfNullProperty();		
	}
	
	public String convertToString() {
		return null;
	}

	/**
	 * A new array is built on each call, but its entries are the live children; callers see them
	 * in this order, which differs from the lookup order in getProperty.
	 */
	public PropertyDescriptor[] getProperties() {
		
		PropertyDescriptor[] retValue = 
			new PropertyDescriptor[] {			
					padCharPropertyGroup, 
					fieldWidthProperty,
					alignmentPropertyGroup,
					truncationProperty,
					encodingProperty,
					hasHeaderProperty,
					endOfRecordTypeProperty,
					endOfRecordProperty,
					valueOfNullProperty					
		};
				
		return retValue;
	}

	
	/**
	 * Checks each child's name in turn and returns the first match, or null if none matches; it
	 * does not search inside the pad-character group, so its inner properties must be looked up
	 * through that group.
	 */
	public PropertyDescriptor getProperty(String propertyName) {
		if(padCharPropertyGroup.getName().equals(propertyName))
		{
			return(padCharPropertyGroup);
		}
		if(alignmentPropertyGroup.getName().equals(propertyName))
		{
			return(alignmentPropertyGroup);
		}
		if(fieldWidthProperty.getName().equals(propertyName))
		{
			return(fieldWidthProperty);
		}
		
		
		if(truncationProperty.getName().equals(propertyName))
		{
			return(truncationProperty);
		}
		
		if(encodingProperty.getName().equals(propertyName))
		{
			return encodingProperty;
		}
		
		if (endOfRecordTypeProperty.getName().equals(propertyName)) {
			return endOfRecordTypeProperty;
		}
	
		if (endOfRecordProperty.getName().equals(propertyName)) {
			return endOfRecordProperty;
		}
		
		if (hasHeaderProperty.getName().equals(propertyName)) {
			return hasHeaderProperty;
		}
		
		if (valueOfNullProperty.getName().equals(propertyName)) {
			return valueOfNullProperty;
		}
		
		return null;
	}

	/**
	 * Does nothing, and convertToString returns null, so this group's settings are not saved to or
	 * restored from a string.
	 */
	public void populateFromString(String arg0) throws MetadataException {		
	}

	/**
	 * Listeners registered here never receive events; register on the individual child properties
	 * instead.
	 */
	public void addPropertyChangeListener(PropertyChangeListener arg0) {		
	}

	public String getDescription() {
		String value = DataBindingNonPIIMessages.getString("fixedwidthdh.pg.description");
		return(value);
	}

	
	public String getDisplayName() {
		String value = DataBindingNonPIIMessages.getString("fixedwidthdh.pg.name");
		return(value);		
	}

	
	public String getID() {		
		return null;
	}

	
	public String getName() {
		return "FixedWidth Properties";
	}

	
	public boolean isEnabled() {
		return true;
	}

	
	public void removePropertyChangeListener(PropertyChangeListener arg0) {
	}
	
	/**
	 * super.clone copies only the field references, so each child is replaced by its own clone to
	 * keep the two groups independent; any exception makes this return null instead of a partial
	 * copy.
	 */
	public Object clone() {
		try {
			FixedWidthDataHandlerPropertyGroup fbpgp = (FixedWidthDataHandlerPropertyGroup)super.clone();
			fbpgp.padCharPropertyGroup       = (PadCharacterPropertyGroup)padCharPropertyGroup.clone();
			fbpgp.fieldWidthProperty         = (FieldWidthProperty)fieldWidthProperty.clone();
			fbpgp.alignmentPropertyGroup     = (AlignmentPropertyGroup)alignmentPropertyGroup.clone();
			fbpgp.encodingProperty           = (EncodingProperty)encodingProperty.clone();
			fbpgp.endOfRecordProperty        = (EndOfRecordProperty)endOfRecordProperty.clone();
			fbpgp.endOfRecordTypeProperty    = (EndOfRecordTypeProperty)endOfRecordTypeProperty.clone();
			fbpgp.hasHeaderProperty          = (HasHeaderProperty)hasHeaderProperty.clone();
			fbpgp.valueOfNullProperty        = (ValueOfNullProperty)valueOfNullProperty.clone();
			fbpgp.truncationProperty         = (TruncationProperty)truncationProperty.clone();
			return (fbpgp);
		} catch (Exception e) { }
		return null;
	}

}
