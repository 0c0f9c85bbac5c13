// Stand-in for the XML engine's extended duration type: a javax.xml.datatype.Duration with the extra views its XPath functions use.
package com.ibm.xml.jaxp.datatype;

import javax.xml.datatype.Duration;

public abstract class Duration2 extends Duration {

	public abstract boolean areFieldsPrimitive();

	public abstract boolean hasFractionalSeconds();

	public abstract Duration2 asDurationYearMonth();

	public abstract Duration2 asDurationDayTime();

	public abstract String toFOFormat();
}
