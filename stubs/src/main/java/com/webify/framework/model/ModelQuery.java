// Stand-in for the governance repository's query: query text of (?s, ?p, ?o) patterns and its parameters ?_0, ?_1, ... in binding order.
package com.webify.framework.model;

import com.webify.wsf.model.IThing;
import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

import java.util.ArrayList;
import java.util.List;

public class ModelQuery<T> {
    private final String description;
    private final String queryText;
    private final List<Object> params = new ArrayList<Object>();

    public ModelQuery(String description, String queryText) {
        this.description = description;
        this.queryText = queryText;
    }

    public ModelQuery<T> curiParam(CUri value) {
        params.add(value);
        return this;
    }

    public ModelQuery<T> literalParam(Object value) {
        params.add(value);
        return this;
    }

    public ModelQuery<T> thingParam(IThing value) {
        params.add(value == null ? null : value.getId());
        return this;
    }

    /** The ontology class of a model interface. */
    public ModelQuery<T> typeParam(Class<?> modelInterface) {
        params.add(InterfaceFamily.classOf(modelInterface));
        return this;
    }

    public String toString() {
        return description;
    }

    public String getQueryText() {
        return queryText;
    }

    public List<Object> getParams() {
        return params;
    }
}
