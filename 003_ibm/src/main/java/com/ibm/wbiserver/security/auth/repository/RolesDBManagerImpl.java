/*
 * Stores and reads authorization roles and their members as model things in a repository session
 * inherited from DBManagerImpl. Write methods switch to a read-write session and call
 * commitSession only when autoCommit is set. Composite methods clear autoCommit while they call
 * addRoles, so the nested call does not commit, and then commit once themselves. A role's id is a
 * CUri built from context, target namespace and name, so lookups by id must pass the same three
 * values that were used at creation. Reads run parameterized model queries and turn IRole/IMember
 * things into Role/Member objects through convertIRoleListToRoleList, while the cell name read at
 * class load marks the context of the BPMAdmin and BPMRoleManager system roles.
 */
package com.ibm.wbiserver.security.auth.repository;

import com.ibm.bpmspi.repository.RepositorySession;
import com.ibm.wbiserver.security.auth.Action;
import com.ibm.wbiserver.security.auth.AuthorizationFactory;
import com.ibm.wbiserver.security.auth.Resource;
import com.ibm.wbiserver.security.auth.config.Member;
import com.ibm.wbiserver.security.auth.config.MemberImpl;
import com.ibm.wbiserver.security.auth.config.Role;
import com.ibm.wbiserver.security.auth.config.RoleImpl;
import com.ibm.wbiserver.security.auth.internal.AuthDataFactory;
import com.ibm.wbiserver.security.auth.model.IMember;
import com.ibm.wbiserver.security.auth.model.IRole;
import com.ibm.wbiserver.security.auth.model.ModelOntology;
import com.ibm.wbiserver.security.auth.registry.UserRepository;
import com.ibm.wbiserver.security.auth.startup.SecurityConfigHelper;
import com.ibm.wbiserver.security.auth.util.LogUtil;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.ffdc.FFDCFilter;
import com.webify.framework.model.ModelQuery;
import com.webify.wsf.support.uri.CUri;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;
import javax.xml.namespace.QName;

public class  RolesDBManagerImpl extends DBManagerImpl implements RolesDBManager {

	/**
	 * Used as the source class in logger entering/exiting/throwing calls and, joined after
	 * SOURCEPACKAGE, as the FFDC source id.
	 */
	private static final String SOURCECLASS = RolesDBManagerImpl.class.getSimpleName();

	/**
	 * Prefix that FFDCFilter.processException receives in front of SOURCECLASS; each catch block
	 * adds its own probe id such as "101".
	 */
	private static final String SOURCEPACKAGE = "com.ibm.wbiserver.security.auth.respository.";

	private static final Logger logger = Logger
			.getLogger(RolesDBManagerImpl.class.getName());

	/**
	 * Base for every role instance CUri; createRoleCUri appends context, namespace and role name
	 * to it, so equal triples always give equal ids.
	 */
	private static final CUri ROLES_INSTANCE_CURI = CUri
			.create("http://ibm.com/wbiserver/security/auth/model/Roles/instance#");

	/**
	 * Read once during class initialization, inside doPrivileged so the admin service lookup runs
	 * with this class's own permissions. It stays null when no admin service is available. It is
	 * the role context of the system roles and is compared against roleContext in deleteMembers,
	 * getRolesForUser and getModuleList.
	 */
	private static  String cellName = (String)AccessController.doPrivileged(new PrivilegedAction()
			{
      		    public Object run() 
      		    {
			// The null check on the first getAdminService call keeps getCellName from being called
			// on a missing service.
			return (AdminServiceFactory.getAdminService()==null?null:AdminServiceFactory.getAdminService().getCellName());
      		    }
	});
	
	/**
	 * Description stored on the BPMRoleManager role that createDefaultSystemRole creates.
	 */
	private static final String BPMRM_DESC = "BPMRoleManager manages roles for business calendars";
	
	/**
	 * Description stored on the BPMAdmin role that createDefaultSystemRole creates.
	 */
	private static final String BPMADMIN_DESC = "BPMAdmin role manages BPMRoleManager";
	
	/**
	 * Builds on DBManagerImpl with the given flag; the write methods here read the inherited
	 * autoCommit field before calling commitSession.
	 */
	RolesDBManagerImpl(boolean autoCommit) throws DBException {
		super(autoCommit);
	}

	/**
	 * createDefaultSystemRole branches on the inherited ds field and picks
	 * getPolicyDBManagerForTest when ds is non-null.
	 */
	RolesDBManagerImpl(DataSource dataSource) throws DBException {
		super(dataSource);
	}

	RolesDBManagerImpl(RepositorySession session) throws DBException {
		super(session);
	}

	/**
	 * Adds members to a role that must already exist. It finds the role by its id, checks the
	 * "grant" action on the role's resource in roleContext, and then links one new IMember thing
	 * per Member. Adding the same name twice creates two member things. It throws DBException when
	 * the role is missing, when access is denied, or on any repository error.
	 */
	@Override
	public void addMembers(String roleContext, String roleName, String roleNamespace,
			List<Member> members) throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "addMembers(String moduleName=" + roleContext + ", String roleName=" + roleName
					+ ", List<String> memberList=" + members + ")", "start");
		}
		
		// Stays false when checkAccess denies. The denial is reported after the try block, so it
		// surfaces as NoModifyPermission and is not wrapped as AddMemberError.
		boolean hasPermission = false;
		
		try {
			setReadWriteSession();
			CUri uri = createRoleCUri(roleContext, roleName, roleNamespace);
			// findById yields null when no role has this id, which the check below turns into an
			// error.
			IRole role = (IRole)findById(ModelOntology.Classes.ROLE_CURI, uri);
			
			// Thrown inside the try block, so the catch below wraps it into the AddMemberError
			// DBException.
			if (role == null) {
				throw new DBException("Unable to find role " + roleName
						+ " in module " + roleContext);
			}

			AuthorizationFactory factory = new AuthorizationFactory();

			// The resource QName is the role's namespace plus its name with the suffix stripped.
			// For example, role "OrderOwner" in namespace ns gives QName(ns, "Order"), the same
			// resource createDefaultRole built the role for.
			Resource resource = factory.createResource(null, new QName(
					role.getTargetNameSpace(), getResourceName(role.getRoleName())));
			Action action = factory.createAction("grant");

			if (factory.getPolicyEngine().checkAccess(roleContext,
					resource, action)) {
				
				hasPermission = true;
				
				for (Member member : members) {
					// Each member gets a fresh unique CUri, so the member things of one role never
					// share an id.
					IMember memberThing = (IMember)createThing(CUri.createUnique(), ModelOntology.Classes.MEMBER_CURI);
					memberThing.setMemberName(member.getMemberName());
					memberThing.setMemberType(member.getMemberType().toString());						

					role.addMembers(memberThing);
				}
				
				// Without autoCommit the changes stay in the session for the caller to commit.
				if(autoCommit) {
					commitSession();
				}
			}

		}catch (Exception e) {
			logger.throwing(SOURCECLASS, "addMembers(String, String, List<String>)", e);
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "101");

			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.AddMemberError", new Object[] {roleName, roleContext});
			logger.severe(errorMsg);
			throw new DBException(errorMsg, e);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "addMembers(String moduleName=" + roleContext + ", String roleName=" + roleName
					+ ", List<String> memberList=" + members + ")", "end");
		}
		// Reached only when no exception occurred, so this path means the policy engine denied the
		// grant.
		if(hasPermission==false) {
			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.NoModifyPermission", new Object[] {roleName, roleContext});
			logger.severe(errorMsg);
			throw new DBException(errorMsg);
		}
		
	}

	/**
	 * Removes the first matching suffix, checked in the order Owner, Reader, Writer, and removes
	 * only one. For example, "InvoiceWriter" gives "Invoice", "XOwnerReader" gives "XOwner",
	 * "Owner" gives "", and "BPMAdmin" is returned unchanged.
	 */
	private String getResourceName(String roleName) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					SOURCECLASS,
					"getResourceName(String roleName=" + roleName + ")",
					"start");
		}
		String name = null;

		// Check to see if the role ends with Owner
		if (roleName.endsWith("Owner")) {
			name = roleName.substring(0, roleName.length()
					- "Owner".length());
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(SOURCECLASS, "getResourceName(String roleName="
						+ roleName + ")", "end - return value=" + name);
			}
			return name;
		}

		// Check to see if the role ends with Reader
		if (roleName.endsWith("Reader")) {
			name = roleName.substring(0, roleName.length()
					- "Reader".length());
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(SOURCECLASS, "getResourceName(String roleName="
						+ roleName + ")", "end - return value=" + name);
			}
			return name;
		}

		// Check to see if the role ends with Writer
		if (roleName.endsWith("Writer")) {
			name = roleName.substring(0, roleName.length()
					- "Writer".length());
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(SOURCECLASS, "getResourceName(String roleName="
						+ roleName + ")", "end - return value=" + name);
			}
			return name;
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "getResourceName(String roleName="
					+ roleName + ")", "end - return value=" + roleName);
		}
		return roleName;
	}

	/**
	 * Creates one role thing per Role, with its id taken from the roleContext argument plus the
	 * Role's name and namespace. The stored roleContext property comes from the Role itself; every
	 * caller in this class sets both to the same value, so id lookups and context queries agree.
	 * There is no permission check and no exception wrapping. An empty list still switches the
	 * session and commits when autoCommit is set.
	 */
	@Override
	public void addRoles(String roleContext, List<Role> roles)
			throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "addRoles(String moduleName=" + roleContext + ", List<Role> roleList="
					+ roles + ")", "start");
		}
		setReadWriteSession();
		for(Role role : roles) {
			IRole iRole = (IRole)createThing(createRoleCUri(roleContext, role.getName(),role.getTargetNameSpace()), ModelOntology.Classes.ROLE_CURI);
			iRole.setDisplayName(role.getName());
			iRole.setRoleDescription(role.getDescription());
			iRole.setRoleName(role.getName());
			iRole.setResponsibility(role.getResponsibility());
			iRole.setRoleContext(role.getRoleContext());
			iRole.setTargetNameSpace(role.getTargetNameSpace());
			// Each Member becomes its own IMember thing with a unique id, linked to this role
			// only.
			for(Member member : role.getMembers()) {
				IMember memberThing = (IMember)createThing(CUri.createUnique(), ModelOntology.Classes.MEMBER_CURI);
				memberThing.setMemberName(member.getMemberName());
				memberThing.setMemberType(member.getMemberType().toString());
				iRole.addMembers(memberThing);
			}
		}
		
		// Composite callers clear autoCommit before calling, so this commit only runs for direct
		// calls on an auto-committing manager.
		if(autoCommit) {
			commitSession();
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "addRoles(String moduleName=" + roleContext + ", List<Role> roleList="
					+ roles + ")", "end");
		}
	}

	/**
	 * Creates the Owner, Reader and Writer roles for a resource, each holding the AllAuthenticated
	 * group. For example, resource QName("ns", "Order") gives OrderOwner, OrderReader and
	 * OrderWriter in namespace ns with responsibilities Owner, Reader and Writer. All three are
	 * written in one addRoles call and committed once here.
	 */
	@Override
	public void createDefaultRole(String roleContext, Resource resource)
			throws DBException {

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "createDefaultRole(String moduleName=" + roleContext
					+ ")", "start");
		}

		// Turning autoCommit off stops addRoles from committing on its own. The flag is restored
		// in the finally block, so a failure in addRoles leaves the flag as it was and this method
		// commits nothing.
		boolean restoreAutoCommit = false;
		if (autoCommit) {
			autoCommit = false;
			restoreAutoCommit = true;
		}

		// Member standing for all authenticated users
		Member allAuthenticated = new MemberImpl();
		allAuthenticated.setMemberName("AllAuthenticated");
		allAuthenticated.setMemberType(Member.MemberType.GROUP);

		List<Role> roles = new ArrayList<Role>();

		// Create Owner role, add allAuthenticated member to it
		Role roleAdmin = new RoleImpl();
		roleAdmin.setName(resource.getQName().getLocalPart()
				+ "Owner");
		roleAdmin.setDescription("Owner for "
				+ resource.getQName().getLocalPart());
		roleAdmin.setRoleContext(roleContext);
		roleAdmin.setResponsibility("Owner");
		roleAdmin.setTargetNameSpace(resource.getQName().getNamespaceURI());

		roleAdmin.addMember(allAuthenticated);
		roles.add(roleAdmin);

		// Create Reader role, add allAuthenticated member to it
		Role roleReader = new RoleImpl();
		roleReader.setName(resource.getQName().getLocalPart()
				+ "Reader");
		roleReader.setDescription("Reader for "
				+ resource.getQName().getLocalPart());
		roleReader.setRoleContext(roleContext);
		roleReader.setResponsibility("Reader");
		roleReader.setTargetNameSpace(resource.getQName().getNamespaceURI());

		roleReader.addMember(allAuthenticated);
		roles.add(roleReader);

		// Create Write role, add allAuthenticated member to it
		Role roleWriter = new RoleImpl();
		roleWriter.setName(resource.getQName().getLocalPart()
				+ "Writer");
		roleWriter.setDescription("Writer for "
				+ resource.getQName().getLocalPart());
		roleWriter.setRoleContext(roleContext);
		roleWriter.setResponsibility("Writer");
		roleWriter.setTargetNameSpace(resource.getQName().getNamespaceURI());

		roleWriter.addMember(allAuthenticated);
		roles.add(roleWriter);

		try {
			addRoles(roleContext, roles);
		} finally {
			if (restoreAutoCommit) {
				autoCommit = true;
			}
		}
		// autoCommit is true here only if it was true on entry, because the finally block restored
		// it.
		if(autoCommit) {
			commitSession();
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "createDefaultRole(String moduleName=" + roleContext
					+ ")", "end");
		}

	}

	/**
	 * Creates the BPMAdmin and BPMRoleManager roles in the cell context, both holding the given
	 * member, then asks a policy manager to set up the cell defaults. autoCommit is held off
	 * across both steps so that a single commit covers roles and policy. The flag is restored on
	 * both the success path and the failure path. Any failure is reported as
	 * SystemRoleCreationError.
	 */
	@Override
	public void createDefaultSystemRole(Member bpmAdminMember) throws DBException{

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "createDefaultSystemRole(Member bpmAdminMember=" + bpmAdminMember
					+ ")", "start");
		}
		boolean restoreAutoCommit = false;
		if (autoCommit) {
			autoCommit = false;
			restoreAutoCommit = true;
		}
		try {
	
			List<Role> roles = new ArrayList<Role>();
	
			// Create BPMAdmin role
			Role roleBpmAdmin = new RoleImpl();
			roleBpmAdmin.setName("BPMAdmin");
			roleBpmAdmin.setDescription(BPMADMIN_DESC);
			roleBpmAdmin.setRoleContext(cellName);
			roleBpmAdmin.setResponsibility("BPMAdmin");
			// The namespace equals the role name, so the id is cellName+"BPMAdmin"+"BPMAdmin";
			// addAdmin and the deleteMembers guard rebuild it with these same values.
			roleBpmAdmin.setTargetNameSpace("BPMAdmin");
	
			roleBpmAdmin.addMember(bpmAdminMember);
			roles.add(roleBpmAdmin);
			
	
			// Create BPMRoleManager, add BPMAdmin member to it
			Role roleBpmRm = new RoleImpl();
			roleBpmRm.setName("BPMRoleManager");
			roleBpmRm.setDescription(BPMRM_DESC);
			roleBpmRm.setRoleContext(cellName);
			roleBpmRm.setResponsibility("BPMRoleManager");
			roleBpmRm.setTargetNameSpace("BPMRoleManager");
	
			roleBpmRm.addMember(bpmAdminMember);
			roles.add(roleBpmRm);
	
			addRoles(cellName, roles);
	
			// The policy manager is built from this manager's session, or from ds when ds is set.
			PolicyDBManager policyDBManager;
			if (ds==null)
			{
				policyDBManager = DBManagerFactory.getInstance().getPolicyDBManager(session);
			}
			else
			{
				policyDBManager = DBManagerFactory.getInstance().getPolicyDBManagerForTest(ds);
			} 
			policyDBManager.setupCellDefault();
			// The flag is restored before the check, so commitSession runs exactly when autoCommit
			// was on at entry.
			if (restoreAutoCommit) {
				autoCommit = true;
			}
			if(autoCommit) {
				commitSession();
			}
		}catch (Exception e) {
			// Restores the flag before rethrowing, so a failed call does not leave this manager
			// with autoCommit switched off.
			if (restoreAutoCommit) {
				autoCommit = true;
			}
			logger.throwing(SOURCECLASS, "createDefaultSystemRole(Member)", e);
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "102");

			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.SystemRoleCreationError", new Object[] {});
			logger.severe(errorMsg);
			throw new DBException(errorMsg, e);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "createDefaultSystemRole(Member bpmAdminMember=" + bpmAdminMember
					+ ")", "end");
		}

	}

	private CUri createMemberCUri(String roleContext, String roleName, String nameSpace,
			Member memberName) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					SOURCECLASS,
					"createMemberUri(String moduleName=" + roleContext 
						+ ", String roleName=" + roleName + ", String memberName=" + memberName + ")",
					"start");
		}

		String fixedMember = fixmembername(memberName.getMemberName());

		CUri curi = CUri.create(ROLES_INSTANCE_CURI, "" + roleContext 
				+ nameSpace + roleName + fixedMember + memberName.getMemberType());

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(
					SOURCECLASS,
					"createMemberUri(String moduleName=" + roleContext
						+ ", String roleName=" + roleName + ", String memberName=" + memberName + ")",
					"end - return value=" + curi);
		}
		return curi;
	}

	private CUri createRoleCUri(String roleContext, String roleName, String nameSpace) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					SOURCECLASS,
					"createRoleUri(String moduleName=" + roleContext + ", String roleName=" + roleName
							+ ")", "start");
		}
		// The three parts are joined with no separator. For example, context "cell1", namespace
		// "BPMAdmin" and name "BPMAdmin" give the local part "cell1BPMAdminBPMAdmin".
		CUri cUri = CUri.create(ROLES_INSTANCE_CURI,  roleContext  + nameSpace + roleName);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(
					SOURCECLASS,
					"createRoleUri(String moduleName=" + roleContext + ", String roleName=" + roleName
							+ ")", "end - return value=" + cUri);
		}
		return cUri;
	}

	/**
	 * Matches roles by the name, target namespace and context properties rather than by id, then
	 * flattens the members of every matching role into one list. It returns an empty list when no
	 * role matches. Members whose stored type is neither GROUP nor USER keep an unset type.
	 */
	@Override
	public List<Member> getMembers(String roleContext, String roleName, String nameSpace)
			throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "getMembers(String moduleName=" + roleContext + ", String roleName="
					+ roleName + ")", "start");
		}

		List<Member> members = null;
		try {

			setReadOnlySession();
			ModelQuery query = createQueryInstance("Find roles",
					"select ?_role where " + "(?_role,?_0,?_1)" + ","
							+ "(?_role,?_2,?_3)" + ","
							+ "(?_role,?_4,?_5)"
							);
			// Parameters bind positionally to ?_0 through ?_5, so each property CURI must come
			// directly before its literal value.
			query.curiParam(ModelOntology.Properties.ROLE_NAME_CURI);
			query.literalParam(roleName);
			query.curiParam(ModelOntology.Properties.TARGET_NAME_SPACE_CURI);
			query.literalParam(nameSpace);
			query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
			query.literalParam(roleContext);
			List<IRole> iRoles = find(IRole.class, query);

			
			members = new ArrayList<Member>();
			for (IRole role : iRoles) {
				for (IMember iMember : (Collection<IMember>) role.getMembers()) {
					Member member = new MemberImpl();
					member.setMemberName(iMember.getMemberName());
					member.setId(iMember.getId());
					String m_type = iMember.getMemberType();
					if (Member.MemberType.GROUP.toString().equals(m_type))
						member.setMemberType(Member.MemberType.GROUP);
					else if (Member.MemberType.USER.toString().equals(m_type))
						member.setMemberType(Member.MemberType.USER);
					members.add(member);
				}
			}
		} catch (Exception e) {
			logger.throwing(SOURCECLASS, "getMembers(String, String)", e);
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "103");

			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.GetMembersError", new Object[] {roleName, nameSpace, roleContext});
			logger.severe(errorMsg);
			throw new DBException(errorMsg, e);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "getMembers(String moduleName=" + roleContext + ", String roleName="
					+ roleName + ")", "end - return value=" + members);
		}
		return members;
	}


	@Override
	public List<Role> getRoles(String roleContext) throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "getRoles(String moduleName=" + roleContext + ")",
					"start");
		}
		List<IRole> iRoles = new ArrayList<IRole>();
		List<Role> roles;
		try {
			setReadOnlySession();
			String queryText = "select ?_role where (?_role,?_0,?_1)";

			ModelQuery query = createQueryInstance(
					"Find all roles for a module", queryText);
			query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
			query.literalParam(roleContext);
			iRoles = find(IRole.class, query);
			roles = convertIRoleListToRoleList(iRoles);
		} catch (Exception e) {
			logger.throwing(SOURCECLASS, "getRoles(String)", e);

			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "104");

			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.GetRolesError", new Object[] {roleContext});
			logger.severe(errorMsg);
			throw new DBException(errorMsg, e);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "getRoles(String moduleName=" + roleContext + ")",
					"end - return value=" + roles);
		}
		return roles;
	}

	@Override
	public List<Role> getRoles(String roleContext, Member member)
			throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "getRoles(String moduleName=" + roleContext
					+ ", String memberName=" + member + ")", "start");
		}
		List<IRole> iRoles = new ArrayList<IRole>();
		List<Role> roles;
		try {
			setReadOnlySession();
			// ?_member joins the member triples to the role's members link; ?_4 takes only a
			// property CURI because its object is that variable.
			String queryTxt = "select ?_role where " + "(?_member,?_0,?_1)" + ","
					+ "(?_member,?_2,?_3)" + ","
					+ "(?_role,?_4,?_member)" + "," 
					+ "(?_role,?_5,?_6)";
			
			ModelQuery query = createQueryInstance("Find roles", queryTxt);
			query.curiParam(ModelOntology.Properties.MEMBER_NAME_CURI);
			query.literalParam(member.getMemberName());
			query.curiParam(ModelOntology.Properties.MEMBER_TYPE_CURI);
			query.literalParam(member.getMemberType().toString());
			query.curiParam(ModelOntology.Properties.MEMBERS_CURI);
			query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
			query.literalParam(roleContext);
			
			iRoles = find(IRole.class, query);
			
			roles = convertIRoleListToRoleList(iRoles);
		} catch (Exception e) {
			// Unlike the other readers, this path reports no FFDC and throws a plain-text message
			// rather than a formatted one.
			logger.throwing(SOURCECLASS, "getRoles(String, String)", e);
			throw new DBException("Error while getting roles for module " + roleContext
					+ " and member " + member, e);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "getRoles(String moduleName=" + roleContext
					+ ", String memberName=" + member + ")", "end - return value="
					+ roles);
		}
		return roles;
	}

	@Override
	public void deleteMembers(String roleContext, String roleName,String roleNamespace,
			List<Member> members) throws DBException{
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "deleteMembers(String context=" + roleContext + ", String roleName="
					+ roleName + ", List<Member> memberList=" + members + ")", "start");
		}
		// Refuses any removal from the cell's BPMAdmin role while it has exactly one member. This
		// guard runs before the try block, so its exception reaches the caller unwrapped, and
		// getMembers switches the session to read-only before the read-write switch below.
		if("BPMAdmin".equals(roleName) && cellName.equals(roleContext) 
				&& getMembers(roleContext, "BPMAdmin", "BPMAdmin").size()==1) {
			throw new DBException("Cannot delete the last memeber of BPMAdmin");
		}
		
		// Stays false when the policy engine denies the grant, which leads to the
		// NoModifyPermission error after the try block.
		boolean hasPermission = false;

		try {
			setReadWriteSession();

			CUri uri = createRoleCUri(roleContext, roleName, roleNamespace);
			IRole role = (IRole)findById(ModelOntology.Classes.ROLE_CURI, uri);
			
			if (role == null) {
				throw new DBException("Unable to find role " + roleName
						+ " in module " + roleContext);
			}

			AuthorizationFactory factory = new AuthorizationFactory();

			Resource resource = factory.createResource(null, new QName(
					role.getTargetNameSpace(), getResourceName(role.getRoleName())));
			Action action = factory.createAction("grant");

			if (factory.getPolicyEngine().checkAccess(roleContext,
					resource, action)) {
				
				hasPermission = true;

				for(Member mem : members) {
					delete(getIMemberInRole(roleContext, roleNamespace, roleName, mem));
				}
				
				if(autoCommit) {
					commitSession();
				}
			}

		}catch (Exception e) {
			logger.throwing(SOURCECLASS, "deleteMembers(String, String, List<Member>)", e);
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "105");

			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.DeleteMemberError", new Object[] {roleName, roleContext});
			logger.severe(errorMsg);
			throw new DBException(errorMsg, e);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "deleteMembers(String context=" + roleContext + ", String roleName="
					+ roleName + ", List<Member> memberList=" + members + ")", "end");
		}
		// Reached only without an exception, so this path means the grant check failed.
		if(hasPermission==false) {
			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.NoModifyPermission", new Object[] {roleName, roleContext});
			logger.severe(errorMsg);
			throw new DBException(errorMsg);
		}

	}

	/**
	 * Deletes the three default role things, looked up by the ids createDefaultRole gave them, in
	 * the order Owner, Writer, Reader. Their member things are not deleted here. There is no try
	 * block, so repository errors propagate as thrown.
	 */
	@Override
	public void deleteDefaultRole(String roleContext, Resource resource)
			throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "deleteDefaultRole(String context=" + roleContext
					+ ", Resource resource=" + resource + ")", "start");
		}

		setReadWriteSession();
		CUri uri = null;

		// Delete owner role
		uri = createRoleCUri(roleContext, resource.getQName().getLocalPart()
				+ "Owner", resource.getQName().getNamespaceURI());
		delete((IRole)findById(ModelOntology.Classes.ROLE_CURI, uri));

		// Delete Writer role
		uri = createRoleCUri(roleContext, resource.getQName().getLocalPart()
				+ "Writer", resource.getQName().getNamespaceURI());
		delete((IRole)findById(ModelOntology.Classes.ROLE_CURI, uri));

		// Delete reader role
		uri = createRoleCUri(roleContext, resource.getQName().getLocalPart()
				+ "Reader", resource.getQName().getNamespaceURI());
		delete((IRole)findById(ModelOntology.Classes.ROLE_CURI, uri));
		
		if(autoCommit) {
			commitSession();
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "deleteDefaultRole(String context=" + roleContext
					+ ", Resource resource=" + resource + ")", "end");
		}

	}
	
	/**
	 * Works like deleteDefaultRole, but first deletes every member thing linked to each role, so
	 * no member things are left behind for the three roles.
	 */
	@Override
	public void deleteDefaultRoleCascade(String roleContext, Resource resource)
			throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "deleteDefaultRoleCascade(String context=" + roleContext
					+ ", Resource resource=" + resource + ")", "start");
		}

		setReadWriteSession();
		CUri uri = null;
		IRole role = null;
		
		// Delete owner role
		uri = createRoleCUri(roleContext, resource.getQName().getLocalPart()
				+ "Owner", resource.getQName().getNamespaceURI());
		role = (IRole)findById(ModelOntology.Classes.ROLE_CURI, uri);
		// Members are deleted before their role while the role is still loaded and its members
		// collection can be read.
		for(IMember member : (Collection<IMember>) role.getMembers()){
			delete(member);
		}
		delete(role);
		
		// Delete Writer role
		uri = createRoleCUri(roleContext, resource.getQName().getLocalPart()
				+ "Writer", resource.getQName().getNamespaceURI());
		role = (IRole)findById(ModelOntology.Classes.ROLE_CURI, uri);
		for(IMember member : (Collection<IMember>) role.getMembers()){
			delete(member);
		}
		delete(role);

		// Delete reader role
		uri = createRoleCUri(roleContext, resource.getQName().getLocalPart()
				+ "Reader", resource.getQName().getNamespaceURI());
		role = (IRole)findById(ModelOntology.Classes.ROLE_CURI, uri);
		for(IMember member : (Collection<IMember>) role.getMembers()){
			delete(member);
		}
		delete(role);
		
		if(autoCommit) {
			commitSession();
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "deleteDefaultRoleCascade(String context=" + roleContext
					+ ", Resource resource=" + resource + ")", "end");
		}

	}

	private String fixmembername(String memberName) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "fixmembername(String membername="
					+ memberName + ")", "start");
		}
		String retMember = null;
		retMember = memberName.replace('\\', 'a');
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "fixmembername(String membername="
					+ memberName + ")", "end - return value=" + retMember);
		}
		return retMember;
	}

	/**
	 * Collects the roles the calling user may see in roleContext. It asks the "ewsrr" roles
	 * manager for the role URIs granted to the caller's unique ids and then expands each role name
	 * into a set of visible roles. Results go through a HashSet, so roles that are equal under
	 * Role's equals appear once, in the set's iteration order. Any failure is wrapped as
	 * GetFilteredRoles.
	 */
	@Override
	public List<Role> getRolesForUser(String roleContext) throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "getRolesForUser(String roleContext=" + roleContext
					+ ")", "start");
		}
		
		try{
			List<String> uniqueIds = UserRepository.getCallerUniqueIdList();
	
			List<String> roleUris = AuthDataFactory.getRolesManager("ewsrr").getRolesforUser(roleContext, uniqueIds);
			
			Set<Role> resultSet = new HashSet<Role>();
			
			setReadOnlySession();
			
			for(String roleUri : roleUris) {
				// Keeps the text after the first '#'. For example, ".../instance#OrderOwner" gives
				// "OrderOwner"; a URI without '#' gives indexOf -1 + 1 = 0, so the whole string is
				// kept.
				String roleName = roleUri.substring(roleUri.indexOf("#")+1,roleUri.length());
				
				// BPMAdmin in the cell context exposes the BPMAdmin and BPMRoleManager roles.
				// BPMRoleManager exposes its own role in the cell context and every role of any
				// other context.
				if("BPMAdmin".equals(roleName)){
					if(cellName.equals(roleContext)) {
						resultSet.addAll(getRolesForBPMAdmin());
					}
				}else if("BPMRoleManager".equals(roleName)){
					if(cellName.equals(roleContext)) {
						resultSet.addAll(getRolesForBPMRoleManager());
					}
					if(!cellName.equals(roleContext)) {
						resultSet.addAll(getRoles(roleContext));
					}
				}else if(roleName.endsWith("Owner") && (cellName == null || !cellName.equals(roleContext))){
					// For example, "OrderOwner" leads to getRolesForResource(roleContext,
					// "Order"), which returns OrderOwner, OrderReader and OrderWriter.
					resultSet.addAll(getRolesForResource(roleContext, roleName.substring(0, roleName.length()-"Owner".length())));
				}
			}
			List<Role> resultList = new ArrayList<Role>(resultSet.size());
			for(Role role: resultSet ){
				resultList.add(role);
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(SOURCECLASS, "getRolesForUser(String roleContext=" + roleContext
						+ ")", "end - return value=" + resultList);
			}
			return resultList;
		}catch (Exception e) {
			logger.throwing(SOURCECLASS, "getRolesForUser(String)", e);
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "106");
			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.GetFilteredRoles", new Object[] {roleContext});
			logger.severe(errorMsg);
			throw new DBException(errorMsg, e);
		}

	}

	/**
	 * Runs three exact-name queries in the context and appends the results in Owner, Reader,
	 * Writer order. The namespace is not filtered, so same-named roles from different namespaces
	 * in the context are all returned. It sets no session mode and uses whatever mode the caller
	 * chose; getRolesForUser sets read-only first.
	 */
	private List<Role> getRolesForResource(String context, String resourceName)
			throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "getRolesForResource(String roleContext=" + context
					+ ", String resourceName=" + resourceName + ")", "start");
		}
		List<IRole> iList = new ArrayList<IRole>();
		List<Role> roles;
		String queryText = "select ?_role where (?_role,?_0,?_1),(?_role,?_2,?_3)";
		ModelQuery query;

		query = createQueryInstance("Find all roles for a module", queryText);
		query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
		query.literalParam(context);
		query.curiParam(ModelOntology.Properties.ROLE_NAME_CURI);
		query.literalParam(resourceName + "Owner");

		iList.addAll(find(IRole.class, query));

		query = createQueryInstance("Find all roles for a module", queryText);
		query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
		query.literalParam(context);
		query.curiParam(ModelOntology.Properties.ROLE_NAME_CURI);
		query.literalParam(resourceName + "Reader");

		iList.addAll(find(IRole.class, query));

		query = createQueryInstance("Find all roles for a module", queryText);
		query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
		query.literalParam(context);
		query.curiParam(ModelOntology.Properties.ROLE_NAME_CURI);
		query.literalParam(resourceName + "Writer");
		iList.addAll(find(IRole.class, query));
		roles = convertIRoleListToRoleList(iList);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "getRolesForResource(String roleContext=" + context
					+ ", String resourceName=" + resourceName + ")",
					"end - return value=" + roles);
		}
		return roles;
	}

	/**
	 * Returns only the BPMRoleManager role of the cell context, matched by context and name.
	 */
	private List<Role> getRolesForBPMRoleManager() throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "getRolesForBPMRoleManager()",
					"start");
		}
		List<IRole> iList = new ArrayList<IRole>();
		List<Role> roles;
		String queryText = "select ?_role where (?_role,?_0,?_1),(?_role,?_2,?_3)";
		ModelQuery query;

		query = createQueryInstance("Find all roles for a module", queryText);
		query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
		query.literalParam(cellName);
		query.curiParam(ModelOntology.Properties.ROLE_NAME_CURI);
		query.literalParam("BPMRoleManager");

		iList.addAll(find(IRole.class, query));

		roles = convertIRoleListToRoleList(iList);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "getRolesForBPMRoleManager()",
					"end - return value=" + roles);
		}
		return roles;
	}

	/**
	 * Returns the cell's BPMAdmin roles followed by its BPMRoleManager roles, so a BPMAdmin holder
	 * also sees the role it manages.
	 */
	private List<Role> getRolesForBPMAdmin() throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "getRolesForBPMAdmin()",
					"start");
		}
		List<IRole> iList = new ArrayList<IRole>();
		List<Role> roles;
		String queryText = "select ?_role where (?_role,?_0,?_1),(?_role,?_2,?_3)";
		ModelQuery query;

		query = createQueryInstance("Find all roles for a module", queryText);
		query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
		query.literalParam(cellName);
		query.curiParam(ModelOntology.Properties.ROLE_NAME_CURI);
		query.literalParam("BPMAdmin");

		iList.addAll(find(IRole.class, query));
		
		query = createQueryInstance("Find all roles for a module", queryText);
		query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
		query.literalParam(cellName);
		query.curiParam(ModelOntology.Properties.ROLE_NAME_CURI);
		query.literalParam("BPMRoleManager");

		iList.addAll(find(IRole.class, query));

		roles = convertIRoleListToRoleList(iList);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "getRolesForBPMAdmin()",
					"end - return value=" + roles);
		}
		return roles;
	}
	
	/**
	 * Copies each IRole's id, name, description, context, responsibility and namespace into a new
	 * RoleImpl, and copies each linked IMember into a new MemberImpl. The member type is mapped
	 * back by comparing the stored string with the toString of GROUP and USER, which is the form
	 * addRoles and addMembers store. Any other string leaves the type unset. An empty input gives
	 * an empty list.
	 */
	public List<Role> convertIRoleListToRoleList(List<IRole> iRoleList) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "convertIRoleListToRoleList(List<IRole> iRoleList="
					+ iRoleList + ")", "start");
		}
		List<Role> roles = new ArrayList<Role>();

		for (IRole iRole : iRoleList) {
			Role role = new RoleImpl();
			role.setDescription(iRole.getRoleDescription());
			role.setId(iRole.getId());
			role.setName(iRole.getRoleName());
			role.setDescription(iRole.getRoleDescription());
			role.setRoleContext(iRole.getRoleContext());
			role.setResponsibility(iRole.getResponsibility());
			role.setTargetNameSpace(iRole.getTargetNameSpace());
			List<Member> members = new ArrayList<Member>();
			for (IMember iMember : (Collection<IMember>) iRole.getMembers()) {
				Member member = new MemberImpl();
				member.setMemberName(iMember.getMemberName());
				member.setId(iMember.getId());
				String m_type = iMember.getMemberType();
				if (Member.MemberType.GROUP.toString().equals(m_type))
					member.setMemberType(Member.MemberType.GROUP);
				else if (Member.MemberType.USER.toString().equals(m_type))
					member.setMemberType(Member.MemberType.USER);
				members.add(member);
			}
			role.setMembers(members);
			roles.add(role);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS, "convertIRoleListToRoleList(List<IRole> iRoleList="
					+ iRoleList + ")", "end - return value=" + roles);
		}
		return roles;
	}

	/**
	 * Lists the distinct role contexts found on role instances, without the cell context.
	 */
	@Override
	public Collection<String> getModuleList() throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "getModuleList()", "start");
		}
		
		try {
			setReadOnlySession();
			// ?_0 is bound to the role class and ?_1 to the roleContext property; the selected
			// values are the context strings.
			String queryText = "select ?module where (?_role <wsf:classInstanceOf> ?_0) (?role,?_1,?module)";
			ModelQuery query = createQueryInstance("Find all modules", queryText);
			query.curiParam(ModelOntology.Classes.ROLE_CURI);			
			query.curiParam(ModelOntology.Properties.ROLE_CONTEXT_CURI);
			List<String> modules = find(String.class, query);
			// The set removes duplicates, because every role in a module repeats that module's
			// context.
			Set<String> moduleList = new HashSet<String>();
			for(String module : modules) {
				moduleList.add(module);
			}
			// Remove the cell context from moduleList
			moduleList.remove(cellName);
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(SOURCECLASS, "getModuleList()", "end - return value="
					+ moduleList);
			}
			return moduleList;
		} catch (Exception e) {
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "107");
			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.GetModulesError", new Object[] {});
			logger.severe(errorMsg);
			throw new DBException(errorMsg, e);
		}
		
	}

	/**
	 * This method is used to get the member thing given a role and member.
	 * 
	 * @param roleContext
	 *            - context of the role
	 * @param namespace
	 *            - target namespace of the role
	 * @param roleName
	 *            - name of the role whose member is needed
	 * @param member
	 *            - member required
	 * @return the thing for the given member
	 * @throws DBException
	 *             if the member is not found or the lookup fails
	 */
	private IMember getIMemberInRole(String roleContext, String namespace, String roleName, Member member)
			throws DBException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(
					SOURCECLASS,
					"getIMemberInRole()",
					"start");
		}
		try {
			setReadOnlySession();
			// The query joins the role by class, context, namespace and name to a linked member
			// with the given name and type, so a member of the same name in another role is not
			// matched.
			ModelQuery query = createQueryInstance("Find Member", 
					"select ?member where " +
					" (?role <wsf:classInstanceOf> ?_0) " +
					" (?member <wsf:classInstanceOf> ?_1) "+
					" (?role <security:roleContext> ?_2) " +
					" (?role <security:targetNameSpace> ?_3) " +
					" (?role <security:roleName> ?_4) " +
					" (?role <security:members> ?member) " +
					" (?member <security:memberName> ?_5) " +
					" (?member <security:memberType> ?_6) " +
					" using security for <http://ibm.com/wbiserver/security/auth/model#>");
			// typeParam binds ?_0 and ?_1 to the IRole and IMember classes; the literals that
			// follow fill ?_2 through ?_6 in order.
			query.typeParam(IRole.class);
			query.typeParam(IMember.class);			
			query.literalParam(roleContext);
			query.literalParam(namespace);
			query.literalParam(roleName);
			query.literalParam(member.getMemberName());
			query.literalParam(member.getMemberType().toString());
			List<IMember> members = session.find(IMember.class, query);
			if (members.size() < 1) {
				throw new com.ibm.wbiserver.security.auth.repository.DBException("Could not find member " + member.getMemberName());
			}
			// When several member things match, as after duplicate adds, only the first one found
			// is returned.
			IMember imember = members.get(0);
			
									
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(
						SOURCECLASS,
						"getIMemberInRole()",
						"end - return value=" + imember.getMemberName());
			}

			return imember;
		} catch (Exception e) {
			// This catch also receives the not-found DBException from above and rethrows it
			// wrapped in a new DBException.
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "115");
			throw new com.ibm.wbiserver.security.auth.repository.DBException(e);
		}
	}
	
	@Override
	public void addAdmin() throws DBException{

		String roleContext = cellName;
		String roleName = "BPMAdmin";
		String namespace = "BPMAdmin";
		
		try {
			String id = SecurityConfigHelper.getPrimaryAdminId();

			setReadWriteSession();
			CUri uri = createRoleCUri(roleContext, roleName, namespace);
			IRole role = (IRole)findById(ModelOntology.Classes.ROLE_CURI, uri);
			
			if (role == null) {
				throw new DBException("Unable to find role " + roleName
						+ " in module " + roleContext);
			}

			Member admin = new MemberImpl();
			admin.setMemberName(id);
			admin.setMemberType(Member.MemberType.USER);

			
			// The member gets a fresh unique CUri, just as members created in addMembers do.
			IMember memberThing = (IMember)createThing(CUri.createUnique(), ModelOntology.Classes.MEMBER_CURI);
			memberThing.setMemberName(admin.getMemberName());
			memberThing.setMemberType(admin.getMemberType().toString());						

			role.addMembers(memberThing);
				
			// Without autoCommit the success message is still logged, even though the write has
			// not yet been committed.
			if(autoCommit) {
				commitSession();
			}

			String infomsg = LogUtil.getFormattedMessage("SecurityAuthz.PrimingSuccess", new Object[] {id});
			
			logger.log(Level.INFO,infomsg);
			


		}catch (Exception e) {
			logger.throwing(SOURCECLASS, "addMembers(String, String, List<String>)", e);
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "101");

			String errorMsg = LogUtil.getFormattedMessage("SecurityAuthz.AddMemberError", new Object[] {roleName, roleContext});
			logger.severe(errorMsg);
			throw new DBException(errorMsg, e);
		}

		
	}
	
}
