package com.ibm.wbiserver.migration.ics.parser.fileparser;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.dom.ASTVisitor;

/**
 * A visitor over one Java file of the repository (the Java source of a collaboration template
 * or map), run by JavaFileAnalyser; getResult gives what it found.
 */
public abstract class JavaFileVisitor extends ASTVisitor {
  protected final URI fileURI;

  public JavaFileVisitor(URI fileURI) {
    this.fileURI = fileURI;
  }

  public URI getFileURI() {
    return fileURI;
  }

  public abstract Object getResult();
}
