/*
 * Plugs schedule migration into the Migrator framework through the single INSTANCE:
 * createTranslator supplies a fresh ScheduleTranslator, and generate renders the translated
 * entries as Jython calls and appends them to the shared JythonBuffer.
 */
package com.ibm.wbiserver.migration.ics.sch;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.sch.templates.EntryJythonJET;
import com.ibm.wbiserver.migration.ics.utils.JythonBuffer;

import org.eclipse.emf.common.util.URI;

public class ScheduleMigrator extends Migrator {

	public static final String COPYRIGHT = "(C) Copyright Example Systems 2004, 2006.";

	// singleton
	public static final ScheduleMigrator INSTANCE = new ScheduleMigrator();
	private ScheduleMigrator() {
		super();
	}
	
	// return translator
	public Translator createTranslator( ) throws MigrationException {
		return new ScheduleTranslator();
	}
	
	// generate source into JythonBuffer
	public void generate(Object o,URI targetDirectoryURI) throws MigrationException {
		EntryJythonJET jet = new EntryJythonJET();
		JythonBuffer.INSTANCE.addCode(jet.generate( o ));
	}

}
