package com.ibm.wbiserver.cbebrowser.ceibackend;

import com.ibm.events.EventGroupNotDefinedException;
import com.ibm.events.EventsException;
import com.ibm.events.access.EventAccess;
import com.ibm.events.access.EventAccessHome;
import com.ibm.events.access.EventAccessLocal;
import com.ibm.events.access.EventAccessLocalHome;
import com.ibm.events.bus.EventBus;
import com.ibm.events.bus.EventBusHome;
import com.ibm.events.bus.EventBusLocal;
import com.ibm.events.bus.EventBusLocalHome;
import com.ibm.events.configuration.spi.EventGroupProfile;
import com.ibm.events.configuration.spi.EventGroupProfileList;
import com.ibm.ws.ffdc.FFDCFilter;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Defines the implementation of a CEI interface which uses talks to the CEI
 * EJB to read events out of the data store via the EventBus and EventAccess
 * EJB beans.
 */

public class CeiInterfaceEJBImpl implements ICeiInterface {

	/**
	 * Defines the class copyright.
	 */

	public static final String COPYRIGHT = "Copyright IBM Corporation 2005,2008.";

	/**
	 * Defines the class name.
	 */

	public static final String CLASS_NAME = CeiInterfaceEJBImpl.class.getName();

	/**
	 * Defines the method names.
	 */

	// CeiInterfaceEJBImpl################################################

	private static final String METHOD_NAME_CTOR = "CeiEJBRemoteImpl";
	/**
	 * Each name is passed to the logger's entering, exiting and logp calls. Joined to CLASS_NAME
	 * with a dot, it also forms the FFDC source id. When a method is renamed, its constant must
	 * change with it, or the traces will point at the old name.
	 */
	private static final String METHOD_NAME_SETPROPERTY = "setProperty";
	private static final String METHOD_NAME_GETPROPERTY = "getProperty";
	private static final String METHOD_NAME_GETPROPERTYKEYS = "getPropertyKeys";
	private static final String METHOD_NAME_GETEVENTGROUPNAMES = "getEventGroupNames";
	private static final String METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID = "queryEventByGlobalInstanceId";
	private static final String METHOD_NAME_QUERYEVENTSBYASSOCIATION = "queryEventsByAssociation";
	/**
	 * Both queryEventsByEventGroup overloads use this one constant, so their traces and FFDC
	 * source ids cannot be told apart by method name; only the traced arguments differ.
	 */
	private static final String METHOD_NAME_QUERYEVENTSBYEVENTGROUP = "queryEventsByEventGroup";
	private static final String METHOD_NAME_PURGEEVENTS = "purgeEvents";
	/**
	 * getType treats a missing EJB_TYPE, and any value other than exactly LOCAL or REMOTE, as
	 * REMOTE. A lower-case "local" therefore selects the remote beans. A non-String EJB_TYPE value
	 * makes its cast throw ClassCastException before any bean is touched.
	 */
	private static final String METHOD_NAME_GETTYPE = "getType";

	// EventBusEJBLocal###################################################

	private static final String METHOD_NAME_GETEVENTBUSLOCALNAME = "getEventBusLocalName";
	/**
	 * The lookup and create helpers each wrap a single call and let its exceptions propagate
	 * unchanged. The matching get method is the only place those exceptions are mapped to
	 * CeiInterface exceptions.
	 */
	private static final String METHOD_NAME_LOOKUPLOCALEVENTBUSHOME = "lookupLocalEventBusHome";
	private static final String METHOD_NAME_CREATELOCALEVENTBUS = "createLocalEventBus";
	private static final String METHOD_NAME_GETLOCALEVENTBUS = "getLocalEventBus";

	// EventBusEJBRemote##################################################

	private static final String METHOD_NAME_GETEVENTBUSREMOTENAME = "getEventBusRemoteName";
	/**
	 * The remote helpers differ from the local ones in that lookup narrows the stub and create can
	 * also throw RemoteException.
	 */
	private static final String METHOD_NAME_LOOKUPREMOTEEVENTBUSHOME = "lookupRemoteEventBusHome";
	private static final String METHOD_NAME_CREATEREMOTEEVENTBUS = "createRemoteEventBus";
	private static final String METHOD_NAME_GETREMOTEEVENTBUS = "getRemoteEventBus";

	// EventAccessEJBLocal################################################

	private static final String METHOD_NAME_GETEVENTACCESSLOCALNAME = "getEventAccessLocalName";
	private static final String METHOD_NAME_LOOKUPLOCALEVENTACCESSHOME = "lookupLocalEventAccessHome";
	private static final String METHOD_NAME_CREATELOCALEVENTACCESS = "createLocalEventAccess";
	private static final String METHOD_NAME_GETLOCALEVENTACCESS = "getLocalEventAccess";

	// EventAccessEJBRemote###############################################

	private static final String METHOD_NAME_GETEVENTACCESSREMOTENAME = "getEventAccessRemoteName";
	private static final String METHOD_NAME_LOOKUPREMOTEEVENTACCESSHOME = "lookupRemoteEventAccessHome";
	private static final String METHOD_NAME_CREATEREMOTEEVENTACCESS = "createRemoteEventAccess";
	private static final String METHOD_NAME_GETREMOTEEVENTACCESS = "getRemoteEventAccess";

	/**
	 * Defines the general error message texts.
	 */

	private static final String TEXT_ERROR_INVALIDPROPERTYKEY = "An property key was detected.";
	/**
	 * These two texts are only traced at FINE, never thrown. setProperty throws nothing, so a
	 * failed put or remove is visible only in trace and FFDC output.
	 */
	private static final String TEXT_THROWABLE_REMOVEPROPETY = "An error was detected attempted to remove a property.";
	private static final String TEXT_THROWABLE_SETPROPETY = "An error was detected attempted to set a property.";
	/**
	 * This text serves both NameNotFoundException and InvalidNameException from a lookup. Both
	 * become CeiInterfaceNameException and are traced at FINEST. Both classes extend
	 * NamingException, so their handlers must stay ahead of the NamingException handler.
	 */
	private static final String TEXT_THROWABLE_BADNAME = "An error was detected with the provided JNDI name.";
	/**
	 * This text is used when the lookup cast, the narrow or the create call throws
	 * ClassCastException; the result is CeiInterfaceCastException.
	 */
	private static final String TEXT_THROWABLE_BADCAST = "An error occurred casting the EJB interface.";
	/**
	 * This text is used only for EventGroupNotDefinedException from the query and purge calls. It
	 * becomes CeiInterfaceEventGroupException and is traced at FINEST rather than FINER.
	 */
	private static final String TEXT_THROWABLE_BADEVENTGROUP = "An error was detected with the provided event group name.";
	/**
	 * This text is shared by the local AccessLocalException and the remote
	 * java.rmi.AccessException; both become CeiInterfaceAccessException.
	 */
	private static final String TEXT_THROWABLE_ACCESSPROBLEM = "The currently logged in user is not granted the rights to access the event data store.";
	/**
	 * This text covers naming failures other than the two bad-name cases and becomes
	 * CeiInterfaceNamingException.
	 */
	private static final String TEXT_THROWABLE_NAMINGPROBLEM = "An unexpected naming error occurred.";
	/**
	 * This text is used for RemoteException on remote branches only; local calls declare no
	 * RemoteException.
	 */
	private static final String TEXT_THROWABLE_SERVERPROBLEM = "An error occurred communicating with the CEI server.";
	/**
	 * A CreateException is reported as CeiInterfaceServerException carrying this text, not as a
	 * cast or naming failure.
	 */
	private static final String TEXT_THROWABLE_CREATEPROBLEM = "An error occurred creating the EJB inteface object.";
	/**
	 * An EventsException from either branch becomes CeiInterfaceServerException with this text.
	 */
	private static final String TEXT_THROWABLE_EVENTSPROBLEM = "The CEI server detected an error.";
	/**
	 * This is the catch-all text in the four get methods. It is used for both the lookup stage and
	 * the create stage, so the text alone does not show which stage failed; the FFDC data is the
	 * jndi name for lookup and the home object for create.
	 */
	private static final String TEXT_THROWABLE_LOOKUPPROBLEM = "An unexpected JNDI lookup error occurred.";
	/**
	 * This is the catch-all text for EventBus operations, getEventGroupNames and createEvents. Any
	 * Throwable, Errors included, is wrapped in CeiInterfaceException.
	 */
	private static final String TEXT_THROWABLE_EVENTBUSPROBLEM = "An execpected CEI event bus error occurred.";
	/**
	 * This is the catch-all text for EventAccess operations, the queries and the purge, again
	 * wrapping any Throwable in CeiInterfaceException.
	 */
	private static final String TEXT_THROWABLE_EVENTACCESSPROBLEM = "An unexpected CEI event access error occurred.";

	/**
	 * Defines the class trace logger.
	 */

	private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

	/**
	 * Defines the propery table.
	 */

	private Map propertyMap = null;

	/**
	 * Defines the object cache.
	 */

	private EventBusLocalHome cachedLocalEventBusHome = null;
	/**
	 * Each cached home is tied to one JNDI name property. A non-null field makes the matching get
	 * method skip the JNDI lookup, and setProperty nulls it when that name property or EJB_TYPE
	 * changes. No locking guards these fields or the property map, so an instance shared across
	 * threads needs outside synchronization.
	 */
	private EventBusHome cachedRemoteEventBusHome = null;
	private EventAccessLocalHome cachedLocalEventAccessHome = null;
	private EventAccessHome cachedRemoteEventAccessHome = null;

	/**************************************************************************
	 * 
	 * Constructors
	 * 
	 **************************************************************************/

	/**
	 * The default constructor.
	 */

	public CeiInterfaceEJBImpl() {

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR);

		/**
		 * Create the property table.
		 */

		propertyMap = new HashMap();

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);

	} // End of default constructor.

	/**************************************************************************
	 * 
	 * Public Methods
	 * 
	 **************************************************************************/

	/**
	 * This method is used to set a property value.
	 * 
	 * @param propertyKey
	 *            The key of the property to set.
	 * @param propertyValue
	 *            The value of the property to set, or <code>null</code> to
	 *            remove the property.
	 */

	public void setProperty(String propertyKey, Object propertyValue) {

		// Define locals.

		final String methodName = METHOD_NAME_SETPROPERTY;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_SETPROPERTY, new Object[] {
					propertyKey, propertyValue });

		/**
		 * Validate the incoming property key.
		 */

		if (propertyKey != null) {

			/**
			 * Test for property that is not present.
			 */

			if (propertyValue == null) {

				/**
				 * Remove the property.
				 */

				try {

					// This branch is reached only for a non-null key with a null value; removing
					// an absent key changes nothing. Any Throwable is caught and only traced at
					// FINE, so the caller cannot tell that the removal failed. The cache clearing
					// below still runs.
					propertyMap.remove(propertyKey);

				}

				/**
				 * Catch all "throwables".
				 */

				catch (Throwable t) {

					// Perform general error processing.

					FFDCFilter
							.processException(t, CLASS_NAME + "." + methodName,
									"200", this, new Object[] { propertyKey });

					// Check if logging is enabled.

					if (trcLogger.isLoggable(Level.FINE))
						trcLogger.logp(Level.FINE, CLASS_NAME,
								METHOD_NAME_SETPROPERTY, TEXT_THROWABLE_REMOVEPROPETY, t);

				} // End of try/catch to catch all "throwables".

			}

			/**
			 * Property value is present.
			 */

			else {

				/**
				 * Set the property.
				 */

				try {

					// A non-null value replaces any earlier value for the key. The EJB_TYPE
					// property and the four JNDI name properties are later cast to String, so
					// storing another type under those keys makes the next bean access throw
					// ClassCastException. A failure here is swallowed the same way as a failed
					// removal.
					propertyMap.put(propertyKey, propertyValue);

				}

				/**
				 * Catch all "throwables".
				 */

				catch (Throwable t) {

					// Perform general error processing.

					FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
							"221", this, new Object[] { propertyKey, propertyValue });

					// Check if logging is enabled.

					if (trcLogger.isLoggable(Level.FINE))
						trcLogger.logp(Level.FINE, CLASS_NAME,
								METHOD_NAME_SETPROPERTY, TEXT_THROWABLE_SETPROPETY, t);

				} // End of try/catch to catch all "throwables".

			} // End of if/else to test for property that is not present.

			/**
			 * Clear and object that maybe impacted by the new property settings.
			 */

			if (propertyKey.equals("EJB_TYPE")) {

				// EJB_TYPE switches between the local and the remote beans, so all four cached
				// homes are dropped. Keys are compared case-sensitively, so a key such as
				// "ejb_type" clears nothing. The clearing runs on removal as well as on set, and
				// it runs even when the put or remove above threw and the failure was swallowed.
				clearCachedLocalEventBusHome();
				clearCachedRemoteEventBusHome();
				clearCachedLocalEventAccessHome();
				clearCachedRemoteEventAccessHome();

			}

			else if (propertyKey.equals("EJB_EVENTBUSLOCALNAME"))
				clearCachedLocalEventBusHome();

			else if (propertyKey.equals("EJB_EVENTBUSREMOTENAME"))
				clearCachedRemoteEventBusHome();

			else if (propertyKey.equals("EJB_EVENTACCESSLOCALNAME"))
				clearCachedLocalEventAccessHome();

			else if (propertyKey.equals("EJB_EVENTACCESSREMOTENAME"))
				clearCachedRemoteEventAccessHome();

		}

		/**
		 * Invalid parameter.
		 */

		else if (trcLogger.isLoggable(Level.FINE))
			trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_SETPROPERTY,
					TEXT_ERROR_INVALIDPROPERTYKEY);

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETPROPERTY);

	} // End of method "setProperty".

	/**
	 * This method is used to get a property value.
	 * 
	 * @param propertyKey
	 *            The key of the property to retrieve.
	 * 
	 * @return The resulting property value.
	 */

	public Object getProperty(String propertyKey) {

		// Define locals.

		Object retPropertyValue = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPERTY, propertyKey);

		/**
		 * Validate the incoming property key.
		 */

		if (propertyKey != null)

			retPropertyValue = propertyMap.get(propertyKey);

		else if (trcLogger.isLoggable(Level.FINE))
			trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_GETPROPERTY,
					TEXT_ERROR_INVALIDPROPERTYKEY);

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPERTY, retPropertyValue);

		/**
		 * Return the resulting property value.
		 */

		return (retPropertyValue);

	} // End of method "getProperty".

	/**
	 * This method is used to get all of the property keys.
	 * 
	 * @return The resulting property names.
	 */

	public String[] getPropertyKeys() {

		// Define locals.

		String[] retPropertyKeys = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPERTYKEYS);

		/**
		 * Retrieve all of the property keys into an array.
		 */

		// Grab all of the property keys.

		Set propertyKeysSet = propertyMap.keySet();

		// Instantiate the return array of property keys.

		retPropertyKeys = new String[propertyKeysSet.size()];

		// Copy the property keys into an array.

		propertyKeysSet.toArray(retPropertyKeys);

		/**
		 * Trace that the keys have been moved to the array.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPERTYKEYS, retPropertyKeys);

		/**
		 * Return the property keys.
		 */

		return (retPropertyKeys);

	} // End of method "getPropertyKeys".

	/**
	 * This method is used to retrieve the available event group names.
	 * 
	 * @return The names of the available event group names.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	public String[] getEventGroupNames() throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_GETEVENTGROUPNAMES;
		// This stays null when the bus returns no profile list, or when the list's
		// getAllEventGroupProfiles returns null. A list holding no profiles yields a zero-length
		// array instead, so callers must handle null and empty differently.
		String[] retEventGroupNames = null;
		EventGroupProfileList eventGroupProfileList = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEVENTGROUPNAMES);

		/**
		 * Test for the local case.
		 */

		String type = getType();

		// getType never returns null, and any value other than exactly LOCAL takes the remote
		// branch. getType and getLocalEventBus run outside the try. A ClassCastException from a
		// non-String EJB_TYPE therefore reaches the caller unwrapped. The CeiInterface exceptions
		// thrown by getLocalEventBus also pass straight through and are not wrapped again by the
		// handlers below.
		if (type.equals("LOCAL")) {

			/**
			 * Grab the local interface object.
			 */

			EventBusLocal eventBus = getLocalEventBus();

			/**
			 * Grab the available event group names.
			 */

			try {

				// Attempt to retrieve the available event group names.

				eventGroupProfileList = eventBus.getEventGroupProfileList();

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessLocalException ale) {

				// Perform general error processing.

				FFDCFilter.processException(ale, CLASS_NAME + "." + methodName,
						"382", this, new Object[0]);

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETEVENTGROUPNAMES, TEXT_THROWABLE_ACCESSPROBLEM,
							ale);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ale));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"396", this, new Object[0]);

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETEVENTGROUPNAMES, TEXT_THROWABLE_EVENTSPROBLEM,
							ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"409", this, new Object[0]);

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETEVENTGROUPNAMES,
							TEXT_THROWABLE_EVENTBUSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTBUSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		} else {

			/**
			 * Grab the remote interface object.
			 */

			EventBus eventBus = getRemoteEventBus();

			/**
			 * Grab the available event group names.
			 */

			try {

				// Attempt to retrieve the available event group names.

				eventGroupProfileList = eventBus.getEventGroupProfileList();

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessException ae) {

				// Perform general error processing.

				FFDCFilter.processException(ae, CLASS_NAME + "." + methodName,
						"438", this, new Object[0]);

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETEVENTGROUPNAMES, TEXT_THROWABLE_ACCESSPROBLEM,
							ae);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ae));

			}

			/**
			 * Catch any remote communication problems.
			 */

			catch (RemoteException re) {

				// Perform general error processing.

				FFDCFilter.processException(re, CLASS_NAME + "." + methodName,
						"451", this, new Object[0]);

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETEVENTGROUPNAMES, TEXT_THROWABLE_SERVERPROBLEM,
							re);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_SERVERPROBLEM,
						re));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"464", this, new Object[0]);

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETEVENTGROUPNAMES, TEXT_THROWABLE_EVENTSPROBLEM,
							ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"477", this, new Object[0]);

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETEVENTGROUPNAMES,
							TEXT_THROWABLE_EVENTBUSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTBUSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Test to see if a list of event groups was obtained.
		 */

		if (eventGroupProfileList != null) {

			// Grab all of the event group profiles.

			List eventGroupProfiles = eventGroupProfileList
					.getAllEventGroupProfiles();

			// Test to see if any where obtained.

			if (eventGroupProfiles != null) {

				/**
				 * Extract the names of the event groups.
				 */

				// Instantiate the event group name array.

				retEventGroupNames = new String[eventGroupProfiles.size()];

				// Grab the event group names.

				int eventGroupNameIndex = 0;

				// The index advances for every element, null or not, so a null profile leaves a
				// null slot and later names keep their list positions. Three profiles with the
				// middle one null give a length 3 array whose second entry is null. The array
				// length always equals the size of the profile list.
				for (Iterator it = eventGroupProfiles.iterator(); it.hasNext();) {

					// Grab the next group.

					EventGroupProfile eventGroupProfile = (EventGroupProfile) it.next();

					// Test for a valid profile.

					if (eventGroupProfile != null)

						retEventGroupNames[eventGroupNameIndex] = eventGroupProfile
								.getEventGroupName();

					// Bump the array index.

					eventGroupNameIndex++;

				}

			}

		}

		/**
		 * Trace that the names have been moved to the array.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEVENTGROUPNAMES,
					retEventGroupNames);

		/**
		 * Return the names of the event groups.
		 */

		return (retEventGroupNames);

	} // End of method "getEventGroupNames".

	/**
	 * This method is used to retrieve the specific event by global instance ID.
	 * 
	 * @param globalInstanceId
	 *            The specific global instance ID to retrieve.
	 * 
	 * @return The resulting CBE.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	public CommonBaseEvent queryEventByGlobalInstanceId(String globalInstanceId)
			throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID;
		// The bean's result is returned as given. A null event passes through unchanged and is not
		// turned into an exception here.
		CommonBaseEvent retCommonBaseEvent = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID,
					globalInstanceId);

		/**
		 * Test for the local case.
		 */

		String type = getType();

		// AccessLocalException is an unchecked EJBException. Without its own handler it would fall
		// into the Throwable handler and be reported as a general CeiInterfaceException instead of
		// CeiInterfaceAccessException. The global instance id goes to the bean unchecked,
		// including null.
		if (type.equals("LOCAL")) {

			/**
			 * Grab the local interface object.
			 */

			EventAccessLocal eventAccess = getLocalEventAccess();

			/**
			 * Grab the specific CBE.
			 */

			try {

				// Attempt to retrieve the specific CBE.

				retCommonBaseEvent = eventAccess
						.queryEventByGlobalInstanceId(globalInstanceId);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessLocalException ale) {

				// Perform general error processing.

				FFDCFilter.processException(ale, CLASS_NAME + "." + methodName,
						"557", this, new Object[] { globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID,
							TEXT_THROWABLE_ACCESSPROBLEM, ale);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ale));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"570", this, new Object[] { globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"583", this, new Object[] { globalInstanceId });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		} else {

			/**
			 * Grab the remote interface object.
			 */

			EventAccess eventAccess = getRemoteEventAccess();

			/**
			 * Grab the specific CBE.
			 */

			try {

				// Attempt to retrieve the specific CBE.

				retCommonBaseEvent = eventAccess
						.queryEventByGlobalInstanceId(globalInstanceId);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessException ae) {

				// Perform general error processing.

				FFDCFilter.processException(ae, CLASS_NAME + "." + methodName,
						"613", this, new Object[] { globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID,
							TEXT_THROWABLE_ACCESSPROBLEM, ae);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ae));

			}

			/**
			 * Catch any remote communication problems.
			 */

			catch (RemoteException re) {

				// Perform general error processing.

				FFDCFilter.processException(re, CLASS_NAME + "." + methodName,
						"627", this, new Object[] { globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID,
							TEXT_THROWABLE_SERVERPROBLEM, re);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_SERVERPROBLEM,
						re));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"640", this, new Object[] { globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"653", this, new Object[] { globalInstanceId });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Trace that the CBE has been found.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_QUERYEVENTBYGLOBALINSTANCEID,
					retCommonBaseEvent);

		/**
		 * Return the CBE.
		 */

		return (retCommonBaseEvent);

	} // End of method "queryEventByGlobalInstanceId".

	/**
	 * This method is used to query an association.
	 * 
	 * @param associationType
	 *            The specific association type to query.
	 * @param globalInstanceId
	 *            The specific global instance ID to query.
	 * 
	 * @return The resulting CBEs.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	public CommonBaseEvent[] queryEventsByAssociation(String associationType,
			String globalInstanceId) throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_QUERYEVENTSBYASSOCIATION;
		// The bean's array is returned unchanged, so null or empty results pass through exactly as
		// the bean gives them.
		CommonBaseEvent[] retCommonBaseEvents = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_QUERYEVENTSBYASSOCIATION,
					new Object[] { associationType, globalInstanceId });

		/**
		 * Test for the local case.
		 */

		String type = getType();

		// associationType and globalInstanceId are forwarded to the bean unchecked, null included.
		// Both go to FFDC as data when a handler fires.
		if (type.equals("LOCAL")) {

			/**
			 * Grab the local interface object.
			 */

			EventAccessLocal eventAccess = getLocalEventAccess();

			/**
			 * Grab the specific associated CBEs.
			 */

			try {

				// Attempt to retrieve the specific associated CBEs.

				retCommonBaseEvents = eventAccess.queryEventsByAssociation(
						associationType, globalInstanceId);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessLocalException ale) {

				// Perform general error processing.

				FFDCFilter.processException(ale, CLASS_NAME + "." + methodName,
						"712", this,
						new Object[] { associationType, globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYASSOCIATION,
							TEXT_THROWABLE_ACCESSPROBLEM, ale);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ale));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"726", this,
						new Object[] { associationType, globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYASSOCIATION,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"739", this,
						new Object[] { associationType, globalInstanceId });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYASSOCIATION,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		} else {

			/**
			 * Grab the remote interface object.
			 */

			EventAccess eventAccess = getRemoteEventAccess();

			/**
			 * Grab the specific associated CBEs.
			 */

			try {

				// Attempt to retrieve the specific associated CBEs.

				retCommonBaseEvents = eventAccess.queryEventsByAssociation(
						associationType, globalInstanceId);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessException ae) {

				// Perform general error processing.

				FFDCFilter.processException(ae, CLASS_NAME + "." + methodName,
						"768", this,
						new Object[] { associationType, globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYASSOCIATION,
							TEXT_THROWABLE_ACCESSPROBLEM, ae);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ae));

			}

			/**
			 * Catch any remote communication problems.
			 */

			catch (RemoteException re) {

				// Perform general error processing.

				FFDCFilter.processException(re, CLASS_NAME + "." + methodName,
						"781", this,
						new Object[] { associationType, globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYASSOCIATION,
							TEXT_THROWABLE_SERVERPROBLEM, re);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_SERVERPROBLEM,
						re));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"794", this,
						new Object[] { associationType, globalInstanceId });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYASSOCIATION,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"807", this,
						new Object[] { associationType, globalInstanceId });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYASSOCIATION,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Trace that the CBEs have been found.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_QUERYEVENTSBYASSOCIATION,
					retCommonBaseEvents);

		/**
		 * Return the CBEs.
		 */

		return (retCommonBaseEvents);

	} // End of method "queryEventsByAssociation".

	/**
	 * This method is used to query events by event group.
	 * 
	 * @param eventGroup
	 *            The event group name to query.
	 * @param eventSelector
	 *            The event selector value or <code>null</code>.
	 * @param ascendingOrder
	 *            The order of the events; <code>true</code> of ascending
	 *            otherwise descending.
	 * 
	 * @return The resulting CBEs.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceEventGroupException
	 *                This represents an exception to the event group being
	 *                specified.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	public CommonBaseEvent[] queryEventsByEventGroup(String eventGroup,
			String eventSelector, boolean ascendingOrder) throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_QUERYEVENTSBYEVENTGROUP;
		// The result is passed through unchanged; this method neither sorts the events nor checks
		// for null.
		CommonBaseEvent[] retCommonBaseEvents = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
					new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

		/**
		 * Test for the local case.
		 */

		String type = getType();

		// On both branches the EventGroupNotDefinedException handler sits ahead of the
		// EventsException handler, so an undefined group name maps to
		// CeiInterfaceEventGroupException and is traced at FINEST. Every other bean-side failure
		// becomes CeiInterfaceServerException.
		if (type.equals("LOCAL")) {

			/**
			 * Grab the local interface object.
			 */

			EventAccessLocal eventAccess = getLocalEventAccess();

			/**
			 * Grab the CBEs of the event group.
			 */

			try {

				// Attempt to retrieve the CBEs of the event group.

				retCommonBaseEvents = eventAccess.queryEventsByEventGroup(eventGroup,
						eventSelector, ascendingOrder);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessLocalException ale) {

				// Perform general error processing.

				FFDCFilter.processException(ale, CLASS_NAME + "." + methodName,
						"868", this,
						new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_ACCESSPROBLEM, ale);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ale));

			}

			/**
			 * Catch any event group problems.
			 */

			catch (EventGroupNotDefinedException egnde) {

				// Perform general error processing.

				FFDCFilter.processException(egnde, CLASS_NAME + "." + methodName,
						"881", this,
						new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_BADEVENTGROUP, egnde);

				// Throw the exception.

				throw (new CeiInterfaceEventGroupException(TEXT_THROWABLE_BADEVENTGROUP,
						egnde));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"894", this,
						new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"881", this,
						new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		} else {

			/**
			 * Grab the remote interface object.
			 */

			EventAccess eventAccess = getRemoteEventAccess();

			/**
			 * Grab the CBEs of the event group.
			 */

			try {

				// Attempt to retrieve the CBEs of the event group.

				retCommonBaseEvents = eventAccess.queryEventsByEventGroup(eventGroup,
						eventSelector, ascendingOrder);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessException ae) {

				// Perform general error processing.

				FFDCFilter.processException(ae, CLASS_NAME + "." + methodName,
						"936", this,
						new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_ACCESSPROBLEM, ae);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ae));

			}

			/**
			 * Catch any event group problems.
			 */

			catch (EventGroupNotDefinedException egnde) {

				// Perform general error processing.

				FFDCFilter.processException(egnde, CLASS_NAME + "." + methodName,
						"949", this,
						new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_BADEVENTGROUP, egnde);

				// Throw the exception.

				throw (new CeiInterfaceEventGroupException(TEXT_THROWABLE_BADEVENTGROUP,
						egnde));

			}

			/**
			 * Catch any remote communication problems.
			 */

			catch (RemoteException re) {

				// Perform general error processing.

				FFDCFilter.processException(re, CLASS_NAME + "." + methodName,
						"962", this,
						new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_SERVERPROBLEM, re);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_SERVERPROBLEM,
						re));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"975", this,
						new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"988", this,
						new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder) });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Trace that the CBEs have been found.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
					retCommonBaseEvents);

		/**
		 * Return the CBEs.
		 */

		return (retCommonBaseEvents);

	} // End of method "queryEventsByEventGroup".

	/**
	 * This method is used to query events by event group with a specified
	 * maximum number returned.
	 * 
	 * @param eventGroup
	 *            The event group name to query.
	 * @param eventSelector
	 *            The event selector value or <code>null</code>.
	 * @param ascendingOrder
	 *            The order of the events; <code>true</code> of ascending
	 *            otherwise descending.
	 * @param maximumNumber
	 *            The maximum number of events to be returned.
	 * 
	 * @return The resulting CBEs.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceEventGroupException
	 *                This represents an exception to the event group being
	 *                specified.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	@SuppressWarnings("deprecation")
	public CommonBaseEvent[] queryEventsByEventGroup(final String eventGroup,
			final String eventSelector, final boolean ascendingOrder, final int maximumNumber)
			throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_QUERYEVENTSBYEVENTGROUP;
		// maximumNumber is passed to the bean with no range check here, so the bean alone decides
		// how zero or a negative value behaves. The Integer wrapper built from it serves only
		// tracing and FFDC data; the deprecation suppression on this method covers that
		// constructor.
		CommonBaseEvent[] retCommonBaseEvents = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
					new Object[] { eventGroup, eventSelector, Boolean.valueOf(ascendingOrder),
							new Integer(maximumNumber) });

		/**
		 * Test for the local case.
		 */

		String type = getType();

		// The branches match the three-argument overload except that maximumNumber is forwarded
		// too. All four arguments go to FFDC as data on any failure.
		if (type.equals("LOCAL")) {

			/**
			 * Grab the local interface object.
			 */

			EventAccessLocal eventAccess = getLocalEventAccess();

			/**
			 * Grab the CBEs of the event group.
			 */

			try {

				// Attempt to retrieve the CBEs of the event group.

				retCommonBaseEvents = eventAccess.queryEventsByEventGroup(eventGroup,
						eventSelector, ascendingOrder, maximumNumber);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessLocalException ale) {

				// Perform general error processing.

				FFDCFilter.processException(ale, CLASS_NAME + "." + methodName,
						"1049", this, new Object[] { eventGroup, eventSelector,
								Boolean.valueOf(ascendingOrder), new Integer(maximumNumber) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_ACCESSPROBLEM, ale);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ale));

			}

			/**
			 * Catch any event group problems.
			 */

			catch (EventGroupNotDefinedException egnde) {

				// Perform general error processing.

				FFDCFilter.processException(egnde, CLASS_NAME + "." + methodName,
						"1062", this, new Object[] { eventGroup, eventSelector,
								Boolean.valueOf(ascendingOrder), new Integer(maximumNumber) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_BADEVENTGROUP, egnde);

				// Throw the exception.

				throw (new CeiInterfaceEventGroupException(TEXT_THROWABLE_BADEVENTGROUP,
						egnde));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"1075", this, new Object[] { eventGroup, eventSelector,
								Boolean.valueOf(ascendingOrder), new Integer(maximumNumber) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"1088", this, new Object[] { eventGroup, eventSelector,
								Boolean.valueOf(ascendingOrder), new Integer(maximumNumber) });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		} else {

			/**
			 * Grab the remote interface object.
			 */

			EventAccess eventAccess = getRemoteEventAccess();

			/**
			 * Grab the CBEs of the event group.
			 */

			try {

				// Attempt to retrieve the CBEs of the event group.

				retCommonBaseEvents = eventAccess.queryEventsByEventGroup(eventGroup,
						eventSelector, ascendingOrder, maximumNumber);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessException ae) {

				// Perform general error processing.

				FFDCFilter.processException(ae, CLASS_NAME + "." + methodName,
						"1117", this, new Object[] { eventGroup, eventSelector,
								Boolean.valueOf(ascendingOrder), new Integer(maximumNumber) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_ACCESSPROBLEM, ae);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ae));

			}

			/**
			 * Catch any event group problems.
			 */

			catch (EventGroupNotDefinedException egnde) {

				// Perform general error processing.

				FFDCFilter.processException(egnde, CLASS_NAME + "." + methodName,
						"1130", this, new Object[] { eventGroup, eventSelector,
								Boolean.valueOf(ascendingOrder), new Integer(maximumNumber) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_BADEVENTGROUP, egnde);

				// Throw the exception.

				throw (new CeiInterfaceEventGroupException(TEXT_THROWABLE_BADEVENTGROUP,
						egnde));

			}

			/**
			 * Catch any remote communication problems.
			 */

			catch (RemoteException re) {

				// Perform general error processing.

				FFDCFilter.processException(re, CLASS_NAME + "." + methodName,
						"1143", this, new Object[] { eventGroup, eventSelector,
								Boolean.valueOf(ascendingOrder), new Integer(maximumNumber) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_SERVERPROBLEM, re);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_SERVERPROBLEM,
						re));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"1154", this, new Object[] { eventGroup, eventSelector,
								Boolean.valueOf(ascendingOrder), new Integer(maximumNumber) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"1169", this, new Object[] { eventGroup, eventSelector,
								Boolean.valueOf(ascendingOrder), new Integer(maximumNumber) });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Trace that the CBEs have been found.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_QUERYEVENTSBYEVENTGROUP,
					retCommonBaseEvents);

		/**
		 * Return the CBEs.
		 */

		return (retCommonBaseEvents);

	} // End of method "queryEventsByEventGroup".

	/**
	 * This method is used to purge events.
	 * 
	 * @param eventGroup
	 *            The event group name to purge.
	 * @param eventSelector
	 *            The event selector value or <code>null</code>.
	 * @param transactionSize
	 *            The maximum number of events to purge in a transaction.
	 * 
	 * @return The number of events purged.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceEventGroupException
	 *                This represents an exception to the event group being
	 *                specified.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	@SuppressWarnings("deprecation")
	public int purgeEvents(final String eventGroup, final String eventSelector,
			final int transactionSize) throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_PURGEEVENTS;
		// The zero is returned only after a successful purge, because every failure path throws. A
		// result of 0 therefore means the bean reported that nothing was purged, not that the call
		// failed.
		int retNumberEventsPurged = 0;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_PURGEEVENTS, new Object[] {
					eventGroup, eventSelector, new Integer(transactionSize) });

		/**
		 * Test for the local case.
		 */

		String type = getType();

		// eventGroup, eventSelector and transactionSize go to the bean unchecked, so a zero or
		// negative transaction size is left to the bean to accept or reject. An undefined group is
		// reported as CeiInterfaceEventGroupException, separately from other EventsException
		// failures.
		if (type.equals("LOCAL")) {

			/**
			 * Grab the local interface object.
			 */

			EventAccessLocal eventAccess = getLocalEventAccess();

			/**
			 * Purge the selected CBEs.
			 */

			try {

				// Attempt to purge the selected CBEs.

				retNumberEventsPurged = eventAccess.purgeEvents(eventGroup, eventSelector,
						transactionSize);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessLocalException ale) {

				// Perform general error processing.

				FFDCFilter.processException(ale, CLASS_NAME + "." + methodName,
						"1230", this, new Object[] { eventGroup, eventSelector,
								new Integer(transactionSize) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_PURGEEVENTS,
							TEXT_THROWABLE_ACCESSPROBLEM, ale);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ale));

			}

			/**
			 * Catch any event group problems.
			 */

			catch (EventGroupNotDefinedException egnde) {

				// Perform general error processing.

				FFDCFilter.processException(egnde, CLASS_NAME + "." + methodName,
						"1243", this, new Object[] { eventGroup, eventSelector,
								new Integer(transactionSize) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_PURGEEVENTS,
							TEXT_THROWABLE_BADEVENTGROUP, egnde);

				// Throw the exception.

				throw (new CeiInterfaceEventGroupException(TEXT_THROWABLE_BADEVENTGROUP,
						egnde));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"1256", this, new Object[] { eventGroup, eventSelector,
								new Integer(transactionSize) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_PURGEEVENTS,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"1269", this, new Object[] { eventGroup, eventSelector,
								new Integer(transactionSize) });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_PURGEEVENTS,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		} else {

			/**
			 * Grab the remote interface object.
			 */

			EventAccess eventAccess = getRemoteEventAccess();

			/**
			 * Purge the selected CBEs.
			 */

			try {

				// Attempt to purge the selected CBEs.

				retNumberEventsPurged = eventAccess.purgeEvents(eventGroup, eventSelector,
						transactionSize);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessException ae) {

				// Perform general error processing.

				FFDCFilter.processException(ae, CLASS_NAME + "." + methodName,
						"1298", this, new Object[] { eventGroup, eventSelector,
								new Integer(transactionSize) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_PURGEEVENTS,
							TEXT_THROWABLE_ACCESSPROBLEM, ae);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ae));

			}

			/**
			 * Catch any event group problems.
			 */

			catch (EventGroupNotDefinedException egnde) {

				// Perform general error processing.

				FFDCFilter.processException(egnde, CLASS_NAME + "." + methodName,
						"1311", this, new Object[] { eventGroup, eventSelector,
								new Integer(transactionSize) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_PURGEEVENTS,
							TEXT_THROWABLE_BADEVENTGROUP, egnde);

				// Throw the exception.

				throw (new CeiInterfaceEventGroupException(TEXT_THROWABLE_BADEVENTGROUP,
						egnde));

			}

			/**
			 * Catch any remote communication problems.
			 */

			catch (RemoteException re) {

				// Perform general error processing.

				FFDCFilter.processException(re, CLASS_NAME + "." + methodName,
						"1324", this, new Object[] { eventGroup, eventSelector,
								new Integer(transactionSize) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_PURGEEVENTS,
							TEXT_THROWABLE_SERVERPROBLEM, re);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_SERVERPROBLEM,
						re));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"1230", this, new Object[] { eventGroup, eventSelector,
								new Integer(transactionSize) });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_PURGEEVENTS,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"1350", this, new Object[] { eventGroup, eventSelector,
								new Integer(transactionSize) });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_PURGEEVENTS,
							TEXT_THROWABLE_EVENTACCESSPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTACCESSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Trace the number of events purged.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_PURGEEVENTS, new Integer(
					retNumberEventsPurged));

		/**
		 * Return the number of events purged.
		 */

		return (retNumberEventsPurged);

	} // End of method "purgeEvents".

	/**
	 * This method is used to determine which EJB interface type to use.
	 * 
	 * @return The resulting type, "LOCAL" or "REMOTE".
	 */

	private String getType() {

		// Define locals.

		String retType = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETTYPE);

		/**
		 * Retrieve the property to determine the type.
		 */

		retType = (String) getProperty("EJB_TYPE");

		// Test if property was set.

		if (retType == null)

			retType = "REMOTE";

		// Test if property value is not a known type.

		else if (!((retType.equals("LOCAL")) || (retType.equals("REMOTE"))))

			retType = "REMOTE";

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETTYPE, retType);

		/**
		 * Return the type.
		 */

		return (retType);

	} // End of method "getType".

	/**************************************************************************
	 * 
	 * Event Bus Local Support Methods
	 * 
	 **************************************************************************/

	/**
	 * This method is used to get the name of the EventBus EJB local interface
	 * JNDI name.
	 * 
	 * @return The resulting name.
	 */

	private String getEventBusLocalName() {

		/**
		 * Define locals.
		 */

		String retEventBusLocalName = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEVENTBUSLOCALNAME);

		/**
		 * Try to read the property "EJB_EVENTBUSLOCALNAME" from the
		 * properties.
		 */

		// Read the property.

		retEventBusLocalName = (String) getProperty("EJB_EVENTBUSLOCALNAME");

		// Test if property was set.

		if (retEventBusLocalName == null)

			retEventBusLocalName = "java:comp/env/eventsbuslocal";

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEVENTBUSLOCALNAME,
					retEventBusLocalName);

		/**
		 * Return the name of the EventBus local JNDI name.
		 */

		return (retEventBusLocalName);

	} // End of method "getEventBusLocalName".

	/**
	 * This method is used to get the cached EventBus EJB local home interface
	 * object.
	 * 
	 * @return The resulting object.
	 */

	private EventBusLocalHome getCachedLocalEventBusHome() {

		// Return the resulting home interface object.

		return (cachedLocalEventBusHome);

	} // End of method "getCachedLocalEventBusHome".

	/**
	 * This method is used to clear the the EventBus EJB cached local interface.
	 */

	private void clearCachedLocalEventBusHome() {

		// Clear the reference.

		cachedLocalEventBusHome = null;

	} // End of method "clearCachedLocalEventBusHome".

	/**
	 * This method is used to lookup the EventBus EJB local home interface
	 * object.
	 * 
	 * @param eventBusHomeName
	 *            The object to lookup.
	 * 
	 * @return The resulting home interface.
	 * 
	 * @exception NamingException
	 *                This represents a naming exception in JNDI.
	 * @exception ClassCastException
	 *                The incoming object is not an appropriate class.
	 */

	private EventBusLocalHome lookupLocalEventBusHome(String eventBusHomeName)
			throws NamingException, ClassCastException {

		// Define locals.

		Object refObject = null;
		// A local home is not an RMI-IIOP stub, so a plain cast is enough here. An object bound
		// under the name that is not an EventBusLocalHome throws ClassCastException. A null lookup
		// result stays null.
		EventBusLocalHome retEventBusHome = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_LOOKUPLOCALEVENTBUSHOME,
					eventBusHomeName);

		/**
		 * Grab the home object from JNDI.
		 */

		// Lookup the name.

		refObject = CeiInterfaceUtilities.lookupObject(eventBusHomeName);

		// Cast the object back to its correct type.

		retEventBusHome = (EventBusLocalHome) refObject;

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_LOOKUPLOCALEVENTBUSHOME,
					retEventBusHome);

		/**
		 * Return the resulting event bus home object.
		 */

		return (retEventBusHome);

	} // End of method "lookupLocalEventBusHome".

	/**
	 * This method is used to create an EventBus EJB local interface object.
	 * 
	 * @param eventBusHome
	 *            This represents the EventBus EJB local home interface used to
	 *            access the EventBus EJB.
	 * 
	 * @return The resulting EventBus EJB local interface object.
	 * 
	 * @exception CreateException
	 *                This represents a create exception when creating the home
	 *                object.
	 * @exception EventsException
	 *                This represents an exception thrown by the CEI EJB.
	 * @exception AccessLocalException
	 *                This represents an exception thrown due to lack of access
	 *                privileges.
	 */

	private EventBusLocal createLocalEventBus(EventBusLocalHome eventBusHome)
			throws CreateException, EventsException, AccessLocalException {

		// Define locals.

		EventBusLocal retEventBus = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_CREATELOCALEVENTBUS, eventBusHome);

		/**
		 * Create the event bus object.
		 */

		retEventBus = eventBusHome.create();

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_CREATELOCALEVENTBUS, retEventBus);

		/**
		 * Return the resulting event bus object.
		 */

		return (retEventBus);

	} // End of method "createLocalEventBus".

	/**
	 * This method is used to get an EventBus EJB local interface object.
	 * 
	 * @return The resulting EventBus EJB local interface object.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceNameException
	 *                This represents an exception for the case where a name was
	 *                improperly specified.
	 * @exception CeiInterfaceCastException
	 *                This represents an exception for the case where there is a
	 *                problem casting a JNDI object
	 * @exception CeiInterfaceNamingException
	 *                This represents an exception for the case of naming
	 *                errors.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	private EventBusLocal getLocalEventBus() throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_GETLOCALEVENTBUS;
		// The steps run in a fixed order: resolve the JNDI name, try the cached home, look up JNDI
		// only when the cache is empty, then create the bean. The name is resolved even on a cache
		// hit; it is used only as FFDC data for a failed lookup.
		EventBusLocalHome homeObject = null;
		EventBusLocal retEventBus = null;
		// getEventBusLocalName runs outside any try, so a non-String EJB_EVENTBUSLOCALNAME value
		// throws ClassCastException straight to the caller. When the property is absent the
		// default name lies under java:comp/env. That name resolves only inside a Java EE
		// component's own naming environment, so code running outside one must set the property.
		String jndiName = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETLOCALEVENTBUS);

		/**
		 * Grab the JNDI name to be used to access this interface.
		 */

		jndiName = getEventBusLocalName();

		/**
		 * Retrieve the home object from cache.
		 */

		homeObject = getCachedLocalEventBusHome();

		/**
		 * Lookup the home object in JNDI if necessary.
		 */

		if (homeObject == null) {

			/**
			 * Lookup the home object via JNDI.
			 */

			try {

				// Lookup the home object in JNDI.

				homeObject = lookupLocalEventBusHome(jndiName);

			}

			/**
			 * Catch this specific exception and its subclass if the JNDI name
			 * is bad.
			 */

			catch (NameNotFoundException nnfe) {

				// Perform general error processing.

				FFDCFilter.processException(nnfe, CLASS_NAME + "." + methodName,
						"1585", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTBUS, TEXT_THROWABLE_BADNAME, nnfe);

				// Throw the exception.

				throw (new CeiInterfaceNameException(TEXT_THROWABLE_BADNAME, nnfe));

			}

			catch (InvalidNameException ine) {

				// Perform general error processing.

				FFDCFilter.processException(ine, CLASS_NAME + "." + methodName,
						"1598", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTBUS, TEXT_THROWABLE_BADNAME, ine);

				// Throw the exception.

				throw (new CeiInterfaceNameException(TEXT_THROWABLE_BADNAME, ine));

			}

			/**
			 * Catch any other naming problems.
			 */

			catch (NamingException ne) {

				// Perform general error processing.

				FFDCFilter.processException(ne, CLASS_NAME + "." + methodName,
						"1611", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETLOCALEVENTBUS,
							TEXT_THROWABLE_NAMINGPROBLEM, ne);

				// Throw the exception.

				throw (new CeiInterfaceNamingException(TEXT_THROWABLE_NAMINGPROBLEM, ne));

			}

			/**
			 * Catch a bad cast.
			 */

			catch (ClassCastException cce) {

				// Perform general error processing.

				FFDCFilter.processException(cce, CLASS_NAME + "." + methodName,
						"1624", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETLOCALEVENTBUS,
							TEXT_THROWABLE_BADCAST, cce);

				// Throw the exception.

				throw (new CeiInterfaceCastException(TEXT_THROWABLE_BADCAST, cce));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"1637", this, new Object[] { jndiName });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETLOCALEVENTBUS,
							TEXT_THROWABLE_LOOKUPPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_LOOKUPPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Create the interface object from the home object.
		 */

		if (homeObject != null) {

			// Creation runs only with a non-null home. If the JNDI lookup yields null, the cast
			// keeps it null and this method returns null. The caller's first call on that null
			// bean then throws NullPointerException inside the caller's own try, which reports it
			// as CeiInterfaceException. create runs on every call, even when the home came from
			// the cache, so each call gets its own bean reference.
			try {

				// Create the local instance.

				retEventBus = createLocalEventBus(homeObject);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessLocalException ale) {

				// Perform general error processing.

				FFDCFilter.processException(ale, CLASS_NAME + "." + methodName,
						"1659", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTBUS, TEXT_THROWABLE_ACCESSPROBLEM,
							ale);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ale));

			}

			/**
			 * Catch a bad cast.
			 */

			catch (ClassCastException cce) {

				// Perform general error processing.

				FFDCFilter.processException(cce, CLASS_NAME + "." + methodName,
						"1672", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETLOCALEVENTBUS,
							TEXT_THROWABLE_BADCAST, cce);

				// Throw the exception.

				throw (new CeiInterfaceCastException(TEXT_THROWABLE_BADCAST, cce));

			}

			/**
			 * Catch a bad create occurrence.
			 */

			catch (CreateException ce) {

				// Perform general error processing.

				FFDCFilter.processException(ce, CLASS_NAME + "." + methodName,
						"1685", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETLOCALEVENTBUS,
							TEXT_THROWABLE_CREATEPROBLEM, ce);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_CREATEPROBLEM, ce));

			}

			/**
			 * Catch an exception thrown by the CEI EJB.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"1698", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETLOCALEVENTBUS,
							TEXT_THROWABLE_EVENTSPROBLEM, ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"1711", this, new Object[] { homeObject });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETLOCALEVENTBUS,
							TEXT_THROWABLE_LOOKUPPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_LOOKUPPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETLOCALEVENTBUS, retEventBus);

		/**
		 * Return the resulting event bus object.
		 */

		return (retEventBus);

	} // End of method "getLocalEventBus".

	/**************************************************************************
	 * 
	 * Event Access Local Support Methods
	 * 
	 **************************************************************************/

	/**
	 * This method is used to get the name of the EventAccess EJB local
	 * interface JNDI name.
	 * 
	 * @return The resulting name.
	 */

	private String getEventAccessLocalName() {

		/**
		 * Define locals.
		 */

		String retEventAccessLocalName = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEVENTACCESSLOCALNAME);

		/**
		 * Try to read the property "EJB_EVENTACCESSLOCALNAME" from the
		 * properties.
		 */

		// Read the property.

		retEventAccessLocalName = (String) getProperty("EJB_EVENTACCESSLOCALNAME");

		// Test if property was set.

		if (retEventAccessLocalName == null)

			retEventAccessLocalName = "java:comp/env/eventsaccesslocal";

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEVENTACCESSLOCALNAME,
					retEventAccessLocalName);

		/**
		 * Return the name of the EventAccess local JNDI name.
		 */

		return (retEventAccessLocalName);

	} // End of method "getEventAccessLocalName".

	/**
	 * This method is used to clear the the EventAccess EJB cached local
	 * interface.
	 */

	private void clearCachedLocalEventAccessHome() {

		// Clear the reference.

		cachedLocalEventAccessHome = null;

	} // End of method "clearCachedLocalEventAccessHome".

	/**
	 * This method is used to get the cached EventAccess EJB local home
	 * interface object.
	 * 
	 * @return The resulting object.
	 */

	private EventAccessLocalHome getCachedLocalEventAccessHome() {

		// Return the resulting home interface object.

		return (cachedLocalEventAccessHome);

	} // End of method "getCachedLocalEventAccessHome".

	/**
	 * This method is used to lookup the EventAccess EJB local home interface
	 * object.
	 * 
	 * @param eventAccessHomeName
	 *            The object to lookup.
	 * 
	 * @return The resulting home interface.
	 * 
	 * @exception NamingException
	 *                This represents a naming exception in JNDI.
	 * @exception ClassCastException
	 *                The incoming object is not an appropriate class.
	 */

	private EventAccessLocalHome lookupLocalEventAccessHome(String eventAccessHomeName)
			throws NamingException, ClassCastException {

		// Define locals.

		Object refObject = null;
		// This uses a plain cast for the same reason as the local EventBus home. A wrong bound
		// type throws ClassCastException, which getLocalEventAccess maps to
		// CeiInterfaceCastException; a null result stays null.
		EventAccessLocalHome retEventAccessHome = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_LOOKUPLOCALEVENTACCESSHOME,
					eventAccessHomeName);

		/**
		 * Grab the home object from JNDI.
		 */

		// Lookup the name.

		refObject = CeiInterfaceUtilities.lookupObject(eventAccessHomeName);

		// Cast the object back to its correct type.

		retEventAccessHome = (EventAccessLocalHome) refObject;

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_LOOKUPLOCALEVENTACCESSHOME,
					retEventAccessHome);

		/**
		 * Return the resulting event access home object.
		 */

		return (retEventAccessHome);

	} // End of method "lookupLocalEventAccessHome".

	/**
	 * This method is used to create an EventAccess local interface object.
	 * 
	 * @param eventAccessHome
	 *            This represents the EventAccess EJB local home interface used
	 *            to access the EventAccess EJB.
	 * 
	 * @return The resulting EventAccess EJB local interface object.
	 * 
	 * @exception CreateException
	 *                This represents a create exception when creating the home
	 *                object.
	 * @exception EventsException
	 *                This represents an exception thrown by the CEI EJB.
	 * @exception AccessLocalException
	 *                This represents an exception thrown due to lack of access
	 *                privileges.
	 */

	private EventAccessLocal createLocalEventAccess(EventAccessLocalHome eventAccessHome)
			throws CreateException, EventsException, AccessLocalException {

		// Define locals.

		EventAccessLocal retEventAccess = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger
					.entering(CLASS_NAME, METHOD_NAME_CREATELOCALEVENTACCESS, eventAccessHome);

		/**
		 * Create the event access object.
		 */

		retEventAccess = eventAccessHome.create();

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_CREATELOCALEVENTACCESS,
					retEventAccess);

		/**
		 * Return the resulting event access object.
		 */

		return (retEventAccess);

	} // End of method "createLocalEventAccess".

	/**
	 * This method is used to get an EventAccess EJB local interface object.
	 * 
	 * @return The resulting EventAccess EJB local interface object.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceNameException
	 *                This represents an exception for the case where a name was
	 *                improperly specified.
	 * @exception CeiInterfaceCastException
	 *                This represents an exception for the case where there is a
	 *                problem casting a JNDI object
	 * @exception CeiInterfaceNamingException
	 *                This represents an exception for the case of naming
	 *                errors.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	private EventAccessLocal getLocalEventAccess() throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_GETLOCALEVENTACCESS;
		// The local EventAccess path follows the same order as the local EventBus path: name, then
		// cache, then lookup, then create.
		EventAccessLocalHome homeObject = null;
		EventAccessLocal retEventAccess = null;
		// The same name rules apply as for the EventBus. A non-String EJB_EVENTACCESSLOCALNAME
		// throws ClassCastException unwrapped. The default lies under java:comp/env and resolves
		// only in a component environment.
		String jndiName = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETLOCALEVENTACCESS);

		/**
		 * Grab the JNDI name to be used to access this interface.
		 */

		jndiName = getEventAccessLocalName();

		/**
		 * Retrieve the home object from cache.
		 */

		homeObject = getCachedLocalEventAccessHome();

		/**
		 * Lookup the home object in JNDI if necessary.
		 */

		if (homeObject == null) {

			/**
			 * Lookup the home object via JNDI.
			 */

			try {

				// Lookup the home object in JNDI.

				homeObject = lookupLocalEventAccessHome(jndiName);

			}

			/**
			 * Catch this specific exception and its subclass if the JNDI name
			 * is bad.
			 */

			catch (NameNotFoundException nnfe) {

				// Perform general error processing.

				FFDCFilter.processException(nnfe, CLASS_NAME + "." + methodName,
						"1904", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_BADNAME, nnfe);

				// Throw the exception.

				throw (new CeiInterfaceNameException(TEXT_THROWABLE_BADNAME, nnfe));

			}

			catch (InvalidNameException ine) {

				// Perform general error processing.

				FFDCFilter.processException(ine, CLASS_NAME + "." + methodName,
						"1917", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_BADNAME, ine);

				// Throw the exception.

				throw (new CeiInterfaceNameException(TEXT_THROWABLE_BADNAME, ine));

			}

			/**
			 * Catch any other naming problems.
			 */

			catch (NamingException ne) {

				// Perform general error processing.

				FFDCFilter.processException(ne, CLASS_NAME + "." + methodName,
						"1930", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_NAMINGPROBLEM,
							ne);

				// Throw the exception.

				throw (new CeiInterfaceNamingException(TEXT_THROWABLE_NAMINGPROBLEM, ne));

			}

			/**
			 * Catch a bad cast.
			 */

			catch (ClassCastException cce) {

				// Perform general error processing.

				FFDCFilter.processException(cce, CLASS_NAME + "." + methodName,
						"1943", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_BADCAST, cce);

				// Throw the exception.

				throw (new CeiInterfaceCastException(TEXT_THROWABLE_BADCAST, cce));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"1956", this, new Object[] { jndiName });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_LOOKUPPROBLEM,
							t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_LOOKUPPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Create the interface object from the home object.
		 */

		if (homeObject != null) {

			// The create step mirrors getLocalEventBus. Access and cast failures keep their own
			// exception types, while a CreateException and an EventsException both become
			// CeiInterfaceServerException, and the home object is recorded in FFDC.
			try {

				// Create the local instance.

				retEventAccess = createLocalEventAccess(homeObject);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessLocalException ale) {

				// Perform general error processing.

				FFDCFilter.processException(ale, CLASS_NAME + "." + methodName,
						"1978", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_ACCESSPROBLEM,
							ale);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ale));

			}

			/**
			 * Catch a bad cast.
			 */

			catch (ClassCastException cce) {

				// Perform general error processing.

				FFDCFilter.processException(cce, CLASS_NAME + "." + methodName,
						"1991", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_BADCAST, cce);

				// Throw the exception.

				throw (new CeiInterfaceCastException(TEXT_THROWABLE_BADCAST, cce));

			}

			/**
			 * Catch a bad create occurrence.
			 */

			catch (CreateException ce) {

				// Perform general error processing.

				FFDCFilter.processException(ce, CLASS_NAME + "." + methodName,
						"2004", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_CREATEPROBLEM,
							ce);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_CREATEPROBLEM, ce));

			}

			/**
			 * Catch an exception thrown by the CEI EJB.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"2017", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_EVENTSPROBLEM,
							ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"2030", this, new Object[] { homeObject });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETLOCALEVENTACCESS, TEXT_THROWABLE_LOOKUPPROBLEM,
							t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_LOOKUPPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETLOCALEVENTACCESS, retEventAccess);

		/**
		 * Return the resulting event access object.
		 */

		return (retEventAccess);

	} // End of method "getLocalEventAccess".

	/**************************************************************************
	 * 
	 * Event Bus Remote Support Methods
	 * 
	 **************************************************************************/

	/**
	 * This method is used to get the name of the EventBus EJB remote interface
	 * JNDI name.
	 * 
	 * @return The resulting name.
	 */

	private String getEventBusRemoteName() {

		/**
		 * Define locals.
		 */

		String retEventBusRemoteName = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEVENTBUSREMOTENAME);

		/**
		 * Try to read the property "EJB_EVENTBUSREMOTENAME" from the
		 * properties.
		 */

		// Read the property.

		retEventBusRemoteName = (String) getProperty("EJB_EVENTBUSREMOTENAME");

		// Test if property was set.

		if (retEventBusRemoteName == null)

			retEventBusRemoteName = "java:comp/env/eventsbus";

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEVENTBUSREMOTENAME,
					retEventBusRemoteName);

		/**
		 * Return the name of the EventBus remote JNDI name.
		 */

		return (retEventBusRemoteName);

	} // End of method "getEventBusRemoteName".

	/**
	 * This method is used to get the cached EventBus EJB remote home interface
	 * object.
	 * 
	 * @return The resulting object.
	 */

	private EventBusHome getCachedRemoteEventBusHome() {

		// Return the resulting home interface object.

		return (cachedRemoteEventBusHome);

	} // End of method "getCachedRemoteEventBusHome".

	/**
	 * This method is used to clear the the EventBus EJB cached remote interface.
	 */

	private void clearCachedRemoteEventBusHome() {

		// Clear the reference.

		cachedRemoteEventBusHome = null;

	} // End of method "clearCachedRemoteEventBusHome".

	/**
	 * This method is used to lookup the EventBus EJB remote home interface
	 * object.
	 * 
	 * @param eventBusHomeName
	 *            The object to lookup.
	 * 
	 * @return The resulting home interface.
	 * 
	 * @exception NamingException
	 *                This represents a naming exception in JNDI.
	 * @exception ClassCastException
	 *                The incoming object is not an appropriate class.
	 */

	private EventBusHome lookupRemoteEventBusHome(String eventBusHomeName)
			throws NamingException, ClassCastException {

		// Define locals.

		Object refObject = null;
		// A remote home taken from JNDI may be an RMI-IIOP stub that a plain cast cannot convert,
		// so PortableRemoteObject.narrow is used. narrow throws ClassCastException when the object
		// cannot be narrowed to EventBusHome. getRemoteEventBus maps that to
		// CeiInterfaceCastException.
		EventBusHome retEventBusHome = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_LOOKUPREMOTEEVENTBUSHOME,
					eventBusHomeName);

		/**
		 * Grab the home object from JNDI.
		 */

		// Lookup the name.

		refObject = CeiInterfaceUtilities.lookupObject(eventBusHomeName);

		// Cast the object back to its correct type.

		retEventBusHome = (EventBusHome) PortableRemoteObject.narrow(refObject,
				EventBusHome.class);

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_LOOKUPREMOTEEVENTBUSHOME,
					retEventBusHome);

		/**
		 * Return the resulting event bus home object.
		 */

		return (retEventBusHome);

	} // End of method "lookupRemoteEventBusHome".

	/**
	 * This method is used to create an EventBus EJB remote interface object.
	 * 
	 * @param eventBusHome
	 *            This represents the EventBus EJB remote home interface used to
	 *            access the EventBus EJB.
	 * 
	 * @return The resulting EventBus EJB remote interface object.
	 * 
	 * @exception RemoteException
	 *                This represents a remote communication to the CEI server
	 *                error.
	 * @exception CreateException
	 *                This represents a create exception when creating the home
	 *                object.
	 * @exception EventsException
	 *                This represents an exception thrown by the CEI EJB.
	 */

	private EventBus createRemoteEventBus(EventBusHome eventBusHome)
			throws RemoteException, CreateException, EventsException {

		// Define locals.

		EventBus retEventBus = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_CREATEREMOTEEVENTBUS, eventBusHome);

		/**
		 * Create the event bus object.
		 */

		retEventBus = eventBusHome.create();

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_CREATEREMOTEEVENTBUS, retEventBus);

		/**
		 * Return the resulting event bus object.
		 */

		return (retEventBus);

	} // End of method "createRemoteEventBus".

	/**
	 * This method is used to get an EventBus EJB remote interface object.
	 * 
	 * @return The resulting EventBus EJB remote interface object.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceNameException
	 *                This represents an exception for the case where a name was
	 *                improperly specified.
	 * @exception CeiInterfaceCastException
	 *                This represents an exception for the case where there is a
	 *                problem casting a JNDI object
	 * @exception CeiInterfaceNamingException
	 *                This represents an exception for the case of naming
	 *                errors.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	private EventBus getRemoteEventBus() throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_GETREMOTEEVENTBUS;
		// The remote EventBus path follows the same order as the local one, but its lookup narrows
		// the stub and its create step can also throw RemoteException.
		EventBusHome homeObject = null;
		EventBus retEventBus = null;
		// EJB_EVENTBUSREMOTENAME is read the same way. A non-String value throws
		// ClassCastException outside any handler, and an absent value falls back to a
		// java:comp/env name.
		String jndiName = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETREMOTEEVENTBUS);

		/**
		 * Grab the JNDI name to be used to access this interface.
		 */

		jndiName = getEventBusRemoteName();

		/**
		 * Retrieve the home object from cache.
		 */

		homeObject = getCachedRemoteEventBusHome();

		/**
		 * Lookup the home object in JNDI if necessary.
		 */

		if (homeObject == null) {

			/**
			 * Lookup the home object via JNDI.
			 */

			try {

				// Lookup the home object in JNDI.

				homeObject = lookupRemoteEventBusHome(jndiName);

			}

			/**
			 * Catch this specific exception and its subclass if the JNDI name
			 * is bad.
			 */

			catch (NameNotFoundException nnfe) {

				// Perform general error processing.

				FFDCFilter.processException(nnfe, CLASS_NAME + "." + methodName,
						"2222", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTBUS, TEXT_THROWABLE_BADNAME, nnfe);

				// Throw the exception.

				throw (new CeiInterfaceNameException(TEXT_THROWABLE_BADNAME, nnfe));

			}

			catch (InvalidNameException ine) {

				// Perform general error processing.

				FFDCFilter.processException(ine, CLASS_NAME + "." + methodName,
						"2235", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTBUS, TEXT_THROWABLE_BADNAME, ine);

				// Throw the exception.

				throw (new CeiInterfaceNameException(TEXT_THROWABLE_BADNAME, ine));

			}

			/**
			 * Catch any other naming problems.
			 */

			catch (NamingException ne) {

				// Perform general error processing.

				FFDCFilter.processException(ne, CLASS_NAME + "." + methodName,
						"2248", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETREMOTEEVENTBUS,
							TEXT_THROWABLE_NAMINGPROBLEM, ne);

				// Throw the exception.

				throw (new CeiInterfaceNamingException(TEXT_THROWABLE_NAMINGPROBLEM, ne));

			}

			/**
			 * Catch a bad cast.
			 */

			catch (ClassCastException cce) {

				// Perform general error processing.

				FFDCFilter.processException(cce, CLASS_NAME + "." + methodName,
						"2261", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETREMOTEEVENTBUS,
							TEXT_THROWABLE_BADCAST, cce);

				// Throw the exception.

				throw (new CeiInterfaceCastException(TEXT_THROWABLE_BADCAST, cce));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"2274", this, new Object[] { jndiName });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTBUS, TEXT_THROWABLE_LOOKUPPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_LOOKUPPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Create the interface object from the home object.
		 */

		if (homeObject != null) {

			// java.rmi.AccessException is a subclass of RemoteException, so its handler must stay
			// ahead of the RemoteException handler. If the two are swapped, the compiler rejects
			// the later clause as unreachable. Access failures are therefore reported as
			// CeiInterfaceAccessException and never as a server problem.
			try {

				// Create the remote instance.

				retEventBus = createRemoteEventBus(homeObject);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessException ae) {

				// Perform general error processing.

				FFDCFilter.processException(ae, CLASS_NAME + "." + methodName,
						"2296", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTBUS, TEXT_THROWABLE_ACCESSPROBLEM,
							ae);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ae));

			}

			/**
			 * Catch a bad cast.
			 */

			catch (ClassCastException cce) {

				// Perform general error processing.

				FFDCFilter.processException(cce, CLASS_NAME + "." + methodName,
						"2309", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTBUS, TEXT_THROWABLE_BADCAST, cce);

				// Throw the exception.

				throw (new CeiInterfaceCastException(TEXT_THROWABLE_BADCAST, cce));

			}

			/**
			 * Catch any remote communication problems.
			 */

			catch (RemoteException re) {

				// Perform general error processing.

				FFDCFilter.processException(re, CLASS_NAME + "." + methodName,
						"2322", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTBUS, TEXT_THROWABLE_SERVERPROBLEM,
							re);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_SERVERPROBLEM,
						re));

			}

			/**
			 * Catch a bad create occurrence.
			 */

			catch (CreateException ce) {

				// Perform general error processing.

				FFDCFilter.processException(ce, CLASS_NAME + "." + methodName,
						"2335", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTBUS, TEXT_THROWABLE_CREATEPROBLEM,
							ce);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_CREATEPROBLEM, ce));

			}

			/**
			 * Catch an exception thrown by the CEI EJB.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"2348", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTBUS, TEXT_THROWABLE_EVENTSPROBLEM,
							ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"2361", this, new Object[] { homeObject });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTBUS, TEXT_THROWABLE_LOOKUPPROBLEM, t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_LOOKUPPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETREMOTEEVENTBUS, retEventBus);

		/**
		 * Return the resulting event bus object.
		 */

		return (retEventBus);

	} // End of method "getRemoteEventBus".

	/**************************************************************************
	 * 
	 * Event Access Remote Support Methods
	 * 
	 **************************************************************************/

	/**
	 * This method is used to get the name of the EventAccess EJB remote
	 * interface JNDI name.
	 * 
	 * @return The resulting name.
	 */

	private String getEventAccessRemoteName() {

		/**
		 * Define locals.
		 */

		String retEventAccessRemoteName = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEVENTACCESSREMOTENAME);

		/**
		 * Try to read the property "EJB_EVENTACCESSREMOTENAME" from the
		 * properties.
		 */

		// Read the property.

		retEventAccessRemoteName = (String) getProperty("EJB_EVENTACCESSREMOTENAME");

		// Test if property was set.

		if (retEventAccessRemoteName == null)

			retEventAccessRemoteName = "java:comp/env/eventsaccess";

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEVENTACCESSREMOTENAME,
					retEventAccessRemoteName);

		/**
		 * Return the name of the EventAccess remote JNDI name.
		 */

		return (retEventAccessRemoteName);

	} // End of method "getEventAccessRemoteName".

	/**
	 * This method is used to get the cached EventAccess EJB remote home
	 * interface object.
	 * 
	 * @return The resulting object.
	 */

	private EventAccessHome getCachedRemoteEventAccessHome() {

		// Return the resulting home interface object.

		return (cachedRemoteEventAccessHome);

	} // End of method "getCachedRemoteEventAccessHome".

	/**
	 * This method is used to clear the the EventAccess EJB cached remote
	 * interface.
	 */

	private void clearCachedRemoteEventAccessHome() {

		// Clear the reference.

		cachedRemoteEventAccessHome = null;

	} // End of method "clearCachedRemoteEventAccessHome".

	/**
	 * This method is used to lookup the EventAccess EJB remote home interface
	 * object.
	 * 
	 * @param eventAccessHomeName
	 *            The object to lookup.
	 * 
	 * @return The resulting home interface.
	 * 
	 * @exception NamingException
	 *                This represents a naming exception in JNDI.
	 * @exception ClassCastException
	 *                The incoming object is not an appropriate class.
	 */

	private EventAccessHome lookupRemoteEventAccessHome(String eventAccessHomeName)
			throws NamingException, ClassCastException {

		// Define locals.

		Object refObject = null;
		// The remote EventAccess home is narrowed, not cast, for the same RMI-IIOP reason as the
		// EventBus home. A failed narrow surfaces as ClassCastException, and getRemoteEventAccess
		// turns it into CeiInterfaceCastException.
		EventAccessHome retEventAccessHome = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_LOOKUPREMOTEEVENTACCESSHOME,
					eventAccessHomeName);

		/**
		 * Grab the home object from JNDI.
		 */

		// Lookup the name.

		refObject = CeiInterfaceUtilities.lookupObject(eventAccessHomeName);

		// Cast the object back to its correct type.

		retEventAccessHome = (EventAccessHome) PortableRemoteObject.narrow(refObject,
				EventAccessHome.class);

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_LOOKUPREMOTEEVENTACCESSHOME,
					retEventAccessHome);

		/**
		 * Return the resulting event access home object.
		 */

		return (retEventAccessHome);

	} // End of method "lookupRemoteEventAccessHome".

	/**
	 * This method is used to create an EventAccess EJB remote interface object.
	 * 
	 * @param eventAccessHome
	 *            The EventAccess EJB remote home interface to be used.
	 * 
	 * @return The resulting EventAccess EJB remote interface object.
	 * 
	 * @exception RemoteException
	 *                This represents a remote communication to the CEI server
	 *                error.
	 * @exception CreateException
	 *                This represents a EJB create exception.
	 * @exception EventsException
	 *                This represents an exception thrown by the CEI EJB.
	 */

	private EventAccess createRemoteEventAccess(EventAccessHome eventAccessHome)
			throws RemoteException, CreateException, EventsException {

		// Define locals.

		EventAccess retEventAccess = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_CREATEREMOTEEVENTACCESS,
					eventAccessHome);

		/**
		 * Create the event access object.
		 */

		retEventAccess = eventAccessHome.create();

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_CREATEREMOTEEVENTACCESS,
					retEventAccess);

		/**
		 * Return the resulting event access object.
		 */

		return (retEventAccess);

	} // End of method "createRemoteEventAccess".

	/**
	 * This method is used to get an EventAccess EJB remote interface object.
	 * 
	 * @return The resulting EventAccess EJB remote interface object.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceAccessException
	 *                This represents an exception for the case where the user
	 *                does not have properly privileges.
	 * @exception CeiInterfaceNameException
	 *                This represents an exception for the case where a name was
	 *                improperly specified.
	 * @exception CeiInterfaceCastException
	 *                This represents an exception for the case where there is a
	 *                problem casting a JNDI object
	 * @exception CeiInterfaceNamingException
	 *                This represents an exception for the case of naming
	 *                errors.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	private EventAccess getRemoteEventAccess() throws CeiInterfaceException {

		// Define locals.

		final String methodName = METHOD_NAME_GETREMOTEEVENTACCESS;
		// The remote EventAccess path follows the same name, cache, lookup and create order.
		EventAccessHome homeObject = null;
		EventAccess retEventAccess = null;
		// EJB_EVENTACCESSREMOTENAME is cast to String outside any handler, and an absent value
		// falls back to a java:comp/env name.
		String jndiName = null;

		/**
		 * Trace the entry condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.entering(CLASS_NAME, METHOD_NAME_GETREMOTEEVENTACCESS);

		/**
		 * Grab the JNDI name to be used to access this interface.
		 */

		jndiName = getEventAccessRemoteName();

		/**
		 * Retrieve the home object from cache.
		 */

		homeObject = getCachedRemoteEventAccessHome();

		/**
		 * Lookup the home object in JNDI if necessary.
		 */

		if (homeObject == null) {

			/**
			 * Lookup the home object via JNDI.
			 */

			try {

				// Lookup the home object in JNDI.

				homeObject = lookupRemoteEventAccessHome(jndiName);

			}

			/**
			 * Catch this specific exception and its subclass if the JNDI name
			 * is bad.
			 */

			catch (NameNotFoundException nnfe) {

				// Perform general error processing.

				FFDCFilter.processException(nnfe, CLASS_NAME + "." + methodName,
						"2554", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_BADNAME, nnfe);

				// Throw the exception.

				throw (new CeiInterfaceNameException(TEXT_THROWABLE_BADNAME, nnfe));

			}

			catch (InvalidNameException ine) {

				// Perform general error processing.

				FFDCFilter.processException(ine, CLASS_NAME + "." + methodName,
						"2567", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINEST))
					trcLogger.logp(Level.FINEST, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_BADNAME, ine);

				// Throw the exception.

				throw (new CeiInterfaceNameException(TEXT_THROWABLE_BADNAME, ine));

			}

			/**
			 * Catch any other naming problems.
			 */

			catch (NamingException ne) {

				// Perform general error processing.

				FFDCFilter.processException(ne, CLASS_NAME + "." + methodName,
						"2580", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_NAMINGPROBLEM,
							ne);

				// Throw the exception.

				throw (new CeiInterfaceNamingException(TEXT_THROWABLE_NAMINGPROBLEM, ne));

			}

			/**
			 * Catch a bad cast.
			 */

			catch (ClassCastException cce) {

				// Perform general error processing.

				FFDCFilter.processException(cce, CLASS_NAME + "." + methodName,
						"2593", this, new Object[] { jndiName });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_BADCAST, cce);

				// Throw the exception.

				throw (new CeiInterfaceCastException(TEXT_THROWABLE_BADCAST, cce));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"2606", this, new Object[] { jndiName });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_LOOKUPPROBLEM,
							t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_LOOKUPPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Create the interface object from the home object.
		 */

		if (homeObject != null) {

			// The create step mirrors getRemoteEventBus. The AccessException handler must stay
			// ahead of the RemoteException handler for the same subclass reason.
			try {

				// Create the remote instance.

				retEventAccess = createRemoteEventAccess(homeObject);

			}

			/**
			 * Catch any access problems.
			 */

			catch (AccessException ae) {

				// Perform general error processing.

				FFDCFilter.processException(ae, CLASS_NAME + "." + methodName,
						"2628", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_ACCESSPROBLEM,
							ae);

				// Throw the exception.

				throw (new CeiInterfaceAccessException(TEXT_THROWABLE_ACCESSPROBLEM,
						ae));

			}

			/**
			 * Catch a bad cast.
			 */

			catch (ClassCastException cce) {

				// Perform general error processing.

				FFDCFilter.processException(cce, CLASS_NAME + "." + methodName,
						"2641", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_BADCAST, cce);

				// Throw the exception.

				throw (new CeiInterfaceCastException(TEXT_THROWABLE_BADCAST, cce));

			}

			/**
			 * Catch any remote communication problems.
			 */

			catch (RemoteException re) {

				// Perform general error processing.

				FFDCFilter.processException(re, CLASS_NAME + "." + methodName,
						"2654", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_SERVERPROBLEM,
							re);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_SERVERPROBLEM,
						re));

			}

			/**
			 * Catch a bad create occurrence.
			 */

			catch (CreateException ce) {

				// Perform general error processing.

				FFDCFilter.processException(ce, CLASS_NAME + "." + methodName,
						"2667", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_CREATEPROBLEM,
							ce);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_CREATEPROBLEM, ce));

			}

			/**
			 * Catch an exception thrown by the CEI EJB.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"2680", this, new Object[] { homeObject });

				// Trace some information.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_EVENTSPROBLEM,
							ee);

				// Throw the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"2693", this, new Object[] { homeObject });

				// Check if logging is enabled.

				if (trcLogger.isLoggable(Level.FINER))
					trcLogger.logp(Level.FINER, CLASS_NAME,
							METHOD_NAME_GETREMOTEEVENTACCESS, TEXT_THROWABLE_LOOKUPPROBLEM,
							t);

				// Throw the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_LOOKUPPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

		/**
		 * Trace the exit condition.
		 */

		if (trcLogger.isLoggable(Level.FINER))
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETREMOTEEVENTACCESS, retEventAccess);

		/**
		 * Return the resulting event access object.
		 */

		return (retEventAccess);

	} // End of method "getRemoteEventAccess".

	/**************************************************************************
	 * 
	 * EventBus Interface Support Methods
	 * 
	 **************************************************************************/

	/**
	 * This method is used to store events in the data store through a local or
	 * remote EventBus instance depending on the active configuration settings.
	 * 
	 * @param commonBaseEvents
	 *            A list of one or more CommonBaseEvent objects to be added to
	 *            the data store.
	 * 
	 * @exception CeiInterfaceException
	 *                This represents a general exception for the CEI interfaces
	 *                exceptions.
	 * @exception CeiInterfaceServerException
	 *                This represents an exception communicating with the CEI
	 *                server.
	 */

	public void createEvents(CommonBaseEvent[] commonBaseEvents) throws CeiInterfaceException {

		// Unlike the other public methods, this one writes no entry, exit or logp trace; failures
		// show up only in FFDC, which receives the whole event array. The local branch has no
		// AccessLocalException handler, so an access failure falls into the Throwable handler and
		// becomes a plain CeiInterfaceException. The remote branch has no AccessException handler,
		// so the RemoteException handler takes it and throws CeiInterfaceServerException. This
		// method never throws CeiInterfaceAccessException.
		final String methodName = "createEvents";

		/**
		 * Test for the local case.
		 */

		String type = getType();

		// Any EJB_TYPE value other than exactly LOCAL, including none, takes the remote branch.
		// The bus is obtained outside the try, so lookup and create failures reach the caller as
		// getRemoteEventBus or getLocalEventBus threw them.
		if (type.equals("LOCAL")) {

			/**
			 * Grab the local interface object.
			 */

			EventBusLocal eventBus = getLocalEventBus();

			/**
			 * Recast and rethrow.
			 */

			try {

				// Attempt to store the events.

				eventBus.createEvents(commonBaseEvents);

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"2742", this, new Object[] { commonBaseEvents });

				// Rethrow the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"2750", this, new Object[] { commonBaseEvents });

				// Rethrow the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTBUSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		} else {

			/**
			 * Grab the remote interface object.
			 */

			EventBus eventBus = getRemoteEventBus();

			/**
			 * Recast and rethrow.
			 */

			try {

				// Attempt to store the events.

				eventBus.createEvents(commonBaseEvents);

			}

			/**
			 * Catch any remote communication problems.
			 */

			catch (RemoteException re) {

				// Perform general error processing.

				FFDCFilter.processException(re, CLASS_NAME + "." + methodName,
						"2774", this, new Object[] { commonBaseEvents });

				// Rethrow the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_SERVERPROBLEM,
						re));

			}

			/**
			 * Catch any CEI server problems.
			 */

			catch (EventsException ee) {

				// Perform general error processing.

				FFDCFilter.processException(ee, CLASS_NAME + "." + methodName,
						"2782", this, new Object[] { commonBaseEvents });

				// Rethrow the exception.

				throw (new CeiInterfaceServerException(TEXT_THROWABLE_EVENTSPROBLEM,
						ee));

			}

			/**
			 * Catch all "throwables".
			 */

			catch (Throwable t) {

				// Perform general error processing.

				FFDCFilter.processException(t, CLASS_NAME + "." + methodName,
						"2790", this, new Object[] { commonBaseEvents });

				// Rethrow the exception.

				throw (new CeiInterfaceException(TEXT_THROWABLE_EVENTBUSPROBLEM, t));

			} // End of try/catch to catch all "throwables".

		}

	} // End of method "createEvents".

} // End of class "CeiInterfaceEJBImpl".
