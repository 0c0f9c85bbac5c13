package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EntityBeanO;

import java.util.Collection;
import java.util.Set;

/**
 * <p> This is a Home class and contains the "create" interface
 * for ManualRecovery CMP entity EJB FailedEventBOTypesBean.</p>
 *
 */
public class EJSCMPFailedEventBOTypesHomeBean_4ae096ae extends com.ibm.ejs.container.EJSHome
{

    static final long serialVersionUID = 61L;

    public EJSCMPFailedEventBOTypesHomeBean_4ae096ae() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * <p> create_Local instantiates a BeanO and calls create on it
     * then it calls postCreate_Local.
     *
     * <p> Parameters are as detailed in the home.
     *
     * <p> Exceptions are as detailed in the home.
     */
    public FailedEventBOTypesLocal create_Local( String msgId, int argument_position ) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        BeanO beanO = null;
        Object keyObj = null;
        // Set by every catch below so that the finally block calls createFailure instead of the
        // completion step.
        boolean createFailed = false;
        // This holds what preEjbCreate returns. afterPostCreateCompletion runs only when it was
        // true and nothing failed afterwards.
        boolean callPostCreateCompletion = false;
        FailedEventBOTypesLocal bean = null;

        try
        {
            // Instantiate BeanO and the enterprise bean
            beanO = super.createBeanO();
            // The enterprise bean must be a FailedEventBOTypesBean. Any other type throws
            // ClassCastException, which the catch-all below wraps.
            FailedEventBOTypesBean sBean = (FailedEventBOTypesBean)beanO.getEnterpriseBean();

            // Call PreEJBCreate
            callPostCreateCompletion = super.preEjbCreate(beanO);

            // Call ejbCreate
            sBean.ejbCreate( msgId, argument_position );

            // Get the key
            keyObj = keyFromBean(sBean);

            // Call beanO.postCreate (via postCreate_Local)
            bean = (FailedEventBOTypesLocal) super.postCreate_Local(beanO, keyObj, true);

            // This runs only after postCreate_Local has bound the key from ejbCreate, so the bean
            // already has its identity here.
            sBean.ejbPostCreate( msgId, argument_position );

            super.afterPostCreate(beanO, keyObj);
        }
        catch (javax.ejb.CreateException ce)
        {
            // A CreateException leaves unchanged, but only after the flag is set so the finally
            // block still cleans up.
            createFailed = true;
            throw ce;
        }
        catch (java.rmi.RemoteException re)
        {
            createFailed = true;
            throw re;
        }
        catch (Throwable t)
        {
            // Any other Throwable, runtime errors included, is wrapped in CreateFailureException.
            // Callers then see only the declared exception types.
            createFailed = true;
            throw new com.ibm.ejs.container.CreateFailureException(t);
        }
        finally
        {
            // Success and failure are exclusive. Exactly one of the two container calls below
            // runs, or neither when the create succeeded and preEjbCreate returned false.
            if (callPostCreateCompletion && ! createFailed)
            {
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed)
            {
                super.createFailure(beanO);
            }
        } // finally
        return bean;
    }

    /**
     * <p> Home method getFailedEventBOTypeNames.
     *
     * <p> Parameters are as detailed in the home.
     *
     * <p> Returns the output of the home method (and of the implementation
     * method).
     *
     * <p> Exceptions are as detailed in the home.
     */
    public java.util.Set getFailedEventBOTypeNames( ) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Object returnValue = null;
        EntityBeanO entityBeanO = null;
        try
        {
            entityBeanO = getHomeMethodEntityBeanO();
            FailedEventBOTypesBean enterpriseBean =
                (FailedEventBOTypesBean) (entityBeanO.getEnterpriseBean());
            returnValue = enterpriseBean.ejbHomeGetFailedEventBOTypeNames( );

        }
        finally
        {
            // The bean is null when getHomeMethodEntityBeanO threw. Only a bean that was actually
            // obtained is released.
            if (entityBeanO != null)
            {
                releaseHomeMethodEntityBeanO(entityBeanO);
            }
        }
        return (java.util.Set) returnValue;
    }

    /**
     * <p> create_Local instantiates a BeanO and calls create on it
     * then it calls postCreate_Local.
     *
     * <p> Parameters are as detailed in the home.
     *
     * <p> Exceptions are as detailed in the home.
     */
    public FailedEventBOTypesLocal create_Local( String msgId, int argument_position, String failedEventBOTypeName ) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        BeanO beanO = null;
        Object keyObj = null;
        boolean createFailed = false;
        boolean callPostCreateCompletion = false;
        FailedEventBOTypesLocal bean = null;

        try
        {
            // Instantiate BeanO and the enterprise bean
            beanO = super.createBeanO();
            FailedEventBOTypesBean sBean = (FailedEventBOTypesBean) (beanO.getEnterpriseBean());

            // Call PreEJBCreate
            callPostCreateCompletion = super.preEjbCreate(beanO);

            // Call ejbCreate
            sBean.ejbCreate( msgId, argument_position, failedEventBOTypeName );

            // Get the key
            keyObj = keyFromBean(sBean);

            // Call beanO.postCreate (via postCreate_Local)
            bean = (FailedEventBOTypesLocal) super.postCreate_Local(beanO, keyObj, true);

            sBean.ejbPostCreate( msgId, argument_position, failedEventBOTypeName );

            super.afterPostCreate(beanO, keyObj);
        }
        catch (javax.ejb.CreateException ce)
        {
            createFailed = true;
            throw ce;
        }
        catch (java.rmi.RemoteException re)
        {
            createFailed = true;
            throw re;
        }
        catch (Throwable t)
        {
            createFailed = true;
            throw new com.ibm.ejs.container.CreateFailureException(t);
        }
        finally
        {
            if (callPostCreateCompletion && ! createFailed)
            {
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed)
            {
                super.createFailure(beanO);
            }
        } // finally
        return bean;
    }

    /**
     * <p> findByPrimaryKey will find the bean with the primary key given as a parameter.
     *
     * <p> The main work of this method will be to activate the bean before returning it.
     * If activateBean_Local fails this method will throw the appropriate exception.
     */
    public FailedEventBOTypesLocal findByPrimaryKey_Local( FailedEventBOTypesKey primaryKey ) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        return (FailedEventBOTypesLocal) activateBean_Local( primaryKey );
    }

    /**
     * <p> Finder findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey.
     *
     * <p> Returns the output of the implementation method as a collection.
     *
     * <p> Exceptions are as detailed in the home or if a RemoteException occurs from getFinderEntityBeanO
     * then that exception is thrown.
     */
    public Collection findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(FailedEventsKey requiredAccessIntent ) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Collection cmp20CollectionResult; 

        Object enterpriseBean;
        EntityBeanO finderBeanO = null;
        try
        {
            // On success and on FinderException the finder bean goes back through release. Any
            // other exception leaves finderBeanO non-null, so the finally block discards it
            // instead.
            finderBeanO = super.getFinderEntityBeanO();
            enterpriseBean = finderBeanO.getEnterpriseBean();
            cmp20CollectionResult =
                super.getCMP20Collection_Local(((ConcreteFailedEventBOTypes_4ae096ae) enterpriseBean).ejbFindFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(requiredAccessIntent));
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch ( javax.ejb.FinderException fe )
        {
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            throw fe;
        }
        finally
        {
            if (finderBeanO != null)
            {
                super.discardFinderEntityBeanO(finderBeanO);
            }
        }
        return cmp20CollectionResult;
    }

    /**
     * <p> Finder for the names of the BO types of failed events.
     * Exceptions are as detailed in the home; a RemoteException is rethrown as a FinderException.
     */
    public Set findForSelectFailedEventBOTypeNames_Local( ) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        // Unlike the finder above, this one lets no RemoteException escape. It is turned into a
        // FinderException that keeps only the message.
        Object ret;
        EntityBeanO finderBeanO = null;
        try
        {
            finderBeanO = super.getFinderEntityBeanO();
            final ConcreteFailedEventBOTypes_4ae096ae cmp11 =
                (ConcreteFailedEventBOTypes_4ae096ae) (finderBeanO.getEnterpriseBean());
            ret = cmp11.ejbFindForSelectFailedEventBOTypeNames_Local();
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch ( javax.ejb.FinderException fe )
        {
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            throw fe;
        }
        catch ( java.rmi.RemoteException re )
        {
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
            // Only the message text is carried over. The original exception is not attached as the
            // cause.
            javax.ejb.FinderException fe = new javax.ejb.FinderException(re.getMessage());
            throw fe;
        }
        finally
        {
            // Discarding can itself throw RemoteException, which is converted the same way. An
            // exception thrown here replaces any exception already leaving the try block.
            try
            {
                if (finderBeanO != null)
                {
                    super.discardFinderEntityBeanO(finderBeanO);
                }
            }
            catch (java.rmi.RemoteException e)
            {
                javax.ejb.FinderException fe = new javax.ejb.FinderException(e.getMessage());
                throw fe;
            }
        }

        return (Set)ret;
    }

    /**
     * <P> keyFromBean returns a key object.
     * This key will be based on the contents of the bean passed.
     */
    public java.lang.Object keyFromBean( javax.ejb.EntityBean bean )
    {
        // The bean must be the concrete CMP class; any other type throws ClassCastException. The
        // key has two parts, so msgId "m1" at position 2 and "m1" at position 3 are different
        // keys.
        ConcreteFailedEventBOTypes_4ae096ae cmp11 = (ConcreteFailedEventBOTypes_4ae096ae) bean;
        FailedEventBOTypesKey pKey = new FailedEventBOTypesKey();

        pKey.msgId = cmp11.getMsgId();
        pKey.argument_position = cmp11.getArgument_position();

        return pKey;
    }

    /**
     * <P> keyFromFields returns a key object.
     * This key will be based on the parameters passed.
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesKey keyFromFields( String msgId, int argument_position )
    {
        // This fills the same two fields as keyFromBean, from caller values instead of a bean.
        FailedEventBOTypesKey pKey = new FailedEventBOTypesKey();

        pKey.msgId = msgId;
        pKey.argument_position = argument_position;

        return pKey;
    }


}
