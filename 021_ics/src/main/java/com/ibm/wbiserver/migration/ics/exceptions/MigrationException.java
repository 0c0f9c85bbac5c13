/*
 * A checked migration exception whose message doubles as a lookup key. getLocalizedMessage hands
 * that key and any attached parameters to NLSUtil.getString to produce the final text.
 */
package com.ibm.wbiserver.migration.ics.exceptions;

import com.ibm.wbiserver.migration.ics.utils.NLSUtil;

import java.io.Serializable;

public class MigrationException extends Exception {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
	
	private static final long serialVersionUID = 8361493371393654498L;

    /**
     * The field stays null unless a constructor supplies parameters. A single parameter is wrapped
     * in a one-element array, and an array argument is stored as given.
     */
    private Serializable[] parameters = null;
    
	public MigrationException() {
		parameters = null;
	}

	public MigrationException(java.lang.Throwable cause) {
		super(cause);
	}

	public MigrationException(java.lang.String message) {
		super(message);
	}
	
	public MigrationException(java.lang.String message, java.lang.Throwable cause) {
        super(message, cause);
    }

	public MigrationException(java.lang.String message, java.io.Serializable param) {
        super(message);
        parameters = new Serializable[1];
        parameters[0] = param;
    }

	public MigrationException(java.lang.String message, java.io.Serializable param, java.lang.Throwable cause) {
        super(message, cause);
        parameters = new Serializable[1];
        parameters[0] = param;
    }
	
	public MigrationException(java.lang.String message, java.io.Serializable[] params) {
        super(message);
        parameters = params;
    }

	public MigrationException(java.lang.String message, java.io.Serializable[] params, java.lang.Throwable cause) {
        super(message, cause);
        parameters = params;
    }
	
	/**
	 * The localized text is built from getMessage(), the raw key, rather than from any text
	 * already formatted.
	 */
	public String getLocalizedMessage() {
        return NLSUtil.getString(getMessage(), parameters);
    }
	
	public Serializable[] getParameters() {
		return parameters;
	}

}
