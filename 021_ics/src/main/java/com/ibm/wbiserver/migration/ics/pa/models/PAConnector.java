/*
 * Models a connector artifact with inbound and outbound flags and the distinct collaborations it
 * is bound to. couldMerge decides whether the connector may be folded into its single
 * collaboration and remembers which one that is.
 */
package com.ibm.wbiserver.migration.ics.pa.models;

import com.ibm.wbiserver.migration.ics.Parameters;

import java.util.ArrayList;

public class PAConnector extends PAArtifact {
	public static final String	COPYRIGHT					= "Copyright IBM Corporation 2009.";

	private boolean             isInbound                   = false;
    private boolean             isOutbound                  = false;
    
    /**
     * Stays null until couldMerge succeeds, and a later false result does not clear it.
     */
    private PACollabrationObject mergeToColla               = null;
	
	private ArrayList   bindToColla     = new ArrayList();
	
	private boolean     isMerge         = false;
    
	public PAConnector() {
		super();
	}

	
	/**
	 * Copies only the name, type and dependency flag of the given artifact, and the binding list
	 * starts empty.
	 */
	public PAConnector(PAArtifact maf) {
		this.name = maf.name;
		this.type = maf.type;
		this.isDependency = maf.isDependency;
	}
	
	
	/**
	 * A collaboration that contains already finds is skipped, so each equal collaboration is bound
	 * once.
	 */
	public void addBindToColla(PACollabrationObject Collaboration){
		if (!bindToColla.contains(Collaboration)) {
			bindToColla.add(Collaboration);
		}
	}

	/**
	 * @return the isInbound
	 */
	public boolean isInbound() {
		return isInbound;
	}
	
	/**
	 * @return the isOutbound
	 */
	public boolean isOutbound() {
		return isOutbound;
	}


	/**
	 * @param inbound the isInbound to set
	 */
	public void setInbound(boolean inbound) {
		this.isInbound = inbound;
	}

	/**
	 * @param OutBound the isOutbound to set
	 */
	public void setOutbound(boolean OutBound) {
		this.isOutbound = OutBound;
	}
	
	public boolean isMerge() {
		return isMerge;
	}

	public void setIsMerge(boolean isMerge) {
		this.isMerge = isMerge;
	}

	public PACollabrationObject getMergeToColla() {
		return mergeToColla;
	}

	/**
	 * Needs exactly one bound collaboration and the keep-simple setting. On success it stores that
	 * collaboration as a side effect, so call this before getMergeToColla. Zero or two bindings
	 * give false.
	 */
	public boolean couldMerge() {
		if (bindToColla != null && bindToColla.size() == 1 && Parameters.INSTANCE.isKeepSimple()) {
			this.mergeToColla = (PACollabrationObject)bindToColla.get(0);
			return true;
		}
		return false;
	}
}
