package com.ibm.wbimonitor.ice.program;

/**
 * What to do with the event when several Ice cubes match the correlation predicate of a FanOut.
 */
public enum EventDeliveryOptionMultipleMatches
{
	/** Skip the event. */
	IGNORE,
	/** Deliver the event to one of the matching Ice cubes, chosen at random. */
	DELIVER_TO_ANY,
	/** Deliver the event to each matching Ice cube in turn. */
	DELIVER_TO_ALL,
	/** Put the event on the error queue. */
	TREAT_AS_ERROR
}
