/*
 * Supplies the English texts for the event sequencing service's messages as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class for English locales through the _en suffix. A single
 * static table of key/text pairs is handed to the bundle machinery by getContents, and lookups by
 * key then return the matching text. It uses the same keys and CWRES message numbers as the German
 * bundle. Callers therefore pass the same key and arguments whichever language is chosen.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
 * The bundle loader instantiates this class reflectively through its implicit public no-argument
 * constructor, so it needs to remain public with that constructor reachable. Keys absent here fall
 * through to a parent bundle when getBundle has linked one. Otherwise getString throws
 * MissingResourceException.
 */
public class EventSequencingPIIMessages_en extends ListResourceBundle {

	/**
	 * Read once per bundle instance: the first lookup copies these pairs into a hash map, and that
	 * map serves every later lookup. A null key or value breaks that load with
	 * NullPointerException. A repeated key would keep only its last text.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the static array itself rather than a copy. Class initialisation fills the
		// field before any instance can call this, so the result is never null.
		return resources;
	}

	/**
	 * Rows are {key, text} pairs, and each text begins with its CWRES number, so that number
	 * appears in the formatted output itself. Placeholder positions are not uniform.
	 * message.tx.rollback and message.tx.rollback.failed put the exception at {0} and the msgId at
	 * {1}, the reverse of message.work.failed and consumeMessages.failed. A caller must therefore
	 * order its arguments for each key, and use the same order the German bundle expects for that
	 * key.
	 */
	private static final Object[][] resources = {
		{"message.work.failed", "CWRES0015E: The message with msgId={0} failed during processing. The error is {1}."},
		{"message.tx.rollback", "CWRES0016E: The message with msgId={1} and the transaction will be rolled back. The exception is {0}."},
		{"message.tx.rollback.failed", "CWRES0017E: The transaction rollback for message msgId={1} failed. The exception is {0}."},
		{"message.not.exist", "CWRES0014E: The message with msgHandle={0} cannot be retrieved from the destination {1}."},
		{"bifurcatedConsumerSession.is.null", "CWRES0019E: The event sequencing work item was not created because consumer session can not be established with message destination on the Service Component Architecture (SCA) system bus."},
		{"message.expired", "CWRES0024W: The message with msgId={0} has expired. The next message in the queue will be granted the lock."},
		{"message.verifywork.failed", "CWRES0020W: The message with the sequencing context {0} failed during processing. The error is {1}."},
		{"spi.deletelocknotfound", "CWRES0027W: The Event Sequencing service was unable to find a blocking sequenced event lock."},
		{"resume.work.failed", "CWRES0028W: Failed to resume work for {0}. The error is {1}."},

		{"load.props.failed", "CWRES0029W: The event sequencing properties file {0} cannot load. Default values were used for all parameters."},
		{"object.missing", "CWRES0018W: The input does not contain the object {0}. The event sequencing run time will not use the key specifications for it."},
		{"activity.null", "CWRES0030E: Activity data is not available in the session."},
		{"set.context.err", "CWRES0031E: The sequencing context was not set in the session."},
		{"unlock.error", "CWRES0005E: After processing a message, the event sequencing run time failed to start work for the next message waiting for the lock. The error is {0}."},
		{"cannot.create.connection", "CWRES0011E: The connection to the messaging infrastructure cannot be created. The exception is {0}."},
		{"startup.error", "CWRES0012E: The event sequencing service for the application {0} did not start. The exception is {1}."},
		{"consumeMessages.failed", "CWRES0013E: The event sequencing runtime failed to process the message with msgId={0}. The exception is {1}."},

		{"ha.setup.err", "CWRES0032E: The high availability (HA) service for event sequencing was not set up. The error is {0}"},
		{"broadcast.failed", "CWRES0033E: The cluster member cannot broadcast the active event sequencing server information. The error is {0}"},
		{"ha.onMessage.failed", "CWRES0034E: The message from the remote server was not processed. The error is {0}"},
		{"stop.consumer.err", "CWRES0035E: The event sequencing consumer for the {0} module of the {1} component cannot be stopped. The error is {2}"},
		{"start.consumer.err", "CWRES0036E: The event sequencing consumer for the {0} module of the {1} component cannot start. The error is {2}"},
		{"redelivery.lock.fail", "CWRES0037E: The {0} message that was submitted for event sequencing processing does not own the {1} lock."},
		{"ha.active.race", "CWRES0040W: An incorrect status message was received from the {0} remote server. The correct status message is being broadcast."},
		{"ha.empty.msg", "CWRES0039W: An empty message was received from the {0} remote server."},
		{"ha.inactive.work", "CWRES0041W: The {0} remote server submitted work to an inactive server."},

		{"resubmit.modified", "CWRES0038I: The {0} resubmitted event-sequenced message has modified key parameters. It will be processed according to its original key."},
		{"remote.work.submit", "CWRES0042I: Event sequencing work for the next message will be submitted to a remote active server."},
		{"rollback.and.lastretry", "CWRES0043I: All attempts to process message {0} failed. The next message will be processed, if applicable. The sequencing context for the failed message is {1}."},
		{"verify.tx.commit", "CWRES0044I: The previous transaction rolled back. Therefore, the {0} work item will be exited."},
		{"store.work", "CWRES0045I: The store and forward state of the component is store. Therefore, no work is submitted for the {0} component queue."},

		{"skip.es.start", "CWRES0046I: The event sequencing service startup was skipped because required services have not started. The state of the required services is {0}."},
		{"unsupported.profile", "CWRES0047I: The event sequencing service is not initialized because the profile type is not supported."},
		{"async.callback.registered", "CWRES0048I: The event sequencing consumer is registered on the destination {0}."},
		{"async.callback.stopped", "CWRES0049I: The event sequencing consumer is not started on the destination {0} because the store and forward state of the component is store."},
		{"ha.group.name", "CWRES0050I: The high availability (HA) group name is {0}."},
		{"me.conn.success", "CWRES0051I: The connection was created to the messaging engine that hosts the destination {0}."},
		{"me.notification", "CWRES0052I: Notification from messaging engine. Reported error {0}"},
		{"me.conn.retry", "CWRES0053W: The event sequencing service cannot connect to the messaging engine on the Service Component Architecture (SCA) system bus that hosts the destination {0}."},

		{"mbean.no.work", "CWRES0054W: No message is waiting for the {0} lock."},
		{"mbean.app.started", "CWRES0055E: Because the {0} application is running, the locks cannot be deleted. "},
		{"WorkManager.CreateFailed", "CWRES0056W: The WorkManager cannot be created. The error is {0}"},
		{"BPELProperty.CreateFailed", "CWRES0057W: The Business Process Execution Language (BPEL) property cannot be configured. The error is {0}"},
		{"mbean.started", "CWRES0058I: Started the event sequencing MBean {0}."},
		{"queued.work", "CWRES0059W: The event sequencing service is not yet ready to process failover work for message {0} with lock {1}."},


		{"EsAppDeploymentTask.DeploymentStart", "CWRES0021I: The event sequencing deployment task has started for the application {0}."},
		{"EsAppDeploymentTask.DeploymentSucceed", "CWRES0022I: The event sequencing deployment task completed successfully for the application {0}."},
		{"EsAppDeploymentTask.DeploymentFailed", "CWRES0023E: The event sequencing deployment task failed for the application {0}. The error is {1}."},
	};
}
