package com.ibm.ws.wbia;

import java.io.Serializable;

/**
	Placeholder object returned as the binding object for WBIA factories.
*/

public class WBIAAdminObject implements Serializable
{
   /**
    * A fixed serialVersionUID keeps serialized bindings readable after this class is recompiled.
    */
   static final long serialVersionUID = 5061554034531922223L;
}
