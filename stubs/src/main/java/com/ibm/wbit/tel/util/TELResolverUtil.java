// Stand-in for the integration tooling's human-task resolver (not served by any registry): finds tasks in .tel files and escalations in a task.
package com.ibm.wbit.tel.util;

import com.ibm.wbit.model.resolver.ArtifactResolverUtil;
import com.ibm.wbit.tel.TTask;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TELResolverUtil {
    public static TTask getTask(Object qName, Object context) {
        return (TTask) ArtifactResolverUtil.resolve(qName, context, "tel", TTask.class);
    }

    /** The escalation of the task with that name; null when there is none. */
    public static EObject getEscalation(TTask task, String name) throws EscalationNotUniqueException {
        EObject found = null;
        for (Iterator i = task.eAllContents(); i.hasNext();) {
            EObject o = (EObject) i.next();
            EStructuralFeature f = o.eClass().getEStructuralFeature("name");
            if (o.eClass().getName().endsWith("Escalation") && f != null && name.equals(o.eGet(f))) {
                if (found != null) {
                    throw new EscalationNotUniqueException(name);
                }
                found = o;
            }
        }
        return found;
    }
}
