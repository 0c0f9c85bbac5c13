package com.ibm.wbiserver.migration.ics.cwt.models;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.utils.NamingUtil;

/**
 * ibm-api This class is used to model a flow chart link.
 */

public class Link {

	/** Statement of copyright. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	// Unique ID of the link.
	private String id = null;

	// Type that this Link represents: TRANSITION, MESSAGE or EXCEPTION.
	private int type = -1;

	/**
	 * Values for the type field. A new Link has type -1, which matches none of them.
	 */
	public static final int TRANSITION = 0;

	public static final int MESSAGE = 1;

	public static final int EXCEPTION = 2;

	// Display name of the link.
	private String name = null;

	// The description of this Link.
	private String description = null;

	// From execution name, i.e. name of previous step;
	private String from = null;

	// Name of the previous step.
	private String fromName = null;

	// To execution name, i.e. name of next step;
	private String to = null;

	// Name of the next step.
	private String toName = null;

	// Will be used in order to proceed
	// only if the condition is found true
	private String condition = null;

	// Will be used to proceed only if
	// an exception is found to be
	// caught by the end name
	private String exception = null;

	// imported scenario name.( used for import purposes)
	private String scenarioName = null;

	/**
	 * Default constructor that sets all internal variables to null.
	 */
	public Link() {
		// Unique ID of the link.
		id = null;

		// Type that this Link represents.
		type = -1;

		// Display name of the link.
		name = null;

		// The description of this Link.
		description = null;

		// From execution name, i.e. name of previous step
		from = null;

		// Name of the previous step.
		fromName = null;

		// To execution name, i.e. name of next step;
		to = null;

		// Name of the next step.
		toName = null;

		// Will be used in order to proceed only if the condition
		// is found true
		condition = null;

		// Will be used to proceed only if an exception is found
		// to be caught by the end name
		exception = null;

		//imported scenario name.
		scenarioName = null;
	}

	/**
	 * Returns the Condition of this Link.
	 * 
	 * @return the current Condition
	 */
	public String getCondition() {
		return condition;
	}

	/**
	 * Sets the Condition for this Link.
	 * 
	 * @param condition
	 *            The current Condition
	 */
	public void setCondition(String condition) {
		// A null or blank condition is ignored, and any earlier value is kept.
		if (condition != null && condition.trim().length() > 0) {
			this.condition = condition;
		}
	}

	/**
	 * Returns the Exception of this Link.
	 * 
	 * @return the current Exception
	 */
	public String getException() {
		return exception;
	}

	/**
	 * Sets the Exception for this Link.
	 * 
	 * @param exception
	 *            The current Exception
	 */
	public void setException(String exception) {
		// A null or blank exception is ignored, and any earlier value is kept.
		if (exception != null && exception.trim().length() > 0) {
			this.exception = exception;
		}
	}

	/**
	 * Returns the from attribute of this Link.
	 * 
	 * @return the from attribute
	 */
	public String getFrom() {
		return from;
	}

	/**
	 * Sets the from attribute for this Link.
	 * 
	 * @param from
	 *            the from attribute
	 */
	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * Sets the From Display Name for this Link.
	 * 
	 * @param fromName
	 *            the from display name
	 */
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	/**
	 * Get the from attribute display name
	 * 
	 * @return the fromName
	 */
	public String getFromName() {
		return fromName;
	}

	/**
	 * Returns the unique id of this Link.
	 * 
	 * @return the unique id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the id for this Link.
	 * 
	 * @param id
	 *            the current id
	 */
	public void setId(String id) {
		// The id must not be null. An empty id is stored but is not registered with Template.
		if(id.length() != 0){
			Template.addName(id);
		}
		this.id = id;
	}

	/**
	 * Returns the name of this link.
	 * 
	 * @return The current name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the Display name for this link.
	 * 
	 * @param name
	 *            The current name
	 */
	public void setName(String name) {
		// Names are stored XML-escaped, so getName returns the escaped text. Null or blank input
		// leaves the old value.
		if (name != null && name.trim().length() > 0) {
			this.name = NamingUtil.escapeXML(name);
		}
	}

	/**
	 * Returns the description of this link.
	 * 
	 * @return The current description 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description for this link.
	 * 
	 * @param description
	 *            The current description
	 */
	public void setDescription(String description) {
		if (description != null && description.trim().length() > 0) {
			// Stored XML-escaped. Null or blank input leaves the old value.
			this.description = NamingUtil.escapeXML(description);
		}
	}

	/**
	 * Returns the to execution name of this Link.
	 * 
	 * @return the to execution name
	 */
	public String getTo() {
		return to;
	}

	/**
	 * Sets the to execution name for this Link.
	 * 
	 * @param to 
	 * 				the to execution name
	 */
	public void setTo(String to) {
		this.to = to;
	}

	/**
	 * Sets the to display name for this Link.
	 * 
	 * @param toName 
	 *          the to display name
	 */
	public void setToName(String toName) {
		this.toName = toName;
	}

	/**
	 * Get the to display name
	 * 
	 * @return
	 * 			the to display name
	 */
	public String getToName() {
		return toName;
	}

	/**
	 * Get the Link Type
	 * 
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * set Link Type
	 * 
	 * @param type 
	 * 			the type to be set
	 */
	public void setType(int type) {
		this.type = type;
	}


	/**
	 * Checks is the specified object gives equality with this.
	 * 
	 * @param obj
	 * 				the object that is compared with this object
	 * @return
	 * 	"true", if obj is equal to this.
	 * 	"false", otherwise.
	 * 
	 */
	public boolean equals(Object obj) {
		// Check given object
		if ( obj == null ) return false;

		// Same class
		if ( !(obj instanceof Link) ) return false;
		// Links match on from, to and condition only. Id, type, name and exception are not
		// compared.
		Link link = (Link)obj;

		// Same from
		if ( getFrom() == null || getTo() == null 
				|| link.getFrom() == null || link.getTo() == null ) 
			return false;

		// If from or to is null on either link, the result is false, even when a link is compared
		// with itself.
		if ( !getFrom().equals(link.getFrom()) ) return false;
		// Same to
		if ( !getTo().equals(link.getTo()) ) return false;
		// Same condition
		// First check condition
		// Then compare condition
		return ((getCondition() == null && link.getCondition() == null) 
				|| (getCondition() != null && getCondition().equalsIgnoreCase(link.getCondition())));
	}

	/**
	 * Creates a string representation of this link.
	 * 
	 * @return The string representation of this link
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("[Link ID=").append(id).append(", ");
		sb.append("TYPE=");
		// A type outside the three constants leaves the TYPE value empty.
		if(TRANSITION == this.type)
			sb.append("Transition");
		else if(EXCEPTION == this.type)
			sb.append("Exception");
		else if(MESSAGE == this.type)
			sb.append("Message");
		sb.append(", ");
		sb.append("LABEL=").append(name).append(", ");
		sb.append("FROM=").append(from).append(", ");
		sb.append("TO=").append(to).append(", ");
		sb.append("CONDITION=").append(condition).append(", ");
		sb.append("EXCEPTION=").append(exception);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Clone a Link.
	 * 
	 * @return A clone of this class
	 */
	protected Object clone() {
		// Fields are copied directly rather than through the setters, so the id is not registered
		// again and name and description are not escaped twice.
		Link link = new Link();
		link.id = this.id;
		link.type = this.type;
		link.name = this.name;
		link.description = this.description;
		link.from = this.from;
		link.fromName = this.fromName;
		link.to = this.to;
		link.toName = this.toName;
		link.condition = this.condition;
		link.exception = this.exception;
		link.scenarioName = this.scenarioName;
		return link;
	}

	public int hashCode(){

		// Hash sums PRIME and numeric from/to. For example,
		// from "3", to "5" gives 31 + 3 + 5 = 39.
		final int PRIME = 31;

		int uniqueHashCode = 1;
		int fromInt = 0;
		int toInt = 0;
		try{			
			// A null or non-numeric value throws NumberFormatException here. If from parses but to
			// does not, fromInt keeps its value and toInt stays 0.
			fromInt = new Integer(this.getFrom()).intValue();
			toInt = new Integer(this.getTo()).intValue();
		}catch(NumberFormatException nfe){
			// non-numeric from/to contribute nothing
		}

		// Only fields compared by equals contribute; type and id do not.
		uniqueHashCode = PRIME * uniqueHashCode;
		uniqueHashCode += fromInt;			
		uniqueHashCode += toInt;
		
		if (Parameters.INSTANCE.isDebug()) {
			// In debug mode this prints through toString on every hash call.
			System.out.println("Link: " + this + " hashCode: " + uniqueHashCode);
		}
		
		// Return the hash code
		return uniqueHashCode;
	}

	/**
	 * @return the scenarioName
	 */
	public String getScenarioName() {
		return scenarioName;
	}

	/**
	 * @param scenarioName the scenarioName to set
	 */
	public void setScenarioName(String scenarioName) {
		this.scenarioName = scenarioName;
	}
	
}
