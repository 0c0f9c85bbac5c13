package com.ibm.wbimonitor.ice.machine.expressionMgr.util;

import com.ibm.wbimonitor.ice.XPathFunctionSignature;

import java.lang.reflect.Method;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * XPath functions that write a point in time in a named time zone, such as "Europe/Paris".
 * Date-times are in the xs:dateTime form; one without an offset is taken as UTC.
 */
public class TimeZone_XPathFunctions
{
	/** Namespace of the functions. */
	public static final String NAMESPACE_NAME = "urn:wbimonitor:ice:timezone";

	/**
	 * @return The functions of this class, for loading into every program segment.
	 */
	public static Map<XPathFunctionSignature, Method> getTimeZoneXPathFunctions()
	{
		Map<XPathFunctionSignature, Method> functions = new HashMap<XPathFunctionSignature, Method>();
		try
		{
			for(String name : new String[] {"adjustDateTimeToTimeZone", "getTimeZoneOffset"})
				functions.put(new XPathFunctionSignature(new QName(NAMESPACE_NAME, name), 2), TimeZone_XPathFunctions.class.getMethod(name, String.class, String.class));
		}
		catch(NoSuchMethodException e)
		{
			throw new IllegalStateException(e);
		}
		return functions;
	}

	/**
	 * @return The same point in time as the date-time, written in the local time of the time
	 *         zone with its offset.
	 */
	public static String adjustDateTimeToTimeZone(String dateTime, String timeZoneId)
	{
		return parse(dateTime).atZoneSameInstant(ZoneId.of(timeZoneId)).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
	}

	/**
	 * @return The offset from UTC that the time zone has at the date-time, as +hh:mm or -hh:mm.
	 */
	public static String getTimeZoneOffset(String dateTime, String timeZoneId)
	{
		ZonedDateTime local = parse(dateTime).atZoneSameInstant(ZoneId.of(timeZoneId));
		int seconds = local.getOffset().getTotalSeconds();
		return String.format("%c%02d:%02d", seconds < 0 ? '-' : '+', Math.abs(seconds) / 3600, Math.abs(seconds) / 60 % 60);
	}

	private static OffsetDateTime parse(String dateTime)
	{
		String text = dateTime.trim();
		return text.matches(".*(Z|[+-]\\d\\d:\\d\\d)") ? OffsetDateTime.parse(text) : OffsetDateTime.parse(text + 'Z');
	}
}
