/*
 * Collects the block of pieces joined to a reference piece through locked sides, walking the
 * puzzle grid breadth-first, and records the block's line and column bounds. The constructor
 * caches the puzzle data of the game's current match, so an instance must be built while a match
 * exists and serves only that match's grid. findAllPiecesOfBlock fills the public blockPieces list
 * and the bound fields, which callers read afterwards. Each call clears and overwrites them.
 */
package com.altarex.realjigsaw.model.entity;

import com.altarex.realjigsaw.JigsawGame;

import java.util.ArrayList;
import java.util.List;

public class JigsawBlockInspectionInfo {

    //data
    public List<JigsawPieceRawData> blockPieces = new ArrayList<>();
    /**
     * Inclusive grid bounds of the last block found. Each search seeds all four with the reference
     * piece's position before widening them.
     */
    public int minLine, maxLine, minCol, maxCol;

    //extra info
    private final JigsawGame jigsawGame;
    private final JigsawPuzzleRawData puzzleData;

    public JigsawBlockInspectionInfo(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
        puzzleData = jigsawGame.currentMatch.puzzleData;
    }

    /**
     * Queues a neighbour only when it is non-null and not already queued, collected or inspected.
     * This lets each piece be visited once even when several pieces lock to it.
     */
    private void addPieceToInspectIfApplicable(JigsawPieceRawData piece, List<JigsawPieceRawData> toInspect, List<JigsawPieceRawData> alreadyInspected) {
        if (piece != null) {
            if (
                !toInspect.contains(piece) && 
                !blockPieces.contains(piece) && 
                !alreadyInspected.contains(piece)
            ) {

                //ok to add
                toInspect.add(piece);

            }
        }
    }

    public void findAllPiecesOfBlock(JigsawPieceRawData refPiece) {

        blockPieces.clear();
        maxCol = refPiece.posCol;
        minCol = refPiece.posCol;
        maxLine = refPiece.posLine;
        minLine = refPiece.posLine;

        //state
        List<JigsawPieceRawData> toInspect = new ArrayList<>();
        List<JigsawPieceRawData> alreadyInspected = new ArrayList<>();

        //first
        toInspect.add(refPiece);

        while (toInspect.size() > 0) {

            JigsawPieceRawData pieceBeingInspected = toInspect.get(0);
            alreadyInspected.add(pieceBeingInspected);

            //add to block pieces
            blockPieces.add(pieceBeingInspected);
            toInspect.remove(pieceBeingInspected);

            //block bounds
            if (pieceBeingInspected.posCol < minCol) {
                minCol = pieceBeingInspected.posCol;
            }
            if (pieceBeingInspected.posCol > maxCol) {
                maxCol = pieceBeingInspected.posCol;
            }
            if (pieceBeingInspected.posLine < minLine) {
                minLine = pieceBeingInspected.posLine;
            }
            if (pieceBeingInspected.posLine > maxLine) {
                maxLine = pieceBeingInspected.posLine;
            }

            //neighbors
            JigsawPieceRawData pieceTop = null;
            JigsawPieceRawData pieceRight = null;
            JigsawPieceRawData pieceBottom = null;
            JigsawPieceRawData pieceLeft = null;

            // A neighbour is followed only through a side flagged as locked. Whatever
            // getPuzzlePiece returns goes through the null check in addPieceToInspectIfApplicable.
            if (pieceBeingInspected.lockedTop) {
                pieceTop = puzzleData.getPuzzlePiece(pieceBeingInspected.posLine - 1, pieceBeingInspected.posCol);
            }
            if (pieceBeingInspected.lockedRight) {
                pieceRight = puzzleData.getPuzzlePiece(pieceBeingInspected.posLine, pieceBeingInspected.posCol + 1);
            }
            if (pieceBeingInspected.lockedBottom) {
                pieceBottom = puzzleData.getPuzzlePiece(pieceBeingInspected.posLine + 1, pieceBeingInspected.posCol);
            }
            if (pieceBeingInspected.lockedLeft) {
                pieceLeft = puzzleData.getPuzzlePiece(pieceBeingInspected.posLine, pieceBeingInspected.posCol - 1);
            }

            addPieceToInspectIfApplicable(pieceTop, toInspect, alreadyInspected);
            addPieceToInspectIfApplicable(pieceRight, toInspect, alreadyInspected);
            addPieceToInspectIfApplicable(pieceBottom, toInspect, alreadyInspected);
            addPieceToInspectIfApplicable(pieceLeft, toInspect, alreadyInspected);

        }
    }

}
