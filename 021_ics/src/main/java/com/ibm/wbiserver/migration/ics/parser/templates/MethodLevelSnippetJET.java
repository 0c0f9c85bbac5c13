/*
 * Builds Java source that makes a snippet the body of tempMethod_ in class TempClass_. Both names
 * carry the same id suffix, and the method follows a no-argument constructor that calls super().
 * create fixes the line separator for one instance through the shared static nl, and generate
 * fills the fixed pieces from a list of id, delimiter and code.
 */
package com.ibm.wbiserver.migration.ics.parser.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class MethodLevelSnippetJET extends Generator {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";  
  protected static String nl;
  public static synchronized MethodLevelSnippetJET create(String lineSeparator)
  {
    // Set only while the constructor runs, because the NL initializer reads it; synchronized keeps
    // concurrent calls from mixing separators.
    nl = lineSeparator;
    MethodLevelSnippetJET result = new MethodLevelSnippetJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "public class TempClass_";
  protected final String TEXT_2 = NL + "{" + NL + "\tpublic TempClass_";
  protected final String TEXT_3 = "()" + NL + "\t{" + NL + "\t\tsuper();" + NL + "\t}" + NL + "\t" + NL + "\tpublic void tempMethod_";
  protected final String TEXT_4 = "()" + NL + "\t{";
  protected final String TEXT_5 = NL;
  protected final String TEXT_6 = NL + "\t}" + NL + "}";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();

// Index 0 is the id, 1 the delimiter written before and after the code, and 2 the code. The code
// starts on its own line after the method's opening brace.
ArrayList args = (ArrayList)argument;
String uid = (String)args.get(0);
String delimiter = (String)args.get(1);
String code = (String)args.get(2);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(uid);
    stringBuffer.append(TEXT_2);
    stringBuffer.append( uid );
    stringBuffer.append(TEXT_3);
    stringBuffer.append( uid );
    stringBuffer.append(TEXT_4);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(delimiter);
    stringBuffer.append( code );
    stringBuffer.append(delimiter);
    stringBuffer.append(TEXT_6);
    return stringBuffer.toString();
  }
}
