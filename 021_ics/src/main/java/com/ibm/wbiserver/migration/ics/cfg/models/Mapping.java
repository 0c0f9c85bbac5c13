package com.ibm.wbiserver.migration.ics.cfg.models;

import java.util.LinkedHashMap;

/**
 * A single mapping between business objects. A mapping can have a number of different attributes:
 * <ol>
 * <li>source business object</li>
 * <li>target business object(s)</li>
 * <li>forward map name</li>
 * <li>reverse map name</li>
 * <li>target application (collaboration)</li>
 * <li>target port</li>
 * </ol>
 */
public class Mapping {
    /**
     * Only targetBO, not targetBOs, is read by Mappings.addMapping, so a name set only in
     * targetBOs is never indexed there.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

    private String sourceBO = null;

    private String targetBO = null;

    /**
     * Set independently of targetBO; nothing in this class keeps the two consistent.
     */
    private Object[] targetBOs = null;

    private String map = null;

    private String reverseMap = null;

    private LinkedHashMap reverseMaps = null;

    private Target target = null;

    /**
     * A zero-argument default constructor.
     */
    public Mapping() {
        super();
        this.sourceBO = null;
        this.targetBO = null;
        this.targetBOs = null;
        this.map = null;
        this.reverseMap = null;
        // reverseMaps is the only field created non-null, so getReverseMaps never returns null for
        // an instance built here. With no setter, entries are added through the map it returns.
        this.reverseMaps = new LinkedHashMap();
        this.target = null;
    }

    /**
     * Gets the source business object name for this mapping.
     * @return the business object's name - String.
     */
    public String getSourceBO() {
        return this.sourceBO;
    }

    /**
     * Sets the source business object name for this mapping.
     * @param sourceBO
     *            the business object's name - String.
     */
    public void setSourceBO(String sourceBO) {
        this.sourceBO = sourceBO;
    }

    /**
     * Gets the target business object name for this mapping.
     * @return the business object's name - String.
     */
    public String getTargetBO() {
        return this.targetBO;
    }

    /**
     * Sets the target business object name for this mapping.
     * @param targetBO
     *            the business object's name - String.
     */
    public void setTargetBO(String targetBO) {
        this.targetBO = targetBO;
    }

    /**
     * Gets the forward mapping
     * @return the forward mapping name
     */
    public String getMap() {
        return this.map;
    }

    /**
     * Sets the forward mapping
     * @param map
     *           the forward mapping name
     */
    public void setMap(String map) {
        this.map = map;
    }

    /**
     * Gets the reverse mapping
     * @return the reverse map name
     */
    public String getReverseMap() {
        return this.reverseMap;
    }

    /**
     * Sets the reverse mapping
     * @param reverseMap
     *            the reverse map name
     */
    public void setReverseMap(String reverseMap) {
        this.reverseMap = reverseMap;
    }

    /**
     * Gets the target application/collaboration and port
     * @return a Target Object
     */
    public Target getTarget() {
        return this.target;
    }

    /**
     * Sets the target application/collaboration and port
     * @param target
     *            the target object
     */
    public void setTarget(Target target) {
        this.target = target;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        // The new Mapping's own reverseMaps is replaced below by this instance's map.
        Mapping mapping = new Mapping();
        mapping.sourceBO = this.sourceBO;
        mapping.targetBO = this.targetBO;
        // The targetBOs array and the reverseMaps map are shared by reference with the clone, so
        // changes made through either instance show in both. Only target gets its own copy.
        mapping.targetBOs= this.targetBOs;
        mapping.map = this.map;
        mapping.reverseMap = this.reverseMap;
        mapping.reverseMaps= this.reverseMaps;
        if (this.target == null) {
            mapping.target = null;
        }
        else {
            // Target.clone is protected but reachable here because both classes share a package.
            mapping.target = (Target) this.target.clone();
        }
        return mapping;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Mapping["); //$NON-NLS-1$
        sb.append("sourceBO=").append(this.sourceBO).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append("targetBO=").append(this.targetBO).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
        // An array prints as its type and identity hash, not its elements.
        sb.append("targetBOs=").append(this.targetBOs).append(", ");
        sb.append("map=").append(this.map).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append("reverseMap=").append(this.reverseMap).append(", ");
        sb.append("reverseMaps=").append(this.reverseMaps).append(", ");
        sb.append("target=").append(this.target); //$NON-NLS-1$
        sb.append("]"); //$NON-NLS-1$
        return sb.toString();
    }

	/**
	 * @return the targetBOs
	 */
	public Object[] getTargetBOs() {
		return targetBOs;
	}

	/**
	 * @param targetBOs the targetBOs to set
	 */
	public void setTargetBOs(Object[] targetBOs) {
		this.targetBOs = targetBOs;
	}

	/**
	 * @return the reverseMaps
	 */
	public LinkedHashMap getReverseMaps() {
		return reverseMaps;
	}
}
