/*
 * Provides a read-only Swing HTML pane whose loaded text is passed through MacroManager
 * substitutions driven by a parameter table. A parsed copy is kept in the package's own
 * HTMLDocument for title lookup. Keyboard link navigation is added: released Tab and Shift+Tab
 * keys move an index over the links reported by the accessibility API, Enter fires an ACTIVATED
 * event for the indexed link, and a black rectangle is drawn around that link. The index and the
 * corners of the last drawn rectangle are shared by painting, key handling and mouse activation,
 * so the old rectangle can be erased with an XOR redraw before the new one is drawn.
 */
package com.ibm.ws.install.wbmserver.htmlshell.uicomponents;

import com.ibm.ws.install.wbmserver.htmlshell.utils.FileUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleHyperlink;
import javax.accessibility.AccessibleHypertext;
import javax.accessibility.AccessibleText;
import javax.swing.JEditorPane;
import javax.swing.JToolTip;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

public class HTMLBrowser extends JEditorPane {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	
	public HTMLBrowser() {
		super();
		setContentType(S_TEXT_HTML);
		setEditorKit( new HTMLEditorKitSynchronousDocLoad() );
		setBorder( new EmptyBorder( new Insets(0, 0, 0, 0)) );
		setEditable(false);
		setFocusable(true);
		setFocusTraversalKeysEnabled(false); //will keep the keys such as TAB from been sent to parent's traversal mechanism	
		addListeners();
	}
	
	/**
	 * Same setup as the no-argument constructor, but it replaces the default empty parameter table
	 * with the given one, which the macro passes and the default hyperlink listener read.
	 */
	public HTMLBrowser(Hashtable hashtablePars) {
		super();
		setContentType(S_TEXT_HTML);
		setEditorKit( new HTMLEditorKitSynchronousDocLoad() );
		setBorder( new EmptyBorder( new Insets(0, 0, 0, 0)) );
		setEditable(false);
		setFocusable(true);
		setFocusTraversalKeysEnabled(false); 
		addListeners();
		setHashtablePars( hashtablePars );
	}
	
	private void setHashtablePars(Hashtable ht){
		// Stores the caller's table itself, so later changes to it affect later page loads.
		m_hashtablePars = ht;
	}
	
	public Hashtable getHashtablePars(){
		return m_hashtablePars;
	}

	/**
	 * Rendering hints are set before super.paint so the page text uses them, and the band is drawn
	 * afterwards so it lies on top; fDelete is false, so a repaint draws the band without erasing
	 * an earlier one.
	 */
	public void paint(Graphics g) {
		
		if( m_fAAOn == true ) turnAntiAliasingOn(g); //Turn anti-aliasing on
		
		super.paint(g); //Repainted for the drawing to take effect
		
		try { Thread.sleep(500); } catch (InterruptedException e) {}
		
		drawSelectedBandAroundTheCurrentlySelectedHyperLink(g, false);
		
	}
	
	public void fireHyperlinkUpdate( HyperlinkEvent hle ) {
		
		// Clicks and Enter both arrive here as ACTIVATED events; moving the index to the activated
		// link first lets the next Tab continue from it.
		if( hle.getEventType() == HyperlinkEvent.EventType.ACTIVATED ) {
			
			Element element = hle.getSourceElement();
			// getLinkIndex returns -1 when no link is at the offset; no band is then drawn, and a
			// following Tab selects link 0.
			int HyperlinkNumberForTheClickedHyperlink = getLinkNumberForThisElement( element );
			updateSelectedHyperlink(HyperlinkNumberForTheClickedHyperlink);
			
		}
		
		super.fireHyperlinkUpdate( hle );
	}

	public String getWindowTitleFromCurrentDocument() {
		String[] sarrayTitle = m_htmldoc.getContentForThisTag(S_TITLE_ELEMENT_NAME);
		// Returns the first title content, or an empty string when none is found; m_htmldoc is
		// assigned only by setPage and setText, so a page or text must have been loaded first.
		return sarrayTitle == null ? new String() : sarrayTitle[0];
	}
	
	public void loadFileLocaleSensitive( String sHTMLfile ) throws MalformedURLException, IOException {
		// FileUtils builds the locale-specific path with the html extension, and the page is
		// loaded through setPage(URL), so it also gets the port-number pass.
		setPage( FileUtils.getFileURLForThisFilePath( FileUtils.getLocaleFilePath( sHTMLfile, S_HTML ) ) );
	}
	
	public void setPage( String fileName ) throws IOException {
		
		super.setPage(fileName);
		// super.setText is used for each rewrite so the override below does not run
		// replaceMoreMacros a second time; unlike setPage(URL), this path skips replacePortNumber.
		super.setText( MacroManager.replaceMoreMacros( getText(), getHashtablePars() ) );
		
		String text = MacroManager.replaceMacroGlobalization(getText());
		super.setText(text);
		
		m_htmldoc = new HTMLDocument( text );
	
	}
	
	public void setPage( URL url ) throws IOException {
		
		super.setPage(url);
		// The passes run in a fixed order: general macros with the parameter table, then the port
		// number, then globalization, and the parsed copy is built from the final text.
		super.setText( MacroManager.replaceMoreMacros( getText(), getHashtablePars() ) );
		
		super.setText( MacroManager.replacePortNumber( getText(), getHashtablePars() ) );
		
		String text = MacroManager.replaceMacroGlobalization(getText());
		super.setText(text);
		
		m_htmldoc = new HTMLDocument( text );
	}
	
	public void setText( String text ) {
		// Text set directly gets only the general macro pass, not the port or globalization
		// passes.
		text = MacroManager.replaceMoreMacros( text, getHashtablePars() );
		super.setText( text );
		m_htmldoc = new HTMLDocument( text );
	}
	
	public JToolTip createToolTip() {
		return new URLToolTip();
	}

	public void enableDefaultHyperLinkListener() { 
		// Each call registers another listener, and m_hll keeps only the latest one.
		m_hll = new HyperLinkListener( this, getHashtablePars() );
		addHyperlinkListener(m_hll);		
	}
	
	public void bandHyperlinks( boolean fBandHyperLinks ) {
		// Turning banding off stops both the rectangle drawing and the Tab, Shift+Tab and Enter
		// handling in keyEventReceived.
		m_fBandHyperLinks = fBandHyperLinks;
	}
	
	public boolean areHyperlinksBanded() { 
		return m_fBandHyperLinks;
	}

	public void antialiasFonts( boolean fAAOn ) {
		m_fAAOn = fAAOn;
	}
	
	public boolean areFontsAntiAliased() {
		return m_fAAOn;
	}
	
	private void turnAntiAliasingOn( Graphics g ) {
		// Hints are set only when the context is a Graphics2D; otherwise painting goes on without
		// them.
		if( g instanceof Graphics2D ) {
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON  );
			g2.setRenderingHint( RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON );
		}
	}
	
	private int getLinkNumberForThisElement( Element e ) {
		AccessibleText at = getAccessibleContext().getAccessibleText();
		int HyperlinkNumberForTheClickedHyperlink = ((AccessibleHypertext) at).getLinkIndex(e.getStartOffset()); 
		return HyperlinkNumberForTheClickedHyperlink;
	}

	private void addListeners() {
		
		addKeyListener( 
				new KeyAdapter() {
					public void keyReleased(KeyEvent ke) {
						keyEventReceived(ke);
					}
				});
	}

	private void keyEventReceived( KeyEvent ke ) {
		
		if( doesDocumentHaveAnyLinks() && areHyperlinksBanded() ) {
			if( ke.getKeyCode() == KeyEvent.VK_ENTER ) {
				doEnterAction();
				ke.consume();
			}
			
			// The modifier tests are equality checks, so Tab with Ctrl, or with Ctrl and Shift,
			// moves forward; only plain Shift moves back, and only plain Alt is ignored.
			if( ke.getKeyCode() == KeyEvent.VK_TAB &&
				ke.getModifiers() != KeyEvent.ALT_DOWN_MASK &&
				ke.getModifiers() != KeyEvent.ALT_MASK &&
				ke.getModifiers() != KeyEvent.SHIFT_DOWN_MASK &&
				ke.getModifiers() != KeyEvent.SHIFT_MASK ) {
				doTabAction();
				ke.consume();
			}
			
			if( ke.getKeyCode() == KeyEvent.VK_TAB && 
				(ke.getModifiers() == KeyEvent.SHIFT_MASK || 
				ke.getModifiers() == KeyEvent.SHIFT_DOWN_MASK) ) {
				doAntiTabAction();
				ke.consume();
			}
		}
	}

	private void doEnterAction() {
		HyperlinkEvent hle = createHyperLinkActivatedEventForTheCurrentlySelectedHyperLink();
		// Nothing happens when the index names no link.
		if( hle != null ) fireHyperlinkUpdate( hle );
	}
	
	private void doTabAction() {
		
		int nTotalNumberOfLinks = getTotalNumberOfLinksInTheCurrentlyLoadedDocument();
		// Wraps at the end: with three links, index 2 moves to 0.
		int nLinkNumberToUpdate = m_nSelectedLinkNumber + 1;
		if( nLinkNumberToUpdate >= nTotalNumberOfLinks ) nLinkNumberToUpdate = 0;
		
		updateSelectedHyperlink(nLinkNumberToUpdate);
		
	}
	
	private void doAntiTabAction() {
		int nTotalNumberOfLinks = getTotalNumberOfLinksInTheCurrentlyLoadedDocument();
		int nLinkNumberToUpdate = m_nSelectedLinkNumber - 1;
		// Wraps at the start: with three links, index 0 moves to 2.
		if( nLinkNumberToUpdate < 0 ) nLinkNumberToUpdate = nTotalNumberOfLinks - 1;
		
		updateSelectedHyperlink(nLinkNumberToUpdate);
	}

	private int getTotalNumberOfLinksInTheCurrentlyLoadedDocument() {
		AccessibleContext ac = getAccessibleContext();
		// This is reached only after doesDocumentHaveAnyLinks has confirmed that the accessible
		// text is hypertext, so the cast holds.
		AccessibleHypertext ah = (AccessibleHypertext) ac.getAccessibleText();
		return ah.getLinkCount();
	}
	
	private void updateSelectedHyperlink( int nLinkNumberToUpdate ) {
		m_nSelectedLinkNumber = nLinkNumberToUpdate;
		// getGraphics hands out a new context, which is disposed after use; fDelete true erases
		// the previous rectangle before the new one is drawn.
		Graphics g = getGraphics();
		drawSelectedBandAroundTheCurrentlySelectedHyperLink(g, true);
		if( g != null ) g.dispose();
	}
	
	private void drawSelectedBandAroundTheCurrentlySelectedHyperLink( Graphics g, boolean fDelete ) {

		if(!areHyperlinksBanded()) return;
		
		Point start = null;
		Point stop  = null;
		
		// A failed offset lookup makes the helpers return or dereference null, and an out-of-range
		// index may throw; both exceptions are swallowed and leave a point null, so nothing is
		// drawn.
		try {
			start = getStaringPointForTheSelectionRectangleForTheCurrentlySelectedHyperlink();
			stop  = getStopingPointForTheSelectionRectangleForTheCurrentlySelectedHyperlink();
		}
		catch (NullPointerException npe) {
		}
		catch (ArrayIndexOutOfBoundsException aiobe) {
		}
		
		if( start == null || stop == null ) return; //Return if one of the above points is null, because of runtime exceptions
		
		if( fDelete ) erasePreviousSelectionRectangle( g, start, stop );
		
		drawRectangle( start, stop, g, false );
		
		// The corners are recorded only after drawing, so the next erase targets the rectangle now
		// on screen.
		recordCurrentSelectionRectangleCoordinates( start, stop );
				
	}

	private Point getStaringPointForTheSelectionRectangleForTheCurrentlySelectedHyperlink() {

		AccessibleHyperlink ahl = getCurrentlySelectedAccessibleHyperlinkObject();
		
		if( ahl != null ) {
			int start = ahl.getStartIndex();
			Point ptStart = getTextLeftTopPoint(start);
			// Pads the band 2 pixels left and 1 up unless the coordinate is already 0 or less:
			// text at (10, 20) gives (8, 19).
			if( ptStart.x > 0 ) ptStart.x -= N_X_BUMP;
			if( ptStart.y > 0 ) ptStart.y -= N_Y_BUMP;
			return ptStart;
		} else
			return null;
	}
	
	private Point getStopingPointForTheSelectionRectangleForTheCurrentlySelectedHyperlink() {

		AccessibleHyperlink ahl = getCurrentlySelectedAccessibleHyperlinkObject();
		
		if( ahl != null ) {
			int stop  = ahl.getEndIndex();
			Point ptStop  = getTextRightBottomPoint(stop);
			// Pads 2 pixels right and 1 down unless the corner is at or past the pane's width or
			// height.
			if( ptStop.x < getWidth() ) ptStop.x+=N_X_BUMP;
			if( ptStop.y < getHeight() ) ptStop.y+=N_Y_BUMP;
			return ptStop;
		} else 
			return null;
	}
	
	private void recordCurrentSelectionRectangleCoordinates( Point start, Point stop ) {
		m_pointPrevStart = start;
		m_pointPrevStop  = stop;
	}
	
	private void erasePreviousSelectionRectangle( Graphics g, Point start, Point stop ) {
		if( m_pointPrevStart != null && m_pointPrevStop != null ) {
			//erase it
			//We compare here to see if the previous parameters are the same with the current ones which means that
			//a new page has been displaed after the last rendering. And therefore we shouldn't delete anything in the
			//new page.
			if( !m_pointPrevStart.equals(start) && !m_pointPrevStop.equals(stop) ) {
				// Redrawing the old rectangle in XOR mode turns its black pixels back into the
				// background colour.
				drawRectangle( m_pointPrevStart, m_pointPrevStop, g, true );
			}
		}
	}

	private void drawRectangle( Point start, Point stop, Graphics g, boolean fErase ) {
					
		// Corners are ordered so width and height are never negative: start (50, 30) and stop (10,
		// 40) draw at (10, 30) with a size of 40 by 10.
		int nX1 = start.x, nX2 = stop.x, nY1 = start.y, nY2 = stop.y;
		
		if( start.x > stop.x ) {
			nX2 = start.x;
			nX1 = stop.x;
		}
		
		if( start.y > stop.y ) {
			nY2 = start.y;
			nY1 = stop.y;
		}
		
		g.setColor(Color.BLACK);
		
		if( fErase ) g.setXORMode(getBackground());
		
		g.drawRect( nX1, nY1, nX2-nX1, nY2-nY1 );
	}

	private Point getTextLeftTopPoint( int start ) {
		try {
			// modelToView gives the bounds of the character at the offset; a bad offset makes this
			// return null.
			Rectangle r = modelToView( start );
			return new Point( r.x, r.y );
		} catch (BadLocationException e) {
		}
		return null;
	}
	
	private Point getTextRightBottomPoint( int stop ) {
		try {
			Rectangle r = modelToView( stop );
			return new Point( r.x + r.width, r.y + r.height );
		} catch (BadLocationException e) {
		}
		return null;
	}
	
	private HyperlinkEvent createHyperLinkActivatedEventForTheCurrentlySelectedHyperLink() {
		AccessibleHyperlink ahl = getCurrentlySelectedAccessibleHyperlinkObject();
		
		if( ahl != null ) {
			int start  = ahl.getStartIndex();
			javax.swing.text.html.HTMLDocument doc = (javax.swing.text.html.HTMLDocument) getDocument();
			Element e = doc.getCharacterElement( start );
			// The event carries no URL or description, only the element under the link's first
			// character, so listeners must work from the source element. The Swing HTMLDocument is
			// named in full because the short name refers to this package's class.
			return new HyperlinkEvent( this, HyperlinkEvent.EventType.ACTIVATED, null, null, e );
		} else 
			return null;
	}
	
	private boolean doesDocumentHaveAnyLinks() {
		boolean fDocumentHasAnyLinks = false;
		AccessibleText at = getAccessibleContext().getAccessibleText();
		// A pane whose accessible text is not hypertext counts as having no links.
		if( at instanceof AccessibleHypertext )
			fDocumentHasAnyLinks = doesThisAccessibleHyperTextHaveAnyLinks((AccessibleHypertext) at);		
		return fDocumentHasAnyLinks;
	}
	
	private boolean doesThisAccessibleHyperTextHaveAnyLinks(AccessibleHypertext at) {
		if( at.getLinkCount() > 0 ) return true;
		else return false;
	}
	
	private AccessibleHyperlink getCurrentlySelectedAccessibleHyperlinkObject() {
		AccessibleHyperlink ahl = null;
		AccessibleText at = getAccessibleContext().getAccessibleText();
		if( at instanceof AccessibleHypertext )
			ahl = ((AccessibleHypertext) getAccessibleContext().getAccessibleText()).getLink( m_nSelectedLinkNumber );
		return ahl;
	}
	
	/**
	 * Index into the accessible hypertext's links; it starts at 0 and is not reset when a new page
	 * loads.
	 */
	private int 				m_nSelectedLinkNumber	= 0;
	/**
	 * Corners of the last drawn band, null until the first one is drawn, kept for the XOR erase.
	 */
	private Point 				m_pointPrevStart 		= null;
	private Point 				m_pointPrevStop 		= null;
	private HyperLinkListener 	m_hll 					= null;
	private HTMLDocument 		m_htmldoc 				= null;
	private boolean 			m_fBandHyperLinks 		= true;
	private boolean 			m_fAAOn 				= true;
	private Hashtable 			m_hashtablePars 		= new Hashtable();
    /**
     * Padding in pixels added around a link's text bounds.
     */
    private static final int    N_X_BUMP                = 2;
    private static final int    N_Y_BUMP                = 1;
    private static final String S_SLASH                 = "/";                                 //$NON-NLS-1$
	private static final String	S_TITLE_ELEMENT_NAME   	= "title";                            //$NON-NLS-1$
	private static final String S_HTML                  = "html";                              //$NON-NLS-1$
	private static final String S_TEXT_HTML             = "text/html";                         //$NON-NLS-1$
    private static final long   serialVersionUID        = -7621011805348560808L;
}
