/*
 * Holds a second key-to-pattern table for the event sequencing messages, which
 * ResourceBundle.getBundle selects through the _pt suffix for a Portuguese locale. It defines the
 * same keys as the Polish bundle, and its texts are returned exactly as stored; the resource
 * loader, not this class, decides which bundle answers a request. Lookup runs through
 * ListResourceBundle, where getContents fills a map on first use and that map serves every later
 * getString. The table is static and is never modified here, so all instances share it.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
 * Because each key matches one in the other locale bundle, a caller asks for a message by key
 * alone and gets this table's text whenever the locale resolves here. A key missing from this
 * table falls back to a parent bundle if getBundle set one, and otherwise ends in
 * MissingResourceException. Every value is a String, so getString works on each key without a
 * ClassCastException. Keys and values must be non-null, since ListResourceBundle throws
 * NullPointerException while loading a row that breaks this rule.
 */
public class EventSequencingPIIMessages_pt extends ListResourceBundle {

    /*
     * (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
	@Override
    public Object[][] getContents() {
        // Returns the static table directly, and ListResourceBundle copies its rows into a map
        // once. Each text begins with its CWRES identifier inside the string, so anything that
        // shows the text shows that identifier too. Argument counts vary by entry.
        // message.not.exist takes msgHandle in {0} and destination in {1}, so the arguments ("h1",
        // "Q") yield msgHandle=h1 and destination Q. activity.null, set.context.err,
        // unsupported.profile and remote.work.submit take none. mbean.app.started keeps its
        // trailing space in the returned text.
        return resources;
    }

    /** Cached lookup table of resources. */
    private static final Object[][] resources = {
                    {"spi.deletelocknotfound", "CWRES0027W: The Event Sequencing service was unable to find a blocking sequenced event lock."},
                    {"message.verifywork.failed", "CWRES0020W: The message with the sequencing context {0} failed during processing. The error is {1}."},
                    {"object.missing", "CWRES0018W: The input does not contain the object {0}. The event sequencing run time will not use the key specifications for it."},
                    {"load.props.failed", "CWRES0029W: The event sequencing properties file {0} cannot load. Default values were used for all parameters."},
                    {"resume.work.failed", "CWRES0028W: Failed to resume work for {0}. The error is {1}."},
                    {"message.expired", "CWRES0024W: The message with msgId={0} has expired. The next message in the queue will be granted the lock."},
                    {"message.work.failed", "CWRES0015E: The message with msgId={0} failed during processing. The error is {1}."},
                    {"message.not.exist", "CWRES0014E: The message with msgHandle={0} cannot be retrieved from the destination {1}."},
                    {"consumeMessages.failed", "CWRES0013E: The event sequencing runtime failed to process the message with msgId={0}. The exception is {1}."},
                    {"message.tx.rollback.failed", "CWRES0017E: The transaction rollback for message msgId={1} failed. The exception is {0}."},
                    {"message.tx.rollback", "CWRES0016E: The message with msgId={1} and the transaction will be rolled back. The exception is {0}."},
                    {"startup.error", "CWRES0012E: The event sequencing service for the application {0} did not start. The exception is {1}."},
                    {"cannot.create.connection", "CWRES0011E: The connection to the messaging infrastructure cannot be created. The exception is {0}."},
                    {"bifurcatedConsumerSession.is.null", "CWRES0019E: The event sequencing work item was not created because consumer session can not be established with message destination on the Service Component Architecture (SCA) system bus."},
                    {"verify.tx.commit", "CWRES0044I: The previous transaction rolled back. Therefore, the {0} work item will be exited."},
                    {"rollback.and.lastretry", "CWRES0043I: All attempts to process message {0} failed. The next message will be processed, if applicable. The sequencing context for the failed message is {1}."},
                    {"unlock.error", "CWRES0005E: After processing a message, the event sequencing run time failed to start work for the next message waiting for the lock. The error is {0}."},
                    {"activity.null", "CWRES0030E: Activity data is not available in the session."},
                    {"broadcast.failed", "CWRES0033E: The cluster member cannot broadcast the active event sequencing server information. The error is {0}"},
                    {"ha.setup.err", "CWRES0032E: The high availability (HA) service for event sequencing was not set up. The error is {0}"},
                    {"set.context.err", "CWRES0031E: The sequencing context was not set in the session."},
                    {"store.work", "CWRES0045I: The store and forward state of the component is store. Therefore, no work is submitted for the {0} component queue."},
                    {"unsupported.profile", "CWRES0047I: The event sequencing service is not initialized because the profile type is not supported."},
                    {"async.callback.registered", "CWRES0048I: The event sequencing consumer is registered on the destination {0}."},
                    {"skip.es.start", "CWRES0046I: The event sequencing service startup was skipped because required services have not started. The state of the required services is {0}."},
                    {"async.callback.stopped", "CWRES0049I: The event sequencing consumer is not started on the destination {0} because the store and forward state of the component is store."},
                    {"redelivery.lock.fail", "CWRES0037E: The {0} message that was submitted for event sequencing processing does not own the {1} lock."},
                    {"resubmit.modified", "CWRES0038I: The {0} resubmitted event-sequenced message has modified key parameters. It will be processed according to its original key."},
                    {"ha.empty.msg", "CWRES0039W: An empty message was received from the {0} remote server."},
                    {"ha.active.race", "CWRES0040W: An incorrect status message was received from the {0} remote server. The correct status message is being broadcast."},
                    {"ha.inactive.work", "CWRES0041W: The {0} remote server submitted work to an inactive server."},
                    {"remote.work.submit", "CWRES0042I: Event sequencing work for the next message will be submitted to a remote active server."},
                    {"ha.group.name", "CWRES0050I: The high availability (HA) group name is {0}."},
                    {"ha.onMessage.failed", "CWRES0034E: The message from the remote server was not processed. The error is {0}"},
                    {"start.consumer.err", "CWRES0036E: The event sequencing consumer for the {0} module of the {1} component cannot start. The error is {2}"},
                    {"stop.consumer.err", "CWRES0035E: The event sequencing consumer for the {0} module of the {1} component cannot be stopped. The error is {2}"},
                    {"me.notification", "CWRES0052I: Notification from messaging engine. Reported error {0}"},
                    {"me.conn.success", "CWRES0051I: The connection was created to the messaging engine that hosts the destination {0}."},
                    {"me.conn.retry", "CWRES0053W: The event sequencing service cannot connect to the messaging engine on the Service Component Architecture (SCA) system bus that hosts the destination {0}."},
                    {"mbean.no.work", "CWRES0054W: No message is waiting for the {0} lock."},
                    {"mbean.app.started", "CWRES0055E: Because the {0} application is running, the locks cannot be deleted. "},
                    {"BPELProperty.CreateFailed", "CWRES0057W: The Business Process Execution Language (BPEL) property cannot be configured. The error is {0}"},
                    {"WorkManager.CreateFailed", "CWRES0056W: The WorkManager cannot be created. The error is {0}"},
                    {"mbean.started", "CWRES0058I: Started the event sequencing MBean {0}."},
                    {"queued.work", "CWRES0059W: The event sequencing service is not yet ready to process failover work for message {0} with lock {1}."},
                    {"EsAppDeploymentTask.DeploymentSucceed", "CWRES0022I: The event sequencing deployment task completed successfully for the application {0}."},
                    {"EsAppDeploymentTask.DeploymentFailed", "CWRES0023E: The event sequencing deployment task failed for the application {0}. The error is {1}."},
                    {"EsAppDeploymentTask.DeploymentStart", "CWRES0021I: The event sequencing deployment task has started for the application {0}."},
    };

}
