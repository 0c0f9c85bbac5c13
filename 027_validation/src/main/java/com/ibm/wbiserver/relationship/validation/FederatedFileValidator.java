/*
 * Validates relationship definition files, role definition files and instance files, adding each
 * problem found as a diagnostic to the list inherited from the superclass. Files with the ri
 * extension go to instance validation. Any other file is first schema-validated. Next, the
 * definitions of its related files are recorded into the inherited relationship list, role map and
 * managed-role map, and only then is the file itself checked against those tables. Relationship
 * files are checked for duplicate names, managed-role rules and duplicate roles. Role files first
 * trigger revalidation of the other rel files that define their relationship, then get the same
 * checks. Nothing in this class clears the tables, so their state carries across files and calls.
 */
package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wsspi.al.ArtifactLoader;

import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Implementing the constant interfaces lets their constants be used unqualified. The tables and
 * diagnostics list it fills are inherited from FederatedValidator, so one instance keeps adding to
 * them for every file it validates.
 */
public class FederatedFileValidator
        extends FederatedValidator
        implements
            ValidationConstants.InstanceData,
            ValidationConstants.FileExtention,
            ValidationConstants.ValidationRule,
            ValidationConstants.InstanceRule,
            ValidationConstants.Strings
{
    public static final String COPYRIGHT = "\ufffd\ufffd Copyright Example Vendor 2004, 2011.";
    /**
     * Class name passed to the logging call made before the managed-role check.
     */
    public static final String LOG_CLASS_NAME = "FederatedFileValidator";

    /**
     * The resource set is passed to the superclass, and role checks later use it to load related
     * rel files.
     */
    public FederatedFileValidator(ResourceSet resourceSet)
    {
        super(resourceSet);        
    }
    
    // This method will validate the relationship/role/instance definition file(s).
    public void validateFile(IFile schemaFile)
    {
        // The extension test ignores case, so ri and RI both go to instance validation; every
        // other extension takes the full schema path.
        if ((schemaFile.getFileExtension()).equalsIgnoreCase("ri"))
        {
            validateInstanceFile(schemaFile);
        }
        else
            fullValidateSchemaFile(schemaFile);
    }
   
    
    /**
     * Checks one parsed relationship against the inherited tables and updates them as it goes.
     * Every key is namespace, slash, name, so the same name in two namespaces does not collide.
     */
    private void federateValidateRelationshipFile(Object schemaBean, IFile schemaFile) 
    {
        Relationship relationship = (Relationship) schemaBean;
        String targetNamespace = relationship.getTargetNamespace();
        String relnName = relationship.getName();
        
        // An invalid name stops everything below for this relationship, including the role loop
        // and the managed-role check.
        if (!validateName(relnName, schemaFile, relationship)) {
            return;
        }
        
        // For example, namespace urn:a and name Cust give the key urn:a/Cust.
        String rlnTargetName = targetNamespace + "/" + relnName;

        // A key already in the list means another definition of this relationship was recorded. It
        // is reported and the method returns, so its roles are neither checked nor recorded.
        // Otherwise the key is added, so a later file with the same key gets flagged.
        if (relationshipList.contains(rlnTargetName)) 
        {
        	// The transformed name is used only for the message text; the table keys keep the full
        	// namespace.
        	String relnName_noURI = Util.transformRelationshipName(targetNamespace,
        			relnName);
        	
            String msg = MessageFormat.format(ValidationPlugin
                            .getResourceString("RelnName_already_exist"),
                            new Object[] { relnName_noURI });
            
            // The diagnostic points at the relationship bean, and setResource ties it to the file
            // being validated.
            RelationshipValidationDiagnostic validationDiagnostic = new RelationshipValidationDiagnostic(
                    msg, 4, schemaBean);
            validationDiagnostic.setResource(schemaFile);
            diagnostics.add(validationDiagnostic);        	
            return;
        }
        else
        	relationshipList.add(rlnTargetName);

        EList roleList = relationship.getRole();
        boolean identity = relationship.isIdentity();
        boolean rlnStatic = relationship.isStatic();

        // Each role is checked on its own; one role can produce several diagnostics, and a report
        // never stops the loop.
        int size = roleList.size();
        for (int k = 0; k < size; k++)
        {
            RoleBase rb = (RoleBase) roleList.get(k);
         
            //If role is managed, then we need to make sure that there's only one
            // managed role per relationship.
            if (rb.isManaged()) {
            	// A static relationship reports the managed role but still falls through to the
            	// identity test. A static non-identity relationship therefore gets both this
            	// report and the level 2 notice below.
            	if (rlnStatic) {
                    //Managed role is not allowed in static relationship
                	String relnName_noURI = Util.transformRelationshipName(
                			targetNamespace,
                			relnName);
                	
                    String msg = MessageFormat.format(ValidationPlugin
                                    .getResourceString("Mng_role_not_allowed"),
                                    new Object[] { 
                    		               relnName_noURI, 
                    		               rb.getName() });
                    
                    RelationshipValidationDiagnostic validationDiagnostic = new RelationshipValidationDiagnostic(
                            msg, 4, rb);
                    validationDiagnostic.setResource(schemaFile);
                    diagnostics.add(validationDiagnostic);
            	}
            	
            	if (identity) {
                    // An entry here means a managed role was already seen for this key, whether
                    // from an earlier role in this loop, from processFileList or from a role file.
                    // Two managed roles in one identity relationship give one report, for the
                    // second.
                    if (relationshipManagedRoleMap.get(rlnTargetName) != null) {
                        //Multiple managed role is not allowed in relationship
                    	String relnName_noURI = Util.transformRelationshipName(
                    			targetNamespace,
                    			relnName);
                    	
                        String msg = MessageFormat.format(ValidationPlugin
                                        .getResourceString("Mng_role_already_defined"),
                                        new Object[] { 
                        		               relnName_noURI });
                        
                        RelationshipValidationDiagnostic validationDiagnostic = new RelationshipValidationDiagnostic(
                                msg, 4, rb);
                        validationDiagnostic.setResource(schemaFile);
                        diagnostics.add(validationDiagnostic);
                    }
                    else
                        relationshipManagedRoleMap.put(rlnTargetName,
                                new Integer(1));
                }
            	else {
                    //Managed role should only be used in identity relationship
                	String relnName_noURI = Util.transformRelationshipName(
                			targetNamespace,
                			relnName);
                	
                    // A non-identity relationship gets a level 2 report rather than the 4 used for
                    // the other cases, and nothing is put in the managed-role map.
                    String msg = MessageFormat.format(ValidationPlugin
                                    .getResourceString("Mng_role_not_useful"),
                                    new Object[] { 
                    		               relnName_noURI });
                    
                    RelationshipValidationDiagnostic validationDiagnostic = new RelationshipValidationDiagnostic(
                            msg, 2, rb);
                    validationDiagnostic.setResource(schemaFile);
                    diagnostics.add(validationDiagnostic);
            	}
            }
            
            String roleName = rb.getName();
            // Inline role keys use the relationship's namespace. A role file's key uses the role's
            // own target namespace, so the two match only when those namespaces agree.
            String roleTargetName = targetNamespace + "/" + roleName;
            
            // The map holds, for each relationship key, the list of role keys seen so far; the
            // first role creates the list.
            List calleeRoles = (List)relationshipMap.get(rlnTargetName);
            if (calleeRoles == null) 
            {
                List calleeRoleList = new ArrayList();
                calleeRoleList.add(roleTargetName);
                relationshipMap.put(rlnTargetName, calleeRoleList);
            }
            else if (calleeRoles.contains(roleTargetName))
            { // The roleTargetName is not unique within the relationship
                // definition.
                // Report the error
            	String relnName_noURI = Util.transformRelationshipName(
            			targetNamespace,
            			relnName);
            	
                // A role key already in the list is reported and not added again, so a name used
                // three times gives two reports.
                String msg = MessageFormat.format(ValidationPlugin
                                .getResourceString("RoleName_already_exist"),
                                new Object[] { relnName_noURI, roleName });
            	
                RelationshipValidationDiagnostic validationDiagnostic = new RelationshipValidationDiagnostic(
                        msg, 4, rb);
                validationDiagnostic.setResource(schemaFile);
                diagnostics.add(validationDiagnostic);

            } // End of (calleeRoles.contains(roleTargetName))
            else
                calleeRoles.add(roleTargetName);
        } // End of for loop
        
        //Verify that the rln is valid if it is managed by another rel
        RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "federateValidateRelationshipFile",
				"Invoking validateManagedRole with reln=" + relationship.getDisplayName() + ", resource=" + schemaFile.getName());
        // Runs after the role loop, so the tables already include this relationship's roles when
        // it is called.
        validateManagedRole(relationship, schemaFile);
        
    } //End of method

    
    // This method will validate a role definition. It does the checking 
    // against an individual role definition. It also updates the internal 
    // tables used for further validation against the relationship itself and also the
    // instance file(s).
    private void federateValidateRoleFile(Object schemaBean, IFile schemaFile) {
        // Checks one role file. The relationship key is built from the role's relationship QName,
        // split into namespace and local part, while the role key uses the role's own target
        // namespace. When the relationship cannot be resolved, rln is null; the managed-role
        // checks are then skipped, but the role is still recorded.
        Role role = (Role) schemaBean;
        String targetNamespace = role.getTargetNamespace();
        String roleName = role.getName();
        String roleTargetName;
    
        // An invalid name returns before any revalidation or table update.
        if (!validateName(roleName, schemaFile, role)) {
            return;
        }
       
        roleTargetName = targetNamespace + "/" + roleName;
        String rlnNamespace = XMLTypeUtil.getQNameNamespaceURI(role.getRelationship());
        String rlnName = XMLTypeUtil.getQNameLocalPart(role.getRelationship());
        String rlnTargetName = rlnNamespace + "/" + rlnName;
        
        // Now find the relationship that contains the role definition and
        // validate the managed role cardinality
        Relationship rln = RelationshipResolverUtil.getRelationshipDefinition(role
                   .getRelationship(), role);
        
        List roleRefList = new ArrayList();
        
        // -------------------------------------------------------------------
        // Revalidate the other relationship files in the project that define
        // the referenced relationship
        // -------------------------------------------------------------------
        IProject iproject = schemaFile.getProject(); 
        ArtifactLoader al = ArtifactLoader.INSTANCE;
        // Asks the loader for every rel artifact in the relationship's namespace within this
        // project. The loop then keeps only those defining a relationship of the same name. A null
        // result skips revalidation.
        Collection urls = al.queryURLs("rel", rlnNamespace, iproject);
        if (urls != null) 
        {
            Iterator iterator = urls.iterator();
            while (iterator.hasNext()) 
            {
                Object relRefObject = iterator.next();
                IFile relRef = null;
                // Entries may be URLs or other objects; non-URL entries are turned into files
                // through their string form.
                if (relRefObject instanceof URL)
                    relRef = Util.createIFile((URL)relRefObject, iproject);
                else
                    relRef = Util.createIFile(relRefObject.toString(), iproject);
                
                // Make sure we don't check itself.
                if (relRef != null 
                        && !(relRef.toString().equalsIgnoreCase(schemaFile.toString()))) 
                {
                    // Reached only for a non-null file whose string form differs, ignoring case,
                    // from the role file's.
                    Relationship relatedRln = null;
                    try
                    {
                    	URI uri = URI.createPlatformResourceURI(relRef.getFullPath().toString());
                    	// Loading through the shared resource set with load set to true reuses a
                    	// resource already in the set or reads it in.
                    	Resource relatedResource = resourceSet.getResource(uri, true); 
                        // Only an extension ending in rel is read as a DocumentRoot, using the
                        // first root object; any other file leaves relatedRln null.
                        if (relRef.getFileExtension().endsWith("rel")) 
                        {
                            DocumentRoot root = (DocumentRoot)relatedResource.getContents().get(0);
                            relatedRln = root.getRelationship();
                        }
                    }
                    catch(Exception ex)
                    {
                        // Any failure while loading or casting skips to the next file, so one
                        // unreadable file does not stop the rest.
                        continue;
                    }
                    
                    // Make sure the relationship name and target namespace are identical.
                    if(relatedRln!=null 
                            && relatedRln.getName().equals(rlnName) 
                            && relatedRln.getTargetNamespace().equals(rlnNamespace)) 
                    {	
                        // Each other rel file defining the same namespace and name is validated
                        // again through a fresh Command that shares this resource set.
                        Command command = new Command();
                        command.validateRelationshipFile(relRef, resourceSet);
                    } 
                }
            } // End of while
        } 
        
        // -------------------------------------------------------------------
        // Make sure there is at most one managed role for an identity
        // relationship
        // ---------------------------------------------------------------------
        if (rln != null && role.isManaged()) {
            // These flags come from the resolved relationship, not the role. As in the
            // relationship path, the static report does not stop the identity test, so a static
            // non-identity relationship yields both reports.
            boolean rlnIdentity = rln.isIdentity();
            boolean rlnStatic = rln.isStatic();
            
            if (rlnStatic)
            {
                //Managed role is not allowed in static relationship
            	String relNoUri = Util.transformRelationshipName(
            			rlnNamespace,
            			rlnName);
            	
                String msg = MessageFormat.format(ValidationPlugin
                                .getResourceString("Mng_role_not_allowed"),
                                new Object[] { relNoUri, roleName });
                    
                RelationshipValidationDiagnostic validationDiagnostic = new RelationshipValidationDiagnostic(
                        msg, 4, schemaBean);
                validationDiagnostic.setResource(schemaFile);
                diagnostics.add(validationDiagnostic);
                
            }
            if (rlnIdentity) {
                // The key may already have been set by processFileList from related files, by an
                // earlier role file or by a relationship file.
                if (relationshipManagedRoleMap.get(rlnTargetName) != null) {
                    //Multiple managed role is not allowed in relationship
                	String relNoUri = Util.transformRelationshipName(
                			rlnNamespace,
                			rlnName);
                	
                    String msg = MessageFormat.format(ValidationPlugin
                            .getResourceString("Mng_role_already_defined"),
                            new Object[] { relNoUri });
                    RelationshipValidationDiagnostic validationDiagnostic = new RelationshipValidationDiagnostic(
                            msg, 4, schemaBean);
                    validationDiagnostic.setResource(schemaFile);
                    diagnostics.add(validationDiagnostic);
                }
                else
                    relationshipManagedRoleMap.put(rlnTargetName,
                            new Integer(1));
            }
            else {
                //Managed role should only be used in identity relationship
            	String relNoUri = Util.transformRelationshipName(
            			rlnNamespace,
            			rlnName);
            	
                // Same level 2 notice as in the relationship path; the map is left unchanged.
                String msg = MessageFormat.format(ValidationPlugin
                        .getResourceString("Mng_role_not_useful"),
                        new Object[] { relNoUri});
                RelationshipValidationDiagnostic validationDiagnostic = new RelationshipValidationDiagnostic(
                        msg, 2, schemaBean);
                validationDiagnostic.setResource(schemaFile);
                diagnostics.add(validationDiagnostic);
            }
            
        } // End of if (rln != null) {

        // Find out the roles already recorded for the relationship
        List calleeRoleList = (List) relationshipMap.get(rlnTargetName);
        // Runs whether or not rln resolved, so role keys from role files and from inline roles
        // collect under the same relationship key.
        if (calleeRoleList == null) 
        {
            List calleeRoles = new ArrayList();
            calleeRoles.add(roleTargetName);
            relationshipMap.put(rlnTargetName, calleeRoles);
        }
        else if (calleeRoleList.contains(roleTargetName))
        { // The roleName is not unique within the relationship definition.
            // Report the error
        	String relnName_noURI = Util.transformRelationshipName(
        			rlnNamespace,
        			rlnName);
        	
            // A role key already under this relationship is reported; the list is not changed.
            String msg = MessageFormat.format(ValidationPlugin
                            .getResourceString("RoleName_already_exist"),
                            new Object[] { relnName_noURI, roleName });
            
            RelationshipValidationDiagnostic validationDiagnostic = new RelationshipValidationDiagnostic(
                    msg, 4, schemaBean);
            validationDiagnostic.setResource(schemaFile);
            diagnostics.add(validationDiagnostic);

        } // End of (calleeRoles.contains(roleName))
        else
            calleeRoleList.add(roleTargetName);
        
    } // End of Roles(role)

    // This method is invoked for further parsing after encountering the bean
    // (either Relationship or a Role) to retrieve all relationship name or its
    // roles(s)
    private void federateValidateFile(Object schemaBean, IFile schemaFile) 
    {
    	// Null beans are ignored. Any other non-Relationship bean goes to the role path, which
    	// casts it to Role.
    	if (schemaBean == null)
    		return;
    	
        if (schemaBean instanceof Relationship) 
        {
            federateValidateRelationshipFile(schemaBean, schemaFile);
        }
        else
        {
            federateValidateRoleFile(schemaBean, schemaFile);
        }
    }

    
    /**
     * This method processes a list of Relationship files.
     */
    private void processFileList(Object schemaBean, IFile schemaFile)
    {
        // Get file list
        List fileList = Util.getFileList(schemaFile);
        // Add all the maps with the information
        int size = fileList.size();
        // Fills the tables from the related files without reporting anything. Each entry is added
        // only if absent, so repeats are tolerated here.
        for (int x = 0; x < size; x++) 
        {
            IFile file = (IFile) fileList.get(x);
            Object ob = parseSchema(file);
            // A file that fails to parse ends the loop, so files after it in the list are never
            // recorded.
            if (ob == null) 
            {
                // Error parsing the file
                break;
            } 

            if (ob instanceof Relationship) 
            {
                Relationship rln = (Relationship) ob;
                String targetNamespace = rln.getTargetNamespace();
                String relnName = rln.getName();
                String rlnTargetName = targetNamespace + "/" + relnName;
                
                if (!relationshipList.contains(rlnTargetName)) 
                    relationshipList.add(rlnTargetName);

                EList roleList = rln.getRole();
                int ListSize = roleList.size();
                for (int k = 0; k < ListSize; k++) 
                {
                    RoleBase rb = (RoleBase) roleList.get(k);
                    
                    // Only presence matters: the Integer 1 marks that a managed role was seen and
                    // is never incremented.
                    if (rb.isManaged()) 
                    {
                        if (relationshipManagedRoleMap.get(rlnTargetName) == null)
                            relationshipManagedRoleMap.put(rlnTargetName,
                                    new Integer(1));
                    }
                    
                    String roleName = rb.getName();
                    // Keys are built the same way as in federateValidateRelationshipFile, so
                    // entries recorded here match the later checks.
                    String roleTargetName = targetNamespace + "/" + roleName;
                 
                    List roleRefList = (List) relationshipMap.get(rlnTargetName);
                    if (roleRefList == null) 
                    {
                        List roleListcheck = new ArrayList();
                        roleListcheck.add(roleTargetName);
                        relationshipMap.put(rlnTargetName, roleListcheck);
                    } 
                    else if (!roleRefList.contains(roleTargetName)){
                        roleRefList.add(roleTargetName);
                    }

                } //End for loop
            } 
            else 
            {
                // Role files are keyed by their relationship QName, exactly as
                // federateValidateRoleFile does.
                Role role = (Role) ob;
                String targetNamespace = role.getTargetNamespace();
                String roleName = role.getName();
                String roleTargetName = targetNamespace + "/" + roleName;
                String rlnNamespace = XMLTypeUtil.getQNameNamespaceURI(role.getRelationship());
                String rlnName = XMLTypeUtil.getQNameLocalPart(role.getRelationship());
                String rlnTargetName = rlnNamespace + "/" + rlnName;
                
                if (role.isManaged()) 
                { 
                    if (relationshipManagedRoleMap.get(rlnTargetName) == null)
                        relationshipManagedRoleMap.put(rlnTargetName,
                                new Integer(1));
                } 

                List roleList = (List) relationshipMap.get(rlnTargetName);
                if (roleList == null) {
                    List rolesList = new ArrayList();
                    rolesList.add(roleTargetName);
                    relationshipMap.put(rlnTargetName, rolesList);
                } else if (!roleList.contains(roleTargetName)){
                    roleList.add(roleTargetName);
                }
            } 
        } // /End for loop
    } // End of processFileList
    
    
    /**
     * Validates the schema file and then validates it against the
     * definitions of the related files.
     */
    private void fullValidateSchemaFile(IFile schemaFile) 
    {
        Object schemaBean;

        // The inherited schema validation returns the parsed bean, or null when parsing failed.
        schemaBean = validateSchemaFile(schemaFile);
        
        if (schemaBean == null) {
            // Error parsing the file
            return;
        }
        
        // Record the definitions of the related files first
        processFileList(schemaBean, schemaFile);

        // Must follow processFileList so the checks compare this file against the related
        // definitions already recorded.
        federateValidateFile(schemaBean, schemaFile);
    }

} //End of FederatedFileValidator class
