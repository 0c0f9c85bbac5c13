/*
 * Builds Java source that places a snippet at class-body level inside a class named TempClass_
 * plus an id, followed by a no-argument constructor that calls super(). create fixes the line
 * separator for one instance through the shared static nl, and generate fills the fixed text
 * pieces with the id, delimiter and code.
 */
package com.ibm.wbiserver.migration.ics.parser.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class ClassLevelSnippetJET extends Generator {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";  
  protected static String nl;
  public static synchronized ClassLevelSnippetJET create(String lineSeparator)
  {
    // nl is read by the NL field initializer during the constructor and then reset; synchronized
    // keeps concurrent calls from mixing separators. Instances made with new use the system line
    // separator.
    nl = lineSeparator;
    ClassLevelSnippetJET result = new ClassLevelSnippetJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "public class TempClass_";
  protected final String TEXT_2 = NL + "{";
  protected final String TEXT_3 = NL;
  protected final String TEXT_4 = NL + NL + "\tpublic TempClass_";
  protected final String TEXT_5 = "()" + NL + "\t{" + NL + "\t\tsuper();" + NL + "\t}" + NL + "}";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();

// argument must be an ArrayList of three Strings: id, delimiter and code. A shorter list or a
// non-String element throws at runtime. The delimiter is written on both sides of the code.
ArrayList args = (ArrayList)argument;
String uid = (String)args.get(0);
String delimiter = (String)args.get(1);
String code = (String)args.get(2);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(uid);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(delimiter);
    stringBuffer.append( code);
    stringBuffer.append(delimiter);
    stringBuffer.append(TEXT_4);
    stringBuffer.append( uid);
    stringBuffer.append(TEXT_5);
    return stringBuffer.toString();
  }
}
