package com.ibm.wbiserver.xct.resources.storage;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.xct.provider.Storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Uses a file to store the attachment data.
 * 
 */
public class FileAttachment implements Storage {
	private final File file;
	private final FileAttachmentProvider provider;
	
	/**
	 * The attachment is tracked by the provider, so a newly created attachment should be
	 * passed back to the provider so it can be tracked.
	 * @param provider provider is informed of all attachments 
	 */
	public FileAttachment(FileAttachmentProvider provider, File file) {
		this.file = file;
		this.provider = provider;
	}

	/**
	 * An open failure is logged to FFDC with the file path and then rethrown, so the caller still
	 * gets the exception.
	 */
	public java.io.OutputStream getOutputStream() throws IOException {
		try {
			return new OutputStream();
		} catch (FileNotFoundException e) {
			Manager.Ffdc.log(e, this, getClass().getName(), "188", new Object[] { file.getAbsolutePath() });
			throw e;
		}			
	}

	private class OutputStream extends java.io.OutputStream {
		final FileOutputStream os;
		
		OutputStream() throws FileNotFoundException {
			os = new FileOutputStream(file);
		}
		
		/**
		 * Only the single-byte write is overridden, so array writes go through
		 * java.io.OutputStream's default one-byte-at-a-time loop.
		 */
		public void write(int b) throws IOException {
			os.write(b);
		}

		public void close() throws IOException {
			os.close();
			// Notify creation of attachment...
			provider.attachmentCreated(file);
		}		
	}
	
	public String getRelativePath() {
		return provider.getRelativePath(file);
	}
}
