/*
 * An abstract single-typed property that holds one WBIPropertyTypeImpl and passes every type
 * setting to it. The setters here only forward to that object. Because the type shares this
 * property's change support, its events reach the same listeners. clone copies the type and ties
 * it to the clone's own change support.
 */
package com.ibm.wbiservers.properties;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleTypedProperty;

/**
 * Provides an abstract class partial implementation of SingleTypedProperty.
 * 
 * <br>The WBISingleTypedPropertyImpl wraps a WBIPropertyTypeImpl and forwards
 * the type settings to it.
 * 
 */ 
public abstract class WBISingleTypedPropertyImpl extends WBIPropertyImpl implements SingleTypedProperty {

	 static String copyright() {
	    	return("\n\n\ufffd\ufffd Copyright Example Vendor 2005, 2006.\n\n");
	 }

    /**
     * The wrapped property type.
     */
    protected WBIPropertyTypeImpl propertyType = null;

	public WBISingleTypedPropertyImpl(String propertyName, Class propertyType) throws MetadataException
	{
		// The superclass constructor runs first, so the inherited propertyChanges exists before it
		// is handed to the new type.
		super(propertyName);
		// The property type shares this property's change support.
		this.propertyType = new WBIPropertyTypeImpl(propertyType,propertyChanges);
	}//ctor
	
	public PropertyType getPropertyType()
	{
	    return this.propertyType;
	}//getPropertyType

	


	/******************************************************************************
	 *                       SETTERS
	 *                       ========
	 ******************************************************************************/
	public void setDefaultValue(Object defaultValue)
	{
		propertyType.setDefaultValue(defaultValue);
	}
	
	public void setDefaultValueDerived(boolean isDerived)
	{
		propertyType.setDefaultValueDerived(isDerived);
	}

	public void setExpert(boolean expert)
	{
		propertyType.setExpert(expert);
	}
	public void setHidden(boolean hidden)
	{
		propertyType.setHidden(hidden);
	}
	public void setReadOnly(boolean readOnly)
	{
		propertyType.setReadOnly(readOnly);
	}
	public void setRequired(boolean required)
	{
		propertyType.setRequired(required);
	}
	public void setSensitive(boolean sensitive)
	{
		propertyType.setSensitive(sensitive);
	}
	public void setValidValues(Object[] values) throws MetadataException
	{
		propertyType.setValidValues(values);
	}
	public void setValidValuesEditable(boolean editable)
	{
		propertyType.setValidValuesEditable(editable);
	}

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#clone()
     */
    public Object clone()
    {
        WBISingleTypedPropertyImpl returnValue = (WBISingleTypedPropertyImpl) super.clone();

        try
        {
            // clone the propertyType and bind it to the clone's change support
            returnValue.propertyType = (WBIPropertyTypeImpl) this.propertyType.clone();
            // Without this step the copied type would keep reporting through whatever change
            // support it held, not the clone's.
            returnValue.propertyType.propertyChanges = returnValue.propertyChanges;
        }
        catch (CloneNotSupportedException e)
        {
            // If the copy fails, the trace is printed and the clone is still returned with the
            // propertyType that super.clone gave it.
            e.printStackTrace();
        }

        return returnValue;
    }//clone
}
