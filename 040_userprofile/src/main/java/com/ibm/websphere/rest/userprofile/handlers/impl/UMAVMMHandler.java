package com.ibm.websphere.rest.userprofile.handlers.impl;

import com.ibm.bpm.wim.BPMProfileService;
import com.ibm.bpm.wim.BPMProfileServiceFactory;
import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.handlers.UMAHandler;
import com.ibm.websphere.rest.userprofile.handlers.impl.utils.VMMQueryUtils;
import com.ibm.websphere.rest.userprofile.handlers.impl.utils.VMMUpdateUtils;
import com.ibm.websphere.rest.userprofile.models.Attribute;
import com.ibm.websphere.rest.userprofile.models.Profile;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;
import com.ibm.websphere.rest.userprofile.serializers.Deserializer;
import com.ibm.websphere.rest.userprofile.serializers.DeserializerFactory;
import com.ibm.websphere.rest.userprofile.serializers.Serializer;
import com.ibm.websphere.rest.userprofile.serializers.SerializerFactory;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.EntityNotFoundException;

import java.security.PrivilegedActionException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

///////////////////////////////////////////////////////////////////////////////
//  The handler that uses VMM as the actual profile repository
///////////////////////////////////////////////////////////////////////////////
public class UMAVMMHandler implements UMAHandler {
	//////////////////////////////////////////////////////////////////////////////
	// Copyright statement 
	//////////////////////////////////////////////////////////////////////////////
	public static final String copyright = "Licensed Material - Property of IBM " +
			" 5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright IBM Corporation 2008." +
			" All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	//////////////////////////////////////////////////////////////////////////////
	// Static logging variables
	//////////////////////////////////////////////////////////////////////////////
	private static String className = UMAVMMHandler.class.getName();
    /**
     * The logger is created without a resource bundle, so trace text is recorded as written.
     */
    private static Logger logger = Logger.getLogger(className, null);	
    
	//////////////////////////////////////////////////////////////////////////////
	// Attribute operations
	//////////////////////////////////////////////////////////////////////////////
	/**
	 * Gets a list of attributes for a user or group.
	 * 
	 * @param isUser - Flag indicating if the inquiry relates to a user profile
	 * @param expandRefs - Flag indicating whether internal references in the response should be formatted fully or merely as a reference id
	 * @param contentEncoding - The MIME type the output will be produced in
	 * @param verbose - Flag indicating whether just the main VM attribute properties are returned.
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response
	 */
	public void getAllAttributes(boolean isUser,
								 boolean expandRefs,
								 String contentEncoding,
								 boolean verbose,
								 HttpServletRequest req,
								 HttpServletResponse resp) throws UserProfileRESTServiceException
	{
	    // The level check skips the trace call when FINER is off. The signature text matches the
	    // one in the exiting call, so entry and exit pair up in traces.
	    if (logger.isLoggable(Level.FINER)) logger.entering(className,"getAllAttributes(boolean, boolean, String, boolean, HttpServletRequest, HttpServletResponse)");
		//////////////////////////////////////////////////////////////////////
		// Get the VMM attributes
		//////////////////////////////////////////////////////////////////////		
		List searchResults = null;
		
		try {
			// The profile service is obtained again for every request. A failure to obtain it
			// reaches the outer catch and becomes a 500.
			BPMProfileService service = BPMProfileServiceFactory.getBPMProfileService();
			VMMQueryUtils qUtils = new VMMQueryUtils();
			searchResults = qUtils.getAttributeList(isUser, service);
			
			//////////////////////////////////////////////////
			//  throw 404 if no results were found
			//////////////////////////////////////////////////
			if(searchResults == null)
				throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
			
			// Inside this block the content type, with its UTF-8 charset, is set before
			// resp.getWriter() is called. The servlet writer only picks up the charset if it is
			// set first, so this order must stay.
			try {
				//////////////////////////////////////////////////
				//  throw 404 if the collection is empty
				//////////////////////////////////////////////////
				if (0 >= searchResults.size()) {
					// The empty check runs before the serializer lookup. So an empty result with
					// an unsupported content type answers 404, not 415. A null list and an empty
					// list give the same 404.
					throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));					
				}
				
				//////////////////////////////////////////////////
				//  Serialize the response with the appropriate serializer
				//////////////////////////////////////////////////
				// Get the serializer that the response will be sent in 
				Serializer serializer = SerializerFactory.getSerializer(contentEncoding);
				
				// Throw an exception if the mime type isn't supported (this is handled as a 415 Unsupported Media Type)
				if(serializer == null)
					throw new UserProfileRESTServiceException(415,UserMembershipMessages.getString("MIME_TYPE_NOT_SUPPORTED",new Object[] {contentEncoding}));
				
				//////////////////////////////////////////////////
				//  Set the response attributes.
				//////////////////////////////////////////////////
				resp.setContentType(contentEncoding+";charset=UTF-8");

				//////////////////////////////////////////////////
				//  Get the root URI (used by the serializer)
				//////////////////////////////////////////////////
				String uri = req.getPathInfo();
				// The query string is appended before trimming, and only when it is non-empty. A
				// path of "/users" with query "a=1" yields "users?a=1". An empty query string adds
				// no trailing "?".
				if(req.getQueryString() != null && !"".equals(req.getQueryString())) {
					uri += "?"+ req.getQueryString();
				}		
				// The trimmed value is what the serializer receives as its root URI, so it carries
				// no leading slash unless it is a bare "/".
				uri = trimUri(uri);

				//////////////////////////////////////////////////
				//  Serialize the collection and write it to the response
				//////////////////////////////////////////////////


				serializer.serializeAttributeList(searchResults, uri, resp.getWriter(), verbose, expandRefs);
									
			} catch(Exception ex) {
				// The inner catch rethrows UserProfileRESTServiceException unchanged, so the 404
				// and 415 raised in this block keep their status. Any other failure while
				// serializing or writing the response becomes a 500.
				if(ex instanceof UserProfileRESTServiceException) 
					throw ((UserProfileRESTServiceException)ex);
				else
					throw new UserProfileRESTServiceException(500,ex);
			}			
		} catch (Exception ex) {
			// The outer catch must also pass UserProfileRESTServiceException through as is,
			// because the null check and the inner catch both throw one. Wrapping it here would
			// turn every 404 and 415 into a 500.
			if(ex instanceof UserProfileRESTServiceException) {
				throw ((UserProfileRESTServiceException)ex);
			} else {
				throw new UserProfileRESTServiceException(500,ex);
			}
		}	

	    // Reached only on a normal return. Any thrown exception skips this exit trace.
	    if (logger.isLoggable(Level.FINER)) logger.exiting(className,"getAllAttributes(boolean, boolean, String, boolean, HttpServletRequest, HttpServletResponse)");		
	}
	
	/**
	 * Returns the VM information for a single attribute 
	 * @param isUser - Flag indicating if the inquiry relates to a user profile
	 * @param attributeName - The unique id of the attribute or user in the system
	 * @param contentEncoding - The MIME type the output will be produced in
	 * @param verbose - Flag indicating whether just the main VM attribute properties are returned.
	 * @param expandRefs - Flag indicating whether all sub-resource references should be fully expanded (or just have a reference).
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response  
	 */
	public void getAttribute(boolean isUser, String attributeName, String contentEncoding, boolean verbose, 
							boolean expandRefs, HttpServletRequest req,
							HttpServletResponse resp) throws UserProfileRESTServiceException
	{
	    if (logger.isLoggable(Level.FINER)) logger.entering(className,"getAttribute(boolean, String, String, boolean, boolean, HttpServletRequest, HttpServletResponse)");
		//////////////////////////////////////////////////////////////////////
		// Get the VMM attribute
		//////////////////////////////////////////////////////////////////////
		Attribute attr = null;
		
		// All failures from the lookup, including the 404 thrown below, leave through the outer
		// catch with their status unchanged.
		try {
			//////////////////////////////////////////////////////////////////////////////
			//   Get BPM Profile Service to use for underlying foundation calls
			//////////////////////////////////////////////////////////////////////////////
			BPMProfileService service = BPMProfileServiceFactory.getBPMProfileService();
			
			//////////////////////////////////////////////////
			//  Get the results of the search
			//////////////////////////////////////////////////
			VMMQueryUtils qUtils = new VMMQueryUtils();

			//get the attribute
			attr = qUtils.getAttribute(isUser, attributeName, service);
			
			//////////////////////////////////////////////////
			//  throw 404 if no results were found
			//////////////////////////////////////////////////
			if(attr == null)
				throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
			
			// A single attribute has no empty case, so only a null result gives 404. The 415 check
			// and URI building follow the same order as getAllAttributes.
			try {
				//////////////////////////////////////////////////
				//  Serialize the response with the appropriate serializer
				//////////////////////////////////////////////////
				// Get the serializer that the response will be sent in 
				Serializer serializer = SerializerFactory.getSerializer(contentEncoding);
				
				// Throw an exception if the mime type isn't supported (this is handled as a 415 Unsupported Media Type)
				if(serializer == null)
					throw new UserProfileRESTServiceException(415,UserMembershipMessages.getString("MIME_TYPE_NOT_SUPPORTED",new Object[] {contentEncoding}));
				
				//////////////////////////////////////////////////
				//  Set the response attributes.
				//////////////////////////////////////////////////
				resp.setContentType(contentEncoding+ ";charset=UTF-8");

				//////////////////////////////////////////////////
				//  Get the root URI (used by the serializer)
				//////////////////////////////////////////////////
				String uri = req.getPathInfo();
				if(req.getQueryString() != null && !"".equals(req.getQueryString())) {
					uri += "?"+ req.getQueryString();
				}		
				uri = trimUri(uri);

				//////////////////////////////////////////////////
				//  Serialize the attribute and write it to the response
				//////////////////////////////////////////////////
				serializer.serializeResourceWrappedAttribute(attr, uri, resp.getWriter(), verbose, expandRefs);
			} catch(Exception ex) {
				if(ex instanceof UserProfileRESTServiceException) 
					throw ((UserProfileRESTServiceException)ex);
				else
					throw new UserProfileRESTServiceException(500,ex);
			}			
		} catch (Exception ex) {
			if(ex instanceof UserProfileRESTServiceException) {
				throw ((UserProfileRESTServiceException)ex);
			} 
			else {
				throw new UserProfileRESTServiceException(500,ex);
			}
		}		
		
	    if (logger.isLoggable(Level.FINER)) logger.exiting(className,"getAttribute(boolean, String, String, boolean, boolean, HttpServletRequest, HttpServletResponse)");
	}
	
	
	//////////////////////////////////////////////////////////////////////////////
	// Profile return operations
	//////////////////////////////////////////////////////////////////////////////
	/**
	 * Returns a list of user or group profiles matching the search criteria.
	 * 
	 * @param isUser - Flag indicating if the inquiry relates to a user profile
	 * @param groupID - The unique id of the group whose members are searched
	 * @param expandRefs - Flag indicating whether internal references in the response should be formatted fully or merely as a reference id
	 * @param showNested - Flag indicating whether nested memberships are included
	 * @param searchAttributes - A map of filters and their values that will be used to limit the result set
	 * @param maxResults - The maximum number of search results
	 * @param contentEncoding - The MIME type the output will be produced in
	 * @param includeAttributes - A list of attribute to be retrieved in addition to the ref, name and desc
	 * @param count - The number of results per page
	 * @param startIndex - Provides paged access in search results (start index of paging result)
	 * @param startPage - Provides paged access in search results (start page of paging result)
	 * @param verbose - Flag indicating whether just the main VM attribute properties are returned.
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response
	 */
	public void getProfileList(boolean isUser, String groupID, boolean expandRefs, boolean showNested, HashMap searchAttributes, int maxResults, 
								String contentEncoding, String[] includeAttributes, int count, int startIndex, int startPage,
								boolean verbose, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException
	{
	    if (logger.isLoggable(Level.FINER)) logger.entering(className,"getProfileList(boolean, String, boolean, boolean, HashMap, int, String, String[], int, int, int, boolean, HttpServletRequest, HttpServletResponse)");
		
		//////////////////////////////////////////////////////////////////////
		// Get the VMM search results
		//////////////////////////////////////////////////////////////////////
		List searchResults = null;
		// maxResults, count, startIndex and startPage go to the query unchanged. This method
		// applies no range checks or defaults of its own.
		try {
			//////////////////////////////////////////////////////////////////////////////
			//   Get BPM Profile Service to use for underlying foundation calls
			//////////////////////////////////////////////////////////////////////////////
			BPMProfileService service = BPMProfileServiceFactory.getBPMProfileService();
			VMMQueryUtils qUtils = new VMMQueryUtils();
			// The request locale is passed to the query. ServletRequest.getLocale falls back to
			// the server default when the client sends no Accept-Language, so toString() here does
			// not see a null locale from that case.
			searchResults = qUtils.getProfileList(isUser, searchAttributes, maxResults, includeAttributes, groupID, "uniqueName",
					showNested, service, count, startIndex, startPage, req.getLocale().toString()); 
			
			//////////////////////////////////////////////////
			//  throw 404 if no results were found
			//////////////////////////////////////////////////
			if(searchResults == null)
				throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
			
			// Same layering as getAllAttributes: a null list gets 404 in the outer block, an empty
			// list gets 404 here, and both propagate with their status intact.
			try {
				//////////////////////////////////////////////////
				//  throw 404 if the collection is empty
				//////////////////////////////////////////////////
				if (0 >= searchResults.size()) {
					throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));					
				}
				
				//////////////////////////////////////////////////
				//  Serialize the response with the appropriate serializer
				//////////////////////////////////////////////////
				// Get the serializer that the response will be sent in 
				Serializer serializer = SerializerFactory.getSerializer(contentEncoding);
				
				// Throw an exception if the mime type isn't supported (this is handled as a 415 Unsupported Media Type)
				if(serializer == null)
					throw new UserProfileRESTServiceException(415,UserMembershipMessages.getString("MIME_TYPE_NOT_SUPPORTED",new Object[] {contentEncoding}));
				
				//////////////////////////////////////////////////
				//  Set the response attributes.
				//////////////////////////////////////////////////
				resp.setContentType(contentEncoding+ ";charset=UTF-8");

				//////////////////////////////////////////////////
				//  Get the root URI (used by the serializer)
				//////////////////////////////////////////////////
				String uri = req.getPathInfo();
				// Same rule as the other list endpoints: the query string is appended only when
				// non-empty, and leading slashes are trimmed afterwards.
				if(req.getQueryString() != null && !"".equals(req.getQueryString())) {
					uri += "?"+ req.getQueryString();
				}		
				uri = trimUri(uri);
				//////////////////////////////////////////////////
				//  Serialize the collection and write it to the response
				//////////////////////////////////////////////////


				serializer.serializeProfileList(searchResults, uri, resp.getWriter(), verbose, expandRefs);

			} catch(Exception ex) {
				if(ex instanceof UserProfileRESTServiceException) 
					throw ((UserProfileRESTServiceException)ex);
				else
					throw new UserProfileRESTServiceException(500,ex);
			}			
		} catch (Exception ex) {
			if(ex instanceof UserProfileRESTServiceException) {
				throw ((UserProfileRESTServiceException)ex);
			} 
			else {
				throw new UserProfileRESTServiceException(500,ex);
			}
		}	
		
	    if (logger.isLoggable(Level.FINER)) logger.exiting(className,"getProfileList(boolean, String, boolean, boolean, HashMap, int, String, String[], int, int, int, boolean, HttpServletRequest, HttpServletResponse)");
	}
	
	/**
	 * Returns the profile for an individual user or group in the system.
	 * 
	 * @param isUser - Flag indicating if the inquiry relates to a user profile
	 * @param principalID - The unique id of the attribute or user in the system
	 * @param contentEncoding - The MIME type the output will be produced in
	 * @param includeAttributes - A list of attribute to be retrieved in addition to the ref, name and desc
	 * @param verbose - Flag indicating whether just the main VM attribute properties are returned.
	 * @param expandRefs - Flag indicating whether all sub-resource references should be fully expanded (or just have a reference).
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response  
	 */
	public void getProfile(boolean isUser, String principalID, String contentEncoding, String[] includeAttributes, 
							boolean verbose, boolean expandRefs, HttpServletRequest req,
							HttpServletResponse resp) throws UserProfileRESTServiceException
	{
	    if (logger.isLoggable(Level.FINER)) logger.entering(className,"getProfile(boolean, String, String, String[], boolean, boolean, HttpServletRequest, HttpServletResponse)");
		//////////////////////////////////////////////////////////////////////
		// Get the VMM profile
		//////////////////////////////////////////////////////////////////////
		Profile profile = null;
		
		// The outer try covers both the lookup and serialization, so EntityNotFoundException from
		// either part maps to 404.
		try {			
			//////////////////////////////////////////////////////////////////////////////
			//   Get BPM Profile Service to use for underlying foundation calls
			//////////////////////////////////////////////////////////////////////////////
			BPMProfileService service = BPMProfileServiceFactory.getBPMProfileService();
			
			//////////////////////////////////////////////////
			//  Get the results of the search
			//////////////////////////////////////////////////
			VMMQueryUtils qUtils = new VMMQueryUtils();

			// "uniqueName" is passed for both naming arguments. getCurrentUser passes the same
			// pair, so the two lookups stay consistent.
			profile = qUtils.getProfile( isUser, principalID, includeAttributes, "uniqueName", "uniqueName", service);
			
			//////////////////////////////////////////////////
			//  throw 404 if no results were found
			//////////////////////////////////////////////////
			if(profile == null)
				throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("PROFILE_NOT_FOUND", new Object[]{principalID}));			
			
			try {
				//////////////////////////////////////////////////
				//  Serialize the response with the appropriate serializer
				//////////////////////////////////////////////////
				// Get the serializer that the response will be sent in 
				Serializer serializer = SerializerFactory.getSerializer(contentEncoding);
				
				// Throw an exception if the mime type isn't supported (this is handled as a 415 Unsupported Media Type)
				if(serializer == null)
					throw new UserProfileRESTServiceException(415,UserMembershipMessages.getString("MIME_TYPE_NOT_SUPPORTED",new Object[] {contentEncoding}));
				
				//////////////////////////////////////////////////
				//  Set the response attributes.
				//////////////////////////////////////////////////
				resp.setContentType(contentEncoding+ ";charset=UTF-8");

				//////////////////////////////////////////////////
				//  Get the root URI (used by the serializer)
				//////////////////////////////////////////////////
				String uri = profile.getHref();
				// Here the base is the profile's own href rather than the request path. The
				// request's query string is still appended and the result trimmed the same way.
				if(req.getQueryString() != null && !"".equals(req.getQueryString())) {
					uri += "?"+ req.getQueryString();
				}		
				uri = trimUri(uri);

				//////////////////////////////////////////////////
				//  Serialize the profile and write it to the response
				//////////////////////////////////////////////////
				serializer.serializeResourceWrappedProfile(profile, uri, resp.getWriter(), verbose, expandRefs);
			} catch(Exception ex) {
				if(ex instanceof UserProfileRESTServiceException) 
					throw ((UserProfileRESTServiceException)ex);
				else
					throw new UserProfileRESTServiceException(500,ex);
			}			
		} catch (Exception ex) {
			if(ex instanceof UserProfileRESTServiceException) {
				throw ((UserProfileRESTServiceException)ex);
			} 
			else if (ex instanceof EntityNotFoundException || (ex instanceof PrivilegedActionException && ((PrivilegedActionException) ex).getException() instanceof EntityNotFoundException)) {	
				throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("PROFILE_NOT_FOUND", new Object[]{principalID}));				
			}
			else {
				throw new UserProfileRESTServiceException(500,ex);
			}
		}	
		
	    if (logger.isLoggable(Level.FINER)) logger.exiting(className,"getProfile(boolean, String, String, String[], boolean, boolean, HttpServletRequest, HttpServletResponse)");
	}

	/**
	 * Returns the profile of the currently authenticated user.
	 * 
	 * @param contentEncoding - The MIME type the output will be produced in
	 * @param includeAttrs - A list of attribute to be retrieved in addition to the ref, name and desc
	 * @param expandRefs - Flag indicating whether all sub-resource references should be fully expanded (or just have a reference).
	 * @param verbose - Flag indicating whether just the main VM attribute properties are returned.
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response  
	 */
	public void getCurrentUser(String contentEncoding, String[] includeAttrs, boolean expandRefs, 
								boolean verbose, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException
	{
	    if (logger.isLoggable(Level.FINER)) logger.entering(className,"getCurrentUser(String, String[], boolean, boolean, HttpServletRequest, HttpServletResponse)");
		//////////////////////////////////////////////////////////////////////
		// Get the authenticated user from the WebSphere Security subsystem
		//////////////////////////////////////////////////////////////////////
		String uniqueName = null;
		
		try {			

			// The caller subject comes from the WebSphere security context. If there is none, or
			// it holds no WSCredential, uniqueName stays null and the request ends in the 404
			// below.
			Subject subject = WSSubject.getCallerSubject();
			if (subject != null) {
				Set wscreds = subject.getPublicCredentials(WSCredential.class);
				Iterator itr = wscreds.iterator();
				if (itr != null && itr.hasNext() ) {
					// Only the first WSCredential returned by the set's iterator is used. If the
					// subject holds several, the choice follows the set's iteration order.
					WSCredential cred = (WSCredential) itr.next();
					if (cred != null) {
						uniqueName = cred.getUniqueSecurityName();
					}
				}
			}	
		}
		catch (Exception ex) {
			// A failure while reading the credential is reported as 500, which keeps it distinct
			// from the 404 for a missing authenticated user.
			throw new UserProfileRESTServiceException(500,ex);
		}
		
		if(uniqueName != null) {
			// look up the profile of the current user
			Profile profile = null;
			
			// This try runs only when a unique name was found. The missing-user case is handled by
			// the else branch without any repository call.
			try {
				//////////////////////////////////////////////////////////////////////////////
				//   Get BPM Profile Service to use for underlying foundation calls
				//////////////////////////////////////////////////////////////////////////////
				BPMProfileService service = BPMProfileServiceFactory.getBPMProfileService();
				
				//////////////////////////////////////////////////
				//  Get the results of the search
				//////////////////////////////////////////////////
				VMMQueryUtils qUtils = new VMMQueryUtils();
	
				// The current user is always looked up as a user profile (isUser is true), with
				// the same naming arguments that getProfile uses.
				profile = qUtils.getProfile( true, uniqueName, includeAttrs, "uniqueName", "uniqueName", service);
				
				//////////////////////////////////////////////////
				//  throw 404 if no results were found
				//////////////////////////////////////////////////
				if(profile == null)
					throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
				
				try {
					//////////////////////////////////////////////////
					//  Serialize the response with the appropriate serializer
					//////////////////////////////////////////////////
					// Get the serializer that the response will be sent in 
					Serializer serializer = SerializerFactory.getSerializer(contentEncoding);
					
					// Throw an exception if the mime type isn't supported (this is handled as a 415 Unsupported Media Type)
					if(serializer == null)
						throw new UserProfileRESTServiceException(415,UserMembershipMessages.getString("MIME_TYPE_NOT_SUPPORTED",new Object[] {contentEncoding}));
					
					//////////////////////////////////////////////////
					//  Set the response attributes.
					//////////////////////////////////////////////////
					resp.setContentType(contentEncoding+ ";charset=UTF-8");
	
					//////////////////////////////////////////////////
					//  Get the root URI (used by the serializer)
					//////////////////////////////////////////////////
					String uri = profile.getHref();
					// Like getProfile, the base URI is the profile href, not the request path. It
					// is extended with the request's query string before trimming.
					if(req.getQueryString() != null && !"".equals(req.getQueryString())) {
						uri += "?"+ req.getQueryString();
					}		
					uri = trimUri(uri);
	
					//////////////////////////////////////////////////
					//  Serialize the profile and write it to the response
					//////////////////////////////////////////////////
					
					serializer.serializeResourceWrappedProfile(profile, uri, resp.getWriter(), verbose, expandRefs);
	
				} catch(Exception ex) {
					if(ex instanceof UserProfileRESTServiceException) 
						throw ((UserProfileRESTServiceException)ex);
					else
						throw new UserProfileRESTServiceException(500,ex);
				}			
			} catch (Exception ex) {
				if(ex instanceof UserProfileRESTServiceException) {
					throw ((UserProfileRESTServiceException)ex);
				} 
				else {
					throw new UserProfileRESTServiceException(500,ex);				
				}
			}
		}
		else {
			// Reached when the caller has no subject, no WSCredential or no unique security name.
			// Because of this else branch, the lookup above never runs with a null name.
			throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("NO_AUTHENTICATED_CURRENT_USER"));
		}
		
	    if (logger.isLoggable(Level.FINER)) logger.exiting(className,"getProfileList(boolean, String, boolean, boolean, HashMap, String, String, int, int, int, HttpServletRequest, HttpServletResponse)");
	    if (logger.isLoggable(Level.FINER)) logger.exiting(className,"getCurrentUser(String, String[], boolean, boolean, HttpServletRequest, HttpServletResponse)");
	}
	
	//////////////////////////////////////////////////////////////////////////////
	// Profile manipulation operations
	//////////////////////////////////////////////////////////////////////////////	
	/**
	 * Creates a user or group in the system; not implemented by this handler.
	 * 
	 * @param isUser - Flag indicating if the inquiry relates to a user profile
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response  
	 */
	public void createProfile(boolean isUser, HttpServletRequest req,
							HttpServletResponse resp) throws UserProfileRESTServiceException
	{
		// Always rejects with 501 before touching the request, the repository or the logger. The
		// arguments are ignored.
		throw new UserProfileRESTServiceException(501,UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
	}
	
	/**
	 * Updates a user or group in the system based on the attributes in the input message body
	 * 
	 * @param isUser - Flag indicating if the inquiry relates to a user profile
	 * @param principalID - The unique id of the user or group in the system to be updated
	 * @param contentEncoding - The MIME type of the input message body
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response  
	 */	
	public void updateProfile(boolean isUser, String principalID, String contentEncoding, HttpServletRequest req,
			HttpServletResponse resp) throws UserProfileRESTServiceException
	{
	    if (logger.isLoggable(Level.FINER)) logger.entering(className,"updateProfile(boolean, String, HttpServletRequest, HttpServletResponse)");
	    // Status exceptions thrown in this block, such as the 415, pass through the catch
	    // unchanged.
	    try{
		    //////////////////////////////////////////////////
		   	//  Get the deserializer for the request body
		   	//////////////////////////////////////////////////
	        Deserializer deserializer = DeserializerFactory.getDeserializer(contentEncoding);
			  // The deserializer is resolved before any repository object is created or the body
			  // is read. An unsupported content type therefore fails with 415 and leaves the
			  // request body untouched.
			  if(deserializer == null) {
				// Throw an exception if the mime type isn't supported (this is handled as a 415 Unsupported Media Type)
				  throw new UserProfileRESTServiceException(415,UserMembershipMessages.getString("MIME_TYPE_NOT_SUPPORTED",new Object[] {contentEncoding}));	
			  }

			// A new provider and update utility are built on every call. Both the provider and the
			// BPM profile service are handed to the update.
			LocalServiceProvider service = new LocalServiceProvider(null);
			VMMUpdateUtils updateUtils = new VMMUpdateUtils();

	        //////////////////////////////////////////////////
	       	//  Deserialize the attribute list and update each attribute among the list
	        //////////////////////////////////////////////////
			updateUtils.updateProfile(isUser, principalID, "uniqueName", deserializer.deserializeAttributeList(req.getReader()), BPMProfileServiceFactory.getBPMProfileService(), service);             
		} catch (Exception ex) {
			// Same mapping as getProfile: status exceptions pass through, EntityNotFoundException
			// becomes 404 with principalID, and anything else becomes 500. On success this method
			// writes nothing to the response.
			if(ex instanceof UserProfileRESTServiceException) {
				throw ((UserProfileRESTServiceException)ex);
			} 
			else if (ex instanceof EntityNotFoundException || (ex instanceof PrivilegedActionException && ((PrivilegedActionException) ex).getException() instanceof EntityNotFoundException)) {	
				throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("PROFILE_NOT_FOUND", new Object[]{principalID}));				
			}
			else {
				throw new UserProfileRESTServiceException(500,ex);
			}
		}			
		
	    if (logger.isLoggable(Level.FINER)) logger.exiting(className,"updateProfile(boolean, String, HttpServletRequest, HttpServletResponse)");
	}
	
	/**
	 * Deletes a user or group in the system; not implemented by this handler.
	 * 
	 * @param isUser - Flag indicating if the inquiry relates to a user profile
	 * @param principalID - The unique id of the user or group in the system to be deleted
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response  
	 */	
	public void deleteProfile(boolean isUser, String principalID, HttpServletRequest req,
			HttpServletResponse resp) throws UserProfileRESTServiceException
	{
		// Always answers 501 whatever principalID is given. Nothing is read, deleted or logged.
		throw new UserProfileRESTServiceException(501,UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
	}
	
	//////////////////////////////////////////////////////////////////////////////
	// Group membership operations
	//////////////////////////////////////////////////////////////////////////////
	/**
	 * Returns the list of group profiles the given member belongs to
	 * 
	 * @param memberID - The user or group reference in the system
	 * @param contentEncoding - The MIME type the output will be produced in 
	 * @param includeAttrs - A list of attribute to be retrieved in addition to the ref, name and desc
	 * @param showNested - Flag indicating whether nested memberships are included
	 * @param expandRefs - Flag indicating whether internal references in the response should be formatted fully or merely as a reference id
	 * @param verbose - Flag indicating whether just the main VM attribute properties are returned.
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response
	 */
	public void getGroupMembershipList(String memberID, String contentEncoding,
										String[] includeAttrs,
										boolean showNested, boolean expandRefs,												
										boolean verbose, HttpServletRequest req,
										HttpServletResponse resp) throws UserProfileRESTServiceException
		{
	    if (logger.isLoggable(Level.FINER)) logger.entering(className,"getGroupMembershipList(String, String, String[], boolean, boolean, boolean, HttpServletRequest, HttpServletResponse)");
		//////////////////////////////////////////////////////////////////////
		// Get the VMM search results
		//////////////////////////////////////////////////////////////////////
		List searchResults = null;
		// memberID goes to the query as given. A null or empty list coming back is treated as no
		// memberships and answered with 404.
		try {
			//////////////////////////////////////////////////////////////////////////////
			//   Get BPM Profile Service to use for underlying foundation calls
			//////////////////////////////////////////////////////////////////////////////
			BPMProfileService service = BPMProfileServiceFactory.getBPMProfileService();
			VMMQueryUtils qUtils = new VMMQueryUtils();
			// Memberships are resolved with the same "uniqueName" naming as the profile lookups.
			// showNested is passed through to decide whether nested groups are included.
			searchResults = qUtils.getGroupMembershipList( memberID, includeAttrs, "uniqueName", showNested, service); 
			
			//////////////////////////////////////////////////
			//  throw 404 if no results were found
			//////////////////////////////////////////////////
			if(searchResults == null)
				throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
			
			// An empty membership list is answered with 404, the same as a member that returned no
			// list at all.
			try {
				//////////////////////////////////////////////////
				//  throw 404 if the collection is empty
				//////////////////////////////////////////////////
				if (0 >= searchResults.size()) {
					throw new UserProfileRESTServiceException(404,UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));					
				}
				
				//////////////////////////////////////////////////
				//  Serialize the response with the appropriate serializer
				//////////////////////////////////////////////////
				// Get the serializer that the response will be sent in 
				Serializer serializer = SerializerFactory.getSerializer(contentEncoding);
				
				// Throw an exception if the mime type isn't supported (this is handled as a 415 Unsupported Media Type)
				if(serializer == null)
					throw new UserProfileRESTServiceException(415,UserMembershipMessages.getString("MIME_TYPE_NOT_SUPPORTED",new Object[] {contentEncoding}));
				
				//////////////////////////////////////////////////
				//  Set the response attributes.
				//////////////////////////////////////////////////
				resp.setContentType(contentEncoding+ ";charset=UTF-8");

				//////////////////////////////////////////////////
				//  Get the root URI (used by the serializer)
				//////////////////////////////////////////////////
				String uri = req.getPathInfo();
				if(req.getQueryString() != null && !"".equals(req.getQueryString())) {
					uri += "?"+ req.getQueryString();
				}		
				uri = trimUri(uri);
				//////////////////////////////////////////////////
				//  Serialize the collection and write it to the response
				//////////////////////////////////////////////////
				serializer.serializeProfileList(searchResults, uri, resp.getWriter(), verbose, expandRefs);

			} catch(Exception ex) {
				if(ex instanceof UserProfileRESTServiceException) 
					throw ((UserProfileRESTServiceException)ex);
				else
					throw new UserProfileRESTServiceException(500,ex);
			}			
		} catch (Exception ex) {
			if(ex instanceof UserProfileRESTServiceException) {
				throw ((UserProfileRESTServiceException)ex);
			} 
			else {
				throw new UserProfileRESTServiceException(500,ex);
			}
		}	
		
	    if (logger.isLoggable(Level.FINER)) logger.exiting(className,"getGroupMembershipList(String, String, String[], boolean, boolean, boolean, HttpServletRequest, HttpServletResponse)");
	}
	
	/**
	 * Updates the membership settings for a user or group profile; not implemented by this handler.
	 * 
	 * @param memberID - The user or group reference in the system
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response
	 */
	public void updateGroupMembershipList(String memberID, HttpServletRequest req,
										HttpServletResponse resp) throws UserProfileRESTServiceException
	{	
		// Always answers 501. The request body is never read.
		throw new UserProfileRESTServiceException(501,UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
	}
	
	/**
	 * Deletes the membership settings for a user or group profile; not implemented by this handler.
	 * 
	 * @param memberID - The user or group reference in the system
	 * @param req - The raw servlet request
	 * @param resp - The raw servlet response
	 */
	public void deleteGroupMembershipList(String memberID, HttpServletRequest req,
										HttpServletResponse resp) throws UserProfileRESTServiceException
	{		
		// Always answers 501 for any memberID.
		throw new UserProfileRESTServiceException(501,UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
	}
	
	
	
	/**
	 * Trim the leading forward slashes
	 */	
	private static String trimUri(String uri) {
		// Strips leading slashes one at a time but never shortens the string below one character.
		// So "/" stays "/", "///" becomes "/", and "//users/abc" becomes "users/abc". A null uri
		// skips the loop and comes back as null.
		while (uri != null && uri.startsWith("/") && uri.length() >= 2) {
			uri = uri.substring(1, uri.length());
		}
		return uri;
	}
}
