/*
 * A pooled photo tile. The constructor builds every actor once, with sizes taken from the
 * container width. refreshDataForPhoto rebinds the tile to a photo and a theme, then calls
 * refreshDynamicData, which derives solvedPercent and sortGroup from the toast data and shows or
 * hides the progress tag, its label and the trophy. isTextureInvalid compares the timestamp
 * captured at construction with the texture manager's static one, which changes when the main-menu
 * atlas reloads. act shows the highlight while the photo is pressed.
 */
package com.altarex.realjigsaw.screen.mainmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawTextureManager;
import com.altarex.realjigsaw.model.entity.JigsawMatchToastData;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.util.JigsawUtil;

/**
 * One photo tile of the photo list: the photo, its progress at the selected size and rotation
 * (percent solved while a match is ongoing, best time and trophy once finished), a cloud while the
 * big photo is not on the device, and a delete button on custom photos. The add-photo tile of the
 * custom theme has only its picture. Tiles are pooled by the photo list and refreshed in place.
 */
public class JigsawPhotosListPhotoElem extends Group {

    /** Sort groups, higher first: ongoing, not played, not downloaded yet, finished. */
    public static final int SORT_GROUP_ONGOING = 4;
    public static final int SORT_GROUP_NOT_PLAYED = 3;
    public static final int SORT_GROUP_NOT_DOWNLOADED = 2;
    public static final int SORT_GROUP_FINISHED = 1;

    private final JigsawGame jigsawGame;
    private final GlyphLayout glyphLayout = new GlyphLayout();
    /**
     * Captured once at construction and never updated, so a tile built before an atlas reload
     * keeps reporting invalid.
     */
    private final long builtWithMainMenuTexMs;

    /**
     * Public state that the list reads; isBeingUsed and markedForDeletion are never read or
     * written in this class.
     */
    public int photoId;
    public int sortGroup;
    public int solvedPercent;
    public boolean isBeingUsed;
    public boolean markedForDeletion;
    public boolean isAddNewPhoto;
    public final Image trophyIcon;

    private final Image photoImage;
    private final ClickListener photoClickListener;
    private final Image clickHighlight;
    private final Image progressTag;
    private final Label progressLabel;
    private final Image cloudIcon;
    private final Button deleteButton;

    public JigsawPhotosListPhotoElem(JigsawGame jigsawGame, float containersWidth) {
        this.jigsawGame = jigsawGame;
        this.builtWithMainMenuTexMs = JigsawTextureManager.lastMainMenuTexResetMs;
        float size = getIconSize(containersWidth);
        setSize(size, size);

        Image rightShadow = new Image(jigsawGame.texManager.commonNewPhotoRightShadow);
        // The shadow is offset 4% right and down and is added first, so it draws behind the photo.
        rightShadow.setBounds(size * 0.04f, -size * 0.04f, size, size);
        rightShadow.setTouchable(Touchable.disabled);
        addActor(rightShadow);

        photoImage = new Image();
        photoImage.setSize(size, size);
        photoClickListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                // The add-photo tile reports -999 instead of its photoId.
                jigsawGame.handleSelectPhotoScreenClickedPhoto(isAddNewPhoto ? -999 : photoId);
            }
        };
        photoImage.addListener(photoClickListener);
        addActor(photoImage);

        clickHighlight = new Image(jigsawGame.texManager.mainMenuNewPhotoClickHighlight);
        clickHighlight.setSize(size, size);
        clickHighlight.setTouchable(Touchable.disabled);
        // Added after the photo so it draws on top; act sets its visibility.
        addActor(clickHighlight);

        progressTag = new Image(jigsawGame.texManager.mainMenuNewSmallPhotoOrangeTagNormal);
        // The tag covers the bottom 20% of the tile, with the label inside it.
        progressTag.setBounds(0, 0, size, size * 0.2f);
        progressTag.setTouchable(Touchable.disabled);
        addActor(progressTag);

        progressLabel = new Label("", new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldSmall, Color.WHITE));
        progressLabel.setBounds(size * 0.05f, size * 0.02f, size * 0.7f, size * 0.16f);
        progressLabel.setAlignment(Align.center);
        progressLabel.setTouchable(Touchable.disabled);
        addActor(progressLabel);

        trophyIcon = new Image(jigsawGame.texManager.commonNewTrophySmall);
        trophyIcon.setSize(size * 0.22f, size * 0.22f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewTrophySmall));
        // The trophy sits at the bottom-right corner, on the tag.
        trophyIcon.setPosition(size - trophyIcon.getWidth() * 1.05f, size * 0.01f);
        trophyIcon.setTouchable(Touchable.disabled);
        trophyIcon.setName("trophy");
        addActor(trophyIcon);

        cloudIcon = new Image(jigsawGame.texManager.mainMenuNewPhotoCloudTagWithShadow);
        cloudIcon.setSize(size * 0.3f, size * 0.3f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.mainMenuNewPhotoCloudTagWithShadow));
        // The cloud sits at the top-right corner, with a 10% inset of its own size.
        cloudIcon.setPosition(size - cloudIcon.getWidth() * 1.1f, size - cloudIcon.getHeight() * 1.1f);
        cloudIcon.setTouchable(Touchable.disabled);
        cloudIcon.setName("cloud");
        addActor(cloudIcon);

        deleteButton = new Button(new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewBtnPhotoDelete.get(0)),
                new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewBtnPhotoDelete.get(1)));
        deleteButton.setSize(size * 0.28f, size * 0.28f);
        // The delete button overhangs the top-right corner by a fifth of its size.
        deleteButton.setPosition(size - deleteButton.getWidth() * 0.8f, size - deleteButton.getHeight() * 0.8f);
        deleteButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Unlike a photo tap, this plays no sound here.
                jigsawGame.handleSelectPhotoScreenDeletePhoto(photoId);
            }
        });
        addActor(deleteButton);
    }

    /** Three tiles fill a shelf with room between them. */
    public float getIconSize(float containersWidth) {
        // Three tiles take 84% of the width, leaving 16% for the gaps.
        return containersWidth * 0.28f;
    }

    public void refreshDataForPhoto(int photoId, JigsawPuzzleTheme theme, boolean isAddNewPhoto, TextureAtlas.AtlasRegion photo, JigsawMatchToastData toastDataOrNull) {
        this.photoId = photoId;
        this.isAddNewPhoto = isAddNewPhoto;
        photoImage.setName(isAddNewPhoto ? "addPhoto" : "photo" + photoId);
        deleteButton.setName("delete" + photoId);
        photoImage.setDrawable(new TextureRegionDrawable(photo));
        boolean isCustomPhoto = theme == JigsawPuzzleTheme.USER_CUSTOM;
        deleteButton.setVisible(isCustomPhoto && !isAddNewPhoto);
        // The cloud appears only on built-in photos whose STATIC_BIG file is not on disk. It must
        // be set before refreshDynamicData, which reads its visibility.
        cloudIcon.setVisible(!isCustomPhoto && !isAddNewPhoto && !jigsawGame.photoManager.isPhotoOnDisk(photoId, JigsawPhotoType.STATIC_BIG));
        refreshDynamicData(toastDataOrNull);
    }

    /** Progress of the selected size and rotation; null toast data means never played. */
    public void refreshDynamicData(JigsawMatchToastData toastDataOrNull) {
        boolean isOngoing = toastDataOrNull != null && toastDataOrNull.hasOngoingMatch;
        boolean isFinished = toastDataOrNull != null && toastDataOrNull.bestTimeSeconds > 0;
        // An ongoing match takes precedence over a best time. Integer division rounds down: 37 of
        // 100 pieces gives 37, and 2 of 3 gives 66. A finished puzzle gives 100, and no data gives
        // 0.
        solvedPercent = isOngoing ? toastDataOrNull.totalSnappedPieces * 100 / toastDataOrNull.puzzleSize.totalPieces : (isFinished ? 100 : 0);

        if (isOngoing) {
            sortGroup = SORT_GROUP_ONGOING;
        } else if (isFinished) {
            sortGroup = SORT_GROUP_FINISHED;
        } else if (cloudIcon.isVisible()) {
            sortGroup = SORT_GROUP_NOT_DOWNLOADED;
        } else {
            sortGroup = SORT_GROUP_NOT_PLAYED;
        }

        trophyIcon.setVisible(isFinished && !isAddNewPhoto);
        progressTag.setVisible(!isAddNewPhoto && (isOngoing || isFinished));
        // The label shows exactly when the tag does.
        progressLabel.setVisible(progressTag.isVisible());
        if (isOngoing) {
            progressTag.setDrawable(new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewSmallPhotoOrangeTagNormal));
            progressLabel.setText(jigsawGame.translationManager.getBoardPercentSolved(solvedPercent));
        } else if (isFinished) {
            progressTag.setDrawable(new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewSmallPhotoOrangeTagTrophy));
            progressLabel.setText(jigsawGame.translationManager.getBoardBestTime() + JigsawUtil.getTimeFormatted(toastDataOrNull.bestTimeSeconds));
        }
        // The label is refit even when it is hidden or its text is unchanged.
        JigsawUtil.forceFontScaleToRect(progressLabel, glyphLayout);
    }

    /** The tile keeps main-menu regions, which a reload of that atlas leaves invalid. */
    public boolean isTextureInvalid() {
        return builtWithMainMenuTexMs != JigsawTextureManager.lastMainMenuTexResetMs;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Runs every frame, so the highlight follows the press state of the photo's listener.
        clickHighlight.setVisible(photoClickListener.isPressed());
    }
}
