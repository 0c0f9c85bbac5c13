/*
 * Validates a project's relationship, role and relationship-instance files in two phases and
 * records problems as diagnostics. validateAll takes roles first, then relationships, then
 * instances. For roles and relationships, every file is first federated: it is read once and
 * counted in shared inherited maps, keyed by "namespace/name" strings. Each file is then parsed
 * again and its counts are checked, so duplicate and managed-role errors reflect every file
 * federated so far. The instance files are handled in a single pass by the inherited
 * federateValidateInstance.
 */
package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;

import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Project-level implementation of <code>FederatedValidator</code>. It applies
 * federated validation against a set of relationships, roles and
 * relationship instances such as those that make up a project.
 */
public class FederatedProjectValidator extends FederatedValidator implements
        ValidationConstants.InstanceData, ValidationConstants.FileExtention,
        ValidationConstants.ValidationRule, ValidationConstants.InstanceRule,
        ValidationConstants.Strings {

    public static final String COPYRIGHT = "\ufffd\ufffd Copyright Example Vendor 2004, 2011.";

    /**
     * Passed as the class name in every logInfo call in this class, next to the name of the
     * calling method.
     */
    public static final String LOG_CLASS_NAME = "FederatedProjectValidator"; //$NON-NLS-1$

    public static final String LOG_METHOD_NAME = null;

    /**
     * Creates a validator for the given resource set and project.
     * 
     * @param resourceSet
     *            {@link ResourceSet}
     * @param project
     *            {@link IProject}
     */
    public FederatedProjectValidator(ResourceSet resourceSet,
            IProject project) {
        // The resource set and project go to the superclass; the project is later read as the
        // inherited field used to turn each collection item into an IFile.
        super(resourceSet, project);
    }

    /*
     * @see FederatedValidator#validateAll(Object, Collection, Collection,
     * Collection)
     */
    public void validateAll(Object scope,
            Collection relColl,
            Collection roleColl,
            Collection riColl) {
        // validate all the roles first, then relationships, then instances
        if ((roleColl != null) && (!roleColl.isEmpty())) {
            // Roles are federated and checked before any file that appears only in relColl is
            // federated. So the managed-role and role-name counts read while checking roles
            // include role files, and any .rel files passed in roleColl, but not relationship
            // files passed only in relColl. A null or empty collection skips its phase entirely.
            validateAllRoles(roleColl);
        }

        if ((relColl != null) && (!relColl.isEmpty())) {
            validateAllRelationships(relColl);
        }

        if ((riColl != null) && (!riColl.isEmpty())) {
            validateAllInstances(riColl);
        }
    }

    /**
     * Validate a collection of Role resources.
     * 
     * @param roleCollection
     *            Collection of resource URLs or locations
     */
    private void validateAllRoles(Collection roleCollection) {
        // Holds only the files that resolved to an IFile, so the second loop checks exactly the
        // resources that went through federation.
        List federatedFiles = new ArrayList();
        for (Iterator it = roleCollection.iterator(); it.hasNext();) {
            Object item = it.next();
            IFile fileResource = null;
            // A URL item is resolved through the URL overload; any other item, such as a path
            // string, is resolved from its toString() form.
            if (item instanceof URL) {
                fileResource = Util.createIFile((URL) item, project);
            } else {
                fileResource = Util.createIFile(item.toString(), project);
            }
            // An item that resolves to null is neither federated nor checked, and produces no
            // diagnostic here.
            if (fileResource != null) {
                RelationshipLoggingUtils
                        .logInfo(LOG_CLASS_NAME,
                                "validateAllRoles", //$NON-NLS-1$
                                "validating role " + fileResource.getName()); //$NON-NLS-1$
                // Every file is federated before any is checked, so a count read by the check
                // covers all the files in the collection. Take two role files with the same
                // name under one relationship: both see a count of 2 and get the error.
                federateValidateRoleSchema(fileResource);
                federatedFiles.add(fileResource);
            }
        }
        // Runs only after the loop above has finished, so each check reads counts that include
        // every role file in the collection.
        for (Iterator it = federatedFiles.iterator(); it.hasNext();) {
            // do actual schema level validation
            checkRoleResource((IFile) it.next());
        }
    }

    /**
     * Validate a collection of Relationship resources.
     * 
     * @param relationshipCollection
     *            Collection of resource URLs or locations
     */
    private void validateAllRelationships(Collection relationshipCollection) {
        // Collects the resolved files so that checkRelationshipResource runs only after all of
        // them have added their counts.
        List federatedFiles = new ArrayList();
        for (Iterator it = relationshipCollection.iterator(); it.hasNext();) {
            Object item = it.next();
            IFile fileResource = null;
            if (item instanceof URL) {
                fileResource = Util.createIFile((URL) item, project);
            } else {
                fileResource = Util.createIFile(item.toString(), project);
            }
            if (fileResource != null) {
                RelationshipLoggingUtils
                        .logInfo(LOG_CLASS_NAME,
                                "validateAllRelationships", //$NON-NLS-1$
                                "validating relationship " + fileResource.getName()); //$NON-NLS-1$
                // This uses the same order as for roles: all files are federated first. Of two
                // relationship files with the same namespace and name, both are checked with a
                // count of 2, so both are reported as duplicates.
                federateValidateRelationshipSchema(fileResource);
                federatedFiles.add(fileResource);
            }
        }
        // Each check re-parses the file and compares its names against the totals gathered in the
        // first loop.
        for (Iterator it = federatedFiles.iterator(); it.hasNext();) {
            // do actual schema level validation
            checkRelationshipResource((IFile) it.next());
        }
    }

    /**
     * Validate a collection of RelationshipInstance resources.
     * 
     * @param instanceCollection
     *            Collection of resource URLs or locations
     */
    private void validateAllInstances(Collection instanceCollection) {
        // Instances get no separate check pass: each resolved file goes straight to
        // federateValidateInstance, in collection order.
        for (Iterator it = instanceCollection.iterator(); it.hasNext();) {
            Object item = it.next();
            IFile fileResource = null;
            if (item instanceof URL) {
                fileResource = Util.createIFile((URL) item, project);
            } else {
                fileResource = Util.createIFile(item.toString(), project);
            }
            if (fileResource != null) {
                federateValidateInstance(fileResource);
            }
        }
    }

    /**
     * Part of the federation process - collect data about relationships.
     * 
     * @param resource
     *            Resource of Relationship object
     */
    private void federateValidateRelationshipSchema(IFile resource) {

        // The key is the resource's toString() form. This list is also used by
        // federateValidateRoleSchema, so a file federated under either method is counted only once
        // across the whole run.
        if (relationshipResourceList.contains(resource.toString()) == true) {
            // resource has already been processed
            return;
        }
        // The resource is marked as processed before it is read, so even a file that yields no
        // object is not read again by either federate method.
        relationshipResourceList.add(resource.toString());

        // Collect the manageable objects from the resource.
        Object manageableObject = validateSchemaFile(resource);

        // When validateSchemaFile yields nothing, no counts are recorded for this file; an object
        // that is not a Relationship is ignored as well.
        if (manageableObject == null) {
            return;
        }
        if (manageableObject instanceof Relationship) {
            RelationshipLoggingUtils
                    .logInfo(LOG_CLASS_NAME,
                            "federateValidateRelationshipSchema", //$NON-NLS-1$
                            "object " + resource.getName() + " is a relationship"); //$NON-NLS-1$ //$NON-NLS-2$
            Relationship relationship = (Relationship) manageableObject;
            String reln_namespace = relationship.getTargetNamespace();
            String reln_name = relationship.getName();

            // Populate relationship name check up data.
            String relnName = reln_namespace + "/" + reln_name; //$NON-NLS-1$ 
            // Counts how many federated files declare each relationship key. For example, two
            // files with namespace "ns" and name "Cust" both map to "ns/Cust" and leave a count of
            // 2, which checkRelationshipResource reports as a duplicate.
            if (relationshipnameToTimes.containsKey(relnName) == true) {
                Integer intobj = (Integer) relationshipnameToTimes
                        .get(relnName);
                Integer integer = new Integer(intobj.intValue() + 1);
                relationshipnameToTimes.put(relnName, integer);
            } else {
                relationshipnameToTimes.put(relnName, new Integer(1));
            }
            // Populate role name check up data.
            EList roleList = relationship.getRole();
            // The size is read once and used both for the log message and for the loop bound
            // below.
            int roleNum = roleList.size();
            if (roleNum > 0) {
                RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME,
                        "federateValidateRelationshipSchema", //$NON-NLS-1$
                        "found " + roleNum + " roles in relationship " //$NON-NLS-1$ //$NON-NLS-2$
                                + resource.getName());
            } else {
                RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME,
                        "federateValidateRelationshipSchema", //$NON-NLS-1$
                        "not found " + roleNum + " roles in relationship " //$NON-NLS-1$ //$NON-NLS-2$
                                + resource.getName());
            }
            for (int i = 0; i < roleNum; i++) {
                RoleBase roleBase = (RoleBase) roleList.get(i);
                // Each managed role adds one to its relationship's managed-role total. Role files
                // that reference the same relationship key add to this same total in
                // federateValidateRoleSchema.
                if (roleBase.isManaged()) {
                    RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME,
                            "federateValidateRelationshipSchema", //$NON-NLS-1$
                            "Found managed role " //$NON-NLS-1$
                                    + roleBase.getName() + " for relationship " //$NON-NLS-1$
                                    + relnName);
                    // A missing entry starts the count at 1; otherwise a new Integer holding the
                    // old value plus one replaces it.
                    if (relationshipManagedRoleMap.get(relnName) == null) {
                        relationshipManagedRoleMap.put(relnName, new Integer(1));
                    } else {
                        Integer intobj = (Integer) relationshipManagedRoleMap
                                .get(relnName);
                        Integer integer = new Integer(intobj.intValue() + 1);
                        relationshipManagedRoleMap.put(relnName, integer);
                    }
                }
                String roleName = roleBase.getName();
                // Embedded roles are keyed with the relationship's namespace, not a namespace of
                // their own. A role "Src" in "ns/Cust" becomes "ns/Src", so it collides with a
                // role file only when that file's target namespace is also "ns".
                String namespace = reln_namespace + "/" + roleName; //$NON-NLS-1$ 
                // Role names are counted per relationship: the outer map goes from relationship
                // key to an inner map, and the inner map goes from role key to a count.
                Map allRoleNamesMap = (Map) relationshipnameToRolenames
                        .get(relnName);
                // The first role seen for a relationship creates its inner map with a count of 1.
                if (allRoleNamesMap == null) {
                    allRoleNamesMap = new HashMap();
                    allRoleNamesMap.put(namespace, new Integer(1));
                    relationshipnameToRolenames.put(relnName, allRoleNamesMap);
                } else {
                    if (!allRoleNamesMap.containsKey(namespace)) {
                        allRoleNamesMap.put(namespace, new Integer(1));
                    } else {
                        Integer intobj = (Integer) allRoleNamesMap
                                .get(namespace);
                        Integer integer = new Integer(intobj.intValue() + 1);
                        allRoleNamesMap.put(namespace, integer);
                    }
                }
            }
        }
    }

    /**
     * Part of the federation process - collect data about roles.
     * <p>
     * This collects the data used to ensure that a role name is unique under
     * one particular relationship scope.
     * </p>
     * 
     * @param resource
     *            Resource of Role object
     */
    private void federateValidateRoleSchema(IFile resource) {

        // A .rel file passed among the roles is federated as a relationship. That call adds the
        // file to the processed list, so the check just below returns at once and the file is
        // never counted as a role.
        if (resource.getFileExtension().equals("rel")) { //$NON-NLS-1$
            RelationshipLoggingUtils
                    .logInfo(LOG_CLASS_NAME,
                            "federateValidateRoleSchema", //$NON-NLS-1$
                            "resource " + resource.getName() + " is a relationship"); //$NON-NLS-1$ //$NON-NLS-2$
            federateValidateRelationshipSchema(resource);
        }

        // This is the same processed list used for relationships. A role file that was already
        // federated, or a .rel file handled just above, stops here.
        if (relationshipResourceList.contains(resource.toString()) == true) {
            // resource has already been processed
            return;
        }
        relationshipResourceList.add(resource.toString());

        // Collect the manageable objects from the resource.
        Object manageableObject = validateSchemaFile(resource);

        if (manageableObject == null) {
            return;
        }

        // Only Role objects are counted. Any other object that was read is ignored, though the
        // file stays marked as processed.
        if (manageableObject instanceof Role) {
            RelationshipLoggingUtils
                    .logInfo(LOG_CLASS_NAME,
                            "federateValidateRoleSchema", //$NON-NLS-1$
                            "object " + resource.getName() + " is a role"); //$NON-NLS-1$ //$NON-NLS-2$
            Role role = (Role) manageableObject;
            String role_namespace = role.getTargetNamespace();
            String role_name = role.getName();

            // The role key uses the role's own target namespace, unlike the embedded roles in
            // federateValidateRelationshipSchema, which use the relationship's namespace.
            String roleName = role_namespace + "/" + role_name; //$NON-NLS-1$ 
            // The role's relationship QName is split into its namespace URI and local part. They
            // are rejoined as "namespace/local" so the key matches the one
            // federateValidateRelationshipSchema builds from a Relationship's target namespace and
            // name.
            String rel_namespace = XMLTypeUtil.getQNameNamespaceURI(role
                    .getRelationship());
            String rel_name = XMLTypeUtil.getQNameLocalPart(role
                    .getRelationship());
            String relnName = rel_namespace + "/" + rel_name; //$NON-NLS-1$ 

            // Populate managed role name uniqueness data
            if (role.isManaged()) {
                RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME,
                        "federateValidateRoleSchema", //$NON-NLS-1$
                        "Found managed role " //$NON-NLS-1$
                                + role_name + " for relationship " //$NON-NLS-1$
                                + relnName);
                // A managed role in a role file adds to the same per-relationship total as managed
                // roles embedded in the relationship file. Two managed roles spread across files
                // therefore still give a total of 2.
                if (relationshipManagedRoleMap.get(relnName) == null) {
                    relationshipManagedRoleMap.put(relnName, new Integer(1));
                } else {
                    Integer intobj = (Integer) relationshipManagedRoleMap
                            .get(relnName);
                    Integer integer = new Integer(intobj.intValue() + 1);
                    relationshipManagedRoleMap.put(relnName, integer);
                }
            }

            // Populate role name uniqueness data
            Map allRoleNamesMap = (Map) relationshipnameToRolenames
                    .get(relnName);
            // The counting works as for embedded roles: a new inner map for the first role under
            // this relationship, otherwise add one to the count for this role key.
            if (allRoleNamesMap == null) {
                allRoleNamesMap = new HashMap();
                allRoleNamesMap.put(roleName, new Integer(1));
                relationshipnameToRolenames.put(relnName, allRoleNamesMap);
            } else {
                if (!allRoleNamesMap.containsKey(roleName)) {
                    allRoleNamesMap.put(roleName, new Integer(1));
                } else {
                    Integer intobj = (Integer) allRoleNamesMap.get(roleName);
                    Integer integer = new Integer(intobj.intValue() + 1);
                    allRoleNamesMap.put(roleName, integer);
                }
            }
        }
    }

    /**
     * Checks a relationship against the data collected from all resources.
     * <p>
     * This reports duplicate relationship names, duplicate role names and
     * misplaced or duplicated managed roles.
     * </p>
     * 
     * @param resource
     *            Resource of Relationship object
     */
    private void checkRelationshipResource(IFile resource) {
        // The file is parsed again instead of reusing the object from federation; a null result or
        // a non-Relationship object produces no diagnostics here.
        Object manageableObject = parseSchema(resource);

        if (manageableObject == null) {
            return;
        }

        if (manageableObject instanceof Relationship) {
            Relationship relationship = (Relationship) manageableObject;
            String reln_namespace = relationship.getTargetNamespace();
            String reln_name = relationship.getName();
            // When validateName returns false, none of the checks below run for this relationship,
            // and neither does validateManagedRole.
            boolean isValidName = validateName(reln_name, resource,
                    relationship);
            if (isValidName == false) {
                return;
            }
            String relnName = reln_namespace + "/" + reln_name; //$NON-NLS-1$ 
            // The same "namespace/name" key is rebuilt here, so the lookup finds the count that
            // federation stored for this relationship.
            Integer intobj = (Integer) relationshipnameToTimes.get(relnName);
            // Check for duplicate relationship name
            if ((intobj != null) && (intobj.intValue() > 1)) {
                // With a count above 1, every file declaring that key gets this error. The method
                // then returns, skipping role checks and validateManagedRole for a duplicated
                // relationship.
                String relationshipDisName = Util.transformRelationshipName(
                        reln_namespace, reln_name);
                String msgStr = ValidationPlugin
                        .getResourceString("RelnName_already_exist"); //$NON-NLS-1$
                String message = MessageFormat.format(msgStr,
                        new Object[] { relationshipDisName });
                RelationshipValidationDiagnostic rvd = new RelationshipValidationDiagnostic(
                        message, Diagnostic.ERROR, manageableObject);
                rvd.setResource(resource);
                diagnostics.add(rvd);
                return;
            }

            // Check the roles of the relationship
            EList roleList = relationship.getRole();
            // The identity and static flags are read once and apply to every role in the loop
            // below.
            boolean isIdentity = relationship.isIdentity();
            boolean isMapInverter = relationship.isStatic();
            // Each managed role is checked on its own. A relationship with two managed roles can
            // therefore receive the same message twice, once for each role.
            for (int i = 0; i < roleList.size(); i++) {
                RoleBase roleBase = (RoleBase) roleList.get(i);

                // managed role number
                if (roleBase.isManaged() == true) {
                    // a managed role is not allowed in a static relationship
                    if (isMapInverter) {
                        // A managed role in a static relationship is an error. The checks below
                        // still run, so the same role may also get the identity error or the
                        // non-identity warning.
                        String relationshipDisName = Util
                                .transformRelationshipName(reln_namespace,
                                        reln_name);
                        String msgStr = ValidationPlugin
                                .getResourceString("Mng_role_not_allowed"); //$NON-NLS-1$
                        String message = MessageFormat.format(msgStr,
                                new Object[] { relationshipDisName,
                                        roleBase.getName() });
                        RelationshipValidationDiagnostic rvd = new RelationshipValidationDiagnostic(
                                message, Diagnostic.ERROR, roleBase);
                        rvd.setResource(resource);
                        diagnostics.add(rvd);
                    }
                    // For identity relationships the total covers managed roles from this file and
                    // from role files that reference it. A count of 2 triggers the error, attached
                    // to each managed role of this relationship.
                    if (isIdentity == true) {
                        // an identity relationship may have only one managed role
                        intobj = (Integer) relationshipManagedRoleMap
                                .get(relnName);
                        // A missing entry means no managed role was counted for this key, and that
                        // case produces no error.
                        if ((intobj != null) && (intobj.intValue() > 1)) {
                            String relationshipDisName = Util
                                    .transformRelationshipName(reln_namespace,
                                            reln_name);
                            String msgStr = ValidationPlugin
                                    .getResourceString("Mng_role_already_defined"); //$NON-NLS-1$
                            String message = MessageFormat
                                    .format(msgStr,
                                            new Object[] { relationshipDisName });
                            RelationshipValidationDiagnostic rvd = new RelationshipValidationDiagnostic(
                                    message, Diagnostic.ERROR, roleBase);
                            rvd.setResource(resource);
                            diagnostics.add(rvd);
                        }
                    }
                    // not identity relationship
                    else {
                        // A managed role in a relationship that is not identity gets a warning
                        // rather than an error. The warning is given even when the static error
                        // above was also reported.
                        String relationshipDisName = Util
                                .transformRelationshipName(reln_namespace,
                                        reln_name);
                        String msgStr = ValidationPlugin
                                .getResourceString("Mng_role_not_useful"); //$NON-NLS-1$
                        String message = MessageFormat.format(msgStr,
                                new Object[] { relationshipDisName });
                        RelationshipValidationDiagnostic rvd = new RelationshipValidationDiagnostic(
                                message, Diagnostic.WARNING, roleBase);
                        rvd.setResource(resource);
                        diagnostics.add(rvd);
                    }
                }
                // role namespace
                String roleName = roleBase.getName();
                // The role key is rebuilt with the relationship's namespace, exactly as in
                // federation, so the lookup matches the stored count.
                String namespace = reln_namespace + "/" + roleName; //$NON-NLS-1$ 
                // check role duplication
                Map allRoleNamesMap = (Map) relationshipnameToRolenames
                        .get(relnName);
                // A relationship with no inner map had no roles counted during federation, so no
                // duplicate check applies.
                if (allRoleNamesMap != null) {
                    intobj = (Integer) allRoleNamesMap.get(namespace);
                    // A count above 1 means that the same role key appeared more than once among
                    // the roles counted under this relationship.
                    if ((intobj != null) && (intobj.intValue() > 1)) {
                        String roleDisName = Util
                                .transformRelationshipName(reln_namespace,
                                        roleName);
                        String msgStr = ValidationPlugin
                                .getResourceString("RoleName_already_exist"); //$NON-NLS-1$
                        String message = MessageFormat.format(msgStr,
                                new Object[] { roleDisName, roleName });
                        // This diagnostic is attached to the relationship object rather than to
                        // the role, unlike the managed-role diagnostics, which are attached to the
                        // role.
                        RelationshipValidationDiagnostic rvd = new RelationshipValidationDiagnostic(
                                message, Diagnostic.ERROR, manageableObject);
                        rvd.setResource(resource);
                        diagnostics.add(rvd);
                    }
                }
            }
            // validateManagedRole is reached only for relationships whose name passed validateName
            // and was not a duplicate.
            RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME,
                    "checkRelationshipResource", //$NON-NLS-1$
                    "invoking validateManagedRole with reln=" //$NON-NLS-1$
                            + relationship.getDisplayName() + ", resource=" //$NON-NLS-1$
                            + resource.getName());
            // Further check managed role against related relationship
            validateManagedRole(relationship, resource);
        }
    }

    /**
     * Checks a role against the data collected from all resources.
     * <p>
     * This reports misplaced or duplicated managed roles and duplicate role
     * names within the scope of the referenced relationship.
     * </p>
     * 
     * @param resource
     *            Resource of Role object
     */
    private void checkRoleResource(IFile resource) {
        // The file is parsed again. A .rel file from the role collection yields a Relationship,
        // fails the Role test below, and so gets no diagnostics here.
        Object manageableObject = parseSchema(resource);

        if (manageableObject == null) {
            return;
        }
        if (manageableObject instanceof Role) {
            Role role = (Role) manageableObject;
            String role_namespace = role.getTargetNamespace();
            String role_name = role.getName();
            // When the name check fails, the method returns, so neither the managed-role checks
            // nor the duplicate-name check run for this role.
            boolean isValidName = validateName(role_name, resource, role);
            if (isValidName == false) {
                return;
            }
            // The key uses the role's own namespace, matching how federateValidateRoleSchema
            // stored the role's count.
            String roleName = role_namespace + "/" + role_name; //$NON-NLS-1$

            // check role relationship reference.
            String reln_namespace = XMLTypeUtil.getQNameNamespaceURI(role
                    .getRelationship());
            String reln_name = XMLTypeUtil.getQNameLocalPart(role
                    .getRelationship());
            String relnNamespace = reln_namespace + "/" + reln_name; //$NON-NLS-1$
            // When the referenced relationship cannot be resolved, the managed-role checks are
            // skipped, but the duplicate-name check further down still runs.
            Relationship rel = RelationshipResolverUtil
                    .getRelationshipDefinition(role.getRelationship(), role);
            if (rel != null) {
                // Managed role of the referenced relationship:
                if (role.isManaged() == true) {
                    // The identity and static flags come from the resolved relationship, not from
                    // this role file.
                    boolean isIdentity = rel.isIdentity();
                    boolean isMapInverter = rel.isStatic();

                    // a managed role is not allowed in a static relationship
                    if (isMapInverter) {
                        String relationshipDisName = Util
                                .transformRelationshipName(reln_namespace,
                                        reln_name);
                        String msgStr = ValidationPlugin
                                .getResourceString("Mng_role_not_allowed"); //$NON-NLS-1$
                        String message = MessageFormat.format(msgStr,
                                new Object[] { relationshipDisName, role_name });
                        RelationshipValidationDiagnostic rvd = new RelationshipValidationDiagnostic(
                                message, Diagnostic.ERROR, manageableObject);
                        rvd.setResource(resource);
                        diagnostics.add(rvd);
                    }

                    // The total read here combines managed roles from this role file, from other
                    // role files and from the relationship file, under the same "namespace/name"
                    // key.
                    if (isIdentity == true) {
                        // an identity relationship may have only one managed role
                        Integer intobj = (Integer) relationshipManagedRoleMap
                                .get(relnNamespace);
                        // A null entry means no managed role was recorded for this relationship
                        // key during federation, so no error is raised.
                        if (intobj != null) {
                            if (intobj.intValue() > 1) {
                                String relationshipDisName = Util
                                        .transformRelationshipName(
                                                reln_namespace, reln_name);
                                String msgStr = ValidationPlugin
                                        .getResourceString("Mng_role_already_defined"); //$NON-NLS-1$
                                String message = MessageFormat
                                        .format(msgStr,
                                                new Object[] { relationshipDisName });
                                RelationshipValidationDiagnostic rvd = new RelationshipValidationDiagnostic(
                                        message, Diagnostic.ERROR,
                                        manageableObject);
                                rvd.setResource(resource);
                                diagnostics.add(rvd);
                            }
                        }
                    }
                    // not identity relationship
                    else {
                        // A managed role that references a relationship which is not identity gets
                        // a warning; a static relationship also gets the error above.
                        String relationshipDisName = Util
                                .transformRelationshipName(reln_namespace,
                                        reln_name);
                        String msgStr = ValidationPlugin
                                .getResourceString("Mng_role_not_useful"); //$NON-NLS-1$
                        String message = MessageFormat.format(msgStr,
                                new Object[] { relationshipDisName });
                        RelationshipValidationDiagnostic rvd = new RelationshipValidationDiagnostic(
                                message, Diagnostic.WARNING, manageableObject);
                        rvd.setResource(resource);
                        diagnostics.add(rvd);
                    }
                }
            }

            // check for duplicated role name under the same relationship scope
            Map allRoleNamesMap = (Map) relationshipnameToRolenames
                    .get(relnNamespace);
            // The inner map is looked up by the key of the referenced relationship; if no roles
            // were counted for that relationship, nothing is reported.
            if (allRoleNamesMap != null) {
                Integer intobj = (Integer) allRoleNamesMap.get(roleName);
                // For example, two role files with namespace "ns" and name "Src" that both
                // reference "ns/Cust" leave "ns/Src" at 2, and each of them is reported.
                if ((intobj != null) && (intobj.intValue() > 1)) {
                    String roleDisName = Util.transformRelationshipName(
                            role_namespace, role_name);
                    String msgStr = ValidationPlugin
                            .getResourceString("RoleName_already_exist"); //$NON-NLS-1$
                    String message = MessageFormat.format(msgStr,
                            new Object[] { roleDisName, role_name });
                    // Unlike the relationship check, this error is attached to the role object
                    // itself.
                    RelationshipValidationDiagnostic rvd = new RelationshipValidationDiagnostic(
                            message, Diagnostic.ERROR, manageableObject);
                    rvd.setResource(resource);
                    diagnostics.add(rvd);
                }
            }
        }
    }

}
