package com.ibm.wbiserver.sequencing.exceptions;

/**
 * Exception class to indicate that the content of an SCA message could not be converted.
 */
public class MessageConversionException extends SequencingRuntimeException {

	private static final long serialVersionUID = 861100081505791444L;
	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";

	/**
	 * Falls under SequencingRuntimeException, so code catching that superclass also receives
	 * failures to convert SCA message content.
	 */
	public MessageConversionException( String msg ) {
		super( msg );
	}
	
	public MessageConversionException( Throwable t ) {
		super( t );
	}
	
	public MessageConversionException( String msg, Throwable cause ) {
		super( msg, cause );
	}
	
}
