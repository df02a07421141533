package com.altarex.realjigsaw.screen.mainmenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.entity.JigsawMatchToastData;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;

/**
 * SHELL until issue #5: keeps the tile's data, shows nothing.
 */
public class JigsawPhotosListPhotoElem extends Group {

    private final JigsawGame jigsawGame;
    public int photoId;
    public int sortGroup;
    public int solvedPercent;
    public boolean isBeingUsed;
    public boolean markedForDeletion;
    public boolean isAddNewPhoto;
    public Image trophyIcon = new Image();

    public JigsawPhotosListPhotoElem(JigsawGame jigsawGame, float containersWidth) {
        this.jigsawGame = jigsawGame;
        setSize(getIconSize(containersWidth), getIconSize(containersWidth));
    }

    public float getIconSize(float containersWidth) {
        return containersWidth / 3f;
    }

    public void refreshDataForPhoto(int photoId, JigsawPuzzleTheme theme, boolean isAddNewPhoto, TextureAtlas.AtlasRegion photo, JigsawMatchToastData toastDataOrNull) {
        this.photoId = photoId;
        this.isAddNewPhoto = isAddNewPhoto;
        refreshDynamicData(toastDataOrNull);
    }

    public void refreshDynamicData(JigsawMatchToastData toastDataOrNull) {
    }

    public boolean isTextureInvalid() {
        return false;
    }
}
