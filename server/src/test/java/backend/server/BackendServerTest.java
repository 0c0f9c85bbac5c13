package backend.server;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Test;

public class BackendServerTest {

    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    public void startsOnAFreshDatabaseWithJmxHttpAndNaming() throws Exception {
        File home = Files.createTempDirectory("derby").toFile();
        Properties settings = new Properties();
        settings.setProperty("derby.home", home.getPath());
        settings.setProperty("database", "WPSDB");
        settings.setProperty("jmx.port", String.valueOf(freePort()));
        settings.setProperty("http.port", String.valueOf(freePort()));
        BackendServer server = new BackendServer(settings);
        server.start();
        try {
            try (JMXConnector c = JMXConnectorFactory.connect(new JMXServiceURL(server.jmxUrl()))) {
                MBeanServerConnection mbs = c.getMBeanServerConnection();
                assertTrue(mbs.getMBeanCount() > 0);
            }
            new Socket("localhost", server.httpPort()).close();
            DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/WPSDB");
            assertNotNull(ds.getConnection().getMetaData());
            assertTrue(new File(home, "WPSDB").isDirectory());
        } finally {
            server.stop();
        }
    }
}
