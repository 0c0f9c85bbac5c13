package com.ibm.wbiservers.datahandler.xml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Maintain mapping between namespace prefix and namespace URI. It is to resolve 
 * namespace conflicts and generate unique prefix for same namespace URIs at a specific
 * scope.
 * 
 * 
 */
class PrefixMapping {
    /**
     * A table to store prefix to namespace mapping.
     */
    static class PrefixTable {
        /**
         * The table of the enclosing scope; query falls back to it when this table has no entry.
         */
        private PrefixTable parent;
        /**
         * Created lazily on the first add, so scopes without declarations hold no map.
         */
        private Map<String,String> prefixToURI;
        
        PrefixTable(PrefixTable aTable) {
            parent = aTable;
        }
        
        /**
         * Get the mapping table. The keys are the prefixes; and the values
         * are the corresponding namespace URIs.
         * 
         * @return Map the mapping of prefix and namespace URI.
         */
        Map<String,String> getMap() {
            if (prefixToURI == null) {
                // Collections.emptyMap is immutable, so callers must not add to the result.
                return Collections.emptyMap();
            }
            return prefixToURI;
        }
        
        /**
         * Retrieve namespace URI for a given prefix from this table only i.e. 
         * no look-up in the parent table.
         * 
         * @param prefix The namespace prefix of interest.
         * @return String The namespace URI; return null if no map is found for
         *          the prefix in this table only.
         */
        String get(String prefix) {
            if (prefixToURI == null) {
                return null;
            } 
            return prefixToURI.get(prefix);
        }
        
        /**
         * Retrieve namespace URI for a given prefix. If the namespace URI is
         * not found in this table , then perform recursive look-up in the parent.
         * 
         * @param prefix The namespace prefix of interest.
         * @return String The namespace URI for the given prefix in this and parent
         *          tables; return null if the search in all the nested tables does not
         *          find a URI for the prefix. 
         */
        String query(String prefix) {           
            if (prefixToURI != null) {
                String uri = prefixToURI.get(prefix);
                if (uri != null) {
                    return uri;
                }
            } 
            if (parent == null) {
                return null;
            }
            // Recurses up the chain, so the lookup depth grows with the nesting of scopes.
            return parent.query(prefix);
        }

        /**
         * Add a mapping to this table. If the URI already exists for a prefix in
         * this table, then return the prefix associated for the URI. Otherwise,
         * add the prefix and the URI to this table as a new mapping entry.
         * 
         * @param prefix The prefix.
         * @param nsURI The namespace URI.
         * @return String The prefix associated with the namespace URI which 
         *          may be different from the given prefix.
         */
        String add(String prefix, String nsURI) {
          // check if this nsULI is already mapped to a prefix
            if (prefixToURI != null) {
                // Only this table is searched for the URI. Enclosing scopes were already checked
                // through query in PrefixMapping.add.
                for (Map.Entry<String, String> entry : prefixToURI.entrySet()) {
                    if (nsURI.equals(entry.getValue())) {
                        return entry.getKey();
                    }
                }
            } else {
                prefixToURI = new HashMap<String, String>();
            }
            // if the prefix already exists, try to generate a different prefix
            int count = 0;
            String numPrefix = prefix;
            // Numbering starts at 0 after the plain prefix. For example, if "ns" and "ns0" are
            // taken, the new URI gets "ns1".
            while (prefixToURI.containsKey(numPrefix)) {
                numPrefix = prefix + count;
                count++;
            }
            prefixToURI.put(numPrefix, nsURI);
            return numPrefix;
        }
    }
    
    private List<PrefixTable> prefixStack;
    private PrefixTable table = null;
    
    public PrefixMapping() {
        prefixStack = new ArrayList<PrefixTable>();
        // The root table has no parent; push and pop move through nested scopes above it.
        table = new PrefixTable(null);
    }
    
    /**
     * Create a new prefix table.
     */
    public void push() {
        // The current table is saved on the stack and becomes the parent of the new scope.
        prefixStack.add(table);
        table = new PrefixTable(table);
    }
    
    /**
     * Switch to the parent prefix table if it exists.
     */
    public void pop() {// the pop() method is invoked to switch 
        // back to the parent prefix table.
        if (prefixStack.isEmpty()) {
            table = null;
        } else {
            // Restores the table that was current before the matching push, dropping the mappings
            // added since then.
            table = prefixStack.remove(prefixStack.size() - 1);
        }
    }
    
    /**
     * Get defined prefix mapping in the current table.
     * 
     * @return Map The prefix mapping. Return an empty mapping if none.
     */
    public Map<String, String> getMapping() {
        return table.getMap();
    }
    
    /**
     * Add a QName to the current table. If its prefix is already mapped to
     * its namespace URI, the QName is returned as is; otherwise the prefix
     * mapped in the current table is used to form the new QName.
     * @param qName The new QName to be added.
     * @return QName The revised QName with mapped prefix which may be 
     *          different from the original prefix.
     */
    public QName add(javax.xml.namespace.QName qName) {
        String prefix = add(qName.getPrefix(), qName.getNamespaceURI());
        // When the assigned prefix equals the original, the QName is returned as is; otherwise a
        // copy carrying the assigned prefix is built.
        if (prefix.equals(qName.getPrefix())) {
            return qName;
        }
        return new javax.xml.namespace.QName(qName.getNamespaceURI(), 
                qName.getLocalPart(), prefix);
    }

    /**
     * Add a namespace mapping to this table.
     * @param prefix The prefix to map to the namespace URI.
     * @param nsURI The namesapce URI.
     * @return String The prefix for the given namespace URI in the table which
     *          may not be the same as the original prefix.
     * @throws IllegalArgumentException if prefix or nsURI is null.
     */
    public String add(String prefix, String nsURI) {
        if (prefix == null || nsURI == null) {
            throw new IllegalArgumentException("prefix and namespace URI cannot be null.");
        } else if ("".equals(prefix) && "".equals(nsURI)) {
            // A name with neither prefix nor namespace needs no declaration.
            return "";
        }
        if ("".equals(prefix)) {
            // An empty prefix with a namespace gets "ns", so names in a default namespace always
            // end up prefixed.
            prefix = "ns"; // use the default prefix
        } else if (prefix.startsWith("xml")) {
            // Prefixes beginning with "xml" are reserved in XML namespaces, so they gain a leading
            // underscore; "xmlfoo" becomes "_xmlfoo".
            prefix = "_" + prefix;
        }
        String uri = table.query(prefix);
        // A prefix already bound to this URI, in this scope or an enclosing one, is reused without
        // adding a declaration.
        if (nsURI.equals(uri)) {
            return prefix;
        }
        // Otherwise the current table returns the prefix it already uses for this URI, or binds a
        // new and possibly numbered one.
        return table.add(prefix, nsURI);
    }

    /**
     * Retrieve the namespace URI for a given prefix.
     * 
     * @param prefix The prefix of the namespace.
     * @return String The namespace URI associated to the prefix; return null
     *          if such mapping does not exist.
     * @throws IllegalArgumentException if prefix is null.
     */
    public String getURI(String prefix) {
        if (prefix == null) {
            throw new IllegalArgumentException("prefix cannot be null.");
        }
        return table.query(prefix);
    }

}
