package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;

import java.math.BigInteger;

/**
 * Sort key for property maps. Keys order by the execution order of the wrapped map.
 */
public class PropertyMapTypeKey implements Comparable {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	private PropertyMapImpl propMapType;
	
	public PropertyMapTypeKey(PropertyMapImpl aType) {
		propMapType = aType;
	}
	
	public BigInteger getId() {
		return propMapType.getExecutionOrder();
	}
	
		//----------------------------------------------------------------------
	// Implementation of java.lang.Comparable interface
	  /**
	   * Implementation of java.lang.Comparable.CompareTo
	   * Compares this object with the specified object for order.
	   * Ordering is by execution order id.
	   */
	  public int compareTo(Object o)
	  {
	    // The argument must be a PropertyMapTypeKey. Ids are compared as int values, so both
	    // execution orders must fit in int range for this order to match BigInteger order.
	    int anotherTransitionId = ((PropertyMapTypeKey)o).getId().intValue();
	    int thisTransitionId=getId().intValue(); 
	    return (thisTransitionId > anotherTransitionId ? 1 :
	            (thisTransitionId < anotherTransitionId ? -1 : 0));
	  }
}
