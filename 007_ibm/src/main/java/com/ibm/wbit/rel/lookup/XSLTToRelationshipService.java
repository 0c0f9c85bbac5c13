package com.ibm.wbit.rel.lookup;

import com.ibm.wbiserver.rel.RelationshipService;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbit.mapping.xml.internal.lookup.LookupEngineMessages;
import com.ibm.wbit.mapping.xml.internal.lookup.LookupEngineWrapper;
import com.ibm.wbit.mapping.xml.lookup.ILookupEngine;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineLogUtil;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineNodeUtil;
import com.ibm.websphere.sca.ServiceManager;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xpath.NodeSet;

/**
 * Implementation of the LookupEngine using Relationship Service. 
 * 
 *
 */
public class XSLTToRelationshipService implements ILookupEngine {

	public static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of IBM\n" +
	"5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \n" +
	"Copyright IBM Corporation 2009, 2011 All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure\n" + 
	"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]"; 
	
	private static final String CLASS_NAME = XSLTToRelationshipService.class.getName();
	
	private static Logger logger = Logger.getLogger(CLASS_NAME);
	
	// Access the Tracelevel value
	public static Level TRACE_LEVEL = LookupEngineWrapper.TRACE_LEVEL;
	
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	private static final String RELATIONSHIP_SERVICE = "com/ibm/wbiserver/rel/RelationshipService";
	private static final double VERSION = 6200.0;

	/**
	 * These three fields stay null until their setters run and are passed to the service as they
	 * are.
	 */
	private String relationshipName;
	private String inputRoleName;
	private String outputRoleName;
	
    /**
     * The name of the relationship used for the lookup
     */
    public void setRelationshipLookupRelationshipName(String relationshipName) {
  	  this.relationshipName = relationshipName;
    }

    /**
     * The name of the role whose corresponding property value
     * is the input element variable used in the lookup
     */
    public void setRelationshipLookupInputRoleName(String inputRoleName) {
  	  this.inputRoleName = inputRoleName;
    }

    /**
     * The name of the role whose corresponding property value
     * is the variable used to contain the result of the lookup
     */
    public void setRelationshipLookupOutputRoleName(String outputRoleName) {
  	  this.outputRoleName = outputRoleName;
    }

    /**
     * Perform the lookup
     * @param outputElementName the name of the output element
     * @param inputs the input nodes
     * @return the looked up value as a String. May also be a {@link NodeSet}
     */
	@SuppressWarnings("unchecked")
	public Object lookup(String outputElementName, List<NodeSet> inputs) {
	  Object result = null;
	    
	  if (logger.isLoggable(TRACE_LEVEL)) {
		  logger.logp(TRACE_LEVEL, CLASS_NAME,"lookup", "outputElementName: " + outputElementName);
	  }

	  // Only one input is used; with several, which one is unspecified, and with none the key
	  // passed on is null.
	  String singleInput = LookupEngineNodeUtil.parseSingleSimpleInput(inputs);
	    
	  if (logger.isLoggable(TRACE_LEVEL)) {
		  logger.logp(TRACE_LEVEL, CLASS_NAME,"lookup", "singleInput: " + singleInput);
	  }
	    
	  try {
		  if (logger.isLoggable(TRACE_LEVEL)) {
			  logger.logp(TRACE_LEVEL, CLASS_NAME,"lookup", "relationshipName: " + this.relationshipName
					  +" inputRoleName: "+this.inputRoleName
					  +" singleInput: "+singleInput
					  +" outputRoleName: "+this.outputRoleName);
		  }
		  // Resolves to the private four-argument overload below.
		  result = lookup(this.relationshipName, this.inputRoleName, singleInput, this.outputRoleName);
			    
		  // If the lookup came back null, instead of just returning an empty String,
		  // use the configured default value for the output role.
		  if (result == null) {
			  String message = 
     			 LookupEngineMessages.getMessage("LookupEngineWrapper_NullResultFromEngine", CLASS_NAME);

     		  LookupEngineLogUtil.logWarning(message);
			  // Set before the default is fetched so that a missing default, or an exception while
			  // fetching it, still leaves an empty string as the result.
			  result = "";
			  
			  // Get the properties for this relationship, to get the user-specified 
			  // default result
			  List roleProps = getRelationshipService().getRoleProperties(relationshipName, 
					  				  outputRoleName, PROP_DEFAULT_VALUE);
			  
			  if (roleProps != null && roleProps.size() > 0) {
				  // Only the first entry is read, and its value is taken from index 2 of a list
				  // with at least three items; that value is returned as it is and need not be a
				  // String.
				  List instProps = (List)roleProps.get(0);
				  
				  if (instProps != null && instProps.size() >= 3) {
				  	  result = instProps.get(2);
				  }
			  }
		 } 
	  } catch (RelationshipServiceException rse) {
		    // If staticLookup threw, result is still null and null is returned.
		    String errorMsg = 
		    	LookupEngineMessages.getMessage("XSLTToRelationshipService_UnknownError", rse.getMessage());
		    
			if (logger.isLoggable(TRACE_LEVEL)) {
				logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", errorMsg);
			}
			LookupEngineLogUtil.logError(errorMsg);
     } catch (Exception e) {
		   // Any other exception is logged as an error, and result keeps whatever was assigned
		   // before it: null or "".
		   String errorMsg = 
			   LookupEngineMessages.getMessage("XSLTToRelationshipService_UnknownError", e.getMessage());
		   if (logger.isLoggable(TRACE_LEVEL)) {
			   logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", errorMsg, e);
		  }
		  LookupEngineLogUtil.logError(errorMsg);
	  }
	    
	  if (logger.isLoggable(TRACE_LEVEL)) {
		  logger.logp(TRACE_LEVEL, CLASS_NAME,"lookup", "result: " + result);
	  }
	  return result;
	 }

	/**
	 * @return the version of the lookup engine that is running
	 */
	public static double version() {
		return VERSION;
	}
	
	/*
	 * Acquires the <code>com.ibm.wbiserver.rel.RelationshipService</code> interface
	 * from the <code>ServiceManager</code>.
	 * 
	 * @return reference to the interface
	 */
	private static RelationshipService getRelationshipService() {
			// The service is located again on every call; if the located object is not a
			// RelationshipService, the cast throws ClassCastException, which lookup catches as a
			// general exception.
			return (RelationshipService)ServiceManager.INSTANCE.locateService(RELATIONSHIP_SERVICE);
	}
		
	/*
	 * Performs a static relationship lookup using the specified relationship attributes
	 * and criteria
	 * 
	 * @param relName  the name of the relationship to be queried
	 * @param inputRoleName the role that represents the inputs to the relationship
	 * @param input  the name of the input to be translated
	 * @param outputRoleName the role whose value for this input is to be returned
	 * @returns references the the objects returning from the lookup
	 * @throws RelationshipServiceException, RelationshipUserException is thrown when 
	 *         failure with the relationship processing or duplicate values/object are provided.
	 */
	private Object lookup(String relName, String inputRoleName, String input, String outputRoleName) 
	   throws RelationshipServiceException, RelationshipUserException 
	{
		   return getRelationshipService().staticLookup(relName, inputRoleName, input, outputRoleName);
	}
	
}
