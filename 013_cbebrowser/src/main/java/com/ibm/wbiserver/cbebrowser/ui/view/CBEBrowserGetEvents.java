package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceAccessException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceCastException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceEventGroupException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceNameException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceServerException;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;
import com.ibm.wbiserver.cbebrowser.ui.events.CBEBrowserEventStore;
import com.ibm.ws.ffdc.FFDCFilter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class provides the page processing for the Get Events JSP.  Additionally,
 * it provides for the retrieval of <code>CommonBaseEvent</code>s.  The retrieved
 * events are stored with the <code>CBEBrowserEventStore</code> associated with 
 * this user's session.
 * 
 * @see CBEBrowserEventStore
 */
public class CBEBrowserGetEvents implements ICBEBrowserViewForm {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2005,2008."; //$NON-NLS-1$
	
	/**
	 *  Java class name for use by logging statements. 
	 */
	public static final String CLASS_NAME = CBEBrowserGetEvents.class.getName();
						
    // Following literals represent the method names for logging.
	private static final String METHOD_NAME_CTOR = "CBEBrowserGetEvents"; //$NON-NLS-1$
	private static final String METHOD_NAME_PREPAREPAGE = "preparePage"; //$NON-NLS-1$
	private static final String METHOD_NAME_ENTERPAGE = "enterPage"; //$NON-NLS-1$
	private static final String METHOD_NAME_EXITPAGE = "exitPage"; //$NON-NLS-1$
	private static final String METHOD_NAME_HANDLERESETREQUEST = "handleSubmitRequest"; //$NON-NLS-1$
	private static final String METHOD_NAME_HANDLEVALIDATEREQUEST = "handleValidateRequest"; //$NON-NLS-1$
	private static final String METHOD_NAME_HANDLESUBMITREQUEST = "handleSubmitRequest"; //$NON-NLS-1$
	private static final String METHOD_NAME_GETDATASTOREPROPS = "getDataStoreProps"; //$NON-NLS-1$
	private static final String METHOD_NAME_PUTDATASTOREPROPS = "putDataStoreProps"; //$NON-NLS-1$
	private static final String METHOD_NAME_PERSISTDATASTOREPROPS = "persistDataStoreProps"; //$NON-NLS-1$
	private static final String METHOD_NAME_VALIDATEDATASTOREPROPS = "validateDataStoreProps"; //$NON-NLS-1$
	private static final String METHOD_NAME_GETFILTERPROPS = "getFilterProps"; //$NON-NLS-1$
	private static final String METHOD_NAME_PUTFILTERPROPS = "putFilterProps"; //$NON-NLS-1$
	private static final String METHOD_NAME_PERSISTFILTERPROPS = "persistFilterProps"; //$NON-NLS-1$
	private static final String METHOD_NAME_VALIDATEFILTERPROPS = "validateFilterProps"; //$NON-NLS-1$
	private static final String METHOD_NAME_RETRIEVEEVENTS = "retrieveEvents"; //$NON-NLS-1$
	private static final String METHOD_NAME_CLEAREVENTS = "clearEvents"; //$NON-NLS-1$

	/** Value for a text entry field with no text present */
	private static final String TEXT_EMPTY = ""; //$NON-NLS-1$

	/** Java logger for use by logging statements. */
	private static final Logger trcLogger =
		Logger.getLogger(CLASS_NAME);

	/** Minimum value for Maximum events field */
	public static final int MIN_MAXEVENTS = 1;
	/** Maximum value for Maximum events field */
	public static final int MAX_MAXEVENTS = Integer.MAX_VALUE;	
	/** Minimum value for priority fields */
	public static final int MIN_PRIO = 0;
	/** Maximum value for priority fields */
	public static final int MAX_PRIO = 100;	
	/** Minimum value for severity fields */
	public static final int MIN_SEV = 0;
	/** Maximum value for severity fields */
	public static final int MAX_SEV = 70;	
	
	/**
	 * Create a new <code>CBEBrowserGetEvents</code>.
	 */
	public CBEBrowserGetEvents() {
		// Create a new CBEBrowserGetEvents
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR);
		}
        			
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
		}	
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.wbiserver.cbebrowser.ui.view.ICBEBrowserViewForm#preparePage(AContext)
	 */
	public void preparePage(AContext ac) {
		// Prepare the page for display.
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, METHOD_NAME_PREPAREPAGE, ac);
		}
		
		// The return values are discarded. These calls matter only for what they do inside
		// CBEBrowserWclUtilities before the page is shown.
		CBEBrowserWclUtilities.getDataStoreProps(ac);
		CBEBrowserWclUtilities.getFilterProps(ac);
		CBEBrowserWclUtilities.getEventStore(ac);
		
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_PREPAREPAGE);
		}
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.wbiserver.cbebrowser.ui.view.ICBEBrowserViewForm#enterPage(AContext)
	 */
	public void enterPage(AContext ac) {
		// No action needed here.
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, METHOD_NAME_ENTERPAGE, ac);
		}
	
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_ENTERPAGE);
		}
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.wbiserver.cbebrowser.ui.view.ICBEBrowserViewForm#exitPage(AContext)
	 */
	public void exitPage(AContext ac) {
		// No action needed here.
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, METHOD_NAME_EXITPAGE, ac);
		}
	
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_EXITPAGE);
		}
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.wbiserver.cbebrowser.ui.view.ICBEBrowserViewForm#handleResetRequest(AContext)
	 */
	public void handleResetRequest(AContext ac) {
		// Handle the reset button request.
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLERESETREQUEST, ac);
		}
		
		// Reset only clears the messages. Field values and statuses are not touched here.
		WMessageBox msgBox = getMessageBox(ac);
		if (msgBox != null) {
			msgBox.removeAllMessages();
		}

		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLESUBMITREQUEST);
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.wbiserver.cbebrowser.ui.view.ICBEBrowserViewForm#handleValidateRequest(AContext, WComponent, Object)
	 */
	public boolean handleValidateRequest(
		AContext ac,
		WComponent comp,
		Object newValue) {
		
		final String methodName = METHOD_NAME_HANDLEVALIDATEREQUEST;
		// Handle the validation of a field and provide feedback to the user.
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLEVALIDATEREQUEST, new Object[] { ac, comp, newValue });
		}
		
		HttpServletRequest httpRequest = (HttpServletRequest) ac.getRequest();
		Locale locale = httpRequest.getLocale();
		HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();
		// en_US is the reference locale. The patterns for the user's locale are compared against
		// its patterns below to choose which locale each parser uses.
		Locale locale_en_US = new Locale("en","US");
		boolean retIsValid = true;


		List msgList = new ArrayList();	
		// A null component maps to the empty id, so the equals test below cannot throw and simply
		// fails.
		String compId = ((comp != null) ? comp.getID() : TEXT_EMPTY);


		// Full-form validation runs only when the request came from the form itself with a Map of
		// field ids to values. Any other source, including a null component, skips every check,
		// leaves field statuses and messages unchanged, and returns true.
		if (compId.equals("cbeb_fm_getev") && (newValue instanceof Map)){
			// The source of this validate request was the entire form. 
			// newValue is actually a map of form field id's and values.
			//
			final int STATUS_NONE = 0;
			// These statuses are passed to setStatus on each field at the end. Required fields
			// start as STATUS_OK. Optional filters start as STATUS_NONE and change only when a
			// check fails. Server, sub component and session id are never checked, so they always
			// go back as STATUS_NONE.
			final int STATUS_OK = 1;
			final int STATUS_INVALID = 2;

			// Setup the initial return status for each form field
			int dataStoreStatus	= STATUS_OK;
			int eventGroupStatus = STATUS_OK;
			int maxEventsStatus = STATUS_OK;
			int fromDateStatus = STATUS_NONE;
			int fromTimeStatus = STATUS_NONE;
			int toDateStatus = STATUS_NONE;
			int toTimeStatus = STATUS_NONE;

			int serverStatus = STATUS_NONE;
			int subCompStatus = STATUS_NONE;
			int fromPrioStatus = STATUS_NONE;
			int toPrioStatus = STATUS_NONE;
			int fromSevStatus = STATUS_NONE;
			int toSevStatus = STATUS_NONE;
			int sessionIdStatus	= STATUS_NONE;
						
			// Get the field values to be validated
			Map compValueMap = (Map) newValue;
			// These keys are the same component ids that the field getters at the end of the class
			// look up. Renaming a field on the page means changing both places, or its value will
			// read as null and be treated as not entered.
			Object dataStoreValue = compValueMap.get("cbeb_te_getevdStore");
			Object eventGroupValue = compValueMap.get("cbeb_te_geteveGroup");
			Object maxEventsValue = compValueMap.get("cbeb_te_getevmEvs");
			Object fromDateValue = compValueMap.get("cbeb_te_getevfDate");
			Object fromTimeValue = compValueMap.get("cbeb_te_getevfTime");
			Object toDateValue = compValueMap.get("cbeb_te_getevtDate");
			Object toTimeValue = compValueMap.get("cbeb_te_getevtTime");
			Object serverValue = compValueMap.get("cbeb_te_getevServer");
			Object subCompValue = compValueMap.get("cbeb_te_getevsComp");
			Object fromPrioValue = compValueMap.get("cbeb_te_getevfPrio");
			Object toPrioValue = compValueMap.get("cbeb_te_getevtPrio");
			Object fromSevValue = compValueMap.get("cbeb_te_getevfSev");
			Object toSevValue = compValueMap.get("cbeb_te_getevtSev");
			Object sessionIdValue = compValueMap.get("cbeb_te_getevsSessionId");
			
			// The data store entry can arrive as the WComboBox itself rather than as a String.
			// isNewValuePresent accepts only non-empty Strings, so without this conversion a
			// filled-in combo box would always be reported as an invalid data store.
			if (null != dataStoreValue && dataStoreValue instanceof WComboBox)
			{
				// extract the value of the data store combobox (instead of the label) for the validation check
			    WComboBox combobox = (WComboBox)dataStoreValue;
			    dataStoreValue = combobox.getCurrentValue().toString();
			}
			
			// Validate the fields. 
			// For invalid fields, add a message to the message list and change the field return status
			if (!isNewValuePresent(dataStoreValue)) {
				dataStoreStatus = STATUS_INVALID;
				retIsValid = false;
				msgList.add(new MessageInfo(locale,	
						"VALIDATION.DATASTORE.INVALID",
						"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
						null, false));
			}

			if (!isNewValuePresent(eventGroupValue)) {
				eventGroupStatus = STATUS_INVALID;
				retIsValid = false;
				msgList.add(new MessageInfo(locale,	
						"VALIDATION.EVENTGROUP.INVALID",
						"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
						null, false));
			}

			// Is data present
			if (isNewValuePresent(maxEventsValue)) {
				// Is the data valid
				try {
					int intValue = Integer.parseInt((String) maxEventsValue);

					// MAX_MAXEVENTS is Integer.MAX_VALUE, so the upper test can never trip. A
					// larger entry such as "2147483648" fails in parseInt and is caught below with
					// the same INVALID result, so only zero and negative numbers reach this
					// branch.
					if (intValue < MIN_MAXEVENTS	|| intValue > MAX_MAXEVENTS) {
						maxEventsStatus = STATUS_INVALID;
					}
				} catch (NumberFormatException nfe){
					FFDCFilter.processException(
						nfe, 
						CLASS_NAME+"."+methodName, 
						"332",
						this, 
						new Object[] { maxEventsValue});
					
					maxEventsStatus = STATUS_INVALID;
				}

			} else {
				// Maximum events is required, so an empty or non-String value is invalid. The
				// priority and severity filters, by contrast, may be left blank.
				maxEventsStatus = STATUS_INVALID;
			}
			
			// One MAXEVENTS message covers every cause: empty, non-numeric, too large for an int,
			// or below 1.
			if (maxEventsStatus == STATUS_INVALID) {
				retIsValid = false;
				msgList.add(new MessageInfo(locale,	
						"VALIDATION.MAXEVENTS.INVALID",
						"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
						null, false));
			}

			boolean fromDateValid = true;

			if (isNewValuePresent(fromDateValue)) {
				// Some data has been entered - validate it
				try {
					String dpattern = CBEBrowserNlsUtilities.getNonMessageString(
							locale,	"FORMAT.DATE"); 
					String dpattern_en_US = CBEBrowserNlsUtilities.getNonMessageString(
							locale_en_US,	"FORMAT.DATE"); 
					
					DateFormat ddf;
					// When the user's localized date pattern is identical to the en_US pattern,
					// parsing uses the en_US locale, so locale symbols such as month names follow
					// en_US. Only a differing pattern is parsed with the request locale. Every
					// date and time parser in this method makes the same choice, so the range
					// check below reads values the same way the format checks did.
					if (dpattern.equals(dpattern_en_US))
					{
						ddf = new SimpleDateFormat(dpattern_en_US, locale_en_US);
					}
					else
					{
						ddf = new SimpleDateFormat(dpattern, locale);
					}
					// Strict parsing rejects out-of-range parts instead of rolling them over. A
					// lenient parser would read month 13 as January of the following year and let
					// it pass.
					ddf.setLenient(false);
					// The parsed value is not used; only whether parse throws matters. Any
					// Throwable, not only ParseException, marks the field bad.
					Date fromDate = ddf.parse((String) fromDateValue);
				} catch (Throwable t) {
					FFDCFilter.processException(
						t,
						CLASS_NAME + "." + methodName,
						"372",
						this,
						new Object[] {});
					
					// Bad date
					fromDateValid = false;
					fromDateStatus = STATUS_INVALID;
					retIsValid = false;
					// The hint shown to the user is the pattern for the request locale. This
					// equals the en_US pattern whenever the en_US locale was used to parse.
					msgList.add(new MessageInfo(locale, "VALIDATION.CREATIONDATETIMES.DATEFORMAT", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,	new Object[]{ fromDateValue, CBEBrowserNlsUtilities.getNonMessageString(locale, "FORMAT.DATE")}, false));
				}
			}

			boolean fromTimeValid = true;

			if (isNewValuePresent(fromTimeValue)) {
				// Some data has been entered - validate it
				try {
					String tpattern = CBEBrowserNlsUtilities.getNonMessageString(
							locale,	"FORMAT.TIME"); 
					String tpattern_en_US = CBEBrowserNlsUtilities.getNonMessageString(
							locale_en_US,	"FORMAT.TIME"); 
					
					DateFormat tdf;
					if (tpattern.equals(tpattern_en_US))
					{
						tdf = new SimpleDateFormat(tpattern_en_US, locale_en_US);
					}
					else
					{
						tdf = new SimpleDateFormat(tpattern, locale);
					}
					tdf.setLenient(false);
					Date fromTime = tdf.parse((String) fromTimeValue);
				} catch (Throwable t) {
					FFDCFilter.processException(
						t,
						CLASS_NAME + "." + methodName,
						"405",
						this,
						new Object[] {});
					
					// Bad time
					fromTimeValid = false;
					fromTimeStatus = STATUS_INVALID;
					retIsValid = false;
					msgList.add(new MessageInfo(locale, "VALIDATION.CREATIONDATETIMES.TIMEFORMAT", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,	new Object[]{ fromTimeValue, CBEBrowserNlsUtilities.getNonMessageString(locale, "FORMAT.TIME")}, false));				}
			}
			
			boolean toDateValid = true;

			if (isNewValuePresent(toDateValue)) {
				try {
					String dpattern = CBEBrowserNlsUtilities.getNonMessageString(
							locale,	"FORMAT.DATE"); 
					String dpattern_en_US = CBEBrowserNlsUtilities.getNonMessageString(
							locale_en_US,	"FORMAT.DATE"); 
					
					DateFormat ddf;
					if (dpattern.equals(dpattern_en_US))
					{
						ddf = new SimpleDateFormat(dpattern_en_US, locale_en_US);
					}
					else
					{
						ddf = new SimpleDateFormat(dpattern, locale);
					}
					ddf.setLenient(false);
					Date toDate = ddf.parse((String) toDateValue);
				} catch (Throwable t) {
					FFDCFilter.processException(
						t,
						CLASS_NAME + "." + methodName,
						"437",
						this,
						new Object[] {});
					
					// Bad date
					toDateValid = false;
					toDateStatus = STATUS_INVALID;
					retIsValid = false;
					msgList.add(new MessageInfo(locale, "VALIDATION.CREATIONDATETIMES.DATEFORMAT", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,	new Object[]{ toDateValue, CBEBrowserNlsUtilities.getNonMessageString(locale, "FORMAT.DATE")}, false));				}
			}
			
			boolean toTimeValid = true;
			
			if (isNewValuePresent(toTimeValue)) {
				// Some data has been entered - validate it
				try {
					String tpattern = CBEBrowserNlsUtilities.getNonMessageString(
							locale,	"FORMAT.TIME"); 
					String tpattern_en_US = CBEBrowserNlsUtilities.getNonMessageString(
							locale_en_US,	"FORMAT.TIME"); 
					
					DateFormat tdf;
					if (tpattern.equals(tpattern_en_US))
					{
						tdf = new SimpleDateFormat(tpattern_en_US, locale_en_US);
					}
					else
					{
						tdf = new SimpleDateFormat(tpattern, locale);
					}
					tdf.setLenient(false);
					Date toTime = tdf.parse((String) toTimeValue);
				} catch (Throwable t) {
					FFDCFilter.processException(
						t,
						CLASS_NAME + "." + methodName,
						"469",
						this,
						new Object[] {});
					
					// Bad time
					toTimeValid = false;
					toTimeStatus = STATUS_INVALID;
					retIsValid = false;
					msgList.add(new MessageInfo(locale, "VALIDATION.CREATIONDATETIMES.TIMEFORMAT", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,	new Object[]{ toTimeValue, CBEBrowserNlsUtilities.getNonMessageString(locale, "FORMAT.TIME")}, false));				}
			}
			
			//
			// Range check priorities
			//
			boolean fromPrioValid = true;

			if (isNewValuePresent(fromPrioValue)) {

				try {
					int intValue = Integer.parseInt((String) fromPrioValue);

					// Priorities must lie in 0..100 inclusive. A non-numeric or overflowing entry
					// gets the same result as an out-of-range one.
					if (intValue < MIN_PRIO	|| intValue > MAX_PRIO) {
						fromPrioValid = false;
						fromPrioStatus = STATUS_INVALID;
					}
				} catch (NumberFormatException nfe) {
					FFDCFilter.processException(
							nfe,
							CLASS_NAME+"."+methodName,
							"495",
							this,
							new Object[] {fromPrioValue});
					
					fromPrioValid = false;
					fromPrioStatus = STATUS_INVALID;
				}
			}

			// Each bad priority field adds its own message, so when both ends are bad the same
			// message key appears twice.
			if (fromPrioStatus == STATUS_INVALID) {
				retIsValid = false;
				msgList.add(new MessageInfo(locale,	
						"VALIDATION.PRIORITIES.INVALID",
						"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
						null, false));
			}
			
			boolean toPrioValid = true;

			if (isNewValuePresent(toPrioValue)) {

				try {
					int intValue = Integer.parseInt((String) toPrioValue);

					if (intValue < MIN_PRIO	|| intValue > MAX_PRIO) {
						toPrioValid = false;
						toPrioStatus = STATUS_INVALID;
					}
				} catch (NumberFormatException nfe) {
					FFDCFilter.processException(
							nfe,
							CLASS_NAME+"."+methodName,
							"524",
							this,
							new Object[] {toPrioValue});
					
					toPrioValid = false;
					toPrioStatus = STATUS_INVALID;
				}
			}

			if (toPrioStatus == STATUS_INVALID) {
				retIsValid = false;
				msgList.add(new MessageInfo(locale,	
						"VALIDATION.PRIORITIES.INVALID",
						"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
						null, false));
			}
			
			//
			// Range check severities
			//		
			boolean fromSevValid = true;

			if (isNewValuePresent(fromSevValue)) {

				try {
					int intValue = Integer.parseInt((String) fromSevValue);

					// Severities must lie in 0..70 inclusive. The message is added inside the
					// presence check, but the status changes only when a value is present, so the
					// outcome matches the priority checks.
					if (intValue < MIN_SEV	|| intValue > MAX_SEV) {
						fromSevValid = false;
						fromSevStatus = STATUS_INVALID;
					}
				} catch (NumberFormatException nfe) {
					FFDCFilter.processException(
							nfe,
							CLASS_NAME+"."+methodName,
							"553",
							this,
							new Object[] {fromSevValue});
					
					fromSevValid = false;
					fromSevStatus = STATUS_INVALID;
				}
				if (fromSevStatus == STATUS_INVALID) {
					retIsValid = false;
					msgList.add(new MessageInfo(locale,	
							"VALIDATION.SEVERITIES.INVALID",
							"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
							null, false));
				}
			}

			boolean toSevValid = true;

			if (isNewValuePresent(toSevValue)) {

				try {
					int intValue = Integer.parseInt((String) toSevValue);

					if (intValue < MIN_SEV	|| intValue > MAX_SEV) {
						toSevValid = false;
						toSevStatus = STATUS_INVALID;
					}
				} catch (NumberFormatException nfe) {
					FFDCFilter.processException(
							nfe,
							CLASS_NAME+"."+methodName,
							"582",
							this,
							new Object[] {toSevValue});

					toSevValid = false;
					toSevStatus = STATUS_INVALID;
				}

				if (toSevStatus == STATUS_INVALID) {
					retIsValid = false;
					msgList.add(new MessageInfo(locale,	
							"VALIDATION.SEVERITIES.INVALID",
							"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
							null, false));
				}
			}
			
			//
			// Check for the date-time range from/to groups,
			// If partial data is present, 
			// then the four fields are in error.
			//
			int numberNonNullValues = 0;	// Number of fields that have a value
			// The four creation date and time fields are all-or-none. With 0 present, no date
			// filter applies. With 1 to 3 present, the MISSING message is issued. Only with all 4
			// present is the range checked.
			int numberValues = 0;		// Number of fields we are checking

			boolean datetimeValid = true;
			numberNonNullValues = 0;
			numberValues = 0;
			
			/*****************************************
			 * Get values from the data fields
			 */
			// From Date
			if (isNewValuePresent(fromDateValue)) {
				// This field has a non-null value
				numberNonNullValues++;
			}
			numberValues++;

			// From Time
			if (isNewValuePresent(fromTimeValue)) {
				numberNonNullValues++;
			}
			numberValues++;

			// To Date
			if (isNewValuePresent(toDateValue)) {
				// This field has a non-null value
				numberNonNullValues++;
			}
			numberValues++;

			// To Time
			if (isNewValuePresent(toTimeValue)) {
				numberNonNullValues++;
			}
			numberValues++;

			if (numberNonNullValues != 0 &&
					numberNonNullValues != numberValues) {
				// Some but not all data was entered
				datetimeValid = false;
				
				msgList.add(new MessageInfo(
						locale, 
						"VALIDATION.CREATIONDATETIMES.MISSING",
						"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
						null, false)); 
			}

			// This is reached only when all four fields hold text. The values are parsed again
			// here. If any of them failed its format check, the exception is swallowed below and
			// rangeValid stays true, so only the earlier format message is shown.
			if (numberNonNullValues == numberValues) {
				// Check if the specified From time is not after the To time
				boolean rangeValid = true;

				try {
					// Get the date patterns
					String dpattern = CBEBrowserNlsUtilities.getNonMessageString(
							locale,	"FORMAT.DATE"); 
					String dpattern_en_US = CBEBrowserNlsUtilities.getNonMessageString(
							locale_en_US,	"FORMAT.DATE"); 
					
					DateFormat ddf;
					if (dpattern.equals(dpattern_en_US))
					{
						ddf = new SimpleDateFormat(dpattern_en_US, locale_en_US);
					}
					else
					{
						ddf = new SimpleDateFormat(dpattern, locale);
					}
					ddf.setLenient(false);
					Date fromDateDate = ddf.parse((String) fromDateValue);
					Date toDateDate = ddf.parse((String) toDateValue);					

					// Get the time patterns
					String tpattern = CBEBrowserNlsUtilities.getNonMessageString(
							locale,	"FORMAT.TIME"); 
					String tpattern_en_US = CBEBrowserNlsUtilities.getNonMessageString(
							locale_en_US,	"FORMAT.TIME"); 
					
					DateFormat tdf;
					if (tpattern.equals(tpattern_en_US))
					{
						tdf = new SimpleDateFormat(tpattern_en_US, locale_en_US);
					}
					else
					{
						tdf = new SimpleDateFormat(tpattern, locale);
					}
					tdf.setLenient(false);
					Date fromTimeDate = tdf.parse((String) fromTimeValue);
					Date toTimeDate = tdf.parse((String) toTimeValue);

					// Date and time come from separate fields and are parsed separately, so they
					// are compared in two steps. The dates decide unless they are equal; then the
					// times decide. Equal endpoints are accepted, but from 10:00 to 09:59 on the
					// same date is rejected.
					int compDates = fromDateDate.compareTo(toDateDate);
					if (compDates > 0) {
						// From date is after To date
						rangeValid = false;
					}
					else if (compDates == 0) {
						// same date, check the time
						int compTimes = fromTimeDate.compareTo(toTimeDate);
						if (compTimes > 0) {
							// From time is after To time
							rangeValid = false;
						}
					}
				} catch (Throwable t) {
					// Eat any exceptions, format errors were already reported above.
					FFDCFilter.processException(t,CLASS_NAME + "." + methodName,"676",this,new Object[] {});
				}
				
				if (!rangeValid) {
					datetimeValid = false;
					msgList.add(new MessageInfo(
							locale, 
							"VALIDATION.CREATIONDATETIMES.TOLESSFROM",
							"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
							null, false)); 
				}
			}

			// Any date/time group error marks all four fields invalid. This overrides the
			// individual format results and also the STATUS_NONE of fields that were left empty.
			if (!datetimeValid) {
				fromDateStatus = STATUS_INVALID;
				fromTimeStatus = STATUS_INVALID;
				toDateStatus = STATUS_INVALID;
				toTimeStatus = STATUS_INVALID;

				retIsValid = false;
			}

			//
			// Check for priorities
			//
			boolean prioValid = true;
			numberNonNullValues = 0;	// Number of fields that have a value
			numberValues = 0;		// Number of fields we are checking
			
			/*****************************************
			 * Get values from the data fields
			 */

			if (isNewValuePresent(fromPrioValue)) {
				// This field has a non-null value
				numberNonNullValues++;
			}
			numberValues++;

			if (isNewValuePresent(toPrioValue)) {
				numberNonNullValues++;
			}
			numberValues++;

			// Priorities, like the date/time fields, are all-or-none. One end without the other is
			// an error that marks both fields.
			if (numberNonNullValues != 0 &&
					numberNonNullValues != numberValues) {
				// Some but not all data was entered
				prioValid = false;
				msgList.add(new MessageInfo(
						locale, 
						"VALIDATION.PRIORITIES.MISSING",
						"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
						null, false)); 
			}

			if (numberNonNullValues == numberValues) {
				// Check if the specified From priority is not greater than the To priority
				boolean rangeValid = true;

				try {
					// Get the priority from-to values
					int fromPrioInt = Integer.parseInt((String) fromPrioValue);
					int toPrioInt = Integer.parseInt((String) toPrioValue);

					// Equal ends are allowed, so "50" to "50" selects a single priority, while
					// "60" to "40" is rejected. A parse failure here was already reported by the
					// range check above and is only logged.
					if (fromPrioInt > toPrioInt) {
						// From is after To
						rangeValid = false;
					}
				} catch (Throwable t) {
					// Eat any exceptions, format errors were already reported above.
					FFDCFilter.processException(t,CLASS_NAME + "." + methodName,"735",this,new Object[] {fromPrioValue,toPrioValue});
				}
				
				if (!rangeValid) {
					prioValid = false;
					msgList.add(new MessageInfo(
							locale, 
							"VALIDATION.PRIORITIES.TOLESSFROM",
							"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
							null, false)); 
				}
			}

			// Both priority fields are marked together, even when only one of them was entered.
			if (!prioValid) {
				fromPrioStatus = STATUS_INVALID;
				toPrioStatus = STATUS_INVALID;

				retIsValid = false;
			}

			//
			// Check for severities
			//
			boolean sevValid = true;
			numberNonNullValues = 0;	// Number of fields that have a value
			numberValues = 0;		// Number of fields we are checking
			
			/*****************************************
			 * Get values from the data fields
			 */

			if (isNewValuePresent(fromSevValue)) {
				// This field has a non-null value
				numberNonNullValues++;
			}
			numberValues++;

			if (isNewValuePresent(toSevValue)) {
				numberNonNullValues++;
			}
			numberValues++;

			if (numberNonNullValues != 0 &&
					numberNonNullValues != numberValues) {
				// Some but not all data was entered
				sevValid = false;
				msgList.add(new MessageInfo(
						locale, 
						"VALIDATION.SEVERITIES.MISSING",
						"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
						null, false)); 
			}

			if (numberNonNullValues == numberValues) {
				// Check if the specified From severity is not greater than the To severity
				boolean rangeValid = true;

				try {
					// Get the severity from-to values
					int fromSevInt = Integer.parseInt((String) fromSevValue);
					int toSevInt = Integer.parseInt((String) toSevValue);

					// Equal ends are allowed, so "30" to "30" passes and "30" to "10" is rejected.
					// Parse failures were already reported above.
					if (fromSevInt > toSevInt) {
						// From is after To
						rangeValid = false;
					}
				} catch (Throwable t) {
					// Eat any exceptions, format errors were already reported above.
					FFDCFilter.processException(t,CLASS_NAME+"."+methodName,"792",this,new Object[] {fromSevValue,toSevValue});
				}
				
				if (!rangeValid) {
					sevValid = false;
					msgList.add(new MessageInfo(
							locale, 
							"VALIDATION.SEVERITIES.TOLESSFROM",
							"com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0,
							null, false)); 
				}
			}

			// Both severity fields are marked together, even when only one of them was entered.
			if (!sevValid) {
				fromSevStatus = STATUS_INVALID;
				toSevStatus = STATUS_INVALID;

				retIsValid = false;
			}
						
			//
			// Set the success or the "scary" status of each field
			//
			/**********************************************
			 * Mark the fields that the user needs to fix
			 */
			AWInputComponent dataStoreField = getDataStoreField(ac);
			if (dataStoreField != null) {
				dataStoreField.setStatus(dataStoreStatus);
			}
			AWInputComponent eventGroupField = getEventGroupField(ac);
			if (eventGroupField != null) {
				eventGroupField.setStatus(eventGroupStatus);
			}
			AWInputComponent maxEventsField = getMaxEventsField(ac);
			if (maxEventsField != null) {
				maxEventsField.setStatus(maxEventsStatus);
			}
			AWInputComponent fromDateField = getFromDateField(ac);
			if (fromDateField != null) {
				fromDateField.setStatus(fromDateStatus);
			}
			AWInputComponent fromTimeField = getFromTimeField(ac);
			if (fromTimeField != null) {
				fromTimeField.setStatus(fromTimeStatus);
			}
			AWInputComponent toDateField = getToDateField(ac);
			if (toDateField != null) {
				toDateField.setStatus(toDateStatus);
			}
			AWInputComponent toTimeField = getToTimeField(ac);
			if (toTimeField != null) {
				toTimeField.setStatus(toTimeStatus);
			}
			AWInputComponent serverField = getServerField(ac);
			if (serverField != null) {
				serverField.setStatus(serverStatus);
			}
			AWInputComponent subCompField = getSubCompField(ac);
			if (subCompField != null) {
				subCompField.setStatus(subCompStatus);
			}
			AWInputComponent fromPrioField = getFromPrioField(ac);
			if (fromPrioField != null) {
				fromPrioField.setStatus(fromPrioStatus);
			}
			
			AWInputComponent toPrioField = getToPrioField(ac);
			if (toPrioField != null) {
				toPrioField.setStatus(toPrioStatus);
			}
			AWInputComponent fromSevField = getFromSevField(ac);
			if (fromSevField != null) {
				fromSevField.setStatus(fromSevStatus);
			}
			
			AWInputComponent toSevField = getToSevField(ac);
			if (toSevField != null) {
				toSevField.setStatus(toSevStatus);
			}
			AWInputComponent sessionIdField = getSessionIdField(ac);
			if (sessionIdField != null) {
				sessionIdField.setStatus(sessionIdStatus);
			}

			/*****************************************************************
			 * Use the message box to report errors and failures
			 *****************************************************************/
			if (msgList.size() > 0) {
				// Messages are shown only when the page has a message box. Without one they are
				// dropped, but the return value still reports the failure.
				WMessageBox msgBox = getMessageBox(ac);
				if (msgBox != null) {
					Iterator it = msgList.iterator();
					while (it.hasNext()) {
						MessageInfo mi = (MessageInfo )it.next();
						msgBox.addMessage(mi);
						if (trcLogger.isLoggable(Level.FINEST)) {
							trcLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME_HANDLEVALIDATEREQUEST, mi.getMsgText());
						}
					}
				}

				msgList.clear();
				msgList = null;
			}
		
			/*****************************************************************
			 * Turn off the "hourglass" and allow the user to try again
			 *****************************************************************/
			if (!retIsValid) {
				// The flag is reset only on failure, so the user can correct the fields and submit
				// again. On success the attribute is left as it was.
				session.setAttribute("CBEBrowser.getEventsTurnOffProgress", Boolean.FALSE); 
			}
		
		}
		
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLEVALIDATEREQUEST, Boolean.valueOf(retIsValid));
		}
		
		return retIsValid;
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.wbiserver.cbebrowser.ui.view.ICBEBrowserViewForm#handleSubmitRequest(com.ibm.psw.wcl.core.AContext)
	 * @param @AContext ac Abstract Context for the current JSP
	 */
	public void handleSubmitRequest(AContext ac) {
		// Handle the submit button request.
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME, METHOD_NAME_HANDLESUBMITREQUEST, ac);
		}
		
		// Clear out any old events
		clearEvents(ac);
		
		// Capture the data store and filter values shown on the panel
		CBEBrowserDataStorePropsBean dataStoreProps = getDataStoreProps(ac);
		// Values are read from the panel fields before anything is persisted, so the beans hold
		// what the user just submitted. Old events were already cleared before this new query.
		CBEBrowserFilterPropsBean filterProps = getFilterProps(ac);

		// Persisting stores each bean in the session and writes its values back onto the fields.
		// The same bean instances are then passed to retrieveEvents.
		persistDataStoreProps(ac, dataStoreProps);
		persistFilterProps(ac, filterProps);
		
		// Ask the EventStore to retrieve the events from CEI
		retrieveEvents(ac, dataStoreProps, filterProps);
		
		if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.exiting(CLASS_NAME, METHOD_NAME_HANDLESUBMITREQUEST);
		}
	}
	
	/**
	 * Capture the selected data store properties
	 * 
	 * @param ac Current Abstract Context
	 * @return dataStoreProps JavaBean instance
	 */
	private CBEBrowserDataStorePropsBean getDataStoreProps(AContext ac) {
		// Gets the data store properties bean of the get events panel.
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME,METHOD_NAME_GETDATASTOREPROPS, ac);
        }

    	CBEBrowserDataStorePropsBean retDataStoreProps = new CBEBrowserDataStorePropsBean();
    	
		WComboBox dataStoreField = getDataStoreField(ac);
		// Each value is null when its field cannot be found on the page. The data store is the
		// string form of the combo box's selected object.
		String dataStore =  (dataStoreField != null) ? dataStoreField.getSelectedObject().toString() : null;
    	retDataStoreProps.setDataStore(dataStore); 

		WTextEntry eventGroupField = getEventGroupField(ac);
		String eventGroup =  (eventGroupField != null) ? eventGroupField.getText() : null;
    	retDataStoreProps.setEventGroup(eventGroup); 
    	
		WTextEntry maxEventsField = getMaxEventsField(ac);
		String maxEvents = (maxEventsField != null) ? maxEventsField.getText() : null;
    	retDataStoreProps.setMaxEvents(maxEvents);

    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME,METHOD_NAME_GETDATASTOREPROPS, retDataStoreProps);
        }
        
        return (retDataStoreProps);
	}

	/**
	 * Capture the selected filter properties
	 * 
	 * @param ac Current Abstract Context
	 * @return filterProps JavaBean instance
	 */
	private CBEBrowserFilterPropsBean getFilterProps(AContext ac) {
		// Gets the properties bean of the getEvents panel.
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME,METHOD_NAME_GETFILTERPROPS, ac);
        }

    	CBEBrowserFilterPropsBean retFilterProps = new CBEBrowserFilterPropsBean();
    	
		WDateChooser fromDateField = getFromDateField(ac);
		String fromDate = (fromDateField != null) ? fromDateField.getText() : null;
    	retFilterProps.setFromDate(fromDate);
    	
		WTimeChooser fromTimeField = getFromTimeField(ac);
		String fromTime = (fromTimeField != null) ? fromTimeField.getText() : null;
    	retFilterProps.setFromTime(fromTime);
    	
		WDateChooser toDateField = getToDateField(ac);
		String toDate = (toDateField != null) ? toDateField.getText() : null;
    	retFilterProps.setToDate(toDate);
    	
		WTimeChooser toTimeField = getToTimeField(ac);
		String toTime = (toTimeField != null) ? toTimeField.getText() : null;
    	retFilterProps.setToTime(toTime);
    	
		WTextEntry serverField = getServerField(ac);
		String server = (serverField != null) ? serverField.getText() : null;
    	retFilterProps.setServer(server);

		WTextEntry subCompField = getSubCompField(ac);
		String subComp = (subCompField != null) ? subCompField.getText() : null;
    	retFilterProps.setSubComp(subComp);
    	
		WTextEntry fromPrioField = getFromPrioField(ac);
		String fromPrio = (fromPrioField != null) ? fromPrioField.getText() : null;
    	retFilterProps.setFromPrio(fromPrio);

		WTextEntry toPrioField = getToPrioField(ac);
		String toPrio = (toPrioField != null) ? toPrioField.getText() : null;
    	retFilterProps.setToPrio(toPrio);

		WTextEntry fromSevField = getFromSevField(ac);
		String fromSev = (fromSevField != null) ? fromSevField.getText() : null;
    	retFilterProps.setFromSev(fromSev);

		WTextEntry toSevField = getToSevField(ac);
		String toSev = (toSevField != null) ? toSevField.getText() : null;
    	retFilterProps.setToSev(toSev);

		WTextEntry sessionIdField = getSessionIdField(ac);
		String sessionId = (sessionIdField != null) ? sessionIdField.getText() : null;
    	retFilterProps.setSessionId(sessionId);

    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME,METHOD_NAME_GETFILTERPROPS, retFilterProps);
        }
        
        return (retFilterProps);
	}

	/**
	 * Save the data store properties in the session and place them on the WComponent fields
	 * 
	 * @param ac Current Abstract Context
	 * @param dataStoreProps JavaBean data store property instance
	 */
	private void persistDataStoreProps(AContext ac, CBEBrowserDataStorePropsBean dataStoreProps) {
		// Save the data store parms in this user's session.
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME,METHOD_NAME_PERSISTDATASTOREPROPS, new Object[] { ac, dataStoreProps});
        }

    	HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();
    	session.setAttribute("CBEBrowser.dataStorePropsBean", dataStoreProps);

    	putDataStoreProps(ac, dataStoreProps);

    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME,METHOD_NAME_PERSISTDATASTOREPROPS);
        }		
	}

	/**
	 * Place the data store properties on the WComponent fields
	 * 
	 * @param ac Current Abstract Context
	 * @param dataStoreProps JavaBean data store property instance
	 */
	private void putDataStoreProps(AContext ac, CBEBrowserDataStorePropsBean dataStoreProps) {
		// Show the data store parms on the panel fields.
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME,METHOD_NAME_PUTDATASTOREPROPS, new Object[] { ac, dataStoreProps});
        }

	    // Null bean values are shown as empty text. The data store is set as the combo box's
	    // default value rather than as text.
	    String dataStore = dataStoreProps.getDataStore();
	    if (dataStore == null)
	        dataStore = TEXT_EMPTY;
		WComboBox dataStoreField = getDataStoreField(ac);
		if (dataStoreField != null) 
			dataStoreField.setDefaultValue(dataStore);
		
	    String eventGroup = dataStoreProps.getEventGroup();
		if (eventGroup == null)
			eventGroup = TEXT_EMPTY;
		WTextEntry eventGroupField = getEventGroupField(ac);
		if (eventGroupField != null)
			eventGroupField.setText(eventGroup);
				
	    String maxEvents = dataStoreProps.getMaxEvents();
		if (maxEvents == null)
			maxEvents = TEXT_EMPTY;

		WTextEntry maxEventsField = getMaxEventsField(ac);
		if (maxEventsField != null)
			maxEventsField.setText(maxEvents);
		
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME,METHOD_NAME_PUTDATASTOREPROPS);
        }
	}

	/**
	 * Save the filter properties in the session and place them on the WComponent fields
	 * 
	 * @param ac Current Abstract Context
	 * @param filterProps JavaBean filter property instance
	 */
	private void persistFilterProps(AContext ac, CBEBrowserFilterPropsBean filterProps) {
		// Save the filter parms in this user's session.
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME,METHOD_NAME_PERSISTFILTERPROPS, new Object[] { ac, filterProps});
        }

    	HttpSession session = ((HttpServletRequest) ac.getRequest()).getSession();
    	session.setAttribute("CBEBrowser.filterPropsBean", filterProps);

    	putFilterProps(ac, filterProps);

    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME,METHOD_NAME_PERSISTFILTERPROPS);
        }		
	}

	/**
	 * Place the filter properties on the WComponent fields
	 * 
	 * @param ac Current Abstract Context
	 * @param filterProps JavaBean filter property instance
	 */
	private void putFilterProps(AContext ac, CBEBrowserFilterPropsBean filterProps) {
		// Show the filter parms on the panel fields.
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME,METHOD_NAME_PUTFILTERPROPS, new Object[] { ac, filterProps});
        }

		// Every filter value follows the same rule: null becomes empty text, and a field missing
		// from the page is skipped.
		String fromDate = filterProps.getFromDate();
		if (fromDate == null)
			fromDate = TEXT_EMPTY;
		WDateChooser fromDateField = getFromDateField(ac);
		if (fromDateField != null)
			fromDateField.setText(fromDate);
				
		String fromTime = filterProps.getFromTime();
		if (fromTime == null)
			fromTime = TEXT_EMPTY;
		WTimeChooser fromTimeField = getFromTimeField(ac);
		if (fromTimeField != null)
			fromTimeField.setText(fromTime);
				
		String toDate = filterProps.getToDate();
		if (toDate == null)
			toDate = TEXT_EMPTY;
		WDateChooser toDateField = getToDateField(ac);
		if (toDateField != null)
			toDateField.setText(toDate);

		String toTime = filterProps.getToTime();
		if (toTime == null)
			toTime = TEXT_EMPTY;
		WTimeChooser toTimeField = getToTimeField(ac);
		if (toTimeField != null)
			toTimeField.setText(toTime);

		String server = filterProps.getServer();
		if (server == null)
			server = TEXT_EMPTY;
		WTextEntry serverField = getServerField(ac);
		if (serverField != null)
			serverField.setText(server);

		String subComp = filterProps.getSubComp();
		if (subComp == null)
			subComp = TEXT_EMPTY;
		WTextEntry subCompField = getSubCompField(ac);
		if (subCompField != null)
			subCompField.setText(subComp);

		String fromPrio = filterProps.getFromPrio();
		if (fromPrio == null)
			fromPrio = TEXT_EMPTY;
		WTextEntry fromPrioField = getFromPrioField(ac);
		if (fromPrioField != null)
			fromPrioField.setText(fromPrio);

		String toPrio = filterProps.getToPrio();
		if (toPrio == null)
			toPrio = TEXT_EMPTY;
		WTextEntry toPrioField = getToPrioField(ac);
		if (toPrioField != null)
			toPrioField.setText(toPrio);

		String fromSev = filterProps.getFromSev();
		if (fromSev == null)
			fromSev = TEXT_EMPTY;
		WTextEntry fromSevField = getFromSevField(ac);
		if (fromSevField != null)
			fromSevField.setText(fromSev);

		String toSev = filterProps.getToSev();
		if (toSev == null)
			toSev = TEXT_EMPTY;
		WTextEntry toSevField = getToSevField(ac);
		if (toSevField != null)
			toSevField.setText(toSev);

		String sessionId = filterProps.getSessionId();
		if (sessionId == null)
			sessionId = TEXT_EMPTY;
		WTextEntry sessionIdField = getSessionIdField(ac);
		if (sessionIdField != null)
			sessionIdField.setText(sessionId);

    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME,METHOD_NAME_PUTFILTERPROPS);
        }		
	}

	/**
	 * Retrieve the specified events from the CEI system.
	 * 
	 * @param ac Current Abstract Context
	 * @param dataStoreProps JavaBean data store property instance
	 * @param filterProps JavaBean filter property instance
	 * @return true if no error was reported while retrieving the events
	 */
	public boolean retrieveEvents(AContext ac, CBEBrowserDataStorePropsBean dataStoreProps, CBEBrowserFilterPropsBean filterProps) {
        if (trcLogger.isLoggable(Level.FINER)) {
			trcLogger.entering(CLASS_NAME,METHOD_NAME_RETRIEVEEVENTS, new Object[] { ac, dataStoreProps, filterProps});
		}
        boolean retSuccess = true;
        Locale locale = ((HttpServletRequest) ac.getRequest()).getLocale();
        // errorMsg stays null on success. Any exception not caught below passes to the caller.
        MessageInfo errorMsg = null;
        ((HttpServletRequest) ac.getRequest()).removeAttribute("dataSource"); //$NON-NLS-1$
        
        //	Ask the Event Store to load the events for this dataStore, event group and filters
        CBEBrowserEventStore eventStore = CBEBrowserWclUtilities.getEventStore(ac);
        // If either bean is null, nothing is retrieved, no message is added, and the method
        // reports success. The dataSource attribute has already been removed at this point.
        if (dataStoreProps != null && filterProps != null) {
        	// The filter bean turns its fields into the XPath query. The maximum event count is
        	// handed over as an int taken from the bean.
        	String xpathString = filterProps.buildXpath();
        	try {
        		eventStore.retrieveEvents(ac, dataStoreProps.getDataStore(), dataStoreProps.getEventGroup(), 
        				xpathString, dataStoreProps.getMaxEventsAsInt());
        	} catch (CeiInterfaceAccessException ciae) {
        		// Catch clauses are tried in order, so each specific CeiInterface exception gets
        		// its own message key. The general CeiInterfaceException, caught last, covers only
        		// what remains.
        		errorMsg = new MessageInfo(locale, "CEIBACKEND.AUTHORIZATION", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0, null, false);
        	} catch (CeiInterfaceEventGroupException ciae) {
        		errorMsg = new MessageInfo(locale, "CEIBACKEND.EVENTGROUP", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0, null, false);
        	} catch (CeiInterfaceNameException ciae) {
        		errorMsg = new MessageInfo(locale, "CEIBACKEND.EVENTDATASTORE", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0, null, false);
        	} catch (CeiInterfaceCastException ciae) {
        		errorMsg = new MessageInfo(locale, "CEIBACKEND.INVALIDEJB", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0, null, false);
        	} catch (CeiInterfaceServerException ciae) {
        		errorMsg = new MessageInfo(locale, "CEIBACKEND.CEISERVER", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0, null, false);
        	} catch (CeiInterfaceException ciae) {
        		errorMsg = new MessageInfo(locale, "CEIBACKEND.OTHER", "com.ibm.wbiserver.cbebrowser.CBEBrowserPIIMessages", 0, null, false);
        	}

        	if (errorMsg != null) {
        		// Without a message box on the page, the error text goes into the dataSource
        		// request attribute instead.
        		WMessageBox msgBox = getMessageBox(ac);
        		if (msgBox != null) {
        			// A message with the same ID is added only once, so repeated failed submits do
        			// not stack identical errors. The trace entry is still written each time.
        			boolean duplicated = false;
        			Iterator itr = msgBox.getMessages();
        			while (itr.hasNext()) {
        				if (errorMsg.getMsgID().equals(((MessageInfo)itr.next()).getMsgID())) {
        					duplicated = true;
        					break;
        				}
        			}
        			if (!duplicated) {
        				msgBox.addMessage(errorMsg);
        			}
        			if (trcLogger.isLoggable(Level.FINE)){
        				trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_RETRIEVEEVENTS, errorMsg.getMsgText());
        			}
        		} else {
        			((HttpServletRequest) ac.getRequest()).setAttribute("dataSource", errorMsg.getMsgText()); //$NON-NLS-1$	
        		}

            	// Failure is reported whether the message was added, was already present, or went
            	// to the request attribute.
            	retSuccess = false;
        	}
        }
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME,METHOD_NAME_RETRIEVEEVENTS, Boolean.valueOf(retSuccess));
        }
        return retSuccess;
	}

	/**
	 * Clear the events that have been collected for this user.
	 * 
	 * @param ac Current Abstract Context
	 */
	private void clearEvents(AContext ac) {
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.entering(CLASS_NAME,METHOD_NAME_CLEAREVENTS, ac);
        }

    	// Have the CBEBrowserEventStore clear all its events.
    	CBEBrowserEventStore eventStore = CBEBrowserWclUtilities.getEventStore(ac);
    	// The store comes from the same utility lookup that retrieveEvents uses, so the clear and
    	// the later load act on one store.
    	eventStore.clearEvents(ac);
    	
    	if (trcLogger.isLoggable(Level.FINER)) {
    		trcLogger.exiting(CLASS_NAME,METHOD_NAME_CLEAREVENTS);
        }		
	}

    /**
     * Gets the data store entry field WComboBox bean.
     * 
     * @param ac the abstract context of the service request
     * @return the data store entry field bean instance
     */
    private WComboBox getDataStoreField(AContext ac) {
    	// Unlike the other field getters, this one looks the component up on the page directly and
    	// checks its type. A missing page, a missing component or a component of another type all
    	// give null. A PageException is logged and also gives null.
    	final String methodName = "getDataStoreField"; //$NON-NLS-1$
        
        WComboBox comboBox = null;
        
        WComponent component = null;
        AWPage page = null;

        try {
            page = ac.getPage("cbeb_pg_getev"); //$NON-NLS-1$
            if (null != page) {
            	component = page.findComponentById("cbeb_te_getevdStore"); //$NON-NLS-1$
            	if (null != component && (component instanceof WComboBox)) {
            		comboBox = (WComboBox) component;
            	}
            }
        } catch (PageException e) {
        	FFDCFilter.processException(e, CLASS_NAME+"."+methodName, "1430", this, 
        			new Object[] {"cbeb_te_getevdStore"}); //$NON-NLS-1$  //$NON-NLS-2$
        	if (trcLogger.isLoggable(Level.FINER)) {
        		trcLogger.finer(e.toString());
        	}
        }
        
        return comboBox;
    }
	/**
     * Gets the event group field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the event group field bean instance
     */
    private WTextEntry getEventGroupField(AContext ac) {
        // A null lookup passes the cast unchanged, and every caller checks for null. A component
        // of another type would throw ClassCastException here.
        return (WTextEntry) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_geteveGroup");
    }

	/**
     * Gets the maximum events field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the maximum events field bean instance
     */
    private WTextEntry getMaxEventsField(AContext ac) {
        return (WTextEntry) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevmEvs");
    }

	/**
     * Gets the from creation date field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the from creation date field bean instance
     */
    private WDateChooser getFromDateField(AContext ac) {
        return (WDateChooser) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevfDate");
    }

	/**
     * Gets the from creation time field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the from creation time field bean instance
     */
    private WTimeChooser getFromTimeField(AContext ac) {
        return (WTimeChooser) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevfTime");
    }

	/**
     * Gets the to creation date field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the to creation date field bean instance
     */
    private WDateChooser getToDateField(AContext ac) {
        return (WDateChooser) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevtDate");
    }

	/**
     * Gets the to creation time field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the to creation time field bean instance
     */
    private WTimeChooser getToTimeField(AContext ac) {
        return (WTimeChooser) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevtTime");
    }

	/**
     * Gets the server field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the server field bean instance
     */
    private WTextEntry getServerField(AContext ac) {
        return (WTextEntry) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevServer");
    }

	/**
     * Gets the sub component field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the sub component field bean instance
     */
    private WTextEntry getSubCompField(AContext ac) {
        return (WTextEntry) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevsComp");
    }

	/**
     * Gets the from priority field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the from priority field bean instance
     */
    private WTextEntry getFromPrioField(AContext ac) {
        return (WTextEntry) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevfPrio");
    }

	/**
     * Gets the to priority field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the to priority field bean instance
     */
    private WTextEntry getToPrioField(AContext ac) {
        return (WTextEntry) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevtPrio");
    }

	/**
     * Gets the from severity field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the from severity field bean instance
     */
    private WTextEntry getFromSevField(AContext ac) {
        return (WTextEntry) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevfSev");
    }

	/**
     * Gets the to severity field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the to severity field bean instance
     */
    private WTextEntry getToSevField(AContext ac) {
        return (WTextEntry) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevtSev");
    }

	/**
     * Gets the session id field bean.
     * 
     * @param ac the abstract context of the service request
     * @return the session id field bean instance
     */
    private WTextEntry getSessionIdField(AContext ac) {
        return (WTextEntry) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_te_getevsSessionId");
    }

    /**
     * Gets the message box bean.
     * 
     * @param ac the abstract context of the service request
     * @return the message box bean instance
     */
    private WMessageBox getMessageBox(AContext ac) {
        return (WMessageBox) CBEBrowserWclUtilities.getJspWclComponent(ac, 
            "cbeb_pg_getev", 
            "cbeb_mb_errors");
    }

	/**
     * Determines if new value is present.
     * 
     * @param newValue New value from the WComponent (String or Object)
     * @return 'true' if new value is a String of length > 0
     */
    private boolean isNewValuePresent(Object newValue) {
    	// Only a non-empty String counts as present. Null, other types such as a WComboBox, and ""
    	// are all absent. Whitespace counts as present, so " " then fails the numeric or date
    	// parse.
    	boolean isPresent = false;
    	
    	if (newValue != null && 
    			(newValue instanceof String) && 
    			(((String) newValue).length() != 0)) { 
    		isPresent = true;
    	}
    	
    	return isPresent;
    }

}
