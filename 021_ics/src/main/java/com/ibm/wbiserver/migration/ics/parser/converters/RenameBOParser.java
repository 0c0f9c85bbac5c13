package com.ibm.wbiserver.migration.ics.parser.converters;

import org.eclipse.jdt.core.dom.SimpleName;

/**
 * Replaces every simple name equal to the ICS source or target BO name with the matching SDO name,
 * whatever that name denotes.
 */
public class RenameBOParser extends JavaSnippetIncrementalConverter 
{

	//Bus Object names
	private String icsSrcBO = null;
	private String icsTargetBO = null;
	private String sdoSrcBO = null;
	private String sdoTargetBO = null;
	
 

	
	/**
	 * Visitor's constructor, calls Parent constructor and stores the BO names.
	 *
	 * @param ticsIO
	 * @param tsdoIO
	 */
	public RenameBOParser(String[] ticsIO, String[] tsdoIO) 
	{
		super(ticsIO,tsdoIO);		
		// After an abort the names stay null, and equals(null) is false, so no name is ever
		// renamed.
		if( ! isAbortParse() )
		{
			this.icsSrcBO = ticsIO[0];
			this.icsTargetBO = ticsIO[1];
			this.sdoSrcBO = tsdoIO[0];
			this.sdoTargetBO = tsdoIO[1];
		};
	}


	/**
	 * Override BaseVisitor method to handle SimpleName objects.
	 * If BO rename required will apply the renaming.
	 * 
	 * @param node
	 */
	public boolean visit( SimpleName node )
	{
		SimpleName sn;
		if( isAbortParse() ) 
			return false;

		// The source name is checked first, so if both ICS names are equal only the source rename
		// applies.
		if( node.getIdentifier().equals( icsSrcBO ))
		{
			sn = node.getAST().newSimpleName(sdoSrcBO);
			replace( node, sn );
			return false;
		}
		else if( node.getIdentifier().equals( icsTargetBO ))
		{
			sn = node.getAST().newSimpleName(sdoTargetBO);
			replace( node, sn );
			return false;
		}

		return super.visit( node );
	}

}
