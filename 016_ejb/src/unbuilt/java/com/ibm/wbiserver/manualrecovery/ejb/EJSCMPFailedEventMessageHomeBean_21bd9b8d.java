package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * <p> This is a Home class and contains the "create" interface
 * for ManualRecovery CMP entity EJB FailedEventMessageBean.</p>
 *
 */
public class EJSCMPFailedEventMessageHomeBean_21bd9b8d extends com.ibm.ejs.container.EJSHome 
{

    static final long serialVersionUID = 61L;

    public EJSCMPFailedEventMessageHomeBean_21bd9b8d() throws java.rmi.RemoteException 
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
  
   public FailedEventMessageLocal create_Local(String msgId)
      throws CreateException, java.rmi.RemoteException {

     BeanO beanO = null;
     Object keyObj = null;
     boolean createFailed = false;
     boolean callPostCreateCompletion = false;
     FailedEventMessageLocal bean = null;

    
     try {
         // Instantiate BeanO and the enterprise bean
         beanO = super.createBeanO();
         // The enterprise bean must be a FailedEventMessageBean, or the cast fails and the
         // catch-all wraps the error.
         FailedEventMessageBean sBean =
            (FailedEventMessageBean) (beanO.getEnterpriseBean());

         // Call PreEJBCreate
         callPostCreateCompletion = super.preEjbCreate(beanO);

         // Call ejbCreate
         sBean.ejbCreate(msgId);

         // Get the key
         keyObj = keyFromBean(sBean);

         // Call beanO.postCreate (via postCreate_Local)
         bean = (FailedEventMessageLocal ) super.postCreate_Local(beanO, keyObj, true);
               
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
     * <p> findByPrimaryKey will find the bean with the primary key given as a parameter.
     *
     * <p> The main work of this method will be to activate the bean before returning it.
     * If activateBean_Local fails this method will throw the appropriate exception. 
     */
  
    public FailedEventMessageLocal  findByPrimaryKey_Local(FailedEventMessageKey primaryKey) throws FinderException, java.rmi.RemoteException {
        return (FailedEventMessageLocal) activateBean_Local( primaryKey );
    

    }
  
    /**
     * <P> keyFromBean returns a key object.
     * This key will be based on the contents of the bean passed.
     */
    public Object keyFromBean(EntityBean bean) {
    	// The key here is msgId alone, so one message bean exists per msgId.
    	ConcreteFailedEventMessage_21bd9b8d cmp11 = (ConcreteFailedEventMessage_21bd9b8d) bean;
        FailedEventMessageKey pKey = new FailedEventMessageKey();
       
        pKey.msgId =  cmp11.getMsgId();
         
        return pKey;
     }

    /**
     * <P> keyFromFields returns a key object.
     * This key will be based on the parameters passed.
     */
    public FailedEventMessageKey keyFromFields(String msgId) {
    	FailedEventMessageKey pKey = new FailedEventMessageKey(); 
 
	    pKey.msgId = msgId;
     	return pKey;
    } 

    
/**
     * <p>Finder finds the FailedEventMessageLocal for the FailedeventmessageByFailedeventmessageFailedEventsInverseKey.
     * Exceptions are as detailed in the home or if a RemoteException occurs from getFinderEntityBeanO
     * then that exception is thrown.
     */
    public FailedEventMessageLocal findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(FailedEventsKey requiredAccessIntent) throws FinderException, java.rmi.RemoteException {
       
        java.lang.Object enterpriseBean;
        EntityBeanO finderBeanO = null;
        FailedEventMessageLocal thisNewLocal = null;
        try {
            // The finder bean is released on success or FinderException. Any other exception
            // leaves it set, and the finally block discards it.
            finderBeanO = super.getFinderEntityBeanO();
            enterpriseBean = finderBeanO.getEnterpriseBean();
            // The concrete finder yields one key, which is activated and returned as a single
            // local reference. A FinderException from activation is also handled by the catch
            // below.
            thisNewLocal = (FailedEventMessageLocal) activateBean_Local(((ConcreteFailedEventMessage_21bd9b8d) enterpriseBean).ejbFindFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(requiredAccessIntent));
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
