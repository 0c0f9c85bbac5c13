package com.ibm.wbiserver.xct.resources.util;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * Utility class that can calculate the disk usage of a folder and it's sub folder tree.
 *
 */

public class DiskUtil {
	
	public static long calculateDiskUsage(final File folder) {
		try {
			// The tree walk runs with this code's own permissions. Any checked failure is rethrown
			// as IllegalStateException.
			return AccessController.doPrivileged(new PrivilegedExceptionAction<Long>() {
				public Long run() throws Exception {
					return _calculateDiskUsage(folder);
				}
			}).longValue();
		} catch (PrivilegedActionException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 *  File and sub-folder(s) are considered.
	 * 
	 * @param file the folder tree to be searched recursively.
	 * @return the disk space used in bytes
	 */
	private static long _calculateDiskUsage(final File file) {
		// Compute size of folder by adding up size of all files and (recursively) sub-folder. 
		long size=0;
		if (file.isDirectory()) {
			String[] entries = file.list();
			for (int i=0; entries != null && i< entries.length; i++) {
				File entry = new File (file, entries[i]);
				size += _calculateDiskUsage(entry);
			}
		} else if (file.isFile()) {
			// This sums logical file lengths, not allocated blocks. Entries that are neither file
			// nor directory add 0.
			size += file.length();
		}
		return size;
	}

}
