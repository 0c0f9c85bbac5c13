// Stand-in for the deployment-environment topology model: a messaging engine's auth alias and data source.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

public class WBIME {
    private final WBIAuthAlias authAlias;
    private final WBIDataSrc dataSrc;

    public WBIME(WBIAuthAlias authAlias, WBIDataSrc dataSrc) {
        this.authAlias = authAlias;
        this.dataSrc = dataSrc;
    }

    public WBIAuthAlias getAuthAlias() {
        return authAlias;
    }

    public WBIDataSrc getDataSrc() {
        return dataSrc;
    }
}
