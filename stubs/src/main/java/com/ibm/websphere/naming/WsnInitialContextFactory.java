// Stand-in for the application server's naming service: one in-memory name space for the whole server.
package com.ibm.websphere.naming;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class WsnInitialContextFactory implements InitialContextFactory {
    /** The component name space java:comp/env maps onto the server's global names. */
    private static final String COMP_ENV = "java:comp/env/";
    /**
     * Every context from this stub reads and writes this one static map, so bindings live only in
     * this JVM; the product's factory gives contexts on the server's naming service instead.
     */
    private static final Map<String, Object> NAMES = new ConcurrentHashMap<>();

    public Context getInitialContext(Hashtable<?, ?> environment) {
        return new NameSpace(environment);
    }

    static String global(String name) {
        // Here java:comp/env/x and x reach the same binding, whereas in the server java:comp is a
        // separate name space for each component.
        return name.startsWith(COMP_ENV) ? name.substring(COMP_ENV.length()) : name;
    }

    static class NameSpace implements Context {
        private final Hashtable<Object, Object> env = new Hashtable<>();

        NameSpace(Hashtable<?, ?> environment) {
            if (environment != null) {
                env.putAll(environment);
            }
        }

        public Object lookup(String name) throws NamingException {
            if (name.isEmpty()) {
                return this;
            }
            Object o = NAMES.get(global(name));
            if (o == null) {
                throw new NameNotFoundException(name);
            }
            return o;
        }

        public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }

        public void bind(String name, Object obj) throws NamingException {
            if (NAMES.putIfAbsent(global(name), obj) != null) {
                throw new NameAlreadyBoundException(name);
            }
        }

        public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
        public void rebind(String name, Object obj) { NAMES.put(global(name), obj); }
        public void rebind(Name name, Object obj) { rebind(name.toString(), obj); }
        public void unbind(String name) { NAMES.remove(global(name)); }
        public void unbind(Name name) { unbind(name.toString()); }

        public void rename(String oldName, String newName) throws NamingException {
            Object o = lookup(oldName);
            bind(newName, o);
            unbind(oldName);
        }

        public void rename(Name oldName, Name newName) throws NamingException { rename(oldName.toString(), newName.toString()); }
        /**
         * No subcontext is kept: creating one returns this same flat context, so a name with
         * slashes is just one key in the map; the JNDI contract has a new context created and
         * bound.
         */
        public Context createSubcontext(String name) { return this; }
        public Context createSubcontext(Name name) { return this; }
        public void destroySubcontext(String name) { }
        public void destroySubcontext(Name name) { }
        public Object lookupLink(String name) throws NamingException { return lookup(name); }
        public Object lookupLink(Name name) throws NamingException { return lookup(name); }
        public NameParser getNameParser(String name) { return n -> new CompositeName(n); }
        public NameParser getNameParser(Name name) { return getNameParser(name.toString()); }
        public String composeName(String name, String prefix) { return prefix.isEmpty() ? name : prefix + "/" + name; }
        public Name composeName(Name name, Name prefix) throws NamingException { return ((Name) prefix.clone()).addAll(name); }
        public Object addToEnvironment(String propName, Object propVal) { return env.put(propName, propVal); }
        public Object removeFromEnvironment(String propName) { return env.remove(propName); }
        public Hashtable<?, ?> getEnvironment() { return (Hashtable<?, ?>) env.clone(); }
        public void close() { }
        public String getNameInNamespace() { return ""; }

        /**
         * Listing is not supported in this stub, unlike the server's naming service, which lists a
         * context's bindings.
         */
        public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
            throw new OperationNotSupportedException("list");
        }

        public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { return list(name.toString()); }

        public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
            throw new OperationNotSupportedException("listBindings");
        }

        public NamingEnumeration<Binding> listBindings(Name name) throws NamingException { return listBindings(name.toString()); }
    }
}
