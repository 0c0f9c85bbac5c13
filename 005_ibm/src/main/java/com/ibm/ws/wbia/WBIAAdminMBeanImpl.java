/*
 * Sends administrative commands to business integration adapters over JMS and turns each adapter's
 * XML reply into a localized message string. The activate, deactivate, shutdown, suspend, resume
 * and status methods look up an adapter factory configuration by resource name in
 * WBIABinder.wbiaFactoryHashtable. Each passes that configuration's connection factory name, admin
 * in and out queue names, timeout and a command word to processImpl. processImpl does the JNDI
 * lookups, opens a queue connection and session, sends the XML built by createCommandMsg, and
 * waits for a reply correlated to the sent message ID; parseXML and scanElements then decode the
 * reply's status value. The failures that processImpl and scanElements catch are logged and
 * returned as message text from UtilityWBIA.getMessage, not thrown.
 */
package com.ibm.ws.wbia;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.websphere.models.config.wbia.WebSphereBusinessIntegrationAdapterFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.io.StringReader;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.JMSSecurityException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * All members are static, so the class is used without instances; each command's JMS objects are
 * locals of processImpl and are not shared between calls.
 */
class WBIAAdminMBeanImpl
{

  /**
   * Trace component for the "WBIAAdmin" group; its resource bundle supplies the text behind keys
   * such as WBIA0024E that Tr.error, Tr.info and UtilityWBIA.getMessage format with the argument
   * arrays below.
   */
  private final static TraceComponent tc = Tr.register(WBIAAdminMBeanImpl.class, "WBIAAdmin", "com.ibm.ws.wbia.resource.WBIAMessages");

  /**
   * Cached by getBuilder under the class lock; it stays null if building the parser configuration
   * fails, and the next getBuilder call then tries again.
   */
  private static DocumentBuilder documentBuilder = null;
  private static String message = null;
  private static String returnMessage = null;
  private static final UtilityWBIA Util = new UtilityWBIA();

   /**
   * activates a WebSphereBusinessIntegrationAdapterFactory based on a resource name
   *
   * @param resourceName
   *		the resource name
   *
   * @return returnMessage
   *        System message
   */
  protected static String activate(String resourceName)
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "activate", new Object[] { resourceName });

      String  connectionFactory = null;
      String  inQueue = null;
      String  outQueue = null;
      int     timeout = 0;
      String  returnMessage = null;


    // The table is keyed by resource name, so an unknown name or a resource created after the
    // table was filled takes the else branch and nothing is sent.
    if (WBIABinder.wbiaFactoryHashtable.containsKey(resourceName))
    {
       WebSphereBusinessIntegrationAdapterFactory factory = (WebSphereBusinessIntegrationAdapterFactory)WBIABinder.wbiaFactoryHashtable.get(resourceName);
          
	    // The admin in queue becomes the send destination and the admin out queue the reply
	    // destination; a null out-queue name makes processImpl use a temporary reply queue
	    // instead.
	    returnMessage = processImpl(factory.getName(), factory.getQueueConnectionFactoryJNDIName(), factory.getAdminInQueueJNDIName(), factory.getAdminOutQueueJNDIName(), factory.getMessageTimeout(), "activate");

      if (tc.isEntryEnabled())
        Tr.exit(tc, "activate", new Object[] { returnMessage });
      // The result is whatever text processImpl produced, whether a status message or an error
      // message; callers cannot tell the two apart by type.
      return returnMessage;
    }else
    {
     if(tc.isDebugEnabled())
	    Tr.debug(tc,"An error occurred accessing the resource " + resourceName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
		
     // The resource name is the only insert for WBIA0024E; the same key is both logged as an error
     // and returned so the caller sees the reason.
     Object[] primArgs = {resourceName};
		 Tr.error(tc, "WBIA0024E", primArgs);
     return UtilityWBIA.getMessage("WBIA0024E",primArgs);
    }//end else
  } // end activate

   /**
   * deactivates a WebSphereBusinessIntegrationAdapterFactory based on a resource name
   *
   * @param resourceName 
   *		the resource name
   *
   * @return returnMessage 
   *        System Message
   */
  protected static String deactivate(String resourceName)
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "deactivate", new Object[] { resourceName });

      String  connectionFactory = null;
      String  inQueue = null;
      String  outQueue = null;
      int     timeout = 0;
      String  returnMessage = null;

    if (WBIABinder.wbiaFactoryHashtable.containsKey(resourceName))
    {
       WebSphereBusinessIntegrationAdapterFactory factory = (WebSphereBusinessIntegrationAdapterFactory)WBIABinder.wbiaFactoryHashtable.get(resourceName);
          
	    // "deactivate" is the word createCommandMsg maps to a Deactivate command element; the rest
	    // of the exchange is identical to activate.
	    returnMessage = processImpl(factory.getName(), factory.getQueueConnectionFactoryJNDIName(), factory.getAdminInQueueJNDIName(), factory.getAdminOutQueueJNDIName(), factory.getMessageTimeout(), "deactivate");

      if (tc.isEntryEnabled())
        Tr.exit(tc, "deactivate", new Object[] { returnMessage });
      return returnMessage;
    }else
    {
    if(tc.isDebugEnabled())
	   Tr.debug(tc,"An error occurred accessing the resource " + resourceName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
    
    // Same WBIA0024E handling as activate when the resource name is not in the binder's table.
    Object[] primArgs = {resourceName};
		Tr.error(tc, "WBIA0024E",primArgs);
    return UtilityWBIA.getMessage("WBIA0024E",primArgs);
    }//end else
  }//end deactivate

   /**
   * this function shuts down a WebSphereBusinessIntegrationAdapterFactory based on a resource name
   *
   * @param resourceName
   *		the resource name
   *
   * @return returnMessage 
   *        System Message
   */
  protected static String shutdown(String resourceName)
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "shutdown", new Object[] { resourceName });

      String  connectionFactory = null;
      String  inQueue = null;
      String  outQueue = null;
      int     timeout = 0;
      String  returnMessage = null;

    if (WBIABinder.wbiaFactoryHashtable.containsKey(resourceName))
    {
       WebSphereBusinessIntegrationAdapterFactory factory = (WebSphereBusinessIntegrationAdapterFactory)WBIABinder.wbiaFactoryHashtable.get(resourceName);

	     // "shutdown" is mapped by createCommandMsg to a Shutdown command element.
	     returnMessage = processImpl(factory.getName(), factory.getQueueConnectionFactoryJNDIName(), factory.getAdminInQueueJNDIName(), factory.getAdminOutQueueJNDIName(), factory.getMessageTimeout(), "shutdown");

      if (tc.isEntryEnabled())
        Tr.exit(tc, "shutdown", new Object[] { returnMessage });
      return returnMessage;
    }else
    {
     if(tc.isDebugEnabled())
	    Tr.debug(tc,"An error occurred accessing the resource " + resourceName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
	
     Object[] primArgs = {resourceName};
	   Tr.error(tc, "WBIA0024E",primArgs);
     return UtilityWBIA.getMessage("WBIA0024E",primArgs);
    }//end else

  }//end shutdown

   /**
   * this function suspends a WebSphereBusinessIntegrationAdapterFactory based on a resource name
   *
   * @param resourceName
   *		the resource name
   *
   * @return returnMessage 
   *        System Message
   */
  protected static String suspend(String resourceName)
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "suspend", new Object[] { resourceName });

      String  connectionFactory = null;
      String  inQueue = null;
      String  outQueue = null;
      int     timeout = 0;
      String  returnMessage = null;

    if(WBIABinder.wbiaFactoryHashtable.containsKey(resourceName))
    {
       WebSphereBusinessIntegrationAdapterFactory factory = (WebSphereBusinessIntegrationAdapterFactory)WBIABinder.wbiaFactoryHashtable.get(resourceName);

	     // "suspend" is mapped by createCommandMsg to a Suspend command element.
	     returnMessage = processImpl(factory.getName(), factory.getQueueConnectionFactoryJNDIName(), factory.getAdminInQueueJNDIName(), factory.getAdminOutQueueJNDIName(), factory.getMessageTimeout(), "suspend");

      if (tc.isEntryEnabled())
        Tr.exit(tc, "suspend", new Object[] { returnMessage });
      return returnMessage;
    }else
    {
    if(tc.isDebugEnabled())
	   Tr.debug(tc,"An error occurred accessing the resource " + resourceName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
    
    Object[] primArgs = {resourceName};
		Tr.error(tc, "WBIA0024E",primArgs);
    return UtilityWBIA.getMessage("WBIA0024E",primArgs);
    }//end else
  } // end suspend

   /**
   * resumes a WebSphereBusinessIntegrationAdapterFactory based on a resource name
   *
   * @param resourceName
   *		the resource name
   *
   * @return returnMessage 
   *        System Message
   */
  protected static String resume(String resourceName)
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "resume", new Object[] { resourceName });

      String  connectionFactory = null;
      String  inQueue = null;
      String  outQueue = null;
      int     timeout = 0;
      String  returnMessage = null;

    if(WBIABinder.wbiaFactoryHashtable.containsKey(resourceName))
    {
      WebSphereBusinessIntegrationAdapterFactory factory = (WebSphereBusinessIntegrationAdapterFactory)WBIABinder.wbiaFactoryHashtable.get(resourceName);

		    // "resume" is mapped by createCommandMsg to a Resume command element.
		    returnMessage = processImpl(factory.getName(), factory.getQueueConnectionFactoryJNDIName(), factory.getAdminInQueueJNDIName(), factory.getAdminOutQueueJNDIName(), factory.getMessageTimeout(), "resume");

		  if (tc.isEntryEnabled())
       Tr.exit(tc, "resume", new Object[] { returnMessage });
        return returnMessage;
    }else
    {
    if(tc.isDebugEnabled())
	   Tr.debug(tc,"An error occurred accessing the resource " + resourceName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
    
    Object[] primArgs = {resourceName};
		Tr.error(tc, "WBIA0024E", primArgs);
    return UtilityWBIA.getMessage("WBIA0024E",primArgs);
    }//end else
  } //end resume

   /**
   * gets the status of the connector and the adapter associated 
   * with the passed
   * resource name.
   *
   * @param resourceName
   *		 the resource name
   *
   * @return returnMessage 
   *        Status of the connector and adapter
   */
  protected static String status(String resourceName)
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "status", new Object[] { resourceName });
    String  connectionFactory = null;
    String  inQueue = null;
    String  outQueue = null;
    int     timeout = 0;
    String  returnMessage = null;

    if(WBIABinder.wbiaFactoryHashtable.containsKey(resourceName))
    {
      WebSphereBusinessIntegrationAdapterFactory factory = (WebSphereBusinessIntegrationAdapterFactory)WBIABinder.wbiaFactoryHashtable.get(resourceName);

      // "status" becomes a GetStatus command; the reply is decoded by scanElements exactly as for
      // the other commands, so the caller receives one of the same status messages.
      returnMessage = processImpl(factory.getName(), factory.getQueueConnectionFactoryJNDIName(), factory.getAdminInQueueJNDIName(), factory.getAdminOutQueueJNDIName(), factory.getMessageTimeout(), "status");

      if (tc.isEntryEnabled())
        Tr.exit(tc, "status", new Object[] { returnMessage });
      return returnMessage;
    }else
    {
    if(tc.isDebugEnabled())
		  Tr.debug(tc,"An error occurred accessing the resource " + resourceName + ".  If the server has not been restarted since creating this resource, stop and restart the server and try again.");
    
    // Unlike the other operations, this branch returns WBIA0024E without logging it through
    // Tr.error; only the debug trace records the failure.
    Object[] primArgs = {resourceName};
    return UtilityWBIA.getMessage("WBIA0024E", primArgs);
    }//end else
  } // end status

  /**
   * Builds a context from the default environment on every call, so each processImpl run owns its
   * own context and must release it through closeContext.
   */
  protected static InitialContext getContext() throws NamingException
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "getContext");

    InitialContext  ic = null;

    ic = new InitialContext();

    if (tc.isEntryEnabled())
      Tr.exit(tc, "getContext", new Object[] { ic });

    return ic;
  }

  /**
   * Closes a naming context obtained from getContext. A null argument is ignored.
   */
  private static void closeContext(Context ic)
  {
    // A failure while closing is only debug-traced and never propagates, which lets processImpl
    // call this from finally blocks and error paths without masking the message it is about to
    // return.
    try
    {
      if (ic != null)
        ic.close();
    }
    catch (NamingException ne)
    {
      if (tc.isDebugEnabled())
        Tr.debug(tc, "An exception occurred closing the initial context.  The exception is: " + ne);
    }
  }

  /**
   * A plain lookup and cast: a missing name surfaces as NameNotFoundException, other lookup
   * problems as NamingException, and a bound object of the wrong type as ClassCastException, and
   * processImpl turns each into its own message.
   */
  protected static ConnectionFactory getConnectionFactory(String connJNDIName, Context ic) throws NamingException, ClassCastException
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "getConnectionFactory", new Object[] { connJNDIName, ic });

    ConnectionFactory connFactory = null;

    connFactory = (ConnectionFactory) ic.lookup(connJNDIName);

    if (tc.isEntryEnabled())
      Tr.exit(tc, "getConnectionFactory", new Object[] { connFactory });

    return connFactory;
  }

  /**
   * Releases the JMS objects of one exchange; any argument may be null. Closing the session and
   * connection first releases the sender and receiver along with them under JMS rules.
   */
  private static void cleanUp
  (
    Connection    conn,
    Session       sess,
    QueueSender   sender,
    QueueReceiver receiver
  )
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "cleanUp");

    // Every Throwable from a close goes to FFDC and is swallowed, so callers in finally blocks
    // never see a cleanup failure.
    try
    {

      if (sess != null)
        sess.close();

      if (conn != null)
        conn.close();
      conn = null;

      if (sender != null)
        sender.close();

      if (receiver != null)
        receiver.close();
    }

    catch (Throwable err)
    {
      FFDCFilter.processException(err, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.cleanUp", "411");
    }

    if (tc.isEntryEnabled())
      Tr.exit(tc, "cleanUp");

    return;
  }

  /**
   * Same lookup-and-cast pattern as getConnectionFactory; processImpl casts the result further to
   * Queue, and a failure of that cast is caught by the same ClassCastException handler.
   */
  protected static Destination getDestination(String destJNDIName, Context ic) throws NamingException, ClassCastException
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "getDestination", new Object[] { destJNDIName, ic });

    Destination dest = null;

    dest = (Destination) ic.lookup(destJNDIName);

    if (tc.isEntryEnabled())
      Tr.exit(tc, "getDestination");

    return dest;
  }

  /**
   * Runs one request/reply exchange and always returns a message string. The order is fixed:
   * context, connection factory, send queue, started connection, session and sender, reply queue,
   * text message, send, then a filtered receive. Each step's failure returns at once after closing
   * what earlier steps opened. The topic-named parameters hold queue JNDI names, and timeoutInt is
   * in seconds.
   */
  protected static String processImpl
  (
    String    configId,
    String    connJNDIName,
    String    topicJNDIName,
    String    outTopicJNDIName,
    int       timeoutInt,
    String    command
  )
  {

    // The string form is used only in the entry trace; the JMS calls below use the int.
    String timeout = String.valueOf(timeoutInt);


    if (tc.isEntryEnabled())
      Tr.entry(tc, "processImpl", new Object[] { configId, connJNDIName, topicJNDIName, outTopicJNDIName, timeout, command });
    String              timeoutType = null;
    QueueConnectionFactory connFactory = null;
    Queue destination = null;
    Queue replyDestination = null;
    InitialContext      ic = null;
    QueueConnection     conn = null;
    QueueSession        sess = null;
    TextMessage         message = null;
    QueueSender             sender = null;
    QueueReceiver           receiver = null;
    String              replyMessageSelectStr = null;
    String              replyJNDIName = null;
    String              returnMessage = null;

    try
    {
      if (tc.isDebugEnabled())
        Tr.debug(tc, "Getting initial context ...");

      // The context must exist before any lookup; if it cannot be created nothing else is open
      // yet, so the method simply returns WBIA0011I with the exception.
      ic = getContext();
    } catch (NamingException ne)
    {
		 FFDCFilter.processException(ne, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "473");
     if (tc.isDebugEnabled())
       Tr.debug(tc,"An exception occurred getting initial context.  The exception is: " + ne);
     Object[] primArgs = {ne};
	   Tr.error(tc, "WBIA0011I", primArgs);
     return UtilityWBIA.getMessage("WBIA0011I", primArgs);
	}

    try
    {
      if (tc.isDebugEnabled())
        Tr.debug(tc, "Getting queue connection factory ...");

      // Two casts apply: getConnectionFactory casts to ConnectionFactory and this line to
      // QueueConnectionFactory; either failing lands in the ClassCastException handler.
      connFactory = (QueueConnectionFactory) getConnectionFactory(connJNDIName, ic);
     } catch (NameNotFoundException nnf)
     {
	    FFDCFilter.processException(nnf, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "486");
      if (tc.isDebugEnabled())
        Tr.debug(tc, "An error occurred accessing the connection factory " + connJNDIName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
      Object[] primArgs = {connJNDIName};
	    Tr.error(tc, "WBIA0007I", primArgs);
	    return UtilityWBIA.getMessage("WBIA0007I", primArgs);
	  }catch (NamingException ne)
    {
	    FFDCFilter.processException(ne, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "494");
      if (tc.isDebugEnabled())
        Tr.debug(tc, "An error occurred accessing the connection factory " + connJNDIName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
      Object[] primArgs = {connJNDIName};
	    Tr.error(tc, "WBIA0006E", primArgs);
      return UtilityWBIA.getMessage("WBIA0006E", primArgs);
	  }catch (ClassCastException cce)
   	{
	    FFDCFilter.processException(cce, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "502");
      if (tc.isDebugEnabled())
        Tr.debug(tc, "An error occurred accessing the connection factory " + connJNDIName + ". " + "The exception is: " + cce);
      Object[] primArgs = {cce};
	    Tr.error(tc, "WBIA0011I", primArgs);
	    return UtilityWBIA.getMessage("WBIA0011I", primArgs);
	  }

    finally
    {
      // connFactory is null only when a catch above is returning, so the context is closed on
      // failure and kept open on success for the destination lookups that follow.
      if (connFactory == null)
        closeContext(ic);
    }

    try
    {
      if (tc.isDebugEnabled())
        Tr.debug(tc, "Getting destination for send...");

      // The send queue comes from the admin in queue name passed by the caller.
      destination = (Queue) getDestination(topicJNDIName, ic);
    }
    catch (NameNotFoundException nnf)
    {
	    // As with the connection factory, a missing name (WBIA0005I) is reported separately from
	    // other naming failures (WBIA0004E).
	    FFDCFilter.processException(nnf, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "516");
      if (tc.isDebugEnabled())
        Tr.debug(tc, "An error occurred accessing the destination " + topicJNDIName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
      Object[] primArgs = {topicJNDIName};
	    Tr.error(tc, "WBIA0005I", primArgs);
      return UtilityWBIA.getMessage("WBIA0005I", primArgs);
  	}
  	catch (NamingException ne)
  	{
	    FFDCFilter.processException(ne, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "525");
      if (tc.isDebugEnabled())
        Tr.debug(tc, "An error occurred accessing the destination " + topicJNDIName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
      Object[] primArgs = {topicJNDIName};
       Tr.error(tc, "WBIA0004E", primArgs);
      return UtilityWBIA.getMessage("WBIA0004E", primArgs);
	  }
	  catch (ClassCastException cce)
  	{
	    FFDCFilter.processException(cce, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "533");
      if (tc.isDebugEnabled())
        Tr.debug(tc, "An error occurred accessing the destination " + topicJNDIName + ". " + "The exception is: " + cce);
      Object[] primArgs = {cce};
	    Tr.error(tc, "WBIA0011I", primArgs);
	    return UtilityWBIA.getMessage("WBIA0011I", primArgs);
	  }

    finally
    {
      // Same rule as above: the context is closed here only when the lookup failed and a catch is
      // returning.
      if (destination == null)
        closeContext(ic);
    }

    try
    {
      if (tc.isDebugEnabled())
        Tr.debug(tc, "Starting JMS connection ...");

      // The connection is created without explicit credentials. Under JMS, start is required
      // before the receiver can be given the reply.
      conn = connFactory.createQueueConnection();
      conn.start();
    } catch (JMSSecurityException jmsse)
    {
     FFDCFilter.processException(jmsse, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "550");
     if (tc.isDebugEnabled())
       Tr.debug(tc, "A security exception occurred creating the connection " + connJNDIName + ".  " + "Exception is " + jmsse);
     // conn is still null if createQueueConnection itself threw; cleanUp skips null arguments. The
     // context is closed here because no finally covers this block.
     cleanUp(conn, null, null, null);
     closeContext(ic);
     Object[] primArgs = {jmsse};
   	 Tr.error(tc, "WBIA0006E", primArgs);
     return UtilityWBIA.getMessage("WBIA0006E", primArgs);
   	}
    catch (JMSException jmse)
    {
  	 FFDCFilter.processException(jmse, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "559");
     if (tc.isDebugEnabled())
       Tr.debug(tc, "An error occurred creating the connection using " + connJNDIName + ".");
     cleanUp(conn, null, null, null);
     closeContext(ic);
     Object[] primArgs = {connJNDIName};
	   Tr.error(tc, "WBIA0006E", primArgs);
     return UtilityWBIA.getMessage("WBIA0006E", primArgs);
  	}

    try
    {
      if (tc.isDebugEnabled())
        Tr.debug(tc, "Creating JMS session ...");

      // Non-transacted with auto-acknowledge, so the reply is acknowledged as soon as receive
      // returns it and no commit is needed.
      sess = conn.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);

      if (tc.isDebugEnabled())
        Tr.debug(tc, "Creating JMS QueueSender ...");

      sender = sess.createSender(destination);
    	try
    	{
        // A configured out-queue name selects a named reply queue; without one a temporary queue
        // is created, which exists only as long as this connection.
        if (outTopicJNDIName != null)
        {
          if (tc.isDebugEnabled())
            Tr.debug(tc, "Getting destination for reply ...");

          // This lookup still needs the open context, which is why it happens inside this block,
          // before the finally below closes the context.
          replyDestination = (Queue) getDestination(outTopicJNDIName, ic);
        }
        else {

               if (tc.isDebugEnabled())
                 Tr.debug(tc, "Creating temporary reply queue ...");

    
                replyDestination = sess.createTemporaryQueue();
                // This receiver has no selector; it is closed again before the send, and only the
                // filtered receiver created after the send waits for the reply.
                receiver = sess.createReceiver(replyDestination);
              }
        }
      catch (NameNotFoundException nnf)
      {
		    // Returns from these inner catches still pass through the outer finally, where message
		    // is still null, so the connection, session and sender are cleaned up and the context
		    // closed.
		    FFDCFilter.processException(nnf, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "590");
        if (tc.isDebugEnabled())
          Tr.debug(tc, "The destination:  " + outTopicJNDIName + " could not be found.  If the server has not been restarted since creating this resource, restart the server and try again.");
        Object[] primArgs = {outTopicJNDIName};
		    Tr.error(tc, "WBIA0005I", primArgs);
        return UtilityWBIA.getMessage("WBIA0005I", primArgs);
      	}catch (NamingException ne)
      	{
		    FFDCFilter.processException(ne, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "599");
        if (tc.isDebugEnabled())
          Tr.debug(tc, "An error occurred accessing the destination " + outTopicJNDIName + ".  If the server has not been restarted since creating this resource, restart the server and try again.");
        Object[] primArgs = {outTopicJNDIName};
		    Tr.error(tc, "WBIA0004E", primArgs);
        return UtilityWBIA.getMessage("WBIA0004E", primArgs);
      	}catch (JMSException jmse) 
      	{
		    FFDCFilter.processException(jmse, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "608");
        if (tc.isDebugEnabled())
          Tr.debug(tc, "A JMS error occurred accessing the destination " + outTopicJNDIName + ".  Check the status of your JMS provider.");
        Object[] primArgs = {outTopicJNDIName};
		    Tr.error(tc, "WBIA0004E", primArgs);
        return UtilityWBIA.getMessage("WBIA0004E", primArgs);
      	}catch (ClassCastException cce)
      	{
		    FFDCFilter.processException(cce, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "617");
        if (tc.isDebugEnabled())
          Tr.debug(tc, "An error occurred accessing the destination " + outTopicJNDIName + ". " + "The exception is: " + cce);
        Object[] primArgs = {cce};
		    Tr.error(tc, "WBIA0011I", primArgs);
        return UtilityWBIA.getMessage("WBIA0011I", primArgs);
      	}

      if (tc.isDebugEnabled())
        Tr.debug(tc, "creating TextMessage");

      // The text message is created last, so a non-null message tells the finally below that every
      // setup step succeeded.
      message = sess.createTextMessage();

    }
    catch (JMSException jmse)
    {
	    FFDCFilter.processException(jmse, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "632");
     if (tc.isDebugEnabled())
       Tr.debug(tc, "An unexpected error occurred creating the JMS session.  The exception is: " + jmse);
     Object[] primArgs = {jmse};
	   Tr.error(tc, "WBIA0011I", primArgs);
     return UtilityWBIA.getMessage("WBIA0011I", primArgs);
    }

    finally
    {
      // Cleanup happens here only on failure, while the context is closed on every path because
      // all JNDI lookups are finished by this point.
      if (message == null)
        cleanUp(conn, sess, sender, receiver);
      closeContext(ic);
    }

    if (tc.isDebugEnabled())
      Tr.debug(tc, "Forming XML message to send to " + outTopicJNDIName);

    try
    {
      // For the six command words known to createCommandMsg this yields the XML command document.
      String messageText = createCommandMsg(command);

	  
      if (tc.isDebugEnabled())
        Tr.debug(tc, "Setting JMS Property RequestType to Request");

      // Requests carry RequestType "Request"; the reply selector below accepts only messages whose
      // RequestType is "Response".
      message.setStringProperty("RequestType", "Request");

      if (tc.isDebugEnabled())
        Tr.debug(tc, "Setting JMS Property JMSReplyTo to " + replyDestination);

      // JMSReplyTo tells the adapter which queue to answer on, either the configured out queue or
      // the temporary queue.
      message.setJMSReplyTo(replyDestination);

      if (tc.isDebugEnabled())
        Tr.debug(tc, "Setting the Text to " + messageText);

      message.setText(messageText);

      // Closing the unfiltered receiver before sending leaves the selector-based receiver created
      // after the send as the only one reading the reply queue from this session.
      if (receiver != null)
        receiver.close();

      if (tc.isDebugEnabled())
        Tr.debug(tc, "Sending the JMS Message, nonpersistent, with timeToLive of " + timeoutInt + "seconds");

	    // Sent non-persistent at priority 3 with a time-to-live in milliseconds: a 30-second
	    // timeout gives 30000 ms. Under JMS a time-to-live of 0 means the message never expires.
	    sender.send(message, DeliveryMode.NON_PERSISTENT, 3, timeoutInt * 1000);

      // The provider assigns the message ID during send, so it is read only afterwards. For ID
      // "ID:abc" the selector becomes "JMSCorrelationID = 'ID:abc' AND RequestType = 'Response'",
      // which matches only the reply to this request.
      String messageID = message.getJMSMessageID();
      String messageSelectStr = "JMSCorrelationID = '" + messageID + "'";
      String messageSelectStr2 = "RequestType = '" + "Response" + "'";
          messageSelectStr = messageSelectStr + " AND " + messageSelectStr2;
      String sel = messageSelectStr;

      if (tc.isDebugEnabled())
        Tr.debug(tc, "Creating JMS QueueReceiver with select " + "statement of " + sel);

      // The receiver must be created after the send because its selector depends on the message ID
      // assigned by the send.
      receiver = sess.createReceiver(replyDestination, sel);

      if (tc.isDebugEnabled())
        Tr.debug(tc, "Receiving the Response");

      // Waits up to the same number of milliseconds as the time-to-live and returns null on
      // timeout; under JMS, receive(0) waits with no limit. The reply is expected to be a
      // TextMessage.
      TextMessage textMessage = (TextMessage)receiver.receive(timeoutInt * 1000);

      // No reply in time yields WBIA0014E with the command word and resource name as inserts.
      if (textMessage == null) {
		  
        if (tc.isDebugEnabled())
          Tr.debug(tc, "A response to the command was not received within the configured timeout value for the resource ",configId);

      	Object[] primArgs = {command, configId};
	     	Tr.error(tc, "WBIA0014E", primArgs);
	      return UtilityWBIA.getMessage("WBIA0014E", primArgs);
	  	}

		  if (tc.isDebugEnabled())
        Tr.debug(tc, "A response to the command was received within the configured timeout value for the resource ", configId);

      String xmlReceived = textMessage.getText();

       // The reply text is parsed into a DOM and its status value mapped to the returned message;
       // this is the only path that sets returnMessage before the exit trace.
       returnMessage = scanElements(parseXML(xmlReceived), command, configId);
       return returnMessage;

    }// end try
        catch (JMSException jmse)
        {
	    	FFDCFilter.processException(jmse, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.processImpl", "693");
        if (tc.isDebugEnabled())
          Tr.debug(tc, "An unexpected JMS Exception occurred.  The exception is: " + jmse);
        Object[] primArgs = {jmse};
	    	Tr.error(tc, "WBIA0011I", primArgs);
        return UtilityWBIA.getMessage("WBIA0011I", primArgs);
		} // end catch

        finally{

          // Runs on every exit from this try, success included, so the connection, session, sender
          // and receiver are always released after the exchange.
          cleanUp(conn, sess, sender, receiver);

         if (tc.isEntryEnabled())
           Tr.exit(tc, "processImpl", new Object[] { returnMessage });
         }
  }//end processImpl

  /**
   * this method assembles an XML document with the proper command
   *
   * @param command
   *		 xml command
   *
   * @returns 
   *        xml String
   */
    private static String createCommandMsg (String command)
    {
      if (tc.isEntryEnabled())
      Tr.entry(tc, "createCommandMsg", new Object[] { command });

       String xmlCommand = null;

       // Each known command word selects a fixed document that differs only in its Command
       // element; a word outside these six leaves the result null. command must not be null
       // because equals is called on it.
       if(command.equals("activate"))
       {
        // The envelope names the hub as source and the adapter as destination in the connector
        // command namespace.
        xmlCommand = "<?xml version=\"1.0\" encoding=\"UTF-8\"?> "
                     + "<CwConnectorCommand xmlns=\"http://www.ibm.com/websphere/crossworlds/2002/CwConnectorCommand\""
                     + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                     + "xsi:schemaLocation=\"http://www.ibm.com.websphere/crossworlds/2002/CwConnectorCommand file:CwConnectorCommand.xsd\"> "
                     + "<Source>Hub</Source> "
                     + "<Destination>Adapter</Destination> "
                     + "<Command>Activate</Command> "
                     + "</CwConnectorCommand>";
       }//end activate
       else if(command.equals("deactivate"))
       {
        xmlCommand = "<?xml version=\"1.0\" encoding=\"UTF-8\"?> "
                     + "<CwConnectorCommand xmlns=\"http://www.ibm.com/websphere/crossworlds/2002/CwConnectorCommand\""
                     + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                     + "xsi:schemaLocation=\"http://www.ibm.com.websphere/crossworlds/2002/CwConnectorCommand file:CwConnectorCommand.xsd\"> "
                     + "<Source>Hub</Source> "
                     + "<Destination>Adapter</Destination> "
                     + "<Command>Deactivate</Command> "
                     + "</CwConnectorCommand>";
       } //end deactivate
       else if(command.equals("shutdown"))
       {
        xmlCommand = "<?xml version=\"1.0\" encoding=\"UTF-8\"?> "
                     + "<CwConnectorCommand xmlns=\"http://www.ibm.com/websphere/crossworlds/2002/CwConnectorCommand\""
                     + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                     + "xsi:schemaLocation=\"http://www.ibm.com.websphere/crossworlds/2002/CwConnectorCommand file:CwConnectorCommand.xsd\"> "
                     + "<Source>Hub</Source> "
                     + "<Destination>Adapter</Destination> "
                     + "<Command>Shutdown</Command> "
                     + "</CwConnectorCommand>";
       } // end shutdown
       else if(command.equals("suspend"))
       {
        xmlCommand = "<?xml version=\"1.0\" encoding=\"UTF-8\"?> "
                     + "<CwConnectorCommand xmlns=\"http://www.ibm.com/websphere/crossworlds/2002/CwConnectorCommand\""
                     + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                     + "xsi:schemaLocation=\"http://www.ibm.com.websphere/crossworlds/2002/CwConnectorCommand file:CwConnectorCommand.xsd\"> "
                     + "<Source>Hub</Source> "
                     + "<Destination>Adapter</Destination> "
                     + "<Command>Suspend</Command> "
                     + "</CwConnectorCommand>";
       } //end suspend
       else if(command.equals("resume"))
       {
        xmlCommand = "<?xml version=\"1.0\" encoding=\"UTF-8\"?> "
                     + "<CwConnectorCommand xmlns=\"http://www.ibm.com/websphere/crossworlds/2002/CwConnectorCommand\""
                     + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                     + "xsi:schemaLocation=\"http://www.ibm.com.websphere/crossworlds/2002/CwConnectorCommand file:CwConnectorCommand.xsd\"> "
                     + "<Source>Hub</Source> "
                     + "<Destination>Adapter</Destination> "
                     + "<Command>Resume</Command> "
                     + "</CwConnectorCommand>";
       }//end resume
       else if(command.equals("status"))
       {
        // The status operation sends GetStatus, not Status, as the command element text.
        xmlCommand = "<?xml version=\"1.0\" encoding=\"UTF-8\"?> "
                     + "<CwConnectorCommand xmlns=\"http://www.ibm.com/websphere/crossworlds/2002/CwConnectorCommand\""
                     + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                     + "xsi:schemaLocation=\"http://www.ibm.com.websphere/crossworlds/2002/CwConnectorCommand file:CwConnectorCommand.xsd\"> "
                     + "<Source>Hub</Source> "
                     + "<Destination>Adapter</Destination> "
                     + "<Command>GetStatus</Command> "
                     + "</CwConnectorCommand>";
       }//end status

      if (tc.isEntryEnabled())
        Tr.exit(tc, "createCommandMsg", new Object[] { xmlCommand });
      return xmlCommand;

	}//end createCommandMsg

 /**
   * get documentBuilder object
   *
   * @returns
   *        document
   */
  private static synchronized DocumentBuilder
  getBuilder()
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "getBuilder");

    // Once a builder exists it is returned without building another; the method is synchronized so
    // concurrent first calls create at most one.
    if (documentBuilder != null)
    {
      if (tc.isEntryEnabled())
        Tr.exit(tc, "getBuilder", new Object[] { documentBuilder });
      return documentBuilder;
    }
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

    try
    {
      documentBuilder = factory.newDocumentBuilder();
    }
    catch (ParserConfigurationException pce)
    {
      // On failure the field stays null and null is returned; a later call retries because the
      // null check above lets it through.
      FFDCFilter.processException(pce, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.getBuilder", "766");
    }

    if (tc.isEntryEnabled())
      Tr.exit(tc, "getBuilder");

    return documentBuilder;

  }//end getBuilder

  /**
   * get new document
   *
   * @returns
   *        document
   */
  private static Document
  newDoc()
  {
    // Produces an empty document from the shared builder.
    DocumentBuilder builder = getBuilder();
    return builder.newDocument();
  }//end newDoc

  /**
   * takes a string and converts it to an XML Document
   *
   * @param xml
   *		 xml Document
   *
   * @returns 
   *        xml DOM object
   */  
  private static Document
  parseXML(String xml)
  {
    if (tc.isEntryEnabled())
      Tr.entry(tc, "parseXML", xml);

    // The reply string is parsed in memory through a StringReader, so no I/O outside the string is
    // involved.
    StringReader  sr = new StringReader(xml);
    InputSource   is = new InputSource(sr);
    DOMParser     parser = new DOMParser();

    try
    {
      // the response comes from the message queue, so external entities and DTDs are not resolved
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      parser.parse(is);
    }
    catch (SAXException saxe)
    {
      // Parse errors are logged but not rethrown; execution continues to getDocument so the caller
      // always receives a Document or null.
      FFDCFilter.processException(saxe, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.parseXML", "802");
      if (tc.isDebugEnabled())
        Tr.debug(tc, "Unable to parse XML.  SAXException: " + saxe);
      Object[] primArgs = {"Unable to parse XML - SAXException"};
       Tr.error(tc, "WBIA0011I", primArgs);
    }
    catch (IOException ioe)
    {
      FFDCFilter.processException(ioe, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.parseXML", "810");
      if (tc.isDebugEnabled())
        Tr.debug(tc, "Unable to parse XML.  IOException: " + ioe);
      Object[] primArgs = {"Unable to parse XML - IOException"};
      Tr.error(tc, "WBIA0011I", primArgs);
    }

	  Document xmlDoc = null;

	  // After a failed parse this may be null, which is logged below and passed on to scanElements
	  // unchanged.
	  xmlDoc = parser.getDocument();

	  if (xmlDoc == null)
    {
      if (tc.isDebugEnabled())
        Tr.debug(tc, "Unable to parse XML.  xmlDoc is null.");
      Object[] primArgs = {"Unable to parse XML - XML Document is null"};
     	Tr.error(tc, "WBIA0011I", primArgs);
    }

	  if (tc.isEntryEnabled())
      Tr.exit(tc, "parseXML", xmlDoc);

    return  xmlDoc;

  }//end parseXML

  /**
   * Maps the reply's status value to a message. Status 0, 1 and -1 give WBIA0013I with the command
   * and resource; 4, 6 and 8 give WBIA0017I, WBIA0018I and WBIA0019I with the resource only; any
   * other value or a non-numeric one gives WBIA0011I.
   */
  static String scanElements(Document doc,String command, String configId)
  {
  
	String  statusName = null;
  try
  {
    // The path is relative to the document node, so it matches only a root element named
    // ConnectorStatus; under XPath 1.0 an unprefixed name matches only elements in no namespace.
    NodeList nl = XPathAPI.selectNodeList(doc,"ConnectorStatus");
    
    for(int i = 0, len = nl.getLength(); i < len; i++)
    {
      statusName = null;

      // Only the first ConnectorStatus node is searched, and every switch branch returns, so the
      // first status child decides the result.
      NodeList statusList = XPathAPI.selectNodeList(nl.item(0),"status");
      for(int j = 0, len2 = statusList.getLength(); j < len2; j++)
      {
        // string() yields the element's concatenated text; Integer.valueOf accepts "4" but throws
        // NumberFormatException for " 4" or "4\n", so the status text must be a bare integer.
        XObject myNode = XPathAPI.eval(statusList.item(j), "string()");
        statusName = myNode.str();
        Integer statusInt = Integer.valueOf(statusName);

        // The Integer is unboxed for the switch; no case falls through, since each branch returns
        // its own message.
        switch (statusInt)
        {
          // Status values 0, 1 and -1 all report that the command was processed, using WBIA0013I
          // with the command word and resource name.
          case 0:
		        Object[] primArgs1 = {command, configId};
            Tr.info(tc, "WBIA0013I", primArgs1);
		        if (tc.isEntryEnabled())
              Tr.exit(tc, "scanElements");
		        return UtilityWBIA.getMessage("WBIA0013I", primArgs1);

		      case 1:
		        Object[] primArgs2 = {command, configId};
            Tr.info(tc, "WBIA0013I", primArgs2);
		        if (tc.isEntryEnabled())
              Tr.exit(tc, "scanElements");
		        return UtilityWBIA.getMessage("WBIA0013I", primArgs2);

		      case -1:
		        Object[] primArgs3 = {command, configId};
            Tr.info(tc, "WBIA0013I", primArgs3);
		        if (tc.isEntryEnabled())
              Tr.exit(tc, "scanElements");
		        return UtilityWBIA.getMessage("WBIA0013I", primArgs3);
		      // Status values 4, 6 and 8 each have their own message key with only the resource
		      // name as insert.
		      case 4:
		        Object[] primArgs4 = {configId};
            Tr.info(tc, "WBIA0017I", primArgs4);
		        if (tc.isEntryEnabled())
              Tr.exit(tc, "scanElements");
            return UtilityWBIA.getMessage("WBIA0017I", primArgs4);
		      case 6:
			      Object[] primArgs6 = {configId};
				    Tr.info(tc, "WBIA0018I", primArgs6);
            if (tc.isEntryEnabled())
			        Tr.exit(tc, "scanElements");
            return UtilityWBIA.getMessage("WBIA0018I", primArgs6);
		      case 8:
		        Object[] primArgs7 = {configId};
            Tr.info(tc, "WBIA0019I", primArgs7);
		        if (tc.isEntryEnabled())
              Tr.exit(tc, "scanElements");
            return UtilityWBIA.getMessage("WBIA0019I", primArgs7);
            // Any other integer, for example 2 or 7, is reported as an invalid status through
            // WBIA0011I.
            default:
              Object[] primArgs8 = {"A invalid status value was returned."};
              Tr.info(tc, "WBIA0011I", primArgs8);
		          if (tc.isEntryEnabled())
              Tr.exit(tc, "scanElements");
		          return UtilityWBIA.getMessage("WBIA0011I", primArgs8);
		    }//end switch(statusInt)
 		  }//end inner for
    }//end outer for
  } //end try
     catch (TransformerException te)
     {
      FFDCFilter.processException(te, "com.ibm.ws.wbia.WBIAAdminMBeanImpl.scanElements", "907");
      if (tc.isDebugEnabled())
        Tr.debug(tc, "An exception occurred during the xml transformation.  The exception is: " + te);
      Object[] primArgs = {te.getMessage()};
		  Tr.error(tc, "WBIA0011I", primArgs);
      return UtilityWBIA.getMessage("WBIA0011I", primArgs);
    }
    catch (NumberFormatException nfe)
    {
      Object[] primArgs = {"A invalid status value was returned."};
      Tr.error(tc, "WBIA0011I", primArgs);
      return UtilityWBIA.getMessage("WBIA0011I", primArgs);
    }
    // Reached when the document has no ConnectorStatus root or that element has no status child.
    Object[] primArgs = {"The response message does not contain the expected XML elements.  Unable to determine response."};
    Tr.error(tc, "WBIA0011I", primArgs);
    return UtilityWBIA.getMessage("WBIA0011I", primArgs);
  }//end scanElements
}
