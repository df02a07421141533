/*
 * An immutable record of one last-played puzzle, with a round trip to a single string. buildString
 * writes five semicolon-separated fields, using enum names and 1/0 for the flags. buildInfo splits
 * the string, checks the field count, resolves both enums through fromName and parses the id,
 * returning null as soon as any step fails.
 */
package com.altarex.realjigsaw.screen.mainmenu;

import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

/**
 * One slot of the last-played shelf, stored in the prefs as "id;THEME;custom;SIZE;rotation".
 */
public class JigsawLastPlayedPuzzleInfo {

    public final int photoId;
    public final JigsawPuzzleTheme theme;
    public final boolean isCustomPhoto;
    public final JigsawPuzzleSize size;
    public final boolean hasRotation;

    public JigsawLastPlayedPuzzleInfo(int photoId, JigsawPuzzleTheme theme, boolean isCustomPhoto, JigsawPuzzleSize size, boolean hasRotation) {
        this.photoId = photoId;
        this.theme = theme;
        this.isCustomPhoto = isCustomPhoto;
        this.size = size;
        this.hasRotation = hasRotation;
    }

    public String buildString() {
        // For example, photo 12 with no custom photo and rotation on gives
        // "12;<THEME>;0;<SIZE>;1".
        return photoId + ";" + theme.name() + ";" + (isCustomPhoto ? 1 : 0) + ";" + size.name() + ";" + (hasRotation ? 1 : 0);
    }

    /** Reads what buildString wrote; anything else gives null. */
    public static JigsawLastPlayedPuzzleInfo buildInfo(String infoString) {
        // The limit of -1 keeps trailing empty fields, so "1;A;0;B;" still counts as five fields
        // and is rejected later instead of counting as four.
        String[] fields = infoString.split(";", -1);
        if (fields.length != 5) {
            return null;
        }
        JigsawPuzzleTheme theme = JigsawPuzzleTheme.fromName(fields[1]);
        JigsawPuzzleSize size = JigsawPuzzleSize.fromName(fields[3]);
        if (theme == null || size == null) {
            return null;
        }
        try {
            // Any flag text other than "1" reads as false. An id outside the int range makes
            // parseInt throw, which gives null like any other bad id.
            return new JigsawLastPlayedPuzzleInfo(Integer.parseInt(fields[0]), theme, "1".equals(fields[2]), size, "1".equals(fields[4]));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
