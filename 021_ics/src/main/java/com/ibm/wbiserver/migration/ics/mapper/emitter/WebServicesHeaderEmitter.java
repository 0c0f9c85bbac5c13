/*
 * Supplies the SMO-to-BO and BO-to-SMO mapping text for this emitter by calling the
 * StringBuffer-returning builders from its superclass chain and turning their result into a
 * string. When a builder throws and debug mode is on, the text returned is instead a Java block
 * comment holding the BO type name and the stack trace; otherwise the exception propagates
 * unchanged.
 */
package com.ibm.wbiserver.migration.ics.mapper.emitter;

import com.ibm.wbiserver.migration.ics.Parameters;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Package-private, so only emitters in this package can create it.
 */
class WebServicesHeaderEmitter extends HttpHeaderEmitter
{	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	private static final String NEWLINE = System.getProperty("line.separator");
	private static final String DBL_NEWLINE = NEWLINE + NEWLINE;

	private static final String CW_MO_HTTP = "cw_mo_http";
	private static final String WS_BOTYPE = "ws_botype";
	private static final String WS_BOTYPE_REQUEST = "request";
	private static final String WS_BOTYPE_RESPONSE = "response";
	private static final String WS_BOTYPE_FAULT = "fault";

	private static final String BO_TNS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.migration.ics.mapper.emitter.Emitter#emitSmoToBoMapping(boolean)
	 */
	@Override
	public String emitSmoToBoMapping(boolean isEvent)
	throws Exception
	{	
		String text = null;
		try
		{	StringBuffer sb = _emitSmoToBoMapping(isEvent);

			// Because a success returns here, the final return is reached only on the debug path
			// of the catch block.
			text = sb.toString();
			return(text);
		}
		catch(Exception e)
		{	if(Parameters.INSTANCE.isDebug())
			{	StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				// Block comment delimiters keep the debug text a comment inside the emitted Java
				// snippet, unlike the XML form used by the JMS header emitter.
				text = "/* DEBUG: emitSmoToBoMapping: boTypeName="+getBoTypeName()+" e="+sw.getBuffer().toString()+" */";
			}
			else
			{	throw e;
			}
		}

		return(text);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.migration.ics.mapper.emitter.Emitter#emitBoToSmoMapping(boolean)
	 */
	@Override
	public String emitBoToSmoMapping(boolean isEvent)
	throws Exception
	{	
		String text = null;
		try
		{	StringBuffer sb = _emitBoToSmoMapping(isEvent);

			text = sb.toString();
			return(text);
		}
		catch(Exception e)
		{	if(Parameters.INSTANCE.isDebug())
			{	StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				// Debug text in the same format and with the same label as the SMO-to-BO wrapper.
				text = "/* DEBUG: emitSmoToBoMapping: boTypeName="+getBoTypeName()+" e="+sw.getBuffer().toString()+" */";
			}
			else
			{	throw e;
			}
		}

		return(text);
	}

}
