package com.ibm.ws.monitoring.ctx;

/**
 * A {@link MonitoringContext} holding the {@link SCAObserversImpl} of an invocation.
 */
final class Ctx implements MonitoringContext
{
	private Observers observers;

	Ctx()
	{
		this(new SCAObserversImpl());
	}

	private Ctx(Observers observers)
	{
		this.observers = observers;
	}

	public Observers getObservers()
	{
		return observers;
	}

	public void setObservers(Observers observers)
	{
		this.observers = observers;
	}

	/**
	 * @return a context holding the same observers
	 */
	@Override
	public Object clone()
	{
		return new Ctx(observers);
	}

	@Override
	public String toString()
	{
		return "Ctx" + observers;
	}
}
