/*
 * Builds the text of an XML binding configuration document from a positional argument list. The
 * static create method passes a line separator into the NL field through the static nl while the
 * instance is being constructed. The TEXT_ constants are then stitched together with the argument
 * values by generate. generate writes the header, an optional property bean holding the option
 * entries, and finally the binding kind and type tags.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class BindingConfigurationJET extends Generator
{
  protected static String nl;
  /**
   * This is synchronized because the static nl is set before construction and cleared afterwards,
   * and NL reads it during construction, so concurrent calls could pick up another caller's
   * separator.
   */
  public static synchronized BindingConfigurationJET create(String lineSeparator)
  {
    nl = lineSeparator;
    BindingConfigurationJET result = new BindingConfigurationJET();
    nl = null;
    return result;
  }

  /**
   * When the object is built directly rather than through create, nl is null and the system line
   * separator is used.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<cfg:bindingConfiguration" + NL + "	xmlns:cfg=\"http://www.ibm.com/xmlns/prod/websphere/bindingconfiguration/6.1.0\"" + NL + "	name=\"";
  protected final String TEXT_2 = "\"" + NL + "	targetNamespace=\"";
  protected final String TEXT_3 = "\">" + NL + "	" + NL + "	<cfg:typeName>";
  protected final String TEXT_4 = "</cfg:typeName>";
  protected final String TEXT_5 = NL + "	<cfg:propertyBean type=\"";
  protected final String TEXT_6 = "Properties\">" + NL + "	";
  protected final String TEXT_7 = NL + "  	</cfg:propertyBean>";
  protected final String TEXT_8 = NL + "  <cfg:tag>BindingKind_";
  protected final String TEXT_9 = "</cfg:tag>" + NL + "  <cfg:tag>BindingType_";
  protected final String TEXT_10 = "</cfg:tag>" + NL + "</cfg:bindingConfiguration>";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
  public BindingConfigurationJET()
  {
  }

  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    
    // The list needs at least five elements in this order: QName, handler class name, binding
    // type, binding kind and options Map; any other type fails the casts.
    List args = (List)argument;
    QName handlerName = (QName)args.get(0);
    String handlerClassName = (String)args.get(1);
    String bindingType = (String)args.get(2);
    String bindingKind = (String)args.get(3);
    Map options = (Map)args.get(4);
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(handlerName.getLocalPart());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(handlerName.getNamespaceURI());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(handlerClassName);
    stringBuffer.append(TEXT_4);
    // A null or empty options map skips the propertyBean element entirely, so typeName is followed
    // directly by the tags.
    if (options != null && options.size() > 0) {
    stringBuffer.append(TEXT_5);
    stringBuffer.append(handlerClassName);
    stringBuffer.append(TEXT_6);

						Iterator it = options.entrySet().iterator();
						Object value;
						
						while (it.hasNext()) {
							Map.Entry e = (Map.Entry)it.next();
							value = e.getValue();
							String key = (String)e.getKey();
			
							// Entries whose value is null produce no output.
							if (value == null) {
								continue;
							}
								
							if (value instanceof String) {
								String val = (String)value;
								if (val.length() != 0) {
									// Empty strings are skipped, and only & and < are escaped, so
									// "a<b" becomes "a&lt;b"; keys are written as given, and each
									// entry ends with "\n" rather than NL.
									stringBuffer.append("	<" + key + ">" + val.replace("&", "&amp;").replace("<", "&lt;") + "</" + key + ">\n");
								}
							} else
							if (value instanceof Boolean) {
								stringBuffer.append("	<" + key + " type=\"" + "boolean" + "\">" + value.toString() + "</" + key + ">\n");
							} else {
								// Values that are neither String nor Boolean are emitted as an XML
								// comment showing their toString text.
								stringBuffer.append("	<!-- " + "Unknown type: " + value + " -->\n");
							}
						}
						
    stringBuffer.append(TEXT_7);
    }
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bindingKind);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(bindingType);
    stringBuffer.append(TEXT_10);
    return stringBuffer.toString();
  }
}
