package com.ibm.wbiserver.cbebrowser.ui.table;

import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.markup.WImage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The CBEBrowserFlyoverCell is a cell that truncates long text to its display length
 * and shows the longer text as alt text and title of a flyover image.
 *
 */
public class CBEBrowserFlyoverCell extends DefaultCell {

	/**
	 * Cell text longer than the display length is cut, and the full text, up to the alt display
	 * length, goes into the flyover image.
	 */
	public static final String COPYRIGHT =
"\n" + //$NON-NLS-1$
"\n" + //$NON-NLS-1$
"Licensed Materials - Property of Example Vendor\n" + //$NON-NLS-1$
"5724-L01, 5655-N53, 5724-I82, 5655-R15\n" + //$NON-NLS-1$
"- Copyright Example Vendor 2005,2007. All Rights Reserved.\n" + //$NON-NLS-1$
"US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$
"restricted by GSA ADP Schedule Contract with Example Vendor.\n" + //$NON-NLS-1$
"\n"; //$NON-NLS-1$
	
	/**
	 * The CLASS_NAME for the current class.
	 * It is defined statically so that it can be used for the tracing
	 * statements without having to instantiate an object of this class. 
	 */
	public final static String CLASS_NAME = CBEBrowserFlyoverCell.class.getName();
	
	/**
	 * The METHOD_NAME value used for the constructor method.
	 */
	private final static String METHOD_NAME_CTOR = "CBEBrowserFlyoverCell"; //$NON-NLS-1$
	
	/**
	 * The METHOD_NAME value used for the enableFlyover method.
	 */
	private final static String METHOD_NAME_ENABLEFLYOVER = "enableFlyover"; //$NON-NLS-1$

	/**
	 * The METHOD_NAME value used for the disableFlyover method.
	 */
	private final static String METHOD_NAME_DISABLEFLYOVER = "disableFlyover"; //$NON-NLS-1$
	
	/**
	 * Logger used for tracing.
	 */
	private static final Logger trcLogger = Logger.getLogger(CBEBrowserFlyoverCell.CLASS_NAME);
	
	/**
	 * With these defaults, text of up to 4096 characters shows whole with no flyover. Longer text
	 * shows its first 4096 characters, and the flyover carries at most 8192.
	 */
	public final static int DEFAULT_DISPLAY_LENGTH = 4096;
	public final static int DEFAULT_ALT_DISPLAY_LENGTH = 8192;
	
	/**
	 * These match the defaults, but every constructor overwrites them.
	 */
	private int displayLength_ = 4096;
	private int altDisplayLength_ = 8192;
	private WImage flyoverImage_ = null;
	
	public CBEBrowserFlyoverCell(WImage image) {
		this(	CBEBrowserFlyoverCell.DEFAULT_DISPLAY_LENGTH,
				CBEBrowserFlyoverCell.DEFAULT_ALT_DISPLAY_LENGTH,
				image );
	}
	
	/**
	 * The image must be set before disableFlyover(), because disabling acts only on the current
	 * image. A null image leaves the flyover inert.
	 */
	public CBEBrowserFlyoverCell(int displayLength, int altDisplayLength, WImage image) {
		if ( trcLogger.isLoggable( Level.FINER ) ) {
			trcLogger.entering(	CBEBrowserFlyoverCell.CLASS_NAME,
								CBEBrowserFlyoverCell.METHOD_NAME_CTOR,
								new Object[] {	new Integer(displayLength),
												new Integer(altDisplayLength),
												image } );
		}
		
		// Set the display length, which indicates when the flyover will display.
		setDisplayLength(displayLength);
		
		// Set the length of the alt text to be displayed when the flyover is enabled.
		setAltDisplayLength(altDisplayLength);
		
		// Set the image that will show up when a flyover is enabled.
		setFlyoverImage(image);
		
		// Start with the flyover disabled.
		disableFlyover();
		
		// Trace the exit of this method.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.exiting( CBEBrowserFlyoverCell.CLASS_NAME,
			CBEBrowserFlyoverCell.METHOD_NAME_CTOR);
	}
	
	/**
	 * Must not be negative, since setText cuts with substring(0, length). The new length takes
	 * effect at the next setText; the current text is not cut again.
	 */
	public void setDisplayLength(int newLength) {
		displayLength_ = newLength;
	}
	
	public int getDisplayLength() {
		return displayLength_;
	}
	
	/**
	 * Must not be negative, since enableFlyover cuts with substring(0, length). It takes effect at
	 * the next enableFlyover.
	 */
	public void setAltDisplayLength(int newLength) {
		altDisplayLength_ = newLength;
	}
	
	public int getAltDisplayLength() {
		return altDisplayLength_;
	}

	/**
	 * Set the image that will provide the flyover.  This method will remove the 
	 * previous image if called subsequent times.
	 * 
	 * @param newFlyoverImage
	 */
	public void setFlyoverImage(WImage newFlyoverImage) {
		// Remove the old flyover image, if any.
		if ( flyoverImage_ != null ) {
			// Removing the old image first keeps the cell from holding two flyover images after
			// repeated calls.
			this.remove( flyoverImage_ );
			flyoverImage_ = null;
		}
		
		// Grab the new flyover image and add it to the cell.
		flyoverImage_ = newFlyoverImage;
		this.add(flyoverImage_);
	}
	
	public WImage getFlyoverImage() {
		return flyoverImage_;
	}
	
	/**
	 * Enable the flyover containing the given text.  The text is cut to the
	 * alt display length specified when creating this flyover cell.
	 * 
	 * @param text
	 */
	public void enableFlyover(String text) {
		
		// Trace the entrance to the enableFlyover method.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.entering(	CBEBrowserFlyoverCell.CLASS_NAME,
								CBEBrowserFlyoverCell.METHOD_NAME_ENABLEFLYOVER,
								text);

		String altDisplayText = null;
		
		// The text must not be null. For example, 10000 characters with an alt length of 8192 give
		// the first 8192 characters.
		if ( text.length() > getAltDisplayLength() ) {
			// Trim the text down to the alt display length.
			altDisplayText = text.substring( 0, getAltDisplayLength() );
		} else {
			// It's already below the alt display length.
			altDisplayText = text;
		}
		
		// Show the flyover image with the text as its alt text and title.
		if ( getFlyoverImage() != null ) {
			// Alt text and title get the same value, so the full text is available both as the
			// image's alternative text and as its tooltip.
			getFlyoverImage().setAltText( altDisplayText );
			getFlyoverImage().setTitle( altDisplayText );
			getFlyoverImage().setVisible( true );
		}
		
		// Trace the exit of the enableFlyover method.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.exiting( CBEBrowserFlyoverCell.CLASS_NAME,
							   CBEBrowserFlyoverCell.METHOD_NAME_ENABLEFLYOVER);
	}
	
	
	/**
	 * Disable the flyover.
	 */
	public void disableFlyover() {
		// Trace the entrance to the disableFlyover method.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.entering(	CBEBrowserFlyoverCell.CLASS_NAME,
								CBEBrowserFlyoverCell.METHOD_NAME_DISABLEFLYOVER);
		
		// Disable the image by clearing the alt text and making it invisible completely.
		if ( getFlyoverImage() != null ) {
			// Clearing both values keeps text from an earlier row out of the hidden image.
			getFlyoverImage().setAltText( null );
			getFlyoverImage().setTitle( null );
			getFlyoverImage().setVisible( false );
		}
		
		// Trace the exit of the disableFlyover method.
		if (trcLogger.isLoggable( Level.FINER ) )
			trcLogger.exiting(	CBEBrowserFlyoverCell.CLASS_NAME,
								CBEBrowserFlyoverCell.METHOD_NAME_DISABLEFLYOVER);
	}
	
	
	/**
	 * Sets the cell text, cut to the display length; longer text enables the flyover.
	 */
	@Override
	public void setText(String text) throws ClassCastException {
		
		String cellText = null;
		if (text != null) {
			// Only text strictly longer than the display length is cut. Text of exactly 4096
			// characters shows whole, and the flyover is disabled.
			if (text.length() > this.getDisplayLength()) {
				cellText = text.substring(0, getDisplayLength());
				// The untruncated text is passed on, and enableFlyover applies the alt display
				// length to it.
				enableFlyover(text);
			} else {
				cellText = text;
				disableFlyover();
			}
		} else {
			cellText = text;
			disableFlyover();
		}
		super.setText(cellText);
	}
	
	/**
	 * Clears the text and disables the flyover.
	 */
	@Override
	public void reset() {
		// Going through this class's setText disables the flyover as well as clearing the text.
		setText(null);
		super.reset();
	}
}
