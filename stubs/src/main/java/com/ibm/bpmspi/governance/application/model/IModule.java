// Stand-in for the governance model's module: the repository thing of a deployed SCA module, holding its top-level artifacts.
package com.ibm.bpmspi.governance.application.model;

import com.webify.wsf.model.IThing;
import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

import java.util.Collection;

public interface IModule extends IThing {
    CUri CLASS_CURI = InterfaceFamily.bind(CUri.create("urn:governance:application#Module"), IModule.class);

    String getModuleName();

    void setModuleName(String name);

    String getModuleShortName();

    void setModuleShortName(String name);

    String getVersionValue();

    void setVersionValue(String version);

    void addModuleArtifacts(IThing artifact);

    Collection getModuleArtifacts();
}
