/*
 * Tests the recovery work items against the persistent lock manager, which runs over an in-memory
 * Derby database, with submitted work captured rather than dispatched. Each test locks two
 * messages on one lock id and runs an unlock or verify-commit item for one of them. It then checks
 * which sequence still holds the lock and what follow-up work was submitted. Class setup builds
 * the schema and binds the data source and lock manager home once. Per-test setup empties the lock
 * table and the captured list, so no test sees another's locks or work.
 */
package com.ibm.wbiserver.sequencing.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionException;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerBean;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.service.DmgrEsService;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.ws.rsadapter.SharedConnectionDataSource;
import com.ibm.wsspi.sib.core.SIMessageHandleRestorer;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The recovery work items and UnlockUtil over the lock manager on Derby: who gets the lock next, and when. */
public class RecoveryWorkTest {
    /**
     * One in-memory database for the whole class, so the schema is created only once.
     */
    private static EmbeddedDataSource derby;
    /**
     * Filled by the replacement service's submitWork; static because that service is installed
     * once for the class, and cleared before every test.
     */
    private static final List<WorkContext> submitted = new ArrayList<WorkContext>();
    private PersistentLockManagerLocal lkMgr;

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        derby = new EmbeddedDataSource();
        derby.setDatabaseName("memory:recovery");
        derby.setCreateDatabase("create");
        // The schema script ships beside the lock manager bean, so the test builds the same table
        // the bean uses.
        try (InputStream in = PersistentLockManagerBean.class.getResourceAsStream("PersistentLock.ddl");
                Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            // Lines starting with "--" are dropped and every semicolon removed, so the script is
            // sent to Derby as one statement.
            s.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").replace(";", "").trim());
        }
        Context ctx = new InitialContext();
        ctx.rebind("jdbc/WPSDB", new SharedConnectionDataSource(derby));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome",
                StatelessHome.create(PersistentLockManagerLocalHome.class, PersistentLockManagerBean.class));
        // The global service is swapped for one whose submitWork only records the context, so
        // tests can inspect the follow-up work a recovery item would start without running it.
        EsBootStrap.ES_INSTANCE = new DmgrEsService(new EsBootStrap()) {
            public void submitWork(WorkContext workCtx) throws WorkSubmissionException {
                submitted.add(workCtx);
            }
        };
    }

    @Before
    public void clean() throws Exception {
        try (Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            // The database outlives each test, so locks from earlier tests are removed here.
            s.execute("DELETE FROM PERSISTENTLOCK");
        }
        submitted.clear();
        lkMgr = ((PersistentLockManagerLocalHome) new InitialContext().lookup("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome")).create();
    }

    /**
     * Builds the context a recovery item receives for a held lock: lock id, sequence id, owner id
     * and names come from the lock's row, session id is 7, and the message handle is restored from
     * the lock's stored handle string.
     */
    private static WorkContext work(EsLockObject lock, String action, boolean lastRetry, int previousOwner) {
        SequencingContext ctx = new SequencingContext(lock.getLockId(), lock.getSequenceId(), lock.getOwnerId(), "SCA.SYSTEM.bus", "ME1", 7, 5,
                "OrdersApp", lock.getModuleName(), lock.getCompName(), lock.getMethodName());
        return new WorkContext(SIMessageHandleRestorer.getInstance().restoreFromString(lock.getMsgHandleString()), ctx, action, lastRetry, previousOwner);
    }

    /**
     * Owner id is the message id's hash code; the row is read back by message id, and a second
     * lock on the same lock id gets sequence id 2, as the assertions below show.
     */
    private EsLockObject lock(String msgId, int lockId) throws Exception {
        lkMgr.lock(msgId.hashCode(), lockId, "Orders", "OrderComp", "place", msgId);
        return lkMgr.findLockOwned(msgId, lockId);
    }

    @Test
    public void unlockWorkHandsARolledBackLockToTheNextMessage() throws Exception {
        EsLockObject first = lock("m1", 5);
        lock("m2", 5);
        // Unlocking m1, which holds sequence 1, as if its transaction rolled back.
        new EsUnlockWorkImpl(work(first, WorkContext.ACTION_UNLOCK, false, 0)).run();

        // Sequence 1 is gone and m2's sequence 2 now holds the lock.
        assertFalse(lkMgr.hasLock(5, 1));
        assertTrue(lkMgr.hasLock(5, 2));
        // Exactly one item must be submitted: processing of m2, naming m1's owner as previous
        // owner and keeping session id 7 from the context built in work.
        assertEquals(1, submitted.size());
        WorkContext next = submitted.get(0);
        assertEquals(WorkContext.ACTION_PROCESSMSG, next.getAction());
        assertEquals("m2", next.getMsgHandle().getSystemMessageId());
        assertEquals(2, next.getSeqCtx().getSequenceId());
        assertEquals("m1".hashCode(), next.getPreviousOwnerId());
        assertEquals(7, next.getSeqCtx().getSibSessionId());
    }

    @Test
    public void verifyCommitProcessesTheNextMessageOnceItsPredecessorIsGone() throws Exception {
        lock("m1", 6);
        EsLockObject second = lock("m2", 6);
        // Verify-commit for m2 with m1's owner as predecessor, not on the last retry.
        WorkContext verify = work(second, WorkContext.ACTION_VERIFYCOMMIT, false, "m1".hashCode());

        // While m1 still holds sequence 1, the item submits nothing.
        new EsVerifyCommitWorkImpl(verify).run();
        assertTrue(submitted.isEmpty());

        // After sequence 1 is released, rerunning the same item submits processing of m2.
        lkMgr.unlock(6, 1);
        new EsVerifyCommitWorkImpl(verify).run();
        assertEquals(1, submitted.size());
        assertEquals(WorkContext.ACTION_PROCESSMSG, submitted.get(0).getAction());
        assertEquals("m2", submitted.get(0).getMsgHandle().getSystemMessageId());
    }

    @Test
    public void verifyCommitOnTheLastRetryReleasesThePredecessorItself() throws Exception {
        lock("m1", 8);
        EsLockObject second = lock("m2", 8);
        // On the last retry the item does not wait: it releases sequence 1 itself and submits m2
        // straight away.
        new EsVerifyCommitWorkImpl(work(second, WorkContext.ACTION_VERIFYCOMMIT, true, "m1".hashCode())).run();

        assertFalse(lkMgr.hasLock(8, 1));
        assertTrue(lkMgr.hasLock(8, 2));
        assertEquals(1, submitted.size());
        assertEquals(2, submitted.get(0).getSeqCtx().getSequenceId());
    }
}
