/*
 * Defines the shared constants used when validating relationship definitions, role definitions and
 * relationship instance data. There is no code and no state: each value is an implicitly public
 * static final field of a nested interface. The nested interfaces group the constants by concern:
 * text tokens, file suffixes and MIME types, lists of schema type names, rule identifiers for
 * definitions and for instances, and element and type names used in instance data.
 */
package com.ibm.wbiserver.relationship.validation;

/**
 * The class contains common constants used in validation model.
 */

public interface ValidationConstants {
           
   
	 /**
	  * Any class that implements this interface inherits this string as a constant, alongside the
	  * nested groups.
	  */
	 public static final String COPYRIGHT = "\ufffd\ufffd Copyright Example Corporation 2004, 2009"; //$NON-NLS-1$
    

	/**
	 * SLASH and SLASH_CHAR hold the same character, one as a String and one as a char, so either
	 * overload of String methods such as indexOf can be used.
	 */
	public interface Strings {
		
		public static final String DOT = "."; //$NON-NLS-1$
		public static final String SLASH = "/"; //$NON-NLS-1$
		public static final String EMPTY_SPACE = ""; //$NON-NLS-1$
		public static final String LEFT_BRACKET = "["; //$NON-NLS-1$
		public static final char SLASH_CHAR = '/';
		public static final String ASTERISK = "*"; //$NON-NLS-1$
		public static final String COLON = ":";
		public static final String AT = "@";
		public static final String HYPHEN = "-";
		public static final String REQUIRED = "required";

	}
	
	/**
	 * Suffixes carry no leading dot, so a full file name is base name plus Strings.DOT plus
	 * suffix; for example, base "order" gives "order.rel". A MIME type differs from its suffix for
	 * roles ("role" against "rol") and for instances ("reli" against "ri"), so the two constants
	 * cannot be swapped.
	 */
	public interface FileExtention {

		public static final String REL_FILE_SUFFIX = "rel"; //$NON-NLS-1$

		public static final String ROLE_FILE_SUFFIX = "rol"; //$NON-NLS-1$

		public static final String RI_FILE_SUFFIX = "ri"; //$NON-NLS-1$

		public static final String REL_MIME_TYPE = "rel"; //$NON-NLS-1$

		public static final String ROLE_MIME_TYPE = "role"; //$NON-NLS-1$

		public static final String RI_MIME_TYPE = "reli"; //$NON-NLS-1$
		
	}
	
	/**
	 * Entries are XML Schema built-in names without any namespace prefix, in schema casing such as
	 * "NMTOKEN" and "Name", so any match against them must be case-sensitive.
	 */
	public interface InvalidType {
		/**
		 * Deny list for dynamic relationships; "anyAttribute" is an XML Schema element rather than
		 * a type, yet it sits here among the type names.
		 */
		public static final String[] INVALID_TYPES_FOR_DYNAMIC_REL = { "date", "dateTime", "time",
			   "hexBinary", "anyType", "anySimpleType", "anyAttribute" }; 
		
		/**
		 * Allow list of exactly fifteen names for static relationships; "decimal", "integer",
		 * "short" and "byte" are all absent, so none of them appears here.
		 */
		public static final String[] VALID_TYPES_FOR_STATIC_REL = { "boolean", "double", "float", "int", "long",
			   "string", "normalizedString", "token", "language", "Name", "NMTOKEN", "NCName", "ID", "IDREF", "ENTITY" };

	}
	
	/**
	 * Holds thirty-eight XML Schema simple type names in no sorted order, so a lookup must scan
	 * the whole array; Arrays.binarySearch needs sorted input and would return wrong results here.
	 */
	public interface XMLType {

		public static final String[] XMLTYPE_LIST = { "anyURI", "decimal",
				"ENTITY", "ID", "IDREF", "language", "Name", "NCName", "NMTOKEN",
				"normalizedString", "string", "token", "int", "unsignedShort",
				"long", "unsignedInt", "double", "float", "boolean", "byte",
				"unsignedByte", "short", "date", "time", "dateTime", "gDay",
				"gMonth", "gYear", "integer", "negativeInteger",
				"nonNegativeInteger", "nonPositiveInteger", "positiveInteger",
				"unsignedLong", "anySimpleType", "gMonthDay", "gYearMonth", "QName" };

	}
	
	/**
	 * Identifiers for rules on relationship and role definitions. The numbers missing here (13 to
	 * 21, 24 to 26 and 41) are the ones used in InstanceRule, so the two interfaces together cover
	 * 1 to 43 with no overlap; a new rule needs a number that is free in both.
	 */
	public interface ValidationRule {

		public static final String RULE_1 = "Mng_role_already_defined"; 
		
		public static final String RULE_2 = "Mng_role_not_defined"; 
		
		public static final String RULE_3 = "Mng_role_not_useful"; 
		
		public static final String RULE_4 = "Key_attr_need_be_defined"; 
		
		public static final String RULE_5 = "One_key_attr_enough"; 
		
		public static final String RULE_6 = "Start_with_invalid_char"; 
		
		public static final String RULE_7 = "End_with_invalid_char"; 
		
		public static final String RULE_8 = "One_slash_allowed"; 
		
		public static final String RULE_9 = "RelnName_already_exist"; 
		
		public static final String RULE_10 = "RoleName_already_exist"; 

		public static final String RULE_11 = "BO_not_exist"; 
		
		public static final String RULE_12 = "BO_attribute_not_exist"; 

		public static final String RULE_22 = "Property_type_invalid"; 
		
		public static final String RULE_23 = "Mng_role_not_allowed"; 
		
		public static final String RULE_27 = "Skipped_levels_not_allowed"; 

		public static final String RULE_28 = "Different_pathes_to_different_child"; 
	
		public static final String RULE_29 = "Path_to_complex_type";
		
		public static final String RULE_30 = "Index_not_allow_for_single_card_BO";

		public static final String RULE_31 = "No_index_for_array_attribute";
	
		public static final String RULE_32 = "Invalid_char_rel_name";
		
		public static final String RULE_33 = "Invalid_dynamic_attribute_type";
		
		public static final String RULE_34 = "Invalid_minOccurs_0";

		public static final String RULE_35 = "Do_not_support_union";
		
		public static final String RULE_36 = "Composite_key_attr_not_allowed";
		
		public static final String RULE_37 = "Multiple_static_key_attrs";
		
		public static final String RULE_38 = "Invalid_static_attribute_type";
		
		public static final String RULE_39 = "Warning_enum_restriction_in_Dynamic";
		
		public static final String RULE_40 = "Attribute_sign_in_path_error";

		public static final String RULE_42 = "Incorrect_use_attribute_value";
		
		public static final String RULE_43 = "non_static_reln_cannot_have_primitive_type";


	}

	
	/**
	 * Identifiers for rules on relationship instance data; their numbers fill the gaps left in
	 * ValidationRule.
	 */
	public interface InstanceRule {
		
		public static final String INSTANCE_RULE_13 = "Relationship_not_defined";
		
		public static final String INSTANCE_RULE_14 = "Role_not_defined";
		
		public static final String INSTANCE_RULE_15 = "Property_not_valid";
		
		public static final String INSTANCE_RULE_16 = "KeyAttriubte_not_valid";
		
		public static final String INSTANCE_RULE_17 = "KeyAttribute_not_defined";
		
		public static final String INSTANCE_RULE_18 = "Invalid_xsd_referred";
		
		public static final String INSTANCE_RULE_19 = "Duplicate_property_data_in_rel";
		
		public static final String INSTANCE_RULE_20 = "Duplicate_property_data_in_rol";
		
		public static final String INSTANCE_RULE_21 = "Duplicate_key_attribute_data_in_rol";
		
		public static final String INSTANCE_RULE_24 = "Value_of_KeyAttribute_is_null";
		
		public static final String INSTANCE_RULE_25 = "Value_of_KeyAttribute_is_empty";
		
		public static final String INSTANCE_RULE_26 = "Role_instance_data_not_defined";

		public static final String INSTANCE_RULE_41 = "KeyAttribute_value_not_valid";
	
	}
	
	/**
	 * Element names start lower case ("relationshipInstance"), while type names start upper case
	 * ("RelationshipInstance"), so the two kinds of constant must not be mixed.
	 */
	public interface InstanceData {
	    public static final String RELATIONSHIP_INSTANCE_ROOT = "relationshipInstanceRoot"; //$NON-NLS-1$

	    public static final String RELATIONSHIP_INSTANCE = "relationshipInstance"; //$NON-NLS-1$

	    /**
	     * The instance, root and BG namespaces differ only in one path segment, so a typo in that
	     * segment would silently select another schema.
	     */
	    public static final String INST_SCHEMA_NAMESPACE = 
	        "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0"; //$NON-NLS-1$

	    public static final String ROOT_SCHEMA_NAMESPACE = 
	        "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0"; //$NON-NLS-1$

	    public static final String BG_SCHEMA_NAMESPACE = 
	        "http://www.ibm.com/xmlns/prod/websphere/wbiserver/relibg/6.0.0"; //$NON-NLS-1$

	    
	    public static final String RELATIONSHIP_INSTANCE_BG_TYPE = "RelationshipInstanceBG"; //$NON-NLS-1$

	    public static final String RELATIONSHIP_INSTANCE_ROOT_TYPE = "RelationshipInstanceRoot"; //$NON-NLS-1$
	    
	    public static final String RELATIONSHIP_INSTANCE_TYPE = "RelationshipInstance"; //$NON-NLS-1$    

	    public static final String INSTANCE_DATA_TYPE = "InstanceData"; //$NON-NLS-1$ 

	    public static final String ROLE_INSTANCE_TYPE = "RoleInstance"; //$NON-NLS-1$ 
	    
	    public static final String KEY_ATTRIBUTE_VALUE_TYPE = "KeyAttributeValue"; //$NON-NLS-1$ 

	    public static final String PROPERTY_VALUE_TYPE = "PropertyValue"; //$NON-NLS-1$ 


	    /**
	     * Each IS_ value is a lower-camel local name within instance data.
	     */
	    public static final String IS_TARGET_NAMESPACE = "targetNamespace"; //$NON-NLS-1$

	    public static final String IS_NAME = "name"; //$NON-NLS-1$

	    public static final String IS_PROPERTIES = "property"; //$NON-NLS-1$

	    public static final String IS_KEY_ATTRIBUTES = "keyAttributeValue"; //$NON-NLS-1$

	    public static final String IS_VALUE = "value"; //$NON-NLS-1$

	    public static final String IS_ROLE_INSTANCE = "roleInstance"; //$NON-NLS-1$

	    public static final String IS_INSTANCE_ID = "instanceID"; //$NON-NLS-1$

	}
}
