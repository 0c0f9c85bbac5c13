/*
 * Exercises the persistent lock manager bean against an in-memory Derby database, built once from
 * its shipped DDL and bound as jdbc/WPSDB through a SharedConnectionDataSource. Each test starts
 * with an empty PERSISTENTLOCK table and a fresh bean from StatelessHome. Locks are keyed by lock
 * ID: the first request for an ID gets sequence 1 and the lock, and later ones queue with rising
 * sequence numbers. Unlocking passes ownership to the next entry still queued.
 */
package com.ibm.wbiserver.sequencing.lkmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.ws.rsadapter.SharedConnectionDataSource;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Collection;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class PersistentLockManagerBeanTest {
    /**
     * Shared by all tests: created in database() and used directly to clear the table before each
     * test.
     */
    private static EmbeddedDataSource derby;
    private PersistentLockManagerLocal lockManager;

    @BeforeClass
    public static void database() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        derby = new EmbeddedDataSource();
        derby.setDatabaseName("memory:lockmanager");
        derby.setCreateDatabase("create");
        try (InputStream in = PersistentLockManagerBean.class.getResourceAsStream("PersistentLock.ddl");
                Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            // Comment lines are removed before splitting on semicolons, so a semicolon inside a
            // comment cannot split a statement.
            String ddl = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
            for (String sql : ddl.split(";")) {
                // Skips empty fragments, such as the one after the last semicolon.
                if (!sql.trim().isEmpty()) {
                    s.execute(sql.trim());
                }
            }
        }
        // The bean sees Derby through SharedConnectionDataSource, while the raw source stays
        // available for the cleanup in bean().
        new InitialContext().rebind("jdbc/WPSDB", new SharedConnectionDataSource(derby));
    }

    @Before
    public void bean() throws Exception {
        try (Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            // Rows left by earlier tests would shift sequence numbers and counts.
            s.execute("DELETE FROM PERSISTENTLOCK");
        }
        // StatelessHome.create builds a local home for the bean class, and create() returns its
        // local interface.
        lockManager = StatelessHome.create(PersistentLockManagerLocalHome.class, PersistentLockManagerBean.class).create();
    }

    private EsLockObject lock(String msgId, int lockId, String comp) throws Exception {
        // The owner ID is the message ID's hash, the module is always Orders and the operation
        // place, and the message ID is also the handle string.
        return lockManager.lock(msgId.hashCode(), lockId, "Orders", comp, "place", msgId);
    }

    @Test
    public void secondRequestForAKeyWaitsUntilTheFirstIsUnlocked() throws Exception {
        EsLockObject first = lock("msg1", 42, "OrderComp");
        assertNotNull(first);
        assertEquals(1, first.getSequenceId());
        // A second request for ID 42 is queued and gets null back, while ID 7, unused so far, is
        // granted at once.
        assertNull(lock("msg2", 42, "OrderComp"));
        assertNotNull(lock("msg3", 7, "OrderComp"));
        assertTrue(lockManager.hasLock(42, 1));
        assertFalse(lockManager.hasLock(42, 2));

        // Unlocking by lock ID alone returns a WorkContext for the next waiter, msg2 with sequence
        // 2. Its sequencing context carries msg2's hash as owner and OrdersApp as the app name.
        WorkContext next = lockManager.unlock(42);
        assertEquals("msg2", next.getMsgHandle().getSystemMessageId());
        assertEquals(2, next.getSeqCtx().getSequenceId());
        assertEquals("msg2".hashCode(), next.getSeqCtx().getOwnerId());
        assertEquals("OrdersApp", next.getSeqCtx().getAppName());
        assertEquals("place", next.getSeqCtx().getOpName());
        assertTrue(lockManager.hasLock(42, 2));
        // Two rows remain, msg2's under 42 and msg3's under 7; msg1's row is gone.
        assertEquals(2, lockManager.findAll().size());
    }

    @Test
    public void unlockOfAnEntryHandsTheLockToTheNextOne() throws Exception {
        lock("a", 5, "OrderComp");
        lock("b", 5, "OrderComp");
        // Unlocking by lock ID and sequence returns the next entry as an EsLockObject rather than
        // a WorkContext.
        EsLockObject next = lockManager.unlock(5, 1);
        assertEquals(2, next.getSequenceId());
        assertEquals("b", next.getMsgHandleString());
        // Unlocking the last entry returns null and leaves no rows for ID 5; an ID with no rows
        // also gives null.
        assertNull(lockManager.unlock(5, 2));
        assertTrue(lockManager.findByLockId(5).isEmpty());
        assertNull(lockManager.unlock(42));
    }

    @Test
    public void unlockSkipsADeletedWaiter() throws Exception {
        // The same setup for IDs 5 and 6: sequences 1, 2 and 3, with 2 deleted, so both unlock
        // forms must skip to sequence 3.
        for (int lockId : new int[] { 5, 6 }) {
            lock("a", lockId, "OrderComp");
            lock("b", lockId, "OrderComp");
            lock("c", lockId, "OrderComp");
            lockManager.deleteLock(lockId, 2);
        }
        assertEquals("c", lockManager.unlock(5, 1).getMsgHandleString());
        assertEquals(3, lockManager.unlock(6).getSeqCtx().getSequenceId());
    }

    @Test
    public void findLockOwnedMatchesTheExactMessage() throws Exception {
        lock("m1", 9, "OrderComp");
        lock("m2", 9, "OrderComp");
        // Matches both message ID and lock ID; m2 is the waiter, with sequence 2.
        assertEquals(2, lockManager.findLockOwned("m2", 9).getSequenceId());
        assertNull(lockManager.findLockOwned("m2", 10));
        assertNull(lockManager.findLockOwned("other", 9));
    }

    @Test
    public void findersSelectByTargetAndDeleteRemovesTheFoundRows() throws Exception {
        lock("x1", 1, "OrderComp");
        lock("x2", 2, "OrderComp");
        lock("x3", 3, "ShipComp");
        // Module Orders covers all three rows; the component and method finders narrow by
        // component, then by operation.
        assertEquals(3, lockManager.findInModule("Orders").size());
        assertEquals(0, lockManager.findInModule("Billing").size());
        assertEquals(2, lockManager.findInComp("Orders", "OrderComp").size());
        assertEquals(1, lockManager.findInMethod("Orders", "ShipComp", "place").size());
        assertEquals(0, lockManager.findInMethod("Orders", "ShipComp", "cancel").size());

        Collection orderLocks = lockManager.findInComp("Orders", "OrderComp");
        // deleteLocks removes the two rows the finder returned, leaving only x3.
        lockManager.deleteLocks(orderLocks);
        assertEquals(1, lockManager.findAll().size());
        lockManager.deleteLock(3, 1);
        assertTrue(lockManager.findAll().isEmpty());
    }
}
