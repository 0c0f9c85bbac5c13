// Stand-in for the deployment-environment topology model: a data source definition.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public class WBIDataSrc {
    private final String name;
    private final String jndiName;
    private final String schemaName;
    private final Boolean createTable;
    private final WBIDBProvider provider;
    private final WBIAuthAlias authAlias;

    public WBIDataSrc(String name, String jndiName, String schemaName, Boolean createTable, WBIDBProvider provider,
            WBIAuthAlias authAlias) {
        this.name = name;
        this.jndiName = jndiName;
        this.schemaName = schemaName;
        this.createTable = createTable;
        this.provider = provider;
        this.authAlias = authAlias;
    }

    public String getName() {
        return name;
    }

    public String getJndiName() {
        return jndiName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public Boolean getCreateTable() {
        return createTable;
    }

    public WBIDBProvider getProvider() {
        return provider;
    }

    public WBIAuthAlias getAuthAlias() {
        return authAlias;
    }
}
