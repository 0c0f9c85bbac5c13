/*
 * Builds an XML relationship definition from a Relationship model by joining fixed text fragments
 * with values read from the model. generate casts its argument to Relationship and writes the root
 * element. That element carries a namespace declaration for each distinct BO name from getBOs, and
 * an xsd declaration takes the place of CwSimpleDataType. It then writes the name,
 * targetNamespace, identity and static attributes, and a displayName. One role element follows for
 * each role, with its key attributes, and the closing tag ends the text. Every fragment embeds the
 * line separator chosen when the instance was built.
 */
package com.ibm.wbiserver.migration.ics.rel.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.rel.models.Relationship;
import com.ibm.wbiserver.migration.ics.rel.models.Role;

import java.util.Iterator;

public class RelationshipJET extends Generator {
  protected static String nl;
  /**
   * The separator is passed through the static nl so the NL field initializer, which runs during
   * construction, can read it. nl is reset to null afterwards so that a later plain constructor
   * call falls back to the system separator. The method is synchronized because nl is shared by
   * all instances.
   */
  public static synchronized RelationshipJET create(String lineSeparator)
  {
    nl = lineSeparator;
    RelationshipJET result = new RelationshipJET();
    nl = null;
    return result;
  }

  /**
   * NL is declared before the TEXT_ fields because their initializers read it.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The fragment stops inside the irel namespace value; the relationship name is appended next and
   * TEXT_2 closes the quote.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<relationship" + NL + "xmlns=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0\"" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xsi:schemaLocation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0 http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0\"" + NL + "xmlns:rel=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0\"" + NL + "xmlns:irel=\"http://www.ibm.com/websphere/crossworlds/2002/RelSchemas/" + "";
  protected final String TEXT_2 = "\"";
  protected final String TEXT_3 = NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"";
  protected final String TEXT_4 = NL + "xmlns:";
  protected final String TEXT_5 = "=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_6 = "\"";
  protected final String TEXT_7 = NL + "name=\"";
  protected final String TEXT_8 = "\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/RelSchemas/";
  protected final String TEXT_9 = "\"" + NL + "identity=\"";
  protected final String TEXT_10 = "\"" + NL + "static=\"";
  protected final String TEXT_11 = "\">" + NL + "  <displayName>";
  protected final String TEXT_12 = "</displayName>";
  protected final String TEXT_13 = NL + "  <role managed=\"";
  protected final String TEXT_14 = "\" name=\"";
  protected final String TEXT_15 = "\">" + NL + "    <displayName>";
  protected final String TEXT_16 = "</displayName>" + NL + "    <roleObject>";
  protected final String TEXT_17 = NL + "      <roleObjectType>xsd:string</roleObjectType>\t\t    ";
  protected final String TEXT_18 = "    " + NL + "      <roleObjectType>";
  protected final String TEXT_19 = ":";
  protected final String TEXT_20 = "</roleObjectType>";
  protected final String TEXT_21 = NL + "      <displayName>";
  protected final String TEXT_22 = "</displayName>" + NL + "    </roleObject>";
  protected final String TEXT_23 = NL + "    <keyAttribute>" + NL + "      <path>";
  protected final String TEXT_24 = "</path>" + NL + "      <displayName>";
  protected final String TEXT_25 = "</displayName>" + NL + "    </keyAttribute>";
  protected final String TEXT_26 = NL + "  </role>";
  protected final String TEXT_27 = NL + "</relationship>";

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Get model object.
    Relationship rel = (Relationship)argument;
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(rel.getName());
    stringBuffer.append(TEXT_2);
    		// getBOs returns a set, so a BO named by several roles is declared once, and the
    		// declaration order follows the set rather than the role list. For example, roles on
    		// Customer, Customer and CwSimpleDataType yield one Customer prefix declaration plus
    		// the xsd declaration.
    		java.util.Iterator bos = rel.getBOs().iterator();
            String bo = null;
            boolean added = false;
            while (bos.hasNext()) {
                bo = (String)bos.next();
                // A CwSimpleDataType entry gets the xsd declaration instead of a prefix of its
                // own; continue skips the prefix append for it.
                if ("CwSimpleDataType".equals(bo) && !added) {
                	added = true;
                    stringBuffer.append(TEXT_3);
                    continue;
                }
                stringBuffer.append(TEXT_4);
                stringBuffer.append(bo);
                stringBuffer.append(TEXT_5);
                stringBuffer.append(bo);
                stringBuffer.append(TEXT_6);
            }
    stringBuffer.append(TEXT_7);
    stringBuffer.append(rel.getName());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(rel.getName());
    stringBuffer.append(TEXT_9);
    // Booleans are appended as the text true or false.
    stringBuffer.append(rel.isIdentity());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(rel.isStatic());
    stringBuffer.append(TEXT_11);
    stringBuffer.append(rel.getName());
    stringBuffer.append(TEXT_12);
    	java.util.Iterator roleIter = rel.getRoles().iterator();
        java.util.Iterator attrIter = null;
        Role role = null;
        String attr = null;
        // Roles are written in the order they were added to the relationship's list.
        while (roleIter.hasNext()) {
        	role = (Role)roleIter.next();
    stringBuffer.append(TEXT_13);
    stringBuffer.append(role.isManaged());
    stringBuffer.append(TEXT_14);
    stringBuffer.append(role.getName());
    stringBuffer.append(TEXT_15);
    stringBuffer.append(role.getName());
    stringBuffer.append(TEXT_16);
    	// A simple-type role is typed as xsd:string. Any other role uses its BO name as both
    	// prefix and local name, for example Customer:Customer, which matches a prefix declared in
    	// the loop above.
    	if ("CwSimpleDataType".equals(role.getBoName())) {
    stringBuffer.append(TEXT_17);
    	} else {
    stringBuffer.append(TEXT_18);
    stringBuffer.append(role.getBoName());
    stringBuffer.append(TEXT_19);
    stringBuffer.append(role.getBoName());
    stringBuffer.append(TEXT_20);
    	}
    stringBuffer.append(TEXT_21);
    stringBuffer.append(role.getBoName());
    stringBuffer.append(TEXT_22);
    		// Loop thru key attributes.
            attrIter = role.getKeyAttrs().keySet().iterator();
            while (attrIter.hasNext()) {
                attr = (String)attrIter.next();
    stringBuffer.append(TEXT_23);
    stringBuffer.append(attr);
    stringBuffer.append(TEXT_24);
    stringBuffer.append(attr);
    stringBuffer.append(TEXT_25);
    		}
    stringBuffer.append(TEXT_26);
    	}
    // The root element is closed after the last role, or directly after the displayName when there
    // are no roles.
    stringBuffer.append(TEXT_27);
    return stringBuffer.toString();
  }
}
