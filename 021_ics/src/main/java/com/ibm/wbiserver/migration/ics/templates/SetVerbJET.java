/*
 * Generates Java source for a mediation class that stamps one fixed verb on each business object
 * passing through it. The verb given to generate is used twice: as the suffix of the class name
 * and as the string literal passed to setVerb. The generated mediate method wraps a DataObject
 * input in a BusObj, sets the verb and returns the business graph, and throws MediateException for
 * any other input or when setting the verb fails.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

/**
 * This class is generated from JET
 */
public class SetVerbJET extends Generator
{
  protected static String nl;
  public static synchronized SetVerbJET create(String lineSeparator)
  {
    nl = lineSeparator;
    SetVerbJET result = new SetVerbJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "import Collaboration.BusObj;" + NL + "import Collaboration.CollaborationException;" + NL + "" + NL + "import com.ibm.wbiserverspi.mediation.JavaMediation;" + NL + "import com.ibm.wbiserverspi.mediation.MediateException;" + NL + "import commonj.sdo.DataObject;" + NL + "" + NL + "public class SetVerb";
  protected final String TEXT_2 = " extends JavaMediation" + NL + "{" + NL + "\tpublic Object mediate(Object obj) throws MediateException" + NL + "\t{" + NL + "\t\tif (obj instanceof DataObject)" + NL + "\t\t{" + NL + "\t\t\tDataObject dataObj = (DataObject)obj;" + NL + "\t\t\t" + NL + "\t\t\ttry" + NL + "\t\t\t{" + NL + "\t\t\t\tBusObj busObj = new BusObj(dataObj);" + NL + "\t\t\t\tbusObj.setVerb(\"";
  protected final String TEXT_3 = "\");" + NL + "\t\t\t\tdataObj = busObj.getBusinessGraph();" + NL + "\t\t\t}" + NL + "\t\t\tcatch (CollaborationException e)" + NL + "\t\t\t{" + NL + "\t\t\t\tMediateException me = new MediateException(\"Failed to set verb on DataObject\");" + NL + "\t\t\t\tme.initCause(e);" + NL + "\t\t\t\tthrow me;" + NL + "\t\t\t}" + NL + "\t\t\t" + NL + "\t\t\treturn dataObj;" + NL + "\t\t\t" + NL + "\t\t}// end if" + NL + "\t\telse" + NL + "\t\t{" + NL + "\t\t\tMediateException me = new MediateException(\"Input object is not a DataObject\");" + NL + "\t\t\tthrow me;" + NL + "\t\t}" + NL + "\t\t" + NL + "\t}// end mediate" + NL + "\t" + NL + "}// end class";
  protected final String TEXT_4 = NL;
    
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // For the output to compile, verb must be usable in a Java identifier, which also keeps the
    // string literal well formed; for "Create" the class is SetVerbCreate and it calls
    // setVerb("Create").
    String verb = (String)argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(verb);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(verb);
    stringBuffer.append(TEXT_3);
    // Ends the generated source with a separator after the final closing brace.
    stringBuffer.append(TEXT_4);
    return stringBuffer.toString();
  }
}
