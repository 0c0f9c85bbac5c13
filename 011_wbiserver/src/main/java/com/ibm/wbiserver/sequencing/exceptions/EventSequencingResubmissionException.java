/*
 * Unchecked exception for when event sequencing finds a resubmission of work it has already
 * sequenced. It extends RuntimeException directly, so a catch of SequencingRuntimeException will
 * not catch it.
 */
package com.ibm.wbiserver.sequencing.exceptions;

/**
 * Exception indicating that Event Sequencing has identified a resubmission of already
 * sequenced work.
 */
public class EventSequencingResubmissionException extends RuntimeException {
	private static final long serialVersionUID = -8170228379829026675L;

        /**
         * Leaves the message and cause null.
         */
        public EventSequencingResubmissionException() {
        	super();
        }

        public EventSequencingResubmissionException( String msg ) {
        	super( msg );
        }

        public EventSequencingResubmissionException( Throwable t ) {
        	super( t );
        }

        public EventSequencingResubmissionException( String msg, Throwable t ) {
        	super( msg, t );
        }
        
}
