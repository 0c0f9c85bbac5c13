package com.ibm.ws.install.wbmserver.htmlshell.uicomponents;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The text of a loaded HTML page, searched for the content of its tags.
 */
public class HTMLDocument
{
	public HTMLDocument( String sHTML)
	{
		m_sHTML = sHTML == null ? "" : sHTML;
	}  // end constructor

	/**
	 * The trimmed contents of every sTag element, in document order (tag names ignore case), or
	 * null when the page has none. For "<title>First steps</title>" and "title" this gives
	 * {"First steps"}.
	 */
	public String[] getContentForThisTag( String sTag)
	{
		Pattern p = Pattern.compile( "<" + Pattern.quote( sTag) + "(\\s[^>]*)?>(.*?)</" + Pattern.quote( sTag) + "\\s*>",
		                             Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
		Matcher m = p.matcher( m_sHTML);
		List contents = new ArrayList();
		while ( m.find() )
			contents.add( m.group( 2).trim());
		return contents.isEmpty() ? null : (String[]) contents.toArray( new String[contents.size()]);
	}  // getContentForThisTag

	private final String m_sHTML;
}
