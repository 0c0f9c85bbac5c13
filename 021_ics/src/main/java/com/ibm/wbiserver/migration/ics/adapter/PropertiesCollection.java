/*
 * Node of a property tree built from connector configuration, holding a name, an optional value
 * and a list of child nodes; the root built by AdapterTranslator carries only children. Adapter
 * settings are read by looking up direct children by name through get.
 */
package com.ibm.wbiserver.migration.ics.adapter;

import java.util.List;

public class PropertiesCollection {
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 
   private String propertyName;
   private String propertyValue;
   /**
    * Raw list whose elements get casts to PropertiesCollection; it stays null until
    * setNestedProperties is called.
    */
   private List nestedProperties; 

   public PropertiesCollection() {
   }

   public boolean isSimpleProperty() {
      // True for both a null and an empty child list.
      return nestedProperties == null || nestedProperties.size() == 0;
   }

   public List getNestedProperties() {
      return nestedProperties;
   }

   public void setNestedProperties(List nestedProperties) {
      this.nestedProperties = nestedProperties;
   }

   public String getPropertyName() {
      return propertyName;
   }

   public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
   }

   public String getPropertyValue() {
      return propertyValue;
   }

   public void setPropertyValue(String propertyValue) {
      this.propertyValue = propertyValue;
   }
   
   /* Notes:
    * - Searches top level only
    */
   public PropertiesCollection get(String propertyName) {
      // Linear scan of direct children that returns the first name match, so later duplicates
      // can't be reached. It returns null when there are no children, the name is null, or nothing
      // matches.
      if (nestedProperties == null || propertyName == null) {
         return null;
      }
      PropertiesCollection found = null;
      for (int i = 0; i < nestedProperties.size(); i++) {
         PropertiesCollection prop = (PropertiesCollection) nestedProperties.get(i);
         if (propertyName != null && propertyName.equals(prop.getPropertyName())) {
            found = prop;
            break;
         }
      }
      return found;
   }
   
   @Override
   public String toString() {
      // A null list counts as zero, e.g. a leaf named Port with value 5 prints "Port=5 (0
      // nested)".
      int nestedElements = (nestedProperties == null) ? 0 : nestedProperties.size();
      return propertyName + "=" + propertyValue + " (" + nestedElements + " nested)";
   }
}
