/*
 * Mutable state of the match being played. It holds the fixed identity (drawing, puzzle data,
 * token), timing and progress counters, and UI animation flags. The generate methods serialize
 * every piece of the sidePieces by sidePieces grid, row by row, into fixed-width strings for
 * saving. calculatePiecesSnapped counts pieces fixed on the board, and refreshMissingOnlyOnePiece
 * uses it to detect when exactly one piece is left.
 */
package com.altarex.realjigsaw.model.entity;

import com.altarex.realjigsaw.model.type.JigsawBackgroundType;
import com.altarex.realjigsaw.model.type.JigsawMatchGraphicsLoadState;
import com.altarex.realjigsaw.util.JigsawUtil;

public class JigsawCurrentMatch {

    //constants
    public final int drawingId;
    public final JigsawPuzzleRawData puzzleData;
    public final String matchToken;

    public int totalSecondsPlayed = 0;

    public boolean isFreshNewMatch;

    public boolean finished = false;
    public int finishedTimeSeconds = 0;
    public int numMovements = 0;
    public JigsawBackgroundType desiredBackground = JigsawBackgroundType.BKG_01;

    public long lastSaveTimestamp = 0;
    public JigsawMatchGraphicsLoadState graphicsLoadState = JigsawMatchGraphicsLoadState.WILL_START;
    public int piecesLoaded = 0;


    //ui-related
    public int animatingMatchStartPieceIndex = -1;
    public boolean isAnimatingMatchStart = false;
    public boolean isAnimatingMatchEnd = false;
    public long matchEndAnimationBeginMs = 0;

    public boolean isHighlightPiecesMode = false;
    public boolean isAddToLastPlayedPending = true;
    public boolean isMissingOnlyOnePiece = false;
    public boolean isOnMissingOnlyOnePieceMode = false;
    public long missingOnlyOnePieceStartMs = 0;


    /**
     * A fresh match starts the opening animation at piece index 0. A resumed match leaves the
     * index at -1 and the flag false.
     */
    public JigsawCurrentMatch(int drawingId, JigsawPuzzleRawData puzzleData, String matchToken, boolean isFreshNewMatch) {
        this.drawingId = drawingId;
        this.puzzleData = puzzleData;
        this.matchToken = matchToken;
        this.isFreshNewMatch = isFreshNewMatch;
        if (this.isFreshNewMatch) {
            animatingMatchStartPieceIndex = 0;
            isAnimatingMatchStart = true;
        }
    }


    /**
     * Writes three characters per piece with the z order clamped to 0..999. Example: 1200 is
     * written as 999 and -5 as 0 padded to width three, so a z order above 999 is not kept
     * exactly.
     */
    public String generatePiecesZOrderString() {
        int maxUnitSize = 3;
        int numElements = puzzleData.size.totalPieces;
        StringBuilder builder = new StringBuilder(numElements * maxUnitSize);
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                int zOrder =  puzzleData.puzzlePieces[line][col].zOrder;
                if (zOrder > 999) {
                    zOrder = 999;
                }
                if (zOrder < 0) {
                    zOrder = 0;
                }

                String zOrderElem = JigsawUtil.getNumberWithLeadingZeros(maxUnitSize, zOrder);
                builder.append(zOrderElem);
            }
        }
        return builder.toString();
    }

    public String generatePiecesLockedString() {
        int maxUnitSize = 2;
        int numElements = puzzleData.size.totalPieces;
        StringBuilder builder = new StringBuilder(numElements * maxUnitSize);
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                boolean isLockedTop = puzzleData.puzzlePieces[line][col].lockedTop;
                boolean isLockedRight = puzzleData.puzzlePieces[line][col].lockedRight;
                boolean isLockedBottom = puzzleData.puzzlePieces[line][col].lockedBottom;
                boolean isLockedLeft = puzzleData.puzzlePieces[line][col].lockedLeft;

                // Bit flags: top 1, right 2, bottom 4, left 8. A piece locked on top and left
                // gives 9, padded to two characters. The sum stays within 0..15, so two digits
                // always suffice.
                int lockInt = (isLockedTop ? 1 : 0) + 
                        (isLockedRight ? 2 : 0) + 
                        (isLockedBottom ? 4 : 0) + 
                        (isLockedLeft ? 8 : 0);

                String positionElem = JigsawUtil.getNumberWithLeadingZeros(maxUnitSize, lockInt);
                builder.append(positionElem);
            }
        }
        return builder.toString();
    }

    public String generatePiecesRotationString() {
        int maxUnitSize = 1;
        int numElements = puzzleData.size.totalPieces;
        StringBuilder builder = new StringBuilder(numElements * maxUnitSize);
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                // One character per piece, which holds only while saveValue is a single digit.
                int rotationValue =  puzzleData.puzzlePieces[line][col].rotation.saveValue;                

                String rotationElem = "" + rotationValue;
                builder.append(rotationElem);
            }
        }
        return builder.toString();
    }

    public String generatePiecesPositionString(boolean isHoriz) {
        int maxUnitSize = 3;
        int numElements = puzzleData.size.totalPieces;
        StringBuilder builder = new StringBuilder(numElements * maxUnitSize);
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                /**
                 * board position (0-2600) scaled to 0-999
                 */
                float positionFactor = puzzleData.puzzlePieces[line][col].posCenterX / 2600.0F;
                // The X factor is computed first and replaced with the Y factor when isHoriz is
                // false.
                if (!isHoriz) {
                    positionFactor = puzzleData.puzzlePieces[line][col].posCenterY / 2600.0F;
                }
                // Example: posCenterX 1300 gives factor 0.5 and 500, while 2600 gives 1000,
                // clamped to 999 below. Positions outside 0..2600 are clamped, not rejected.
                int positionInt = (int)(1000 * positionFactor);

                //fixing any float issue
                if (positionInt < 0) {
                    positionInt = 0;
                }
                if (positionInt > 999) {
                    positionInt = 999;
                }
                String positionElem = JigsawUtil.getNumberWithLeadingZeros(maxUnitSize, positionInt);
                builder.append(positionElem);
            }
        }
        return builder.toString();
    }



    /**
     * Scans the whole grid on each call, so its cost grows with the piece count.
     */
    public int calculatePiecesSnapped() {
        int snappedCount = 0;
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                if (puzzleData.puzzlePieces[line][col].snappedToBoard) {
                    snappedCount++;
                }
            }
        }
        return snappedCount;
    }

    public void refreshMissingOnlyOnePiece() {
        boolean lastMissingStatus = isMissingOnlyOnePiece;
        // True exactly when the snapped count equals totalPieces minus one. The start time is
        // stamped only on the false-to-true change, so repeated calls while one piece is missing
        // keep the first timestamp.
        this.isMissingOnlyOnePiece = calculatePiecesSnapped() == puzzleData.size.totalPieces - 1;
        if (isMissingOnlyOnePiece && !lastMissingStatus) {
            missingOnlyOnePieceStartMs = System.currentTimeMillis();
        }
    }

}
