/*
 * Names the buttons that can be pressed on screen, grouped by screen through their prefixes. Each
 * button carries a flag saying whether pressing it should play the button sound.
 */
package com.altarex.realjigsaw.model.type;

/**
 * Represents a button on screen which might be pressed.
 */
public enum JigsawButtonType {

    MATCH_TOGGLE_SHOW_DRAWING(true),
    MATCH_SHOW_OPTIONS(false),
    MATCH_EXIT_MATCH(true),
    MATCH_TOGGLE_SOUND(false),
    MATCH_CHANGE_BACKGROUND(true),
    MATCH_VISIT_PHOTO_LINK(true),

    MAINMENU_SELECT_GROUP(true),
    MAINMENU_SELECT_DRAWING(true),
    MAINMENU_RETURN_TO_PREV_SCREEN(true),

    PICKPHOTO_ZOOM_IN(true),
    PICKPHOTO_ZOOM_OUT(true),
    PICKPHOTO_SAVE_PHOTO(false),
    PICKPHOTO_DELETE_PHOTO(true)
    ;

    /**
     * Three constants pass false here: toggle sound, show options and save photo. All the others
     * play the sound.
     */
    public final boolean playButtonSound;

    private JigsawButtonType(boolean playButtonSound) {
        this.playButtonSound = playButtonSound;
    } //end constructor

} //end enum JigsawButtonType
