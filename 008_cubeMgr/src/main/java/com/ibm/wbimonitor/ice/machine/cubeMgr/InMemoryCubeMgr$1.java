/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ibm.wbimonitor.ice.machine.cubeMgr;

class InMemoryCubeMgr$1
{
}
