package com.ibm.wbiserver.sequencing.util;

import com.ibm.wbiserver.sequencing.meta.ESMetadata;
import com.ibm.wbiserver.sequencing.meta.KeySpecifications;
import com.ibm.wbiserver.sequencing.service.AppEsService;
import com.ibm.wbiserver.sequencing.service.BaseEsService;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.ws.runtime.service.Server;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;

/** Lookups in the event-sequencing service's applications: names, class loaders and sequencing of their components. */
public class EsServiceUtil {
    /** Whether this server is a member of a cluster. */
    public static boolean isCluster(EsBootStrap esBootStrap) {
        Server server = (Server) esBootStrap.getThisService(Server.class);
        return server != null && server.getClusterName() != null;
    }

    /** The event-sequencing service of this server process. */
    public static BaseEsService getEsServiceCrossBundle() {
        return EsBootStrap.ES_INSTANCE;
    }

    /** The application of an SCA module; a module not started here is named as the module manager names it, module + "App". */
    public static String getAppName(String moduleName) {
        BaseEsService es = EsBootStrap.getInstance();
        String appName = es == null ? null : es.getAppName(moduleName);
        return appName != null ? appName : moduleName + "App";
    }

    /** Whether a failing request of the operation lets the next one run; true unless its sequencing says otherwise. */
    public static boolean isContinueOnError(String appName, String compName, String opName) {
        KeySpecifications spec = getSequencingSpec(appName, compName, opName);
        return spec == null || spec.isContinueOnError();
    }

    public static ClassLoader getAppClassLoader(String appName) {
        AppEsService app = getApp(appName);
        return app != null ? app.getAppClassLoader() : Thread.currentThread().getContextClassLoader();
    }

    /** The component an export of the module leads to, or null. */
    public static String getCompNameForEndPoint(String moduleName, String exportName) {
        AppEsService app = getApp(getAppName(moduleName));
        if (app == null || app.getEsExports() == null) {
            return null;
        }
        return app.getEsExports().get(exportName);
    }

    /** The sequencing key of a request to module/component/operation, or null when the operation is not sequenced. */
    public static String getEsKey(String moduleName, String compName, String opName, Message message) {
        AppEsService app = getApp(getAppName(moduleName));
        Component component = app == null ? null : app.getEsComps().get(compName);
        if (component == null) {
            return null;
        }
        ESMetadata meta = new ESMetadata(component);
        KeySpecifications spec = meta.getSequencingSpec(opName);
        return spec == null ? null : meta.getSequencingKey(message, spec);
    }

    /** The key specification of an operation of a started application, or null. */
    public static KeySpecifications getSequencingSpec(String appName, String compName, String opName) {
        AppEsService app = getApp(appName);
        Component component = app == null ? null : app.getEsComps().get(compName);
        return component == null ? null : new ESMetadata(component).getSequencingSpec(opName);
    }

    private static AppEsService getApp(String appName) {
        BaseEsService es = EsBootStrap.getInstance();
        return es == null ? null : es.getEsApps().get(appName);
    }
}
