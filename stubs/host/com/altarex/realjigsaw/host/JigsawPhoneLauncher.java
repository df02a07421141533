package com.altarex.realjigsaw.host;

import android.os.Environment;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the phone for JigsawAndroidActivity under Robolectric and takes typed commands
 * from standard input, printing what the screen shows after each (see README). Its name matches
 * no test pattern, so the test run leaves it out.
 * Run: mvn -q test-compile && java @target/launcher.args com.altarex.realjigsaw.host.JigsawPhoneLauncher [qualifiers]
 */
@RunWith(RobolectricTestRunner.class)
public class JigsawPhoneLauncher {

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("jigsaw.qualifiers", args[0]);
        }
        System.exit(JUnitCore.runClasses(JigsawPhoneLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void phone() throws Exception {
        String qualifiers = System.getProperty("jigsaw.qualifiers");
        if (qualifiers != null && !qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        // The phone keeps its storage between starts, as a real one would.
        File storage = new File("target/phone-storage");
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        File externalDir = Environment.getExternalStorageDirectory();
        copyTree(new File(storage, "files"), filesDir);
        copyTree(new File(storage, "external"), externalDir);
        JigsawGameServerStandIn server = new JigsawGameServerStandIn(JigsawGameServerStandIn.PHOTOS_FOLDER);
        JigsawHostDevice device = new JigsawHostDevice();
        device.waitSeconds(0.2f);
        System.out.println(device.describeScreen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            if (words[0].equals("quit")) {
                break;
            }
            try {
                run(device, words);
                device.waitSeconds(0.6f);
                System.out.println(device.describeScreen());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.flush();
            if (device.activity.isFinishing()) {
                System.out.println("the app closed itself");
                break;
            }
        }
        device.quit();
        server.stop();
        // What the app deleted stays deleted.
        if (storage.isDirectory()) {
            try (Stream<Path> paths = Files.walk(storage.toPath())) {
                paths.sorted(java.util.Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        copyTree(filesDir, new File(storage, "files"));
        copyTree(externalDir, new File(storage, "external"));
        System.out.println("bye");
    }

    private static void copyTree(File from, File to) throws IOException {
        if (!from.isDirectory()) {
            return;
        }
        try (Stream<Path> paths = Files.walk(from.toPath())) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.toPath().resolve(from.toPath().relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void run(JigsawHostDevice device, String[] words) {
        switch (words[0]) {
            case "tap" -> device.tap(f(words[1]), f(words[2]));
            case "drag" -> device.drag(f(words[1]), f(words[2]), f(words[3]), f(words[4]));
            case "pinch" -> device.pinch(f(words[1]), f(words[2]), f(words[3]));
            case "key" -> device.key(words[1].equals("menu") ? KeyEvent.KEYCODE_MENU : KeyEvent.KEYCODE_BACK);
            case "wait" -> device.waitSeconds(f(words[1]));
            case "pause" -> device.pause();
            case "resume" -> device.resume();
            case "grant", "deny" -> {
                if (!device.answerPermission(words[0].equals("grant"))) System.out.println("no permission request is pending");
            }
            case "gallery" -> {
                if (!device.answerPhotoPick(words[1].equals("cancel") ? null : new File(words[1]).getAbsoluteFile())) System.out.println("no photo pick is pending");
            }
            case "network" -> device.setNetwork(words[1].equals("on"));
            default -> System.out.println("unknown command: " + words[0]);
        }
    }

    private static float f(String word) {
        return Float.parseFloat(word);
    }
}
