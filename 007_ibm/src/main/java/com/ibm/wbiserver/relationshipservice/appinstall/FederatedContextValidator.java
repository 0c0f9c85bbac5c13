/*
 * Validates relationship, role and relationship-instance definitions supplied during application
 * install. Each input is either a URL, which is loaded into the context's ResourceSet and wrapped
 * as an IFile proxy, or any other object, which is turned into an IFile through Util.createIFile
 * against the project. Roles and relationships are checked in two passes. The first pass records
 * each visited file and counts relationship names, role names per relationship and managed roles
 * per relationship in shared maps. The second pass parses each file again and adds error or
 * warning diagnostics when a count exceeds one or a managed-role rule is broken. The getResource
 * overrides unwrap the proxy, so the base validator reads the Resource directly.
 */
package com.ibm.wbiserver.relationshipservice.appinstall;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.validation.FederatedValidator;
import com.ibm.wbiserver.relationship.validation.RelationshipLoggingUtils;
import com.ibm.wbiserver.relationship.validation.RelationshipResolverUtil;
import com.ibm.wbiserver.relationship.validation.RelationshipValidationDiagnostic;
import com.ibm.wbiserver.relationship.validation.Util;
import com.ibm.wbiserver.relationship.validation.ValidationConstants;
import com.ibm.wbiserver.relationship.validation.ValidationPlugin;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

public class FederatedContextValidator extends FederatedValidator implements ValidationConstants.InstanceData,
		ValidationConstants.FileExtention, ValidationConstants.ValidationRule, ValidationConstants.InstanceRule,
		ValidationConstants.Strings {
	public final static String LOG_CLASS_NAME = FederatedContextValidator.class.getName();
	/**
	 * Supplies the ResourceSet into which URL inputs are loaded; this can be a different set from
	 * the one passed to super.
	 */
	private WBICommonContext context = null;

	public FederatedContextValidator(ResourceSet rs, WBICommonContext _context) {
		super(rs);
		this.context = _context;
	}

	/**
	 * Roles run before relationships, and the files of each kind are all counted before any of
	 * them is checked, so each of two duplicates gets the error. A role file does not see managed
	 * roles from relationship files, which are counted later.
	 */
	public void validateAll(Object aProjectOrResource, Collection relURLColl, Collection roleURLColl, Collection riURLColl) {
		if (roleURLColl != null && !roleURLColl.isEmpty()) {
			validateAllRoles(roleURLColl);
		}

		if (relURLColl != null && !relURLColl.isEmpty()) {
			validateAllRelationships(relURLColl);
		}

		if (riURLColl != null && !riURLColl.isEmpty()) {
			validateAllInstances(riURLColl);
		}

	}

	// validate all the role definition files.
	private void validateAllRoles(Collection roleURLColl) {
		// traverse all the role definition files and parse them.
		List federatedFiles = new ArrayList();
		Iterator iterator = roleURLColl.iterator();
		while (iterator.hasNext()) {
			Object urlObject = iterator.next();
			IFile resource = null;
			if (urlObject instanceof URL) {
				// A URL is loaded through the context and wrapped, while any other object is
				// treated as a path string resolved against the project.
				resource = AppInstallUtil.createIFile(AppInstallUtil.loadResource(this.context,(URL) urlObject));
			} else
				resource = Util.createIFile(urlObject.toString(), this.project);

			if (resource != null) {
				RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "validateAllRoles","validating role " + resource.getName());
				// This is counting only; diagnostics come from checkRoleResource in the loop
				// below, once every file has been counted.
				federateValidateRoleSchema(resource);
				federatedFiles.add(resource);
			}
		}
		for (Iterator it = federatedFiles.iterator(); it.hasNext();) {
			checkRoleResource((IFile) it.next());
		}
	}

	private void validateAllRelationships(Collection relURLColl) {
		// traverse all the relationship definition files and parse them.
		List federatedFiles = new ArrayList();
		Iterator iterator = relURLColl.iterator();
		while (iterator.hasNext()) {
			Object urlObject = iterator.next();
			IFile resource = null;
			if (urlObject instanceof URL) {
				resource = AppInstallUtil.createIFile(AppInstallUtil.loadResource(this.context,
						(URL) urlObject));
			} else
				resource = Util.createIFile(urlObject.toString(), this.project);
			if (resource != null) {
				RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "validateAllRelationships","validating relationship " + resource.getName());
				federateValidateRelationshipSchema(resource);
				federatedFiles.add(resource);
			}
		}
		for (Iterator it = federatedFiles.iterator(); it.hasNext();) {
			// The counts in relationshipnameToTimes, relationshipnameToRolenames and
			// relationshipManagedRoleMap are complete at this point, so each duplicate sees the
			// final total.
			checkRelationshipResource((IFile) it.next());
		}
	}

	/**
	 * Instance files have no counting pass; each is handed to federateValidateInstance as soon as
	 * it is obtained. This relies on validateAll having already processed the definitions.
	 */
	private void validateAllInstances(Collection riURLColl) {
		// traverse all the relationship instance files and validate them.
		Iterator iterator = riURLColl.iterator();
		while (iterator.hasNext()) {
			Object urlObject = iterator.next();
			
			IFile resource = null;
			if (urlObject instanceof URL) {
				resource = AppInstallUtil.createIFile(AppInstallUtil.loadResource(this.context,
						(URL) urlObject));
			} else
				resource = Util.createIFile(urlObject.toString(), this.project);
			if (resource != null)
				federateValidateInstance(resource);
		}

	}

	
	/**
	 * Files are deduplicated by resource.toString(), which for a proxy is the file path, so the
	 * same file listed twice is counted only once.
	 */
	private void federateValidateRelationshipSchema(IFile resource) {
		// check to see if this relationship has been validated.
		if (relationshipResourceList.contains(resource.toString()))
			return;
		
		// add resource into resource list.
		relationshipResourceList.add(resource.toString());

		// A file whose schema fails to validate stays in the visited list, so it is not counted or
		// retried later in the same run.
		Object aRelnObj = validateSchemaFile(resource);
		if (aRelnObj == null)
			return;

		if (aRelnObj instanceof Relationship) {
			RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "federateValidateRelationshipSchema","object " + resource.getName() + " is a relationship");
			Relationship reln = (Relationship) aRelnObj;
			String relnNamespace = reln.getTargetNamespace();
			String relnName = reln.getName();
			String relnFullName = RelationshipUtil.getFullName(relnNamespace,relnName);
			// Counts files per relationship name; two files defining the same name give 2, and
			// each of them gets RelnName_already_exist.
			if (relationshipnameToTimes.containsKey(relnFullName)) {
				Integer times = (Integer) relationshipnameToTimes.get(relnFullName); 
				Integer times_new = new Integer(times.intValue() + 1);
				relationshipnameToTimes.put(relnFullName, times_new);
			} else
				relationshipnameToTimes.put(relnFullName, new Integer(1));
			
			// Now parse all the rolenames, and stored them.
			EList rfList = reln.getRole();
			int rfListsize = rfList.size();
			if ( rfListsize > 0 )
				RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "federateValidateRelationshipSchema","found " + rfListsize + " roles in relationship " + resource.getName());
			else
				RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "federateValidateRelationshipSchema","not found " + rfListsize  + " roles in relationship " + resource.getName());
				
			for (int j = 0; j < rfListsize; j++) {
				RoleBase aRoleBase = (RoleBase) rfList.get(j);
				if ( aRoleBase.isManaged() )
				{
					RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "federateValidateRelationshipSchema","Found managed role " + aRoleBase.getName() + " for relationship " + relnFullName);
					// Counts managed roles per relationship. For example, a relationship with two
					// managed roles reaches 2, and checkRelationshipResource then reports
					// Mng_role_already_defined if the relationship is an identity relationship.
					if ( relationshipManagedRoleMap.get(relnFullName) == null )
					    relationshipManagedRoleMap.put(relnFullName, new Integer(1));
					else
					{
						Integer times = (Integer) relationshipManagedRoleMap.get(relnFullName);
					    Integer times_new = new Integer(times.intValue() + 1);
					    relationshipManagedRoleMap.put(relnFullName, times_new);
					}
				}
				String rolename = aRoleBase.getName();
				// Role keys use the relationship's namespace plus the role name. Two roles both
				// named A in one relationship, or in two files of that relationship, bring the
				// count to 2.
				String roleFullName = relnNamespace + "/" + rolename;
				// Put rolenames in.
				Map rolenameMap = (Map) relationshipnameToRolenames.get(relnFullName);
				if (rolenameMap == null) {
					// No Rolename map for this relationship defined yet
					rolenameMap = new HashMap();
					rolenameMap.put(roleFullName, new Integer(1));
					relationshipnameToRolenames.put(relnFullName, rolenameMap);
				} else {
					if (!rolenameMap.containsKey(roleFullName))
						rolenameMap.put(roleFullName, new Integer(1));
					else {
						Integer times = (Integer) rolenameMap.get( roleFullName);
						Integer times_new = new Integer(times.intValue() + 1);
						rolenameMap.put(roleFullName, times_new);
					}
				}

			}
		}
	}

	private void federateValidateRoleSchema(IFile resource) {
		// A .rel file in the role collection is counted as a relationship here. That call adds the
		// file to the visited list, so the check just below returns at once and the file gets no
		// role counting.
		if (resource.getFileExtension().equals("rel"))
		{
			RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "federateValidateRoleSchema", "resource " + resource.getName() + " is a relationship");
			federateValidateRelationshipSchema(resource);
		}
		
		// check to see if this role has been validated.
		if (relationshipResourceList.contains(resource.toString()))
			return;
		
		// add resource into resource list.
		relationshipResourceList.add(resource.toString());

		
		Object aRoleObj = validateSchemaFile(resource);
		if (aRoleObj == null)
			return;


		if (aRoleObj instanceof Role) {
			RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "federateValidateRoleSchema","object " + resource.getName() + " is a role");
			Role role = (Role) aRoleObj;
			String rolenamespace = role.getTargetNamespace();
			String rolename = role.getName();
			// The key here uses the role's own namespace, while roles defined inside a
			// relationship use the relationship's namespace. The two counts meet only when these
			// namespaces are the same.
			String roleFullName = rolenamespace + "/" + rolename;

			// get the relationshipname through the QName.
			String relnNamespace = XMLTypeUtil.getQNameNamespaceURI(role.getRelationship());
			String relnName = XMLTypeUtil.getQNameLocalPart(role.getRelationship());
			String relnFullName = relnNamespace + "/" + relnName;
			if ( role.isManaged() )
			{	
			RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "federateValidateRoleSchema","Found managed role " + rolename + " for relationship " + relnFullName);
				if ( relationshipManagedRoleMap.get(relnFullName) == null )
				    relationshipManagedRoleMap.put(relnFullName, new Integer(1));
				else
				{
					Integer times = (Integer) relationshipManagedRoleMap.get(relnFullName);
				    Integer times_new = new Integer(times.intValue() + 1);
				    relationshipManagedRoleMap.put(relnFullName, times_new);
				}
			}
		    // Put rolenames in.
			Map rolenameMap = (Map) relationshipnameToRolenames.get(relnFullName);
			if (rolenameMap == null) {
				// No Rolename map for this relationship defined yet
				rolenameMap = new HashMap();
				rolenameMap.put(roleFullName, new Integer(1));
				relationshipnameToRolenames.put(relnFullName, rolenameMap);
			} else {
				if (!rolenameMap.containsKey(roleFullName))
					rolenameMap.put(roleFullName, new Integer(1));
				else {
					Integer times = (Integer) rolenameMap.get( roleFullName);
					Integer times_new = new Integer(times.intValue() + 1);
					rolenameMap.put(roleFullName, times_new);
				}
			}
		}
	}

	private void checkRelationshipResource(IFile resource) {
		// The file is parsed again here. The first pass only counted, so every check starts from a
		// fresh parse.
		Object aRelnObj = parseSchema(resource);
		if ( aRelnObj == null )
			return;
		if (aRelnObj instanceof Relationship) {

			Relationship reln = (Relationship) aRelnObj;
			String relnNamespace = reln.getTargetNamespace();
			String relnName = reln.getName();
			
			// An invalid name ends this file's checks, and validateName is expected to record its
			// own diagnostic.
			if ( !this.validateName(relnName, resource, reln) )
				return;
			
			String relnFullName = relnNamespace + "/" + relnName;
				
			Integer times = (Integer) relationshipnameToTimes.get(relnFullName);
			if ( times != null )
			{
				if ( times.intValue() > 1 )
				{
				  String resourceName = Util.transformRelationshipName(relnNamespace,relnName);
				  String info = MessageFormat.format(
					ValidationPlugin.getResourceString("RelnName_already_exist"), resourceName );
				  RelationshipValidationDiagnostic myyDiagnostic = new RelationshipValidationDiagnostic(
					info, Diagnostic.ERROR, aRelnObj);
				  myyDiagnostic.setResource(resource);
				  diagnostics.add(myyDiagnostic);
				  // A duplicated relationship gets one error and returns, so its roles and
				  // validateManagedRole are not checked.
				  return;
			    }
			}
			
			EList rfList = reln.getRole();	
			boolean relnIsIdentity = reln.isIdentity();
			boolean relnIsStatic = reln.isStatic();
			int rfListsize = rfList.size();
			for (int i = 0; i < rfListsize; i++) {
				RoleBase aRoleBase = (RoleBase) rfList.get(i);
				// check if managed role obeys rules.
				if (aRoleBase.isManaged()) {
					// The static and identity tests are independent. A managed role in a static
					// relationship that is not an identity relationship therefore gets both the
					// Mng_role_not_allowed error and the Mng_role_not_useful warning.
					if (relnIsStatic)
					{
						String resourceName = Util.transformRelationshipName(relnNamespace,relnName);
						String info = MessageFormat.format(
								ValidationPlugin.getResourceString("Mng_role_not_allowed"), resourceName, aRoleBase.getName() );
						RelationshipValidationDiagnostic myyDiagnostic = new RelationshipValidationDiagnostic(
							info, Diagnostic.ERROR, aRoleBase);
						myyDiagnostic.setResource(resource);
						diagnostics.add(myyDiagnostic);
					}
					if ( relnIsIdentity )
					{
						// check if there is already one managed role.
						Integer rlist = (Integer) relationshipManagedRoleMap.get(relnFullName);
		            	if ( rlist != null )
		            	{	
		            		if ( rlist.intValue() > 1 )
		            		{
		            			// validate fails, this relationship has already one managed role.
		            			String resourceName = Util.transformRelationshipName(relnNamespace,relnName);
		            			String info = MessageFormat.format(
									ValidationPlugin.getResourceString("Mng_role_already_defined"), resourceName );
		            			RelationshipValidationDiagnostic myyDiagnostic = new RelationshipValidationDiagnostic(
		            			info, Diagnostic.ERROR, aRoleBase);
		            			myyDiagnostic.setResource(resource);
		            			diagnostics.add(myyDiagnostic);
		            		}
		            	}
					}
					else
					{
						String resourceName = Util.transformRelationshipName(relnNamespace,relnName);
						String info = MessageFormat.format(
							ValidationPlugin.getResourceString("Mng_role_not_useful"), resourceName );
						RelationshipValidationDiagnostic myyDiagnostic = new RelationshipValidationDiagnostic(
							info, Diagnostic.WARNING, aRoleBase);
						myyDiagnostic.setResource(resource);
						diagnostics.add(myyDiagnostic);
					}
				}
				
				String rolename = aRoleBase.getName();
				String roleFullName = relnNamespace + "/" + rolename;
				Map rolenameMap = (Map) relationshipnameToRolenames.get(relnFullName);
				if (rolenameMap != null) 
				{
					Integer times2 = (Integer) rolenameMap.get(roleFullName);
					if ( times2 != null )
					{
					    if ( times2.intValue() > 1 )
					    {
						  // The message name joins the relationship namespace with the role name,
						  // which matches the key the count was stored under.
						  String resourceName = Util.transformRelationshipName(relnNamespace,rolename);
						  String info = MessageFormat.format(
							ValidationPlugin.getResourceString("RoleName_already_exist"), resourceName, rolename );
						  RelationshipValidationDiagnostic myyDiagnostic = new RelationshipValidationDiagnostic(
							info, Diagnostic.ERROR, aRelnObj);
						  myyDiagnostic.setResource(resource);
						  diagnostics.add(myyDiagnostic);
					    }
					}
				}
			}
			
			RelationshipLoggingUtils.logInfo(LOG_CLASS_NAME, "checkRelationshipResource", 
					"invoking validateManagedRole with reln=" + reln.getDisplayName() + ", resource=" + resource.getName());
			
			// check whether or not it is consistent with the context definition.
			this.validateManagedRole(reln, resource);
		}
	}

	private void checkRoleResource(IFile resource) {
		// validate the role here and gather the rolemap info
		Object aRoleObj = parseSchema(resource);
		if ( aRoleObj == null )
			return;
		if (aRoleObj instanceof Role) {
			Role aRoleDefinition = (Role) aRoleObj;
			String rolenamespace = aRoleDefinition.getTargetNamespace();
			String rolename = aRoleDefinition.getName();
			
			if ( !this.validateName(rolename, resource, aRoleDefinition) )
				return;
			
			String roleFullName = rolenamespace + "/" + rolename;

			String relnNamespace = XMLTypeUtil.getQNameNamespaceURI(aRoleDefinition.getRelationship());
			String relnName = XMLTypeUtil.getQNameLocalPart(aRoleDefinition.getRelationship());
			String relnFullName = relnNamespace + "/" + relnName;
			
			// gets the corresponding relationship def structure.
			Relationship reln = RelationshipResolverUtil.getRelationshipDefinition(aRoleDefinition.getRelationship(),aRoleDefinition);
			if (reln != null ) {
				if ( aRoleDefinition.isManaged() )
				{
					boolean relnIsIdentity = reln.isIdentity();
					boolean relnIsStatic = reln.isStatic();
					if (relnIsStatic)
					{
						String resourceName = Util.transformRelationshipName(relnNamespace,relnName);
						String info = MessageFormat.format(
								ValidationPlugin.getResourceString("Mng_role_not_allowed"),resourceName, rolename );
						RelationshipValidationDiagnostic myyDiagnostic = new RelationshipValidationDiagnostic(
							info, Diagnostic.ERROR, aRoleObj);
						myyDiagnostic.setResource(resource);
						diagnostics.add(myyDiagnostic);
					}
					if ( relnIsIdentity )
					{
						// Only managed roles counted earlier from role files, and from any .rel
						// files in the role list, are included in this count.
						Integer managedRoleNumber = (Integer) relationshipManagedRoleMap.get(relnFullName);
		            	if ( managedRoleNumber != null )
		            	{	
		            		if ( managedRoleNumber.intValue() > 1 )
		            		{
		            			// validate fails, this relationship has already one managed role.
		            			String resourceName = Util.transformRelationshipName(relnNamespace,relnName);
		            			String info = MessageFormat.format(
		            				ValidationPlugin.getResourceString("Mng_role_already_defined"), resourceName );
		            			RelationshipValidationDiagnostic myyDiagnostic = new RelationshipValidationDiagnostic(
		            			    info, Diagnostic.ERROR, aRoleDefinition);
		            		    myyDiagnostic.setResource(resource);
		            			diagnostics.add(myyDiagnostic);
		            		}
		            	}
					}
					else
					{
						String resourceName = Util.transformRelationshipName(relnNamespace,relnName);
						String info = MessageFormat.format(
							ValidationPlugin.getResourceString("Mng_role_not_useful"), resourceName );
						RelationshipValidationDiagnostic myyDiagnostic = new RelationshipValidationDiagnostic(
							info, Diagnostic.WARNING, aRoleObj);
						myyDiagnostic.setResource(resource);
						diagnostics.add(myyDiagnostic);
					}
				}
			}
			
			// validate the rolename
			Map rolenameMap = (Map) relationshipnameToRolenames.get(relnFullName);
			if (rolenameMap != null) 
			{
			    Integer rolenameNumber = (Integer) rolenameMap.get(roleFullName);
			    if ( rolenameNumber != null )
			    {
			    	if ( rolenameNumber.intValue() > 1 )
			    	{
						// Unlike the relationship case, the message uses the role's own namespace,
						// which matches how role-file keys are built.
						String resourceName = Util.transformRelationshipName(rolenamespace,rolename);
						String info = MessageFormat.format(
							ValidationPlugin.getResourceString("RoleName_already_exist"), resourceName, rolename );
						RelationshipValidationDiagnostic myyDiagnostic = new RelationshipValidationDiagnostic(
							info, Diagnostic.ERROR, aRoleObj);
						myyDiagnostic.setResource(resource);
						diagnostics.add(myyDiagnostic);
			    	}
			    }
			}
		}
	}

	@Override
	/**
	 *  @see FederatedValidator.getResource
	 */
	protected Resource getResource(ResourceSet rs, IFile modelFile) {
		// rs is ignored. modelFile must be a proxy made by AppInstallUtil.createIFile; any other
		// proxy yields null, and a non-proxy IFile makes Proxy.getInvocationHandler throw
		// IllegalArgumentException.
		Resource resource = AppInstallUtil.getResource(modelFile);
		return resource;
	}

	@Override
	/**
	 *  @see FederatedValidator.getRiResource
	 */
	protected Resource getRiResource(ResourceSet rs, IFile modelFile) {
		// Instance files are read the same way, straight from the proxied Resource.
		return getResource(rs, modelFile);
	}

}
