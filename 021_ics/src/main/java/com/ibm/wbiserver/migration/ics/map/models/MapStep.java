/*
 * Holds one mapping step: an integer type code from the constants below, an optional subtype, and
 * three lists for source targets, destination targets and free-form parameters. The constructor
 * creates all three lists empty, so the add methods work at once. The set methods swap in a whole
 * new list, and toString renders the step for diagnostics.
 */
package com.ibm.wbiserver.migration.ics.map.models;

import java.util.ArrayList;

public class MapStep
{
    public static final String COPYRIGHT     = "(C) Copyright IBM Corporation 2004, 2006.";

    // Step types
    public static final int SUBMAP			 = 0;
    /**
     * These codes are the values stored in type; toString has a name for 0 through 6 only.
     */
    public static final int MOVE             = 1;
    public static final int JOIN             = 2;
    public static final int SPLIT            = 3;
    public static final int SET              = 4;
    public static final int RELATIONSHIP     = 5;
    public static final int CUSTOM           = 6;
    public static final int CUSTOM_SDO_MAP   = 7;

    /**
     * Always overwritten by the constructor, so -1 appears only if setType(-1) is called.
     */
    private int type                         = -1;
    private ArrayList froms                  = null; // from attributes
    private ArrayList tos                    = null; // to attributes
    private ArrayList params                 = null; // Miscellaneous parameters
    
    // subtype
    private int subType						 = -1;

    public MapStep(int type)
    {
        super();
        this.type = type;
        this.froms = new ArrayList();
        this.tos = new ArrayList();
        this.params = new ArrayList();
    }

    /**
     * getType
     * @return
     */
    public int getType()
    {
    	return this.type;
    }
    
    /**
     * setType
     * @param type
     */
    public void setType(int type)
    {
    	this.type = type;
    }
    
    /**
     * @return Returns the subType.
     */
    public int getSubType()
    {
        return subType;
    }

    /**
     * @param subType The subType to set.
     */
    public void setSubType(int subType)
    {
        this.subType = subType;
    }

    /**
     * getFroms
     * @return
     */
    public ArrayList getFroms()
    {
    	// Returns the list itself, not a copy, so changes the caller makes to it change this step.
    	return this.froms;
    }
    
    /**
     * setFroms
     * @param froms
     */
    public void setFroms(ArrayList froms)
    {
    	// Replaces the list reference; passing null makes a later addFrom throw
    	// NullPointerException.
    	this.froms = froms;
    }
    
    /**
     * addFrom
     * @param target
     */
    public void addFrom(MapTarget target)
    {
    	// addFrom only accepts MapTarget, but a list passed to setFroms may hold any objects.
    	this.froms.add(target);
    }

    /**
     * getTos
     * @return
     */
    public ArrayList getTos()
    {
    	return this.tos;
    }
    
    /**
     * setTos
     * @param tos
     */
    public void setTos(ArrayList tos)
    {
    	this.tos = tos;
    }

    /**
     * addTo
     * @param target
     */
    public void addTo(MapTarget target)
    {
    	this.tos.add(target);
    }
    
    /**
     * getParams
     * @return
     */
    public ArrayList getParams()
    {
    	return this.params;
    }
    
    /**
     * setParams
     * @param params
     */
    public void setParams(ArrayList params)
    {
    	this.params = params;
    }

    /**
     * addParam
     * @param param
     */
    public void addParam(Object param)
    {
    	this.params.add(param);
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("<");
        sb.append("type=");
        // Any code without a case falls to UNSET, e.g. CUSTOM_SDO_MAP (7) prints "type=UNSET", the
        // same as -1.
        switch (this.type)
        {
	        case SUBMAP:
                sb.append("SUBMAP");
	            break;
        	case MOVE:
                sb.append("MOVE");
                break;
	        case JOIN:
	            sb.append("JOIN");
	            break;
	        case SPLIT:
	            sb.append("SPLIT");
	            break;
	        case SET:
	            sb.append("SET");
	            break;
	        case RELATIONSHIP:
	            sb.append("RELATIONSHIP");
	            break;
	        case CUSTOM:
	            sb.append("CUSTOM");
	            break;
	        default:
	            sb.append("UNSET");
	            break;
        }
        sb.append(", ");
        // ArrayList's toString calls toString on each element, so MapTarget entries show as
        // "<boName=..., attrPath=...>" inside brackets.
        sb.append("froms=").append(froms).append(", ");
        sb.append("tos=").append(tos).append(", ");
        sb.append("params=").append(params);
        sb.append(">");

        return sb.toString();
    }
}
