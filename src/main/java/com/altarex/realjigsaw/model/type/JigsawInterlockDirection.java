package com.altarex.realjigsaw.model.type;

/**
 * Represents the 4 possible directions of an interlock between two connecting pieces.
 */
public enum JigsawInterlockDirection {

    /** goes up, like UP arrow. */
    TOP(0xFF8800FF, 0),

    /** goes down, like DOWN arrow. */
    BOTTOM(0xFFFF88FF, 1),

    /** goes to the left, like LEFT arrow. */
    LEFT(0x88FF00FF, 2),

    /** goes to the right, like RIGHT arrow. */
    RIGHT(0x0088FFFF, 3)

    ;

    public final int maskColor;

    /**
     * blockInnerId equals the ordinal for every constant, 0 to 3 in declaration order.
     */
    public final int blockInnerId;

    private JigsawInterlockDirection(int maskColor, int blockInnerId) {
        this.maskColor = maskColor;
        this.blockInnerId = blockInnerId;
    } //end constructor

} //end enum JigsawInterlockDirection
