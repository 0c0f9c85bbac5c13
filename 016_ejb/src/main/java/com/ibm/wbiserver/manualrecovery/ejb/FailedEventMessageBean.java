package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Bean implementation class for Enterprise Bean: FailedEventMessage
 */
public abstract class FailedEventMessageBean implements javax.ejb.EntityBean {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";

    /**
     * Set by the container before other callbacks and null after unsetEntityContext.
     */
    private javax.ejb.EntityContext myEntityCtx;

    private static final long serialVersionUID = -7439400893090069103L;

    /**
     * setEntityContext
     */
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        myEntityCtx = ctx;
    }

    /**
     * getEntityContext
     */
    public javax.ejb.EntityContext getEntityContext() {
        return myEntityCtx;
    }

    /**
     * unsetEntityContext
     */
    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    /**
     * create method ... called by home
     * @param msgID
     * @return a key class for the bean
     */
    public FailedEventMessageKey ejbCreate(java.lang.String msgID)
        throws javax.ejb.CreateException {

        // msgId is the only key field and must be set here, because CMP key fields cannot change
        // once ejbCreate returns. jServiceMessage stays null until it is set through the local
        // interface.
        setMsgId(msgID);

        // Under container-managed persistence ejbCreate returns null and the container builds
        // FailedEventMessageKey from msgId.
        return null;
    }

    /**
     * @param msgID
     */
    public void ejbPostCreate(java.lang.String msgID) throws javax.ejb.CreateException {
    }

    /**
     * ejbActivate
     */
    public void ejbActivate() {
    }

    /**
     * ejbLoad
     */
    public void ejbLoad() {
    }

    /**
     * ejbPassivate
     */
    public void ejbPassivate() {
    }

    /**
     * ejbRemove
     */
    public void ejbRemove() throws javax.ejb.RemoveException {
    }

    /**
     * ejbStore
     */
    public void ejbStore() {
    }

    /**
     * Get accessor for persistent attribute: msgId
     */
    public abstract String getMsgId();

    /**
     * Set accessor for persistent attribute: msgId
     */
    public abstract void setMsgId(String newMsgId);

    /**
     * Get accessor for persistent attribute: jServiceMessage
     */
    public abstract byte[] getJServiceMessage();

    /**
     * Set accessor for persistent attribute: jServiceMessage
     */
    public abstract void setJServiceMessage(byte[] newJServiceMessage);
}
