// Stand-in for the transformation engine's programming interface: an input or output card of a map.
package com.ibm.websphere.dtx.dtxpi;

public class MCard {

    private MAdapter adapter = new MAdapter();

    public void overrideAdapter(byte[] adapterSettings, int adapterType) throws MException {
        adapter = new MAdapter();
    }

    public MAdapter getAdapter() throws MException {
        return adapter;
    }

    public void setIntegerProperty(int property, int index, int value) throws MException {
    }
}
