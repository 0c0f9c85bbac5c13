package com.ibm.wbiserver.migration.ics.map;

import com.ibm.wbiserver.migration.ics.map.models.Map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Map manager
 */
public class MapManager {

	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2004, 2006.";

	/** Singleton instance */
	public static final MapManager INSTANCE = new MapManager();

	/** Instance Variables */
	private HashMap polymorphicMapByName = null;
	/**
	 * Maps a map name to its single output type. Only maps with one input and one output are
	 * entered here.
	 */
	private HashMap mapByName = null;
	/**
	 * Maps an input type to an inner map of output type to map name. A null map name means several
	 * maps share that input/output pair.
	 */
	private HashMap mapByType = null;

	/** Creates a new instance of MapManager (private for singleton) */
	private MapManager() {		
		polymorphicMapByName = new HashMap();
		mapByName = new HashMap();
		mapByType = new HashMap();
	}


	/**
	 * Get polymorphic map by name accessor
	 */
	public HashMap getPolymorphicMapByName() {
		return this.polymorphicMapByName;
	}

	/**
	 * Set polymorphic map by name accessor
	 * @param mapByName
	 */
	protected void setPolymorphicMapByName(HashMap mapByName) {
		this.polymorphicMapByName = mapByName;
	}

	/**
	 * Get the output types of a polymorphic map by map name
	 */
	public Object [] getPolymorphicMapByName(String mapName) {
		// Returns null for a name that was never registered as polymorphic.
		return (Object [])this.polymorphicMapByName.get(mapName);
	}

	/**
	 * Get map by name accessor
	 */
	public HashMap getMapByName() {
		return this.mapByName;
	}

	/**
	 * Set map by name accessor
	 * @param mapByName
	 */
	protected void setMapByName(HashMap mapByName) {
		this.mapByName = mapByName;
	}

	/**
	 * Get the output type of a map by map name
	 */
	public String getMapByName(String mapName) {
		return (String)this.mapByName.get(mapName);
	}

	/**
	 * Get map by input type accessor
	 */
	public HashMap getMapByType() {
		return this.mapByType;
	}

	/**
	 * Set map by input type accessor
	 * @param mapByType
	 */
	protected void setMapByType(HashMap mapByType) {
		this.mapByType = mapByType;
	}

	/**
	 * Get map by input type accessor
	 */
	public LinkedHashMap getMapByType(String inputType) {
		// Returns null when no map takes this input type.
		return (LinkedHashMap)this.mapByType.get(inputType);
	}

	/**
	 * Adds a map to the manager
	 * @param map
	 */
	public void addMap(Map map) {

		// do not add complex input types
		if(map.getInputBOs().size() != 1) {
			// Maps with zero or several inputs are not registered in any table.
			return;
		}
		
		String mapName = map.getName();
		
		// if there are multiple output types
		// store them by map name
		if(map.getOutputBOs().size() != 1){			
			// Any output count other than one, including zero, lands here. A map with no outputs
			// is stored with an empty array.
			Object [] outputTypes = map.getOutputBOs().values().toArray();
			this.polymorphicMapByName.put(mapName, outputTypes);
			return;
		}
		
		// Safe to index [0] because both sizes were checked to be exactly 1.
		String inputType = map.getInputBOs().values().toArray()[0].toString();
		String outputType = map.getOutputBOs().values().toArray()[0].toString();		
		
		// cache all maps by name
		this.mapByName.put(mapName, outputType);

		// determine if the input type key exists
		HashMap internalMapByType = (HashMap)this.mapByType.get(inputType);

		// if it doesn't exist then add one
		if(internalMapByType == null) {
			// create the input type key
			internalMapByType = new LinkedHashMap();
			// store the map by input type
			this.mapByType.put(inputType, internalMapByType);
		}
		// the maps are listed by output type; when several maps take the same input type to the
		// same output type, the list holds all of them and the connector's bound map picks one.
		// Example: maps A and B both take Order to Invoice give {Order:{Invoice:[A, B]}}.
		ArrayList mapNames = (ArrayList)internalMapByType.get(outputType);
		if(mapNames == null) {
			mapNames = new ArrayList();
			internalMapByType.put(outputType, mapNames);
		}
		mapNames.add(mapName);
	}

	/**
	 * Clears the manager
	 */
	public void clear() {
		this.polymorphicMapByName.clear();
		this.mapByName.clear();
		this.mapByType.clear();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("MapManager[");
		buf.append("mapByName=").append(this.mapByName).append(", ");
		buf.append("mapByType=").append(this.mapByType);		
		buf.append("]");
		return buf.toString();
	}
}
