/*
 * Creates uniquely named empty files under the resource manager's data snapshot directory, grouped
 * into hourly subdirectories, and wraps each in a FileAttachment. Paths are reported relative to
 * the log root. When an attachment's stream is closed, it calls attachmentCreated, which passes
 * the file on to the resource manager.
 */
package com.ibm.wbiserver.xct.resources.storage;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.xct.provider.StorageProvider;
import com.ibm.wbiserver.xct.resources.mgmt.XCTResourceMgr;

import java.io.File;
import java.io.IOException;
import java.security.PrivilegedActionException;
import java.util.Calendar;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stores attachments in files.
 * 
 */
public class FileAttachmentProvider implements StorageProvider {
	private final static Logger TRACER = Logger.getLogger(FileAttachmentProvider.class.getName());
	private final File home;
	private final XCTResourceMgr rm;
	private final int homeIdx;

	public FileAttachmentProvider(XCTResourceMgr rm) throws IOException, PrivilegedActionException {
		this.rm = rm;
		this.home = rm.getDatasnapshotDir();
		// getRelativePath cuts this many characters plus one separator. For example, a root of
		// "/logs" gives 5, so "/logs/snap/a.x" becomes "snap/a.x".
		this.homeIdx = rm.getLogRoot().getPath().length();
		
		TRACER.log(Level.FINE, "Home directory set:" + home.getAbsolutePath());
	}
	
	/**
	 * @see StorageProvider#create(String, String)
	 */
	public FileAttachment create(String prefix, String suffix) throws IOException {
		// A null prefix makes the file name start with a dot.
		if (prefix == null)
			prefix = "";
		
		char separatorChar = File.separatorChar;
		// A separator in either part could place the file outside the hourly directory, so such
		// names are rejected.
		if (prefix.indexOf(separatorChar) >= 0 || suffix.indexOf(separatorChar) >= 0) {
			throw new IllegalArgumentException(); // Must not be full-path names.
		}

		File f = computeFile(home, prefix, suffix);
		
		// createNewFile returns false if the file already exists, and that case is reported as an
		// IOException carrying the path.
		if (f.createNewFile()) {
			return new FileAttachment(this, f);
		} else {
			IllegalArgumentException e = new IllegalArgumentException(f.getAbsolutePath());
			throw new IOException(e);
		}
	}
	
	/**
	 * @param f the file
	 * @return The path relative to the log root.
	 */
	public String getRelativePath(File f) {
		if (f == null)
			return null;
		try {
			// A path shorter than the root makes substring throw; that is logged and null is
			// returned.
			return f.getPath().substring(homeIdx+1);
		} catch (Exception e) {
			Manager.Ffdc.log(e, this, getClass().getName(), "85");
			return null;
		}
	}


	static File computeFile(File home2, String prefix, String suffix) {
		// Files are placed in a sub-directory named after the current
		// year, month, day of month and hour (YYYY-M-D-H).
		Calendar now = Calendar.getInstance();
		StringBuilder subDir = new StringBuilder();
		subDir.append(now.get(Calendar.YEAR)).append('-');
		// Calendar months count from zero, so month index 2 is written as 3.
		subDir.append(now.get(Calendar.MONTH) + 1).append('-');
		subDir.append(now.get(Calendar.DAY_OF_MONTH)).append('-');
		subDir.append(now.get(Calendar.HOUR_OF_DAY));
		File dir = new File(home2, subDir.toString());		 
		dir.mkdirs();

		StringBuilder fileName = new StringBuilder();
		// Names take the form prefix.uuid.suffix, for example "in.<uuid>.xml".
		fileName.append(prefix).append('.');
		fileName.append(UUID.randomUUID().toString()).append('.');
		fileName.append(suffix);

		return new File(dir, fileName.toString());
	}

	public void attachmentCreated(File file) {
		rm.attachmentCreated(file);
		
	}
	

}
