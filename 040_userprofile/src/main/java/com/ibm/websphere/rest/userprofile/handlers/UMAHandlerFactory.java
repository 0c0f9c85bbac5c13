/*
 * Lazily builds one UMAVMMHandler and returns that same instance to every caller. Because the
 * method is synchronized on the class, concurrent first calls still construct only one.
 */
package com.ibm.websphere.rest.userprofile.handlers;

import com.ibm.websphere.rest.userprofile.handlers.impl.UMAVMMHandler;

public class UMAHandlerFactory {
   static final public String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 2008. All Rights Reserved. "
         + "Use, duplication or disclosure restricted by contract with Example Corp.".intern();
   
   /**
    * Stays null until the first getDefaultHandler call.
    */
   private static UMAHandler defaultHandler = null;
   
   synchronized public static UMAHandler getDefaultHandler() {
      if (defaultHandler == null) {
         defaultHandler = new UMAVMMHandler();
      }
      return defaultHandler;
   }
}
