/*
 * Holds the resource-bundle keys for the display names and descriptions of data-binding settings,
 * plus a lookup that resolves them. The bundle is loaded once, when the class is initialized, and
 * kept in a shared static field. getString reads that field: if loading failed, it hands back the
 * key itself, so callers always get some text to show.
 */
package com.ibm.wbiservers.datahandler;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Keys of the non-PII messages of the data bindings, resolved through a resource bundle.
 */

public class DataBindingNonPIIMessages {

	/**
	 * A notice string, not a bundle key; nothing in this class passes it to getString.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
	// File data handler names and descriptions
	public static final String DELIMITEDDH_PG_DESCRIPTION = "delimiteddh.pg.description";
	/**
	 * Keys come in name/description pairs per setting, and each pair is used by the property class
	 * that shows that setting to a user.
	 */
	public static final String DELIMITEDDH_PG_NAME = "delimiteddh.pg.name";
	
	public static final String DELIMITEDDB_PG_DESCRIPTION = "delimiteddb.pg.description";
	public static final String DELIMITEDDB_PG_NAME = "delimiteddb.pg.name";
	
	public static final String FIXEDWIDTHDH_PG_DESCRIPTION = "fixedwidthdh.pg.description";
	public static final String FIXEDWIDTHDH_PG_NAME = "fixedwidthdh.pg.name";
	
	public static final String FIXEDWIDTHDB_PG_DESCRIPTION = "fixedwidthdb.pg.description";
	public static final String FIXEDWIDTHDB_PG_NAME = "fixedwidthdb.pg.name";
	
	public static final String JSONDH_PG_DESCRIPTION = "jsondh.pg.description";
	public static final String JSONDH_PG_NAME = "jsondh.pg.name";
	
	public static final String JSONDB_PG_DESCRIPTION = "jsondb.pg.description";
	public static final String JSONDB_PG_NAME = "jsondb.pg.name";
	
	public static final String DELIMITER_DESCRIPTION = "delimiter.description";
	public static final String DELIMITER_NAME = "delimiter.name";
	
	public static final String ESCAPE_CHAR_DESCRIPTION = "escape.character.description";
	public static final String ESCAPE_CHAR_NAME = "escape.character.name";
	
	public static final String TEXT_QUALIFIER_DESCRIPTION = "text.qualifier.description";
	public static final String TEXT_QUALIFIER_NAME = "text.qualifier.name";
	
	/**
	 * EndOfRecordProperty passes these two keys to getString for its getDisplayName and
	 * getDescription.
	 */
	public static final String END_OF_RECORD_DESCRIPTION = "end.of.record.description";
	public static final String END_OF_RECORD_NAME = "end.of.record.name";
	
	public static final String HAS_HEADER_DESCRIPTION = "has.header.description";
	public static final String HAS_HEADER_NAME = "has.header.name";
	
	public static final String VALUE_OF_NULL_DESCRIPTION = "value.of.null.description";
	public static final String VALUE_OF_NULL_NAME = "value.of.null.name";
	
	public static final String ALIGNMENT_PG_DESCRIPTION = "alignment.pg.description";
	public static final String ALIGNMENT_PG_NAME = "alignment.pg.name";
	
	public static final String ALIGNMENT_NONNUMERIC_DESCRIPTION = "alignment.nonnumeric.description";
	public static final String ALIGNMENT_NONNUMERIC_NAME = "alignment.nonnumeric.name";
	
	public static final String ALIGNMENT_NUMERIC_DESCRIPTION = "alignment.numeric.description";
	public static final String ALIGNMENT_NUMERIC_NAME = "alignment.numeric.name";
	
	public static final String PADCHAR_PG_DESCRIPTION = "padchar.pg.description";
	public static final String PADCHAR_PG_NAME = "padchar.pg.name";
	
	public static final String PADCHAR_NUMERIC_DESCRIPTION = "padchar.numeric.description";
	public static final String PADCHAR_NUMERIC_NAME = "padchar.numeric.name";
	
	public static final String PADCHAR_NONNUMERIC_DESCRIPTION = "padchar.nonnumeric.description";
	public static final String PADCHAR_NONNUMERIC_NAME = "padchar.nonnumeric.name";
	
	public static final String END_OF_RECORDTYPE_DESCRIPTION = "end.of.recordtype.description";
	public static final String END_OF_RECORDTYPE_NAME = "end.of.recordtype.name";
	
	public static final String FIELD_WIDTH_DESCRIPTION = "field.width.description";
	public static final String FIELD_WIDTH_NAME = "field.width.name";
	
	public static final String TRUNCATION_DESCRIPTION = "truncation.description";
	public static final String TRUNCATION_NAME = "truncation.name";
	
	public static final String XMLDH_PG_DESCRIPTION = "xmldh.pg.description";
	public static final String XMLDH_PG_NAME = "xmldh.pg.name";
	
	/**
	 * Constant names do not always mirror the key text (this one maps to
	 * "encoding.property.name"), so callers should pass the constant and never rebuild the key
	 * from the name.
	 */
	public static final String ENCODING_NAME = "encoding.property.name";
	public static final String ENCODING_DESCRIPTION = "encoding.description";
	public static final String DOCUMENTROOT_NAME = "docrootname.property.name";
	public static final String DOCUMENTROOT_DESCRIPTION = "docrootname.description";
	public static final String DOCUMENTROOTTNS_NAME = "docroottns.property.name";
	public static final String DOCUMENTROOTTNS_DESCRIPTION = "docroottns.description";

	// ATOM data handler
	public static final String ATOMDH_PG_DESCRIPTION = "atomdh.pg.description";
    /**
     * The DISPLAYNAME constants map to keys ending in ".name", the same suffix the NAME constants
     * use elsewhere.
     */
    public static final String ATOMDH_PG_DISPLAYNAME = "atomdh.pg.name";
    public static final String ATOMDH_TABLE_DISPLAYNAME = "atomdh.handler.table.name";
    public static final String ATOMDH_TABLE_DESCRIPTION = "atomdh.handler.table.description";
    
	// the name of the bundle
	public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.databinding.DataBindingNonPIIMessages";

    //MIMETYPE
    public static final String MIMETYPE_DESCRIPTION = "mimetype.description";
    public static final String MIMETYPE_DISPLAYNAME = "mimetype.name";
    public static final String MIMETYPE_FIELD_DISPLAYNAME = "mimetype.field.name";


    // DataHandler QName
    public static final String DATAHANDLER_QNAME_FIELD_DISPLAYNAME = "datahandler.qname.field.name";
    public static final String DATAHANDLER_QNAME_DISPLAYNAME = "datahandler.qname.name";
    public static final String DATAHANDLER_QNAME_DESCRIPTION = "datahandler.qname.description";
    
    // WSDL 
    public static final String TARGETNAMESPACE_DESCRIPTION = "targetnamespace.description";
    public static final String TARGETNAMESPACE_NAME = "targetnamespace.name";
    
    // ISBONameInstream    
    public static final String IS_BONAME_INSTREAM_NAME = "isbonameinstream.name";
    public static final String IS_BONAME_INSTREAM_DESCRIPTION = "isbonameinstream.description";
    
    // BOName
    public static final String BONAME_PG_NAME = "boname.pg.name";
    public static final String BONAME_PG_DESCRIPTION = "boname.pg.description";
    
    // Propagation property
    public static final String PROPAGATION_NAME = "propagation.name";
    public static final String PROPAGATION_DESCRIPTION = "propagation.description";

	/**
	 * Stays null when the bundle cannot be found; getString depends on that null to choose its
	 * fallback.
	 */
	public static ResourceBundle RESOURCE_BUNDLE = null;
	
	// get the bundle
	static {
		// Resolved once, against the default locale at class initialization; a later change of the
		// default locale does not reload it.
		try {
			RESOURCE_BUNDLE = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);			
		} catch (MissingResourceException e) {
			// without a bundle, keys are returned as they are
		}
	}
	
	/**
	 * Looks up the message for the key, or returns the key if no bundle was loaded.
	 * @param key the key to look up
	 * @return String - the value of the key
	 */
	public static String getString(String key) {
		// With no bundle, getString("end.of.record.name") returns "end.of.record.name" unchanged.
		// With a bundle, a key absent from it makes ResourceBundle.getString throw
		// MissingResourceException, which is not caught here.
		if (RESOURCE_BUNDLE == null) return key;
		else return RESOURCE_BUNDLE.getString(key);
	}

}
