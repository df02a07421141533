/*
 * Builds and runs the in-match pause overlay. It has a dimmed full-screen layer that swallows
 * touches, a title banner, the puzzle photo on a shelf, six setting lines (photo credit, sound,
 * zoom, timer, background colour, reward video), exit and continue buttons, and a hidden palette
 * layer for picking a background. The constructor lays everything out once from the screen size
 * and the config flag image's bounds, so the lines must be built after that flag exists; they size
 * themselves through the getConfigLine callbacks this class provides as their parent. Toggle
 * clicks flip values in prefsManager, mirror them into local flags and notify screenMatch where
 * needed. draw polls slider and video state on timers while the panel is shown.
 */
package com.altarex.realjigsaw.screen.match;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.JigsawErrorManager;
import com.altarex.realjigsaw.model.type.JigsawBackgroundType;
import com.altarex.realjigsaw.model.type.JigsawGamesApiEventType;
import com.altarex.realjigsaw.model.type.JigsawIncentivizedVideoType;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.JigsawBaseScreen;
import com.altarex.realjigsaw.screen.JigsawScreenMatch;
import com.altarex.realjigsaw.util.JigsawUtil;

public class JigsawMatchPanelNewPauseConfig extends Group implements JigsawMatchConfigLineParent {
    
    /////////////////////////// LOCAL CONTROLS
    private boolean shouldSoundBeOn = true;
    private boolean shouldZoomBeOn = true;
    private boolean shouldTimerBeOn = true;
    
    /////////////////////////// RAW DATA
    private String rawDataDrawingTitle = "";
    private String rawDataDrawingAuthorName = "";
    private String rawDataDrawingAuthorUrl = "";
    private boolean rawDataIsCustomPhoto = false;
    private boolean rawDataFailedToLoad = false;
    
    /////////////////////////// MAIN LAYOUT CONTROLS
    private final JigsawGame jigsawGame;
    public final JigsawScreenMatch screenMatch;
    
    /**
     * Black square at 70% opacity, drawn behind every other child.
     */
    private final Image darkBackgroundImage;
    
    ///////// TOP HEADER BAR
    private final Group topHeaderBarWithTitle;
    private final Image topHeaderFlagBkg;
    private final Button btnBack;
    private final Label pauseTitleLabel;
    private Label pauseTitleShadowLabel;
    
    /////////////////////////// CONFIG ITEMS SHELF + PHOTO
    public final Image configItemsFlagBkg;
    private final Image photoOuterWhiteContainer;
    private Image photoOuterDropShadow;
    private final Image photoInnerImage;
    
    /////////////////////////// CONFIG LINES
    private JigsawPauseConfigLine configLinePhoto;
    private JigsawPauseConfigLine configLineSound;
    private JigsawPauseConfigLine configLineZoom;
    private JigsawPauseConfigLine configLineTimer;
    private JigsawPauseConfigLine configLineBackground;
    private JigsawPauseConfigLine configLineVideo;
    private Image configPaletteColorImage;
    
    
    /////////////////////////// ACTION BUTTONS
    private final Button btnExitMatch;
    private final Button btnContinueMatch;
    
    /////////////////////////// BACKGROUND PALETTE
    private final Group paletteSelectionTopmostGroup;
    private Image paletteGridImage;
    
    
    public JigsawMatchPanelNewPauseConfig(JigsawGame jigsawGameParam, JigsawScreenMatch screenMatch) {
        
        this.jigsawGame = jigsawGameParam;
        this.screenMatch = screenMatch;
        
        //get current config
        shouldSoundBeOn = this.jigsawGame.prefsManager.isSoundEffectsOn();
        shouldZoomBeOn = !this.jigsawGame.prefsManager.isZoomLocked();
        shouldTimerBeOn = this.jigsawGame.prefsManager.isTimerShowing(); 
        
        //grab raw data
        if(this.jigsawGame.currentMatch != null) {
            this.rawDataDrawingTitle = this.jigsawGame.currentMatch.puzzleData.boardRawData.drawingTitle;
            this.rawDataDrawingAuthorName = this.jigsawGame.currentMatch.puzzleData.boardRawData.drawingAuthorName;
            this.rawDataDrawingAuthorUrl = this.jigsawGame.currentMatch.puzzleData.boardRawData.drawingAuthorUrl; 
            this.rawDataIsCustomPhoto = this.jigsawGame.currentMatch.puzzleData.boardRawData.isCustomPhoto;
            this.rawDataFailedToLoad = false;
        } else {
            this.rawDataFailedToLoad = true;
        }
        
        // Starts hidden; showPausePanel makes it visible.
        this.setVisible(false);
        this.setSize(this.screenMatch.getScreenWidth(), this.screenMatch.getScreenHeight());
        
        //not allow taps outside to get to game board in background
        this.addListener(new InputListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }
        });
        
        //semi-transparent black
        this.darkBackgroundImage = new Image(this.jigsawGame.texManager.commonWhiteSquare);
        this.darkBackgroundImage.setColor(0, 0, 0, 0.7f);
        // The layer is 1.1 times the screen size and centred, so it overhangs each edge by 5% and
        // leaves no uncovered strip.
        this.darkBackgroundImage.setSize(this.getWidth() * 1.1f, this.getHeight() * 1.1f);
        this.darkBackgroundImage.setPosition(this.getWidth() / 2.0f - this.darkBackgroundImage.getWidth() / 2.0f, this.getHeight() / 2.0f - this.darkBackgroundImage.getHeight() / 2.0f);
        this.addActor(this.darkBackgroundImage);
        
        
        
        
        /////////////////////////// TOP HEADER BAR
        //wrapper for flag BKG and controls
        this.topHeaderBarWithTitle = new Group();
        // The bar is 20% wider than the screen, and its height is 80% of the screen width times
        // the flag texture's aspect ratio. For example, a 1000-wide screen and a ratio of 0.25
        // gives a 1200 by 200 bar.
        this.topHeaderBarWithTitle.setSize(this.getWidth() * 1.2f, this.getWidth() * 0.80f * JigsawUtil.getHeightToWidthRatio(this.jigsawGame.texManager.commonNewTitleFlag));
        // Placed so its top sits one tenth of its own height below the panel's top edge.
        this.topHeaderBarWithTitle.setPosition(0, this.getHeight() - this.topHeaderBarWithTitle.getHeight() * 1.1f);
        // Only children receive touches, so the bar's own area blocks nothing while the back
        // button still works.
        this.topHeaderBarWithTitle.setTouchable(Touchable.childrenOnly);
        this.addActor(this.topHeaderBarWithTitle);

        //main banner flag BKG
        this.topHeaderFlagBkg = new Image(this.jigsawGame.texManager.commonNewTitleFlag);
        this.topHeaderFlagBkg.setSize(this.topHeaderBarWithTitle.getWidth(), this.topHeaderBarWithTitle.getHeight());
        this.topHeaderFlagBkg.setTouchable(Touchable.disabled);
        this.topHeaderBarWithTitle.addActor(this.topHeaderFlagBkg);

        //back button
        this.btnBack = new Button(new TextureRegionDrawable(this.jigsawGame.texManager.commonNewBtnBack.get(0)), new TextureRegionDrawable(this.jigsawGame.texManager.commonNewBtnBack.get(1)));
        this.btnBack.setSize(this.topHeaderFlagBkg.getHeight() * .7f, this.topHeaderFlagBkg.getHeight() * .7f);
        // Square button at 70% of the flag height, placed 3% of the screen width from the left and
        // centred vertically at 51% of the flag height.
        this.btnBack.setPosition(this.getWidth() * 0.03f, this.topHeaderFlagBkg.getY() + this.topHeaderFlagBkg.getHeight() * 0.51f - this.btnBack.getHeight() / 2f);
        this.btnBack.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Taps are ignored while an ad is showing in the foreground.
                if(jigsawGame.runtimeManager.isAdRunningOnForeground())
                    return;
                jigsawGame.soundManager.playButtonSound();

                closePausePanel();
            }
        });
        this.topHeaderBarWithTitle.addActor(this.btnBack);

        //title
        this.pauseTitleLabel = new Label(this.jigsawGame.translationManager.getPausePanelTitleText(), new Label.LabelStyle(this.jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        this.pauseTitleLabel.setSize(this.getWidth() * 0.75f, this.topHeaderFlagBkg.getHeight() * 0.45f);
        this.pauseTitleLabel.setX(this.getWidth() * 0.5f - this.pauseTitleLabel.getWidth() / 2.0f);
        // This overrides the 45% height set just above. The label ends up half the flag height
        // tall, centred at 57% of it.
        this.pauseTitleLabel.setHeight(this.topHeaderFlagBkg.getHeight() * 0.50f);
        this.pauseTitleLabel.setY(this.topHeaderFlagBkg.getY() + this.topHeaderFlagBkg.getHeight() * 0.57f - this.pauseTitleLabel.getHeight() / 2f);
        this.pauseTitleLabel.setAlignment(Align.center);
        this.pauseTitleLabel.setTouchable(Touchable.disabled);
        // The fit runs before the shadow is created, because the shadow copies whatever font scale
        // this leaves on the title.
        JigsawUtil.forceFontScaleToRect(this.pauseTitleLabel, this.screenMatch.glyphLayout);
        this.topHeaderBarWithTitle.addActor(this.pauseTitleLabel);

        //title shadow
        final float shadowDisplacementHoriz = this.pauseTitleLabel.getHeight() * 0.03f;
        final float shadowDisplacementVert = -this.pauseTitleLabel.getHeight() * 0.07f;
        this.pauseTitleShadowLabel = new Label(this.pauseTitleLabel.getText(), new Label.LabelStyle(this.jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        this.pauseTitleShadowLabel.setSize(this.pauseTitleLabel.getWidth(), this.pauseTitleLabel.getHeight());
        this.pauseTitleShadowLabel.setPosition(this.pauseTitleLabel.getX() + shadowDisplacementHoriz, this.pauseTitleLabel.getY() + shadowDisplacementVert);
        this.pauseTitleShadowLabel.setAlignment(Align.center);
        this.pauseTitleShadowLabel.setFontScale(this.pauseTitleLabel.getFontScaleX());
        this.pauseTitleShadowLabel.setColor(Color.BLACK);
        // Alpha is set after setColor, because setColor(Color.BLACK) brings full opacity with it.
        this.pauseTitleShadowLabel.getColor().a = 0.60f;
        this.pauseTitleShadowLabel.setTouchable(Touchable.disabled);
        this.topHeaderBarWithTitle.addActor(this.pauseTitleShadowLabel);
        // toFront moves the title to the end of the group's children, so it is drawn above its
        // shadow.
        this.pauseTitleLabel.toFront();




        /////////////////////////// CONFIG ITEMS SHELF + PHOTO
        final float posYForShelf = this.getHeight() * 0.6f + this.screenMatch.getBannerHeight();
        final Image baseShelf = new Image(this.jigsawGame.texManager.commonNewShelfWithShadow);
        baseShelf.setSize(this.getWidth() * 0.95f, this.getWidth() * 0.95f * JigsawUtil.getHeightToWidthRatio(this.jigsawGame.texManager.commonNewShelfWithShadow));
        baseShelf.setX(this.getWidth() / 2.0f - baseShelf.getWidth() / 2.0f);
        // For now the shelf keeps its full aspect height with its top on posYForShelf. Its height
        // is cut below, once the flag has been sized.
        baseShelf.setY(posYForShelf - baseShelf.getHeight());
        this.addActor(baseShelf);

        //config items flag bkg
        final float flagHeight = (baseShelf.getTop() - this.screenMatch.getBannerHeight()) * 0.94f;
        final float flagWidth = baseShelf.getWidth() * 0.9f;
        this.configItemsFlagBkg = new Image(this.jigsawGame.texManager.matchNewPausePanelFlagBkg);
        this.configItemsFlagBkg.setSize(flagWidth, flagHeight);
        this.configItemsFlagBkg.setX(baseShelf.getX() + baseShelf.getWidth() * 0.5f - this.configItemsFlagBkg.getWidth() / 2.0f);
        this.configItemsFlagBkg.setY(baseShelf.getTop() - this.configItemsFlagBkg.getHeight());
        this.addActor(this.configItemsFlagBkg);

        // The shelf now shrinks to 14% of the flag height and moves up by the removed amount, so
        // its top edge stays where the flag was measured from. Shrinking it before sizing the flag
        // would make the flag far shorter.
        final float baseShelfHeight = flagHeight * .14f;
        float baseShelfDeltaY = baseShelf.getHeight() - baseShelfHeight;
        baseShelf.setHeight(baseShelfHeight);
        baseShelf.setY(baseShelf.getY() + baseShelfDeltaY);

        //photo stand
        final float outerContainerSize = (this.topHeaderBarWithTitle.getY() - posYForShelf) * 0.90f;
        this.photoOuterWhiteContainer = new Image(this.jigsawGame.texManager.commonWhiteSquare);
        this.photoOuterWhiteContainer.setSize(outerContainerSize, outerContainerSize);
        this.photoOuterWhiteContainer.setColor(Color.WHITE);
        this.photoOuterWhiteContainer.setX(this.getWidth() / 2.0f - outerContainerSize / 2.0f);
        this.photoOuterWhiteContainer.setY(posYForShelf);
        this.addActor(this.photoOuterWhiteContainer);
        
        this.photoOuterDropShadow = new Image(this.jigsawGame.texManager.commonNewPhotoRightShadow);
        // The shadow strip sits right of the frame at the frame's height. Its width is half the
        // texture's natural width at that height.
        this.photoOuterDropShadow.setSize(0.5f * outerContainerSize / JigsawUtil.getHeightToWidthRatio(this.jigsawGame.texManager.commonNewPhotoRightShadow), outerContainerSize);
        this.photoOuterDropShadow.setX(this.photoOuterWhiteContainer.getRight());
        this.photoOuterDropShadow.setY(this.photoOuterWhiteContainer.getY());
        this.addActor(this.photoOuterDropShadow);

        //photo
        final float innerPhotoSize = outerContainerSize * 0.94f;
        this.photoInnerImage = new Image(this.jigsawGame.selectedPhotoTextureRegion);
        this.photoInnerImage.setSize(innerPhotoSize, innerPhotoSize);
        this.photoInnerImage.setPosition(this.photoOuterWhiteContainer.getX() + outerContainerSize / 2.0f - innerPhotoSize / 2.0f,
                this.photoOuterWhiteContainer.getY() + outerContainerSize / 2.0f - innerPhotoSize / 2.0f);
        this.addActor(this.photoInnerImage);
        
        
        /////////////////////////// CONFIG LINES
        this.addActor(this.buildConfigLinePhoto());
        this.addActor(this.buildConfigLineSound());
        this.addActor(this.buildConfigLineZoom());
        this.addActor(this.buildConfigLineTimer());
        this.addActor(this.buildConfigLineBackground());
        this.addActor(this.buildConfigLineVideo());
        
        
        //first time repositioning of lines
        this.repositionConfigLines();

        
        /////////////////////////// FILL DATA
        
        //line photo
        String photoDescriptionFormattedString = JigsawUtil.getPhotoTitleFormatted(this.rawDataDrawingTitle);
        String photoAuthorFormattedString = this.jigsawGame.translationManager.getPhotoByConnector() + " " + this.truncateAuthorName(this.rawDataDrawingAuthorName);
        if(this.rawDataIsCustomPhoto) {
            photoDescriptionFormattedString = this.jigsawGame.translationManager.getPhotoByYou();
            photoAuthorFormattedString = null;
        }
        this.configLinePhoto.setTextLines(photoDescriptionFormattedString, photoAuthorFormattedString);
        
        //other lines
        this.configLineSound.setCenterGroupSmallerWithPadding();
        this.configLineZoom.setCenterGroupSmallerWithPadding();
        this.configLineTimer.setCenterGroupSmallerWithPadding();
        this.configLineBackground.setCenterGroupSmallerWithPadding();
        this.configLineVideo.setCenterGroupSmallerWithPadding();
          
        this.configLineSound.setTextLines(this.jigsawGame.translationManager.getPausePanelConfigLineSound(), null);
        this.configLineZoom.setTextLines(this.jigsawGame.translationManager.getPausePanelConfigLineZoom(), null);
        this.configLineTimer.setTextLines(this.jigsawGame.translationManager.getPausePanelConfigLineTimer(), null);
        this.configLineBackground.setTextLines(this.jigsawGame.translationManager.getPausePanelConfigLineBackground(), null);
        // Apart from the photo line, the video line is the only one given a second text.
        this.configLineVideo.setTextLines(this.jigsawGame.translationManager.getPausePanelConfigLineVideoTitle(), this.jigsawGame.translationManager.getPausePanelConfigLineVideoSubtitle(20));
        
        //font scale
        float minFontScale = Math.min(this.configLineSound.mainLineLabel.getFontScaleX(), this.configLineZoom.mainLineLabel.getFontScaleX());
        minFontScale = Math.min(minFontScale, this.configLineTimer.mainLineLabel.getFontScaleX());
        minFontScale = Math.min(minFontScale, this.configLineBackground.mainLineLabel.getFontScaleX());
        minFontScale = Math.min(minFontScale, this.configLineVideo.mainLineLabel.getFontScaleX());
        
        this.configLineSound.mainLineLabel.setFontScale(minFontScale);
        this.configLineZoom.mainLineLabel.setFontScale(minFontScale);
        this.configLineTimer.mainLineLabel.setFontScale(minFontScale);
        this.configLineBackground.mainLineLabel.setFontScale(minFontScale);
        this.configLineVideo.mainLineLabel.setFontScale(minFontScale);
        // The video subtitle is capped at 90% of the shared scale, but keeps its own scale if that
        // is already smaller.
        this.configLineVideo.secondaryLineLabel.setFontScale(Math.min(0.9f * minFontScale, this.configLineVideo.secondaryLineLabel.getFontScaleX()));
        
        // The photo title may be smaller than the rest but never larger. Its author line, present
        // only when not null, gets 85% of that scale.
        float minFontBetweenDescriptionAndRest = Math.min(this.configLinePhoto.mainLineLabel.getFontScaleX(), minFontScale);
        this.configLinePhoto.mainLineLabel.setFontScale(minFontBetweenDescriptionAndRest);
        if(this.configLinePhoto.secondaryLineLabel != null)
                this.configLinePhoto.secondaryLineLabel.setFontScale(minFontBetweenDescriptionAndRest * 0.85f);
        
        
        /////////////////////////// ACTION BUTTONS
        final float bottomButtonsMaxWidth = this.configItemsFlagBkg.getWidth() * 0.44f * 0.90f;
        final float bottomButtonsMaxHeight = this.configItemsFlagBkg.getHeight() * 0.1032863849765258f;
        float buttonsWidth = bottomButtonsMaxWidth;
        float buttonsHeight = buttonsWidth * JigsawUtil.getHeightToWidthRatio(this.jigsawGame.texManager.commonNewDialogBtnNo.get(0));
        if(buttonsHeight > bottomButtonsMaxHeight) {
            buttonsHeight = bottomButtonsMaxHeight;
            buttonsWidth = bottomButtonsMaxHeight * 1.22f / JigsawUtil.getHeightToWidthRatio(this.jigsawGame.texManager.commonNewDialogBtnNo.get(0));
        }
        
          
        //exit match
        this.btnExitMatch = new Button(new TextureRegionDrawable(this.jigsawGame.texManager.commonNewDialogBtnNo.get(0)), new TextureRegionDrawable(this.jigsawGame.texManager.commonNewDialogBtnNo.get(1)));
        this.btnExitMatch.setSize(buttonsWidth, buttonsHeight);
        // The inner 90% of the flag is split in half. Exit is centred at its first quarter and
        // continue at its third quarter, both centred vertically at 14.6% of the flag height.
        this.btnExitMatch.setX(this.configItemsFlagBkg.getX() + this.configItemsFlagBkg.getWidth() * 0.05f + this.configItemsFlagBkg.getWidth() * 0.9f * 0.25f - this.btnExitMatch.getWidth() / 2.0f);
        this.btnExitMatch.setY(this.configItemsFlagBkg.getY() + this.configItemsFlagBkg.getHeight() * 0.1455399061032864f - this.btnExitMatch.getHeight() / 2.0f);
        this.btnExitMatch.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();

                exitOngoingMatch();
            }
        });
        this.addActor(this.btnExitMatch);
        
        final Label exitMatchButtonLabel = new Label(this.jigsawGame.translationManager.getPausePanelButtonExitMatch(), new Label.LabelStyle(this.jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        // Label coordinates are local to the button, since the label is added as the button's
        // child.
        exitMatchButtonLabel.setSize(this.btnExitMatch.getWidth() * 0.75f, this.btnExitMatch.getHeight() * 0.47f);
        exitMatchButtonLabel.setPosition(this.btnExitMatch.getWidth() / 2.0f - exitMatchButtonLabel.getWidth() / 2.0f, this.btnExitMatch.getHeight() * 0.55f - exitMatchButtonLabel.getHeight() / 2f);
        exitMatchButtonLabel.setAlignment(Align.center);
        JigsawUtil.forceFontScaleToRect(exitMatchButtonLabel, this.screenMatch.glyphLayout);
        
        //exit match shadow
        final float shadowDisplacementLabelHoriz = exitMatchButtonLabel.getHeight() * 0.04f;
        final float shadowDisplacementLabelVert = -exitMatchButtonLabel.getHeight() * 0.08f;
        final Label exitButtonShadowLabel = new Label(exitMatchButtonLabel.getText(), new Label.LabelStyle(this.jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        exitButtonShadowLabel.setSize(exitMatchButtonLabel.getWidth(), exitMatchButtonLabel.getHeight());
        exitButtonShadowLabel.setPosition(exitMatchButtonLabel.getX() + shadowDisplacementLabelHoriz, exitMatchButtonLabel.getY() + shadowDisplacementLabelVert);
        exitButtonShadowLabel.setAlignment(Align.center);
        exitButtonShadowLabel.setFontScale(exitMatchButtonLabel.getFontScaleX());
        exitButtonShadowLabel.setColor(Color.BLACK);
        exitButtonShadowLabel.getColor().a = 0.60f;
        exitButtonShadowLabel.setTouchable(Touchable.disabled);
        // The shadow is added before the label so the label draws on top of it.
        this.btnExitMatch.addActor(exitButtonShadowLabel);
        this.btnExitMatch.addActor(exitMatchButtonLabel);
        
        
        
        //continue match
        this.btnContinueMatch = new Button(new TextureRegionDrawable(this.jigsawGame.texManager.commonNewDialogBtnYes.get(0)), new TextureRegionDrawable(this.jigsawGame.texManager.commonNewDialogBtnYes.get(1)));
        this.btnContinueMatch.setSize(buttonsWidth, buttonsHeight);
        this.btnContinueMatch.setX(this.configItemsFlagBkg.getX() + this.configItemsFlagBkg.getWidth() * 0.05f + this.configItemsFlagBkg.getWidth() * 0.9f * 0.75f - this.btnContinueMatch.getWidth() / 2.0f);
        this.btnContinueMatch.setY(this.btnExitMatch.getY());
        this.btnContinueMatch.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();

                closePausePanel();
            }
        });
        this.addActor(this.btnContinueMatch);
        
        final Label continueMatchButtonLabel = new Label(this.jigsawGame.translationManager.getPausePanelButtonContinueMatch(), new Label.LabelStyle(this.jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        // Sized from the exit button, which has the same size because both use buttonsWidth and
        // buttonsHeight.
        continueMatchButtonLabel.setSize(this.btnExitMatch.getWidth() * 0.75f, this.btnExitMatch.getHeight() * 0.47f);
        continueMatchButtonLabel.setPosition(this.btnExitMatch.getWidth() / 2.0f - continueMatchButtonLabel.getWidth() / 2.0f, this.btnExitMatch.getHeight() * 0.55f - continueMatchButtonLabel.getHeight() / 2f);
        continueMatchButtonLabel.setAlignment(Align.center);
        JigsawUtil.forceFontScaleToRect(continueMatchButtonLabel, this.screenMatch.glyphLayout);
        //synch font size with other button
        if(continueMatchButtonLabel.getFontScaleX() > exitMatchButtonLabel.getFontScaleX() * 1.20f)
            continueMatchButtonLabel.setFontScale(exitMatchButtonLabel.getFontScaleX() * 1.20f);
        
        //continue match shadow
        final Label continueButtonShadowLabel = new Label(continueMatchButtonLabel.getText(), new Label.LabelStyle(this.jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
        continueButtonShadowLabel.setSize(continueMatchButtonLabel.getWidth(), continueMatchButtonLabel.getHeight());
        // Reuses the exit label's shadow offsets.
        continueButtonShadowLabel.setPosition(continueMatchButtonLabel.getX() + shadowDisplacementLabelHoriz, continueMatchButtonLabel.getY() + shadowDisplacementLabelVert);
        continueButtonShadowLabel.setAlignment(Align.center);
        continueButtonShadowLabel.setFontScale(continueMatchButtonLabel.getFontScaleX());
        continueButtonShadowLabel.setColor(Color.BLACK);
        continueButtonShadowLabel.getColor().a = 0.60f;
        continueButtonShadowLabel.setTouchable(Touchable.disabled);
        this.btnContinueMatch.addActor(continueButtonShadowLabel);
        this.btnContinueMatch.addActor(continueMatchButtonLabel);
        
        
        
        /////////////////////////// BACKGROUND PALETTE SELECTION AND ACTION
        this.paletteSelectionTopmostGroup = new Group();
        this.paletteSelectionTopmostGroup.setSize(this.getWidth(), this.getHeight());
        this.paletteSelectionTopmostGroup.setTouchable(Touchable.enabled);
        this.paletteSelectionTopmostGroup.setVisible(false);
        this.paletteSelectionTopmostGroup.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hideColorPalettePanel();
            }
        });
        this.addActor(this.paletteSelectionTopmostGroup);
        
        this.paletteGridImage = new Image(this.jigsawGame.texManager.matchNewPaletteGrid);
        // Placeholder size. repositionConfigLines later gives the grid its real size and position
        // next to the background button.
        this.paletteGridImage.setSize(10,10);
        this.paletteGridImage.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Converts the click into fractions of the grid's size. In scene2d local y grows
                // upward, so a high factor means the top of the grid.
                float clickedFactorX = x / paletteGridImage.getWidth();
                float clickedFactorY = y / paletteGridImage.getHeight();
                
                handleSelectedBackground(clickedFactorX, clickedFactorY);
               
                hideColorPalettePanel();
            }
        });
        this.paletteSelectionTopmostGroup.addActor(this.paletteGridImage);
        
    }
    
    
    
    /**
     * Maps a click on the two-column, three-row palette grid to a background. An x factor up to
     * 0.5 is the left column; a y factor of at least 0.666 is the top row (01/02), at least 0.333
     * the middle row (03/04), otherwise the bottom row (05/06). For example, x 0.7 and y 0.4 give
     * right/middle, BKG_04. The choice is written to the current match and its colour applied to
     * the swatch and the photo frame.
     */
    private void handleSelectedBackground(float clickedFactorX, float clickedFactorY) {
        
        boolean isLeft;
        if(clickedFactorX <= 0.5f)
            isLeft = true;
        else
            isLeft = false;
        
        if(clickedFactorY >= 0.666f) {
            if(isLeft)
                this.jigsawGame.currentMatch.desiredBackground = JigsawBackgroundType.BKG_01;
            else
                this.jigsawGame.currentMatch.desiredBackground = JigsawBackgroundType.BKG_02;
        } else if(clickedFactorY >= 0.333f) {
            if(isLeft)
                this.jigsawGame.currentMatch.desiredBackground = JigsawBackgroundType.BKG_03;
            else
                this.jigsawGame.currentMatch.desiredBackground = JigsawBackgroundType.BKG_04;
        } else {
            if(isLeft)
                this.jigsawGame.currentMatch.desiredBackground = JigsawBackgroundType.BKG_05;
            else
                this.jigsawGame.currentMatch.desiredBackground = JigsawBackgroundType.BKG_06;
        }

        this.configPaletteColorImage.setColor(this.jigsawGame.currentMatch.desiredBackground.colorLibgdx);
        this.photoOuterWhiteContainer.setColor(this.jigsawGame.currentMatch.desiredBackground.colorLibgdx);
    }
    
    
    
    /**
     * A null name becomes the translated "unknown" text. Names of 15 characters or more keep their
     * first 15 characters followed by "...", so a 20-character name becomes 18 characters. Shorter
     * names are returned unchanged.
     */
    private String truncateAuthorName(String originalName) {
        
        //keep 15 chars, plus ...
        if(originalName == null)
            originalName = this.jigsawGame.translationManager.getPhotoAuthorUnknown();
        else if(originalName.length() >= 15)
            originalName = (originalName + "     ").substring(0, 15) + "...";
        
        return originalName;
    }
    
    
    
    /**
     * Splits the band between 96% and 23.5% of the flag height into equal rows from the top. With
     * an 800-high flag the band is about 580, giving about 96.7 per row for six lines, or 116.1
     * for five when no video can be watched. The video line is still placed at index 5, just
     * hidden. Once the palette grid exists, its width is set to twice the background button's
     * height and it is placed beside that button.
     */
    private void repositionConfigLines() {
        
        float topY = this.configItemsFlagBkg.getY() + this.configItemsFlagBkg.getHeight() * 0.9600938967136151f;
        float bottomY = this.configItemsFlagBkg.getY() + this.configItemsFlagBkg.getHeight() * 0.234741784037559f; 
        
        int numberOfLines = 6;
        
        boolean hasVideoLine = this.hasVideoAvailableToWatch();
        this.configLineVideo.setVisible(hasVideoLine);
        if(!hasVideoLine)
            numberOfLines--;
        
        
        float heightPerLine = (topY - bottomY) / numberOfLines;
        
        this.configLinePhoto.setLineHeightAndPosition(heightPerLine, topY, 0);
        this.configLineSound.setLineHeightAndPosition(heightPerLine, topY, 1);
        this.configLineZoom.setLineHeightAndPosition(heightPerLine, topY, 2);
        this.configLineTimer.setLineHeightAndPosition(heightPerLine, topY, 3);
        this.configLineBackground.setLineHeightAndPosition(heightPerLine, topY, 4);
        this.configLineVideo.setLineHeightAndPosition(heightPerLine, topY, 5);
        
        if(this.paletteGridImage != null) {
            final float paletteGridWidth = 2.0f * this.configLineBackground.getRightActionElemHeight();
            this.paletteGridImage.setSize(paletteGridWidth, JigsawUtil.getHeightToWidthRatio(this.jigsawGame.texManager.matchNewPaletteGrid) * paletteGridWidth);
            // Offset right of the button's X by the grid width divided by 2.2, and 2% of that
            // width below the button's Y.
            this.paletteGridImage.setPosition(this.configLineBackground.getRightActionElemPosX() + paletteGridWidth/2.2f, this.configLineBackground.getRightActionElemPosY() - paletteGridWidth * 0.02f);
        }
    }
    
    
    /**
     * True only when ads are not removed, the banner is not hidden because a video was watched,
     * and the runtime both implements video ads and has one ready to show.
     */
    private boolean hasVideoAvailableToWatch() {
        return !this.jigsawGame.adsManager.isAdsRemoved() && !this.jigsawGame.adsManager.shouldBannerBeInvisibleDueToVideoWatched()
        && this.jigsawGame.runtimeManager.isImplementedVideoAd() && this.jigsawGame.runtimeManager.hasVideoAdToShow();
    }
    
    
    
    
    
    private JigsawPauseConfigLine buildConfigLineVideo() {
        final AtlasRegion photoIconTex = this.jigsawGame.texManager.commonNewSmallIconVideo;
        // Square play button at 10% of the flag height.
        final float videoButtonSize = this.configItemsFlagBkg.getHeight() * 0.1f;
        
        final Button openVideoButton = new Button(new TextureRegionDrawable(this.jigsawGame.texManager.matchNewBtnVideoPlay.get(0)), new TextureRegionDrawable(this.jigsawGame.texManager.matchNewBtnVideoPlay.get(1)));
        openVideoButton.setSize(videoButtonSize, videoButtonSize);
        openVideoButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                
                handleStartVideo();
            }
        });

        this.configLineVideo = this.buildConfigLine(photoIconTex, openVideoButton, false, null);
        
        return this.configLineVideo;
    }
    
    
    /**
     * Sends the analytics event first, then asks the runtime to show the no-banner rewarded video.
     */
    protected void handleStartVideo() {
        
        this.jigsawGame.runtimeManager.sendEvent(JigsawGamesApiEventType.STARTED_SHOWING_VIDEO_FOR_NO_BANNER);
        
        this.jigsawGame.runtimeManager.startShowingVideoAd(JigsawIncentivizedVideoType.VIDEO_FOR_NO_BANNER);
    }
    
    
    
    
    private JigsawPauseConfigLine buildConfigLineBackground() {
        
        final AtlasRegion photoIconTex = this.jigsawGame.texManager.commonNewSmallIconBackground;
        
        // The button is 9% of the flag height tall; its width follows the texture's aspect ratio.
        final float buttonHeight = this.configItemsFlagBkg.getHeight() * 0.09f;
        
        final Button openBkgPaletteButton = new Button(new TextureRegionDrawable(this.jigsawGame.texManager.matchNewBtnPauseOpenBkgPalette.get(0)), new TextureRegionDrawable(this.jigsawGame.texManager.matchNewBtnPauseOpenBkgPalette.get(1)));
        openBkgPaletteButton.setSize(buttonHeight / JigsawUtil.getHeightToWidthRatio(this.jigsawGame.texManager.matchNewBtnPauseOpenBkgPalette.get(0)), buttonHeight);
        openBkgPaletteButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();
                
                showColorPalettePanel();
            }
        });
        
        this.configPaletteColorImage = new Image(this.jigsawGame.texManager.commonWhiteSquare);
        this.configPaletteColorImage.setSize(buttonHeight * 0.84f, buttonHeight * 0.84f);
        // The swatch is 84% of the button height, inset by the remaining 8% on each side in
        // button-local coordinates.
        final float borderSize = (buttonHeight - this.configPaletteColorImage.getHeight()) / 2.0f;
        this.configPaletteColorImage.setPosition(borderSize, borderSize);
        // Without a current match the swatch shows the default background.
        this.configPaletteColorImage.setColor((this.jigsawGame.currentMatch != null ? this.jigsawGame.currentMatch.desiredBackground : JigsawBackgroundType.BKG_01).colorLibgdx);
        this.configPaletteColorImage.setTouchable(Touchable.disabled);
        openBkgPaletteButton.addActor(this.configPaletteColorImage);
        
        this.configLineBackground = this.buildConfigLine(photoIconTex, openBkgPaletteButton, false, null);
        // Nudged left by 20% of its own width after the line has placed it.
        openBkgPaletteButton.setX(openBkgPaletteButton.getX() - openBkgPaletteButton.getWidth() * 0.20f);
        
        return this.configLineBackground;
    }
    
    
    
    
    private void showColorPalettePanel() {
        
        this.paletteSelectionTopmostGroup.setVisible(true);
        
        this.jigsawGame.soundManager.playButtonSound();
    }
    
    /**
     * Closes the palette layer if it is open and reports whether it did. When the layer is already
     * hidden it does nothing and returns false.
     */
    public boolean hideColorPalettePanel() {
        
        boolean wasHidden = false;
        
        if(this.paletteSelectionTopmostGroup.isVisible()) {
            this.jigsawGame.soundManager.playButtonSound();
            
            this.paletteSelectionTopmostGroup.setVisible(false);
            wasHidden = true;
        }
        
        return wasHidden;
    }
    
    
    
    
    
    
    private JigsawPauseConfigLine buildConfigLineTimer() {
        
        final AtlasRegion photoIconTex = this.jigsawGame.texManager.commonNewSmallIconTimer;
        
        // Unlike the sound and zoom handlers, this one reads the preference directly instead of
        // the local mirror.
        final JigsawPausePanelToggleHandler toggleTimerHandler = new JigsawPausePanelToggleHandler() {
            
            @Override public void handleToggleClicked() {
                jigsawGame.soundManager.playButtonSound();

                toggleTimerOnOff();
            }
            
            @Override
            public boolean shouldToggleBeOn() {
                return jigsawGame.prefsManager.isTimerShowing();
            }
        };

        this.configLineTimer = this.buildConfigLine(photoIconTex, null, true, toggleTimerHandler);
        
        return this.configLineTimer;
    }
    
    
    
    private JigsawPauseConfigLine buildConfigLineZoom() {
        
        final AtlasRegion photoIconTex = this.jigsawGame.texManager.commonNewSmallIconZoom;
        
        final JigsawPausePanelToggleHandler toggleZoomHandler = new JigsawPausePanelToggleHandler() {
            
            @Override public void handleToggleClicked() {
                jigsawGame.soundManager.playButtonSound();

                toggleZoomLockOnOff();
            }
            
            @Override public boolean shouldToggleBeOn() {
                return shouldZoomBeOn;
            }
        };

        this.configLineZoom = this.buildConfigLine(photoIconTex, null, true, toggleZoomHandler);
        
        return this.configLineZoom;
    }
    
    
    
    private JigsawPauseConfigLine buildConfigLineSound() {
        
        final AtlasRegion photoIconTex = this.jigsawGame.texManager.commonNewSmallIconSound;
        
        final JigsawPausePanelToggleHandler toggleSoundHandler = new JigsawPausePanelToggleHandler() {
            
            // Plays no button sound itself, unlike the other toggles.
            @Override public void handleToggleClicked() {
                toggleSoundOnOff();
            }
            
            @Override public boolean shouldToggleBeOn() {
                return shouldSoundBeOn;
            }
        };

        this.configLineSound = this.buildConfigLine(photoIconTex, null, true, toggleSoundHandler);
        
        return this.configLineSound;
    }
    

    
    
    private JigsawPauseConfigLine buildConfigLinePhoto() {
        
        final AtlasRegion photoIconTex = this.jigsawGame.texManager.commonNewSmallIconPhoto;
        
        final float linkButtonSize = this.configItemsFlagBkg.getHeight() * 0.1f;
        final Button linkButton = new Button(new TextureRegionDrawable(this.jigsawGame.texManager.commonNewBtnLinkToPhoto.get(0)), new TextureRegionDrawable(this.jigsawGame.texManager.commonNewBtnLinkToPhoto.get(1)));
        linkButton.setSize(linkButtonSize, linkButtonSize);
        linkButton.setVisible(!this.rawDataIsCustomPhoto);
        linkButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                jigsawGame.soundManager.playButtonSound();

                launchBrowserToPhotoInfo();
            }
        });

        this.configLinePhoto = this.buildConfigLine(photoIconTex, linkButton, false, null);
        // The photo credit uses regular-weight main text.
        this.configLinePhoto.isBoldMainText = false;
        
        return this.configLinePhoto;
    }
    
    
    
    
    /**
     * Shared factory for all six lines. Toggle lines pass a handler and no right-side element; the
     * others pass an element and no handler. The last constructor argument is false for all of
     * them.
     */
    private JigsawPauseConfigLine buildConfigLine(final AtlasRegion iconTex, final Actor rightActionElem, final boolean isToggleButton, final JigsawPausePanelToggleHandler toggleTimerHandler) {
        
        return new JigsawPauseConfigLine(this.jigsawGame, this, iconTex, rightActionElem, isToggleButton, toggleTimerHandler, false);
    }
    
    
    


    /**
     * Draws the children first, then runs two throttled checks every frame the panel is drawn.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        
        this.updateWatchVideoButtonIfApplicable();
        this.updateToggleSliderBalls();
    }
    
    
    
    
    private void updateToggleSliderBalls() {
        // Slider positions are refreshed each frame only within one second of any slider being
        // touched or the panel being opened.
        if(JigsawPauseConfigLine.lastTouchedAnySliderMs + 1000 >= System.currentTimeMillis()) {
            this.configLinePhoto.updatePositionOfToggleSlider();
            this.configLineSound.updatePositionOfToggleSlider();
            this.configLineZoom.updatePositionOfToggleSlider();
            this.configLineTimer.updatePositionOfToggleSlider();
            this.configLineBackground.updatePositionOfToggleSlider();
            this.configLineVideo.updatePositionOfToggleSlider();
        }
    }
    
    
    
    /**
     * Starts at 0, so the first draw runs the check at once. After that it runs at most once every
     * 1.5 seconds.
     */
    private long lastCheckUpdateVideoButtonMs;
    
    private void updateWatchVideoButtonIfApplicable() {
        if(this.lastCheckUpdateVideoButtonMs + 1500 <= System.currentTimeMillis()) {
            this.lastCheckUpdateVideoButtonMs = System.currentTimeMillis();
            
            this.updateWatchVideoButton();
        }
    }
    
    
    private void updateWatchVideoButton() {
        if(this.jigsawGame.adsManager.isAdsRemoved()) {}
        
        if(this.jigsawGame.adsManager.shouldBannerBeInvisibleDueToCloseBtnOrVideoWatched()) {}
    }
    
    
    
    
    

    /**
     * Flips the stored sound preference and mirrors the new value locally.
     */
    private void toggleSoundOnOff() {
        final boolean oldSoundOn = this.jigsawGame.prefsManager.isSoundEffectsOn();
        final boolean newSoundOn;
        if(oldSoundOn)
            newSoundOn = false;
        else
            newSoundOn = true;
        
        this.jigsawGame.prefsManager.setSoundEffectsOn(newSoundOn);
        this.shouldSoundBeOn = newSoundOn;
    }
    
    
    /**
     * Flips the zoom lock; the local flag stores the opposite value. Locking also has the match
     * screen reset its zoom, while unlocking leaves the current view as it is.
     */
    private void toggleZoomLockOnOff() {
        
        final boolean oldZoomLockedStatus = this.jigsawGame.prefsManager.isZoomLocked();
        final boolean newZoomLockedStatus;
        if(oldZoomLockedStatus)
            newZoomLockedStatus = false;
        else
            newZoomLockedStatus = true;
        
        this.jigsawGame.prefsManager.setZoomLocked(newZoomLockedStatus);
        
        this.shouldZoomBeOn = !newZoomLockedStatus;
        
        //reset if locked
        if(newZoomLockedStatus) {
            this.screenMatch.resetZoomToLockedStatus();
        }
    }
    
    
    
    
    /**
     * Flips timer visibility, mirrors it locally, then lets the match screen react to the change.
     */
    protected void toggleTimerOnOff() {
        
        final boolean oldTimerOn = this.jigsawGame.prefsManager.isTimerShowing();
        final boolean newTimerOn;
        if(oldTimerOn)
            newTimerOn = false;
        else
            newTimerOn = true;
        
        this.jigsawGame.prefsManager.setTimerShowing(newTimerOn);
        this.shouldTimerBeOn = newTimerOn;
         
        this.screenMatch.handleTimerToggleChanged();
    }
    
    
    
    /**
     * Saves the match, then switches to the start screen. An exception from either step is logged
     * and swallowed, so the panel stays as it was.
     */
    private void exitOngoingMatch() {
        try {
            this.jigsawGame.interMatchManager.saveCurrentMatch(true);
            this.jigsawGame.setCurrentScreen(JigsawScreenType.NEW_START_MATCH);
            
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("EXIT_ONGOING_MATCH_EXCEPT", e);
        }
    }
    
    
    
    private void launchBrowserToPhotoInfo() {
        final String photoUrl = this.rawDataDrawingAuthorUrl;
        // A URL that is null or at most five characters long counts as absent, and nothing is
        // opened.
        if(photoUrl == null || photoUrl.length() <= 5)
            return;  
        
        this.jigsawGame.launchBrowserWithUrl(photoUrl);
    }
    
    
    
    /**
     * Marks the sliders as just touched so draw updates them for the next second. It then re-lays
     * the lines in case video availability changed, tints the photo frame with the match
     * background and shows the panel. A current match must exist here.
     */
    public void showPausePanel() {
        
        JigsawPauseConfigLine.lastTouchedAnySliderMs = System.currentTimeMillis();
        
        this.repositionConfigLines();
        
        this.photoOuterWhiteContainer.setColor(this.jigsawGame.currentMatch.desiredBackground.colorLibgdx);
        
        
        this.setVisible(true);
    }
    
    
    
    /**
     * Only hides the panel; toggled preferences were already saved when they were clicked.
     */
    public void closePausePanel() {
        this.setVisible(false);
    }
    
    
    /**
     * Each line uses 90% of the flag width.
     */
    @Override public float getConfigLineWidth() {
        return this.configItemsFlagBkg.getWidth() * 0.9f;
    }
    
    
    /**
     * Always divides the same 96% to 23.5% band by six, whether or not the video line is visible.
     */
    @Override public float getConfigLineHeight() {
        final float topY = this.configItemsFlagBkg.getY() + this.configItemsFlagBkg.getHeight() * 0.9600938967136151f;
        final float bottomY = this.configItemsFlagBkg.getY() + this.configItemsFlagBkg.getHeight() * 0.234741784037559f; 
        
        final int numberOfLines = 6;
        
        return (topY - bottomY) / numberOfLines;
    }    
    
    
    
    /**
     * Centres a line of getConfigLineWidth horizontally on the flag.
     */
    @Override public float getConfigLinePosX() {
        return this.configItemsFlagBkg.getX() + this.configItemsFlagBkg.getWidth() / 2f - this.getConfigLineWidth() / 2f;
    }
    
    
    
    @Override public void onSizeSliderTextResynchedWithValue(int numberOfPiecesToUse) {  }
    
    

    @Override
    public void showWarningMoreThanMaximumPieces() {
        // Delegates to the match screen.
        this.screenMatch.showWarningMoreThanMaximumPieces();
    }
    

    @Override
    public JigsawBaseScreen getParentScreen() {
        return this.screenMatch;
    }
    
    
}
