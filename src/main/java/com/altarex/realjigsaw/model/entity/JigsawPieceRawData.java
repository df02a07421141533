/*
 * Holds the state of one puzzle piece. Its grid position and the interlock shape of each edge are
 * final and set in the constructor. Snapping, edge locks, centre position, rotation, drawing
 * order, drag and animation fields are public and are changed in place by other code.
 * hasPiecesConnected and getPieceTextureKey read the current field values on every call and cache
 * nothing.
 */
package com.altarex.realjigsaw.model.entity;

import com.altarex.realjigsaw.model.type.JigsawPieceRotation;

/**
 * Raw data on a jigsaw piece.
 */
public class JigsawPieceRawData {

    public boolean snappedToBoard = false;
    public boolean lockedTop = false;
    public boolean lockedRight = false;
    public boolean lockedBottom = false;
    public boolean lockedLeft = false;
    public float posCenterX = 0;
    public float posCenterY = 0;

    public JigsawPieceRotation rotation = JigsawPieceRotation.NO_ROTATION;

    /**
     * Each piece starts at zOrder 1. JigsawPuzzleRawData keeps its drawing list sorted by this
     * value, so changing it calls for sortZOrderedList there.
     */
    public int zOrder = 1;
    public JigsawPieceImage pieceImage = null;

    /**
     * There is one id and one mirror flag per edge. Only the constructor assigns them, so a
     * piece's edge shapes never change after it is built.
     */
    public final int interlockTopId;
    public final int interlockBottomId;
    public final int interlockLeftId;
    public final int interlockRightId;
    public final boolean interlockTopMirrored;
    public final boolean interlockBottomMirrored;
    public final boolean interlockLeftMirrored;
    public final boolean interlockRightMirrored;
    public final int posLine;
    public final int posCol;

    public boolean beingDragged = false;

    public boolean tempPropagatingPos = false;

    public long animTargetEndTimeMs = 0;
    public int animTargetPosCenterX;
    public int animTargetPosCenterY;
    public JigsawPieceRotation animTargetRotation = JigsawPieceRotation.NO_ROTATION;
    public float animCurrentRotationDegrees = 0f;

    public int migZOrder = -1;

    public JigsawPieceRawData(int interlockTopId, int interlockBottomId, int interlockLeftId, int interlockRightId,
                              boolean interlockTopMirrored, boolean interlockBottomMirrored, boolean interlockLeftMirrored,
                              boolean interlockRightMirrored, int posLine, int posCol) {
        super();
        this.interlockTopId = interlockTopId;
        this.interlockBottomId = interlockBottomId;
        this.interlockLeftId = interlockLeftId;
        this.interlockRightId = interlockRightId;
        this.interlockTopMirrored = interlockTopMirrored;
        this.interlockBottomMirrored = interlockBottomMirrored;
        this.interlockLeftMirrored = interlockLeftMirrored;
        this.interlockRightMirrored = interlockRightMirrored;
        this.posLine = posLine;
        this.posCol = posCol;
    }

    /**
     * Check if some piece has snapped to this.
     * @return whether has snaped to other pieces.
     */
    public boolean hasPiecesConnected() {
        // Returns true when at least one of the four edge locks is set. A new piece has all four
        // false and so reports no connection.
        return lockedLeft || lockedRight || lockedBottom || lockedTop;
    }

    /**
     * Return texture key used for the piece.
     * @return texture key used for the piece.
     */
    public String getPieceTextureKey() {
        return "piece" + posLine + "x" + posCol;
    } //end getPieceTextureKey()

}
