package com.ibm.wbiserver.cbebrowser.ceibackend;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * The CeiInterface provides a set of methods that
 * can be invoked to interact with a Common Event Infrastructure.
 * 
 * <p>Implemtations of the CeiInterface must implement
 * a default Constructor (i.e with no parameters).
 * </p>
 */
  public interface ICeiInterface
{
  /**
   * The value is copied from ICeiInterfaceConstants so both types expose the same text. This
   * interface does not extend ICeiInterfaceConstants, so implementing it does not bring in the
   * property keys or defaults; implementations must refer to that interface by name.
   * Implementations also need a public no-argument constructor, as the type comment requires.
   */
  public static final String COPYRIGHT = 
    ICeiInterfaceConstants.COPYRIGHT;




  /**
   * Sets the Property specified by the <code>propertyKey</code>
   * to the <code>value</code>.
   * 
   * @param  propertyKey   The key to the property that is
   *                       to be set.
   * @param  value         The value to which the property is to be set.
   */
  public void setProperty(String propertyKey, Object value);




  /**
   * Returns the value associated the property specified by the
   * <code>propertyKey</code>.
   * 
   * @param  propertyKey   The key to the property that is
   *                       to be returned.
   *                       
   * @return The value of the property corresponding to the <code>propertyKey</code>. 
   *                       
   */
  public Object getProperty(String propertyKey);




  /**
   * Returns a String array of all of the valid CeiInterface property
   * keys. The keys in this list are in no guaranteed order.
   * 
   * @return
   *       A String array of all of the valid CeiInterface property
   *       keys.
   */
  public String[] getPropertyKeys();




  /**
   * Retrieve all of the EventGroup names that are available for
   * querying Events against.
   * 
   * @return  An array of Eventgroup names that can be queried against.
   *            
   * @throws CeiInterfaceException 
   *             If an error occurs accessing the CEI.
   */
  public String[] getEventGroupNames() throws CeiInterfaceException;




  /**
   * Retrieve Event from the Common Event Infrastructure based
   * on its unique GlobalInstanceId.  Since the globalInstanceId
   * should be unique, only one Event instance will be returned.
   * 
   * @param globalInstanceId The identifier of the Event that should be retrieved.
   * 
   * @return  The Event corresponding to the global instance identifier.  
   *          if the event can not be found, <CODE>null</CODE> will be
   *          returned.
   *            
   * @throws CeiInterfaceException 
   *             If an error occurs accessing the CEI.
   */
  public CommonBaseEvent queryEventByGlobalInstanceId(String globalInstanceId)
    throws CeiInterfaceException;




  /**
   * Retrieve all of the Events that related to a particular Extended Message
   * Resolver Datum (also known as an association).
   * 
   * <p>
   * No events will be returned if no events are associated with this
   * Extended Message-Resolver-Datum value.
   * </p>
   * 
   * @param associationType
   *            The type or name of the Extended Message-Resolver Datum.
   *            This parameter must be supplied and should be the value of the
   *            "name" CDATA field of the datum.
   * @param associationValue
   *            The value of the Extended Message-Resolver Datum.
   *            This parameter must be supplied and should be the value of the
   *            String representation of the "value" field of the datum.
   * 
   * @return  An array of Events that have the Association value associated
   *          with them.  If there are no events, then an empty array will
   *          be returned.
   *            
   * @throws CeiInterfaceException 
   *             If an error occurs accessing the CEI.
   */
  public CommonBaseEvent[] queryEventsByAssociation(
    String associationType,
    String associationValue)
      throws CeiInterfaceException;




  /**
   * Retrieve all of the Events that fall inside the constraints provided
   * from the specified EventGroup who have a <condition> that is <code>true</code>.
   * The events will be returned in the order indicated by the
   * <code>orderByInsertionDate</code> parameter.
   * 
   * @param eventGroupName A unique name for the Event Group to be queried. This
   *            "name" is persistent and is NOT the Java Class name of the
   *            Event Group-Implementation. This value must be one of the
   *            values in the array returned from
   *            {@link #getEventGroupNames()}. This paramter must be supplied.
   * @param condition A valid Condition for the specified eventGroup.
   * @param orderByInsertionDate
   *            If this parameter is set to <CODE>true</CODE> then the events
   *            will be ordered by their insertion date; if set to
   *            <CODE>false</CODE> then the order in which events are
   *            queried is undetermined.
   * 
   * @return  An array of Events that match the condition provided from the
   *          specified Event Group.  If there are no events, then an empty
   *          array will be returned.
   *            
   * @throws CeiInterfaceException 
   *             If an error occurs when accessing the CEI.
   */
  public CommonBaseEvent[] queryEventsByEventGroup(
    String eventGroupName,
    String condition,
    boolean orderByInsertionDate)
      throws CeiInterfaceException;




  /**
   * Retrieve all of the Events that fall inside the constraints provided
   * from the specified EventGroup who have a <condition> that is <code>true</code>.
   * The events will be returned in the order indicated by the
   * <code>orderByInsertionDate</code> parameter and the operation
   * will stop the processing after the specified number of
   * events have been processed even if there are still more events
   * that fall inside the criteria.
   * 
   * @param eventGroupName A unique name for the Event Group to be queried. This
   *            "name" is persistent and is NOT the Java Class name of the
   *            Event Group-Implementation. This value must be one of the
   *            values in the array returned from
   *            {@link #getEventGroupNames()}. This paramter must be supplied.
   * @param condition A valid Condition for the specified eventGroup.
   * @param orderByInsertionDate
   *            If this parameter is set to <CODE>true</CODE> then the events
   *            will be ordered by their insertion date; if set to
   *            <CODE>false</CODE> then the order in which events are
   *            queried is undetermined.
   * @param maxEvents The maximum number of Events to process before the query should stop.
   * 
   * @return An array of Events that match the condition provided from the
   *         specified Event Group. If there are no events, then an empty array
   *         will be returned.
   *         
   * @throws CeiInterfaceException 
   *             If an error occurs accessing the CEI.
   */
  public CommonBaseEvent[] queryEventsByEventGroup(
    String eventGroupName,
    String condition,
    boolean orderByInsertionDate,
    int maxEvents)
      throws CeiInterfaceException;




  /**
   * Purges all events from the specified EventGroup that fall inside
   * the condition.
   * 
   * @param eventGroupName The name of the EventGroup to remove Events from.
   * @param condition The expression by which to select Events for deletion.
   * @param maxEventsToRemove The maximum number of Events to remove from the
   *            Event Group if the condition is <code>true</code>.
   * 
   * @return The number of Events that were deleted from the EventGroup.
   * 
   * @throws CeiInterfaceException 
   *             If an error occurs when accessing the CEI.
   */
  public int purgeEvents(
    String eventGroupName,
    String condition,
    int maxEventsToRemove)
      throws CeiInterfaceException;




}
