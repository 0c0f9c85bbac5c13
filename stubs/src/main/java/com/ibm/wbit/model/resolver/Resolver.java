// Stand-in for the integration tooling's artifact resolver: finds artifacts by type and QName among loaded resources and files beside the context.
package com.ibm.wbit.model.resolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class Resolver {

	public interface ReferenceResolver {
		Object resolve(Resource resource, String namespace, String id);

		String getArtifactType();
	}

	private static ResourceSet buildResourceSet;

	private final Object context;
	private final ResourceSet resourceSet;

	public Resolver(Object context) {
		this(context, null);
	}

	public Resolver(Object context, ResourceSet resourceSet) {
		this.context = context;
		ResourceSet rs = resourceSet;
		if (rs == null) {
			Resource r = contextResource(context);
			if (r != null)
				rs = r.getResourceSet();
		}
		if (rs == null)
			rs = buildResourceSet != null ? buildResourceSet : new ResourceSetImpl();
		this.resourceSet = rs;
	}

	public static Resolver getResolver(Object context) {
		if (context instanceof Resolver)
			return (Resolver) context;
		return new Resolver(context);
	}

	public static void setBuildResourceSet(ResourceSet rs) {
		buildResourceSet = rs;
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	/** Returns the first artifact of the resolver's type whose resource holds the QName. */
	public Object resolve(Object qName, ReferenceResolver resolver) {
		if (qName == null)
			return null;
		String ns, id;
		if (qName instanceof QName) {
			ns = ((QName) qName).getNamespaceURI();
			id = ((QName) qName).getLocalPart();
		} else {
			String s = qName.toString();
			int close = s.startsWith("{") ? s.indexOf('}') : -1;
			ns = close > 0 ? s.substring(1, close) : "";
			id = close > 0 ? s.substring(close + 1) : s;
		}
		for (Resource r : candidates(resolver.getArtifactType())) {
			Object found = resolver.resolve(r, ns, id);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Loaded resources of the artifact type, then files with that extension under the context's folder, or under the workspace resource given as context. */
	public List<Resource> candidates(String artifactType) {
		List<Resource> result = new ArrayList<Resource>();
		for (Resource r : new ArrayList<Resource>(resourceSet.getResources()))
			if (artifactType.equals(r.getURI().fileExtension()) && !r.getContents().isEmpty())
				result.add(r);
		Resource ctx = contextResource(context);
		if (ctx != null && ctx.getURI().isFile()) {
			File dir = new File(ctx.getURI().toFileString()).getAbsoluteFile().getParentFile();
			collect(dir, artifactType, result);
		} else if (context instanceof IResource && ((IResource) context).getLocation() != null) {
			// a workspace project or folder: the files under it
			collect(((IResource) context).getLocation().toFile(), artifactType, result);
		}
		return result;
	}

	private void collect(File dir, String ext, List<Resource> result) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory()) {
				collect(f, ext, result);
			} else if (f.getName().endsWith("." + ext)) {
				URI uri = URI.createFileURI(f.getAbsolutePath());
				Resource r = resourceSet.getResource(uri, false);
				try {
					if (r == null)
						r = resourceSet.getResource(uri, true);
				} catch (RuntimeException e) {
					continue;
				}
				if (!result.contains(r) && !r.getContents().isEmpty())
					result.add(r);
			}
		}
	}

	static Resource contextResource(Object context) {
		if (context instanceof Resolver)
			return contextResource(((Resolver) context).context);
		if (context instanceof Resource)
			return (Resource) context;
		if (context instanceof EObject)
			return ((EObject) context).eResource();
		return null;
	}
}
