/*
 * Holds, per monitoring context, one ObserverFactory slot for each root factory registered with
 * the static Manager, with slots lining up with the roots by index. A context's array comes from
 * updateObserverFactories, from fork, or lazily from getFactories, which takes a value stored in
 * the session or else a clone of the roots. Lookups treat a null slot as the root at the same
 * index. notify skips null and inactive slots, and a failure in notify or fork clears the failing
 * slot. Registration replaces the root array by copy on write, so arrays already handed out keep
 * their contents.
 */
package com.ibm.ws.monitoring.ctx;

import com.ibm.ws.monitoring.bootstrap.Assembler;
import com.ibm.ws.monitoring.session.GlobalMonitoring;
import com.ibm.ws.monitoring.session.SessionAccessAdaptor;
import com.ibm.wsspi.monitoring.sca.observer.Call;
import com.ibm.wsspi.monitoring.sca.observer.DeferredResponse;
import com.ibm.wsspi.monitoring.sca.observer.ObserverFactory;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

import java.lang.reflect.Array;
import java.text.MessageFormat;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the {@link ObserverFactory} instances of a monitoring context, one
 * slot per registered root factory.
 */
public final class SCAObserversImpl implements Observers
{
	/**
	 * An {@link Manager implementation}.
	 */
	public static final class Manager implements com.ibm.wsspi.monitoring.sca.observer.Observers.Manager
	{


		/**
		 * array of observers registered
		 */
		private static ObserverFactory[]		rootObseverFactories	= new ObserverFactory[0];

		private static final String		ADDING_SCA_$OBSERVER	= "WBIMonitor: Adding SCA Observer:{0}";

		/**
		 * Registered root factories keyed by topic.
		 */
		private static final Map<String, ObserverFactory>	roots					= new TreeMap<String, ObserverFactory>();

		/* (non-Javadoc)
		 * @see com.ibm.wsspi.monitoring.sca.observer.Observers.Manager#observerFrameworkRequired()
		 */
		public boolean observerFrameworkRequired()
		{
			// True once at least one root factory has been registered.
			return rootObseverFactories.length > 0;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see com.ibm.wsspi.monitoring.sca.observer.Observers.Manager#register(com.ibm.wsspi.monitoring.sca.observer.ObserverFactory)
		 */
		public synchronized void register(ObserverFactory npFactory)
		{
			assert npFactory != null;
			ObserverFactory registered = roots.get(npFactory.getTopic());
			// The topic must not already be registered; this is checked only when assertions are
			// enabled.
			assert registered == null;
			roots.put(npFactory.getTopic(), npFactory);
			
			/*
			 * copy on write
			 */
			int length = rootObseverFactories.length;
			// Builds a new array one slot longer and swaps the reference, so arrays already
			// returned or cloned keep their old length. For example, going from roots [A] to [A,
			// B] leaves earlier one-slot context arrays at length 1.
			ObserverFactory[] factories = new ObserverFactory[length + 1];
			System.arraycopy(rootObseverFactories, 0, factories, 0, length);
			factories[length] = npFactory;
			rootObseverFactories = factories;


			String message = MessageFormat.format(ADDING_SCA_$OBSERVER, new Object[] { npFactory.getTopic() });
			TRACER.info(message);
			
			// Any registration made while the observer framework is disabled switches it on
			// through the Assembler.
			if (!GlobalMonitoring.singleton.isObserverFrameworkEnabled()) {
				Assembler.enableObserverFramework();
			}
			
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see com.ibm.wsspi.monitoring.sca.observer.Observers.Manager#getRegistered()
		 */
		public synchronized ObserverFactory[] getRegistered()
		{

			// An empty registry triggers Assembler.init before returning. The shared array itself
			// is returned, so getFactories clones it before storing it in a context.
			if(rootObseverFactories.length == 0)
				Assembler.init();	

			return rootObseverFactories;
		}

		/**
		 * {@inheritDoc}
		 * 
		 * @see com.ibm.wsspi.monitoring.sca.observer.Observers.Manager#currentObservers()
		 */
		public com.ibm.wsspi.monitoring.sca.observer.Observers currentObservers()
		{
			// Observers of the context on top of the calling thread's stack; peek never yields
			// null.
			return MonitoringContext.Current.get().peek().getObservers();
		}

	}

	/**
	 * The shared {@link Manager} instance.
	 */
	public static final SCAObserversImpl.Manager	Manager							= new Manager();


	private static final Logger				TRACER							= Logger.getLogger(SCAObserversImpl.class.getName());

	public static final String				COPYRIGHT						= "Copyright Example Vendor 2006, 2008.";

	private static final String				OBSERVER_KEY					= "com.ibm.ws.monitoring.policy.ObserverFactory";

	private ObserverFactory[]					observers;


	/**
	 * ({@inheritDoc}
	 * 
	 * @see com.ibm.wsspi.monitoring.sca.observer.Observers#isEmpty()
	 */
	public boolean isEmpty()
	{
		// A null array, not a zero-length one, marks an empty set, and remove assigns null once
		// every slot is cleared.
		return observers == null;
	}
	
	/**
	 * @return the appropriate list of {@link ObserverFactory}. When the list is
	 *         first obtained, the order of roots is reconciled with the
	 *         prototypes examined.
	 */
	private ObserverFactory[] getFactories()
	{

		// An existing array goes through adjust, which returns a copy with null slots filled from
		// the roots.
		if (observers != null)
		{
			return adjust(observers);
		}
		// A session value, when present, is stored into this instance and used from then on.
		observers = (ObserverFactory[]) SessionAccessAdaptor.INSTANCE.getValue(OBSERVER_KEY);
		if (observers != null)
		{
			return adjust(observers);
		}
		/*
		 * Total of null and active instances in the array is consistent with
		 * the roots' count.
		 */
		observers = Manager.getRegistered().clone();
		return observers;
	}
	
	public void updateObserverFactories(ObserverFactory[] factories) {
		observers = factories;
	}

	ObserverFactory[] adjust(ObserverFactory[] npArgs)
	{
		ObserverFactory[] roots = Manager.getRegistered();
		// Expects one entry per registered root. The result is always a fresh array of the
		// argument's length.
		assert (npArgs != null && roots.length == npArgs.length);
		ObserverFactory[] factories = new ObserverFactory[npArgs.length];
		int index = 0;
		while (index < factories.length)
		{
			ObserverFactory item = npArgs[index];
			factories[index] = item;
			index = index + 1;
		}
		index = 0;
		while (index < factories.length)
		{
			ObserverFactory item = factories[index];
			try
			{
				/*
				 * null entries fall back to the registered root factory
				 */
				item = item == null ? roots[index] : item;
				// Example: with roots [A, B] and argument [null, X], the result is [A, X]. An
				// exception here is printed and leaves that slot as copied.
				factories[index] = item;
			}
			catch (Exception failed)
			{
				/*
				 * Swallow, only the stack trace is printed.
				 */
				failed.printStackTrace();
			}
			index = index + 1;
		}
		if (TRACER.isLoggable(Level.FINER))
		{
			TRACER.finer("adjust: adjusted observers: " + this);
		}
		return factories;
	}

	/**
	 * Remove factory from this {@link SCAObserversImpl}. If this
	 * {@link SCAObserversImpl} is then empty, null is assigned to
	 * {@link #observers}
	 */
	public void remove(ObserverFactory npFactory)
	{
		// A null factory or an already empty set leaves this instance unchanged.
		if (npFactory == null || observers == null)
		{
			return;
		}
		boolean empty = true;
		int index = 0;
		while (index < observers.length)
		{
			ObserverFactory element = observers[index];
			if (npFactory.equals(element))
			{
				observers[index] = null;
			}
			else
			{
				// empty stays true only while every slot that does not match is null. Removing B
				// from [null, B] sets the array to null, while removing B from [A, null, B] leaves
				// [A, null, null].
				empty &= element == null;
			}
			index = index + 1;
		}
		if (empty)
		{
			observers = null;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see Observers#notify(com.ibm.ws.monitoring.ctx.Observers.Notifier)
	 */
	public void notify(com.ibm.ws.monitoring.ctx.Observers.Notifier call)
	{
		// The local alias refers to the same array, so clearing a failing slot below also drops it
		// from this instance.
		ObserverFactory[] observers = this.observers;
		if(observers == null)
			return;
		int index = 0;
		while (index < observers.length)
		{
			int number = index;
			index = index + 1;
			try
			{
				ObserverFactory factory = observers[number];
				// Only non-null, active factories that implement Call reach the notifier; null
				// slots are not replaced by roots here.
				if (factory != null && factory.isActive() && factory instanceof Call)
				{
					call.notify(factory);
				}
			}
			catch (Exception e)
			{
				/*
				 * Swallow; the failing observer is dropped from further
				 * notifications.
				 */
				observers[number] = null;
				if (TRACER.isLoggable(Level.FINER))
				{
					TRACER.throwing(call.getClass().getName(), "perform", e);
				}
			}
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see Observers#fork(com.ibm.ws.monitoring.ctx.Observers.Make,
	 *      com.ibm.wsspi.monitoring.sca.observer.Operation)
	 */
	public Observers fork(
		com.ibm.ws.monitoring.ctx.Observers.Make npMake,
		Operation npOperation)
	{
		SCAObserversImpl newObservers = new SCAObserversImpl();
		ObserverFactory[] factories = getFactories();
		// The result array's component type comes from the operation's role. A made factory of
		// another type throws inside the try and is handled like a failing make.
		ObserverFactory[] uninstalled = (ObserverFactory[]) Array.newInstance(npOperation.getRole(), factories.length);
		
		int number = 0;
		while (number < factories.length)
		{
			ObserverFactory factory = factories[number];
			try
			{
				uninstalled[number] = npMake.make(factory, npOperation.getEventSource());
			}
			catch (Exception e)
			{
				/*
				 * Swallow; the failing factory is cleared.
				 */
				factories[number] = null;
				// On failure the new slot stays null and the source slot is cleared as well, which
				// is this instance's own array when getFactories returned the fresh root clone.
				// Example: make failing at index 1 of three gives [m0, null, m2].
				if (TRACER.isLoggable(Level.FINER))
				{
					TRACER.throwing(newObservers.getClass().getName(), "replace", e);
				}
			}
			number = number + 1;
		}
		newObservers.observers = uninstalled;
		return newObservers;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see Observers#get(java.lang.String)
	 */
	public ObserverFactory get(String npTopic)
	{
		assert npTopic != null;
		ObserverFactory[] roots = Manager.getRegistered();
		ObserverFactory[] _observers = observers;
		if (_observers != null)
		{
			int index = 0;
			while (index < _observers.length)
			{
				ObserverFactory item = _observers[index];
				// A null slot stands for the root at the same index, so a topic this context never
				// overrode still resolves to the registered root.
				item = item == null ? roots[index] : item;
				if (item != null && npTopic.equals(item.getTopic()))
				{
					return item;
				}
				index = index + 1;
			}
		}
		// Null is returned both for an unknown topic and when this set is empty, even if a
		// registered root has that topic.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ws.monitoring.ctx.Observers#merge(com.ibm.ws.monitoring.ctx.Observers)
	 */
	public void merge(Observers ctx)
	{
		assert ctx != null;
		
		ObserverFactory[] myList = observers;
		ObserverFactory[] otherList = ctx.getObservers();
		
		// When either array is null or the lengths differ, for example after a later
		// register, the merge is skipped.
		if (myList == null || otherList == null || myList.length != otherList.length) return;

		// Each own non-null factory is merged with the first factory of equal topic in the other
		// list, and only when both are DeferredResponse.
		for (ObserverFactory myObs : myList) {
			if (myObs != null) {
				ObserverFactory otherObs = getSameTopicObserver(myObs,otherList);
				if ((otherObs != null) && (myObs instanceof DeferredResponse) && (otherObs instanceof DeferredResponse)) {
					((DeferredResponse)myObs).merge((DeferredResponse)otherObs);
				}
			}
		}
		
	}
	
	private ObserverFactory getSameTopicObserver(ObserverFactory anObs,ObserverFactory[] list) {
		if (anObs == null) return null;
		
		for (ObserverFactory obs : list) {
			if (obs != null) {
				if (anObs.getTopic().equals(obs.getTopic())) {
					return obs;
				}
			}
		}
		return null;
	}

	/**
	 * @see java.lang.Object
	 */
	@Override
	public String toString()
	{
		// Renders each slot as class name @ topic, and null for cleared slots.
		StringBuffer result = new StringBuffer(256);
		result.append(getClass().getName());
		result.append('{');
		if (observers != null)
		{
			int number = 0;
			while (number < observers.length)
			{
				if (number > 0)
				{
					result.append(", ");
				}
				ObserverFactory observer = observers[number];
				if (observer == null)
				{
					result.append((Object) null);
				}
				else
				{
					result.append(observer.getClass().getName()).append('@').append(observer.getTopic());
				}
				number = number + 1;
			}
		}
		result.append('}');
		return result.toString();
	}

	public ObserverFactory[] getObservers() {
		// Returns the internal array itself, possibly null; merge reads another instance's slots
		// this way.
		return observers;
	}

}
