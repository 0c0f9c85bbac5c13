package com.ibm.wbiserver.migration.ics.adapter.models.ws;

/**
 * A collaboration the web services connector serves, as its configuration names it.
 */
public class WSCollaboration {
	private final String name;

	public WSCollaboration(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
