package com.ibm.wbiserver.datahandler.json;

/**
 * Constants used for JSONDatahandler related operations.
 */
public interface JSONConstants {

	/**
	 * The string identifying a UTC (Coordinated Universal Time) time zone.
	 * 
	 */
	public static final String UTC_TIME = "UTC";

	/**
	 * The string identifying a float datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_FLOAT_TYPE = "float";

	/**
	 * The string identifying a long datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_LONG_TYPE = "long";

	/**
	 * The string identifying a int datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_INT_TYPE = "int";

	/**
	 * The string identifying a integer datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_INTEGER_TYPE = "integer";

	/**
	 * The string identifying a short datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_SHORT_TYPE = "short";

	/**
	 * The string identifying a byte datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_BYTE_TYPE = "byte";

	/**
	 * The string identifying a decimal datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_DECIMAL_TYPE = "decimal";

	/**
	 * The string identifying a duration datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_DURATION_TYPE = "duration";

	/**
	 * The string identifying a date datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_DATE_TYPE = "date";

	/**
	 * The string identifying a date-time datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_DATE_TIME_TYPE = "datetime";

	/**
	 * The string identifying a time datatype in the SDO Json datahandler.
	 */
	public static final String XSD_TIME_TYPE = "time";

	/**
	 * The string identifying a year-month datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_GYEARMONTH_TYPE = "gyearmonth";

	/**
	 * The string identifying a year datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_GYEAR_TYPE = "gyear";

	/**
	 * The string identifying a month-day datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_GMONTHDAY_TYPE = "gmonthday";

	/**
	 * The string identifying a day datatype in the SDO Json datahandler.
	 * 
	 */
	public static final String XSD_GDAY_TYPE = "gday";

	/**
	 * The string identifying a month string datatype in the SDO Json
	 * datahandler.
	 * 
	 */
	public static final String XSD_GMONTH_TYPE = "gmonth";
}
