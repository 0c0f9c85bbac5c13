/*
 * Produces a business graph XSD as text by appending the fixed TEXT_n fragments and values from a
 * BusObj in strict alternation; the append order is the schema order, so fragments and values must
 * stay paired. The line separator is chosen per instance through the static nl, which create sets
 * only for the duration of the constructor. The verb loop writes one enumeration value per verb
 * name.
 */
package com.ibm.wbiserver.migration.ics.bo.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.bo.models.BusObj;

import java.util.Iterator;

/**
 * Builds the business graph schema of a business object: the graph BOBG in namespace
 * BOSchema/BO/BOBG holds the verb (one of the business object's verbs) and the business object,
 * as an element of the business object's type named after it.
 */
public class BusinessGraphJET extends Generator
{
  protected static String nl;

  /**
   * Synchronized because nl is static and read by the NL initializer; it is reset to null
   * afterwards, so a plain new instance uses the system line.separator.
   */
  public static synchronized BusinessGraphJET create(String lineSeparator)
  {
    nl = lineSeparator;
    BusinessGraphJET result = new BusinessGraphJET();
    nl = null;
    return result;
  }

  /**
   * Final and evaluated during construction, so an instance keeps the separator that was in effect
   * when it was built.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"" + NL + "  xmlns:bo=\"";
  protected final String TEXT_2 = "\"" + NL + "  xmlns:tns=\"";
  protected final String TEXT_3 = "\"" + NL + "  targetNamespace=\"";
  protected final String TEXT_4 = "\" elementFormDefault=\"qualified\">" + NL + "  <xsd:import namespace=\"";
  protected final String TEXT_5 = "\" schemaLocation=\"";
  protected final String TEXT_6 = ".xsd\"/>" + NL + "  <xsd:element name=\"";
  protected final String TEXT_7 = "\" type=\"tns:";
  protected final String TEXT_8 = "\"/>" + NL + "  <xsd:complexType name=\"";
  protected final String TEXT_9 = "\">" + NL + "    <xsd:sequence>" + NL + "      <xsd:element name=\"verb\" minOccurs=\"0\">" + NL + "        <xsd:simpleType>" + NL + "          <xsd:restriction base=\"xsd:string\">";
  protected final String TEXT_10 = NL + "            <xsd:enumeration value=\"";
  protected final String TEXT_11 = "\"/>";
  protected final String TEXT_12 = NL + "          </xsd:restriction>" + NL + "        </xsd:simpleType>" + NL + "      </xsd:element>" + NL + "      <xsd:element name=\"";
  protected final String TEXT_13 = "\" type=\"bo:";
  protected final String TEXT_14 = "\"/>" + NL + "    </xsd:sequence>" + NL + "  </xsd:complexType>" + NL + "</xsd:schema>";

  /**
   * @param argument the BusObj; for "Customer" the graph CustomerBG imports Customer.xsd
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    BusObj bo = (BusObj) argument;
    // For Customer: bo's namespace is BO_SCHEMA_NS/Customer, and bgNS is
    // BO_SCHEMA_NS/Customer/CustomerBG, used as both tns and targetNamespace.
    String bgNS = bo.getBONS() + "/" + bo.getBGName();
    stringBuffer.append(TEXT_1);
    stringBuffer.append(bo.getBONS());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bgNS);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bgNS);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(bo.getBONS());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(bo.getBOName());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(bo.getBGName());
    stringBuffer.append(TEXT_7);
    stringBuffer.append(bo.getBGName());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo.getBGName());
    stringBuffer.append(TEXT_9);
    // Only the verb names are written (their ASI values are ignored), in insertion order; with no
    // verbs, the restriction has no enumeration.
    for (Iterator it = bo.getVerbs().keySet().iterator(); it.hasNext();)
    {
      stringBuffer.append(TEXT_10);
      stringBuffer.append(it.next());
      stringBuffer.append(TEXT_11);
    }
    stringBuffer.append(TEXT_12);
    // The business object's element is named after it and typed bo:<name> from the imported
    // schema.
    stringBuffer.append(bo.getBOName());
    stringBuffer.append(TEXT_13);
    stringBuffer.append(bo.getBOName());
    stringBuffer.append(TEXT_14);
    return stringBuffer.toString();
  }
}
