package com.ibm.wbiserver.migration.ics.pa.models;

/**
 * A port of a collaboration template: its business object type and its direction.
 */
public class PAPort {
	public String name = null;
	public String RefBO = null;
	public boolean isInBound = false;
	public boolean isOutBound = false;
}
