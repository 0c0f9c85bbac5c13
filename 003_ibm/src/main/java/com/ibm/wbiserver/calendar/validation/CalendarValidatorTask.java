package com.ibm.wbiserver.calendar.validation;

import com.ibm.wbiserver.calendar.utils.LogUtil;
import com.ibm.wbiserver.calendar.xcal.DateType;
import com.ibm.wbiserver.calendar.xcal.DocumentRoot;
import com.ibm.wbiserver.calendar.xcal.ICalendar;
import com.ibm.wbiserver.calendar.xcal.Recur;
import com.ibm.wbiserver.calendar.xcal.Vcalendar;
import com.ibm.wbiserver.calendar.xcal.Vevent;
import com.ibm.wbiserver.calendar.xcal.util.CalendarResourceImpl;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask;

import java.io.File;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticListener;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Validates one calendar resource and reports every problem to the context's diagnostic listener
 * instead of throwing. The fields hold the state of the current execute call, and each call
 * overwrites them.
 */
public class CalendarValidatorTask implements WBICommonTask {

	private static final Logger logger = Logger
			.getLogger(CalendarValidatorTask.class.getName());
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008.";
	public static final String CAL = "cal";

	private Resource resource;
	private WBICommonContext context;
	private DiagnosticListener<CalendarResourceImpl> listener;
	private File calFile;

	public void execute(Resource resource, WBICommonContext context) {
		if (logger.isLoggable(Level.FINER))
			logger.entering("CalendarValidatorTask", "execute" //$NON-NLS-1$
					+ "(Resource resource=" + resource + ", WBICommonContext context=" + context + ")", //$NON-NLS-1$ //$NON-NLS-2$
					"start"); //$NON-NLS-1$
		// These fields must be set before the loop, because every validate method reads them to
		// report errors.
		this.context = context;
		this.resource = resource;
		listener = context.getDiagnosticListener(CalendarResourceImpl.class);
		// The resource must be a CalendarResourceImpl, or this cast throws. Its line numbers are
		// used to place each error.
		TreeIterator<EObject> it = ((CalendarResourceImpl) resource)
				.getAllContents();
		this.calFile = new File(resource.getURI().toString());

		// Every contained object is visited once, at any depth, and only Vcalendar, Vevent and
		// Recur are checked. Other types are passed over.
		while (it.hasNext()) {

			Object obj = it.next();
			try {
				if (obj instanceof Vcalendar) {
					validateVcalendar((Vcalendar) obj);
				} else if (obj instanceof Vevent) {
					validateVevent((Vevent) obj);
				} else if (obj instanceof Recur) {
					validateRecur((Recur) obj);
				}
			} catch (NumberFormatException | StringIndexOutOfBoundsException e) {
				// A date or time value that parseDateTime cannot read is reported, not thrown.
				String msg = LogUtil.getFormattedMessage("invalid_datetime", //$NON-NLS-1$
						new Object[] { e.getMessage() });
				context.addValidationErrorToListener(listener, resource, msg,
						Diagnostic.Kind.ERROR,
						((CalendarResourceImpl) resource).getLineNumber((EObject) obj));
			}

		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting("CalendarValidatorTask", "execute" //$NON-NLS-1$
					+ "(Resource resource=" + resource + ", WBICommonContext context=" + context + ")", //$NON-NLS-1$ //$NON-NLS-2$
					"end"); //$NON-NLS-1$
	}

	/**
	 * Validate the given Recur
	 */
	public void validateRecur(Recur recur) {
		if (logger.isLoggable(Level.FINER))
			logger.entering(
					"CalendarValidatorTask", "validateRecur" //$NON-NLS-1$
							+ "(Recur recur=" + recur + ")", "start"); //$NON-NLS-1$ //$NON-NLS-2$

		// the until date and time must be after the event's start date and time
		DateType until = recur.getUntil();
		String msg;
		if (until != null) {
			// A Recur is expected to sit directly inside a Vevent with a start date, or this cast
			// throws.
			DateType start = ((Vevent) recur.eContainer()).getDtstart();
			Calendar startDate = parseDateTime(start);
			Calendar endDate = parseDateTime(until);

			// A start equal to the until value is accepted. Only a strictly later start is an
			// error.
			if (startDate.after(endDate)) {
				String message = LogUtil.getFormattedMessage("until_before_startdate", //$NON-NLS-1$
						new Object[] { until.getValue(), start.getValue() });
				context.addValidationErrorToListener(listener, resource,
						message, Diagnostic.Kind.ERROR,
						((CalendarResourceImpl) resource)
								.getLineNumber(recur));
			}
		}

		// count must be greater than zero
		BigInteger count = recur.getCount();
		// Zero and negative counts are rejected. A missing count is not checked.
		if (count != null && count.intValue() <= 0) {
			msg = LogUtil.getFormattedMessage("invalid_count", // $NON-NLS
					new Object[] { count });
			context.addValidationErrorToListener(listener, resource, msg,
					Diagnostic.Kind.ERROR,
					((CalendarResourceImpl) resource).getLineNumber(recur));
		}

		// interval must be grater than zero
		BigInteger interval = recur.getInterval();
		if (interval != null && interval.intValue() <= 0) {
			msg = LogUtil.getFormattedMessage(
					"invalid_interval", new Object[] { interval }); //$NON-NLS-1$
			context.addValidationErrorToListener(listener, resource, msg,
					Diagnostic.Kind.ERROR, ((CalendarResourceImpl) resource).getLineNumber(recur));
		}

		// bymonth must be between 1 and 12
		String bymonth = recur.getBymonth();
		if (bymonth != null) {
			String[] months = bymonth.split(","); //$NON-NLS-1$
			for (int i = 0; i < months.length; i++) {
				int number = 0;
				try {
					number = Integer.parseInt(months[i]);
				} catch (NumberFormatException ignored) {

					logger.log(Level.FINER, "Recur recur=" + recur //$NON-NLS-1$
							+ " - exception ignored - exception: " + ignored //$NON-NLS-1$
							+ " - exception: " + ignored); //$NON-NLS-1$
				}
				// An entry that does not parse leaves number at 0, so it is reported as invalid
				// with the value 0. Each bad entry gives its own error, e.g. "3,13,x" gives two.
				if (number < 1 || number > 12) {
					msg = LogUtil
							.getFormattedMessage(
									"invalid_bymonth", new Object[] { new Integer(number) }); //$NON-NLS-1$
					context.addValidationErrorToListener(listener, resource,
							msg, Diagnostic.Kind.ERROR, ((CalendarResourceImpl) resource).getLineNumber(recur));
				}
			}
		}

		// bymonthday must be between 1 and 31 or -1
		String bymonthday = recur.getBymonthday();
		if (bymonthday != null) {
			String[] monthdays = bymonthday.split(","); //$NON-NLS-1$
			for (int i = 0; i < monthdays.length; i++) {
				int number = 0;
				try {
					number = Integer.parseInt(monthdays[i]);
				} catch (NumberFormatException ignored) {
					logger.log(Level.FINER, "Recur recur=" + recur //$NON-NLS-1$
							+ " - exception ignored - exception: " + ignored //$NON-NLS-1$
							+ " - exception: " + ignored); //$NON-NLS-1$
				}
				// The accepted values are -1 and 1 to 31. For example, "1,15,-1" passes, and "0"
				// or "-2" is rejected.
				if (number < -1 || number == 0 || number > 31) {
					msg = LogUtil
							.getFormattedMessage(
									"invalid_bymonthday", new Object[] { new Integer(number) }); //$NON-NLS-1$
					context
							.addValidationErrorToListener(listener, resource,
									msg, Diagnostic.Kind.ERROR, ((CalendarResourceImpl) resource).getLineNumber(recur));
				}

			}
		}

		// byday entries must be a weekday, optionally preceded by a number
		String byday = recur.getByday();
		if (byday != null) {
			String[] bydays = byday.split(","); //$NON-NLS-1$
			for (int i = 0; i < bydays.length; i++) {

				// Must end with a weekday, SU, MO, TU, WE, TH, FR, SA
				String day = bydays[i].trim();

				// Entries are trimmed before the check, so "MO, TU" is accepted. The two-letter
				// code must end the entry, so "mo" or "MO1" is rejected.
				if (!(day.endsWith("MO") || day.endsWith("TU") //$NON-NLS-1$ //$NON-NLS-2$
						|| day.endsWith("WE") || day.endsWith("TH") //$NON-NLS-1$ //$NON-NLS-2$
						|| day.endsWith("FR") || day.endsWith("SA") //$NON-NLS-1$ //$NON-NLS-2$
						|| day.endsWith("SU"))) { //$NON-NLS-1$
					msg = LogUtil.getFormattedMessage("invalid_byday", new Object[] { day }); //$NON-NLS-1$
					context.addValidationErrorToListener(listener, resource,
							msg, Diagnostic.Kind.ERROR,
							((CalendarResourceImpl) resource)
									.getLineNumber(recur));
				}

				else if (day.length() > 2) {
					// A prefix is whatever comes before the two-letter code, e.g. "-1" in "-1FR"
					// or "2" in "2MO". It must be -1 or 1 to 5, so "6TU" is rejected. A prefix
					// that does not parse, as in "xMO", counts as 0 and is rejected too.
					String str_number = day.substring(0, day.length() - 2);

					// if if starts with a number. It can only be 1-5. -1 can be used. 
					int number = 0;
					try {
						number = Integer.parseInt(str_number);
					} catch (NumberFormatException ignored) {
						logger.log(Level.FINER, "Recur recur=" + recur //$NON-NLS-1$
								+ " - exception ignored - exception: " + ignored //$NON-NLS-1$
								+ " - exception: " + ignored); //$NON-NLS-1$
					}
					if (number < -1 || number == 0 || number > 5) {
						msg = LogUtil
								.getFormattedMessage(
										"invalid_byday", new Object[] { str_number }); //$NON-NLS-1$
						context.addValidationErrorToListener(listener,
								resource, msg, Diagnostic.Kind.ERROR,
								((CalendarResourceImpl) resource)
										.getLineNumber(recur));
					}
				}

			}

		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting("CalendarValidatorTask", "validateRecur" //$NON-NLS-1$
					+ "(Recur recur=" + recur + ")", "end"); //$NON-NLS-1$ //$NON-NLS-2$

	}

	/*
	 * validate the given event
	 */
	public void validateVevent(Vevent event) {
		if (logger.isLoggable(Level.FINER))
			logger.entering("CalendarValidatorTask", "validateVevent" //$NON-NLS-1$
					+ "(Vevent vevent=" + event + ")", "start"); //$NON-NLS-1$ //$NON-NLS-2$
		// DTEND must be after DTSTART
		DateType dtstart = event.getDtstart();
		Calendar startDate = parseDateTime(dtstart);
		DateType dtend = event.getDtend();
		String message;
		if (dtend != null) {
			Calendar endDate = parseDateTime(dtend);

			// Equal start and end are accepted. The end is optional, but the start is always
			// parsed, so it must be present.
			if (startDate.after(endDate)) {
				message = LogUtil.getFormattedMessage("enddate_before_startdate", //$NON-NLS-1$
						new Object[] { dtend.getValue(), dtstart.getValue() });
				context.addValidationErrorToListener(listener, resource,
						message, Diagnostic.Kind.ERROR,
						((CalendarResourceImpl) resource)
								.getLineNumber(event));
			}
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting("CalendarValidatorTask", "validateVevent" //$NON-NLS-1$
					+ "(Vevent vevent=" + event + ")", "end"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/*
	 * this method validates a Vcalendar and the references contained in it
	 */
	public void validateVcalendar(Vcalendar data) {
		if (logger.isLoggable(Level.FINER))
			logger.entering(
					"CalendarValidatorTask", "validateVcalendar" //$NON-NLS-1$
							+ "(Vcalendar vcalendar=" + data + ")", "start"); //$NON-NLS-1$ //$NON-NLS-2$
		String msg;
		// Do we have  vevent or vincludes
		List vevents = data.getVevent();
		List vincludes = data.getVinclude();
		// A calendar needs at least one event or include. Either alone is enough.
		if ((vevents.isEmpty() && vincludes.isEmpty())) {
			// include something
			msg = LogUtil.getFormattedMessage("vevent_or_vexclude_needed", new Object[] {}); //$NON-NLS-1$
			context.addValidationErrorToListener(listener, resource, msg,
					Diagnostic.Kind.ERROR, ((CalendarResourceImpl) resource)
							.getLineNumber(data));
		}

		// validate the references
		validateRefererences(data);

		if (logger.isLoggable(Level.FINER))
			logger.exiting(
					"CalendarValidatorTask", "validateVcalendar" //$NON-NLS-1$
							+ "(Vcalendar vcalendar=" + data + ")", "end"); //$NON-NLS-1$ //$NON-NLS-2$

	}

	/**
	 *  This method validates the references in imports and includes
	 */
	protected void validateRefererences(Vcalendar vRoot) {
		if (logger.isLoggable(Level.FINER))
			logger.entering(
					"CalendarValidatorTask", "validateRefererences" //$NON-NLS-1$
							+ "(Vcalendar vcalendar=" + vRoot + ")", "start"); //$NON-NLS-1$ //$NON-NLS-2$

		// One visited set is shared by every top-level import, so a file reachable through several
		// imports is loaded and reported once.
		Set<String> scannedRefs = new HashSet<String>();

		ICalendar icalitem = (ICalendar) vRoot.eContainer();
		String rootResourceRef = Utils.formatReference(icalitem
				.getTargetNamespace(), icalitem.getName());
		// The root is seeded as visited. The circular check in recursiveValidateRefs comes first,
		// so a reference back to the root is still reported rather than skipped.
		scannedRefs.add(rootResourceRef);

		Set<String> imports = Utils.getAllReferences(vRoot);
		for (String ref : imports) {
			// Each top-level import starts its own walk and passes the same reference as both
			// rootReference and currentReference.
			recursiveValidateRefs(vRoot, rootResourceRef, ref, this.context
					.getResourceSet(), scannedRefs, this.calFile, vRoot, ref);
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(
					"CalendarValidatorTask", "validateRefererences" //$NON-NLS-1$
							+ "(Vcalendar vcalendar=" + vRoot + ")", "end"); //$NON-NLS-1$ //$NON-NLS-2$

	}

	/**
	 * Validate the calendar reference.
	 * 
	 * Note: A reference back to the root calendar is reported as an error.
	 * 
	 * @param rootVcalendar
	 *            The Vcalendar for the target calendar resource.
	 * @param rootResourceRef
	 *            The resourceRef of the target calendar resource.
	 * @param rootReference
	 *            The reference to be validate
	 * @param resourceSet
	 *            The resourceSet used to resolve the file references
	 * @param scannedRefs
	 *            The set of resourceRef already scanned.
	 * @param parentFile
	 *            The current File being examined.
	 * @param parentVcalendar
	 *            The vcalendar of the current file
	 * @param currentReference
	 *            The current resourceRef being examined. This is a member of
	 *            the imports list in the parentVcalendar.
	 */
	protected void recursiveValidateRefs(Vcalendar rootVcalendar,
			String rootResourceRef, String rootReference,
			ResourceSet resourceSet, Set<String> scannedRefs, File parentFile,
			Vcalendar parentVcalendar, String currentReference) {
		if (logger.isLoggable(Level.FINER))
			logger.entering("CalendarValidatorTask", //$NON-NLS-1$
					"recursiveValidateRefs" + "(Vcalendar rootVcalendar=" //$NON-NLS-1$ //$NON-NLS-2$
							+ rootVcalendar + ", " + "String rootResourceRef=" //$NON-NLS-1$ //$NON-NLS-2$
							+ rootResourceRef + ", " + "String rootReference=" //$NON-NLS-1$ //$NON-NLS-2$
							+ rootReference + ", " + "ResourceSet resourceSet=" //$NON-NLS-1$ //$NON-NLS-2$
							+ resourceSet + ", " + "Set<String> scannedRefs=" //$NON-NLS-1$ //$NON-NLS-2$
							+ scannedRefs + ", " + "File parentFile=" //$NON-NLS-1$ //$NON-NLS-2$
							+ parentFile + ", " + "Vcalendar parentVcalendar=" //$NON-NLS-1$ //$NON-NLS-2$
							+ parentVcalendar + ", " + "String currentReference=" //$NON-NLS-1$ //$NON-NLS-2$
							+ currentReference + ")", "start"); //$NON-NLS-1$ //$NON-NLS-2$

		String msg;
		// Error if we reference the root  resource  (can filtered by caller
		// eg. we are processing a reference that equals the root
		if (rootResourceRef.equals(currentReference)) {
			msg = LogUtil.getFormattedMessage("circular_ref", new Object[] { //$NON-NLS-1$
					this.calFile, parentFile });
			context.addValidationErrorToListener(listener, this.resource, msg,
					Diagnostic.Kind.ERROR, ((CalendarResourceImpl) this.resource).getLineNumber(rootVcalendar));
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("CalendarValidatorTask", //$NON-NLS-1$
						"recursiveValidateRefs" //$NON-NLS-1$
								+ "(Vcalendar rootVcalendar=" + rootVcalendar //$NON-NLS-1$
								+ ", " + "String rootResourceRef=" + rootResourceRef //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "String rootReference=" + rootReference //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "ResourceSet resourceSet=" + resourceSet //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "Set<String> scannedRefs=" + scannedRefs //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "File parentFile=" + parentFile //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "Vcalendar parentVcalendar=" //$NON-NLS-1$
								+ parentVcalendar + ", " //$NON-NLS-1$
								+ "String currentReference=" + currentReference //$NON-NLS-1$ 
								+ ")", "end");   //$NON-NLS-1$ //$NON-NLS-2$
			}
			return;
		}

		// never process an already visited resource
		if (scannedRefs.contains(currentReference)) {
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("CalendarValidatorTask", //$NON-NLS-1$
						"recursiveValidateRefs" //$NON-NLS-1$
								+ "(Vcalendar rootVcalendar=" + rootVcalendar //$NON-NLS-1$
								+ ", " + "String rootResourceRef=" + rootResourceRef //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "String rootReference=" + rootReference //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "ResourceSet resourceSet=" + resourceSet //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "Set<String> scannedRefs=" + scannedRefs //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "File parentFile=" + parentFile //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "Vcalendar parentVcalendar=" //$NON-NLS-1$
								+ parentVcalendar + ", " //$NON-NLS-1$
								+ "String currentReference=" + currentReference //$NON-NLS-1$ 
								+ ")", "end");   //$NON-NLS-1$ //$NON-NLS-2$
			}
			return;
		}
		// not already visited. mark visited
		scannedRefs.add(currentReference);

		// find the file for the reference
		File currentFile = Utils.getFileFromReference(currentReference,
				resourceSet);
		// All errors go to the root resource, at the root Vcalendar's line, because referenced
		// files are separate resources. The error names the file that holds the bad reference.
		if (currentFile == null) {
			msg = LogUtil.getFormattedMessage("missing_ref", //$NON-NLS-1$
					new Object[] { parentFile, currentReference });
			context.addValidationErrorToListener(listener, this.resource, msg,
					Diagnostic.Kind.ERROR, ((CalendarResourceImpl) this.resource).getLineNumber(rootVcalendar));
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("CalendarValidatorTask", //$NON-NLS-1$
						"recursiveValidateRefs" //$NON-NLS-1$
								+ "(Vcalendar rootVcalendar=" + rootVcalendar //$NON-NLS-1$
								+ ", " + "String rootResourceRef=" + rootResourceRef //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "String rootReference=" + rootReference //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "ResourceSet resourceSet=" + resourceSet //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "Set<String> scannedRefs=" + scannedRefs //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "File parentFile=" + parentFile //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "Vcalendar parentVcalendar=" //$NON-NLS-1$
								+ parentVcalendar + ", " //$NON-NLS-1$
								+ "String currentReference=" + currentReference //$NON-NLS-1$ 
								+ ")", "end");   //$NON-NLS-1$ //$NON-NLS-2$
			}
			return;
		}

		// load the resource corresponding to the reference
		Resource resource = Utils.loadModel(currentFile, resourceSet);
		if (resource == null) {
			msg = LogUtil.getFormattedMessage("missing_ref", //$NON-NLS-1$
					new Object[] { parentFile, currentReference });
			context.addValidationErrorToListener(listener, this.resource, msg,
					Diagnostic.Kind.ERROR, ((CalendarResourceImpl) this.resource).getLineNumber(rootVcalendar));
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("CalendarValidatorTask", //$NON-NLS-1$
						"recursiveValidateRefs" //$NON-NLS-1$
								+ "(Vcalendar rootVcalendar=" + rootVcalendar //$NON-NLS-1$
								+ ", " + "String rootResourceRef=" + rootResourceRef //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "String rootReference=" + rootReference //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "ResourceSet resourceSet=" + resourceSet //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "Set<String> scannedRefs=" + scannedRefs //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "File parentFile=" + parentFile //$NON-NLS-1$ //$NON-NLS-2$
								+ ", " + "Vcalendar parentVcalendar=" //$NON-NLS-1$
								+ parentVcalendar + ", " //$NON-NLS-1$
								+ "String currentReference=" + currentReference //$NON-NLS-1$ 
								+ ")", "end");   //$NON-NLS-1$ //$NON-NLS-2$
			}
			return;
		}

		// get the vcalendar buried in the resource
		DocumentRoot docRoot = (DocumentRoot) resource.getContents().get(0);
		Vcalendar currentVcalendar = docRoot.getICalendar().getVcalendar();

		// finally get the references from the CURRENT referenced Vcalendar
		// and recursively validate each
		Set<String> imports = Utils.getAllReferences(currentVcalendar);
		// The parent becomes currentFile, so errors found deeper name the file that holds the
		// reference.
		for (String ref : imports) {
			recursiveValidateRefs(rootVcalendar, rootResourceRef, rootReference,
					resourceSet, scannedRefs, currentFile, currentVcalendar,
					ref);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("CalendarValidatorTask", //$NON-NLS-1$
					"recursiveValidateRefs" //$NON-NLS-1$
							+ "(Vcalendar rootVcalendar=" + rootVcalendar //$NON-NLS-1$
							+ ", " + "String rootResourceRef=" + rootResourceRef //$NON-NLS-1$ //$NON-NLS-2$
							+ ", " + "String rootReference=" + rootReference //$NON-NLS-1$ //$NON-NLS-2$
							+ ", " + "ResourceSet resourceSet=" + resourceSet //$NON-NLS-1$ //$NON-NLS-2$
							+ ", " + "Set<String> scannedRefs=" + scannedRefs //$NON-NLS-1$ //$NON-NLS-2$
							+ ", " + "File parentFile=" + parentFile //$NON-NLS-1$ //$NON-NLS-2$
							+ ", " + "Vcalendar parentVcalendar=" //$NON-NLS-1$
							+ parentVcalendar + ", " //$NON-NLS-1$
							+ "String currentReference=" + currentReference //$NON-NLS-1$ 
							+ ")", "end");   //$NON-NLS-1$ //$NON-NLS-2$
		}

	}// end recursiveValidateRefs

	/*
	 * String representing the date in the format yyyy-mm-dd or yyyymmdd date-time: yyyy-mm-dd-Thh:mm:ss or yyyymmdd (followed by)T(hhmmss) or yyyymmddThhmmss
	 * 
	 * we apply very little format checking here.
	 * 
	 */
	private Calendar parseDateTime(DateType dateTime) {

		if (logger.isLoggable(Level.FINER))
			logger.entering("CalendarValidatorTask", "parseDateTime" //$NON-NLS-1$
					+ "(DateType dateTime=" + dateTime + ")", "start"); //$NON-NLS-1$ //$NON-NLS-2$

		// Anything after "T" is the time. Without "T" the result is midnight of the date. A value
		// that does not match either layout throws NumberFormatException or
		// StringIndexOutOfBoundsException to the caller.
		String[] parts = dateTime.getValue().split("T"); //$NON-NLS-1$

		int year, month, day;
		String[] ymd = parts[0].split("-"); //$NON-NLS-1$
		if (ymd.length == 3) {
			// yyyy-mm-dd case
			year = Integer.parseInt(ymd[0]); // String representing year
			// GregorianCalendar months count from 0, so "2008-03-15" gives year 2008, month 2, day
			// 15.
			month = Integer.parseInt(ymd[1]) - 1; // String representing month
			// must be between 0 and 11
			day = Integer.parseInt(ymd[2]); // String representing day
		} else {
			// yyyymmdd case
			year = Integer.parseInt(parts[0].substring(0, 4));
			// Compact form, e.g. "20080315" gives 2008, month 2, day 15. At least eight characters
			// are required.
			month = Integer.parseInt(parts[0].substring(4, 6)) - 1;
			day = Integer.parseInt(parts[0].substring(6, 8));
		}

		// Calendar for only a date
		if (parts.length == 1) {
			GregorianCalendar cal = new GregorianCalendar(year, month, day);
			if (logger.isLoggable(Level.FINER))
				logger.exiting("CalendarValidatorTask", "parseDateTime" //$NON-NLS-1$
						+ "(DateType dateTime=" + dateTime + ")", "end - return value=" + cal); //$NON-NLS-1$ //$NON-NLS-2$
			return cal;
		}

		int hours, minutes, seconds;
		String[] hms = parts[1].split(":"); //$NON-NLS-1$
		// For example, "09:30:00" gives 9, 30, 0.
		if (hms.length >= 3) {
			// hh:mm:ss case
			hours = Integer.parseInt(hms[0]); // String representing hours
			minutes = Integer.parseInt(hms[1]); // String representing minutes
			// Only the first two characters of the seconds are used, so a suffix such as the "Z"
			// in "00Z" is ignored.
			seconds = Integer.parseInt(hms[2].substring(0, 2)); // String
			// representing
			// seconds
		} else {
			// hhmmss case
			hours = Integer.parseInt(parts[1].substring(0, 2));
			// Compact form, e.g. "093000" gives 9, 30, 0. At least six characters are required,
			// and anything after them is ignored.
			minutes = Integer.parseInt(parts[1].substring(2, 4));
			seconds = Integer.parseInt(parts[1].substring(4, 6));
		}

		// No time zone is read from the value. Both sides of each comparison are built the same
		// way, in the default zone.
		GregorianCalendar cal = new GregorianCalendar(year,month,day, hours,minutes,seconds);

		if (logger.isLoggable(Level.FINER))
			logger.exiting("CalendarValidatorTask", "parseDateTime" //$NON-NLS-1$
					+ "(DateType dateTime=" + dateTime + ")", "return value=" + cal + " - return value=" + cal); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return cal;

	}

}
