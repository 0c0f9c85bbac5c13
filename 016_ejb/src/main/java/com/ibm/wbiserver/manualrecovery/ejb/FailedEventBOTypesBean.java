package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Bean implementation class for Enterprise Bean: FailedEventBOTypes
 */
public abstract class FailedEventBOTypesBean implements javax.ejb.EntityBean {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";


    /**
     * Set by the container before any other callback and cleared in unsetEntityContext, so it is
     * null outside that window.
     */
    private javax.ejb.EntityContext myEntityCtx;

    private static final long serialVersionUID = -155003378235460689L;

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
     * ejbCreate - called by home
     * @param msgId
     * @param argument_position
     * @return a key class for the bean
     */
    public FailedEventBOTypesKey ejbCreate(java.lang.String msgId, int argument_position)
        throws javax.ejb.CreateException {

        // Both key fields are set here because CMP key fields must not change once ejbCreate
        // returns; together they form FailedEventBOTypesKey.
        setMsgId(msgId);
        setArgument_position(argument_position);

        // Under container-managed persistence ejbCreate returns null and the container builds the
        // key from the fields set above.
        return null;
    }

    /**
     * @param msgId
     * @param argument_position
     */
    public void ejbPostCreate(java.lang.String msgId, int argument_position)
        throws javax.ejb.CreateException {
        // Do nothing
    }

    /**
     * ejbCreate - called by home
     * @param msgId
     * @param argument_position
     * @param boType
     * @return a key class for the bean
     */
    public FailedEventBOTypesKey ejbCreate(java.lang.String msgId, int argument_position,
        java.lang.String boType) throws javax.ejb.CreateException {

        setMsgId(msgId);
        setArgument_position(argument_position);
        // boType is not part of the key, so it can also be changed later through the local
        // interface.
        setBoType(boType);

        return null;
    }

    /**
     * @param msgId
     * @param argument_position
     * @param boType
     */
    public void ejbPostCreate(java.lang.String msgId, int argument_position,
        java.lang.String boType) throws javax.ejb.CreateException {

        // Do nothing
    }

    /**
     * ejbActivate
     */
    public void ejbActivate() {
        // Do nothing
    }

    /**
     * ejbLoad
     */
    public void ejbLoad() {
        // Do nothing
    }

    /**
     * ejbPassivate
     */
    public void ejbPassivate() {
        // Do nothing
    }

    /**
     * ejbRemove
     */
    public void ejbRemove() throws javax.ejb.RemoveException {
        // Do nothing
    }

    /**
     * ejbStore
     */
    public void ejbStore() {
        // Do nothing
    }

    /**
     * Get accessor for persistent attribute: msgId
     */
    public abstract java.lang.String getMsgId();

    /**
     * Set accessor for persistent attribute: msgId
     * @param newMsgId
     */
    public abstract void setMsgId(java.lang.String newMsgId);

    /**
     * Get accessor for persistent attribute: bOType
     */
    public abstract java.lang.String getBoType();

    /**
     * Set accessor for persistent attribute: bOType
     * @param newBOType
     */
    public abstract void setBoType(java.lang.String newBOType);

    /**
     * Get accessor for persistent attribute: argument_position
     */
    public abstract int getArgument_position();

    /**
     * Set accessor for persistent attribute: argument_position
     * @param newArgument_position
     */
    public abstract void setArgument_position(int newArgument_position);

    /**
     * Select method
     * @return Set of business object type names
     */
    public abstract java.util.Set ejbSelectFailedEventBOTypeNames() throws javax.ejb.FinderException;

    /**
     * Home method
     * @return Set of business object type names
     */
    public java.util.Set ejbHomeGetFailedEventBOTypeNames() throws javax.ejb.FinderException {
        // Runs on a pooled instance with no entity identity, so it must not use the CMP accessors;
        // the home exposes it as getFailedEventBOTypeNames.
        return ejbSelectFailedEventBOTypeNames();
    }
}
