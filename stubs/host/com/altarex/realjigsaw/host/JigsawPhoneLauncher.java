package com.altarex.realjigsaw.host;

import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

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
        JigsawHostDevice device = new JigsawHostDevice();
        device.waitSeconds(0.2f);
        System.out.print(device.describeScreen());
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
                device.waitSeconds(0.2f);
                System.out.print(device.describeScreen());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.flush();
        }
        device.quit();
        System.out.println("bye");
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
