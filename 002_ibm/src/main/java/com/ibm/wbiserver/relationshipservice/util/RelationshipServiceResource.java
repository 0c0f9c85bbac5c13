/*
 * Defines a holder of public string constants that cannot be instantiated, each a dotted
 * lower-case key that other code refers to by name instead of repeating the literal. Related keys
 * sit in runs: loading and schema creation, duplicate and missing data, deployment of instance
 * files, database schemas and views, correlation invocation checks, configuration file handling
 * and schema dropping. Every constant is a compile-time constant, so the Java compiler copies its
 * value into each class that uses it; after changing a value, recompile those classes or they keep
 * the old text.
 */
package com.ibm.wbiserver.relationshipservice.util;

/**
 * Contains all message keys used for Relationship Service 
 * 
 */
public class RelationshipServiceResource {
    /**
     * The private constructor leaves no way to create an instance from outside, so the class is
     * used only through its static fields.
     */
    private RelationshipServiceResource() {
    }
    public static final String COPYRIGHT = "Copyright IBM Corporation 2007."; 

    /**
     * No two constants in this class share a value, so each name selects a distinct key; check a
     * new value against the whole list before adding it, since a repeated value would make two
     * names indistinguishable wherever the key is looked up.
     */
    public static final String NOT_STATIC_REL = "not.static.relationship";
    public static final String KEY_ATTR_NOT_SET = "key.attribute.not.set";
    public static final String REL_DEF_NOT_FOUND = "relationship.def.not.found";
    /**
     * Instance-ID keys come in close variants: not found here, multiple just below, not set in
     * M_INSTANCE_ID_NOT_SET, missing in M_MISSING_ID, and unmatched, invalid and inconsistent
     * further down; pick one by its exact value, not by similar wording.
     */
    public static final String INSTANCE_ID_NOT_FOUND = "instance.id.not.found";
    public static final String PARTICIPANT_NOT_FOUND = "participant.not.found";
    public static final String INSTANCE_ID_MULT = "instance.id.mult";
    public static final String PARTICIPANT_MULT = "participant.mult";
    public static final String NEITHER_WPS_NOR_ESB = "neither.wps.nor.esb.is.enabled";
    public static final String SP_INCONSISTENT_PARAMETERS = "storedprocedure.inconsistent.parameters";
    /**
     * These four form two begin and end pairs, one for loading all relationships and one for
     * creating the runtime schema.
     */
    public static final String M_RELN_LOAD_BEGIN = "begin.to.load.all.relationships";
    public static final String M_RELN_LOAD_END = "end.loading.all.relationships";
    public static final String M_SCHEMA_CREATE_BEGIN = "begin.to.create.runtime.schema";
    public static final String M_SCHEMA_CREATE_END = "end.creating.runtime.schema";
    /**
     * Errors come in matching sets for relationships, roles and relationship instances: a load
     * error, an item without its relationship, and duplicates, followed by metadata and schema
     * creation failures for relationships and roles.
     */
    public static final String M_RELN_LOAD_ERROR = "relationship.load.error";
    public static final String M_DUPLICATE_RELNS = "duplicate.relationship.definitions";
    public static final String M_ROLE_LOAD_ERROR = "role.load.error";
    public static final String M_ROLE_NO_RELN = "role.without.relationship";
    public static final String M_DUPLICATE_ROLES = "duplicate.role.definitions";
    public static final String M_INSTANCE_LOAD_ERROR = "relationship.instance.load.error";
    public static final String M_INSTANCE_NO_RELN = "relationship.instance.without.relationship";
    public static final String M_DUPLICATE_INSTANCES = "duplicate.relationship.instances";
    public static final String M_RELN_METADATA_NOT_FOUND = "relationship.metadata.not.found";
    public static final String M_ROLE_METADATA_NOT_FOUND = "role.metadata.not.found";
    public static final String M_RELN_SCHEMA_CREATE_ERROR = "relationship.runtime.schema.creation.error";
    public static final String M_ROLE_SCHEMA_CREATE_ERROR = "role.runtime.schema.creation.error";
    public static final String M_INSTANCE_POPULATE_ERROR = "relationship.instance.populate.error";
    /**
     * Constant names do not always mirror their values: this value adds "file", and
     * DEPLOY_RELINSTANCE_NOT_FOUND below uses a value with no dot between its first words, so
     * search the code by value when tracing a key.
     */
    public static final String M_RELN_INSTANCE_NOT_FOUND = "relationship.instance.file.not.found";
    public static final String M_MISSING_PART = "missing.participant";
    public static final String M_MISSING_ID = "missing.instance.id";
    /**
     * Key-attribute problems are split across several keys: not set in KEY_ATTR_NOT_SET, an empty
     * string here, an invalid value further on, and too long in D_KEY_ATTRIBUTES_TOO_LONG.
     */
    public static final String M_EMPTY_KEY_ATTR = "empty.string.as.key.attribute";
    public static final String M_UNMATCHED_ID = "unmatched.instance.id";
    public static final String M_CHILDREN_NUM_INEQUAL = "number.of.children.business.object.not.equal";
    public static final String M_ROLE_OBJECT_TYPE_NOT_FOUND = "role.object.type.not.found";
    public static final String M_NO_PARTICIPANT_AVAILABE_FOR_MANAGED_ROLE = "no.participant.available.for.managed.role";
    public static final String M_INVALID_KEY_ATTRIBUTE_VALUE = "invalid.key.attribute.value";
    public static final String M_INSTANCE_ID_NOT_SET = "instance.id.not.set";
    public static final String M_CREATE_MISSING_PART = "create.missing.participant";
    public static final String M_LEAVE_GBOID_AS_MISSING_PART = "leave.gboid.as.missing.participant";
    public static final String M_MISSING_PART_WITH_ID = "missing.part.with.instance.id";
    public static final String M_MISSING_PART_WITH_VALUE = "missing.part.with.value";
    public static final String D_ORPHAN_ROLE = "orphan.role.found";
    public static final String D_RELN_AGGREGATED = "relationship.aggregated";
    public static final String D_ROLE_AGGREGATED = "role.aggregated";
    public static final String D_DUPLICATED_ROLE = "duplicated.role";
    
    
    /**
     * Keys for deploying relationship instance files cover a null instance list, a null file URL,
     * an invalid file, an instance that is not found and an inconsistent instance ID.
     */
    public static final String DEPLOY_NULL_RELINST_LIST = "relationshipinstances.representlist.is.null";
    public static final String DEPLOY_NULL_FILEURL = "file.url.is.null";
    public static final String DEPLOY_INVALID_RELINST_FILE = "relationshipinstance.file.is.invalid";
    public static final String DEPLOY_RELINSTANCE_NOT_FOUND = "relationshipinstance.not.found";
    public static final String DEPLOY_INCONSISTENT_INSTANCE_ID = "inconsistent.instance.id";
    
    public static final String M_EXCEPTION = "encounter.exception";
    public static final String M_RELN_NOT_FOUND = "relationship.not.found.in.application";
    public static final String M_ROLE_NOT_FOUND = "role.not.found.in.application";
    
    public static final String D_DB_SCHEMA_NOT_FOUND = "db.schema.not.found";
    
    public static final String D_DB_SCHEMA_IS_DROPPING = "db.schema.dropping";
    
    public static final String D_APP_IS_LOOSE = "app.is.loose.config";
    public static final String D_APP_IS_NOT_LOOSE = "app.is.not.loose.config";
    
    public static final String D_REMOVE_JAR_FILE = "remove.jar.file";
    
    public static final String D_RESET_CLASS_PATH = "reset.class.path";
    
    public static final String D_REL_IN_APP_UNINSTALLED = "relationship.in.app.uninstalled";
    public static final String D_REL_IN_APP_INSTALLED = "relationship.in.app.installed";
    
    public static final String D_KEY_ATTRIBUTES_TOO_LONG = "key.attributes.too.long";
    
    public static final String M_ICS_VERSION_NOT_VALID = "ics.version.not.valid";
    
    
    public static final String M_NO_PARENT_FOUND = "no.parent.found";
    
    public static final String M_PROPERTY_NOT_FOUND = "property.not.found";
    
    public static final String M_EXISTING_INSTANCE_ID_FOUND = "existing.instance.id.found";
    
    public static final String M_PATTERN_VIOLATION = "pattern.violation";
    
    public static final String M_EXISTING_PART_FOUND = "existing.part.found";
    
    /**
     * Each key in this run starts with "invalid.correlation.invocation." followed by a suffix
     * naming what failed the check; use the suffixes exactly, including the mixed case in "origBO"
     * and "inputBO", because string key lookups are case sensitive.
     */
    public static final String M_ICI_MANAGED_ROLE = "invalid.correlation.invocation.managed.role";
    public static final String M_ICI_ROLES = "invalid.correlation.invocation.roles";
    public static final String M_ICI_RELATIONSHIP = "invalid.correlation.invocation.relationship";
    public static final String M_ICI_SIMPLE_ROLE = "invalid.correlation.invocation.simple.role";
    public static final String M_ICI_COMPOSITE_ROLE = "invalid.correlation.invocation.composite.role";
    public static final String M_ICI_FROM_COMPOSITE_ROLE = "invalid.correlation.invocation.from.composite.role";
    public static final String M_ICI_TO_COMPOSITE_ROLE = "invalid.correlation.invocation.to.composite.role";
    public static final String M_ICI_CHILDREN_UNEQUAL = "invalid.correlation.invocation.children.unequal";
    public static final String M_ICI_ORIG_BO_NULL = "invalid.correlation.invocation.origBO";
    public static final String M_ICI_NO_CHIL = "invalid.correlation.invocation.no.child";
    public static final String M_ICI_INPUT_BO = "invalid.correlation.invocation.inputBO.type";
    public static final String M_ICI_VERB_CHANGE = "invalid.correlation.invocation.verb.change";
    public static final String M_ICI_NO_ANNOTATION = "invalid.correlation.invocation.no.annotations";
    
    public static final String M_ATTRIBUTE_NAME_NOT_MATCH = "attribute.name.not.match";
    
    public static final String M_TRANSFORM_FAILURE = "transform.failure";
    
    public static final String M_UNSUPPORTED_TYPE_FOR_STATIC_RELN = "unsupported.type.for.static.reln";
    
    public static final String M_BO_TYPE_NOT_EXPECTED = "bo.type.not.expected";
    public static final String M_INPUT_VALUE_CAN_NOT_BE_NULL = "input.value.can.not.be.null";
    public static final String M_INVALID_INSTANCEID = "invalid.instance.id";
    public static final String M_INVALID_DATA_TYPE = "invalid.input.data.type";
    
    
    /**
     * Database view keys cover a lookup with both a found and a not-found result, as well as
     * creating, dropping, registering, unregistering and granting privileges on a view.
     */
    public static final String M_DB_VIEW_NOT_FOUND = "view.not.found";
    public static final String M_DB_VIEW_FOUND = "view.found";
    public static final String D_DB_VIEW_IS_DROPPING = "db.view.dropping";
    public static final String D_DB_VIEW_IS_CREATING = "db.view.creating";
    public static final String D_DB_UNREGISTERING_VIEW = "unregistering.a.view";
    public static final String D_DB_REGISTERING_VIEW = "registering.a.view";
    public static final String M_DB_VIEW_PRIVILEGES = "grant.privilege.view";
    
    
    
    //For the create CellWBI WXML File
    public static final String F_WBIXML_CREATE_FILE_FAILED = "failed.create.file";
    /**
     * The failure and success keys pair up by action, create and upgrade, while backup creation
     * and renaming have only failure keys.
     */
    public static final String F_WBIXML_UPGRADE_FILE_FAILED = "failed.upgrade.file";
    public static final String F_WBIXML_CREATE_BACKUPFILE_FAILED = "failed.create.backupfile";
    public static final String F_WBIXML_RENAME_FILE_FAILED = "failed.rename.file";
    public static final String F_WBIXML_CREATE_FILE_SUCCESSFULLY = "successfully.create.file";
    public static final String F_WBIXML_UPGRADE_FILE_SUCCESSFULLY = "successfully.upgrade.file";
    public static final String F_WBIXML_WRITE_ACCESS_FILE = "write.access.file";
    public static final String F_RECOVER_CELLWBI_FILE = "recovery.cellwbi.file";
    
    //For Drop Schema Operation
    public static final String DROP_BEGIN = "drop.relationship.schema.begin";
    public static final String DROP_END = "drop.relationship.schema.end";
    /**
     * Besides begin and end, a third key covers the case where the schema to drop does not exist.
     */
    public static final String DROP_NOEXIST = "drop.relationship.schema.noexist";
}
