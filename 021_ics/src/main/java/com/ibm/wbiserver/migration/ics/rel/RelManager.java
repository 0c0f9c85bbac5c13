/*
 * Holds one shared registry of migrated relationships keyed by name, which RelMigrator checks so
 * that setup code is produced once per name.
 */
package com.ibm.wbiserver.migration.ics.rel;

import com.ibm.wbiserver.migration.ics.rel.models.Relationship;

import java.util.HashMap;
import java.util.Map;

public class RelManager {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	protected Map<String, Relationship> migratedRelMap;
	
	public static final RelManager INSTANCE = new RelManager();
	
	private RelManager(){
		migratedRelMap = new HashMap<String, Relationship>();
	}
	
	/**
	 * A later relationship with the same name replaces the earlier entry.
	 */
	public void addMigratedRel(Relationship rel){
		migratedRelMap.put(rel.getName(), rel);
	}
	
	public Relationship getMigratedRel(String name){
		return migratedRelMap.get(name);
	}
	
	/**
	 * Returns the live map, so changes made through it change the registry.
	 */
	public Map<String, Relationship> getMigratedRelMap(){
		return migratedRelMap;
	}
	
	public void clear(){
		migratedRelMap.clear();
	}
	
}
