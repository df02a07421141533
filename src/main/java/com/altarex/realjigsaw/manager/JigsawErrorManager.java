/*
 * Formats an error id with an optional message and writes it, with any throwable, to the libGDX
 * log or to standard error; the three shorter overloads fill in nulls for the longer one.
 */
package com.altarex.realjigsaw.manager;

import com.badlogic.gdx.Gdx;

/**
 * Logs handled exceptions under an id. It is called from catch blocks, so it never throws.
 */
public class JigsawErrorManager {

    public static void logHandledException(String errorId) {
        logHandledException(errorId, null, null);
    }

    public static void logHandledException(String errorId, String message) {
        logHandledException(errorId, message, null);
    }

    public static void logHandledException(String errorId, Throwable throwable) {
        logHandledException(errorId, null, throwable);
    }

    public static void logHandledException(String errorId, String message, Throwable throwable) {
        try {
            // Example: id "X" with message "bad" gives "X: bad"; with no message it is just "X".
            String text = message == null ? errorId : errorId + ": " + message;
            // Gdx.app is null before the libGDX app starts, so such early errors go to standard
            // error instead.
            if (Gdx.app != null) {
                Gdx.app.error("JigsawErrorManager", text, throwable);
            } else {
                System.err.println("JigsawErrorManager: " + text + (throwable == null ? "" : " " + throwable));
            }
        } catch (Throwable ignore) {
        }
    }
}
