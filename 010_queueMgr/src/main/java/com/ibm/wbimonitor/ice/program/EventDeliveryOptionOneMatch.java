package com.ibm.wbimonitor.ice.program;

/**
 * What to do with the event when exactly one Ice cube matches the correlation predicate of a FanOut.
 */
public enum EventDeliveryOptionOneMatch
{
	/** Skip the event. */
	IGNORE,
	/** Deliver the event to the matching Ice cube. */
	DELIVER_TO_TARGET,
	/** Put the event on the error queue. */
	TREAT_AS_ERROR
}
