package com.ibm.bpmpriv.calendar.cache;

import com.ibm.bpmpriv.calendar.entities.EmfEntityFactory;
import com.ibm.bpmpriv.calendar.entities.IBizCalendar;
import com.ibm.wbiserver.calendar.CalendarConstants;
import com.ibm.wbiserver.calendar.appmgmt.AppUtils;
import com.ibm.wbiserver.calendar.exceptions.InvalidDurationException;
import com.ibm.wbiserver.calendar.impl.BusinessCalendarKeyImpl;
import com.ibm.wbiserver.calendar.utils.BizCalendarUtil;
import com.ibm.wbiserver.calendar.utils.LogUtil;
import com.ibm.wbiserver.calendar.xcal.DocumentRoot;
import com.ibm.wbiserver.calendar.xcal.ICalendar;
import com.ibm.wbiserver.calendar.xcal.util.CalendarResourceFactoryImpl;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Module;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Cache of calendar model objects
 *
 */
public class CacheManager {
	private static final String SOURCEPACKAGE = "com.ibm.bpmpriv.calendar.legacy.";  //$NON-NLS-1$
	
    private static String SOURCECLASS = CacheManager.class.getName();

    private static Logger LOGGER = Logger.getLogger(CacheManager.SOURCECLASS);
       
    /**
     * If system property is assigned value, then running in a J2SE
     * environment and will fetch calendars differently.
     */
    private static final String J2SE = System.getProperty("com.ibm.wbiserver.calendar.lifecycle.tests.j2se");
    
    /**
	 * cache contains a sub-map for each hosting module.
	 * <p>
	 * Each module sub-map maps from the calendar key to the
	 * corresponding IBizCalendar object.
	 * <p>
	 * The outer map is a synchronized WeakHashMap.
	 */
    private static Map<String,Map<String,IBizCalendar>> cache
	    =
		Collections.synchronizedMap(new WeakHashMap<String,Map<String,IBizCalendar>>());

    /**
     * Retrieve calendar from cache. If not cached then
     * load from Jar file.
     *
     * @param key BusinessCalendarKeyImpl key of calendar. Includes module
     *            name of hosting EAR.
     * @return IBizCalendar object representing the desired calendar, or
     *   null if it could not be found
     * @throws InvalidDurationException if the calendar could not be
     *   created from its model.
     */
    public static IBizCalendar getCalendar(final BusinessCalendarKeyImpl key) throws InvalidDurationException {
		// key must be non-null; its full key is dereferenced before any check.
		CacheManager.LOGGER.entering(CacheManager.SOURCECLASS, "getCalendar(BusinessCalendarKeyImpl key)", new Object[] { key.getFullKey() });
		IBizCalendar retval = null;

		// Check cache.
		
		final String hostingModuleName = key.getModuleName();
		// A null module name (J2SE) never gets a sub-map, because one is only created for a
		// non-null name below. In that mode every call reloads from the class loader.
		Map<String,IBizCalendar> calendarMap = CacheManager.cache.get(hostingModuleName);
		if (null != calendarMap) {
		    // A cached calendar is returned at once; a miss in an existing sub-map falls through
		    // to a reload.
		    retval = calendarMap.get(key.getKey());
		    if (null != retval) {
		    	CacheManager.LOGGER.logp(Level.FINEST, CacheManager.SOURCECLASS, "getCalendar(BusinessCalendarKeyImpl key)", "Calendar loaded from cache");
				CacheManager.LOGGER.exiting(CacheManager.SOURCECLASS, "getCalendar(BusinessCalendarKeyImpl key)");
				return retval;
		    }
		}
		else {
			// never used before. Create map
			
			if (null != hostingModuleName) {
				// The sub-map is created before loading so a found calendar can be stored. If
				// nothing is found, it stays in the cache empty until the app is unloaded.
				synchronized (CacheManager.cache) {
					calendarMap = CacheManager.cache.get(hostingModuleName);
					if (null == calendarMap) {
						calendarMap = Collections.synchronizedMap(new HashMap<String,IBizCalendar>());
						CacheManager.cache.put(hostingModuleName, calendarMap);
					}
				}
			} // end if
		} // end if
		
		// Without a module class loader there is nothing to load from.
		
		final ClassLoader classLoader = CacheManager.getModuleClassloader(hostingModuleName);
		// With no loader this returns null without the SEVERE log below and caches nothing.
		if ((null == classLoader)) {
		    CacheManager.LOGGER.logp(Level.FINE,
		    	CacheManager.SOURCECLASS,
		        "getCalendar(BusinessCalendarKeyImpl key)", //$NON-NLS-1$
		        "Class loader not found for module " + hostingModuleName);   //$NON-NLS-1$
			CacheManager.LOGGER.exiting(CacheManager.SOURCECLASS, "getCalendar(BusinessCalendarKeyImpl key)");
			return null;
		}
		
		// query the classloader who ever it is for the calendars it has.
		
		for (final URL url : (Collection<URL>) (Collection) ArtifactLoader.INSTANCE.queryURLs("cal", key.getCalendarNamespace(), classLoader)) {
		    try {
		        final ICalendar calendar_model = CacheManager.loadModel(url);
		        // Only the model name is trimmed; the key's name is compared as given. If
		        // getName() returns null the NullPointerException is not caught here.
		        if ((calendar_model.getName().trim().equals(key.getCalendarName()))) {
		            retval = EmfEntityFactory.createBizCalendar(calendar_model, key.getAppName());
		            if (null != calendarMap) {
		                calendarMap.put(key.getKey(), retval);
		            }
		            break;
		        }
		    }
		    catch (IOException e) {
		    	// An unreadable artifact is reported and skipped so the search goes on with the
		    	// next URL. Only IOException is caught, so a failure from createBizCalendar leaves
		    	// the method with nothing cached.
		    	FFDCFilter
			        .processException(
			        	e,
			            CacheManager.SOURCEPACKAGE + "getCalendar(BusinessCalendarKeyImpl key)", //$NON-NLS-1$
			            "132", //$NON-NLS-1$
			            new Object[] { hostingModuleName, url });
				CacheManager.LOGGER.throwing(CacheManager.SOURCECLASS, "getCalendar(BusinessCalendarKeyImpl key)", e);
		    }
		} // end for
		
		// Nothing is cached on a miss, so the next call searches again.
		if (null == retval) {
		    
		    final String errorMsg = LogUtil.getFormattedMessage("BizCal.NoModel", new Object[] { key.getFullKey() } ); //$NON-NLS-1$
		    CacheManager.LOGGER.logp(Level.SEVERE,
		        CacheManager.SOURCECLASS,
		        "getCalendar(BusinessCalendarKeyImpl key)",  //$NON-NLS-1$
		        errorMsg);
		}
		
		CacheManager.LOGGER.logp(Level.FINEST, CacheManager.SOURCECLASS, "getCalendar(BusinessCalendarKeyImpl key)", CacheManager.dumpCache());
		CacheManager.LOGGER.exiting(CacheManager.SOURCECLASS, "getCalendar(BusinessCalendarKeyImpl key)");
		return retval;		
	}
	/**
	 * Remove calendars in named app hosting module from cache
	 * if they exist.
	 * 
	 * @param appName String
	 */
	public static void unloadCalendarsInApp(final String appName) {
		CacheManager.LOGGER.entering(CacheManager.SOURCECLASS, "unloadCalendarsInApp(String appName)", new Object[] { appName});  //$NON-NLS-1$
		// Remote AL applications return before any cache entry is touched.
		if (AppUtils.isThisRemoteALApplication(appName)) {
		// Nothing to unload for remote AL applications.
			CacheManager.LOGGER.exiting(CacheManager.SOURCECLASS, "unloadCalendarsInApp(String appName)");
			return;
		}
		final String hostingModuleName = BizCalendarUtil.appName2ModuleName(appName);
		// Dropping the whole sub-map unloads every calendar of the app at once; the next
		// getCalendar reloads from the module's class loader.
		CacheManager.cache.remove(hostingModuleName);
		CacheManager.LOGGER.exiting(CacheManager.SOURCECLASS, "unloadCalendarsInApp(String appName)");
	}
	/**
	 * Return calendars in specified app hosting module
	 * 
	 * For each calendar, return a BusinessCalendarKeyImpl which gives
	 * you calendar namespace, calendar name and app name. Calendars
	 * whose model cannot be loaded are reported via
	 * com.ibm.ws.ffdc.FFDCFilter and skipped; no exception is thrown.
	 * 
	 * @param appName String application name
	 * @return List of calendar keys, or null if no class loader was
	 * found for the hosting module
	 */
	public static List<BusinessCalendarKeyImpl> getCalendarNames(final String appName) {
		CacheManager.LOGGER.entering(CacheManager.SOURCECLASS, "getCalendarNames(String appName)", new Object[] { appName});  //$NON-NLS-1$
		final String hostingModuleName
			= BizCalendarUtil.appName2ModuleName(appName);
		
		final ClassLoader classLoader = CacheManager.getModuleClassloader(hostingModuleName);
		
		if ((null == classLoader)) {
		    CacheManager.LOGGER.logp(Level.FINE,
			    CacheManager.SOURCECLASS,
			    "getCalendarNames(String appName)",  //$NON-NLS-1$
			    "Class loader not found for module " + hostingModuleName);    //$NON-NLS-1$
			CacheManager.LOGGER.exiting(CacheManager.SOURCECLASS, "getCalendarNames(String appName)");
			return null;
		}
		
		final List<BusinessCalendarKeyImpl> list
				= new ArrayList<BusinessCalendarKeyImpl>();
		
		// The wildcard lists every cal artifact regardless of namespace. This neither reads nor
		// fills the cache, and keys are added in the order the URLs come back, with no duplicate
		// check.
		for (final URL url : (Collection<URL>) (Collection) ArtifactLoader.INSTANCE.queryURLs("cal", "*", classLoader)) {
		    try {
			    final ICalendar model = CacheManager.loadModel(url);
				final String namespace = model.getTargetNamespace();
				final String calendarName = model.getName().trim();
				
				// Keys carry the app name, not the module name. The namespace is used as given
				// while the name is trimmed, matching the comparison in getCalendar.
				final BusinessCalendarKeyImpl key 
					    = new BusinessCalendarKeyImpl(
					        appName,
							namespace,
							calendarName);
				
				list.add(key);
		    } // end try
		    catch (IOException e) {
		    	// A model that fails to load is left out of the list; the others are still
		    	// returned.
		    	FFDCFilter
				    .processException(
				    	e,
				        CacheManager.SOURCEPACKAGE + "getCalendarNames(String appName)", //$NON-NLS-1$
				        "215",  //$NON-NLS-1$
				        new Object[] { hostingModuleName,url });
				CacheManager.LOGGER.throwing(CacheManager.SOURCECLASS, "getCalendarNames(String appName)", e);
		    } // end try
		} // end for
		
		CacheManager.LOGGER.exiting(CacheManager.SOURCECLASS, "getCalendarNames(String appName)");
		return list;
	} // end method
	
	/**
	 * In a J2EE environment e.g. WAS, the class loader is taken from
	 * the module of the SCA component with the given name.
	 * <p>
	 * In a J2SE environment (no module name), return the context
	 * classloader.
	 * 
	 * @param hostingModuleName String simple name.
	 * @return ClassLoader
	 */
	private static ClassLoader getModuleClassloader(final String hostingModuleName) {
		ClassLoader classLoader = null;
		// The assertions run only when assertions are enabled; otherwise a null name is treated as
		// J2SE whatever the property says.
		if (null == hostingModuleName) {
			//J2SE stand alone environment.
			assert (null != CacheManager.J2SE);
			// Reading the context class loader can need a permission under a security manager,
			// hence the privileged block.
			classLoader = (ClassLoader)
			    AccessController.doPrivileged(
			      new PrivilegedAction(){
			          public Object run() { 
			            return Thread.currentThread().getContextClassLoader();
			          }
			      });
		}
		else {
			//J2EE application server e.g. WAS environment.
			assert (null == CacheManager.J2SE);

			// An unknown component yields a null loader, which callers treat as no calendars.
			final Component component = Container.INSTANCE.getBus().getComponent(hostingModuleName);
			if (null != component) {
				// The component's implementation must be a Module, otherwise ClassCastException.
				final Module module = (Module)(component.getImplementation());
		    classLoader = module.getClassLoader();
			} // end if
		} // end if
		return classLoader;
	}
	
	private static ICalendar loadModel(final URL url)
	throws IOException {
		CacheManager.LOGGER.entering(CacheManager.SOURCECLASS, "loadModel(URL url)", new Object[] { url});
	    
		final String filename = url.getFile();
	    CacheManager.LOGGER.logp(Level.FINE, CacheManager.SOURCECLASS, "loadModel(URL url)", "Filename is " + filename);  //$NON-NLS-1$ //$NON-NLS-2$
	    // PrivilegedAction.run cannot throw checked exceptions, so the IOException is returned as
	    // the value and rethrown after the block.
	    final Object obj= //InputStream or IOException
		AccessController.doPrivileged(
		      new PrivilegedAction(){
				public Object run() {
					try {
					    return new FixedURLInputStream(url);
					} catch (IOException e) {
						// log and return. Not fatal. Not to be thrown.
						FFDCFilter
					    .processException(
					    	e,
					        CacheManager.SOURCEPACKAGE + "loadModel(URL url)", //$NON-NLS-1$
					        "230");  //$NON-NLS-1$
						return e;
					}
				}					  
		      });
		if (null == obj) {
		    final String errorMsg = LogUtil.getFormattedMessage("BizCal.NoModel", new Object[] { filename } ); //$NON-NLS-1$
			    throw new IOException(errorMsg);
		}
		if (obj instanceof IOException) throw (IOException)obj;
		final InputStream inputStream = (InputStream)obj;
	    
		try {
			// The resource URI is built from the URL's file part only; the content itself is read
			// from the stream opened above.
			final URI uri = URI.createURI(filename);
			final CalendarResourceFactoryImpl factory = new CalendarResourceFactoryImpl();
			final Resource res = factory.createResource(uri);
			
			// A fresh Object signals success; an IOException instance signals failure.
			final Object obj2 = //exception or object used as non-null flag
			AccessController.doPrivileged(
			      new PrivilegedAction(){
			          public Object run() { 
						try {
			                res.load(inputStream,null);
			                return new Object();
						} catch (IOException e) {
							// Log and return. Not to be thrown.
							FFDCFilter
							    .processException(
							    	e,
							        CacheManager.SOURCEPACKAGE + "loadModel(URL url)", //$NON-NLS-1$
							        "280");  //$NON-NLS-1$
							return e;
						}
			          }
			      });
			if (obj2 instanceof IOException) throw (IOException)obj2;
			CacheManager.LOGGER.exiting(CacheManager.SOURCECLASS, "loadModel(URL url)");
			
			// The first content must be a DocumentRoot. Empty contents throw
			// IndexOutOfBoundsException and any other type throws ClassCastException.
			return ((DocumentRoot)res.getContents().get(0)).getICalendar();
		}
		finally {
			if (null != inputStream) {
				// close stream in finally because return statement above
				// makes normal close later unreachable.
				
				inputStream.close();
			}
		}
	}
	
	/**
	 * Human-readable string of cache content
	 * @return String
	 */
	private static String dumpCache() {
		final StringBuffer retval = new StringBuffer();
		retval.append(CalendarConstants.LINE_SEPERATOR);
		retval.append("-------" + CalendarConstants.LINE_SEPERATOR); //$NON-NLS-1$
		
		retval.append(CacheManager.cache + CalendarConstants.LINE_SEPERATOR);
		retval.append("-------" + CalendarConstants.LINE_SEPERATOR); //$NON-NLS-1$
		
		return retval.toString();
	}
	/**
	 * InputStream on calendar content in a URL. For jar and wsjar
	 * URLs the connection is opened without caches and the jar file
	 * is closed together with the stream.
	 */
	private static class FixedURLInputStream extends InputStream {
	    public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006."; //$NON-NLS-1$
	    
	    private InputStream is;
		/**
		 * Held so it can be closed together with the stream.
		 */
		private JarFile jarFile;
		
	    public FixedURLInputStream(final URL url)
	    throws IOException {
	        final String protocol = url.getProtocol();
	        if ((null != protocol)
	            && (("jar".equals(protocol)) || ("wsjar".equals(protocol)))) { //$NON-NLS-1$ //$NON-NLS-2$
				final String urlString = url.toString();
				final URL jarURL;
				// wsjar: is rewritten to jar: so the standard jar handler yields a
				// JarURLConnection. substring(6) drops the six characters of "wsjar:", e.g.
				// wsjar:file:/a.jar!/x.cal becomes jar:file:/a.jar!/x.cal.
				if (urlString.startsWith("wsjar:")) { //$NON-NLS-1$
				    jarURL = new URL("jar:" + urlString.substring(6)); //$NON-NLS-1$
				} else {
				    jarURL = url;
				}
				final JarURLConnection jarURLConnection = (JarURLConnection)(jarURL.openConnection());
				// With caching off the connection gets its own JarFile rather than a shared cached
				// one. close() can then close it without affecting other readers of the same jar,
				// and the file handle is released.
				jarURLConnection.setUseCaches(false);
				is = jarURLConnection.getInputStream();
				jarFile = jarURLConnection.getJarFile();
	        } // end if
	        else {
	            is = url.openStream();
	        }
	    }
	    
	    @Override
		public int available() throws IOException {
	        return is.available();
	    }
	    @Override
		public void close() throws IOException {
	    	// The entry stream is closed before its jar file.
	    	is.close();
	    	if (null != jarFile) {
	    		jarFile.close();
	    	}
	    }
	    @Override
		public synchronized void mark(final int readlimit) {
	        is.mark(readlimit);
	    }
	    @Override
		public boolean markSupported() {
	        return is.markSupported();
	    }
	    @Override
		public int read() throws IOException {
	        return is.read();
	    }
	    @Override
		public int read(final byte[] b, final int off, final int len)
	    throws IOException {
	        return is.read(b, off, len);
	    }
	    @Override
		public int read(final byte[] b)
	    throws IOException {
	        return is.read(b);
	    }
	    @Override
		public synchronized void reset() throws IOException {
	        is.reset();
	    }
	    @Override
		public long skip(final long n) throws IOException {
	        return is.skip(n);
	    }
	}

}
