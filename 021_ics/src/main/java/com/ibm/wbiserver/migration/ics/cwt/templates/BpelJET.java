package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Generates the BPEL process document of a template.
 */
public class BpelJET extends Generator {

	/**
	 * Creates a new instance that uses the given line separator.
	 */
	public static synchronized BpelJET create(String lineSeparator) {
		// The NL field initializer reads the static nl while the constructor runs, so nl must be
		// set before construction and cleared right after. Clearing it makes a later plain
		// constructor call fall back to the line.separator system property. The method is
		// synchronized because nl is one static field shared by all callers. Every TEXT_ field is
		// built from NL at construction, so one instance always writes one separator.
		nl = lineSeparator;
		BpelJET result = new BpelJET();
		nl = null;
		return result;
	}

	/**
	 * Line separator for this generator
	 */
	protected static String nl;
	/**
	 * Line separator used by the text chunks.
	 */
	public final String NL = (nl == null) ? (System.getProperties().getProperty("line.separator")) : nl;

	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<process " + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + NL + "xsi:schemaLocation=\"http://schemas.xmlsoap.org/ws/2004/03/business-process/ http://schemas.xmlsoap.org/ws/2004/03/business-process/\" " + NL + "xmlns=\"http://schemas.xmlsoap.org/ws/2004/03/business-process/\" " + NL + "xmlns:wpc=\"http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/\" " + NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_2 = "\" " + NL + "xmlns:wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_3 = "/interface/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_4 = " " + NL + "\t\txmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_5 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_6 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_7 = "BG/interface/\"" + NL + "\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_8 = " " + NL + "\t\t\txmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_9 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_10 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_11 = "BG/interface/\"" + NL + "\t\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_12 = " " + NL + "\t\txmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_13 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_14 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_15 = "BG\"" + NL + "\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_16 = NL + "\t\txmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_17 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_18 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_19 = "BG\"" + NL + "\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_20 = " " + NL + "\t\t\txmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_21 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_22 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_23 = "BG\"" + NL + "\t\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_24 = NL + "xmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_25 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_26 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_27 = "_var\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_28 = NL + "xmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_29 = "=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_30 = "\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_31 = NL + "xmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_32 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_33 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_34 = "_var\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_35 = NL + "xmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_36 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_37 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_38 = "_var\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_39 = NL + "xmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_40 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_41 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_42 = "_var\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_43 = NL + "xmlns:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_44 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_45 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_46 = "_var\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_47 = "  " + NL + "expressionLanguage=\"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/\" " + NL + "suppressJoinFailure=\"yes\" " + NL + "wpc:autoDelete=\"no\" " + NL + "wpc:businessRelevant=\"yes\"" + NL + "wpc:compensationSphere=";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_48 = " ";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_49 = NL + "wpc:executionMode=\"longRunning\" ";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_50 = NL + "wpc:executionMode=\"microflow\" ";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_51 = NL + "wpc:validFrom=\"2003-01-01T00:00:00\" " + NL + "name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_52 = "\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_53 = "\">";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_54 = NL + "  <wpc:customProperty name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_55 = "\">";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_56 = NL + "    <wpc:value><![CDATA[";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_57 = "]]></wpc:value>";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_58 = NL + "  </wpc:customProperty>";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_59 = NL + "  <wpc:javaGlobals>" + NL + "  \t<wpc:import packages=\"com.ibm.wbiserver.migration.ics.utils.XPathProcessor\" />" + NL + "    <wpc:import packages=\"javax.xml.namespace.*\" />" + NL + "    <wpc:import packages=\"java.util.*\" />" + NL + "    <wpc:import packages=\"Collaboration.*\" />" + NL + "    <wpc:import packages=\"com.crossworlds.*\" />" + NL + "    <wpc:import packages=\"com.crossworlds.utilities.relationship.*\" />" + NL + "    <wpc:import packages=\"CxCommon.*\" />" + NL + "    <wpc:import packages=\"CxCommon.BaseRunTimes.*\" />" + NL + "    <wpc:import packages=\"CxCommon.CwDBConnection.*\" />" + NL + "    <wpc:import packages=\"CxCommon.Dtp.*\" />" + NL + "    <wpc:import packages=\"CxCommon.EventManagement.*\" />" + NL + "    <wpc:import packages=\"CxCommon.Exceptions.*\" />" + NL + "    <wpc:import packages=\"Server.RelationshipServices.*\" />" + NL + "    <wpc:import packages=\"com.ibm.websphere.bo.BOFactory\" />" + NL + "    <wpc:import packages=\"com.ibm.websphere.bo.BOCopy\" />" + NL + "    <wpc:import packages=\"com.ibm.websphere.sca.ServiceManager\" />" + NL + "    <wpc:import packages=\"commonj.sdo.Type\" />" + NL + "    <wpc:import packages=\"java.util.logging.Level\" />" + NL + "    <wpc:import packages=\"java.io.*\"/>";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_60 = NL + "    <wpc:import packages=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_61 = "\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_62 = NL + "  </wpc:javaGlobals>" + NL + "  <import importType=\"http://schemas.xmlsoap.org/wsdl/\" location=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_63 = ".wsdl\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_64 = "/interface/\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_65 = " " + NL + "\t\t<import importType=\"http://schemas.xmlsoap.org/wsdl/\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_66 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_67 = "BG/interface/\" location=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_68 = "BG.wsdl\" />" + NL + "\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_69 = " " + NL + "\t\t<import importType=\"http://www.w3.org/2001/XMLSchema\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_70 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_71 = "BG\" location=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_72 = "BG.xsd\" />" + NL + "\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_73 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_74 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_75 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_76 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_77 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_78 = ".xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_79 = "\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_80 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_81 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_82 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_83 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_84 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_85 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_86 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_87 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_88 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_89 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_90 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_91 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_92 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_93 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_94 = "/";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_95 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_96 = "  " + NL + "  <partnerLinks>";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_97 = "  " + NL + "    <partnerLink myRole=\"TriggeringPort_Role\" name=\"TriggeringPort\" partnerLinkType=\"wsdl:TriggeringPort_PartnerLinkType\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_98 = NL + "    <partnerLink myRole=\"TriggeringPort_Role\" name=\"TriggeringPort\" partnerLinkType=\"wsdl:TriggeringPort_PartnerLinkType_for_";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_99 = "\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_100 = NL + "    \t\t<partnerLink name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_101 = "_Input\" partnerLinkType=\"wsdl:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_102 = "_PartnerLinkType\" myRole=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_103 = "_Input_Role\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_104 = NL + "    <partnerLink name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_105 = "_Output\" partnerLinkType=\"wsdl:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_106 = "_PartnerLinkType\" partnerRole=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_107 = "_Output_Role\" />" + NL + "    ";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_108 = "\t\t" + NL + "\t<partnerLink name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_109 = "_Input\" partnerLinkType=\"wsdl:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_110 = "_PartnerLinkType\" myRole=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_111 = "_Input_Role\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_112 = NL + "\t<partnerLink name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_113 = "BG_Output\" partnerLinkType=\"wsdl:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_114 = "_PartnerLinkType\" partnerRole=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_115 = "_Output_Role\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_116 = NL + "  </partnerLinks>" + NL + "  <variables>";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_117 = NL + "    <variable type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_118 = "BG:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_119 = "BG\" name=\"TriggeringPortBusObj_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_120 = NL + "\t    <variable type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_121 = "BG:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_122 = "BG\" name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_123 = "BusObj_var\" />" + NL + "\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_124 = NL + "\t    <variable type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_125 = "BG:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_126 = "BG\" name=\"cpt_";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_127 = "_var\" />" + NL + "\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_128 = NL + "\t<variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_129 = "_var\" type=\"xsd:anyType\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_130 = NL + "\t<variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_131 = "_var\" type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_132 = "BG:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_133 = "BG\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_134 = NL + "    <variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_135 = "_var\" type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_136 = "_var:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_137 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_138 = NL + "    <variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_139 = "\" type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_140 = ":";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_141 = "\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_142 = NL + "    <variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_143 = "_var\" type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_144 = "_var:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_145 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_146 = NL + "    <variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_147 = "_var\" type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_148 = "_var:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_149 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_150 = NL + "    <variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_151 = "_var\" type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_152 = "_var:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_153 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_154 = NL + "    <variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_155 = "_var\" type=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_156 = "_var:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_157 = "_var\" />";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_158 = NL + "\t\t\t\t<variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_159 = "\" type=\"xsd:";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_160 = "\" />" + NL + "\t\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_161 = NL + "\t\t\t\t<variable name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_162 = "\" type=\"xsd:boolean\" />" + NL + "\t\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_163 = "  " + NL + "  </variables>";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_164 = NL + "<correlationSets>" + NL + "\t<correlationSet name=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_165 = "\" ";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_166 = "properties=\"";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_167 = "\" ";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_168 = " />" + NL + "</correlationSets>" + NL + "\t\t";
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_169 = NL + NL + NL;
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_170 = NL;
	/**
	 * Generated property holding output buffer for chunk text
	 */
    protected final String TEXT_171 = NL + "</process>";
    
    /**
     * The method that performs the code generation.
     */
    @Override
    public String generate(Object argument) {
		// The document is built in a fixed order: namespaces and process attributes, custom
		// properties, java globals, imports, partner links, variables, correlation sets, then the
		// flow. Every prefix used by an import or variable must already be declared on the process
		// element.
		final StringBuffer stringBuffer = new StringBuffer();
		// The argument must be an Object array holding the Template at index 0 and the original
		// collaboration name at index 1; any other shape fails with a ClassCastException.
		Object[] args = (Object[]) argument;
		Template bpel = (Template) args[0];
		String originalCollabName = (String) args[1];

		// The port BO types drive the namespace declarations and imports, and they are the
		// reference set used to avoid declaring a prefix twice.
		HashSet boTypes = bpel.getPortBOTypes();
		Port currentTrigPort = bpel.getTriggeringPort();
		boolean isLonglived = bpel.isLongLived();
		
      stringBuffer.append(TEXT_1);
    
                           stringBuffer.append(bpel.getName());
            stringBuffer.append(TEXT_2);
                                     stringBuffer.append(bpel.getOriginalName());
            stringBuffer.append(TEXT_3);
    
  	    	// Each port BO type binds a "<type>BG_wsdl" prefix to its interface namespace. For
  	    	// type "Customer" this writes
  	    	// xmlns:CustomerBG_wsdl=".../BOSchema/Customer/CustomerBG/interface/".
  	    	Iterator iter = boTypes.iterator();
	    	String boType = null;
	    	while (iter.hasNext()){
				boType = (String) iter.next();

	        stringBuffer.append(TEXT_4);
	        stringBuffer.append(boType);
            stringBuffer.append(TEXT_5);
            stringBuffer.append(boType);
            stringBuffer.append(TEXT_6);
            stringBuffer.append(boType);
            stringBuffer.append(TEXT_7);
            
			}
			
			// Outbound types that are already port types are skipped. Their prefix was written
			// just above, and a repeated attribute name on one element makes the XML not
			// well-formed.
			iter = bpel.getAllUserDeclaredOutBoundBOType().iterator();
				
			while (iter.hasNext()) {
				final String declaredOutBoundType = (String) iter.next();
				//check if the bo type has been declared already
				if (!boTypes.contains(declaredOutBoundType)) {
					
			        stringBuffer.append(TEXT_8);
			        stringBuffer.append(declaredOutBoundType);
			        stringBuffer.append(TEXT_9);
			        stringBuffer.append(declaredOutBoundType);
			        stringBuffer.append(TEXT_10);
			        stringBuffer.append(declaredOutBoundType);
			        stringBuffer.append(TEXT_11);
			        
				}
			}
			
	    	// This second pass over the same port types binds the "<type>BG" prefix to the schema
	    	// namespace, without "/interface/". Variable types such as "CustomerBG:CustomerBG"
	    	// resolve through this prefix.
	    	iter = boTypes.iterator();
	    	while (iter.hasNext()){
				boType = (String) iter.next(); 
				
		        stringBuffer.append(TEXT_12);
		        stringBuffer.append(boType);
		        stringBuffer.append(TEXT_13);
		        stringBuffer.append(boType);
		        stringBuffer.append(TEXT_14);
		        stringBuffer.append(boType);
		        stringBuffer.append(TEXT_15);
		        
			}

			// This set records strong types whose "BG" prefix has been written, so a type shared
			// by several strongly typed variables is declared once. It also lets the next loop
			// skip outbound types already covered here.
			Set<String> strongVarTypes = new HashSet<String>();

			Set<String> strongVars = bpel.getStronglyTypedBoVars();
			for (String strongVar : strongVars) {
				String strongVarType = bpel.getStrongTypeOf(strongVar);
				
				// declare the type only if it has not been declared yet
				if (!boTypes.contains(strongVarType) && !strongVarTypes.contains(strongVarType)) {
					
			        stringBuffer.append(TEXT_16);
			        stringBuffer.append(strongVarType);
			        stringBuffer.append(TEXT_17);
			        stringBuffer.append(strongVarType);
			        stringBuffer.append(TEXT_18);
			        stringBuffer.append(strongVarType);
			        stringBuffer.append(TEXT_19);
			        
				}
				
				// The type is recorded whether or not it was written, including types skipped
				// because they are port types.
				strongVarTypes.add(strongVarType);
			}
			
			// An outbound type gets its "BG" prefix here only if neither the port types nor the
			// strongly typed variables already declared it.
			iter = bpel.getAllUserDeclaredOutBoundBOType().iterator();
			
			while (iter.hasNext()) {
				final String declaredOutBoundType = (String) iter.next();
				//check if the bo is already defined
				if(!boTypes.contains(declaredOutBoundType) && !strongVarTypes.contains(declaredOutBoundType)) {
					
			        stringBuffer.append(TEXT_20);
			        stringBuffer.append(declaredOutBoundType);
			        stringBuffer.append(TEXT_21);
			        stringBuffer.append(declaredOutBoundType);
			        stringBuffer.append(TEXT_22);
			        stringBuffer.append(declaredOutBoundType);
			        stringBuffer.append(TEXT_23);
			        
				}
			}
	    	
			// The "<original name>_var" prefix, its xsd import and the variable of that name are
			// each emitted under this same non-empty check. The prefix is therefore declared
			// exactly when something in the document refers to it. Changing one of the three
			// conditions without the others leaves a prefix declared but unused, or used but
			// undeclared.
			if (!bpel.getTemplateVars().isEmpty()) {
				
		        stringBuffer.append(TEXT_24);
		        stringBuffer.append(bpel.getOriginalName());
		        stringBuffer.append(TEXT_25);
		        stringBuffer.append(bpel.getOriginalName());
		        stringBuffer.append(TEXT_26);
		        stringBuffer.append(bpel.getOriginalName());
		        stringBuffer.append(TEXT_27);
		        
			}
			
			// The "WICSFault" prefix, its xsd import and the "WICSFault" variable share this same
			// non-empty check, and must stay in step for the same reason as the template variables
			// above.
			if (!bpel.getTemplateFaultVars().isEmpty()) {
				
		        stringBuffer.append(TEXT_28);
		        stringBuffer.append("WICSFault");
		        stringBuffer.append(TEXT_29);
		        stringBuffer.append("WICSFault");
		        stringBuffer.append(TEXT_30);
		        
			}
			
	    	// Each scenario can add up to four namespaces, each gated on its own variable list:
	    	// "<scenario>_var", "<scenario>Break_var", "<scenario>While_var" and
	    	// "<scenario>Exception_var". The same four checks are repeated for the imports and for
	    	// the variable declarations further down, so all three places must change together.
	    	// For a scenario named "Main" with only while variables, only the prefix
	    	// "MainWhile_var" is declared here.
	    	Iterator scenarios = bpel.getScenarios().values().iterator();
	    	Scenario scenario = null;
	    	
	    	while(scenarios.hasNext()){
				scenario = (Scenario) scenarios.next();
				
				if(!scenario.getScenarioVars().isEmpty()){
					
			        stringBuffer.append(TEXT_31);
			        stringBuffer.append(scenario.getName());
			        stringBuffer.append(TEXT_32);
			        stringBuffer.append(bpel.getOriginalName());
			        stringBuffer.append(TEXT_33);
			        stringBuffer.append(scenario.getName());
			        stringBuffer.append(TEXT_34);
			        
				}
				if(!scenario.getScenarioBreakVars().isEmpty()){
					
			        stringBuffer.append(TEXT_35);
        			stringBuffer.append(scenario.getName() + "Break");
			        stringBuffer.append(TEXT_36);
			        stringBuffer.append(bpel.getOriginalName());
			        stringBuffer.append(TEXT_37);
        			stringBuffer.append(scenario.getName() + "Break");
			        stringBuffer.append(TEXT_38);
			        
				}
				if(!scenario.getScenarioWhileVars().isEmpty()){
					
			        stringBuffer.append(TEXT_39);
			        stringBuffer.append(scenario.getName() + "While");
			        stringBuffer.append(TEXT_40);
			        stringBuffer.append(bpel.getOriginalName());
			        stringBuffer.append(TEXT_41);
			        stringBuffer.append(scenario.getName() + "While");
			        stringBuffer.append(TEXT_42);
			        
				}
				if(!scenario.getScenarioExceptionVars().isEmpty()){
					
			        stringBuffer.append(TEXT_43);
			        stringBuffer.append(scenario.getName() + "Exception");
			        stringBuffer.append(TEXT_44);
			        stringBuffer.append(bpel.getOriginalName());
			        stringBuffer.append(TEXT_45);
			        stringBuffer.append(scenario.getName() + "Exception");
			        stringBuffer.append(TEXT_46);
			        
				}
			}
			
	        // TEXT_47 ends with "wpc:compensationSphere=", so the next append must supply a value
	        // that already carries its own quotes.
	        stringBuffer.append(TEXT_47);
	        
        stringBuffer.append(bpel.isCompensation()?"\"required\"":"\"supports\"");
        
	        stringBuffer.append(TEXT_48);
	        
            // This is the same flag as isLonglived. It picks the execution mode, and it also
            // controls the extra Input partner links and the correlation set below.
            if(bpel.isLongLived()){
            
			stringBuffer.append(TEXT_49);
			
            } else {
            
			stringBuffer.append(TEXT_50);
			
            }
            
	        stringBuffer.append(TEXT_51);
	                            stringBuffer.append(bpel.getName());
            stringBuffer.append(TEXT_52);
                                     stringBuffer.append(bpel.getOriginalName());
            stringBuffer.append(TEXT_53);
    
		LinkedHashMap customProperties = bpel.getCustomPropertiesForCollab(originalCollabName);		
		Iterator customNames = customProperties.keySet().iterator();
		Iterator customValues = customProperties.values().iterator();
		String customName = null;
		String customValue = null;
		// Names and values come from two separate iterators over one LinkedHashMap, and they stay
		// paired because keySet and values both follow insertion order. A null value still
		// produces the customProperty element, just without a wpc:value child. A non-null value is
		// written unescaped inside a CDATA section.
		while (customNames.hasNext()) {
			
			customName = (String) customNames.next();
			customValue = (String) customValues.next();

            stringBuffer.append(TEXT_54);
            stringBuffer.append(customName);
        	stringBuffer.append(TEXT_55);
    
            if (customValue != null) {
    
            stringBuffer.append(TEXT_56);
        	stringBuffer.append(customValue);
        	stringBuffer.append(TEXT_57);
    
        	}
    
            stringBuffer.append(TEXT_58);
    
		}
    
        // The fixed package imports are always written first. The template's own import list
        // follows inside the same javaGlobals element.
        stringBuffer.append(TEXT_59);
    
		Iterator imports = bpel.getImports().iterator();
		String importStr = null;
		while (imports.hasNext()) {
			importStr = (String) imports.next();

        stringBuffer.append(TEXT_60);
        stringBuffer.append(importStr);
        stringBuffer.append(TEXT_61);
    
		}

        // The template's own interface is imported from "<original name>.wsdl" under the same
        // namespace the wsdl prefix was bound to in the header.
        stringBuffer.append(TEXT_62);
                              stringBuffer.append(bpel.getOriginalName());
            stringBuffer.append(TEXT_63);
                                     stringBuffer.append(bpel.getOriginalName());
            stringBuffer.append(TEXT_64);
    
		// Each port BO type is imported twice, once as its WSDL interface and once as its schema.
		// For "Customer" the locations are "CustomerBG.wsdl" and "CustomerBG.xsd", matching the
		// two prefixes declared in the header.
		Iterator boTypeImportIter = boTypes.iterator();
		String boTypeImport = null;
		while (boTypeImportIter.hasNext()) {
			boTypeImport = (String) boTypeImportIter.next();

			stringBuffer.append(TEXT_65);
			stringBuffer.append(boTypeImport);
			stringBuffer.append(TEXT_66);
			stringBuffer.append(boTypeImport);
			stringBuffer.append(TEXT_67);
			stringBuffer.append(boTypeImport);
			stringBuffer.append(TEXT_68);
			
		}
		
		boTypeImportIter = boTypes.iterator();
		boTypeImport = null;
		while (boTypeImportIter.hasNext()) {
			boTypeImport = (String) boTypeImportIter.next();

			stringBuffer.append(TEXT_69);
			stringBuffer.append(boTypeImport);
			stringBuffer.append(TEXT_70);
			stringBuffer.append(boTypeImport);
			stringBuffer.append(TEXT_71);
			stringBuffer.append(boTypeImport);
			stringBuffer.append(TEXT_72);
			
		}
		
	    	if(!bpel.getTemplateVars().isEmpty()){
	    	
		        stringBuffer.append(TEXT_73);
	                                    stringBuffer.append(bpel.getOriginalName());
		            stringBuffer.append(TEXT_74);
		                                     stringBuffer.append(bpel.getOriginalName());
		            stringBuffer.append(TEXT_75);
		                                     stringBuffer.append(bpel.getOriginalName());
		            stringBuffer.append(TEXT_76);
		    
			}
			
	    	if(!bpel.getTemplateFaultVars().isEmpty()){
	    	
		        stringBuffer.append(TEXT_77);
	                                    stringBuffer.append("WICSFault");
		            stringBuffer.append(TEXT_78);
		                                     stringBuffer.append("WICSFault");
		            stringBuffer.append(TEXT_79);
		
			}

	    	Iterator importScenarios = bpel.getScenarios().values().iterator();
	    	Scenario importScenario = null;
	    	
	    	while(importScenarios.hasNext()){
				importScenario = (Scenario) importScenarios.next();
				
				if(!importScenario.getScenarioVars().isEmpty()){
					
			        stringBuffer.append(TEXT_80);
	                                      stringBuffer.append(importScenario.getName());
			            stringBuffer.append(TEXT_81);
			                                         stringBuffer.append(bpel.getOriginalName());
			            stringBuffer.append(TEXT_82);
	                               stringBuffer.append(importScenario.getName());
			            stringBuffer.append(TEXT_83);
			            
				}
				
				if(!importScenario.getScenarioBreakVars().isEmpty()){
					
			        stringBuffer.append(TEXT_84);
		                              stringBuffer.append(importScenario.getName() + "Break");
				        stringBuffer.append(TEXT_85);
				                                     stringBuffer.append(bpel.getOriginalName());
				        stringBuffer.append(TEXT_86);
		                               stringBuffer.append(importScenario.getName() + "Break");
				        stringBuffer.append(TEXT_87);
				            
				}
				
	    	if(!importScenario.getScenarioWhileVars().isEmpty()){
	    	
		        stringBuffer.append(TEXT_88);
		                              stringBuffer.append(importScenario.getName() + "While");
				        stringBuffer.append(TEXT_89);
				                                     stringBuffer.append(bpel.getOriginalName());
				        stringBuffer.append(TEXT_90);
		                               stringBuffer.append(importScenario.getName() + "While");
				        stringBuffer.append(TEXT_91);
				            
			}
			
				
			if(!importScenario.getScenarioExceptionVars().isEmpty()){
	    	
		        stringBuffer.append(TEXT_92);
		                              stringBuffer.append(importScenario.getName() + "Exception");
				        stringBuffer.append(TEXT_93);
				                                     stringBuffer.append(bpel.getOriginalName());
				        stringBuffer.append(TEXT_94);
		                               stringBuffer.append(importScenario.getName() + "Exception");
				        stringBuffer.append(TEXT_95);
				            
			}
	    }

        stringBuffer.append(TEXT_96);

        // a single triggering port uses the plain partner link type
		if(bpel.getTriggeringPorts().size() == 1){
        
		    stringBuffer.append(TEXT_97);
        
		} else {
    
		    // With several triggering ports, the partner link type carries the current triggering
		    // port's name as a suffix.
		    stringBuffer.append(TEXT_98);
                                    stringBuffer.append(bpel.getTriggeringPort().getName());
                    stringBuffer.append(TEXT_99);
            
		}

		// Of all ports, only the one whose name equals the triggering port's name gets an Input
		// partner link with myRole. Ports are matched by name, not by identity.
		Iterator ports = bpel.getPorts().values().iterator();
		Port port = null;
		String portName = null;
		while(ports.hasNext()) {
			port = (Port) ports.next();
			portName = port.getName();
			if (portName.equals(currentTrigPort.getName())) {

        stringBuffer.append(TEXT_100);
        stringBuffer.append(portName);
        stringBuffer.append(TEXT_101);
        stringBuffer.append(portName);
        stringBuffer.append(TEXT_102);
        stringBuffer.append(portName);
        stringBuffer.append(TEXT_103);
        
			}
		}
		
		// Each outbound service call port of the current scenario gets an Output link with
		// partnerRole. Long-lived processes also get an Input link with myRole for the same port
		// name.
		ports = bpel.getOutboundServiceCallPortNames(bpel.getCurrentScenarioName())
				.iterator();
		while (ports.hasNext()) {
            portName = (String) ports.next();
        
            stringBuffer.append(TEXT_104);
        	stringBuffer.append(portName);
        	stringBuffer.append(TEXT_105);
        	stringBuffer.append(portName);
        	stringBuffer.append(TEXT_106);
        	stringBuffer.append(portName);
        	stringBuffer.append(TEXT_107);
    
            if(isLonglived){
    
				stringBuffer.append(TEXT_108);
				stringBuffer.append(portName);
				stringBuffer.append(TEXT_109);
				stringBuffer.append(portName);
				stringBuffer.append(TEXT_110);
				stringBuffer.append(portName);
				stringBuffer.append(TEXT_111);
	
			}
		}

		// Every user-declared outbound BO type gets a "<type>BG_Output" partner link. Unlike the
		// namespace loops, this one does not skip types that are also port types.
		Iterator<String> outboundIter = bpel.getAllUserDeclaredOutBoundBOType().iterator();
		
		while (outboundIter.hasNext()) {
			final String declaredOutBoundType = outboundIter.next();
				
	        stringBuffer.append(TEXT_112);
	        stringBuffer.append(declaredOutBoundType);
	        stringBuffer.append(TEXT_113);
	        stringBuffer.append(declaredOutBoundType);
	        stringBuffer.append(TEXT_114);
	        stringBuffer.append(declaredOutBoundType);
	        stringBuffer.append(TEXT_115);
	        
		}
		
        stringBuffer.append(TEXT_116);
    
		// The triggering port always gets the fixed variable name "TriggeringPortBusObj_var". It
		// is then also declared by name in the loop below along with every other port.
		Port triggeringPort = bpel.getTriggeringPort();
        
		stringBuffer.append(TEXT_117);
		stringBuffer.append(triggeringPort.getBoType());
		stringBuffer.append(TEXT_118);
		stringBuffer.append(triggeringPort.getBoType());
		stringBuffer.append(TEXT_119);
		
		// Every port gets "<port>BusObj_var" typed by its BO type. For port "Src" with type
		// "Customer" this is type "CustomerBG:CustomerBG", name "SrcBusObj_var".
		Iterator boPorts = bpel.getPorts().values().iterator();
		Port boPort = null;
		while (boPorts.hasNext()) {
			boPort = (Port) boPorts.next();
        
			stringBuffer.append(TEXT_120);
			stringBuffer.append(boPort.getBoType());
			stringBuffer.append(TEXT_121);
			stringBuffer.append(boPort.getBoType());
			stringBuffer.append(TEXT_122);
			stringBuffer.append(boPort.getName());
			stringBuffer.append(TEXT_123);

		}
		
		// The map runs from variable name to BO type. Each entry is declared as "cpt_<name>_var",
		// in the map's insertion order.
		LinkedHashMap cptVars = bpel.getCompensateVars();
		Iterator cptVarIter = cptVars.keySet().iterator();
		
		while(cptVarIter.hasNext()) {
			String varName = (String) cptVarIter.next();
			String varType = (String) cptVars.get(varName);
			
			stringBuffer.append(TEXT_124);
			stringBuffer.append(varType);
			stringBuffer.append(TEXT_125);
			stringBuffer.append(varType);
			stringBuffer.append(TEXT_126);
			stringBuffer.append(varName);
			stringBuffer.append(TEXT_127);

		}
		
		// Weakly typed variables carry no BO type, so they are declared as xsd:anyType.
		Iterator<String> weakIter = bpel.getWeaklyTypedBoVars().iterator();
		
		while (weakIter.hasNext()) {
			String weaklyTypedBoName = weakIter.next();
			
	        stringBuffer.append(TEXT_128);
	        stringBuffer.append(weaklyTypedBoName);
	        stringBuffer.append(TEXT_129);
			
		}
		
		// The type "<type>BG:<type>BG" depends on the "BG" prefix written for port types, strongly
		// typed variable types or outbound types in the process header.
		Iterator<String> strongIter = bpel.getStronglyTypedBoVars().iterator();
		
		while (strongIter.hasNext()) {
			String stronglyTypedBoName = strongIter.next();
			String stronglyTypeName = bpel.getStrongTypeOf(stronglyTypedBoName);
			
	        stringBuffer.append(TEXT_130);
	        stringBuffer.append(stronglyTypedBoName);
	        stringBuffer.append(TEXT_131);
	        stringBuffer.append(stronglyTypeName);
	        stringBuffer.append(TEXT_132);
	        stringBuffer.append(stronglyTypeName);
	        stringBuffer.append(TEXT_133);
			
		}
		
		// Template variables are grouped into a single variable named "<original name>_var" of
		// type "<original name>_var:<original name>_var".
		if(!bpel.getTemplateVars().isEmpty()){
    
		    stringBuffer.append(TEXT_134);
                            stringBuffer.append(bpel.getOriginalName());
                stringBuffer.append(TEXT_135);
                                        stringBuffer.append(bpel.getOriginalName());
                stringBuffer.append(TEXT_136);
                                                 stringBuffer.append(bpel.getOriginalName());
                stringBuffer.append(TEXT_137);
    
	    }
	    
	    // The fault variable uses the literal "WICSFault" as its name, its prefix and its type
	    // name.
	    if(!bpel.getTemplateFaultVars().isEmpty()){
    
		    stringBuffer.append(TEXT_138);
                            stringBuffer.append("WICSFault");
                stringBuffer.append(TEXT_139);
                                        stringBuffer.append("WICSFault");
                stringBuffer.append(TEXT_140);
                                        stringBuffer.append("WICSFault");
                stringBuffer.append(TEXT_141);
    
	    }
	    	// Each scenario's variable groups are declared as "<name><suffix>_var" of type
	    	// "<name><suffix>_var:<name><suffix>_var". The suffix is empty, "Break", "While" or
	    	// "Exception".
	    	Iterator varScenarios = bpel.getScenarios().values().iterator();
	    	Scenario varScenario = null;
	    	
	    	while(varScenarios.hasNext()){
				varScenario = (Scenario) varScenarios.next();
				if(!varScenario.getScenarioVars().isEmpty()){
					
				    stringBuffer.append(TEXT_142);
                                stringBuffer.append(varScenario.getName());
	                stringBuffer.append(TEXT_143);
	                                            stringBuffer.append(varScenario.getName());
	                stringBuffer.append(TEXT_144);
	                                                     stringBuffer.append(varScenario.getName());
	                stringBuffer.append(TEXT_145);
		        
				}
				
				if(!varScenario.getScenarioBreakVars().isEmpty()){
		        
				    stringBuffer.append(TEXT_146);
                                stringBuffer.append(varScenario.getName() + "Break");
	                stringBuffer.append(TEXT_147);
	                                            stringBuffer.append(varScenario.getName() + "Break");
	                stringBuffer.append(TEXT_148);
	                                                     stringBuffer.append(varScenario.getName() + "Break");
	                stringBuffer.append(TEXT_149);
			        
				}
				
				if(!varScenario.getScenarioWhileVars().isEmpty()){
			     
				    stringBuffer.append(TEXT_150);
	                                stringBuffer.append(varScenario.getName() + "While");
		                stringBuffer.append(TEXT_151);
		                                            stringBuffer.append(varScenario.getName() + "While");
		                stringBuffer.append(TEXT_152);
		                                                     stringBuffer.append(varScenario.getName() + "While");
		                stringBuffer.append(TEXT_153);
		                
				}
				
				if(!varScenario.getScenarioExceptionVars().isEmpty()){
			     
				    stringBuffer.append(TEXT_154);
	                                stringBuffer.append(varScenario.getName() + "Exception");
		                stringBuffer.append(TEXT_155);
		                                            stringBuffer.append(varScenario.getName() + "Exception");
		                stringBuffer.append(TEXT_156);
		                                                     stringBuffer.append(varScenario.getName() + "Exception");
		                stringBuffer.append(TEXT_157);
		                
				}
			}
			
			
			Iterator typeScenarios = bpel.getScenarios().values().iterator();
	    	Scenario typeScenario = null;
	    	Diagram diagram = null;
	    	
	    	while(typeScenarios.hasNext()){
	    		
	    		typeScenario = (Scenario)  typeScenarios.next();
	    		Iterator varIds = typeScenario.getVariables().values().iterator();
	    		ArrayList breakVars = null;
	    		Iterator varTypes = typeScenario.getVariables().keySet().iterator();
	    		String variableTypes = "";
	    		
	    		// Each entry maps a type name to a list of variable names of that type. The key
	    		// and value iterators are walked in step, which relies on keySet and values of the
	    		// same unchanged map iterating in matching order. The loop stops when either
	    		// iterator runs out.
	    		while (varIds.hasNext() && varTypes.hasNext()) {
	    		
	    		breakVars = (ArrayList) varIds.next();
	    		variableTypes = (String) varTypes.next();
	    		
	    		// Boolean variables get "break" in front of their name; int and every other type
	    		// get no prefix. The key becomes the xsd type. For example, key "boolean" with
	    		// list ["done"] yields name "breakdone" of type xsd:boolean, and key "int" with
	    		// ["count"] yields "count" of type xsd:int.
	    		for (int i = 0; i < breakVars.size(); i++) {
	    			
	    			String type = "";
	    			
	    			if (variableTypes.equals("boolean"))
	    			{type = "break";}
	    			else if (variableTypes.equals("int"))
	    			{type = "";}
	    			
			        stringBuffer.append(TEXT_158);
			        stringBuffer.append(type);
			        stringBuffer.append(breakVars.get(i));
			        stringBuffer.append(TEXT_159);
					stringBuffer.append(variableTypes);
					stringBuffer.append(TEXT_160);
				}
				
	    		}
	    		
			}
			
			// Each end success flag is declared as an xsd:boolean variable under the name the
			// template returns.
			Iterator flagNames = bpel.getWICSEndSuccessFlagNames().iterator();
			
			while (flagNames.hasNext()) {
			
			    stringBuffer.append(TEXT_161);
			    stringBuffer.append((String) flagNames.next());
			    stringBuffer.append(TEXT_162);
				
			}
			
	        stringBuffer.append(TEXT_163);
	    
		// Create correlation sets
		if (bpel.isLongLived()) {
			// Correlation sets are written only for long-lived processes, and only when the map is
			// non-null and non-empty. The map keys are read but not written. Each value becomes
			// "wsdl:<value>" followed by a space, and the trailing space is trimmed. For values a
			// and b the attribute is properties="wsdl:a wsdl:b". The set always gets the fixed
			// name "CorrelationSetA".
			HashMap corrSet = bpel.getCorrelationSet();
		    if (corrSet != null && corrSet.size() > 0) {
				Iterator keyValuePairs = corrSet.entrySet().iterator();
		    	
		    	StringBuffer properties = new StringBuffer();
		    	
		    	// The loop is bounded by the map size and pulls one entry per pass from an
		    	// iterator over the same map, so the map must not change while this runs.
		    	for (int i = 0; i < corrSet.size(); i++) {
					
					Map.Entry entry = (Map.Entry) keyValuePairs.next();
					String AttrName = (String) entry.getKey();
					Object VarName = entry.getValue();
				
					properties.append("wsdl:").append(VarName).append(" ");
		    	}
		
				stringBuffer.append(TEXT_164);
				stringBuffer.append("CorrelationSetA");
				stringBuffer.append(TEXT_165);
					
		    	if(properties != null){
    
					stringBuffer.append(TEXT_166);
					stringBuffer.append(properties.toString().trim());
					stringBuffer.append(TEXT_167);
				}
    
				stringBuffer.append(TEXT_168);
		    }
		}
		

	        stringBuffer.append(TEXT_169);
	        
        stringBuffer.append(TEXT_170);
    
		// The flow body is generated by a separate generator from the template's flow and the
		// template itself. It is placed after the variables and correlation sets and before the
		// closing process tag.
		FlowJET flowJET = new FlowJET();
		final String flowString = flowJET.generate(new Object[] {bpel.getFlow(),bpel});
		
		stringBuffer.append(flowString);
		
        stringBuffer.append(TEXT_171);
    
         
		return stringBuffer.toString();
	}
	
	/**
	 * Copyright notice holder.
	 */
 	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

}
