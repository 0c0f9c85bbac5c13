package com.ibm.wbiserver.xct.sca.flow;

import com.ibm.wbiserver.xct.annotation.Annotation;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

import java.util.logging.Level;

/**
 * The annotations XCT records for SCA flow states: the state, then the service and operation; from
 * level FINER on also the source and target modules; and the failure of a failed state.
 */
final class Annotations {

  private Annotations() {
  }

  static Annotation makeAnnotation(Operation operation, Level level, FlowState state) {
    Annotation annotation = new Annotation(state.name());
    annotation.add(String.valueOf(operation.getServiceName()), String.valueOf(operation.getOperationName()));
    if (level.intValue() <= Level.FINER.intValue()) {
      annotation.associate("modules", String.valueOf(operation.getSourceModule()),
          String.valueOf(operation.getTargetModule()));
    }
    Throwable failure = operation.getFailureCause();
    if (failure != null) {
      annotation.add(new Annotation("failure").add(failure.toString()));
    }
    return annotation;
  }
}
