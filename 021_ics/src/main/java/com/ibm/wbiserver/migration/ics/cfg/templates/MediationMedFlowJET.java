package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

/**
 * Holds a generated flow document as fixed text fragments that are joined in numeric order, with a
 * caller-supplied value between most pairs. Every inserted value lands inside a double-quoted XML
 * attribute, and these fragments do no escaping, so values must not contain quotes, ampersands or
 * angle brackets.
 */
public class MediationMedFlowJET extends Generator {

	/**
	 * Non-null only while create is constructing an instance. The NL field initializer reads it,
	 * then create resets it.
	 */
	protected static String nl;

	/**
	 * Synchronized because the separator travels through the shared static nl. Without the lock,
	 * two calls with different separators could each build an instance carrying the other's value.
	 */
	public static synchronized MediationMedFlowJET create(String lineSeparator)
	{
		nl = lineSeparator;
		MediationMedFlowJET result = new MediationMedFlowJET();
		// Reset so that a plain new MediationMedFlowJET() falls back to the platform separator
		// instead of reusing the last value passed to create.
		nl = null;
		return result;
	}

	/**
	 * Must stay declared above every TEXT_ field. Instance initializers run in textual order, so a
	 * fragment placed above this line would see NL as null and embed the literal text "null".
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * Ends at "xmlns:", so the next inserted value becomes a namespace prefix. TEXT_2 to TEXT_5
	 * reuse that value as prefix, namespace URI and nsPrefix, each followed by ".medflow". For a
	 * value of X this gives xmlns:X.medflow="X.medflow".
	 */
	protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:BOMapper.mednode=\"mednode://mednodes/BOMapper.mednode/BOMapper\" xmlns:Callout.mednode=\"mednode://mednodes/Callout.mednode/Callout\" xmlns:CalloutFault.mednode=\"mednode://mednodes/CalloutFault.mednode/CalloutFault\" xmlns:CalloutResponse.mednode=\"mednode://mednodes/CalloutResponse.mednode/CalloutResponse\" xmlns:CustomMediation.mednode=\"mednode://mednodes/CustomMediation.mednode/CustomMediation\" xmlns:Fail.mednode=\"mednode://mednodes/Fail.mednode/Fail\" xmlns:";
	protected final String TEXT_2 = ".medflow=\"";
	protected final String TEXT_3 = ".medflow\" xmlns:Input.mednode=\"mednode://mednodes/Input.mednode/Input\" xmlns:InputFault.mednode=\"mednode://mednodes/InputFault.mednode/InputFault\" xmlns:InputResponse.mednode=\"mednode://mednodes/InputResponse.mednode/InputResponse\" xmlns:MessageLogger.mednode=\"mednode://mednodes/MessageLogger.mednode/MessageLogger\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" xmlns:eflow2=\"http://www.ibm.com/2006/eflow\" xmlns:type=\"http://www.ibm.com/2006/eflow/type\" xmlns:utility=\"http://www.ibm.com/2006/eflow/utility\" name=\"root\" nsURI=\"";
	protected final String TEXT_4 = ".medflow\" nsPrefix=\"";
	protected final String TEXT_5 = ".medflow\">";
	/**
	 * Opens the asynchronous composite. Its name is "root_I_output_async" + value + "_" + value,
	 * so both inserted values must form a valid name together. The synchronous composite at
	 * TEXT_55 follows the same pattern.
	 */
	protected final String TEXT_6 = NL + "  <eClassifiers xmi:type=\"eflow2:FCMComposite\" name=\"root_I_output_async";
	protected final String TEXT_7 = "_";
	protected final String TEXT_8 = "\">" + NL + "    <eSuperTypes href=\"http://www.ibm.com/2006/eflow#//FCMBlock\"/>" + NL + "    <eStructuralFeatures xmi:type=\"ecore:EAttribute\" xmi:id=\"Property.name\" name=\"name\" lowerBound=\"1\" defaultValueLiteral=\"\">" + NL + "      <eType xmi:type=\"ecore:EDataType\" href=\"http://www.eclipse.org/emf/2002/Ecore#//EString\"/>" + NL + "    </eStructuralFeatures>" + NL + "    <composition>";
	/**
	 * Declares a message type whose xmi:id is "CompositeType_" plus the inserted value. The type
	 * attributes on the terminals further down must receive exactly the same suffix, or they point
	 * at no declared type.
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
	 * The location x/y pairs in the node fragments only place the nodes on the editor canvas.
	 * Changing them moves nodes on screen but does not alter the flow.
	 */
	protected final String TEXT_18 = "      " + NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_19 = "\" name=\"";
	protected final String TEXT_20 = "_and_";
	protected final String TEXT_21 = "_SMO_Map\" root=\"/\" mappingFile=\"";
	protected final String TEXT_22 = "_TO_";
	protected final String TEXT_23 = "_Outbound_Request_SMO_Map.map\">" + NL + "        <location x=\"138\" y=\"17\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_24 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_25 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_26 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	/**
	 * Connections refer to nodes by xmi:id. Each suffix inserted after "Callout_", "BOMapper_",
	 * "Fail_" or "Input_" here must equal the one used when that node was written, or the
	 * connection dangles.
	 */
	protected final String TEXT_27 = "_and_";
	protected final String TEXT_28 = "_SMO_Map\"/>" + NL + "      </nodes>";
	protected final String TEXT_29 = "      " + NL + "      <nodes xmi:type=\"Fail.mednode:Fail\" xmi:id=\"Fail_";
	/**
	 * This connection and the next both start at the same BOMapper. This one uses its normal out
	 * terminal; the next uses its Failure terminal and leads to the Fail node.
	 */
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
	/**
	 * The text after targetNode= must match the xmi:id given to the node in TEXT_40 and TEXT_41,
	 * including the inserted suffix.
	 */
	protected final String TEXT_45 = "BG_Async : Output_PortTypePartner\"/>" + NL + "      </nodes>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_46 = "\" targetNode=\"Callout_";
	protected final String TEXT_47 = "\" sourceNode=\"BOMapper_";
	protected final String TEXT_48 = "\" sourceTerminalName=\"OutTerminal.out\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_49 = "\" targetNode=\"Fail_";
	protected final String TEXT_50 = "\" sourceNode=\"BOMapper_";
	protected final String TEXT_51 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	protected final String TEXT_52 = "\" targetNode=\"BOMapper_";
	protected final String TEXT_53 = "\" sourceNode=\"Input_";
	/**
	 * Closes the asynchronous composite. The synchronous one that follows repeats the
	 * Property.name attribute and propertyOrganizer, so each composite stands alone.
	 */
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
	/**
	 * The message type here ends in "}WICSFault". The InputFault terminal in TEXT_87 carries the
	 * label WICSFault and must be given this type's id.
	 */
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
	 * The terminal id "InTerminal.dynamic:in:WICSFault" has dynamic="true", and its last segment
	 * repeats the label. The id and the label should change together.
	 */
	protected final String TEXT_87 = "BG_PortType_InputFault\">" + NL + "        <location x=\"707\" y=\"220\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.dynamic:in:WICSFault\" dynamic=\"true\" explicitType=\"true\" label=\"WICSFault\" longDescription=\"\" type=\"CompositeType_";
	protected final String TEXT_88 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_89 = "BG_PortType\"/>" + NL + "      </nodes>";
	protected final String TEXT_90 = "      " + NL + "      <nodes xmi:type=\"Callout.mednode:Callout\" xmi:id=\"Callout_";
	protected final String TEXT_91 = "\" name=\"Output_PortTypePartner_";
	protected final String TEXT_92 = "BG_Sync_Callout\" referenceName=\"Output_PortTypePartner\" operationName=\"";
	protected final String TEXT_93 = "BG_Sync\" invocationStyle=\"1\">" + NL + "        <location x=\"454\" y=\"11\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" explicitType=\"true\" type=\"CompositeType_";
	/**
	 * Something may be inserted between "_Outbound_Request" and ".map". An empty insert gives
	 * "..._Outbound_Request.map", matching the naming of the request map in TEXT_101.
	 */
	protected final String TEXT_94 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_95 = "BG_Sync : Output_PortTypePartner\"/>" + NL + "      </nodes>";
	protected final String TEXT_96 = "      " + NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	protected final String TEXT_97 = "\" name=\"";
	protected final String TEXT_98 = "_and_";
	protected final String TEXT_99 = "_SMO_Map\" root=\"/\" mappingFile=\"";
	/**
	 * Ends with a newline and indentation, and TEXT_119 starts with more indentation. Both are
	 * whitespace only and do not affect the XML structure.
	 */
	protected final String TEXT_100 = "_TO_";
	protected final String TEXT_101 = "_Outbound_Request_SMO_Map.map\">" + NL + "        <location x=\"138\" y=\"81\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.out\" explicitType=\"true\" type=\"CompositeType_";
	protected final String TEXT_102 = "\"/>" + NL + "        <outTerminals terminalNodeID=\"OutTerminal.Failure\" type=\"CompositeType_";
	protected final String TEXT_103 = "\"/>" + NL + "        <inTerminals terminalNodeID=\"InTerminal.in\" type=\"CompositeType_";
	protected final String TEXT_104 = "\"/>" + NL + "        <translation xmi:type=\"utility:ConstantString\" string=\"";
	protected final String TEXT_105 = "_and_";
	protected final String TEXT_106 = "_SMO_Map\"/>" + NL + "      </nodes>";
	protected final String TEXT_107 = "      " + NL + "      <nodes xmi:type=\"BOMapper.mednode:BOMapper\" xmi:id=\"BOMapper_";
	/**
	 * The error message is built from literal text and inserted names, unlike the async Fail node.
	 * That node reads its message from the failInfo/failureString path at run time.
	 */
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
	 * The logger's terminals are typed like the other nodes. Each inserted suffix must name one of
	 * the CompositeType ids declared earlier in this composite.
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
	/**
	 * Links the request BOMapper's Failure terminal to the fault-handler BOMapper. The two
	 * suffixes must therefore name two different BOMapper nodes.
	 */
	protected final String TEXT_137 = "\" targetNode=\"BOMapper_";
	protected final String TEXT_138 = "\" sourceNode=\"BOMapper_";
	protected final String TEXT_139 = "\" sourceTerminalName=\"OutTerminal.Failure\" targetTerminalName=\"InTerminal.in\"/>" + NL + "      <connections xmi:type=\"eflow2:FCMConnection\" xmi:id=\"FCMConnection_";
	/**
	 * Sends the fault-handler output to the InputFault node. The InputFault_ suffix must match the
	 * one written in TEXT_85.
	 */
	protected final String TEXT_140 = "\" targetNode=\"InputFault_";
	protected final String TEXT_141 = "\" sourceNode=\"BOMapper_";
}
