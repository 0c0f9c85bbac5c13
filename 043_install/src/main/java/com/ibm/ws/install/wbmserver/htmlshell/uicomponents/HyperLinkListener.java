package com.ibm.ws.install.wbmserver.htmlshell.uicomponents;

import com.ibm.ws.install.wbmserver.htmlshell.execengine.ServerProcessMonitorThread;
import com.ibm.ws.install.wbmserver.htmlshell.osutils.PlatformConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.html.HTML;

/**
 * Acts on the links of a First Steps page:
 * <ul>
 * <li>"command:&lt;command line&gt;" runs the command (macros of the page already filled in),
 * shows its output in a TerminalWindow and reloads the page when the server changes state;
 * a command naming "ivt" is watched as the installation verification.</li>
 * <li>"exit:" ends First Steps.</li>
 * <li>http and https links open in the platform's web browser.</li>
 * <li>any other link (another page) is shown in the same browser.</li>
 * </ul>
 */
public class HyperLinkListener implements HyperlinkListener
{
	public HyperLinkListener( HTMLBrowser hbBrowser, Hashtable hashtablePars)
	{
		m_hbBrowser = hbBrowser;
		m_hashtablePars = hashtablePars;
	}  // end constructor

	public void hyperlinkUpdate( HyperlinkEvent hle)
	{
		if ( hle.getEventType() != HyperlinkEvent.EventType.ACTIVATED )
			return;
		String sLink = getLink( hle);
		if ( sLink == null )
			return;
		try
		{
			if ( sLink.startsWith( S_COMMAND))
				runCommand( sLink.substring( S_COMMAND.length()).trim());
			else if ( sLink.startsWith( S_EXIT))
				System.exit( 0);
			else if ( sLink.startsWith( "http:") || sLink.startsWith( "https:"))
				openInWebBrowser( sLink);
			else
				m_hbBrowser.setPage( new URL( m_hbBrowser.getPage(), sLink));
		}
		catch ( IOException e)
		{
			e.printStackTrace();
		}
	}  // hyperlinkUpdate

	/**
	 * The link's target: its URL or description, or for a link activated from the keyboard
	 * (which carries neither) the href of the anchor around the source element.
	 */
	private String getLink( HyperlinkEvent hle)
	{
		if ( hle.getDescription() != null )
			return hle.getDescription();
		if ( hle.getURL() != null )
			return hle.getURL().toString();
		Element e = hle.getSourceElement();
		if ( e == null )
			return null;
		Object oAnchor = e.getAttributes().getAttribute( HTML.Tag.A);
		if ( oAnchor instanceof AttributeSet )
			return (String) ((AttributeSet) oAnchor).getAttribute( HTML.Attribute.HREF);
		return null;
	}  // getLink

	private void openInWebBrowser( String sURL) throws IOException
	{
		String[] sBrowser = PlatformConstants.getWebBrowserForThisPlatform();
		if ( sBrowser == null )
			throw new IOException( "No web browser found to open " + sURL);
		String[] sCommand = new String[sBrowser.length + 1];
		System.arraycopy( sBrowser, 0, sCommand, 0, sBrowser.length);
		sCommand[sBrowser.length] = sURL;
		new ProcessBuilder( sCommand).start();
	}  // openInWebBrowser

	private void runCommand( String sCommandLine) throws IOException
	{
		List command = new ArrayList();
		StringTokenizer st = new StringTokenizer( sCommandLine, " \t\n\r\f\"", true);
		StringBuffer sbArg = null;
		boolean bInQuotes = false;
		while ( st.hasMoreTokens() )
		{
			String sToken = st.nextToken();
			if ( sToken.equals( "\"") )
			{
				bInQuotes = !bInQuotes;
				if ( sbArg == null )
					sbArg = new StringBuffer();
			}
			else if ( !bInQuotes && Character.isWhitespace( sToken.charAt( 0)) )
			{
				if ( sbArg != null )
					command.add( sbArg.toString());
				sbArg = null;
			}
			else
			{
				if ( sbArg == null )
					sbArg = new StringBuffer();
				sbArg.append( sToken);
			}
		}
		if ( sbArg != null )
			command.add( sbArg.toString());
		// The pages fill ${profilepath} and ${wasroot} in unquoted, so a program path holding
		// spaces arrives in pieces: the first pieces that together name a file are joined again.
		String sProgram = command.isEmpty() ? "" : (String) command.get( 0);
		for ( int n = 1; n < command.size() && !new File( (String) command.get( 0)).isFile(); n++ )
		{
			sProgram += " " + command.get( n);
			if ( new File( sProgram).isFile() )
			{
				command.subList( 1, n + 1).clear();
				command.set( 0, sProgram);
			}
		}
		final Process process = new ProcessBuilder( command).redirectErrorStream( true).start();
		final TerminalWindow tw = new TerminalWindow( sCommandLine);
		tw.setVisible( true);
		Thread reader = new Thread() {
			public void run() {
				try ( BufferedReader br = new BufferedReader( new InputStreamReader( process.getInputStream())))
				{
					for ( String sLine = br.readLine(); sLine != null; sLine = br.readLine() )
						tw.eventOutput( sLine);
				}
				catch ( IOException e)
				{
					tw.eventOutput( e.toString());
				}
				tw.eventStreamEnded();
			}
		};
		reader.setDaemon( true);
		reader.start();
		ServerProcessMonitorThread monitor = new ServerProcessMonitorThread( m_hbBrowser, m_hashtablePars,
		                                                                     sCommandLine.toLowerCase().indexOf( S_IVT) >= 0);
		monitor.setDaemon( true);
		monitor.start();
	}  // runCommand

	private final HTMLBrowser m_hbBrowser;
	private final Hashtable m_hashtablePars;
	private static final String S_COMMAND = "command:";
	private static final String S_EXIT = "exit:";
	private static final String S_IVT = "ivt";
}
