package com.ibm.wbiserver.migration.ics.cwt.models;

/**
* Model variable used by the InitializeStep class to store 
* information for attributes created through the use of an InitializeStep
*
*/
public class Property {
	
	/** Statement of copyright. */
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2004, 2006.";
	
	
	/**
	 * Values for specificType, telling what the generated variable is used for.
	 */
	public static final int BREAK_PROP = 0;
	
	public static final int WHILE_PROP = 1;
	
	public static final int EXCEPTION_PROP = 2;
	
	public static final int FAULT_PROP = 3;
		
	
	private String id;
	private String startValue;
	private String type;
	private int specificType;
	
	/**
	 * Arguments are id, start value, type, then specific type. This order differs from
	 * InitializeStep.addProperty, which takes type first.
	 */
	public Property(String ident, String newVal, String newType, int newSpecificType){
		
		setId(ident);
		setStartValue(newVal);		
		setType(newType);
		setSpecificType(newSpecificType);
	}
	
	public void setId(String ident){
		id = ident;
	}
	
	public void setStartValue(String startval){
		startValue = startval;
	}
	
	public void setType(String newType){
		type = newType;
	}
	
	public String getType(){
		return type;
	}

	public String getId(){
		return id;
	}
	
	public String getStartValue(){
		return startValue;
	}

	/**
	 * @param specificType the specificType to set
	 */
	public void setSpecificType(int specificType) {
		this.specificType = specificType;
	}

	/**
	 * @return the specificType
	 */
	public int getSpecificType() {
		return specificType;
	}	
	
	/**
	 * Verifies whether the passed in object is equal to this Property 
	 *
	 * ie. if all the variables of the properties hold the same values 
	 * 	then return true
	 *
	 * @param obj object to compare this object too
	 * @return false if the object passed in is NOT an instance of Property 
	 * 	or if the specified values do NOT match otherwise return true.
	 */
	public boolean equals(Object obj){
		// Check given object
		if ( obj == null ) 
			return false;

		// Same class
		if ( !(obj instanceof Property) ) 
			return false;
		Property prop = (Property)obj;

		// The id and type of this property must not be null. The other property's values may be
		// null, which makes the result false.
		if ( !(id.equals(prop.getId())) 
				|| (!type.equals(prop.getType()))
				|| getSpecificType() != prop.getSpecificType()) 
			return false;
		
		// deal with null starting values 
		String objStartValue = prop.getStartValue();
		// A null start value matches only another null start value.
		if(startValue == null){
			if(objStartValue != null)
				return false;
		}else{
			if(objStartValue == null)
				return false;
			else if(!startValue.equals(objStartValue))
				return false;
		}
		return true;
	}	
	
	
	/**
	 * Returns a hash code consistent with equals, computed from the id, type,
	 * specific type and start value of this Property.
	 *
	 * @return the hash code of this Property
	 */
	public int hashCode(){
		int result = 17;
		result = 31 * result + (id == null ? 0 : id.hashCode());
		result = 31 * result + (type == null ? 0 : type.hashCode());
		result = 31 * result + specificType;
		result = 31 * result + (startValue == null ? 0 : startValue.hashCode());
		return result;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	protected Object clone () throws CloneNotSupportedException{
		
		// A new Property gets the same field values. The strings are shared, not copied.
		Property property = new Property(id, startValue, type, specificType);
		
		return property;		
	}
}
