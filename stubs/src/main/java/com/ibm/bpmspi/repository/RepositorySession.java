// Stand-in for a governance repository session: creates, finds and deletes things and answers the (?s, ?p, ?o) pattern queries over the store.
package com.ibm.bpmspi.repository;

import com.ibm.bpmspi.repository.RepositoryInstance.Node;
import com.webify.framework.model.ModelQuery;
import com.webify.wsf.model.IThing;
import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RepositorySession {
    private static final Pattern SELECT = Pattern.compile("(?is)\\s*select\\s+(\\?\\w+)\\s+where\\s+(.*)");
    private static final Pattern USING = Pattern.compile("(?i)using\\s+(\\w+)\\s+for\\s+<([^>]*)>");
    private static final Pattern TRIPLE = Pattern.compile("\\(([^)]*)\\)");
    private static final Pattern TERM = Pattern.compile("\\?\\w+|<[^>]*>|\"[^\"]*\"");
    private static final Pattern PARAM = Pattern.compile("\\?_(\\d+)");

    private final RepositoryInstance repository;
    private final InterfaceFamily family;
    private final boolean readOnly;
    private CUri instanceNamespace;

    RepositorySession(RepositoryInstance repository, InterfaceFamily family, boolean readOnly) {
        this.repository = repository;
        this.family = family;
        this.readOnly = readOnly;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setInstanceNamespace(CUri namespace) {
        this.instanceNamespace = namespace;
    }

    /** Changes go to the store at once, so there is nothing left to write. */
    public void commitSession() {
    }

    /** A thing of the class under the id (the existing one if the id is taken), seen through the class's model interface. */
    public IThing createThing(CUri id, CUri type) {
        if (InterfaceFamily.interfaceOf(type) == null) {
            throw new IllegalArgumentException("No model interface is bound to class " + type);
        }
        // The session's read-only flag is never checked here, so a read-only session can create
        // things in this stub; a read-only session of the real repository does not accept writes.
        synchronized (repository) {
            Node node = repository.nodes.get(id);
            if (node == null) {
                node = new Node(id);
                repository.nodes.put(id, node);
            }
            List<Object> types = node.values(RepositoryInstance.CLASS_INSTANCE_OF);
            types.clear();
            types.add(type);
            return thing(node);
        }
    }

    /** The thing with the id if it is of the class, else null. */
    public IThing findById(CUri type, CUri id) {
        synchronized (repository) {
            Node node = repository.nodes.get(id);
            return node == null || !type.equals(node.type()) ? null : thing(node);
        }
    }

    /** Removes the thing and every value that refers to it. */
    public void delete(IThing thing) {
        if (thing == null) {
            return;
        }
        // As in createThing, deletion goes ahead even on a read-only session in this stub, unlike
        // the real repository.
        synchronized (repository) {
            Node node = repository.nodes.remove(thing.getId());
            if (node == null) {
                return;
            }
            for (Node other : repository.nodes.values()) {
                for (List<Object> values : other.props.values()) {
                    values.removeIf(v -> v == node);
                }
            }
        }
    }

    public ModelQuery createQueryInstance(String description, String queryText) {
        return new ModelQuery(description, queryText);
    }

    /** The distinct values of the selected variable over all matches of the query's patterns, keeping those of the class. */
    public List find(Class cls, ModelQuery query) {
        Matcher m = SELECT.matcher(query.getQueryText());
        if (!m.matches()) {
            throw new IllegalArgumentException("Not a query: " + query.getQueryText());
        }
        String selected = m.group(1);
        String where = m.group(2);
        Map<String, String> prefixes = new HashMap<String, String>();
        prefixes.put("wsf", RepositoryInstance.CLASS_INSTANCE_OF.getNamespace());
        Matcher u = USING.matcher(where);
        int end = where.length();
        while (u.find()) {
            prefixes.put(u.group(1), u.group(2));
            end = Math.min(end, u.start());
        }
        List<Object[]> triples = new ArrayList<Object[]>();
        Matcher t = TRIPLE.matcher(where.substring(0, end));
        while (t.find()) {
            List<Object> terms = new ArrayList<Object>();
            Matcher term = TERM.matcher(t.group(1));
            while (term.find()) {
                terms.add(term(term.group(), prefixes, query.getParams()));
            }
            if (terms.size() != 3) {
                throw new IllegalArgumentException("Not a (subject, predicate, object) pattern: " + t.group());
            }
            triples.add(terms.toArray());
        }
        Set<Object> found = new LinkedHashSet<Object>();
        synchronized (repository) {
            match(triples, 0, new HashMap<String, Object>(), new Var(selected), found);
            List result = new ArrayList();
            for (Object value : found) {
                Object v = value instanceof Node ? thing((Node) value) : value;
                if (cls.isInstance(v)) {
                    result.add(v);
                }
            }
            return result;
        }
    }

    private static Object term(String text, Map<String, String> prefixes, List<Object> params) {
        Matcher p = PARAM.matcher(text);
        if (p.matches()) {
            int i = Integer.parseInt(p.group(1));
            Object value = i < params.size() ? params.get(i) : null;
            return value == null ? new Var(text) : value;
        }
        if (text.startsWith("?")) {
            return new Var(text);
        }
        if (text.startsWith("\"")) {
            return text.substring(1, text.length() - 1);
        }
        String uri = text.substring(1, text.length() - 1);
        int colon = uri.indexOf(':');
        if (colon > 0 && prefixes.containsKey(uri.substring(0, colon))) {
            return CUri.create(prefixes.get(uri.substring(0, colon)) + uri.substring(colon + 1));
        }
        return CUri.create(uri);
    }

    private void match(List<Object[]> triples, int index, Map<String, Object> bindings, Var selected, Set<Object> found) {
        if (index == triples.size()) {
            Object value = bindings.get(selected.name);
            if (value != null) {
                found.add(value);
            }
            return;
        }
        Object[] triple = triples.get(index);
        for (Node node : new ArrayList<Node>(repository.nodes.values())) {
            Map<String, Object> b1 = new HashMap<String, Object>(bindings);
            if (!unify(triple[0], node, b1)) {
                continue;
            }
            for (Map.Entry<CUri, List<Object>> prop : node.props.entrySet()) {
                Map<String, Object> b2 = new HashMap<String, Object>(b1);
                if (!unify(triple[1], prop.getKey(), b2)) {
                    continue;
                }
                for (Object value : prop.getValue()) {
                    Map<String, Object> b3 = new HashMap<String, Object>(b2);
                    if (unify(triple[2], value, b3)) {
                        match(triples, index + 1, b3, selected, found);
                    }
                }
            }
        }
    }

    private static boolean unify(Object term, Object value, Map<String, Object> bindings) {
        if (term instanceof Var) {
            String name = ((Var) term).name;
            Object bound = bindings.get(name);
            if (bound == null) {
                bindings.put(name, value);
                return true;
            }
            return bound == value || bound.equals(value);
        }
        if (value instanceof Node) {
            return term.equals(((Node) value).id);
        }
        return term.equals(value);
    }

    private static final class Var {
        final String name;

        Var(String name) {
            this.name = name;
        }
    }

    private IThing thing(Node node) {
        Class<?> iface = InterfaceFamily.interfaceOf(node.type());
        if (iface == null) {
            throw new IllegalStateException("No model interface is bound to class " + node.type());
        }
        return (IThing) Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, new ThingHandler(node));
    }

    /** A model interface over a node: getX/isX read property x of the class's namespace, setX replaces, addX appends, removeX removes. */
    private final class ThingHandler implements InvocationHandler {
        private final Node node;

        ThingHandler(Node node) {
            this.node = node;
        }

        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            int argc = args == null ? 0 : args.length;
            if (name.equals("equals") && argc == 1) {
                return args[0] instanceof IThing && node.id.equals(((IThing) args[0]).getId());
            }
            if (name.equals("hashCode") && argc == 0) {
                return node.id.hashCode();
            }
            if (name.equals("toString") && argc == 0) {
                return node.type().getLocalName() + "[" + node.id + "]";
            }
            if (name.equals("getId") && argc == 0) {
                return node.id;
            }
            synchronized (repository) {
                if (argc == 0 && (name.startsWith("get") || name.startsWith("is"))) {
                    List<Object> values = node.props.get(property(name.substring(name.startsWith("is") ? 2 : 3)));
                    if (Collection.class.isAssignableFrom(method.getReturnType())) {
                        List<Object> result = new ArrayList<Object>();
                        if (values != null) {
                            for (Object v : values) {
                                result.add(v instanceof Node ? thing((Node) v) : v);
                            }
                        }
                        return result;
                    }
                    Object v = values == null || values.isEmpty() ? null : values.get(0);
                    if (v == null && method.getReturnType().isPrimitive()) {
                        return method.getReturnType() == boolean.class ? Boolean.FALSE : (Object) Integer.valueOf(0);
                    }
                    return v instanceof Node ? thing((Node) v) : v;
                }
                if (argc == 1 && name.startsWith("set")) {
                    List<Object> values = node.values(property(name.substring(3)));
                    values.clear();
                    if (args[0] instanceof Collection) {
                        for (Object v : (Collection<?>) args[0]) {
                            values.add(value(v));
                        }
                    } else if (args[0] != null) {
                        values.add(value(args[0]));
                    }
                    return null;
                }
                if (argc == 1 && name.startsWith("add")) {
                    node.values(property(name.substring(3))).add(value(args[0]));
                    return null;
                }
                if (argc == 1 && name.startsWith("remove")) {
                    node.values(property(name.substring(6))).remove(value(args[0]));
                    return null;
                }
            }
            throw new UnsupportedOperationException(method.toString());
        }

        private CUri property(String capitalized) {
            return CUri.create(node.type().getNamespace() + Character.toLowerCase(capitalized.charAt(0)) + capitalized.substring(1));
        }

        private Object value(Object v) {
            if (v instanceof IThing) {
                Node target = repository.nodes.get(((IThing) v).getId());
                if (target == null) {
                    throw new IllegalArgumentException("Not a thing of this repository: " + v);
                }
                return target;
            }
            return v;
        }
    }
}
