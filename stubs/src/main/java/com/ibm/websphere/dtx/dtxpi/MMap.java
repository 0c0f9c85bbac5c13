// Stand-in for the transformation engine's programming interface: a loaded map. No engine runs here:
// run() passes the data of input card 1 through to output card 1 unchanged.
package com.ibm.websphere.dtx.dtxpi;

public class MMap {

    private final String name;
    private final MCard input = new MCard();
    private final MCard output = new MCard();
    private int returnCode = -1;
    private String returnText = "Map not run";

    public static void initializeAPI(String fileName) throws MException {
    }

    public MMap(String mapName, String directory, byte[] mapBytes) throws MException {
        if (mapBytes == null) {
            throw new MException("No map " + mapName);
        }
        this.name = mapName;
    }

    public void setIntegerProperty(int property, int index, int value) throws MException {
    }

    /**
     * Every card number gives the same single card in this stub, whereas the engine returns the
     * card with that number.
     */
    public MCard getInputCardObject(int card) throws MException {
        return input;
    }

    public MCard getOutputCardObject(int card) throws MException {
        return output;
    }

    public void run() throws MException {
        byte[] data = input.getAdapter().getOutputStream().toByteArray();
        output.getAdapter().getInputStream().write(data, 0, data.length);
        returnCode = 0;
        returnText = "Map " + name + " completed successfully";
    }

    public int getIntegerProperty(int property, int index) throws MException {
        return returnCode;
    }

    public String getTextProperty(int property, int index) throws MException {
        return returnText;
    }

    public void unload() throws MException {
    }
}
