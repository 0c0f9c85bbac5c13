package com.ibm.wbiserver.migration.ics.selective.models;

import java.util.ArrayList;

/**
 * Dependency model for a connector. Inbound and outbound are separate flags, both false at first,
 * so one connector can be both or neither.
 */
public class DepConnector extends DependArtifact {
	
	protected boolean isInbound = false;
	protected boolean isOutbound = false;
	protected ArrayList bindToColla = new ArrayList();
	
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * Constructor
	 *
     * @param name Connector name
	 */
	public DepConnector(String name) {
		super( name, "Connector" );
	}//end constructor(String name)

	/**
	 * Constructor
	 *
	 * @param maf Main Artifact
	 */
	public DepConnector( DependArtifact maf ) {
		// Keeps maf's type, which need not be "Connector".
		super( maf.name, maf.type );
	}//end constructor(DependArtifact maf)

	/**
	 * add bindToColla information
	 *
	 * @param Collaboration
	 */
	public void addBindToColla( DepCollaboration Collaboration )
	{
		// Skips a collaboration already bound (compared by equals), so each is listed once.
		if ( !bindToColla.contains( Collaboration ) )
		{
			bindToColla.add( Collaboration );
		}

	}//end  addBindToColla
	
	
	/**
	 * return if this connector is an inbound connector
	 *
	 * @return boolean
	 */
	public boolean isInbound()
	{
		return isInbound;

	}//end  isInbound
	
	/**
	 * return if this connector is an outbound connector
	 *
	 * @return boolean
	 */
	public boolean isOutbound()
	{
		return isOutbound;

	}//end  isOutbound
	
	/**
     * set if this connector is an inbound connector
	 *
	 * @param inbound
	 */
	public void setInbound(boolean inbound)
	{
		isInbound= inbound;
	}
	
	/**
     * set if this connector is an outbound connector
	 *
	 * @param OutBound
	 */
	public void setOutbound(boolean OutBound)
	{
		isOutbound= OutBound;
	}
	
	/**
     * get bindToColla information
	 *
	 * @return bindToColla
	 */
	public ArrayList getBindToColla()
	{
		// Returns the live list, not a copy.
		return bindToColla;
		
	}
	
}//end class DepConnector
