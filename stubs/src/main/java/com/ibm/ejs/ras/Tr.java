// Stand-in for the application server's trace service: writes trace and messages to java.util.logging.
package com.ibm.ejs.ras;

import java.util.logging.Level;

public class Tr {

    /**
     * The group argument is ignored in this stub, so trace cannot be switched on by group as in
     * the application server; only the name chooses the java.util.logging logger, and the bundle
     * is used only if it loads.
     */
    public static TraceComponent register(Class<?> c, String group, String bundle) {
        return new TraceComponent(c.getName(), bundle);
    }

    public static void debug(TraceComponent tc, String msg) {
        tc.logger.log(Level.FINEST, msg);
    }

    public static void debug(TraceComponent tc, String msg, Object o) {
        tc.logger.log(Level.FINEST, msg + " " + o);
    }

    public static void entry(TraceComponent tc, String method) {
        tc.logger.log(Level.FINER, "ENTRY " + method);
    }

    public static void entry(TraceComponent tc, String method, Object o) {
        tc.logger.log(Level.FINER, "ENTRY " + method + " " + o);
    }

    public static void exit(TraceComponent tc, String method) {
        tc.logger.log(Level.FINER, "RETURN " + method);
    }

    public static void exit(TraceComponent tc, String method, Object o) {
        tc.logger.log(Level.FINER, "RETURN " + method + " " + o);
    }

    public static void event(TraceComponent tc, String msg) {
        tc.logger.log(Level.FINE, msg);
    }

    public static void info(TraceComponent tc, String key) {
        tc.logger.log(Level.INFO, key);
    }

    public static void info(TraceComponent tc, String key, Object args) {
        tc.logger.log(Level.INFO, key, args instanceof Object[] ? (Object[]) args : new Object[] { args });
    }

    public static void warning(TraceComponent tc, String key, Object args) {
        tc.logger.log(Level.WARNING, key, args instanceof Object[] ? (Object[]) args : new Object[] { args });
    }

    public static void error(TraceComponent tc, String key) {
        tc.logger.log(Level.SEVERE, key);
    }

    public static void error(TraceComponent tc, String key, Object args) {
        tc.logger.log(Level.SEVERE, key, args instanceof Object[] ? (Object[]) args : new Object[] { args });
    }

    public static TraceComponent register(String name, String group, String bundle) {
        return new TraceComponent(name, bundle);
    }
}
