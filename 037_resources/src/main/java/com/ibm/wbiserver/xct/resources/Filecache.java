package com.ibm.wbiserver.xct.resources;

/**
 * The files of a folder, oldest first, for deletion.
 */
public interface Filecache {

	/**
	 * Forgets the files known so far; the next deletion scans the folder again.
	 */
	void clearCache();

	/**
	 * Deletes the oldest files until at least the given number of bytes is freed or none is left.
	 * 
	 * @return the bytes deleted, or -1 when unknown.
	 */
	long deleteFiles(long bytes);
}
