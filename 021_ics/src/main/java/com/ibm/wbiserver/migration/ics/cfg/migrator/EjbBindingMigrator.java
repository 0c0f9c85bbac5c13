package com.ibm.wbiserver.migration.ics.cfg.migrator;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.adapter.models.EJBConnector;
import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.templates.EjbImportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.EjbJavaComponentImplJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.EjbJavaComponentJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

/**
 * This class is responsible for creating the JavaComponent implementation that is required by 
 * an EJB binding. In particular, it will generate
 * import bindings for each of the EJBs. These imports will be leveraged by the JavaComponent
 * 
 *
 */
@SuppressWarnings("unchecked")
class EjbBindingMigrator extends BindingMigrator {

	/**
	 * Returns null so that no native binding type is reported for EJB bindings; all output is
	 * produced in handleOutputMapping.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * Name of the JavaComponent
	 */
	private static final String JAVA_COMPONENT_NAME = "EJBRequestHandler"; //$NON-NLS-1$
	/**
	 * Name of the JavaComponent Impl
	 */
	private static final String JAVA_COMPONENT_IMPL_NAME = "EJBRequestHandlerImpl"; //$NON-NLS-1$

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#getNativeBindingType()
	 */
	@Override
	protected String getNativeBindingType() {
		// Will always return null when called from this class
		return null;
	}

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#handleSyncMapping(com.ibm.wbiserver.migration.ics.cfg.models.Mappings,
	 *      com.ibm.wbiserver.migration.ics.cfg.models.Mappings, org.eclipse.emf.common.util.URI)
	 */
	@Override
	public void handleSyncMapping(Mappings syncMappings,
								  Mappings asyncMappings,
								  URI targetDirectoryURI) 
		throws MigrationException {
		// Do nothing
	}

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#handleAsyncMapping(com.ibm.wbiserver.migration.ics.cfg.models.Mappings,
	 *      org.eclipse.emf.common.util.URI)
	 */
	@Override
	public void handleAsyncMapping(Mappings asyncMappings, URI targetDirectoryURI) 
		throws MigrationException {
		// Do nothing
	}

	/**
	 * @see com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator#handleOutputMapping(com.ibm.wbiserver.migration.ics.cfg.models.Mappings,
	 *      com.ibm.wbiserver.migration.ics.cfg.models.Mappings, org.eclipse.emf.common.util.URI)
	 */
	@Override
	public void handleOutputMapping(Mappings outputMappings,
									Mappings polymorphicOutputMappings,
									URI targetDirectoryURI)
		throws MigrationException {

		// TODO Must handle polymorphic outputs

		Connector conn = getConnector();
		EJBConnector adapter = (EJBConnector) getAdapter(); 
	
		Generator jet = null;
		List args = new ArrayList();
		
		// Set up a Java component and associated imports for each BO
		HashSet supportedBOs = conn.getBOs();
		// HashSet order is unspecified. When two proxy interfaces share a simple name, the one
		// seen first decides which interface gets the import, so the result can vary between runs.
		Iterator boNameIterator = supportedBOs.iterator();
		Map ejbImports = new HashMap();

		// Loop through and add each BO
		while (boNameIterator.hasNext()) {
			String boTypeName = (String) boNameIterator.next();
			// A BO with no ASI header gives null here. Both property lookups then return null and
			// the BO is skipped below.
			String asi = getBOLevelASIHeader(boTypeName); 
			String ejbJndiName = getAsiProperty(asi, "jndi_name");  //$NON-NLS-1$
			String ejbInterface = getAsiProperty(asi, "proxy_class"); //$NON-NLS-1$
			// The simple name is both the import file name and the map key. For example,
			// com.a.Order and com.b.Order both become "Order" and collide.
			String ejbSimpleName = getSimpleName(ejbInterface); 
			
			// Write out the EJB import for this
			if ((!ejbImports.containsKey(ejbSimpleName))
				&& (asi != null)
				&& (ejbSimpleName != null)) {
				jet = new EjbImportJET();
				// args is shared across templates, so it must be emptied before each use or the
				// template would see the previous entries first.
				args.clear();
				args.add(ejbInterface);
				args.add(ejbJndiName);
				args.add(ejbSimpleName);
				jet.writeToFile(args, (targetDirectoryURI.appendSegment(ejbSimpleName)).appendFileExtension("import")); //$NON-NLS-1$
				
				// Add the import to the list that will be supplied to the JavaComponent
				ejbImports.put(ejbSimpleName, ejbInterface);
			}
		}
		
		// Set up the .component
		jet = new EjbJavaComponentJET();
		// Without this clear, the last EJB import's three arguments would come before the
		// component arguments.
		args.clear();
		// The same map goes to both the component and its implementation, so they list the same
		// imports. It is empty when no BO had a usable proxy_class.
		args.add(ejbImports);
		args.add("Output"); //$NON-NLS-1$ 
		args.add(JAVA_COMPONENT_IMPL_NAME);
		args.add(conn.getName());
		jet.writeToFile(args, (targetDirectoryURI.appendSegment("Output")).appendFileExtension("component")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Set up the JavaComponent implementation
		jet = new EjbJavaComponentImplJET();
		args.clear();
		args.add(JAVA_COMPONENT_NAME);
		args.add(JAVA_COMPONENT_IMPL_NAME);
		args.add(outputMappings);
		args.add(ejbImports);
		jet.writeToFile(args, (targetDirectoryURI.appendSegment(JAVA_COMPONENT_IMPL_NAME)).appendFileExtension("java")); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * This method will extract the simple name from an EJB remote interface. This is essentially
	 * the portion of the name that appears after the last "." in name of the remote interface
	 * 
	 * @param ejbRemoteInterface remote interface for an EJB
	 * 
	 * @return simple name of the supplied remote interface
	 */
	private String getSimpleName(String ejbRemoteInterface) {
		
		if ((ejbRemoteInterface != null)
			&& (ejbRemoteInterface.length() != 0)) {
		
			// lastIndexOf gives -1 when there is no dot, so substring(0) returns the whole name.
			// For example, "com.x.OrderEJB" gives "OrderEJB" and "OrderEJB" stays "OrderEJB".
			int dot = ejbRemoteInterface.lastIndexOf(".");  //$NON-NLS-1$
			return ejbRemoteInterface.substring(dot + 1);	
		} else {
			// Both null and zero-length input end up here, which makes the caller skip the BO.
			return null;
		}
	}
	
	/**
	 * Gets the business object level app specific information header for the given
	 * business object type, if any.
	 * 
	 * @param boName business object type name
	 * 
	 * @return the app specific information header, or null if there is none
	 * 
	 */
	private String getBOLevelASIHeader(String boName) {

		if (boName == null) {
			return null;	
		}
		
		// Get the business object level app specific information headers.
		Map lhm = BOManager.INSTANCE.getBoASI();

		// Look for the entry of the requested business object.
		Iterator itEntries = lhm.entrySet().iterator();
		// Returns the value of the first entry whose key equals boName, or null if no entry
		// matches.
		while (itEntries.hasNext()) {
			Map.Entry entry = (Map.Entry) itEntries.next();

			// The business object name is the key.
			String curBoName = (String) entry.getKey();

			if (boName.equals(curBoName)) {
				return (String) entry.getValue();
			}

		} // while

		return null;
	}
	
	/**
	 * Looks up a property in the supplied ASI header and returns the value of the property that was requested
	 * 
	 * @param asiHeader ASI header
	 * 
	 * @param property Property that needs to be looked up
	 * 
	 * @return String value for the property that was requested
	 */
	public static String getAsiProperty(String asiHeader, String property) {

		if (asiHeader == null) {
			return null;
		}
		// "[;]" and "[=]" match a literal semicolon and a literal equals sign. For example,
		// "jndi_name=ejb/Order; proxy_class=com.x.Order" with "proxy_class" gives "com.x.Order".
		// Keys and values are trimmed, the first matching key wins, and a null property throws
		// NullPointerException.
		String[] split = asiHeader.split("[;]"); //$NON-NLS-1$
		for (int i = 0; i < split.length; i++) {
			String[] kv = split[i].split("[=]"); //$NON-NLS-1$
			// A segment made only of '=' characters splits into an empty array, so the length
			// check is needed before reading kv[0].
			if (kv.length > 0 && property.equals(kv[0].trim())) {
				if (kv.length > 1) {
					// Only the text between the first and second '=' is returned, so "k=a=b"
					// yields "a".
					return kv[1].trim(); 
				} else {
					// A key present without '=' yields an empty string. A null return means the
					// key is absent.
					return ""; //$NON-NLS-1$
				}
			}
		}
		return null;
	}	
}
