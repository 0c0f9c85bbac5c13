package com.ibm.wbiserver.manualrecovery;

/**
 * This interface represents parameters of a failed events. 
 */
public interface FailedEventParameter {

	/**
	 * getName is built from the position, so a parameter at position 2 is named arg2. Only String,
	 * int, long and byte[] are supported types, so values of other types may not serialize.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007."; 	
  	
  /**
     * Retrieves the value of the parameter. Depending on the type of the parameter, this value
     * may or may not be serializable. 
     * @return the value of the parameter
     */
    Object getValue();

    /**
     * Retrieves the type of the parameter. Possible valid types are String, int, 
     * long and byte[] (if this method returns something besides these values which are supported by
     * the Failed Event Manager, then {@link #getValue()} will throw a
     * <code>java.io.NotSerializableException</code>). 
     * @return the type of the parameter
     */  
    String getType();

    /**
     * Retrieves the position of the parameter (i.e. the ordering of multiple parameters
     * of a failed event).
     * @return the position of the parameter.
     */  
    int getPosition();
    
    /**
     * Retrieves the name of the parameter. This name will be constructed by the Failed Event Manager (i.e.
     * "arg" followed by an integer number representing the position of this parameter).
     * @return the name of the parameter
     */
    String getName();  

     /**
     * Sets the value of the parameter. 
     * 
     * @param value the value of the parameter
     */
    void setValue(Object value);



}
