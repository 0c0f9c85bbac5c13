package com.ibm.wbimonitor.ice;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A string (an event's XML) with labelled augmentations, such as the time it was queued ("T")
 * and its retry count ("R").
 */
public class AugmentedString
{
	private final String theString;

	private final Map<String, String> augmentations = new LinkedHashMap<String, String>();

	/**
	 * @param augmentations Pairs of label and value.
	 */
	public AugmentedString(String theString, List<String[]> augmentations)
	{
		this.theString = theString;
		for(String[] augmentation : augmentations)
			this.augmentations.put(augmentation[0], augmentation[1]);
	}

	/**
	 * @param augmentationLabels Labels of augmentations that have no value yet.
	 */
	public AugmentedString(String theString, String[] augmentationLabels)
	{
		this.theString = theString;
		for(String label : augmentationLabels)
			this.augmentations.put(label, null);
	}

	public String getTheString()
	{
		return theString;
	}

	/**
	 * @return The value of the augmentation with the given label, or null if it has none.
	 */
	public String getAugmentation(String label)
	{
		return augmentations.get(label);
	}

	public String toString()
	{
		return augmentations + " " + theString;
	}
}
