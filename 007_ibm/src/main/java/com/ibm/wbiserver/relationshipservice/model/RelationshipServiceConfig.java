package com.ibm.wbiserver.relationshipservice.model;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.jdbc.impl.DataSourceImpl;
import com.ibm.ejs.models.base.resources.jdbc.impl.JDBCProviderImpl;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelArtifactCache;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.UpgradeUtility;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.models.config.relationship.AttributeColumn;
import com.ibm.websphere.models.config.relationship.Relationship;
import com.ibm.websphere.models.config.relationship.RelationshipService;
import com.ibm.websphere.models.config.relationship.RelationshipserviceFactory;
import com.ibm.websphere.models.config.relationship.RelationshipservicePackage;
import com.ibm.websphere.models.config.relationship.Role;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.runtime.component.ComponentImpl;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.bo.BOXSDHelper;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Facade of relationshipservice WCCM configuration data to support relationshipservice's run-time environment, including:
 * <ul>
 * 		<li>relationshipservice related WCCM configuration data</li>
 * 		<li>relationshipservice related version information of artifacts that are used by relationship/relationshipservice</li>
 * </ul>
 * 
 */
public class RelationshipServiceConfig extends ComponentImpl{

	public static final String  COPYRIGHT = "\u00a9 Copyright Sample Vendor 2004, 2011.";

	/**
	 * Shared by all instances and static accessors, and set by initialize and
	 * reloadRelationshipService. null means cell-wbi.xml was not read or held no
	 * RelationshipService.
	 */
	private static RelationshipService 	       relService;
	
	private static boolean 			   	       initialized      				  = false;

	/**
	 * The cell-wbi.xml resource, which reload and update use to unload, load and save the same
	 * document. It stays null on a node agent, and then both of those methods return without doing
	 * anything.
	 */
	private static Resource            	       resource         				  = null;
	
	/**
	 * The resources.xml read by initializeJdbcProviderInfo, searched first for data sources.
	 */
	private static Resource					   resourceForJdbcProviderInfo 		  = null;
	
	/**
	 * The cell-level resources.xml, searched only when the node-level one has no match.
	 */
	private static Resource					   jdbcProviderInfoAtCellLevel 		  = null;

	private static final String                schemaQualifierPropertyName 		  = "currentSQLID";

	/**
	 * Read instead of currentSQLID when the data source's helper class is the one compared in
	 * getSchemaQualifierFromDataSource.
	 */
	private static final String                librariesPropertyName               = "libraries";

	private static final String SOURCEPACKAGE = RelationshipServiceConfig.class.getPackage().getName();

	private static final String SOURCECLASS = RelationshipServiceConfig.class.getName();

	private static final Logger logger = Logger.getLogger(SOURCEPACKAGE, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	// Constructor
    public RelationshipServiceConfig(){
    }
    
    //Initialize the component
    @Override
    public void  initialize(Object config)    throws ConfigurationWarning,
                    ConfigurationError,
                    ComponentDisabledException
    {
    	if (logger.isLoggable(Level.FINE)) {
   			logger.entering(SOURCECLASS, "initialize");
   		}
    	
    	// enable RelationshipService
    	RelationshipServiceUtil.enableRelationshipService ();
    	// initialize base class
        super.initialize(config);
        Resource						  serverIndexResource		= null;
        String							  serverType				= "APPLICATION_SERVER";
        Repository						  repository				= (Repository) getService(Repository.class);
        // A failure to read serverindex.xml ends initialization with a ConfigurationWarning before
        // cell-wbi.xml or any resources.xml is read.
        try {
        	serverIndexResource	= repository.getConfigRoot().getResource(3, "serverindex.xml");
        }
        catch (Exception e) {
        	FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig.initialize", "75",this);
			throw new ConfigurationWarning(e.getLocalizedMessage());
        }
        
        AdminService adminService = AdminServiceFactory.getAdminService();
        String processType = adminService.getProcessType();
        
        // Do not initialize the relationshipservice configuration if running on node agent
        if (processType.equalsIgnoreCase("NodeAgent")) {
        	if (logger.isLoggable(Level.FINEST)) {
        		logger.logp (Level.FINEST, SOURCECLASS, "initialize()", " Running on node agent. No need to initialize Rel Service configurations ");
        	}
        	
        	initializeJdbcProviderInfo();
        	
        	// Initialize the JDBC provider information of the cell level 
        	initializeJdbcProviderInfoAtCellLevel();
        	return;
        }

        // Initialize the JDBC provider information of the cell level 
        if (processType.equalsIgnoreCase("DeploymentManager") ||        		
        	processType.equalsIgnoreCase("ManagedProcess"))
        {
        	initializeJdbcProviderInfoAtCellLevel();
        }
        
        try {	
        	// The upgrade works on the file through its absolute path, so it has to run before the
        	// resource is obtained. Otherwise the model would be read from the file as it was
        	// before the upgrade. A failure in either step ends initialization with a
        	// ConfigurationWarning, and the node-level JDBC resource is then not loaded.
        	upgrade_cell_wbi(repository);
            resource = repository.getConfigRoot().getResource(0, "cell-wbi.xml");
        }
        catch (Exception e) {
        	if (logger.isLoggable(Level.FINEST)) {
        		logger.logp (Level.FINEST, SOURCECLASS, "initialize()", " Exception occured while accessing the resource cell-wbi.xml ");
        	}
        	FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig.initialize", "96", this);
	        throw new ConfigurationWarning(e.getLocalizedMessage());
        }
        
        // Only the first RelationshipService in the resource is used. If none is present,
        // relService stays null and initialized stays false, and initialization still goes on to
        // load the node-level JDBC resource.
        if (null != resource) {
			Collection coll = resource.getContents();
			Iterator   it   = coll.iterator();
			
			while(it.hasNext()) {
				Object obj = it.next();
				if(obj instanceof RelationshipService) {
					relService  = (RelationshipService)obj;
					initialized = true;
					break;
				}
			}
		}
        
        if (initialized) {
        	if (logger.isLoggable(Level.FINEST)) {
        		logger.logp (Level.FINEST, SOURCECLASS, "initialize()", " Found RelationshipService in resource cell-wbi.xml");
        	}
        	
            if (logger.isLoggable(Level.FINEST)) {
            	// dumpRelationshipServiceConfig logs at FINEST without checking the level itself.
            	// This check keeps it from walking the model when FINEST is off.
            	dumpRelationshipServiceConfig();
            }
        } else {
        	if (logger.isLoggable(Level.FINEST)) {
        		logger.logp (Level.FINEST, SOURCECLASS, "initialize()", " Can not find RelationshipService in resource cell-wbi.xml");
        	}
        }
        
        // Reached only when every step above succeeds.
        initializeJdbcProviderInfo();
        
		if (logger.isLoggable(Level.FINE))
		{
			logger.exiting(SOURCECLASS, "initialize");
		}

    }
    
	private void upgrade_cell_wbi(Repository repository) throws IOException {
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "upgrade_cell_wbi()");
		}
		String absPath =
			repository.getConfigRoot().getAbsolutePath(
				0,
				"cell-wbi.xml");

		//upgrade resource if needed:   
		UpgradeUtility.upgrade(absPath);

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "upgrade_cell_wbi()");
		}
    }

	/**
	 * Replaces the node-level resource on every call. A null result is only logged.
	 * getSchemaQualifierFromDataSource then skips the node level and can use only the cell-level
	 * fallback.
	 */
	public void initializeJdbcProviderInfo() throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "initializeJdbcProviderInfo");
		}
		
		Repository repository = (Repository) getService(Repository.class);
		
		try {
			resourceForJdbcProviderInfo= repository.getConfigRoot().getResource(3, "resources.xml");
		} catch (Exception e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp (Level.FINEST, SOURCECLASS, "initializeJdbcProviderInfo()", " Exception occured while accessing the resource resources.xml ");
			}
			FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig.initializeJdbcProviderInfo", "259", this);
			throw new ConfigurationWarning(e.getLocalizedMessage());
		}

		if (null != resourceForJdbcProviderInfo) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp (Level.FINEST, SOURCECLASS, "initializeJdbcProviderInfo()", " Loaded resource from resources.xml");
			}
		}
		else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp (Level.FINEST, SOURCECLASS, "initializeJdbcProviderInfo()", " Can not load resource from resources.xml");
			}
		}
	
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "initializeJdbcProviderInfo");
		}
	}
	
	/*
	 * load the BOM with Business Object XSD
	 */	
	public void start() throws RuntimeError, RuntimeWarning {

		//Touch RelationshipPackage.eINSTANCE so the package is initialized before the XSDs are loaded.
        RelationshipPackage relPkg = RelationshipPackage.eINSTANCE;
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp (Level.FINEST, SOURCECLASS, "start()", " Initialized  RelationshipPackage.eINSTANCE");
		}
		
        // load business object definition XSD to BOM
		ClassLoader classloader = this.getClass().getClassLoader();
		// getResource returns null when the XSD is not on this class's class loader path.
		// RelationshipInstanceBG.xsd is loaded before RelationshipInstance.xsd.
		URL url = classloader.getResource("com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceBG.xsd");
		BOXSDHelper.INSTANCE.loadXSD(url);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp (Level.FINEST, SOURCECLASS, "start()", "loaded com/ibm/wbiserver/relationshipservice/model/RelationshipInstanceBG.xsd");
		}
		url = classloader.getResource("com/ibm/wbiserver/relationshipservice/model/RelationshipInstance.xsd");
		BOXSDHelper.INSTANCE.loadXSD(url);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp (Level.FINEST, SOURCECLASS, "start()", "loaded com/ibm/wbiserver/relationshipservice/model/RelationshipInstance.xsd");
		}
		
	}
    
	/**
	 * Get the relationship service name defined in wccm resources, cell-wbi.xml
	 * @return the relationship service name
	 */
	public final static String getRelationshipServiceName() 
	{
		String name = (relService != null) ? relService.getName() : null;
		return name;
	}

	/**
	 * Get the relationship service version defined in wccm resources, cell-wbi.xml
	 * @return the relationship service version
	 */
	public final static String getRelationshipServiceVersion()
	{
		String version = (relService != null) ? relService.getVersion() : null;
		return version;
	}

	/**
	 * Get the default data source defined in wccm resources, cell-wbi.xml
	 * @return the default data source
	 */
	public final static String getDefaultDataSource() 
	{
		String defDS = (relService != null) ? relService.getDefaultDataSource() : null;
		return defDS;
	}

	/**
	 * Get the relationship paging page size defined in wccm resources, cell-wbi.xml
	 * @return the  paging page size for relationships
	 */
	public final static int getPageSize() 
	{
		// -1 means no RelationshipService is loaded.
		int pageSize = (relService != null) ? relService.getPagesize() : -1;
		return pageSize;
	}
	
	/**
	 * Get the data source defined for a relationship in wccm resources, cell-wbi.xml
	 * @param relName name of the relationship
	 * @return the data souce
	 */
	public final static String getDataSource(String relName)
	{
		if (relService == null) return null;

		EList    relShipList   = relService.getRelationships();
		Iterator relShipListIt = relShipList.iterator();
		while (relShipListIt.hasNext())
		{
			Relationship rel = (Relationship) relShipListIt.next();
			// relName must not be null when any relationship is configured. A matching entry's
			// datasource is returned as stored, even when null. The default data source is used
			// only when no entry has this name.
			if (relName.equals(rel.getRelName()))
			{
				return rel.getDatasource();
			}
		}
		
		return getDefaultDataSource();
	}

	
	/**
	 * Get the SQL schema qualifier defined in data source indicated by a relationship
	 * @param relName name of the relationship
	 * @return the SQL schema qualifier
	 */
	public final static String getSchemaQualifierFromDataSource(String relName)
	{
		// The relationship's own data source name, or the default one, is used as the JNDI name to
		// look up. A null name matches no data source, so the method then returns null.
		String relDataSource = getDataSource(relName);
		DataSourceImpl dsInfo               = null;
		String		   schemaQualifier      = null;
		
		
		if( null != resourceForJdbcProviderInfo) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp (Level.FINEST, SOURCECLASS, "getSchemaQualifierFromDataSource", "To find JDBC provider info at NODE level.");
			}
			
			dsInfo = getDataSourceImpl(resourceForJdbcProviderInfo,relDataSource);
		}
		
		// if dsInfo can't be found at the node level, try to find it at the cell level 
		if( (dsInfo == null) && (null != jdbcProviderInfoAtCellLevel) ) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp (Level.FINEST, SOURCECLASS, "getSchemaQualifierFromDataSource", "To find JDBC provider info at CELL level.");
			}
			
			dsInfo = getDataSourceImpl(jdbcProviderInfoAtCellLevel,relDataSource);
		}
		
		if (dsInfo != null) {
			String helperClassName =dsInfo.getDatasourceHelperClassname();
			if (helperClassName.equals("com.ibm.websphere.rsadapter.DB2AS400DataStoreHelper")) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp (Level.FINEST, SOURCECLASS, "getSchemaQualifierFromDataSource", "Check a data source for DB2 400.");
				}
				
				J2EEResourcePropertySet propSet=dsInfo.getPropertySet();
				Collection props= propSet.getResourceProperties();
				Iterator propIt = props.iterator();
				while(propIt.hasNext()) {
					Object prop = propIt.next();
					J2EEResourceProperty propImpl = (J2EEResourceProperty) prop;
					if (propImpl.getName().equals(librariesPropertyName)) {
						schemaQualifier = propImpl.getValue();
						if (schemaQualifier != null) {
							// The libraries value is a semicolon list, and the first entry other
							// than "*LIB" becomes the qualifier. For example "*LIB;APPLIB;MORE"
							// yields "APPLIB". If every entry is "*LIB" the qualifier stays null.
							// The outer loop keeps going, so a later "libraries" property would
							// replace this result.
							String [] schemas = RelationshipUtil.split(schemaQualifier, ";");
							schemaQualifier = null;
							for (int i=0; i<schemas.length; i++){
								if (schemas[i].equals("*LIB")) continue;
								schemaQualifier = schemas[i];
								
								if (logger.isLoggable(Level.FINEST)) {
									logger.logp (Level.FINEST, SOURCECLASS, "getSchemaQualifierFromDataSource", "Get the schema qualifier '" + schemaQualifier + "'");
								}

								break;
							}							
						}
					}
				}
			}
			else {
				J2EEResourcePropertySet propSet=dsInfo.getPropertySet();
				Collection props= propSet.getResourceProperties();
				Iterator propIt = props.iterator();
				while(propIt.hasNext()) {
					Object prop = propIt.next();
					J2EEResourceProperty propImpl = (J2EEResourceProperty) prop;
					// Every property named currentSQLID overwrites the result, so the last one in
					// the property set wins.
					if (propImpl.getName().equals(schemaQualifierPropertyName)) {
						schemaQualifier = propImpl.getValue();
						
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp (Level.FINEST, SOURCECLASS, "getSchemaQualifierFromDataSource", "Get the schema qualifier '" + schemaQualifier + "'");
						}
					}
				}
			}
		}
		else {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp (Level.FINE, SOURCECLASS, "getSchemaQualifierFromDataSource()", "Data source '" + relDataSource + "' used by relationshipService not found!");
			}
 		}

		return schemaQualifier;
	}

	/**
	 * Get the version of a relationship defined in wccm resources, cell-wbi.xml
	 * @param relName name of the relationship
	 * @return the version of the relationship
	 */
	public final static String getVersion(String relName)
	{
		// Returns the infrastructure version of the first relationship with this name. It returns
		// null when none matches or nothing is configured. relName must not be null when
		// relationships exist.
		if (relService == null) return null;

		EList relShipList = relService.getRelationships();

		Iterator relShipListIt = relShipList.iterator();
		while (relShipListIt.hasNext())
		{
			Relationship rel = (Relationship) relShipListIt.next();
			if (relName.equals(rel.getRelName()))
			{
				return rel.getInfrastructureVersion();
			}
		}
		
		return null;
	}

	/**
	 * Check whether a relationship is cached.  
	 * The caching status is defined in wccm resources, cell-wbi.xml.
	 *  
	 * @param relName name of the relationship
	 * @return <b>true</b> if the relationship definition information is cached; or
	 *         <b>false</b> otherwise.
	 */
	public final static boolean getIsCached(String relName)
	{
		if (relService == null) return false;

		EList relShipList = relService.getRelationships();

		Iterator relShipListIt = relShipList.iterator();
		while (relShipListIt.hasNext())
		{
			Relationship rel = (Relationship) relShipListIt.next();
			if (relName.equals(rel.getRelName()))
			{
				return rel.isIsCached();
			}
		}
		
		return false;
	}
	
	/**
	 * Get the value of a role's "runTimeTableName" attribute.  
	 * The value is defined in wccm resources, cell-wbi.xml.
	 *  
	 * @param relName name of the relationship
	 * @param roleName name of the role
	 * @return the runtime table name for the role
	 */
	public final static String getRunTimeTableName(String relName, String roleName)
	{
		if (relService == null) return null;

		EList relShipList = relService.getRelationships();

		Iterator relShipListIt = relShipList.iterator();
		while (relShipListIt.hasNext())
		{
			Relationship rel = (Relationship) relShipListIt.next();
			if (relName.equals(rel.getRelName()))
			{
				EList roleList   = rel.getRoles();
				Iterator roleListIt = roleList.iterator();
				while (roleListIt.hasNext())
				{
					Role role = (Role) roleListIt.next();
					// If the first relationship with this name has no such role, the search goes
					// on through later relationships with the same name. Duplicate names are all
					// searched, in list order.
					if (roleName.equals(role.getRoleName()))
					{
						return role.getRunTimeTableName();
					}
				}					
			}
		}
		
		return null;
	}

	/**
	 * Get the value of a role's "runTimeSProcName" attribute.  
	 * The value is defined in wccm resources, cell-wbi.xml.
	 *  
	 * @param relName name of the relationship
	 * @param roleName name of the role
	 * @return the runtime stored procedure name for the role
	 */
	public final static String getRunTimeSProcName(String relName, String roleName)
	{
		if (relService == null) return null;

		EList relShipList = relService.getRelationships();

		Iterator relShipListIt = relShipList.iterator();
		while (relShipListIt.hasNext())
		{
			Relationship rel = (Relationship) relShipListIt.next();
			if (relName.equals(rel.getRelName()))
			{
				EList roleList   = rel.getRoles();
				Iterator roleListIt = roleList.iterator();
				while (roleListIt.hasNext())
				{
					Role role = (Role) roleListIt.next();
					if (roleName.equals(role.getRoleName()))
					{
						return role.getRunTimeSProcName();
					}
				}					
			}
		}
		
		return null;
	}

	/**
	 * Get the value of a role's "runTimeTableOwnerName" attribute.  
	 * The value is defined in wccm resources, cell-wbi.xml.
	 *  
	 * @param relName name of the relationship
	 * @param roleName name of the role
	 * @return the runtime table owner name for the role
	 */
	public final static String getRunTimeTableOwnerName(String relName, String roleName)
	{
		if (relService == null) return null;

		EList relShipList = relService.getRelationships();

		Iterator relShipListIt = relShipList.iterator();
		while (relShipListIt.hasNext())
		{
			Relationship rel = (Relationship) relShipListIt.next();
			if (relName.equals(rel.getRelName()))
			{
				EList roleList   = rel.getRoles();
				Iterator roleListIt = roleList.iterator();
				while (roleListIt.hasNext())
				{
					Role role = (Role) roleListIt.next();
					if (roleName.equals(role.getRoleName()))
					{
						return role.getRunTimeTableOwnerName();
					}
				}					
			}
		}
		
		return null;
	}

	/**
	 * Get the value of a role's "runTimeSProcOwnerName" attribute.  
	 * The value is defined in wccm resources, cell-wbi.xml.
	 *  
	 * @param relName name of the relationship
	 * @param roleName name of the role
	 * @return the runtime stored procedure owner name for the role
	 */
	public final static String getRunTimeSProcOwnerName(String relName, String roleName)
	{
		if (relService == null) return null;

		EList relShipList = relService.getRelationships();

		Iterator relShipListIt = relShipList.iterator();
		while (relShipListIt.hasNext())
		{
			Relationship rel = (Relationship) relShipListIt.next();
			if (relName.equals(rel.getRelName()))
			{
				EList roleList   = rel.getRoles();
				Iterator roleListIt = roleList.iterator();
				while (roleListIt.hasNext())
				{
					Role role = (Role) roleListIt.next();
					if (roleName.equals(role.getRoleName()))
					{
						return role.getRunTimeSProcOwnerName();
					}
				}					
			}
		}
		
		return null;
	}

	/**
	 * Get the value of a role's "attributeColumn" column name
	 * The value is defined in wccm resources, cell-wbi.xml.
	 *  
	 * @param relName name of the relationship
	 * @param roleName name of the role
	 * @param attributeName name of the attribute
	 * @return the relationship/role table column name for the attribute
	 */
	public final static String getAttributeColumnName(String relName, String roleName, String attributeName)
	{
		if (relService == null) return null;

		EList relShipList = relService.getRelationships();

		Iterator relShipListIt = relShipList.iterator();
		while (relShipListIt.hasNext())
		{
			Relationship rel = (Relationship) relShipListIt.next();
			if (relName.equals(rel.getRelName()))
			{
				EList roleList   = rel.getRoles();
				Iterator roleListIt = roleList.iterator();
				while (roleListIt.hasNext())
				{
					Role role = (Role) roleListIt.next();
					if (roleName.equals(role.getRoleName()))
					{
						EList attrColumnList   = role.getAttrs();
						Iterator attrColumnListIt = attrColumnList.iterator();
						while (attrColumnListIt.hasNext())
						{
							AttributeColumn attrColumn = (AttributeColumn) attrColumnListIt.next();
							if (attributeName.equals(attrColumn.getAttributeName()))
							{
								return attrColumn.getColumnName();
							}
						}					
					}
				}					
			}
		}
		
		return null;
	}
	
	/**
	 * Gets the relationshipService
	 * 
	 * @return the relationshipService
	 */
	public static RelationshipService getRelationshipService() {
		// Returns the live model object shared by every static accessor, not a copy. Changes made
		// to it are part of what the next save in updateRelationshipService writes.
		return relService;
	}
	
	/**
	 * Reloads the relationship service configuration from cell-wbi.xml.
	 */
	public static void reloadRelationshipService() throws IOException {
		if( null == resource ) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS, "reloadRelationshipService", "Object 'reource' equals to null. Return without reloading RelationshipService configuration" );
			return;
		}
		
		Map options = new HashMap();
		// Unloading first discards the in-memory contents so that load reads cell-wbi.xml again.
		// Objects obtained earlier from getRelationshipService are no longer part of the resource
		// after this.
		resource.unload();
		resource.load(options);
		EList extentimpl = resource.getContents();
		if( null != extentimpl ) {
			for( int i = 0; i < extentimpl.size(); ++i ) {
				EObject refobj = (EObject) extentimpl.get(i);
				if( refobj instanceof RelationshipService ) {
					// Unlike initialize, this loop has no break, so the last RelationshipService
					// in the reloaded contents wins. If none is present, relService keeps its
					// previous object. initialized is not changed.
					relService = (RelationshipService) refobj;
				}
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, SOURCECLASS, "reloadRelationshipService", "WCCM config reloaded.");
        	dumpRelationshipServiceConfig();
		}
		
	}
	
	/**
	 * A null removedAppName synchronizes with every deployed relationship, and in that case
	 * entries are only added, never removed. A non-null name removes the relationships of that
	 * application. When another deployed artifact still has a relationship with the same full
	 * name, only the roles not used elsewhere are removed. The resource is saved in both cases.
	 * The add and remove helpers dereference relService, so nothing is updated or saved while it
	 * is null.
	 */
	public static void updateRelationshipService(String removedAppName) throws Exception{
		if( resource == null || relService == null ) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, SOURCECLASS, "updateRelationshipService", "Object 'reource' or 'relService' equals to null. Return without updating RelationshipService configuration");
			return;
		}
		
		// build relationship list from all currently deployed relationship artifacts
		// there are two lists that we are interested in, one is the list of currently deployed
		// relationship artifacts and the other contains the set of relationship artifacts
		// deployed in the just removedAppName application
		if (null == removedAppName) {
			// process currently deployed relationship artifacts and add to the list
			List relList = ArtifactLoaderUtility.getAllRelationshipSchema();
			
			// sync the list of acquired relationship artifacts with the relationship service cache
			// add the related relationship artifacts to relationship service
			Iterator itRel = relList.iterator();
			while (itRel.hasNext()) {
				// process the current relationship artifact
				com.ibm.wbiserver.relationship.Relationship currentReln = (com.ibm.wbiserver.relationship.Relationship) itRel.next();
				if (currentReln != null) {
					// add the current relationship to the WCC configuration of relationship service
					addRelationship(currentReln);
				}
			}
		}
		else {
			// process relationship artifacts from the specific application that was just deleted by the user
			List relList = RelArtifactCache.getRelationshipsInApp(removedAppName);
			
			// remove the related relationship artifacts from relationship service
			Iterator itRel = relList.iterator();
			while (itRel.hasNext()) {
				// process the current relationship artifact
				com.ibm.wbiserver.relationship.Relationship currentReln = (com.ibm.wbiserver.relationship.Relationship) itRel.next();
				if (currentReln != null) {
					String relnName = RelationshipUtil.getFullName(currentReln);
					if (RelArtifactCache.existsRelnCacheDuplicate(relnName))
						removeRoles(currentReln);
					else
						removeRelationship(currentReln);
				}
			}
		}
		
		Map options = new HashMap();
		
		try {
			// Writes out the changes made above. An IOException is reported through FFDC and
			// rethrown wrapped in RelationshipServiceException. The in-memory model keeps the
			// changes even when saving fails.
			resource.save(options);
		}
		catch (IOException e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig.syncRelationshipServiceWithCache", "862");
			throw new RelationshipServiceException(e);
		}
		
		if (logger.isLoggable(Level.FINEST)) {
        	dumpRelationshipServiceConfig();
		}
	}
	
	/**
	 * Adds the specified relationship artifact and its roles to the
	 * WCC relationship service configuration.
	 * 
	 * @param reln - the relationship artifact configuration
	 */
	private static void addRelationship(com.ibm.wbiserver.relationship.Relationship reln)
		throws RelationshipServiceException {
		// Relationships are matched by full name. An existing entry keeps its data source, version
		// and caching flag, and only missing roles are added to it. A new entry gets the service's
		// default data source, the version from the version cache, and caching switched on.
		String relnName = RelationshipUtil.getFullName(reln); 
		List roles = reln.getRole();
		EList configRelationships = relService.getRelationships();
		Relationship configReln = null;
		boolean relnExists = false;
		
		
		for (int counter = 0; counter < configRelationships.size(); counter++) {
			configReln = (Relationship)configRelationships.get(counter);
			String configRelnName = configReln.getRelName();
			if (relnName.equals(configRelnName)) {
				relnExists = true;
				break;
			}
		}
		
		if (!relnExists) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST,
					SOURCECLASS,
					"addRelationship",
					"Adding new Relationship " + relnName + " to WCCM config");
			
			RelationshipserviceFactory relationshipServiceFactory =
				RelationshipservicePackage.eINSTANCE.getRelationshipserviceFactory();

			// create a new relationship configuration
			Relationship newReln = relationshipServiceFactory.createRelationship();
			newReln.setRelName(relnName);
			newReln.setDatasource(relService.getDefaultDataSource());
			newReln.setInfrastructureVersion(RelationshipVersion.getVersionFromCache(reln));
			newReln.setIsCached(true);
			
			// add the new relationship configuration to relationship service's configuration
			configRelationships.add(newReln);
			// When no entry matched, the search loop leaves configReln pointing at the last entry
			// it examined. It must be replaced with the new entry here, or the roles below would
			// be added to an unrelated relationship.
			configReln = newReln;
		}

		// let's also add/update roles...
		Iterator it = roles.iterator();
		while (it.hasNext()) {
			addRole(configReln, (com.ibm.wbiserver.relationship.Role)it.next());	
		}
	}	
	
	/**
	 * Adds specified role to the specified WCC relationship configuration
	 * 
	 * @param reln - WCC relationship configuration to which to add the role to
	 * @param role - relationship role artifact configuration
	 */
	private static void addRole(Relationship reln, com.ibm.wbiserver.relationship.Role role) {
		// Roles are only ever added, never updated. A role whose full name is already present is
		// left as is. A new role gets only its name, with no runtime table or stored procedure
		// names.
		String roleName = RelationshipUtil.getFullName(role);
		EList configRoles = reln.getRoles();
		boolean roleExists = false;
		
		for (int counter = 0; counter < configRoles.size(); counter++) {
			Role configRole = (Role)configRoles.get(counter); 
			String configRoleName = configRole.getRoleName();
			if (configRoleName.equals(roleName)) {
				roleExists = true;
				break;
			}
		}
		
		if (!roleExists) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST,
					SOURCECLASS,
					"addRole",
					"Adding new Role " + roleName + " to WCCM config");
			
			RelationshipserviceFactory relationshipServiceFactory =
				RelationshipservicePackage.eINSTANCE.getRelationshipserviceFactory();			

			Role newRole = relationshipServiceFactory.createRole();
			newRole.setRoleName(roleName);
			
			configRoles.add(newRole);
		}
	}

	private static void removeRelationship(com.ibm.wbiserver.relationship.Relationship reln) {
		String relnName = RelationshipUtil.getFullName(reln);
		
		EList relationships = relService.getRelationships();
		for (int counter = 0; counter < relationships.size(); counter++) {
			Relationship configReln = (Relationship)relationships.get(counter);
			String configRelnName = configReln.getRelName();
			
			if (configRelnName.equals(relnName)) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST,
						SOURCECLASS,
						"removeRelationship",
						"Removing Relationship " + relnName + " from WCCM config");
				
				// The break is required because remove(counter) shifts every later entry down by
				// one, so going on would skip the next entry. Only the first entry with this name
				// is removed.
				relationships.remove(counter);
				break;
			}
		}
	}
	
	/**
	 * If several configured relationships share the name, the last one in the list is used,
	 * because the search does not stop at a match. Nothing happens when none matches.
	 */
	private static void removeRoles(com.ibm.wbiserver.relationship.Relationship reln) {
		String relnName = RelationshipUtil.getFullName(reln);
		EList roles = reln.getRole();
		
		EList relationships = relService.getRelationships();
		Relationship configReln = null;
		
		for (Iterator iter = relationships.iterator(); iter.hasNext(); ) {
			Relationship currentReln = (Relationship)iter.next();
			if (currentReln.getRelName().equals(relnName))
				configReln = currentReln;
		}
		
		if (configReln == null) return;
		
		EList configRoles = configReln.getRoles();

		for (Iterator roleIter = roles.iterator(); roleIter.hasNext(); ) {
			com.ibm.wbiserver.relationship.Role currentRole = (com.ibm.wbiserver.relationship.Role)roleIter.next();
			String roleName = RelationshipUtil.getFullName(currentRole);
			
			// A role that another deployed artifact still declares under the same relationship is
			// kept in the configuration.
			if (RelArtifactCache.existsRoleCacheDuplicate(relnName, roleName))
				continue;
			
			for (int counter = 0; counter < configRoles.size(); counter++) {
				Role currentConfigRole = (Role)configRoles.get(counter);
				if (currentConfigRole.getRoleName().equals(roleName)) {
					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST,
							SOURCECLASS,
							"removeRoles",
							"Removing Role " + roleName + " from WCCM config");
					
					// The break avoids skipping the entry that remove shifts into this index. Only
					// the first role with this name is removed.
					configRoles.remove(counter);
					break;
				}
			}
		}
	}
	
	/**
	 * Gets the createtablesindatabase.
	 * 
	 * @return the createtablesindatabase
	 */
	public static final String getCreateTablesInDatabase() {
		// Returns null when no RelationshipService is loaded, but an empty string when one is
		// loaded and the attribute is unset, so callers can tell the two cases apart. The getters
		// below follow the same rule.
		if (relService == null)
			return null;
		String tmp = relService.getCreatetablesindatabase();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the createtablesintablespace.
	 * 
	 * @return the createtablesintablespace
	 */
	public static final String getCreateTablesInTablespace() {
		if (relService == null)
			return null;
		String tmp = relService.getCreatetablesintablespace();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the usingstoragegroup.
	 * 
	 * @return the usingstoragegroup
	 */
	public static final String getUsingStorageGroup() {
		if (relService == null)
			return null;
		String tmp = relService.getUsingstoragegroup();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc builder name: storedprocedurebuilder
	 * 
	 * @return the stored proc builder name
	 */
	public static final String getStoredProcBuilderName() {
		if(relService == null)
			return null;
		String tmp = relService.getStoredprocedurebuilder();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc builder schema: storedprocedurebuilderschema
	 * 	
	 * @return the stored proc builder schema
	 */
	public static final String getStoredProcBuilderSchema() {
		if(relService == null)
			return null;
		String tmp = relService.getStoredprocedurebuilderschema();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc package collection id: storedprocedurepackagecollectionid
	 * 
	 * @return the stored proc package collection id
	 */
	public static final String getStoredProcPackageCollectionId() {
		if(relService == null)
			return null;
		String tmp = relService.getStoredprocedurepackagecollectionid();
		return (tmp== null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc wlm environment: storedprocedurewlmenvironment
	 * 
	 * @return the stored proc wlm environment
	 */
	public static final String getStoredProcWLMEnvironment() {
		if(relService == null)
			return null;
		String tmp = relService.getStoredprocedurewlmenvironment();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc bind option: storedprocedurebindoptions
	 * 
	 * @return the stored proc bind option
	 */
	public static final String getStoredProcBindOption() {
		if(relService == null)
			return null;
		String tmp = relService.getStoredprocedurebindoptions();
		return (tmp== null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc compiler option: storedprocedurecompileroptions
	 * 
	 * @return the stored proc compiler option
	 */
	public static final String getStoredProcCompilerOption() {
		if(relService == null)
			return null;
		String tmp =relService.getStoredprocedurecompileroptions();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc precompiler option: storedprocedureprecompileroptions
	 * 
	 * @return the stored proc precompiler option
	 */
	public static final String getStoredProcPreCompilerOption() {
		if(relService == null)
			return null;

		String tmp = relService.getStoredprocedureprecompileroptions();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc prelink option: storedprocedureprelinkoptions
	 * 
	 * @return the stored proc prelink option
	 */
	public static final String getStoredProcPreLinkOption() {
		if(relService == null)
			return null;

		String tmp = relService.getStoredprocedureprelinkoptions();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc link option: storedprocedurelinkoptions
	 * 
	 * @return the stored proc link option
	 */
	public static final String getStoredProcLinkOption() {
		if(relService == null)
			return null;

		String tmp =relService.getStoredprocedurelinkoptions();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Gets the stored proc le runtime option: storedprocedureleruntimeoptions
	 * 
	 * @return the stored proc le runtime option
	 */
	public static final String getStoredProcLERuntimeOption() {
		if(relService == null)
			return null;

		String tmp = relService.getStoredprocedureleruntimeoptions();
		return (tmp == null) ? "" : tmp;
	}

	/**
	 * Write to a relationship service runtime dump that contains the
	 * relationship service configuration, including, for each relationship,
	 * this relationship with all these the roles def. 
	 */
	public final static void dumpRelationshipServiceConfig()
	{
		if (relService == null) return;

		// Callers check isLoggable(Level.FINEST) first, since this method does not. The
		// placeholders {0} to {2} are filled from the object array.
		logger.logp(Level.FINEST,
				SOURCECLASS,
				"dumpRelationshipServiceConfig",
				"Dump RelationshipService \"{0}\": version = \"{1}\", defaultDataSource = \"{2}\".",
				new Object[] { getRelationshipServiceName(), getRelationshipServiceVersion(), getDefaultDataSource() } );

		EList    relShipList   = relService.getRelationships();
		Iterator relShipListIt = relShipList.iterator();
		while (relShipListIt.hasNext())
		{
			Relationship rel = (Relationship) relShipListIt.next();
			String relName = rel.getRelName();
			logger.logp(Level.FINEST,
					SOURCECLASS,
					"dumpRelationshipServiceConfig",
					"\t relationship \"{0}\": datasource = \"{1}\", infrastructureVersion = \"{2}\", isCached = \"{3}\".",
					new Object[] { relName, rel.getDatasource(), rel.getInfrastructureVersion(), new Boolean (rel.isIsCached()) } );

			EList    roleList   = rel.getRoles();
			Iterator roleListIt = roleList.iterator();
			while (roleListIt.hasNext())
			{
				Role role = (Role) roleListIt.next();
				String rolName = role.getRoleName();
				String rolRTSPName = role.getRunTimeSProcName();
				String rolRTTableName = role.getRunTimeTableName();
				// Role lines are built by concatenation, and runtime names that are null are left
				// out.
				logger.logp(Level.FINEST,
						SOURCECLASS,
						"dumpRelationshipServiceConfig",
						"\t\t role \"" + rolName + "\"" +
						((rolRTSPName == null) ? "" : (": runTimeSProcName = \"" + rolRTSPName + "\"")) +
						((rolRTTableName == null) ? "" : (", runTimeTableName = \"" + rolRTTableName + "\"")) + ".");		
			}
		}
	}

	/**
	 * Get the version of relationship service.
	 * 
	 * @return the default version
	 */
	public static String getDefaultVersion()
	{
		// Same value as getRelationshipServiceVersion.
		if (relService == null)
		{
			return null;
		}
		return relService.getVersion();
	}

    /**
	 * Get the JDBC provider information at cell level and store it in jdbcProviderInfoAtCellLevel, it will be used as a fallback
	 */
    private void initializeJdbcProviderInfoAtCellLevel() throws ConfigurationWarning 
	{
        if (logger.isLoggable(Level.FINE)) {
            logger.entering(SOURCECLASS, "initializeJdbcProviderInfoAtCellLevel");
        }

        Repository repository = (Repository) getService(Repository.class);

        // A failure is reported through FFDC and rethrown as a ConfigurationWarning, which stops
        // initialize before its remaining steps run.
        try {
                // obtain the resources.xml resource object at cell level.
                jdbcProviderInfoAtCellLevel = repository.getConfigRoot().getResource(0, "resources.xml");                           
            } catch (Exception e) {
                FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig.initializeJdbcProviderInfoAtCellLevel", "1399");
                if (logger.isLoggable(Level.FINEST)) {
                        logger.logp (Level.FINEST, SOURCECLASS, "initializeJdbcProviderInfoAtCellLevel()", "Exception occurred while accessing the resource resources.xml at cell level");
                }
                throw new ConfigurationWarning(e.getLocalizedMessage());
            }

        if (null != jdbcProviderInfoAtCellLevel) {
                if (logger.isLoggable(Level.FINEST)) {
                        logger.logp (Level.FINEST, SOURCECLASS, "initializeJdbcProviderInfoAtCellLevel()", " Loaded resource from resources.xml at cell level");
                }
        } else {
                if (logger.isLoggable(Level.FINEST)) {
                        logger.logp (Level.FINEST, SOURCECLASS, "initializeJdbcProviderInfoAtCellLevel()", " Can not load resource from resources.xml at cell level");
                }
        }
        if (logger.isLoggable(Level.FINE)) {
                logger.exiting(SOURCECLASS, "initializeJdbcProviderInfoAtCellLevel");
        }
    }

    /**
     * Accepts a resource information for the JDBC provider (resources.xml), retrieves the DataSourceImpl object with jndiName.
     * @param resource The jdbcProvider resource object
     * @param jndiName Jndi name 
     * @return The DataSourceImpl object
     */
    private static DataSourceImpl getDataSourceImpl(Resource resource, String jndiName) {
    	
    	// reloads the resource if it is not loaded
		if( !resource.isLoaded() ) {
			if (logger.isLoggable(Level.FINEST)) {
            	logger.logp(Level.FINEST, SOURCECLASS, "getDataSourceImpl", "Reload JDBC provider resource: " + resource.getURI());
            }			
			// A load failure is only logged. The search below then runs over whatever contents the
			// resource holds and may return null.
			Map options = new HashMap();
			try {
				resource.load(options);
			} catch (IOException e) {
				FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig.getDataSourceImpl", "1451");
				// the exception is already ffdc'ed.
            	logger.logp(Level.FINE, SOURCECLASS, "getDataSourceImpl", "Failed in loading JDBC provider resource: " + e.getLocalizedMessage());
			}
		}
		
		// Only DataSourceImpl factories of top-level JDBCProviderImpl objects are searched. The
		// first one whose JNDI name equals jndiName wins, in provider order and then factory
		// order.
		Collection coll = resource.getContents();
		Iterator   it   = coll.iterator();

		// go through the resource to find all JDBCProviderImpl object.
		while(it.hasNext()) {
			Object obj = it.next();
			if(obj instanceof JDBCProviderImpl) {
					JDBCProviderImpl jdbcProvider = (JDBCProviderImpl)obj;
					Collection factories = jdbcProvider.getFactories();
					
					// find DataSourceImpl object of factories.
					Iterator factoryIt = factories.iterator();
					while(factoryIt.hasNext()) {
							Object factObj = factoryIt.next();
							//check if the object's type is DataSourceImpl
							if (factObj instanceof DataSourceImpl) {
									// get the jndi name by casting object to DataSourceImpl
									DataSourceImpl dataSource = (DataSourceImpl)factObj;
									String foundJndiName = dataSource.getJndiName();
									// if the jndi name is matched.
									if(foundJndiName.equals(jndiName)) {
											return dataSource;
									}
							}
					}
			}
		}
		return null;
    }
}
