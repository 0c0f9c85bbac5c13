/*
 * Copies the DepotApp sources to a temporary folder, compiles the module's Stock interface into
 * it, and swaps RemoveStore for AddStore in the component so its qualifier names a wrong store
 * point. The first install must fail with a message read from AppManagementProxy's logger. Once
 * the original text is written back, installing again must complete.
 */
package backend.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.websphere.management.application.AppManagementProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import javax.tools.ToolProvider;

import org.junit.Test;

/** A server started with no applications in its folder, as the README's start is, so the test's install is its first. */
public class FirstInstallTest {

    @Test
    public void theFirstInstallValidatesAComponentOnTheClassesOfItsModule() throws Exception {
        Properties settings = BackendServerTest.settings();
        // Taken out so the server starts without the shared settings' applications folder.
        settings.remove("applications.dir");
        BackendServerTest.server = new BackendServer(settings);
        BackendServerTest.server.start();
        try {
            // the component's Java interface and the exception class its qualifier names are the module's own, not the server's
            File folder = Files.createTempDirectory("DepotApp").toFile();
            for (String dir : new String[] { "META-INF", "Depot" }) {
                new File(folder, dir).mkdir();
                for (File f : new File("src/test/archives/DepotApp", dir).listFiles()) {
                    Files.copy(f.toPath(), new File(folder, dir + "/" + f.getName()).toPath());
                }
            }
            File module = new File(folder, "Depot");
            // Compiles into the module folder itself, so Stock.class sits beside its source in the
            // ear. run returns 0 on success, and getSystemJavaCompiler gives null without a JDK.
            assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", module.getPath(), new File(module, "Stock.java").getPath()));
            File component = new File(module, "StockComp.component");
            String text = new String(Files.readAllBytes(component.toPath()), "UTF-8");
            // The untouched text is kept in text so it can be written back before the second
            // install.
            Files.write(component.toPath(), text.replace("RemoveStore", "AddStore").getBytes("UTF-8"));
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
            Logger.getLogger(AppManagementProxy.class.getName()).addHandler(handler);
            assertEquals("InstallApplication Failed DepotApp", BackendServerTest.appManagement("installApplication",
                    BackendServerTest.ear(folder).getPath(), "DepotApp", new Hashtable(), null));
            // A StreamHandler buffers its records, so without this flush the captured log could
            // still be empty.
            handler.flush();
            assertTrue(log.toString(), log.toString().contains("The store point name AddStore of the store and forward qualifier on operation remove of interface Stock of"));
            Files.write(component.toPath(), text.getBytes("UTF-8"));
            assertEquals("InstallApplication Completed DepotApp", BackendServerTest.appManagement("installApplication",
                    BackendServerTest.ear(folder).getPath(), "DepotApp", new Hashtable(), null));
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the server running.
            BackendServerTest.server.stop();
        }
    }
}
