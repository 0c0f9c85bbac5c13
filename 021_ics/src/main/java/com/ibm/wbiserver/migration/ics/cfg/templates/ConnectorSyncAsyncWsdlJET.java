/*
 * Builds the text of a WSDL definitions document describing a connector's synchronous and
 * asynchronous interface for a set of business object names. The static factory sets a temporary
 * line separator that the instance field initializers read, so every constant fragment is built
 * with that separator. generate then joins those fixed fragments with the business object names
 * and other arguments, in document order: namespace declarations, schema imports and response
 * elements, messages, and finally a portType of operations. The "MFC" flag switches the target
 * namespace, the portType name, the schema header and the shape of the sync response message.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class ConnectorSyncAsyncWsdlJET extends Generator {
	/**
	 * Shared handoff slot for the line separator, read only while an instance's field initializers
	 * run; create fills it just before construction and resets it to null just after.
	 */
	protected static String nl;

	/**
	 * Synchronized because nl is static and shared: the class lock keeps another caller from
	 * changing nl between the assignment and the new instance reading it. For example, after
	 * create("\n") returns, NL is "\n", while a later plain new ConnectorSyncAsyncWsdlJET() finds
	 * nl null and falls back to the system line.separator.
	 */
	public static synchronized ConnectorSyncAsyncWsdlJET create(
			String lineSeparator) {
		nl = lineSeparator;
		ConnectorSyncAsyncWsdlJET result = new ConnectorSyncAsyncWsdlJET();
		nl = null;
		return result;
	}

	/**
	 * Declared before every TEXT_ field, so instance initializers, which run in textual order,
	 * compute NL before any fragment that concatenates it.
	 */
	public final String NL = nl == null ? (System
			.getProperties().getProperty("line.separator"))
			: nl;
	/**
	 * Leaves the definitions start tag open so that generate can append one xmlns attribute per
	 * business object before TEXT_10 closes the tag.
	 */
	protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ NL
			+ "<definitions "
			+ NL
			+ "	xmlns=\"http://schemas.xmlsoap.org/wsdl/\" "
			+ NL
			+ "	xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
			+ NL
			// namespace for partner link types
			+ "	xmlns:plnk=\"http://schemas.xmlsoap.org/ws/2004/03/partner-link/\" ";
	protected final String TEXT_2 = NL + "    xmlns:";
	protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_4 = "/";
	protected final String TEXT_5 = "BG\" ";
	protected final String TEXT_6 = NL + "    xmlns:";
	protected final String TEXT_7 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_8 = "/";
	protected final String TEXT_9 = "BG\" ";
	/**
	 * Adds the fault namespace and opens the tns attribute; generate fills tns and targetNamespace
	 * with the interface namespace and the name attribute with the portType name.
	 */
	protected final String TEXT_10 = NL
			+ "	xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" "
			+ NL + "	xmlns:tns=\"";
	protected final String TEXT_11 = "\"" + NL + "	targetNamespace=\"";
	protected final String TEXT_12 = "\"" + NL
			+ "	name=\"";
	protected final String TEXT_13 = "\">" + NL + "  <types>";
	/**
	 * Used only in MFC mode: a bare schema element with no targetNamespace and no per-object
	 * prefixes.
	 */
	protected final String TEXT_14 = "<xsd:schema>";
	protected final String TEXT_15 = NL + "    <xsd:schema "
			+ NL + "    targetNamespace=\"";
	protected final String TEXT_16 = "\"";
	protected final String TEXT_17 = NL + "    xmlns:";
	protected final String TEXT_18 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_19 = "/";
	protected final String TEXT_20 = "BG\" ";
	protected final String TEXT_21 = NL + "    xmlns:tns=\"";
	protected final String TEXT_22 = "\"" + NL
			+ "    xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">";
	/**
	 * Produces an import of <name>BG.xsd under the same per-object namespace used in the headers.
	 */
	protected final String TEXT_23 = NL
			+ "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_24 = "/";
	protected final String TEXT_25 = "BG\" schemaLocation=\"";
	protected final String TEXT_26 = "BG.xsd\" />";
	protected final String TEXT_27 = NL
			+ "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String TEXT_28 = "/";
	protected final String TEXT_29 = "BG\" schemaLocation=\"";
	protected final String TEXT_30 = "BG.xsd\" />";
	protected final String TEXT_31 = NL
			+ "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" schemaLocation=\"WICSFault.xsd\" />";
	/**
	 * TEXT_32 to TEXT_35 declare a <name>BGResponse wrapper element holding Status, Description
	 * and a Response typed as the business object.
	 */
	protected final String TEXT_32 = NL + "      <xsd:element name=\"";
	protected final String TEXT_33 = "BGResponse\">"
			+ NL + "        <xsd:complexType>"
			+ NL + "          <xsd:sequence>"
			+ NL + "            <xsd:element name=\"Status\" nillable=\"true\" type=\"xsd:int\"/>"
			+ NL + "            <xsd:element name=\"Description\" nillable=\"true\" type=\"xsd:string\"/>"
			+ NL + "            <xsd:element name=\"Response\" nillable=\"true\" type=\"";
	protected final String TEXT_34 = "BG:";
	protected final String TEXT_35 = "BG\"/>"
			+ NL + "          </xsd:sequence>" + NL + "        </xsd:complexType>" + NL + "      </xsd:element>";
	protected final String TEXT_36 = NL + "    </xsd:schema>" + NL + "  </types>";
	/**
	 * TEXT_37 to TEXT_42 emit the complete request message and then open the response message,
	 * whose part generate chooses by mode.
	 */
	protected final String TEXT_37 = NL + "  <message name=\"";
	protected final String TEXT_38 = "BG_Request\">"
			+ NL + "    <part name=\"";
	protected final String TEXT_39 = "BG\" type=\"";
	protected final String TEXT_40 = "BG:";
	protected final String TEXT_41 = "BG\" />" + NL + "  </message>"
			+ NL + "  <message name=\"";
	protected final String TEXT_42 = "BG_Response\">";
	protected final String TEXT_43 = NL + "	<part name=\"";
	protected final String TEXT_44 = "BG\" type=\"";
	protected final String TEXT_45 = "BG:";
	protected final String TEXT_46 = "BG\" />" + NL + "	";
	/**
	 * Non-MFC response part points at the tns:<name>BGResponse element declared in the schema,
	 * rather than at the object type.
	 */
	protected final String TEXT_47 = NL + "    <part name=\"";
	protected final String TEXT_48 = "BGResult\" element=\"tns:";
	protected final String TEXT_49 = "BGResponse\" />";
	protected final String TEXT_50 = NL + "  </message>";
	protected final String TEXT_51 = NL + "  <message name=\"";
	protected final String TEXT_52 = "BG\">" + NL
			+ "    <part name=\"";
	protected final String TEXT_53 = "BG\" type=\"";
	protected final String TEXT_54 = "BG:";
	protected final String TEXT_55 = "BG\" />" + NL + "  </message>";
	/**
	 * Closes the messages with the shared fault message and opens the portType start tag, whose
	 * name generate supplies.
	 */
	protected final String TEXT_56 = NL + "  <message name=\"WICSFault\">"
			+ NL + "    <part name=\"WICSFault\" type=\"WICSFault:WICSFault\" />" + NL + "  </message>"
			+ NL + "  " + NL + "  <portType name=\"";
	protected final String TEXT_57 = "\">";
	/**
	 * For name "Customer" and operation "Create", TEXT_58 to TEXT_66 give operation
	 * CustomerBG_Create with input CustomerBG_Request named CustomerBG_Create_Sync_Request, output
	 * CustomerBG_Response, and the WICSFault fault.
	 */
	protected final String TEXT_58 = NL + "    <operation name=\"";
	protected final String TEXT_59 = "BG_";
	protected final String TEXT_60 = "\">" + NL + "      <input message=\"tns:";
	protected final String TEXT_61 = "BG_Request\" name=\"";
	protected final String TEXT_62 = "BG_";
	protected final String TEXT_63 = "_Sync_Request\" />" + NL
			+ "      <output message=\"tns:";
	protected final String TEXT_64 = "BG_Response\" name=\"";
	protected final String TEXT_65 = "BG_";
	protected final String TEXT_66 = "_Sync_Response\" />" + NL
			+ "      <fault message=\"tns:WICSFault\" name=\"WICSFault\" />" + NL + "    </operation>";
	/**
	 * Async operations have only an input, so they are one-way, named <name>BG with input name
	 * <name>BG_Async_Delivery.
	 */
	protected final String TEXT_67 = NL + "    <operation name=\"";
	protected final String TEXT_68 = "BG\">" + NL + "      <input message=\"tns:";
	protected final String TEXT_69 = "BG\" name=\"";
	protected final String TEXT_70 = "BG_Async_Delivery\" />" + NL + "    </operation>";
	protected final String TEXT_71 = NL + "  </portType>" + NL + "</definitions>";
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

	/**
	 * The argument must be an ArrayList holding, in order, the connector name, sync Mappings,
	 * async Mappings, Adapter and a Boolean MFC flag; any other shape fails with a cast or index
	 * exception. Sets are HashSets, so the order of repeated entries in the output is unspecified.
	 */
	@Override
	public String generate(Object argument) {
		final StringBuffer stringBuffer = new StringBuffer();
		
		ArrayList args = (ArrayList) argument;
		String connName = (String) args.get(0);
		Mappings syncMappings = (Mappings) args.get(1);
		HashSet syncSourceBOs = syncMappings.getSourceBOs();
		Mappings asyncMappings = (Mappings) args.get(2);
		HashSet asyncSourceBOs = asyncMappings.getSourceBOs(); 
		Adapter adapter = (Adapter) args.get(3);
		boolean isForMFC = ((Boolean)args.get(4)).booleanValue();
		String interfaceName = "";
		String portType = "";
		
		if (isForMFC) {
			interfaceName = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/" + connName + "/interface/connector/sync_async_mfc";
			portType = "Connector_PortType_MFC";
		} else {
			interfaceName = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/" + connName + "/interface/connector/sync_async";
			portType = "Connector_PortType";
		}
		
		// Records names already declared on the definitions tag, so a name in both the sync and
		// async sets gets one xmlns attribute; XML does not allow the same attribute twice on one
		// element.
		Map headersProcessedBOs = new HashMap(); 
		///// Sync and Async Headers /////
		stringBuffer.append(TEXT_1);
		Iterator iter = syncSourceBOs.iterator();
		String sourceBO = null;
		while (iter.hasNext()) {
			sourceBO = (String)iter.next();
			if (headersProcessedBOs.get(sourceBO) == null) {
			
			stringBuffer.append(TEXT_2);
			stringBuffer.append(sourceBO);
			stringBuffer.append(TEXT_3);
			stringBuffer.append(sourceBO);
			stringBuffer.append(TEXT_4);
			stringBuffer.append(sourceBO);
			stringBuffer.append(TEXT_5);
		
			}
			headersProcessedBOs.put(sourceBO, sourceBO);
		}
		// Same declaration as the sync loop, skipped for names the sync loop has already recorded.
		Iterator asyncHeaderIter = asyncSourceBOs.iterator();
		String asyncHeaderBO = null;
		while (asyncHeaderIter.hasNext()) {
			asyncHeaderBO = (String)asyncHeaderIter.next();
			if (headersProcessedBOs.get(asyncHeaderBO) == null) {
			stringBuffer.append(TEXT_6);
			stringBuffer.append(asyncHeaderBO);
			stringBuffer.append(TEXT_7);
			stringBuffer.append(asyncHeaderBO);
			stringBuffer.append(TEXT_8);
			stringBuffer.append(asyncHeaderBO);
			stringBuffer.append(TEXT_9);
			}
			headersProcessedBOs.put(asyncHeaderBO, asyncHeaderBO);
		}
		stringBuffer.append(TEXT_10);
		stringBuffer.append(interfaceName);
		stringBuffer.append(TEXT_11);
		stringBuffer.append(interfaceName);
		stringBuffer.append(TEXT_12);
		stringBuffer.append(portType);
		stringBuffer.append(TEXT_13);
		
		// MFC mode uses the bare schema header; otherwise the schema gets its own targetNamespace,
		// a prefix for every sync name and tns.
		if (isForMFC) {
			stringBuffer.append(TEXT_14);

		} else {
			stringBuffer.append(TEXT_15);
			stringBuffer.append(interfaceName);
			stringBuffer.append(TEXT_16);
			iter = syncSourceBOs.iterator();
			sourceBO = null;
			while (iter.hasNext()) {
				sourceBO = (String)iter.next();
				stringBuffer.append(TEXT_17);
				stringBuffer.append(sourceBO);
				stringBuffer.append(TEXT_18);
				stringBuffer.append(sourceBO);
				stringBuffer.append(TEXT_19);
				stringBuffer.append(sourceBO);
				stringBuffer.append(TEXT_20);
			}
			stringBuffer.append(TEXT_21);
			stringBuffer.append(interfaceName);
			stringBuffer.append(TEXT_22);
		}
		
		// The loop condition checks adapter support on every pass, so an adapter without sync
		// support yields no sync imports at all. A name present in both sets is imported once by
		// each loop.
		Iterator syncImportIter = syncSourceBOs.iterator();
		String syncImportBO = null;
		while (syncImportIter.hasNext() && adapter.supportsSync()) {
			syncImportBO = (String)syncImportIter.next();
			stringBuffer.append(TEXT_23);
			stringBuffer.append(syncImportBO);
			stringBuffer.append(TEXT_24);
			stringBuffer.append(syncImportBO);
			stringBuffer.append(TEXT_25);
			stringBuffer.append(syncImportBO);
			stringBuffer.append(TEXT_26);
		}
		Iterator asyncImportIter = asyncSourceBOs.iterator();
		String asyncImportBO = null;
		while (asyncImportIter.hasNext() && adapter.supportsAsync()) {
			asyncImportBO = (String)asyncImportIter.next();
			stringBuffer.append(TEXT_27);
			stringBuffer.append(asyncImportBO);
			stringBuffer.append(TEXT_28);
			stringBuffer.append(asyncImportBO);
			stringBuffer.append(TEXT_29);
			stringBuffer.append(asyncImportBO);
			stringBuffer.append(TEXT_30);
		}
		
		// The fault schema import is always written, whatever the adapter supports, because the
		// WICSFault message refers to it.
		stringBuffer.append(TEXT_31);
		
		// Response wrapper elements exist only outside MFC mode, matching the non-MFC response
		// part that refers to them by element.
		if (!isForMFC) {
			
			Iterator elemIter = syncSourceBOs.iterator();
			String elemBO = null;
			while (elemIter.hasNext() && adapter.supportsSync()) {
				elemBO = (String)elemIter.next();
				stringBuffer.append(TEXT_32);
				stringBuffer.append(elemBO);
				stringBuffer.append(TEXT_33);
				stringBuffer.append(elemBO);
				stringBuffer.append(TEXT_34);
				stringBuffer.append(elemBO);
				stringBuffer.append(TEXT_35);
			}
		}
			
		// Closes the schema and types sections opened earlier in either mode.
		stringBuffer.append(TEXT_36);
		
		// For each sync name, writes the request message and a response message whose single part
		// depends on the mode.
		Iterator syncMessageIter = syncSourceBOs.iterator();
		String syncMessageBO = null;
		while (syncMessageIter.hasNext() && adapter.supportsSync()) {
			syncMessageBO = (String)syncMessageIter.next();
			stringBuffer.append(TEXT_37);
			stringBuffer.append(syncMessageBO);
			stringBuffer.append(TEXT_38);
			stringBuffer.append(syncMessageBO);
			stringBuffer.append(TEXT_39);
			stringBuffer.append(syncMessageBO);
			stringBuffer.append(TEXT_40);
			stringBuffer.append(syncMessageBO);
			stringBuffer.append(TEXT_41);
			stringBuffer.append(syncMessageBO);
			stringBuffer.append(TEXT_42);
			
			if (isForMFC) {
				stringBuffer.append(TEXT_43);
				stringBuffer.append(syncMessageBO);
				stringBuffer.append(TEXT_44);
				stringBuffer.append(syncMessageBO);
				stringBuffer.append(TEXT_45);
				stringBuffer.append(syncMessageBO);
				stringBuffer.append(TEXT_46);

			} else {
				stringBuffer.append(TEXT_47);
				stringBuffer.append(syncMessageBO);
				stringBuffer.append(TEXT_48);
				stringBuffer.append(syncMessageBO);
				stringBuffer.append(TEXT_49);
			}
			
			stringBuffer.append(TEXT_50);
		}
		
		// Async messages are named <name>BG with one part of the object type, and are used as the
		// input of the one-way operations below.
		Iterator asyncMessageIter = asyncSourceBOs.iterator();
		String asyncMessageBO = null;
		while (asyncMessageIter.hasNext() && adapter.supportsAsync()) {
			asyncMessageBO = (String)asyncMessageIter.next();
			stringBuffer.append(TEXT_51);
			stringBuffer.append(asyncMessageBO);
			stringBuffer.append(TEXT_52);
			stringBuffer.append(asyncMessageBO);
			stringBuffer.append(TEXT_53);
			stringBuffer.append(asyncMessageBO);
			stringBuffer.append(TEXT_54);
			stringBuffer.append(asyncMessageBO);
			stringBuffer.append(TEXT_55);
		}
		
		stringBuffer.append(TEXT_56);
		stringBuffer.append(portType);
		stringBuffer.append(TEXT_57);
		
		// Operations come from the source-to-collaboration map rather than from the source set:
		// each key is a name, and its value must be a HashSet of operation strings, giving one
		// operation per pair. A key with an empty set adds nothing.
		Iterator opBOIter = syncMappings.getSourceBOToTargetCollabs().keySet().iterator();
		String opBO = null;
		Iterator ops = null;
		String operation = null;
		while (opBOIter.hasNext() && adapter.supportsSync()) {
			opBO = (String)opBOIter.next();
			ops = ((HashSet)syncMappings.getSourceBOToTargetCollabs().get(opBO)).iterator();
			while (ops.hasNext()) {
				operation = (String)ops.next();
				stringBuffer.append(TEXT_58);
				stringBuffer.append(opBO);
				stringBuffer.append(TEXT_59);
				stringBuffer.append(operation);
				stringBuffer.append(TEXT_60);
				stringBuffer.append(opBO);
				stringBuffer.append(TEXT_61);
				stringBuffer.append(opBO);
				stringBuffer.append(TEXT_62);
				stringBuffer.append(operation);
				stringBuffer.append(TEXT_63);
				stringBuffer.append(opBO);
				stringBuffer.append(TEXT_64);
				stringBuffer.append(opBO);
				stringBuffer.append(TEXT_65);
				stringBuffer.append(operation);
				stringBuffer.append(TEXT_66);
			}
			
		}
		
		// One async operation per async name, emitted only when the adapter supports async.
		Iterator asyncOpIter = asyncSourceBOs.iterator();
		String asyncOpBO = null;
		while (asyncOpIter.hasNext() && adapter.supportsAsync()) {
			asyncOpBO = (String)asyncOpIter.next();
			stringBuffer.append(TEXT_67);
			stringBuffer.append(asyncOpBO);
			stringBuffer.append(TEXT_68);
			stringBuffer.append(asyncOpBO);
			stringBuffer.append(TEXT_69);
			stringBuffer.append(asyncOpBO);
			stringBuffer.append(TEXT_70);
		}
		
		// Closes the portType and definitions elements opened earlier.
		stringBuffer.append(TEXT_71);
		return stringBuffer.toString();
	}
}
