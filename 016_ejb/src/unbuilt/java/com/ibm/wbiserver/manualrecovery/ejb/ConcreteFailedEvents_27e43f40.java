/*
 * Maps a failed-event entity onto a persistence runtime. Field values live in a replaceable cache
 * entry, and lifecycle, finder, select, create and relationship calls are passed on to a
 * per-instance extension object. Lifecycle callbacks run the superclass step first and then the
 * extension's, except ejbLoad, which leaves the superclass load to hydrate. Parameterised finders
 * share one pattern: fetch an input record by query name, have the injector fill it, then run the
 * query under that same name. Each setter marks a numbered field dirty before writing the cache
 * entry, and three relationship links are built lazily and cleared by resetCMR.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInternalLocalHome_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInternalLocalHome_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInternalLocalHome_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInjector_27e43f40;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInternalLocalHome_27e43f40;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;

public class ConcreteFailedEvents_27e43f40
  extends FailedEventsBean
  implements EntityBean, ConcreteBeanWithLink
{
  static final long serialVersionUID = 61L;
  
  /**
   * Created once per instance from this bean. Lifecycle, query, link and dirty-tracking calls in
   * this class all go through it, and its injector and homes are reached through it too.
   */
  private ConcreteBeanInstanceExtension instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);
  
  /**
   * Holds the persistent field values, and every getter and setter reads or writes it directly. It
   * must be set by hydrate or ejbCreate before any accessor runs; after resetCMP, an accessor
   * throws NullPointerException until it is set again.
   */
  private FailedEventsBeanCacheEntry_27e43f40 dataCacheEntry;
  /**
   * Each link stays null until first use. The private getXLink methods create it on demand, and
   * resetCMR drops all three so the next access builds fresh ones.
   */
  private AssociationLink failedeventbotypesLink;
  private AssociationLink failedeventmessageLink;
  private AssociationLink failedeventdetailLink;
  
  public void setEntityContext(EntityContext context)
  {
    // The superclass sees the context before the extension does; the same
    // superclass-then-extension order holds in the other callbacks below.
    super.setEntityContext(context);
    instanceExtension.setEntityContext(context);
  }
  
  public void unsetEntityContext()
  {
    super.unsetEntityContext();
    instanceExtension.unsetEntityContext();
  }
  
  public void ejbActivate()
  {
    super.ejbActivate();
    instanceExtension.ejbActivate();
  }
  
  /**
   * Unlike the other callbacks, this does not call super.ejbLoad. The superclass load runs in
   * hydrate instead, once a cache entry has been supplied.
   */
  public void ejbLoad()
  {
    instanceExtension.ejbLoad();
  }
  
  public void ejbPassivate()
  {
    super.ejbPassivate();
    instanceExtension.ejbPassivate();
  }
  
  public void ejbRemove()
    throws RemoveException
  {
    super.ejbRemove();
    instanceExtension.ejbRemove();
  }
  
  public void ejbStore()
  {
    super.ejbStore();
    instanceExtension.ejbStore();
  }
  
  public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo()
  {
    // The extension object itself serves as the instance info, so no separate info object is kept.
    return instanceExtension;
  }
  
  private FailedEventsBeanInjector_27e43f40 getInjector()
  {
    // The cast fixes the injector type that the finder and select methods below call. An injector
    // of any other type fails here with ClassCastException.
    return (FailedEventsBeanInjector_27e43f40)instanceExtension.getInjector();
  }
  
  public void hydrate(Object cacheEntry)
  {
    // The entry is installed first and super.ejbLoad runs only afterwards. Any getter the
    // superclass load calls therefore reads the new data instead of a stale or null entry.
    dataCacheEntry = ((FailedEventsBeanCacheEntry_27e43f40)cacheEntry);
    super.ejbLoad();
  }
  
  public void resetCMP()
  {
    // Drops field data only. The links survive until resetCMR, so the two resets act
    // independently.
    dataCacheEntry = null;
  }
  
  public void resetCMR()
  {
    failedeventbotypesLink = null;
    failedeventmessageLink = null;
    failedeventdetailLink = null;
  }
  
  public FailedEventsKey ejbFindByPrimaryKey(FailedEventsKey key)
    throws FinderException
  {
    return (FailedEventsKey)instanceExtension.ejbFindByPrimaryKey(key);
  }
  
  public Collection ejbFindAllEvents_Local()
    throws FinderException
  {
    // Finders without parameters pass null as input instead of fetching an input record from the
    // extension.
    Object noInput = null;
    return (Collection)instanceExtension.executeFind("FindAllEvents", noInput);
  }
  
  public Collection ejbFindAllFailedEvents_Local()
    throws FinderException
  {
    Object noInput = null;
    return (Collection)instanceExtension.executeFind("FindAllFailedEvents", noInput);
  }
  
  public Collection ejbFindFailedEventsByES_Local(short esFilter1, short esFilter2, short esFilter3, short esFilter4)
    throws FinderException
  {
    // One query name is used both to fetch the record and to run the query. The injector fills the
    // record in between, so these three steps must stay in this order.
    IndexedRecord inputRecord = instanceExtension.getInputRecord("FindFailedEventsByES");
    getInjector().ejbFindFailedEventsByES(esFilter1, esFilter2, esFilter3, esFilter4, inputRecord);
    return (Collection)instanceExtension.executeFind("FindFailedEventsByES", inputRecord);
  }
  
  public Collection ejbFindFailedEventsByESNull_Local()
    throws FinderException
  {
    Object noInput = null;
    return (Collection)instanceExtension.executeFind("FindFailedEventsByESNull", noInput);
  }
  
  public Collection ejbFindFailedEventsByException_Local(String exception)
    throws FinderException
  {
    IndexedRecord inputRecord = instanceExtension.getInputRecord("FindFailedEventsByException");
    getInjector().ejbFindFailedEventsByException(exception, inputRecord);
    return (Collection)instanceExtension.executeFind("FindFailedEventsByException", inputRecord);
  }
  
  public Collection ejbFindFailedEventsBySessionId_Local(String sessionId)
    throws FinderException
  {
    IndexedRecord inputRecord = instanceExtension.getInputRecord("FindFailedEventsBySessionId");
    getInjector().ejbFindFailedEventsBySessionId(sessionId, inputRecord);
    return (Collection)instanceExtension.executeFind("FindFailedEventsBySessionId", inputRecord);
  }
  
  public Collection ejbFindFailedEventsByType_Local(String eventType)
    throws FinderException
  {
    IndexedRecord inputRecord = instanceExtension.getInputRecord("FindFailedEventsByType");
    getInjector().ejbFindFailedEventsByType(eventType, inputRecord);
    return (Collection)instanceExtension.executeFind("FindFailedEventsByType", inputRecord);
  }
  
  public Collection ejbFindFailedEventsForDestination_Local(String moduleName, String componentName, String methodName)
    throws FinderException
  {
    IndexedRecord inputRecord = instanceExtension.getInputRecord("FindFailedEventsForDestination");
    // The three names reach the injector in module, component, method order, the same order as the
    // parameters.
    getInjector().ejbFindFailedEventsForDestination(moduleName, componentName, methodName, inputRecord);
    return (Collection)instanceExtension.executeFind("FindFailedEventsForDestination", inputRecord);
  }
  
  public Collection ejbFindFailedEventsForSource_Local(String moduleName, String componentName)
    throws FinderException
  {
    IndexedRecord inputRecord = instanceExtension.getInputRecord("FindFailedEventsForSource");
    getInjector().ejbFindFailedEventsForSource(moduleName, componentName, inputRecord);
    return (Collection)instanceExtension.executeFind("FindFailedEventsForSource", inputRecord);
  }
  
  public Collection ejbFindFailedEventsForTimeStamp_Local(Timestamp begin, Timestamp end)
    throws FinderException
  {
    IndexedRecord inputRecord = instanceExtension.getInputRecord("FindFailedEventsForTimeStamp");
    getInjector().ejbFindFailedEventsForTimeStamp(begin, end, inputRecord);
    return (Collection)instanceExtension.executeFind("FindFailedEventsForTimeStamp", inputRecord);
  }
  
  /**
   * Thirteen filters of mixed String, int and Timestamp types are handed to the injector in the
   * same positions they arrive. Reordering the parameters without changing the injector call would
   * put values into the wrong slots of the record.
   */
  public Collection ejbFindFailedEventsQueryFilters_Local(String filter1, String filter2, String filter3, String filter4, String filter5, String filter6, String filter7, int filter8, int filter9, String filter10, Timestamp filter11, Timestamp filter12, String filter13)
    throws FinderException
  {
    IndexedRecord inputRecord = instanceExtension.getInputRecord("FindFailedEventsQueryFilters");
    getInjector().ejbFindFailedEventsQueryFilters(filter1, filter2, filter3, filter4, filter5, filter6, filter7, filter8, filter9, filter10, filter11, filter12, filter13, inputRecord);
    return (Collection)instanceExtension.executeFind("FindFailedEventsQueryFilters", inputRecord);
  }
  
  /**
   * Overload for callers holding an Object key. A key of another type throws ClassCastException
   * before any lookup.
   */
  public Object ejbFindByPrimaryKey(Object key)
    throws FinderException
  {
    return ejbFindByPrimaryKey((FailedEventsKey)key);
  }
  
  public FailedEventsKey ejbFindByPrimaryKeyForCMR_Local(FailedEventsKey key)
    throws FinderException
  {
    // Does the same extension lookup as ejbFindByPrimaryKey, under a separate entry point.
    return (FailedEventsKey)instanceExtension.ejbFindByPrimaryKey(key);
  }
  
  /**
   * Select methods run no query here. They obtain the home registered as FailedEvents, passing
   * false, and call its findForSelect method with the matching name.
   */
  public long ejbSelectFailedEventNumber()
    throws FinderException
  {
    return ((FailedEventsBeanInternalLocalHome_27e43f40)instanceExtension.getHomeForSelect("FailedEvents", false)).findForSelectFailedEventNumber();
  }
  
  public long ejbSelectFailedEventCountBySessionId(String sessionId)
    throws FinderException
  {
    return ((FailedEventsBeanInternalLocalHome_27e43f40)instanceExtension.getHomeForSelect("FailedEvents", false)).findForSelectFailedEventCountBySessionId(sessionId);
  }
  
  public long ejbSelectFailedEventCountByParameter(String filter1, String filter2, String filter3, String filter4, String filter5, String filter6, String filter7, int filter8, int filter9, String filter10, Timestamp filter11, Timestamp filter12, String filter13)
    throws FinderException
  {
    // The thirteen filters pass through unchanged and in order to the home's count-by-parameter
    // select.
    return ((FailedEventsBeanInternalLocalHome_27e43f40)instanceExtension.getHomeForSelect("FailedEvents", false)).findForSelectFailedEventCountByParameter(filter1, filter2, filter3, filter4, filter5, filter6, filter7, filter8, filter9, filter10, filter11, filter12, filter13);
  }
  
  public long ejbFindForSelectFailedEventNumber_Local()
    throws FinderException
  {
    Object noInput = null;
    // A null result is not read as zero. It raises ObjectNotFoundException, a FinderException
    // subtype, so the caller sees a failed finder instead of a count.
    Long l = (Long)instanceExtension.executeFind("ejbSelectFailedEventNumber", noInput);
    if (l != null) {
      return l.longValue();
    }
    throw new ObjectNotFoundException();
  }
  
  public long ejbFindForSelectFailedEventCountBySessionId_Local(String sessionId)
    throws FinderException
  {
    // Same fill-then-run pattern as the collection finders, except that the Long result is unboxed
    // to a long.
    IndexedRecord inputRecord = instanceExtension.getInputRecord("ejbSelectFailedEventCountBySessionId");
    getInjector().ejbSelectFailedEventCountBySessionId(sessionId, inputRecord);
    Long l = (Long)instanceExtension.executeFind("ejbSelectFailedEventCountBySessionId", inputRecord);
    if (l != null) {
      return l.longValue();
    }
    throw new ObjectNotFoundException();
  }
  
  public long ejbFindForSelectFailedEventCountByParameter_Local(String filter1, String filter2, String filter3, String filter4, String filter5, String filter6, String filter7, int filter8, int filter9, String filter10, Timestamp filter11, Timestamp filter12, String filter13)
    throws FinderException
  {
    // The record is filled from the same thirteen filters, in the same order, as the collection
    // finder FindFailedEventsQueryFilters.
    IndexedRecord inputRecord = instanceExtension.getInputRecord("ejbSelectFailedEventCountByParameter");
    getInjector().ejbSelectFailedEventCountByParameter(filter1, filter2, filter3, filter4, filter5, filter6, filter7, filter8, filter9, filter10, filter11, filter12, filter13, inputRecord);
    Long l = (Long)instanceExtension.executeFind("ejbSelectFailedEventCountByParameter", inputRecord);
    if (l != null) {
      return l.longValue();
    }
    throw new ObjectNotFoundException();
  }
  
  public FailedEventsKey ejbCreate(String msgId)
    throws CreateException
  {
    // The cache entry must exist before super.ejbCreate runs. Any setter it calls writes through
    // dataCacheEntry and would otherwise fail with NullPointerException. The key returned comes
    // from the extension, not from the superclass.
    dataCacheEntry = ((FailedEventsBeanCacheEntry_27e43f40)instanceExtension.createDataCacheEntry());
    
    super.ejbCreate(msgId);
    return (FailedEventsKey)instanceExtension.ejbCreate();
  }
  
  public void ejbPostCreate(String msgId)
    throws CreateException
  {
    // Superclass post-create work runs before the extension's, matching the order used in the
    // other callbacks.
    super.ejbPostCreate(msgId);
    instanceExtension.ejbPostCreate();
  }
  
  public FailedEventsKey ejbCreate(String msgId, Timestamp failureTime, int status)
    throws CreateException
  {
    // Same ordering rule as the one-argument create: allocate the entry first, let the superclass
    // fill it, then take the key from the extension.
    dataCacheEntry = ((FailedEventsBeanCacheEntry_27e43f40)instanceExtension.createDataCacheEntry());
    
    super.ejbCreate(msgId, failureTime, status);
    return (FailedEventsKey)instanceExtension.ejbCreate();
  }
  
  public void ejbPostCreate(String msgId, Timestamp failureTime, int status)
    throws CreateException
  {
    super.ejbPostCreate(msgId, failureTime, status);
    instanceExtension.ejbPostCreate();
  }
  
  public Object createPrimaryKey()
  {
    // The key carries only msgId, so instances with equal msgId produce keys with equal contents.
    // If msgId was never set, the key holds null.
    FailedEventsKey key = new FailedEventsKey();
    key.msgId = getMsgId();
    return key;
  }
  
  public int getNumberOfFields()
  {
    // 19 is the sixteen persistent fields, marked dirty with indexes 0 through 15 by the setters,
    // plus the three links created with indexes 16, 17 and 18.
    return 19;
  }
  
  public AssociationLink getLink(String linkName)
  {
    // Names are matched with case-sensitive equals. An unknown name returns null, and a null name
    // throws NullPointerException.
    if (linkName.equals("failedeventbotypes")) {
      return getFailedeventbotypesLink();
    }
    if (linkName.equals("failedeventmessage")) {
      return getFailedeventmessageLink();
    }
    if (linkName.equals("failedeventdetail")) {
      return getFailedeventdetailLink();
    }
    return null;
  }
  
  public Object executeFinderForLink(String linkName, Object key)
    throws FinderException
  {
    // Each branch looks up the home for the named link and queries it with this bean's key, which
    // must be a FailedEventsKey or the cast fails. An unknown name returns null without running
    // any query.
    if (linkName.equals("failedeventbotypes")) {
      return ((FailedEventBOTypesBeanInternalLocalHome_4ae096ae)instanceExtension.getHomeForLink("failedeventbotypes")).findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local((FailedEventsKey)key);
    }
    if (linkName.equals("failedeventmessage")) {
      return ((FailedEventMessageBeanInternalLocalHome_21bd9b8d)instanceExtension.getHomeForLink("failedeventmessage")).findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local((FailedEventsKey)key);
    }
    if (linkName.equals("failedeventdetail")) {
      return ((FailedEventDetailBeanInternalLocalHome_9e454d17)instanceExtension.getHomeForLink("failedeventdetail")).findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local((FailedEventsKey)key);
    }
    return null;
  }
  
  public Collection getFailedeventbotypes()
  {
    // The collection comes straight from the link's value. The setter below writes through the
    // same lazily created link.
    return (Collection)getFailedeventbotypesLink().getValue();
  }
  
  public void setFailedeventbotypes(Collection botypes)
  {
    getFailedeventbotypesLink().setValue(botypes);
  }
  
  private AssociationLink getFailedeventbotypesLink()
  {
    if (failedeventbotypesLink == null) {
      // Built on first use with index 16 and null as the second argument. Later calls reuse the
      // same link until resetCMR clears it.
      failedeventbotypesLink = instanceExtension.createLink("failedeventbotypes", null, 16);
    }
    return failedeventbotypesLink;
  }
  
  public FailedEventsKey ejbFindFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey key)
    throws FinderException
  {
    // The extension's known associated keys are tried first. When it returns an array, only its
    // first element is used and no query runs. Otherwise an input record is filled from the given
    // key and the inverse finder runs by name.
    Object[] associatedKeys = instanceExtension.getAssociatedKeys("failedeventbotypes", key);
    if (associatedKeys != null) {
      return (FailedEventsKey)associatedKeys[0];
    }
    IndexedRecord inputRecord = instanceExtension.getInputRecord("findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local");
    getInjector().findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(key, inputRecord);
    return (FailedEventsKey)instanceExtension.executeFind("findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local", inputRecord);
  }
  
  public FailedEventMessageLocal getFailedeventmessage()
  {
    return (FailedEventMessageLocal)getFailedeventmessageLink().getValue();
  }
  
  public void setFailedeventmessage(FailedEventMessageLocal message)
  {
    getFailedeventmessageLink().setValue(message);
  }
  
  private AssociationLink getFailedeventmessageLink()
  {
    if (failedeventmessageLink == null) {
      // Index 17 places this link directly after the sixteen fields and the bo-types link.
      failedeventmessageLink = instanceExtension.createLink("failedeventmessage", null, 17);
    }
    return failedeventmessageLink;
  }
  
  public FailedEventsKey ejbFindFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey key)
    throws FinderException
  {
    // Same cached-keys-then-query order as the bo-types inverse finder, keyed by a
    // FailedEventMessageKey.
    Object[] associatedKeys = instanceExtension.getAssociatedKeys("failedeventmessage", key);
    if (associatedKeys != null) {
      return (FailedEventsKey)associatedKeys[0];
    }
    IndexedRecord inputRecord = instanceExtension.getInputRecord("findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local");
    getInjector().findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(key, inputRecord);
    return (FailedEventsKey)instanceExtension.executeFind("findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local", inputRecord);
  }
  
  public FailedEventDetailLocal getFailedeventdetail()
  {
    return (FailedEventDetailLocal)getFailedeventdetailLink().getValue();
  }
  
  public void setFailedeventdetail(FailedEventDetailLocal detail)
  {
    getFailedeventdetailLink().setValue(detail);
  }
  
  private AssociationLink getFailedeventdetailLink()
  {
    if (failedeventdetailLink == null) {
      // Index 18 is the last slot counted by getNumberOfFields.
      failedeventdetailLink = instanceExtension.createLink("failedeventdetail", null, 18);
    }
    return failedeventdetailLink;
  }
  
  public FailedEventsKey ejbFindFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey key)
    throws FinderException
  {
    // Same two-step lookup as the other inverse finders: cached associated keys first, then a
    // query named after this method.
    Object[] associatedKeys = instanceExtension.getAssociatedKeys("failedeventdetail", key);
    if (associatedKeys != null) {
      return (FailedEventsKey)associatedKeys[0];
    }
    IndexedRecord inputRecord = instanceExtension.getInputRecord("findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local");
    getInjector().findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(key, inputRecord);
    return (FailedEventsKey)instanceExtension.executeFind("findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local", inputRecord);
  }
  
  public long getOCCColumn()
  {
    // This class has no setter for this value; it is only read from the cache entry.
    return dataCacheEntry.getOCCColumn();
  }
  
  public String getMsgId()
  {
    return dataCacheEntry.getMsgId();
  }
  
  public void setMsgId(String value)
  {
    // The old value is read through getMsgId before the cache is updated, so markDirty receives
    // the previous value and the new one. Swapping the two steps would report the new value twice.
    // When the extension does not need values, only index 0 is marked. msgId is also the sole key
    // field used by createPrimaryKey.
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(0, getMsgId(), value);
    } else {
      instanceExtension.markDirty(0);
    }
    dataCacheEntry.setMsgId(value);
  }
  
  public String getDestination_module_name()
  {
    return dataCacheEntry.getDestination_module_name();
  }
  
  public void setDestination_module_name(String value)
  {
    // Same mark-then-write order as setMsgId, under index 1. The indexes run from 0 to 15 down the
    // setters, and the links use 16 to 18.
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(1, getDestination_module_name(), value);
    } else {
      instanceExtension.markDirty(1);
    }
    dataCacheEntry.setDestination_module_name(value);
  }
  
  public String getDestination_component_name()
  {
    return dataCacheEntry.getDestination_component_name();
  }
  
  public void setDestination_component_name(String value)
  {
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(2, getDestination_component_name(), value);
    } else {
      instanceExtension.markDirty(2);
    }
    dataCacheEntry.setDestination_component_name(value);
  }
  
  public String getDestination_method_name()
  {
    return dataCacheEntry.getDestination_method_name();
  }
  
  public void setDestination_method_name(String value)
  {
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(3, getDestination_method_name(), value);
    } else {
      instanceExtension.markDirty(3);
    }
    dataCacheEntry.setDestination_method_name(value);
  }
  
  public String getSource_module_name()
  {
    return dataCacheEntry.getSource_module_name();
  }
  
  public void setSource_module_name(String value)
  {
    // Index 4. The source module and component fields are the ones the FindFailedEventsForSource
    // finder passes through its injector.
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(4, getSource_module_name(), value);
    } else {
      instanceExtension.markDirty(4);
    }
    dataCacheEntry.setSource_module_name(value);
  }
  
  public String getSource_component_name()
  {
    return dataCacheEntry.getSource_component_name();
  }
  
  public void setSource_component_name(String value)
  {
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(5, getSource_component_name(), value);
    } else {
      instanceExtension.markDirty(5);
    }
    dataCacheEntry.setSource_component_name(value);
  }
  
  public String getResubmitDestination()
  {
    return dataCacheEntry.getResubmitDestination();
  }
  
  public void setResubmitDestination(String value)
  {
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(6, getResubmitDestination(), value);
    } else {
      instanceExtension.markDirty(6);
    }
    dataCacheEntry.setResubmitDestination(value);
  }
  
  public String getInteractionType()
  {
    return dataCacheEntry.getInteractionType();
  }
  
  public void setInteractionType(String value)
  {
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(7, getInteractionType(), value);
    } else {
      instanceExtension.markDirty(7);
    }
    dataCacheEntry.setInteractionType(value);
  }
  
  public String getExceptionDetails()
  {
    return dataCacheEntry.getExceptionDetails();
  }
  
  public void setExceptionDetails(String value)
  {
    // Index 8. A null value is handed to markDirty and then to the cache entry unchanged, since
    // this method adds no check.
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(8, getExceptionDetails(), value);
    } else {
      instanceExtension.markDirty(8);
    }
    dataCacheEntry.setExceptionDetails(value);
  }
  
  public String getSessionId()
  {
    return dataCacheEntry.getSessionId();
  }
  
  public void setSessionId(String value)
  {
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(9, getSessionId(), value);
    } else {
      instanceExtension.markDirty(9);
    }
    dataCacheEntry.setSessionId(value);
  }
  
  public String getCorrelationId()
  {
    return dataCacheEntry.getCorrelationId();
  }
  
  public void setCorrelationId(String value)
  {
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(10, getCorrelationId(), value);
    } else {
      instanceExtension.markDirty(10);
    }
    dataCacheEntry.setCorrelationId(value);
  }
  
  public String getDeploymentTarget()
  {
    return dataCacheEntry.getDeploymentTarget();
  }
  
  public void setDeploymentTarget(String value)
  {
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(11, getDeploymentTarget(), value);
    } else {
      instanceExtension.markDirty(11);
    }
    dataCacheEntry.setDeploymentTarget(value);
  }
  
  public Timestamp getFailureTime()
  {
    return dataCacheEntry.getFailureTime();
  }
  
  public void setFailureTime(Timestamp value)
  {
    // Index 12. When values are needed, markDirty receives the Timestamp that getFailureTime
    // returned just before the write.
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(12, getFailureTime(), value);
    } else {
      instanceExtension.markDirty(12);
    }
    dataCacheEntry.setFailureTime(value);
  }
  
  public int getStatus()
  {
    return dataCacheEntry.getStatus();
  }
  
  public void setStatus(int value)
  {
    // For this int field, the old and new values go to markDirty as primitives. The old value is
    // still read before the cache entry changes.
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(13, getStatus(), value);
    } else {
      instanceExtension.markDirty(13);
    }
    dataCacheEntry.setStatus(value);
  }
  
  public short getEsQualified()
  {
    return dataCacheEntry.getEsQualified();
  }
  
  public void setEsQualified(short value)
  {
    // Index 14 holds a short, the same type taken by the four filters of FindFailedEventsByES.
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(14, getEsQualified(), value);
    } else {
      instanceExtension.markDirty(14);
    }
    dataCacheEntry.setEsQualified(value);
  }
  
  public String getEventType()
  {
    return dataCacheEntry.getEventType();
  }
  
  public void setEventType(String value)
  {
    // Index 15 is the last field index, one below 16, the index given to the first link.
    if (instanceExtension.needValuesOnMarkDirty()) {
      instanceExtension.markDirty(15, getEventType(), value);
    } else {
      instanceExtension.markDirty(15);
    }
    dataCacheEntry.setEventType(value);
  }
}
