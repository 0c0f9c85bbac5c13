// Stand-in for the application server runtime: JMXManageable.
package com.ibm.websphere.management;

public interface JMXManageable {
}
