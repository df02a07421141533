package com.altarex.realjigsaw.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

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
        Result result = JUnitCore.runClasses(JigsawPhoneLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("the start failed: " + failure.getException());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void phone() throws Exception {
        String qualifiers = System.getProperty("jigsaw.qualifiers");
        if (qualifiers != null && !qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        // The app's own log lines and its handled errors print as they happen; the framework's stay out.
        ShadowLog.stream = new PrintStream(OutputStream.nullOutputStream()) {
            boolean shown;

            @Override
            public void println(String line) {
                shown = line.startsWith("com.altarex", 2) || line.startsWith("JigsawErrorManager", 2);
                if (shown) {
                    System.out.println("log " + line.substring(2));
                }
            }

            // A logged exception prints under its line as the reason, without its stack.
            @Override
            public void println(Object reason) {
                if (shown && reason instanceof Throwable) {
                    System.out.println("    " + reason);
                }
            }
        };
        // The phone keeps its storage and its storage permission between starts, as a real one would.
        File storage = new File("target/phone-storage");
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        File externalDir = Environment.getExternalStorageDirectory();
        File externalFilesDir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // The app builds its photo paths on top of the external files folder's own path, which lies in
        // a temporary folder named anew at each start: what it wrote there is kept apart.
        Path externalFilesPath = externalFilesDir.toPath();
        Path appPath = externalFilesPath.resolve(externalFilesPath.getRoot().relativize(externalFilesPath));
        File permissionGranted = new File(storage, "storage-permission-granted");
        copyTree(new File(storage, "files"), filesDir);
        copyTree(new File(storage, "external"), externalDir);
        copyTree(new File(storage, "external-files"), externalFilesDir);
        copyTree(new File(storage, "external-app-paths"), appPath.toFile());
        if (permissionGranted.exists()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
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
        deleteTree(storage);
        copyTree(filesDir, new File(storage, "files"));
        copyTree(externalDir, new File(storage, "external"));
        copyTree(appPath.toFile(), new File(storage, "external-app-paths"));
        // With the external files folder at /a/f, appPath is /a/f/a/f and this removes /a/f/a, so
        // the app-path tree, which is saved separately, is not saved again inside external-files.
        deleteTree(externalFilesPath.resolve(appPath.getName(externalFilesPath.getNameCount())).toFile());
        copyTree(externalFilesDir, new File(storage, "external-files"));
        if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted.createNewFile();
        }
        System.out.println("bye");
    }

    private static void deleteTree(File folder) throws IOException {
        if (folder.isDirectory()) {
            try (Stream<Path> paths = Files.walk(folder.toPath())) {
                paths.sorted(java.util.Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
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
