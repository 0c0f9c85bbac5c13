package com.ibm.wbiserver.relationshipservice.common;

import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.websphere.bo.BODataObject;

import commonj.sdo.DataObject;

import java.util.HashMap;

/**
 *  This class encapsulates the business graph information and the calling context 
 *  to enable the setting of processing controls and other rules during business 
 *  graph traversal for automatic cascading, inheritance, role players default/run-time
 *  resolution and other hooks that needs to be built-in to enact various OOB 
 *  and pluggable business rules and processing controls.
 *
 */
public class ExecutionContext 
{

  public static final String COPYRIGHT = "© Copyright IBM Corporation 2004, 2011.";
  /**
   * origBG stays null when a plain business object was supplied. When a business graph was
   * supplied, origBO holds that graph's root business object.
   */
  private DataObject origBG = null;
  private DataObject origBO = null;
  private HashMap inOrigBOs = null;
  private HashMap outOrigBOs = null;
  private String callingContext = null;
  private BODataObject bosBODataObject = null;
  private boolean persistenceRequired = false;

 /**
  * Possible calling contexts.
  */
  public static final String EVENT_DELIVERY = "EVENT_DELIVERY";
  public static final String SERVICE_CALL_REQUEST = "SERVICE_CALL_REQUEST";
  public static final String SERVICE_CALL_RESPONSE = "SERVICE_CALL_RESPONSE";
  public static final String SERVICE_CALL_FAILURE = "SERVICE_CALL_FAILURE";
  public static final String ACCESS_REQUEST = "ACCESS_REQUEST";
  public static final String ACCESS_RESPONSE = "ACCESS_RESPONSE";
  
  /**
   * setCallingContext loops over a fixed count of 6, so this array must keep exactly six entries.
   */
  private String[] validCallingContexts = {EVENT_DELIVERY, SERVICE_CALL_REQUEST, SERVICE_CALL_RESPONSE, SERVICE_CALL_FAILURE, ACCESS_REQUEST, ACCESS_RESPONSE};

  /**
   * Default no argument constructor.
   */
  public ExecutionContext()
  {
    // Intentionally left blank
  }

  /**
   * Constructor with a calling context and a business object.
   * 
   * @param callCtx - Calling context
   * @param bo - Business Graph or individual Business Object.
   */
  public ExecutionContext(String callCtx, DataObject bo)
  {
    // Load the BODataObject service
    this.initBODataObject();
    // Initialize the business graph and root business object.
    DataObject bg = bosBODataObject.getBusinessGraph(bo);
    // The object counts as a business graph only when getBusinessGraph returns an equal object.
    // Anything else is stored as a plain business object.
    if (bg.equals(bo))
    {
      // We have a Business Graph.
      this.origBG = bo;
      this.origBO = bosBODataObject.getRootBusinessObject(bo);
    } else
    {
      // We have a Bus Ob instead
      this.origBG = null;
      this.origBO = bo;
    }
    
    // Initialize the calling context.
    // Look whether the calling context is valid. Only valid calling contexts are accepted.
    int length = validCallingContexts.length;
    for (int i = 0; i < length; i++)
    {
      if (validCallingContexts[i].equals(callCtx))
      {
        this.callingContext = callCtx;
        break;
      }
    }
    
    // A null or unknown calling context never matches, so callingContext stays null and
    // construction fails.
    if (null == this.callingContext)
    {
      // Invalid calling context. bail out with error.
      throw new IllegalArgumentException("invalid calling context: " + callCtx);
    }
    
  }

  /**
   * Constructor with a calling context and input/output business objects.
   * 
   * @param callCtx - Calling context
   * @param in - Input Business Graphs or individual Business Objects.
   * @param out - Output Business Graphs or individual Business Objects.
   */
  public ExecutionContext(String callCtx, HashMap in, HashMap out)
  {
 
    // Initialize the business graph and root business object.
    if (in != null)
    {
      // A null map leaves the field null. This constructor does not load the BODataObject service;
      // setOrigBO loads it when needed.
      this.inOrigBOs = null;
      this.inOrigBOs = in;
    }
    if (out != null)
    {
      this.outOrigBOs = null;
      this.outOrigBOs = out;
    }
 
    
    // Initialize the calling context.
    // Look whether the calling context is valid. Only valid calling contexts are accepted.
    int length = validCallingContexts.length;
    for (int i = 0; i < length; i++)
    {
      if (validCallingContexts[i].equals(callCtx))
      {
        this.callingContext = callCtx;
        break;
      }
    }
    
    if (null == this.callingContext)
    {
      // Invalid calling context. bail out with error.
      throw new IllegalArgumentException("invalid calling context: " + callCtx);
    }
    
  }

  /**
   * Must run before getBusinessGraph or getRootBusinessObject is used. The two-argument
   * constructor and setOrigBO call it.
   */
  private void initBODataObject() 
  {
    bosBODataObject = RelationshipManagerStartup.getBODataObjectService();
    
  }
  
  /**
   * Return stored Business Object
   * 
   * @return the stored business object
   */
  public DataObject getOrigBO()
  {
    return this.origBO;
  }
  
  public HashMap getInOrigBOs() {
    return inOrigBOs;
  }


  public HashMap getOutOrigBOs() {
    return outOrigBOs;
  }
  

  /**
   * Return stored Business Graph
   * 
   * @return the stored business graph, or null
   */
  public DataObject getOrigBG()
  {
    return this.origBG;
  }
  
  /**
   * Return the stored calling context for this execution
   * 
   * @return callcontext
   */
  public String getCallingContext()
  {
    return this.callingContext;
  }
  
  /**
   * Return whether persistence is required.
   * 
   * @return the persistence flag
   */
  public boolean getPersistenceRequired()
  {
    return this.persistenceRequired;
  }
  
  /**
   * Set the stored Business Object; for a business graph its root object is stored too.
   * 
   * @param bo Business Graph or individual Business Object
   */
  public void setOrigBO(DataObject bo)
  {
    if (bosBODataObject == null)
    {
      this.initBODataObject();
    }
    // Initialize the business graph and root business object.
    DataObject bg = bosBODataObject.getBusinessGraph(bo);
    // Uses the same graph-or-object rule as the two-argument constructor, and relies on the
    // BODataObject service being loaded.
    if (bg.equals(bo))
    {
      // We have a Business Graph.
      this.origBG = bo;
      this.origBO = bosBODataObject.getRootBusinessObject(bo);
    } else
    {
      // We have a Bus Ob instead
      this.origBG = null;
      this.origBO = bo;
    }

  }
  
  /**
   * The map is stored by reference, and null is accepted.
   */
  public void setInOrigBO (HashMap in) {
    
    this.inOrigBOs = null;
    this.inOrigBOs = in;
  }
   
  public void setOutOrigBO (HashMap out) {
  
    this.outOrigBOs = null;
    this.outOrigBOs = out;
  }  
  
  /**
   * Both maps are replaced together. Either may be null.
   */
  public void setOrigBOs (HashMap in, HashMap out) {
    
    this.inOrigBOs = null;
    this.inOrigBOs = in;
  
    this.outOrigBOs = null;
    this.outOrigBOs = out;
  }  
  
  /**
   * Set the calling context; only valid calling contexts are accepted.
   * 
   * @param callCtx calling context
   */
  public void setCallingContext(String callCtx)
  {
    // On an invalid value the previous calling context is kept and an IllegalArgumentException is
    // thrown.
    for (int i = 0; i < 6; i++)
    {
      if (validCallingContexts[i].equals(callCtx))
      {
        this.callingContext = callCtx;
        return;
      }
    }
    
    // Invalid calling context. bail out with error.
    throw new IllegalArgumentException("invalid calling context: " + callCtx);

  }
  
  /**
   * Set whether persistence is required.
   * 
   * @param flag persistence flag
   */
  public void setPersistenceRequired(boolean flag)
  {
    this.persistenceRequired = flag;
  }



}
