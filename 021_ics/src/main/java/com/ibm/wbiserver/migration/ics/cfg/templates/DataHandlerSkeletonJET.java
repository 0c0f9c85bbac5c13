package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;
import java.util.List;

/**
 * JET based code for generating a DataHandler Java skeleton class
 * 
 */
public class DataHandlerSkeletonJET extends Generator
{
  /**
   * Carries the line separator from create to the NL initializer of the next instance, the same
   * way as in the other templates.
   */
  protected static String nl;
  /**
   * The lock keeps concurrent calls from swapping separators through the shared static field;
   * create sets it back to null so that instances made with new use the system separator.
   */
  public static synchronized DataHandlerSkeletonJET create(String lineSeparator)
  {
    nl = lineSeparator;
    DataHandlerSkeletonJET result = new DataHandlerSkeletonJET();
    nl = null;
    return result;
  }

  /**
   * Declared before TEXT_1 to TEXT_3 because they are built from NL in textual initializer order.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Opens with a line separator and the imports the skeleton needs, then stops right after "public
   * class " so that the handler name can follow.
   */
  protected final String TEXT_1 = NL + "import java.io.InputStream;" + NL + "import java.io.OutputStream;" + NL + "import java.io.Reader;" + NL + "import java.io.Writer;" + NL + "import java.util.Map;" + NL + "" + NL + "import commonj.connector.runtime.DataHandler;" + NL + "import commonj.connector.runtime.DataHandlerException;" + NL + "import commonj.sdo.DataObject;" + NL + "" + NL + "public class ";
  /**
   * Holds the rest of the class body. In transform, a DataObject target accepts a Reader or
   * InputStream source; otherwise a DataObject source accepts InputStream or Reader targets. In
   * transformInto, a DataObject source accepts an OutputStream or Writer target. In the generated
   * transform, the supported branches fall through to "return null".
   */
  protected final String TEXT_2 = " implements DataHandler" + NL + "{" + NL + "" + NL + "\tprivate Map bindingContext = null;" + NL + "" + NL + "\tpublic Object transform(Object source, Class target, Object options) throws DataHandlerException" + NL + "\t{" + NL + "" + NL + "\t\tif (target == DataObject.class)" + NL + "\t\t{" + NL + "\t\t\tif (source instanceof Reader)" + NL + "\t\t\t{" + NL + "\t\t\t\tReader reader = (Reader) source;" + NL + "\t\t\t\t// TODO implement Reader to DataObject conversion" + NL + "\t\t\t}" + NL + "\t\t\telse if (source instanceof InputStream)" + NL + "\t\t\t{" + NL + "\t\t\t\tInputStream reader = (InputStream) source;" + NL + "\t\t\t\t// TODO implement InputStream to DataObject conversion" + NL + "\t\t\t}" + NL + "\t\t\telse" + NL + "\t\t\t{" + NL + "\t\t\t\tthrow new DataHandlerException(\"Unsupported conversion from \" + source.getClass() + \" to \" + target);" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\telse if (source instanceof DataObject)" + NL + "\t\t{" + NL + "\t\t\tDataObject sdo = (DataObject) source;" + NL + "" + NL + "\t\t\tif (target == InputStream.class)" + NL + "\t\t\t{" + NL + "\t\t\t\t// TODO implement InputStream to DataObject conversion" + NL + "\t\t\t}" + NL + "\t\t\telse if (target == Reader.class)" + NL + "\t\t\t{" + NL + "\t\t\t\t// TODO implement InputStream to DataObject conversion" + NL + "\t\t\t}" + NL + "\t\t\telse" + NL + "\t\t\t{" + NL + "\t\t\t\tthrow new DataHandlerException(\"Unsupported conversion from \" + source.getClass() + \" to \" + target);" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\telse" + NL + "\t\t{" + NL + "\t\t\tthrow new DataHandlerException(\"Unsupported conversion from \" + source.getClass() + \" to \" + target);" + NL + "\t\t}" + NL + "\t\t" + NL + "\t\treturn null;" + NL + "\t}" + NL + "" + NL + "\tpublic void transformInto(Object source, Object target, Object config) throws DataHandlerException" + NL + "\t{" + NL + "\t\tif (source instanceof DataObject)" + NL + "\t\t{" + NL + "\t\t\tif (target instanceof OutputStream)" + NL + "\t\t\t{" + NL + "\t\t\t\tOutputStream os = (OutputStream)target;" + NL + "\t\t\t\t// TODO implement DataObject to OutputStream conversion" + NL + "\t\t\t}" + NL + "\t\t\telse if (target instanceof Writer)" + NL + "\t\t\t{" + NL + "\t\t\t\tWriter wr = (Writer)target;" + NL + "\t\t\t\t// TODO implement DataObject to OutputStream conversion" + NL + "\t\t\t}" + NL + "\t\t\telse" + NL + "\t\t\t{" + NL + "\t\t\t\tthrow new DataHandlerException(\"Unsupported conversion from \" + source.getClass() + \" to \" + target.getClass());" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\telse" + NL + "\t\t{" + NL + "\t\t\tthrow new DataHandlerException(\"Unsupported conversion from \" + source.getClass() + \" to \" + target.getClass());" + NL + "\t\t}" + NL + "" + NL + "\t}" + NL + "" + NL + "\tpublic void setBindingContext(Map bindingContext)" + NL + "\t{" + NL + "\t\tthis.bindingContext = bindingContext;" + NL + "\t}" + NL + "}";
  protected final String TEXT_3 = NL;

  /**
    * Generates the text from the given argument list.
    * 
    * @param argument list holding the handler class name
    * @return the generated text
    */
  @Override
  public String generate(Object argument)
  {
    // The argument must be an ArrayList, not just any List, or the cast throws ClassCastException.
    // The name is inserted verbatim, so it must be a valid Java identifier for the output to
    // compile.
    StringBuffer stringBuffer = new StringBuffer();
    List args = (ArrayList) argument;
    String handlerName = (String) args.get(0);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(handlerName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(TEXT_3);
    return stringBuffer.toString();
  }
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
