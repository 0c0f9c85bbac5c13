// Stand-in for the application server's SPI runtime component base.
package com.ibm.wsspi.runtime.component;

import com.ibm.ws.runtime.component.ComponentImpl;

public abstract class WsComponentImpl extends ComponentImpl {
}
