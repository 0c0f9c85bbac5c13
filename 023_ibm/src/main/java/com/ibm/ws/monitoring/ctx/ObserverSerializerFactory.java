/*
 * Rebuilds observer factories and monitoring contexts from their serialized form and looks up
 * factories by topic. Topic lookups scan the root factories registered with
 * SCAObserversImpl.Manager, whose getRegistered runs Assembler.init when none are registered yet.
 * reconstituteObserver finds the root for a topic and passes the XML string to that root's
 * fromXMLString. reconstituteObservers installs a ready array into a fresh Ctx.
 */
package com.ibm.ws.monitoring.ctx;

import com.ibm.wsspi.monitoring.sca.observer.ObserverFactory;
import com.ibm.wsspi.monitoring.sca.observer.ObserverSerializer;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ObserverSerializerFactory
{
	
	  static final Logger TRACER = Logger.getLogger(ObserverSerializer.class.getName());

	public static ObserverFactory reconstituteObserver(String topic, String xmlString)
	{
		if (TRACER.isLoggable(Level.FINER)) {
			TRACER.finer("ObserverSerializerFactory: deserializing xmlString: " + xmlString);
		}		
		
		// A topic with no registered root yields null here, and null is then returned.
		ObserverFactory ser = getRootFactoryForTopic(topic);
		if (ser == null) {
			return null;
		}
		return ser.fromXMLString(xmlString);
	}

	/**
	 * Builds a new context holding the given set of ObserverFactories.
	 */
	public static MonitoringContext reconstituteObservers(
			ObserverFactory[] observers)
	{
			
		// put factories into an empty ctx
		Ctx ctx = new Ctx();
		// The cast needs the new context's observers to be a SCAObserversImpl. The given array is
		// stored by reference, without adjustment to the registered roots.
		SCAObserversImpl ob = (SCAObserversImpl)ctx.getObservers();
		ob.updateObserverFactories(observers);
		if (TRACER.isLoggable(Level.FINER)) {
			TRACER.finer("ObserverSerializerFactory: updateObservers: " + ob);
		}
		
		return ctx;
	}
  
	public static ObserverFactory getRootFactoryForTopic(String topic)
	{
		ObserverFactory[] roots = getRootFactories();

		int count = 0;
		int main = roots.length;
		// Linear scan that returns the first root whose topic equals the argument. With roots A
		// and B and topic B, the loop returns at count 1, and an unknown topic falls through to
		// null.
		while (count < main)
		{
			ObserverFactory _root = roots[count];
			if (_root.getTopic().equals(topic))
			{
				if (TRACER.isLoggable(Level.FINER)) {
					TRACER.finer("ObserverSerializerFactory: getFactoryForTopic: " + topic + ":" + _root);
				}
				return _root;
			}
			count = count + 1;
		}
		
		return null;
	}

	public static ObserverFactory getCurrentFactoryForTopic(String topic)
	{
		// Resolves the topic on a clone of the top context of this thread's stack. A slot that is
		// null in that context resolves to the registered root at the same index.
		return ((MonitoringContext)MonitoringContext.Current.get().peek().clone()).getObservers().get(topic);
	}

	private static ObserverFactory[] getRootFactories()
	{
		ObserverFactory[] roots = SCAObserversImpl.Manager.getRegistered();
		
		if (TRACER.isLoggable(Level.FINER)) {
			TRACER.finer("ObserverSerializerFactory: getRootFactories: " + roots);
		}
		return roots;
	}

	public static int observerCount()
	{
		// Counting through getRegistered can itself run Assembler.init when nothing is registered.
		int count = SCAObserversImpl.Manager.getRegistered().length;
		
		if (TRACER.isLoggable(Level.FINER)) {
			TRACER.finer("ObserverSerializerFactory: rootObservers(): " + count);
		}
		
		return count;
	}
}
