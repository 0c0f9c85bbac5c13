package com.ibm.wbiserver.xct.sca.flow;

import com.ibm.wbiserver.xct.Xct;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings paths of XCT contexts: the names (module, component) under which a context's trace
 * settings are kept.
 */
final class Utils {

  private Utils() {
  }

  /**
   * @return the settings path of the thread's current context.
   */
  static List<String> getPath() {
    return Xct.current().getPath();
  }

  /**
   * @return the settings path of the operation's target: its module and service.
   */
  static List<String> getXctSettingsPath(Operation operation) {
    List<String> path = new ArrayList<String>(2);
    if (operation.getTargetModule() != null) {
      path.add(operation.getTargetModule());
    }
    if (operation.getServiceName() != null) {
      path.add(operation.getServiceName());
    }
    return path;
  }
}
