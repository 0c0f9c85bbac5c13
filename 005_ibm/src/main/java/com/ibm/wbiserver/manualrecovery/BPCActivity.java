package com.ibm.wbiserver.manualrecovery;

import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * Details about a BPC activity
 */
public interface BPCActivity {
	/**
	 * Both getInputMessage forms keep every parameter, including those whose values cannot be
	 * serialized. The Properties form lets the caller choose the serialization settings. Unlike
	 * BPCEvent, this type does not extend FailedEvent.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

	/**
	 * @return AIID of the activity
	 */
	
	public String getAiid();

	/**
	 * @return name of the activity
	 */
	
	public String getActivityName();

	/**
	 * @return list of {@link FailedEventParameter}s with all params even those param's values are not serializable
	 */
	
	public List<FailedEventParameter> getInputMessage();

	/**
	 * @param properties to be used for serialization of any payload parameters. 
	 * @return list of {@link FailedEventParameter}s with all params even those param's values are not serializable
	 */
	
	public List<FailedEventParameter> getInputMessage(Properties properties);

	/**
	 * Set the values of the parameters
	 * @param inputMessage
	 */
	
	public void setInputMessage(List<FailedEventParameter> inputMessage);

	/**
	 * Retrieve the exception timestamp
	 * @return timestamp
	 */
	
	public Date getFailureDateTime();
}
