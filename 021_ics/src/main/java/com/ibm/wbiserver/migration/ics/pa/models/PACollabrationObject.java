/*
 * Models a collaboration artifact that keeps the distinct connectors on its inbound and outbound
 * sides and reports, for each side, whether that side may be merged under the keep-simple setting.
 */
package com.ibm.wbiserver.migration.ics.pa.models;

import com.ibm.wbiserver.migration.ics.Parameters;

import java.util.ArrayList;

public class PACollabrationObject extends PAArtifact {

	public static final String	COPYRIGHT		= "Copyright IBM Corporation 2009.";

	public java.util.HashMap	connector_port	= null;

	public String				collabtemplatename	= null;
	
	private ArrayList InboundConnectors = new ArrayList();
	private ArrayList OutboundConnectors = new ArrayList();

	public PACollabrationObject() {
		super();

		this.connector_port = new java.util.HashMap();
		this.collabtemplatename = new String();
	}

	/**
	 * Copies only the name, type and dependency flag of the given artifact, and the connector
	 * lists start empty.
	 */
	public PACollabrationObject(PAArtifact maf) {
		this.name = maf.name;
		this.type = maf.type;
		this.isDependency = maf.isDependency;

		this.connector_port = new java.util.HashMap();
		this.collabtemplatename = new String();
	}

	/**
	 * A connector that contains already finds is skipped, so each equal connector is listed once,
	 * in insertion order.
	 */
	public void addInboundConnectors(PAConnector Connector) {
		if (!InboundConnectors.contains(Connector)) {
			InboundConnectors.add(Connector);
		}
	}

	public void addOutboundConnectors(PAConnector Connector) {
		if (!OutboundConnectors.contains(Connector)) {
			OutboundConnectors.add(Connector);
		}
	}

	/**
	 * Zero or one inbound connector gives true, but only while keep-simple is on. Two or more
	 * always give false.
	 */
	public boolean couldMergeInbound() {
		if (InboundConnectors != null && InboundConnectors.size() <=1 && Parameters.INSTANCE.isKeepSimple()) {
			return true;
		}
		return false;
	}

	public boolean couldMergeOutbound() {
		if (OutboundConnectors != null && OutboundConnectors.size() <=1 && Parameters.INSTANCE.isKeepSimple()) {
			return true;
		}
		return false;
	}

}
