/*
 * Frees disk space in the data snapshot folder by deleting the oldest files first. deleteFiles
 * takes files from a queue that fill builds by scanning the folder. The queue holds files lying
 * directly in the folder plus files in up to folderCacheSize of the oldest sub-folders, sorted
 * oldest first and cut to fileCacheSize. The queue lasts across calls until it is used up or
 * cleared, and both public methods lock the instance.
 */
package com.ibm.wbiserver.xct.resources;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * The data snapshot folder's files, oldest first. The oldest sub-folders (at most folderCacheSize)
 * are scanned, and their oldest files (at most fileCacheSize) kept, until the cache is used up or
 * cleared.
 */
public class XCTDataSnapshotCache implements Filecache {

	/**
	 * Equal modification times are ordered by name, so files written within the clock's resolution
	 * still get a fixed order.
	 */
	private static final Comparator<File> OLDEST_FIRST = new Comparator<File>() {
		public int compare(File a, File b) {
			int c = Long.compare(a.lastModified(), b.lastModified());
			return c != 0 ? c : a.getName().compareTo(b.getName());
		}
	};

	private final File dir;
	private final int folderCacheSize;
	private final int fileCacheSize;
	/**
	 * The head is the oldest file not yet tried.
	 */
	private final LinkedList<File> files = new LinkedList<File>();

	public XCTDataSnapshotCache(File dir, int folderCacheSize, int fileCacheSize) {
		this.dir = dir;
		this.folderCacheSize = folderCacheSize;
		this.fileCacheSize = fileCacheSize;
	}

	public synchronized void clearCache() {
		files.clear();
	}

	public synchronized long deleteFiles(long bytes) {
		long deleted = 0L;
		boolean progress = true;
		// A refill is allowed only if some file was deleted since the last one; otherwise a queue
		// of files that cannot be deleted would be rebuilt forever.
		while (deleted < bytes) {
			if (files.isEmpty()) {
				if (!progress || !fill()) {
					break;
				}
				progress = false;
			}
			File file = files.removeFirst();
			// The length is read before deleting, since a deleted file reports length 0.
			long length = file.length();
			if (file.delete()) {
				progress = true;
				deleted += length;
				File folder = file.getParentFile();
				String[] left = folder.list();
				// A sub-folder is removed once its last file is gone; the snapshot folder itself
				// is kept.
				if (!folder.equals(dir) && left != null && left.length == 0) {
					folder.delete();
				}
			}
		}
		// Whole files are deleted, so the result can exceed the request: asking for 500 KB from
		// 400 KB files deletes two and returns 800 KB. It is less when no deletable file remains.
		return deleted;
	}

	/**
	 * @return false when the folder holds no file.
	 */
	private boolean fill() {
		File[] entries = dir.listFiles();
		if (entries == null) {
			return false;
		}
		List<File> folders = new ArrayList<File>();
		List<File> found = new ArrayList<File>();
		for (File entry : entries) {
			(entry.isDirectory() ? folders : found).add(entry);
		}
		File[] sorted = folders.toArray(new File[folders.size()]);
		Arrays.sort(sorted, OLDEST_FIRST);
		// Only the oldest folderCacheSize sub-folders are opened, and only plain files in them are
		// taken.
		for (int i = 0; i < sorted.length && i < folderCacheSize; i++) {
			File[] inFolder = sorted[i].listFiles();
			if (inFolder != null) {
				for (File file : inFolder) {
					if (file.isFile()) {
						found.add(file);
					}
				}
			}
		}
		File[] oldest = found.toArray(new File[found.size()]);
		Arrays.sort(oldest, OLDEST_FIRST);
		// At most fileCacheSize files are queued per scan; the next scan happens only once these
		// are used up.
		for (int i = 0; i < oldest.length && i < fileCacheSize; i++) {
			files.add(oldest[i]);
		}
		return !files.isEmpty();
	}
}
