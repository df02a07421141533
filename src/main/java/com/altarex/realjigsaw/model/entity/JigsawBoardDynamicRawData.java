/*
 * Immutable snapshot of a saved puzzle board. It holds the drawing, theme and size, the rotation
 * flag, play statistics, and per-piece state encoded as strings for position, rotation, locked
 * sides and z order. The two static factories build a variant of an existing snapshot or a blank
 * one. A null background passed to the constructor becomes BKG_01, so desiredBackground is never
 * null.
 */
package com.altarex.realjigsaw.model.entity;

import com.altarex.realjigsaw.model.type.JigsawBackgroundType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

public class JigsawBoardDynamicRawData {

    public final int drawingId;
    public final JigsawPuzzleTheme drawingTheme;
    public final JigsawPuzzleSize puzzleSize;
    public final boolean hasRotation;

    public final int bestTimeSeconds;
    public final int timePlayedSeconds;
    public final String matchToken;
    /**
     * Per-piece state is kept as opaque strings; this class stores them without parsing or
     * checking their length.
     */
    public final String piecesPositionX;
    public final String piecesPositionY;
    public final String piecesRotation;
    public final String piecesLockedNeighbor;
    public final String piecesZOrder;
    public final int numMovements;

    public final int piecesInterlockSeed;
    public final int totalInterlockGroups;
    public final int totalSnappedPieces;
    public final JigsawBackgroundType desiredBackground;



    /**
     * The parameter order differs from the field order: desiredBackgroundParam comes before
     * totalSnappedPieces. Callers passing these positionally must follow the parameter list.
     */
    public JigsawBoardDynamicRawData(
        int drawingId,
        JigsawPuzzleTheme drawingTheme,
        JigsawPuzzleSize puzzleSize,
        boolean hasRotation,

        int bestTimeSeconds,
        int timePlayedSeconds,
        String matchToken,
        String piecesPositionX,
        String piecesPositionY,
        String piecesRotation,
        String piecesLockedNeighbor,
        String piecesZOrder,
        int numMovements,

        int piecesInterlockSeed,
        int totalInterlockGroups,
        JigsawBackgroundType desiredBackgroundParam,
        int totalSnappedPieces
    ) {
        this.drawingId = drawingId;
        this.drawingTheme = drawingTheme;
        this.puzzleSize = puzzleSize;
        this.hasRotation = hasRotation;

        this.bestTimeSeconds = bestTimeSeconds;
        this.timePlayedSeconds = timePlayedSeconds;
        this.matchToken = matchToken;
        this.piecesPositionX = piecesPositionX;
        this.piecesPositionY = piecesPositionY;
        this.piecesRotation = piecesRotation;
        this.piecesLockedNeighbor = piecesLockedNeighbor;
        this.piecesZOrder = piecesZOrder;
        this.numMovements = numMovements;

        this.piecesInterlockSeed = piecesInterlockSeed;
        this.totalInterlockGroups = totalInterlockGroups;
        this.totalSnappedPieces = totalSnappedPieces;

        desiredBackground = desiredBackgroundParam == null ? JigsawBackgroundType.BKG_01 : desiredBackgroundParam;

    }

    /**
     * Copies the given board data, replacing only the best time
     */
    public static JigsawBoardDynamicRawData buildKeepingPreviousBestTime(JigsawBoardDynamicRawData matchDynRaw, int previousBestTimeSeconds) {
        // The copied desiredBackground is already non-null, so the constructor's BKG_01 default
        // never applies here.
        return new JigsawBoardDynamicRawData(
            matchDynRaw.drawingId,
            matchDynRaw.drawingTheme,
            matchDynRaw.puzzleSize,
            matchDynRaw.hasRotation,
            
            previousBestTimeSeconds,
            matchDynRaw.timePlayedSeconds,
            matchDynRaw.matchToken,
            matchDynRaw.piecesPositionX,
            matchDynRaw.piecesPositionY,
            matchDynRaw.piecesRotation,
            matchDynRaw.piecesLockedNeighbor,
            matchDynRaw.piecesZOrder,
            matchDynRaw.numMovements,

            matchDynRaw.piecesInterlockSeed,
            matchDynRaw.totalInterlockGroups,
            matchDynRaw.desiredBackground,
            matchDynRaw.totalSnappedPieces
        );
    }

    /**
     * Builds board data with all dynamic values reset
     */
    public static JigsawBoardDynamicRawData buildEmptyFinishedMatchData(int drawingId, JigsawPuzzleTheme drawingTheme, JigsawPuzzleSize puzzleSize, boolean hasRotation) {
        // Every count is 0 and every string, the match token included, is empty, so the result
        // carries no piece layout; the background is set to BKG_01 explicitly.
        return new JigsawBoardDynamicRawData(
            drawingId,
            drawingTheme,
            puzzleSize,
            hasRotation,

            0,
            0,
            "",
            "",
            "",
            "",
            "",
            "",
            0,

            0,
            0,
            JigsawBackgroundType.BKG_01,
            0
        );
    }


}
