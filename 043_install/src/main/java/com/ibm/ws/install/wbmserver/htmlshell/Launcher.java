package com.ibm.ws.install.wbmserver.htmlshell;

import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Launcher initiates the launching of the HTML Shell.  
 * 
 */
public class Launcher {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";


	/**
	 * main program
	 * @param args array of supported command line arguments.
	 */
	public static void main( String[] args) 
	{
		// Put the command-line arguments into the hash table.
		fillInCommandLineArguments( args);
		
		// Handle any command line args specified to set the locale.
		handleLocale( args);
		
		// Instantiate the HTMLShell object which will put up the window and display the specified HTML or error.html file.
		HTMLShell.createHTMLShell( m_hashtableArguments);
		
	}   // end of main program

	
	/**
	 * fillInCommandLineArguments method
	 * @param sArray 
	 */
	private static void fillInCommandLineArguments( String[] sArray)
	{
		// Each "--key" takes the next argument as its value. Following arguments without "--" are
		// appended with a space, so "--title First Steps" stores title = "First Steps". Arguments
		// before the first key are dropped, and a bare "--" stores nothing.
		String sKey = new String( "");
		String sValue = new String( "");
		for ( int nIndex = 0; nIndex <  sArray.length; nIndex++ )
		{
			if ( sArray[nIndex].startsWith( S_DASH_DASH))
			{
				sKey = sArray[nIndex].substring( S_DASH_DASH.length());  // Start the key name after the leading dash dash.
				if ( nIndex + 1 >= sArray.length )
					break;  // A trailing key with no value after it stores nothing.
				sValue = sArray[++nIndex];
				if ( !sKey.equals( "") )
					m_hashtableArguments.put( sKey, sValue);
			}
			else
			{
				if ( !sKey.equals( "") )
				{
					sValue += " " + sArray[nIndex];
					m_hashtableArguments.put( sKey, sValue);
				}
			}
		}
	}  // end fillInCommandLineArguments
	

	/**
	 * getHashtableArguments method 
	 * @return command line arguments
	 */
	public static Hashtable getHashtableArguments()
	{
		return m_hashtableArguments;
	}  // end getHashtableArguments


	/**
	 * Sets the default locale from the --locale command line argument, unless the
	 * application being launched accepts a locale argument itself.
	 * @param sArray the command line arguments
	 */
	private static void  handleLocale( String[] sArray)
	{
		// None of the names in A_S_ARG_NAMES is "locale", so this currently returns false and
		// --locale is always applied here.
		if ( doesAppBeingLaunchedAcceptLocalSwitchItself() )
			return;

		// Matching is case-insensitive here, while the argument table keeps keys exactly as typed.
		String sLocale = getArgValue( S_LOCALE_ARG, sArray);
		if ( sLocale != null )
			setLocale( sLocale);
	}  // end handleLocale


	/**
	 * setLocale method
	 * @param sLocale locale java string - either in United States format, "en_US" or just the language, "en"
	 */
	private static void setLocale( String sLocale)
	{
		// Parse out the locale data
		StringTokenizer st = new StringTokenizer( sLocale, S_UNDERSCORE);
		// "en_US" gives Locale("en", "US") and "en_US_POSIX" also gives en_US, since tokens after
		// the second are ignored. "fr" gives Locale("fr").
		if ( st.countTokens() > 1 )
		{
			String sLanguage = st.nextToken();
			String sCountry = st.nextToken();
			Locale.setDefault( new Locale( sLanguage, sCountry));
		}
		else // may just be "fr" for French.
			Locale.setDefault( new Locale( sLocale));
	}  // end setLocale


	/**  
	 * doesAppBeingLaunchedAcceptLocalSwitchItself method
	 * @return boolean - true if it does.
	 */
	private static boolean doesAppBeingLaunchedAcceptLocalSwitchItself()
	{
		for ( int nArg = 0; nArg < A_S_ARG_NAMES.length; nArg++ )
		{
			String sArg = A_S_ARG_NAMES[nArg];
			if ( sArg.equalsIgnoreCase( S_LOCALE_ARG) )
				return true;
		}
		return false;
	}  // end doesAppBeingLaunchedAcceptLocalSwitchItself


	/**
	 * getArgValue method
	 * @return the corresponding value - or null if not found.
	 * @param sArg The argument description - initial dash-dash not required.
	 * @param sArray The string array to be searching
	 */
	private static String getArgValue( String sArg, String[] sArray)
	{
		for ( int nIndex = 0; nIndex < sArray.length; nIndex++ )
		{
			// A "--locale" with no argument after it is skipped, so the result is null.
			if ( sArray[nIndex].equalsIgnoreCase( S_DASH_DASH + sArg) )
				if ( nIndex + 1 < sArray.length )
					return sArray[nIndex+1];
		}
		return null;
	}  // end getArgValue
	

	/**
	 * The array of command arguments are stored here as key with corresponding value.
	 */
	private static final Hashtable m_hashtableArguments = new Hashtable();
	

	//
	//  CONSTANT FIELDS
	//
	
	
	// Currently supported command line arguments.
	private static final String A_S_ARG_NAMES[] = new String[]{ "file", "title", "width", "height", "resizable", "icon"};

	// Parsing related constants
	private static final String S_DASH_DASH = "--";

	// Locale related constants that must be supported in the command line args before any are defined if internationalization required.
	private static final String S_LOCALE_ARG = "locale";
	private static final String S_UNDERSCORE = "_";
}  // end Launcher
