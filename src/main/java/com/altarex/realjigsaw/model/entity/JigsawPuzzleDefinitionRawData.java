/*
 * Describes one puzzle drawing with an id, an active flag, a theme, a default background, a title,
 * author fields and the date added as a string. Every field is final and is set once in the
 * constructor.
 */
package com.altarex.realjigsaw.model.entity;

import com.altarex.realjigsaw.model.type.JigsawBackgroundType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

/**
 * Basic data of a puzzle drawing to be drawn.
 */
public class JigsawPuzzleDefinitionRawData {

    public final int drawingId;
    public final boolean isActive;
    public final boolean isCustomPhoto;
    public final JigsawPuzzleTheme drawingTheme;

    public final JigsawBackgroundType defaultBkg;
    public final String drawingTitle;
    public final String drawingAuthorName;
    public final String drawingAuthorUrl;
    public final String dateAdded;

    public JigsawPuzzleDefinitionRawData(int drawingId,
                                         boolean isActive,
                                         JigsawPuzzleTheme drawingTheme, JigsawBackgroundType defaultBkg, String drawingTitle,
                                         String drawingAuthorName, String drawingAuthorUrl,
                                         String dateAdded) {
        super();
        this.drawingId = drawingId;
        this.isActive = isActive;
        // isCustomPhoto is derived from the theme rather than passed in, so it is true exactly
        // when the theme is USER_CUSTOM and can never disagree with drawingTheme.
        this.isCustomPhoto = drawingTheme == JigsawPuzzleTheme.USER_CUSTOM;
        this.drawingTheme = drawingTheme;
        this.defaultBkg = defaultBkg;
        this.drawingTitle = drawingTitle;
        this.drawingAuthorName = drawingAuthorName;
        this.drawingAuthorUrl = drawingAuthorUrl;
        this.dateAdded = dateAdded;
    } //end constructor

}
