package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * <p> This is a Home class and contains the "create" interface
 * for ManualRecovery CMP entity EJB FailedEventDetailBean.</p>
 *
 */
public class EJSCMPFailedEventDetailHomeBean_9e454d17 extends com.ibm.ejs.container.EJSHome 
{

    static final long serialVersionUID = 61L;

    public EJSCMPFailedEventDetailHomeBean_9e454d17() throws java.rmi.RemoteException 
    {
        super(); 
    }

    /**
     * <p> findByPrimaryKey will find the bean with the primary key given as a parameter.
     *
     * <p> The main work of this method will be to activate the bean before returning it.
     * If activateBean_Local fails this method will throw the appropriate exception. 
     */
  
    public FailedEventDetailLocal  findByPrimaryKey_Local(FailedEventDetailKey primaryKey) throws FinderException, java.rmi.RemoteException {
        return (FailedEventDetailLocal) activateBean_Local( primaryKey );
    

    }
  
    /**
     * <p> create_Local instantiates a BeanO and calls create on it
     * then it calls postCreate_Local. 
     *
     * <p> Parameters are as detailed in the home.
     * 
     * <p> Exceptions are as detailed in the home.
     */
    
   public FailedEventDetailLocal create_Local(String msgId)
      throws CreateException, java.rmi.RemoteException {

     BeanO beanO = null;
     Object keyObj = null;
     boolean createFailed = false;
     boolean callPostCreateCompletion = false;
     FailedEventDetailLocal bean = null;

    
     try {
         // Instantiate BeanO and the enterprise bean
         beanO = super.createBeanO();
         // The enterprise bean must be a FailedEventDetailBean, or the cast fails and the
         // catch-all wraps the error.
         FailedEventDetailBean sBean =
            (FailedEventDetailBean) (beanO.getEnterpriseBean());

         // Call PreEJBCreate
         callPostCreateCompletion = super.preEjbCreate(beanO);

         // Call ejbCreate
         sBean.ejbCreate(msgId);

         // Get the key
         keyObj = keyFromBean(sBean);

         // Call beanO.postCreate (via postCreate_Local)
         bean = (FailedEventDetailLocal ) super.postCreate_Local(beanO, keyObj, true);
               
         // This runs only after postCreate_Local has bound the key taken from the bean after
         // ejbCreate.
         sBean.ejbPostCreate(msgId);
      
         super.afterPostCreate(beanO, keyObj);
         
     } 
    
     catch (CreateException ce) {
          // Every failure path sets this flag before leaving, so the finally block calls
          // createFailure.
          createFailed = true;
          throw ce; 
     }
     catch (java.rmi.RemoteException re) {
         createFailed = true;
         throw re;
     }
     catch (Throwable t) {
         // Any Throwable outside the declared types reaches callers wrapped in
         // CreateFailureException.
         createFailed = true;
         throw new CreateFailureException(t);
     }
     
     finally {
         // afterPostCreateCompletion runs only if preEjbCreate asked for it and the create
         // succeeded. createFailure runs only on failure.
         if (callPostCreateCompletion && ! createFailed) {
            super.afterPostCreateCompletion(beanO);
         }
         if (createFailed) {
             super.createFailure(beanO);
         }
      } // finally
      
     return bean; 
    
   }
   
    /**
     * <P> keyFromBean returns a key object.
     * This key will be based on the contents of the bean passed.
     */
    public Object keyFromBean(EntityBean bean) {
    	// The key here is msgId alone, so one detail bean exists per msgId.
    	ConcreteFailedEventDetail_9e454d17 cmp11 = (ConcreteFailedEventDetail_9e454d17) bean;
        FailedEventDetailKey pKey = new FailedEventDetailKey();
       
        pKey.msgId =  cmp11.getMsgId();
         
        return pKey;
     }

    /**
     * <P> keyFromFields returns a key object.
     * This key will be based on the parameters passed.
     */
    public FailedEventDetailKey keyFromFields(String msgId) {
    	FailedEventDetailKey pKey = new FailedEventDetailKey(); 
 
	    pKey.msgId = msgId;
     	return pKey;
    } 

    
    /**
     * <p>Finder finds the FailedEventDetailLocal for the FailedeventdetailByFailedeventdetailFailedEventsInverseKey.
     * Exceptions are as detailed in the home or if a RemoteException occurs from getFinderEntityBeanO
     * then that exception is thrown.
     */
    public FailedEventDetailLocal findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey requiredAccessIntent) throws FinderException, java.rmi.RemoteException {
       
        java.lang.Object enterpriseBean;
        EntityBeanO finderBeanO = null;
        FailedEventDetailLocal thisNewLocal = null;
        try {
            // The finder bean is released on success or FinderException. Any other exception
            // leaves it set, and the finally block discards it.
            finderBeanO = super.getFinderEntityBeanO();
            enterpriseBean = finderBeanO.getEnterpriseBean();
            // The concrete finder yields one key, which is activated and returned as a single
            // local reference. A FinderException from activation is also handled by the catch
            // below.
            thisNewLocal = (FailedEventDetailLocal) activateBean_Local(((ConcreteFailedEventDetail_9e454d17) enterpriseBean).ejbFindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(requiredAccessIntent));
            super.releaseFinderEntityBeanO(finderBeanO);
            finderBeanO = null;
        }
        catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(finderBeanO); 
            finderBeanO = null;
             throw fe; 
        }   
        finally { 
            if (finderBeanO != null) {
                super.discardFinderEntityBeanO(finderBeanO);
            }
        }
      return thisNewLocal;
    }

}
