package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import com.ibm.wbiserver.migration.ics.Constants;

/**
 * SnippetAutoConstant is a class representing a constants in a snippet that needs to be declared and initialized at the top of the snippet java code.
 */
public class SnippetAutoConstant {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

        
	// Instance variables for this class.
	private String id, type, value;
	// Used to identify auto-generated Name
	private static final String IBM_AUTOGEN_CONSTANT = "var";

	/**
	 * Constructor for SnippetAutoConstant. Requires an id, type, and value for initialization.
	 * @param newId -- String representing this constant's expression ID
	 * @param newType -- String representing this constant's Java type
	 * @param newValue -- String representing this constant's initial value
	 */
	public SnippetAutoConstant(String newId, String newType, String newValue) {
		setId(newId);
		setType(newType);
		// With no value given, primitive types get a Java default: boolean gets "false", and byte,
		// short, int, long, float and double get "0". The match ignores case, so "Int" also gets
		// "0", and char gets '\0'. Any other type keeps a null value.
		if (newValue == null) {
			if (newType.equalsIgnoreCase("boolean")) {
				setValue("false");			
			} else if (newType.equalsIgnoreCase("byte")
					|| newType.equalsIgnoreCase("short")
					|| newType.equalsIgnoreCase("int")
					|| newType.equalsIgnoreCase("long")
					|| newType.equalsIgnoreCase("float")
					|| newType.equalsIgnoreCase("double")) {
					setValue("0");
			} else if (newType.equalsIgnoreCase("char")) {
				setValue("'\\0'");
			} else
				setValue(null);
		} else {
			setValue(newValue);
		}
	}

	/**
	 * Sets the value of this SnippetAutoConstant's expression ID
	 * @param newId -- String value to be used as this SnippetAutoConstant's expression ID
	 */
	public void setId(String newId) {
		id = newId;
	}
	/**
	 * Accessor method for obtaining this SnippetAutoConstant's expression ID
	 * @return this SnippetAutoConstant's expression ID
	 */
	public String getId() {
		return id;
	}
	/**
	 * Sets the value of this SnippetAutoConstant's Java type
	 * @param newType -- String value to be used as this SnippetAutoConstant's Java type
	 */
	public void setType(String newType) {
		type = newType;
	}
	/**
	 * Accessor method for obtaining this SnippetAutoConstant's Java type
	 * @return this SnippetAutoConstant's Java type
	 */
	public String getType() {
		return type;
	}
	/**
	 * Sets the value of this SnippetAutoConstant's initial value
	 * @param newValue -- String value to be used as this SnippetAutoConstant's initial value.
	 */
	public void setValue(String newValue) {
		value = newValue;
	}
	/**
	 * Accessor method for obtaining this SnippetAutoConstant's variable initialization.
	 * If this SnippetAutoConstant was String type with value "test", the return value from this method will be: 
	 * 'new String("test")'
	 * @return this SnippetAutoConstant's variable initialization for output to Java.
	 */
	public String getValue() {
		// Class types are wrapped in a constructor call. For example, type Integer with value 5
		// gives new Integer(5). A type whose first char is 'O' or >= 'Z' (every lowercase first
		// letter, so all primitives) is returned as is, e.g. int 5 gives 5.
		if (value != null) {
                
			StringBuffer valToReturn = new StringBuffer(value);
			String tempType = getType();
			char firstChar = tempType.charAt(0);
			// For now all user class names start uppercase. Future implementation needs to worry about this condition also.
			if (!(tempType == null || valToReturn == null || tempType.trim().equals("") || firstChar >= 'Z' || firstChar == 'O')) {
				// For now worry only about String Type.
                if (firstChar == 'S') {
                    // Every type starting with 'S' gets its value quoted, e.g. Short 5 gives new
                    // Short("5"), and String "" gives new String("").
                    valToReturn.insert(0, "new "+ tempType+"(\"").append("\")");
                } else {
                    valToReturn.insert(0, "new "+ tempType+"(").append(")");
                }			
			}
			return valToReturn.toString();
		} else {
			return null;
		}
	}

	/**
	 * Accessor method for obtaining this SnippetAutoConstant's value.
	 * If this SnippetAutoConstant was String type with value "test", the return value from this method will be: 
	 * 'test'
	 * @return this SnippetAutoConstant's variable value for output to Java.
	 */
	public String getRealValue() {
		// Returns the stored value without the constructor wrapping that getValue adds.
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}

	/**
	 * Accessor method for getting this SnippetAutoConstant's generated name.
	 * @return this SnippetAutoConstant's generated Java name.
	 */
	public String getName() {
		return getAutoGenName(getId());
	}

	/**
	 * Helper function for obtaining the automatically generated Java name for this SnippetAutoConstant
	 * @param id - SnipptetAutoConstant ID for which to generated a name.
	 * @return String representing the automatically generated Java for this id.
	 */
	public static String getAutoGenName(String id) {
		// Example: id "12" gives "var12"; a null id gives "varnull". Port ref-vars and params rely
		// on this same rule to refer to the variable.
		return (new StringBuffer(IBM_AUTOGEN_CONSTANT).append(id)).toString();

	}

	/**
	 * Obtains the toString() representation of the SnippetAutoConstant. A sample output would be: <BR>
	 * String var2 = new String("true");
	 * @return java.lang.String -- toString() representation of SnippetAutoConstant.
	 */
	public java.lang.String toString() {
		// Example: type String, id 2, no value gives "String var2 = null;". Type int, id 3, no
		// value gives "int var3 = 0;".
		StringBuffer toReturn = new StringBuffer(getType()).append(" ").append(getName()).append(" = ").append(getValue()).append(";").append(Constants.NEWLINE);
		return toReturn.toString();
	}

	/**
	 * Implementation of .equals() for SnippetAutoConstants. Returns true if the other object is an instance of SnippetAutoConstant, its ID and Type match,
	 * and its value matches unless either value is null.
	 * @param o -- Other object against which to compare.
	 * @return boolean representing if the 2 objects match
	 */
	public boolean equals(Object o) {
		// ArrayList.contains relies on this method to prevent duplicate declarations. A port
		// constant made with no value therefore matches any constant with the same id and type.
		if (o instanceof SnippetAutoConstant) {
			if (getId().equals(((SnippetAutoConstant) o).getId())
				&& getType().equals(((SnippetAutoConstant) o).getType())) {

				String thisVal = getValue();
				String oVal = ((SnippetAutoConstant) o).getValue();

				if (thisVal == null
					|| oVal == null
					|| thisVal.equals(oVal)) {
					return true;
				} else {
					return false;
				}
			} else
				return false;

		} else {
			return false;
		}

	}

	/**
	 * Computes a hash value from the lengths of this SnippetAutoConstant's type and ID.
	 * @return int representing the hashcode for this SnippetAutoConstants
	 */
	public int hashcode() {
		return getType().length() ^ 2 + getId().length();
	}

}
