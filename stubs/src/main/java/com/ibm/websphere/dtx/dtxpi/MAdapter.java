// Stand-in for the transformation engine's programming interface: the adapter of a card, here always a memory buffer.
package com.ibm.websphere.dtx.dtxpi;

public class MAdapter {

    private final MStream stream = new MStream();

    /** The stream the caller writes the card's input into. */
    public MStream getOutputStream() throws MException {
        return stream;
    }

    /** The stream the caller reads the card's output from. */
    public MStream getInputStream() throws MException {
        return stream;
    }
}
