package com.ibm.wbimonitor.ice;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

/**
 * Names, namespaces and text patterns shared by the Ice machine and its managers.
 */
public class Constants
{
	private static final String ICE_LANGUAGE_NAMESPACE_NAME = "urn:wbimonitor:ice";

	private static final String ICE_LANGUAGE_DEFAULT_NAMESPACE_PREFIX = "ice";

	private static final String XPATH_FUNCTIONS_NAMESPACE_NAME = "http://www.w3.org/2005/xpath-functions";

	private static final String CBE_NAMESPACE_NAME = "http://www.ibm.com/AC/commonbaseevent1_0_1";

	private static final String CBE_WRAPPER_LOCAL_PART = "CommonBaseEvents";

	private static final String CBE_ROOT_ELEMENT_LOCAL_PART = "CommonBaseEvent";

	/** An XML name without a colon; holds no capturing group. */
	private static final String NCNAME_REGEX = "[\\p{L}_][\\p{L}\\p{N}_.\\-]*";

	/** An XML name with an optional prefix; holds no capturing group. */
	private static final String QNAME_REGEX = "(?:" + NCNAME_REGEX + ":)?" + NCNAME_REGEX;

	/**
	 * Group 1: what precedes the root element (white space, XML declaration, processing
	 * instructions, comments); group 2: the root element's start tag from '<' through its name;
	 * group 3: the root element's prefix with its colon, or null; group 4: its local part.
	 */
	private static final Pattern ROOT_ELEMENT_NAME_PATTERN = Pattern.compile(
			"\\A((?:\\s*<\\?.*?\\?>|\\s*<!--.*?-->)*\\s*)(<(" + NCNAME_REGEX + ":)?(" + NCNAME_REGEX + "))",
			Pattern.DOTALL);

	/** Labels of the augmentations an event carries on a queue: its time stamp and its retry count. */
	private static final List<String> EVENT_AUGMENTATION_LABELS = Collections.unmodifiableList(Arrays.asList("T", "R"));

	public static String getIceLanguageNamespaceName()
	{
		return ICE_LANGUAGE_NAMESPACE_NAME;
	}

	public static String getIceLanguageDefaultNamespacePrefix()
	{
		return ICE_LANGUAGE_DEFAULT_NAMESPACE_PREFIX;
	}

	/** Root element of the bucket that holds all Ice cubes. */
	public static QName getIceBucketRootElementQName()
	{
		return new QName(ICE_LANGUAGE_NAMESPACE_NAME, "bucket", ICE_LANGUAGE_DEFAULT_NAMESPACE_PREFIX);
	}

	/** Variable holding the event being processed. */
	public static QName getInputVariableQName()
	{
		return new QName(ICE_LANGUAGE_NAMESPACE_NAME, "input", ICE_LANGUAGE_DEFAULT_NAMESPACE_PREFIX);
	}

	/** Variable holding the execution's variables document. */
	public static QName getVariablesVariableQName()
	{
		return new QName(ICE_LANGUAGE_NAMESPACE_NAME, "variables", ICE_LANGUAGE_DEFAULT_NAMESPACE_PREFIX);
	}

	/**
	 * Variable holding the Ice cube targeted at the given depth (1 for the outermost FanOut);
	 * with a null index, the name all target variables start with.
	 */
	public static QName getTargetVariableQName(Integer index)
	{
		return new QName(ICE_LANGUAGE_NAMESPACE_NAME, "target" + (index != null ? index.toString() : ""), ICE_LANGUAGE_DEFAULT_NAMESPACE_PREFIX);
	}

	public static String getXPathFunctionsNamespaceName()
	{
		return XPATH_FUNCTIONS_NAMESPACE_NAME;
	}

	public static String getNCNameRegex()
	{
		return NCNAME_REGEX;
	}

	public static String getQNameRegex()
	{
		return QNAME_REGEX;
	}

	public static Pattern getRootElementNamePattern()
	{
		return ROOT_ELEMENT_NAME_PATTERN;
	}

	/**
	 * Pattern of a namespace declaration attribute whose value matches the given regex. Group 1:
	 * the declared prefix with its leading colon, or null for a default declaration; group 2: the
	 * quote; group 3 onwards: the groups of valueRegex.
	 */
	public static Pattern getNamespaceDeclPattern(String valueRegex)
	{
		return Pattern.compile("\\sxmlns(:" + NCNAME_REGEX + ")?\\s*=\\s*(['\"])" + valueRegex + "\\2");
	}

	public static String getCbeNamespaceName()
	{
		return CBE_NAMESPACE_NAME;
	}

	/** Local part of the element that wraps several events. */
	public static String getCbeWrapperLocalPart()
	{
		return CBE_WRAPPER_LOCAL_PART;
	}

	/** Local part of a single event element. */
	public static String getCbeRootElementNameLocalPart()
	{
		return CBE_ROOT_ELEMENT_LOCAL_PART;
	}

	/**
	 * Pattern of a whole start tag, through its '>', of an event element written with the given
	 * prefix (with its colon; null or empty for none). Empty-element tags do not match.
	 */
	public static Pattern getCbeRootElementPattern(String prefixWithColon)
	{
		return Pattern.compile("<" + Pattern.quote(prefixWithColon != null ? prefixWithColon : "") + CBE_ROOT_ELEMENT_LOCAL_PART + "(?=[\\s>])[^>]*(?<!/)>");
	}

	public static List<String> getEventAugmentationLabels()
	{
		return EVENT_AUGMENTATION_LABELS;
	}
}
