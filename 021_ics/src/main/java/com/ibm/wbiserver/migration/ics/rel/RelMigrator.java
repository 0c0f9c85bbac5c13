/*
 * Writes out each translated Relationship. Every time, a .rel file named after the relationship
 * goes into the target directory. Only for the first relationship seen under a given name is setup
 * code appended to JythonBuffer.INSTANCE, first for its database connection and then for the
 * relationship itself. RelManager.INSTANCE records which names have been migrated, and
 * createTranslator supplies a fresh RelTranslator on each call.
 */
package com.ibm.wbiserver.migration.ics.rel;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.db.models.DBConnection;
import com.ibm.wbiserver.migration.ics.db.templates.DBConnectionJythonJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.rel.models.Relationship;
import com.ibm.wbiserver.migration.ics.rel.templates.RelationshipJET;
import com.ibm.wbiserver.migration.ics.rel.templates.RelationshipJythonJET;
import com.ibm.wbiserver.migration.ics.utils.ICSDecrypter;
import com.ibm.wbiserver.migration.ics.utils.JythonBuffer;

import org.eclipse.emf.common.util.URI;

public class RelMigrator extends Migrator {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	public static final RelMigrator INSTANCE = new RelMigrator();
	
	private static final String EXTENSION = "rel";
	
	private RelMigrator(){
	}
	
	public Translator createTranslator() throws MigrationException{
		return new RelTranslator();
	}
	
	/**
	 * result must be a Relationship, such as the one RelTranslator.translate returns; a
	 * relationship named Customer is written as Customer.rel.
	 */
	public void generate(Object result, URI targetDirectoryURI) throws MigrationException{
		Relationship rel = (Relationship)result;

		// create relationship file
		RelationshipJET relJet = new RelationshipJET();
		relJet.writeToFile(rel, targetDirectoryURI.appendSegment(rel.getName()).appendFileExtension(EXTENSION));
	   
		// This lookup must come before addMigratedRel below; registering first would make every
		// call skip the setup code. A repeated name still rewrites its .rel file.
		if ( RelManager.INSTANCE.getMigratedRel(rel.getName()) == null ){	   
			// decrypt password
			String password = ICSDecrypter.decrypt(rel.getPassword(), rel.getKey());
			
			// create DB connection
			DBConnection dbConn = new DBConnection(rel.getJdbcUrl(), rel.getLogin(), password, new Integer(-1));
			// A pool named after the relationship is added before the connection code is
			// generated.
			dbConn.addPool(rel.getName(), new Integer(-1));
			DBConnectionJythonJET jythonJet = new DBConnectionJythonJET();			
			JythonBuffer.INSTANCE.addCode( jythonJet.generate(dbConn) );
			
			RelationshipJythonJET relJythonJet = new RelationshipJythonJET();
			JythonBuffer.INSTANCE.addCode( relJythonJet.generate(rel) );
		}
		
		RelManager.INSTANCE.addMigratedRel( rel );
		
	}
	
}
