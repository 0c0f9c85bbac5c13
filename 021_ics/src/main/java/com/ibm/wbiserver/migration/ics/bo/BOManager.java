package com.ibm.wbiserver.migration.ics.bo;

import com.ibm.wbiserver.migration.ics.bo.models.BusObj;

import java.util.LinkedHashMap;

/**
 * Business Object Manager class.
 */
public class BOManager {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	// create an instance of this class
	public static final BOManager INSTANCE = new BOManager();

	// Stores the attributes of the BO's
	private LinkedHashMap boAttrs = null;

	// Stores the keys to BO's
	private LinkedHashMap boKeys = null;

	// Stores the verbs defined for a BO
	private LinkedHashMap boVerbs = null;
	//Stores the asi defined for a BO
	private LinkedHashMap boASI = null;
	/**
	 * Private Constructor.
	 */
	private BOManager() {
		// LinkedHashMaps keep iteration in the order BOs were added, which sets the order of
		// resolveKeys.
		boAttrs = new LinkedHashMap();
		boKeys = new LinkedHashMap();
		boVerbs = new LinkedHashMap();
		boASI = new LinkedHashMap();
	}

	/**
	 * @return LinkedHashMap of BO attributes
	 */
	public LinkedHashMap getBoAttrs() {
		// Returns the live map, not a copy; changes are seen by every user of INSTANCE.
		return boAttrs;
	}

	/**
	 * @param boAttrs
	 *            the boAttrs to set
	 */
	public void setBoAttrs(LinkedHashMap boAttrs) {
		// Replaces the map for every user of INSTANCE; resolveKeys reads whatever map is set here.
		this.boAttrs = boAttrs;
	}

	/**
	 * @return LinkedHashMap of keys
	 */
	public LinkedHashMap getBoKeys() {
		return boKeys;
	}

	/**
	 * @param boKeys
	 *            the boKeys to set
	 */
	protected void setBoKeys(LinkedHashMap boKeys) {
		this.boKeys = boKeys;
	}

	/**
	 * @return the verbs
	 */
	public LinkedHashMap getBoVerbs() {
		return boVerbs;
	}

	/**
	 * @param boVerbs
	 *            the boVerbs to set
	 */
	protected void setBoVerbs(LinkedHashMap boVerbs) {
		this.boVerbs = boVerbs;
	}
	
	

	
	/**
	 * @return the boASI
	 */
	public LinkedHashMap getBoASI() {
		return boASI;
	}

	
	public void setBoASI(LinkedHashMap boASI) {
		this.boASI = boASI;
	}

	
	
	
	
	/**
	 * Method which adds the BO's to the Map.
	 * 
	 * @param busObj
	 */
	public void addBO(BusObj busObj) {
		// Keyed by BO name, so a BO with an existing name replaces the earlier entries. boKeys is
		// filled by resolveKeys, not here.
		boVerbs.put(busObj.getBOName(), busObj.getVerbs().keySet());
		getBoAttrs().put(busObj.getBOName(), busObj.getChildren());
		boASI.put(busObj.getBOName(), busObj.getAsi());
		
		
	}

	/**
	 * Method used to clear the attribute, key and verb Maps.
	 */
	public void clear() {
		boAttrs.clear();
		boKeys.clear();
		boVerbs.clear();
		
	}

}
