/*
 * Checks the database schema for the persistent lock manager component by passing that component's
 * name to the shared DatabaseValidation instance. The getters return the component and application
 * names that identify what is being validated.
 */
package com.ibm.wbiserver.sequencing.install;

import com.ibm.wbiserver.commondb.DatabaseValidation;
import com.ibm.wbiserver.commondb.DatabaseValidationHandler;
import com.ibm.wbiserver.sequencing.util.LogUtil;

import java.util.logging.Logger;

public class EsDBValidationHandler implements DatabaseValidationHandler {

	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";
	private static final String CLASSNAME = EsDBValidationHandler.class.getName();
	private final static Logger logger = LogUtil.initLogger( CLASSNAME );
	
	/**
	 * These are non-final instance fields visible to the whole package, so a change to them alters
	 * both the name validate checks and the names the getters return.
	 */
	String PERSISTENTLKMGR_COMP_NAME = "persistentlockmanager";
	String PERSISTENTLKMGR_APP_NAME = "persistentLkMgr"; 

	public boolean validate() {
		logger.entering(CLASSNAME, "validate");
		boolean result = DatabaseValidation.INSTANCE.checkSchema(this.PERSISTENTLKMGR_COMP_NAME);
		// The result is boxed so that the exit trace can log it.
		logger.exiting(CLASSNAME, "validate", new Boolean(result));
		return result;
	}

	public String getComponentName() {
		return this.PERSISTENTLKMGR_COMP_NAME;
	}

	public String getApplicationName() {
		return this.PERSISTENTLKMGR_APP_NAME;
	}
}
