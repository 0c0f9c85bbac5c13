package com.ibm.wbiserver.migration.ics.map.models;

import com.ibm.wbiserver.migration.ics.utils.BOUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One side of a map step: a BO and an optional attribute within it. The attribute is kept both as
 * the given HAPI path and as the converted path that the generated XML uses.
 */
public class MapTarget
{
    public static final String COPYRIGHT     = "(C) Copyright IBM Corporation 2004, 2006.";

    private String             boName        = null;
    private String             attrPath      = null;
    private String             attrHAPIPath  = null;
    private String             attrType      = null;
    private boolean            custom        = false;
    private boolean            tempObject    = false;

    /**
     * Constructor
     */
    public MapTarget()
    {
        super();
        this.boName = null;
        this.attrPath = null;
        this.attrHAPIPath = null;
        this.attrType = null;
        this.custom = false;
        this.tempObject = false;
    }

    /**
     * @return Returns the boName.
     */
    public String getBoName()
    {
        return this.boName;
    }

    /**
     * @param boName The boName to set.
     */
    public void setBoName(String boName)
    {
        this.boName = boName;
    }

    /**
     * @return Returns the attrPath.
     */
    public String getAttrPath()
    {
        return this.attrPath;
    }

    /**
     * Stores the HAPI path and derives attrPath from it.
     * @param attrHAPIPath The HAPI attribute path to set.
     */
    public void setAttrPath(String attrHAPIPath)
    {
        // Both paths always come from one argument, and there is no separate setter for attrPath.
        // This keeps the two fields consistent.
        this.attrHAPIPath = attrHAPIPath;
        this.attrPath = BOUtil.convertPath(attrHAPIPath);
    }
    
    /**
     * getAttrHAPIPath
     * @return
     */
    public String getAttrHAPIPath()
    {
    	return this.attrHAPIPath;
    }

    /**
     * Return the type of the attribute.  Can be null.
     * @return the type of this attribute.
     */
    public String getAttrType()
    {
    	return attrType;
    }

    /**
     * set the type of the attribute.
     * @param attrType the attrType of this attribute.
     */
    public void setAttrType(String attrType)
    {
        this.attrType = attrType;
    }

    /**
     * @return Returns the custom flag.
     */
    public boolean isCustom()
    {
    	return this.custom;
    }
    
    /**
     * setCustom
     * @param custom
     */
    public void setCustom(boolean custom)
    {
    	this.custom = custom;
    }

    /**
     * ORs the given value into the custom flag.
     * @param val
     */
    public void orCustom(boolean val)
    {
    	// Once true, the flag stays true until setCustom(false) is called. false|true and
    	// true|false both give true.
    	this.custom |= val;
    }
    
    /**
     * Indicates whether this target is a temporary object reference.
     * @return boolean
     */
    public boolean isTempObject()
    {
        return this.tempObject;
    }
    /**
     * Indicates whether this target is a temporary object reference.
     * @param isTempObject
     */
    public void setTempObject(boolean isTempObject)
    {
        this.tempObject = isTempObject;
    }

    /**
     * Indicates if this map target needs to have a setMapVariable() generated for it.
     */
    public boolean needsMapVarSet()
    {
    	// Temp objects and targets without an attribute path never need a map variable set.
    	return (!this.isTempObject() && getAttrPath() != null);
    }

    /**
     * True if any target in the list needs one. The loop stops at the first match, an empty list
     * gives false and a null list throws NullPointerException.
     */
    static public boolean needsMapVarSet(ArrayList targets)
    {
    	boolean result = false;
    	
		MapTarget target;
		Iterator itor = null;
		
		itor = targets.iterator();
		while (itor.hasNext())
		{
			target = (MapTarget) itor.next();
			if (target.needsMapVarSet())
			{
				result = true;
				break;
			}
		}
		
        return result;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Leaves out attrHAPIPath; only the converted path is shown.
        StringBuffer sb = new StringBuffer();

        sb.append("<");
        sb.append("boName=").append(boName).append(", ");
        sb.append("attrPath=").append(attrPath).append(", ");
        sb.append("attrType=").append(attrType).append(", ");
        sb.append("custom=").append(custom).append(", ");
        sb.append("tempObject=").append(tempObject);
        sb.append(">");

        return sb.toString();
    }
}
