package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.components.table.AbstractTableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.CBEBrowserFieldRetriever;
import com.ibm.wbiserver.cbebrowser.ui.eventfield.ICBEBrowserFieldRetriever;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * The <code>CBEBrowserProcessInstanceFilter</code> is a table filter which matches events
 * whose current or parent id is the process instance id, or whose parent id is in the activity map.
 *
 */
public class CBEBrowserProcessInstanceFilter extends AbstractTableFilter {

	public static final String COPYRIGHT =
"\n" + //$NON-NLS-1$
"\n" + //$NON-NLS-1$
"Licensed Materials - Property of Example Vendor\n" + //$NON-NLS-1$
"5724-L01, 5655-N53, 5724-I82, 5655-R15\n" + //$NON-NLS-1$
"- Copyright Example Vendor 2005,2007. All Rights Reserved.\n" + //$NON-NLS-1$
"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
"restricted by GSA ADP Schedule Contract with Example Vendor.\n" + //$NON-NLS-1$
"\n"; //$NON-NLS-1$
	
	/**
	 * The CLASS_NAME for the current class.
	 * It is defined statically so that it can be used for the tracing
	 * statements without having to instantiate an object of this class. 
	 */
	public final static String CLASS_NAME = CBEBrowserProcessInstanceFilter.class.getName();
	
	/**
	 * The METHOD_NAME value used for the constructor method.
	 */
	private final static String METHOD_NAME_CTOR = "CBEBrowserProcessInstanceFilter"; //$NON-NLS-1$

	/**
	 * The METHOD_NAME value used for the destroy method.
	 */
	private final static String METHOD_NAME_DESTROY = "destroy"; //$NON-NLS-1$
	
	/**
	 * The METHOD_NAME value used for the setObjectValue method.
	 */
	private final static String METHOD_NAME_SETOBJECTVALUE = "setObjectValue"; //$NON-NLS-1$
	
	/**
	 * The METHOD_NAME value used for the setActivityMap method.
	 */
	private final static String METHOD_NAME_SETACTIVITYMAP = "setActivityMap"; //$NON-NLS-1$
	
	/**
	 * The METHOD_NAME value used for the matches method.
	 */
	private final static String METHOD_NAME_MATCHES = "matches"; //$NON-NLS-1$

	/**
	 * The TEXT_ERROR_INVALIDFILTEROBJECT value used for the invalid filter object message.
	 */
	private final static String TEXT_ERROR_INVALIDFILTEROBJECT =
		"The filter object ({0}) is not a CBE; the filter must not be set on the hidden event column."; // NLS //$NON-NLS-1$

	/**
	 * Logger used for tracing.
	 */
	private static final Logger trcLogger = Logger.getLogger( CBEBrowserProcessInstanceFilter.CLASS_NAME );
	
	/**
	 * While this is null, no event matches by its current or parent id, because equals(null) is
	 * false. Only the activity map can then match.
	 */
	private String processInstanceId_ = null;
	/**
	 * This is never null after construction, because a null map is replaced by an empty one. It is
	 * stored as given, not copied, so later changes to the caller's map change matching.
	 */
	private Map activityMap_ = null;
	private ICBEBrowserFieldRetriever frCurrent_ = null;
	private ICBEBrowserFieldRetriever frParent_ = null;
	
	/**
	 * Create a process instance filter with an empty activity map.
	 */
	public CBEBrowserProcessInstanceFilter() {
		// Trace the entrance to the constructor.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.entering(	CBEBrowserProcessInstanceFilter.CLASS_NAME,
								CBEBrowserProcessInstanceFilter.METHOD_NAME_CTOR);
		
		// Start with an empty activity map.
		setActivityMap(null);
		
		// One retriever instance backs both inner ContextValue readers. They read the
		// "ECSCurrentID" and "ECSParentID" context values of an event.
		CBEBrowserFieldRetriever fr = new CBEBrowserFieldRetriever();
		frCurrent_ = fr.new ContextValue("ECSCurrentID"); //$NON-NLS-1$
		frParent_ = fr.new ContextValue("ECSParentID"); //$NON-NLS-1$
		
		// Trace the exit of the constructor.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.exiting(	CBEBrowserProcessInstanceFilter.CLASS_NAME,
								CBEBrowserProcessInstanceFilter.METHOD_NAME_CTOR);
	}
	
	
	/**
	 * Destroy the current filter.
	 */
	public void destroy() {
		// Trace the entrance to the destroy method.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.entering( CBEBrowserProcessInstanceFilter.CLASS_NAME,
								CBEBrowserProcessInstanceFilter.METHOD_NAME_DESTROY);
		
		// Trace the exit of the destroy method.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.exiting( CBEBrowserProcessInstanceFilter.CLASS_NAME,
							   CBEBrowserProcessInstanceFilter.METHOD_NAME_DESTROY);
	}
	

	/**
	 * Returns the process instance id.
	 */
	public Object getObjectValue() {
		return processInstanceId_;
	}
	
	
	/**
	 * Sets the process instance id; null or an empty value clears it.
	 */
	public void setObjectValue(Object newValue) {
		// Trace the entrance to the setObjectValue method.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.entering(	CBEBrowserProcessInstanceFilter.CLASS_NAME,
								CBEBrowserProcessInstanceFilter.METHOD_NAME_SETOBJECTVALUE,
								newValue);
		
		// Null and the empty string both clear the id. Any other object is kept as its toString()
		// value.
		if ((newValue != null) && (!newValue.equals(""))) { //$NON-NLS-1$
			processInstanceId_ = newValue.toString();
		} else {
			processInstanceId_ = null;
		}
		
		// Mark the filter is dirty now that its value is set.
		setDirty(true);
		
		// Trace the exit of the setObjectValue method
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.exiting(	CBEBrowserProcessInstanceFilter.CLASS_NAME,
								CBEBrowserProcessInstanceFilter.METHOD_NAME_SETOBJECTVALUE);
	}
	
	public void setActivityMap(Map newActivityMap) {
		// Trace the entrance to the setActivityMap method.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.entering(	CBEBrowserProcessInstanceFilter.CLASS_NAME,
								CBEBrowserProcessInstanceFilter.METHOD_NAME_SETACTIVITYMAP,
								newActivityMap);
		
		if (newActivityMap != null) {
			activityMap_ = newActivityMap;
		} else {
			// An empty map lets matches() look up parents without a null check.
			activityMap_ = new Hashtable(0);
		}
		
		// Mark the filter is dirty now that its value is set.
		setDirty(true);
		
		// Trace the exit of the setActivityMap method
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.exiting(	CBEBrowserProcessInstanceFilter.CLASS_NAME,
								CBEBrowserProcessInstanceFilter.METHOD_NAME_SETACTIVITYMAP);
	}
	
	
	
	public Map getActivityMap() {
		return activityMap_;
	}
	
	
	/**
	 * Same as {@link #matches(Object)}; the locale is ignored.
	 */
	public boolean matches(Object matchTest, Locale locale) {
		// The locale plays no part in matching.
		return this.matches(matchTest);
	}	


	/**
	 * Tests whether the given event belongs to the process instance.
	 */
	public boolean matches(Object matchTest) {
		boolean retMatches = false;
		// Anything that is not a CommonBaseEvent never matches, and it is traced only at FINER.
		if (matchTest instanceof CommonBaseEvent) {
			CommonBaseEvent event = (CommonBaseEvent) matchTest;
			
			// Both context values must be Strings, or these casts throw ClassCastException.
			String current = (String)frCurrent_.getValue(event);
			String parent = (String)frParent_.getValue(event);

			// Events are checked in this order: the current id equals the instance id, then the
			// parent id equals it, then the parent id is a key in the activity map. The first hit
			// matches.
			if ((current != null) && (current.equals(processInstanceId_))) {
				// This event is from the current activity's process instance
				// ID, so true that.
				retMatches = true;
			} else {
				// This event is from a parent activity and we need to try
				// to filter in only parent activities by this activity.
				if (parent != null) {
					// So, does this parent's id filter directly to this activity?
					if (parent.equals(processInstanceId_)) {
						retMatches = true;
					} else {
						// No, so is the parent one of the mapped activities?
						if (activityMap_.get(parent) != null) {
							// A parent counts as mapped only if its entry has a non-null value;
							// the key alone is not enough.
							retMatches = true;
						}
					}
				}
			}

		} else {
			// Log an error if this filter is set on the hidden cbe column.
			if (trcLogger.isLoggable( Level.FINER ) )
				trcLogger.logp(	Level.FINER, CBEBrowserProcessInstanceFilter.CLASS_NAME,
								CBEBrowserProcessInstanceFilter.METHOD_NAME_MATCHES,
								CBEBrowserNlsUtilities.doStringSubs(
								CBEBrowserProcessInstanceFilter.TEXT_ERROR_INVALIDFILTEROBJECT,
								new Object[] { matchTest } ));
		}
		
		return retMatches;
	}
	
		
	/**
	 * Returns a string representation of the filter, which is simply the process instance id.
	 */
	public String getStringRepresentation() {
		// This is null while no process instance id is set.
		return processInstanceId_;
	}
	

	/**
	 * This filter has no dialog.
	 */
	public WContainer getDialog(WTable table, TriggerContext tc) {
		// A null result means no dialog, so handleDialog has nothing to process.
		return null;
	}
	

	/**
	 * This filter has no dialog to handle.
	 */
	public void handleDialog(WTable table, TriggerContext tc) {
		
	}
}
