/*
 * Data carrier for a match summary: drawing, size, rotation flag, snapped-piece count, whether a
 * match is ongoing, and the best time.
 */
package com.altarex.realjigsaw.model.entity;

import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;

public class JigsawMatchToastData {
    /**
     * The only mutable field, so it can be updated after construction while the others stay fixed.
     */
    public int bestTimeSeconds;
    public final boolean hasOngoingMatch;
    public final int drawingId;
    public final JigsawPuzzleSize puzzleSize;
    public final boolean hasRotation;
    public final int totalSnappedPieces;


    public JigsawMatchToastData(
        int bestTimeSeconds,
        boolean hasOngoingMatch,
        int drawingId,
        JigsawPuzzleSize puzzleSize,
        boolean hasRotation,
        int totalSnappedPieces
    ) {
        this.bestTimeSeconds = bestTimeSeconds;
        this.hasOngoingMatch = hasOngoingMatch;
        this.drawingId = drawingId;
        this.puzzleSize = puzzleSize;
        this.hasRotation = hasRotation;
        this.totalSnappedPieces = totalSnappedPieces;
    }
}
