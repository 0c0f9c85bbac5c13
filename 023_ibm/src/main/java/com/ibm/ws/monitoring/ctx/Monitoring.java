/*
 * Keeps one stack of monitoring contexts per thread and exposes it through the Current manager,
 * whose get returns the calling thread's stack. Each thread's stack is created lazily on first get
 * and starts with one fresh Ctx, so the first peek already sees a context held on the stack. Push
 * invalidates the SessionMonitoringSpecification cache before appending. Pop and peek fall back to
 * a new Ctx instead of returning null when the list is empty.
 */
package com.ibm.ws.monitoring.ctx;

import com.ibm.ws.monitoring.core.SessionMonitoringSpecification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

final class Monitoring
{
	public static final String COPYRIGHT = "Copyright Example Vendor 2006.";

	/**
	 * Per-thread stack of monitoring contexts, seeded with an empty context.
	 */
	private static ThreadLocal<Stack> stack = new ThreadLocal<Stack>()
	{
		@Override
		synchronized protected Stack initialValue()
		{
			Stack stack = new Stack();
			// Seeding with one context means code that peeks before any push still gets a context
			// held on the stack, not a throwaway one.
			stack.push(new Ctx());
			return stack;
		}
	};

	/**
	 * A non-null thread's instance of Current. Since MonitoringContext defines
	 * sub-ordinate interfaces, instances of those will have a field assigned to
	 * this value on initialization.
	 */
	static final MonitoringContext.Manager Current = new MonitoringContext.Manager()
	{
		/**
		 * {@inheritDoc}
		 *
		 * @see com.ibm.ws.monitoring.ctx.MonitoringContext.Manager#get()
		 */
		public MonitoringContext.Stack get()
		{
			return Monitoring.stack.get();
		}
	};

	public static class Stack implements MonitoringContext.Stack
	{
		private static Logger TRACER = Logger.getLogger(Stack.class.getName());

		private List<MonitoringContext> al;

		public Stack()
		{
			// Collections.synchronizedList makes each single add, remove, size or get atomic, but
			// the size check and the get in peek and pop are still two separate calls.
			this.al = Collections.synchronizedList(new ArrayList<MonitoringContext>(5));
		}
		/**
		 * {@inheritDoc}
		 *
		 * @see com.ibm.ws.monitoring.ctx.MonitoringContext.Stack#peek()
		 */
		public MonitoringContext peek()
		{
			// The top is the last list element. An empty stack yields a new Ctx that is not
			// pushed, so changes to it are not kept on the stack.
			return al.size() > 0 ? al.get(al.size() - 1) : new Ctx();
		}

		/**
		 * {@inheritDoc}
		 *
		 * @see com.ibm.ws.monitoring.ctx.MonitoringContext.Stack#push(com.ibm.ws.monitoring.ctx.MonitoringContext)
		 */
		public void push(MonitoringContext context)
		{
			boolean loggable = TRACER.isLoggable(Level.FINER);
			if (loggable)
				TRACER.entering(getClass().getName(), "push()");
			
			// The cache is invalidated on every push, before the new context becomes the top.
			SessionMonitoringSpecification.invalidateCache();
			al.add(context);
	
			if (loggable)
				TRACER.exiting(getClass().getName(), "push() depth:" + al.size());
		}

		/**
		 * {@inheritDoc}
		 *
		 * @see com.ibm.ws.monitoring.ctx.MonitoringContext.Stack#pop()
		 */
		public MonitoringContext pop()
		{
			boolean loggable = TRACER.isLoggable(Level.FINER);
			if (loggable)
				TRACER.entering(getClass().getName(), "pop()");
			
			Ctx ctx = null;
			// Removes and returns the last element, cast to Ctx. Popping an empty stack returns a
			// new Ctx and leaves the depth at 0.
			if (al.size() > 0)
				ctx = (Ctx) al.remove(al.size() - 1);
			else
				ctx = new Ctx();
			if (loggable)
				TRACER.exiting(getClass().getName(), "pop() depth:" + al.size());
			
			return ctx;
		}
	}

}
