// Stand-in for the integration tooling's per-artifact resolver utilities (not served by any registry): the lookups they share, over the artifacts the Resolver finds.
package com.ibm.wbit.model.resolver;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

public class ArtifactResolverUtil {
    /** The first object of the given model type, in a file of the artifact type, named by the QName's namespace and local part. */
    public static Object resolve(Object qName, Object context, final String artifactType, final Class type) {
        return Resolver.getResolver(context).resolve(qName, new Resolver.ReferenceResolver() {
            public Object resolve(Resource resource, String namespace, String id) {
                for (Iterator i = resource.getAllContents(); i.hasNext();) {
                    EObject o = (EObject) i.next();
                    if (type.isInstance(o) && id.equals(value(o, "name"))
                            && (namespace == null || namespace.length() == 0 || namespace.equals(value(o, "targetNamespace")))) {
                        return o;
                    }
                }
                return null;
            }

            public String getArtifactType() {
                return artifactType;
            }
        });
    }

    /** The element in the artifact named by "kind:/name": of the class called kind, with that name. */
    public static EObject findElement(EObject artifact, String element) {
        if (artifact == null || element == null) {
            return null;
        }
        int idx = element.indexOf(":/");
        String kind = idx == -1 ? element : element.substring(0, idx);
        String name = idx == -1 ? "" : element.substring(idx + 2);
        for (Iterator i = artifact.eAllContents(); i.hasNext();) {
            EObject o = (EObject) i.next();
            if (kind.equals(o.eClass().getName()) && name.equals(value(o, "name"))) {
                return o;
            }
        }
        return null;
    }

    static Object value(EObject o, String featureName) {
        EStructuralFeature f = o.eClass().getEStructuralFeature(featureName);
        return f == null ? null : o.eGet(f);
    }
}
