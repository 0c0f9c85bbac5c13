package com.ibm.wbiserver.map.util;

import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MapUtil {
    public final static String COPYRIGHT = "\u00A9 Copyright IBM Corporation 2005, 2011.";

    public final static String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.map.MapPIIMessages";

    /**
     * Stays null when the bundle cannot be loaded.
     */
    public static ResourceBundle RESOURCE_BUNDLE = null;

    static {
        // load the resource bundle
        try {
            RESOURCE_BUNDLE = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        } catch (java.util.MissingResourceException mre) {
            // FFDC, but we will attempt to continue
            final Object parms[] = {RESOURCE_BUNDLE_NAME};
            // The missing bundle is reported and logged, not rethrown, so class loading still
            // succeeds.
            FFDCFilter.processException(mre,
                    "com.ibm.wbiserver.map.util.MapUtil", "40", parms);

            String cname = MapUtil.class.getName();
            Logger.getLogger(cname).logp(Level.FINER, cname,
                    "class variable static block",
                    "missing resource bundle: " + RESOURCE_BUNDLE_NAME);
        }
    }

    private MapUtil() {
    }

    public static Logger initLogger(String class_Name) {
        try {
            // A bundle that cannot be found throws MissingResourceException, and the plain logger
            // below is the fallback.
            return Logger.getLogger(class_Name, RESOURCE_BUNDLE_NAME);
        } catch (java.util.MissingResourceException mre) {
            // FFDC, but we will attempt to continue without the resource bundle
            final Object parms[] = {RESOURCE_BUNDLE_NAME};
            FFDCFilter.processException(mre,
                    "com.ibm.wbiserver.map.util.MapUtil.initLogger", "56", parms);

            return Logger.getLogger(class_Name);
        }
    }

    /**
     * <p>
     * This method returns a message associated to a given message code from the
     * resource bundle.
     * </p>
     * 
     * @param msg  message key.
     * @param params  object array containing the parameters related to message (may be <code>null</code>).
     * @return the retrieved message.
     */
    public static String getString(String msg, final Object[] params) {
        
        // An unknown key throws MissingResourceException. With null params the placeholders stay
        // in the text as {0}, {1}.
        return  MessageFormat.format(RESOURCE_BUNDLE.getString(msg),params);
    }

    public static String DOtoString(DataObject DO, BOXMLSerializer boxs)
            throws IOException {
        if (DO == null || boxs == null)
            return "";
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        boxs.writeDataObject(DO, DO.getType().getURI(), DO.getType().getName(),
                stream);
        // Decodes as UTF-8, the serializer's output encoding.
        return stream.toString("UTF-8");
    }

    public static String toPath(String[] steps, int endIndex) {
        if (steps == null || steps.length == 0 || endIndex < 0)
            return null;
        // Joins steps[0] through steps[min(endIndex, length - 1)] with '/'. For example, {"a",
        // "b", "c"} gives "a/b" for endIndex 1, "a" for 0 and "a/b/c" for 9.
        StringBuffer buf = new StringBuffer();
        buf.append(steps[0]);
        int end = steps.length - 1;
        if (endIndex < end)
            end = endIndex;

        for (int i = 1; i <= end; i++) {
            buf.append('/');
            buf.append(steps[i]);
        }
        return buf.toString();
    }

    /**
     * This method walks through each token of the provided token list. At
     * start, it puts the DataObject into the list. For each token,
     * it goes through the list and takes out the unprocessed objects 
     * one by one. It gets an object by the token from each DataObject. 
     * If the object is a DataObject or Object, add it to the list; 
     * if it is a list of DataObjects or Objects, then add all of 
     * them to the list. 
     * @param input DataObject for processing
     * @param tokens A list of nested array tokens
     * @return result after processing
     */
   
    public static List<Object> flattenNestedArray(DataObject input, List<String> tokens) {
        /*
         * if all the nested arrays exist, then flatten the array and save
         * the values in flatten list
         */
        List list = new ArrayList();
        list.add(input);
        for (Iterator iter = tokens.iterator(); iter.hasNext();) {
            String token = (String) iter.next();
            // go through the list flatten the array by one level
            Object[] objs = list.toArray();
            for (int i = 0; i < objs.length; i++) {
                // Removes the first element equal to this snapshot entry. The old entries still
                // sit ahead of anything appended in this pass, so a value added for the current
                // token is never taken out. Entries that are not DataObjects, including nulls from
                // a list, are dropped here, so plain values survive only from the last token.
                list.remove(objs[i]);
                if (objs[i] instanceof DataObject) {
                    DataObject bo = (DataObject) objs[i];
                    // A token may join several steps with '/', so this is an SDO path lookup and
                    // not only a property name.
                    Object next = bo.get(token);
                    if (next instanceof List) {
                        List nextList = (List) next;
                        if (nextList != null && !nextList.isEmpty())
                            list.addAll(nextList);               
                    } else
                        if (next != null)
                            list.add(next);  
                }
            }
        }
        return list;
    }

    /**
     * Split a string by a delimiter
     * @param contents input string
     * @param delim delimiter char
     * @return resulting array of tokens after split
     */
    static String[] split(String contents, char delim) {
        // Examples with '/': "a/b" gives [a, b], "/a" gives ["", a], "a//b" gives [a, "", b], "a/"
        // gives [a], and "" gives an empty array.
        ArrayList result = new ArrayList();
        int index1 = 0;
        int index2 = contents.indexOf(delim);

        while (index2 > -1) {
            result.add(contents.substring(index1, index2));
            index1 = index2 + 1;
            index2 = contents.indexOf(delim, index1);
        }

        if (index1 < contents.length()) {
            result.add(contents.substring(index1));
        }

        return (String[]) result.toArray(new String[result.size()]);
    }

    /**
     * Return a list of String containing nested-array property tokens. A step of
     * the field path may carry an index in one of two forms, '[n]' or '.n'. 
     * A token is closed after each many-valued property that is given without
     * an index; the remaining steps form the last token.
     * @param input DataObject for nested array
     * @param path field path 
     * @return nested array tokens
     */
    public static List<String> parseNestedArrayTokens(DataObject input,
            String path) {
        // Example: with orders and items many-valued and price single-valued,
        // "orders/items[2]/price" gives ["orders", "items[2]/price"]. An indexed step never closes
        // a token.
        Type type = input.getType();
        /*
         * first we split the field path into its steps. The algorithm goes 
         * step by step of the field path, and checks if the step is a property 
         * of the current type, and then checks if the property is a many. 
         * If the property is many and has no index, the steps collected so 
         * far form one of the tokens.
         */
        String[] tokens = split(path, '/');
        List list = new ArrayList();
        StringBuffer buffer = new StringBuffer();
        for (int j = 0; j < tokens.length; j++) {
            String token = tokens[j];
            if (buffer.length() != 0)
                 buffer.append('/');
           
            // The step is appended before the lookup. A step that resolves to no property still
            // ends up in the last token, and the steps after it are dropped.
            buffer.append(token);
            String propName = token;
            // The exact name is tried first, so a property whose own name contains '.' or '[' is
            // found without stripping.
            Property prop = type.getProperty(propName);
            int index = -1;
            /*
             * the token is not the property name, it can either 
             * end with '[6]' or '.6'. Strip the index off and use the 
             * truncated propName instead. This index is not used outside 
             * of this method.
             */

            if (prop == null) {
                // '[' is preferred over '.'. Only whether an index was found matters; its number
                // is never read.
                index = token.lastIndexOf('[');

                if (index == -1)
                    index = token.lastIndexOf('.');

                if (index != -1) {
                    propName = token.substring(0, index);
                    prop = type.getProperty(propName);   
                }
            }
            // reached the end
            if (prop == null)
                break;
            // check if the token is a nested-array token: a many property
            // given without an index.
            if (index == -1 && prop.isMany()) {
                list.add(buffer.toString());
                buffer.setLength(0);
            }
            type = prop.getType();
        }
        // The steps after the last unindexed many-valued step form the final token. A path ending
        // on such a step adds nothing here.
        if (buffer.length() != 0)
            list.add(buffer.toString());
 
        return list;
    }
    
    public static Object getValueFromCache(Map<Object, Map<Object, Object>> cache, Object parent, Object key) {
        // Returns null both when nothing is cached under parent and key and when null was stored.
        // Takes the same lock as setValueToCache.
        synchronized (cache) {
            Map map = (Map) cache.get(parent);
            Object value = null;
            if (map != null)
                value = map.get(key);
    
            return value;
        }
    }
    
    public static void setValueToCache(Map<Object, Map<Object, Object>> cache, Object parent, Object key,
            Object value) {
        // The lock makes the check-and-create of the inner map atomic among writers, so two
        // writers for one new parent cannot each install a map and lose an entry.
        synchronized (cache) {
            Map map = (Map) cache.get(parent);
            if (map == null) {
                map = new HashMap();
                cache.put(parent, map);
            }
            map.put(key, value);
        }
    }
}
