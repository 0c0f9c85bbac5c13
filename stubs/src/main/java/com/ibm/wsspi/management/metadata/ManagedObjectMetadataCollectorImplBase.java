// Stand-in for the application server's managed-object metadata collector: records the product an extension belongs to.
package com.ibm.wsspi.management.metadata;

import com.ibm.websphere.product.WASDirectory;

import java.util.Hashtable;
import java.util.Properties;

public abstract class ManagedObjectMetadataCollectorImplBase {
    protected final Properties inputProps;

    public ManagedObjectMetadataCollectorImplBase(Properties inputProps) {
        this.inputProps = inputProps;
    }

    /**
     * On "Collect Metadata", puts the version and short name of the first installed candidate product
     * into the metadata, under the property names the extension gives.
     */
    public void updateMetadata(String action, Hashtable actionParams, Properties metadata) throws Exception {
        if (!"Collect Metadata".equalsIgnoreCase(action)) {
            return;
        }
        String[][] candidates = getCandidateProductIDs();
        WASDirectory dir = new WASDirectory(System.getProperty("was.install.root"));
        for (int i = 0; candidates != null && i < candidates.length; i++) {
            String version = dir.getVersion(candidates[i][0]);
            if (version != null) {
                if (getProdVersion_PropName() != null) {
                    metadata.setProperty(getProdVersion_PropName(), version);
                }
                if (getProdShortName_PropName() != null) {
                    metadata.setProperty(getProdShortName_PropName(), candidates[i][1]);
                }
                return;
            }
        }
    }

    protected abstract String getExtensionID();

    protected abstract String getProdVersion_PropName();

    protected abstract String getProdShortName_PropName();

    protected abstract String[][] getCandidateProductIDs();

    protected String[] getDefaultDirFilters() {
        return new String[0];
    }

    protected String[] getDmgrDirFilters() {
        return new String[0];
    }

    protected String[] getManagedDirFilters() {
        return new String[0];
    }
}
