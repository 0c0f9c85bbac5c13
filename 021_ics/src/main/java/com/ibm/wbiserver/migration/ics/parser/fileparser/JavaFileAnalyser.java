/*
 * Reads one Java source file named by a visitor, parses it into a JDT compilation unit and lets
 * the visitor walk it. The caller then reads the findings from the visitor's getResult. Every
 * caller shares INSTANCE.
 */
package com.ibm.wbiserver.migration.ics.parser.fileparser;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;

/**
 * Parses a visitor's Java file and runs the visitor over it. A file that is not there leaves the
 * visitor with nothing found.
 */
public class JavaFileAnalyser {
  public static final JavaFileAnalyser INSTANCE = new JavaFileAnalyser();

  private JavaFileAnalyser() {
  }

  public void analyse(JavaFileVisitor visitor) throws MigrationException {
    File file = new File(visitor.getFileURI().toFileString());
    // A missing path or a directory returns without visiting, so the visitor keeps its initial
    // result.
    if (!file.isFile()) {
      return;
    }
    String source;
    try {
      // The file is decoded as UTF-8, whatever the platform default is.
      source = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new MigrationException("reposMigrator.unexpected_exception", e.getLocalizedMessage(), e);
    }
    // Parsed at the JLS3 level as a whole compilation unit; binding resolution is not requested.
    ASTParser parser = ASTParser.newParser(AST.JLS3);
    parser.setKind(ASTParser.K_COMPILATION_UNIT);
    parser.setSource(source.toCharArray());
    CompilationUnit cu = (CompilationUnit) parser.createAST(null);
    // accept calls the visitor's visit methods for each node, depth first.
    cu.accept(visitor);
  }
}
