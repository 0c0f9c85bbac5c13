package com.ibm.wbiserver.migration.ics.mapper.emitter;

import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;

import java.util.Iterator;
import java.util.Map;

public class AsiUtil {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Method to get the value associated with a given property name from the specified ASI string.
   * Will return NULL in case no ASI input or corresponding property-value pair not found
   */
  public static String getAsi(String asi, String asiPropertyName)
  {
    if (null == asi || null == asiPropertyName)
    {
        return null;
    }   
    
    // first split on ";"
    String[] split = asi.split("[;]");
    
    for (int i=0; i<split.length; i++)
    {
        // now check which one matches
        String[] split2 = split[i].split("[=]");
        // Segments without exactly one '=' are skipped. "a=" splits to one part because trailing
        // empty strings are dropped. The first trimmed, case-sensitive name match wins.
        if (2 == split2.length)
        {
          String propName = split2[0].trim();
          if (propName.equals(asiPropertyName))
          {
            return split2[1].trim();
          }           
        }        
    }
    return null;
  }
    
    
  /**
   * Method to find the attribute given a BO and an ASI property-value pair
   */
  public static Attribute findAttributeByAsiHeader(String boType, String asiProperty, String asiPropertyValue) throws Exception
  {
	  if ((null == boType ) || (null == asiProperty ) || (null == asiPropertyValue ))
      {
		  return null;
	  }
	   
	  // Attributes of all BOs
	  Map lhm = BOManager.INSTANCE.getBoAttrs();
	  
	  // Attribute list for the specified BO
	  Map boAttributes =  (Map) lhm.get(boType);
	  if (boAttributes != null)
	  {	  	 
		  // Returns the first attribute, in map iteration order, whose ASI holds the property with
		  // exactly this value.
		  Iterator attrIt = boAttributes.entrySet().iterator();
		  while (attrIt.hasNext()) 
		  {
			  Map.Entry entry = (Map.Entry) attrIt.next();
			  Attribute attr = (Attribute) entry.getValue();
			  String asi = attr.getAsi();			
			  // An attribute without the property gives null, which never equals the non-null
			  // value.
			  String type = getAsi(asi,  asiProperty);
			  
			  // Value matching condition
			  if (asiPropertyValue.equals(type))	 
			  {
				 return attr;
			  }
		  }	 
	  }		  
	   
	  // No match found or empty attribute list.
	  return null;	   
  }
	   
  
  /**
   * Method to find the attribute by name.
   */
  public static Attribute findAttributeByName(String boType, String attrName)
  {
	  if ((null == boType ) || (null == attrName ))
      {
		  return null;
	  }	  
	   
	  // Attributes of all BOs
	  Map lhm = BOManager.INSTANCE.getBoAttrs();	  
	  
	  // Attribute list for the specified BO
	  Map boAttributes =  (Map) lhm.get(boType);
	  if (boAttributes != null)
	  {	  	 
		  Iterator attrIt = boAttributes.entrySet().iterator();
		  while (attrIt.hasNext()) 
		  {
			  Map.Entry entry = (Map.Entry) attrIt.next();
			  Attribute attr = (Attribute) entry.getValue();
			  
			  // Name matching condition
			  if (attr.getName().equals(attrName))	 
			  {
				 return attr;
			  }
		  }	 
	  }		  
	   
	  // No match found or empty attribute list.
	  return null;	   
  }	
  
  
  /**
   * Method to get the value associated with the BO level ASI entry 
   */
  public static String getBOLevelASIHeader(String boName)
  {
	  if (null == boName) 
	  {
		  return null;
	  }
	  
	  // BO level ASI entries of all BOs
	  Map lhm = BOManager.INSTANCE.getBoASI();	
	  
	  Iterator itEntries = lhm.entrySet().iterator();
	  while (itEntries.hasNext()) 
	  {
		  Map.Entry entry = (Map.Entry) itEntries.next();
		  String curBoName = (String) entry.getKey();
		  // This is an exact, case-sensitive match on the map key. A BO without a BO-level ASI
		  // entry gives null.
		  if (boName.equals(curBoName))
		  {
			  return (String) entry.getValue();
		  }
	  }
	  return null;		
  }
  
  
}
