// Stand-in for the server's EJB query engine: the runtime metadata of the beans it knows, by abstract schema name.
package com.ibm.ObjectQuery.crud.schema;

import java.util.HashMap;
import java.util.Map;

public class DataStoreMap
{
    private static final DataStoreMap INSTANCE = new DataStoreMap();

    private final Map<String, String> runtimeMetadata = new HashMap<String, String>();

    public static DataStoreMap singleton()
    {
        return INSTANCE;
    }

    /** The body of the metadata method for a push-down bean; fails for a schema the engine does not know. */
    public synchronized String getCMPaRuntimeMetadata(String abstractSchemaName)
    {
        String body = runtimeMetadata.get(abstractSchemaName);
        if (body == null)
        {
            throw new IllegalArgumentException("No data store map for " + abstractSchemaName);
        }
        return body;
    }
}
