/*
 * Static cache of properties read lazily from the class's resource; every method is synchronized
 * on the class, so a reload swaps props whole while readers wait.
 */
package com.ibm.wbiserver.sequencing.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The tuning values of event sequencing, from the resource EsProperties.properties beside this
 * class. A value can be set for one component as {@code <module>.<component>.<name>}.
 */
public class EsProperties {
    private static final String CLASSNAME = EsProperties.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);
    /**
     * Null until the first load, which either the server start or the first getter call triggers.
     */
    private static Properties props;

    public static synchronized void loadProperties() {
        Properties p = new Properties();
        // getResourceAsStream resolves this name relative to this class's package.
        try (InputStream in = EsProperties.class.getResourceAsStream("EsProperties.properties")) {
            p.load(in);
        } catch (IOException e) {
            logger.logp(Level.WARNING, CLASSNAME, "loadProperties", "cannot read EsProperties.properties", e);
        }
        // Assigned even after a read failure, so a failed load leaves an empty set rather than
        // null and the getters do not retry it.
        props = p;
    }

    public static synchronized int getIntProperty(String name) {
        if (props == null) {
            loadProperties();
        }
        return Integer.parseInt(props.getProperty(name).trim());
    }

    public static synchronized int getIntProperty(String moduleName, String compName, String name) {
        if (props == null) {
            loadProperties();
        }
        // For module M, component C and name N this looks up M.C.N first and falls back to plain
        // N.
        String value = props.getProperty(moduleName + "." + compName + "." + name);
        return value == null ? getIntProperty(name) : Integer.parseInt(value.trim());
    }
}
