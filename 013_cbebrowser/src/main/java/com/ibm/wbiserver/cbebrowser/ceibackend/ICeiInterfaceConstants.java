package com.ibm.wbiserver.cbebrowser.ceibackend;

/**
 * An interface provides common constants for the objects that implement the CeiInterface
 */
public interface ICeiInterfaceConstants
{
  /**
   * The leading and trailing blank lines keep this text apart from whatever it is embedded in.
   */
  public static final String COPYRIGHT = 
    "\n\n"
      + "Licensed Materials - Property of Example Corporation\n"
      + "5724-L01, 5655-N53, 5724-I82, 5655-R15\n"
      + "- Copyright Example Corporation 2005,2007. All Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
      + "restricted by GSA ADP Schedule Contract with Example Corp.\n\n"; //$NON-NLS-1$




  /** 
   * The CEI Interface Property provides a hint as to the type of transport that
   * is bein used to transfer the information between the CEI Browser front-end 
   * server (i.e web server where Browser logic is contained) and the
   * CEI back-end server (i.e. the server that holds the CEI Event Service implementation
   * objects.
   * 
   * Possible values for this property are CONSTs for OPTION_TRANSPORT* Properties.
   */
  public static final String OPTION_TRANSPORT = "OPTION_TRANSPORT"; //$NON-NLS-1$
  
  	/**
  	 * This is the only transport value declared, and it is the value to use for OPTION_TRANSPORT.
  	 */
  	public static final String OPTION_TRANSPORT_EJB = "ejb"; //$NON-NLS-1$
  	
  /*================= EJB Properties =====================================*/
  /** 
   * The EJB Type of the object that will be looked up to retrieve a reference
   * to the CEI EJB implementation objects.
   */
  public static final String CEIINTERFACEPROP_EJB_TYPE = "EJB_TYPE"; //$NON-NLS-1$
  
  	/** EJB Type of EJB Object is Local EJB.  The LocalHome and Local Events EJBs
  	 * lookup names will be searched for in the JNDI directory. */
    public static final String EJB_TYPE_LOCAL = "LOCAL";   //$NON-NLS-1$
    
    /** EJB Type of EJB Object is Remote EJB.  The RemoteHome and Remote Events EJBs
     * lookup names will be searched for in the JNDI directory. */
    public static final String EJB_TYPE_REMOTE = "REMOTE";   //$NON-NLS-1$
  
  /**
   * This is the EJB type to use when CEIINTERFACEPROP_EJB_TYPE is not set. These are compile-time
   * constants that Java inlines into the classes using them, so after changing a value those
   * classes must be recompiled.
   */
  public static final String DEFAULT_TYPE = EJB_TYPE_REMOTE; 
      
  
  /** 
   * The EJB JNDI Name of the home interface object that will be looked up to retrieve a 
   * reference to the CEI Local EJB implementation objects.
   */
  public static final String CEIINTERFACEPROP_EJB_EVENTBUSLOCALNAME = "EJB_EVENTBUSLOCALNAME"; //$NON-NLS-1$
  /**
   * java:comp/env names resolve in the calling component's own environment, so they only work
   * where that component declares a matching reference.
   */
  public static final String DEFAULT_EVENTBUSLOCALNAME = "java:comp/env/eventsbuslocal"; //$NON-NLS-1$
  
  
  /** 
   * The EJB JNDI Name of the home interface object that will be looked up to retrieve a 
   * reference to the CEI Remote EJB implementation objects.
   */
  public static final String CEIINTERFACEPROP_EJB_EVENTBUSREMOTENAME = "EJB_EVENTBUSREMOTENAME"; //$NON-NLS-1$
  /**
   * This is the remote counterpart of DEFAULT_EVENTBUSLOCALNAME. Which of the two applies follows
   * the EJB type.
   */
  public static final String DEFAULT_EVENTBUSREMOTENAME = "java:comp/env/eventsbus"; //$NON-NLS-1$
  /** 
   * The EJB JNDI Name of the home interface object that will be looked up to retrieve a 
   * reference to the CEI Local EJB implementation objects.
   */
  public static final String CEIINTERFACEPROP_EJB_EVENTACCESSLOCALNAME = "EJB_EVENTACCESSLOCALNAME"; //$NON-NLS-1$
  public static final String DEFAULT_EVENTACCESSLOCALNAME = "java:comp/env/eventsaccesslocal"; //$NON-NLS-1$
  
  
  /** 
   * The EJB JNDI Name of the home interface object that will be looked up to retrieve a 
   * reference to the CEI Remote EJB implementation objects.
   */
  public static final String CEIINTERFACEPROP_EJB_EVENTACCESSREMOTENAME = "EJB_EVENTACCESSREMOTENAME"; //$NON-NLS-1$
  /**
   * This is the remote counterpart of DEFAULT_EVENTACCESSLOCALNAME.
   */
  public static final String DEFAULT_EVENTACCESSREMOTENAME = "java:comp/env/eventsaccess"; //$NON-NLS-1$
  
  /** The default JNDI name of the event access bean. */
  public static final String DEFAULT_EVENTACCESSJNDINAME = "ejb/com/ibm/events/access/EventAccess"; //$NON-NLS-1$
  								
}
