package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.StringWriter;

import org.eclipse.emf.common.util.URI;

/**
 * Base class responsible for generating migrated content and writing it to a
 * file.
 */
public abstract class GeneratorThrows
{

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * True if event sequencing should be enabled. This option is false by
   * default.
   */
  protected boolean eventSeqEnabled = false;

  /**
   * Create an instance of a Generator.
   */
  public GeneratorThrows()
  {
	  // Read once at construction, so later changes to Parameters do not affect an existing
	  // generator.
	  eventSeqEnabled = Parameters.INSTANCE.isEventSequencing();
  }

  /**
   * Generate the content of the file without writing to file.
   * 
   * @param result
   *            the validated translation result.
   * @return the content of the generated file.
   */
  public abstract String generate(Object result) throws MigrationException;

  /**
   * Generate the content of the file and write it to a file.
   * 
   * @param result
   *            the validated translation result.
   * @param targetFile
   *            the target file path <code>URI</code> for the generated
   *            content.
   * @throws Exception if the content cannot be generated or saved.
   */
  public void writeToFile(Object result, URI targetFile) throws Exception
  {
    // A MigrationException from generate propagates before save is called, so no file is written
    // for that call.
    String fileContent = generate(result);
    StringWriter.save(fileContent, targetFile);
  }

}
