package com.ibm.wbiserver.migration.ics.map.utils;

/**
 * Provides utility functions for generating map variable names and converting strings used in the mapping code.
 * 
 */
public class MapNamingUtil {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    private static final String IMPORT_PATTERN = "import (.*?);";

    private static final String IMPORT_REPLACE = "$1";

    /**
     * Extract the imported name from an import statement.
     * 
     * @param importStr
     *            e.g. import com.ibm.dstore.lang.boBusinessObject;
     * @return e.g. com.ibm.dstore.lang.boBusinessObject, or null if the string is not an import statement.
     */
    public static String convertImport(String importStr) {
        // matches() needs the whole string to fit "import X;", so leading or trailing text, or a
        // missing semicolon, gives null. '.' does not match a line break, so a multi-line import
        // also gives null.
        if (!importStr.matches(IMPORT_PATTERN)) {
            return null;
        } else {
            // Only the captured name remains, e.g. "import a.b.C;" becomes "a.b.C".
            return importStr.replaceAll(IMPORT_PATTERN, IMPORT_REPLACE);
        }
    }

    /**
     * Build a map variable name from the BO name and the attribute path. '-' and '/' become '_', while '.', '['
     * and ']' are dropped.
     * 
     * @param boName
     *            BO name
     * @param attrPath
     *            attribute path
     * @return java map variable name for source or target
     */
    public static String getMapVarName(String boName, String attrPath) {
        char[] chars = attrPath.toCharArray();
        StringBuffer sb = new StringBuffer();
        // Index digits are kept and only the brackets go, e.g. "Cust" with "addr[0].zip-code"
        // gives "Cust_addr0zip_code".
        sb.append(boName).append('_');
        for (int i = 0, length = chars.length; i < length; i++) {
            switch (chars[i]) {
                case '-':
                case '/':
                    sb.append('_');
                    break;
                case '.':
                    break;
                case ']':
                    break;
                case '[':
                    break;
                default:
                    sb.append(chars[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Convert unicode escapes in a string to xml entities and unescape '\\', '\"' and '\''. Other escape
     * sequences are kept as they are.
     */
    public static String unescapeJava(String input) {
        char[] chars = input.toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = chars.length; i < length; i++) {
            if ('\\' == chars[i]) {
                // The input must not end in a lone backslash. ++i consumes the escaped character.
                switch (chars[++i]) {
                    case '\\':
                        sb.append("\\");
                        break;
                    case '\"':
                        sb.append("\"");
                        break;
                    case '\'':
                        sb.append("'");
                        break;
                    case 'u':
                        sb.append("&#x").append(chars, ++i, 4).append(";");
                        i += 3;
                        break;
                    default:
                        // Unknown escapes such as "\n" are written back as the two original
                        // characters.
                        sb.append('\\').append(chars[i]);
                        break;
                }
            } else {
                sb.append(chars[i]);
            }
        }
        return sb.toString();
    }

}
