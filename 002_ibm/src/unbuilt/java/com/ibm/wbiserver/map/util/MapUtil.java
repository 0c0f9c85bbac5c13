package com.ibm.wbiserver.map.util;

import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MapUtil {

public static final String COPYRIGHT = "\uFFFD Copyright IBM Corporation 2005, 2010.";

public static final String RESOURCE_BUNDLE_NAME = "com.ibm.wbiserver.map.MapPIIMessages";

public static ResourceBundle RESOURCE_BUNDLE;

/**
 * Loads the message resource bundle; a missing bundle is reported and logged.
 */
static {

	try {
		// If the bundle is missing, RESOURCE_BUNDLE stays null and class loading still succeeds,
		// but getString then throws NullPointerException.
		RESOURCE_BUNDLE = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );
	} catch ( MissingResourceException mre ) {

		Object[] ffdcParams = new Object[]{ RESOURCE_BUNDLE_NAME };
		FFDCFilter.processException( mre,
									 MapUtil.class.getName(),
									 "40",
									 ffdcParams );

		final String className = MapUtil.class.getName();

		Logger.getLogger( className ).logp( Level.FINER,
											className,
											"class variable static block",
											"missing resource bundle: " + RESOURCE_BUNDLE_NAME );

	}
}

/**
 * Prevents instance of MapUtil
 */
private MapUtil() {
}


/**
 * 
 * Initialize Logger to use Map.PII resource bundleName.
 * 
 * @param class_Name
 * @return
 */
public static Logger initLogger( String class_Name ) {

	Logger logger = null;

	try {
		logger = Logger.getLogger( class_Name,
							RESOURCE_BUNDLE_NAME );

	} catch ( MissingResourceException mre ) {

		Object[] ffdcParams = new Object[]{ RESOURCE_BUNDLE_NAME };
		FFDCFilter.processException( mre,
									MapUtil.class.getName() + "." + "initLogger",
									"56",
									ffdcParams );

		// Falls back to a logger without a bundle, so logging still works without message
		// localization.
		logger = Logger.getLogger( class_Name );

	}

	return logger;

}

/**
 * Formats message by common message bundle resource
 * @param msg message key
 * @param params variable arguments
 * @return formatted message
 */
public static String getString( String msg, final Object [] params ) {

	// An unknown key throws MissingResourceException. Example: a message "Value {0} of {1}" with
	// params {"a", "b"} gives "Value a of b".
	return MessageFormat.format( RESOURCE_BUNDLE.getString( msg ),
								 params );

}

/**
 * 
 * Renders the XML representation of a DataObject.
 * 
 * @param DO dataobject to render into a string
 * @param boxs xml serializer
 * 
 * @return XML Representation of the DataObject
 * @throws IOException 
 */
public static String DOtoString( DataObject DO, BOXMLSerializer boxs )
		throws IOException {

	// Null input gives an empty string, never null.
	if ( DO == null || boxs == null ) return ""; //$NON-NLS-1$

	ByteArrayOutputStream stream = new ByteArrayOutputStream();

	boxs.writeDataObject( DO,
					DO.getType().getURI(),
					DO.getType().getName(),
					stream );
	// The bytes are decoded as UTF-8, the serializer's output encoding.
	return stream.toString( "UTF-8" );

}

/**
 * 
 * Creates a XML Xpath like string from a string array.
 * 
 * @param steps nested String list of XML elements
 * @param endIndex ending nested level index to build (inclusive)
 * @return concatenated xml element url in xpath format
 */
public static String toPath( final String [] steps, int endIndex ) {

	if ( steps == null || steps.length == 0 || endIndex < 0 ) {
		return null;
	}//_end_if_

	StringBuffer buf = new StringBuffer();
	buf.append( steps[0] );

	int end = steps.length - 1;

	// An endIndex past the last step is clamped. For {"a","b","c"}, endIndex 1 gives "a/b" and
	// endIndex 9 gives "a/b/c".
	if ( endIndex < end ) {
		end = endIndex;
	}//_end_if_

	for ( int i = 1; i <= end; i++ ) {
		buf.append( '/' );
		buf.append( steps[i] );
	}//_end_for_

	return buf.toString();
}

/**
 * Flattens the objects reached from the input by following each token in turn.
 * 
 * @param input DataObject
 * @param tokens List<String> property paths to follow
 * @return List<Object> flattened
 */
public static List<Object> flattenNestedArray(
		final DataObject input,
		final List<String> tokens ) {

	List<Object> list = new ArrayList<Object>();
	list.add( input );

	for ( String token : tokens ) {

		Object[] objs = list.toArray();

		for ( Object obj : objs ) {

			// Looping over the toArray snapshot lets entries be removed and appended in the same
			// pass. Each round replaces every entry with the values its token reaches, and entries
			// that are not DataObjects are dropped.
			list.remove( obj );

			if ( obj instanceof DataObject ) {

				DataObject bo = (DataObject)obj;
				Object next = bo.get( token );

				// A list value contributes each of its elements, an empty list contributes
				// nothing, and a null value drops that path. Example: a root whose "items" holds
				// two objects yields those two, and a following token "name" yields their two
				// names.
				if ( next instanceof List ) {

					@SuppressWarnings("unchecked")
					List<Object> nextList = (List<Object>) next;

					if ( nextList != null && !nextList.isEmpty() ) {
						list.addAll( nextList );
					}

				} else if ( next != null ) {
					list.add( next );
				}

			} //_end_if_

		} //_end_for_
	} //_end_for_

	return list;
}

static String[] split( String contents, char delim ) {

	ArrayList<String> result = new ArrayList<String>();
	int index1 = 0;
	int index2 = contents.indexOf( delim );

	while ( index2 > -1 ) {

		result.add( contents.substring( index1,
										index2 ) );
		index1 = index2 + 1;

		index2 = contents.indexOf( delim,
								   index1 );

	}

	// Trailing empty pieces are not kept: "a//b" gives {"a", "", "b"}, "a/" gives {"a"}, and ""
	// gives an empty array.
	if ( index1 < contents.length() ) {
		result.add( contents.substring( index1 ) );
	}

	return (String[])result.toArray( new String[result.size()] );
}

/**
 * Splits a path into tokens, each ending at an unindexed many-valued property.
 * 
 * @param input DataObject
 * @param path String
 * 
 * @return List<String> ref paths into the tree to the nested nodes.
 */
public static List<String> parseNestedArrayTokens( final DataObject input, final String path ) {

	// Example: with "orders" and "lines" many-valued and "qty" single-valued, "orders/lines/qty"
	// gives ["orders", "lines", "qty"], while "orders[0]/lines/qty" gives ["orders[0]/lines",
	// "qty"].
	Type type = input.getType();
	String[] tokens = split( path, '/' );
	List<String> list = new ArrayList<String>();
	StringBuffer buffer = new StringBuffer();

	for ( String token : tokens ) {

		if ( buffer.length() != 0 ) {
			buffer.append( '/' );
		} //_end_if_

		buffer.append( token );

		String propName = token;
		Property prop = type.getProperty( propName );

		int index = -1;

		if ( prop == null ) {

			// A segment like "items[1]" or "items.0" is looked up without its suffix, and such an
			// indexed segment never ends a token. The '[' form is tried before '.'.
			index = token.lastIndexOf( '[' );

			if ( index == -1 ) {
				index = token.lastIndexOf( '.' );
			}

			if ( index != -1 ) {
				propName = token.substring( 0, index );
				prop = type.getProperty( propName );
			}
		}


		if ( prop == null ) {
			// An unresolved segment is already in the buffer, so it is returned as the last token,
			// but any later segments are dropped.
			break;
		}//_end_if_


		//	An unindexed many-valued property ends the current token.
		if ( index == -1 && prop.isMany() ) {
			list.add( buffer.toString() );
			buffer.setLength( 0 );
		}//_end_if_

		type = prop.getType();

	}//_end_for_

	//	remaining path
	if ( buffer.length() != 0 ) list.add( buffer.toString() );

	return list;
}

/**
 * Looks up a value in a two-level cache.
 * @param cache Map<Object, Map<Object, Object>>
 * @param parent Object
 * @param key Object
 * 
 * @return Object from the cache for the parent and key are available, else null is returned.
 */
public static synchronized Object getValueFromCache(
		final Map<Object,Map<Object, Object>> cache, 
		final Object parent,
		final Object key ) {

	// Holds the MapUtil class lock, like setValueToCache. An absent parent, an
	// absent key and a stored null all give null.
	Map<Object, Object> map = cache.get( parent );
	Object value = null;

	if ( map != null ) {
		value = map.get( key );
	}

	return value;
}

/**
 * Stores a value in a two-level cache, creating the parent entry if needed.
 * @param cache Map<Object, Map<Object, Object>>
 * @param parent Object
 * @param key Object
 * @param value Object
 */
public static synchronized void setValueToCache(
		final Map<Object,Map<Object, Object>> cache,
		final Object parent,
		final Object key,
		final Object value ) {

	// The static synchronized method holds the MapUtil class lock, so creating the inner map and
	// putting into it act as one step for all callers of this method, whatever cache they pass.
	Map<Object, Object> map = cache.get( parent );

	if ( map == null ) {
		map = new HashMap<Object, Object>();
		cache.put( parent, map );
	}

	map.put( key, value );

}

}
