// Stand-in for the phone (see Device): the session a person drives by typing commands.
package device;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Boots the app, prints the screen and writes target/screen.png, then reads commands from standard input:
 * {@code tap ID [N]}, {@code tapt TEXT} (taps what shows the text), {@code touch ID}, {@code swipe ID DX DY} (dp),
 * {@code type ID TEXT}, {@code pick V...} (a date picker: YEAR MONTH DAY, a time picker: HOUR MINUTE), {@code back},
 * {@code rotate}, {@code launch} (opens the app again once closed), {@code notification} (taps the latest), {@code wait}
 * (prints the screen as it is), {@code shot FILE}, {@code quit}; the screen is printed after each, with the toasts and
 * notifications shown meanwhile. Between commands the phone runs on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceSession {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(DeviceSession.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Device device = new Device().launch();
        show(device);
        device.shot(new File("target/screen.png"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try {
                for (String read; (read = in.readLine()) != null; ) {
                    lines.add(read);
                }
            } catch (IOException e) {
                System.out.println("[phone] " + e);
            }
            lines.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        for (String line; (line = next(lines)) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap":
                        device.tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
                        break;
                    case "tapt":
                        device.tapText(words.length > 2 ? words[1] + " " + words[2] : words[1]);
                        break;
                    case "touch":
                        device.touch(words[1]);
                        break;
                    case "swipe": {
                        String[] by = words[2].split("\\s+");
                        device.swipe(words[1], Integer.parseInt(by[0]), Integer.parseInt(by[1]));
                        break;
                    }
                    case "type":
                        device.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "pick":
                        String[] values = line.trim().split("\\s+");
                        int[] numbers = new int[values.length - 1];
                        for (int i = 1; i < values.length; i++) {
                            numbers[i - 1] = Integer.parseInt(values[i]);
                        }
                        device.pick(numbers);
                        break;
                    case "back":
                        device.back();
                        break;
                    case "rotate":
                        device.rotate();
                        break;
                    case "launch":
                        device.launch();
                        break;
                    case "notification":
                        device.tapNotification();
                        break;
                    case "wait":
                        device.settle();
                        break;
                    case "shot":
                        device.shot(new File(words[1]));
                        System.out.println("[phone] wrote " + words[1]);
                        break;
                    case "quit":
                        return;
                    default:
                        System.out.println("commands: tap ID [N] | tapt TEXT | touch ID | swipe ID DX DY | type ID TEXT"
                                + " | pick V... | back | rotate | launch | notification | wait | shot FILE | quit");
                        continue;
                }
                show(device);
            } catch (RuntimeException e) {
                System.out.println("[phone] " + e.getMessage());
            }
        }
    }

    // While no command comes the phone runs on, as a phone's main thread does: what arrives is handled as it comes
    private static String next(BlockingQueue<String> lines) throws InterruptedException {
        String line;
        while ((line = lines.poll(50, TimeUnit.MILLISECONDS)) == null) {
            Device.tick();
        }
        return line;
    }

    private static void show(Device device) {
        for (String toast : device.toasts()) {
            System.out.println("[toast] " + toast);
        }
        for (String notification : device.notifications()) {
            System.out.println("[notification] " + notification);
        }
        System.out.println(device.activity() == null ? "[phone] the app is closed" : device.screen());
    }
}
