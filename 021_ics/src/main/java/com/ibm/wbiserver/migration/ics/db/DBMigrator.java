package com.ibm.wbiserver.migration.ics.db;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.db.templates.DBConnectionJythonJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.JythonBuffer;

import org.eclipse.emf.common.util.URI;

/**
 * This class generates the Jython output for a translated DBConnection
 * model object.
 */
public class DBMigrator extends Migrator {

  public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006."; //$NON-NLS-1$

  /**
   * The one and only instance of this class
   */
  public static final DBMigrator INSTANCE = new DBMigrator();

  /**
   * Constructor
   */
  private DBMigrator() {
  }

  /** 
   * @see com.ibm.wbiserver.migration.ics.Migrator#createTranslator()
   */
  @Override
  public Translator createTranslator() throws MigrationException {
    // Each call gets its own translator instance.
    return new DBTranslator();
  }

  /**
   * Generates an Jython script from a specified DBConnection object.
   * 
   * @see com.ibm.wbiserver.migration.ics.Migrator#generate(Object, URI)
   */
  @Override
  public void generate(Object result, URI targetDirectoryURI) throws MigrationException {
    // The script is appended to the shared JythonBuffer, not written under targetDirectoryURI,
    // which this method never reads. Output order follows call order.
    DBConnectionJythonJET jythonJet = new DBConnectionJythonJET();
    JythonBuffer.INSTANCE.addCode(jythonJet.generate(result));    
  }
}
