/*
 * Supplies the English text of the event sequencing service's log and error messages as a
 * ListResourceBundle keyed by short dotted strings. ResourceBundle.getBundle finds the class by
 * its fully qualified base name. ListResourceBundle calls getContents on the first lookup, builds
 * a key-to-value map from the returned pairs, and answers every later getString or getObject from
 * that map. Locale variants such as the _cs class hold the same keys, and a lookup under a locale
 * whose class lacks a key falls back along the parent chain to this base bundle. Each value begins
 * with a message identifier and a colon, followed by text that may carry numbered placeholders.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
 * This base bundle has no locale suffix, so it ends the parent chain for every locale variant and
 * is the last place a key is searched before getString throws MissingResourceException. Keys are
 * case sensitive and must match the caller's strings exactly. Renaming a key here without making
 * the same change in the _cs class leaves Czech lookups for the new key answered in English from
 * this class, and the old key then exists only in the Czech bundle.
 */
public class EventSequencingPIIMessages extends ListResourceBundle {

  /*
   * (non-Javadoc)
   *
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once while
    // building its lookup map, so every pair needs a non-null key and value, or that load throws
    // NullPointerException. If a key appears twice, the later pair wins. When a pattern is
    // formatted with java.text.MessageFormat, placeholders bind by argument index.
    // message.tx.rollback and message.tx.rollback.failed put the exception at {0} and the msgId at
    // {1}, so callers pass the exception first. start.consumer.err and stop.consumer.err take
    // three arguments in the order module, component, error.
    return resources;
  }

  /**
   * Each entry in this array is the key/value pair for a string resource.
   */
  private static final Object[][] resources = { { "BPELProperty.CreateFailed",
      "CWRES0057W: The Business Process Execution Language (BPEL) property cannot be configured. The error is {0}" },
      { "EsAppDeploymentTask.DeploymentFailed",
      "CWRES0023E: The event sequencing deployment task failed for the application {0}. The error is {1}." },
      { "EsAppDeploymentTask.DeploymentStart",
      "CWRES0021I: The event sequencing deployment task has started for the application {0}." },
      { "EsAppDeploymentTask.DeploymentSucceed",
      "CWRES0022I: The event sequencing deployment task completed successfully for the application {0}." },
      { "WorkManager.CreateFailed",
      "CWRES0056W: The WorkManager cannot be created. The error is {0}" },
      { "activity.null",
      "CWRES0030E: Activity data is not available in the session." },
      { "async.callback.registered",
      "CWRES0048I: The event sequencing consumer is registered on the destination {0}." },
      {
          "async.callback.stopped",
          "CWRES0049I: The event sequencing consumer is not started on the destination {0} because the store and forward state of the component is store." },
      {
          "bifurcatedConsumerSession.is.null",
          "CWRES0019E: The event sequencing work item was not created because consumer session can not be established with message destination on the Service Component Architecture (SCA) system bus." },
      {
          "broadcast.failed",
          "CWRES0033E: The cluster member cannot broadcast the active event sequencing server information. The error is {0}" },
      {
          "cannot.create.connection",
          "CWRES0011E: The connection to the messaging infrastructure cannot be created. The exception is {0}." },
      {
          "consumeMessages.failed",
          "CWRES0013E: The event sequencing runtime failed to process the message with msgId={0}. The exception is {1}." },
      {
          "ha.active.race",
          "CWRES0040W: An incorrect status message was received from the {0} remote server. The correct status message is being broadcast." },
      {
          "ha.empty.msg",
          "CWRES0039W: An empty message was received from the {0} remote server." },
      { "ha.group.name",
          "CWRES0050I: The high availability (HA) group name is {0}." },
      {
          "ha.inactive.work",
          "CWRES0041W: The {0} remote server submitted work to an inactive server." },
      {
          "ha.onMessage.failed",
          "CWRES0034E: The message from the remote server was not processed. The error is {0}" },
      {
          "ha.setup.err",
          "CWRES0032E: The high availability (HA) service for event sequencing was not set up. The error is {0}" },
      {
          "load.props.failed",
          "CWRES0029W: The event sequencing properties file {0} cannot load. Default values were used for all parameters." },
      {
          "mbean.app.started",
          "CWRES0055E: Because the {0} application is running, the locks cannot be deleted. " },
      { "mbean.no.work",
          "CWRES0054W: No message is waiting for the {0} lock." },
      { "mbean.started",
          "CWRES0058I: Started the event sequencing MBean {0}." },
      {
          "me.conn.retry",
          "CWRES0053W: The event sequencing service cannot connect to the messaging engine on the Service Component Architecture (SCA) system bus that hosts the destination {0}." },
      {
          "me.conn.success",
          "CWRES0051I: The connection was created to the messaging engine that hosts the destination {0}." },
      {
          "me.notification",
          "CWRES0052I: Notification from messaging engine. Reported error {0}" },
      { "message.expired",
          "CWRES0024W: The message with msgId={0} has expired. The next message in the queue will be granted the lock." },
      { "message.not.exist",
          "CWRES0014E: The message with msgHandle={0} cannot be retrieved from the destination {1}." },
      {
          "message.tx.rollback",
          "CWRES0016E: The message with msgId={1} and the transaction will be rolled back. The exception is {0}." },
      {
          "message.tx.rollback.failed",
          "CWRES0017E: The transaction rollback for message msgId={1} failed. The exception is {0}." },
      { "message.verifywork.failed",
          "CWRES0020W: The message with the sequencing context {0} failed during processing. The error is {1}." },
      {
          "message.work.failed",
          "CWRES0015E: The message with msgId={0} failed during processing. The error is {1}." },
      {
          "object.missing",
          "CWRES0018W: The input does not contain the object {0}. The event sequencing run time will not use the key specifications for it." },
      {
          "queued.work",
          "CWRES0059W: The event sequencing service is not yet ready to process failover work for message {0} with lock {1}." },
      { "redelivery.lock.fail",
          "CWRES0037E: The {0} message that was submitted for event sequencing processing does not own the {1} lock." },
      { "remote.work.submit",
          "CWRES0042I: Event sequencing work for the next message will be submitted to a remote active server." },
      {
          "resubmit.modified",
          "CWRES0038I: The {0} resubmitted event-sequenced message has modified key parameters. It will be processed according to its original key." },
      { "resume.work.failed",
          "CWRES0028W: Failed to resume work for {0}. The error is {1}." },
      {
          "rollback.and.lastretry",
          "CWRES0043I: All attempts to process message {0} failed. The next message will be processed, if applicable. The sequencing context for the failed message is {1}." },
      { "set.context.err",
          "CWRES0031E: The sequencing context was not set in the session." },
      {
          "skip.es.start",
          "CWRES0046I: The event sequencing service startup was skipped because required services have not started. The state of the required services is {0}." },
      {
          "spi.deletelocknotfound",
          "CWRES0027W: The Event Sequencing service was unable to find a blocking sequenced event lock." },
      { "start.consumer.err",
          "CWRES0036E: The event sequencing consumer for the {0} module of the {1} component cannot start. The error is {2}" },
      {
          "startup.error",
          "CWRES0012E: The event sequencing service for the application {0} did not start. The exception is {1}." },
      { "stop.consumer.err",
          "CWRES0035E: The event sequencing consumer for the {0} module of the {1} component cannot be stopped. The error is {2}" },
      {
          "store.work",
          "CWRES0045I: The store and forward state of the component is store. Therefore, no work is submitted for the {0} component queue." },
      {
          "unlock.error",
          "CWRES0005E: After processing a message, the event sequencing run time failed to start work for the next message waiting for the lock. The error is {0}." },
      { "unsupported.profile",
          "CWRES0047I: The event sequencing service is not initialized because the profile type is not supported." },
      {
          "verify.tx.commit",
          "CWRES0044I: The previous transaction rolled back. Therefore, the {0} work item will be exited." } };

}
