/*
 * Holds the English texts that the migration generates into its output, such as step labels,
 * comments and the command-line help, as a base ListResourceBundle. The class name has no locale
 * suffix, so ResourceBundle.getBundle falls back to this class when no more specific variant
 * exists. getContents exposes the single static table that ListResourceBundle loads into its
 * lookup map on first use.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

public class ICSMigrationPIINonMessages extends ListResourceBundle {

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array directly. It is read once, on the first key lookup.
		return resources;
	}
	    
	/**
	 * Each row pairs a lookup key with its text. Texts with placeholders follow MessageFormat
	 * rules: ''{0}'' prints the value inside single quotes, and \"{0}\" puts literal double quotes
	 * around it. The help entry is a single string joined from constants by the compiler. Its \n
	 * and \t escapes produce the line and column layout of the usage text printed by the
	 * reposMigrate command.
	 */
	private static final Object[][] resources = {
			  {"cwt.comment.reply.sync", //$NON-NLS-1$
			  "Only reply if the receive is Synchronous" }
			 ,{"cwt.step.choice", //$NON-NLS-1$
			   "Choice"} 
			 ,{"cwt.step.empty.action", //$NON-NLS-1$
			   "Empty Action" } 
			 ,{"cwt.step.fault.message", //$NON-NLS-1$
			   "A fault occurred in the activity named ''{0}'' (display name: ''{1}'')" } 
			 ,{"cwt.step.init", //$NON-NLS-1$
			   "Initialization Code" } 
			 ,{"cwt.step.otherwise", //$NON-NLS-1$
			   "Otherwise Code" } 
			 ,{"cwt.step.otherwise.flow", //$NON-NLS-1$
			   "Otherwise" } 
			 ,{"cwt.step.parallel.activities", //$NON-NLS-1$
			   "Parallel Activities" } 
			 ,{"cwt.step.probe", //$NON-NLS-1$
			   "BO Probe Action" } 
			 ,{"cwt.step.receive.choice", //$NON-NLS-1$
			   "Receive Choice" } 
			 ,{"cwt.step.reply", //$NON-NLS-1$
			   "Reply" } 
			 ,{"cwt.step.sequence", //$NON-NLS-1$
			   "Sequence" } 
			 ,{"cwt.step.set.log.level", //$NON-NLS-1$
			   "To activate the tracing in the following section of code for the {0} data object, include CxCommon=fine in the IBM Process Server \"Logging and Tracing\"" } 
			 ,{"cwt.step.snippet", //$NON-NLS-1$
			   "Snippet" } 
			 ,{"cwt.step.success", //$NON-NLS-1$
			   "Success"} 
			 ,{"cwt.step.throw", //$NON-NLS-1$
			   "Throw" } 
			 ,{ "reposMigrate.help", //$NON-NLS-1$
			   "Usage: reposMigrate [-options] [-cf connectorconfigfile] <input repository> <module output directory>\n" + //$NON-NLS-1$
			   "\n" + //$NON-NLS-1$
			   "where:\n" + //$NON-NLS-1$
			   "\n" + //$NON-NLS-1$
			   "\t[-cf connectorconfigfile]\n" + //$NON-NLS-1$
			   "\t\tSpecifies the connectors config file\n" + //$NON-NLS-1$
			   "\t<input repository>\n" + //$NON-NLS-1$
			   "\t\tSpecifies the input jar file\n" + //$NON-NLS-1$
			   "\t<module output directory>\n" + //$NON-NLS-1$
			   "\t\tSpecifies the output file directory\n" + //$NON-NLS-1$
			   "\n" + //$NON-NLS-1$
			   "where options include:\n" + //$NON-NLS-1$
			   "\n" + //$NON-NLS-1$
			   "\t-lv\n" + //$NON-NLS-1$
			   "\t\tSets log level to verbose\n" + //$NON-NLS-1$
			   "\t-wi\n" + //$NON-NLS-1$
			   "\t\tIgnore Java conversion errors (only display warnings)\n" + //$NON-NLS-1$
			   "\t-fh\n" + //$NON-NLS-1$
			   "\t\tHalt migration at other failure\n" + //$NON-NLS-1$
			   "\t-mh\n" + //$NON-NLS-1$
			   "\t\tHalt migration at missing content\n" + //$NON-NLS-1$
			   "\t-es\n" + //$NON-NLS-1$
			   "\t\tEnable Event Sequencing on all generated artifacts\n" + //$NON-NLS-1$
			   "\t-td <template directory>\n" + //$NON-NLS-1$
			   "\t\tSpecifies the directory containing the custom template files\n" + //$NON-NLS-1$
			   "\t-ks\n" + //$NON-NLS-1$
			   "\t\tIf this connector connects to only one collaboration, merge the connector module and collaboration module\n" + //$NON-NLS-1$
			   "\t-sl\n" +  //$NON-NLS-1$
			   "\t\tSplit shared library. The migrated module JAR files will contain only the supporting artifacts used by the module's collaboration-connector group (for example, business object, map, and relationship artifacts) instead of containing all of the supporting artifacts.  " } //$NON-NLS-1$
			 ,{ "xmlutil.not.specified", //$NON-NLS-1$
			   "\"{0}\" not specified" }
	};
}
