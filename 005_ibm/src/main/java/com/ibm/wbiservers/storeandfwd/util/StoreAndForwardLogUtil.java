/*
 * Wraps a java.util.logging Logger named "StoreAndForward" so callers can trace method entry and
 * exit and log messages. Every call is guarded by an isLoggable check, so arguments are only
 * converted when the level is enabled. Messages come from a shared resource bundle loaded once in
 * a static initializer, and getString returns the raw key when that bundle could not be loaded.
 * Byte-array overloads turn the bytes into text through a ByteArrayOutputStream before logging,
 * and an IOException from those streams goes to FFDC rather than being thrown.
 */
package com.ibm.wbiservers.storeandfwd.util;

import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StoreAndForwardLogUtil {
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2009.";
    
    public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.storeandforward.StoreAndForwardPIIMessages";
    public static final String STOREANDFWD_LOGGER_NAME = "StoreAndForward";

    /**
     * Assigned in the constructor from Logger.getLogger in both branches. Because getLogger hands
     * back the same named logger, setLogLevel on one instance changes the level seen by every
     * other holder of "StoreAndForward".
     */
    private Logger log = null;

    /**
     * Shared by every instance and read by getString. It stays null when the bundle is missing,
     * which makes getString return untranslated keys.
     */
    public static ResourceBundle RESOURCE_BUNDLE = null;

    /***********************************************************************************************************************************************************
     * Initialize the resource bundle for loading messages.
     */
    static {
        // A missing bundle is swallowed here so class loading still succeeds; the null field is
        // the only sign of it.
        try {
            RESOURCE_BUNDLE = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        } catch (MissingResourceException e) {
        }
    }

    public StoreAndForwardLogUtil() {
        try{
            // Attaching the bundle name lets the logger localize record messages that are keys.
            // getLogger throws when the bundle cannot be found or when the named logger already
            // carries a different bundle, which sends control to the fallback below.
            log = Logger.getLogger(STOREANDFWD_LOGGER_NAME, RESOURCE_BUNDLE_NAME);
            // Level.ALL is the lowest level, so this record passes the logger's own level check
            // only when that logger's level is itself ALL.
            log.log(Level.ALL, "Got the logger for StoreAndForward");
        } catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.storeandforward..StoreAndForwardLogUtil", "19");
            // The fallback logger has no bundle, so messages logged through it appear exactly as
            // given.
            log = Logger.getLogger(STOREANDFWD_LOGGER_NAME);
        }
    }

    /**
     * Unlike getString, this uses the caller's bundle and throws MissingResourceException for an
     * unknown key. For example, the pattern "Module {0} stopped" with {"Orders"} yields "Module
     * Orders stopped".
     */
    public String getFormattedMessage(ResourceBundle b, String key, Object[] replace) {
        String s = b.getString(key);
        return java.text.MessageFormat.format(s, replace);
    }
    /***********************************************************************************************************************************************************
     * Gets the appropriate ResourceBundle based on the preferred locale. If a ResourceBundle
     * cannot be found for the preferred locale, method returns the default bundle.
     * 
     * @param preferredLocales
     *            enumeration of java.util.Locale
     */
    public ResourceBundle getBundle(Enumeration preferredLocales) {
        // Locales are tried in enumeration order, and the first genuine language match wins.
        while (preferredLocales.hasMoreElements() == true) {
            Locale locale = (Locale) preferredLocales.nextElement();
            try {
                ResourceBundle b = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, locale);

                // ResourceBundle.getBundle silently falls back to a default-locale or base bundle
                // when none exists for the requested language, so this check rejects such
                // fallbacks. Asking for French when only the base bundle exists gives a bundle
                // whose locale language is empty, which does not equal "fr", so the loop moves on.
                if (locale.getLanguage().equals(b.getLocale().getLanguage())) {
                    return b;
                }
            } catch (MissingResourceException e) {
            }
        }
        // returning default resource bundle if the resource bundle could not be found for preferredLocales
        return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    }
    /***********************************************************************************************************************************************************
     * Returns the formatted message for the key, or the key itself if no resource bundle was loaded.
     * 
     * @param msgKey
     * @param parms
     */
    public String getString(String msgKey, Object[] parms) {
        // A null bundle returns msgKey unchanged without substituting parms, while a loaded bundle
        // throws MissingResourceException for an unknown key. For example, with no bundle,
        // getString("MODULE.NOT.FOUND", {"Orders"}) returns "MODULE.NOT.FOUND".
        if (RESOURCE_BUNDLE == null)
            return msgKey;
        return MessageFormat.format(RESOURCE_BUNDLE.getString(msgKey), parms);
    }

    public void entering(String methodClass, String methodName){
        // Entry and exit tracing is guarded at FINER, the level Logger.entering and Logger.exiting
        // themselves record at, so the guard only skips work the logger would discard anyway.
        if (this.log.isLoggable(Level.FINER)) {
            this.log.entering(methodClass, methodName);
        }
    }
    /***********************************************************************************************************************************************************
     * @param methodClass
     * @param methodName
     * @param methodParm
     */
    public void entering(String methodClass, String methodName, Object methodParm){
        if (this.log.isLoggable(Level.FINER)) {
            this.log.entering(methodClass, methodName, methodParm);
        }
    }
    /***********************************************************************************************************************************************************
     * @param methodClass
     * @param methodName
     * @param methodParms
     */
    public void entering(String methodClass, String methodName, Object[] methodParms){
        if (this.log.isLoggable(Level.FINER)) {
            this.log.entering(methodClass, methodName, methodParms);
        }
    }
    /***********************************************************************************************************************************************************
     * @param methodClass
     * @param methodName
     * @param dataObjectParm
     */
    public void entering(String methodClass, String methodName, DataObject dataObjectParm){
        if (this.log.isLoggable(Level.FINER)) {
            ByteArrayOutputStream fOut = null;
            fOut = new ByteArrayOutputStream();
            try {
                // The DataObject is traced through its toString text rather than as an object
                // parameter.
                this.log.entering(methodClass, methodName, dataObjectParm.toString());
                fOut.close();
            } catch (IOException e) {
                FFDCFilter.processException(e, "com.ibm.wbiserver.storeandforward..StoreAndForwardLogUtil.logEntry", "180");
            }
        }
    }
    /***********************************************************************************************************************************************************
     * @param methodClass
     * @param methodName
     * @param uowIDStreamString bytes logged as a string
     */
    public void entering(String methodClass, String methodName, byte[] uowIDStreamString){
        if (this.log.isLoggable(Level.FINER)) {
            ByteArrayOutputStream fOut = null;
            fOut = new ByteArrayOutputStream();
            try {
                // The bytes are copied into the stream, and toString decodes them with the
                // platform default charset, so the logged text depends on that charset.
                fOut.write(uowIDStreamString);
                this.log.entering(methodClass, methodName, fOut.toString());
                fOut.close();
            } catch (IOException e) {
                // FFDC records the IOException and the method returns normally, so an IOException
                // while tracing does not reach the caller.
                FFDCFilter.processException(e, "com.ibm.wbiserver.storeandforward..StoreAndForwardLogUtil.logEntry", "180");
            }
        }
    }
        /***********************************************************************************************************************************************************
     * @param methodClass
     * @param methodName
     * @param uowkey
     * @param uowIDStreamString bytes logged as a string
     */
    public void entering(String methodClass, String methodName, String uowkey, byte[] uowIDStreamString){
        if (this.log.isLoggable(Level.FINER)) {
            ByteArrayOutputStream fOut = null;
            fOut = new ByteArrayOutputStream();
            try {
                fOut.write(uowIDStreamString);
                // The decoded bytes come first in the parameter array and the key second.
                this.log.entering(methodClass, methodName, new Object [] {fOut.toString(), uowkey});
                fOut.close();
            } catch (IOException e) {
                FFDCFilter.processException(e, "com.ibm.wbiserver.storeandforward..StoreAndForwardLogUtil.logEntry", "180");
            }
        }
    }
    /***********************************************************************************************************************************************************
     * @param methodClass
     * @param methodName
     */
    public void exiting(String methodClass, String methodName){
        if (this.log.isLoggable(Level.FINER)) {
        this.log.exiting(methodClass, methodName);
        }
    }
    /***********************************************************************************************************************************************************
     * @param methodClass
     * @param methodName
     * @param methodParm
     */
    public void exiting(String methodClass, String methodName, Object methodParm){
        if (this.log.isLoggable(Level.FINER)) {
            this.log.exiting(methodClass, methodName, methodParm);
        }
    }
    /***********************************************************************************************************************************************************
     * @param methodClass
     * @param methodName
     * @param uowIDStreamString bytes logged as a string
     */
    public void exiting(String methodClass, String methodName, byte[] uowIDStreamString){
        if (this.log.isLoggable(Level.FINER)) {
            ByteArrayOutputStream fOut = null;
            fOut = new ByteArrayOutputStream();
            try {
                fOut.write(uowIDStreamString);
                this.log.exiting(methodClass, methodName, fOut.toString());
                fOut.close();
            } catch (IOException e) {
                FFDCFilter.processException(e, "com.ibm.wbiserver.storeandforward..StoreAndForwardLogUtil.logExit", "180");
            }
        }
    }

    /**
     * Records at FINER with the decoded bytes as the single parameter, which a formatter can
     * substitute for {0} in logString.
     */
    public void logp(String methodClass, String methodName, String logString, byte[] objectToLog){
        if (this.log.isLoggable(Level.FINER)) {
            try{
                ByteArrayOutputStream fOut = null;
                fOut = new ByteArrayOutputStream();
                fOut.write(objectToLog);
                this.log.logp(Level.FINER, methodClass, methodName, logString, fOut.toString());
                fOut.close();
            } catch (IOException e) {
                FFDCFilter.processException(e, "com.ibm.wbiserver.storeandforward..StoreAndForwardLogUtil.logp","214");
            }
       } 
    }

    public void logp(String methodClass, String methodName, String logString, String additionalInfo, byte[] objectToLog){
        if (this.log.isLoggable(Level.FINER)) {
            ByteArrayOutputStream fOut = null;
            fOut = new ByteArrayOutputStream();
            try{
                fOut.write(objectToLog);
                // Here {0} receives the decoded bytes and {1} receives additionalInfo.
                this.log.logp(Level.FINER, methodClass, methodName, logString, new Object[] {fOut.toString(), additionalInfo});
             fOut.close();
            } catch (IOException e) {
                FFDCFilter.processException(e, "com.ibm.wbiserver.storeandforward..StoreAndForwardLogUtil.logp","235");
            }
        }
    }

    public void logp(String methodClass, String methodName, String logString, String additionalInfo, DataObject objectToLog){
        if (this.log.isLoggable(Level.FINER)) {
            // The DataObject is passed as a parameter object rather than as text, so it is
            // converted only if a formatter renders the record.
            this.log.logp(Level.FINER, methodClass, methodName, logString, new Object[] {objectToLog, additionalInfo});
        }
    }

    /**
     * Unlike the other fixed-level overloads, this String variant logs at FINE, so it shows up at
     * a less verbose setting than FINER.
     */
    public void logp(String methodClass, String methodName, String logString, String objectToLog){
        if (this.log.isLoggable(Level.FINE)) {
            this.log.logp(Level.FINE, methodClass, methodName, logString, objectToLog);
        }
    }

    public void logp(String methodClass, String methodName, String logString, HashMap objectToLog){
        if (this.log.isLoggable(Level.FINER)) {
            this.log.logp(Level.FINER, methodClass, methodName, logString, objectToLog);
        }
    }

    public void logp(String methodClass, String methodName, String logString){
        if (this.log.isLoggable(Level.FINER)) {
            this.log.logp(Level.FINER, methodClass, methodName, logString);
        }
    }

    public void logp(String methodClass, String methodName, String logString, String[] objectToLog){
        if (this.log.isLoggable(Level.FINER)) {
            this.log.logp(Level.FINER, methodClass, methodName, logString, objectToLog);
        }
    }

    /**
     * These two overloads let the caller choose the level; logException relies on the no-parameter
     * one to log at SEVERE.
     */
    public void logp(Level l, String methodClass, String methodName, String logString, Object objectToLog[]){

        if (this.log.isLoggable(l)) {
            this.log.logp(l, methodClass, methodName, logString, objectToLog);
        }
    }

    public void logp(Level l, String methodClass, String methodName, String logString){

        if (this.log.isLoggable(l)) {
            this.log.logp(l, methodClass, methodName, logString);
        }
    }

    public void setLogLevel(Level level){
        this.log.setLevel(level);
    }

    /**
     * Formats the keyed message through getString with both parameters, logs it at SEVERE, and
     * returns the same text so the caller can reuse it, for example in an exception. With no
     * bundle loaded, the returned text is just messageKey.
     */
    public String logException(String methodClass,String methodName, String messageKey,String param1, String param2){

        String logString = getString(messageKey, new String[] {param1, param2});
        this.logp(Level.SEVERE, methodClass, methodName, logString);
        return logString;
    }

    public String logException(String methodClass,String methodName, String messageKey,String param1){

        String logString = getString(messageKey, new String[] {param1});
        this.logp(Level.SEVERE, methodClass, methodName, logString);
        return logString;
    }

    /**
     * Concatenates the array elements in order with no separator and logs the result as a plain
     * message, so {"a", 1, null} becomes "a1null". The loop runs only when the level is loggable,
     * so disabled levels cost no string building, and an empty array logs an empty message.
     */
    public void logp(Level l, String methodClass, String methodName, Object objectToLog[]){
        String mystring = "";

        if (this.log.isLoggable(l)) {
            for (int i = 0; i < objectToLog.length; i++) {
                mystring += objectToLog[i];
            }
            this.log.logp(l, methodClass, methodName, mystring);
        }
    }

    /**
     * Exposes the underlying Logger for calls this wrapper lacks; changes made through it affect
     * every holder of the named logger.
     */
    public Logger getLog() {
        return log;
    }

}
