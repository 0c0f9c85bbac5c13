package com.ibm.wbiservers.storeandfwd.util;

/**
 * A messaging bus message that cannot be turned into an SCA message.
 */
public class MessageConversionException extends Exception {

	private static final long serialVersionUID = 1L;

	public MessageConversionException(Throwable cause) {
		super(cause);
	}
}
