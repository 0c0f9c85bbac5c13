package com.ibm.wbiserver.migration.ics.adapter.models.ws;

/**
 * A collaboration the web services connector serves, as its configuration names it.
 */
public class WSCollaboration {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private final String name;

	public WSCollaboration(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
