package com.ibm.wbiserver.migration.ics.selective.models;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Dependency model for one collaboration, holding the connectors found on its inbound and outbound
 * sides.
 */
public class DepCollaboration extends DependArtifact {
	
	protected HashMap  connector_port = new HashMap();
	protected String collabtemplatename = "";
	protected ArrayList<DependArtifact> InboundConnectors = new ArrayList();
	protected ArrayList<DependArtifact> OutboundConnectors = new ArrayList();
	
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * Constructor
	 *
     * @param name Collaboration name
	 */
	public DepCollaboration(String name) {
		super( name, "Collaboration" );
	}//end constructor(String name)

	/**
	 * Constructor
	 *
	 * @param maf Main Artifact
	 */
	public DepCollaboration( DependArtifact maf ) {
		// Copies name and type from maf, so the type is whatever maf carries rather than
		// "Collaboration".
		super( maf.name, maf.type );
	}//end constructor(DependArtifact maf)

	
	/**
	 * add InboundConnectors information
	 *
	 * @param Connector
	 */
	public void addInboundConnectors( DepConnector Connector )
	{
		// contains uses equals, so a connector already listed is skipped and each one appears only
		// once.
		if ( !InboundConnectors.contains( Connector ) )
		{
			InboundConnectors.add( Connector );
		}

	}//end addInboundConnectors
	
	/**
	 * add OutboundConnectors information
	 *
	 * @param Connector
	 */
	public void addOutboundConnectors( DepConnector Connector )
	{
		if ( !OutboundConnectors.contains( Connector ) )
		{
			OutboundConnectors.add( Connector );
		}

	}//end addOutboundConnectors
	
	/**
	 * get InboundConnectors information
	 *
	 * @return InboundConnectors
	 */
	public ArrayList<DependArtifact> getInboundConnectors()
	{
		// Returns the list itself, so callers that change it change this collaboration too.
		return this.InboundConnectors;
	}

	/**
	 * get OutboundConnectors information
	 *
	 * @return OutboundConnectors
	 */
	public ArrayList<DependArtifact> getOutboundConnectors()
	{
		return this.OutboundConnectors;
	}

	
	
}//end class DepCollaboration
