/*
 * Collects named query filters in a map keyed by the upper-cased filter name, checking each name
 * and value before storing it. Single-valued names (module, component, operation, begin and end
 * time, deployment target) go through setFilter and getFilter, while EVENT_TYPE and EVENT_STATUS
 * take arrays through setFilterArray and getFilterArray; removeFilter accepts either group.
 * Validation throws InvalidFilterNameException or InvalidFilterValueException, and a rejected
 * value leaves the map unchanged. Because keys are upper-cased and names are compared ignoring
 * case, "module_name" and "MODULE_NAME" address the same entry.
 */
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
 * This class implements Serializable interface and stores the filters which
 * will be used in query method. This is an helper class, end user can create
 * the instance of this class and use it directly.
 */
public class QueryFilters implements Serializable {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

    private static final long serialVersionUID = 5945113751440798196L;

    public final static String MODULE_NAME = "MODULE_NAME"; 

    public final static String COMPONENT_NAME = "COMPONENT_NAME"; 

    public final static String OPERATION_NAME = "OPERATION_NAME"; 

    public final static String BEGIN_TIME = "BEGIN_TIME"; 

    public final static String END_TIME = "END_TIME"; 
    
    public final static String EVENT_TYPE = "EVENT_TYPE";
    
    public final static String EVENT_STATUS = "EVENT_STATUS"; 
    
   public final static String DEPLOYMENT_TARGET = "DEPLOYMENT_TARGET";

    /**
     * Names accepted by setFilter and getFilter, and also by removeFilter; each maps to one value
     * object.
     */
    private static String[] FILTER4SET = { MODULE_NAME, COMPONENT_NAME,OPERATION_NAME, 
		BEGIN_TIME, END_TIME ,DEPLOYMENT_TARGET };
    
    /**
     * Names that hold arrays; only setFilterArray, getFilterArray and removeFilter accept them, so
     * setFilter(EVENT_TYPE, ...) throws InvalidFilterNameException.
     */
    private static String[] FILTERARRAY4SET = {  EVENT_TYPE, EVENT_STATUS };

    /**
     * Keys are always upper-cased filter names; values are stored as passed, with no copy made, so
     * later changes to a stored array show through here.
     */
    private Map queryfilter = new HashMap();

	/**
	 * Allowed EVENT_TYPE entries, compared ignoring case, so "jms" passes and is stored with the
	 * caller's casing.
	 */
	private static final String[] ALL_EVENT_TYPE = { 
    	"SCA", 
    	"JMS", 
    	"BPC" ,
    	"BFMHold",
    	"MQ" 
    };
    
    /**
     * Allowed EVENT_STATUS entries, compared with Integer.equals, so any Integer holding one of
     * these values passes.
     */
    private static final Integer[] ALL_EVENT_STATUS = 
    		                	{ new Integer(1), 
                	new Integer(4),
                	new Integer(5)};

	private static final String className = QueryFilters.class.getName();

	/**
	 * The message keys given to logp are looked up in this resource bundle, with the inserts
	 * passed as parameters.
	 */
	private static final Logger logger = Logger.getLogger("Recovery",
	"com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * It sets up the filter with the specified filter name and value.
     * 
     * @param filterName
     *                The name of a filter
     * @param value
     *                The value of a filter
     * @throws InvalidFilterNameException
     *                 Raised if the filter name is invalid.
     * @throws InvalidFilterValueException
     *                 Raised if the filter value is invalid.
     */
    public void setFilter(String filterName, Object value)
    	throws InvalidFilterNameException, InvalidFilterValueException {
    	
	logger.entering(className, "setFilter()", new Object[] { filterName, value });

	// A null name fails here with a NullPointerException from equalsIgnoreCase, before the map is
	// touched.
	if (isValidFilterName(filterName)) {
	    
	    // isValidValue either returns true or throws, so a bad value propagates
	    // InvalidFilterValueException and nothing is stored; setting the same name again replaces
	    // the earlier value.
	    if (isValidValue(filterName, value)) {
	        queryfilter.put(filterName.toUpperCase(), value);
	    }
	    
	} else {
	    logger.logp(WsLevel.SEVERE, className,"setFilter()","WBIRecovery.QueryFilters.InvalidFilterName", filterName);	    
	    logger.exiting(className, "setFilter()", filterName);
	    throw new InvalidFilterNameException("the filtername: " + filterName + " is invalid");
	}
	logger.exiting(className, "setFilter()");
    }	
	
	public void setFilterArray(String filterName, Object[] values)
							throws InvalidFilterNameException, InvalidFilterValueException {

		logger.entering(className, "setFilterArray()", new Object[] { filterName, values });

		// Accepts only the two array names, ignoring case; a null name throws NullPointerException
		// here.
		if( filterName.equalsIgnoreCase(EVENT_TYPE) ||
				filterName.equalsIgnoreCase(EVENT_STATUS)){
			// A null values array throws NullPointerException inside the check; an empty array
			// passes and is stored as an empty filter.
			if( isValidValueArray(filterName, values) ){
			
				queryfilter.put(filterName.toUpperCase(), values);	
			}
		} else {
			logger.logp(WsLevel.SEVERE, className,"setFilterArray()","WBIRecovery.QueryFilters.InvalidFilterName", filterName);
			logger.exiting(className, "setFilterArray()", filterName);
			throw new InvalidFilterNameException("the filtername: " + filterName + " is invalid");
		}
		logger.exiting(className, "setFilterArray()");
	}    	
		
    

    /**
     * This method will retrieve the filter with the specified Filter name.
     * 
     * @param filterName
     *                The name of a filter
     * @return value the value of the filter(if any)
     * @throws InvalidFilterNameException
     *                 Raised if the filtername is invalid.
     */
    public Object getFilter(String filterName)
	    throws InvalidFilterNameException {
	
	logger.entering(className, "getFilter()", filterName);
	
	// Returns null when the name is valid but unset; array names are rejected here even when they
	// have been set.
	if (isValidFilterName(filterName)) {
	    logger.exiting(className, "getFilter()", queryfilter.get(filterName.toUpperCase()));	
	    return queryfilter.get(filterName.toUpperCase());
	} else {
	    logger.logp(WsLevel.SEVERE, className,"getFilter()","WBIRecovery.QueryFilters.InvalidFilterName", filterName);	    
	    logger.exiting(className, "getFilter()", filterName);
	    throw new InvalidFilterNameException("the filtername: " + filterName + " is invalid");
	}
    }

	public Object[] getFilterArray(String filterName)
			throws InvalidFilterNameException {
	
		logger.entering(className, "getFilterArray()", filterName );
		
		// The cast holds because only setFilterArray writes values under these keys.
		if (isValidFilterNameArray(filterName)) {
			logger.exiting(className, "getFilterArray()", (Object[]) queryfilter.get(filterName.toUpperCase()));
			return (Object[]) queryfilter.get(filterName.toUpperCase());
		} else {
			logger.logp(WsLevel.SEVERE, className,"getFilter()","WBIRecovery.QueryFilters.InvalidFilterName",filterName);
			logger.exiting(className, "getFilterArray()", filterName);
			throw new InvalidFilterNameException("the filtername: " + filterName + " is invalid");
		}
	}

    /**
     * This method will remove a specific filter from the filter set.
     * 
     * @param filterName
     *                The name of a filter.
     * @throws InvalidFilterNameException
     *                 Raised if the filtername is invalid.
     */
    public void removeFilter(String filterName)
	    throws InvalidFilterNameException {
	
	logger.entering(className, "removeFilter()", filterName);
	
	// Removing a valid name that was never set leaves the map as it was.
	if (isValidFilterName(filterName) || isValidFilterNameArray(filterName)) {
	    queryfilter.remove(filterName.toUpperCase());
	} else {
	    logger.logp(WsLevel.SEVERE, className,"removeFilter()","WBIRecovery.QueryFilters.InvalidFilterName", filterName);	    	
		logger.exiting(className, "getFilterArray()", filterName);
	    throw new InvalidFilterNameException("the filtername: " + filterName + " is invalid");
	}
	logger.exiting(className, "getFilterArray()", filterName);
    }

    /**
     * Linear, case-insensitive search of FILTER4SET; for example "begin_time" matches at index 3
     * and returns true.
     */
    private boolean isValidFilterName(String filterName) {
	boolean valid = false;
	int i = FILTER4SET.length;
	int idx = 0;
	while (idx < i && valid != true) {
	    if (filterName.equalsIgnoreCase(FILTER4SET[idx])) {
		valid = true;
		break;
	    }
	    idx++;
	}
	return valid;
    }
	
	private boolean isValidFilterNameArray(String filterName) {
		boolean valid = false;
		int i = FILTERARRAY4SET.length;
		int idx = 0;
		while (idx < i && valid != true) {
			if (filterName.equalsIgnoreCase(FILTERARRAY4SET[idx])) {
				valid = true;
				break;
			}
			idx++;
		}
		return valid;
	}	

    /**
     * Picks the rule by filter name: a Date for BEGIN_TIME and END_TIME, a node/server or cluster
     * text for DEPLOYMENT_TARGET, and a String for every other name; it returns true or throws,
     * never false. A null value fails every branch, because null is no instance of Date or String
     * and isSupportedFormat rejects it.
     */
    private boolean isValidValue(String filterName, Object value)
			throws InvalidFilterValueException {
		boolean valid = true;
	
		if (filterName.equalsIgnoreCase(BEGIN_TIME)
				|| filterName.equalsIgnoreCase(END_TIME)) {
			if (!(value instanceof Date)) {
				Object[] inserts = new Object[]{value, filterName};
				logger.logp(WsLevel.SEVERE, className,"isValidValue()","WBIRecovery.QueryFilters.InvalidFilterValue", inserts);
				
				throw new InvalidFilterValueException("the type of value: " + value
						+ " is invalid, the value type should be java.util.Date.");
			}
		} else if(filterName.equalsIgnoreCase(DEPLOYMENT_TARGET)) {
			// Only the toString() form is checked here, so any object whose text fits is accepted
			// and stored unchanged.
			if (! isSupportedFormat(value) ) {
//our assumption is that value should be in form of "node=localhostNode04,server=server1
//or cluster=cluster1
				Object[] inserts = new Object[]{value, filterName};
			logger.logp(WsLevel.SEVERE, className,"isValidValue()","WBIRecovery.QueryFilters.InvalidFilterValue", inserts);	
				
			throw new InvalidFilterValueException("the format: " + value
					+ " is invalid, " + "the value format should be node=localhostNode04,server=server1" +
					" or cluster=cluster1");
			}
		} else {
			if (!(value instanceof String)) {
				Object[] inserts = new Object[]{value, filterName};
				logger.logp(WsLevel.SEVERE, className,"isValidValue()","WBIRecovery.QueryFilters.InvalidFilterValue", inserts);
				
				throw new InvalidFilterValueException("the type of value: " + value
						+ " is invalid, the value type should be String");
			}
		}
	
		return valid;
	}
	
	/**
	 * Calls value.toString(), so it needs a non-null entry; isValidValueArray calls it only after
	 * the String check has passed.
	 */
	private boolean isSupportedType(Object value) {
		boolean supported = false;
		
		int i = ALL_EVENT_TYPE.length;
		for (int idx=0; idx<i; idx++) {
			if (ALL_EVENT_TYPE[idx].equalsIgnoreCase(value.toString()))		
			{
				supported = true;
				break;
			}
		}
		
		return supported;
	}
	
	/**
	 * Called only after isValidValueArray has confirmed the entry is an Integer, so the cast
	 * cannot fail.
	 */
	private boolean isSupportedStatus(Object value) {
		boolean supported = false;
		
		int i = ALL_EVENT_STATUS.length;
		for (int idx=0; idx<i; idx++) {
			if (ALL_EVENT_STATUS[idx].equals((Integer)value))		
			{
				supported = true;
				break;
			}
		}		
		
		return supported;
	}
	
	/*
	 * Format can be node=localhostNode04,server=server1 or cluster=cluster2
	 */
	private boolean isSupportedFormat(Object value) {
		boolean supported = false;
		
		if( value == null) { return false; }
		
		// Since && binds tighter than ||, the value passes when it starts with "node=" and has
		// "server=" later, or when it has "cluster=" anywhere; for example "node=n1,server=s1" and
		// "x,cluster=c1" pass, while "server=s1,node=n1" fails.
		if( (value.toString().indexOf("node=") == 0)  &&
				(value.toString().indexOf("server=") > 0) || 
				value.toString().indexOf("cluster=") >= 0 ) {
			
			supported = true;
		}
		
		return supported;
	}	
	
	/**
	 * Checks the entries in order and throws at the first bad one, so a partly valid array stores
	 * nothing. A wrong type is logged before throwing, while a value outside the allowed set is
	 * not logged. For example, {1, 2} for EVENT_STATUS passes entry 0 and throws on 2.
	 */
	private boolean isValidValueArray(String filterName, Object[] values)
							throws InvalidFilterValueException {
	
		boolean valid = true;
		
		if( filterName.equalsIgnoreCase(EVENT_STATUS)) {
			
			for (int idx = 0; idx < values.length; idx++) {
				if (!(values[idx] instanceof Integer)) {
					Object[] inserts = new Object[]{values[idx], filterName};
					logger.logp(WsLevel.SEVERE, className,"isValidValueArray()","WBIRecovery.QueryFilters.InvalidFilterValue", inserts);
					
					throw new InvalidFilterValueException("the type of value: " + values[idx]
							+ " is invalid, the value type should be Integer.");
				} else {
					///check the actual values, they are supposed to be one of ALL_EVENT_STATUS
					if (!isSupportedStatus(values[idx]) ) {
						throw new InvalidFilterValueException("the  event status value: " + values[idx]
								+ " is invalid, the status should be one of (1,3,4)");
						
					}
				}
			}
		} else if(filterName.equalsIgnoreCase(EVENT_TYPE)) {
			for (int idx = 0; idx < values.length; idx++) {
				if (!(values[idx] instanceof String)) {
					Object[] inserts = new Object[]{values[idx], filterName};
					logger.logp(WsLevel.SEVERE, className,"isValidValueArray()","WBIRecovery.QueryFilters.InvalidFilterValue", inserts);
					
					throw new InvalidFilterValueException("the type of value: " + values[idx]
							+ " is invalid, the value type should be String.");
				} else {
					///check the actual values, they are supposed to be one of ALL_EVENT_TYPE
					if (!isSupportedType(values[idx]) ) {
						throw new InvalidFilterValueException("the  event type value: " + values[idx]
								+ " is invalid, the type should be one of (SCA,JMS,BPC)");
						
					}
				}
			}
		} 
	
		return valid;
	}
}
