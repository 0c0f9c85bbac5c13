package com.ibm.ws.install.wbmserver.htmlshell.utils;

import java.util.Hashtable;

/**
 * This class provides Functions for Java's Hashtable class to pull values for keys and return
 * them as the type you are looking for.
 *
 */
public class HashtableUtils
{
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	/**
	 * Grabs a value for the key and returns it as a boolean.  If the key is not found, then
	 * false is returned.
	 * 
	 * @param key The key to search for it's value.
	 * @param hashtable The hashtable to get the key's value from.
	 * @return The boolean value of the hashtable's value, or false if the value was not found.
	 */
    public static boolean getHashtableValueAsBoolean( Object key, Hashtable hashtable )
    {
      // Boolean.valueOf is true only for "true" in any case, so values such as "yes" or "1" give
      // false.
      Object o = hashtable.get( key );
	  if( o == null )
		return false;
	  
	  return Boolean.valueOf(o.toString()).booleanValue();
    }

	/**
	 * Grabs a value for the key and returns it as a String.  If the key is not found, then
	 * an empty String is returned.
	 * 
	 * @param key The key to search for it's value.
	 * @param hashtable The hashtable to get the key's value from.
	 * @return The String value of the hashtable's value, or an empty String if not found.
	 */
	public static String getHashtableValueAsString( Object key, Hashtable hashtable )
	{
		Object o = hashtable.get( key );
		if( o == null )
		  return new String();
		  
		return o.toString();
	}
	
	/**
	 * Rename a key 'from' and replace it with a key 'to'.  The hashtable will have the key 'from'
	 * removed and it's hashtable element will be added to the hashtable with a key of 'to'.
	 * 
	 * @param from
	 * @param to
	 * @param hashtable
	 */
	public static void renameKey( Object from, Object to, Hashtable hashtable )
	{
		// If from is absent, o is null and Hashtable.put throws NullPointerException. Any existing
		// entry under to is replaced.
		Object o = hashtable.get( from );
		hashtable.remove( from );
		hashtable.put( to, o );
	}
	 
}
