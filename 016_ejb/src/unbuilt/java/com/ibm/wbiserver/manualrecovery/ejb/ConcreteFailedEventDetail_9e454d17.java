/*
 * Concrete entity bean that adds container-managed persistence to FailedEventDetailBean, keyed by
 * msgId alone. Lifecycle callbacks, finders and creation are passed to a
 * ConcreteBeanInstanceExtension created in the instance initializer. Field values, several of them
 * byte arrays and one a Timestamp, live in the cache entry held in dataCacheEntry. hydrate
 * installs that entry on load, and ejbCreate gets a new one from the extension. Each setter
 * reports the change to the extension with a field index before writing the entry. The relation to
 * a FailedEvents row is held as a foreign key in the entry or as a lazily built AssociationLink.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInjector_9e454d17;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInternalLocalHome_27e43f40;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;

public class ConcreteFailedEventDetail_9e454d17 extends FailedEventDetailBean implements EntityBean, ConcreteBeanWithLink, ConcreteBeanWithForwardLink
{
	static final long serialVersionUID = 61L;
	private ConcreteBeanInstanceExtension	instanceExtension;
	private FailedEventDetailBeanCacheEntry_9e454d17 dataCacheEntry;
	private AssociationLink failedeventdetailFailedEventsInverseLink;
			
	{
		// Runs before any constructor body, so every callback below can rely on the extension
		// being non-null.
		instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);
	}

	public void setEntityContext(EntityContext entityContext) {
		super.setEntityContext(entityContext);
		instanceExtension.setEntityContext(entityContext);
	}
		
	public void unsetEntityContext() {
		super.unsetEntityContext();
		instanceExtension.unsetEntityContext();
	}

	public void ejbActivate() {
		super.ejbActivate();
		instanceExtension.ejbActivate();
	}

	/**
	 * super.ejbLoad is not called here; it runs from hydrate after the loaded entry is assigned.
	 */
	public void ejbLoad() {
		instanceExtension.ejbLoad();
	}

	public void ejbPassivate() {
		super.ejbPassivate();
		instanceExtension.ejbPassivate();
	}

	public void ejbRemove() throws RemoveException {
		super.ejbRemove();
		instanceExtension.ejbRemove();
	}

	public void ejbStore() {
		super.ejbStore();
		instanceExtension.ejbStore();
	}

	public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {
		return instanceExtension;
	}

	private FailedEventDetailBeanInjector_9e454d17 getInjector() {
		return (FailedEventDetailBeanInjector_9e454d17)instanceExtension.getInjector();
	}

	/**
	 * The order matters: the bean's own load logic in super.ejbLoad must find the new entry
	 * already set, or its getters would read null or stale values.
	 */
	public void hydrate(Object entry) {
		dataCacheEntry = (FailedEventDetailBeanCacheEntry_9e454d17) entry;
		super.ejbLoad();
	}

	/**
	 * Leaves every getter and setter without an entry until hydrate or ejbCreate supplies one.
	 */
	public void resetCMP() {
		dataCacheEntry = null;
	}

	/**
	 * Later key reads then come from the cache entry, and getLink creates a new link.
	 */
	public void resetCMR() {
		failedeventdetailFailedEventsInverseLink = null;
	}

	public FailedEventDetailKey ejbFindByPrimaryKey(FailedEventDetailKey key) throws FinderException {
		return (FailedEventDetailKey)instanceExtension.ejbFindByPrimaryKey(key);
	}

	/**
	 * Casts the untyped key; a key of any other type throws ClassCastException.
	 */
	public Object ejbFindByPrimaryKey(Object key) throws FinderException {
		return ejbFindByPrimaryKey((FailedEventDetailKey)key);
	}

	public FailedEventDetailKey ejbFindByPrimaryKeyForCMR_Local(FailedEventDetailKey key) throws FinderException {
		return (FailedEventDetailKey)instanceExtension.ejbFindByPrimaryKey(key);
	}

	/**
	 * The entry is created before super.ejbCreate so that setters reached during creation have
	 * somewhere to write; the extension then supplies the primary key.
	 */
	public FailedEventDetailKey ejbCreate(String msgId) throws javax.ejb.CreateException {
		dataCacheEntry = (FailedEventDetailBeanCacheEntry_9e454d17)instanceExtension.createDataCacheEntry();
		super.ejbCreate(msgId);
		return (FailedEventDetailKey)instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(String msgId) throws javax.ejb.CreateException {
		super.ejbPostCreate(msgId);
		instanceExtension.ejbPostCreate();
	}

	/**
	 * The key has one part, so an entry with msgId "m1" produces a key whose msgId is "m1".
	 */
	public Object createPrimaryKey() {
		FailedEventDetailKey primaryKey = new FailedEventDetailKey();
		primaryKey.msgId = this.getMsgId();
		return primaryKey;
	}

	/**
	 * Matches the indexes used here: 0 to 9 for the setters and 10 for the link, eleven in all.
	 */
	public int getNumberOfFields() {
		return 11;
	}

	/**
	 * Only the one relationship name is recognised; any other name returns null.
	 */
	public AssociationLink getLink(String linkName) {
		if (linkName.equals("failedeventdetailFailedEventsInverse"))
			return getFailedeventdetailFailedEventsInverseLink();
		else
			return null;
	}

	/**
	 * Resolves the FailedEvents side through that bean's internal local home. The key must be a
	 * FailedEventsKey or the cast fails.
	 */
	public Object executeFinderForLink(String linkName, Object key) throws FinderException {
		if (linkName.equals("failedeventdetailFailedEventsInverse"))
			return ((FailedEventsBeanInternalLocalHome_27e43f40)instanceExtension.getHomeForLink("failedeventdetailFailedEventsInverse")).findByPrimaryKeyForCMR((FailedEventsKey)key);
		else
			return null;
	}

	/**
	 * Prefers the link's key when a link exists, because changes made through the link reach the
	 * entry only via refreshForeignKey.
	 */
	public FailedEventsKey getFailedeventdetailFailedEventsInverseKey() {
		if (failedeventdetailFailedEventsInverseLink == null) {
			return dataCacheEntry.getFailedeventdetailFailedEventsInverseKey();
		} 
		else {
			return (FailedEventsKey)failedeventdetailFailedEventsInverseLink.getKey();
		}
	}

	/**
	 * Created on first request from the entry's foreign key with field index 10, then cached until
	 * resetCMR.
	 */
	private AssociationLink getFailedeventdetailFailedEventsInverseLink() {
		if (failedeventdetailFailedEventsInverseLink == null) {
			failedeventdetailFailedEventsInverseLink = instanceExtension.createLink("failedeventdetailFailedEventsInverse", dataCacheEntry.getFailedeventdetailFailedEventsInverseKey(), 10);
		}
		return failedeventdetailFailedEventsInverseLink;
	}

	/**
	 * Returns a single key rather than a collection, so each FailedEvents key maps to at most one
	 * detail row. Known associated keys are used first when present; otherwise the injector fills
	 * an input record and the named finder runs.
	 */
	public FailedEventDetailKey ejbFindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey key) throws FinderException {
		Object[] rows = instanceExtension.getAssociatedKeys("failedeventdetailFailedEventsInverse", key);
		if (rows != null)
			return (FailedEventDetailKey)rows[0];
		IndexedRecord input = instanceExtension.getInputRecord("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		getInjector().findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(key, input);
		return (FailedEventDetailKey)instanceExtension.executeFind("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local", input);
	}
	/**
	 * Without a link the entry already holds the current key, so nothing needs copying.
	 */
	public void refreshForeignKey () {
		if (failedeventdetailFailedEventsInverseLink != null)
			dataCacheEntry.setFailedeventdetailFailedEventsInverseKey((FailedEventsKey)failedeventdetailFailedEventsInverseLink.getKey());
	}

	public long getOCCColumn() {
		return dataCacheEntry.getOCCColumn();
	}
	public java.lang.String getMsgId() {
		return dataCacheEntry.getMsgId();
	}
	/**
	 * markDirty is called before the entry changes, so that when the extension wants old and new
	 * values getMsgId still yields the old one. Index 0 is msgId.
	 */
	public void setMsgId(java.lang.String newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(0, getMsgId(), newValue);
		}else{
			instanceExtension.markDirty(0);
		}
		dataCacheEntry.setMsgId(newValue);
	}
	public byte[] getMessage() {
		return dataCacheEntry.getMessage();
	}
	/**
	 * Index 1; the current and new byte arrays are passed as they are for the old/new report.
	 */
	public void setMessage(byte[] newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(1, getMessage(), newValue);
		}else{
			instanceExtension.markDirty(1);
		}
		dataCacheEntry.setMessage(newValue);
	}
	public byte[] getParameters() {
		return dataCacheEntry.getParameters();
	}
	/**
	 * Same pattern, with index 2.
	 */
	public void setParameters(byte[] newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(2, getParameters(), newValue);
		}else{
			instanceExtension.markDirty(2);
		}
		dataCacheEntry.setParameters(newValue);
	}
	public byte[] getExceptionDetail() {
		return dataCacheEntry.getExceptionDetail();
	}
	/**
	 * Same pattern, with index 3.
	 */
	public void setExceptionDetail(byte[] newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(3, getExceptionDetail(), newValue);
		}else{
			instanceExtension.markDirty(3);
		}
		dataCacheEntry.setExceptionDetail(newValue);
	}
	public boolean getWrapperType() {
		return dataCacheEntry.getWrapperType();
	}
	/**
	 * Index 4; the boolean old and new values go to markDirty.
	 */
	public void setWrapperType(boolean newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(4, getWrapperType(), newValue);
		}else{
			instanceExtension.markDirty(4);
		}
		dataCacheEntry.setWrapperType(newValue);
	}
	public java.lang.String getApplicationName() {
		return dataCacheEntry.getApplicationName();
	}
	/**
	 * Same pattern, with index 5.
	 */
	public void setApplicationName(java.lang.String newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(5, getApplicationName(), newValue);
		}else{
			instanceExtension.markDirty(5);
		}
		dataCacheEntry.setApplicationName(newValue);
	}
	public java.lang.String getCeiTraceControl() {
		return dataCacheEntry.getCeiTraceControl();
	}
	/**
	 * Same pattern, with index 6.
	 */
	public void setCeiTraceControl(java.lang.String newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(6, getCeiTraceControl(), newValue);
		}else{
			instanceExtension.markDirty(6);
		}
		dataCacheEntry.setCeiTraceControl(newValue);
	}
	public java.lang.String getUserIdentity() {
		return dataCacheEntry.getUserIdentity();
	}
	/**
	 * Same pattern, with index 7.
	 */
	public void setUserIdentity(java.lang.String newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(7, getUserIdentity(), newValue);
		}else{
			instanceExtension.markDirty(7);
		}
		dataCacheEntry.setUserIdentity(newValue);
	}
	public java.sql.Timestamp getExpirationTime() {
		return dataCacheEntry.getExpirationTime();
	}
	/**
	 * Index 8; the Timestamp is stored in the entry as the reference passed in.
	 */
	public void setExpirationTime(java.sql.Timestamp newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(8, getExpirationTime(), newValue);
		}else{
			instanceExtension.markDirty(8);
		}
		dataCacheEntry.setExpirationTime(newValue);
	}
	public java.lang.String getFailedeventdetailFailedEventsInverse_msgId() {
		return dataCacheEntry.getFailedeventdetailFailedEventsInverse_msgId();
	}
	/**
	 * Index 9 is the foreign key column toward FailedEvents. Setting it marks only that index
	 * dirty and leaves any already built AssociationLink unchanged.
	 */
	public void setFailedeventdetailFailedEventsInverse_msgId(java.lang.String failedeventdetailFailedEventsInverse_msgId__new) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(9, getFailedeventdetailFailedEventsInverse_msgId(), failedeventdetailFailedEventsInverse_msgId__new);
		}else{
			instanceExtension.markDirty(9);
		}
		dataCacheEntry.setFailedeventdetailFailedEventsInverse_msgId(failedeventdetailFailedEventsInverse_msgId__new);
	}
}
