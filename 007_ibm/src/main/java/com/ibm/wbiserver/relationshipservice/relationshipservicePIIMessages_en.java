/*
 * English message catalogue for the relationship service, exposed through Java's standard
 * ResourceBundle lookup. Callers pass a symbolic key such as "missing.participant" and get back
 * the English text, which begins with a CWLAE identifier and carries numbered placeholders like
 * {0} and {1}. The class holds no logic of its own. ListResourceBundle calls getContents to obtain
 * the key/text pairs and answers getString or getObject from them. Because the class name ends in
 * the _en locale suffix, ResourceBundle.getBundle can pick it for an English locale when it is
 * given the base name without that suffix.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor (here the implicit one).
 * ResourceBundle.getBundle creates locale bundles reflectively, and it could not instantiate this
 * class otherwise. The class only supplies data: key lookup, caching and fallback to a parent
 * bundle are all done by ListResourceBundle.
 */
public class relationshipservicePIIMessages_en extends ListResourceBundle {

	/**
	 * This overrides the protected getContents of ListResourceBundle and widens it to public, so
	 * code outside the bundle machinery can call it directly. It hands out the shared static array
	 * itself rather than a copy. ListResourceBundle reads the pairs into its own lookup table the
	 * first time a key is requested, so later changes to the array would not reach lookups that
	 * have already loaded. The static field is initialised when the class is loaded, before any
	 * instance exists, so this method never returns null even though the field is declared below
	 * it.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Each row is a two-element pair: a String key first, then the message text.
	 * ListResourceBundle rejects a row whose key or value is null with a NullPointerException. If
	 * two rows share a key, the later row wins. The bundle returns the text unformatted, so the
	 * caller must supply the {n} arguments in the order the numbers give, not the order they
	 * appear in the sentence. For example, "invalid.instance.id" uses {1} before {0}, so argument
	 * 0 is the role and argument 1 is the instance ID. If the text is passed through
	 * java.text.MessageFormat, a single apostrophe would start a quoted section. That is why the
	 * texts avoid apostrophes and write embedded double quotes as \".
	 */
	private static final Object[][] resources = new Object[][] {
		{"missing.instance.id", "CWLAE0101I: No participant was found for the relationship {0}, the role {1}, and the instance ID {2}."},
		{"missing.participant","CWLAE0100I: No participant was found for the relationship {0}, the role {1}, and the values {2}."},
		{"empty.string.as.key.attribute","CWLAE0102W: The value of the attribute {0} of the business object {1} is an empty string."},
		{"key.attributes.too.long","CWLAE0104W: The index on key attributes cannot be created. "},
		{"unmatched.instance.id","CWLAE0103W: A participant was created for relationship {0}, the role {1}, and the values {2}. The instance ID is {3}, but the expected ID is {4}."},
		{"missing.part.with.instance.id","CWLAE0107W: No participant with the instance ID {0} was found for the relationship {1} and the role {2}."},
		{"missing.part.with.value","CWLAE0108W: No participant was found for the relationship {0}, the role {1}, and the values {2}."},
		{"leave.gboid.as.missing.participant","CWLAE0106I: No participant was found for the relationship {0}, the role {1}, and the values {2}. The output GBOID will be left as it is."},
		
		{"create.missing.participant","CWLAE0105W: No participant was found for the relationship {0}, the role {1}, and the values {2}. A new participant will be created by the relationship service."},
		
		{"not.static.relationship","CWLAE0109E: The relationship {0} is not static."},
		{"key.attribute.not.set","CWLAE0110E: The key attribute for the role {0} of the relationship {1} is not set."},
		{"instance.id.not.found","CWLAE0111E: The instance ID for the role {0} of the relationship {1} and the data {2} cannot be found."},
		{"participant.not.found","CWLAE0112E: No participant was found for the role {0} of the relationship {1} and the instance ID {2}."},
		{"instance.id.mult","CWLAE0113E: More than one instance ID was found for the role {0} of the relationship {1} and the data {2}."},
		{"participant.mult","CWLAE0114E: More than one participant was found for the role {0} of relationship {1} and the instance ID {2}."},
		{"no.parent.found","CWLAE0115E: no parent object found for \"{0}\" when retrieving the role parent object for child \"{1}\" in role \"{2}\""},
		{"existing.instance.id.found","CWLAE0116E: Existing instance ID found for the Role \"{0}\" of Relationship \"{1}\" and data \"{2}\"."},
		{"existing.part.found","CWLAE0117E: Existing participant found for the Role \"{0}\" of Relationship \"{1}\" and value \"{2}\"."},
		{"pattern.violation","CWLAE0118E: Pattern violation detected for Role \"{0}\", Relationship \"{1}\", instanceId \"{2}\" - event delivery creation of a target application object no supported."},
		{"invalid.correlation.invocation.managed.role","CWLAE0119E: invalid correlation invocation - the key attribute of the managed role \"{0}\" is not defined as a simple property of a business object."},
		{"invalid.correlation.invocation.roles","CWLAE0120E: invalid correlation invocation - The source role \"{0}\" and target role \"{1}\" do not specify one managed and one application specific role."},
		{"invalid.correlation.invocation.relationship","CWLAE0121E: invalid correlation invocation - The relationship \"{0}\" is not an identity relationship."},
		{"invalid.correlation.invocation.simple.role","CWLAE0122E: invalid correlation invocation - \"correlate\" was invoked with the composite role \"{0}\", but may only be used for simple roles."},
		{"invalid.correlation.invocation.composite.role","CWLAE0123E: invalid correlation invocation - \"{0}\" was invoked with the simlpe role \"{1}\", but may only be used for composite roles."},
		{"invalid.correlation.invocation.from.composite.role","CWLAE0124E: invalid correlation invocation - correlateFromComposite cannot be used for correlation going from the generic role to an application specific role."},
		{"invalid.correlation.invocation.to.composite.role","CWLAE0125E: invalid correlation invocation - correlateToComposite cannot be used for correlation going from an application specific role to the generic role."},
		{"invalid.correlation.invocation.children.unequal","CWLAE0126E: invalid correlation invocation - The numbers of existing source children, target children, and original target children are not equal"},
		{"invalid.correlation.invocation.origBO","CWLAE0127E: invalid correlation invocation - original input BO(s) may not be null or empty for service call responses or failures"},
		{"invalid.correlation.invocation.no.child","CWLAE0128E: invalid correlation invocation - no child was found when attempting to correlate a relationship spaning multiple BOs"},
		{"invalid.correlation.invocation.inputBO.type","CWLAE0129E: invalid correlation invocation - inputBO is neither of role type {0} nor of managed role type {1}, but instead of type {2}"},
		{"invalid.correlation.invocation.verb.change","CWLAE0130E: invalid correlation invocation - verb does not match changes logged in change summary: {0} logged for {1} verb"},
		{"invalid.correlation.invocation.no.annotations","CWLAE0131E: invalid correlation invocation - the business object of type {0} is not part of a business graph that contains verb or change summary information."},
		{"property.not.found","CWLAE0132E: property {0} not found in business object {1}"},
		{"no.participant.available.for.managed.role","CWLAE0133E: No participant is available for a managed role {0}. It is invalid to add/create/delete/deactivate/retrieve participant for a managed role."},
		{"invalid.key.attribute.value","CWLAE0134E: Invalid key attribute value {0} with respect to the key attribute type {1}."},
		{"instance.id.not.set","CWLAE0135E: The instance ID in the {0} property of the {1} business object belonging to {2} role is not set."},
		{"relationship.def.not.found","CWLAE0136E: Relationship definition {0} not found. Either the database is down or the relationship is not installed correctly."},
		
		{"neither.wps.nor.esb.is.enabled","CWLAE0430E: Access to the relationship service WebSphere Common Configuration Model (WCCM) failed."},
		{"attribute.name.not.match","CWLAE0431E: The {0} attribute name does not match the {1} key attribute that is defined in the {2} role."},
		{"transform.failure","CWLAE0432E: The transform from the {0} raw string to a raw object failed with the following exception: {1}"},
		{"unsupported.type.for.static.reln","CWLAE0433E: The {0} value that is used in the {1} static lookup relationship and the {2} role is the {3} type, which is not supported."},
		{"bo.type.not.expected","CWLAE0434E: The business object is not the expected type {0}:{1}. It is the {2}:{3} type."},
		
		{"orphan.role.found", "CWLAE0400W: The orphan role {0} was found. It will not be loaded."},
		{"relationship.aggregated", "CWLAE0401I: The relationship {0} was aggregated to the cache."},
		{"role.aggregated", "CWLAE0402I: The role {0} was aggregated to the relationship {1}."},
		{"duplicated.role", "CWLAE0403W: More than one instance of the role {0} was found in the relationship {1}."},
		{"begin.to.load.all.relationships", "CWLAE0404I: All relationships and roles (.rel and .rol files) in this application are being loaded."},
		{"duplicate.relationship.definitions", "CWLAE0406I: The relationship service cannot load relationship {0} from the URL {1} because the relationship is already loaded. This one will be ignored."},
		{"relationship.load.error", "CWLAE0405W: The relationship from the URL {0} cannot be loaded. The error is {1}."},
		{"duplicate.relationship.instances", "CWLAE0413W: The relationship instance object from the URL {0} refers to the relationship {1}, but an instance ID already exists."},
		{"relationship.instance.without.relationship", "CWLAE0412W: The relationship instance object from the URL {0} refers to the nonexistent relationship {1}. It will be ignored."},
		{"role.load.error", "CWLAE0407W: The role from the URL {0} cannot be loaded. The error is {1}."},
		{"duplicate.role.definitions", "CWLAE0410I: The role {0} (URL {1}) refers to the relationship {2}, but in this relationship, a role exists with the same name. This role will be ignored."},
		{"role.without.relationship", "CWLAE0409W: The role {0} (URL {1}) refers to the nonexistent relationship {2}. This role will be ignored."},
		{"end.loading.all.relationships", "CWLAE0411I: All of the relationships and roles in this application have been loaded. "},
		
		{"begin.to.create.runtime.schema", "CWLAE0414I: Runtime schemas for all of the loaded relationships and roles in this application are being created."},
		{"end.creating.runtime.schema", "CWLAE0415I: Schemas have been created for all of the loaded relationships and roles in this application."},
		{"relationship.instance.populate.error", "CWLAE0416W: Instance data for the relationship {0} was not populated. The error is {1}."},
		{"relationship.not.found.in.application", "CWLAE0417W: The relationship {0} cannot be found for the application {1}."},
		{"role.not.found.in.application", "CWLAE0418W: The role {0} cannot be found for the application {1}."},
		{"db.schema.not.found", "CWLAE0420I: The relationship table schema {0} does not exist in the database."},
		{"db.schema.dropping", "CWLAE0421I: Deleting the relationship table schema {0} from the database."},
		{"remove.jar.file","CWLAE0424I: The .jar file {0} has been removed from the database."},
				
		
		{"encounter.exception", "CWLAE0005I: An exception was encountered when the relationship service code was executing."},
		{"relationship.instance.load.error", "CWLAE0408W: Relationship instances cannot be loaded from the URL {0}. The error is {1}."},
		{"relationship.in.app.uninstalled", "CWLAE0425I: Relationships in application \"{0}\" have been uninstalled."},
		{"relationship.in.app.installed", "CWLAE0426I: Relationships in application \"{0}\" have been installed."},
		
		{"relationship.metadata.not.found",	"CWLAE0000E: The relationship definition {0} was not found."},
		{"role.metadata.not.found",	"CWLAE0001E: The role definition {0} was not found."},
		{"db.view.dropping", "CWLAE0502I: Dropping the relationship runtime table view {0} from the database."},
		{"db.view.creating", "CWLAE0503I: Creating relationship runtime table view from the database {0}."},
		{"role.object.type.not.found", "CWLAE0006E: The role object type in the role {0} was not found."},
		{"relmanager.admin.context.null", "CWLAE0457E: Application directory for the relationship {0} is null."},		
		{"app.is.loose.config",	"CWLAE0422I: {0} is a loose application."},
		{"app.is.not.loose.config", "CWLAE0423I: {0} is not a loose application."},		
		
		{"unregistering.a.view", "CWLAE0504I: Deleting view meta data from RELN_VIEW_META_T table {0}."},
		{"registering.a.view",	"CWLAE0505I: Adding view meta data into RELN_VIEW_META_T table {0}."},
		
		{"storedprocedure.inconsistent.parameters",	"CWLAE0007E: The stored procedure {0} already exist, but its parameters are inconsistent with the current role definition."},
		
		{"view.found", "CWLAE0501I: No view will be created this time because the view already exists in the database {0}."},
		{"view.not.found", "CWLAE0500I: The relationship runtime table view {0} does not exist in the database."},
		
		{"input.value.can.not.be.null",	"CWLAE0520E: The input value for the role {0} may not be null."},
		{"invalid.instance.id", "CWLAE0521E: The input instance ID {1} is not valid for role {0}."},
		{"invalid.input.data.type",	"CWLAE0522E: The input value {0} is of invalid types."},
		
		{"grant.privilege.view", "CWLAE0523W: The view cannot be created."},	
		
		{"file.url.is.null", "CWLAE0452W: The URL of the relationship instance file is null."},
		{"relationshipinstance.not.found", "CWLAE0454W: The relationship instance was not found in the URL {0}."},
		{"relationshipinstance.file.is.invalid", "CWLAE0453W: The relationship instance file contains invalid objects."},
		{"relationshipinstances.representlist.is.null", "CWLAE0451W: The list represented by the relationship instance is null."},
		{"relmanager.instance.graph.invalid", "CWLAE0456E: The relationship instance business graph contains instances for more than one relationship."},	
		{"inconsistent.instance.id", "CWLAE0455W: Inconsistent instance ID in one relationship instance."},
		
		{"failed.create.file", "CWLAE0524W: The {0} file cannot be created."},
		{"failed.upgrade.file", "CWLAE0525W: The {0} file cannot be upgraded with new content."},
		{"failed.create.backupfile", "CWLAE0526W: The {0} backup file cannot be created."},
		{"failed.rename.file", "CWLAE0527W: The {0} file cannot be renamed to {1}."},
		{"successfully.create.file", "CWLAE0528I: The {0} file was created."},
		{"successfully.upgrade.file", "CWLAE0529I: The {0} file was upgraded."},
		{"recovery.cellwbi.file", "CWLAE0531I: You can recover the cell-wbi.xml file with cell-wbi.xml.bak."},
		{"write.access.file", "CWLAE0530W: The {0} file does not have write access."},
        
        { "create.relationship.schema.failure", "CWLAE0533I: {0} relationships were not created because of schema-creation failure." },
        { "create.relationship.schema.success", "CWLAE0532I: All relationships were created." },
        { "drop.relationship.schema.begin", "CWLAE0534I: Beginning to remove the relationship database artifact for the {0} relationship." },
        { "drop.relationship.schema.end", "CWLAE0535I: Finished removing the database artifact for the {0} relationship." },
        { "drop.relationship.schema.noexist", "CWLAE0536E: The {0} relationship was not found on the server." }
	};

}
