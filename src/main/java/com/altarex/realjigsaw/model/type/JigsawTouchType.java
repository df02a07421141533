/*
 * Names the three touch phases: up, down and move.
 */
package com.altarex.realjigsaw.model.type;

public enum JigsawTouchType {
    TOUCH_UP,
    TOUCH_DOWN,
    TOUCH_MOVE
}
