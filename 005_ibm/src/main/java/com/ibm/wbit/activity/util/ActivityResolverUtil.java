/*
 * Maps custom activity definitions to and from XML qualified names, with namespace plus name as
 * the key. getQName builds the name from a loaded definition. getActivity goes the other way: it
 * searches the workspace index for custom-activity entries with that name and loads the first
 * matching file into a new resource set. Nothing is cached, so each lookup reads the file again.
 */
package com.ibm.wbit.activity.util;

import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.search.filter.ISearchFilter;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.project.base.WIDBaseIndexConstants;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

public class ActivityResolverUtil
{
	public  static final String copyright = "Licensed Material - Property of IBM  " + //$NON-NLS-1$
	                                        "5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. " + //$NON-NLS-1$
	                                        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	                                        "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$
	
	/** The resolver type for this resolver: activity. */
	public static final String ALTYPE = "activity";
	
	/**
	 * The empty prefix gives an unprefixed name; namespace "urn:a" with name "Calc" yields
	 * {urn:a}Calc.
	 */
	public final static Object getQName (CustomActivity activity) {
		if (activity == null) return null;
		return XMLTypeUtil.createQName(activity.getTargetNamespace(), activity.getName(), "");
	}
	
	public final static CustomActivity getActivity (Object qname) {
		return getActivity(qname, null);
	}
	
	public final static CustomActivity getActivity (Object qname, ISearchFilter filter) {
		
		if (qname == null) return null;
		
		IndexSearcher searcher = new IndexSearcher();
		// Rebuilds the EMF QName as the index's own QName type, which the search call takes.
		QName name = new QName(
				XMLTypeUtil.getQNameNamespaceURI(qname), XMLTypeUtil.getQNameLocalPart(qname));
		
		try {
			// ANY_FILE searches every indexed file; the filter may be null, as the one-argument
			// overload passes.
			ElementDefInfo[] infos = searcher.findElementDefinitions(IIndexSearch.ANY_FILE, WIDBaseIndexConstants.INDEX_QNAME_CUSTOM_ACTIVITY, name, filter, new NullProgressMonitor());
			
			// Only the first match is considered
			for (int i = 0; i < infos.length; i++) {
				
				IFile file = infos[i].getFile();
				
				// An index entry whose file no longer exists ends the search with null, without
				// trying later matches.
				if (!file.exists()) return null;
				
				ResourceSet rSet = new ALResourceSetImpl();
				URI uri = URI.createFileURI(file.getLocation().toOSString());
				Resource res = rSet.createResource(uri);
				res.load(Collections.EMPTY_MAP);
				EList contents = res.getContents();
				CustomActivity def = null;
				// An empty resource gives null; a root object that is not a CustomActivity throws
				// ClassCastException.
				if (!contents.isEmpty()) {
					def = (CustomActivity)contents.get(0);
				}
				return def;
			}
			
		} catch (InterruptedException e) {
			// Restores the interrupt flag so callers can see the cancellation; both caught
			// failures fall through to the null return below.
			Thread.currentThread().interrupt();
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}
	
}
