package com.altarex.realjigsaw.model.type;

/**
 * Represents temporal game states during a drag touch event on the match screen.
 */
public enum JigsawDragState {

    /** not dragging. */
    NONE,

    /** moves all screen around. */
    PANNING_SCREEN,

    /** moves a piece around the board. */
    DRAGGING_PIECE,

    /** magnifies the whole board. */
    ZOOMING_SCREEN

} //end enum JigsawDragState
