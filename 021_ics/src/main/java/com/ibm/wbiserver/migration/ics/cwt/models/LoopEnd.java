package com.ibm.wbiserver.migration.ics.cwt.models;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Class used to model loop ends
 * 
 */
public class LoopEnd {

	/** Statement of copyright. */
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2004, 2006.";
	
	
	// The link for this loop end
	private Link link = null ;
	
	//  Every node (of class DefaultMutableTreeNode) for this loop end
	private ArrayList start = null ;
	
	// The parent DefaultMutableTreeNode of the next step node of this loop end
	private DefaultMutableTreeNode endParent = null;
	
	/**
	 * Creates a new instance of LoopEnd
	 */
	public LoopEnd() {
		// The start list begins empty, so addStart works on a new LoopEnd.
		link = null ;
		endParent = null;
		start = new ArrayList();
	}
	
	/**
	 * Get link of this loop end.
	 * 
	 * @return
	 * 			link of this loop end.
	 * 			return null if not any.
	 */
	public Link getLink(){
		return link ;
	}
	
	/**
	 * Set link of this loop end.
	 * 
	 * @param aLink
	 * 			link of this loop end.
	 */
	public void setLink(Link aLink){
		link = aLink ;
	}
	
	/**
	 * Get the start nodes of this loop end.
	 * 
	 * @return
	 * 			start nodes of this loop end.
	 */
	public ArrayList getStart(){
		// This returns the live list, so changes made through it affect this loop end.
		return start ;
	}
	
	/**
	 * Set the start nodes of this loop end.
	 * 
	 * @param aStart
	 * 			start nodes of this loop end.
	 */
	public void setStart(ArrayList aStart){
		// The list is stored as given. Passing null makes a later addStart throw.
		start = aStart ;
	}
	
	/**
	 * Add a start of this loop end.
	 * 
	 * @param aStart
	 * 				a start node of this loop end.
	 */
	public void addStart(DefaultMutableTreeNode aStart){
		// Nodes are appended in call order, and duplicates are kept.
		start.add(aStart) ;
	}
	
	/**
	 * Get the parent of next step node of this loop end.
	 * 
	 * @return the parent of next node
	 */		
	public DefaultMutableTreeNode getEndParent() {
		return endParent;
	}
	
	/**
	 * Set the parent of next step node of this loop end.
	 * 
	 * @param endNode 
	 * 								the parent of next node
	 */		
	public void setEndParent(DefaultMutableTreeNode endNode) {
		endParent = endNode;
	}

	/**
	 * Creates a string representation of this loop end.
	 * 
	 * @return The string representation of this loop end
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer() ;
		sb.append("[LoopEnd [");
		// endParent is not included in the text.
		sb.append(link).append(", ").append(start);
		sb.append("]]");
		return sb.toString() ;
	}
	
}
