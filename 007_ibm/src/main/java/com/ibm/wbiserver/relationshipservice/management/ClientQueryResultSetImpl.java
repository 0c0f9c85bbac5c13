package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.rel.RelResultSet;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper;
import com.ibm.wbiserver.relationshipservice.impl.Participant;
import com.ibm.wbiserver.relationshipservice.impl.QueryImpl;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipInstance;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/** ClientQueryResultSetImpl<br>
 * 
 * Represents a result of a RelationshipManager query.<br><br>
 */
public class ClientQueryResultSetImpl implements ClientQueryResultSet, RelResultSet, Serializable, RelationshipConstants, RelationshipConstants.RelationshipQuery, RelationshipConstants.DatabaseSchemaInfo, RelationshipConstants.InstanceSchema
{  
	public static final String COPYRIGHT = "\u00a9 Copyright Sample Vendor 2006, 2011.";

	private static final String SOURCECLASS = ClientQueryResultSetImpl.class.getName();

	private static final Logger logger = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.relationshipservice.management.ClientQueryResultSet#setId(int)
	 */
	public void setId(int rrsId) {
		this.rrsId = rrsId;		
	}

	// Id of this result set
	private int rrsId;

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.relationshipservice.management.ClientQueryResultSet#getId()
	 */
	public int getId() {
		return rrsId;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.relationshipservice.management.ClientQueryResultSet#getApproxResultSize()
	 */
	public int getApproxResultSize() {
		return approxResultSize;
	}

	// Approximate number of instance ids that satisfy the query
	private int approxResultSize;

	// Query description DO following the structure of CQD
	private transient DataObject query = null;
	
	// Name of the relationship
	private String relName = null;

	// Hint (a List of Integers).
	private transient java.util.List hintCache = null;

	// Pointer to the current position of the hint
	private int hintCacheIndex = 0;

	// Cache which only contains the known instances in the current id range
	private transient java.util.List relDataInRangeCache = null;
	
	// DO which is returned to the client. bo "RelationshipInstanceBG", root element "RelationshipInstanceRoot"
	private DataObject currentResultBG = null;
	
	// Root element of the DO which is returned to the client
	private transient DataObject  currentResultBGRoot = null;
	
	// Approximate fetch size
	private int pageHintSize = 1;
	
	// the default fetch size (used if the number isn't provided by the client)
	private static final int DEFAULT_FETCH_SIZE = 1;

	/**
	 * Constructs an instance of ClientQueryResultSetImpl given a query DataObject
	 */
	public ClientQueryResultSetImpl(DataObject q) throws IOException, RelationshipServiceException, RelationshipUserException {
		
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "ClientQueryResultSetImpl", q); }
		
		// pageHintSize must stay positive. It is the loop step in initHintCache and the divisor in
		// fetchNext.
		int hint = RelationshipServiceConfig.getPageSize();
        // keep the default pageHintSize unless a positive page size is configured
        if(hint > 0)
            pageHintSize = hint;
		logger.logp(Level.FINEST, SOURCECLASS, "ClientQueryResultSetImpl",  "Page hint size: " + pageHintSize);
		
		query = q;

		relName = RelationshipUtil.getFullName((String)query.get("targetNamespace"), 
											   (String)query.get("name"));
		logger.logp(Level.FINEST, SOURCECLASS, "ClientQueryResultSetImpl",  "Relationship: " + relName);
		
		// The id-only query runs here, once. The result size and the Hint Cache are fixed at this
		// point; instance data is read range by range only in fetchNext.
		initialize();
		
		
        if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "ClientQueryResultSetImpl"); }
    }

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.relationshipservice.management.ClientQueryResultSet#getResultDataObject()
	 */
	public DataObject getResultDataObject() {
		return this.currentResultBG;
	}

	/*
	 * Fetches the next instance using the default fetch size
	 */
	public DataObject fetchNext() throws RelationshipServiceException, RelationshipUserException {
		// One instance per call, whatever page size is configured; pageHintSize only controls how
		// many ids each database range covers.
		return fetchNext(DEFAULT_FETCH_SIZE);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.relationshipservice.management.ClientQueryResultSet#fetchNext(int)
	 */
	public DataObject fetchNext(int fetchSize) throws RelationshipServiceException, RelationshipUserException {
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "fetchNext", new Integer(fetchSize)); }
		
		// Prepare the ROOT and ITEM wrapper
		if (currentResultBG == null)
		{
			setupReturnDataObject();
		}

		// approxResultSize is 0 exactly when initHintCache returned before creating hintCache.
		// This early return keeps the isHintCacheEmpty() calls below from reaching a null list.
		// The placeholder carries only name and targetNamespace. It returns before setALContext,
		// so there is no context to remove.
		if (approxResultSize == 0) {
		    // return a list holding a single empty Relationship Instance
            java.util.List instances = (java.util.List)this.currentResultBGRoot.get("relationshipInstance");
			BOFactory bosBOFactory = com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup.getBOFactoryService();
			DataObject result = bosBOFactory.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0", "RelationshipInstance");
            result.set("name", (String)query.get("name"));
            result.set("targetNamespace", (String)query.get("targetNamespace"));
            instances.clear();
            instances.add(result);
            
            logger.logp(Level.FINEST, SOURCECLASS, "fetchNext",  "Returning empty Relationship Instance List");
            return currentResultBG;
		}
		
		// Implementation notes:
		//  -- Case 1: the Relationship Data Cache already holds enough instances for the request:
		//       return them from the cache and remove them from it
		//  -- Case 2: otherwise query as many id ranges (pageHintSize ids each) from the database
		//       into the Relationship Data Cache as needed, return the whole cache or the requested
		//       part of it, and remove the returned instances from the cache

		RelationshipManagerImpl.setALContext(relName);
		try {
			java.util.List instances = (java.util.List)this.currentResultBGRoot.get("relationshipInstance");
			if (instances.size() > 0) {
			    // clear the previous pageSize objects from the
			    // list in order to avoid out of memory error
			    // in case of huge pageSize number
			    logger.logp(Level.FINEST, SOURCECLASS, "fetchNext",  "Emptying the list of Relationship Instances from the previous fetch");
			    // currentResultBG is created once and returned by every call. A DataObject handed out
			    // by an earlier fetch is therefore emptied and refilled here.
			    instances.clear();
			}
			
			int sizeOfDataCache = 0;
			if (relDataInRangeCache != null)
				sizeOfDataCache = relDataInRangeCache.size();
			
			logger.logp(Level.FINEST, SOURCECLASS, "fetchNext",  "Size of Relationship Data Cache: " + sizeOfDataCache);

			if (fetchSize <= sizeOfDataCache) { // Case #1
				// The whole amount the client requests can be obtained from the Relationship Data Cache
				instances.add (populateResultDataObject (relDataInRangeCache.subList(0, fetchSize)));
				dataCacheCleanup (fetchSize);
	            logger.logp(Level.FINEST, SOURCECLASS, "fetchNext",  "Getting Relationship data from the cache");
			}
			else { // Case #2

				int howManyMoreWeNeed = fetchSize - sizeOfDataCache;
				if (relDataInRangeCache == null)
					relDataInRangeCache = new java.util.ArrayList();
			
				logger.logp(Level.FINEST, SOURCECLASS, "fetchNext", "Extra " + String.valueOf(howManyMoreWeNeed) + " instances are needed to be fetched from the database");
			
				// When the Hint Cache is already empty, no query runs and the cache contents are
				// returned as they are.
				if (howManyMoreWeNeed == pageHintSize) {
					// only need the exact amount of page hint size.
					// get everything in this range and return.
					if (!isHintCacheEmpty()) {
						logger.logp(Level.FINEST, SOURCECLASS, "fetchNext", "Fetching " + String.valueOf(pageHintSize) + 
							" instances from the database into the Relationship Data Cache");
						populateDataInRangeCache();
					}
					instances.add (populateResultDataObject (fetchSize <= relDataInRangeCache.size() ? relDataInRangeCache.subList(0, fetchSize) : relDataInRangeCache));
				}
				else if (howManyMoreWeNeed < pageHintSize) {
					// we need only a part of hint size.
					// get everything in this range and return a part.
					if (!isHintCacheEmpty()) {
						logger.logp(Level.FINEST, SOURCECLASS, "fetchNext", "Fetching " + String.valueOf(pageHintSize) + 
							" instances from the database into the Relationship Data Cache");
						populateDataInRangeCache();
					}
					// A range can hold more or fewer instances than its id count from construction, so
					// the cache size is checked again after the query.
					if (fetchSize <= relDataInRangeCache.size()) {
						// need return only a part.
						instances.add(populateResultDataObject(relDataInRangeCache.subList(0, fetchSize)));
					}
					else {
						// possible that less than hint size remain in DB and we need more than that number.
						instances.add(populateResultDataObject(relDataInRangeCache));
					}
				}
				else {
					// we need more than one round of query.
					// howManyMoreWeNeed / pageHintSize tells how many extra round of queries.
					// need one more to get the rest amount of data.
					int numOfExtraRangesNeeded = (howManyMoreWeNeed / pageHintSize) + 1;
					logger.logp(Level.FINEST, SOURCECLASS, "fetchNext", "Fetching " + String.valueOf(pageHintSize) + 
						" instances from the database into the Relationship Data Cache " + 
						String.valueOf(numOfExtraRangesNeeded) + " times");
					for (int i = 0; i < numOfExtraRangesNeeded; i++) {
						// stop querying once all ranges in the Hint Cache have been used
						if (!isHintCacheEmpty()) {
							populateDataInRangeCache();
						}
					}
					if (fetchSize <= relDataInRangeCache.size()) {
						// need return only a part.
						instances.add(populateResultDataObject(relDataInRangeCache.subList(0, fetchSize)));
					}
					else {
						// possible that fewer instances remain in DB than we need.
						instances.add(populateResultDataObject(relDataInRangeCache));
					}					
				}
				// If fewer than fetchSize instances were available, every cached entry is removed. If
				// exactly fetchSize were cached, the cache becomes null and is recreated before it is
				// next read.
				dataCacheCleanup (fetchSize);
			}
		}
		finally {
			RelationshipManagerImpl.removeALContext(relName);
		}
		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "fetchNext", this.currentResultBG); }
		return this.currentResultBG;
	}

	private void cacheCleanup(int numToClean)
	{
		// Tries to remove exactly 'numToClean' elements starting with 0 index in relDataInRangeCache and hintCache
		
		// Part a): clean Relationship Data Cache
		dataCacheCleanup (numToClean);

		// Part b): clean Hint Cache
		hintCacheCleanup();
	}
	

	/*
	 * Removes the entries up to the current position from the Hint Cache
	 */
	private void hintCacheCleanup()
	{
		if (!isHintCacheEmpty()) {
			// Removes hintCacheIndex + 1 entries from the head; with index 0, only the current
			// range is dropped.
			for (int count = 0; count <= hintCacheIndex; count++) {
				this.hintCache.remove(0);
			}
		}
		hintCacheIndex = 0;
	}
	
	/*
	 * Removes 'numToClean' items from the start of the Relationship Data Cache.
	 * If the number of items in relDataInRangeCache equals to numToClean then
	 * relDataInRangeCache will be set to null 
	 */
	private void dataCacheCleanup(int numToClean)
	{
		// When exactly numToClean entries are present, the list itself is dropped, so readers must
		// allow relDataInRangeCache to be null, as fetchNext does. When fewer entries are present,
		// the loop simply empties the list.
		if (numToClean == this.relDataInRangeCache.size()) {
			this.relDataInRangeCache.clear();
			this.relDataInRangeCache = null;
		}
		else {
			for (int count = 0; count < numToClean; count++) {
				if (!this.relDataInRangeCache.isEmpty())
					this.relDataInRangeCache.remove(0);
			}	
		}
	}
		
	/*
	 * Initializes the Hint Cache upon the creation of the ClientQueryResultSetImpl object
	 */
	private void initialize() throws RelationshipServiceException, RelationshipUserException
	{
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "initialize"); }

		RelationshipManagerImpl.setALContext(relName);
 
		try {
			// populates the Hint Cache
			initHintCache();
		}
		finally {
			RelationshipManagerImpl.removeALContext(relName);
		}
			
		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "initialize"); }			
	}
	
	/*
	 * Queries the ids of all instances satisfying the query and keeps the first id
	 * of every range of pageHintSize ids in the Hint Cache
	 */
	private void initHintCache() throws RelationshipServiceException, RelationshipUserException
	{
	
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "initHintCache"); }
		
		java.util.List ids = new java.util.ArrayList();
		performQuery(true, ids);
		
		// The count is taken at construction. fetchNext re-reads each range from the database, so
		// rows changed since then can make the delivered total differ, which is why it is
		// approximate.
		approxResultSize = ids.size();
		logger.logp(Level.FINEST, SOURCECLASS, "initHintCache", "Approximate Number of Relationship Instance Ids: "+String.valueOf(approxResultSize));
		if (approxResultSize == 0) {
			// no instances satisfy the query
            ids = null;			
			return;
		}
		// We assume that if approxResultSize != 0 then ids should not be empty
		
		hintCache = new java.util.ArrayList();
		
		// Iterate over ids and put every pageHintSize-th id in the Hint Cache
		for (int i=0; i < ids.size(); i+=pageHintSize) {
			// Each kept id opens a range of pageHintSize ids. For example, ids [3, 5, 8, 9, 12]
			// with pageHintSize 2 give hints [3, 8, 12]. The last range, starting at 12, has no
			// upper bound and may hold fewer ids.
			Integer minId = (Integer)ids.get(i);
			this.hintCache.add(minId);
		}
		hintCacheIndex = 0;
		logger.logp(Level.FINEST, SOURCECLASS, "initHintCache", "Saved Relationship Instance Id Ranges in the Hint Cache");
		ids.clear();			
	    ids = null;
		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "initHintCache"); }
	}
	
	/*
	 * Gets the records of the current id range from the database, processes them,
	 * adds them to List relDataInRangeCache and drops the range from the Hint Cache
	 */
	private void populateDataInRangeCache () throws RelationshipServiceException, RelationshipUserException
	{
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "populateDataInRangeCache"); }

		if (relDataInRangeCache == null)
			relDataInRangeCache = new java.util.ArrayList();
			
		performQuery(false, relDataInRangeCache);

		// The query above reads its bounds from hintCache[0] and hintCache[1], so the first hint
		// may only be dropped after it. Dropping it makes the next range current. If the query
		// throws, the range stays in place.
		hintCache.remove(0);
		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "populateDataInRangeCache"); }		
	}
		
	private DataObject populateResultDataObject(java.util.List subsetOfDataInRangeCache) throws RelationshipServiceException, RelationshipUserException
    {
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "populateResultDataObject",  new Integer(subsetOfDataInRangeCache.size())); }
        
        // Check the version of the Relationship to see if we are 4.3
		// if not, then we have to retrieve the property bags, and populate the instances with their properties.
		// populatePropertyData() will perform this step for all the instances given in the input list
		if(!("4.3".equals(RelationshipServiceConfig.getVersion(this.relName))))
        {
            QueryImpl.populatePropertyData(subsetOfDataInRangeCache, true);
        }

        Relationship reln = RelationshipUtil.getRelationshipSchema(this.relName);

        DataObject result = QueryImpl.externalRepresent(reln, subsetOfDataInRangeCache);

		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "populateResultDataObject"); }
 		
		return result;
	}
	
	private void performQueryNoQualifiers(Relationship reln, java.util.List instances, boolean queryForInstanceIdsOnly) throws RelationshipServiceException, RelationshipUserException
	{
        if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "performQueryNoQualifiers"); }

        // Managed roles are never queried, here or in performQuery.
        java.util.List roles = reln.getRole();
		Iterator it = roles.iterator();
		while (it.hasNext()) {
			Role role = (Role)it.next();
			if (role.isManaged()) {
                // Managed roles are skipped
				continue;
			}
			processRoleQuery(reln, role, null/* expression */, null/* universalQualifiers */, instances, queryForInstanceIdsOnly, null/*relnInstanceIdQualifiers*/);	
		}
        if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "performQueryNoQualifiers"); }
    }
    	
	/*
	 * Stores the instance ids satisfying the query to 'instances' if 'queryForInstanceIdsOnly' is 'true'.
	 * Otherwise stores the instance data to it.
	 * 'instances' is a List of Integer objects if 'queryForInstanceIdsOnly==true'
	 * and a List of instance objects if 'queryForInstanceIdsOnly==false'
	 */	
	private java.util.List performQuery(boolean queryForInstanceIdsOnly, java.util.List instances) throws RelationshipServiceException, RelationshipUserException
    {
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "performQuery", new Boolean(queryForInstanceIdsOnly)); }

		Relationship reln = RelationshipUtil.getRelationshipSchema(this.relName);
        // An unknown relationship name fails with a user exception carrying relName, before any
        // clause is read.
        if(null == reln)
        {
            String[] params = new String[1];
            params[0] = this.relName;
            String formattedMsg = RelationshipServiceMessageUtil.getString("relationship.def.not.found", params);
            throw new RelationshipUserException(formattedMsg);
        }
		
		DataObject relnClause = (DataObject)query.get("relWhereClause");
		java.util.List roleClauses = (java.util.List)query.get("roleWhereClause");
        
        boolean relationshipInstancesRequired = false;

		// A query with neither a relationship clause nor role clauses falls to the else branch and
		// reads every non-managed role without an expression.
		if ((null != relnClause) || (0 != roleClauses.size()))
        {
            // NB: universalInstanceIdQualifiers == null means there is no relationship 
            // identifier constraint
            java.util.List universalInstanceIdQualifiers = null;
                        
			java.util.List relnInstanceIds = null;

			if(null != relnClause)
            {
                relationshipInstancesRequired = true;

				// Relationship related conditions present => the RELATIONSHIP table will be involved
				// The universal qualifiers related to instance id are applicable to each role where 
				// the ids should be taken from ids retrieved to relnInstanceIds by process Reln where 
				// universal instanceid qualifiers are formed from relnClause
				universalInstanceIdQualifiers = QueryImpl.extractUniversalQualifiers(reln, relnClause);
				java.util.List universalRelnPropertyQualifiers = QueryImpl.extractRelnQualifiers(reln, relnClause);
                if (universalRelnPropertyQualifiers != null && universalRelnPropertyQualifiers.size()>0)
                {
				    relnInstanceIds = processRelnQuery (reln, universalRelnPropertyQualifiers);
					// No instance matches the relationship properties, so the role queries are
					// skipped. The list comes back unchanged, which is empty when called from
					// initHintCache.
					if (relnInstanceIds == null || relnInstanceIds.isEmpty()) 
                    {
						return instances;
					}
				}
			}

			// Need to process the role clauses
			// to avoid processing of the same role queried twice
			// keep in roles only non-managed roles, don't forget to delete the
			// currently processed role
			java.util.List pendingRoles = new java.util.ArrayList();
			// The list of the non-managed roles that will be used to create missing role queries (for retrieving
			// related instances) for all roles not specified in the original query
			java.util.List roles = reln.getRole();
			Iterator it = roles.iterator();
			while (it.hasNext())
            {
				Role role = (Role)it.next();
				if (role.isManaged())
                {
					// Managed roles are skipped
					continue;
				}
				pendingRoles.add(RelationshipUtil.getFullName(role));
			}

			it = roleClauses.iterator();
			while (it.hasNext())
            {
				DataObject roleQuery = (DataObject)it.next();

				String roleName = (String)roleQuery.get("roleName");
				// Support for long role name format. Check for '#' in the role name and replace
				// it by '/' constructing the short name format of the role name
				int index = roleName.indexOf("#");
				if (index != -1)
				{
					String namespaceUri = roleName.substring(0, index);
					String localPart = roleName.substring(index + 1, roleName.length());
					roleName = namespaceUri + "/" + localPart;
				}
				// pendingRoles holds the full names of the non-managed roles, and each processed
				// clause removes its own name. This check therefore rejects a second clause for
				// the same role as well as any name that is not a non-managed role of this
				// relationship.
				if (!pendingRoles.contains(roleName)) {
					throw new RelationshipUserException("There are 2 or more role clauses in the query with same role name \"" + roleName + "\". " +  
                        "If there is only one role clause with this role name, maybe this role doesn't exist in the relationship, or it's a generic role");
				}
				Role role = RelationshipUtil.getRole(reln, roleName);
				DataObject expression = (DataObject)roleQuery.get("expression");
				processRoleQuery(reln, role, expression, universalInstanceIdQualifiers, instances, queryForInstanceIdsOnly, relnInstanceIds);
				pendingRoles.remove(roleName);
			}

            // Only a relationship clause widens the result to the roles not named in any role
            // clause. With role clauses alone, unnamed roles are not queried.
            if (relationshipInstancesRequired)
            {
    			// Process the roles which are left
    			it = pendingRoles.iterator();
    			while (it.hasNext()) {
    				Role role = RelationshipUtil.getRole(reln, (String)it.next());
    				processRoleQuery(reln, role, null/* expression */, universalInstanceIdQualifiers, instances, queryForInstanceIdsOnly, relnInstanceIds);
    			}
            }
		}
		else
        {
			logger.logp(Level.FINER, SOURCECLASS, "performQuery", "no qualifiers");
            
            // None of qualifiers has been specified -- need to get all instances
			performQueryNoQualifiers(reln, instances, queryForInstanceIdsOnly);
		}

		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "performQuery"); }
		return instances;
	}
	
	/*
	 * Performs processing of the query for a single role
	 */
	private void processRoleQuery (Relationship reln, Role role, DataObject expression, java.util.List universalQualifiers, java.util.List instances, boolean queryForInstanceIdsOnly, java.util.List relnInstanceIdQualifiers) throws RelationshipServiceException, RelationshipUserException
	{
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "processRoleQuery");
											 logger.logp(Level.FINE, SOURCECLASS, "processRoleQuery", "Perform query for role \"{0}\"", RelationshipUtil.getFullName(role)); }

		RelnDataSource ds = RelnDataSource.getDataSourceFor(role);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(ds, reln);
	
		java.util.List parsedExpression = QueryImpl.parseRoleQueryExpression(reln, role, expression);

		String selectStmt = null;
		java.util.List stmtParams = null;

		// Id-only statements get no range parameters. initHintCache needs every matching id to
		// build the ranges.
		if (queryForInstanceIdsOnly) {
            // we are here to fill the Hint Cache
			selectStmt = teller.tellQueryInstanceIdStmtForRole(reln, role, parsedExpression, universalQualifiers, relnInstanceIdQualifiers);
			logger.logp(Level.FINER, SOURCECLASS, "processRoleQuery", selectStmt);
            
			stmtParams = QueryImpl.getRoleQueryStmtParams(parsedExpression, universalQualifiers, relnInstanceIdQualifiers);
		}
		else {
			// invoked through populateDataInRangeCache()
	        // we are here to fill the Relationship Data Cache
			// We need minInRange and maxInRange for filling Relationship Data Cache

			Integer minInRange = getMinIdInCurrentRange();	
			if(minInRange != null)
				logger.logp(Level.FINEST, SOURCECLASS, "processRoleQuery",  "minInRange=" + minInRange);
				
			Integer maxInRange = getMaxIdInCurrentRange();
			if(maxInRange != null)
				logger.logp(Level.FINER, SOURCECLASS, "processRoleQuery",  "maxInRange=" + maxInRange);
			
			// In this path minInRange is never null, because the Hint Cache is not empty here.
			// minInRange and then maxInRange are appended after the expression and instance id
			// parameters. Without an upper bound, only minInRange is appended. A statement built
			// with instance id qualifiers gets the same range bounds added to its WHERE clause.
			if(maxInRange != null) {
				// the query is expected to have range clause on it
				if (relnInstanceIdQualifiers != null && relnInstanceIdQualifiers.size() > 0)
				{
		    		selectStmt = teller.tellQueryStmtForRole(reln, role, parsedExpression, universalQualifiers, relnInstanceIdQualifiers) + " AND INSTANCEID >= ? AND INSTANCEID < ?";
				}
				else
				{
					selectStmt = teller.tellQueryStmtForRoleWithRangeClause(reln, role, parsedExpression, universalQualifiers, true);
				}
				logger.logp(Level.FINER, SOURCECLASS, "processRoleQuery", selectStmt);
				stmtParams = QueryImpl.getRoleQueryStmtParams(parsedExpression, universalQualifiers, relnInstanceIdQualifiers);
				stmtParams.add(minInRange);					
				stmtParams.add(maxInRange);					
			}
            else {
				if (relnInstanceIdQualifiers != null && relnInstanceIdQualifiers.size() > 0) {
		    		selectStmt = teller.tellQueryStmtForRole(reln, role, parsedExpression, universalQualifiers, relnInstanceIdQualifiers) + " AND INSTANCEID >= ?";
					logger.logp(Level.FINER, SOURCECLASS, "processRoleQuery", selectStmt);
					stmtParams = QueryImpl.getRoleQueryStmtParams(parsedExpression, universalQualifiers, relnInstanceIdQualifiers);
					stmtParams.add(minInRange);
				}
				else {
					selectStmt = teller.tellQueryStmtForRoleWithRangeClause(reln, role, parsedExpression, universalQualifiers, false);
					logger.logp(Level.FINER, SOURCECLASS, "processRoleQuery", selectStmt);
					stmtParams = QueryImpl.getRoleQueryStmtParams(parsedExpression, universalQualifiers, null);
					stmtParams.add(minInRange);
				}
			}		
		}
						
		java.util.List fetchedRecords = DatabaseHelper.fetchResultsForRelMgrRoleQuery(role, selectStmt, stmtParams);
		
        // all rows are here. Let's group the participants into instances
		joinRoleQueryResultIntoCache(reln, role, teller, fetchedRecords, instances, queryForInstanceIdsOnly);
		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "processRoleQuery"); }
	}
	
	/*
	 * Returns the List of the instanceIds which satisfy the given relationship qualifiers
	 */
	private java.util.List processRelnQuery (Relationship reln, java.util.List relnPropertyQualifiers) throws RelationshipServiceException, RelationshipUserException
    {
		if (logger.isLoggable(Level.FINE)) { 
            logger.entering(SOURCECLASS, "processRelnQuery");
			logger.logp(Level.FINE, SOURCECLASS, "processRelnQuery", "Perform query on relationship \"{0}\"", RelationshipUtil.getFullName(reln));
        }

		RelnDataSource ds = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(ds, reln);

        String selectStmt = teller.tellQueryStmtForReln(reln, relnPropertyQualifiers);
		logger.logp(Level.FINER, SOURCECLASS, "processRelnQuery", selectStmt);
        
		java.util.List stmtParams = QueryImpl.getRelnQueryStmtParams (relnPropertyQualifiers);
		java.util.List fetchedRecords = DatabaseHelper.fetchResultsForRelMgrRelnQuery (reln, selectStmt, stmtParams);

		logger.logp(Level.FINER, SOURCECLASS, "processRelnQuery", "Retrieved "+fetchedRecords.size()+" records.");
		if(logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "processRelnQuery"); }
		return fetchedRecords;
	}

	
	/*
	 * Join the role query result into a list that will be structured into RelationshipInstance objects
	 */
	private void joinRoleQueryResultIntoCache(Relationship reln, Role role, SchemaInfoTeller teller, java.util.List fetchedRecords, java.util.List instances, boolean queryForInstanceIdsOnly) throws RelationshipServiceException, RelationshipUserException
    {
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "joinRoleQueryResultIntoCache"); }

		java.util.Iterator it = fetchedRecords.iterator();
		if (queryForInstanceIdsOnly) {	
			// just ids
			while (it.hasNext()) {
				java.util.List row = (java.util.List)it.next();
				// Add the record in the sorted List of Integer objects
				int instanceId = ((Integer)row.get(0)).intValue();
				putInstanceIdIntoCache(instanceId, instances);
			}
		}
		else {
			// should reconstruct the instances
			while (it.hasNext()) {
				java.util.List row = (java.util.List)it.next();
				// post-process the fetched records
				teller.postProcessResult(row);
				// Full rows carry the instance id in column 1, read after postProcessResult has
				// run on the row.
				int instanceId = ((Integer)row.get(1)).intValue();
				// Each row becomes its own RelationshipInstance with a single participant of this
				// role. QueryImpl.putInstanceIntoList decides where it goes in the list.
				Participant part = new Participant(reln, role);
				part.readCurrentRow(row);
				RelationshipInstance instance = new RelationshipInstance(reln);
				instance.setInstanceId(instanceId);
				instance.addParticipant(part);
				QueryImpl.putInstanceIntoList (instances, instance);
			}
		}
		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "joinRoleQueryResultIntoCache"); }
	}

	private void joinRelnQueryResultInto(Relationship reln, PersistentSession ps, java.util.List ids) throws RelationshipServiceException  {

		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "joinRelnQueryResultInto"); }

		try {
			java.util.List row = new java.util.ArrayList();
			while (ps.hasMoreElements()) {
				row = (java.util.List)ps.nextElement();
				// Ids are kept ascending and unique, the same as in the id-only role path.
				int instanceId = ((Integer)row.get(0)).intValue();

				// Add the record in the sorted List of Integer objects
				putInstanceIdIntoCache(instanceId, ids);
			}
		} 
		catch (PersistentSessionException pse) {
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.QueryImpl.joinRelnQueryResultInto", "1467");
			throw new RelationshipServiceException("Cannot retrieve instances for relationship \""+RelationshipUtil.getFullName(reln)+"\"", pse);
		}	
		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "joinRelnQueryResultInto"); }
	}
	
	/*
	 * Puts the record into the List of Integer objects
	 * Works similar to Collections.binarySearch(ids, instanceId) but puts the element in the right position in ids
	 */
	private void putInstanceIdIntoCache(int instanceId, java.util.List ids) {
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "putInstanceIdIntoCache"); }
		// Binary-search insert. It keeps ids ascending and never adds a duplicate. Every
		// non-managed role is queried in turn, so the same instance id can come back once per
		// role.
		int index = 0;
		int low = 0;
		int high = ids.size() - 1;
		int middle = (low + high)/2;
		while (low <= high) {
			
			// Get the middle element in the list
			middle = (low + high)/2;
			Integer id  = (Integer)ids.get(middle);
			// Compare this element and the element we search for
			if(id.intValue() > instanceId)
				high = middle-1; // numbers in [low, middle-1]
			else
				if(id.intValue() < instanceId)
					low = middle+1; // numbers in [middle+1, high]
				else {
					// Already in the list. Found the element
					if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "putInstanceIdIntoCache"); }
					return;
				}
		}
		
		// Place the value in the sorted List
		if (low > high) { // Not found
			// Worked example: inserting 7 into [2, 5, 9] ends with middle 2 and high 1, so 7 goes
			// in at index 2, giving [2, 5, 7, 9]. Inserting 10 ends with low 3 and middle 2 at the
			// last index, so 10 is appended. For an empty list, high is -1 and (0 + -1) / 2 is 0
			// in Java, so the first id lands at index 0.
			if ((middle-1) == high) { /* insert before the middle element */
				ids.add(middle, new Integer(instanceId));
			}
			else { /* insert after the middle element */
				if ((middle+1) == low) {
					if ((ids.size()-1) == middle) // was at the end of the list
						ids.add(new Integer(instanceId));
					else
						ids.add(middle+1, new Integer(instanceId));		
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "putInstanceIdIntoCache"); }
	}

	/*
	 * Setup the return value data object wrapper. It contains:
	 * a. ROOT (RelationshipInstanceRoot)
	 * b. ITEM (RelationshipInstanceBG)
	 */
	private void setupReturnDataObject()
	{
		if (logger.isLoggable(Level.FINE)) { logger.entering(SOURCECLASS, "setupReturnDataObject"); }

		BOFactory bosBOFactory = com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup.getBOFactoryService();

		// Created once per result set. The root's relationshipInstance list receives the converted
		// instances on every fetch, and the BG wrapping it is what callers get back.
		currentResultBG = bosBOFactory.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relibg/6.0.0", "RelationshipInstanceBG");
		currentResultBGRoot = bosBOFactory.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0", "RelationshipInstanceRoot");
		
		currentResultBG.set("relationshipInstanceRoot", currentResultBGRoot);
		
		if (logger.isLoggable(Level.FINE)) { logger.exiting(SOURCECLASS, "setupReturnDataObject"); }
	}
	
	/*
	 * Returns the lowest in the current Id range
	 * Returns null if the the range is not initialized
	 */
	private Integer getMinIdInCurrentRange()
	{
		if ((hintCache == null) || (hintCache.isEmpty()))
		{
			return null;
		}
		else
		{
			// get the left-most element
			Object obj = hintCache.get(0);
			return (Integer)obj;
		}
	}
	/*
	 * Returns the greatest in the current id range
	 * Returns null if the current range has no upper bound
	 */
	private Integer getMaxIdInCurrentRange()
	{
		// hintCache is never null here. This path is reached only through
		// populateDataInRangeCache, which runs only after isHintCacheEmpty() returned false. A
		// single remaining hint means the current range is the last one, so its statement gets
		// only a lower bound.
		if (hintCache.size() == 1)
		{
			// we are in the range +infinity
			return null;
		}
		else
		{
			// get the second left-most element
			Object obj = hintCache.get(1);
			return (Integer)obj;
		}
	}
	/**
	 * Checks the hints cache for any items.
	 * 
	 * @return true if the Hint Cache is empty
	 */
	private boolean isHintCacheEmpty() {
	    final boolean result = hintCache.isEmpty();
	    if (result) {
	        logger.logp(Level.FINEST,SOURCECLASS, "isHintCacheEmpty", "Hint Cache is empty");
	    }
	    return result;
	}
}
