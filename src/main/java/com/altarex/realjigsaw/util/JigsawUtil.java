package com.altarex.realjigsaw.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;

import java.security.SecureRandom;
import java.util.List;

/**
 * Static helpers shared by the managers, the database code and the screens.
 */
public final class JigsawUtil {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final int TOAST_LINE_MAX_CHARS = 32;

    private JigsawUtil() {
    }

    /** (3, 7) gives "007"; a value with more digits than asked is returned whole. */
    public static String getNumberWithLeadingZeros(int numDigits, int value) {
        StringBuilder builder = new StringBuilder(String.valueOf(value));
        while (builder.length() < numDigits) {
            builder.insert(0, '0');
        }
        return builder.toString();
    }

    public static String generateRandomMatchToken() {
        return generateRandomString(16);
    }

    public static String generateRandomDeviceId() {
        return generateRandomString(24);
    }

    private static String generateRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(TOKEN_CHARS.charAt(RANDOM.nextInt(TOKEN_CHARS.length())));
        }
        return builder.toString();
    }

    /** [1, 2, 3] gives "1,2,3"; an empty list gives "". */
    public static String buildStringWithCommaFromList(List<Integer> list) {
        StringBuilder builder = new StringBuilder();
        for (Integer elem : list) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(elem);
        }
        return builder.toString();
    }

    /** "drawbi_0042.jgsaw" and "drawbi_0042.jpg" give 42; a name without a number gives 0. */
    public static int extractPhotoIdFromFilename(String filename) {
        if (filename == null) {
            return 0;
        }
        String name = filename.substring(filename.lastIndexOf('/') + 1);
        int start = name.lastIndexOf('_') + 1;
        int end = name.indexOf('.', start);
        if (end < 0) {
            end = name.length();
        }
        try {
            return Integer.parseInt(name.substring(start, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The file name the old version used in its own folder, e.g. "drawbi_0042.jpg". */
    public static String buildDrawingFilenameV2(int photoId, JigsawPhotoType photoType) {
        return "draw" + (photoType.isBig() ? "bi" : "sm") + "_" + getNumberWithLeadingZeros(4, photoId) + ".jpg";
    }

    /** Backups live on external storage, index 1 the newest and 5 the oldest. */
    public static FileHandle getDatabaseBackupFileHandle(int index) {
        return Gdx.files.external("jigsawbackup/jigdynamics_" + index + ".bak");
    }

    /** A missing source copies nothing, and a failed copy is only logged. */
    public static void copyFromToFile(FileHandle src, FileHandle dst) {
        try {
            if (src.exists()) {
                src.copyTo(dst);
            }
        } catch (Exception e) {
            Gdx.app.log(JigsawUtil.class.getName(), "copyFromToFile: failed " + src + " -> " + dst, e);
        }
    }

    /** Name of the method that called the caller of this one, or "" when the stack is too short. */
    public static String getCallerMethodName() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        return stack.length > 3 ? stack[3].getClassName() + "." + stack[3].getMethodName() : "";
    }

    /** True when the angle is within half a degree of a whole turn. */
    public static boolean angleNearZero(float absDeltaDegrees) {
        float angle = absDeltaDegrees % 360f;
        return angle < 0.5f || angle > 359.5f;
    }

    /** Breaks the text at spaces into lines of at most 32 characters where it can. */
    public static String getToastTextSplitted(String text) {
        StringBuilder builder = new StringBuilder();
        int lineLength = 0;
        for (String word : text.split(" ")) {
            if (lineLength > 0 && lineLength + 1 + word.length() > TOAST_LINE_MAX_CHARS) {
                builder.append('\n');
                lineLength = 0;
            } else if (lineLength > 0) {
                builder.append(' ');
                lineLength++;
            }
            builder.append(word);
            lineLength += word.length();
        }
        return builder.toString();
    }

    public static int countNumberOfLines(String text) {
        int lines = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lines++;
            }
        }
        return lines;
    }

    /** Sets the label's font scale so that its text just fits the label's width and height. */
    public static void forceFontScaleToRect(Label label, GlyphLayout glyphLayout) {
        BitmapFont font = label.getStyle().font;
        float oldScaleX = font.getData().scaleX;
        float oldScaleY = font.getData().scaleY;
        font.getData().setScale(1f);
        glyphLayout.setText(font, label.getText());
        font.getData().setScale(oldScaleX, oldScaleY);
        if (glyphLayout.width <= 0 || glyphLayout.height <= 0) {
            return;
        }
        label.setFontScale(Math.min(label.getWidth() / glyphLayout.width, label.getHeight() / glyphLayout.height));
    }

    public static float getHeightToWidthRatio(TextureAtlas.AtlasRegion region) {
        return region.getRegionHeight() / (float) region.getRegionWidth();
    }

    /** 75 gives "1:15", 3725 gives "1:02:05". */
    public static String getTimeFormatted(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) % 60;
        int seconds = totalSeconds % 60;
        String minutesAndSeconds = (hours > 0 ? getNumberWithLeadingZeros(2, minutes) : String.valueOf(minutes)) + ":" + getNumberWithLeadingZeros(2, seconds);
        return hours > 0 ? hours + ":" + minutesAndSeconds : minutesAndSeconds;
    }

    public static String getPhotoTitleFormatted(String title) {
        return title == null ? "" : title.trim();
    }

    /**
     * Blending and filter are set per Pixmap in this libGDX version, so there is no global state
     * to reset.
     */
    public static void resetBlendingAndFilter() {
    }
}
