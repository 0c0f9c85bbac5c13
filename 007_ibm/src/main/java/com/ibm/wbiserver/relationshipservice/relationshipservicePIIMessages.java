/*
 * Supplies the text for the relationship service's messages as a Java resource bundle, pairing
 * each lookup key with one message string. The inherited ListResourceBundle machinery calls
 * getContents the first time any key is looked up and builds its key-to-text map from the returned
 * pairs, so getString and getObject calls on this bundle are answered entirely from the single
 * static table. Each text starts with a message code, then a colon and a space, and may hold
 * indexed placeholders such as {0} and {1}; the bundle returns them unformatted, leaving
 * substitution to whoever formats the string with arguments. Callers reach the table only by key,
 * so the order and grouping of entries affect nothing at run time.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * Loaded through ResourceBundle.getBundle by its fully qualified class name, which serves as the
 * bundle's base name, so renaming or moving the class changes the name every caller must pass.
 * Locale-specific bundles would follow the same base name with a locale suffix and fall back to
 * this table for any key they lack.
 */
public class relationshipservicePIIMessages extends ListResourceBundle {
    /**
     * Returns the shared static table itself rather than building a new array, so every call hands
     * back the same key-to-text pairs. ListResourceBundle reads it once when the bundle is first
     * queried and keeps its own map afterwards, so later changes to the array would not show up in
     * lookups already made through the bundle.
     */
    public Object[][] getContents() {
        // The table is assigned while the class initializes, which finishes before any instance
        // can call this method, so the returned value is never null.
        return resources;
    }

    private final static Object[][] resources = { 
            // Relationship service exception messages
            { "relationship.metadata.not.found", "CWLAE0000E: The relationship definition {0} was not found." },
            { "role.metadata.not.found", "CWLAE0001E: The role definition {0} was not found." },
            { "role.object.type.not.found", "CWLAE0006E: The role object type in the role {0} was not found." },
            { "encounter.exception", "CWLAE0005I: An exception was encountered when the relationship service code was executing." },
            { "storedprocedure.inconsistent.parameters", "CWLAE0007E: The stored procedure {0} already exist, but its parameters are inconsistent with the current role definition." }, 

            
            // 100-170: Relationship service exceptions
            
            // Participant Exceptions
            { "instance.id.mult", "CWLAE0113E: More than one instance ID was found for the role {0} of the relationship {1} and the data {2}." },
            { "instance.id.not.found", "CWLAE0111E: The instance ID for the role {0} of the relationship {1} and the data {2} cannot be found." },
            { "instance.id.not.set", "CWLAE0135E: The instance ID in the {0} property of the {1} business object belonging to {2} role is not set." },
            { "key.attribute.not.set", "CWLAE0110E: The key attribute for the role {0} of the relationship {1} is not set." },
            { "participant.mult", "CWLAE0114E: More than one participant was found for the role {0} of relationship {1} and the instance ID {2}." },
            { "participant.not.found", "CWLAE0112E: No participant was found for the role {0} of the relationship {1} and the instance ID {2}." },
            { "no.participant.available.for.managed.role", "CWLAE0133E: No participant is available for a managed role {0}. It is invalid to add/create/delete/deactivate/retrieve participant for a managed role." },
            { "not.static.relationship", "CWLAE0109E: The relationship {0} is not static." },
            { "no.parent.found", "CWLAE0115E: no parent object found for \"{0}\" when retrieving the role parent object for child \"{1}\" in role \"{2}\"" },

            // Correlation Exceptions
            { "invalid.correlation.invocation.children.unequal", "CWLAE0126E: invalid correlation invocation - The numbers of existing source children, target children, and original target children are not equal" },
            { "invalid.correlation.invocation.composite.role", "CWLAE0123E: invalid correlation invocation - \"{0}\" was invoked with the simlpe role \"{1}\", but may only be used for composite roles." },
            { "invalid.correlation.invocation.from.composite.role", "CWLAE0124E: invalid correlation invocation - correlateFromComposite cannot be used for correlation going from the generic role to an application specific role." },
            { "invalid.correlation.invocation.inputBO.type", "CWLAE0129E: invalid correlation invocation - inputBO is neither of role type {0} nor of managed role type {1}, but instead of type {2}" },
            { "invalid.correlation.invocation.managed.role", "CWLAE0119E: invalid correlation invocation - the key attribute of the managed role \"{0}\" is not defined as a simple property of a business object." },
            { "invalid.correlation.invocation.no.annotations", "CWLAE0131E: invalid correlation invocation - the business object of type {0} is not part of a business graph that contains verb or change summary information." },
            { "invalid.correlation.invocation.no.child", "CWLAE0128E: invalid correlation invocation - no child was found when attempting to correlate a relationship spaning multiple BOs" },
            { "invalid.correlation.invocation.origBO", "CWLAE0127E: invalid correlation invocation - original input BO(s) may not be null or empty for service call responses or failures" },
            { "invalid.correlation.invocation.relationship", "CWLAE0121E: invalid correlation invocation - The relationship \"{0}\" is not an identity relationship." },
            { "invalid.correlation.invocation.roles", "CWLAE0120E: invalid correlation invocation - The source role \"{0}\" and target role \"{1}\" do not specify one managed and one application specific role." },
            { "invalid.correlation.invocation.simple.role", "CWLAE0122E: invalid correlation invocation - \"correlate\" was invoked with the composite role \"{0}\", but may only be used for simple roles." },
            { "invalid.correlation.invocation.to.composite.role", "CWLAE0125E: invalid correlation invocation - correlateToComposite cannot be used for correlation going from an application specific role to the generic role." },
            { "invalid.correlation.invocation.verb.change", "CWLAE0130E: invalid correlation invocation - verb does not match changes logged in change summary: {0} logged for {1} verb" },
            { "pattern.violation", "CWLAE0118E: Pattern violation detected for Role \"{0}\", Relationship \"{1}\", instanceId \"{2}\" - event delivery creation of a target application object no supported." },
            { "existing.instance.id.found", "CWLAE0116E: Existing instance ID found for the Role \"{0}\" of Relationship \"{1}\" and data \"{2}\"." },
            { "existing.part.found", "CWLAE0117E: Existing participant found for the Role \"{0}\" of Relationship \"{1}\" and value \"{2}\"." },
            { "property.not.found", "CWLAE0132E: property {0} not found in business object {1}" },
            { "invalid.key.attribute.value", "CWLAE0134E: Invalid key attribute value {0} with respect to the key attribute type {1}." },
            

            // File based Admin exceptions
            { "bo.type.not.expected", "CWLAE0434E: The business object is not the expected type {0}:{1}. It is the {2}:{3} type." },
            { "transform.failure", "CWLAE0432E: The transform from the {0} raw string to a raw object failed with the following exception: {1}" },
            { "unsupported.type.for.static.reln", "CWLAE0433E: The {0} value that is used in the {1} static lookup relationship and the {2} role is the {3} type, which is not supported." }, 
            { "neither.wps.nor.esb.is.enabled", "CWLAE0430E: Access to the relationship service WebSphere Common Configuration Model (WCCM) failed." }, 
            { "attribute.name.not.match", "CWLAE0431E: The {0} attribute name does not match the {1} key attribute that is defined in the {2} role." }, 


            // 400-499: Relationship service messages.
            { "orphan.role.found", "CWLAE0400W: The orphan role {0} was found. It will not be loaded." },
            { "relationship.aggregated", "CWLAE0401I: The relationship {0} was aggregated to the cache." },
            { "role.aggregated", "CWLAE0402I: The role {0} was aggregated to the relationship {1}." },
            { "duplicated.role", "CWLAE0403W: More than one instance of the role {0} was found in the relationship {1}." },
            { "duplicate.relationship.definitions", "CWLAE0406I: The relationship service cannot load relationship {0} from the URL {1} because the relationship is already loaded. This one will be ignored." },
            { "duplicate.role.definitions", "CWLAE0410I: The role {0} (URL {1}) refers to the relationship {2}, but in this relationship, a role exists with the same name. This role will be ignored." },
            { "duplicate.relationship.instances", "CWLAE0413W: The relationship instance object from the URL {0} refers to the relationship {1}, but an instance ID already exists." },
            { "key.attributes.too.long", "CWLAE0104W: The index on key attributes cannot be created. " },
            { "role.load.error", "CWLAE0407W: The role from the URL {0} cannot be loaded. The error is {1}." },
            { "role.without.relationship", "CWLAE0409W: The role {0} (URL {1}) refers to the nonexistent relationship {2}. This role will be ignored." },
            { "relationship.load.error", "CWLAE0405W: The relationship from the URL {0} cannot be loaded. The error is {1}." },
            { "empty.string.as.key.attribute", "CWLAE0102W: The value of the attribute {0} of the business object {1} is an empty string." },
            { "relationship.in.app.installed", "CWLAE0426I: Relationships in application \"{0}\" have been installed." },
            { "relationship.in.app.uninstalled", "CWLAE0425I: Relationships in application \"{0}\" have been uninstalled." },
            { "begin.to.load.all.relationships", "CWLAE0404I: All relationships and roles (.rel and .rol files) in this application are being loaded." }, 
            { "end.loading.all.relationships", "CWLAE0411I: All of the relationships and roles in this application have been loaded. " },
            { "relationship.instance.load.error", "CWLAE0408W: Relationship instances cannot be loaded from the URL {0}. The error is {1}." },
            { "relationship.instance.without.relationship", "CWLAE0412W: The relationship instance object from the URL {0} refers to the nonexistent relationship {1}. It will be ignored." },
            { "remove.jar.file", "CWLAE0424I: The .jar file {0} has been removed from the database."},
            
            { "file.url.is.null", "CWLAE0452W: The URL of the relationship instance file is null." }, 
            { "inconsistent.instance.id", "CWLAE0455W: Inconsistent instance ID in one relationship instance."}, 
            { "relationshipinstances.representlist.is.null", "CWLAE0451W: The list represented by the relationship instance is null." }, 
            { "relationshipinstance.not.found", "CWLAE0454W: The relationship instance was not found in the URL {0}." }, 
            { "relationshipinstance.file.is.invalid", "CWLAE0453W: The relationship instance file contains invalid objects." },
            { "recovery.cellwbi.file", "CWLAE0531I: You can recover the cell-wbi.xml file with cell-wbi.xml.bak." }, 

            
            // Relationship admin messages.
            { "app.is.loose.config", "CWLAE0422I: {0} is a loose application." }, 
            { "app.is.not.loose.config", "CWLAE0423I: {0} is not a loose application." }, 
            { "relationship.instance.populate.error", "CWLAE0416W: Instance data for the relationship {0} was not populated. The error is {1}." },  
            { "begin.to.create.runtime.schema", "CWLAE0414I: Runtime schemas for all of the loaded relationships and roles in this application are being created." }, 
            { "end.creating.runtime.schema", "CWLAE0415I: Schemas have been created for all of the loaded relationships and roles in this application." }, 
            { "db.view.dropping", "CWLAE0502I: Dropping the relationship runtime table view {0} from the database." },
            { "view.found", "CWLAE0501I: No view will be created this time because the view already exists in the database {0}." },
            { "view.not.found", "CWLAE0500I: The relationship runtime table view {0} does not exist in the database." }, 
            { "registering.a.view", "CWLAE0505I: Adding view meta data into RELN_VIEW_META_T table {0}." }, 
            { "unregistering.a.view", "CWLAE0504I: Deleting view meta data from RELN_VIEW_META_T table {0}." }, 
            { "db.view.creating", "CWLAE0503I: Creating relationship runtime table view from the database {0}." }, 
            { "db.schema.dropping", "CWLAE0421I: Deleting the relationship table schema {0} from the database." },
            { "db.schema.not.found", "CWLAE0420I: The relationship table schema {0} does not exist in the database." },
            { "relationship.not.found.in.application", "CWLAE0417W: The relationship {0} cannot be found for the application {1}."},
            { "role.not.found.in.application", "CWLAE0418W: The role {0} cannot be found for the application {1}." }, 
            { "write.access.file", "CWLAE0530W: The {0} file does not have write access." },
            { "create.relationship.schema.success", "CWLAE0532I: All relationships were created." },
            { "create.relationship.schema.failure", "CWLAE0533I: {0} relationships were not created because of schema-creation failure." }, 
            { "failed.create.file", "CWLAE0524W: The {0} file cannot be created." }, 
            { "successfully.create.file", "CWLAE0528I: The {0} file was created." }, 
            { "failed.upgrade.file", "CWLAE0525W: The {0} file cannot be upgraded with new content." }, 
            { "successfully.upgrade.file", "CWLAE0529I: The {0} file was upgraded." },
            { "failed.create.backupfile", "CWLAE0526W: The {0} backup file cannot be created." }, 
            { "failed.rename.file", "CWLAE0527W: The {0} file cannot be renamed to {1}." }, 
            { "grant.privilege.view", "CWLAE0523W: The view cannot be created." },

            { "drop.relationship.schema.begin", "CWLAE0534I: Beginning to remove the relationship database artifact for the {0} relationship." },
            { "drop.relationship.schema.end", "CWLAE0535I: Finished removing the database artifact for the {0} relationship." },
            { "drop.relationship.schema.noexist", "CWLAE0536E: The {0} relationship was not found on the server." },
            
            
            { "input.value.can.not.be.null", "CWLAE0520E: The input value for the role {0} may not be null." }, 
            { "invalid.instance.id", "CWLAE0521E: The input instance ID {1} is not valid for role {0}." },
            { "invalid.input.data.type", "CWLAE0522E: The input value {0} is of invalid types." },
            
            // Missing participant messages.
            { "missing.participant", "CWLAE0100I: No participant was found for the relationship {0}, the role {1}, and the values {2}." },
            { "leave.gboid.as.missing.participant", "CWLAE0106I: No participant was found for the relationship {0}, the role {1}, and the values {2}. The output GBOID will be left as it is." },
            { "create.missing.participant", "CWLAE0105W: No participant was found for the relationship {0}, the role {1}, and the values {2}. A new participant will be created by the relationship service." },
            { "unmatched.instance.id", "CWLAE0103W: A participant was created for relationship {0}, the role {1}, and the values {2}. The instance ID is {3}, but the expected ID is {4}." },
            { "relationship.def.not.found", "CWLAE0136E: Relationship definition {0} not found. Either the database is down or the relationship is not installed correctly." },
            { "missing.instance.id", "CWLAE0101I: No participant was found for the relationship {0}, the role {1}, and the instance ID {2}." },
            { "missing.part.with.instance.id", "CWLAE0107W: No participant with the instance ID {0} was found for the relationship {1} and the role {2}." },
            { "missing.part.with.value", "CWLAE0108W: No participant was found for the relationship {0}, the role {1}, and the values {2}." },
  
            // Relationship definition manager messages
            { "relmanager.instance.graph.invalid", "CWLAE0456E: The relationship instance business graph contains instances for more than one relationship." }, 
            { "relmanager.admin.context.null", "CWLAE0457E: Application directory for the relationship {0} is null." }
    };
}
