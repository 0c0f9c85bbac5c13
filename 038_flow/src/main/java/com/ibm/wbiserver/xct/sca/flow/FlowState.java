package com.ibm.wbiserver.xct.sca.flow;

/**
 * The stages of an SCA invocation that the observer framework reports, one per observer callback.
 */
public enum FlowState {
  preRefInvoke, postRefInvoke, failedRefInvoke,
  preImportInvoke, postImportInvoke, failedImportInvoke,
  preTargetInvoke, postTargetInvoke, failedTargetInvoke,
  preSubmitInvoke, postSubmitInvoke, failedSubmitInvoke,
  preCallback, postCallback, failedCallback,
  preSubmitCallback, postSubmitCallback, failedSubmitCallback,
  preResultRetrieve, postResultRetrieve, timeoutResultRetrieve, failedResultRetrieve,
  preSubmitResult, postSubmitResult, failedSubmitResult
}
