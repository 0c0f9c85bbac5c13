/*
 * Builds Java source that makes a snippet the condition of an empty if statement in tempMethod_ of
 * class TempClass_. Both names carry the same id suffix, and the class has a no-argument
 * constructor. create fixes the line separator for one instance through the shared static nl, and
 * generate fills the fixed text pieces from a three-element list.
 */
package com.ibm.wbiserver.migration.ics.parser.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class ConditionLevelSnippetJET extends Generator {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";  
  protected static String nl;
  public static synchronized ConditionLevelSnippetJET create(String lineSeparator)
  {
    // Set only while the constructor runs, so that the NL initializer picks it up. synchronized
    // keeps two concurrent calls from seeing each other's separator.
    nl = lineSeparator;
    ConditionLevelSnippetJET result = new ConditionLevelSnippetJET();
    nl = null;
    return result;
  }

  /**
   * Field initializers run in textual order, so NL must stay above the TEXT fields that use it.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "public class TempClass_";
  protected final String TEXT_2 = NL + "{" + NL + "\tpublic TempClass_";
  protected final String TEXT_3 = "()" + NL + "\t{" + NL + "\t\tsuper();" + NL + "\t}" + NL + "\t" + NL + "\tpublic void tempMethod_";
  protected final String TEXT_4 = "()" + NL + "\t{" + NL + "\t\tif (";
  protected final String TEXT_5 = ")" + NL + "\t\t{" + NL + "\t\t\t// Intentionally empty" + NL + "\t\t}" + NL + "\t}" + NL + "}";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();

ArrayList args = (ArrayList)argument;
// With uid "5", an empty delimiter and code "a > b", the output contains "public void
// tempMethod_5()" and "if (a > b)".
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
    stringBuffer.append(delimiter);
    stringBuffer.append( code );
    stringBuffer.append(delimiter);
    stringBuffer.append(TEXT_5);
    return stringBuffer.toString();
  }
}
