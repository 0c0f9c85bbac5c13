package com.ibm.wbiserver.migration.ics.cwt.models;

/**
 * A variable declared in the template's GUI definition: its name, its variable type, its object
 * type (e.g. BusObj) and its initial value.
 */
public class Variable {
	private final String name;
	private final String varType;
	private final String objType;
	private final String value;

	public Variable(String name, String varType, String objType, String value) {
		this.name = name;
		this.varType = varType;
		this.objType = objType;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getVarType() {
		return varType;
	}

	public String getObjType() {
		return objType;
	}

	public String getValue() {
		return value;
	}
}
