/*
 * Describes one puzzle piece image and fetches its texture region from the game's piece image
 * manager on first use.
 */
package com.altarex.realjigsaw.model.entity;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;

public class JigsawPieceImage extends JigsawBasePieceImage {

    //extra objects
    private final JigsawGame jigsawGame;

    //data
    public final int photoId;
    public final boolean isCustom;
    public final JigsawPuzzleSize puzzleSize;
    public final JigsawPieceRawData pieceData;

    private TextureRegion tex;

    public JigsawPieceImage(JigsawGame jigsawGame, int photoId, boolean isCustom, JigsawPuzzleSize puzzleSize, JigsawPieceRawData pieceData) {
        this.jigsawGame = jigsawGame;

        this.photoId = photoId;
        this.isCustom = isCustom;
        this.puzzleSize = puzzleSize;
        this.pieceData = pieceData;
    }

    public TextureRegion getTexture() {

        // Only a non-null result is cached; a null result leaves tex unset, so later calls ask the
        // manager again.
        if (tex != null) {
            return tex;
        }

        tex = jigsawGame.pieceImageManager.getPieceTextureRegion(pieceData);
        return tex;
    }

}
