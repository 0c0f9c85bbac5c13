package com.ibm.wbiserver.manualrecovery;

import com.ibm.wbiserver.manualrecovery.exceptions.InvalidFilterNameException;
import com.ibm.wbiserver.manualrecovery.exceptions.InvalidFilterValueException;
import com.ibm.websphere.logging.WsLevel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The QueryFilters encapsulates the filters by using Map instance to support commonality of  
 * all the event type of queries. 
 */

public class QueryFilters  implements Serializable{

	   public static final String COPYRIGHT = "Copyright Example Vendor 2007."; 
	   /**
	    * Changing this makes earlier serialized filters unreadable.
	    */
	   private static final long serialVersionUID = 5945113751440798196L;

	    /**
	    * Key of Module name.
	    * Supportede type: String
	    */
	    public static final String MODULE_NAME = "MODULE_NAME";	
		/**
		* Key of Component name.
		* Supportede type: String
		*/
	    public static final String COMPONENT_NAME = "COMPONENT_NAME";
	    /**
		* Key of Operation name.
		* Supportede type: String
		*/
	    public static final String OPERATION_NAME = "OPERATION_NAME";
	    /**
		* Key of Begin Time.
		* The events created after this time will be reported.
		* Supported type: java.util.Date
		*/
	    public static final String BEGIN_TIME = "BEGIN_TIME";
	    /**
		* Key of End Time.
		* The events created before this time will be reported.
		* Supported type: java.util.Date
		*/
	    public static final String END_TIME   = "END_TIME";
	    /**
		* Key of Event Type. A list of event types to be queried.
		* Currently only support "SCA", "JMS", "BPC", "BFMHold", "MQ". Not case sensitive.
		* Supported type: String array
		*/
	    public static final String EVENT_TYPE   = "EVENT_TYPE";
	    /**
		* Key of Event status. A list of event status to be queried.
		* Currently, there are only three status values: 1, 4 and 5.
		* Supported type: Integer array
		*/
	    
	    public static final String EVENT_STATUS   = "EVENT_STATUS";
	    
	    /**
		 * Key of DeploymentTarget. The deployment target of the module.
		 * It should be one of the format: 
		 *  		node=[node name],server=[server name]. like node=bpeNode04,server=server1  
		 *  or
		 *         cluster=ClusterName, like cluster=Cluster1
		 * Supported type: String
		 */

	     public static final String DEPLOYMENT_TARGET   = "DEPLOYMENT_TARGET";
	    
	    /**
	     * The only names accepted by setFilter and getFilter.
	     */
	    private static String[] FILTER4SET = {MODULE_NAME, COMPONENT_NAME, OPERATION_NAME, BEGIN_TIME,
												END_TIME, DEPLOYMENT_TARGET};

	    /**
	     * The only names accepted by setFilterArray and getFilterArray.
	     */
	    private static String[] FILTERARRAY4SET = { EVENT_TYPE, EVENT_STATUS};
	    /**
	     * Keys are upper-cased filter names. Values are a Date, a String or an Object[], as each
	     * name allows.
	     */
	    private Map queryfilter = new HashMap();
	    
	    /**
	     * Compared with equalsIgnoreCase, so "sca" matches "SCA".
	     */
	    private static final String[] ALL_EVENT_TYPE = { "SCA", "JMS", "BPC","BFMHold","MQ" };

	    /**
	     * Compared with equals, so any Integer holding 1, 4 or 5 matches, not only these
	     * instances.
	     */
	    private static final Integer[] ALL_EVENT_STATUS = { new Integer(1),
	    	    															new Integer(4), new Integer(5) };

	private static final String className = QueryFilters.class.getName();

	private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
		

	    	    										

	
	/**
	 * Add the filter into the QueyFilter with the filter name, the key will case insensitive so we must convert
	 * all to upper case. 
	 */

	public void setFilter(String fn, Object fv) throws InvalidFilterNameException, InvalidFilterValueException {
		
		logger.entering(className, "setFilter()", new Object[] {fn,fv});  
		
		if(!isValidFilterName(fn)) {
			logger.logp(WsLevel.SEVERE,className,"setFilter()","WBIRecovery.QueryFilters.InvalidFilterName",fn);        
			logger.exiting(className, "setFilter()",fn);      
			throw new InvalidFilterNameException("the filtername: " + fn + " is invalid");
		}
		// The name is matched without regard to case, then stored upper-cased, so "module_name"
		// and "MODULE_NAME" share one entry and a later call replaces the earlier value. A null
		// name throws NullPointerException from equalsIgnoreCase.
		if(isValidValue(fn,fv))
			queryfilter.put(fn.toUpperCase(), fv);
		
		logger.exiting(className, "setFilter()");  
	}
	
	/**
	 * Add the filter into the QueyFilter with the filter name and an array of values, the key will case insensitive so we must convert
	 * all to upper case.
	 */

	public void setFilterArray(String fn, Object[] fv) throws InvalidFilterNameException, InvalidFilterValueException {

		logger.entering(className, "setFilterArray()", new Object[] {fn,fv});  
		
		// Only EVENT_TYPE and EVENT_STATUS are accepted here. Scalar names valid for setFilter are
		// rejected, and these two are rejected by setFilter.
		if(!(fn.equalsIgnoreCase(EVENT_TYPE) || fn.equalsIgnoreCase(EVENT_STATUS))) {
			logger.logp(WsLevel.SEVERE,className,"setFilterArray()","WBIRecovery.QueryFilters.InvalidFilterName",fn);      
			logger.exiting(className, "setFilterArray()",fn);      
			throw new InvalidFilterNameException("the filtername: " + fn + " is invalid");
		}
		
		// A null array throws NullPointerException while its length is read. An empty array passes
		// and is stored. The caller's array itself is stored, so later changes to it show in the
		// filter.
		if(isValidValueArray(fn,fv))
			queryfilter.put(fn.toUpperCase(), fv);
		logger.exiting(className, "setFilterArray()");  

	}

	/**
	 * Return the filter value by specifying filter name
	 */

	public Object getFilter(String fn) throws InvalidFilterNameException {
		logger.entering(className, "getFilter()",fn);    
		if(!isValidFilterName(fn)) {
			logger.logp(WsLevel.SEVERE,className,"getFilter()","WBIRecovery.QueryFilters.InvalidFilterName",fn);      
			logger.exiting(className, "getFilter()",fn);      
			throw new InvalidFilterNameException("the filtername: " + fn + " is invalid");
		}
		logger.exiting(className, "getFilter()",queryfilter.get(fn.toUpperCase()));  
		// Returns null when the filter was never set.
		return queryfilter.get(fn.toUpperCase());
	}

	/**
	 * Return the array of filter values by specifying filter name
	 */


	public Object[] getFilterArray(String fn) throws InvalidFilterNameException {
		logger.entering(className, "getFilterArray()",fn);  
		if(!isValidFilterNameArray(fn)) {
			logger.logp(WsLevel.SEVERE,className,"getFilter()","WBIRecovery.QueryFilters.InvalidFilterName",fn);      
			logger.exiting(className, "getFilterArray()",fn);      
			throw new InvalidFilterNameException("the filtername: " + fn + " is invalid");
		}
		logger.exiting(className, "getFilterArray()",(Object[]) queryfilter.get(fn.toUpperCase()));  
		// The cast holds because only setFilterArray stores values under these two keys.
		return (Object[]) queryfilter.get(fn.toUpperCase());
	}

	/**
	 * Remove the specified filter from the QueryFilter
	 */


	public void removeFilter(String fn) throws InvalidFilterNameException {
		logger.entering(className, "removeFilter()",fn);  

		// Both scalar and array names are accepted. Removing a name that was never set does
		// nothing.
		if(!isValidFilterName(fn) && !isValidFilterNameArray(fn)) {
			logger.logp(WsLevel.SEVERE,className,"removeFilter()","WBIRecovery.QueryFilters.InvalidFilterName",fn);      
			logger.exiting(className, "getFilterArray()",fn);      
			throw new InvalidFilterNameException("the filtername: " + fn + " is invalid");
		}
		
		queryfilter.remove(fn.toUpperCase());
		logger.exiting(className, "getFilterArray()",fn);  
	}

	
	/**
	 * Private method to check whether the filter name(key) is currently supported or not
	 */

	private boolean isValidFilterName(String fn) {

		boolean isValid = false;

		for (int i = 0; i < FILTER4SET.length && !isValid; i++)
			if (fn.equalsIgnoreCase(FILTER4SET[i])) {
				isValid = true;
				break;
			}
		return isValid;
	};


	/**
	 * Private method to check whether the filter name(key) is currently supported or not: used for filter array
	 */

	private boolean isValidFilterNameArray(String fn) {

		boolean isValid = false;

		for (int i = 0; i < FILTERARRAY4SET.length && !isValid; i++)
			if (fn.equalsIgnoreCase(FILTERARRAY4SET[i])) {
				isValid = true;
				break;
			}
		return isValid;
	};


	/**
	 * Private method to check whether the value specified are validate or not, the detailed checking items are listed as following:
	 * Check the BEGIN_TIME and END_TIME
	 * SetterType = java.util.Date 
	 * 
	 * Check the DEPLOYMENT_TARGET
	 * Format = node=...,server=... or cluster=...
	 * 
	 * Check the MODULE_NAME and COMPONENT_NAME and OPERATION_NAME
	 * SetterType = String
	 */


	private boolean isValidValue(String fn, Object fv) throws InvalidFilterValueException {
		boolean isValid = true;

		if (fn.equalsIgnoreCase(BEGIN_TIME)) {
			// A null value is not an instance of Date, so it is rejected here.
			if ( !(fv instanceof Date)) {
				isValid = false;
				logger.logp(WsLevel.SEVERE,className,"isValidValue()","WBIRecovery.QueryFilters.InvalidFilterValue", new Object[] {fv,fn});   
				throw new InvalidFilterValueException(
						"the type of value: " + fv
						+ " is invalid, the value type should be java.util.Date.");
			}

		} else if (fn.equalsIgnoreCase(END_TIME)) {
			if (!(fv instanceof Date)) {
				isValid = false;
				logger.logp(WsLevel.SEVERE,className,"isValidValue()","WBIRecovery.QueryFilters.InvalidFilterValue", new Object[] {fv,fn});      
				throw new InvalidFilterValueException(
						"the type of value: " + fv
						+ " is invalid, the value type should be java.util.Date.");
			}			
		} else if (fn.equalsIgnoreCase(DEPLOYMENT_TARGET)) {
			// A null target is rejected by isSupportedFormat.
			if(!isSupportedFormat(fv)) {
				isValid = false;
				logger.logp(WsLevel.SEVERE,className,"isValidValue()","WBIRecovery.QueryFilters.InvalidFilterValue", new Object[] {fv,fn});      
				throw new InvalidFilterValueException(
						"the format: " + fv
						+ " is invalid, the value format should be " +
						"node=localhostNode04,server=server1 or cluster=cluster1");
				
			}
		}
		else {
			// This branch covers MODULE_NAME, COMPONENT_NAME and OPERATION_NAME. A null value
			// fails instanceof and is rejected, so removeFilter is the only way to clear a filter.
			if (!(fv instanceof String)) {
				isValid = false;
				logger.logp(WsLevel.SEVERE,className,"isValidValue()","WBIRecovery.QueryFilters.InvalidFilterValue", new Object[] {fv,fn});      
				throw new InvalidFilterValueException(
						"the type of value: " + fv
						+ " is invalid, the value type should be String");
			}
		}
		// This method never returns false. Any rejected value throws, so the caller's put runs
		// only for accepted values.
		return isValid;
	}


	/**
	 * Private method to check whether the value specified earlier is event type that is currently supported,
	 * for the event type, we will use String, like SCA JMS BPC
	 */

	private boolean isSupportedType(Object fv) {
		boolean isSupportedType = false;
		for (int i = 0; i < ALL_EVENT_TYPE.length; i++)
			if (ALL_EVENT_TYPE[i].equalsIgnoreCase(fv.toString())) {
				isSupportedType = true;
				break;
			}
		return isSupportedType;
	}

	
	/**
	 * Private method to check whether the value specified earlier is event status that is currently supported
	 */
	private boolean isSupportedStatus(Object fv) {
		boolean isSupportedStatus = false;
		for (int i = 0; i < ALL_EVENT_STATUS.length; i++)
			if (ALL_EVENT_STATUS[i].equals((Integer) fv)) {
				isSupportedStatus = true;
				break;
			}
		return isSupportedStatus;
	}
	
	/**
	 * Private method to check whether the deployment target has the form node=...,server=... or contains cluster=...
	 */
	private boolean isSupportedFormat(Object fv) {
		boolean isSupportedStatus = false;
		if(fv==null)
			return false;
		// A node target must begin with "node=" and contain "server=" after it; a cluster target
		// only needs "cluster=" somewhere. For example, "node=n1,server=s1" and "cluster=c1" pass,
		// but "server=s1,node=n1" fails.
		if((fv.toString().indexOf("node=")==0 && fv.toString().indexOf("server=")>0) || fv.toString().indexOf("cluster=")>=0)
			isSupportedStatus=true;
		
		return isSupportedStatus;
	}


	/**
	 * Private method to check the value array is  valid or not, used for the filter with type of array
	 */

	private boolean isValidValueArray(String fn, Object[] fv) throws InvalidFilterValueException {

		boolean isValid = true;
		int j;

		if(fn.equalsIgnoreCase(EVENT_STATUS)) {

			for (j = 0; j < fv.length; j++) {
				if(!(fv[j] instanceof Integer)){
					isValid = false;
					logger.logp(WsLevel.SEVERE,className,"isValidValueArray()","WBIRecovery.QueryFilters.InvalidFilterValue", new Object[] {fv[j],fn});   				
					throw new InvalidFilterValueException("the type of value: " + fv[j] + " is invalid, the value type should be Integer.");
				}
				// The Integer check runs first, so the cast in isSupportedStatus cannot fail. The
				// first bad element throws, and nothing is stored.
				if ( !isSupportedStatus(fv[j])) 
					throw new InvalidFilterValueException("the  event status value: " + fv[j] + " is invalid, the status should be one of (1,4,5)");

			}

		} else if(fn.equalsIgnoreCase(EVENT_TYPE)) {
			for (j = 0; j < fv.length; j++) {

				if(!(fv[j] instanceof String)){
					isValid = false;
					logger.logp(WsLevel.SEVERE,className,"isValidValueArray()","WBIRecovery.QueryFilters.InvalidFilterValue", new Object[] {fv[j],fn});   				
					throw new InvalidFilterValueException("the type of value: " + fv[j] + " is invalid, the value type should be String.");
				}

				// The String check runs first, so toString in isSupportedType gives the element's
				// own text.
				if (!isSupportedType(fv[j])) 
					throw new InvalidFilterValueException("the  event type value: " + fv[j] + " is invalid, the type should be one of (SCA,JMS,BPC)");
			}
		}

		return isValid;
	}



}
