// Stand-in for the integration tooling's inline human-task resolver (not served by any registry): finds tasks defined inside processes.
package com.ibm.wbit.tel.util;

import com.ibm.wbit.model.resolver.ArtifactResolverUtil;
import com.ibm.wbit.tel.TTask;

public class ITELResolverUtil {
    public static TTask getTask(Object qName, Object context) {
        return (TTask) ArtifactResolverUtil.resolve(qName, context, "bpel", TTask.class);
    }
}
