/*
 * Static helpers, never instantiated, that test and repair words for package names: percent
 * decoding, an identifier check and repair, a keyword check, and underscore prefixes for keywords
 * and leading digits, alongside the domain and country code tables.
 */
package com.ibm.wbiserver.map.plugin.template;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Word helpers for BOMapCodegenUtil.generatePackageNameFromTNS: top-level domain names, URL
 * decoding and the rules that turn a namespace segment into a Java package name segment.
 */
public class JavaPackageFromTNSUtils {

	public static final String[] reservedDomainNames = { "com", "org", "net", "edu", "gov", "mil", "int", "biz", "info", "name", "pro", "aero", "coop", "museum" }; //$NON-NLS-1$

	/**
	 * Two-letter upper-case ISO 3166 codes such as US, read once when the class loads; the array
	 * is shared, so a caller that writes into it changes it for every user.
	 */
	public static final String[] COUNTRYCODES = Locale.getISOCountries();

	/**
	 * The check is case-sensitive and includes the literals true, false and null, so
	 * isJavaKeyword("null") is true but isJavaKeyword("Class") is false.
	 */
	private static final Set KEYWORDS = new HashSet(Arrays.asList(new String[] { "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const", "continue", "default", "do", "double", "else", "enum", "extends", "false", "final", "finally", "float", "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native", "new", "null", "package", "private", "protected", "public", "return", "short", "static", "strictfp", "super", "switch", "synchronized", "this", "throw", "throws", "transient", "true", "try", "void", "volatile", "while" })); //$NON-NLS-1$

	private JavaPackageFromTNSUtils() {
	}

	public static String decode(String word, String encoding) throws UnsupportedEncodingException {
		// Also turns '+' into a space; a malformed percent escape throws IllegalArgumentException,
		// and an unknown encoding throws UnsupportedEncodingException.
		return URLDecoder.decode(word, encoding);
	}

	public static boolean isJavaIdentifier(String word) {
		// Null or empty words are not identifiers, while a keyword such as int passes, because
		// only the characters are checked.
		if (word == null || word.length() == 0 || !Character.isJavaIdentifierStart(word.charAt(0)))
			return false;
		for (int i = 1; i < word.length(); i++)
			if (!Character.isJavaIdentifierPart(word.charAt(i)))
				return false;
		return true;
	}

	/** Replaces every character that may not stand in an identifier with '_'. */
	public static String makeJavaIdentifier(String word) {
		// Fixes only characters: "a-b.c" becomes "a_b_c", but "9a" stays "9a" because a digit is a
		// valid part; an empty word becomes "_", and null throws.
		StringBuffer sb = new StringBuffer(word.length());
		for (int i = 0; i < word.length(); i++) {
			char c = word.charAt(i);
			sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		return sb.length() == 0 ? "_" : sb.toString(); //$NON-NLS-1$
	}

	public static boolean isJavaKeyword(String word) {
		// Null gives false, because HashSet accepts null in contains.
		return KEYWORDS.contains(word);
	}

	public static String makeNonJavaKeyword(String word) {
		// "int" becomes "_int", which is no longer a keyword.
		return "_" + word; //$NON-NLS-1$
	}

	public static boolean startsWithDigit(String word) {
		// An empty word gives false; Character.isDigit also accepts non-ASCII digits.
		return word.length() > 0 && Character.isDigit(word.charAt(0));
	}

	public static String makeToStartWithNonDigit(String word) {
		return "_" + word; //$NON-NLS-1$
	}
}
