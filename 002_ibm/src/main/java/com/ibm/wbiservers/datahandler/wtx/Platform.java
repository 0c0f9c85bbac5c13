/*
 * Picks a suffix for map names from the JVM's os.name and os.arch system properties, which are
 * read once when the class loads. getExtension tests OS name prefixes in a fixed order, returns
 * the first match's extension and logs entry and exit; DataBindingDescriptor appends the result to
 * the map names it builds. An OS name that is missing or matches no prefix ends in a
 * DataHandlerException.
 */
package com.ibm.wbiservers.datahandler.wtx;

import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.DataHandlerException;

public class Platform {
            public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    		private final static String hpRscExtension = ".hp";
    		private final static String hpItaniumExtension = ".hpi";
    		private final static String windowsExtension = ".mmc";
    		private final static String aixExtension = ".aix";
    		private final static String zLinuxExtension = ".znx";
    		private final static String zOSExtension = ".mvs";
    		private final static String linuxExtension = ".lnx";
    		private final static String sunExtension = ".sun";

            /**
             * Read once at class load, so later changes to these system properties are not seen by
             * getExtension.
             */
            private static String osName = System.getProperty("os.name");
    		private static String osArch = System.getProperty("os.arch");

    		private final static String CLASSNAME = Platform.class.getName();

 			protected static String getExtension() throws DataHandlerException {
 				final String methodName = "getExtension()";
 				BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { osName, osArch });

    			if (osName == null) {
    				throw new DataHandlerException("The Operating System name is null");
    			}

    			if (osName.startsWith("Windows")) {
    				// return the windows extension
    				BindingLogUtil.logExit(CLASSNAME, methodName, windowsExtension);
    				return windowsExtension;
    			}

    			// HP-UX is split by architecture: PA_RISC gives .hp and IA64N or IA64W gives .hpi;
    			// HP-UX on any other architecture matches no test and reaches the exception at the
    			// end.
    			if (osName.startsWith("HP-UX") && osArch.startsWith("PA_RISC")) {
    				// return the hp extension
    				BindingLogUtil.logExit(CLASSNAME, methodName, hpRscExtension);
    				return hpRscExtension;
    			}

    			if (osName.startsWith("HP-UX") &&
    			   (osArch.startsWith("IA64N") || osArch.startsWith("IA64W"))) {
    				// return the hp itanium extension
    				BindingLogUtil.logExit(CLASSNAME, methodName, hpItaniumExtension);
    				return hpItaniumExtension;
    			}

    			if (osName.startsWith("AIX")) {
    				// return the aix extension
    				BindingLogUtil.logExit(CLASSNAME, methodName, aixExtension);
    				return aixExtension;
    			}
    			if (osName.startsWith("Solaris") || osName.startsWith("Sun")) {
    				// return the Solaris extension
    				BindingLogUtil.logExit(CLASSNAME, methodName, sunExtension);
    				return sunExtension;
    			}
    			// This s390 test must come before the plain Linux test below, or Linux on s390
    			// would get .lnx; for example, os.name "Linux" with os.arch "s390x" returns
    			// ".znx".
    			if (osName.startsWith("Linux") && osArch.startsWith("s390")) {
    				// return the zLinux extension
    				BindingLogUtil.logExit(CLASSNAME, methodName, zLinuxExtension);
    				return zLinuxExtension;
    			}
    			if (osName.startsWith("z/OS") || osName.startsWith("OS390")) {
    				// return the zOS extension
    				BindingLogUtil.logExit(CLASSNAME, methodName, zOSExtension);
    				return zOSExtension;
    			}
    			if (osName.startsWith("Linux")) {
    				// return the Linux extension
    				BindingLogUtil.logExit(CLASSNAME, methodName, linuxExtension);
    				return linuxExtension;
    			}

    			// Reached when no prefix matches, for example os.name "FreeBSD", so the caller
    			// gets an exception instead of an extension.
    			throw new DataHandlerException("The Operating System name is null");
    		}
    	}
