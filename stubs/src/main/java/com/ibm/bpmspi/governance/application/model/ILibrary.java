// Stand-in for the governance model's library: the repository thing of a shared library, holding its top-level artifacts.
package com.ibm.bpmspi.governance.application.model;

import com.webify.wsf.model.IThing;
import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

public interface ILibrary extends IThing {
    CUri CLASS_CURI = InterfaceFamily.bind(CUri.create("urn:governance:application#Library"), ILibrary.class);

    void addLibraryArtifacts(IThing artifact);
}
