/*
 * Holds shared constants: the platform line separator, a fixed UTF-8 encoding, logger and resource
 * bundle names, and a set of the eight Java primitive type names filled once in a static block.
 */
package com.ibm.wbiserver.migration.ics;

import java.util.HashSet;

/**
 *   Constants class for tool. 
 */
public class Constants {
    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Read once at class load, so it matches the running JVM's separator, such as \n on Unix or
     * \r\n on Windows.
     */
    public static final String NEWLINE =  System.getProperty("line.separator");

    public static final String FILE_ENCODING =
        "UTF-8"; //NLS independent file encoding

    public static final String LOGGER_NAME =
        "com.ibm.wbiserver.migration.ics";

    public static final String MSG_RESOURCE_BUNDLE_NAME = 
        "com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIIMessages";

    public static final String NONMSG_RESOURCE_BUNDLE_NAME =
        "com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIINonMessages";

    /** Java primitive types */
    public static final HashSet javaSimpleTypes = new HashSet();
    static {
        // Lookups match exact, case-sensitive names, so "int" is found but "Integer" is not, and
        // "void" is not in the set.
        javaSimpleTypes.add("int");
        javaSimpleTypes.add("boolean");
        javaSimpleTypes.add("float");
        javaSimpleTypes.add("double");
        javaSimpleTypes.add("long");
        javaSimpleTypes.add("char");
        javaSimpleTypes.add("short");
        javaSimpleTypes.add("byte");
    }
}
