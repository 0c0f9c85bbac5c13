package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipManagerException;
import com.ibm.wbiserver.relationshipservice.impl.QueryImpl;
import com.ibm.wbiserver.relationshipservice.model.RelationshipInstanceData;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is an implementation class for the RelationshipManagerMBean interface.
 */
public class RelationshipManagerMBeanImpl implements RelationshipManagerMBean
{
    public static final String COPYRIGHT = "© Copyright IBM Corporation 2004, 2011.";

    // Source package and class name are used in logger and tracer
    private static final String SOURCECLASS = RelationshipManagerMBeanImpl.class.getName();

    private static final String SOURCEPACKAGE = RelationshipManagerMBeanImpl.class.getPackage().getName();

    // Define local logger using above source package and
    // RelationshipServicePIIMessages resource bundle name
    private static final Logger logger =
        Logger.getLogger(SOURCEPACKAGE,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    public static RelationshipPackage relPkg = RelationshipPackage.eINSTANCE;

    /**
     * Gets all relationship names currently registered with the system.
     * @return list containing the relationship names
     * @throws RelationshipManagerException
     */
    public List getAllRelationshipNames() throws RelationshipManagerException
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS, "getAllRelationshipNames");
        }

        List names = null;
        // Catches Throwable, so Errors are also converted. Only the message is kept, and the
        // original stack is lost.
        try {
            names = ArtifactLoaderUtility.getAllRelationshipNames();
        }
         catch (Throwable t)
         {
            com.ibm.ws.ffdc.FFDCFilter.processException(t, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.getAllRelationshipNames", "66", this);

            // A Throwable with no message produces an exception whose message is null.
            throw new RelationshipManagerException (t.getMessage());
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(SOURCECLASS, "getAllRelationshipNames", names);
        }

        return (names);
    }

    /**
     * Gets all role names associated with the relationship
     * @param relationshipName
     * @return list of role names as String
     * @throws RelationshipManagerException
     */
    public List getAllRoleNames(String relationshipName) throws RelationshipManagerException
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS, "getAllRoleNames", relationshipName);
        }

        // Loader failures propagate unchanged, with no FFDC logging here.
        List roleSchema = ArtifactLoaderUtility.getAllRoleNames(relationshipName);

        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(SOURCECLASS, "getAllRoleNames", roleSchema);
        }
        return (roleSchema);
    }


    /**
     * Retrieves the relationship schema for the specified relationship name.
     * @param relationshipName The name of the relationship to be retreived.
     * @return Relationship schema data transfer object containing relationship schema.
     * @throws RelationshipManagerException
     */
    public Relationship getRelationshipSchema(String relationshipName)
        throws RelationshipManagerException
    {
        String s = null;
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS, "getRelationshipSchema", relationshipName);
        }

        // No null check: an unknown name is passed through to the caller as whatever the loader
        // returns.
        Relationship relSchDTO =
            ArtifactLoaderUtility.getRelationshipSchema(relationshipName);

        if (logger.isLoggable(Level.FINER))
        {
            try
            {
                // Assumes the schema object is also an SDO DataObject. A failed cast or dump is
                // sent to FFDC only, and the trace below then logs s as null.
                commonj.sdo.DataObject dataObject = (commonj.sdo.DataObject) relSchDTO;
                s = RelationshipUtil.dump(dataObject);
            }
            catch(Exception e)
            {
                Object[] conditionals = new Object[] { relationshipName };
                com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.getRelationshipSchema", "142", conditionals);
            }

            logger.logp(Level.FINER, SOURCECLASS, "getRelationshipSchema",
                "Returning relationshp schema ", s );
        }


        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(SOURCECLASS, "getRelationshipSchema", relSchDTO);
        }
        return (relSchDTO);
    }

    /**
     * Applies the changes represented in the passed in SDO DataGraph back to the system.
     *
     * @param dataGraph    The changes to be applied
     * @return the resulting data graph, or null if the given graph is null
     * @exception RelationshipManagerException if the changes could not be applied
     */
    public DataObject applyChanges(DataObject dataGraph) throws RelationshipManagerException
    {
        String s;
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS,"applyChanges");
        }

        DataObject resultDataGraph = null;

        // A null graph returns null at once, with no exiting trace and no call into
        // RelationshipManagerImpl.
        if (dataGraph == null) {
            resultDataGraph = null;
    	    return (resultDataGraph);
        }

        try
        {
            if (logger.isLoggable(Level.FINER))
            {
                s = this.dump(dataGraph);
                logger.logp(Level.FINER, SOURCECLASS,
                    "Applying graph", s);
            }

            // Both branches make the same applyChanges call. The FINER branch only adds a dump of
            // a non-null result, so any change to the call must be made in both branches.
            if (logger.isLoggable(Level.FINER))
            {
                resultDataGraph = RelationshipManagerImpl.applyChanges(dataGraph);
            	if(resultDataGraph != null)
            	{            	
	                s = this.dump(resultDataGraph);
    	            logger.logp(Level.FINER, SOURCECLASS,
        	            "Applied graph", s);
        	    }
            }
            else
            {
				resultDataGraph = RelationshipManagerImpl.applyChanges(dataGraph);
            }
        }
        catch (Exception e)
        {
            com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.applyChanges", "152", this);

            throw new RelationshipManagerException(e.getMessage());
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(SOURCECLASS, "applyChanges", resultDataGraph);
        }

        return(resultDataGraph);

    }

    /**
     * Retrieves all relationship schema.
     * @return list of relationship schema.
     * @throws RelationshipManagerException
     */
    public List getAllRelationshipSchema() throws RelationshipManagerException
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS,"getAllRelationshipSchema");
        }

        List al = ArtifactLoaderUtility.getAllRelationshipSchema();

        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(SOURCECLASS,"getAllRelationshipSchema",al);
        }

        return (al);
    }

    /**
     * Retrieves all role schema of the given relationship.
     * @return list of role schema data transfer object containing role schema.
     * @throws RelationshipManagerException
     */
    public List getAllRoleSchema(String relationshipName) throws RelationshipManagerException
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS,"getAllRoleSchema",relationshipName);
        }

        List roleSchema = ArtifactLoaderUtility.getAllRoleSchema(relationshipName);

        // Copies into a new Vector, so callers can change the returned list without touching the
        // list from ArtifactLoaderUtility. A null list from the loader throws NullPointerException
        // here.
        Vector al = new Vector(roleSchema);



        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(SOURCECLASS,"getAllRelationshipSchema",al);
        }

        return (al);
    }

    /**
     * Invoked to perform a relationship query.
     *
     * @param   query   list containing the query to perform
     *
     * @return DataObject    result data graph
     *
     * @exception RelationshipManagerException     Query failed.  See exception for details
     */

    public DataObject performQuery(List query) throws RelationshipManagerException
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS,"performQuery",query);
        }

        DataObject result = null;
        try
        {
            // The dump runs only for a non-null result and only when FINER is enabled, so a null
            // result is returned without a dump.
            result = QueryImpl.performQuery(query);
            if(result != null && logger.isLoggable(Level.FINER))
            {
                String s = dump(result);
                logger.logp(Level.FINER, SOURCECLASS, "performQuery", s);

            }
        }
        catch (Exception e)
        {
            Object[] conditionals = new Object[] { query };
            com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.performQuery", "138", conditionals);

            throw new RelationshipManagerException(e.getMessage());
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(SOURCECLASS, "performQuery", result);
        }

        return(result);

    }




    /**
     * Invoked to get query resultset count.
     *
     * @param   queryDataObject   DataObject containing query to perform
     *
     * @return int    result count, or -1 if the query is null
     *
     * @exception RelationshipManagerException     Query failed.  See exception for details
     */

    public int performQueryGetResultCount(DataObject queryDataObject)
        throws RelationshipManagerException
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS,"performQueryGetResultCount");
        }

		String fqRelName = null;
        int queryCount = -1;
        // A null query returns -1 before the try, so no context is set or removed and no exiting
        // trace is written. -1 is also the value if the count is never assigned.
        if (queryDataObject == null)
        {
        		return -1;
        }
        try
        {
            if(logger.isLoggable(Level.FINER))
            {
                String s = dump(queryDataObject);
                logger.logp(Level.FINER, SOURCECLASS, "performQuery", s);

            }
	        String ns = (String)queryDataObject.get("targetNamespace");
	        String n = (String)queryDataObject.get("name");

	        fqRelName = RelationshipUtil.getFullName(ns,n);
            // The context is set under the name built from the query's targetNamespace and name.
            // The finally block removes it under the same variable, so that name must not be
            // reassigned between setting and removal. If reading the query fails before this line,
            // the finally block still runs with fqRelName still null.
            RelationshipManagerImpl.setALContext(fqRelName);

			queryCount = QueryImpl.queryCount(queryDataObject);

        }
        catch (Exception e)
        {
            Object[] conditionals = new Object[] { queryDataObject };
            com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.performQueryGetResultCount", "168", conditionals);

            // Keeps the original exception as the cause, unlike the message-only wrapping in
            // applyChanges and performQuery.
            throw new RelationshipManagerException(e);
        }
        finally
        {
            // Cleanup context data just set
            RelationshipManagerImpl.removeALContext(fqRelName);
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(SOURCECLASS, "performQueryGetResultCount", new Integer(queryCount));
        }

        return(queryCount);
    }


    /**
     * Rolls back the participant activity for the given relationship query.
     * @param   queryDataObject   DataObject containing query to perform
     *
     * @return nothing
     *
     * @exception RelationshipManagerException     Query failed.  See exception for details
     */

    public void performQueryRollbackParticipantActivity(DataObject queryDataObject)
        throws RelationshipManagerException
    {
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS,"performQueryRollbackParticipantActivity");
        }

		String fqRelName = null;
        // A null query is a silent no-op: no rollback, no context, no exiting trace.
        if (queryDataObject == null)
        {
            return;
        }
        try
        {
            if(logger.isLoggable(Level.FINER))
            {
                String s = dump(queryDataObject);
                logger.logp(Level.FINER, SOURCECLASS, "performQuery", s);

            }
	        String ns = (String)queryDataObject.get("targetNamespace");
	        String n = (String)queryDataObject.get("name");

	        fqRelName = RelationshipUtil.getFullName(ns,n);
            RelationshipManagerImpl.setALContext(fqRelName);
            // The rollback runs inside the context of the relationship named in the query; the
            // finally block removes it on success and on failure.
            RelationshipManagerImpl.performQueryRollbackParticipantActivity(queryDataObject);
        }
        catch (Exception e)
        {
            Object[] conditionals = new Object[] { queryDataObject };
            com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.performQueryRollbackParticipantActivity", "182", conditionals);

            throw new RelationshipManagerException(e);
        }
        finally
        {
            // Cleanup context data just set
            RelationshipManagerImpl.removeALContext(fqRelName);
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger.exiting(SOURCECLASS, "performQueryRollbackParticipantActivity");
        }

        return;
    }

    /**
    * Returns the attribute info for key attributes in the given relationship and role as a FQ attr vs Class Map.
    *
    * @param relName The Fully qualified relationship name
    * @param roleName The role name
    * @return A table of key attribute paths to their instance classes.
    *
    * @exception RelationshipManagerException Query failed.  See exception for details
    */
	public Hashtable getKeyAttributesInfo(String relName, String roleName)
		throws RelationshipManagerException
	{
        if (logger.isLoggable(Level.FINE))
        {
            logger.entering(SOURCECLASS,"getKeyAttributesInfo",new Object[]{relName,roleName});
        }
        if (null == relName || null == roleName)
        {
        	throw new RelationshipManagerException("Relationship or role name is null");
        }

        // A null schema is reported as not found before any context is set.
        Relationship reln = ArtifactLoaderUtility.getRelationshipSchema(relName);
        if (null == reln)
        {
        		throw new RelationshipManagerException
        		("Relationship \"" + relName + "\" not found");
        }

		// The role is looked up by name inside the relationship schema just loaded.
		Role role = RelationshipUtil.getRole(reln,roleName);
        if (null == role)
        {
			throw new RelationshipManagerException
			("Role \"" + roleName + "\" not found in relationship \"" + relName + "\"");
        }


        try
        {
            /*
                Set the context, cleanup is done below in finally block.
             */
            RelationshipManagerImpl.setALContext(relName);

    	    /*
    		    If static relationship and simple role, then attrName will be "DATA" and
    			attrType will be the data object class for the role.
    		*/
    		if (reln.isStatic() && RelationshipUtil.isSimpleRoleObjectType(role))
    		{
    		    Hashtable keys = new Hashtable(1);

    		    Type objType = RoleObjectTypeCache.getRoleObjectType(role);
    		    Class objClass = objType.getInstanceClass();
    		    // Hashtable rejects null values. A type whose instance class is null throws
    		    // NullPointerException here, which the catch below wraps as
    		    // RelationshipManagerException.
    		    keys.put("DATA",objClass);

    		    if (logger.isLoggable(Level.FINEST)) {dumpValues(keys);}
    		    return keys;
    		}
    		else // normal processing
    		{
    			// The table is sized to the key attribute count; an empty list yields an empty
    			// table.
    			List kattrList = role.getKeyAttribute();
    			Hashtable keys = new Hashtable(kattrList.size());

    			// One map entry per key attribute, keyed by its path. Example: key attributes "id"
    			// and "region" give two entries, each mapped to the class of that business object
    			// attribute.
    			Iterator itr = kattrList.iterator();
    			while (itr.hasNext())
    			{
    			    KeyAttribute k = (KeyAttribute) itr.next();
    			    String attrName = k.getPath();

    			    Type attrType = RelationshipUtil.getBOAttrType(role,attrName);
    			    Class attrClass = attrType.getInstanceClass();

    			    // A null path or null instance class also throws NullPointerException from
    			    // Hashtable. A path repeated in the list keeps only the class seen last.
    			    keys.put(attrName,attrClass);
    			}//end while keys

    			if (logger.isLoggable(Level.FINEST))
    			{
    				dumpValues(keys);
    			}
    			return keys;
    		}
        }
        catch(Exception e)
        {
            Object[] conditionals = new Object[] { relName,roleName };
            com.ibm.ws.ffdc.FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.getKeyAttributesInfo", "183", conditionals);

            throw new RelationshipManagerException(e);
        }
        finally
        {
            // Cleanup context data just set
            RelationshipManagerImpl.removeALContext(relName);

            // Placed in finally so the exiting trace is written on both return paths and when an
            // exception is thrown. This is unlike the other methods, which trace exit only on
            // success.
            if (logger.isLoggable(Level.FINE))
            {
                logger.exiting(SOURCECLASS, "getKeyAttributesInfo");
            }
        }
	}

	/**
	 * Trace helper only; called just when FINEST is enabled, and it assumes every value is a
	 * Class.
	 */
	private static void dumpValues(Hashtable keys)
	{
		String attrName;
		// Hashtable key order is unspecified, so the trace order can differ between runs.
		Iterator itr = keys.keySet().iterator();
		while (itr.hasNext())
		{
			attrName = (String) itr.next();
			logger.logp(Level.FINEST, SOURCECLASS, "getKeyAttributesInfo","Attribute \"" + attrName + "\", class: \"" + ((Class)keys.get(attrName)) + "\"");
		}
	}

    /**
     * Generates a string representation of the given data object for tracing/logging purposes
     * @param dataObject the data object for string generation
     */
    private static String dump(commonj.sdo.DataObject dataObject)
    {
        // The single place where data objects are turned into trace text; only called behind FINER
        // checks.
        return(RelationshipUtil.dump(dataObject));
    }


	/**
	 * Invoked to perform a relationship range query.
	 *
	 * The expected input is as follows:
	 *
	 * The content of a RelationshipQueryRangeRequest data object.
	 *
	 * This returns an instance of ClientQueryResultSet.
	 *
	 */

	public ClientQueryResultSet performRangeQuery(DataObject query)
		throws RelationshipManagerException

	{
	      if (logger.isLoggable(Level.FINE))
    	    {
        	    logger.entering(SOURCECLASS,"performRangeQuery",query);
	      }

    		ClientQueryResultSet rrs = null;
      try {
		  rrs = new ClientQueryResultSetImpl(query);
		  // The result set is registered before its id is set on it. The returned id is the key
		  // that fetchNext and closeQueryResultSet later pass to QueryImpl.
		  int id = QueryImpl.addRelResultSet(rrs);
		  // Not guarded by isLoggable, so the message string is built on every call, whatever the
		  // log level.
		  logger.logp(Level.FINEST, SOURCECLASS, "performRangeQuery", "ClientQueryResultSetImpl instance is created with id: " + id);
		  rrs.setId(id);

	      } catch (Exception e) {


		  Object[] conditionals = new Object[] { query };
		  FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.performRangeQuery","490",conditionals);

		  throw new RelationshipManagerException(e.getMessage());
	      }


	      if (logger.isLoggable(Level.FINE))
    	    {
        	    logger.exiting(SOURCECLASS,"performRangeQuery",rrs);
	      }

	      return(rrs);
	}


	/**
	 * Invoked to fetch next set of relationship resultset data in the server.
	 *
	 * Returns information about the fetched result set in an instance of ClientQueryResultSet
	 *
	 */
	public ClientQueryResultSet fetchNext(int querySessionId)
		throws RelationshipManagerException

	{
  String METHODNAME = "fetchNext";

  if (logger.isLoggable(Level.FINE))
  {
      logger.entering(SOURCECLASS, METHODNAME, new Integer(querySessionId));
  }

  Object obj = QueryImpl.getRelResultSet(querySessionId);

  if(obj == null){
	   // An id that was never issued, or whose result set was removed, ends up here.
	   throw new RelationshipManagerException("Instance of ClientQueryResultSet not found");
  }
  else {

      // Assumes every registered result set is a ClientQueryResultSetImpl. Any other type throws
      // ClassCastException here, outside the try, so it is not wrapped in
      // RelationshipManagerException.
      ClientQueryResultSetImpl rrs = (ClientQueryResultSetImpl)obj;
      try {
	  rrs.fetchNext();
      } catch (Exception e) {

	  FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.fetchNext", "538");
	  // Only the localized message is carried over; the original exception is not attached as a
	  // cause.
	  throw new RelationshipManagerException(e.getLocalizedMessage());
      }


      if (logger.isLoggable(Level.FINE))
  {
      logger.exiting(SOURCECLASS, "fetchNext", rrs);
  }

  return(rrs);
  }

	}

public ClientQueryResultSet fetchNext(Integer querySessionId)
		throws RelationshipManagerException

	{
	    // Unboxing a null Integer throws NullPointerException rather than
	    // RelationshipManagerException.
	    return fetchNext(querySessionId.intValue());
	}

	//
	// Fetches up to fetchSize more rows of the given result set.
	//

	public ClientQueryResultSet fetchNext(int querySessionId, int fetchSize)
		throws RelationshipManagerException

	{
  		if (logger.isLoggable(Level.FINE))
  		{
      		logger.entering(SOURCECLASS,"fetchNext", new Object[]{new Integer(querySessionId),new Integer(fetchSize)});
  		}

  		Object obj = QueryImpl.getRelResultSet(querySessionId);
  		if(obj == null){
	   		throw new RelationshipManagerException("Instance of ClientQueryResultSet not found");
  		}

		ClientQueryResultSetImpl rrs = (ClientQueryResultSetImpl)obj;
      	try {
			rrs.fetchNext(fetchSize);
        }
        catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerMBeanImpl.fetchNext", "579");
			throw new RelationshipManagerException(e.getLocalizedMessage());
		}

      	if (logger.isLoggable(Level.FINE))
  		{
      		logger.exiting(SOURCECLASS, "fetchNext", rrs);
  		}

 		return(rrs);
	}

	public ClientQueryResultSet fetchNext(Integer querySessionId, Integer fetchSize)
		throws RelationshipManagerException
	{
	    // Either argument being null throws NullPointerException on unboxing.
	    return fetchNext(querySessionId.intValue(),fetchSize.intValue());
	}

	//
	// Called by user to remove the resultset from the server
	//

	public void closeQueryResultSet(Integer querySessionId)
		throws RelationshipManagerException
	{
	    // A null id throws NullPointerException on unboxing.
	    closeQueryResultSet(querySessionId.intValue());

	}

    public void closeQueryResultSet(int querySessionId)
	throws RelationshipManagerException
	{
	    // Removes the result set registered under this id, so it can no longer be fetched.
	    QueryImpl.removeRelResultSet(querySessionId);
	}

    public void closeAllQueryResultSets()
	throws RelationshipManagerException
	{
	    QueryImpl.removeAllRelResultSets();

	}

	/**
	 * Invoke to get the instance data of the given relationship.
	 *
	 * @param relName			the relationship name
	 * @return RelationshipInstanceData
	 * @exception RelationshipManagerException
	 *
	 * @see <link> RelationshipInstanceData </link>
	 */
	public RelationshipInstanceData exportRelationshipInstanceData(String relName) throws RelationshipManagerException {

		String sourceMethod = "exportRelationshipInstanceData";
		
		RelationshipInstanceData result = null;
		
		try {
			// Only TransformException is converted. Other runtime exceptions from building the
			// source propagate unchanged.
			result = new RelationshipInstanceData(new DatabaseSource(relName));
		} catch(RelationshipInstanceData.TransformException te) {
			Manager.Ffdc.log(te,this,this.getClass().getName(),"620",new Object[]{relName});
			throw new RelationshipManagerException(te);
		} finally {
			// In finally, so the exiting trace is written even on failure, with result still null.
			logger.exiting(SOURCECLASS, "exportRelationshipInstanceData", result);
		}
		
		return result;
	}

	/**
	 * Invoke to put relationship instance data back in the database.
	 *
	 * @exception RelationshipManagerException
	 *
	 * @see <link> RelationshipInstanceData </link>
	 */
	public void importRelationshipInstanceData(RelationshipInstanceData relationshipInstanceData)
			throws RelationshipManagerException {

		String sourceMethod = "importRelationshipInstanceData";
		logger.entering(SOURCECLASS, sourceMethod, relationshipInstanceData);
	
		// Checked after the entering trace so a null argument still shows up in the trace.
		if (null == relationshipInstanceData)
			throw new RelationshipManagerException("RelationshipInstanceData should not be null.");
			
		try {
			// Only TransformException is converted. The exiting trace in finally runs on every
			// path.
			relationshipInstanceData.transformTo(new DatabaseTarget());
		} catch (RelationshipInstanceData.TransformException te) {
			logger.logp(Level.FINEST, SOURCECLASS, sourceMethod, te.getMessage(), te);
			Manager.Ffdc.log(te,this,this.getClass().getName(),"643");
			throw new RelationshipManagerException(te);
		} finally {
			logger.exiting(SOURCECLASS, sourceMethod);
		}
}


	/**
	 * Returns list of all static relationships names.
	 *
	 * @return list of all static relationships names
	 * @throws RelationshipManagerException
	 */
	public List getAllStaticRelationshipNames() throws RelationshipManagerException
    {
		String sourceMethod = "getAllStaticRelationshipNames";
        logger.entering(SOURCECLASS, sourceMethod);

		// Logging here is unguarded. No exception is caught, so failures from the utility pass
		// through unchanged.
		List staticRelNames = RelationshipUtil.getAllStaticRelationshipNames();

		logger.exiting(SOURCECLASS, sourceMethod, staticRelNames);

		return staticRelNames;
    }

	/**
	 * Invoke to drop a relationship schema in the database.
	 *
	 * @exception RelationshipManagerException if exception happens
	 */
	public void dropRelationshipDatabaseSchema(String relName)
			throws RelationshipManagerException {

		logger.entering(SOURCECLASS, "dropRelationshipSchema", relName);


		try   {
			ArtifactLoaderUtility.dropRelationshipSchema(relName);
			// The exiting trace is written only when the drop succeeds. On failure the name is
			// traced at FINEST and then sent to FFDC.
			logger.exiting(SOURCECLASS, "dropRelationshipSchema");
		} catch (Exception e) {
			 logger.logp(Level.FINEST, SOURCECLASS, "dropRelationshipSchema", "Drop the relationship {0} database object with exception", new Object[] { relName });
			Manager.Ffdc.log(e,this,this.getClass().getName(),"673",new Object[]{relName});
			// The original exception is kept as the cause, unlike the message-only wrapping in the
			// query methods.
			throw new RelationshipManagerException(e);
		}
	}
}//end class
