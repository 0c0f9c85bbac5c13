package com.ibm.ws.install.wbmserver.htmlshell.execengine;

import com.ibm.ws.install.wbmserver.htmlshell.uicomponents.HTMLBrowser;
import com.ibm.ws.install.wbmserver.htmlshell.uicomponents.HTMLEditorKitSynchronousDocLoad;
import com.ibm.ws.install.wbmserver.htmlshell.utils.FirstStepsUtils;
import com.ibm.ws.install.wbmserver.htmlshell.utils.WASUtils;

import java.net.MalformedURLException;
import java.util.Hashtable;

/**
 * A thread that will wait for the server's running state to change and then
 * re-load the parent browser with first steps
 * 
 */
public class ServerProcessMonitorThread extends Thread
{

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";


	/**
	 * ServerProcessMonitorThread constructor
	 * @param hbParent
	 * @param hashTablePars
	 * @param fIVT
	 */
	public ServerProcessMonitorThread(HTMLBrowser hbParent, Hashtable hashTablePars, boolean fIVT)
	{
		m_hbParent = hbParent;
		sProfilePath = getNullOrStringValueFromHashTable(hashTablePars, S_PROFILE_ARG);
		sCellName = getNullOrStringValueFromHashTable(hashTablePars, S_CELLNAME_ARG);
		sWASHome = getNullOrStringValueFromHashTable(hashTablePars, S_WASHOME_ARG);
		this.fIVT = fIVT;
	}  // end constructor


	/**
	 * run method 
	 * @see java.lang.Runnable#run()
	 */
	public void run()
	{
		String sHost = WASUtils.getHostName();
		String sHostPort = WASUtils.getPortNumber(sProfilePath);
		String sHostPortFromFile = WASUtils.getPortNumberFromPortFile(sProfilePath);
		System.out.println("Before sHostPort: "+ sHostPort);
		System.out.println("Before sHostPortFromPortFile: "+ sHostPortFromFile);
		//Compare if sHostPortFromFile is different
		if (!sHostPortFromFile.equals(sHostPort))
		{
			WASUtils.setPortNumberToPortFile(sProfilePath, sHostPort);
		
			sHostPortFromFile = sHostPort;
		}	
		
		System.out.println("After sHostPort: "+ sHostPort);
		System.out.println("After sHostPortFromPortFile: "+ sHostPortFromFile);
		
		boolean isServerRunning = WASUtils.isServerRunning(sHost,sHostPort);
		
		WASUtils.isServerRunning(sHost,sHostPort);
		
		// With profile "/p" and separator "/", this gives "/p/firststeps.wbm/", and the document
		// becomes "/p/firststeps.wbm/firststeps".
		String sDirectoryFile = sProfilePath + S_FILESEPARATOR_ARG + "firststeps"+".wbm"+ S_FILESEPARATOR_ARG;

		/*
		 * If the IVT, then invert the states, since it may be in its 
		 * terminal state when the HTMLBrowser gets revealed.
		 */
		if (isServerRunning==fIVT) {
			isServerRunning = false;			//Disable initial state.
		}
		
		// Sleeps at least one second before each check. An interrupt only cuts that sleep short
		// and does not end the wait.
		do {
			try
			{
				sleep(1000);
			}
			catch (InterruptedException e)
			{
				//ignore
			};
		} while(isServerRunning==WASUtils.isServerRunning(sHost,sHostPort));
		
		try {
			String sDocumentFile = sDirectoryFile+"firststeps";
			// The synchronous kit is installed before loading. Any load failure is ignored and the
			// browser keeps its current page.
			m_hbParent.setEditorKit( new HTMLEditorKitSynchronousDocLoad());		
			m_hbParent.loadFileLocaleSensitive(FirstStepsUtils.appendPathInfo(sDocumentFile, sHost, sHostPort, sProfilePath, sCellName, sWASHome));
		} catch (MalformedURLException e1) {
		} catch (Exception e1) {
		}
	}  // end run


	/**
	 * getNullOrStringValueFromHashTable method
	 * @param hashTableArgs
	 * @param sKey
	 * @return String
	 */
	private static String getNullOrStringValueFromHashTable( Hashtable hashTableArgs, String sKey)
	{
		Object oEntity = hashTableArgs.get( sKey);
		if ( oEntity == null )
			return null;
		else
			return oEntity.toString();
	}  // getNullOrStringValueFromHashTable
	
	// instance fields
	private HTMLBrowser m_hbParent = null;
	private String sProfilePath = null;
	private String sCellName = null;
	private String sWASHome = null;
	
	private String sHost = null;
	private String sHostPort = null;
	
	
	/*
	 * If we are dealing with IVT, then add an additional parm
	 * that tells us so.
	 */
	private boolean fIVT = false;
	
	/**
	 * Constants
	 */
	// properties
	private static final String S_FILESEPARATOR_ARG = System.getProperty("file.separator");
	// command line arguments
	
	private static final String S_PROFILE_ARG = "profilepath";
	private static final String S_CELLNAME_ARG = "cellname";
	private static final String S_WASHOME_ARG = "wasroot";	

}  // end ServerProcessMonitorThread
