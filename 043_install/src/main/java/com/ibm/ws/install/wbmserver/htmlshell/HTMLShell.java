package com.ibm.ws.install.wbmserver.htmlshell;

import com.ibm.ws.install.wbmserver.htmlshell.uicomponents.HTMLBrowser;
import com.ibm.ws.install.wbmserver.htmlshell.uicomponents.MainWindow;
import com.ibm.ws.install.wbmserver.htmlshell.uicomponents.TerminalWindow;
import com.ibm.ws.install.wbmserver.htmlshell.utils.FileUtils;
import com.ibm.ws.install.wbmserver.htmlshell.utils.FirstStepsUtils;
import com.ibm.ws.install.wbmserver.htmlshell.utils.WASUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Main window that shows one HTML document in a scrolling browser pane. Window size, resizability,
 * icon and the WAS profile settings all come from the argument table.
 */
public class HTMLShell extends MainWindow
{

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	/**
	 * HTMLShell default constructor.  
	 */
	public HTMLShell()
	{
	    // Null file, 640x480, resizable, no icon and an empty argument table. The window is shown
	    // as soon as it is built.
	    this ( null, N_DEFAULT_WIDTH, N_DEFAULT_HEIGHT, true, null, new Hashtable());
	}  // end constructor


	/**
	 * createHTMLShell method
	 * 
	 * @param hashTableArgs
	 * @return HTMLShell
	 */
	public static HTMLShell createHTMLShell( Hashtable hashTableArgs)
	{
		// Determine file to load into HTMLShell.
		
		// Get the HTML file parameter if it has been specified.
		String sFile = getNullOrStringValueFromHashTable( hashTableArgs, S_FILE_ARG);
		
		// Size the window to its default - overshadowed by width and height parms if supplied.
		int nWidth = N_DEFAULT_WIDTH;
		int nHeight = N_DEFAULT_HEIGHT;

		String sWidth = getNullOrStringValueFromHashTable( hashTableArgs, S_WIDTH_ARG);
		String sHeight = getNullOrStringValueFromHashTable( hashTableArgs, S_HEIGHT_ARG);
		// Both parses share one try, so one bad value also leaves the other at its default. For
		// example, width "abc" with height "300" gives 640x480.
		try
		{
			if ( sWidth != null )
				nWidth = Integer.parseInt( sWidth);
			if ( sHeight != null )
				nHeight = Integer.parseInt( sHeight);
		}
		catch ( NumberFormatException e)
		{
			;
		}
		
		// Determine if the window is to be resizable.
		boolean fResizable = true;
		String sResizable = getNullOrStringValueFromHashTable( hashTableArgs, S_RESIZABLE_ARG);
		// Boolean.valueOf gives false for anything but "true" in any case, so "yes" makes the
		// window fixed-size.
		if ( sResizable != null )
			fResizable = (Boolean.valueOf( sResizable)).booleanValue();
		
		// Get our icon if supplied.
		String sIcon = getNullOrStringValueFromHashTable( hashTableArgs, S_ICON_ARG);
		
		// Finally instantiate our HTMLShell.
		return new HTMLShell( sFile, nWidth, nHeight, fResizable, sIcon, hashTableArgs);
	}  // createHTMLShell


	/**
	 * HTMLShell constructor
	 * 
	 * @param sHTMLFile
	 * @param nWindowWidth
	 * @param nWindowHeight
	 * @param fResizable
	 * @param sIcon
	 * @param hashtablePars
	 */
	public HTMLShell( String sHTMLFile, int nWindowWidth, int nWindowHeight, boolean fResizable, String sIcon, Hashtable hashtablePars)
	{
		// Must come before initUI, because createBrowserComponent passes this table to the
		// HTMLBrowser it creates.
		setHashtablePars(hashtablePars);
		
		// Creates m_hbBrowser, which setHTMLFile and updateTitle below depend on.
		initUI( nWindowWidth, nWindowHeight, fResizable);  // Do this first.
		
		String sProfilePath = getNullOrStringValueFromHashTable(hashtablePars, S_PROFILEPATH_ARG);
		String sCellName = getNullOrStringValueFromHashTable(hashtablePars, S_CELLNAME_ARG);
		String sWASHome = getNullOrStringValueFromHashTable(hashtablePars, S_WASHOME_ARG);
		
		String sHost = WASUtils.getHostName();
		String sHostPort = WASUtils.getPortNumber(sProfilePath);
		String sHostPortFromFile = WASUtils.getPortNumberFromPortFile(sProfilePath);
		// An empty port file is filled with the computed port. A different stored port takes
		// precedence over the computed one.
		if (sHostPortFromFile.equals(""))
		{
			WASUtils.setPortNumberToPortFile(sProfilePath, sHostPort);
		}
		else if (!sHostPortFromFile.equals(sHostPort))
		{
			//We should not be using this port number.
			sHostPort = sHostPortFromFile;
		}
		String sHostFirstStepPath = sHTMLFile;
		// The host, port, profile path, cell name and WAS home are added to the requested file's
		// path before loading.
		sHostFirstStepPath = FirstStepsUtils.appendPathInfo(sHostFirstStepPath, sHost, sHostPort, sProfilePath, sCellName, sWASHome);
		setHTMLFile( sHostFirstStepPath);
		updateIcon( sIcon);
		TerminalWindow.setIconFileName( sIcon);

		// Shown only after content, title and icon are set.
		setVisible( true);
	}  // end constructor
	
	/**
	 * setHashtablePars method
	 * 
	 * @param hashtablePars
	 */
	private void setHashtablePars(Hashtable hashtablePars)
	{
		m_hashtablePars = hashtablePars;
	}  // setHashtablePars


	/**
	 * getHashtablePars method
	 * 
	 * @return Hashtable
	 */
	private Hashtable getHashtablePars()
	{
		return m_hashtablePars;
	}  // getHashtablePars


	/**
	 * setHTMLFile method
	 * 
	 * @param sHTMLFile
	 */
	public void setHTMLFile( String sHTMLFile)
	{
		// A malformed or unreadable file falls back to the bundled error page. The title is
		// refreshed from whichever document ended up loaded.
		try
		{
		    m_hbBrowser.loadFileLocaleSensitive( sHTMLFile);
		}
		catch ( MalformedURLException e)
		{
			setDefaultHTMLURL();  // Replace bogus HTML doc with the error HTML doc.
		}
		catch ( IOException e)
		{
			setDefaultHTMLURL();  // Replace missing HTML doc with the error HTML doc.
		}
		updateTitle();
		
	}  // end setHTMLFile


	/**
	 * getBrowser method
	 * 
	 * @return HTMLBrowser
	 */
	public HTMLBrowser getBrowser()
	{
		return m_hbBrowser;  
	}  // end getBrowser


	/**
	 * updateIcon method
	 * 
	 * @param sIcon
	 */
	private void updateIcon( String sIcon)
	{
		if ( sIcon != null )
			setIconImage( Toolkit.getDefaultToolkit().getImage( sIcon));
	}  // updateIcon


	/**
	 * updateTitle method
	 */
	private void updateTitle()
	{
		setTitle( m_hbBrowser.getWindowTitleFromCurrentDocument());
	}  // updateTitle


	/**
	 * getNullOrStringValueFromHashTable method
	 * 
	 * @param hashTableArgs
	 * @param sKey
	 * @return String
	 */
	private static String getNullOrStringValueFromHashTable( Hashtable hashTableArgs, String sKey)
	{
		// The table must not be null. Non-string values are returned through toString.
		Object oEntity = hashTableArgs.get( sKey);
		if ( oEntity == null )
			return null;
		else
			return oEntity.toString();
	}  // getNullOrStringValueFromHashTable


	/**
	 * setDefaultHTMLURL method
	 */
	private void setDefaultHTMLURL()
	{
		// In this context, S_HTML and S_DEFAULT_HTML_FILE are relative to the HTMLShell directory.
		String sHTMLFile =   FileUtils.getLocaleFilePath( S_DEFAULT_HTML_FILE,  S_HTML);
		
		// Resolved against this class's package on the classpath. If even the error page fails to
		// load, the IOException is ignored and the pane keeps its previous content.
		URL  url = this.getClass().getResource( sHTMLFile);
		
		try
		{
			 m_hbBrowser.setPage( url);
		}
		catch ( IOException e2)
		{
			;
		}
	}  // end setDefaultHTMLURL


	/**
	 * initUI method
	 * 
	 * @param nWindowWidth
	 * @param nWindowHeight
	 * @param fResizable
	 */
	private void initUI( int nWindowWidth, int nWindowHeight, boolean fResizable)
	{
	    setResizable( fResizable);
		setBackground( Color.WHITE);

		addHTMLRenderer();

		setCanvasSize( nWindowWidth, nWindowHeight);

		centerFrameOnScreen();
	}  // initUI
	
	
	/**
	 * addHTMLRenderer method
	 */
	private void addHTMLRenderer()
	{
		// Assigns m_hbBrowser, which the scroll pane below wraps.
		createBrowserComponent();  // m_hbBrowser

	    JScrollPane jspScrollPane = new JScrollPane( m_hbBrowser, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	    getContentPane().setLayout( new BorderLayout( 0,  0));
		
		getContentPane().add( jspScrollPane, BorderLayout.CENTER);
	}  // addHTMLRenderer


	/**
	 * createBrowserComponent method
	 */
	private void createBrowserComponent()
	{
		m_hbBrowser = new HTMLBrowser(getHashtablePars());
		
		m_hbBrowser.enableDefaultHyperLinkListener();
	}  // createBrowserComponent

	private HTMLBrowser  m_hbBrowser=null;
	private Hashtable m_hashtablePars=new Hashtable();
	
	//
	//   CONSTANT FIELDS
	//
	
	// Dimension constants
	private final static int N_DEFAULT_WIDTH = 640;
	private final static int N_DEFAULT_HEIGHT = 480;
	
	// Resource file name constants
	private final static String S_DEFAULT_HTML_FILE = "html/error";
	private final static String S_HTML = "html";

	private final static String S_TITLE_ARG = "title";
	private final static String S_FILE_ARG = "file";
	private final static String S_WIDTH_ARG = "width";
	private final static String S_HEIGHT_ARG = "height";
	private final static String S_RESIZABLE_ARG = "resizable";
	private final static String S_ICON_ARG = "icon";	
	private final static String S_PROFILEPATH_ARG = "profilepath";	
	private final static String S_CELLNAME_ARG = "cellname";	
	private final static String S_WASHOME_ARG = "wasroot";	

	private static final long serialVersionUID = 548529562325800372L;

}
