/*
 * Turns a relationship definition document into a Relationship model. translate reads the header
 * and configuration from the inherited doc, then passes each role element to translateRole, which
 * fills in the runtime table and stored procedure names and the key attributes. Key paths are
 * rewritten by translatePath against the type-to-attributes map in childrenRecord, and column
 * names are cleaned by normalizeColumnName. An IllegalArgumentException raised while reading, such
 * as the one for a role without attribute elements, is logged with the relationship name and
 * rethrown.
 */
package com.ibm.wbiserver.migration.ics.rel;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.rel.models.Relationship;
import com.ibm.wbiserver.migration.ics.rel.models.Role;
import com.ibm.wbiserver.migration.ics.utils.BOUtil;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.LinkedHashMap;
import java.util.logging.Level;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RelTranslator extends Translator {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	/**
	 * Namespace used by every element lookup here; elements in any other namespace are not found.
	 */
	private static final String COMPONENT_SCHEMA_NS = "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas";

	private static final String ATTRIBUTE_TAG_NAME = "attribute";
	private static final String BUSINESS_OBJECT_TAG_NAME = "businessObject";
	private static final String COLUMN_TAG_NAME = "column";
	private static final String CONFIGURATION_TAG_NAME = "configuration";
	private static final String HEADER_TAG_NAME = "header";
	private static final String ENCRYPTED_TAG_NAME = "encrypted";
	private static final String INSTALL_ID_TAG_NAME = "installID";
	private static final String IS_CACHED_TAG_NAME = "isCached";
	private static final String IS_CW_MANAGED_IDS_TAG_NAME = "isCwManagedIds";
	private static final String IS_IDENTITY_TAG_NAME = "isIdentity";
	private static final String IS_STATIC_TAG_NAME = "isStatic";
	private static final String JDBC_URL_TAG_NAME = "jdbcUrl";
	private static final String LOGIN_TAG_NAME = "login";
	private static final String NAME_TAG_NAME = "name";
	private static final String OWNER_TAG_NAME = "owner";
	private static final String PASSWORD_TAG_NAME = "password";
	private static final String ROLE_TAG_NAME = "role";
	private static final String STORED_PROCEDURE_TAG_NAME = "storedProcedure";
	private static final String TABLE_TAG_NAME = "table";
	
	private static final String SEGMENT_SEPARATOR = "/";
	/**
	 * String.split takes a regular expression, so the bracket is escaped; splitting "Items[2]" on
	 * it yields "Items" as the first part.
	 */
	private static final String INDEX_SEPARATOR = "\\[";
	
	private static final String CW_SIMPLE_DATA_TYPE = "CwSimpleDataType";
	private static final String DATA = "Data";	

	/**
	 * Maps a business object type name to a LinkedHashMap from attribute name to Attribute, taken
	 * from BOManager.INSTANCE when the translator is built; translatePath walks it one level per
	 * path segment.
	 */
	private LinkedHashMap childrenRecord;
	/**
	 * Relationship being built; translateRole reads its name for default names, so roles can only
	 * be translated after translate sets it.
	 */
	private Relationship rel;
	
	public RelTranslator(){
		childrenRecord = BOManager.INSTANCE.getBoAttrs();
		
		// default relationship
		rel = null;
	}
	
	/**
	 * Replaces the type-to-attributes map that translatePath consults.
	 */
	protected void setChildrenRecord(LinkedHashMap childrenRecord){
		this.childrenRecord = childrenRecord;
	}
	
	public Object translate() throws MigrationException{
        Element header, cfgElem;
        String name, key;
        String isCached, isIdentity, isStatic, jdbcUrl, login, password;
        NodeList elems;
        int length;
		        
        Role role = null; 
        
        try {        	
            // read Header
            header = XMLUtil.getFirst(doc.getDocumentElement(), COMPONENT_SCHEMA_NS, HEADER_TAG_NAME);
            // name
            name = XMLUtil.getText(XMLUtil.getFirst(header, COMPONENT_SCHEMA_NS, NAME_TAG_NAME));
            	
            // create relationship
            rel = new Relationship(name);
            
            // installID            
			key = XMLUtil.getText(XMLUtil.getFirst(header, COMPONENT_SCHEMA_NS, INSTALL_ID_TAG_NAME));
			rel.setKey(key);
			
            // read Configuration
			cfgElem = XMLUtil.getFirst(doc.getDocumentElement(), COMPONENT_SCHEMA_NS, CONFIGURATION_TAG_NAME);
    
            // isCached
			isCached = XMLUtil.getAttribute(cfgElem, IS_CACHED_TAG_NAME);
			// Boolean.valueOf gives true only for "true" in any letter case; a missing or
			// different value gives false. The same holds for the two flags below.
			rel.setCached(Boolean.valueOf(isCached));
    
            // isIdentity
			isIdentity = XMLUtil.getAttribute(cfgElem, IS_IDENTITY_TAG_NAME);
			rel.setIdentity(Boolean.valueOf(isIdentity));
    
            // isStatic
			isStatic = XMLUtil.getAttribute(cfgElem, IS_STATIC_TAG_NAME);
			rel.setStatic(Boolean.valueOf(isStatic));
    
            // jdbcUrl
            jdbcUrl = XMLUtil.getText(XMLUtil.getFirst(cfgElem, COMPONENT_SCHEMA_NS, JDBC_URL_TAG_NAME));
            rel.setJdbcUrl(jdbcUrl);
    
            // login
            login = XMLUtil.getText(XMLUtil.getFirst(cfgElem, COMPONENT_SCHEMA_NS, LOGIN_TAG_NAME));
            rel.setLogin(login);
    
            // password
            password = XMLUtil.getText(XMLUtil.getFirst(cfgElem, COMPONENT_SCHEMA_NS, PASSWORD_TAG_NAME));
            rel.setPassword(password);
            
            // read roles
            elems = doc.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, ROLE_TAG_NAME);
            length = elems.getLength();
            for(int i=0; i<length; i++){
            	role = translateRole((Element)elems.item(i));
            	// set role qualified name the same as relationship's name
            	role.setQName(rel.getName());
            	rel.addRole(role);
            }
        } catch (IllegalArgumentException e){
			// Logs only when rel is non-null, so the message can name the relationship; the
			// exception is rethrown in every case.
			if ( rel != null ){
				String msg = NLSUtil.getString("rel.missing.argument", new String[]{rel.getName(), e.getMessage()});
	            Logger.INSTANCE.logp(Level.SEVERE, RelTranslator.class.getName(), "translate", msg);				
			}
			
            throw e;
        }
        
        return rel;		
	}
	
	/**
	 * Builds a Role from one role element: its name, managed flag, business object name, runtime
	 * table and stored procedure with optional owners, and key attributes. It reads the rel field,
	 * so translate must have created the relationship first.
	 */
	private Role translateRole(Element roleElem) throws MigrationException {
		Role role = null; 
        NodeList elems = null;
        String name;
        String managed;
        String boName;        
        Element tableElem;
        String tableName;
        String tableOwnerName;
        Element tableOwnerElem;
        Element spElem;
        String spName;
        String spOwnerName;
        Element spOwnerElem;
        Element keyAttr;
        Element column; 
        NodeList columns;
        int length;
        String path;
        String attrColumnName;
                
        // name
        name = XMLUtil.getAttribute(roleElem, NAME_TAG_NAME);
        role = new Role(name);
        
        // isCwManagedIds
        managed = XMLUtil.getText(XMLUtil.getFirst(roleElem, COMPONENT_SCHEMA_NS, IS_CW_MANAGED_IDS_TAG_NAME));                
        role.setManaged(Boolean.valueOf(managed));
                                                                                                                        
        // Business Object Name
        boName = XMLUtil.getText(XMLUtil.getFirst(roleElem, COMPONENT_SCHEMA_NS, BUSINESS_OBJECT_TAG_NAME));
        role.setBoName(boName);
        
        // table
        tableElem = XMLUtil.getFirst(roleElem, COMPONENT_SCHEMA_NS, TABLE_TAG_NAME);
        // DOM getAttribute returns an empty string for a missing attribute, so a missing name and
        // a blank name both get the default.
        tableName = tableElem.getAttribute(NAME_TAG_NAME);
        // if table name is empty, name it in the same way as in ics
        if ( tableName.trim().length() < 1 ){
        	StringBuffer sb = new StringBuffer();
        	// For relationship "Cust" and role "Src", the default table name is "Cust_Src_T"; the
        	// stored procedure default below becomes "Cust_Src_SP".
        	sb.append(rel.getName()).append("_").append(name).append("_T");
        	tableName = sb.toString();
        }
        role.setRunTimeTableName(tableName);
                 
        // table owner
        elems = tableElem.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, OWNER_TAG_NAME);
        // Only the first owner element below the table, at any depth, counts, and the value of its
        // first child node becomes the owner name; with no owner element, or an empty one, the
        // owner stays unset.
        if ( elems.getLength() > 0 ){
	        tableOwnerElem = (Element)elems.item(0);
	        if ( tableOwnerElem.hasChildNodes() ){
	        	tableOwnerName = tableOwnerElem.getFirstChild().getNodeValue();
	        	role.setRunTimeTableOwnerName(tableOwnerName);
	        }
        }
        
        // stored procedure
        spElem = XMLUtil.getFirst(roleElem, COMPONENT_SCHEMA_NS, STORED_PROCEDURE_TAG_NAME);
        spName = spElem.getAttribute(NAME_TAG_NAME);
        // if stored procedure name is empty, name it in the same way as in ics
        if ( spName.trim().length() < 1 ){
        	StringBuffer sb = new StringBuffer();
        	sb.append(rel.getName()).append("_").append(name).append("_SP");
        	spName = sb.toString();
        }
        role.setRunTimeSProcName(spName);
        
        // stored procedure owner
        elems = spElem.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, OWNER_TAG_NAME);
        // Same owner rule as for the table above.
        if ( elems.getLength() > 0 ){
	        spOwnerElem = (Element)elems.item(0);
	        if ( spOwnerElem.hasChildNodes() ){
	        	spOwnerName = spOwnerElem.getFirstChild().getNodeValue();
	        	role.setRunTimeSProcOwnerName(spOwnerName);	        	
	        }
        }
                
        // Business Object Attribute
        // for parameter type
        if ( CW_SIMPLE_DATA_TYPE.equals(boName)){
        	// key path
        	path = DATA;
        	
        	// no column name for the data parameter
        	attrColumnName = null;
            
            // A simple data type role gets exactly one key attribute: path "Data" with no column
            // name.
            role.addKeyAttr(path, attrColumnName);
        // for business object type
        } else {                                                
            // Every attribute element below the role becomes one key attribute; if there are none,
            // the exception below is logged and rethrown by translate.
            elems = roleElem.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, ATTRIBUTE_TAG_NAME);
            length = elems.getLength();
            if (length < 1) {
		           throw new IllegalArgumentException("No attribute found");
            }
            for (int i = 0; i < length; i++) {
                keyAttr = (Element) elems.item(i);
                path = XMLUtil.getAttribute(keyAttr, NAME_TAG_NAME);
                
                // Column
                columns = keyAttr.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, COLUMN_TAG_NAME);
                // A column name is taken only when exactly one column element exists and its name
                // is non-blank; zero or several columns, or a blank name, fall back to the
                // attribute path.
                if ( columns.getLength() == 1){
                	column = (Element)columns.item(0);
	                attrColumnName = column.getAttribute(NAME_TAG_NAME);
	                if ( attrColumnName.trim().length() < 1){
	                	attrColumnName = path;
	                }
                } else {
                	attrColumnName = path;
                }
                // normalize column name (remove [] . )
                attrColumnName = normalizeColumnName(attrColumnName);
                                
                // translate path
                path = translatePath(role.getBoName(), path);
                
                // The column name is built from the untranslated path, while the stored key path
                // is translated against the role's business object type.
                role.addKeyAttr(path, attrColumnName);
            }
        }
        
        return role;
	}

	/**
	 * Translates an ics attribute path based on the multiplicity of its attributes.<br>
	 * For each segment except the last one, the index written in the ics path is kept
	 * if the attribute is multi-valued and dropped if it is single-valued.
	 * The last segment is kept unchanged.
	 */
	protected String translatePath(String parentType, String path){	
		// convert the path to use / separators
		path = BOUtil.convertPath(path);
		
		// Example: parent type "Order" and path "Items[1]/Id" split into "Items[1]" and "Id". If
		// Order's attribute Items is multi-valued the result is "Items[1]/Id", otherwise
		// "Items/Id". A single-segment path is returned after conversion only.
		String[] segments = path.split(SEGMENT_SEPARATOR);
		int length = segments.length;
		// only paths with more than one segment need translation
		if (length > 1){
			StringBuffer sb = new StringBuffer();
			String childNameWithIndex = null;
			String childName = null;
			LinkedHashMap attrs = null;
			Attribute attr = null;
			
			// translate all segments except the last one
			length--;
			// Each step looks up the current parent type in childrenRecord and the segment name
			// among that type's attributes, then moves on to the attribute's type. Every type and
			// attribute along the path must be present, or the lookup yields null and the call
			// fails.
			for (int i=0; i<length; i++ ){
				if (i != 0){
					sb.append(SEGMENT_SEPARATOR);
				}
				
				childNameWithIndex = segments[i];
				
				// get child name
				childName = childNameWithIndex.split(INDEX_SEPARATOR)[0];
				
				// get all attributes of parent type
				attrs = (LinkedHashMap)childrenRecord.get(parentType);
				
				// get current attribute
				attr = (Attribute)attrs.get(childName);
				
				// determine whether to keep index based on attribute multiplicity (single/multi)
				if ( attr.isMany() ){
					// add childNameWithIndex
					sb.append(childNameWithIndex);
				} else {
					// add childName
					sb.append(childName);
				}
				
				// update parent type
				parentType = attr.getType();
			}
			
			// add last segment
			sb.append(SEGMENT_SEPARATOR).append(segments[length]);
						
			path = sb.toString();
		}
	
		return path;
	}	
	
	/**
	 * Makes a path usable as a column name: brackets become underscores and dots are removed, so
	 * "Items[0].Id" turns into "Items_0_Id". A null or blank input returns null.
	 */
	protected String normalizeColumnName(String columnName){
		if ( columnName != null && columnName.trim().length() >= 1){
			// replace [ with _, ] with _, and remove .
			columnName = columnName.replace('[', '_');
			columnName = columnName.replace(']', '_');
			columnName = columnName.replace(".", "");
		} else {
			columnName = null;
		}
		
		return columnName;
	}
}
