/*
 * Writes one map model as files in the target directory: one map named with the "_BG_Map" suffix,
 * a second map under the map's own name, and, only when the map carries messages, a properties
 * file beside them. The map is then added to the shared MapManager singleton, so later lookups by
 * name or input type include it.
 */
package com.ibm.wbiserver.migration.ics.map;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.map.models.Map;
import com.ibm.wbiserver.migration.ics.map.templates.BGMapJET;
import com.ibm.wbiserver.migration.ics.map.templates.BOMapJET;
import com.ibm.wbiserver.migration.ics.utils.StringWriter;

import org.eclipse.emf.common.util.URI;

/**
 * Map migrator
 */
public class MapMigrator extends Migrator {
	
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2004, 2006.";
		
	public static final MapMigrator INSTANCE = new MapMigrator();
	
	private static final String MAP_EXTENSION = "map";
	private static final String PROPERTIES_EXTENSION = "properties";
	
	private static final String BG_MAP_SUFFIX = "_BG_Map";
	
	/** Creates a new instance of MapMigrator */
	private MapMigrator() {
	   super();
	}

	/**
	 * @see com.ibm.wbiserver.migration.ics.Migrator#createTranslator()
	 */
	public Translator createTranslator() throws MigrationException {
		return new MapTranslator();
	}
	
	/**
	 * @see com.ibm.wbiserver.migration.ics.Migrator#generate(Object, URI)
	 */
	public void generate(Object model, URI targetDir) throws MigrationException {
		
		// Only a Map model is accepted; any other object makes this cast throw ClassCastException.
		Map map = (Map)model;
		
		BGMapJET bgMapJET = new BGMapJET();
		
        StringBuffer buf = new StringBuffer();
        buf.append(map.getName());
        buf.append(BG_MAP_SUFFIX);
		
		// write output
		URI uri = targetDir.appendSegment(buf.toString());
		// For a map named OrderMap this gives OrderMap_BG_Map.map.
		uri = uri.appendFileExtension(MAP_EXTENSION);
		bgMapJET.writeToFile(map, uri);
		buf.setLength(0);
		
		// write business object map
		BOMapJET boMapJET = new BOMapJET();
		// The same base name is used again, giving OrderMap.map and, below, OrderMap.properties.
		uri = targetDir.appendSegment(map.getName());
		uri = uri.appendFileExtension(MAP_EXTENSION);
		boMapJET.writeToFile(map, uri);
        
        // write property file
        if(!map.getMessages().isEmpty()) {
            uri = targetDir.appendSegment(map.getName());
            uri = uri.appendFileExtension(PROPERTIES_EXTENSION);
            StringWriter.save(map.getMessages().toString(), uri);
        }
		
		// This runs last, so a write above that throws leaves the map out of the manager.
		MapManager.INSTANCE.addMap(map);
	}

}
