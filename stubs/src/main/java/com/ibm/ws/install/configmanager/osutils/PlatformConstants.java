// Stand-in for the install tooling's platform constants: the encoding of the shell scripts on this system.
package com.ibm.ws.install.configmanager.osutils;

public class PlatformConstants {
    public static String getProperEncodingForCurrentOSShellScripts() {
        String encoding = System.getProperty("sun.jnu.encoding");
        return encoding != null ? encoding : System.getProperty("file.encoding");
    }
}
