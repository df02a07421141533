package com.altarex.realjigsaw.manager;

import com.badlogic.gdx.Gdx;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.entity.JigsawCurrentMatch;
import com.altarex.realjigsaw.model.entity.JigsawPieceRawData;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleRawData;
import com.altarex.realjigsaw.model.type.JigsawInterlockDirection;
import com.altarex.realjigsaw.model.type.JigsawPieceRotation;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.util.JigsawConfigDebug;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.util.Random;

/**
 * Holds no piece data of its own: all board state lives in jigsawGame.currentMatch.puzzleData.
 * Only the pending snap deadline and the propagation bounding box are kept here between calls.
 */
public class JigsawIntraMatchManager {

    /**
     * Duration given to the timed animation that starts when a rotation spreads to a locked
     * neighbour in propagateAllDataToAdjacentPieces. updatePieceAnimation divides the remaining
     * gap by the time left until animTargetEndTimeMs, so the neighbour reaches its new place in
     * about this time.
     */
    private static final long ANIM_TIME_FOR_ROTATION_MS = 250;

    /**
     * Shared game object: every method reaches the running match through jigsawGame.currentMatch,
     * and the sound, prefs, runtime and inter-match managers through the same reference.
     */
    private final JigsawGame jigsawGame;
    /**
     * Wall-clock deadline in ms. updatePieceAnimation sets it to 100 ms after a piece comes to
     * rest on its target, and tryToSnapAllPieces resets it to 0 when it runs past the
     * start-animation check. A value of 0 means no snap attempt has been requested since the last
     * run.
     */
    public long pendingTryToSnapAllPiecesMs = 0;

    public JigsawIntraMatchManager(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }

    /**
     * Returns an empty string unless a match exists and is finished. Otherwise it joins match
     * facts and three check values with '.' between a leading "x" and a trailing "t". Every field
     * is appended even when zero, including the constant ones, so anything splitting the result on
     * '.' depends on this exact field order.
     */
    public String buildBoardFinishedString() {
        String finishedStr = "";
        final JigsawCurrentMatch currentMatch = jigsawGame.currentMatch;
        if (currentMatch != null && currentMatch.finished) {
            final JigsawPuzzleRawData puzzleData = currentMatch.puzzleData;
            final int drawingId = currentMatch.drawingId;
            final int finishedTimeSeconds = currentMatch.finishedTimeSeconds;
            final int totalSecondsPlayed = currentMatch.totalSecondsPlayed;

            final JigsawPuzzleSize puzzleSize = puzzleData.size;
            final int puzzleSizeOrd = puzzleSize.ordinal();
            final int puzzleTotalPieces = puzzleSize.totalPieces;
            final int numMovements = currentMatch.numMovements;
            final int appVersionCode = jigsawGame.runtimeManager.getAppVersion();
            final String devId = jigsawGame.prefsManager.getDevId();
            // devId is dereferenced here, so prefsManager must return a non-null string; its
            // length is one of the inputs mixed into totalTimeVerif.
            final int devIdLen = devId.length();
            final String matchToken = currentMatch.matchToken;
            // The two flags are written as 7 or 0 and 1 or 0, so the string carries digits rather
            // than true/false for them.
            final int rotatedByte = puzzleData.hasPieceRotation ? 7 : 0;
            final int customPhotoByte = puzzleData.isCustomPhoto ? 1 : 0;

            // verification values embedded in the string
            final int finishedTimeVerif = (drawingId + finishedTimeSeconds + totalSecondsPlayed + numMovements + puzzleSizeOrd + 3)
                    * (puzzleTotalPieces + drawingId + 4) % 18;
            // Each check value mixes a sum and a product of match fields in int arithmetic and
            // reduces it with %. Java's % keeps the sign of the dividend, so only non-negative
            // products give the ranges 0..17, 0..28 and 0..72. Changing any included field, added
            // constant or modulus changes the value, so every place that recomputes these must use
            // the identical formula.
            final int totalTimeVerif = (puzzleSizeOrd * 2 + numMovements + totalSecondsPlayed + appVersionCode + finishedTimeSeconds + devIdLen + 7)
                    * (drawingId * 2 + puzzleTotalPieces + 11) % 29;
            final int userIdVerif = (appVersionCode + puzzleSizeOrd + numMovements + drawingId + puzzleTotalPieces + 117)
                    * (finishedTimeSeconds + 3) % 73;

            // Field order: drawing id, userIdVerif, finish time, a constant 0, total seconds,
            // totalTimeVerif, size name, size ordinal, finishedTimeVerif, moves, devId, app
            // version, match token, a constant 4, the rotation flag, the custom photo flag, then
            // four constant zeros.
            finishedStr = "x." +
                    drawingId + "." + userIdVerif + "." + finishedTimeSeconds + "." +
                    "0." +
                    "" + totalSecondsPlayed + "." + totalTimeVerif + "." +
                    puzzleSize.name() + "." + puzzleSizeOrd + "." + finishedTimeVerif + "." +
                    numMovements + "." + devId + "." + appVersionCode + "." +
                    matchToken + "." +
                    "4." +
                    rotatedByte + "." +
                    customPhotoByte + "." +
                    "0." + "0." + "0." + "0." +
                    "t";
        }
        return finishedStr;
    }

    /**
     * Finds the piece under world point (wx, wy) by testing every piece against two squares
     * centred on it: a strong one and a wider weak one. Among strong hits the highest zOrder wins,
     * and ties go to the centre nearer in Chebyshev distance. Among weak hits only zOrder counts.
     * pieceToExclude is skipped, and so are board-attached pieces when onlyFreePieces is set.
     * Returns null when there is no match or nothing is hit.
     */
    public JigsawPieceRawData getTopmostPuzzlePieceOnPosition(float wx, float wy, boolean forceExactPieceOnly, boolean onlyFreePieces, JigsawPieceRawData pieceToExclude) {
        final float TOLERANCE_FOR_PROXIMITY_MATCH = 20f;
        JigsawPieceRawData closestMatchPiece = null;
        JigsawPieceRawData weakMatchPiece = null;
        if (jigsawGame.currentMatch != null) {
            final JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;
            // Example with sidePieces 5: the cell is 200 and the diameter is 0.96 * 200 *
            // 1.6216216 ≈ 311.35. A strong hit must then lie within about 155.7 of the piece
            // centre on each axis.
            final float pieceInnerSquareSide = 1000f / puzzleData.size.sidePieces;
            final float pieceOuterCircleDiameter = 0.96f * pieceInnerSquareSide * 1.6216216f;

            float strongTolerance = pieceOuterCircleDiameter;
            // The weak square is at least 20 units wider than the strong one. With a 311.35
            // diameter, max(331.35, 323.8) = 331.35, which is 10 extra per side. The 4% term only
            // takes over for diameters above 500.
            float weakTolerance = Math.max(TOLERANCE_FOR_PROXIMITY_MATCH + pieceOuterCircleDiameter, pieceOuterCircleDiameter * 1.04f);

            float minimumDistanceRef = 999999; // some value purposedly high

            JigsawPieceRawData refPiece;

            // Scans from the last line and column back to [0][0]. For weak hits with equal zOrder
            // the first piece seen is kept, so the higher grid index wins such ties.
            for (int line = puzzleData.size.sidePieces - 1; line >= 0; line--) {
                for (int col = puzzleData.size.sidePieces - 1; col >= 0; col--) {
                    refPiece = puzzleData.puzzlePieces[line][col];
                    if (pieceToExclude == refPiece) {
                        continue;
                    }

                    // With onlyFreePieces, board-attached pieces cannot be picked even when they
                    // lie over the point.
                    if (onlyFreePieces && refPiece.snappedToBoard) {
                        continue;
                    }

                    // Chebyshev distance (the larger axis gap) from the point to this piece's
                    // centre. It is used only to break zOrder ties among strong hits.
                    final float currentDistance = Math.max(Math.abs(wx - refPiece.posCenterX), Math.abs(wy - refPiece.posCenterY));
                    final boolean foundStrongInThisPiece = this.checkIfPieceIsOnPosition(wx, wy, refPiece, pieceOuterCircleDiameter, strongTolerance);
                    // The weak square always contains the strong one, because its tolerance is
                    // larger, so every strong hit is also a weak hit.
                    final boolean foundWeakInThisPiece = this.checkIfPieceIsOnPosition(wx, wy, refPiece, pieceOuterCircleDiameter, weakTolerance);
                    if (foundStrongInThisPiece) {
                        boolean substitutePieceRef = false;
                        if (closestMatchPiece == null) {
                            substitutePieceRef = true;
                        } else if (refPiece.zOrder > closestMatchPiece.zOrder) {
                            substitutePieceRef = true;
                        } else if (refPiece.zOrder == closestMatchPiece.zOrder && currentDistance < minimumDistanceRef) {
                            substitutePieceRef = true;
                        }
                        if (substitutePieceRef) {
                            closestMatchPiece = refPiece;
                            minimumDistanceRef = currentDistance;
                        }
                    }

                    if (foundWeakInThisPiece) {
                        if (weakMatchPiece == null) {
                            weakMatchPiece = refPiece;
                        } else if (refPiece.zOrder > weakMatchPiece.zOrder) {
                            weakMatchPiece = refPiece;
                        }
                    }
                }
            }

            // Weak hits only serve as a fallback for near misses. With forceExactPieceOnly true,
            // as isSnapBlockedByOtherPiece passes, the result is a strong hit or null.
            if (!forceExactPieceOnly && closestMatchPiece == null) {
                if (weakMatchPiece != null) {
                    return weakMatchPiece;
                }
            }
        }
        return closestMatchPiece;
    }

    private boolean checkIfPieceIsOnPosition(float wx, float wy, JigsawPieceRawData refPiece, float pieceOuterCircleDiameter, float tolerance) {
        // Tests an axis-aligned square, not a circle. Its half side is pieceOuterCircleDiameter /
        // 2 plus half the extra tolerance. With diameter 311.35 and tolerance 331.35, the half
        // side is 155.68 + 10 = 165.68. A point exactly on the border counts as inside, because
        // only strict comparisons reject it.
        float toleranceSquareBorder = (tolerance - pieceOuterCircleDiameter) / 2f;
        boolean isPositionWithingSquare = !(wx < refPiece.posCenterX - (pieceOuterCircleDiameter / 2f) - toleranceSquareBorder) &&
                !(wx > refPiece.posCenterX + (pieceOuterCircleDiameter / 2f) + toleranceSquareBorder) &&
                !(wy < refPiece.posCenterY - (pieceOuterCircleDiameter / 2f) - toleranceSquareBorder) &&
                !(wy > refPiece.posCenterY + (pieceOuterCircleDiameter / 2f) + toleranceSquareBorder);
        return isPositionWithingSquare;
    }

    /**
     * Builds a sidePieces x sidePieces grid line by line, left to right. Each piece is created
     * after its upper and left neighbours, so those sides take the complement of the neighbour's
     * facing interlock, while the lower and right sides are drawn from randToUse and later
     * complemented by the next pieces. With the debug flag off, the same seeded Random and the
     * same arguments give the same layout.
     */
    public JigsawPieceRawData[][] generateRawPieces(JigsawPuzzleSize size, Random randToUse, int totalInterlockBlocksToUse) {
        JigsawPieceRawData[][] puzzleRawPieces = new JigsawPieceRawData[size.sidePieces][size.sidePieces];
        for (int line = 0; line < size.sidePieces; line++) {
            for (int col = 0; col < size.sidePieces; col++) {
                puzzleRawPieces[line][col] = this.generatePieceWithRandomInterlocks(puzzleRawPieces, line, col, randToUse, totalInterlockBlocksToUse);
            }
        }
        return puzzleRawPieces;
    }

    /**
     * Chooses the four interlock ids of the piece at (line, col). Board-edge sides keep the
     * direction's blockInnerId, and inner sides either complement an existing neighbour or take a
     * random id. Ids travel as signed ints, with a negative value meaning mirrored, until they are
     * split just before the piece is built.
     */
    private JigsawPieceRawData generatePieceWithRandomInterlocks(JigsawPieceRawData[][] puzzleRawPieces, int line, int col, Random randToUse, int totalInterlockPairsToUse) {
        // A requested pair count from 8 to 16 inclusive becomes 32. Any other count goes to
        // generateRandomInterlockId unchanged.
        if (totalInterlockPairsToUse >= 8 && totalInterlockPairsToUse <= 16) {
            totalInterlockPairsToUse = 32;
        }

        boolean isTopmostLine, isLeftmostCol, isBottommostLine, isRightmostCol;
        isTopmostLine = (line == 0);
        isLeftmostCol = (col == 0);
        // Edge tests read the dimensions of the array passed in, not the size enum, so this method
        // needs only the grid under construction.
        isBottommostLine = (line == puzzleRawPieces.length - 1);
        isRightmostCol = (col == puzzleRawPieces[0].length - 1);

        int topNatural = JigsawInterlockDirection.TOP.blockInnerId;
        int bottomNatural = JigsawInterlockDirection.BOTTOM.blockInnerId;
        int leftNatural = JigsawInterlockDirection.LEFT.blockInnerId;
        int rightNatural = JigsawInterlockDirection.RIGHT.blockInnerId;

        int top = topNatural;
        int bottom = bottomNatural;
        int left = leftNatural;
        int right = rightNatural;

        if (!isTopmostLine) {
            if (puzzleRawPieces[line - 1][col] != null) {
                // Example: if the piece above has bottom id 6, not mirrored, top becomes 7. If
                // that bottom was mirrored, top becomes -7, which is later split into id 7 with
                // TOP_mirrored true, so both halves of a joint share the mirrored state.
                top = this.getComplementInterlockOf(puzzleRawPieces[line - 1][col].interlockBottomId, puzzleRawPieces[line - 1][col].interlockBottomMirrored);
            } else {
                top = this.generateRandomInterlockId(randToUse, totalInterlockPairsToUse);
            }
        }
        if (!isBottommostLine) {
            if (puzzleRawPieces[line + 1][col] != null) {
                bottom = this.getComplementInterlockOf(puzzleRawPieces[line + 1][col].interlockTopId, puzzleRawPieces[line + 1][col].interlockTopMirrored);
            } else {
                bottom = this.generateRandomInterlockId(randToUse, totalInterlockPairsToUse);
            }
        }
        if (!isLeftmostCol) {
            if (puzzleRawPieces[line][col - 1] != null) {
                left = this.getComplementInterlockOf(puzzleRawPieces[line][col - 1].interlockRightId, puzzleRawPieces[line][col - 1].interlockRightMirrored);
            } else {
                left = this.generateRandomInterlockId(randToUse, totalInterlockPairsToUse);
            }

        }
        if (!isRightmostCol) {
            if (puzzleRawPieces[line][col + 1] != null) {
                right = this.getComplementInterlockOf(puzzleRawPieces[line][col + 1].interlockLeftId, puzzleRawPieces[line][col + 1].interlockLeftMirrored);
            } else {
                right = this.generateRandomInterlockId(randToUse, totalInterlockPairsToUse);
            }
        }

        // Math.abs and the sign test turn each signed id back into an id plus a mirrored flag. An
        // id of 0 could not carry the sign, but random ids start at 4 and their complements stay
        // at 4 or above.
        int TOP = Math.abs(top);
        int BOTTOM = Math.abs(bottom);
        int LEFT = Math.abs(left);
        int RIGHT = Math.abs(right);
        boolean TOP_mirrored = top < 0;
        boolean BOTTOM_mirrored = bottom < 0;
        boolean LEFT_mirrored = left < 0;
        boolean RIGHT_mirrored = right < 0;

        return new JigsawPieceRawData(TOP, BOTTOM, LEFT, RIGHT, TOP_mirrored, BOTTOM_mirrored, LEFT_mirrored, RIGHT_mirrored, line, col);
    }

    /**
     * Pairs ids two by two: a remainder of 0 or 2 modulo 4 maps to the next id, and a remainder of
     * 1 or 3 maps to the previous one. So 4↔5, 6↔7, 10↔11, and applying it twice returns the
     * original id. The mirrored flag comes back as the sign of the result. Callers pass stored
     * ids, which are non-negative after Math.abs.
     */
    private int getComplementInterlockOf(int interlockToComplement, boolean mirrored) {
        int complement;
        int mirroredMultiplier = mirrored ? -1 : 1;
        if (interlockToComplement % 4 == 0 || interlockToComplement % 4 == 2) {
            complement = (interlockToComplement + 1) * mirroredMultiplier;
        } else {
            complement = (interlockToComplement - 1) * mirroredMultiplier;
        }
        return complement;
    }

    /**
     * Draws a signed random id. With 32 pairs the id is 4 + nextInt(60), so 4..63, and a coin flip
     * then makes it negative (mirrored), so ids 0..3 never come from here. totalInterlockPairs
     * must be at least 3, because nextInt throws IllegalArgumentException for a bound of 0 or
     * less. The int draw always comes before the boolean draw, which keeps seeded runs repeatable.
     */
    private int generateRandomInterlockId(Random randToUse, int totalInterlockPairs) {
        int interlockId;
        if (JigsawConfigDebug.is_DEBUG_FORCE_SAME_INTERLOCK()) {
            // Debug mode returns the same unmirrored id without consuming any random numbers, so
            // every inner joint pairs 10 with its complement 11.
            interlockId = 10;
        } else {
            int numInterlocksExceptSquare = (totalInterlockPairs - 2) * 2;
            interlockId = 4 + randToUse.nextInt(numInterlocksExceptSquare);
            boolean mirrored = randToUse.nextBoolean();
            if (mirrored) {
                interlockId *= -1;
            }
        }
        return interlockId;
    }

    /**
     * Tries to attach the end piece to the start piece across their shared grid edge. It rejects
     * an end cell outside the grid, a dragged piece, an edge already locked, or any difference
     * among both pieces' current and target rotations. It then computes where the end piece
     * belongs beside the start piece, requires it to be near that spot and not covered by other
     * pieces, moves it there, realigns both clusters and locks the edge on both sides. Returns
     * true only when a snap is made.
     */
    private boolean snapPiecesIfApplicable(int startLine, int startCol, int endLine, int endCol) {
        JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;

        // sanity check to avoid indexes out of range
        if (endLine < 0 || endLine >= puzzleData.size.sidePieces || endCol < 0 || endCol >= puzzleData.size.sidePieces) return false;

        // Only the end cell is range-checked. startLine and startCol must already be valid, as
        // they are when tryToSnapAllPieces passes its loop indices.
        JigsawPieceRawData startPiece = puzzleData.puzzlePieces[startLine][startCol];
        JigsawPieceRawData endPiece = puzzleData.puzzlePieces[endLine][endCol];

        if (startPiece.beingDragged || endPiece.beingDragged) return false;

        // This checks the end piece's edge that faces the start piece. The start piece's own flag
        // for that edge is tested separately inside each direction branch.
        if (isAlreadySnapped(startPiece, endPiece)) return false;

        // All four rotations must match, so a piece still turning, or one oriented differently
        // from its neighbour, cannot snap. The offsets below assume a single shared orientation.
        JigsawPieceRotation referenceRotation = startPiece.rotation;
        if (endPiece.rotation != referenceRotation ||
                startPiece.animTargetRotation != referenceRotation ||
                endPiece.animTargetRotation != referenceRotation) {
            return false;
        }

        float pieceWidth = 1000f / puzzleData.size.sidePieces;
        // The snap radius is 80% of a cell but never more than 60. With sidePieces 5 the cell is
        // 200 and the radius is 60; with sidePieces 20 the cell is 50 and the radius is 40. The
        // int cast truncates, and the debug flag multiplies the radius by 10.
        int maxSnapToPieceDistance = (int) Math.min(60f, pieceWidth * 0.8f);

        if (JigsawConfigDebug.is_DEBUG_SNAP_LONG_DISTANCE()) {
            maxSnapToPieceDistance *= 10;
        }

        float wx, wy;

        // endLine < startLine means the end piece is the grid neighbour above.
        // getAdjacentPiecePosition turns that into a world offset for the start piece's rotation.
        // At CLOCK_90 it gives (+1, 0) cells, so with a 200 cell the target is 200 to the right of
        // the start centre.
        if (endLine < startLine) {
            if (startPiece.lockedTop) { return false; }

            wx = startPiece.posCenterX + getAdjacentPiecePosition(startPiece, JigsawInterlockDirection.TOP, true, false) * pieceWidth;
            wy = startPiece.posCenterY + getAdjacentPiecePosition(startPiece, JigsawInterlockDirection.TOP, false, false) * pieceWidth;

            // The distance is Chebyshev, so the end piece must lie inside a square of half side
            // maxSnapToPieceDistance around the target.
            if (getDistanceFromSnapPosition(endPiece, wx, wy) > maxSnapToPieceDistance) {
                return false;
            }

            // Cannot snap if it results in overlapping pieces with positive zOrder
            if (isSnapBlockedByOtherPiece(startPiece, endPiece)) return false;

            // The end piece jumps to the target instantly. Alignment is then spread from the start
            // piece, which stays put, and from the end piece, so pieces already locked to the end
            // piece follow it. The edge locks are set only after these passes, so the new link
            // itself is merged by the propagateAllDataToAdjacentPieces call that
            // tryToSnapAllPieces makes after each success.
            this.setPositionCenter(endPiece, wx, wy, true, false);

            this.propagateAlignmentStartingFromPiece(startPiece);
            this.propagateAlignmentStartingFromPiece(endPiece);
            startPiece.lockedTop = true;
            endPiece.lockedBottom = true;

            return true;

        } else if (endLine > startLine) {
            // Same steps for the grid neighbour below, using the BOTTOM offset. On success the
            // start piece locks its bottom edge and the end piece its top edge.
            if (startPiece.lockedBottom) { return false; }

            wx = startPiece.posCenterX + getAdjacentPiecePosition(startPiece, JigsawInterlockDirection.BOTTOM, true, false) * pieceWidth;
            wy = startPiece.posCenterY + getAdjacentPiecePosition(startPiece, JigsawInterlockDirection.BOTTOM, false, false) * pieceWidth;

            if (getDistanceFromSnapPosition(endPiece, wx, wy) > maxSnapToPieceDistance) {
                return false;
            }

            // Cannot snap if it results in overlapping pieces with positive zOrder
            if (isSnapBlockedByOtherPiece(startPiece, endPiece)) return false;

            this.setPositionCenter(endPiece, wx, wy, true, false);

            this.propagateAlignmentStartingFromPiece(startPiece);
            this.propagateAlignmentStartingFromPiece(endPiece);
            startPiece.lockedBottom = true;
            endPiece.lockedTop = true;

            return true;

        } else if (endCol < startCol) {
            // Same steps for the grid neighbour on the left, using the LEFT offset. On success the
            // start piece locks its left edge and the end piece its right edge.
            if (startPiece.lockedLeft) { return false; }

            wx = startPiece.posCenterX + getAdjacentPiecePosition(startPiece, JigsawInterlockDirection.LEFT, true, false) * pieceWidth;
            wy = startPiece.posCenterY + getAdjacentPiecePosition(startPiece, JigsawInterlockDirection.LEFT, false, false) * pieceWidth;

            if (getDistanceFromSnapPosition(endPiece, wx, wy) > maxSnapToPieceDistance) {
                return false;
            }

            // Cannot snap if it results in overlapping pieces with positive zOrder
            if (isSnapBlockedByOtherPiece(startPiece, endPiece)) return false;

            this.setPositionCenter(endPiece, wx, wy, true, false);

            this.propagateAlignmentStartingFromPiece(startPiece);
            this.propagateAlignmentStartingFromPiece(endPiece);
            startPiece.lockedLeft = true;
            endPiece.lockedRight = true;

            return true;

        } else if (endCol > startCol) {
            // Same steps for the grid neighbour on the right, using the RIGHT offset. On success
            // the start piece locks its right edge and the end piece its left edge.
            if (startPiece.lockedRight) { return false; }

            wx = startPiece.posCenterX + getAdjacentPiecePosition(startPiece, JigsawInterlockDirection.RIGHT, true, false) * pieceWidth;
            wy = startPiece.posCenterY + getAdjacentPiecePosition(startPiece, JigsawInterlockDirection.RIGHT, false, false) * pieceWidth;

            if (getDistanceFromSnapPosition(endPiece, wx, wy) > maxSnapToPieceDistance) {
                return false;
            }

            // Cannot snap if it results in overlapping pieces with positive zOrder
            if (isSnapBlockedByOtherPiece(startPiece, endPiece)) return false;

            this.setPositionCenter(endPiece, wx, wy, true, false);

            this.propagateAlignmentStartingFromPiece(startPiece);
            this.propagateAlignmentStartingFromPiece(endPiece);
            startPiece.lockedRight = true;
            endPiece.lockedLeft = true;

            return true;
        } else {
            // Equal start and end cells give no direction, so nothing snaps.
            return false;
        }
    }

    /**
     * Looks up the topmost piece at each piece's current centre, in exact mode and ignoring the
     * partner. The snap is allowed only if, at piece1's centre, that piece is piece1, has a zOrder
     * not above piece1's, or shares piece2's zOrder (as pieces locked to piece2 do after
     * propagation). The same must hold at piece2's centre with the roles swapped. Each centre lies
     * in its own piece's strong square, so while a match exists the lookup finds at least that
     * piece.
     */
    private boolean isSnapBlockedByOtherPiece(JigsawPieceRawData piece1, JigsawPieceRawData piece2) {
        boolean isBlocked = true;
        final JigsawPieceRawData topmostPieceOnPieceStartPos = this.getTopmostPuzzlePieceOnPosition(piece1.posCenterX, piece1.posCenterY, true, false, piece2);
        if (topmostPieceOnPieceStartPos == piece1 || (topmostPieceOnPieceStartPos != null
                && (topmostPieceOnPieceStartPos.zOrder <= piece1.zOrder || topmostPieceOnPieceStartPos.zOrder == piece2.zOrder))) {
            final JigsawPieceRawData topmostPieceOnPieceEndPos = this.getTopmostPuzzlePieceOnPosition(piece2.posCenterX, piece2.posCenterY, true, false, piece1);
            if (topmostPieceOnPieceEndPos == piece2 || (topmostPieceOnPieceEndPos != null
                    && (topmostPieceOnPieceEndPos.zOrder <= piece2.zOrder || topmostPieceOnPieceEndPos.zOrder == piece1.zOrder))) {
                isBlocked = false;
            }
        }

        return isBlocked;
    }

    /**
     * Repeats full-grid passes until a pass snaps nothing. For each cell it tries a corner snap,
     * then a snap toward each of the four neighbours, running propagateAllDataToAdjacentPieces
     * after every success so that later checks in the same pass see merged state. If anything
     * snapped, it plays the sound when asked, lets the match check for its end, and refreshes the
     * single-missing-piece and highlight helpers.
     */
    public void tryToSnapAllPieces(boolean playSound) {
        // no snapping while the match start animation runs
        if (jigsawGame.currentMatch.isAnimatingMatchStart) {
            // Returning here leaves pendingTryToSnapAllPiecesMs untouched, so a pending request
            // survives the start animation.
            return;
        }
        // The deadline is cleared before snapping. A later updatePieceAnimation that brings a
        // piece to rest can set it again.
        this.pendingTryToSnapAllPiecesMs = 0;

        int LOOP_LIMIT_SAFEGUARD = 50;
        int loops = 0;

        JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;
        boolean somethingSnapped = false;
        while (true) {
            // repeat while new snaps keep happening
            int snappedThisRound = 0;
            for (int line = 0; line < puzzleData.size.sidePieces; line++) {
                for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                    final JigsawPieceRawData refPiece = puzzleData.puzzlePieces[line][col];

                    // The corner snap comes first in each visit, so a corner piece near its board
                    // corner is pinned before it is joined to neighbours in the same pass.
                    if (this.snapPieceToCornerIfApplicable(refPiece)) {
                        snappedThisRound++;
                        this.propagateAllDataToAdjacentPieces();
                    }

                    // Every cell tries all four directions, so each pair is reached from both
                    // sides. The second attempt fails in isAlreadySnapped once the first has
                    // locked the edge.
                    final boolean gotSnappedFromTop = this.snapPiecesIfApplicable(line, col, line - 1, col);
                    if (gotSnappedFromTop) {
                        snappedThisRound++;
                        this.propagateAllDataToAdjacentPieces();
                    }

                    final boolean gotSnappedFromBottom = this.snapPiecesIfApplicable(line, col, line + 1, col);
                    if (gotSnappedFromBottom) {
                        snappedThisRound++;
                        this.propagateAllDataToAdjacentPieces();
                    }

                    final boolean gotSnappedFromLeft = this.snapPiecesIfApplicable(line, col, line, col - 1);
                    if (gotSnappedFromLeft) {
                        snappedThisRound++;
                        this.propagateAllDataToAdjacentPieces();
                    }

                    final boolean gotSnappedFromRight = this.snapPiecesIfApplicable(line, col, line, col + 1);
                    if (gotSnappedFromRight) {
                        snappedThisRound++;
                        this.propagateAllDataToAdjacentPieces();
                    }

                }
            }

            if (snappedThisRound > 0) {
                somethingSnapped = true;
            }

            // loops++ compares the old value, so the break comes on the pass where loops is
            // already 50. That allows at most 51 passes when snaps keep happening.
            if (snappedThisRound <= 0 || loops++ >= LOOP_LIMIT_SAFEGUARD) {
                break;
            }
        }

        if (somethingSnapped) {
            if (playSound) {
                jigsawGame.soundManager.playSnapSound();
            }
            // refreshIsHighlightPiecesMode reads currentMatch.finished, so it runs last, after
            // checkIfMatchEnded.
            jigsawGame.interMatchManager.checkIfMatchEnded();
            jigsawGame.currentMatch.refreshMissingOnlyOnePiece();
            this.refreshIsHighlightPiecesMode();
        }
    }

    /**
     * Turns highlight mode on only for an unfinished match with at least as many pieces as
     * PIECES_0025, and only when more than totalPieces - 5 pieces are board-attached, so at most 4
     * remain free. Example: with 100 pieces the limit is 95, so the 96th attached piece found
     * switches the mode on and ends the scan early. Every other path sets it to false.
     */
    public void refreshIsHighlightPiecesMode() {
        if (jigsawGame.currentMatch.finished) {
            jigsawGame.currentMatch.isHighlightPiecesMode = false;
        } else {
            JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;
            if (puzzleData.size.totalPieces >= JigsawPuzzleSize.PIECES_0025.totalPieces) {
                int maxFreePiecesToStartExtraHelp = 5;
                int maxSnappedPiecesToStartExtraHelp = puzzleData.size.totalPieces - maxFreePiecesToStartExtraHelp;

                int numSnappedPieces = 0;
                JigsawPieceRawData refPiece;
                for (int line = 0; line < puzzleData.size.sidePieces; line++) {
                    for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                        refPiece = puzzleData.puzzlePieces[line][col];
                        if (refPiece.snappedToBoard) {
                            numSnappedPieces++;
                            if (numSnappedPieces > maxSnappedPiecesToStartExtraHelp) {
                                jigsawGame.currentMatch.isHighlightPiecesMode = true;
                                return;
                            }
                        }
                    }
                }

                jigsawGame.currentMatch.isHighlightPiecesMode = false;
            } else {
                jigsawGame.currentMatch.isHighlightPiecesMode = false;
            }
        }
    }

    /**
     * Pins a grid-corner piece to its board corner when it is unrotated, neither of its two
     * outward edges is locked, and its centre is within 120 of the corner cell's centre. On
     * success it locks both outward edges, marks the piece attached with zOrder 0, realigns its
     * cluster and re-sorts the z-ordered list. Non-corner pieces return false.
     */
    public boolean snapPieceToCornerIfApplicable(JigsawPieceRawData refPiece) {
        if (refPiece.rotation != JigsawPieceRotation.NO_ROTATION) {
            return false;
        }

        float wx = 0;
        float wy = 0;
        boolean snappedLeft = false;
        boolean snappedRight = false;
        boolean snappedTop = false;
        boolean snappedBottom = false;

        JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;
        final int topmostLine = 0;
        final int bottommostLine = puzzleData.size.sidePieces - 1;
        final int leftmostCol = 0;
        final int rightmostCol = puzzleData.size.sidePieces - 1;

        final float pieceInnerSquareSide = 1000f / puzzleData.size.sidePieces;
        // This diameter omits the 0.96 factor used in getTopmostPuzzlePieceOnPosition. It only
        // feeds borderLining, where it cancels out in the targets below.
        final float pieceOuterCircleDiameter = pieceInnerSquareSide * 1.6216216f;
        float borderLining = (pieceOuterCircleDiameter - pieceInnerSquareSide) / 2f;

        if (refPiece.posLine == topmostLine && refPiece.posCol == leftmostCol) {
            if (refPiece.lockedLeft || refPiece.lockedTop) {
                return false; // one of the edges is already locked
            }
            // borderLining - diameter / 2 equals -cell / 2, so each target is the corner cell's
            // centre. With sidePieces 5 this gives 800 - 62.16 + 162.16 = 900 on x and 1800 +
            // 62.16 - 162.16 = 1700 on y. That is the same spot resetPositionOfAllSnappedPieces
            // uses for [0][0].
            wx = 800f - borderLining + (pieceOuterCircleDiameter / 2);
            wy = 1800f + borderLining - (pieceOuterCircleDiameter / 2);
            snappedTop = true;
            snappedLeft = true;
        } else if (refPiece.posLine == topmostLine && refPiece.posCol == rightmostCol) {
            if (refPiece.lockedRight || refPiece.lockedTop) {
                return false; // one of the edges is already locked
            }
            wx = 1800f + borderLining - (pieceOuterCircleDiameter / 2);
            wy = 1800f + borderLining - (pieceOuterCircleDiameter / 2);
            snappedTop = true;
            snappedRight = true;
        } else if (refPiece.posLine == bottommostLine && refPiece.posCol == leftmostCol) {
            if (refPiece.lockedLeft || refPiece.lockedBottom) {
                return false; // one of the edges is already locked
            }
            wx = 800f - borderLining + (pieceOuterCircleDiameter / 2);
            wy = 800f - borderLining + (pieceOuterCircleDiameter / 2);
            snappedBottom = true;
            snappedLeft = true;
        } else if (refPiece.posLine == bottommostLine && refPiece.posCol == rightmostCol) {
            if (refPiece.lockedRight || refPiece.lockedBottom) {
                return false; // one of the edges is already locked
            }
            wx = 1800f + borderLining - (pieceOuterCircleDiameter / 2);
            wy = 800f - borderLining + (pieceOuterCircleDiameter / 2);
            snappedBottom = true;
            snappedRight = true;
        } else {
            return false; // not a corner piece
        }

        // Uses the same truncated Chebyshev distance as getDistanceFromSnapPosition, but with a
        // fixed limit of 120 world units instead of the cell-scaled radius used for neighbour
        // snaps.
        int distanceToSnapPos = (int) Math.max(Math.abs(refPiece.posCenterX - wx), Math.abs(refPiece.posCenterY - wy));
        if (distanceToSnapPos > 120) {
            return false;
        }

        this.setPositionCenter(refPiece, wx, wy, true, false);

        if (snappedLeft) {
            refPiece.lockedLeft = true;
        }
        if (snappedRight) {
            refPiece.lockedRight = true;
        }
        if (snappedTop) {
            refPiece.lockedTop = true;
        }
        if (snappedBottom) {
            refPiece.lockedBottom = true;
        }

        // snappedToBoard and zOrder 0 are set before the cluster is realigned, so propagation
        // spreads board attachment and zOrder 0 to every piece locked to this one.
        refPiece.snappedToBoard = true;
        refPiece.zOrder = 0;
        this.propagateAlignmentStartingFromPiece(refPiece);
        jigsawGame.currentMatch.puzzleData.sortZOrderedList();

        return true;
    }

    /**
     * Makes every pair of edge-locked neighbours agree, repeating until a pass changes nothing.
     * Locks become mutual, zOrder rises to the pair's maximum or drops to 0 once attached, and
     * attachment and dragging spread to the partner. A tempPropagatingPos piece passes its
     * rotation and offset position to an unflagged partner, which becomes flagged. Each step only
     * sets values still missing, so the passes settle. Finally attached pieces are put back on
     * their exact cells and the z-ordered list is re-sorted.
     */
    public void propagateAllDataToAdjacentPieces() {
        JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;

        final float pieceInnerSquareSide = 1000f / puzzleData.size.sidePieces;
        JigsawPieceRawData refPiece;

        int INFINITE_LOOP_SAFEGUARD = 500;
        int current = 0;

        // The changed-cells box is reset only here, not per pass, so it grows over the whole call
        // and later passes rescan every area touched so far.
        propagationHasPropagated = false;
        propagationLeftmostCol = -1;
        propagationRightmostCol = -1;
        propagationTopmostLine = -1;
        propagationBottommostLine = -1;
        boolean doingFirstIteration = true;
        while (true) {
            propagationHasPropagated = false;

            // update snapToBoard for the corner pieces from their locked edges
            refPiece = puzzleData.puzzlePieces[0][0];
            // A corner piece with a locked outward edge counts as attached. In this class, outward
            // locks on the grid border come only from snapPieceToCornerIfApplicable, since the
            // neighbour checks below skip edges that face outside the grid.
            if ((refPiece.lockedTop || refPiece.lockedLeft) && !refPiece.snappedToBoard) {
                refPiece.snappedToBoard = true;
                propagationHasPropagated = true;
            }
            refPiece = puzzleData.puzzlePieces[0][puzzleData.size.sidePieces - 1];
            if ((refPiece.lockedTop || refPiece.lockedRight) && !refPiece.snappedToBoard) {
                refPiece.snappedToBoard = true;
                propagationHasPropagated = true;
            }
            refPiece = puzzleData.puzzlePieces[puzzleData.size.sidePieces - 1][0];
            if ((refPiece.lockedBottom || refPiece.lockedLeft) && !refPiece.snappedToBoard) {
                refPiece.snappedToBoard = true;
                propagationHasPropagated = true;
            }
            refPiece = puzzleData.puzzlePieces[puzzleData.size.sidePieces - 1][puzzleData.size.sidePieces - 1];
            if ((refPiece.lockedBottom || refPiece.lockedRight) && !refPiece.snappedToBoard) {
                refPiece.snappedToBoard = true;
                propagationHasPropagated = true;
            }

            int fromLine = 0;
            int toLine = puzzleData.size.sidePieces - 1;
            int fromCol = 0;
            int toCol = puzzleData.size.sidePieces - 1;

            // after the first pass, only scan around the pieces that changed
            if (!doingFirstIteration) {
                if (propagationLeftmostCol >= 0) {
                    fromCol = Math.max(0, propagationLeftmostCol - 1);
                }
                if (propagationRightmostCol >= 0) {
                    toCol = Math.min(puzzleData.size.sidePieces - 1, propagationRightmostCol + 1);
                }
                if (propagationTopmostLine >= 0) {
                    fromLine = Math.max(0, propagationTopmostLine - 1);
                }
                if (propagationBottommostLine >= 0) {
                    toLine = Math.min(puzzleData.size.sidePieces - 1, propagationBottommostLine + 1);
                }
            }

            doingFirstIteration = false;

            JigsawPieceRawData topPiece;
            JigsawPieceRawData bottomPiece;
            JigsawPieceRawData leftPiece;
            JigsawPieceRawData rightPiece;

            boolean changedRotation;

            for (int line = fromLine; line <= toLine; line++) {
                for (int col = fromCol; col <= toCol; col++) {
                    refPiece = puzzleData.puzzlePieces[line][col];

                    if (refPiece.lockedTop && line > 0) {
                        topPiece = puzzleData.puzzlePieces[line - 1][col];
                        if (!topPiece.lockedBottom) {
                            // Locks are expected to come in pairs. A one-sided lock is logged and
                            // then repaired by locking the partner's facing edge.
                            Gdx.app.log(getClass().getName(), "propagateAllDataToAdjacentPieces: ERROR, lockedBottom = false");
                            topPiece.lockedBottom = true;
                        }
                        // Both pieces take the larger zOrder, so a cluster ends with the highest
                        // zOrder among its members; for example, 3 and 7 both become 7.
                        if (refPiece.zOrder != topPiece.zOrder) {
                            refPiece.zOrder = Math.max(refPiece.zOrder, topPiece.zOrder);
                            topPiece.zOrder = Math.max(refPiece.zOrder, topPiece.zOrder);
                            this.setPropagatedWithPiece(refPiece);
                            this.setPropagatedWithPiece(topPiece);
                        }
                        if (refPiece.snappedToBoard && !topPiece.snappedToBoard) {
                            topPiece.snappedToBoard = true;
                            this.setPropagatedWithPiece(topPiece);
                        }
                        // This runs after the max rule, so an attached pair always ends at zOrder
                        // 0 even if the max step raised it.
                        if (refPiece.snappedToBoard && (refPiece.zOrder > 0 || topPiece.zOrder > 0)) {
                            refPiece.zOrder = 0;
                            topPiece.zOrder = 0;
                            this.setPropagatedWithPiece(refPiece);
                            this.setPropagatedWithPiece(topPiece);
                        }
                        // This method only ever sets beingDragged and never clears it.
                        if (refPiece.beingDragged && !topPiece.beingDragged) {
                            topPiece.beingDragged = true;
                            this.setPropagatedWithPiece(topPiece);
                        }
                        // Position flows from the flagged piece to its unflagged partner, which is
                        // placed one cell away along the offset given by the flagged piece's
                        // rotation. When the target rotations differ, the first call places the
                        // partner instantly but keeps its new target rotation. The second call
                        // then aims it at the flagged piece's target position and rotation with a
                        // 250 ms deadline, so the partner swings with the cluster instead of
                        // jumping.
                        if (refPiece.tempPropagatingPos && !topPiece.tempPropagatingPos) {
                            changedRotation = false;

                            if (topPiece.animTargetRotation != refPiece.animTargetRotation) {
                                changedRotation = true;
                            }

                            topPiece.rotation = refPiece.rotation;
                            topPiece.animTargetRotation = refPiece.animTargetRotation;
                            topPiece.tempPropagatingPos = true;
                            this.setPositionCenter(topPiece, refPiece.posCenterX + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.TOP, true, false) * pieceInnerSquareSide,
                                    refPiece.posCenterY + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.TOP, false, false) * pieceInnerSquareSide, true, changedRotation);
                            if (changedRotation) {
                                this.setPositionCenter(topPiece, refPiece.animTargetPosCenterX + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.TOP, true, true) * pieceInnerSquareSide,
                                        refPiece.animTargetPosCenterY + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.TOP, false, true) * pieceInnerSquareSide, false, changedRotation);
                                topPiece.animTargetEndTimeMs = System.currentTimeMillis() + ANIM_TIME_FOR_ROTATION_MS;
                            }

                            this.setPropagatedWithPiece(topPiece);
                        }
                        // Reverse case: the partner above is flagged and this piece is not, so
                        // this piece is placed below the partner using the partner's BOTTOM
                        // offset.
                        if (!refPiece.tempPropagatingPos && topPiece.tempPropagatingPos) {
                            changedRotation = false;

                            if (topPiece.animTargetRotation != refPiece.animTargetRotation) {
                                changedRotation = true;
                            }

                            refPiece.rotation = topPiece.rotation;
                            refPiece.animTargetRotation = topPiece.animTargetRotation;
                            refPiece.tempPropagatingPos = true;
                            this.setPositionCenter(refPiece, topPiece.posCenterX + getAdjacentPiecePosition(topPiece, JigsawInterlockDirection.BOTTOM, true, false) * pieceInnerSquareSide,
                                    topPiece.posCenterY + getAdjacentPiecePosition(topPiece, JigsawInterlockDirection.BOTTOM, false, false) * pieceInnerSquareSide, true, changedRotation);
                            if (changedRotation) {
                                this.setPositionCenter(refPiece, topPiece.animTargetPosCenterX + getAdjacentPiecePosition(topPiece, JigsawInterlockDirection.BOTTOM, true, true) * pieceInnerSquareSide,
                                        topPiece.animTargetPosCenterY + getAdjacentPiecePosition(topPiece, JigsawInterlockDirection.BOTTOM, false, true) * pieceInnerSquareSide, false, changedRotation);
                                refPiece.animTargetEndTimeMs = System.currentTimeMillis() + ANIM_TIME_FOR_ROTATION_MS;
                            }

                            this.setPropagatedWithPiece(refPiece);
                        }
                    }
                    // Same rules for the lower neighbour. The partner is placed with this piece's
                    // BOTTOM offset, and in the reverse case this piece is placed with the
                    // partner's TOP offset.
                    if (refPiece.lockedBottom && line < puzzleData.size.sidePieces - 1) {
                        bottomPiece = puzzleData.puzzlePieces[line + 1][col];
                        if (!bottomPiece.lockedTop) {
                            Gdx.app.log(getClass().getName(), "propagateAllDataToAdjacentPieces: ERROR, lockedTop = false");
                            bottomPiece.lockedTop = true;
                        }
                        if (refPiece.zOrder != bottomPiece.zOrder) {
                            refPiece.zOrder = Math.max(refPiece.zOrder, bottomPiece.zOrder);
                            bottomPiece.zOrder = Math.max(refPiece.zOrder, bottomPiece.zOrder);
                            this.setPropagatedWithPiece(refPiece);
                            this.setPropagatedWithPiece(bottomPiece);
                        }
                        if (refPiece.snappedToBoard && !bottomPiece.snappedToBoard) {
                            bottomPiece.snappedToBoard = true;
                            this.setPropagatedWithPiece(bottomPiece);
                        }
                        if (refPiece.snappedToBoard && (refPiece.zOrder > 0 || bottomPiece.zOrder > 0)) {
                            refPiece.zOrder = 0;
                            bottomPiece.zOrder = 0;
                            this.setPropagatedWithPiece(refPiece);
                            this.setPropagatedWithPiece(bottomPiece);
                        }
                        if (refPiece.beingDragged && !bottomPiece.beingDragged) {
                            bottomPiece.beingDragged = true;
                            this.setPropagatedWithPiece(bottomPiece);
                        }
                        if (refPiece.tempPropagatingPos && !bottomPiece.tempPropagatingPos) {
                            changedRotation = false;

                            if (bottomPiece.animTargetRotation != refPiece.animTargetRotation) {
                                changedRotation = true;
                            }

                            bottomPiece.rotation = refPiece.rotation;
                            bottomPiece.animTargetRotation = refPiece.animTargetRotation;
                            bottomPiece.tempPropagatingPos = true;
                            this.setPositionCenter(bottomPiece, refPiece.posCenterX + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.BOTTOM, true, false) * pieceInnerSquareSide,
                                    refPiece.posCenterY + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.BOTTOM, false, false) * pieceInnerSquareSide, true, changedRotation);
                            if (changedRotation) {
                                this.setPositionCenter(bottomPiece, refPiece.animTargetPosCenterX + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.BOTTOM, true, true) * pieceInnerSquareSide,
                                        refPiece.animTargetPosCenterY + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.BOTTOM, false, true) * pieceInnerSquareSide, false, changedRotation);
                                bottomPiece.animTargetEndTimeMs = System.currentTimeMillis() + ANIM_TIME_FOR_ROTATION_MS;
                            }

                            this.setPropagatedWithPiece(bottomPiece);
                        }
                        if (!refPiece.tempPropagatingPos && bottomPiece.tempPropagatingPos) {
                            changedRotation = false;

                            if (bottomPiece.animTargetRotation != refPiece.animTargetRotation) {
                                changedRotation = true;
                            }

                            refPiece.rotation = bottomPiece.rotation;
                            refPiece.animTargetRotation = bottomPiece.animTargetRotation;
                            refPiece.tempPropagatingPos = true;
                            this.setPositionCenter(refPiece, bottomPiece.posCenterX + getAdjacentPiecePosition(bottomPiece, JigsawInterlockDirection.TOP, true, false) * pieceInnerSquareSide,
                                    bottomPiece.posCenterY + getAdjacentPiecePosition(bottomPiece, JigsawInterlockDirection.TOP, false, false) * pieceInnerSquareSide, true, changedRotation);
                            if (changedRotation) {
                                this.setPositionCenter(refPiece, bottomPiece.animTargetPosCenterX + getAdjacentPiecePosition(bottomPiece, JigsawInterlockDirection.TOP, true, true) * pieceInnerSquareSide,
                                        bottomPiece.animTargetPosCenterY + getAdjacentPiecePosition(bottomPiece, JigsawInterlockDirection.TOP, false, true) * pieceInnerSquareSide, false, changedRotation);
                                refPiece.animTargetEndTimeMs = System.currentTimeMillis() + ANIM_TIME_FOR_ROTATION_MS;
                            }

                            this.setPropagatedWithPiece(refPiece);
                        }
                    }
                    // Same rules for the left neighbour, using this piece's LEFT offset or, in the
                    // reverse case, the partner's RIGHT offset.
                    if (refPiece.lockedLeft && col > 0) {
                        leftPiece = puzzleData.puzzlePieces[line][col - 1];
                        if (!leftPiece.lockedRight) {
                            Gdx.app.log(getClass().getName(), "propagateAllDataToAdjacentPieces: ERROR, lockedRight = false");
                            leftPiece.lockedRight = true;
                        }
                        if (refPiece.zOrder != leftPiece.zOrder) {
                            refPiece.zOrder = Math.max(refPiece.zOrder, leftPiece.zOrder);
                            leftPiece.zOrder = Math.max(refPiece.zOrder, leftPiece.zOrder);
                            this.setPropagatedWithPiece(refPiece);
                            this.setPropagatedWithPiece(leftPiece);
                        }
                        if (refPiece.snappedToBoard && !leftPiece.snappedToBoard) {
                            leftPiece.snappedToBoard = true;
                            this.setPropagatedWithPiece(leftPiece);
                        }
                        if (refPiece.snappedToBoard && (refPiece.zOrder > 0 || leftPiece.zOrder > 0)) {
                            refPiece.zOrder = 0;
                            leftPiece.zOrder = 0;
                            this.setPropagatedWithPiece(refPiece);
                            this.setPropagatedWithPiece(leftPiece);
                        }
                        if (refPiece.beingDragged && !leftPiece.beingDragged) {
                            leftPiece.beingDragged = true;
                            this.setPropagatedWithPiece(leftPiece);
                        }
                        if (refPiece.tempPropagatingPos && !leftPiece.tempPropagatingPos) {
                            changedRotation = false;

                            if (leftPiece.animTargetRotation != refPiece.animTargetRotation) {
                                changedRotation = true;
                            }

                            leftPiece.rotation = refPiece.rotation;
                            leftPiece.animTargetRotation = refPiece.animTargetRotation;
                            leftPiece.tempPropagatingPos = true;
                            this.setPositionCenter(leftPiece, refPiece.posCenterX + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.LEFT, true, false) * pieceInnerSquareSide,
                                    refPiece.posCenterY + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.LEFT, false, false) * pieceInnerSquareSide, true, changedRotation);
                            if (changedRotation) {
                                this.setPositionCenter(leftPiece, refPiece.animTargetPosCenterX + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.LEFT, true, true) * pieceInnerSquareSide,
                                        refPiece.animTargetPosCenterY + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.LEFT, false, true) * pieceInnerSquareSide, false, changedRotation);
                                leftPiece.animTargetEndTimeMs = System.currentTimeMillis() + ANIM_TIME_FOR_ROTATION_MS;
                            }

                            this.setPropagatedWithPiece(leftPiece);
                        }
                        if (!refPiece.tempPropagatingPos && leftPiece.tempPropagatingPos) {
                            changedRotation = false;

                            if (leftPiece.animTargetRotation != refPiece.animTargetRotation) {
                                changedRotation = true;
                            }

                            refPiece.rotation = leftPiece.rotation;
                            refPiece.animTargetRotation = leftPiece.animTargetRotation;
                            refPiece.tempPropagatingPos = true;
                            this.setPositionCenter(refPiece, leftPiece.posCenterX + getAdjacentPiecePosition(leftPiece, JigsawInterlockDirection.RIGHT, true, false) * pieceInnerSquareSide,
                                    leftPiece.posCenterY + getAdjacentPiecePosition(leftPiece, JigsawInterlockDirection.RIGHT, false, false) * pieceInnerSquareSide, true, changedRotation);
                            if (changedRotation) {
                                this.setPositionCenter(refPiece, leftPiece.animTargetPosCenterX + getAdjacentPiecePosition(leftPiece, JigsawInterlockDirection.RIGHT, true, true) * pieceInnerSquareSide,
                                        leftPiece.animTargetPosCenterY + getAdjacentPiecePosition(leftPiece, JigsawInterlockDirection.RIGHT, false, true) * pieceInnerSquareSide, false, changedRotation);
                                refPiece.animTargetEndTimeMs = System.currentTimeMillis() + ANIM_TIME_FOR_ROTATION_MS;
                            }

                            this.setPropagatedWithPiece(refPiece);
                        }
                    }
                    // Same rules for the right neighbour, using this piece's RIGHT offset or, in
                    // the reverse case, the partner's LEFT offset.
                    if (refPiece.lockedRight && col < puzzleData.size.sidePieces - 1) {
                        rightPiece = puzzleData.puzzlePieces[line][col + 1];
                        if (!rightPiece.lockedLeft) {
                            Gdx.app.log(getClass().getName(), "propagateAllDataToAdjacentPieces: ERROR, lockedLeft = false");
                            rightPiece.lockedLeft = true;
                        }
                        if (refPiece.zOrder != rightPiece.zOrder) {
                            refPiece.zOrder = Math.max(refPiece.zOrder, rightPiece.zOrder);
                            rightPiece.zOrder = Math.max(refPiece.zOrder, rightPiece.zOrder);
                            this.setPropagatedWithPiece(refPiece);
                            this.setPropagatedWithPiece(rightPiece);
                        }
                        if (refPiece.snappedToBoard && !rightPiece.snappedToBoard) {
                            rightPiece.snappedToBoard = true;
                            this.setPropagatedWithPiece(rightPiece);
                        }
                        if (refPiece.snappedToBoard && (refPiece.zOrder > 0 || rightPiece.zOrder > 0)) {
                            refPiece.zOrder = 0;
                            rightPiece.zOrder = 0;
                            this.setPropagatedWithPiece(refPiece);
                            this.setPropagatedWithPiece(rightPiece);
                        }
                        if (refPiece.beingDragged && !rightPiece.beingDragged) {
                            rightPiece.beingDragged = true;
                            this.setPropagatedWithPiece(rightPiece);
                        }
                        if (refPiece.tempPropagatingPos && !rightPiece.tempPropagatingPos) {
                            changedRotation = false;

                            if (rightPiece.animTargetRotation != refPiece.animTargetRotation) {
                                changedRotation = true;
                            }

                            rightPiece.rotation = refPiece.rotation;
                            rightPiece.animTargetRotation = refPiece.animTargetRotation;
                            rightPiece.tempPropagatingPos = true;
                            this.setPositionCenter(rightPiece, refPiece.posCenterX + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.RIGHT, true, false) * pieceInnerSquareSide,
                                    refPiece.posCenterY + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.RIGHT, false, false) * pieceInnerSquareSide, true, changedRotation);
                            if (changedRotation) {
                                this.setPositionCenter(rightPiece, refPiece.animTargetPosCenterX + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.RIGHT, true, true) * pieceInnerSquareSide,
                                        refPiece.animTargetPosCenterY + getAdjacentPiecePosition(refPiece, JigsawInterlockDirection.RIGHT, false, true) * pieceInnerSquareSide, false, changedRotation);
                                rightPiece.animTargetEndTimeMs = System.currentTimeMillis() + ANIM_TIME_FOR_ROTATION_MS;
                            }

                            this.setPropagatedWithPiece(rightPiece);
                        }
                        if (!refPiece.tempPropagatingPos && rightPiece.tempPropagatingPos) {
                            changedRotation = false;

                            if (rightPiece.animTargetRotation != refPiece.animTargetRotation) {
                                changedRotation = true;
                            }

                            refPiece.rotation = rightPiece.rotation;
                            refPiece.animTargetRotation = rightPiece.animTargetRotation;
                            refPiece.tempPropagatingPos = true;
                            this.setPositionCenter(refPiece, rightPiece.posCenterX + getAdjacentPiecePosition(rightPiece, JigsawInterlockDirection.LEFT, true, false) * pieceInnerSquareSide,
                                    rightPiece.posCenterY + getAdjacentPiecePosition(rightPiece, JigsawInterlockDirection.LEFT, false, false) * pieceInnerSquareSide, true, changedRotation);
                            if (changedRotation) {
                                this.setPositionCenter(refPiece, rightPiece.animTargetPosCenterX + getAdjacentPiecePosition(rightPiece, JigsawInterlockDirection.LEFT, true, true) * pieceInnerSquareSide,
                                        rightPiece.animTargetPosCenterY + getAdjacentPiecePosition(rightPiece, JigsawInterlockDirection.LEFT, false, true) * pieceInnerSquareSide, false, changedRotation);
                                refPiece.animTargetEndTimeMs = System.currentTimeMillis() + ANIM_TIME_FOR_ROTATION_MS;
                            }

                            this.setPropagatedWithPiece(refPiece);
                        }
                    }
                }
            }

            // Stops once a full pass changes nothing. Besides the corner checks, only
            // setPropagatedWithPiece sets propagationHasPropagated.
            if (!propagationHasPropagated) {
                break;
            }

            // infinite loop safeguard
            if (current++ >= INFINITE_LOOP_SAFEGUARD) {
                break;
            }
        }

        // Exact grid placement of attached pieces runs after all passes, so it overrides any
        // offset positions the passes gave those pieces.
        this.resetPositionOfAllSnappedPieces();

        jigsawGame.currentMatch.puzzleData.sortZOrderedList();

        // current exceeds 490 only when the 500-pass cap was nearly or fully used; the break
        // itself leaves current at 501. That case is logged.
        if (current > INFINITE_LOOP_SAFEGUARD - 10) {
            Gdx.app.log(getClass().getName(), "propagateAllDataToAdjacentPieces: Infinite loop?");
        }
    }

    /**
     * Places each board-attached piece on its cell's centre: x = 800 + (col + 0.5) * cell and y =
     * 1800 - (line + 0.5) * cell. Example with sidePieces 5 (cell 200): [0][0] goes to (900, 1700)
     * and [4][4] to (1700, 900). The move is instant and drops any pending rotation target.
     */
    public void resetPositionOfAllSnappedPieces() {
        JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;
        JigsawPieceRawData piece;

        final float pieceInnerSquareSide = 1000f / puzzleData.size.sidePieces;
        float correctPosX, correctPosY;
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            correctPosY = 1800f - (line + 0.5f) * pieceInnerSquareSide;

            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                piece = puzzleData.puzzlePieces[line][col];
                if (piece.snappedToBoard) {
                    correctPosX = 800f + (col + 0.5f) * pieceInnerSquareSide;
                    this.setPositionCenter(piece, correctPosX, correctPosY, true, false);
                }
            }
        }
    }

    /**
     * Bounding box, in grid lines and columns, of the pieces changed during one
     * propagateAllDataToAdjacentPieces call, with -1 marking an empty side. It is written only by
     * that method and by setPropagatedWithPiece.
     */
    private int propagationTopmostLine;
    private int propagationLeftmostCol;
    private int propagationBottommostLine;
    private int propagationRightmostCol;
    private boolean propagationHasPropagated;

    private void setPropagatedWithPiece(JigsawPieceRawData refPiece) {
        propagationHasPropagated = true;
        if (propagationTopmostLine < 0 || refPiece.posLine < propagationTopmostLine) {
            propagationTopmostLine = refPiece.posLine;
        }
        if (propagationLeftmostCol < 0 || refPiece.posCol < propagationLeftmostCol) {
            propagationLeftmostCol = refPiece.posCol;
        }
        if (propagationBottommostLine < 0 || refPiece.posLine > propagationBottommostLine) {
            propagationBottommostLine = refPiece.posLine;
        }
        if (propagationRightmostCol < 0 || refPiece.posCol > propagationRightmostCol) {
            propagationRightmostCol = refPiece.posCol;
        }
    }

    /**
     * Runs propagateAlignmentStartingFromPiece from every piece that has connections, optionally
     * skipping board-attached ones. Each call is a complete propagateAllDataToAdjacentPieces, so a
     * cluster of n pieces is realigned n times. Its final positions follow the last member visited
     * in grid order.
     */
    public void propagateAlignmentOfAllPieces(boolean onlyFreePieces) {
        JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;
        JigsawPieceRawData refPiece;
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                refPiece = puzzleData.puzzlePieces[line][col];
                if (onlyFreePieces && refPiece.snappedToBoard) {
                    continue;
                }
                if (refPiece.hasPiecesConnected()) {
                    this.propagateAlignmentStartingFromPiece(refPiece);
                }
            }
        }
    }

    /**
     * Seeds tempPropagatingPos on one piece, so that propagateAllDataToAdjacentPieces arranges its
     * whole locked cluster around it with the same rotation. Flags are cleared beforehand so no
     * stale seed competes. They are cleared again afterwards so the flag cannot leak into later
     * propagation calls, such as those made by tryToSnapAllPieces.
     */
    public void propagateAlignmentStartingFromPiece(JigsawPieceRawData startingPiece) {
        JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;

        // clear all flags
        JigsawPieceRawData refPiece;
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                refPiece = puzzleData.puzzlePieces[line][col];
                refPiece.tempPropagatingPos = false;
            }
        }

        startingPiece.tempPropagatingPos = true;

        this.propagateAllDataToAdjacentPieces();

        // clear all flags
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                refPiece = puzzleData.puzzlePieces[line][col];
                refPiece.tempPropagatingPos = false;
            }
        }
    }

    /**
     * Chebyshev distance truncated to int. Gaps of 45.7 and 12 give 45, and a piece 60.9 away
     * still passes a limit of 60.
     */
    private int getDistanceFromSnapPosition(JigsawPieceRawData refPiece, float wx, float wy) {
        return (int) Math.max(Math.abs(refPiece.posCenterX - wx), Math.abs(refPiece.posCenterY - wy));
    }

    /**
     * Looks only at the end piece's edge that faces the start piece: lockedBottom when the end
     * piece is above, lockedTop when below, lockedRight when left, and lockedLeft when right.
     * Equal positions are logged and treated as not snapped.
     */
    private boolean isAlreadySnapped(JigsawPieceRawData startPiece, JigsawPieceRawData endPiece ) {
        boolean isAlreadySnapped;
        if (endPiece.posLine < startPiece.posLine) {
            isAlreadySnapped = endPiece.lockedBottom;
        } else if (endPiece.posLine > startPiece.posLine) {
            isAlreadySnapped = endPiece.lockedTop;
        } else if (endPiece.posCol < startPiece.posCol) {
            isAlreadySnapped = endPiece.lockedRight;
        } else if (endPiece.posCol > startPiece.posCol) {
            isAlreadySnapped = endPiece.lockedLeft;
        } else {
            Gdx.app.log(getClass().getName(), "isAlreadySnapped: ??? Comparing same piece? ");
            isAlreadySnapped = false;
        }
        return isAlreadySnapped;
    }
    
    private float getAdjacentPiecePosition(JigsawPieceRawData refPiece, JigsawInterlockDirection adjacentDirection, boolean isX, boolean useDestAnimRotation) {
        float result = 0;
        JigsawPieceRotation rotationToUse = refPiece.rotation;
        if (useDestAnimRotation) {
            rotationToUse = refPiece.animTargetRotation;
        }
        switch (adjacentDirection) {
            case TOP:
                switch (rotationToUse) {
                    case NO_ROTATION:
                        if (!isX) {
                            result = 1f;
                        }
                        break;
                    case CLOCK_90:
                        if (isX) {
                            result = 1f;
                        }
                        break;
                    case CLOCK_180:
                        if (!isX) {
                            result = -1f;
                        }
                        break;
                    case CLOCK_270:
                        if (isX) {
                            result = -1f;
                        }
                        break;
                }
                break;
            case BOTTOM:
                switch (rotationToUse) {
                    case NO_ROTATION:
                        if (!isX) {
                            result = -1f;
                        }
                        break;
                    case CLOCK_90:
                        if (isX) {
                            result = -1f;
                        }
                        break;
                    case CLOCK_180:
                        if (!isX) {
                            result = 1f;
                        }
                        break;
                    case CLOCK_270:
                        if (isX) {
                            result = 1f;
                        }
                        break;
                }
                break;
            case LEFT:
                switch (rotationToUse) {
                    case NO_ROTATION:
                        if (isX) {
                            result = -1f;
                        }
                        break;
                    case CLOCK_90:
                        if (!isX) {
                            result = 1f;
                        }
                        break;
                    case CLOCK_180:
                        if (isX) {
                            result = 1f;
                        }
                        break;
                    case CLOCK_270:
                        if (!isX) {
                            result = -1f;
                        }
                        break;
                }
                break;
            case RIGHT:
                switch (rotationToUse) {
                    case NO_ROTATION:
                        if (isX) {
                            result = 1f;
                        }
                        break;
                    case CLOCK_90:
                        if (!isX) {
                            result = -1f;
                        }
                        break;
                    case CLOCK_180:
                        if (isX) {
                            result = -1f;
                        }
                        break;
                    case CLOCK_270:
                        if (!isX) {
                            result = 1f;
                        }
                        break;
                }
                break;

        }

        return result;
    }

    /**
     * Sets only the animation target, and later updatePieceAnimation calls carry the piece there.
     * Unlike setPositionCenter it does not clamp to 0..2600 and does not touch the deadline or
     * rotation.
     */
    public void animatePieceMovement(JigsawPieceRawData pieceRawData, int destinationX, int destinationY) {
        pieceRawData.animTargetPosCenterX = destinationX;
        pieceRawData.animTargetPosCenterY = destinationY;
    }

    /**
     * Plain delegate to the puzzle data's getPuzzlePiece, with no range check here.
     */
    public JigsawPieceRawData getPiece(JigsawPuzzleRawData pieceRawData, int lineStartingFromZero, int columnStartingFromZero) {
        return pieceRawData.getPuzzlePiece(lineStartingFromZero, columnStartingFromZero);
    }

    /**
     * Counts pieces not attached to the board, including pieces that are only locked to each
     * other. Returns 0 when there is no match or no puzzle data.
     */
    public int getNumberOfMovablePieces() {
        if (jigsawGame.currentMatch == null) {
            return 0;
        }
        JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;
        if (puzzleData == null) {
            return 0;
        }
        JigsawPieceRawData refPiece;
        int numFreePieces = 0;
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                refPiece = puzzleData.puzzlePieces[line][col];
                if (refPiece.snappedToBoard) {
                    continue;
                }
                numFreePieces++;
            }
        }
        return numFreePieces;
    }

    /**
     * The result starts at 0, so it is never negative even if every zOrder is. The excluded piece
     * is skipped, so its own value cannot raise the result.
     */
    public int getTopmostZOrder(JigsawPieceRawData excludeFromCheck) {
        int topmostZOrder = 0;
        JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;
        for (int line = 0; line < puzzleData.size.sidePieces; line++) {
            for (int col = 0; col < puzzleData.size.sidePieces; col++) {
                if (puzzleData.puzzlePieces[line][col] != excludeFromCheck && puzzleData.puzzlePieces[line][col].zOrder > topmostZOrder) {
                    topmostZOrder = puzzleData.puzzlePieces[line][col].zOrder;
                }
            }
        }
        return topmostZOrder;
    }

    /**
     * Runs only with the debug cheat flag. It marks pieces as board-attached and unrotated in
     * rings from the border inward: top row left to right, right column down, bottom row right to
     * left, left column up. It stops once 21 pieces are marked, since the > 20 check follows each
     * increment. Already attached pieces are skipped and not counted. It then adds 30..89 to both
     * played seconds and moves, and runs snapping and alignment.
     */
    public void forceMatchSemiEndCheatMode() {
        if (!JigsawConfigDebug.is_DEBUG_CHEAT_MODE_ACTIVE()) {
            return;
        }

        final JigsawPuzzleRawData puzzleData = jigsawGame.currentMatch.puzzleData;
        final int totalPiecesInsane = 20;
        int totalPiecesDone = 0;
        int lastLine = puzzleData.size.sidePieces;
        int lastCol = puzzleData.size.sidePieces;
        // snap pieces in a spiral from the outer border inwards
        for (int layer = 0; layer < lastLine; layer++) {
            int loopLimit = lastCol;
            for (int col = layer; col < loopLimit; col++) {
                if (!puzzleData.puzzlePieces[layer][col].snappedToBoard) {
                    puzzleData.puzzlePieces[layer][col].rotation = JigsawPieceRotation.NO_ROTATION;
                    puzzleData.puzzlePieces[layer][col].snappedToBoard = true;
                    totalPiecesDone++;

                    if (totalPiecesDone > totalPiecesInsane) {
                        break;
                    }
                }
            }

            if (totalPiecesDone > totalPiecesInsane) {
                break;
            }

            loopLimit = lastLine;
            for (int line = layer + 1; line < loopLimit; line++) {
                if (!puzzleData.puzzlePieces[line][lastCol - 1].snappedToBoard && line != 2) {
                    puzzleData.puzzlePieces[line][lastCol - 1].rotation = JigsawPieceRotation.NO_ROTATION;
                    puzzleData.puzzlePieces[line][lastCol - 1].snappedToBoard = true;
                    totalPiecesDone++;

                    if (totalPiecesDone > totalPiecesInsane) {
                        break;
                    }
                }
            }

            if (totalPiecesDone > totalPiecesInsane) {
                break;
            }

            for (int col = lastCol - 2; col >= layer; col--) {
                if (!puzzleData.puzzlePieces[lastLine - 1][col].snappedToBoard) {
                    puzzleData.puzzlePieces[lastLine - 1][col].rotation = JigsawPieceRotation.NO_ROTATION;
                    puzzleData.puzzlePieces[lastLine - 1][col].snappedToBoard = true;
                    totalPiecesDone++;

                    if (totalPiecesDone > totalPiecesInsane) {
                        break;
                    }
                }
            }

            if (totalPiecesDone > totalPiecesInsane) {
                break;
            }

            loopLimit = layer;
            for (int line = lastLine - 2; line > loopLimit; line--) {
                if (!puzzleData.puzzlePieces[line][layer].snappedToBoard) {
                    puzzleData.puzzlePieces[line][layer].rotation = JigsawPieceRotation.NO_ROTATION;
                    puzzleData.puzzlePieces[line][layer].snappedToBoard = true;
                    totalPiecesDone++;

                    if (totalPiecesDone > totalPiecesInsane) {
                        break;
                    }
                }
            }

            lastLine--;
            lastCol--;
        }

        // Time-seeded Random; nextInt(60) yields 0..59, so each counter grows by 30..89.
        Random rand = new Random(System.currentTimeMillis());
        jigsawGame.currentMatch.totalSecondsPlayed += (30 + rand.nextInt(60));
        jigsawGame.currentMatch.numMovements += (30 + rand.nextInt(60));

        // The pieces flagged above get no locks from this method. Any
        // propagateAllDataToAdjacentPieces run by the two calls here moves attached pieces onto
        // their cells through resetPositionOfAllSnappedPieces.
        this.tryToSnapAllPieces(false);
        this.propagateAlignmentOfAllPieces(false);
    }
    
    /**
     * Advances the target rotation one step from the current target, so quick repeated calls add
     * up before the animation catches up. With instantaneous, the current rotation and its degrees
     * jump there at once; otherwise updatePieceAnimation turns the piece.
     */
    public void rotatePiece(JigsawPieceRawData refPiece, boolean instantaneous) {
        refPiece.animTargetRotation = refPiece.animTargetRotation.getNextDirection();
        if (instantaneous) {
            refPiece.rotation = refPiece.animTargetRotation;
            refPiece.animCurrentRotationDegrees = refPiece.rotation.rotationDegrees;
        }
    }

    /**
     * Clamps both coordinates to 0..2600 and stores the target truncated to int. Example: (2700.4,
     * -3) gives target (2600, 0). With instantaneous the piece moves now and any timed animation
     * is cancelled. Unless forcePropagationWithRotationChange is set, the target rotation is also
     * reset to the current one, dropping a pending turn.
     */
    public void setPositionCenter(JigsawPieceRawData refPiece, float wx, float wy, boolean instantaneous, boolean forcePropagationWithRotationChange) {
        if (wx < 0) {
            wx = 0;
        }
        if (wy < 0) {
            wy = 0;
        }
        if (wx > 2600f) {
            wx = 2600f;
        }
        if (wy > 2600f) {
            wy = 2600f;
        }

        refPiece.animTargetPosCenterX = (int) wx;
        refPiece.animTargetPosCenterY = (int) wy;
        if (instantaneous) {
            refPiece.posCenterX = wx;
            refPiece.posCenterY = wy;
            refPiece.animTargetEndTimeMs = 0;
            if (!forcePropagationWithRotationChange) {
                refPiece.animTargetRotation = refPiece.rotation;
                refPiece.animCurrentRotationDegrees = refPiece.rotation.rotationDegrees;
            }
        }
    }

    /**
     * Moves a piece one frame toward its target position and rotation, and returns true when it
     * was not already there. With a deadline set, speed is the remaining gap divided by the
     * seconds left: a gap of 100 with 0.25 s left gives 400 per second, or 6.4 over a 0.016 s
     * frame. Once the deadline passes, the piece jumps to its target. Without a deadline it moves
     * at most maxMove and turns at most maxRotate per call.
     */
    public boolean updatePieceAnimation(JigsawPieceRawData refPiece, float maxMove, float maxRotate, float deltaTimeElapsed) {
        boolean pieceIsMoving = false;
        float deltaX = refPiece.animTargetPosCenterX - refPiece.posCenterX;
        float deltaY = refPiece.animTargetPosCenterY - refPiece.posCenterY;
        float deltaAngle = refPiece.animTargetRotation.rotationDegrees - refPiece.animCurrentRotationDegrees;

        if (deltaX != 0 || deltaY != 0 || deltaAngle != 0) {
            float animSpeedX = 0, animSpeedY = 0, animSpeedAngle = 0, secondsElapsedSinceAnimStart = 0;

            // special movement speed calculation if fixed animation time
            if (refPiece.animTargetEndTimeMs > 0) {
                // Holds the seconds remaining until animTargetEndTimeMs. Zero or below means the
                // deadline has passed, so the speeds stay 0 and the target is applied directly
                // below.
                secondsElapsedSinceAnimStart = (refPiece.animTargetEndTimeMs - System.currentTimeMillis()) / 1000f;
                if (secondsElapsedSinceAnimStart > 0) {
                    animSpeedX = Math.abs(deltaX / secondsElapsedSinceAnimStart);
                    animSpeedY = Math.abs(deltaY / secondsElapsedSinceAnimStart);
                    animSpeedAngle = Math.abs(deltaAngle / secondsElapsedSinceAnimStart);
                } else {
                    // no further calculations needed, as the above three variables will be 0
                }
            }

            if (deltaX != 0) {
                if (refPiece.animTargetEndTimeMs > 0) {
                    // maxMove is overwritten only for the x step; the y and angle steps choose
                    // their timed speed inline instead.
                    maxMove = animSpeedX * deltaTimeElapsed;
                }
                float maxPieceMoveX = Math.min(maxMove, Math.abs(deltaX));
                // A dragged piece follows its target with no speed limit, so it stays under the
                // pointer.
                if (refPiece.beingDragged) {
                    maxPieceMoveX = Math.abs(deltaX);
                }
                refPiece.posCenterX += (deltaX > 0 ? maxPieceMoveX : -maxPieceMoveX);
                if (refPiece.animTargetEndTimeMs > 0 && secondsElapsedSinceAnimStart <= 0) {
                    refPiece.posCenterX = refPiece.animTargetPosCenterX;
                }
            }
            if (deltaY != 0) {
                float maxPieceMoveY = Math.min(refPiece.animTargetEndTimeMs > 0 ? animSpeedY * deltaTimeElapsed : maxMove, Math.abs(deltaY));
                if (refPiece.beingDragged) {
                    maxPieceMoveY = Math.abs(deltaY);
                }
                refPiece.posCenterY += (deltaY > 0 ? maxPieceMoveY : -maxPieceMoveY);
                if (refPiece.animTargetEndTimeMs > 0 && secondsElapsedSinceAnimStart <= 0) {
                    refPiece.posCenterY = refPiece.animTargetPosCenterY;
                }
            }

            if (deltaAngle != 0) {
                // The turn always goes toward increasing degrees: a gap of -270 becomes +90, so
                // moving from 270 to a target of 0 steps forward 90 rather than back 270.
                if (deltaAngle < 0) {
                    deltaAngle += 360;
                }
                if (deltaAngle > 360) {
                    deltaAngle -= 360;
                }
                float maxPieceAngle = Math.min(refPiece.animTargetEndTimeMs > 0 ? animSpeedAngle * deltaTimeElapsed : maxRotate, deltaAngle);
                refPiece.animCurrentRotationDegrees += maxPieceAngle;
                if (refPiece.animTargetEndTimeMs > 0 && secondsElapsedSinceAnimStart <= 0) {
                    refPiece.animCurrentRotationDegrees = refPiece.animTargetRotation.rotationDegrees;
                }
                // Once JigsawUtil.angleNearZero accepts the remaining gap, the rotation is
                // committed to the target and the degrees are set to its rotationDegrees value.
                if (JigsawUtil.angleNearZero(Math.abs(refPiece.animTargetRotation.rotationDegrees - refPiece.animCurrentRotationDegrees))) {
                    refPiece.rotation = refPiece.animTargetRotation;
                    refPiece.animCurrentRotationDegrees = refPiece.rotation.rotationDegrees;
                }
            }

            deltaX = refPiece.animTargetPosCenterX - refPiece.posCenterX;
            deltaY = refPiece.animTargetPosCenterY - refPiece.posCenterY;
            deltaAngle = refPiece.animTargetRotation.rotationDegrees - refPiece.animCurrentRotationDegrees;
            // A piece that lands exactly on its target this frame requests a snap attempt 100 ms
            // later through pendingTryToSnapAllPiecesMs, instead of snapping directly here.
            if (deltaX == 0 && deltaY == 0 && deltaAngle == 0) {
                this.pendingTryToSnapAllPiecesMs = System.currentTimeMillis() + 100;
            }

            pieceIsMoving = true;
        } else {
            // An idle piece also drops any leftover deadline, so a later move without a new
            // deadline runs at maxMove speed.
            refPiece.animTargetEndTimeMs = 0;
        }

        return pieceIsMoving;
    }

    /**
     * Counts one move, then lets interMatchManager decide whether to save the match by move count.
     */
    public void incrementMatchMovements() {
        jigsawGame.currentMatch.numMovements++;
        jigsawGame.interMatchManager.saveMatchByMovesIfApplicable();
    }
}
