// Stand-in for the governance repository: an in-memory store of things (subject, property, value) that hands out sessions over it.
package com.ibm.bpmspi.repository;

import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RepositoryInstance {
    /** Predicate of the triple that gives a thing its ontology class, written <wsf:classInstanceOf> in queries. */
    static final CUri CLASS_INSTANCE_OF = CUri.create("urn:wsf#classInstanceOf");

    private static RepositoryInstance instance;

    /** The things of the repository by id; every session of this instance reads and writes them. */
    final Map<CUri, Node> nodes = new LinkedHashMap<CUri, Node>();

    /** The repository of this process. */
    public static synchronized RepositoryInstance getInstance() {
        if (instance == null) {
            instance = new RepositoryInstance();
        }
        return instance;
    }

    public RepositorySession createReadOnlySession(InterfaceFamily family) {
        return new RepositorySession(this, family, true);
    }

    public RepositorySession createReadWriteSession(InterfaceFamily family) {
        return new RepositorySession(this, family, false);
    }

    /** A thing of the store: its id and its property values (other nodes, class cUris or literals), in insertion order. */
    static final class Node {
        final CUri id;
        final Map<CUri, List<Object>> props = new LinkedHashMap<CUri, List<Object>>();

        Node(CUri id) {
            this.id = id;
        }

        CUri type() {
            List<Object> t = props.get(CLASS_INSTANCE_OF);
            return t == null || t.isEmpty() ? null : (CUri) t.get(0);
        }

        List<Object> values(CUri property) {
            List<Object> v = props.get(property);
            if (v == null) {
                v = new ArrayList<Object>();
                props.put(property, v);
            }
            return v;
        }
    }
}
