/*
 * Stores and reads XACML authorization policies for resources, each keyed by module name, resource
 * namespace and resource name, in a model repository through the session handling inherited from
 * DBManagerImpl. Write paths switch to a read-write session and load or create an IXacml with its
 * IRule and ISubject children. They then call saveXacml, which rebuilds the XACML text through a
 * PolicyManager and stores it on the model, and commit only when autoCommit is set. Read paths
 * switch to a read-only session and turn each stored rule into a Permission with
 * converToPermission. Default policies come from rules.properties or cellrules.properties on the
 * class path, and default setup and deletion also create or remove the matching default role
 * through a RolesDBManager.
 */
package com.ibm.wbiserver.security.auth.repository;

import com.ibm.bpmspi.repository.RepositorySession;
import com.ibm.wbiserver.security.auth.Resource;
import com.ibm.wbiserver.security.auth.config.Permission;
import com.ibm.wbiserver.security.auth.config.PolicyFactory;
import com.ibm.wbiserver.security.auth.config.PolicyManager;
import com.ibm.wbiserver.security.auth.impl.ResourceImpl;
import com.ibm.wbiserver.security.auth.internal.AuthDataFactory;
import com.ibm.wbiserver.security.auth.model.IRule;
import com.ibm.wbiserver.security.auth.model.ISubject;
import com.ibm.wbiserver.security.auth.model.IXacml;
import com.ibm.wbiserver.security.auth.model.ModelOntology;
import com.ibm.wbiserver.security.auth.registry.UserRepository;
import com.ibm.wbiserver.security.auth.util.LogUtil;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.ws.ffdc.FFDCFilter;
import com.webify.framework.model.ModelQuery;
import com.webify.wsf.support.uri.CUri;

import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;
import javax.xml.namespace.QName;

/**
 * This class provides methods for creating,modifying and querying XACML rules
 * 
 */
public class PolicyDBManagerImpl extends DBManagerImpl implements PolicyDBManager{
	/**
	 * Passed as the source class to every entering, exiting and throwing log call, and joined to
	 * SOURCEPACKAGE to form the FFDC source id.
	 */
	private final static String SOURCECLASS =  "PolicyDBManagerImpl";
	/**
	 * Prefix joined to SOURCECLASS to build the source id handed to FFDCFilter.processException
	 * together with a distinct probe number per method.
	 */
	private final static String SOURCEPACKAGE = "com.ibm.wbiserver.security.auth.respository.";
	
	/**
	 * Base namespace for every XACML, rule and subject URI this class creates; createXacmlUri and
	 * createRuleCUri append deterministic keys to it, while subjects get unique suffixes.
	 */
	private static final CUri XACML_INSTANCE_CURI;

    private static final String CLASS_NAME = PolicyDBManagerImpl.class.getName();
	/**
	 * Entry and exit tracing is built only when FINER is loggable, so the long argument strings
	 * cost nothing otherwise.
	 */
	private static Logger logger = Logger.getLogger(CLASS_NAME);

	/** Cell name (to get proxy) */
	private static String cellName = null;
	
	static {
        CUri instances = CUri.create("http://ibm.com/wbiserver/security/auth/model/Xacml/instances#");
        XACML_INSTANCE_CURI = instances;
	}
	static {
		
	  // Resolved once at class load inside doPrivileged; setupCellDefault uses it as the module
	  // name of every cell-level policy.
	  cellName = (String)AccessController.doPrivileged(new PrivilegedAction() {
		  	
          public Object run() {
        	  
              // Yields null instead of failing when no admin service is available, so cellName can
              // be null.
              return (AdminServiceFactory.getAdminService() == null) ? null : AdminServiceFactory.getAdminService().getCellName();
          }
      });
	}
	
	/**
	 * Constructor
	 * @param newSession
	 * @throws DBException 
	 */
	PolicyDBManagerImpl( boolean newSession ) throws DBException {
		// Each constructor only hands its argument to DBManagerImpl; createDefaultRoles later
		// checks the inherited ds field to pick a roles manager.
		super( newSession );
	}

	/**
	 * Constructor
	 * @param dataSource
	 * @throws DBException 
	 */
	PolicyDBManagerImpl( DataSource dataSource ) throws DBException {
		super( dataSource );
	}

	/**
	 * Constructor
	 * @param session
	 */
	PolicyDBManagerImpl( RepositorySession session ) throws DBException{
		super( session );
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.security.auth.repository.PolicyDBManager#addRules(java.lang.String, java.lang.String, java.lang.String, java.util.List)
	 */
	public void addRules(String moduleName, String resourceTns,
			String resourceName, List<Permission> permissionList)
			throws DBException {
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "addRules(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ", List<Permission> permissionList="
					+ permissionList + ")", "start");
		
		try {
			// Set before the lookup because the rules and subjects created below must be written
			// in the same session.
			setReadWriteSession();
			IXacml rule = null;
			// The XACML URI is derived from module, namespace and name alone, so a direct id
			// lookup replaces any query.
			rule = (IXacml) this.findById( ModelOntology.Classes.XACML_CURI, createXacmlUri(moduleName, resourceTns,resourceName ));
			
			// Rules can only be added to an existing policy, normally one made by setupDefault;
			// this exception is caught below and rewrapped with the resource details.
			if (rule == null) {
				throw new DBException("Could not find xacml for resource resourceName: " + resourceName+ " resourceTns: " + resourceTns+ " moduleName " + moduleName);
			}
			
			// Existing rules are kept; each permission appends one more rule to this same
			// collection before it is set back on the model.
			Collection<IRule> rules = (Collection<IRule>) rule.getRules();
			for (Permission permission : permissionList) {
				// The rule URI is keyed by the permission's subject string, so one subject always
				// maps to the same rule URI for this resource.
				IRule r = (IRule) createThing(createRuleCUri(moduleName, resourceTns, resourceName, permission.getSubject() ), ModelOntology.Classes.RULE_CURI);
				
				// Subjects get a fresh unique URI on every call, unlike rules, whose URIs are
				// deterministic.
				ISubject subject = (ISubject) createThing(CUri.createUnique( XACML_INSTANCE_CURI ),ModelOntology.Classes.SUBJECT_CURI);
				subject.setSubjectName( permission.getSubject() );
				r.setSubject(subject);
				
				r.setAction(permission.getActionList()); 
				
				rules.add(r);
			}
			
			rule.setRules(rules);
			
			// Regenerates the stored XACML text from the full rule set, new rules included, before
			// any commit.
			saveXacml(rule);
			
		    // Without autoCommit the caller owns the session and must commit it.
		    if (autoCommit) { 
				commitSession();
			}
		}
		catch ( Exception e ) {
			// Every failure, including the not-found exception above, leaves as a DBException
			// naming the resource.
			logger.throwing(SOURCECLASS, "addRules(String, String, String, List<Permission>)", e);
			throw new DBException("Error while adding rules for " + " resource resourceName: " + resourceName+ " resourceTns: " + resourceTns+ " moduleName " + moduleName, e);
		}
		
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "addRules(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ", List<Permission> permissionList="
					+ permissionList + ")",  "end");

        }
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.security.auth.repository.PolicyDBManager#modifyRules(java.lang.String, java.lang.String, java.lang.String, java.util.List)
	 */
	public void modifyRules(String moduleName, String resourceTns,
			String resourceName, List<Permission> permission)
			throws DBException {
		
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS,  "modifyRules(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ", List<Permission> permissionList="
					+ permission + ")",  "start");
		try{
			// Read-write because rule actions are changed and the model is saved in this session.
			setReadWriteSession();
			IXacml model = null;
			CUri uri = createXacmlUri( moduleName, resourceTns, resourceName );
			model = (IXacml) this.findById( ModelOntology.Classes.XACML_CURI, uri );
			if ( model == null ) {
				// Modifying a missing policy is an error; the catch below rewraps it with a
				// generic message.
				throw new DBException( "Error finding xacml with moduleName:" + moduleName +" resourceTns: " +resourceTns + " resourceName: " + resourceName);
			}
			//Rules
			Collection<IRule> rules = (Collection<IRule>) model.getRules();
			
			// For each stored rule, every permission whose subject equals the rule's subject name
			// replaces that rule's actions, so the last matching permission wins. Permissions with
			// no matching rule are ignored and no rule is created; for stored subjects A and B and
			// permissions [A:{read}], only A's actions change.
			for ( IRule r : rules ){
				for(Permission p:permission){
					// The comparison is exact, so a permission must carry the stored form of the
					// name, such as the "role#role" form written by the default setups.
					if(p.getSubject().equals(r.getSubject().getSubjectName())){					
						r.setAction(p.getActionList());
					}
				}
			}
		    // Re-saving rebuilds the XACML text so it reflects the changed actions.
		    saveXacml(model);
		    
		  if(autoCommit){ 
			   //explicit commit when autocommit is set to true 
			   commitSession(); 
		  }
	   }catch(Exception e){
		   logger.throwing(SOURCECLASS, "modifyRules(String, String, String, List<Permission>)", e);
		   throw new DBException("Error while modifying rules",e);
	   }
	   
       if (logger.isLoggable(Level.FINER)) {
		logger.exiting(SOURCECLASS,  "modifyRules(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
				+ ", String resourceName=" + resourceName + ", List<Permission> permissionList="
				+ permission + ")",  "end");

       }	
	}	
		
	
	/**
	 * setup default security enforcement for a resource
	 */
	public void setupDefault(String resourceType,String moduleName, String resourceTns, String resourceName)throws DBException {
        if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, "setupDefault(String resourceType=" + resourceType + ", String moduleName=" + moduleName
					+ ", String resourceTns=" + resourceTns + ", String resourceName=" + resourceName
					+ ")", "start");
		}
		// Only these two resource types are accepted, and the check runs before any session work.
		if (!"urn:brules:rulegroup".equals(resourceType) && !"urn:businesscalendar".equals(resourceType)){
			throw new DBException("Invalid resourcetype " + resourceType);
		}
		try {
			//When default security is enabled, only 1 xacml is allowed
			List<IXacml> xacmlDocs = this.getXacml(moduleName,resourceTns,resourceName);
			if (xacmlDocs.size() > 0) {
				String errormsg = LogUtil.getFormattedMessage("SecurityAuthz.DefaultExists",new Object[]{resourceName,moduleName} );
				logger.severe(errormsg);
				// Thrown inside the try, so the catch below rewraps it as a DefaultCreationError.
				throw new DBException(errormsg);
			}		
			// Needed after getXacml, which switched the session to read-only.
			setReadWriteSession();
			IXacml iXacml = (IXacml)createThing(createXacmlUri(moduleName,resourceTns,resourceName), ModelOntology.Classes.XACML_CURI);
			iXacml.setModuleName(moduleName);
			iXacml.setResourceNameSpace(resourceTns);
			iXacml.setResourceName(resourceName);						
			iXacml.setResourceType(resourceType);

			// Both branches end in createDefaultRules and so load the same rules.properties
			// defaults.
			if("urn:brules:rulegroup".equals(resourceType)){
				setupDefaultBRG(iXacml);
			}
			else if("urn:businesscalendar".equals(resourceType)){
				setupDefaultBC(iXacml);
			}
					
			// Saved only after the default rules are attached, so the XACML text includes them.
			saveXacml(iXacml);
			//Create default Role
			createDefaultRoles(moduleName,resourceTns,resourceName);
		    if (autoCommit) { 
				commitSession();
			}			
		}
		catch ( Exception e ) {
			String errormesg = LogUtil.getFormattedMessage("SecurityAuthz.DefaultCreationError",new Object[]{resourceName, resourceTns,moduleName} );
			// Probe id "101" identifies this failure site in FFDC output.
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "101");
			logger.throwing(SOURCECLASS, "setupDefault(String, String, String, String)", e);
			throw new DBException(errormesg, e);
		}		
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "setupDefault(String resourceType=" + resourceType + ", String moduleName=" + moduleName
					+ ", String resourceTns=" + resourceTns + ", String resourceName=" + resourceName
					+ ")", "end");

        }		
	}

	private void createDefaultRoles(String moduleName, String resourceTns,
			String resourceName) throws Exception {
		
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "createDefaultRoles(String moduleName=" + moduleName
					+ ")", "start");
		
		RolesDBManager dbManager=null;
		// With no data source the roles manager shares this session, so its writes are committed
		// with this policy; with one, the test variant is built from that data source.
		if(ds==null)
			dbManager=DBManagerFactory.getInstance().getRolesDBManager(session);
		else
			dbManager=DBManagerFactory.getInstance().getRolesDBManagerForTest(ds);
		Resource res = new ResourceImpl();
		// The default role is keyed by the resource's namespace and name as a QName plus the
		// module name.
		res.setQName(new QName(resourceTns,resourceName));
		dbManager.createDefaultRole(moduleName, res);
	
        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(SOURCECLASS,  "createDefaultRoles(String moduleName=" + moduleName
				+ ")", "end");

        }	
	}

	/**
	 * BC default security policies
	 * @param iXacml
	 * @throws Exception
	 */
	private void setupDefaultBC(IXacml iXacml) throws Exception{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "setupDefaultBC(IXacml iXacml=" + iXacml + ")", "start");
		
		// Business calendars get exactly the same default rules as business rule groups.
		createDefaultRules(iXacml);
		
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "setupDefaultBC(IXacml iXacml=" + iXacml + ")", "end");

        }	
	}
	/**
	 * BRG default security policies
	 * @param iXacml
	 * @throws Exception
	 */
	private void setupDefaultBRG(IXacml iXacml) throws Exception{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "setupDefaultBRG(IXacml iXacml=" + iXacml + ")", "start");
		
		// Business rule groups get the shared defaults from rules.properties.
		createDefaultRules(iXacml);
		
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "setupDefaultBRG(IXacml iXacml=" + iXacml + ")", "end");

        }	
	}
	
	/**
	 * Reads rules.properties from this class's package, where keys rule1, rule2 and so on each
	 * hold "subject|action|action|...", and adds one rule per key to the given model. Reading
	 * stops at the first missing number, so with rule1 and rule3 present but no rule2, rule3 is
	 * never read.
	 */
	private void createDefaultRules(IXacml iXacml)throws Exception{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "createDefaultRules(IXacml iXacml=" + iXacml + ")", "start");
		
		Properties rules = new Properties();
		InputStream in = this.getClass().getResourceAsStream("rules.properties");
		try {
			rules.load(in);
		} finally {
			// The stream is closed even when load fails.
			if (in != null) in.close();
		}
		String propValue;
		int i = 1;
		IRule iRule;
		// The post-increment reads key "rule" + i and then advances i, so the first key read is
		// rule1.
		while ((propValue = rules.getProperty("rule" + i++)) != null) {
			iRule = null;
			//subject|action|action|action|...
			//get first value for subject
			StringTokenizer st = new StringTokenizer(propValue, "|"); //the subject either starts with <artifact> or is a role name
			// Token 0 is the subject; every later token is one action added in file order.
			int num = st.countTokens();
			for (int j = 0 ; j < num; j++){
				if (j == 0){
					String subj = st.nextToken();
					iRule = null;
					String subjName="";
					// The "<artifact>" marker is replaced by namespace#name: with namespace "ns",
					// name "R", the subject "<artifact>Reader" becomes "ns#RReader".
					if(subj.startsWith("<artifact>")){
						subjName=subj.replace("<artifact>",iXacml.getResourceNameSpace()+ "#"+iXacml.getResourceName());
					}
					else{
						// A plain role name is doubled around "#", so "Admin" becomes
						// "Admin#Admin".
						subjName=subj+"#"+subj;						
					}
					// For an artifact subject the rule URI key takes the subject token minus its first
					// ten characters (the length of "<artifact>"), and a role name is used whole. For
					// "<artifact>Reader" that is "Reader", and for a bare "<artifact>" it is empty, so
					// the rule URI is built from module, namespace and name alone.
					iRule = (IRule) createThing(createRuleCUri(iXacml.getModuleName(), iXacml.getResourceNameSpace()
							,iXacml.getResourceName(),subj.startsWith("<artifact>") ? subj.substring("<artifact>".length(),subj.length()) : subj), ModelOntology.Classes.RULE_CURI);
					
					// Each subject gets a fresh unique URI under the instance namespace.
					ISubject subject = (ISubject) createThing(CUri.createUnique( XACML_INSTANCE_CURI ),ModelOntology.Classes.SUBJECT_CURI);
					subject.setSubjectName( subjName );
					iRule.setSubject(subject);

				}else{
					// Each action token is appended to the rule created from token 0 of the same
					// line.
					iRule.addAction(st.nextToken());
				}
			}
			// A line with only a subject still adds a rule, one with no actions.
			iXacml.addRules(iRule);
		}
        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(SOURCECLASS,  "createDefaultRules(IXacml iXacml=" + iXacml + ")", "end");

        }	
	}

	/**
	 * Turns every rule on the model into a Permission, gets a PolicyManager keyed by the policy
	 * set tag, creates the policy set and policy, writes one rule per permission, and stores the
	 * resulting XACML text on the model. It must run after rules are attached and before commit,
	 * since the stored text reflects only the rules present at that point.
	 */
	private void saveXacml(IXacml iXacml)throws Exception{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "saveXacml(IXacml iXacml=" + iXacml + ")", "start");

		List<Permission> permissions = new ArrayList<Permission>();
		for (IRule r : (Collection<IRule>) iXacml.getRules()){
			permissions.add(converToPermission(iXacml,r));
		}
		// Policy set and policy share the base "namespace#name".
		String policySetName = iXacml.getResourceNameSpace() + "#"+ iXacml.getResourceName();
		String policyName = iXacml.getResourceNameSpace() + "#"+ iXacml.getResourceName();
		// With namespace "ns", name "R" and module "M" the tags are "ns#RMPolicySet" and
		// "ns#RMPolicy"; deleteDefault rebuilds the set tag with the same formula, so the two must
		// stay in step.
		String policySetTag = policySetName + iXacml.getModuleName() + "PolicySet";
		String policyTag = policyName + iXacml.getModuleName() + "Policy";

		PolicyManager pm = PolicyFactory.getInstance().getPolicyManager(policySetTag);        				
		/*
		 * This creates the policy set and policy tags based on the resource name, resource tns and module name
		 */
		pm.createPolicySet(policySetTag);							
		pm.createPolicy(policySetTag, policyTag);
		
		for (Permission p : permissions){
			// The rule id is subject plus module, for example "Admin#AdminM" for subject
			// "Admin#Admin" in module "M".
			pm.createModifyRule(policyTag,p.getSubject()+iXacml.getModuleName(),p);
		}
		// The model's XACML string is what getXacmlString later returns.
		iXacml.setXacmlString(pm.getXacmlString(policySetTag));
        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(SOURCECLASS,  "saveXacml(IXacml iXacml=" + iXacml + ")", "end");

        }	
	}
	
	
	
	
	/**
	 * Retrieve xacml for distinct moduleName, resourceTns, resourceName grouping
	 */
	public List<IXacml> getXacml(String moduleName, String resourceTns, String resourceName) throws Exception {	
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "getXacml(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")", "start");
		
		// Leaves the session read-only, so a caller that writes afterwards, as setupDefault does,
		// must switch it back.
		setReadOnlySession();
		List<IXacml> iXacmls = new ArrayList<IXacml>();
		IXacml iXacml = null;
		
		CUri uri = createXacmlUri(moduleName, resourceTns,resourceName);
		// Because the URI is deterministic there is at most one match, and the list holds zero or
		// one models.
		iXacml = (IXacml) this.findById( ModelOntology.Classes.XACML_CURI, uri );
		if ( iXacml != null ) {
			iXacmls.add(iXacml);
		}
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "getXacml(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")",  "end - return value=" + iXacmls);

        }
		return iXacmls;
	}

	public CUri createRuleCUri( String moduleName, String resourceTns, String resourceName,String rulesUri){
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "createRuleCUri(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ", String subjectStr=" + rulesUri + ")", "start");
		
		// The rule key is the XACML key with the subject appended: module "M", namespace "ns",
		// name "R", subject "Admin" give key "MnsRAdmin".
		String key = moduleName+resourceTns+resourceName+rulesUri;
		CUri ruleId = CUri.create(XACML_INSTANCE_CURI,key);
		
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "createRuleCUri(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ", String subjectStr=" + rulesUri + ")",  "end - return value=" + ruleId);

        }
		return ruleId;
	}

	public CUri createXacmlUri( String moduleName, String resourceTns, String resourceName){
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "createXacmlUri(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")", "start");
		
		// Module "M", namespace "ns", name "R" give the key "MnsR" under XACML_INSTANCE_CURI;
		// write, read and delete paths all locate a policy through this key.
		String key = moduleName+resourceTns+resourceName;
		CUri xlUri = CUri.create(XACML_INSTANCE_CURI,key);
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "createXacmlUri(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")",  "end - return value=" + xlUri);

        }
		return xlUri;
	}
	
	/**
	 * Get rules for a resource type
	 * @param resourceType
	 * @param action
	 * @return
	 * @throws DBException
	 */
	public List<Permission> getRules(String resourceType,String action)throws DBException{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "getRules(String resourceType=" + resourceType + ", String action=" + action + ")",
					"start");
		
		setReadOnlySession();
		List<Permission> per = new ArrayList<Permission>();
		
		ModelQuery query;
		// Selects rules that carry the given action, are listed under the rules property of some
		// XACML model, and whose model has the given resource type.
		query = createQueryInstance("Find Rules", "select ?_s where (?_s,?_0,?_1),(?_xacml,?_2,?_s),(?_xacml,?_3,?_4)");
		
		// Parameters bind to placeholders ?_0 to ?_4 in call order: action property, action value,
		// rules property, resource-type property, resource-type value; the call order must match
		// the numbering.
		query.curiParam(ModelOntology.Properties.ACTION_CURI);
		query.literalParam(action);
		
		query.curiParam(ModelOntology.Properties.RULES_CURI);
		
		query.curiParam(ModelOntology.Properties.RESOURCE_TYPE_CURI);
		query.literalParam(resourceType);		
		
		List<IRule> rules = find(IRule.class, query);
		for (IRule r : rules){
			// Each matching rule costs one more query to find its owning model, whose fields fill
			// in the Permission.
			IXacml i = getIXacml(r);
			per.add(converToPermission(i,r));
		}
		
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "getRules(String resourceType=" + resourceType + ", String action=" + action + ")",
					"end - return value=" + per);

        }
		return per;	
	}
		
	/**
	 * Get rules for a resource
	 * @param moduleName
	 * @param resourceTns
	 * @param resourceName
	 * @return
	 * @throws DBException
	 */
	public List<Permission> getRules(String moduleName, String resourceTns, String resourceName )throws DBException{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "getRules(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")", "start");
							
		try {
			setReadOnlySession();
			
			IXacml model = (IXacml) this.findById( ModelOntology.Classes.XACML_CURI, createXacmlUri(moduleName,resourceTns,resourceName));
			
			List<Permission> per = new ArrayList<Permission>();
			// A missing policy yields an empty list instead of an error.
			if ( model == null ) {
		        if (logger.isLoggable(Level.FINER)) {
					logger.exiting(SOURCECLASS,  "getRules(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
							+ ", String resourceName=" + resourceName + ")",  "end - return value=" + per);

		        }
				return per;
			}
					

			for (IRule rule : (Collection<IRule>) model.getRules() ){
				per.add(converToPermission(model,rule));
			}			
	        if (logger.isLoggable(Level.FINER)) {
				logger.exiting(SOURCECLASS,  "getRules(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
						+ ", String resourceName=" + resourceName + ")",  "end - return value=" + per);

	        }
			return per;
		}
		catch (DBException e) {
			logger.throwing(SOURCECLASS, "getRules(String, String, String)", e);
			throw new DBException("Error while getting rules for the resource resourceName: " + resourceName + " resourceTns: " + resourceTns + " moduleName " + moduleName, e);
		}
	}	

	public IXacml getIXacml(IRule rule) throws DBException{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "getIXacml(IRule iRule=" + rule + ")", "start");

		ModelQuery query;
		// Finds models whose rules property contains this rule object.
		query = createQueryInstance("Find xacml given a rule", "select ?_s where (?_s,?_0,?_1)");
		

		query.curiParam(ModelOntology.Properties.RULES_CURI);
		
		query.thingParam(rule);
		
		List<IXacml> models = find(IXacml.class, query);
		// Only the first model found is returned; with none the result is null.
		if (models.size() > 0){
			IXacml m = models.get(0);
	        if (logger.isLoggable(Level.FINER)) {
				logger.exiting(SOURCECLASS,  "getIXacml(IRule iRule=" + rule + ")",  "end - return value=" + m);

	        }
			return m;
		}
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "getIXacml(IRule iRule=" + rule + ")",  "end - return value=" + (IXacml) null);

        }
		return null;
	}
	
	/**
	 * Retrieve xacml model for distinct moduleName, resourceTns, resourceName grouping
	 */
	public String getXacmlString(String moduleName, String resourceTns, String resourceName) throws DBException {
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "getXacmlString(String moduleName=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")", "start");
		
		String xacmlStr = null;
		try {
			setReadOnlySession();
			IXacml iXacmlModel = (IXacml) this.findById(ModelOntology.Classes.XACML_CURI, createXacmlUri(
					moduleName, resourceTns,resourceName));
			// Returns the text last stored by saveXacml, or null when no policy exists for this
			// key.
			if (iXacmlModel != null) {
				xacmlStr = iXacmlModel.getXacmlString();
		        if (logger.isLoggable(Level.FINER)) {
					logger.exiting(SOURCECLASS,  "getXacmlString(String moduleName=" + moduleName + ", String resourceTns="
							+ resourceTns + ", String resourceName=" + resourceName + ")",  "end - return value=" + xacmlStr);

		        }
				return xacmlStr;
			}
			
	        if (logger.isLoggable(Level.FINER)) {
				logger.exiting(SOURCECLASS,  "getXacmlString(String moduleName=" + moduleName + ", String resourceTns="
						+ resourceTns + ", String resourceName=" + resourceName + ")",  "end - return value=" + (String) null);

	        }
			return null;
		}
		catch (Exception ex) {
			logger.throwing(SOURCECLASS, "getXacmlString(String moduleName=" + moduleName + ", String resourceTns="
					+ resourceTns + ", String resourceName=" + resourceName + ")", ex);
			// Probe id "102" identifies this failure site in FFDC output.
			FFDCFilter.processException(ex,SOURCEPACKAGE + SOURCECLASS, "102");
			String errormsg = LogUtil.getFormattedMessage("SecurityAuthz.GetXacmlStringError",new Object[]{resourceName, resourceTns,moduleName} );
			logger.severe(errormsg);
			throw new DBException(errormsg,ex);
		}
	}
	
	/**
	 * Setup cell default security
	 * @throws DBException
	 */
	public void setupCellDefault()throws DBException{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "setupCellDefault()", "start");
		
		Properties rules = new Properties();
		try {
			// Reads cellrules.properties from this class's package; keys rule1, rule2 and so on
			// each hold "role|artifact|action", and reading stops at the first missing number.
			InputStream in = this.getClass().getResourceAsStream("cellrules.properties");
			try {
				rules.load(in);
			} finally {
				if (in != null) in.close();
			}
			String entitlement;
			int i = 1;
			IXacml iXacml;
			
			IRule iRule;
			entitlement = rules.getProperty("rule" + i);
			setReadWriteSession();
			while (entitlement != null) {
				iRule = null;
				String resourceType, artifactType, role;
				// Only the first three tokens are read; a line with fewer throws and aborts the
				// whole setup.
				StringTokenizer st = new StringTokenizer(entitlement, "|"); // format role|artifact|action
				role = st.nextToken();
				artifactType = st.nextToken();
				// The artifact token serves as both namespace and name, so "Admin|T|read" yields a
				// policy keyed cellName+"T"+"T" with subject "Admin#Admin" and the single action
				// read.
				resourceType = artifactType;
				String action = st.nextToken();
				
				iXacml = (IXacml)createThing(createXacmlUri(cellName,resourceType,artifactType), ModelOntology.Classes.XACML_CURI);
				iXacml.setModuleName(cellName);
				iXacml.setResourceNameSpace(resourceType);
				iXacml.setResourceName(artifactType);						
				iRule = (IRule) createThing(createRuleCUri(iXacml.getModuleName(),iXacml.getResourceNameSpace(),
													iXacml.getResourceName(), role),ModelOntology.Classes.RULE_CURI);
				ISubject subject = (ISubject) createThing(CUri.createUnique( XACML_INSTANCE_CURI ),ModelOntology.Classes.SUBJECT_CURI);
				
				subject.setSubjectName( role+"#"+role);
				iRule.setSubject(subject);
				iRule.addAction(action);
				iXacml.addRules(iRule);
				// The pre-increment fetches the next key before this entry is saved; each entry is
				// saved on its own XACML model.
				entitlement = rules.getProperty("rule" + ++i);
				saveXacml(iXacml);
			}
			if (autoCommit) { 
				commitSession();
			}
		} catch (Exception e) {
			logger.throwing(SOURCECLASS, "setupCellDefault()", e);
			// Any failure is wrapped with no message of its own and the session is not committed
			// here.
			throw new DBException(e);
		}
		
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "setupCellDefault()",  "end");

        }		
	}
	
	public void deleteDefault(String moduleName, String resourceTns, String resourceName)throws DBException{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "deleteDefault(String context=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")", "start");			

		try{
			setReadWriteSession();
			CUri uri = createXacmlUri(moduleName, resourceTns, resourceName);
			IXacml xacml = (IXacml) this.findById( ModelOntology.Classes.XACML_CURI, uri );
			//Delete PolicySet
			String policysetname = xacml.getResourceNameSpace()+ "#"+xacml.getResourceName()+xacml.getModuleName()+"PolicySet";
			PolicyManager manager = PolicyFactory.getInstance().getPolicyManager(policysetname);
			// The PolicyManager's policy set is removed before the stored model is deleted.
			manager.deletePolicySet(policysetname);
			
			// Only the XACML object itself is deleted here; deleteDefaultCascade removes the rules
			// and subjects explicitly.
			delete(xacml);
			
			//Delete default Role
			Resource res = new ResourceImpl(null,new QName(resourceTns,resourceName));
			// The default role is removed through a roles manager sharing this session, so both
			// deletions commit together.
			DBManagerFactory.getInstance().getRolesDBManager(session).deleteDefaultRole(moduleName, res);

		    if (autoCommit) { 
				commitSession();
			}
		}
		catch ( Exception e ) {
			logger.throwing(SOURCECLASS, "deleteDefault(String, String, String)", e);
			// Probe id "103" identifies this failure site in FFDC output.
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "103");
			String errmsg = LogUtil.getFormattedMessage("SecurityAuthz.DefaultDeletionError", new Object[]{resourceName, resourceTns,moduleName} );
			logger.severe(errmsg);
			throw new DBException(errmsg, e);
		}
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "deleteDefault(String context=" + moduleName + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")",  "end");
        }
	}
	
	public void deleteDefaultCascade(String context,String resourceTns, String resourceName)throws DBException{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "deleteDefaultCascade(String context=" + context + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")", "start");
		
		try{
			setReadWriteSession();
			CUri uri = createXacmlUri(context, resourceTns, resourceName);
			IXacml xacml = (IXacml) this.findById( ModelOntology.Classes.XACML_CURI, uri );
			
			//delete all rules and subjects
			for (IRule rule : (Collection<IRule>) xacml.getRules()){
				delete(rule.getSubject());
				delete(rule);
			}
			delete(xacml);
			
			//Delete default Role
			Resource res = new ResourceImpl(null,new QName(resourceTns,resourceName));
			// Unlike deleteDefault, no PolicyManager policy set is removed here, and the role
			// removal uses the cascading variant.
			DBManagerFactory.getInstance().getRolesDBManager(session).deleteDefaultRoleCascade(context, res);

		    if (autoCommit) { 
				commitSession();
			}
		}
		catch ( Exception e ) {
			logger.throwing(SOURCECLASS, "deleteDefaultCascade(String, String, String)", e);
			// Probe id "104" identifies this failure site in FFDC output.
			FFDCFilter.processException(e, SOURCEPACKAGE + SOURCECLASS, "104");
			String errmsg = LogUtil.getFormattedMessage("SecurityAuthz.DefaultDeletionError", new Object[]{resourceName, resourceTns,context} );
			logger.severe(errmsg);
			throw new DBException(errmsg, e);
		}
        if (logger.isLoggable(Level.FINER)) {
			logger.exiting(SOURCECLASS,  "deleteDefaultCascade(String context=" + context + ", String resourceTns=" + resourceTns
					+ ", String resourceName=" + resourceName + ")",  "end");
        }
	}
	
	/**
	 * Get all rules for the resource type where the user is in role. If security is not enabled, then all rules are given.
	 * @param resourceType
	 * @return
	 * @throws DBException
	 */
	public List<Permission> getPermissionsForUser(String resourceType) throws DBException{
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "getPermissionsForUser(String resourceType=" + resourceType + ")", "start");
		try {
			setReadOnlySession();
			boolean isSecurityEnabled = WSSecurityHelper.isGlobalSecurityEnabled();

			List<Permission> perms = new ArrayList<Permission>();
			// Selects every XACML model whose resource-type property equals the given value,
			// across all modules.
			ModelQuery query = createQueryInstance("Find xacml","select ?_xacml where (?_xacml,?_0,?_1)");
			
			query.curiParam(ModelOntology.Properties.RESOURCE_TYPE_CURI);
			query.literalParam(resourceType);		
			
			List<IXacml> resourcesList = find(IXacml.class,query);
			for (IXacml xacml : resourcesList){
				List<String> lstRoles = null;
				if(isSecurityEnabled){
					// Roles are resolved per model because they depend on the model's module name,
					// which can differ from one model to the next.
					String context = xacml.getModuleName();
					List <String> callerSecurityNameList = UserRepository.getCallerUniqueIdList();
					lstRoles = AuthDataFactory.getRolesManager("ewsrr").getRolesforUser(context,callerSecurityNameList);
				}
				for (IRule r : (Collection<IRule>) xacml.getRules()){
					// With security on, a rule is kept only when its subject name appears exactly
					// in the caller's role list; with security off, every rule is returned.
					if(isSecurityEnabled && !lstRoles.contains(r.getSubject().getSubjectName())){
						//skip this permission
					}
					else{
						perms.add(converToPermission(xacml,r));
					}
				}
			}
			if (logger.isLoggable(Level.FINER)){
				logger.exiting(SOURCECLASS, "getPermissionsForUser(String resourceType=" + resourceType + ")","end - return value=" + perms);
			}
			return perms;
		}
		catch (Exception ex) {
			logger.throwing(SOURCECLASS, "getPermissionsForUser(String, String)", ex);
			// Probe id "105" identifies this failure site in FFDC output.
			FFDCFilter.processException(ex, SOURCEPACKAGE + SOURCECLASS, "105");
			String errmsg = LogUtil.getFormattedMessage("SecurityAuthz.GetPermissionsError", new Object[]{resourceType});
			logger.severe(errmsg);
			throw new DBException(errmsg, ex);
		}
	}

    /**
     * Get all permissions for the module name and resource type where the caller is in role. If security is not enabled, then all rules are given.
     */
    public List<Permission> getPermissionsForUser(String moduleName, String resourceType) throws DBException {
        if (logger.isLoggable(Level.FINER)) 
			logger.entering(SOURCECLASS, "getPermissionsForUser(String context=" + moduleName + ", String resourceType=" + resourceType
					+ ")", "start");
		
		try {
			setReadOnlySession();
			boolean isSecurityEnabled = WSSecurityHelper.isGlobalSecurityEnabled();

			List<String> lstRoles = null;
			// Roles are resolved once, since every model queried belongs to this one module.
			if(isSecurityEnabled){
				List <String> callerSecurityNameList = UserRepository.getCallerUniqueIdList();
				lstRoles = AuthDataFactory.getRolesManager("ewsrr").getRolesforUser(moduleName, callerSecurityNameList);
			}

			
			List<Permission> lstPerm = new ArrayList<Permission>();
			// Binds ?_0 and ?_1 to the module name and ?_2 and ?_3 to the resource type, so only
			// models matching both are returned.
			ModelQuery query = createQueryInstance("Find xacml","select ?_xacml where (?_xacml,?_0,?_1),(?_xacml,?_2,?_3)");
			
			query.curiParam(ModelOntology.Properties.MODULE_NAME_CURI);
			query.literalParam(moduleName);		
			
			query.curiParam(ModelOntology.Properties.RESOURCE_TYPE_CURI);
			query.literalParam(resourceType);		
			
			List<IXacml> resourcesList = find(IXacml.class,query);
			for (IXacml xacml : resourcesList){
				for (IRule r : (Collection<IRule>) xacml.getRules()){
					// Same filter as the single-argument overload: the subject name must match a
					// role list entry exactly when security is on.
					if(isSecurityEnabled && !lstRoles.contains(r.getSubject().getSubjectName())){
						//skip this permission
					}else{
						lstPerm.add(converToPermission(xacml,r));
					}
				}
			}
			
			if (logger.isLoggable(Level.FINER))
				logger.exiting(SOURCECLASS,  "getPermissionsForUser(String context=" + moduleName
						+ ", String resourceType=" + resourceType + ")", "end - return value=" + lstPerm);
			
			return lstPerm;		
		}catch(Exception e){
			logger.throwing(SOURCECLASS, "getPermissionsForUser(String, String)", e);
			throw new DBException("Error while trying to get rules for context " + moduleName + " resourcetype " + resourceType + " Message: " + e.getMessage(), e);
		}
	}
    	
	
	/**
	 * Copies id, subject name and actions from the rule, and resource name, namespace, type and
	 * module from its owning model; each action is cast to String.
	 */
	private Permission converToPermission(IXacml xacml, IRule rule) {
		Permission p = new Permission();
		p.setId(rule.getId());
		p.setResourceName(xacml.getResourceName());
		p.setResourceTns(xacml.getResourceNameSpace());
		p.setResourceType(xacml.getResourceType());
		p.setModuleName(xacml.getModuleName());
		p.setSubject(rule.getSubject().getSubjectName());
		for (Object action:rule.getAction()){
			p.addAction((String)action);
		}		
		return p;
	}

}
