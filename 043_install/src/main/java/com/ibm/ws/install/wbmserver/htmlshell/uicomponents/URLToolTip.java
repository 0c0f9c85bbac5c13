package com.ibm.ws.install.wbmserver.htmlshell.uicomponents;

import java.awt.Color;

import javax.swing.JToolTip;

/**
 * Tool tip of the HTML browser, shown over links.
 */
public class URLToolTip extends JToolTip
{
	public URLToolTip()
	{
		setBackground( new Color( 255, 255, 225));
	}  // end constructor

	private static final long serialVersionUID = 1L;
}
