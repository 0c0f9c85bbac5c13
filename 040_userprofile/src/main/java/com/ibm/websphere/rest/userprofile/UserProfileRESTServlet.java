/*
 * Serves the user-profile REST API. Each request gets no-cache headers and is rejected with 404
 * when it carries no path info. Otherwise it is passed to InitialPathElement.handle along with the
 * length of the /ws/um/v1 prefix. A UserProfileRESTServiceException raised there becomes an HTTP
 * error with that exception's code and message. When the class loads, a LocalServiceProvider is
 * first built under system credentials, and a failure there is only logged.
 */
package com.ibm.websphere.rest.userprofile;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.pathelements.InitialPathElement;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.ws.security.core.ContextManagerFactory;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UserProfileRESTServlet extends HttpServlet{
   
   static final public String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 2008. All Rights Reserved. "
         + "Use, duplication or disclosure restricted by contract with Example Corp.".intern();

   private static final long serialVersionUID = -1L;
   private static final String RELATIVE_URL = "/ws/um/v1";
   /**
    * 9 for "/ws/um/v1", computed once and handed to InitialPathElement.handle on every request.
    */
   private static int RELATIVE_URL_LENGTH = RELATIVE_URL.length();
   
   private static String className = UserProfileRESTServlet.class.getName();
   private static Logger logger = Logger.getLogger(className,null);
   static {
      // Create the local VMM service provider with system credentials
      try {
         // Construction is wrapped in an action so runAsSystem can execute it with system rather
         // than caller credentials.
         PrivilegedExceptionAction logicalAction = new PrivilegedExceptionAction() 
         {
             public Object run() throws RemoteException, WIMException {
                 return new LocalServiceProvider();
             }
         };
         ContextManagerFactory.getInstance().runAsSystem(logicalAction);
      } catch (Exception e) {
         // Any exception is logged as a warning and swallowed, so the class still loads and the
         // servlet still takes requests.
         logger.logp(Level.WARNING,className,"",UserMembershipMessages.getString("VMM_MODEL_INIT_FAILED"),e);
      }
   }

   /**
    * Overriding service itself handles every HTTP method here instead of HttpServlet's dispatch to
    * doGet, doPost and the rest.
    */
   public void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

      resp.setHeader("Pragma", "No-cache");
      resp.setHeader("Cache-Control", "no-cache");
      resp.setDateHeader("Expires", 0);

      if(logger.isLoggable(Level.FINER)){
         logger.entering(className, "service(HttpServletRequest, HttpServletResponse)");
      }

      // If there is no path info beyond the servlet path then say the page is not found  (404)
      if (req.getPathInfo() == null) {
          // Path info is null when the URL ends at the servlet mapping, leaving nothing to route.
          resp.sendError(HttpServletResponse.SC_NOT_FOUND);
      }
      else {
          if (logger.isLoggable(Level.FINEST))
              logger.logp(Level.FINEST, className, "service", "Processing request path: ["+req.getPathInfo() +"]");
          try {
              InitialPathElement.handle(req, resp, RELATIVE_URL_LENGTH);
          } catch (UserProfileRESTServiceException e) {
              logger.log(Level.FINE,e.getMessage(),e);
              // The exception's own error code becomes the HTTP status; the stack trace is kept
              // only at FINE level.
              resp.sendError(e.getErrorCode(),e.getMessage());
          }
      }


      // Reached on every path, including after sendError, so entry and exit traces stay paired.
      if(logger.isLoggable(Level.FINER)){
         logger.exiting(className, "service(HttpServletRequest, HttpServletResponse)");
      }

   }
}
