/*
 * Holds a whole puzzle: a grid of piece data addressed by line and column, plus a list of the same
 * piece objects kept in ascending zOrder for drawing. The constructor copies every grid cell into
 * that list and sorts it once. After that, the list does not follow later zOrder changes by
 * itself, so sortZOrderedList must be called again. Lookups by position or by flat index both go
 * through getPuzzlePiece, which returns null outside the grid.
 */
package com.altarex.realjigsaw.model.entity;

import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Aggregates raw data on a puzzle to be drawn.
 */
public class JigsawPuzzleRawData {

    /**
     * This list holds references to the same objects as puzzlePieces, so a change made through
     * either one shows in the other.
     */
    public final List<JigsawPieceRawData> zOrderedPieces = new ArrayList<JigsawPieceRawData>();

    public final JigsawPuzzleSize size;
    public final JigsawPieceRawData[][] puzzlePieces;

    public final JigsawPuzzleDefinitionRawData boardRawData;

    public final int drawingId;
    public final boolean isCustomPhoto;

    public final boolean hasPieceRotation;

    public final int interlockSeed;
    public final int totalInterlockGroups;
    public final JigsawPuzzleTheme puzzleTheme;

    public JigsawPuzzleRawData(JigsawPuzzleSize size, JigsawPieceRawData[][] puzzlePieces, int drawingId, boolean isCustomPhoto,
                               boolean hasPieceRotation, int interlockSeed, int totalInterlockGroups,
                               JigsawPuzzleTheme puzzleTheme, JigsawPuzzleDefinitionRawData boardRawData) {
        super();
        this.size = size;
        this.puzzlePieces = puzzlePieces;
        this.drawingId = drawingId;
        this.isCustomPhoto = isCustomPhoto;
        this.hasPieceRotation = hasPieceRotation;
        this.interlockSeed = interlockSeed;
        this.totalInterlockGroups = totalInterlockGroups;
        this.puzzleTheme = puzzleTheme;
        this.boardRawData = boardRawData;

        for (int i = 0; i < puzzlePieces.length; ++i) {
            // The column count is read from row 0, so every row must be at least that long or
            // indexing throws. An empty outer array skips this loop entirely.
            for (int j = 0; j < puzzlePieces[0].length; ++j) {
                zOrderedPieces.add(puzzlePieces[i][j]);
            } //end for each line col
        } //end create zOrder list

        sortZOrderedList();
    } //end constructor

    /**
     * Sorts the zOrderedPieces list by zOrder. Must be called whenever the zOrder of a piece changes.
     */
    public void sortZOrderedList() {
        Collections.sort(zOrderedPieces, new Comparator<JigsawPieceRawData> (){
            @Override
            public int compare(JigsawPieceRawData piece1, JigsawPieceRawData piece2) {
                // Sorts ascending, so lower zOrder values come first. Collections.sort is stable,
                // so pieces with equal zOrder keep their previous relative order.
                return piece1.zOrder - piece2.zOrder;
            }
        });
    } //end sortZOrderedList()

    public JigsawPieceRawData getPuzzlePiece(final int posLine, final int posCol) {
        // Both axes are checked against size.sidePieces, so the grid must be square. Negative or
        // too-large indices return null instead of throwing.
        if (posLine < 0 || posCol < 0 || posLine >= size.sidePieces || posCol >= size.sidePieces) {
            return null;
        }
        return puzzlePieces[posLine][posCol];
    } //end getPuzzlePiece

    public JigsawPieceRawData getPuzzlePieceByIndex(int allLineCol) {
        final int posLine = allLineCol / size.sidePieces;
        final int posCol = allLineCol % size.sidePieces;
        return getPuzzlePiece(posLine, posCol);
    } //end getPuzzlePieceByIndex()

}//end class
