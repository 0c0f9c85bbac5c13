/*
 * Concrete entity bean that adds container-managed persistence to FailedEventBOTypesBean. The work
 * is handed to a ConcreteBeanInstanceExtension created in the instance initializer. Field values
 * live in the cache entry held in dataCacheEntry: hydrate installs a loaded entry and ejbCreate
 * asks the extension for a fresh one. Getters read that entry, and setters first report the change
 * through markDirty and then write it. The link to a FailedEvents row is kept either as a foreign
 * key inside the entry or as a lazily built AssociationLink, and refreshForeignKey copies the
 * link's key back into the entry.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInjector_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInternalLocalHome_4ae096ae;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInternalLocalHome_27e43f40;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;

public class ConcreteFailedEventBOTypes_4ae096ae extends FailedEventBOTypesBean implements EntityBean, ConcreteBeanWithLink, ConcreteBeanWithForwardLink
{
	static final long serialVersionUID = 61L;
	private ConcreteBeanInstanceExtension	instanceExtension;
	private FailedEventBOTypesBeanCacheEntry_4ae096ae dataCacheEntry;
	private AssociationLink failedeventbotypesFailedEventsInverseLink;
			
	{
		// Instance initializers run before any constructor body, so the extension exists before
		// the container can call setEntityContext or any other callback below.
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
	 * Unlike the other callbacks this does not call super; super.ejbLoad runs from hydrate
	 * instead, once the loaded cache entry is in place.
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

	private FailedEventBOTypesBeanInjector_4ae096ae getInjector() {
		return (FailedEventBOTypesBeanInjector_4ae096ae)instanceExtension.getInjector();
	}

	/**
	 * The entry must be assigned before super.ejbLoad so that any getter reached from the bean's
	 * own load logic reads the new values rather than a null or previous entry.
	 */
	public void hydrate(Object entry) {
		dataCacheEntry = (FailedEventBOTypesBeanCacheEntry_4ae096ae) entry;
		super.ejbLoad();
	}

	public void resetCMP() {
		// After this, every CMP getter and setter dereferences a null entry until hydrate or
		// ejbCreate installs a new one.
		dataCacheEntry = null;
	}

	public void resetCMR() {
		// With the link dropped, the inverse-key getter falls back to the key stored in the cache
		// entry, and the next getLink builds a fresh link from it.
		failedeventbotypesFailedEventsInverseLink = null;
	}

	public FailedEventBOTypesKey ejbFindByPrimaryKey(FailedEventBOTypesKey key) throws FinderException {
		return (FailedEventBOTypesKey)instanceExtension.ejbFindByPrimaryKey(key);
	}

	/**
	 * Untyped overload; a key that is not a FailedEventBOTypesKey fails the cast with
	 * ClassCastException.
	 */
	public Object ejbFindByPrimaryKey(Object key) throws FinderException {
		return ejbFindByPrimaryKey((FailedEventBOTypesKey)key);
	}

	public FailedEventBOTypesKey ejbFindByPrimaryKeyForCMR_Local(FailedEventBOTypesKey key) throws FinderException {
		return (FailedEventBOTypesKey)instanceExtension.ejbFindByPrimaryKey(key);
	}

	public Set ejbSelectFailedEventBOTypeNames() throws FinderException {
		return ((FailedEventBOTypesBeanInternalLocalHome_4ae096ae)instanceExtension.getHomeForSelect("FailedEventBOTypes", false)).findForSelectFailedEventBOTypeNames();
	}

	/**
	 * Runs the named query with no input record and copies the result into a HashSet, so equal
	 * names appear only once.
	 */
	public Set ejbFindForSelectFailedEventBOTypeNames_Local() throws FinderException {
		return new HashSet((Collection)instanceExtension.executeFind("ejbSelectFailedEventBOTypeNames", null));
	}

	/**
	 * The cache entry is created first so that any setter reached from super.ejbCreate has an
	 * entry to write to; the key is then obtained from the extension.
	 */
	public FailedEventBOTypesKey ejbCreate(String msgId, int argument_position) throws javax.ejb.CreateException {
		dataCacheEntry = (FailedEventBOTypesBeanCacheEntry_4ae096ae)instanceExtension.createDataCacheEntry();
		super.ejbCreate(msgId, argument_position);
		return (FailedEventBOTypesKey)instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(String msgId, int argument_position) throws javax.ejb.CreateException {
		super.ejbPostCreate(msgId, argument_position);
		instanceExtension.ejbPostCreate();
	}

	public FailedEventBOTypesKey ejbCreate(String msgId, int argument_position, String boType) throws javax.ejb.CreateException {
		dataCacheEntry = (FailedEventBOTypesBeanCacheEntry_4ae096ae)instanceExtension.createDataCacheEntry();
		super.ejbCreate(msgId, argument_position, boType);
		return (FailedEventBOTypesKey)instanceExtension.ejbCreate();
	}

	public void ejbPostCreate(String msgId, int argument_position, String boType) throws javax.ejb.CreateException {
		super.ejbPostCreate(msgId, argument_position, boType);
		instanceExtension.ejbPostCreate();
	}

	/**
	 * Built from the current entry values, so for example msgId "m1" with argument_position 2
	 * yields the composite key (m1, 2).
	 */
	public Object createPrimaryKey() {
		FailedEventBOTypesKey primaryKey = new FailedEventBOTypesKey();
		primaryKey.msgId = this.getMsgId();
		primaryKey.argument_position = this.getArgument_position();
		return primaryKey;
	}

	/**
	 * Counts the indexes this class hands to the extension: 0 to 3 in markDirty and 4 for the
	 * link, five in all.
	 */
	public int getNumberOfFields() {
		return 5;
	}

	/**
	 * Only the one relationship name is known; any other name yields null.
	 */
	public AssociationLink getLink(String linkName) {
		if (linkName.equals("failedeventbotypesFailedEventsInverse"))
			return getFailedeventbotypesFailedEventsInverseLink();
		else
			return null;
	}

	public Object executeFinderForLink(String linkName, Object key) throws FinderException {
		if (linkName.equals("failedeventbotypesFailedEventsInverse"))
			return ((FailedEventsBeanInternalLocalHome_27e43f40)instanceExtension.getHomeForLink("failedeventbotypesFailedEventsInverse")).findByPrimaryKeyForCMR((FailedEventsKey)key);
		else
			return null;
	}

	/**
	 * The live link's key wins when a link exists, because it can change after load and reaches
	 * the entry only through refreshForeignKey.
	 */
	public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey() {
		if (failedeventbotypesFailedEventsInverseLink == null) {
			return dataCacheEntry.getFailedeventbotypesFailedEventsInverseKey();
		} 
		else {
			return (FailedEventsKey)failedeventbotypesFailedEventsInverseLink.getKey();
		}
	}

	/**
	 * Built once on first use, seeded with the entry's foreign key and field index 4, and reused
	 * until resetCMR clears it.
	 */
	private AssociationLink getFailedeventbotypesFailedEventsInverseLink() {
		if (failedeventbotypesFailedEventsInverseLink == null) {
			failedeventbotypesFailedEventsInverseLink = instanceExtension.createLink("failedeventbotypesFailedEventsInverse", dataCacheEntry.getFailedeventbotypesFailedEventsInverseKey(), 4);
		}
		return failedeventbotypesFailedEventsInverseLink;
	}

	/**
	 * Keys already known to the extension are used when it returns rows, with the collection taken
	 * from the first element. Otherwise an input record is filled with the key by the injector and
	 * the named finder is run.
	 */
	public Collection ejbFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(FailedEventsKey key) throws FinderException {
		Object[] rows = instanceExtension.getAssociatedKeys("failedeventbotypesFailedEventsInverse", key);
		if (rows != null)
			return (Collection)rows[0];
		IndexedRecord input = instanceExtension.getInputRecord("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		getInjector().findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(key, input);
		return (Collection)instanceExtension.executeFind("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local", input);
	}
	/**
	 * Does nothing when no link was ever built, since the entry then already holds the current
	 * key.
	 */
	public void refreshForeignKey () {
		if (failedeventbotypesFailedEventsInverseLink != null)
			dataCacheEntry.setFailedeventbotypesFailedEventsInverseKey((FailedEventsKey)failedeventbotypesFailedEventsInverseLink.getKey());
	}

	public long getOCCColumn() {
		return dataCacheEntry.getOCCColumn();
	}
	public java.lang.String getMsgId() {
		return dataCacheEntry.getMsgId();
	}
	/**
	 * markDirty comes before the write so that, when old and new values are wanted, getMsgId still
	 * returns the old value; reversing the order would report the new value as the old one. Field
	 * index 0 is msgId.
	 */
	public void setMsgId(java.lang.String newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(0, getMsgId(), newValue);
		}else{
			instanceExtension.markDirty(0);
		}
		dataCacheEntry.setMsgId(newValue);
	}
	public java.lang.String getBoType() {
		return dataCacheEntry.getBoType();
	}
	/**
	 * Same pattern as setMsgId, with field index 1.
	 */
	public void setBoType(java.lang.String newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(1, getBoType(), newValue);
		}else{
			instanceExtension.markDirty(1);
		}
		dataCacheEntry.setBoType(newValue);
	}
	public int getArgument_position() {
		return dataCacheEntry.getArgument_position();
	}
	/**
	 * Same pattern, with field index 2; the int values are passed to markDirty for the old/new
	 * comparison.
	 */
	public void setArgument_position(int newValue) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(2, getArgument_position(), newValue);
		}else{
			instanceExtension.markDirty(2);
		}
		dataCacheEntry.setArgument_position(newValue);
	}
	public java.lang.String getFailedeventbotypesFailedEventsInverse_msgId() {
		return dataCacheEntry.getFailedeventbotypesFailedEventsInverse_msgId();
	}
	/**
	 * Field index 3 holds the foreign key column for the FailedEvents relation. Writing it here
	 * marks that index dirty, but it does not update an AssociationLink that has already been
	 * built.
	 */
	public void setFailedeventbotypesFailedEventsInverse_msgId(java.lang.String failedeventbotypesFailedEventsInverse_msgId__new) {
		if (instanceExtension.needValuesOnMarkDirty()) {
			instanceExtension.markDirty(3, getFailedeventbotypesFailedEventsInverse_msgId(), failedeventbotypesFailedEventsInverse_msgId__new);
		}else{
			instanceExtension.markDirty(3);
		}
		dataCacheEntry.setFailedeventbotypesFailedEventsInverse_msgId(failedeventbotypesFailedEventsInverse_msgId__new);
	}
}
