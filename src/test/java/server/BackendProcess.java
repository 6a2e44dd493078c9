package server;

import org.junit.rules.ExternalResource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the backend stand-in (server.Backend, with the collector) as its own JVM while a test runs: use it as a
 * {@code @ClassRule} or {@code @Rule}. Its output goes to the test's output.
 */
public class BackendProcess extends ExternalResource {
    /** Where the backend writes the SMS codes it sends: "MOBILE BUSINESS CODE" per line. */
    public static final Path SMS = Path.of("target", "sms.txt");

    private final List<String> properties;
    /** The paths of the calls the backend answered, in order. */
    private final List<String> answered = Collections.synchronizedList(new ArrayList<>());
    private Process process;

    /** Runs the backend with its settings ("-Dbackend.update=FILE" ...) beside the ones every test gives. */
    public BackendProcess(String... properties) {
        this.properties = List.of(properties);
    }

    @Override
    protected void before() throws IOException {
        List<String> command = new ArrayList<>(List.of(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "-Djdk.net.hosts.file=" + System.getProperty("jdk.net.hosts.file"),
                "-Dbackend.sms=" + SMS));
        command.addAll(properties);
        command.add("server.Backend");
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
        StringBuilder seen = new StringBuilder();
        for (String line; (line = output.readLine()) != null; ) {
            System.out.println(line);
            if (line.startsWith("backend ready")) {
                Thread echo = new Thread(() -> output.lines().forEach(echoed -> {
                    System.out.println(echoed);
                    if (echoed.startsWith("backend: /") && echoed.contains(" -> ")) {
                        answered.add(echoed.substring("backend: ".length(), echoed.indexOf(" -> ")));
                    }
                }));
                echo.setDaemon(true);
                echo.start();
                return;
            }
            seen.append(line).append('\n');
        }
        throw new IllegalStateException("the backend did not start:\n" + seen);
    }

    @Override
    protected void after() {
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** How many times the backend has answered the call at that path (as it prints each answer). */
    public int answered(String path) {
        synchronized (answered) {
            return (int) answered.stream().filter(path::equals).count();
        }
    }

    /** The last SMS code the backend sent to that mobile. */
    public static String smsCode(String mobile) throws IOException {
        List<String> lines = Files.readAllLines(SMS);
        for (int i = lines.size() - 1; i >= 0; i--) {
            String[] fields = lines.get(i).split(" ");
            if (fields[0].equals(mobile)) {
                return fields[2];
            }
        }
        throw new IllegalStateException("no SMS code sent to " + mobile);
    }
}
