package com.ibm.ws.install.wbmserver.htmlshell.osutils;

import java.io.File;

/**
 * Finds the command that opens a URL in the platform's web browser.
 */
public class BrowserLookupUtils
{
	/**
	 * The command line, without the URL, that opens a web browser on this platform, or null when
	 * none is found. On Windows the shell's URL handler is used; elsewhere the first of
	 * xdg-open, firefox and mozilla found on the PATH.
	 */
	public static String[] getWebBrowserPath( int nPlatform)
	{
		if ( nPlatform == PlatformConstants.N_WINDOWS )
			return new String[] { "rundll32", "url.dll,FileProtocolHandler" };
		String sPath = System.getenv( "PATH");
		if ( sPath == null )
			return null;
		for ( int nBrowser = 0; nBrowser < A_S_UNIX_BROWSERS.length; nBrowser++ )
		{
			String[] sDirs = sPath.split( File.pathSeparator);
			for ( int nDir = 0; nDir < sDirs.length; nDir++ )
			{
				File f = new File( sDirs[nDir], A_S_UNIX_BROWSERS[nBrowser]);
				if ( f.canExecute() )
					return new String[] { f.getPath() };
			}
		}
		return null;
	}  // getWebBrowserPath

	private static final String[] A_S_UNIX_BROWSERS = { "xdg-open", "firefox", "mozilla" };
}
