/*
 * Tests the snapshot space limit by writing file attachments under a temporary log root, and tests
 * the cache's stop when a file cannot be deleted. The log root comes from the system property Home
 * reads, so it is set before each XCTResourceMgr is made.
 */
package com.ibm.wbiserver.xct.resources.mgmt;

import static org.junit.Assert.*;

import com.ibm.wbiserver.xct.resources.XCTDataSnapshotCache;
import com.ibm.wbiserver.xct.resources.bootstrap.Home;
import com.ibm.wbiserver.xct.resources.storage.FileAttachment;
import com.ibm.wbiserver.xct.resources.storage.FileAttachmentProvider;
import com.ibm.wbiserver.xct.resources.util.DiskUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XCTResourceMgrTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final int KB = 1024;

	/**
	 * Writes the given number of zero bytes through a new attachment; closing the stream completes
	 * it, and the result is the path relative to the log root.
	 */
	private static String write(FileAttachmentProvider provider, int bytes) throws Exception {
		FileAttachment attachment = provider.create("snap", "xml");
		OutputStream out = new BufferedOutputStream(attachment.getOutputStream());
		out.write(new byte[bytes]);
		out.close();
		return attachment.getRelativePath();
	}

	@Test
	public void snapshotsPastCapacityKeepTheNewest() throws Exception {
		File root = tmp.newFolder("logs");
		System.setProperty(Home.LOG_ROOT_PROPERTY, root.getPath());
		XCTResourceMgr rm = new XCTResourceMgr();
		// Four 400 KB snapshots are written against this capacity, and only the newest two, 800
		// KB, are expected to remain.
		rm.setSnapshotCapacity(1L);
		FileAttachmentProvider provider = new FileAttachmentProvider(rm);

		List<String> written = new ArrayList<String>();
		for (int i = 0; i < 4; i++) {
			written.add(write(provider, 400 * KB));
			// The pause gives each file a later modification time, so the oldest-first order
			// matches the write order.
			Thread.sleep(20);
		}
		assertTrue(written.get(0).startsWith("xct" + File.separator + "datasnapshot" + File.separator));
		assertFalse(new File(root, written.get(0)).exists());
		assertFalse(new File(root, written.get(1)).exists());
		assertTrue(new File(root, written.get(2)).exists());
		assertTrue(new File(root, written.get(3)).exists());
		long size = DiskUtil.calculateDiskUsage(rm.getDatasnapshotDir());
		assertEquals(800 * KB, size);
		assertEquals(size, rm.getSnapshotSize());

		// Clearing removes the snapshot folder itself, not just its files.
		rm.clearSnapshot();
		assertFalse(rm.getDatasnapshotDir().exists());
	}

	@Test(timeout = 10000)
	public void aSnapshotInUseEndsTheDeletion() throws Exception {
		// A file whose delete always fails, like a snapshot still in use.
		final File inUse = new File(tmp.newFolder("datasnapshot"), "snap.xml") {
			public boolean delete() {
				return false;
			}
		};
		inUse.createNewFile();
		// The folder lists only that file, so fill always rebuilds the same undeletable queue.
		File dir = new File(inUse.getParent()) {
			public File[] listFiles() {
				return new File[] { inUse };
			}
		};
		// With nothing deleted, deleteFiles must stop and return 0; the timeout fails the test if
		// it loops instead.
		assertEquals(0L, new XCTDataSnapshotCache(dir, 1, 1).deleteFiles(KB));
	}

	@Test
	public void zeroCapacityKeepsEverything() throws Exception {
		System.setProperty(Home.LOG_ROOT_PROPERTY, tmp.newFolder("logs").getPath());
		XCTResourceMgr rm = new XCTResourceMgr();
		// With capacity zero nothing is deleted, so all three 400 KB files stay: 1200 KB.
		rm.setSnapshotCapacity(0L);
		FileAttachmentProvider provider = new FileAttachmentProvider(rm);
		for (int i = 0; i < 3; i++) {
			write(provider, 400 * KB);
		}
		assertEquals(1200 * KB, rm.getSnapshotSize());
	}
}
