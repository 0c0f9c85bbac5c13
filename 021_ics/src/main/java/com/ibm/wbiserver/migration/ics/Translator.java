package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import org.w3c.dom.Document;

/**
 * <p> 
 * Abstract translator that converts a source model to a destination model.
 * </p>
 */

public abstract class Translator {
	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
	
	/**
	 * Source document for translate(). It stays null until setDoc is called; Migrator.migrate sets
	 * it just before translating.
	 */
	protected Document doc = null;
	
	public Translator() {
	   super();
	   doc = null;
	}
	
	public abstract Object translate() throws MigrationException;
	
	protected Document getDoc() {
		return doc;
	}

	public void setDoc(Document doc) {
		this.doc = doc;
	}

}
