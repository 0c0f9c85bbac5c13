/*
 * Builds a WSDL definitions document for a process template by joining constant text fragments
 * with names read from a Template model. The generate method pulls the template's BO types,
 * triggering ports, ports and their verbs, correlation set, fault variables and the outbound BO
 * types that CWTUtil reports for the template's original name. It writes them in a fixed order:
 * namespace declarations, imports, schema imports, correlation properties with messages,
 * triggering partner link types, per-port port types and partner link types, then
 * per-outbound-type partner link types. The static create method fixes the line separator that the
 * fragments of one new instance embed.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwt.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.cwt.util.CWTUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Template generator whose only instance state is the constant fragments below, so each generate
 * call builds its document from a fresh buffer and the argument alone.
 */
public class WsdlBpelJET extends Generator {

    /**
     * Holds the separator only while create is constructing an instance; the NL initializer reads
     * it during that construction.
     */
    protected static String nl;

    /**
     * Synchronized because the separator travels through the shared static field; two concurrent
     * calls could otherwise build instances with each other's separator.
     */
    public static synchronized WsdlBpelJET create(String lineSeparator) {
        nl = lineSeparator;
        WsdlBpelJET result = new WsdlBpelJET();
        // Resetting to null makes any instance built later without create fall back to the system
        // line separator.
        nl = null;
        return result;
    }

    /**
     * Field initializers run in declaration order, so NL must stay declared above every TEXT_
     * field that concatenates it, or those fields would see null and embed the text "null".
     */
    public final String NL = (nl == null) ? (System.getProperties().getProperty("line.separator")) : (nl);
    /**
     * Opens the definitions element but leaves its start tag unclosed, so the per-type namespace
     * attributes appended next land inside it; TEXT_18 closes it.
     */
    protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:plnk=\"http://schemas.xmlsoap.org/ws/2004/03/partner-link/\" " + NL + "xmlns:bpws=\"http://schemas.xmlsoap.org/ws/2004/03/business-process/\"";
    /**
     * TEXT_2 to TEXT_8 take a BO type T six times and declare two prefixes: TBG for T's schema
     * namespace and TBG_wsdl for the same path followed by interface/.
     */
    protected final String TEXT_2 = NL + "xmlns:";
    protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
    protected final String TEXT_4 = "/";
    protected final String TEXT_5 = "BG\" " + NL + "xmlns:";
    protected final String TEXT_6 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
    protected final String TEXT_7 = "/";
    protected final String TEXT_8 = "BG/interface/\"";
    /**
     * Declares only the _wsdl prefix, for outbound types that have no schema prefix of their own.
     */
    protected final String TEXT_9 = NL + "xmlns:";
    protected final String TEXT_10 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
    protected final String TEXT_11 = "/";
    protected final String TEXT_12 = "BG/interface/\"" + NL + "\t\t\t";
    protected final String TEXT_13 = NL + "xmlns:faultns=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/";
    protected final String TEXT_14 = "\" ";
    protected final String TEXT_15 = NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
    protected final String TEXT_16 = "/interface/\" " + NL + "name=\"";
    protected final String TEXT_17 = "\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
    protected final String TEXT_18 = "/interface/\" >";
    /**
     * Import pointing at the type's WSDL file; for type Customer the location becomes
     * CustomerBG.wsdl.
     */
    protected final String TEXT_19 = NL + "      <import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
    protected final String TEXT_20 = "/";
    protected final String TEXT_21 = "BG/interface/\" location=\"";
    protected final String TEXT_22 = "BG.wsdl\" />" + NL + "\t";
    protected final String TEXT_23 = NL + "\t  <import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
    protected final String TEXT_24 = "/";
    protected final String TEXT_25 = "BG/interface/\" location=\"";
    protected final String TEXT_26 = "BG.wsdl\" />" + NL + "\t\t\t";
    protected final String TEXT_27 = NL + "  <types>" + NL + "    <xsd:schema>";
    /**
     * Schema import for a BO type; for Customer the schemaLocation becomes CustomerBG.xsd.
     */
    protected final String TEXT_28 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
    protected final String TEXT_29 = "/";
    protected final String TEXT_30 = "BG\" schemaLocation=\"";
    protected final String TEXT_31 = "BG.xsd\" />";
    protected final String TEXT_32 = NL + "\t <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/";
    protected final String TEXT_33 = "\" schemaLocation=\"";
    protected final String TEXT_34 = ".xsd\" />" + NL + "\t";
    protected final String TEXT_35 = NL + "    </xsd:schema>" + NL + "  </types>";
    protected final String TEXT_36 = NL + "  \t";
    /**
     * TEXT_37 to TEXT_50 form one correlation property plus two aliases: one on the process
     * message under tns and one on the BO's own interface message under its _wsdl prefix.
     */
    protected final String TEXT_37 = NL + "  <bpws:property name=\"";
    protected final String TEXT_38 = "\" type=\"xsd:";
    protected final String TEXT_39 = "\" />" + NL + "  <bpws:propertyAlias messageType=\"tns:";
    protected final String TEXT_40 = "BG\" part=\"";
    protected final String TEXT_41 = "BG\" propertyName=\"tns:";
    protected final String TEXT_42 = "\">" + NL + "  \t<bpws:query><![CDATA[/";
    protected final String TEXT_43 = "/";
    protected final String TEXT_44 = "]]></bpws:query>" + NL + "  </bpws:propertyAlias>" + NL + "  <bpws:propertyAlias messageType=\"";
    protected final String TEXT_45 = "BG_wsdl:";
    protected final String TEXT_46 = "BG\" part=\"";
    protected final String TEXT_47 = "BG\" propertyName=\"tns:";
    protected final String TEXT_48 = "\">" + NL + "    <bpws:query><![CDATA[/";
    protected final String TEXT_49 = "/";
    protected final String TEXT_50 = "]]></bpws:query>" + NL + "  </bpws:propertyAlias>";
    /**
     * Message named TBG with a single part TBG whose type is qualified by the TBG prefix declared
     * in the start tag.
     */
    protected final String TEXT_51 = NL + "  <message name=\"";
    protected final String TEXT_52 = "BG\">" + NL + "    <part name=\"";
    protected final String TEXT_53 = "BG\" type=\"";
    protected final String TEXT_54 = "BG:";
    protected final String TEXT_55 = "BG\" />" + NL + "  </message>";
    protected final String TEXT_56 = NL + "  <message name=\"WICSFault\">" + NL + "    <part name=\"WICSFault\" type=\"faultns:WICSFault\" />" + NL + "  </message>";
    protected final String TEXT_57 = NL + NL + "<plnk:partnerLinkType name=\"TriggeringPort_PartnerLinkType\">" + NL + "    <plnk:role name=\"TriggeringPort_Role\">" + NL + "      <plnk:portType name=\"";
    protected final String TEXT_58 = "BG_wsdl:";
    protected final String TEXT_59 = "BG_PortType\"/>" + NL + "    </plnk:role>" + NL + "</plnk:partnerLinkType>" + NL;
    protected final String TEXT_60 = NL + "  " + NL + "  <plnk:partnerLinkType name=\"TriggeringPort_PartnerLinkType_for_";
    protected final String TEXT_61 = "\">" + NL + "    <plnk:role name=\"TriggeringPort_Role\">" + NL + "      <plnk:portType name=\"";
    protected final String TEXT_62 = "BG_wsdl:";
    protected final String TEXT_63 = "BG_PortType\" />" + NL + "    </plnk:role>" + NL + "  </plnk:partnerLinkType>";
    /**
     * TEXT_64 to TEXT_68 write a port's input port type with its one async input operation and
     * then open its output port type, which stays open while the verb operations are added.
     */
    protected final String TEXT_64 = NL + "  <portType name=\"";
    protected final String TEXT_65 = "_Input_PortType\">" + NL + "    <operation name=\"";
    protected final String TEXT_66 = "_Async_Input\">" + NL + "      <input message=\"tns:";
    protected final String TEXT_67 = "BG\" name=\"Async_Response\" />" + NL + "    </operation>" + NL + "  </portType>" + NL + "  <portType name=\"";
    protected final String TEXT_68 = "_Output_PortType\">";
    /**
     * Each verb yields two operations: a one-way _Async operation and a _Sync request-response
     * operation.
     */
    protected final String TEXT_69 = NL + "    <operation name=\"";
    protected final String TEXT_70 = "_Async\">" + NL + "      <input message=\"tns:";
    protected final String TEXT_71 = "BG\" name=\"Async_";
    protected final String TEXT_72 = "_Request\" />" + NL + "    </operation>" + NL + "    <operation name=\"";
    protected final String TEXT_73 = "_Sync\">" + NL + "      <input message=\"tns:";
    protected final String TEXT_74 = "BG\" name=\"Sync_";
    protected final String TEXT_75 = "_Request\" />" + NL + "      <output message=\"tns:";
    protected final String TEXT_76 = "BG\" name=\"Sync_";
    protected final String TEXT_77 = "_Response\" />";
    /**
     * Fault element placed inside the sync operation, after its output.
     */
    protected final String TEXT_78 = NL + "\t\t<fault message=\"tns:WICSFault\" name=\"WICSFault\" />" + NL + "\t\t";
    protected final String TEXT_79 = NL + "    </operation>";
    /**
     * Closes the output port type and starts the port's partner link type with an input role and
     * an output role.
     */
    protected final String TEXT_80 = NL + "  </portType>" + NL + "  <plnk:partnerLinkType name=\"";
    protected final String TEXT_81 = "_PartnerLinkType\">" + NL + "    <plnk:role name=\"";
    protected final String TEXT_82 = "_Input_Role\">" + NL + "      <plnk:portType name=\"tns:";
    protected final String TEXT_83 = "_Input_PortType\" />" + NL + "    </plnk:role>" + NL + "    <plnk:role name=\"";
    protected final String TEXT_84 = "_Output_Role\">" + NL + "      <plnk:portType name=\"";
    protected final String TEXT_85 = "BG_wsdl:";
    protected final String TEXT_86 = "BG_PortType\" />" + NL + "    </plnk:role>" + NL + "  </plnk:partnerLinkType>";
    protected final String TEXT_87 = NL + "  <plnk:partnerLinkType name=\"";
    protected final String TEXT_88 = "_PartnerLinkType\">" + NL + "    <plnk:role name=\"";
    protected final String TEXT_89 = "_Output_Role\">" + NL + "      <plnk:portType name=\"";
    protected final String TEXT_90 = "BG_wsdl:";
    protected final String TEXT_91 = "BG_PortType\" />" + NL + "    </plnk:role>" + NL + "  </plnk:partnerLinkType>" + NL + "\t\t";
    protected final String TEXT_92 = NL + "</definitions>";

    /**
     * This WSDL template generates the WSDL for BPEL process.
     * It identifies all of the business objects that are consumed or produced
     * by the process and uses them to define all of the types and messages that
     * will be consumed/produced by the BPEL application.
     */
    @Override
    public String generate(Object argument) {
        final StringBuffer stringBuffer = new StringBuffer();

        /* Cast the Object argument into a Template to ensure correct 
         * type to call methods */
        com.ibm.wbiserver.migration.ics.cwt.models.Template bpel = null;
        // A non-Template argument fails here with ClassCastException before anything is written.
        bpel = (Template) argument;

        // Being a set, each BO type is emitted once per section, and the sections follow the set's
        // iteration order rather than port order.
        HashSet boTypes = bpel.getPortBOTypes();
        com.ibm.wbiserver.migration.ics.cwt.models.Port triggeringPort = bpel.getTriggeringPort();
        // Read early, but used only when exactly one triggering port exists.
        String triggeringBoType = triggeringPort.getBoType();

        stringBuffer.append(TEXT_1);

        Iterator boTypeIter = boTypes.iterator();
        String boType = null;

        /* Add in all of the BO type namespaces to define the XSDs */
        while (boTypeIter.hasNext()) {
            boType = (String) boTypeIter.next();
            stringBuffer.append(TEXT_2);
            stringBuffer.append(boType);
            stringBuffer.append(TEXT_3);
            stringBuffer.append(boType);
            stringBuffer.append(TEXT_4);
            stringBuffer.append(boType);
            stringBuffer.append(TEXT_5);
            stringBuffer.append(boType);
            stringBuffer.append(TEXT_6);
            stringBuffer.append(boType);
            stringBuffer.append(TEXT_7);
            stringBuffer.append(boType);
            stringBuffer.append(TEXT_8);
        }

        // The outbound types are looked up by the template's original name; this same lookup is
        // repeated for imports and for partner link types.
        boTypeIter = CWTUtil.getUserDeclaredOutBoundBOType(bpel.getOriginalName()).iterator();
        while (boTypeIter.hasNext()) {
            String declaredOutBoundType = (String) boTypeIter.next();
            // Types already covered by the port BO types are skipped, since repeating their prefix
            // would give the definitions tag a duplicate attribute and make the XML ill-formed.
            if (!boTypes.contains(declaredOutBoundType)) {
                stringBuffer.append(TEXT_9);
                stringBuffer.append(declaredOutBoundType);
                stringBuffer.append(TEXT_10);
                stringBuffer.append(declaredOutBoundType);
                stringBuffer.append(TEXT_11);
                stringBuffer.append(declaredOutBoundType);
                stringBuffer.append(TEXT_12);
            }
        }

        // This same fault-variable check gates the fault namespace, the fault schema import, the
        // fault message and the fault element in each sync operation, so those four parts appear
        // together or not at all.
        if (!bpel.getTemplateFaultVars().isEmpty()) {
            /* Add in the Fault WSDL Namespace */
            stringBuffer.append(TEXT_13);
            stringBuffer.append("WICSFault");
            stringBuffer.append(TEXT_14);
        }

        // The original name is used three times: the tns namespace, the definitions name and the
        // target namespace. TEXT_18 then closes the start tag.
        stringBuffer.append(TEXT_15);
        stringBuffer.append(bpel.getOriginalName());
        stringBuffer.append(TEXT_16);
        stringBuffer.append(bpel.getOriginalName());
        stringBuffer.append(TEXT_17);
        stringBuffer.append(bpel.getOriginalName());
        stringBuffer.append(TEXT_18);

        /* Add the BO type import elements to the WSDL */
        Iterator importBoTypeIter = boTypes.iterator();
        String importBoType = null;
        while (importBoTypeIter.hasNext()) {
            importBoType = (String) importBoTypeIter.next();
            stringBuffer.append(TEXT_19);
            stringBuffer.append(importBoType);
            stringBuffer.append(TEXT_20);
            stringBuffer.append(importBoType);
            stringBuffer.append(TEXT_21);
            stringBuffer.append(importBoType);
            stringBuffer.append(TEXT_22);
        }

        // Same filter as the namespace loop, so an import is written only for outbound types that
        // received a _wsdl prefix there and not for port BO types.
        Iterator<String> importOutBoundIter = CWTUtil.getUserDeclaredOutBoundBOType(bpel.getOriginalName()).iterator();
        while (importOutBoundIter.hasNext()) {
            String declaredOutBoundType = importOutBoundIter.next();
            if (!boTypes.contains(declaredOutBoundType)) {
                stringBuffer.append(TEXT_23);
                stringBuffer.append(declaredOutBoundType);
                stringBuffer.append(TEXT_24);
                stringBuffer.append(declaredOutBoundType);
                stringBuffer.append(TEXT_25);
                stringBuffer.append(declaredOutBoundType);
                stringBuffer.append(TEXT_26);
            }
        }

        // Opens the types section and its inline schema, which holds only imports.
        stringBuffer.append(TEXT_27);

        /* Add in all of the BO type definitions to define the XSDs */
        Iterator schemaBoTypeIter = boTypes.iterator();
        String schemaBoType = null;
        while (schemaBoTypeIter.hasNext()) {
            schemaBoType = (String) schemaBoTypeIter.next();
            stringBuffer.append(TEXT_28);
            stringBuffer.append(schemaBoType);
            stringBuffer.append(TEXT_29);
            stringBuffer.append(schemaBoType);
            stringBuffer.append(TEXT_30);
            stringBuffer.append(schemaBoType);
            stringBuffer.append(TEXT_31);
        }

        // Imports the fault schema from WICSFault.xsd under the fault namespace declared earlier.
        if (!bpel.getTemplateFaultVars().isEmpty()) {
            /* Add in the fault import to the WSDL */
            stringBuffer.append(TEXT_32);
            stringBuffer.append("WICSFault");
            stringBuffer.append(TEXT_33);
            stringBuffer.append("WICSFault");
            stringBuffer.append(TEXT_34);
        }

        stringBuffer.append(TEXT_35);

        /* Add the correlation properties, their aliases and the message for each BO type */
        Iterator messageBoTypeIter = boTypes.iterator();
        String messageBoType = null;
        while (messageBoTypeIter.hasNext()) {
            messageBoType = (String) messageBoTypeIter.next();

            // The correlation set is fetched again for every BO type, so each property declaration
            // is repeated once per BO type, each time with aliases tied to that type's messages.
            LinkedHashMap corrSet = bpel.getCorrelationSet();

            // A null or empty correlation set skips straight to the message.
            if ((corrSet != null) && (corrSet.size() > 0)) {
                Iterator keyValuePairs = corrSet.entrySet().iterator();
                StringBuffer corrBuff = new StringBuffer();

                // Counts up to the map size while advancing a separate entry iterator, so every
                // entry is visited exactly once, in the map's insertion order.
                for (int i = 0; i < corrSet.size(); i++) {
                    Map.Entry entry = (Map.Entry) keyValuePairs.next();

                    // The key is the BO attribute that is queried, and the value is the process
                    // variable that names the property.
                    String AttrName = (String) entry.getKey();
                    Object VarName = entry.getValue();

                    // Whitespace is written even for entries that are skipped below.
                    stringBuffer.append(TEXT_36);

                    // Entries with a null or empty variable name produce no property and no
                    // aliases.
                    if (VarName != null && !VarName.equals("")) {
                        // The variable must be declared among the template variables, because its
                        // type is lowercased without a null check; a declared type String becomes
                        // xsd:string.
                        String type = (String) bpel.getTemplateVars().get(VarName);

                        stringBuffer.append(TEXT_37);
                        stringBuffer.append(VarName);
                        stringBuffer.append(TEXT_38);
                        stringBuffer.append(type.toLowerCase());
                        stringBuffer.append(TEXT_39);

                        //add query for process side
                        stringBuffer.append(messageBoType);
                        stringBuffer.append(TEXT_40);
                        stringBuffer.append(messageBoType);
                        stringBuffer.append(TEXT_41);
                        stringBuffer.append(VarName);
                        stringBuffer.append(TEXT_42);
                        stringBuffer.append(messageBoType);
                        stringBuffer.append(TEXT_43);
                        stringBuffer.append(AttrName);
                        stringBuffer.append(TEXT_44);
                        //add query for partnerlink side

                        stringBuffer.append(messageBoType);
                        stringBuffer.append(TEXT_45);
                        stringBuffer.append(messageBoType);
                        stringBuffer.append(TEXT_46);
                        stringBuffer.append(messageBoType);
                        stringBuffer.append(TEXT_47);
                        stringBuffer.append(VarName);
                        stringBuffer.append(TEXT_48);
                        stringBuffer.append(messageBoType);
                        stringBuffer.append(TEXT_49);
                        stringBuffer.append(AttrName);
                        stringBuffer.append(TEXT_50);
                    }
                }

            }

            // For Customer this writes message CustomerBG with part CustomerBG of type
            // CustomerBG:CustomerBG.
            stringBuffer.append(TEXT_51);
            stringBuffer.append(messageBoType);
            stringBuffer.append(TEXT_52);
            stringBuffer.append(messageBoType);
            stringBuffer.append(TEXT_53);
            stringBuffer.append(messageBoType);
            stringBuffer.append(TEXT_54);
            stringBuffer.append(messageBoType);
            stringBuffer.append(TEXT_55);
        }

        /* Add in the WICSFault message */
        if (!bpel.getTemplateFaultVars().isEmpty()) {
            // Defines the fault message that every sync operation refers to when faults are
            // present.
            stringBuffer.append(TEXT_56);
        }

        // Copied into a list so each port can be reached by index.
        ArrayList triggeringPorts = new ArrayList(bpel.getTriggeringPorts().values());

        /* Add the partner link type for the triggering port,
         * or one per triggering port when there are several */
        if (triggeringPorts.size() == 1) {
            stringBuffer.append(TEXT_57);
            stringBuffer.append(triggeringBoType);
            stringBuffer.append(TEXT_58);
            stringBuffer.append(triggeringBoType);
            stringBuffer.append(TEXT_59);
        } else {
            for (int i = 0; i < triggeringPorts.size(); i++) {

                stringBuffer.append(TEXT_60);
                stringBuffer.append(((Port) triggeringPorts.get(i)).getName());
                stringBuffer.append(TEXT_61);
                stringBuffer.append(((Port) triggeringPorts.get(i)).getBoType());
                stringBuffer.append(TEXT_62);
                stringBuffer.append(((Port) triggeringPorts.get(i)).getBoType());
                stringBuffer.append(TEXT_63);
            }
        }

        java.util.Iterator ports = bpel.getPorts().values().iterator();
        com.ibm.wbiserver.migration.ics.cwt.models.Port port = null;
        String portName = null;
        String portBoType = null;
        Iterator verbs = null;
        String verb = null;

        /* Create the input portType, output portType and partnerLinkType definitions for each of the defined ports */
        while (ports.hasNext()) {
            port = (com.ibm.wbiserver.migration.ics.cwt.models.Port) ports.next();

            portName = port.getName();
            portBoType = port.getBoType();

            /* Create input port type definitions */
            stringBuffer.append(TEXT_64);
            stringBuffer.append(portName);
            stringBuffer.append(TEXT_65);
            stringBuffer.append(portName);
            stringBuffer.append(TEXT_66);
            stringBuffer.append(portBoType);
            stringBuffer.append(TEXT_67);
            stringBuffer.append(portName);
            stringBuffer.append(TEXT_68);

            // A port with no verbs ends up with an empty output port type.
            verbs = port.getVerbs().iterator();

            while (verbs.hasNext()) {
                verb = (String) verbs.next();
                /* Create the operation elements for the output port type */
                stringBuffer.append(TEXT_69);
                stringBuffer.append(verb);
                stringBuffer.append(TEXT_70);
                stringBuffer.append(portBoType);
                stringBuffer.append(TEXT_71);
                stringBuffer.append(verb);
                stringBuffer.append(TEXT_72);
                stringBuffer.append(verb);
                stringBuffer.append(TEXT_73);
                stringBuffer.append(portBoType);
                stringBuffer.append(TEXT_74);
                stringBuffer.append(verb);
                stringBuffer.append(TEXT_75);
                stringBuffer.append(portBoType);
                stringBuffer.append(TEXT_76);
                stringBuffer.append(verb);
                stringBuffer.append(TEXT_77);
                //fault message 
                if (!bpel.getTemplateFaultVars().isEmpty()) {
                    stringBuffer.append(TEXT_78);
                }
                stringBuffer.append(TEXT_79);
            }

            /* Close the output port type and add the partner link type definition */
            stringBuffer.append(TEXT_80);
            stringBuffer.append(portName);
            stringBuffer.append(TEXT_81);
            stringBuffer.append(portName);
            stringBuffer.append(TEXT_82);
            stringBuffer.append(portName);
            stringBuffer.append(TEXT_83);
            stringBuffer.append(portName);
            stringBuffer.append(TEXT_84);
            stringBuffer.append(portBoType);
            stringBuffer.append(TEXT_85);
            stringBuffer.append(portBoType);
            stringBuffer.append(TEXT_86);
        }

        /* Add a partner link type for each user-declared outbound BO type */
        Iterator<String> outBoundIter = CWTUtil.getUserDeclaredOutBoundBOType(bpel.getOriginalName()).iterator();
        while (outBoundIter.hasNext()) {
            String declaredOutBoundBoType = outBoundIter.next();
            stringBuffer.append(TEXT_87);
            stringBuffer.append(declaredOutBoundBoType);
            stringBuffer.append(TEXT_88);
            stringBuffer.append(declaredOutBoundBoType);
            stringBuffer.append(TEXT_89);
            stringBuffer.append(declaredOutBoundBoType);
            stringBuffer.append(TEXT_90);
            stringBuffer.append(declaredOutBoundBoType);
            stringBuffer.append(TEXT_91);
        }

        // Closes the definitions element opened by TEXT_1; the returned string is the whole
        // document.
        stringBuffer.append(TEXT_92);
        return stringBuffer.toString();
    }

    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

}
