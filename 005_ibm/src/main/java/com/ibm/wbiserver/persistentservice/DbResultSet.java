/*
 * Turns the row that a JDBC ResultSet cursor is on into a list of column values, kept in column
 * order. The constructor reads the column count and type from the metadata and hands each column
 * to addValue, which picks a getter by SQL type and appends one element per column. SQL NULL
 * becomes a null element. NUMERIC and DECIMAL values may be narrowed from BigDecimal to a boxed
 * Java type, by rules that depend on the database mode passed in. Date and time columns are read
 * as UTC timestamps, and binary columns are kept as streams.
 */
package com.ibm.wbiserver.persistentservice;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class DbResultSet extends ArrayList implements CxDbmsConstants.DB_TYPE_ID, CxDbmsConstants.COLUMN_NAME
{
    public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2004, 2010.";

    /**
     * The cursor must already be on a row. List index i-1 holds column i, because columns are read
     * from 1 upward and each read appends exactly one element.
     */
    DbResultSet(ResultSet rs, int mode) throws SQLException, IOException
    {
        ResultSetMetaData rsmd = rs.getMetaData();
        int numColumns = rsmd.getColumnCount();

        for (int i = 1; i <= numColumns; i++) {
            addValue(rs, rsmd.getColumnType(i), rsmd.getColumnName(i), mode, i);

        } // for extracting the columns
    }

    /**
     * Chooses the getter from the java.sql.Types code. The mode matters only for NUMERIC and
     * DECIMAL. Any mode not tested below leaves the BigDecimal from the driver unchanged.
     */
    private void addValue(ResultSet rs, int columnType, String columnName, int mode, int index) throws SQLException
    {
        Object value = null;
        int dbPrecision = 0;
        int dbScale = 0;

        switch (columnType) {
            case Types.NUMERIC:
            case Types.DECIMAL:
            {
                value = rs.getObject(index);
                // wasNull reports on the most recent getter call, so it must come straight after
                // getObject and before the metadata calls below.
                if (rs.wasNull())
                    value = null;

                // narrow BigDecimal values to Integer/Long/Float/Double depending on the caller's mode
                if (value != null) {
                    // The branches are tried in order. A scale-0 column of precision 10 or less
                    // becomes Integer when its value fits, else the Long test is reached, and a
                    // scale-0 column of precision 21 to 38 stays BigDecimal unless the
                    // named-column test below matches.
                    if (mode == DB_TYPE_ID_ORACLE) {
                        // Precision and scale are fetched again from the metadata for every
                        // numeric value, so they reflect this column's declaration.
                        dbPrecision = rs.getMetaData().getPrecision(index);
                        dbScale = rs.getMetaData().getScale(index);
                        // The bitLength test guards against values that do not fit. A precision-10
                        // column can hold 9999999999, whose bitLength is 34, so it fails here and
                        // is passed on to the Long test. 2147483647 has bitLength 31 and becomes
                        // an Integer.
                        if (dbPrecision <= (long) INT_PRECISION && dbScale == 0 && value instanceof BigDecimal &&
                            ((BigDecimal) value).toBigInteger().bitLength() < 32) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Integer(bigDec.intValue());
                        } else if (dbPrecision <= (long) BIGINT_PRECISION && dbScale == 0 &&
                            value instanceof BigDecimal && ((BigDecimal) value).toBigInteger().bitLength() < 64) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Long(bigDec.longValue());
                        } else if (dbPrecision > 38 && dbPrecision < 64) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Float(bigDec.floatValue());
                        } else if (dbPrecision >= 64) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Double(bigDec.doubleValue());
                        } else if (dbPrecision <= (long) INT_PRECISION && dbScale < 0 && value instanceof BigDecimal) {
                            // if this is an int column..but then scale value is not returned?
                            BigDecimal bigDec = (BigDecimal) value;
                            // This is reached only when the driver reports no scale (a negative
                            // one). A column with decimal places, such as 12.75, stays BigDecimal.
                            value = new Integer(bigDec.intValue());
                        }// cast BigDecimal to Integer for the instance id and state columns
                        else if ((columnName.equalsIgnoreCase("INSTANCEID") ||
                            columnName.equalsIgnoreCase("STATUS") ||
                            columnName.equalsIgnoreCase("LOGICAL_STATE")) &&
                            (dbPrecision == 38) && (dbScale == 0) && value instanceof BigDecimal) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Integer(bigDec.intValue());
                        }

                    } else if (mode == DB_TYPE_ID_SYBASE) {
                        dbPrecision = rs.getMetaData().getPrecision(index);
                        dbScale = rs.getMetaData().getScale(index);
                        // Only the Integer and Long narrowings apply here. Large or fractional
                        // values stay BigDecimal.
                        if (dbPrecision <= (long) INT_PRECISION && dbScale == 0 && value instanceof BigDecimal &&
                            ((BigDecimal) value).toBigInteger().bitLength() < 32) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Integer(bigDec.intValue());
                        } else if (dbPrecision <= (long) BIGINT_PRECISION && dbScale == 0 &&
                            value instanceof BigDecimal && ((BigDecimal) value).toBigInteger().bitLength() < 64) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Long(bigDec.longValue());
                        }

                    }
                    else if (mode == DB_TYPE_ID_SQLSERVER) {
                        dbPrecision = rs.getMetaData().getPrecision(index);
                        dbScale = rs.getMetaData().getScale(index);
                        // SQL Server, Informix and DB2 skip the Integer step. A scale-0 column of
                        // precision 5 holding 42 therefore yields a Long, not an Integer.
                        if (dbPrecision <= (long) BIGINT_PRECISION && dbScale == 0 && value instanceof BigDecimal &&
                            ((BigDecimal) value).toBigInteger().bitLength() < 64) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Long(bigDec.longValue());
                        }

                    }
                    else if (mode == DB_TYPE_ID_INFORMIX) {
                        dbPrecision = rs.getMetaData().getPrecision(index);
                        dbScale = rs.getMetaData().getScale(index);
                        if (dbPrecision <= (long) BIGINT_PRECISION && dbScale == 0 && value instanceof BigDecimal &&
                            ((BigDecimal) value).toBigInteger().bitLength() < 64) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Long(bigDec.longValue());
                        }

                    }
                    else if (mode == DB_TYPE_ID_DB2) {
                        dbPrecision = rs.getMetaData().getPrecision(index);
                        dbScale = rs.getMetaData().getScale(index);
                        if (dbPrecision <= (long) BIGINT_PRECISION && dbScale == 0 && value instanceof BigDecimal &&
                            ((BigDecimal) value).toBigInteger().bitLength() < 64) {
                            BigDecimal bigDec = (BigDecimal) value;
                            value = new Long(bigDec.longValue());
                        }

                    }
                }
                break;
            }

            case Types.TIMESTAMP:
            case Types.TIME:
            case Types.DATE: {
                // The UTC calendar tells the driver to interpret the stored value as UTC. DATE and
                // TIME columns are also returned as Timestamp objects.
                value = rs.getTimestamp(index, Calendar.getInstance(TimeZone.getTimeZone("UTC")));
                if (rs.wasNull())
                    value = null;
                break;
            }

            case Types.BINARY:
            case Types.LONGVARBINARY:
            case Types.VARBINARY:
            case Types.BLOB: {
                // No wasNull check is made here. The element is whatever getBinaryStream returns,
                // which JDBC defines as null for SQL NULL.
                value = rs.getBinaryStream(index);
                break;
            }
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.NVARCHAR: {
                // getString already returns null for SQL NULL, so no wasNull check is needed.
                value = rs.getString(index);
                break;
            }

            default: {
                // Any other type keeps the object the driver returns, such as Integer for INTEGER
                // under the usual JDBC mapping.
                value = rs.getObject(index);
                if (rs.wasNull())
                    value = null;
                break;
            }

        }

        // Null values are added too, so the list size always equals the column count.
        super.add(value);
    }

    /**
     * This is the number of digits in the int maximum 2147483647. It is compared against the
     * declared precision, and the bitLength test then decides whether the actual value fits.
     */
    private static final int INT_PRECISION = 10;

    /**
     * This is the declared-precision limit for the Long narrowing. Values with 64 or more bits
     * still fail the bitLength test and stay BigDecimal.
     */
    private static final int BIGINT_PRECISION = 20;

} // class DbResultSet
