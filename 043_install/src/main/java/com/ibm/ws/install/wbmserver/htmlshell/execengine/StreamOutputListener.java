package com.ibm.ws.install.wbmserver.htmlshell.execengine;

/**
 * StreamOutputListener 
 * 
 */
public interface StreamOutputListener
{
	/**
	 * One listener serves one stream. eventStreamEnded reports the end of that stream only.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

    /**
     * eventOutput method
     * @param sLine
     * An event received on any part of the stream is received as a str of data without buffering.
     */
    void eventOutput( String sLine);
    

    /**
     * eventStreamEnded method
     * 
     * If multiple streams go into one plug-in, a separate listener is 
     * required for each so that each can announce its stream-ended 
     * indifferently from any other streams still open.
     */
    void eventStreamEnded();

}  // end StreamOutputListener
