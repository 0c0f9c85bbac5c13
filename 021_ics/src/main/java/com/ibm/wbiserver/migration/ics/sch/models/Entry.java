/*
 * Carries one schedule entry as plain properties, set one by one through the setters with no
 * checks between them; nothing here reads or writes the file itself.
 */
package com.ibm.wbiserver.migration.ics.sch.models;

import java.text.SimpleDateFormat;

/**
 * One entry of the repository's Schedule.xml: which component to start, stop or pause, from
 * when, and how often.
 */
public class Entry {
	/** The format of initialDate, as the repository writes it and the admin script parses it. */
	public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");

	/**
	 * A new entry is disabled until setEnabled(true) is called.
	 */
	private boolean enabled = false;
	private String action;
	private String componentName;
	private String componentType;
	/**
	 * Kept as the text read from the file rather than as a parsed date; parse it with
	 * DATE_FORMATTER when a Date is needed.
	 */
	private String initialDate;
	private String recurrenceType;
	/**
	 * Both recurrence numbers are 0 until they are set, and nothing here checks them against
	 * recurrenceType.
	 */
	private long recurrencePeriod;
	private long recurrenceWeeks;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public String getInitialDate() {
		return initialDate;
	}

	public void setInitialDate(String initialDate) {
		this.initialDate = initialDate;
	}

	public String getRecurrenceType() {
		return recurrenceType;
	}

	public void setRecurrenceType(String recurrenceType) {
		this.recurrenceType = recurrenceType;
	}

	public long getRecurrencePeriod() {
		return recurrencePeriod;
	}

	public void setRecurrencePeriod(long recurrencePeriod) {
		this.recurrencePeriod = recurrencePeriod;
	}

	public long getRecurrenceWeeks() {
		return recurrenceWeeks;
	}

	public void setRecurrenceWeeks(long recurrenceWeeks) {
		this.recurrenceWeeks = recurrenceWeeks;
	}
}
