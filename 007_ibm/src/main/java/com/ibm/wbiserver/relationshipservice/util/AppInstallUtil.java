package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wbi.utils.NodeMetaData;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.sync.AppData;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchiveFactory;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Container;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ReadOnlyDirectory;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseApplication;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseArchive;

/**
 * Utility class for application install and uninstall events.
 * 
 */
public class AppInstallUtil implements RelationshipConstants {

	public final static String COPYRIGHT = "\u00A9 Copyright Example Ltd. 2009, 2011.";

	private static final String SOURCEPACKAGE = AppInstallUtil.class.getPackage().getName();

	private static final String SOURCECLASS = AppInstallUtil.class.getName();

	private static final Logger logger = Logger.getLogger(SOURCEPACKAGE,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	
	/**
	 * These cached flags start as null, meaning "not computed yet". Each is computed on its first
	 * call and then reused for the life of the class.
	 */
	private static Boolean isNodeAgentProcess;
	
	private static Boolean isBPMPCRuntime;
	
	private static Boolean isZOS;

	/**
	 * Checks whether WBI Application is running under standalone mode.
	 * 
	 * @return standalone (disconnected) or not of WBI Application.
	 */
	public static boolean isDisconnected() {
		// A null admin service is the only sign of standalone mode.
		AdminService adminService = AdminServiceFactory.getAdminService();
		if (adminService == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "isDisconnected()",
						"AdminServiceFactory.getAdminService() is NULL");
			}
			return true;
		}
		return false;
	}

	/**
	 * Query Process Type of WBI Server
	 * 
	 * @return process type
	 */
	public static String getProcessType() {
		AdminService adminService = AdminServiceFactory.getAdminService();
		String processType = adminService.getProcessType();
		return processType;
	}

	/**
	 * Checks whether the current WBI Application is running under Node Agent
	 * process or not.
	 * 
	 * @return whether the current WBI Application is running under Node Agent
	 *         process.
	 */
	public static boolean isNodeAgentProcess() {
		// Compared ignoring case against the process type.
		if (isNodeAgentProcess == null)
			isNodeAgentProcess = "NodeAgent".equalsIgnoreCase(AppInstallUtil.getProcessType()); 
		return isNodeAgentProcess.booleanValue();
	}

	/**
	 * Checks whether the current WBI Application is running under BPMPC
	 * runtime profile or not.
	 * 
	 * @return whether the current WBI Application is running under BPMPC
	 *         runtime profile or not.
	 */
	public static boolean isBPMPCRuntime() {
		if (isBPMPCRuntime == null) {
			isBPMPCRuntime = NodeMetaData.currentNode.isSupported("BPMPC");
		}

		return isBPMPCRuntime.booleanValue();
	}

	/**
	 * Parses Loose application binaries path.
	 * 
	 * @param ear
	 *            EARFile
	 * @return binaries path
	 */
	public static String parseLooseApplication(EARFile ear) {
		LooseApplication lseApp;
		try {
			// Any failure here, including a failed cast, is logged at FINE and returns null, the
			// same as for a non-loose application.
			lseApp = (LooseApplication) ear.getOptions().getLoadStrategy()
					.getLooseArchive();

			if (null == lseApp) {
				return null;
			}

			// The result is the application binaries path followed by each loose archive's path,
			// joined with the platform path separator. For example "/app:/app/m1:/app/m2" on Unix.
			StringBuffer buf = new StringBuffer();
			buf.append(lseApp.getBinariesPath());
			List lseArs = lseApp.getLooseArchives();
			LooseArchive lsrAr;
			for (Iterator it = lseArs.iterator(); it.hasNext();) {
				lsrAr = (LooseArchive) it.next();
				buf.append(File.pathSeparator);
				buf.append(lsrAr.getBinariesPath());
			}

			return buf.toString();

		} catch (Exception e) {
			logger.logp(Level.FINE, SOURCECLASS, "parseLooseConfig",
					"encounter.exception");
			return null;
		}
	}

	/**
	 * Checks whether the given application is the RemoteAL application, which
	 * is skipped by the relationship service.
	 * 
	 * @param appName
	 *            name of the application being started or stopped.
	 * @return true if the application is the RemoteAL application, otherwise
	 *         false
	 */
	public static boolean isThisRemoteALApplication(String appName) {

		// Exact, case-sensitive match only.
		if ((appName != null)
				&& (appName.equals("RemoteAL61"))) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, SOURCECLASS,
						"isThisRemoteALApplication()", "Skip application "
								+ appName);
			}

			return true;
		}

		return false;
	}

	/**
	 * Check whether the EARFile contains relationship metadata.
	 * 
	 * @param appdata
	 * @return boolean EARFIle contains relationship metadata or not
	 * @throws AdminException
	 */
	public static boolean hasRelInApp(AppData appdata) throws AdminException {

		EARFile earFile;
		boolean cmrBool = false;

		try {
			earFile = appdata.getEAR();
			cmrBool = checkRelInEar(earFile);
		} catch (Throwable th) {
			// Any failure while reading the EAR goes to FFDC and is treated as "no relationship
			// metadata". No exception leaves this method.
			FFDCFilter.processException(th, SOURCECLASS, "226");
		}
		return cmrBool;
	}

	/**
	 * Check if a ear file has relationship metadata.
	 * 
	 * @param earFile
	 * @return true or false if there is relationship metadata in application.
	 * @throws AdminException 
	 */
	private static boolean checkRelInEar(EARFile earFile) throws AdminException {

		if (earFile == null) {
			return false;
		}
		
		// Only containers directly under the EAR, such as modules, are searched. Plain files at
		// the EAR root are never checked.
		List<org.eclipse.jst.j2ee.commonarchivecore.internal.File> files = earFile.getFiles();
		
		for (org.eclipse.jst.j2ee.commonarchivecore.internal.File file : files) {
			if (file.isContainer()) {
				Container container = (Container) file;
				if(checkRelInContainer(container)){ //if rel files are found stop searching.
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Check if a container has relationship metadata.
	 * 
	 * @param container
	 * @return true or false if there is relationship metadata in the container.
	 */
	private static boolean checkRelInContainer(Container container){
		
		List<org.eclipse.jst.j2ee.commonarchivecore.internal.File> files = container.getFiles();
		
		for (org.eclipse.jst.j2ee.commonarchivecore.internal.File file : files) {
			// Nested containers are not descended into. The match is a bare suffix with no dot, so
			// "a.rel", "a.rol" and any other name ending in those letters count.
			if (!file.isContainer()) {
				String filename = file.getName();
				if (filename.endsWith("rel") || filename.endsWith("rol")) {
					return true;
				}
			}
		}		
		
		return false;
	}

	/**
	 * Check whether here are relationship metadata in the application.
	 * 
	 * @param dirString
	 *            semicolon separated list of directories
	 * @return true or false if there is relationship metadata in application.
	 * @throws AdminException 
	 */
	public static boolean hasRelInApp(String dirString) throws AdminException {
		
		if(dirString == null || dirString.trim().length()==0){
			return false;
		}

		List dirs = new ArrayList();

		// Splits on ';' and drops empty pieces, so "a;;b;" yields [a, b]. After the loop i equals
		// the length, so a trailing piece is added only when it is non-empty.
		int start = 0, i = 0;
		for (i = 0; i < dirString.length(); i++) {
			if (dirString.charAt(i) == ';' ) {
				if (start != i) {
					dirs.add(dirString.substring(start, i));
				}
				start = i + 1;
			}
		}

		if (start < i) {
			dirs.add(dirString.substring(start));
		}

		Iterator it = dirs.iterator();
		
		for (; it.hasNext();) {
			if(checkRelInDir((String)it.next())){
				return true;
			}
		}		
		
		return false;

	}
	/**
	 * Check if the directory has relationship metadata.
	 * 
	 * @param dirName
	 * @return true or false if there is relationship metadata in application.
	 * @throws AdminException 
	 */
	private static boolean checkRelInDir(String dirName) throws AdminException {
		
		if(dirName == null || dirName.trim().length() == 0){
			return false;
		}		
		
		ReadOnlyDirectory dir = null;
		try {			
			// Unlike the EAR variant, an unreadable directory is not swallowed: it is reported to
			// FFDC and rethrown as AdminException.
			dir = CommonarchiveFactory.eINSTANCE.openReadOnlyDirectory(dirName);
		} catch (IOException ioe) {
			Object[] ffdcParams = { dirName, "hasRelInApp" };
			FFDCFilter.processException(ioe, "com.ibm.wbiserver.relationshipservice.util.AppInstallUtil.hasRelInApp", "239", ffdcParams);
			throw new AdminException(ioe);
		}
		
		if(dir == null){
			return false;
		}
		
		return checkRelInContainer(dir);		
	}
	
	
	public static boolean isZOS() {
		if (isZOS == null) {
			String osName = System.getProperty("os.name");
			// Not z/OS when os.name contains neither "OS/390" nor "z/OS". Setting the system
			// property com.ibm.websphere.zos.forcedist to true also gives false, whatever the OS
			// name.
			if ((osName.indexOf("OS/390") == -1)&&(osName.indexOf("z/OS") == -1) || (Boolean.getBoolean("com.ibm.websphere.zos.forcedist"))) {
				isZOS = Boolean.FALSE;
			} else {
				isZOS = Boolean.TRUE;
			}
		}

		return isZOS.booleanValue();
	}

}
