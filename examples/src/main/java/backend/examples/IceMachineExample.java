package backend.examples;

import com.ibm.wbimonitor.ice.AugmentedString;
import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.machine.DeploymentException;
import com.ibm.wbimonitor.ice.machine.IIceMachine;
import com.ibm.wbimonitor.ice.machine.IIceMachine.QueueName;
import com.ibm.wbimonitor.ice.machine.impl.IceMachineFactory;
import com.ibm.wbimonitor.ice.program.Execution;
import com.ibm.wbimonitor.ice.program.FanOut;
import com.ibm.wbimonitor.ice.program.ProgramSegment;
import com.ibm.wbimonitor.ice.program.Statement;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.namespace.QName;

/**
 * Does the monitor server's part with the event-processing machine: deploys a program segment, puts each event of
 * a folder (one event per file, in the order of the file names) on the input queue and runs executions until the
 * queue is empty, then prints the Ice cubes of the program's cube types. An event that ends on the retry or error
 * queue is reported with the machine's code and message.
 * <p>
 * Arguments: the program segment file and the folder of event files.
 */
public class IceMachineExample {

    public static void main(String[] args) throws Exception {
        IIceMachine machine = IceMachineFactory.getIceMachine();
        try {
            ProgramSegment parseErrors = machine.addProgramSegment(read(new File(args[0])));
            if (parseErrors != null) {
                System.out.println(parseErrors);
                return;
            }
        } catch (DeploymentException e) {
            System.out.println(e.getMessage());
            return;
        }
        File[] events = new File(args[1]).listFiles(File::isFile);
        if (events == null) {
            System.out.println(args[1] + ": not a readable folder");
            return;
        }
        Arrays.sort(events);
        String[] labels = Constants.getEventAugmentationLabels().toArray(new String[0]);
        for (File event : events) {
            machine.addToQueue(QueueName.INPUT, new AugmentedString(read(event), labels));
            for (Execution execution; (execution = machine.getNewExecution()) != null;) {
                int retry = machine.getQueueSize(QueueName.RETRY);
                execution = machine.runToCompletion(execution);
                if (execution.getErrorCode() != null) {
                    QueueName queue = machine.getQueueSize(QueueName.RETRY) > retry ? QueueName.RETRY : QueueName.ERROR;
                    System.out.println(event.getName() + ": " + queue + " queue: " + execution.getErrorCode() + " "
                            + execution.getErrorMessage());
                }
            }
        }
        Set<QName> cubeTypes = new LinkedHashSet<QName>();
        for (ProgramSegment program : machine.getProgramSegments(null)) {
            collectCubeTypes(program.getStatements(), cubeTypes);
        }
        for (QName cubeType : cubeTypes) {
            Set<String> cubes = new TreeSet<String>();
            for (String key : machine.getKeysOfIceCubes(cubeType, null)) {
                cubes.add(machine.getIceCube(key).getXML());
            }
            System.out.println(cubeType + ": " + cubes.size() + " cube(s)");
            for (String cube : cubes) {
                System.out.println("  " + cube);
            }
        }
    }

    private static void collectCubeTypes(List<Statement> statements, Set<QName> cubeTypes) {
        for (Statement statement : statements) {
            if (statement instanceof FanOut) {
                cubeTypes.add(((FanOut) statement).getTargetRootElement());
            }
            if (statement.getStatements() != null) {
                collectCubeTypes(statement.getStatements(), cubeTypes);
            }
        }
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
