/*
 * Builds the XML text of an scdl:import named Output that calls an HTTP endpoint with POST for the
 * connector's output port type. generate takes the connector name, endpoint URL, output Mappings
 * and a data binding QName. It writes a fixed header and interaction element, then two method
 * bindings per distinct target business object name. create fixes the line separator first.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class  HTTPBindingImportJET extends Generator { 

	protected static String nl;

	public static synchronized HTTPBindingImportJET create(String lineSeparator){
		// The NL initializer reads nl while the constructor runs, so nl is set before new and
		// reset after. The static slot is shared, hence the synchronization.
		nl = lineSeparator;
		HTTPBindingImportJET result = new HTTPBindingImportJET();
		nl = null;
		return result;
	}

	/**
	 * Must remain above the fragments built from it, because initializers run top to bottom.
	 */
	protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator"))
			: nl;
	protected final String namespaceStart = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ NL
			+ "<scdl:import xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
			+ NL
			+ "	xmlns:http=\"http://www.ibm.com/xmlns/prod/websphere/scdl/http/6.1.0\""
			+ NL
			+ "	xmlns:ns1=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
	protected final String dataHandlerNsEnd = "/interface/native/output\""
			+ NL
			+ "	xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\""
			+ NL + "	xmlns:DataHandlerBindingCfg=\"";
	protected final String displayNameAndInterfaces = "\""
			+ NL
			+ "	xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\""
			+ NL
			+ "	displayName=\"Output\" name=\"Output\">"
			+ NL
			+ "	<interfaces>"
			+ NL
			+ "		<interface xsi:type=\"wsdl:WSDLPortType\""
			+ NL
			+ "			preferredInteractionStyle=\"sync\" portType=\"ns1:Output_PortType\">"
			+ NL
			+ "			<scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\""
			+ NL + "				value=\"false\" />" + NL + "		</interface>" + NL
			+ "	</interfaces>" + NL
			+ "	<esbBinding xsi:type=\"http:HTTPImportBinding\"" + NL
			+ "		defaultDataBindingReferenceName=\"DataHandlerBindingCfg:";
	protected final String endpointStart = "\">" + NL
			+ "		<importInteraction endpointURL=\"";
	protected final String importEnd = "\" httpMethod=\"POST\" />";
	protected final String methodBindingStart = NL
			+ "        <methodBinding method=\"";
	protected final String syncMethodEnd = "BG_Sync\" />" + NL
			+ "        <methodBinding method=\"";
	protected final String asyncMethodEnd = "BG_Async\" />";
	protected final String esbBindingEnd = NL + "	</esbBinding>" + NL
			+ "</scdl:import>";

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	public java.lang.String generate(Object argument) {

		StringBuffer stringBuffer = new StringBuffer();

		// Expects a List of four positional values: connector name, endpoint URL, Mappings and
		// QName, with casts failing on wrong types. The target names are copied into a HashSet,
		// which drops duplicates and leaves their order undefined.
		List args = (List) argument;
		String connName = (String) args.get(0);
		String targetUrl = (String) args.get(1);
		Mappings outputMappings = (Mappings) args.get(2);
		QName bcfg = (QName) args.get(3);
		HashSet targetBOs = new HashSet();
		targetBOs.addAll(outputMappings.getTargetBOs());

		stringBuffer.append(namespaceStart);
		stringBuffer.append(connName);
		stringBuffer.append(dataHandlerNsEnd);
		// The namespace URI is bound to the DataHandlerBindingCfg prefix. The local part, appended
		// after the interfaces block, completes defaultDataBindingReferenceName.
		stringBuffer.append(bcfg.getNamespaceURI());
		stringBuffer.append(displayNameAndInterfaces);
		stringBuffer.append(bcfg.getLocalPart());
		stringBuffer.append(endpointStart);
		stringBuffer.append(targetUrl);
		stringBuffer.append(importEnd);
		Iterator iter = targetBOs.iterator();
		String targetBO = null;
		while (iter.hasNext()) {
			targetBO = (String) iter.next();
			// Unlike the JMS import above, the sync binding comes first: "Customer" yields
			// "CustomerBG_Sync" then "CustomerBG_Async".
			stringBuffer.append(methodBindingStart);
			stringBuffer.append(targetBO);
			stringBuffer.append(syncMethodEnd);
			stringBuffer.append(targetBO);
			stringBuffer.append(asyncMethodEnd);
		}
    stringBuffer.append(esbBindingEnd);
		return stringBuffer.toString();
	}
}
