package com.ibm.wbiserver.scheduler.common;

import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Process-wide holder for the initial JNDI context, a cache of looked-up objects, MBean object
 * names, the admin service and the MBean server.
 */
public class JndiHelper {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2009."; //$NON-NLS-1$

    /**
     * JndiHelper is a singleton
     */
    public static final JndiHelper SELF = new JndiHelper();

    /**
     * Get the initial naming context
     * and store a reference
     * @throws IllegalStateException If the context cannot be obtained
     */
    private JndiHelper()
    {
        // This runs while SELF is initialised. A NamingException therefore becomes an
        // IllegalStateException thrown from class initialisation, which callers see as
        // ExceptionInInitializerError on first use of the class.
        try
        {
            context = new InitialContext();
        }
        catch (NamingException e)
        {
            FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.common.JndiHelper.JndiHelper", "80", this);  //$NON-NLS-1$  //$NON-NLS-2$
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * Get a resource from JNDI, using a cached result if present
     * @param jndiLocation The resource location
     * @return The result of jndi_context.lookup(jndiLocation)
     * @throws NamingException If the lookup fails
     */
    public Object lookup(String jndiLocation) throws NamingException
    {
        // Cached entries never expire, so a name that is later rebound keeps returning the first
        // object. Hashtable rejects nulls: a null location, or a lookup that returns null, throws
        // NullPointerException.
        Object cachedObj = jndiObjects.get(jndiLocation);
        if (cachedObj != null)
            return cachedObj;

        Object obj = context.lookup(jndiLocation);
        jndiObjects.put(jndiLocation, obj);
        return obj;
    }

    public void putMBeanObjectName(String name, Object objectName)
    {
        // A null name or objectName throws NullPointerException, because Hashtable rejects nulls.
        mBeanObjectNames.put(name, objectName);
    }

    public Object getAdminService()
    {
        return adminService;
    }

    public Object getMBeanObjectName(String name)
    {
        return mBeanObjectNames.get(name);
    }

    public Object getMBeanServer()
    {
        return mBeanServer;
    }

    public Context getContext()
    {
        return context;
    }

    public WorkManager getWorkManager(String jndiLocation) throws NamingException
    {
        // The object is cached before the cast. If it is not a WorkManager, every call throws
        // ClassCastException.
        return (WorkManager) lookup(jndiLocation);
    }

    /**
     * Get a singleton instance of JndiHelper
     * @return The singleton JndiHelper
     */
    public static JndiHelper getInstance()
    {
        return SELF;
    }

    public void setAdminService(Object adminService)
    {
        this.adminService = adminService;
    }

    /**
     * Used for storing objects to avoid repeated JNDI lookups
     */
    private Hashtable jndiObjects = new Hashtable();

    /**
     * MBean object names stored by name
     */
    private Hashtable mBeanObjectNames = new Hashtable();

    /**
     * MBeanServer
     */
    private Object mBeanServer = null;

    /**
     * Admin service
     */
    private Object adminService = null;

    /**
     * The initial context
     */
    private Context context;

    /**
     * Set the MBeanServer
     * @param mbs The mbs
     */
    public void setMBeanServer(Object mbs)
    {
        mBeanServer = mbs;
    }

}
