/*
 * Builds one XMI document, an Ecore EPackage, that describes the mediation flows of one connector
 * module from three lists of business-object mappings. Each distinct output source/target pair
 * yields outbound async, sync and sync-response composites. Each sync mapping yields inbound sync
 * and sync-response composites, and each distinct async pair yields one inbound async composite. A
 * closing root composite adds one node per composite written, under the same adapter checks.
 * Counters local to generate number composite types, and separately nodes and connections, across
 * the whole document, and static create hands a line separator to the NL field during
 * construction.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.logging.Level;

/**
 * Keeps the fixed XML that falls between inserted values as final instance strings built from NL,
 * so each instance carries the line separator chosen when it was constructed. generate keeps no
 * state between calls, because its counters and buffer are all local, so one instance can be
 * called repeatedly.
 */
public class MediationMedFlowJET extends Generator {

	/**
	 * Read only by the NL initializer while an instance is being constructed. create sets it just
	 * before the constructor runs and clears it right after, so an instance made later with plain
	 * new sees null and falls back to the system separator.
	 */
	protected static String nl;

	/**
	 * Returns a fresh generator whose NL is lineSeparator. Instance field initializers run inside
	 * the constructor, so NL copies the static nl while it still holds the argument, and clearing
	 * it afterwards keeps the value out of other instances. The method is synchronized because nl
	 * is static: without it, two concurrent calls with different separators could swap values
	 * between the assignment and the construction. Example: create("\r\n") gives NL "\r\n", and
	 * every TEXT_ field that concatenates NL then uses that pair.
	 */
	public static synchronized MediationMedFlowJET create(String lineSeparator)
	{
		nl = lineSeparator;
		MediationMedFlowJET result = new MediationMedFlowJET();
		nl = null;
		return result;
	}

	/**
	 * Must stay above every TEXT_ field that concatenates NL, since Java runs instance
	 * initializers in textual order and a field placed earlier would see NL as null. A null nl, as
	 * with plain new, gives the line.separator system property instead.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * Opens the document with the XML declaration and the EPackage element's fixed namespace
	 * declarations. It ends with xmlns: so that generate can append connName to form the module's
	 * own prefix, such as Conn.medflow, which root nodes later use to refer to the composites.
	 */
	protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:BOMapper.mednode=\"mednode://mednodes/BOMapper.mednode/BOMapper\" xmlns:Callout.mednode=\"mednode://mednodes/Callout.mednode/Callout\" xmlns:CalloutFault.mednode=\"mednode://mednodes/CalloutFault.mednode/CalloutFault\" xmlns:CalloutResponse.mednode=\"mednode://mednodes/CalloutResponse.mednode/CalloutResponse\" xmlns:CustomMediation.mednode=\"mednode://mednodes/CustomMediation.mednode/CustomMediation\" xmlns:Fail.mednode=\"mednode://mednodes/Fail.mednode/Fail\" xmlns:";
	protected final String TEXT_2 = ".medflow=\"";
	protected final String TEXT_3 = ".medflow\" xmlns:Input.mednode=\"mednode://mednodes/Input.mednode/Input\" xmlns:InputFault.mednode=\"mednode://mednodes/InputFault.mednode/InputFault\" xmlns:InputResponse.mednode=\"mednode://mednodes/InputResponse.mednode/InputResponse\" xmlns:MessageLogger.mednode=\"mednode://mednodes/MessageLogger.mednode/MessageLogger\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" xmlns:eflow2=\"http://www.ibm.com/2006/eflow\" xmlns:type=\"http://www.ibm.com/2006/eflow/type\" xmlns:utility=\"http://www.ibm.com/2006/eflow/utility\" name=\"root\" nsURI=\"";
	protected final String TEXT_4 = ".medflow\" nsPrefix=\"";
	protected final String TEXT_5 = ".medflow\">";
	/**
	 * Starts an outbound async composite. generate appends sourceBO, an underscore and targetBO
	 * straight after the name prefix with no separator, e.g. root_I_output_asyncCust_Acct, and the
	 * root composite's node type must repeat that exact string.
	 */
	protected final String TEXT_6 = NL + "  <eClassifiers xmi:type=\"eflow2:FCMComposite\" name=\"root_I_output_async";
	protected final String TEXT_7 = "_";
	/**
	 * Composite header shared by every flow composite: the FCMBlock supertype and a required name
	 * attribute that the propertyOrganizer in the closing fragment points back to. The composition
	 * element it opens stays open until TEXT_54 closes it.
	 */
	protected final String TEXT_8 = "\">" + NL + "    <eSuperTypes href=\"http://www.ibm.com/2006/eflow#//FCMBlock\"/>" + NL + "    <eStructuralFeatures xmi:type=\"ecore:EAttribute\" xmi:id=\"Property.name\" name=\"name\" lowerBound=\"1\" defaultValueLiteral=\"\">" + NL + "      <eType xmi:type=\"ecore:EDataType\" href=\"http://www.eclipse.org/emf/2002/Ecore#//EString\"/>" + NL + "    </eStructuralFeatures>" + NL + "    <composition>";
	/**
	 * Composite-type fragments come in pairs. The first ends at CompositeType_ so a numeric id can
	 * follow, and the next ends inside a WSDL message QName so generate can splice in the schema
	 * path and message name. Node terminals later refer to the type only by that id.
	 */
	protected final String TEXT_9 = "\t    " + NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_10 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_11 = "/";
	protected final String TEXT_12 = "BG/interface/}";
	protected final String TEXT_13 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_14 = "\t    " + NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_15 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_16 = "/interface/native/output}";
	protected final String TEXT_17 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	/**
	 * Ends the Callout node and starts the first connection. From here to TEXT_54 the fragments
	 * alternate with connection ids and node references, and TEXT_54 also closes the composition
	 * and the outbound async classifier.
	 */
	protected final String TEXT_18 = "      " + NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_19 = "\" name=\"";
	protected final String TEXT_20 = "_and_";
	protected final String TEXT_21 = "_SMO_Map\" root=\"/\" mappingFile=\"";
	protected final String TEXT_22 = "_TO_";
	/**
	 * Finishes the mapping file name and places the node. The first type id appended after it
	 * types the out terminal with the target message, while the failure and in terminals that
	 * follow take the source type, because the mapper reads the source and emits the target.
	 */
	protected final String TEXT_23 = "_Outbound_Request_SMO_Map.map\">" + NL + "        <location x=\"138\" y=\"17\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_24 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_25 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_26 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_27 = "_and_";
	/**
	 * Starts the outbound sync composite, named like the async one but with the sync prefix.
	 * generate writes it right after TEXT_54, so the composites for a pair sit next to each other
	 * in the document.
	 */
	protected final String TEXT_28 = "_SMO_Map\"/>" + NL + "      </nodes>";
	protected final String TEXT_29 = "      " + NL + "      <nodes xmi:type=\"Fail.mednode:Fail\" xmi:id=\"Fail_";
	protected final String TEXT_30 = "\" name=\"Fail";
	protected final String TEXT_31 = "\" errorMessage=\"$/context/failInfo/failureString\">" + NL + "        <location x=\"362\" y=\"17\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_32 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Fail1\"/>" + NL + "      </nodes>";
	protected final String TEXT_33 = "      " + NL + "      <nodes xmi:type=\"Input.mednode:Input\" xmi:id=\"Input_";
	protected final String TEXT_34 = "\" name=\"";
	protected final String TEXT_35 = "BG_PortType_Async_";
	protected final String TEXT_36 = "BG_Input\">" + NL + "        <location x=\"1\" y=\"13\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_37 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Async_";
	protected final String TEXT_38 = "BG : ";
	protected final String TEXT_39 = "BG_PortType\"/>" + NL + "      </nodes>";
	protected final String TEXT_40 = "      " + NL + "      <nodes xmi:type=\"Callout.mednode:Callout\" xmi:id=\"Callout_";
	protected final String TEXT_41 = "\" name=\"Output_PortTypePartner_";
	protected final String TEXT_42 = "BG_Async_Callout\" referenceName=\"Output_PortTypePartner\" operationName=\"";
	protected final String TEXT_43 = "BG_Async\" invocationStyle=\"1\">" + NL + "        <location x=\"454\" y=\"11\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_44 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_45 = "BG_Async : Output_PortTypePartner\"/>" + NL + "      </nodes>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_46 = "\" targetNode=\"Callout_";
	protected final String TEXT_47 = "\" sourceNode=\"BOMapper_";
	protected final String TEXT_48 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_49 = "\" targetNode=\"Fail_";
	protected final String TEXT_50 = "\" sourceNode=\"BOMapper_";
	protected final String TEXT_51 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_52 = "\" targetNode=\"BOMapper_";
	protected final String TEXT_53 = "\" sourceNode=\"Input_";
	protected final String TEXT_54 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "    </composition>" + NL + "    <propertyOrganizer>" + NL + "      <propertyDescriptor describedAttribute=\"Property.name\"/>" + NL + "    </propertyOrganizer>" + NL + "  </eClassifiers>";
	protected final String TEXT_55 = NL + "  <eClassifiers xmi:type=\"eflow2:FCMComposite\" name=\"root_I_output_sync";
	protected final String TEXT_56 = "_";
	protected final String TEXT_57 = "\">" + NL + "    <eSuperTypes href=\"http://www.ibm.com/2006/eflow#//FCMBlock\"/>" + NL + "    <eStructuralFeatures xmi:type=\"ecore:EAttribute\" xmi:id=\"Property.name\" name=\"name\" lowerBound=\"1\" defaultValueLiteral=\"\">" + NL + "      <eType xmi:type=\"ecore:EDataType\" href=\"http://www.eclipse.org/emf/2002/Ecore#//EString\"/>" + NL + "    </eStructuralFeatures>" + NL + "    <composition>";
	protected final String TEXT_58 = "\t    " + NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_59 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_60 = "/";
	protected final String TEXT_61 = "BG/interface/}";
	protected final String TEXT_62 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_63 = "\t    " + NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_64 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_65 = "/";
	protected final String TEXT_66 = "BG/interface/}WICSFault\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_67 = "\t    " + NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_68 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_69 = "/interface/native/output}";
	protected final String TEXT_70 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_71 = "      " + NL + "      <nodes xmi:type=\"Input.mednode:Input\" xmi:id=\"Input_";
	protected final String TEXT_72 = "\" name=\"";
	protected final String TEXT_73 = "BG_PortType_Sync_";
	protected final String TEXT_74 = "BG_Input\">" + NL + "        <location x=\"1\" y=\"75\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_75 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Sync_";
	protected final String TEXT_76 = "BG : ";
	protected final String TEXT_77 = "BG_PortType\"/>" + NL + "      </nodes>";
	protected final String TEXT_78 = "      " + NL + "      <nodes xmi:type=\"InputResponse.mednode:InputResponse\" xmi:id=\"InputResponse_";
	protected final String TEXT_79 = "\" name=\"";
	protected final String TEXT_80 = "BG_PortType_Sync_";
	protected final String TEXT_81 = "BG_InputResponse\">" + NL + "        <location x=\"454\" y=\"81\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_82 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Sync_";
	protected final String TEXT_83 = "BG : ";
	protected final String TEXT_84 = "BG_PortType\"/>" + NL + "      </nodes>";
	protected final String TEXT_85 = "      " + NL + "      <nodes xmi:type=\"InputFault.mednode:InputFault\" xmi:id=\"InputFault_";
	protected final String TEXT_86 = "\" name=\"";
	/**
	 * The sync fault input node uses a dynamic terminal labelled WICSFault, typed by the fault
	 * composite type rather than by the source message, so it can take the fault handler mapper's
	 * output.
	 */
	protected final String TEXT_87 = "BG_PortType_InputFault\">" + NL + "        <location x=\"707\" y=\"220\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.dynamic:in:WICSFault\" dynamic=\"true\" explicitType=\"true\" label=\"WICSFault\" longDescription=\"\" type=\"CompositeType_";
	protected final String TEXT_88 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_89 = "BG_PortType\"/>" + NL + "      </nodes>";
	protected final String TEXT_90 = "      " + NL + "      <nodes xmi:type=\"Callout.mednode:Callout\" xmi:id=\"Callout_";
	protected final String TEXT_91 = "\" name=\"Output_PortTypePartner_";
	protected final String TEXT_92 = "BG_Sync_Callout\" referenceName=\"Output_PortTypePartner\" operationName=\"";
	protected final String TEXT_93 = "BG_Sync\" invocationStyle=\"1\">" + NL + "        <location x=\"454\" y=\"11\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_94 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_95 = "BG_Sync : Output_PortTypePartner\"/>" + NL + "      </nodes>";
	protected final String TEXT_96 = "      " + NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_97 = "\" name=\"";
	protected final String TEXT_98 = "_and_";
	protected final String TEXT_99 = "_SMO_Map\" root=\"/\" mappingFile=\"";
	protected final String TEXT_100 = "_TO_";
	protected final String TEXT_101 = "_Outbound_Request_SMO_Map.map\">" + NL + "        <location x=\"138\" y=\"81\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_102 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_103 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_104 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_105 = "_and_";
	protected final String TEXT_106 = "_SMO_Map\"/>" + NL + "      </nodes>";
	protected final String TEXT_107 = "      " + NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_108 = "\" name=\"";
	protected final String TEXT_109 = "_and_";
	protected final String TEXT_110 = "_Fault_Handler_SMO_Map\" root=\"/\" mappingFile=\"";
	protected final String TEXT_111 = "_TO_";
	protected final String TEXT_112 = "_Outbound_Request";
	protected final String TEXT_113 = ".map\">" + NL + "        <location x=\"345\" y=\"220\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_114 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_115 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_116 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_117 = "_and_";
	protected final String TEXT_118 = "_Fault_Handler_SMO_Map\"/>" + NL + "      </nodes>" + NL + "      ";
	protected final String TEXT_119 = "      " + NL + "      <nodes xmi:type=\"MessageLogger.mednode:MessageLogger\" xmi:id=\"MessageLogger_";
	/**
	 * The logger's name is fixed here as MessageLogger1, whatever numeric id generate places in
	 * its xmi:id.
	 */
	protected final String TEXT_120 = "\" name=\"MessageLogger1\">" + NL + "        <location x=\"490\" y=\"246\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" type=\"CompositeType_";
	protected final String TEXT_121 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_122 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_123 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"MessageLogger1\"/>" + NL + "      </nodes>";
	protected final String TEXT_124 = "      " + NL + "      <nodes xmi:type=\"Fail.mednode:Fail\" xmi:id=\"Fail_";
	protected final String TEXT_125 = "\" name=\"Fail";
	protected final String TEXT_126 = "\" errorMessage=\"Error in outbound sync flow '";
	protected final String TEXT_127 = " to ";
	protected final String TEXT_128 = "' in module: ";
	protected final String TEXT_129 = "\">" + NL + "        <location x=\"362\" y=\"81\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_130 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Fail1\"/>" + NL + "      </nodes>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_131 = "\" targetNode=\"BOMapper_";
	protected final String TEXT_132 = "\" sourceNode=\"Input_";
	protected final String TEXT_133 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_134 = "\" targetNode=\"Callout_";
	protected final String TEXT_135 = "\" sourceNode=\"BOMapper_";
	protected final String TEXT_136 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_137 = "\" targetNode=\"BOMapper_";
	protected final String TEXT_138 = "\" sourceNode=\"BOMapper_";
	protected final String TEXT_139 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_140 = "\" targetNode=\"InputFault_";
	protected final String TEXT_141 = "\" sourceNode=\"BOMapper_";
	protected final String TEXT_142 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_145 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_148 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "    </composition>" + NL + "    <propertyOrganizer>" + NL + "      <propertyDescriptor describedAttribute=\"Property.name\"/>" + NL + "    </propertyOrganizer>" + NL + "  </eClassifiers>";
	/**
	 * Starts the outbound sync response composite. It uses the same naming scheme as the other
	 * outbound composites, with the sync_response prefix.
	 */
	protected final String TEXT_149 = NL + "  <eClassifiers xmi:type=\"eflow2:FCMComposite\" name=\"root_I_output_sync_response";
	protected final String TEXT_151 = "\">" + NL + "    <eSuperTypes href=\"http://www.ibm.com/2006/eflow#//FCMBlock\"/>" + NL + "    <eStructuralFeatures xmi:type=\"ecore:EAttribute\" xmi:id=\"Property.name\" name=\"name\" lowerBound=\"1\" defaultValueLiteral=\"\">" + NL + "      <eType xmi:type=\"ecore:EDataType\" href=\"http://www.eclipse.org/emf/2002/Ecore#//EString\"/>" + NL + "    </eStructuralFeatures>" + NL + "    <composition>";
	protected final String TEXT_152 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_153 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_155 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_156 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_157 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_158 = "/interface/native/output}WICSFault\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_159 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_160 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_163 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_164 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_165 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_167 = "BG/interface/}WICSFault\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_168 = NL + "      <nodes xmi:type=\"CalloutFault.mednode:CalloutFault\" xmi:id=\"CalloutFault_";
	/**
	 * The CalloutFault node exposes a dynamic WICSFault out terminal, typed by the native fault
	 * type that generate inserts next.
	 */
	protected final String TEXT_170 = "BG_Sync\">" + NL + "        <location x=\"1\" y=\"220\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.dynamic:out:WICSFault\" dynamic=\"true\" explicitType=\"true\" label=\"WICSFault\" type=\"CompositeType_";
	protected final String TEXT_171 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Output_PortTypePartner_CalloutFault\"/>" + NL + "      </nodes>";
	protected final String TEXT_172 = NL + "      <nodes xmi:type=\"InputResponse.mednode:InputResponse\" xmi:id=\"InputResponse_";
	protected final String TEXT_175 = "BG_InputResponse\">" + NL + "        <location x=\"707\" y=\"17\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_176 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Sync_";
	protected final String TEXT_178 = "BG_PortType\"/>" + NL + "      </nodes>";
	protected final String TEXT_179 = NL + "      <nodes xmi:type=\"InputFault.mednode:InputFault\" xmi:id=\"InputFault_";
	protected final String TEXT_181 = "BG_PortType_InputFault\">" + NL + "        <location x=\"707\" y=\"220\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.dynamic:in:WICSFault\" dynamic=\"true\" explicitType=\"true\" label=\"WICSFault\" longDescription=\"\" type=\"CompositeType_";
	protected final String TEXT_182 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_183 = "BG_PortType\"/>" + NL + "      </nodes>";
	protected final String TEXT_184 = NL + "      <nodes xmi:type=\"MessageLogger.mednode:MessageLogger\" xmi:id=\"MessageLogger_";
	protected final String TEXT_186 = "\">" + NL + "        <location x=\"490\" y=\"146\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" type=\"CompositeType_";
	protected final String TEXT_187 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_188 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_189 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"MessageLogger";
	protected final String TEXT_190 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_191 = NL + "      <nodes xmi:type=\"Fail.mednode:Fail\" xmi:id=\"Fail_";
	protected final String TEXT_196 = "\">" + NL + "        <location x=\"600\" y=\"146\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_197 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Fail";
	protected final String TEXT_198 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_199 = NL + "      <nodes xmi:type=\"CalloutResponse.mednode:CalloutResponse\" xmi:id=\"CalloutResponse_";
	protected final String TEXT_202 = "BG_Sync\">" + NL + "        <location x=\"1\" y=\"17\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_203 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_204 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Output_PortTypePartner_";
	protected final String TEXT_205 = "BG_Sync_CalloutResponse\"/>" + NL + "      </nodes>";
	protected final String TEXT_206 = NL + "      <nodes xmi:type=\"MessageLogger.mednode:MessageLogger\" xmi:id=\"MessageLogger_";
	protected final String TEXT_208 = "\">" + NL + "        <location x=\"220\" y=\"220\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" type=\"CompositeType_";
	protected final String TEXT_209 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_210 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_211 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Fault_Message_Logger\"/>" + NL + "      </nodes>";
	protected final String TEXT_212 = NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	/**
	 * Ends the WICSFault mapper's file name with _Outbound_WICSFault_SMO_Map.map and places the
	 * node on the fault row of the diagram.
	 */
	protected final String TEXT_217 = "_Outbound_WICSFault_SMO_Map.map\">" + NL + "        <location x=\"345\" y=\"220\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_218 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_219 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_220 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_222 = "_WICSFault\"/>" + NL + "      </nodes>";
	protected final String TEXT_223 = "";
	protected final String TEXT_224 = NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_229 = "_Outbound_Response_SMO_Map.map\">" + NL + "        <location x=\"345\" y=\"17\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_230 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_231 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_232 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_234 = "_SMO_Map\"/>" + NL + "      </nodes>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_237 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_240 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_243 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	/**
	 * Starts the CustomMediation node used when a mapping has no reverse map. TEXT_250 begins with
	 * " message", so the javaCode attribute always ends in a line comment such as // propagate the
	 * message.
	 */
	protected final String TEXT_247 = NL + "      <nodes xmi:type=\"CustomMediation.mednode:CustomMediation\" xmi:id=\"CustomMediation_";
	protected final String TEXT_250 = " message\">" + NL + "        <location x=\"345\" y=\"17\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" type=\"CompositeType_";
	protected final String TEXT_251 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_252 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_253 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Empty_CustomMediation\"/>" + NL + "      </nodes>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_256 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_259 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_262 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_265 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>";
	protected final String TEXT_266 = NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_269 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_272 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_275 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "    </composition>" + NL + "    <propertyOrganizer>" + NL + "      <propertyDescriptor describedAttribute=\"Property.name\"/>" + NL + "    </propertyOrganizer>" + NL + "  </eClassifiers>";
	/**
	 * Starts an inbound sync composite. Its name suffix is the source BO plus the target's collab
	 * name rather than the target BO, which the root node must repeat.
	 */
	protected final String TEXT_277 = NL + "  <eClassifiers xmi:type=\"eflow2:FCMComposite\" name=\"root_I_input_sync";
	protected final String TEXT_279 = "\">" + NL + "    <eSuperTypes href=\"http://www.ibm.com/2006/eflow#//FCMBlock\"/>" + NL + "    <eStructuralFeatures xmi:type=\"ecore:EAttribute\" xmi:id=\"Property.name\" name=\"name\" lowerBound=\"1\" defaultValueLiteral=\"\">" + NL + "      <eType xmi:type=\"ecore:EDataType\" href=\"http://www.eclipse.org/emf/2002/Ecore#//EString\"/>" + NL + "    </eStructuralFeatures>" + NL + "    <composition>";
	protected final String TEXT_280 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_281 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_284 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_285 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_286 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_289 = "BG_Response\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_290 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_291 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_293 = "}WICSFault\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_294 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_295 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_298 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_299 = NL + "      <nodes xmi:type=\"Input.mednode:Input\" xmi:id=\"Input_";
	protected final String TEXT_303 = "_Input\">" + NL + "        <location x=\"1\" y=\"75\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_304 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_307 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_308 = NL + "      <nodes xmi:type=\"InputResponse.mednode:InputResponse\" xmi:id=\"InputResponse_";
	protected final String TEXT_312 = "_InputResponse\">" + NL + "        <location x=\"707\" y=\"17\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_313 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_316 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_317 = NL + "      <nodes xmi:type=\"InputFault.mednode:InputFault\" xmi:id=\"InputFault_";
	protected final String TEXT_319 = "_InputFault\">" + NL + "        <location x=\"707\" y=\"220\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.dynamic:in:WICSFault\" dynamic=\"true\" explicitType=\"true\" label=\"WICSFault\" longDescription=\"\" type=\"CompositeType_";
	protected final String TEXT_320 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_321 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_322 = NL + "      <nodes xmi:type=\"Callout.mednode:Callout\" xmi:id=\"Callout_";
	/**
	 * Inbound sync callouts carry invocationStyle 0, while the outbound callouts and the single
	 * inbound async callout carry 1.
	 */
	protected final String TEXT_327 = "BG\" invocationStyle=\"0\">" + NL + "        <location x=\"454\" y=\"75\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_328 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Sync_";
	protected final String TEXT_330 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_331 = NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_336 = "_Sync_Inbound_Request_SMO_Map.map\">" + NL + "        <location x=\"138\" y=\"75\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_337 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_338 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_339 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_341 = "_SMO_Map\"/>" + NL + "      </nodes>";
	protected final String TEXT_342 = NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_348 = ".map\">" + NL + "        <location x=\"345\" y=\"220\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_349 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_350 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_351 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_353 = "_Fault_Handler_SMO_Map\"/>" + NL + "      </nodes>";
	protected final String TEXT_354 = NL + "      <nodes xmi:type=\"MessageLogger.mednode:MessageLogger\" xmi:id=\"MessageLogger_";
	protected final String TEXT_356 = "\">" + NL + "        <location x=\"490\" y=\"246\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" type=\"CompositeType_";
	protected final String TEXT_357 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_358 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_359 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"MessageLogger";
	protected final String TEXT_360 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_361 = NL + "      <nodes xmi:type=\"Fail.mednode:Fail\" xmi:id=\"Fail_";
	protected final String TEXT_366 = "\">" + NL + "        <location x=\"362\" y=\"75\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_367 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Fail";
	protected final String TEXT_368 = "\"/>" + NL + "      </nodes>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_371 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_374 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_377 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_380 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_383 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_386 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "    </composition>" + NL + "    <propertyOrganizer>" + NL + "      <propertyDescriptor describedAttribute=\"Property.name\"/>" + NL + "    </propertyOrganizer>" + NL + "  </eClassifiers>";
	/**
	 * Starts the inbound sync response composite for the same mapping, using the same suffix as
	 * the request composite.
	 */
	protected final String TEXT_387 = NL + "  <eClassifiers xmi:type=\"eflow2:FCMComposite\" name=\"root_I_input_sync_response";
	protected final String TEXT_389 = "\">" + NL + "    <eSuperTypes href=\"http://www.ibm.com/2006/eflow#//FCMBlock\"/>" + NL + "    <eStructuralFeatures xmi:type=\"ecore:EAttribute\" xmi:id=\"Property.name\" name=\"name\" lowerBound=\"1\" defaultValueLiteral=\"\">" + NL + "      <eType xmi:type=\"ecore:EDataType\" href=\"http://www.eclipse.org/emf/2002/Ecore#//EString\"/>" + NL + "    </eStructuralFeatures>" + NL + "    <composition>";
	protected final String TEXT_390 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_391 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_394 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_395 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_396 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_398 = "BG/interface/}WICSFault\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_399 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_400 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_403 = "BG_Response\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_404 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_405 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_407 = "}WICSFault\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_408 = NL + "      <nodes xmi:type=\"CalloutResponse.mednode:CalloutResponse\" xmi:id=\"CalloutResponse_";
	protected final String TEXT_413 = "BG\">" + NL + "        <location x=\"1\" y=\"17\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_414 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_415 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Sync_";
	protected final String TEXT_417 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_418 = NL + "      <nodes xmi:type=\"CalloutFault.mednode:CalloutFault\" xmi:id=\"CalloutFault_";
	protected final String TEXT_422 = "BG\">" + NL + "        <location x=\"1\" y=\"220\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.dynamic:out:WICSFault\" dynamic=\"true\" explicitType=\"true\" label=\"WICSFault\" type=\"CompositeType_";
	protected final String TEXT_423 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_424 = "_CalloutFault\"/>" + NL + "      </nodes>";
	protected final String TEXT_425 = NL + "      <nodes xmi:type=\"InputResponse.mednode:InputResponse\" xmi:id=\"InputResponse_";
	protected final String TEXT_429 = "_InputResponse\">" + NL + "        <location x=\"707\" y=\"17\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_430 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_433 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_434 = NL + "      <nodes xmi:type=\"InputFault.mednode:InputFault\" xmi:id=\"InputFault_";
	protected final String TEXT_436 = "_InputFault\">" + NL + "        <location x=\"707\" y=\"220\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.dynamic:in:WICSFault\" dynamic=\"true\" explicitType=\"true\" label=\"WICSFault\" longDescription=\"\" type=\"CompositeType_";
	protected final String TEXT_437 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_438 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_439 = NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_444 = "_Sync_Inbound_Response_SMO_Map.map\">" + NL + "        <location x=\"345\" y=\"17\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_445 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_446 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_447 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_449 = "_SMO_Map\"/>" + NL + "      </nodes>";
	protected final String TEXT_450 = NL + "      <nodes xmi:type=\"MessageLogger.mednode:MessageLogger\" xmi:id=\"MessageLogger_";
	protected final String TEXT_452 = "\">" + NL + "        <location x=\"490\" y=\"146\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" type=\"CompositeType_";
	protected final String TEXT_453 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_454 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_455 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"MessageLogger";
	protected final String TEXT_456 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_457 = NL + "      <nodes xmi:type=\"Fail.mednode:Fail\" xmi:id=\"Fail_";
	protected final String TEXT_461 = "\">" + NL + "        <location x=\"600\" y=\"146\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_462 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Fail1\"/>" + NL + "      </nodes>";
	protected final String TEXT_463 = NL + "      <nodes xmi:type=\"MessageLogger.mednode:MessageLogger\" xmi:id=\"MessageLogger_";
	protected final String TEXT_465 = "\">" + NL + "        <location x=\"220\" y=\"220\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" type=\"CompositeType_";
	protected final String TEXT_466 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_467 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_468 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Fault_Message_Logger\"/>" + NL + "      </nodes>";
	protected final String TEXT_469 = NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_474 = "_Sync_WICSFault_SMO_Map.map\">" + NL + "        <location x=\"345\" y=\"220\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_475 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_476 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_477 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_479 = "_WICSFault\"/>" + NL + "      </nodes>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_482 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_485 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_488 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_491 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_494 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_497 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_500 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "    </composition>" + NL + "    <propertyOrganizer>" + NL + "      <propertyDescriptor describedAttribute=\"Property.name\"/>" + NL + "    </propertyOrganizer>" + NL + "  </eClassifiers>";
	/**
	 * Starts an inbound async composite, one per distinct source/target pair in the async
	 * mappings.
	 */
	protected final String TEXT_502 = NL + "  <eClassifiers xmi:type=\"eflow2:FCMComposite\" name=\"root_I_input_async";
	protected final String TEXT_504 = "\">" + NL + "    <eSuperTypes href=\"http://www.ibm.com/2006/eflow#//FCMBlock\"/>" + NL + "    <eStructuralFeatures xmi:type=\"ecore:EAttribute\" xmi:id=\"Property.name\" name=\"name\" lowerBound=\"1\" defaultValueLiteral=\"\">" + NL + "      <eType xmi:type=\"ecore:EDataType\" href=\"http://www.eclipse.org/emf/2002/Ecore#//EString\"/>" + NL + "    </eStructuralFeatures>" + NL + "    <composition>";
	protected final String TEXT_505 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_506 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String TEXT_509 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_510 = NL + "      <type xmi:type=\"type:CompositeType\" xmi:id=\"CompositeType_";
	protected final String TEXT_511 = "\">" + NL + "        <elements id=\"message\">" + NL + "          <type xmi:type=\"type:WSDLMessageType\" wsdlMessage=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_514 = "BG\"/>" + NL + "        </elements>" + NL + "      </type>";
	protected final String TEXT_515 = NL + "      <nodes xmi:type=\"Input.mednode:Input\" xmi:id=\"Input_";
	protected final String TEXT_518 = "BG_Input\">" + NL + "        <location x=\"1\" y=\"13\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_519 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_521 = "\"/>" + NL + "      </nodes>";
	/**
	 * Both async callout openers end right after the xmi:id prefix. The rest of the start tag,
	 * including invocationStyle, is written literally in generate, and the location element comes
	 * from TEXT_534 so its y can vary for each callout.
	 */
	protected final String TEXT_522 = NL + "      <nodes xmi:type=\"Callout.mednode:Callout\" xmi:id=\"Callout_";
	protected final String TEXT_528 = NL + "      <nodes xmi:type=\"Callout.mednode:Callout\" xmi:id=\"Callout_";
	/**
	 * The callout's x is fixed while y is left open, so generate can stack several callouts of one
	 * group vertically.
	 */
	protected final String TEXT_534 = NL + "        <location x=\"454\" y=\"";
	protected final String TEXT_535 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_536 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Async_";
	protected final String TEXT_538 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_539 = NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_544 = "_Async_Inbound_Request_SMO_Map.map\">" + NL + "        <location x=\"138\" y=\"17\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_545 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_546 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_547 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_549 = "_SMO_Map\"/>" + NL + "      </nodes>";
	protected final String TEXT_550 = NL + "      <nodes xmi:type=\"MessageLogger.mednode:MessageLogger\" xmi:id=\"MessageLogger_";
	protected final String TEXT_552 = "\">" + NL + "        <location x=\"362\" y=\"146\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" type=\"CompositeType_";
	protected final String TEXT_553 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_554 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_555 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"MessageLogger";
	protected final String TEXT_556 = "\"/>" + NL + "      </nodes>";
	protected final String TEXT_557 = NL + "      <nodes xmi:type=\"Fail.mednode:Fail\" xmi:id=\"Fail_";
	protected final String TEXT_562 = "\">" + NL + "        <location x=\"490\" y=\"146\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_563 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"Fail";
	protected final String TEXT_564 = "\"/>" + NL + "      </nodes>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_568 = NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_572 = NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_575 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_578 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "    </composition>" + NL + "    <propertyOrganizer>" + NL + "      <propertyDescriptor describedAttribute=\"Property.name\"/>" + NL + "    </propertyOrganizer>" + NL + "  </eClassifiers>";
	/**
	 * Opens the root composite. Unlike the flow composites it declares no composite types and no
	 * name property, only nodes that instantiate the composites defined above it.
	 */
	protected final String TEXT_579 = NL + "  <eClassifiers xmi:type=\"eflow2:FCMComposite\" name=\"root\">" + NL + "    <eSuperTypes href=\"http://www.ibm.com/2006/eflow#//FCMBlock\"/>" + NL + "    <composition>";
	/**
	 * Root node fragments end at xmi:type=" so generate can append connName.medflow: and a
	 * composite name, the prefix declared in the document header, making each node an instance of
	 * that composite.
	 */
	protected final String TEXT_580 = NL + "      <nodes xmi:type=\"";
	protected final String TEXT_589 = "BG::request\"/>" + NL + "      <nodes xmi:type=\"";
	protected final String TEXT_598 = "BG::request\"/>" + NL + "      <nodes xmi:type=\"";
	protected final String TEXT_609 = NL + "      <nodes xmi:type=\"";
	protected final String TEXT_619 = "::request\"/>" + NL + "      <nodes xmi:type=\"";
	protected final String TEXT_630 = NL + "      <nodes xmi:type=\"";
	/**
	 * Closes the root composition and classifier. TEXT_641 then closes the EPackage and ends the
	 * output with NL.
	 */
	protected final String TEXT_640 = NL + "    </composition>" + NL + "  </eClassifiers>";
	protected final String TEXT_641 = NL + "</ecore:EPackage>" + NL;

  /**
   * Reads six positional arguments and returns the complete document as one string, without
   * writing it anywhere. The output order is fixed: header, outbound composites, inbound sync
   * composites, inbound async composites, then the root composite and closing tags. Each section
   * walks its mapping list in that list's order, and the root composite repeats those walks with
   * the same filters, so its node list matches the composites it refers to.
   */
  @Override
  public String generate(Object argument)
  {
    // Collects the whole document in memory. Every later append goes here, and toString at the end
    // is the return value.
    final StringBuffer stringBuffer = new StringBuffer();
    // argument must be an ArrayList with at least six entries in this order: connector name, async
    // mappings, sync mappings, output mappings, adapter and binding. A different type fails here
    // with ClassCastException, and a shorter list fails with IndexOutOfBoundsException from get.
    ArrayList args = (ArrayList)argument;
    // connName appears throughout the output: in the namespace prefix and URI, in CFGSchemas
    // message paths, in root node types and in Fail node messages. A null value would be appended
    // as the text null by StringBuffer.
    String connName = (String)args.get(0);
    // All three Mappings values are dereferenced through getMappings() further down on every call,
    // so each must be non-null even when its section produces nothing.
    Mappings asyncMappings = (Mappings)args.get(1);
    Mappings syncMappings = (Mappings)args.get(2);
    Mappings outputMappings = (Mappings)args.get(3);
    // Only supportsSync and supportsAsync are called on the adapter, and only after the matching
    // mapping list has been found non-empty. They decide whether the inbound sections and their
    // root nodes are written, while outbound composites are written regardless of the adapter.
    Adapter adapter = (Adapter)args.get(4);
    // Only whether binding is null matters; its text is never appended. It selects the port type
    // and interface names below.
    String binding = (String)args.get(5);

    // Numbers the CompositeType_ ids. It starts at 1 and is post-incremented for each type
    // element, so ids stay unique across all composites. Example: the first output pair takes 1
    // and 2 for its async types, 3, 4 and 5 for sync, and 6 to 9 for sync response.
    int compositeType_id = 1;
    // One sequence serves node ids and connection ids alike. Example: the first output pair's
    // async composite gives BOMapper 1, Fail 2, Input 3, Callout 4, then connections 5, 6 and 7,
    // and its sync composite continues at Input 8. Inserting a node or connection anywhere shifts
    // every later id in the document.
    int nodeID = 1;

    // With no binding, async and sync use different port types and interfaces: Async_PortType with
    // native/async, and Sync_PortType_MFC with connector/sync_mfc. With any binding both become
    // Connector_PortType_MFC and connector/sync_async_mfc. These values feed inbound message
    // paths, node names and root node names, which must stay consistent with each other.
    String asyncPortType = binding == null ? "Async_PortType" : "Connector_PortType_MFC";
    String asyncInterface = binding == null ? "native/async" : "connector/sync_async_mfc";
    String syncPortType = binding == null ? "Sync_PortType_MFC" : "Connector_PortType_MFC";
    String syncInterface = binding == null ? "connector/sync_mfc" : "connector/sync_async_mfc";

    // Header: connName fills the module's namespace prefix, its value, nsURI and nsPrefix.
    // Example: Conn gives xmlns:Conn.medflow="Conn.medflow" with nsURI and nsPrefix both
    // Conn.medflow, and root nodes later use the Conn.medflow: prefix to point at the composites.
    stringBuffer.append(TEXT_1);
    stringBuffer.append(connName);
    stringBuffer.append(".medflow=\"");
    stringBuffer.append(connName);
    stringBuffer.append(".medflow\" xmlns:Input.mednode=\"mednode://mednodes/Input.mednode/Input\" xmlns:InputFault.mednode=\"mednode://mednodes/InputFault.mednode/InputFault\" xmlns:InputResponse.mednode=\"mednode://mednodes/InputResponse.mednode/InputResponse\" xmlns:MessageLogger.mednode=\"mednode://mednodes/MessageLogger.mednode/MessageLogger\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" xmlns:eflow2=\"http://www.ibm.com/2006/eflow\" xmlns:type=\"http://www.ibm.com/2006/eflow/type\" xmlns:utility=\"http://www.ibm.com/2006/eflow/utility\" name=\"root\" nsURI=\"");
    stringBuffer.append(connName);
    stringBuffer.append(".medflow\" nsPrefix=\"");
    stringBuffer.append(connName);
    stringBuffer.append(".medflow\">");

    		// Outbound section: walks the output mappings. bos records the sourceBO_targetBO keys
    		// already written, so a pair listed twice gets its three composites once, built from
    		// its first mapping.
    		Iterator mappingIter = outputMappings.getMappings().iterator();
    		Mapping mapping = null;
    		ArrayList bos = new ArrayList();
    		String targetBO = null;
    		String sourceBO = null;

    		while (mappingIter.hasNext()) {

    			mapping = (Mapping)mappingIter.next();
    			targetBO = null;
    			sourceBO = null;
    			targetBO = mapping.getTargetBO();
    			sourceBO = mapping.getSourceBO();

    			// The root composite repeats this exact check over the same list, so each
    			// composite written here gets exactly one set of root nodes. A change to the key
    			// has to be made in both places.
    			if (!bos.contains(sourceBO + "_" + targetBO)) {

    				bos.add(sourceBO + "_" + targetBO);

    // Outbound async composite: an Input node feeds a BOMapper, whose out terminal goes to a
    // Callout and whose failure terminal goes to a Fail node.
    stringBuffer.append(TEXT_6);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_8);

    				// The source type uses the business object's own schema path. Example: Cust
    				// gives a message QName ending /BOSchema/Cust/CustBG/interface/}CustBG, with
    				// the trailing BG supplied by TEXT_13.
    				int compositeType_SourceBO_id = compositeType_id++;

    stringBuffer.append(TEXT_9);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("/");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG/interface/}");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_13);

    				// The target type lives under the module's native output interface. Example:
    				// connName Conn and target Acct give a path ending
    				// /CFGSchemas/Conn/interface/native/output}AcctBG.
    				int compositeType_TargetBO_id = compositeType_id++;

    stringBuffer.append(TEXT_14);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(connName);
    stringBuffer.append("/interface/native/output}");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_17);

    				// The mapper's mapping file is source_TO_target_Outbound_Request_SMO_Map.map,
    				// e.g. Cust_TO_Acct_Outbound_Request_SMO_Map.map. Its out terminal takes the
    				// target id, and its failure and in terminals take the source id.
    				int boMapperID = nodeID++;

    stringBuffer.append(TEXT_18);
    stringBuffer.append(boMapperID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_SMO_Map\" root=\"/\" mappingFile=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_23);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_24);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_26);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_28);

    				// The Fail node's name and id share the counter value, e.g. Fail2. Its error
    				// text comes from the message context's failInfo, and its in terminal carries
    				// the source type because it receives the mapper's failure output.
    				int failID = nodeID++;

    stringBuffer.append(TEXT_29);
    stringBuffer.append(failID);
    stringBuffer.append("\" name=\"Fail");
    stringBuffer.append(failID);
    stringBuffer.append(TEXT_31);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_32);

    				// The Input node exposes the source business object's async operation. Its out
    				// terminal carries the source type into the mapper.
    				int inputID = nodeID++;

    stringBuffer.append(TEXT_33);
    stringBuffer.append(inputID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_PortType_Async_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_36);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_37);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_39);

    				// The Callout is typed with the target message and names its operation after
    				// the target. TEXT_45 closes it and opens the connection list.
    				int calloutID = nodeID++;

    stringBuffer.append(TEXT_40);
    stringBuffer.append(calloutID);
    stringBuffer.append("\" name=\"Output_PortTypePartner_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG_Async_Callout\" referenceName=\"Output_PortTypePartner\" operationName=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_43);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_44);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_45);
    // Three connections, each id taken from nodeID at the moment it is written: mapper out to
    // Callout, mapper failure to Fail, and Input out to mapper. The terminal names of each
    // connection come from the fragment appended after its node references.
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Callout_");
    stringBuffer.append(calloutID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapperID);
    stringBuffer.append(TEXT_48);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Fail_");
    stringBuffer.append(failID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapperID);
    stringBuffer.append(TEXT_51);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(boMapperID);
    stringBuffer.append("\" sourceNode=\"Input_");
    stringBuffer.append(inputID);
    stringBuffer.append(TEXT_54);
    // TEXT_54 closes the async composite and TEXT_55 opens the sync one for the same pair, named
    // root_I_output_sync followed by source_target.
    stringBuffer.append(TEXT_55);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_57);

    				// The sync composite needs three types: the source message, a WICSFault
    				// message in the source's interface namespace, and the native output target
    				// message.
    				int compositeType_SyncSourceBO_id = compositeType_id++;

    stringBuffer.append(TEXT_58);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_59);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("/");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG/interface/}");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_62);

    				// The fault type is what the fault handler mapper produces and what the
    				// InputFault node accepts.
    				int compositeType_SyncFaultBO_id = compositeType_id++;

    stringBuffer.append(TEXT_63);
    stringBuffer.append(compositeType_SyncFaultBO_id);
    stringBuffer.append(TEXT_64);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("/");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_66);

    				int compositeType_SyncTargetBO_id = compositeType_id++;

    stringBuffer.append(TEXT_67);
    stringBuffer.append(compositeType_SyncTargetBO_id);
    stringBuffer.append(TEXT_68);
    stringBuffer.append(connName);
    stringBuffer.append("/interface/native/output}");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_70);

    				// The sync Input node is named from the source BO twice, e.g.
    				// CustBG_PortType_Sync_CustBG_Input, and its out terminal starts the request
    				// path with the source type.
    				int syncInputID = nodeID++;

    stringBuffer.append(TEXT_71);
    stringBuffer.append(syncInputID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_PortType_Sync_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_74);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_75);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_77);

    				// The InputResponse node shares the sync port type name and carries the source
    				// type.
    				int syncInputResponseID = nodeID++;

    stringBuffer.append(TEXT_78);
    stringBuffer.append(syncInputResponseID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_PortType_Sync_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_81);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_82);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_84);

    				// The InputFault node's dynamic WICSFault terminal is typed by the fault type,
    				// matching the fault handler mapper's out terminal.
    				int syncInputFaultID = nodeID++;

    stringBuffer.append(TEXT_85);
    stringBuffer.append(syncInputFaultID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_87);
    stringBuffer.append(compositeType_SyncFaultBO_id);
    stringBuffer.append(TEXT_88);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_89);

    				// The sync Callout mirrors the async one with the Sync operation suffix, and
    				// its in terminal takes the native output target type.
    				int syncCalloutID = nodeID++;

    stringBuffer.append(TEXT_90);
    stringBuffer.append(syncCalloutID);
    stringBuffer.append("\" name=\"Output_PortTypePartner_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG_Sync_Callout\" referenceName=\"Output_PortTypePartner\" operationName=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_93);
    stringBuffer.append(compositeType_SyncTargetBO_id);
    stringBuffer.append(TEXT_94);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_95);

    				// The main request mapper uses the same mapping file and terminal typing as
    				// the async mapper; only its position in the diagram differs.
    				int syncBOMapperID = nodeID++;

    stringBuffer.append(TEXT_96);
    stringBuffer.append(syncBOMapperID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_SMO_Map\" root=\"/\" mappingFile=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_101);
    stringBuffer.append(compositeType_SyncTargetBO_id);
    stringBuffer.append(TEXT_102);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_103);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_104);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_106);

    				// The fault handler mapper is fed from the main mapper's failure terminal. Its
    				// file name is built from pieces: source_TO_target, then _Outbound_Request,
    				// then _Fault_Handler_SMO_Map, then .map from TEXT_113. Its out terminal
    				// carries the fault type, and in and failure carry the source type.
    				int faultHandlerBOMapperID = nodeID++;

    stringBuffer.append(TEXT_107);
    stringBuffer.append(faultHandlerBOMapperID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_Fault_Handler_SMO_Map\" root=\"/\" mappingFile=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_Outbound_Request");
    stringBuffer.append("_Fault_Handler_SMO_Map");
    stringBuffer.append(TEXT_113);
    stringBuffer.append(compositeType_SyncFaultBO_id);
    stringBuffer.append(TEXT_114);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_115);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_116);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_118);

    				// The logger receives the fault handler's failure output and passes it on to
    				// the Fail node, and all three of its terminals carry the source type.
    				int syncMessageLoggerID = nodeID++;

    stringBuffer.append(TEXT_119);
    stringBuffer.append(syncMessageLoggerID);
    stringBuffer.append(TEXT_120);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_121);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_122);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_123);

    				// The error message names the pair and the module, e.g. Error in outbound sync
    				// flow 'Cust to Acct' in module: Conn.
    				int syncFailID = nodeID++;

    stringBuffer.append(TEXT_124);
    stringBuffer.append(syncFailID);
    stringBuffer.append("\" name=\"Fail");
    stringBuffer.append(syncFailID);
    stringBuffer.append("\" errorMessage=\"Error in outbound sync flow '");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(" to ");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("' in module: ");
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_129);
    stringBuffer.append(compositeType_SyncSourceBO_id);
    stringBuffer.append(TEXT_130);
    // Six connections: Input to mapper, mapper to Callout, mapper failure to fault handler, fault
    // handler out to InputFault, fault handler failure to logger, and logger to Fail. TEXT_148
    // closes the composite after the last one.
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(syncBOMapperID);
    stringBuffer.append("\" sourceNode=\"Input_");
    stringBuffer.append(syncInputID);
    stringBuffer.append(TEXT_133);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Callout_");
    stringBuffer.append(syncCalloutID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(syncBOMapperID);
    stringBuffer.append(TEXT_136);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(faultHandlerBOMapperID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(syncBOMapperID);
    stringBuffer.append(TEXT_139);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"InputFault_");
    stringBuffer.append(syncInputFaultID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(faultHandlerBOMapperID);
    stringBuffer.append(TEXT_142);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"MessageLogger_");
    stringBuffer.append(syncMessageLoggerID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(faultHandlerBOMapperID);
    stringBuffer.append(TEXT_145);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Fail_");
    stringBuffer.append(syncFailID);
    stringBuffer.append("\" sourceNode=\"MessageLogger_");
    stringBuffer.append(syncMessageLoggerID);
    stringBuffer.append(TEXT_148);
    // Outbound sync response composite: a callout response or fault flows back to the caller's
    // response or fault node, so the source and target roles swap relative to the request
    // composite.
    stringBuffer.append(TEXT_149);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_151);

    				// Variables from the async composite are reused with new ids. Here the source
    				// type is the native output target message, because the response path starts
    				// at the target side.
    				compositeType_SourceBO_id = compositeType_id++;

    stringBuffer.append(TEXT_152);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_153);
    stringBuffer.append(connName);
    stringBuffer.append("/interface/native/output}");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_155);

    				// A WICSFault type under the module's native output interface, e.g. a QName
    				// ending /CFGSchemas/Conn/interface/native/output}WICSFault, which
    				// CalloutFault emits.
    				int compositeType_SourceWICSFault_id = compositeType_id++;

    stringBuffer.append(TEXT_156);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_157);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_158);

    				// The target types are the source business object's message and its WICSFault,
    				// because the response path ends at the source's port type.
    				compositeType_TargetBO_id = compositeType_id++;

    stringBuffer.append(TEXT_159);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_160);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("/");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG/interface/}");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_163);

    				int compositeType_TargetWICSFault_id = compositeType_id++;

    stringBuffer.append(TEXT_164);
    stringBuffer.append(compositeType_TargetWICSFault_id);
    stringBuffer.append(TEXT_165);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("/");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_167);

    				// CalloutFault's dynamic WICSFault out terminal carries the native fault type,
    				// and its name is the fixed string Output_PortTypePartner_CalloutFault.
    				int calloutFaultID = nodeID++;

    stringBuffer.append(TEXT_168);
    stringBuffer.append(calloutFaultID);
    stringBuffer.append("\" name=\"Output_PortTypePartner_CalloutFault\" referenceName=\"Output_PortTypePartner\" operationName=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_170);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_171);

    				// InputResponse returns the source business object's message, so it takes the
    				// target type id rather than the native one.
    				int inputResponseID = nodeID++;

    stringBuffer.append(TEXT_172);
    stringBuffer.append(inputResponseID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_PortType_Sync_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_175);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_176);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_178);

    				// InputFault accepts the source-side WICSFault produced by the WICSFault
    				// mapper.
    				int inputFaultID = nodeID++;

    stringBuffer.append(TEXT_179);
    stringBuffer.append(inputFaultID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_181);
    stringBuffer.append(compositeType_TargetWICSFault_id);
    stringBuffer.append(TEXT_182);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_183);

    				// Response logger: its name and translation both end in the id. For the first
    				// output pair that is MessageLogger25, because the async composite uses ids 1
    				// to 7 and the sync composite 8 to 21.
    				int msgLoggerID = nodeID++;

    stringBuffer.append(TEXT_184);
    stringBuffer.append(msgLoggerID);
    stringBuffer.append("\" name=\"MessageLogger");
    stringBuffer.append(msgLoggerID);
    stringBuffer.append(TEXT_186);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_187);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_188);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_189);
    stringBuffer.append(msgLoggerID);
    stringBuffer.append(TEXT_190);

    				// failID is reused for this composite's Fail node. Its message runs in the
    				// response direction, e.g. Error in outbound sync response flow 'AcctBG to
    				// Cust_BG' Module Conn.
    				failID = nodeID++;

    stringBuffer.append(TEXT_191);
    stringBuffer.append(failID);
    stringBuffer.append("\" name=\"Fail");
    stringBuffer.append(failID);
    stringBuffer.append("\" errorMessage=\"Error in outbound sync response flow '");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG to ");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_BG' Module ");
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_196);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_197);
    stringBuffer.append(failID);
    stringBuffer.append(TEXT_198);

    				// CalloutResponse is where the response path starts. Its out and failure
    				// terminals carry the native output type and feed either the reverse mapper or
    				// the custom mediation below.
    				int calloutResponseID = nodeID++;

    stringBuffer.append(TEXT_199);
    stringBuffer.append(calloutResponseID);
    stringBuffer.append("\" name=\"Output_PortTypePartner_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG_Sync_CalloutResponse\" referenceName=\"Output_PortTypePartner\" operationName=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_202);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_203);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_204);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_205);

    				// The fault logger sits between CalloutFault and the WICSFault mapper, and its
    				// terminals carry the native fault type.
    				int fault_msgLogger_id = nodeID++;

    stringBuffer.append(TEXT_206);
    stringBuffer.append(fault_msgLogger_id);
    stringBuffer.append("\" name=\"Fault_Message_Logger");
    stringBuffer.append(fault_msgLogger_id);
    stringBuffer.append(TEXT_208);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_209);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_210);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_211);

    				// The WICSFault mapper converts the native fault to the source-side fault. It
    				// uses root /body and the file
    				// target_TO_source_Outbound_WICSFault_SMO_Map.map, with out typed by the
    				// source-side fault and in and failure by the native fault.
    				int boMapper_wicsfault_id = nodeID++;

    stringBuffer.append(TEXT_212);
    stringBuffer.append(boMapper_wicsfault_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_WICSFault\" root=\"/body\" mappingFile=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_217);
    stringBuffer.append(compositeType_TargetWICSFault_id);
    stringBuffer.append(TEXT_218);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_219);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_220);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_222);

                // With a reverse map, a BOMapper using
                // target_TO_source_Outbound_Response_SMO_Map.map converts the callout response to
                // the source message. Its connections are mapper out to InputResponse, mapper
                // failure to logger, logger to Fail, and CalloutResponse to mapper.
                if (mapping.getReverseMap() != null) { //is there a reverse map?

    stringBuffer.append(TEXT_223);
    				boMapperID = nodeID++;

    stringBuffer.append(TEXT_224);
    stringBuffer.append(boMapperID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_SMO_Map\" root=\"/\" mappingFile=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_229);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_230);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_231);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_232);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_234);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"InputResponse_");
    stringBuffer.append(inputResponseID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapperID);
    stringBuffer.append(TEXT_237);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"MessageLogger_");
    stringBuffer.append(msgLoggerID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapperID);
    stringBuffer.append(TEXT_240);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Fail_");
    stringBuffer.append(failID);
    stringBuffer.append("\" sourceNode=\"MessageLogger_");
    stringBuffer.append(msgLoggerID);
    stringBuffer.append(TEXT_243);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(boMapperID);
    stringBuffer.append("\" sourceNode=\"CalloutResponse_");
    stringBuffer.append(calloutResponseID);
    // This last connection ends with literal terminal names and opens no further element, because
    // TEXT_266 after the if/else starts the next connection for both branches.
    stringBuffer.append("\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>");

                } else {
                    // Without a reverse map, a CustomMediation node takes the mapper's place and
                    // is wired the same way: CalloutResponse to it, its out to InputResponse, its
                    // failure to the logger, and logger to Fail.
                    int boCustomMediation_id = nodeID++;
                    String customCode = "";
                    String comment = "empty";

    				// When source and target names are equal, the node's code fires the incoming
    				// message on unchanged. Otherwise a warning is logged and the node's code is
    				// only a comment.
    				if (!mapping.getSourceBO().equals(mapping.getTargetBO())) { 
                      // Logs the warning key with source, target and connName as parameters, then
                      // generation continues with the comment-only node.
                      Logger.INSTANCE.logp(Level.WARNING, 
                        MediationMedFlowJET.class.getName(), "migrate",
                        "cfg.map.missingoutboundreversemap",
                        new Object[] {mapping.getSourceBO(), mapping.getTargetBO(), connName});
                    } else {
                      customCode = "out.fire(smo); ";
                      comment = "the";
                    }

    // javaCode is customCode followed by a line comment that TEXT_250 completes. Equal names give
    // out.fire(smo); // propagate the message, and different names give // propagate empty
    // message.
    stringBuffer.append(TEXT_247);
    stringBuffer.append(boCustomMediation_id);
    stringBuffer.append("\" name=\"Empty_CustomMediation\" javaCode=\"");
    stringBuffer.append(customCode);
    stringBuffer.append("// propagate ");
    stringBuffer.append(comment);
    stringBuffer.append(TEXT_250);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_251);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_252);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_253);
    // Four connections for this branch. TEXT_265 ends the last one without opening another,
    // matching the end of the reverse-map branch.
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"MessageLogger_");
    stringBuffer.append(msgLoggerID);
    stringBuffer.append("\" sourceNode=\"CustomMediation_");
    stringBuffer.append(boCustomMediation_id);
    stringBuffer.append(TEXT_256);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Fail_");
    stringBuffer.append(failID);
    stringBuffer.append("\" sourceNode=\"MessageLogger_");
    stringBuffer.append(msgLoggerID);
    stringBuffer.append(TEXT_259);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"CustomMediation_");
    stringBuffer.append(boCustomMediation_id);
    stringBuffer.append("\" sourceNode=\"CalloutResponse_");
    stringBuffer.append(calloutResponseID);
    stringBuffer.append(TEXT_262);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"InputResponse_");
    stringBuffer.append(inputResponseID);
    stringBuffer.append("\" sourceNode=\"CustomMediation_");
    stringBuffer.append(boCustomMediation_id);
    stringBuffer.append(TEXT_265);
                }

    // Fault path common to both branches: fault logger to WICSFault mapper, WICSFault mapper to
    // InputFault, and CalloutFault to fault logger. TEXT_275 closes the composite, completing the
    // pair's three outbound composites.
    stringBuffer.append(TEXT_266);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(boMapper_wicsfault_id);
    stringBuffer.append("\" sourceNode=\"MessageLogger_");
    stringBuffer.append(fault_msgLogger_id);
    stringBuffer.append(TEXT_269);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"InputFault_");
    stringBuffer.append(inputFaultID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapper_wicsfault_id);
    stringBuffer.append(TEXT_272);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"MessageLogger_");
    stringBuffer.append(fault_msgLogger_id);
    stringBuffer.append("\" sourceNode=\"CalloutFault_");
    stringBuffer.append(calloutFaultID);
    stringBuffer.append(TEXT_275);

    			}
    		}

    // Whitespace only, written between classifier elements, so it does not change the XML
    // structure.
    stringBuffer.append("  ");
    // The inbound sync section runs only when there are sync mappings and the adapter reports sync
    // support. Unlike the outbound and async sections, these mappings are not deduplicated, so
    // every sync mapping yields its own two composites.
    if (!syncMappings.getMappings().isEmpty() && adapter.supportsSync()) {

    	mappingIter = syncMappings.getMappings().iterator();
    	mapping = null;

    	while (mappingIter.hasNext()) {

    		mapping = (Mapping)mappingIter.next();
    		// refName names the partner reference from the target BO, the target's collab and its
    		// port. Example: target Acct, collab C1 and port P1 give AcctBG_C1_P1_PortTypePartner,
    		// which is used for callout names, references and translations in both composites.
    		String refName = mapping.getTargetBO() + "BG_" + mapping.getTarget().getCollabName() + "_" + mapping.getTarget().getPortName() + "_PortTypePartner";

    // The composite name combines the source BO and the target's collab name, e.g.
    // root_I_input_syncCust_C1, and the root composite builds the same string.
    stringBuffer.append(TEXT_277);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_279);

    		// The request, response and fault types sit under the module's sync interface.
    		// Example: with no binding the request QName ends
    		// /CFGSchemas/Conn/interface/connector/sync_mfc}CustBG. The target type uses the
    		// target BO's own schema path.
    		int compositeType_SourceBORequest_id = compositeType_id++; 

    stringBuffer.append(TEXT_280);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_281);
    stringBuffer.append(connName);
    stringBuffer.append("/interface/");
    stringBuffer.append(syncInterface);
    stringBuffer.append("}");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_284);

    		int compositeType_SourceBOResponse_id = compositeType_id++; 

    stringBuffer.append(TEXT_285);
    stringBuffer.append(compositeType_SourceBOResponse_id);
    stringBuffer.append(TEXT_286);
    stringBuffer.append(connName);
    stringBuffer.append("/interface/");
    stringBuffer.append(syncInterface);
    stringBuffer.append("}");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_289);

    		int compositeType_SourceWICSFault_id = compositeType_id++; 

    stringBuffer.append(TEXT_290);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_291);
    stringBuffer.append(connName);
    stringBuffer.append("/interface/");
    stringBuffer.append(syncInterface);
    stringBuffer.append(TEXT_293);

    		int compositeType_TargetBO_id = compositeType_id++;

    stringBuffer.append(TEXT_294);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_295);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("/");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG/interface/}");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_298);

    		// The Input node is named syncPortType_sourceBG_collab_Input, e.g.
    		// Sync_PortType_MFC_CustBG_C1_Input, and starts the request path with the request
    		// type.
    		int input_id = nodeID++;

    stringBuffer.append(TEXT_299);
    stringBuffer.append(input_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(syncPortType);
    stringBuffer.append("_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_");
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_303);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_304);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(syncPortType);
    stringBuffer.append(TEXT_307);

    		// InputResponse takes the _Response message type, so the caller receives the source's
    		// response shape.
    		int inputResponse_id = nodeID++;

    stringBuffer.append(TEXT_308);
    stringBuffer.append(inputResponse_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(syncPortType);
    stringBuffer.append("_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_");
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_312);
    stringBuffer.append(compositeType_SourceBOResponse_id);
    stringBuffer.append(TEXT_313);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_");
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(" : ");
    stringBuffer.append(syncPortType);
    stringBuffer.append(TEXT_316);

    		// InputFault's name is only the port type plus _InputFault, so it is the same for
    		// every mapping.
    		int inputFault_id = nodeID++;

    stringBuffer.append(TEXT_317);
    stringBuffer.append(inputFault_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(syncPortType);
    stringBuffer.append(TEXT_319);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_320);
    stringBuffer.append(syncPortType);
    stringBuffer.append(TEXT_321);

    		// The Callout sends the mapped target message through refName with operation Sync_
    		// followed by the target and BG, and its in terminal takes the target type.
    		int callout_id = nodeID++;

    stringBuffer.append(TEXT_322);
    stringBuffer.append(callout_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(refName);
    stringBuffer.append("_Sync_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG_Callout\" referenceName=\"");
    stringBuffer.append(refName);
    stringBuffer.append("\" operationName=\"Sync_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_327);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_328);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(refName);
    stringBuffer.append(TEXT_330);

    		// Request mapper: source_TO_target_Sync_Inbound_Request_SMO_Map.map, with out typed
    		// target and in and failure typed request.
    		int boMapper_id = nodeID++;

    stringBuffer.append(TEXT_331);
    stringBuffer.append(boMapper_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_SMO_Map\" root=\"/\" mappingFile=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_336);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_337);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_338);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_339);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_341);

    		// The fault handler takes the request mapper's failure output and produces the fault
    		// type for InputFault. Its file name ends in
    		// _Sync_Inbound_Request_Fault_Handler_SMO_Map.map.
    		int faultHandlerBOMapper_id = nodeID++;

    stringBuffer.append(TEXT_342);
    stringBuffer.append(faultHandlerBOMapper_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_Fault_Handler_SMO_Map\" root=\"/\" mappingFile=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_Sync_Inbound_Request");
    stringBuffer.append("_Fault_Handler_SMO_Map");
    stringBuffer.append(TEXT_348);
    stringBuffer.append(compositeType_SourceWICSFault_id);
    stringBuffer.append(TEXT_349);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_350);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_351);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_353);

    		// The logger and the Fail node handle the fault handler's own failure output, and both
    		// carry the request type.
    		int messageLogger_id = nodeID++;

    stringBuffer.append(TEXT_354);
    stringBuffer.append(messageLogger_id);
    stringBuffer.append("\" name=\"MessageLogger");
    stringBuffer.append(messageLogger_id);
    stringBuffer.append(TEXT_356);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_357);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_358);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_359);
    stringBuffer.append(messageLogger_id);
    stringBuffer.append(TEXT_360);

    		// The Fail message reads, for example, Error in inbound sync flow 'Cust to Acct'
    		// module: Conn.
    		int fail_id = nodeID++;

    stringBuffer.append(TEXT_361);
    stringBuffer.append(fail_id);
    stringBuffer.append("\" name=\"Fail");
    stringBuffer.append(fail_id);
    stringBuffer.append("\" errorMessage=\"Error in inbound sync flow '");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(" to ");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("' module: ");
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_366);
    stringBuffer.append(compositeType_SourceBORequest_id);
    stringBuffer.append(TEXT_367);
    stringBuffer.append(fail_id);
    stringBuffer.append(TEXT_368);
    // Same six-connection wiring as the outbound sync composite: Input to mapper, mapper to
    // Callout, mapper failure to fault handler, fault handler to InputFault, fault handler failure
    // to logger, and logger to Fail.
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(boMapper_id);
    stringBuffer.append("\" sourceNode=\"Input_");
    stringBuffer.append(input_id);
    stringBuffer.append(TEXT_371);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Callout_");
    stringBuffer.append(callout_id);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapper_id);
    stringBuffer.append(TEXT_374);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(faultHandlerBOMapper_id);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapper_id);
    stringBuffer.append(TEXT_377);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"InputFault_");
    stringBuffer.append(inputFault_id);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(faultHandlerBOMapper_id);
    stringBuffer.append(TEXT_380);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"MessageLogger_");
    stringBuffer.append(messageLogger_id);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(faultHandlerBOMapper_id);
    stringBuffer.append(TEXT_383);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Fail_");
    stringBuffer.append(fail_id);
    stringBuffer.append("\" sourceNode=\"MessageLogger_");
    stringBuffer.append(messageLogger_id);
    stringBuffer.append(TEXT_386);
    // Inbound sync response composite for the same mapping, named with the sync_response prefix
    // and the same source and collab suffix.
    stringBuffer.append(TEXT_387);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_389);

    		// Four new types: the target BO's response message, its WICSFault, the source's
    		// _Response message under the sync interface, and the module's WICSFault.
    		int compositeType_targetBO_response_id = compositeType_id++;

    stringBuffer.append(TEXT_390);
    stringBuffer.append(compositeType_targetBO_response_id);
    stringBuffer.append(TEXT_391);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("/");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG/interface/}");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_394);
    int compositeType_WICSFaultBO_id = compositeType_id++;
    stringBuffer.append(TEXT_395);
    stringBuffer.append(compositeType_WICSFaultBO_id);
    stringBuffer.append(TEXT_396);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("/");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_398);
    int compositeType_sourceBO_response_id = compositeType_id++;
    stringBuffer.append(TEXT_399);
    stringBuffer.append(compositeType_sourceBO_response_id);
    stringBuffer.append(TEXT_400);
    stringBuffer.append(connName);
    stringBuffer.append("/interface/");
    stringBuffer.append(syncInterface);
    stringBuffer.append("}");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_403);
    int compositeType_WICSFaultBO_reponse_id = compositeType_id++;
    stringBuffer.append(TEXT_404);
    stringBuffer.append(compositeType_WICSFaultBO_reponse_id);
    stringBuffer.append(TEXT_405);
    stringBuffer.append(connName);
    stringBuffer.append("/interface/");
    stringBuffer.append(syncInterface);
    stringBuffer.append(TEXT_407);
    // CalloutResponse starts the response path, and both of its terminals take the target response
    // type.
    int calloutResponse_id = nodeID++;
    stringBuffer.append(TEXT_408);
    stringBuffer.append(calloutResponse_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(refName);
    stringBuffer.append("_Sync_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG_CalloutResponse\" referenceName=\"");
    stringBuffer.append(refName);
    stringBuffer.append("\" operationName=\"Sync_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_413);
    stringBuffer.append(compositeType_targetBO_response_id);
    stringBuffer.append(TEXT_414);
    stringBuffer.append(compositeType_targetBO_response_id);
    stringBuffer.append(TEXT_415);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(refName);
    stringBuffer.append(TEXT_417);
    // CalloutFault reuses refName and emits the target-side WICSFault into the fault logger.
    int calloutFault_id = nodeID++;
    stringBuffer.append(TEXT_418);
    stringBuffer.append(calloutFault_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(refName);
    stringBuffer.append("_CalloutFault\" referenceName=\"");
    stringBuffer.append(refName);
    stringBuffer.append("\" operationName=\"Sync_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_422);
    stringBuffer.append(compositeType_WICSFaultBO_id);
    stringBuffer.append(TEXT_423);
    stringBuffer.append(refName);
    stringBuffer.append(TEXT_424);
    // The request composite's id variables are reassigned with fresh ids. Their earlier values are
    // no longer needed, because that composite's connections have already been written.
    inputResponse_id = nodeID++;
    stringBuffer.append(TEXT_425);
    stringBuffer.append(inputResponse_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(syncPortType);
    stringBuffer.append("_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_");
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_429);
    stringBuffer.append(compositeType_sourceBO_response_id);
    stringBuffer.append(TEXT_430);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(syncPortType);
    stringBuffer.append(TEXT_433);
    inputFault_id = nodeID++;
    stringBuffer.append(TEXT_434);
    stringBuffer.append(inputFault_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(syncPortType);
    stringBuffer.append(TEXT_436);
    stringBuffer.append(compositeType_WICSFaultBO_reponse_id);
    stringBuffer.append(TEXT_437);
    stringBuffer.append(syncPortType);
    stringBuffer.append(TEXT_438);
    // Response mapper: target_TO_source_Sync_Inbound_Response_SMO_Map.map, turning the target
    // response into the source's _Response message.
    boMapper_id = nodeID++;
    stringBuffer.append(TEXT_439);
    stringBuffer.append(boMapper_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_SMO_Map\" root=\"/\" mappingFile=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_444);
    stringBuffer.append(compositeType_sourceBO_response_id);
    stringBuffer.append(TEXT_445);
    stringBuffer.append(compositeType_targetBO_response_id);
    stringBuffer.append(TEXT_446);
    stringBuffer.append(compositeType_targetBO_response_id);
    stringBuffer.append(TEXT_447);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_449);
    // The logger receives the response mapper's failure output and forwards it to the Fail node,
    // with all terminals typed by the target response.
    int msgLogger_id = nodeID++;
    stringBuffer.append(TEXT_450);
    stringBuffer.append(msgLogger_id);
    stringBuffer.append("\" name=\"MessageLogger");
    stringBuffer.append(msgLogger_id);
    stringBuffer.append(TEXT_452);
    stringBuffer.append(compositeType_targetBO_response_id);
    stringBuffer.append(TEXT_453);
    stringBuffer.append(compositeType_targetBO_response_id);
    stringBuffer.append(TEXT_454);
    stringBuffer.append(compositeType_targetBO_response_id);
    stringBuffer.append(TEXT_455);
    stringBuffer.append(msgLogger_id);
    stringBuffer.append(TEXT_456);
    // The Fail node's name is the fixed Fail1 while its id follows the counter. Its message reads,
    // for example, Error in inbound sync response flow 'CustBG to Acct' module: Conn.
    fail_id = nodeID++;
    stringBuffer.append(TEXT_457);
    stringBuffer.append(fail_id);
    stringBuffer.append("\" name=\"Fail1\" errorMessage=\"Error in inbound sync response flow '");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG to ");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("' module: ");
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_461);
    stringBuffer.append(compositeType_targetBO_response_id);
    stringBuffer.append(TEXT_462);
    // The fault logger sits between CalloutFault and the WICSFault mapper, typed by the
    // target-side fault.
    int fault_msgLogger_id = nodeID++;
    stringBuffer.append(TEXT_463);
    stringBuffer.append(fault_msgLogger_id);
    stringBuffer.append("\" name=\"Fault_Message_Logger");
    stringBuffer.append(fault_msgLogger_id);
    stringBuffer.append(TEXT_465);
    stringBuffer.append(compositeType_WICSFaultBO_id);
    stringBuffer.append(TEXT_466);
    stringBuffer.append(compositeType_WICSFaultBO_id);
    stringBuffer.append(TEXT_467);
    stringBuffer.append(compositeType_WICSFaultBO_id);
    stringBuffer.append(TEXT_468);
    // WICSFault mapper: target_TO_source_Sync_WICSFault_SMO_Map.map, from the target-side fault to
    // the module's fault type that InputFault accepts.
    int boMapper_wicsfault_id = nodeID++;
    stringBuffer.append(TEXT_469);
    stringBuffer.append(boMapper_wicsfault_id);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_WICSFault\" root=\"/body\" mappingFile=\"");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_474);
    stringBuffer.append(compositeType_WICSFaultBO_reponse_id);
    stringBuffer.append(TEXT_475);
    stringBuffer.append(compositeType_WICSFaultBO_id);
    stringBuffer.append(TEXT_476);
    stringBuffer.append(compositeType_WICSFaultBO_id);
    stringBuffer.append(TEXT_477);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_479);
    // Seven connections: CalloutResponse to mapper, mapper to InputResponse, mapper failure to
    // logger, logger to Fail, fault logger to WICSFault mapper, WICSFault mapper to InputFault,
    // and CalloutFault to fault logger. TEXT_500 closes the composite.
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(boMapper_id);
    stringBuffer.append("\" sourceNode=\"CalloutResponse_");
    stringBuffer.append(calloutResponse_id);
    stringBuffer.append(TEXT_482);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"InputResponse_");
    stringBuffer.append(inputResponse_id);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapper_id);
    stringBuffer.append(TEXT_485);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"MessageLogger_");
    stringBuffer.append(msgLogger_id);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapper_id);
    stringBuffer.append(TEXT_488);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Fail_");
    stringBuffer.append(fail_id);
    stringBuffer.append("\" sourceNode=\"MessageLogger_");
    stringBuffer.append(msgLogger_id);
    stringBuffer.append(TEXT_491);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(boMapper_wicsfault_id);
    stringBuffer.append("\" sourceNode=\"MessageLogger_");
    stringBuffer.append(fault_msgLogger_id);
    stringBuffer.append(TEXT_494);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"InputFault_");
    stringBuffer.append(inputFault_id);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapper_wicsfault_id);
    stringBuffer.append(TEXT_497);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"MessageLogger_");
    stringBuffer.append(fault_msgLogger_id);
    stringBuffer.append("\" sourceNode=\"CalloutFault_");
    stringBuffer.append(calloutFault_id);
    stringBuffer.append(TEXT_500);

    	} //end while
  		} else if (!asyncMappings.getMappings().isEmpty()) {

  	  	 // Reached when the inbound sync section was skipped, because the sync mappings are empty
  	  	 // or the adapter lacks sync support, while async mappings exist. It logs a warning with
  	  	 // connName and writes nothing.
  	  	 Logger.INSTANCE.logp(Level.WARNING, MediationMedFlowJET.class.getName(), "migrate",
  	                "cfg.map.missinginboundreversemap",
  	                connName);
  		}

    stringBuffer.append("           ");
    // Inbound async section: mappings are grouped by source/target pair, so one composite per pair
    // holds a callout for each mapping in the group.
    if (!asyncMappings.getMappings().isEmpty() && adapter.supportsAsync()) {

  		mappingIter = asyncMappings.getMappings().iterator();
  		mapping = null;
  		bos = new ArrayList();
  		// Insertion order keeps the groups in order of first appearance, the same order in which
  		// the root loop writes its async nodes. Example: Cust to Acct via C1, Cust to Acct via C2,
  		// and Item to Stock via C3 give Cust_Acct holding the first two mappings and Item_Stock
  		// holding the third.
  		LinkedHashMap BOsWithMaps = new LinkedHashMap();  //using a LinkedHashMap to preserve insertion order

  		while (mappingIter.hasNext()) {

  			mapping = (Mapping)mappingIter.next();
  			targetBO = null;
  			sourceBO = null;
  			targetBO = mapping.getTargetBO();
  			sourceBO = mapping.getSourceBO();

  			if (!bos.contains(sourceBO + "_" + targetBO)) {

  				bos.add(sourceBO + "_" + targetBO);
  				ArrayList mapBOs = new ArrayList();
  				mapBOs.add(mapping);
  				BOsWithMaps.put(sourceBO + "_" + targetBO, mapBOs); //like sourceBO_targetBO, {mapping}

  			} else {

  				// A repeated pair is appended to its existing list. bos already holds the key, so
  				// get finds the list created when the pair first appeared.
  				ArrayList mapBOs = (ArrayList)BOsWithMaps.get(sourceBO + "_" + targetBO);
  				mapBOs.add(mapping);

  			}

  		}

  		Iterator iterAsyncMaps = BOsWithMaps.values().iterator();

  		while (iterAsyncMaps.hasNext()) {

  			ArrayList mappings = (ArrayList)iterAsyncMaps.next();

  			if (mappings.size() > 0) {

  				// The group's first mapping names the composite, types, Input, mapper, logger and
  				// Fail node, while later mappings contribute only their callouts.
  				mapping = (Mapping)mappings.get(0);

    stringBuffer.append(TEXT_502);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_504);

    				// The source type sits under the async interface, e.g. with no binding a QName
    				// ending /CFGSchemas/Conn/interface/native/async}CustBG. The target type comes
    				// from the target BO's own schema.
    				int compositeType_SourceBO_id = compositeType_id++;

    stringBuffer.append(TEXT_505);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_506);
    stringBuffer.append(connName);
    stringBuffer.append("/interface/");
    stringBuffer.append(asyncInterface);
    stringBuffer.append("}");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_509);

    				int compositeType_TargetBO_id = compositeType_id++;

    stringBuffer.append(TEXT_510);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_511);
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("/");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("BG/interface/}");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_514);

    				// The Input name is asyncPortType, an underscore, the source, then BG_Input,
    				// e.g. Async_PortType_CustBG_Input.
    				int inputID = nodeID++;

    stringBuffer.append(TEXT_515);
    stringBuffer.append(inputID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(asyncPortType);
    stringBuffer.append("_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(TEXT_518);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_519);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(asyncPortType);
    stringBuffer.append(TEXT_521);

  					// Callout ids are kept so the connections written after the mapper can reach
  					// each callout. locationy stacks the callouts vertically from 11 in steps of
  					// 100, so three mappings place them at 11, 111 and 211.
  					Iterator iterAsyncMapping = mappings.iterator();
  					ArrayList calloutIds = new ArrayList();
  					int locationy = 11;
  					int calloutSize = mappings.size();

  					// one callout per mapping of this source/target pair
  					while (iterAsyncMapping.hasNext()) {

  						Mapping mappingForCallout = (Mapping)iterAsyncMapping.next();

  						// refName comes from each mapping's own target collab and port, so the
  						// callouts in one group can point at different partner references.
  						String refName = mappingForCallout.getTargetBO() + "BG_" + mappingForCallout.getTarget().getCollabName() + "_" + mappingForCallout.getTarget().getPortName() + "_PortTypePartner";
  						int calloutID = nodeID++;
  						calloutIds.add(calloutID);

  						// A lone callout gets invocationStyle 1 and callouts in a larger group get
  						// 2. The two start tags are otherwise identical.
  						if (calloutSize == 1) {

    stringBuffer.append(TEXT_522);
    stringBuffer.append(calloutID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(refName);
    stringBuffer.append("_Async_");
    stringBuffer.append(mappingForCallout.getTargetBO());
    stringBuffer.append("BG_Callout\" referenceName=\"");
    stringBuffer.append(refName);
    stringBuffer.append("\" operationName=\"Async_");
    stringBuffer.append(mappingForCallout.getTargetBO());
    stringBuffer.append("BG\" invocationStyle=\"1\">");

  						} else {

    stringBuffer.append(TEXT_528);
    stringBuffer.append(calloutID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(refName);
    stringBuffer.append("_Async_");
    stringBuffer.append(mappingForCallout.getTargetBO());
    stringBuffer.append("BG_Callout\" referenceName=\"");
    stringBuffer.append(refName);
    stringBuffer.append("\" operationName=\"Async_");
    stringBuffer.append(mappingForCallout.getTargetBO());
    stringBuffer.append("BG\" invocationStyle=\"2\">");

  						}

    // The location comes after the start tag so its y can follow locationy, and the in terminal
    // takes the group's target type.
    stringBuffer.append(TEXT_534);
    stringBuffer.append(locationy);
    stringBuffer.append(TEXT_535);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_536);
    stringBuffer.append(mappingForCallout.getTargetBO());
    stringBuffer.append("BG : ");
    stringBuffer.append(refName);
    stringBuffer.append(TEXT_538);

  						locationy = locationy + 100;

  					}

                    // The mapper id is taken after all the callout ids. Example: a two-mapping
                    // group starting at id n gives Input n, callouts n+1 and n+2, mapper n+3,
                    // logger n+4, Fail n+5, and connections n+6 to n+10. Its file is
                    // source_TO_target_Async_Inbound_Request_SMO_Map.map.
                    int boMapperID = nodeID++;

    stringBuffer.append(TEXT_539);
    stringBuffer.append(boMapperID);
    stringBuffer.append("\" name=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_SMO_Map\" root=\"/\" mappingFile=\"");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_TO_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_544);
    stringBuffer.append(compositeType_TargetBO_id);
    stringBuffer.append(TEXT_545);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_546);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_547);
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("_and_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append(TEXT_549);

                  				// The logger takes the mapper's failure output, and its terminals
                  				// carry the source type.
                  				int msgLoggerID = nodeID++;

    stringBuffer.append(TEXT_550);
    stringBuffer.append(msgLoggerID);
    stringBuffer.append("\" name=\"MessageLogger");
    stringBuffer.append(msgLoggerID);
    stringBuffer.append(TEXT_552);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_553);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_554);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_555);
    stringBuffer.append(msgLoggerID);
    stringBuffer.append(TEXT_556);

                  				// The Fail message reads, for example, Error in inbound async flow
                  				// 'Cust to Acct' in module: Conn. TEXT_564 closes the node and
                  				// opens the first connection.
                  				int failID = nodeID++;

    stringBuffer.append(TEXT_557);
    stringBuffer.append(failID);
    stringBuffer.append("\" name=\"Fail");
    stringBuffer.append(failID);
    stringBuffer.append("\" errorMessage=\"Error in inbound async flow '");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append(" to ");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("' in module: ");
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_562);
    stringBuffer.append(compositeType_SourceBO_id);
    stringBuffer.append(TEXT_563);
    stringBuffer.append(failID);
    stringBuffer.append(TEXT_564);
    // Input to mapper, written with literal terminal names. The later connections each open with
    // TEXT_568 or TEXT_572, which start new elements.
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"BOMapper_");
    stringBuffer.append(boMapperID);
    stringBuffer.append("\" sourceNode=\"Input_");
    stringBuffer.append(inputID);
    stringBuffer.append("\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>");

  						// One connection from the mapper's out terminal to each callout, in
  						// callout order, so one mapped message reaches every callout in the group.
  						Iterator iterCalloutId = calloutIds.iterator();

  						while (iterCalloutId.hasNext()) {

  							int calloutID = (Integer)iterCalloutId.next();

    stringBuffer.append(TEXT_568);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Callout_");
    stringBuffer.append(calloutID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapperID);
    stringBuffer.append("\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>");

  						}

    // Mapper failure to logger and logger to Fail, then TEXT_578 closes the composite.
    stringBuffer.append(TEXT_572);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"MessageLogger_");
    stringBuffer.append(msgLoggerID);
    stringBuffer.append("\" sourceNode=\"BOMapper_");
    stringBuffer.append(boMapperID);
    stringBuffer.append(TEXT_575);
    stringBuffer.append(nodeID++);
    stringBuffer.append("\" targetNode=\"Fail_");
    stringBuffer.append(failID);
    stringBuffer.append("\" sourceNode=\"MessageLogger_");
    stringBuffer.append(msgLoggerID);
    stringBuffer.append(TEXT_578);

  				}

  			}

  		}
    // Root composite: each node's xmi:type, connName.medflow: followed by a composite name,
    // instantiates one of the composites written above.
    stringBuffer.append(TEXT_579);

    		// Same output list and same first-seen dedup as the outbound section, so each pair
    		// gets three root nodes matching its three composites. Each node's name is the
    		// qualified operation it serves, e.g. a QName ending
    		// /BOSchema/Cust/CustBG/interface/}CustBG_PortType:Async_CustBG::request.
    		mappingIter = outputMappings.getMappings().iterator();
    		mapping = null;
    		bos = new ArrayList();
    		targetBO = null;
    		sourceBO = null;

    		while (mappingIter.hasNext()) {

    			mapping = (Mapping)mappingIter.next();
    			targetBO = null;
    			sourceBO = null;
    			targetBO = mapping.getTargetBO();
    			sourceBO = mapping.getSourceBO();

    			if (!bos.contains(sourceBO + "_" + targetBO)) {

    				bos.add(sourceBO + "_" + targetBO);

    stringBuffer.append(TEXT_580);
    stringBuffer.append(connName);
    stringBuffer.append(".medflow:root_I_output_async");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("\" xmi:id=\"root_I_output_async");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_" );
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_1\" name=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("/");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("BG/interface/}");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("BG_PortType:Async_");
    stringBuffer.append(mapping.getSourceBO());
    // TEXT_589 closes the async node and opens the sync node, and TEXT_598 likewise opens the sync
    // response node, whose name ends in ::response.
    stringBuffer.append(TEXT_589);
    stringBuffer.append(connName);
    stringBuffer.append(".medflow:root_I_output_sync");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("\" xmi:id=\"root_I_output_sync");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_" );
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_1\" name=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("/");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("BG/interface/}");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("BG_PortType:Sync_");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append(TEXT_598);
    stringBuffer.append(connName);
    stringBuffer.append(".medflow:root_I_output_sync_response");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("\" xmi:id=\"root_I_output_sync_reponse");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_" );
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("\" name=\"{http://www.ibm.com/websphere/crossworlds/2002/BOSchema/");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("/");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("BG/interface/}");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_PortType:Sync_");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG::response\"/>");

    			}
    		}

    stringBuffer.append("      ");

    // Inbound sync root nodes: the loop condition repeats the section's emptiness and supportsSync
    // checks, so nodes exist only when their composites were written. Each mapping gives a request
    // and a response node, e.g. names ending }Sync_PortType_MFC:CustBG_C1::request and ::response.
    mappingIter = syncMappings.getMappings().iterator();
    mapping = null;

    while (mappingIter.hasNext() && !syncMappings.getMappings().isEmpty() && adapter.supportsSync()) {

    	mapping = (Mapping)mappingIter.next();

    stringBuffer.append(TEXT_609);
    stringBuffer.append(connName);
    stringBuffer.append(".medflow:root_I_input_sync");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append("\" xmi:id=\"root_I_input_sync");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_" );
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append("_1\" name=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/");
    stringBuffer.append(connName);
    stringBuffer.append("/interface/");
    stringBuffer.append(syncInterface);
    stringBuffer.append("}");
    stringBuffer.append( syncPortType);
    stringBuffer.append(":");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG_");
    stringBuffer.append( mapping.getTarget().getCollabName());
    stringBuffer.append(TEXT_619);
    stringBuffer.append(connName);
    stringBuffer.append(".medflow:root_I_input_sync_response");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append("\" xmi:id=\"root_I_input_sync_response");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_" );
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append("_1\" name=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/");
    stringBuffer.append(connName);
    stringBuffer.append("/interface/");
    stringBuffer.append(syncInterface);
    stringBuffer.append("}");
    stringBuffer.append(syncPortType);
    stringBuffer.append(":");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("BG_");
    stringBuffer.append(mapping.getTarget().getCollabName());
    stringBuffer.append("::response\"/>");

    }

    		// Inbound async root nodes: first-seen dedup over the same list matches the grouping
    		// by pair, giving one request node per async composite in the same order.
    		mappingIter = asyncMappings.getMappings().iterator();
    		mapping = null;
    		bos = new ArrayList();

    		while (mappingIter.hasNext() && !asyncMappings.getMappings().isEmpty() && adapter.supportsAsync()) {

    			mapping = (Mapping)mappingIter.next();
    			targetBO = null;
    			sourceBO = null;
    			targetBO = mapping.getTargetBO();
    			sourceBO = mapping.getSourceBO();

    			if (!bos.contains(sourceBO + "_" + targetBO)) {

    				bos.add(sourceBO + "_" + targetBO);

    stringBuffer.append(TEXT_630);
    stringBuffer.append(connName);
    stringBuffer.append(".medflow:root_I_input_async");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_");
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("\" xmi:id=\"root_I_input_async");
    stringBuffer.append( mapping.getSourceBO());
    stringBuffer.append("_" );
    stringBuffer.append(mapping.getTargetBO());
    stringBuffer.append("_1\" name=\"{http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/");
    stringBuffer.append(connName);
    stringBuffer.append("/interface/");
    stringBuffer.append(asyncInterface);
    stringBuffer.append("}");
    stringBuffer.append( asyncPortType);
    stringBuffer.append(":");
    stringBuffer.append(mapping.getSourceBO());
    stringBuffer.append("BG::request\"/>");

     				}
     			}

    // Closes the root composite and the EPackage, so the returned string ends with NL.
    stringBuffer.append(TEXT_640);
    stringBuffer.append(TEXT_641);
    return stringBuffer.toString();
  }
}
