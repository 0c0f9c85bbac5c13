package com.ibm.wbiservers.properties;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This is a wrapper class over a Java ResourceBundle. It:
 * <ol>
 * <li>provides a stable point from which to retrieve messages, and</li>
 * <li>avoids throwing an unneeded MissingResourceException in the case
 * where message resolution isn't really that critical.</li>
 * </ol>
 *
 */
public class WBIMessageResource
{
	static String copyright() {
		return "\n\n" +
				"\ufffd\ufffd Copyright IBM Corporation 2005, 2006.\n\n";
	}
	
  //
  // Constants for message IDs.
  //
  public final static String ERR_PROPERTY_IS_DISABLED  = "ERR_PROPERTY_IS_DISABLED";
  public final static String ERR_PG_IS_DISABLED        = "ERR_PG_IS_DISABLED";
  public final static String ERR_CANNOT_REMOVE         = "ERR_CANNOT_REMOVE";
  public final static String ERR_TYPE_NULL             = "ERR_TYPE_NULL";
  public final static String ERR_ID_SET                = "ERR_ID_SET";
  public final static String ERR_PROP_NAME_NULL        = "ERR_PROP_NAME_NULL";
  public final static String ERR_PRIMITIVE_TYPE_CANNOT_BE_NULL = "ERR_PRIMITIVE_TYPE_CANNOT_BE_NULL";
  public final static String ERR_INVALID_PROPERTY_TYPE = "ERR_INVALID_PROPERTY_TYPE";
  public final static String ERR_SET_AS_STRING_NOT_SUPPORTED = "ERR_SET_AS_STRING_NOT_SUPPORTED";
  public final static String ERR_INVALID_OBJECT_TYPE   = "ERR_INVALID_OBJECT_TYPE";
  public final static String ERR_INVALID_STRING        = "ERR_INVALID_STRING";
  public final static String ERR_INVALID_PROJECT_NAME  = "ERR_INVALID_PROJECT_NAME";
  public final static String ERR_INVALID_FILE_EXT      = "ERR_INVALID_FILE_EXT";
	//
  // Singleton pattern
  //
  private static WBIMessageResource global_ = null;
  /**
   * Shared by the single instance. It stays null when the bundle cannot be loaded, and getString
   * then returns IDs unchanged.
   */
  private static ResourceBundle res_        = null;

  /**
   * Returns the shared instance, creating it on first use.
   */
  public static WBIMessageResource instance()
  {
    // Created on the first call and reused afterwards, so the bundle is looked up only once.
    if (global_ == null) {
      global_ = new WBIMessageResource();
    }
    return global_;
  }

  /**
   * Constructor: resolves the resource bundle.
   */
  private WBIMessageResource()
  {
    try {
      // Resolved once, for the default locale current at creation. Later locale changes do not
      // affect it.
      res_ = ResourceBundle.getBundle( "com.ibm.j2ca.extension.emd.discovery.properties.EMD", Locale.getDefault() );
    }
    catch( MissingResourceException exc ) {
      // A missing bundle is not treated as an error. Messages then fall back to their IDs.
      res_ = null;
    }
  }

  /**
   * Translates a message ID to localized text. If the message ID cannot be
   * translated the ID is returned with '!' on the left and right delimiting
   * the ID.
   *
   * @param	id	The message ID to be translated
   * @return the translated detailed message
   */
  public final String getString( String id )
  {
    try
    {
      // The two fallbacks differ. With no bundle, the bare ID comes back. With a bundle lacking
      // the key, the ID is wrapped, e.g. "!ERR_TYPE_NULL!".
      return ( res_ != null ) ? res_.getString( id ) : id;
    }
    catch( MissingResourceException exc )
    {
      return '!' + id + '!';
    }
  }

  /**
   * Translates a message ID to localized text and substitutes the message ID
   * tokens with runtime specific values. If the message ID cannot be
   * translated the ID is returned with '!' on the left and right delimiting
   * the ID.
   *
   * @param	id	The message ID to be translated
   * @param	arg	Runtime information to be inserted in the detailed message.
   * @return the translated detailed message
   */
  public final String getString( String id, Object[] arg )
  {
	// The text is resolved first, so the fallbacks of getString(id) also apply here.
	String basemsgfmt = getString(id);
	try {
		MessageFormat msgfmt = new MessageFormat(basemsgfmt);
		// Example: text "Type {0} is invalid" with ["int"] gives "Type int is invalid". Single
		// quotes in the text are MessageFormat escapes.
		return msgfmt.format(arg);
	} catch (IllegalArgumentException iae) {
		// Text that MessageFormat cannot parse is returned unformatted instead of failing.
		return basemsgfmt;
	}
  }

  /**
   * Translates a message ID to localized text and substitutes the message ID
   * tokens with runtime specific values. If the message ID cannot be
   * translated the ID is returned with '!' on the left and right delimiting
   * the ID.
   *
   * @param	id	The message ID to be translated
   * @param	arg1	Runtime information to be inserted in the detailed message.
   * @return the translated detailed message
   */
  public final String getString( String id, String arg1 )
  {
    // A null argument skips formatting altogether, so placeholders such as {0} stay in the
    // returned text.
    if (arg1 != null) {
      Object[] arg = new Object[1];
      arg[0] = arg1;

      return getString(id, arg);
    } else {
      return getString(id);
    }
  }

  /**
   * Translates a message ID to localized text and substitutes the message ID
   * tokens with runtime specific values. If the message ID cannot be
   * translated the ID is returned with '!' on the left and right delimiting
   * the ID.
   *
   * @param	id	The message ID to be translated
   * @param	arg1	Runtime information to be inserted in the detailed message.
   * @param	arg2	Runtime information to be inserted in the detailed message.
   * @return the translated detailed message
   */
  public final String getString( String id, String arg1, String arg2 )
  {
    // All-or-nothing: if either argument is null, no substitution happens at all.
    if ((arg1 != null) && (arg2 != null)) {
      Object[] arg = new Object[2];
      arg[0] = arg1;
      arg[1] = arg2;

      return getString(id, arg);
    } else {
      return getString(id);
    }
  }

  /**
   * Translates a message ID to localized text and substitutes the message ID
   * tokens with runtime specific values. If the message ID cannot be
   * translated the ID is returned with '!' on the left and right delimiting
   * the ID.
   *
   * @param	id	The message ID to be translated
   * @param	arg1	Runtime information to be inserted in the detailed message.
   * @param	arg2	Runtime information to be inserted in the detailed message.
   * @param	arg3	Runtime information to be inserted in the detailed message.
   * @return the translated detailed message
   */
  public final String getString( String id, String arg1, String arg2, String arg3 )
  {
	    // Same all-or-nothing rule: one null argument leaves every placeholder unfilled.
	    if ((arg1 != null) && (arg2 != null) && (arg3 != null)) {
	      Object[] arg = new Object[3];
	      arg[0] = arg1;
	      arg[1] = arg2;
	      arg[2] = arg3;

	      return getString(id, arg);
	    } else {
	      return getString(id);
	    }
	  }

  /**
   * Translates a message ID to localized text and substitutes the message ID
   * tokens with runtime specific values. If the message ID cannot be
   * translated the ID is returned with '!' on the left and right delimiting
   * the ID.
   *
   * @param	id	The message ID to be translated
   * @param	arg1	Runtime information to be inserted in the detailed message.
   * @param	arg2	Runtime information to be inserted in the detailed message.
   * @param	arg3	Runtime information to be inserted in the detailed message.
   * @param	arg4	Runtime information to be inserted in the detailed message.
   * @return the translated detailed message
   */
  public final String getString( String id, String arg1, String arg2, String arg3, String arg4 )
  {
	    // Same all-or-nothing rule: one null argument leaves every placeholder unfilled.
	    if ((arg1 != null) && (arg2 != null) && (arg3 != null) && (arg4 != null)) {
	      Object[] arg = new Object[4];
	      arg[0] = arg1;
	      arg[1] = arg2;
	      arg[2] = arg3;
	      arg[3] = arg4;

	      return getString(id, arg);
	    } else {
	      return getString(id);
	    }
	  }

}
