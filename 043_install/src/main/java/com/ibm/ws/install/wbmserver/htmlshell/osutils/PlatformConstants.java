/*
 * Classifies the running JVM's operating system and processor architecture into integer codes. It
 * lower-cases the os.name and os.arch system properties and tests them against contains-style
 * patterns in a fixed order, where the first match wins. getCurrentArchitecture calls
 * getCurrentPlatform first, so an architecture code is given only when the platform also matches.
 * getWebBrowserForThisPlatform passes the platform code to BrowserLookupUtils.getWebBrowserPath.
 */
package com.ibm.ws.install.wbmserver.htmlshell.osutils;

import java.util.regex.Pattern;

public class PlatformConstants { 
        public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";                  //$NON-NLS-1$
        
		/**
		 * N_UNKNOWN is returned when os.name matches none of the patterns, for example for Mac OS
		 * X.
		 */
		public static final int N_UNKNOWN  = 0;                            
		public static final int N_AIX      = 1;                            
		public static final int N_HPUX     = 2;                                
		public static final int N_SOLARIS  = 3;                           
		public static final int N_LINUX    = 4;                                
		public static final int N_WINDOWS  = 5;                              
		
		/**
		 * Architecture codes are a separate numbering that reuses the same values, so 1 means
		 * N_AIX as a platform but N_HPUX64 as an architecture; AIX never gets an architecture code
		 * other than N_UNKNOWN_ARCH.
		 */
		public static final int N_UNKNOWN_ARCH  = 0;                               
		public static final int N_HPUX64        = 1;                                
		public static final int N_LINUX64       = 2;                               
		public static final int N_LINUXPPC      = 3;                            
		public static final int N_LINUX390      = 4;                             
		public static final int N_WINDOWSIA64   = 5;                         
		public static final int N_WINDOWSAMD64  = 6;                         
        public static final int N_SOLARISX8664  = 7; 
        public static final int N_SOLARISSPARC64 = 8;
		
        private static final String S_JAVA_OS_PROPERTY      = "os.name"; 
        private static final String S_JAVA_OSARCH_PROPERTY  = "os.arch";  
        
        /**
         * Each pattern has the form ^.*x.*$, which under Pattern.matches amounts to a substring
         * test on the lower-cased property.
         */
        private static final String S_AIX_PATTERN = "^.*aix.*$"; 
        private static final String S_HPUX_PATTERN = "^.*hp-ux.*$";
        private static final String S_SOLARIS_PATTERN = "^.*sunos.*$";
        private static final String S_LINUX_PATTERN = "^.*linux.*$";
        private static final String S_WINDOWS_PATTERN = "^.*windows.*$";
        /**
         * The HP-UX and Linux 64-bit patterns are identical and are told apart only by the
         * platform check in getCurrentArchitecture.
         */
        private static final String S_HPUX64_ARCH_PATTERN = "^.*64.*$";     
        private static final String S_LINUX64_ARCH_PATTERN = "^.*64.*$"; 
        private static final String S_LINUXPPC_ARCH_PATTERN = "^.*ppc.*$";
        private static final String S_LINUX390_ARCH_PATTERN = "^.*390.*$";  
        private static final String S_WINDOWSIA64_ARCH_PATTERN = "^.*ia64.*$";
        private static final String S_WINDOWSAMD64_ARCH_PATTERN = "^.*amd64.*$";
        /**
         * The group adds nothing to the match, so this tests the same text as the Windows amd64
         * pattern and differs only by platform.
         */
        private static final String S_SOLARISX8664_ARCH_PATTERN = "^.*(amd64).*$";
        private static final String S_SOLARISSPARC64_ARCH_PATTERN = "^.*sparcv9.*$";
        
        /**
         * @return the web browser, as an array of strings
         */
        public static String[] getWebBrowserForThisPlatform() {
      
    	    return BrowserLookupUtils.getWebBrowserPath(getCurrentPlatform());    
        
        } 

        
        public static int getCurrentPlatform() {
            
            int nCurrentPlatform = N_UNKNOWN;
            // Lower-casing lets the lower-case patterns match values such as Linux, SunOS or
            // Windows 10.
            String osName = System.getProperty(S_JAVA_OS_PROPERTY).toLowerCase();
            
            if (Pattern.matches(S_AIX_PATTERN, osName)) nCurrentPlatform = N_AIX;                                
            else if (Pattern.matches(S_HPUX_PATTERN, osName)) nCurrentPlatform = N_HPUX;
            else if (Pattern.matches(S_SOLARIS_PATTERN, osName)) nCurrentPlatform = N_SOLARIS;                      
            else if (Pattern.matches(S_LINUX_PATTERN, osName)) nCurrentPlatform = N_LINUX;
            else if (Pattern.matches(S_WINDOWS_PATTERN, osName)) nCurrentPlatform = N_WINDOWS;
            
            return nCurrentPlatform;
        }
        
        public static int getCurrentArchitecture() {
            
            int nCurrentArch    = N_UNKNOWN_ARCH;
            int nCurrentPlatform = getCurrentPlatform();
            String osArchName = System.getProperty(S_JAVA_OSARCH_PROPERTY).toLowerCase();
            
            // Order matters here: PPC is tested before the generic 64 pattern, so on Linux ppc64
            // gives N_LINUXPPC, amd64 gives N_LINUX64 and s390x gives N_LINUX390. An arch with no
            // listed pattern for its platform, such as x86 on Windows, stays N_UNKNOWN_ARCH.
            if (Pattern.matches(S_HPUX64_ARCH_PATTERN, osArchName) && nCurrentPlatform == N_HPUX) nCurrentArch = N_HPUX64;                                 
            else if (Pattern.matches(S_LINUXPPC_ARCH_PATTERN, osArchName) && nCurrentPlatform == N_LINUX) nCurrentArch = N_LINUXPPC;
            else if (Pattern.matches(S_LINUX64_ARCH_PATTERN, osArchName) && nCurrentPlatform == N_LINUX) nCurrentArch = N_LINUX64;                      
            else if (Pattern.matches(S_LINUX390_ARCH_PATTERN, osArchName) && nCurrentPlatform == N_LINUX) nCurrentArch = N_LINUX390;
            else if (Pattern.matches(S_WINDOWSIA64_ARCH_PATTERN, osArchName) && nCurrentPlatform == N_WINDOWS) nCurrentArch = N_WINDOWSIA64;
            else if (Pattern.matches(S_WINDOWSAMD64_ARCH_PATTERN, osArchName) && nCurrentPlatform == N_WINDOWS) nCurrentArch = N_WINDOWSAMD64;
            else if (Pattern.matches(S_SOLARISX8664_ARCH_PATTERN, osArchName) && nCurrentPlatform == N_SOLARIS) nCurrentArch = N_SOLARISX8664;
            else if (Pattern.matches(S_SOLARISSPARC64_ARCH_PATTERN, osArchName) && nCurrentPlatform == N_SOLARIS) nCurrentArch = N_SOLARISSPARC64;

            return nCurrentArch;
        }
        				 
		
}
