package com.ibm.wbiserver.map.plugin.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The <b>Resource </b> associated with the package: a .map document read and written as XML.
 * @see com.ibm.wbiserver.map.plugin.model.util.MapResourceFactoryImpl
 * @generated
 */
public class MapResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource.
	 * @param uri the URI of the new resource.
	 * @generated
	 */
	public MapResourceImpl(URI uri) {
		super(uri);
	}
}
