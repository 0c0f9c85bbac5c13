package com.ibm.ws.install.wbmserver.htmlshell.uicomponents;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;

/**
 * Top-level window of the HTML shell. Closing it ends the program.
 */
public class MainWindow extends JFrame
{
	public MainWindow()
	{
		setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE);
	}  // end constructor

	/**
	 * Sizes the window so that its content area is nWidth x nHeight pixels.
	 */
	public void setCanvasSize( int nWidth, int nHeight)
	{
		getContentPane().setPreferredSize( new Dimension( nWidth, nHeight));
		pack();
	}  // setCanvasSize

	/**
	 * Places the window in the middle of the screen's usable area.
	 */
	public void centerFrameOnScreen()
	{
		Rectangle rScreen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		setLocation( rScreen.x + Math.max( 0, (rScreen.width - getWidth()) / 2),
		             rScreen.y + Math.max( 0, (rScreen.height - getHeight()) / 2));
	}  // centerFrameOnScreen

	private static final long serialVersionUID = 1L;
}
