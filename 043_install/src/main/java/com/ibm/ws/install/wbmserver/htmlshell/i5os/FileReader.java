package com.ibm.ws.install.wbmserver.htmlshell.i5os;

import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.as400.access.IFSJavaFile;

import java.io.InputStream;

/**
 * Thread that follows a log file in the IFS of the remote system and copies its new text to
 * standard output while a command runs. finishWatching copies what is left and ends the thread.
 */
public class FileReader extends Thread
{
    public FileReader(IFSJavaFile file)
    {
        this.file = file;
        setDaemon(true);
    }

    public void run()
    {
        try {
            long position = file.exists() ? file.length() : 0;
            while (true) {
                boolean last = finish;
                if (file.exists() && file.length() > position) {
                    try (InputStream in = new IFSFileInputStream(file.getSystem(), file.getPath())) {
                        in.skip(position);
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0;) {
                            System.out.write(buffer, 0, n);
                            position += n;
                        }
                        System.out.flush();
                    }
                }
                if (last) {
                    return;
                }
                Thread.sleep(N_POLL_MILLIS);
            }
        } catch (InterruptedException e) {
            // stopped
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the text the log has gained since the last look, then ends the thread.
     */
    public void finishWatching()
    {
        finish = true;
        try {
            join();
        } catch (InterruptedException e) {
            // leave it
        }
    }

    private final IFSJavaFile file;
    private volatile boolean finish = false;
    private static final long N_POLL_MILLIS = 1000;
}
