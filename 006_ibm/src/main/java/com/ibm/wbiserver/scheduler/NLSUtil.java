package com.ibm.wbiserver.scheduler;

import com.ibm.ws.ffdc.FFDCFilter;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This is an helper class to retrieve the text associated with message codes 
 */
public class NLSUtil
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009.";
  /**
   * The bundle is loaded once, during class initialization. If the bundle is missing, that
   * initialization fails and every later use of NLSUtil fails too.
   */
  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("com.ibm.wbiserver.scheduler.AppSchedulerPIIMessages");

  private NLSUtil()
  {
  }

  /**
   * this method is used to extract text from resource bundle given the message codes key.
  */
  public static String getString(String key)
  {
    try
    {
      return RESOURCE_BUNDLE.getString(key);
    }
    catch (MissingResourceException e)
    {
            FFDCFilter.processException(e, 
                    "com.ibm.wbiserver.scheduler.NLSUtil.getString", "75");
      // A missing key returns "!key!", so callers never get null. For example, key
      // AppSchedulerBean.msg01 gives "!AppSchedulerBean.msg01!".
      return '!' + key + '!';
    }
  }

  /**
   * this method is used to extract text from resource bundle given the message codes key.
  */
  public static String getString(String key, Object param)
  {
    Object[] params = new Object[] { param };
    return getString(key, params);
  }

  /**
   * this method is used to extract text from resource bundle given the message codes key.
  */
  public static String getString(String key, Object[] params)
  {
    String message = null;
    try
    {
      message = RESOURCE_BUNDLE.getString(key);
    }
    catch (MissingResourceException e)
    {
            FFDCFilter.processException(e, 
                    "com.ibm.wbiserver.scheduler.NLSUtil.getString", "112");
      return '!' + key + '!';
    }
    // The bundle text is a MessageFormat pattern. {n} is replaced by params[n], and single quotes
    // act as escapes, so a literal quote must be written as two.
    MessageFormat mformat = new MessageFormat(message);
    return mformat.format(params);
  }
}
