package com.ibm.wbiserver.xct.resources.mgmt;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.xct.resources.Filecache;
import com.ibm.wbiserver.xct.resources.XCTDataSnapshotCache;
import com.ibm.wbiserver.xct.resources.bootstrap.Home;
import com.ibm.wbiserver.xct.resources.util.DiskUtil;

import java.io.File;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class XCTResourceMgr extends Home {

	static Logger TRACER = Logger.getLogger(XCTResourceMgr.class.getName());
	public static final String CONFIG_FILE = "ResourceConfig.properties";

	private static ResourceBundle _resourceBundle = null;

	private Properties _config;
	private Filecache _fileCache;
	private File _dataSnapshotDir;

	// Disk usage limits
	private long _minDiskUsageLimit;
	private int _folderCacheSize;
	private int _fileCacheSize;
	private long _deletionChunkSize;
	private long _currentDiskUsage; // in bytes

	private Long _diskUsageLimit;
	private Long _lastDiskUsageLimit;

	// List of Properties that can be set via the configuration file.
	public static final String PROP_MINIMUM_DISK_USAGE_LIMIT = "PROP_MINIMUM_DISK_USAGE_LIMIT";
	public static final String PROP_DELETION_CHUNK_SIZE = "PROP_DELETION_CHUNK_SIZE";

	public static final String PROP_DEFAULT_FOLDER_CACHE_SIZE = "PROP_DEFAULT_FOLDER_CACHE_SIZE";
	public static final String PROP_DEFAULT_FILE_CACHE_SIZE = "PROP_DEFAULT_FILE_CACHE_SIZE";

	public static final int DEFAULT_MINIMUM_DISK_USAGE_LIMIT = 50; // 50 MB
	public static final int DEFAULT_FOLDER_CACHE_SIZE = 500;
	public static final int DEFAULT_FILE_CACHE_SIZE = 5000;
	public static final int DEFAULT_DELETION_CHUNK_SIZE = 1; // 1 MB

	/**
	 * Creates a home to the XCT resource manager.
	 * 
	 * @throws Exception
	 */
	public XCTResourceMgr() throws Exception {
		if (TRACER == null)
			TRACER = Logger.getLogger(XCTResourceMgr.class.getName());
		// The bundle is loaded first so that messages logged during state initialization resolve.
		initializeResourceBundle();
		initializeState();
	}

	public synchronized void clearSnapshot() {
		try {
			AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {
				public Void run() throws Exception {
					File _folder = _dataSnapshotDir;
					if (!_folder.isDirectory()) {
						TRACER.log(
								Level.INFO,
								getResource(
										"xct_snapshot_delete_noxctdir", null)); //$NON-NLS-1$
					}
					deleteDir(_folder);
					if (!_folder.exists()) {
						TRACER.log(
								Level.INFO,
								getResource(
										"xct_snapshot_delete_success", null)); //$NON-NLS-1$
					}
					return null;
				}
			});
		} catch (Exception e) {
			TRACER.log(Level.WARNING,
					getResource("xct_snapshot_delete_failed", null)); //$NON-NLS-1$
			Manager.Ffdc.log(e, this, XCTResourceMgr.class.getName(), "100");
		}
		// Usage is reset to unknown even when deletion failed, so the next size query rescans
		// whatever is left.
		_currentDiskUsage = -1L;
		_fileCache.clearCache();
	}

	/**
	 * Sets the current snapshot disk usage
	 */
	private void setCurrentDiskUsage(long usage) {
		_currentDiskUsage = usage;
		TRACER.log(Level.FINE,
				"Current XCT data snapshot disk usage is " + usage + " bytes.");
	}

	/**
	 * Returns disk space used by snapshot. At startup time may require scanning
	 * of disk if current cached value is invalid (i.e. -1) , or during first
	 * invocation after clearSnapshot
	 */
	public synchronized long getSnapshotSize() {
		// A negative value means "unknown" and triggers a scan. Zero is returned as a real value
		// here; callers that distrust zero rescan themselves.
		if (_currentDiskUsage >= 0L)
			return _currentDiskUsage;
		_currentDiskUsage = DiskUtil.calculateDiskUsage(_dataSnapshotDir);
		return _currentDiskUsage;
	}

	/**
	 * Set the maximum permissible snapshot capacity. Will enable/ disable
	 * enforcement of size if > 0 or = 0. Enabling enforcement includes
	 * triggering any cleanup required .
	 * 
	 * 
	 */
	public void setSnapshotCapacity(Long capacity) {
		// it's the configured value that we compare to NOT how much we have to
		// delete.
		// 0 means no limit on the size therefor no cleanup is needed.
		if (capacity <= 0) {
			disableCleanup();
			// Don't do anything on the size
			TRACER.log(
					Level.FINE,
					"Disk usage limit is being set to "
							+ _diskUsageLimit
							+ ". Disk cleanup based on disk usage limit is disabled.");
			return;
		}

		// Requests below the configured minimum are raised to it. Both values are in megabytes,
		// the same unit cleanup multiplies by 1024 * 1024.
		_diskUsageLimit = capacity < _minDiskUsageLimit ? _minDiskUsageLimit
				: capacity;
		_lastDiskUsageLimit = _diskUsageLimit;
		TRACER.log(
				Level.FINE,
				"Disk usage limit is being set to "
						+ _diskUsageLimit
						+ ". This maybe higher than the actual value set by the user (if a minimum value is enforced)"
						+ ". Last set limit was " + _lastDiskUsageLimit);
		cleanup();
	}

	/**
	 * Returns the maximum permissible snapshot capacity
	 */
	public Long getSnapshotCapacity() {
		return _diskUsageLimit;
	}

	/**
	 * Notification to the XCT resource manager that a new attachment has been
	 * added to the snapshot. May trigger cleanup if needed.
	 * 
	 * @param file
	 *            - the newly created attachment
	 */
	public synchronized void attachmentCreated(final File file) {
		try {
			TRACER.log(Level.FINEST,
					getResource("xct_xrm_attachment_created", new Object[] { //$NON-NLS-1$
					file
					})
					);
			Long fileLength = AccessController
					.doPrivileged(new PrivilegedExceptionAction<Long>() {
						public Long run() throws Exception {
							return file.length();
						}
					});
			// recalculate from disk if the cached size is zero or unknown
			if (_currentDiskUsage <= 0L)
				setCurrentDiskUsage(DiskUtil
						.calculateDiskUsage(_dataSnapshotDir));
			else
				setCurrentDiskUsage(getSnapshotSize() + fileLength);

			TRACER.log(Level.FINE, "Current XCT data snapshot disk usage is "
					+ getSnapshotSize() + " bytes.");
			if (isCleanupEnabled())
				cleanup();

			cleanup();
		} catch (PrivilegedActionException e) {
			// Wraps the checked failure of reading the file length so callers see an unchecked
			// exception.
			throw new IllegalStateException(e);
		}
	}

	public static String getResource(String key, Object[] a) {
		try {
			// Without a bundle the key itself is used as the MessageFormat pattern.
			return MessageFormat.format(_resourceBundle != null ? _resourceBundle
					.getString(key) : key, a);
		} catch (MissingResourceException e) {
			TRACER.log(
					Level.WARNING,
					getResource("xct_xrm_resource_key_missing", new Object[] { //$NON-NLS-1$
					key
					})
					);
			// Falls back to the key text so a caller always gets a non-null message.
			return key;
		}
	}

	protected void initializeState() {

		// The configuration must be loaded before the overrides read it, and the defaults below
		// must be set before the overrides so that configured values win.
		initializeInternalConfig();
		_dataSnapshotDir = getDatasnapshotDir();
		if (_dataSnapshotDir == null) {
			IllegalStateException e = new IllegalStateException(
					"Cannot initialize XCT Data snapshot directory");
			Manager.Ffdc.log(e, this, XCTResourceMgr.class.getName(), "253",
					new Object[] { "Cannot initialize XCT Data snapshot directory: "
							+ _dataSnapshotDir });
			throw e;
		}
		// Starts as unknown so that the first size query scans the disk.
		setCurrentDiskUsage(-1L);

		// disk usage limit of zero disables cleanup
		_diskUsageLimit = 0L;
		_lastDiskUsageLimit = 0L;

		// Set default folder cache size and file cache size
		_folderCacheSize = DEFAULT_FOLDER_CACHE_SIZE;
		_fileCacheSize = DEFAULT_FILE_CACHE_SIZE;

		overrideDefaultsWithInternalConfigSettings();

		// The cache is built only after the sizes are final, because it takes them at
		// construction.
		_fileCache = new XCTDataSnapshotCache(_dataSnapshotDir,
				_folderCacheSize, _fileCacheSize);

		TRACER.log(
				Level.INFO,
				getResource("xct_xrm_initialized", new Object[] { _dataSnapshotDir,
						_diskUsageLimit / (1024 * 1024),
						_deletionChunkSize / (1024 * 1024), _folderCacheSize,
						_fileCacheSize }));
	}

	/**
	 * access to the configuration.
	 */
	protected Properties getConfig() {
		return _config;
	}

	/**
	 * mutator so that the config can be replaced.
	 */
	protected void setConfig(Properties aConfig) {
		this._config = aConfig;
	}

	/*
	 * find the initialization file in the module jar we use this file to
	 * override defaults.
	 */
	private void initializeInternalConfig() {
		// A configuration that is already present is kept and not reloaded from the jar.
		if (_config != null)
			return;
		try {
			_config = AccessController
					.doPrivileged(new PrivilegedExceptionAction<Properties>() {
						public Properties run() throws Exception {
							InputStream f = getClass().getResourceAsStream(
									CONFIG_FILE);
							Properties p = new Properties();
							// A missing config file yields empty Properties, and every field then
							// keeps its prior value.
							if (f != null) {
								p.load(f);
								f.close();
							}
							return p;
						}
					});
		} catch (PrivilegedActionException e) {
			TRACER.log(
					Level.WARNING,
					getResource(
							"xct_xrm_properties_init_failed", //$NON-NLS-1$
							new Object[] { CONFIG_FILE }));
			Manager.Ffdc.log(e, this, XCTResourceMgr.class.getName(), "253",
					new Object[] { "Properties File:" + CONFIG_FILE }); //$NON-NLS-1$
			// Properties.getProperty returns only String values, so these entries are stored as
			// Strings for the override step.
			if (_config == null) {
				_config = new Properties();
				_config.put(PROP_MINIMUM_DISK_USAGE_LIMIT,
						String.valueOf(DEFAULT_MINIMUM_DISK_USAGE_LIMIT));
				_config.put(PROP_DEFAULT_FILE_CACHE_SIZE,
						String.valueOf(DEFAULT_FILE_CACHE_SIZE));
				_config.put(PROP_DEFAULT_FOLDER_CACHE_SIZE,
						String.valueOf(DEFAULT_FOLDER_CACHE_SIZE));
				_config.put(PROP_DELETION_CHUNK_SIZE,
						String.valueOf(DEFAULT_DELETION_CHUNK_SIZE));
			}
		}
	}

	private void initializeResourceBundle() {
		try {
			_resourceBundle = ResourceBundle
					.getBundle("com.ibm.wbiserver.xct.resources.bootstrap.xctPIIMessages");
		} catch (java.util.MissingResourceException e) {
			TRACER.log(
					java.util.logging.Level.WARNING, //$NON-NLS-1$
					"CWLXC0523W: Cannot load the XCT resource bundle named com.ibm.wbiserver.xct.resources.bootstrap.xctPIIMessages." //$NON-NLS-1$
							+ e);
		}
	}

	/*
	 * The actual clean up of the snapshot.
	 */
	private synchronized void cleanup() {
		/* Check if we need to clean up */
		if (!isCleanupEnabled()) {
			return;
		}

		// A cached size of zero is not trusted and forces a full disk scan before comparing
		// against the cap.
		if (getSnapshotSize() == 0) {
			setCurrentDiskUsage(DiskUtil.calculateDiskUsage(_dataSnapshotDir));

			TRACER.log(Level.FINE, "Current XCT data snapshot disk usage is "
					+ getSnapshotSize() + " bytes.");
		}

		long size = getSnapshotSize();
		// Capacity is held in megabytes while usage is in bytes. For example, a capacity of 50
		// gives 52,428,800 bytes.
		long cap = getSnapshotCapacity() * 1024 * 1024;
		long sizeToDelete = 0L;
		long sizeDeleted = 0L;

		if (size <= cap) {
			return;
		}

		sizeToDelete = size - cap;
		// Deletion always asks for at least one chunk. For example, 60,000 bytes over a 1 MB chunk
		// asks for 1,048,576 bytes, so cleanup does not rerun on every small overshoot.
		if (sizeToDelete <= _deletionChunkSize) {
			sizeToDelete = _deletionChunkSize;
		}

		TRACER.log(Level.INFO,
				getResource(
						"xct_snapshot_delete_started", new Object[] { sizeToDelete })); //$NON-NLS-1$

		// File deletion runs in a privileged block
		final long stDelta = sizeToDelete;
		try {
			sizeDeleted = AccessController
					.doPrivileged(new PrivilegedExceptionAction<Long>() {
						public Long run() throws Exception {
							TRACER.log(Level.FINE,
									"XCT data snapshot folder cleanup is starting.");
							return _fileCache.deleteFiles(stDelta);
						}
					});
		} catch (PrivilegedActionException e) {
			Manager.Ffdc.log(e, this, XCTResourceMgr.class.getName(), "253");
			throw new IllegalStateException(e);
		}
		
		// A result of -1 from the cache is recorded as zero usage, which makes the next cleanup or
		// attachmentCreated rescan the directory.
		if( sizeDeleted == -1) {
			setCurrentDiskUsage(0L);
		} else {
			setCurrentDiskUsage(size - sizeDeleted);
		}

		TRACER.log(Level.FINE, "XCT Resource manager deleted " + sizeDeleted
				+ " bytes from XCT data snapshot folder.");
	}

	/**
	 * Recursively removes an entire directory.
	 */
	public static void deleteDir(File aFile) {
		if (aFile.isDirectory()) {
			String[] children = aFile.list();
			for (int i = 0; children != null && i < children.length; i++) {
				deleteDir(new File(aFile, children[i]));
			}
		}

		// The directory is now empty so delete it
		if (!aFile.delete()) {
			Manager.Ffdc.log(new IllegalStateException(), XCTResourceMgr.class,
					XCTResourceMgr.class.getName(), "349", new Object[] { "Cannot delete: "
							+ aFile.getAbsolutePath() });
		}
	}

	private void overrideDefaultsWithInternalConfigSettings() {

		try {
			String prop = _config.getProperty(PROP_MINIMUM_DISK_USAGE_LIMIT);
			if (prop != null) {
				// Without this property the minimum stays 0, so any positive capacity is accepted
				// as given.
				_minDiskUsageLimit = Long.valueOf(prop.trim());
			}
		} catch (NumberFormatException e) {
			// Log the error and continue
			Manager.Ffdc.log(e, this, XCTResourceMgr.class.getName(), "216");
		}

		try {
			String prop = _config.getProperty(PROP_DEFAULT_FOLDER_CACHE_SIZE);
			if (prop != null) {
				_folderCacheSize = Integer.valueOf(prop.trim());
			}
		} catch (NumberFormatException e) {
			// Log the error and continue
			Manager.Ffdc.log(e, this, XCTResourceMgr.class.getName(), "224");
		}

		try {
			String prop = _config.getProperty(PROP_DEFAULT_FILE_CACHE_SIZE);
			if (prop != null) {
				_fileCacheSize = Integer.valueOf(prop.trim());
			}
		} catch (NumberFormatException e) {
			// Log the error and continue
			Manager.Ffdc.log(e, this, XCTResourceMgr.class.getName(), "232");
		}

		try {
			String prop = _config.getProperty(PROP_DELETION_CHUNK_SIZE);
			if (prop != null) {
				// The configured value is in megabytes and is stored in bytes, so a value of 1
				// gives 1,048,576. Without the property the field stays 0.
				_deletionChunkSize = Long.valueOf(prop.trim()) * 1024 * 1024;
			}
		} catch (NumberFormatException e) {
			// Log the error and continue
			Manager.Ffdc.log(e, this, XCTResourceMgr.class.getName(), "240");
		}
	}

	private boolean isCleanupEnabled() {
		return _diskUsageLimit > 0;
	}

	private void disableCleanup() {
		_lastDiskUsageLimit = 0L;
		_diskUsageLimit = 0L;
		// Null-checked because the cache is created only at the end of initializeState.
		if (_fileCache != null)
			_fileCache.clearCache();
	}
}
