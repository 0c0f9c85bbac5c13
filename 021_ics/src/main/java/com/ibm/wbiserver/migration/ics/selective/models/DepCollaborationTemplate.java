package com.ibm.wbiserver.migration.ics.selective.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Dependency model for a collaboration template; ports starts empty.
 */
public class DepCollaborationTemplate extends DependArtifact
{
	
	protected List ports = new ArrayList();
	
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	/**
	 * Constructor
	 *
     * @param name Collaboration template name
	 */
	public DepCollaborationTemplate(String name) {
		super( name, "CollaborationTemplate" );
	}//end constructor(String name)

	/**
	 * Constructor
	 *
	 * @param maf Main Artifact
	 */
	public DepCollaborationTemplate( DependArtifact maf ) {
		// Takes maf's type as it stands, which need not be "CollaborationTemplate".
		super( maf.name, maf.type );
	}//end constructor(DependArtifact maf)

}//end class DepCollaborationTemplate
