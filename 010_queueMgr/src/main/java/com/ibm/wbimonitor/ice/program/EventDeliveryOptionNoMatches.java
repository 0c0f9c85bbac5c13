package com.ibm.wbimonitor.ice.program;

/**
 * What to do with the event when no Ice cube matches the correlation predicate of a FanOut.
 */
public enum EventDeliveryOptionNoMatches
{
	/** Put the event on the retry queue. */
	RETRY,
	/** Skip the event. */
	IGNORE,
	/** Create a new Ice cube and deliver the event to it. */
	CREATE_NEW_TARGET,
	/** Put the event on the error queue. */
	TREAT_AS_ERROR
}
