package com.ibm.wbiserver.manualrecovery;

import java.io.Serializable;

/**
 * Holds one argument of a failed invocation: its value, type, name and position in the argument
 * list.
 */
public class FailedEventParameterImpl implements FailedEventParameter, Serializable {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";
    private static final long serialVersionUID = -7505744849658036746L;

    /**
     * Must itself be serializable, or Java serialization of this parameter fails.
     */
    private Object value; // value of this parameter.
    private String type; // Type.
    /**
     * Defaults to 0 when setPosition is never called.
     */
    private int position; // position in argument list.
    private String name; // name of this parameter.
    
    /** flag to indicate whether the BO in this parameter has been converted to XML format */
    private boolean converted = false; 

    public Object getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public void setValue(Object _value) {
        this.value = _value;
    }

    public void setType(String _type) {
        this.type = _type;
    }

    public void setPosition(int _position) {
        this.position = _position;
    }

    public void setName(String _name) {
        this.name = _name;
    }
    
    /**
     * @return Returns the converted flag for this parameter.
     */
    public boolean isConverted() {
    	return converted;
    }

    /**
     * @param converted Set to true to indicate the BO in this parameter has been converted to XML format
     */
    public void setConverted(boolean converted) {
    	// FailedEventWithParametersImpl reads this flag to decide whether its parameter list needs
    	// restoring from XML.
    	this.converted = converted;
    }
}
