package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInjector_21bd9b8d;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInternalLocalHome_27e43f40;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithForwardLink;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.resource.cci.IndexedRecord;

public class ConcreteFailedEventMessage_21bd9b8d extends FailedEventMessageBean implements EntityBean, ConcreteBeanWithLink, ConcreteBeanWithForwardLink {

    static final long serialVersionUID = 61L;

    /**
     * Holds reference to {@link com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension}.
     */
    private ConcreteBeanInstanceExtension instanceExtension;
    /**
     * Holds a reference to the serializable data cache entry object.  This is a
     * dense packaging of the container managed field (CMPs).
     */
    private FailedEventMessageBeanCacheEntry_21bd9b8d dataCacheEntry;

    /**
     * CMR: FailedeventmessageFailedEventsInverse.  Forward link.
     */
    private AssociationLink failedeventmessageFailedEventsInverseLink;

    /**
     * This constructor instantiates a ConcreteBeanInstanceExtension that
     * handles all the runtime interaction between this bean instance and the
     * ejb container.
     */
    public ConcreteFailedEventMessage_21bd9b8d() {
        // The extension is created in the constructor so it already exists when the container
        // calls setEntityContext.
        instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);
    }

    /**
     * The container calls this method on a bean instance after its creation and
     * before any creates are called on it.  This callback gives the instance
     * an opportunity to obtain a reference to the corresponding
     * EJBObject's container context.
     */
    public void setEntityContext(EntityContext cntx) {

        // In each lifecycle callback, the abstract bean runs before the extension.
        super.setEntityContext(cntx);

        instanceExtension.setEntityContext(cntx);
    }

    /**
     * The container calls this method to unset the entity context of the instance.
     */
    public void unsetEntityContext() {

        super.unsetEntityContext();

        instanceExtension.unsetEntityContext();
    }

    /**
     * The container calls this method on an instance of a bean when the
     * instance is need to participate in the next transaction.
     */
    public void ejbActivate() {

        super.ejbActivate();

        instanceExtension.ejbActivate();
    }

    /**
     * The container calls this method on an instance of a bean to
     * refresh the instance fields with the content of the database record.
     */
    public void ejbLoad() {

        instanceExtension.ejbLoad();
    }

    /**
     * The container calls this method on an instance of a bean when the
     * instance is no longer needed in the current transaction.
     */
    public void ejbPassivate() {

        super.ejbPassivate();

        instanceExtension.ejbPassivate();
    }

    /**
     * The container calls this method on an instance of a bean before
     * the corresponding database record is deleted.
     */
    public void ejbRemove() throws RemoveException {

        super.ejbRemove();

        instanceExtension.ejbRemove();
    }

    /**
     * The container calls this method on an instance of a bean to write
     * the contents of the object into the database.
     */
    public void ejbStore() {

        super.ejbStore();

        instanceExtension.ejbStore();
    }

    /**
     * This method returns the concrete bean instance info object to help the 
     * PMInterface object.
     */
    public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo() {

        return instanceExtension;
    }

    /**
     * This method returns the injector object from the ConcreteBeanInstanceExtension.
     */
    private FailedEventMessageBeanInjector_21bd9b8d getInjector() {

        return (FailedEventMessageBeanInjector_21bd9b8d) instanceExtension.getInjector();
    }

    /**
     * This method loads the serializable dataCacheEntry object into the
     * instance.
     */
    public void hydrate(Object pmDataCacheEntry) {

        // Replaces all CMP state at once. super.ejbLoad is called here because
        // instanceExtension.ejbLoad is not part of this path.
        dataCacheEntry = (FailedEventMessageBeanCacheEntry_21bd9b8d) pmDataCacheEntry;

        // Allow abstract bean class to do any field initialization that is
        // required since ejbLoad is not called in this scenario.  

        super.ejbLoad();
    }

    /**
     * This method resets the cmp part of the instance.
     */
    public void resetCMP() {

        // After this, every CMP getter and setter throws NullPointerException until hydrate or
        // ejbCreate supplies a new cache entry.
        dataCacheEntry = null;
    }

    /**
     * This method resets the cmr part of the instance.
     */
    public void resetCMR() {

        // The next link access rebuilds the link from the cache entry's foreign key.
        failedeventmessageFailedEventsInverseLink = null;
    }


    /**
     * This method is called when there is a need to find the primary key 
     * for the instance.
     */
    public FailedEventMessageKey ejbFindByPrimaryKey(FailedEventMessageKey primaryKey) throws FinderException {

        return (FailedEventMessageKey) instanceExtension.ejbFindByPrimaryKey(primaryKey);
    }

    public Object ejbFindByPrimaryKey(Object primaryKey) throws FinderException {

        // Any key that is not a FailedEventMessageKey fails here with ClassCastException.
        return ejbFindByPrimaryKey((FailedEventMessageKey) primaryKey);
    }

    /**
     * This method is called when there is a need to find the primary key 
     * for an instance retrieved via an association access.
     */
    public FailedEventMessageKey ejbFindByPrimaryKeyForCMR_Local(FailedEventMessageKey key) throws FinderException {

        // Uses the same extension lookup as ejbFindByPrimaryKey.
        return (FailedEventMessageKey) instanceExtension.ejbFindByPrimaryKey(key);
    }

    /**
     * This method is called when a bean needs to be created.
     */
    public FailedEventMessageKey ejbCreate(String msgId) throws CreateException {

        // Create the data cache entry with default values
        dataCacheEntry = (FailedEventMessageBeanCacheEntry_21bd9b8d) instanceExtension.createDataCacheEntry();

        // Allow abstract bean class to do any data initialization that is
        // required since ejbLoad is not called in this scenario.  
        super.ejbCreate(msgId);

        // The cache entry was created and filled above, so the extension builds the key from
        // populated fields.
        return (FailedEventMessageKey) instanceExtension.ejbCreate();
    }

    /**
     * This method is called when a new instance of the bean has been
     * instantiated from a create call.
     */
    public void ejbPostCreate(String msgId) throws CreateException {

        // The abstract bean's post-create logic runs before the extension's.
        super.ejbPostCreate(msgId);

        instanceExtension.ejbPostCreate();
    }

    /**
     * This method is called to create an instance of the managed primary key class.
     */
    public Object createPrimaryKey() {

        FailedEventMessageKey pk = new FailedEventMessageKey();

        // The primary key is built from msgId alone, so two instances with the same msgId produce
        // equal-valued keys.
        pk.msgId = getMsgId();

        return pk;
    }

    /**
     * This method is called to get the number of container managed fields.
     */
    public int getNumberOfFields() {

        // This count must agree with the cache entry's field layout. The setters here use indices
        // 0 to 2.
        return 4;
    }

    /**
     * This method is called to get the link for a given link name.
     */
    public AssociationLink getLink(String linkName) {

        // A null linkName throws NullPointerException. An unknown name returns null rather than
        // failing.
        if (linkName.equals("failedeventmessageFailedEventsInverse")) {
            return getFailedeventmessageFailedEventsInverseLink();
        }
        else {
            return null;
        }
    }

    /**
     * This method is called to execute a finder for a related bean.
     */
    public Object executeFinderForLink(String linkName, Object key) throws FinderException {

        Object o = null;

        if (linkName.equals("failedeventmessageFailedEventsInverse")) {
            // The key must be a FailedEventsKey, or this throws ClassCastException. Unknown link
            // names fall through to return null.
            return ((FailedEventsBeanInternalLocalHome_27e43f40) instanceExtension.getHomeForLink(linkName)).findByPrimaryKeyForCMR((FailedEventsKey) key);
        }

        return o;
    }

    // CMR: FailedeventmessageFailedEventsInverse methods.
    /**
     * This method returns the foreign key used for the find pattern.
     */
    public FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {

        if (failedeventmessageFailedEventsInverseLink == null) {
            // Until the link has been created, the cache entry is the only source of the foreign
            // key; once it exists, the link's key is used, and the cache entry catches up only in
            // refreshForeignKey.
            return dataCacheEntry.getFailedeventmessageFailedEventsInverseKey();
        }
        return (FailedEventsKey) failedeventmessageFailedEventsInverseLink.getKey();
    }

    /**
     * This method returns the association link, creating it on first use.
     */
    private AssociationLink getFailedeventmessageFailedEventsInverseLink() {

        if (failedeventmessageFailedEventsInverseLink == null) {
            // The link is created lazily from the foreign key held in the cache entry, and later
            // calls return the same link object until resetCMR clears it.
            failedeventmessageFailedEventsInverseLink = instanceExtension.createLink("failedeventmessageFailedEventsInverse", dataCacheEntry.getFailedeventmessageFailedEventsInverseKey(), 3);
        }

        return failedeventmessageFailedEventsInverseLink;
    }

    /**
     * This method finds the key by the related foreign key.
     */
    public FailedEventMessageKey ejbFindFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(FailedEventsKey fKey) throws FinderException {

        // Use the already associated keys if there are any
        Object[] cachedKeys = instanceExtension.getAssociatedKeys("failedeventmessageFailedEventsInverse", fKey);
        if (cachedKeys != null) {
            // Only the first associated key is returned, without running the query.
            return (FailedEventMessageKey) cachedKeys[0];
        }

        // Do the find
        IndexedRecord ir = instanceExtension.getInputRecord("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        // The injector must fill the input record with fKey before executeFind runs the query that
        // uses it.
        getInjector().findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(fKey, ir);
        return (FailedEventMessageKey) instanceExtension.executeFind("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local", ir);
    }

    /**
     * This method sets the side effect cmp fields corresponding to any cmr links
     */
    public void refreshForeignKey() {

        // Handle ForwardLinks
        if (failedeventmessageFailedEventsInverseLink != null) {
            // Copies the link's current key back into the cache entry, so the stored foreign key
            // matches the relationship. With no link, the cache entry still holds the key it was
            // loaded with.
            dataCacheEntry.setFailedeventmessageFailedEventsInverseKey((FailedEventsKey) failedeventmessageFailedEventsInverseLink.getKey());
        }
    }

    /**
     * This method returns the current value of the OCC column.
     */
    public long getOCCColumn() {
        return dataCacheEntry.getOCCColumn();
    }

    /**
     * This is the getter for the cmp field: msgId
     */
    public String getMsgId() {

        return dataCacheEntry.getMsgId();
    }

    /**
     * This is the setter for the cmp field: msgId
     */
    public void setMsgId(String msgId) {

        // Field index 0 identifies msgId to the extension. Each setter's index must stay distinct
        // and match the cache entry's field order.
        if (instanceExtension.needValuesOnMarkDirty()) {
            // The old value is read here, before line 348 overwrites it. Moving the store above
            // this would report the new value as both old and new.
            instanceExtension.markDirty(0, getMsgId(), msgId);
        }
        else {
            instanceExtension.markDirty(0);
        }

        dataCacheEntry.setMsgId(msgId);
    }

    /**
     * This is the getter for the cmp field: JServiceMessage
     */
    public byte[] getJServiceMessage() {

        return dataCacheEntry.getJServiceMessage();
    }

    /**
     * This is the setter for the cmp field: JServiceMessage
     */
    public void setJServiceMessage(byte[] jServiceMessage) {

        if (instanceExtension.needValuesOnMarkDirty()) {
            // Same rule as setMsgId: the old value must be read before line 371 replaces it.
            instanceExtension.markDirty(1, getJServiceMessage(), jServiceMessage);
        }
        else {
            instanceExtension.markDirty(1);
        }

        dataCacheEntry.setJServiceMessage(jServiceMessage);
    }

    /**
     * This is the getter for the foreign key field: msgId
     */
    public String getFailedeventmessageFailedEventsInverse_msgId() {

        return dataCacheEntry.getFailedeventmessageFailedEventsInverse_msgId();
    }

    /**
     * This is the setter for the foreign key field: msgId
     */
    public void setFailedeventmessageFailedEventsInverse_msgId(String msgId) {

        if (instanceExtension.needValuesOnMarkDirty()) {
            // Same rule as setMsgId: the old value must be read before line 394 replaces it.
            instanceExtension.markDirty(2, getFailedeventmessageFailedEventsInverse_msgId(), msgId);
        }
        else {
            instanceExtension.markDirty(2);
        }

        dataCacheEntry.setFailedeventmessageFailedEventsInverse_msgId(msgId);
    }

}
