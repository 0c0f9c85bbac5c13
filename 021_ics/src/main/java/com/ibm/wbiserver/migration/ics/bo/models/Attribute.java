package com.ibm.wbiserver.migration.ics.bo.models;

/**
 * One attribute of a business object: its name, its type (a simple type, or the name of a child
 * business object), whether it is a key and whether it holds many values.
 */
public class Attribute {
	private String name = null;
	private String type = null;
	private String asi = null;
	private boolean key = false;
	private boolean many = false;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAsi() {
		return asi;
	}

	public void setAsi(String asi) {
		this.asi = asi;
	}

	public boolean isKey() {
		return key;
	}

	public void setKey(boolean key) {
		this.key = key;
	}

	public boolean isMany() {
		return many;
	}

	public void setMany(boolean many) {
		this.many = many;
	}
}
