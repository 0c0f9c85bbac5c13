package com.ibm.ws.install.wbmserver.htmlshell.uicomponents;

import com.ibm.ws.install.wbmserver.htmlshell.execengine.StreamOutputListener;
import com.ibm.ws.install.wbmserver.htmlshell.utils.ResourceBundleUtils;

import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Window that shows the output of a command started from a First Steps link, line by line.
 */
public class TerminalWindow extends JFrame implements StreamOutputListener
{
	/**
	 * The icon every terminal window shows; set once by the HTML shell.
	 */
	public static void setIconFileName( String sIcon)
	{
		s_sIconFileName = sIcon;
	}  // setIconFileName

	public TerminalWindow( String sCommand)
	{
		super( new ResourceBundleUtils( S_BUNDLE_NAME).getString( S_OUTPUT_KEY) + sCommand);
		if ( s_sIconFileName != null )
			setIconImage( Toolkit.getDefaultToolkit().getImage( s_sIconFileName));
		m_taOutput.setEditable( false);
		getContentPane().add( new JScrollPane( m_taOutput));
		setSize( 640, 400);
		setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE);
	}  // end constructor

	public void eventOutput( final String sLine)
	{
		SwingUtilities.invokeLater( new Runnable() {
			public void run() {
				m_taOutput.append( sLine + "\n");
			}
		});
	}  // eventOutput

	public void eventStreamEnded()
	{
	}  // eventStreamEnded

	private final JTextArea m_taOutput = new JTextArea();
	private static String s_sIconFileName = null;
	private static final String S_BUNDLE_NAME = "com.ibm.ws.install.resourcebundle.FirstStepsWBMResourceBundle";
	private static final String S_OUTPUT_KEY = "FirstSteps.output";
	private static final long serialVersionUID = 1L;
}
