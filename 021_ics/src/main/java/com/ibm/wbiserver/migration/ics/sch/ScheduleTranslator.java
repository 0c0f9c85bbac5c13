/*
 * Turns a parsed Schedule.xml DOM, held in the inherited doc field, into an ArrayList of Entry
 * objects, one per entry element in document order. translate walks the entry elements and hands
 * each one to readEntry. readEntry pulls the status, action, component, initial date and
 * recurrence children and checks each against the fixed value sets built in the static blocks. The
 * first invalid value throws IllegalArgumentException, so one bad entry aborts the whole
 * translation and no partial list is returned.
 */
package com.ibm.wbiserver.migration.ics.sch;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.sch.models.Entry;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ScheduleTranslator extends Translator {

	public static final String COPYRIGHT = "(C) Copyright Example Systems 2004, 2006.";

	private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss.SSSz");

	// namespace used in Schedule.xml
	private static final String COMPONENT_SCHEMA_NS = "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas";

	// tags used in Schedule.xml
	private static final String ACTION_TAG_NAME = "action";

	private static final String COMPONENT_TAG_NAME = "component";

	private static final String CONFIGURATION_TAG_NAME = "configuration";

	private static final String ENTRY_TAG_NAME = "entry";

	private static final String INITIAL_DATE_TAG_NAME = "initialDate";

	private static final String NAME_TAG_NAME = "name";

	private static final String NWEEKS_TAG_NAME = "nWeeks";

	private static final String PERIOD_TAG_NAME = "period";

	private static final String RECURRENCE_TAG_NAME = "recurrence";

	private static final String STATUS_TAG_NAME = "status";

	private static final String TYPE_TAG_NAME = "type";

	// static value used in Schedule.xml
	private static final String COLLABORATION = "Collaboration";

	private static final String CONNECTOR = "Connector";

	private static final String ENABLED = "enabled";

	private static final String PAUSE = "pause";

	private static final String START = "start";

	private static final String STOP = "stop";

	private static final String MINUTES = "minutes";

	private static final String HOURS = "hours";

	private static final String DAYS = "days";

	private static final String WEEKS = "weeks";

	private static final String MONTHS = "months";

	private static final String YEARS = "years";

	private static final String MONDAY = "Monday";

	private static final String TUESDAY = "Tuesday";

	private static final String WEDNESDAY = "Wednesday";

	private static final String THURSDAY = "Thursday";

	private static final String FRIDAY = "Friday";

	private static final String SATURDAY = "Saturday";

	private static final String SUNDAY = "Sunday";

	private static final String LAST_DAY_OF_MONTH = "last_day_of_month";

	private static final String UNDEFINED = "undefined";

	// vaild value
	private static final HashSet validActions = new HashSet();

	/**
	 * Component types accepted; these are the same two strings EntryJythonJET tests to decide
	 * whether to look for merged components.
	 */
	private static final HashSet validComponentTypes = new HashSet();

	/**
	 * Recurrence types accepted: a time unit, a weekday name, last_day_of_month or undefined.
	 */
	private static final HashSet validTypes = new HashSet();

	static {
		validActions.add(START);
		validActions.add(STOP);
		validActions.add(PAUSE);
	}

	static {
		validComponentTypes.add(COLLABORATION);
		validComponentTypes.add(CONNECTOR);
	}

	static {
		validTypes.add(MINUTES);
		validTypes.add(HOURS);
		validTypes.add(DAYS);
		validTypes.add(WEEKS);
		validTypes.add(MONTHS);
		validTypes.add(YEARS);
		validTypes.add(MONDAY);
		validTypes.add(TUESDAY);
		validTypes.add(WEDNESDAY);
		validTypes.add(THURSDAY);
		validTypes.add(FRIDAY);
		validTypes.add(SATURDAY);
		validTypes.add(SUNDAY);
		validTypes.add(LAST_DAY_OF_MONTH);
		validTypes.add(UNDEFINED);
	}

	public Object translate() {
		ArrayList scheduleEntries = new ArrayList();

		NodeList elems = null;
		Element entryElem = null;

		// Obtain the list of entries in the Schedule document
		NodeList entries = doc.getElementsByTagNameNS(COMPONENT_SCHEMA_NS,
				ENTRY_TAG_NAME);
		int length = entries.getLength();
		// Entries are translated in document order, and that order carries through to the
		// generated script.
		for (int i = 0; i < length; i++) {
			entryElem = (Element) entries.item(i);
			scheduleEntries.add(readEntry(entryElem));
		}
		return scheduleEntries;
	}

	/**
	 * Builds one Entry from an entry element; fields are read and validated in a fixed order, so
	 * the exception names the first bad field found.
	 */
	private Entry readEntry(Element entryElem) {
		Entry entry = new Entry();

		NodeList nodes = null;
		String type = null;

		// Obtain the status of the schedule entry.
		Element configuration = XMLUtil.getFirst(entryElem, COMPONENT_SCHEMA_NS,
				CONFIGURATION_TAG_NAME);
		String status = XMLUtil.getAttribute(configuration, STATUS_TAG_NAME);
		// Only the exact status "enabled" enables the entry; any other value, including null,
		// gives false, because the constant is the receiver of equals.
		entry.setEnabled(ENABLED.equals(status));

		// Obtain the action for the entry.
		String action = XMLUtil.getText(XMLUtil.getFirst(entryElem,
				COMPONENT_SCHEMA_NS, ACTION_TAG_NAME));
		// Anything outside start, stop and pause, including null, throws here.
		if (validActions.contains(action)) {
			entry.setAction(action);
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal value for action: \"").append(action).append(
					"\"");
			throw new IllegalArgumentException(sb.toString());
		}

		// Obtain the component information for the schedule entry.
		Element componentElem = XMLUtil.getFirst(entryElem, COMPONENT_SCHEMA_NS,
				COMPONENT_TAG_NAME);
		// Get the name from the attribute
		String componentName = XMLUtil
				.getAttribute(componentElem, NAME_TAG_NAME);
		entry.setComponentName(componentName);
		// Get the type
		String componentType = XMLUtil.getText(XMLUtil.getFirst(componentElem,
				COMPONENT_SCHEMA_NS, TYPE_TAG_NAME));
		// The type text comes from the type child of component, while the name attribute above is
		// stored unchecked.
		if (validComponentTypes.contains(componentType)) {
			entry.setComponentType(componentType);
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal value for component type: \"").append(
					componentType).append("\"");
			throw new IllegalArgumentException(sb.toString());
		}

		// Get the initial date and memorize it.
		String initialDateStr = XMLUtil.getText(XMLUtil.getFirst(entryElem,
				COMPONENT_SCHEMA_NS, INITIAL_DATE_TAG_NAME));
		// The date is parsed only to validate it against Entry's format; the original text, not
		// the parsed value, is stored, so the generated script sees it unchanged.
		try {
			Entry.DATE_FORMATTER.parse(initialDateStr);
			entry.setInitialDate(initialDateStr);
		} catch (ParseException e) {
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal value for initialDate: \"").append(initialDateStr).append("\"");
			throw new IllegalArgumentException(sb.toString());
		}

		// Get the recurrence information for the entry.
		Element recurrenceElem = XMLUtil.getFirst(entryElem, COMPONENT_SCHEMA_NS,
				RECURRENCE_TAG_NAME);
		// Get the recurrence type and period and memorize them.
		type = XMLUtil.getText(XMLUtil.getFirst(recurrenceElem, COMPONENT_SCHEMA_NS,
				TYPE_TAG_NAME));
		if (validTypes.contains(type)) {
			entry.setRecurrenceType(type);
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal value for recurrence type: \"").append(type).append("\"");
			throw new IllegalArgumentException(sb.toString());
		}
		String periodStr = XMLUtil.getText(XMLUtil.getFirst(recurrenceElem,
				COMPONENT_SCHEMA_NS, PERIOD_TAG_NAME));
		long period = 0;
		// Long.valueOf rejects blank, space-padded or null text with NumberFormatException, which
		// is rethrown as IllegalArgumentException; for example "15" becomes 15.
		try {
			period = Long.valueOf(periodStr).longValue();
		} catch (NumberFormatException e) {
			StringBuffer sb = new StringBuffer();
			sb.append("Illegal value for recurrence period: \"").append(periodStr).append("\"");
			throw new IllegalArgumentException(sb.toString());
		}
		entry.setRecurrencePeriod(period);
		// Get any additional parameters.
		nodes = recurrenceElem.getElementsByTagNameNS(COMPONENT_SCHEMA_NS,
				"nWeeks");
		if(nodes.getLength() == 1){
			String nWeeksStr = XMLUtil.getText((Element)nodes.item(0));
			long nWeeks = 0;
			try {
				nWeeks = Long.valueOf(nWeeksStr).longValue();
			} catch (NumberFormatException e) {
				StringBuffer sb = new StringBuffer();
				sb.append("Illegal value for recurrence nWeeks: \"").append(nWeeksStr).append("\"");
				throw new IllegalArgumentException(sb.toString());
			}
			entry.setRecurrenceWeeks(nWeeks);
		}

		return entry;
	}

}
