// Stand-in for the integration tooling's XSD resolver: finds type and element declarations by QName in the loaded and nearby .xsd files.
package com.ibm.wbit.model.resolver;

import java.util.Iterator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

public class XSDResolverUtil {

	public static XSDTypeDefinition getXSDTypeDefinition(Object qName, Object context) {
		return (XSDTypeDefinition) find(qName, context, true);
	}

	public static XSDElementDeclaration getXSDElementDeclaration(Object qName, Object context) {
		return (XSDElementDeclaration) find(qName, context, false);
	}

	private static Object find(Object qName, Object context, final boolean type) {
		Resolver resolver = Resolver.getResolver(context);
		resolver.getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap()
				.putIfAbsent("xsd", new XSDResourceFactoryImpl());
		return resolver.resolve(qName, new Resolver.ReferenceResolver() {
			public Object resolve(Resource resource, String namespace, String id) {
				for (Iterator it = resource.getContents().iterator(); it.hasNext();) {
					Object o = it.next();
					if (!(o instanceof XSDSchema))
						continue;
					XSDSchema schema = (XSDSchema) o;
					String tns = schema.getTargetNamespace() == null ? "" : schema.getTargetNamespace();
					if (!tns.equals(namespace == null ? "" : namespace))
						continue;
					Object found = type ? (Object) schema.resolveTypeDefinition(namespace, id)
							: schema.resolveElementDeclaration(namespace, id);
					// resolve* returns an unresolved placeholder (no container) when nothing matches
					if (found != null && ((org.eclipse.emf.ecore.EObject) found).eContainer() != null)
						return found;
				}
				return null;
			}

			public String getArtifactType() {
				return "xsd";
			}
		});
	}
}
