package com.ibm.ws.install.wbmserver.htmlshell.utils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * This class is used to retrieve localized HTML files based in the current locale.
 * This class will create and return a proper URL form a file name, even if that file
 * is not found.
 * 
 */
public class FileUtils
{
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

  /**
   * This function will get you the locale-specific file path based on the
   * default locale of the machine.  This class assumes that you have provided it with a
   * file name base and a file extension.  An underscore should not be required.
   * 
   * For example, for the file baseName=firststeps, extension=html, this function will
   * find a locale-specific file and return its path in this order:
   * 
   *  firststeps_LOCALE.html
   *  firststeps_LANG.html
   *  firststeps.html 
   * 
   * @param sBaseName The base name of the file without a locale or extension.
   * @param sExtension The extension to attach to the end of the file name.
   * @return The locale-specific file name that should be shown, or the sBaseName.sExtension file if a 
   * locale-specific version was not found.
   */
  public static String getLocaleFilePath(String sBaseName, String sExtension)
  {
    String sReturn;  

    // Look if the locale-specific version exists.  If so, then send that path version back.  
    sReturn = sBaseName + S_UNDERSCORE + Locale.getDefault().toString() + S_DOT + sExtension;
    File f = new File(sReturn);
    if( f.exists() )
      return sReturn;

    // The locale-specific version was not found.  Again, do the same check for just the locale lanuage.
    sReturn = sBaseName + S_UNDERSCORE + Locale.getDefault().getLanguage() + S_DOT + sExtension;
    File f2 = new File(sReturn);
    if( f2.exists() )
      return sReturn;

    // Neither locale search came back true, so just set the sReturn string to
    // the default sBaseName.sExtension file.
    sReturn = sBaseName + S_DOT + sExtension;     

    return sReturn;
  }

  /**
   * A common URL conversion from a File path. 
   * 
   * @param sFilePath The full file path of a html page we are viewing.
   * @return A correct URL formatted for the URL viewer.
   * @throws MalformedURLException
   */  
  public static URL getFileURLForThisFilePath(String sFilePath) throws MalformedURLException
  {
    String sLowerFilePath = sFilePath.toLowerCase();
    if( !sLowerFilePath.startsWith(S_FILE_URL) )
    {
      // Any other path, including a relative one, is resolved to an absolute file URL.
      return (new File(sFilePath).toURL());
    }

    return new URL(sFilePath);
  }

  private static final String S_UNDERSCORE 			= "_";
  private static final String S_HTML       			= ".html";
  private static final String S_FILE_URL   			= "file://";
  private static final String S_DOT       			= ".";
}
