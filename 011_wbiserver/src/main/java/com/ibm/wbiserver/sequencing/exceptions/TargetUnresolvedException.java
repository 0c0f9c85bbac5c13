package com.ibm.wbiserver.sequencing.exceptions;

/**
 * Exception indicating that the target of a request could not be resolved.
 */
public class TargetUnresolvedException extends RuntimeException {
	private static final long serialVersionUID = -6196934541955240337L;

        /**
         * Extends RuntimeException directly rather than SequencingRuntimeException, so
         * sequencing-level catch blocks do not see it.
         */
        public TargetUnresolvedException() {
        	super();
        }

        public TargetUnresolvedException( String msg ) {
        	super( msg );
        }

        public TargetUnresolvedException( Throwable t ) {
        	super( t );
        }

        public TargetUnresolvedException( String msg, Throwable t ) {
        	super( msg, t );
        }
        
}
