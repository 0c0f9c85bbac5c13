// Stand-in for the application server's application management: the names of install and update properties.
package com.ibm.websphere.management.application;

public interface AppConstants {
}
