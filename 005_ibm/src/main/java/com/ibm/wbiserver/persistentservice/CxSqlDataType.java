package com.ibm.wbiserver.persistentservice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;

import org.eclipse.emf.ecore.EClass;

public interface CxSqlDataType {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    public static final int INVALID_TYPE_NUM = -1;

    public static final int OBJECT = 0;

    public static final int BOOLEAN = 1;

    public static final int INTEGER = 2;

    public static final int FLOAT = 3;

    public static final int DOUBLE = 4;

    public static final int STRING = 5;

    public static final int DATE = 6;

    public static final int LONGTEXT = 7;

    public static final int LONGVARCHAR = 8;

    public static final int LONGVARBINARY = 9;

    public static final int BLOB = 10;

    /**
     * JDBC data types of the stored-procedure parameters.
     */
    public static interface STORED_PROC_PARAM_DATA_TYPE {
        public static final int OPERATION = Types.INTEGER;

        public static final int INSTANCEID = Types.INTEGER;

        public static final int STATUS = Types.INTEGER;

        public static final int LSTATETSTAMP = Types.VARCHAR;

        public static final int RESULT = Types.INTEGER;

        public static final int ERROR_CODE = Types.INTEGER;

        public static final int ERROR_MESSAGE = Types.VARCHAR;
    }

    public static interface STORED_PROC_PARAM_TYPE {

        public static final int PARAM_IN = 0;

        public static final int PARAM_OUT = 1;

        public static final int PARAM_INOUT = 2;

        public static final int OPERATION = PARAM_INOUT;

        public static final int STATUS = PARAM_INOUT;

        public static final int INSTANCEID = PARAM_INOUT;

        public static final int LSTATETSTAMP = PARAM_INOUT;

        public static final int USER_ATTR = PARAM_INOUT;
    }

    public class DataConversion {

        /**
         * Convert from CxSQLDataType (our types) to JDBC types.
         * 
         * @param typeNum
         *            our type number
         * @return the JDBC type, INVALID_TYPE_NUM for LONGTEXT and LONGVARCHAR,
         *         or Types.OTHER for unknown type numbers
         */
        public static int getJDBCType(int typeNum) {
            /* Note: -> -1 returned to indicate invalid jdbc type. */
            return (typeNum == BOOLEAN) ? Types.BIT : (typeNum == INTEGER) ? Types.INTEGER : (typeNum == FLOAT) ? Types.FLOAT : (typeNum == DOUBLE) ? Types.DOUBLE
                    : (typeNum == STRING) ? Types.VARCHAR : (typeNum == DATE) ? Types.DATE : (typeNum == LONGTEXT) ? INVALID_TYPE_NUM
                            : (typeNum == LONGVARCHAR) ? INVALID_TYPE_NUM : (typeNum == LONGVARBINARY) ? Types.LONGVARBINARY : (typeNum == BLOB) ? Types.BLOB
                                    : Types.OTHER;
        }

        /**
         * Convert from Java datatypes to JDBC datatypes.
         * 
         * @param javaType
         *            The java datatype that should be the type of the database
         *            column
         * @return a jdbc datatype for the specified java datatype
         */
        public static int getJDBCType(Object javaType) {

            /*
             * Do not use instanceof - loses precision by generalising any sub
             * type specifications.
             */

            return (javaType == Boolean.class) ? Types.BIT : (javaType == boolean.class) ? Types.BIT : (javaType == Integer.class) ? Types.INTEGER
                    : (javaType == int.class) ? Types.INTEGER : (javaType == Float.class) ? Types.FLOAT : (javaType == float.class) ? Types.FLOAT
                            : (javaType == Double.class) ? Types.DOUBLE : (javaType == double.class) ? Types.DOUBLE : (javaType == String.class) ? Types.VARCHAR
                                    : (javaType == Date.class) ? Types.DATE : (javaType instanceof EClass) ? Types.BLOB : Types.OTHER;
        }

        /**
         * traverses through the given list and converts each entry of type
         * InputStream to byte[].
         * 
         * @param inParams
         *            the list of IN parameters to process
         * @throws IOException
         */
        public static void convertInputSteams2ByteStreams(ArrayList inParams) throws IOException {

            for (int index = 0, length = inParams.size(); index < length; index++) {
                Object param = inParams.get(index);
                if (param instanceof InputStream) {
                    InputStream in = (InputStream) param;
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    try {
                        int byt;
                        byte[] buffer = new byte[1024];
                        while (-1 != (byt = in.read(buffer))) {
                            os.write(buffer, 0, byt);
                        }

                    } finally {
                        // replace entry in list with byte[]
                        inParams.set(index, os.toByteArray());
                        // and clean up the stream resources
                        os.close();
                        in.close();
                    }
                }
            }
        }

        /**
         * traverses through the given array and converts each entry of type
         * byte[] to an InputStream.
         * 
         * @param params
         *            the parameters to process
         */
        public static void convertByteStreams2InputStreams(Object[] params) {
            
            final int length;
            if (null == params
                    || 0 == (length = params.length)) {
                return;
            }
            
            for (int i = 0; i < length; i++) {
                Object param;
                if ((param = params[i]) instanceof byte[]) {
                    params[i] = new ByteArrayInputStream((byte[])param);
                }
            }
        }
    }

}
