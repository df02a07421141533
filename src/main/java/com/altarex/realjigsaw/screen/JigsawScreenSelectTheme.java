/*
 * Builds the theme list screen on each show, after releasing match textures and pieces and loading
 * the main menu textures. The logo goes at the top with the unfinished-puzzle shelf under it, and
 * the Remove Ads button sits at the bottom. A scrolling two-column table of theme slots fills the
 * space between the y values those two builders return. Each slot's solved label is stored in
 * solvedLabels at the same index as its theme in themes, and refreshSolvedCounts relies on that
 * pairing whenever size or rotation changes. Tapping a shelf tile or a slot stores the choice on
 * jigsawGame and opens the start-match or photo screen.
 */
package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.JigsawIapPurchasableItemType;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.dialog.JigsawDefaultDialog;
import com.altarex.realjigsaw.screen.mainmenu.JigsawLastPlayedPuzzleInfo;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme list: the most recently played themes first, each with its icon, name and how many of
 * its photos are solved at the selected size and rotation; the shelf of unfinished puzzles; and
 * the Remove Ads button while ads are shown.
 */
public class JigsawScreenSelectTheme extends JigsawBaseScreen {

    /**
     * Textures made from shelf photos; this screen creates them and releases them in dispose.
     */
    private final List<Texture> lastPlayedTextures = new ArrayList<>();
    /**
     * Parallel to themes: entry i is the solved label of theme i.
     */
    private final List<Label> solvedLabels = new ArrayList<>();
    /**
     * Filled by buildThemesList in the order the inter-match manager returns.
     */
    private final List<JigsawPuzzleTheme> themes = new ArrayList<>();
    /**
     * Kept as a field so onIapPurchaseUpdated can change its visibility later.
     */
    private Button btnRemoveAds;

    public JigsawScreenSelectTheme(JigsawGame jigsawGame) {
        super(jigsawGame, JigsawScreenType.SELECT_THEME);
    }

    @Override
    public void showInner() {
        JigsawUtil.resetBlendingAndFilter();
        // Match textures and pieces are released before the main menu textures load.
        jigsawGame.texManager.unloadMatchTextures();
        jigsawGame.pieceImageManager.unloadAllPieces();
        jigsawGame.texManager.loadMainMenuTextures();
        jigsawGame.adsManager.hideBanner();
        mainStage.clear();
        Gdx.input.setInputProcessor(new InputMultiplexer(jigsawGame.backKeyHandler, mainStage));

        Image bkgStatic = new Image(jigsawGame.texManager.commonNewBkg);
        bkgStatic.setSize(getScreenWidth(), getScreenHeight());
        mainStage.addActor(bkgStatic);

        Image logo = new Image(jigsawGame.texManager.mainMenuNewLogo);
        logo.setSize(getScreenWidth() * 0.5f, getScreenWidth() * 0.5f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.mainMenuNewLogo));
        logo.setPosition(getScreenWidth() / 2f - logo.getWidth() / 2f, getScreenHeight() - logo.getHeight() - getScreenHeight() * 0.01f);
        logo.setTouchable(Touchable.disabled);
        mainStage.addActor(logo);

        // Order matters: the shelf and the button each return a y, and the list fills the gap
        // between the two.
        float listTop = buildLastPlayedShelf(logo.getY());
        float listBottom = buildRemoveAdsButton();
        buildThemesList(listBottom, listTop);
    }

    /** The unfinished puzzles, newest first; returns the y below which the theme list starts. */
    private float buildLastPlayedShelf(float topY) {
        List<JigsawLastPlayedPuzzleInfo> lastPlayedPuzzles = jigsawGame.prefsManager.getLastPlayedPuzzles();
        // With no entries there is no shelf, and the theme list starts right under the logo.
        if (lastPlayedPuzzles.isEmpty()) {
            return topY;
        }
        Group shelf = new Group();
        shelf.setSize(getScreenWidth() * 0.94f, getScreenHeight() * 0.17f);
        // Shelf is 94% of screen width and 17% of screen height, hanging directly below topY.
        shelf.setPosition(getScreenWidth() * 0.03f, topY - shelf.getHeight());
        mainStage.addActor(shelf);

        Image shelfFlag = new Image(jigsawGame.texManager.mainMenuNewFlagForUnfinishedShelf);
        shelfFlag.setSize(shelf.getWidth(), shelf.getHeight());
        shelf.addActor(shelfFlag);

        Label unfinishedLabel = new Label(jigsawGame.translationManager.getSelectThemeScreenUnfinishedLabel(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        unfinishedLabel.setSize(shelf.getWidth() * 0.25f, shelf.getHeight() * 0.3f);
        unfinishedLabel.setPosition(shelf.getWidth() * 0.02f, shelf.getHeight() / 2f - unfinishedLabel.getHeight() / 2f);
        JigsawUtil.forceFontScaleToRect(unfinishedLabel, glyphLayout);
        shelf.addActor(unfinishedLabel);

        // Tiles are 80% of shelf height and start at 30% of shelf width, each 1.1 tile sizes right
        // of the last. With tileSize 100, tile i sits at 0.3 of the width plus i times 110.
        float tileSize = shelf.getHeight() * 0.8f;
        for (int i = 0; i < lastPlayedPuzzles.size(); i++) {
            // Final so the click listener below captures this entry.
            final JigsawLastPlayedPuzzleInfo info = lastPlayedPuzzles.get(i);
            Pixmap photo = jigsawGame.photoManager.loadPhotoFromDisk(info.photoId, info.isCustomPhoto ? JigsawPhotoType.CUSTOM_SMALL : JigsawPhotoType.STATIC_SMALL);
            // A photo that fails to load leaves a gap at its slot, since x uses i rather than a
            // count of placed tiles.
            if (photo == null) {
                continue;
            }
            Texture photoTexture = new Texture(photo);
            // The pixmap is released once copied into the texture, and the texture is kept for
            // dispose.
            photo.dispose();
            lastPlayedTextures.add(photoTexture);

            Image tile = new Image(photoTexture);
            tile.setSize(tileSize, tileSize);
            tile.setPosition(shelf.getWidth() * 0.3f + i * tileSize * 1.1f, shelf.getHeight() / 2f - tileSize / 2f);
            tile.setName("lastPlayed" + i);
            tile.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    openLastPlayedPuzzle(info);
                }
            });
            shelf.addActor(tile);

            Image sizeTag = new Image(jigsawGame.texManager.mainMenuNewLastPlayedPieces);
            sizeTag.setSize(tileSize * 0.6f, tileSize * 0.3f);
            // The tag sits in the tile's lower right corner.
            sizeTag.setPosition(tile.getRight() - sizeTag.getWidth(), tile.getY());
            sizeTag.setTouchable(Touchable.disabled);
            shelf.addActor(sizeTag);

            Label sizeLabel = new Label(String.valueOf(info.size.totalPieces), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldSmall, Color.WHITE));
            sizeLabel.setSize(sizeTag.getWidth() * 0.8f, sizeTag.getHeight() * 0.8f);
            sizeLabel.setPosition(sizeTag.getX() + sizeTag.getWidth() * 0.1f, sizeTag.getY() + sizeTag.getHeight() * 0.1f);
            sizeLabel.setAlignment(Align.center);
            sizeLabel.setTouchable(Touchable.disabled);
            JigsawUtil.forceFontScaleToRect(sizeLabel, glyphLayout);
            shelf.addActor(sizeLabel);
        }
        return shelf.getY();
    }

    private void openLastPlayedPuzzle(JigsawLastPlayedPuzzleInfo info) {
        // Shares lastClickedThemeMs with the theme slots, so a tap of either kind within 500 ms of
        // the last is ignored. After a tap at 1000, taps up to 1499 return here.
        if (jigsawGame.lastClickedThemeMs + 500 > System.currentTimeMillis()) {
            return;
        }
        jigsawGame.lastClickedThemeMs = System.currentTimeMillis();
        jigsawGame.soundManager.playButtonSound();
        jigsawGame.selectedTheme = info.theme;
        jigsawGame.selectedPhotoId = info.photoId;
        // Stores the entry's size and rotation as the selected ones before switching screens.
        jigsawGame.prefsManager.setSelectedPuzzleSize(info.size);
        jigsawGame.prefsManager.setSelectedPieceRotation(info.hasRotation);
        jigsawGame.setCurrentScreen(JigsawScreenType.NEW_START_MATCH);
    }

    /** The Remove Ads button at the bottom; returns the y above which the theme list ends. */
    private float buildRemoveAdsButton() {
        btnRemoveAds = new Button(new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnCarvedBkg.get(0)),
                new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnCarvedBkg.get(1)));
        // 60% of screen width with the texture's aspect ratio, 1% of screen height above the
        // bottom.
        btnRemoveAds.setSize(getScreenWidth() * 0.6f, getScreenWidth() * 0.6f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewBtnCarvedBkg.get(0)));
        btnRemoveAds.setPosition(getScreenWidth() / 2f - btnRemoveAds.getWidth() / 2f, getScreenHeight() * 0.01f);
        btnRemoveAds.setName("removeAds");
        btnRemoveAds.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onRemoveAdsClicked();
            }
        });

        Image icon = new Image(jigsawGame.texManager.mainMenuNewRemoveAdsIcon);
        icon.setSize(btnRemoveAds.getHeight() * 0.6f, btnRemoveAds.getHeight() * 0.6f);
        icon.setPosition(btnRemoveAds.getWidth() * 0.05f, btnRemoveAds.getHeight() * 0.2f);
        icon.setTouchable(Touchable.disabled);
        btnRemoveAds.addActor(icon);

        Label label = new Label(jigsawGame.translationManager.getScreenThemesRemoveAdsButton(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        label.setSize(btnRemoveAds.getWidth() * 0.7f, btnRemoveAds.getHeight() * 0.5f);
        label.setPosition(icon.getRight() + btnRemoveAds.getWidth() * 0.03f, btnRemoveAds.getHeight() * 0.25f);
        label.setAlignment(Align.center);
        label.setTouchable(Touchable.disabled);
        JigsawUtil.forceFontScaleToRect(label, glyphLayout);
        btnRemoveAds.addActor(label);

        // The button is built and added even when ads are removed and only hidden, so the list
        // bottom stays above its place either way.
        btnRemoveAds.setVisible(!jigsawGame.adsManager.isAdsRemoved());
        mainStage.addActor(btnRemoveAds);
        // Leaves a gap of 1% of screen height between the button and the list.
        return btnRemoveAds.getTop() + getScreenHeight() * 0.01f;
    }

    private void onRemoveAdsClicked() {
        // A second tap while the store is busy does nothing.
        if (jigsawGame.lastPressedRemoveAdsMs + 3000 > System.currentTimeMillis()) {
            return;
        }
        // The time is taken before the purchase call, so the 3000 ms guard counts from this tap.
        jigsawGame.lastPressedRemoveAdsMs = System.currentTimeMillis();
        jigsawGame.soundManager.playButtonSound();
        showToast(jigsawGame.translationManager.getBuyOrRestoreTransactionsPleaseWait());
        jigsawGame.runtimeManager.getIapRuntime().purchaseItem(JigsawIapPurchasableItemType.jig_remove_ads_v1);
    }

    private void buildThemesList(float bottomY, float topY) {
        Table themesTable = new Table();
        float slotWidth = getScreenWidth() * 0.44f;
        // Slot height follows the slot texture's aspect ratio at 44% of screen width.
        float slotHeight = slotWidth * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.mainMenuNewThemeSlot.get(0));
        themes.addAll(jigsawGame.interMatchManager.getThemeListOrderedByTimeUsed());
        for (int i = 0; i < themes.size(); i++) {
            themesTable.add(buildThemeSlot(themes.get(i), slotWidth, slotHeight)).pad(getScreenWidth() * 0.015f);
            // Starts a new row after each odd index, giving two slots per row: 0 and 1, then 2 and
            // 3.
            if (i % 2 == 1) {
                themesTable.row();
            }
        }
        ScrollPane themesContainer = new ScrollPane(themesTable);
        // Height is the space between the shelf (or the logo) and the Remove Ads button.
        themesContainer.setSize(getScreenWidth() * 0.96f, topY - bottomY);
        themesContainer.setPosition(getScreenWidth() * 0.02f, bottomY);
        mainStage.addActor(themesContainer);
        // Runs after every slot exists, since it reads solvedLabels by index.
        refreshSolvedCounts();
    }

    private Button buildThemeSlot(final JigsawPuzzleTheme theme, float slotWidth, float slotHeight) {
        Button slot = new Button(new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewThemeSlot.get(0)),
                new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewThemeSlot.get(1)));
        slot.setSize(slotWidth, slotHeight);
        slot.setName(theme.name());
        slot.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Same 500 ms guard as openLastPlayedPuzzle, written as <= so a tap exactly 500 ms
                // later goes through.
                if (jigsawGame.lastClickedThemeMs + 500 <= System.currentTimeMillis()) {
                    jigsawGame.lastClickedThemeMs = System.currentTimeMillis();
                    jigsawGame.soundManager.playButtonSound();
                    jigsawGame.selectedTheme = theme;
                    jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
                }
            }
        });

        float iconSize = slotWidth * 0.8f;
        Image icon = new Image(jigsawGame.texManager.getThemeRegion(theme));
        icon.setSize(iconSize, iconSize);
        // Icon at 80% of slot width, centred, with a gap of 10% of slot width above it.
        icon.setPosition(slotWidth / 2f - iconSize / 2f, slotHeight - iconSize - slotWidth * 0.1f);
        icon.setTouchable(Touchable.disabled);
        slot.addActor(icon);

        Image iconShadow = new Image(jigsawGame.texManager.mainMenuNewThemeIconShadow);
        // Added after the icon, so it is drawn over it with the same bounds.
        iconShadow.setBounds(icon.getX(), icon.getY(), iconSize, iconSize);
        iconShadow.setTouchable(Touchable.disabled);
        slot.addActor(iconShadow);

        Label nameLabel = new Label(jigsawGame.translationManager.getThemeName(theme), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        nameLabel.setSize(slotWidth * 0.8f, slotHeight * 0.1f);
        nameLabel.setPosition(slotWidth * 0.1f, icon.getY() - nameLabel.getHeight() * 1.1f);
        nameLabel.setAlignment(Align.center);
        nameLabel.setTouchable(Touchable.disabled);
        JigsawUtil.forceFontScaleToRect(nameLabel, glyphLayout);
        slot.addActor(nameLabel);

        Label solvedLabel = new Label("", new Label.LabelStyle(jigsawGame.texManager.fontOpenSansRegularBig, Color.WHITE));
        solvedLabel.setSize(slotWidth * 0.7f, slotHeight * 0.07f);
        solvedLabel.setPosition(slotWidth * 0.15f, nameLabel.getY() - solvedLabel.getHeight() * 1.2f);
        solvedLabel.setAlignment(Align.center);
        solvedLabel.setTouchable(Touchable.disabled);
        // Added in the same order as themes, keeping indexes paired.
        solvedLabels.add(solvedLabel);
        slot.addActor(solvedLabel);
        return slot;
    }

    /** "Solved X of Y" counts finished puzzles of the selected size and rotation only. */
    private void refreshSolvedCounts() {
        for (int i = 0; i < themes.size(); i++) {
            JigsawPuzzleTheme theme = themes.get(i);
            // Finished boards at the current size and rotation, shown against the theme's total
            // board count, which takes no size or rotation.
            int solved = jigsawGame.databaseManager.getCountOfFinishedBoards(theme, jigsawGame.currentPuzzleSize, jigsawGame.currentRotationSelection);
            Label solvedLabel = solvedLabels.get(i);
            solvedLabel.setText(jigsawGame.translationManager.getSolvedXOfYText(solved, jigsawGame.databaseManager.getBoardCount(theme)));
            JigsawUtil.forceFontScaleToRect(solvedLabel, glyphLayout);
        }
    }

    public void onFinishedRestoreButHadNone() {
        // Closes any open dialog first, so only this one is showing.
        closeShowingDialogfIfOpen();
        currentShowingDialog = new JigsawDefaultDialog(jigsawGame, jigsawGame.translationManager.getDialogRestoreDidntHaveTitle(),
                jigsawGame.translationManager.getDialogRestoreDidntHaveBody())
                .addCloseButton(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        jigsawGame.soundManager.playButtonSound();
                        closeShowingDialogfIfOpen();
                    }
                }).showDialog(mainStage);
    }

    @Override
    public void renderInner(float dt) {
        mainStage.act(dt);
        Gdx.gl.glClearColor(0.33f, 0.11f, 0.04f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        mainStage.draw();
    }

    @Override
    public void onPuzzleSizeOrRotationChanged() {
        // On this screen only the solved counts depend on size and rotation.
        refreshSolvedCounts();
    }

    /** Closes a dialog, else leaves the app. */
    @Override
    public boolean onBackPressed() {
        // Back leaves the app only when no dialog was open.
        if (!closeShowingDialogfIfOpen()) {
            Gdx.app.exit();
        }
        return true;
    }

    @Override
    public void onScreenInitialized() {
    }

    @Override
    public void onAppResumed() {
    }

    @Override
    public void onIapPurchaseUpdated() {
        // Reads the ads state again on each purchase update.
        btnRemoveAds.setVisible(!jigsawGame.adsManager.isAdsRemoved());
    }

    @Override
    public void sendAnalyticsScreen() {
        jigsawGame.runtimeManager.sendAnalyticsScreenView("themes");
    }

    @Override
    public void resize(int width, int height) {
        mainStage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        mainStage.dispose();
        // The shelf textures are made by this screen and released here, apart from the stage.
        for (Texture texture : lastPlayedTextures) {
            texture.dispose();
        }
    }
}
