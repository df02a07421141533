/*
 * Shows the photo grid for the selected puzzle theme: rows of three photo elements on shelves
 * inside a vertical scroll pane, with a header flag, a custom scroll bar, a bottom slider bar and
 * an optional "download all" row. showInner calls populateScreen, which unloads match resources,
 * builds the stage and fills the list through populatePhotos and rebuildCurrentThemePhotoElems.
 * Photo elements come from a static pool shared by every instance and are flagged as used or free
 * rather than recreated. Each frame, renderInner syncs the scroll-bar knob and sliders, then
 * advances a trophy state machine that flies a large trophy onto a just-finished photo and
 * afterwards offers a rating dialog, a suggestion or an interstitial. The
 * jigsawGame.lastClickedThemeMs timestamp is refreshed during population and gates photo taps for
 * 500 ms, and lastPressedBackMs is shared by the back button and the hardware back key.
 */
package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.entity.JigsawMatchToastData;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleDefinitionRawData;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.dialog.JigsawDefaultDialog;
import com.altarex.realjigsaw.screen.dialog.JigsawDialogRateTheGame;
import com.altarex.realjigsaw.screen.mainmenu.JigsawMainMenuBottomBarWithSliders;
import com.altarex.realjigsaw.screen.mainmenu.JigsawPhotosListPhotoElem;
import com.altarex.realjigsaw.screen.match.JigsawPauseConfigLine;
import com.altarex.realjigsaw.util.JigsawConfigDebug;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class JigsawScreenSelectPhoto extends JigsawBaseScreen {
	/**
	 * Elements currently laid out, in display order; populatePhotos sorts this list in place and
	 * slices it into rows of three.
	 */
	public final List<JigsawPhotosListPhotoElem> currentShowingPhotoElems = new ArrayList<>();

	/**
	 * Static pool that outlives any one screen instance; an element's isBeingUsed flag marks it as
	 * claimed, and elements leave the pool only when their texture is invalid or
	 * unloadAllElemsFromList runs.
	 */
	private static final List<JigsawPhotosListPhotoElem> allPhotoElems = new ArrayList<>();
	public ScrollPane scrollPhotosContainer;
	public Table scrollPhotosDataTable;
	/**
	 * Time of the last accepted back navigation, checked by both the header back button and
	 * onBackPressed, so either path blocks the other for 5 seconds.
	 */
	protected long lastPressedBackMs;
	/**
	 * False while populateScreen runs; renderInner, handleClickedPhoto, handleDeletePhoto and
	 * handleDownloadAllClicked do nothing until it is true.
	 */
	public boolean isScreenPopulated = false;
	private JigsawMainMenuBottomBarWithSliders bottomBarWithSliders;

	private Group topHeaderBarWithTitle;
	private Image topHeaderFlagBkg;
	private Button btnBack;
	private Label themeTitleLabel;
	private Label themeTitleShadowLabel;

	private Image scrollBarHole;
	private Group scrollBarClickArea;
	private Image scrollBarKnob;
	private Button btnScrollUp;

	/**
	 * Stages of the post-match trophy animation driven by updateTrophyAnimationState; they advance
	 * in declaration order, and ANIMATING_TROPHY is left only through the move action's completion
	 * callback.
	 */
	public enum JigsawTrophyStateType {
		NOT_STARTED, WAITING_POPULATE, WAITING_SCROLL, ANIMATING_TROPHY, FINISHED
	}

	private JigsawTrophyStateType trophyAnimState = JigsawTrophyStateType.NOT_STARTED;
	/**
	 * Time the scroll to the finished photo began; isTrophyScrollAnimationFinished measures its
	 * 400 ms and 2000 ms windows from here.
	 */
	private long trophyAnimScrollStartMs;
	private JigsawPhotosListPhotoElem animateTrophyToastElem;
	/**
	 * Scroll Y seen on the previous frame during WAITING_SCROLL, so a frame with no change counts
	 * as the scroll having settled.
	 */
	private float lastScrollPosY;
	private Image bigTrophyImage;

	public JigsawScreenSelectPhoto(JigsawGame jigsawGame) {
		super(jigsawGame, JigsawScreenType.SELECT_PHOTOS);
	}

	@Override
	public void showInner() {
		// Stamped before and after population so handleClickedPhoto ignores taps for 500 ms after
		// this screen opens, however long population takes.
		jigsawGame.lastClickedThemeMs = System.currentTimeMillis();
		JigsawUtil.resetBlendingAndFilter();
		isScreenPopulated = false;
		populateScreen();
		isScreenPopulated = true;
		jigsawGame.lastClickedThemeMs = System.currentTimeMillis();
	}

	@Override
	public void sendAnalyticsScreen() {
	}

	private void populateScreen() {
		//cleanup start match data
		jigsawGame.texManager.unloadMatchTextures();
		jigsawGame.pieceImageManager.unloadAllPieces();

		//load necessary data
		jigsawGame.texManager.loadMainMenuTextures();

		jigsawGame.adsManager.hideBanner();
		// Removes actors from any earlier population, since the same screen object can be shown
		// again.
		mainStage.clear();

		// The back-key handler is added before the stage, so it sees key events first; touches
		// fall through to the stage.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(jigsawGame.backKeyHandler);
		multiplexer.addProcessor(mainStage);
		Gdx.input.setInputProcessor(multiplexer);

		//create bkg
		Image bkgStatic = new Image(jigsawGame.texManager.commonNewBkg);
		// Oversizing by 0.6% and centering keeps the edges off screen: on a 1080-wide screen the
		// image is about 1086.5 wide at x ≈ -3.24.
		bkgStatic.setSize(getScreenWidth() * 1.006f, getScreenHeight() * 1.006f);
		bkgStatic.setPosition(getScreenWidth() / 2f - bkgStatic.getWidth() / 2, getScreenHeight() / 2f - bkgStatic.getHeight() / 2);
		mainStage.addActor(bkgStatic);

		bottomBarWithSliders = new JigsawMainMenuBottomBarWithSliders(jigsawGame, this);
		mainStage.addActor(bottomBarWithSliders);

		// Must precede buildScrollablePhotosList, whose pane height uses the header's Y as well as
		// the bottom bar's top.
		buildHeaderTitleFlag();

		//populate photos
		buildScrollablePhotosList();

		//fast scroll up button
		btnScrollUp = new Button(new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewBtnScrollUp.get(0)), //
				new TextureRegionDrawable(jigsawGame.texManager.mainMenuNewBtnScrollUp.get(1)));
		// Width is 9% of the screen and height follows the texture's aspect ratio; the button sits
		// on the bottom bar's top, overlapping it by 5% of its own height, and stays hidden until
		// updateScrollBarPosition shows it.
		btnScrollUp.setSize(getScreenWidth() * 0.09f, JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.mainMenuNewBtnScrollUp.get(0)) * (getScreenWidth() * 0.09f));
		btnScrollUp.setY(bottomBarWithSliders.bottomSlidersBkg.getTop() - (0.05f * btnScrollUp.getHeight()));
		btnScrollUp.setVisible(false);
		btnScrollUp.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!jigsawGame.runtimeManager.isAdRunningOnForeground()) {
					jigsawGame.soundManager.playButtonSound();
					// Table coordinates grow upward, so scrolling to a 1×1 rectangle at the table
					// height minus one brings the first row into view.
					scrollPhotosContainer.scrollTo(0f, scrollPhotosDataTable.getHeight() - 1f, 1f, 1f);
				}
			}
		});
		mainStage.addActor(btnScrollUp);

		//add trophy image for animation
		float bigTrophyWidth = getScreenWidth() * 0.5f;
		bigTrophyImage = new Image(jigsawGame.texManager.commonNewTrophyBig);
		bigTrophyImage.setSize(bigTrophyWidth, JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewTrophyBig) * bigTrophyWidth);
		bigTrophyImage.setVisible(false);
		mainStage.addActor(bigTrophyImage);

		// Z-indexes are applied after every actor is added, so the header and bottom bar draw over
		// the scroll pane and the big trophy, set last and highest, draws over everything.
		btnScrollUp.setZIndex(10);
		bottomBarWithSliders.setZIndex(20);
		topHeaderBarWithTitle.setZIndex(20);
		bigTrophyImage.setZIndex(99);
	}

	private void buildHeaderTitleFlag() {
		topHeaderBarWithTitle = new Group();
		// The header spans 99% of the screen width, with its height taken from the flag texture's
		// aspect ratio, and is placed 1.2 heights below the top, leaving a gap of a fifth of its
		// height above it.
		topHeaderBarWithTitle.setSize(getScreenWidth() * 0.99f, getScreenWidth() * 0.99f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewTitleFlag));
		topHeaderBarWithTitle.setPosition(0, getScreenHeight() - topHeaderBarWithTitle.getHeight() * 1.2f);
		// With childrenOnly, taps on the group itself are not hit, while the flag and back button
		// inside it still receive them.
		topHeaderBarWithTitle.setTouchable(Touchable.childrenOnly);
		mainStage.addActor(topHeaderBarWithTitle);

		topHeaderFlagBkg = new Image(jigsawGame.texManager.commonNewTitleFlag);
		topHeaderFlagBkg.setSize(topHeaderBarWithTitle.getWidth(), topHeaderBarWithTitle.getHeight());
		topHeaderFlagBkg.setPosition(0, topHeaderBarWithTitle.getHeight() / 2 - topHeaderFlagBkg.getHeight() / 2);
		// Tapping the flag scrolls the list back to the top, the same as the scroll-up button.
		topHeaderFlagBkg.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!jigsawGame.runtimeManager.isAdRunningOnForeground()) {
					jigsawGame.soundManager.playButtonSound();
					scrollPhotosContainer.scrollTo(0f, scrollPhotosDataTable.getHeight() - 1f, 1f, 1f);
				}
			}
		});
		topHeaderBarWithTitle.addActor(topHeaderFlagBkg);

		btnBack = new Button(new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnBack.get(0)), //
				new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnBack.get(1)));
		btnBack.setSize(topHeaderFlagBkg.getHeight() * 0.70f, topHeaderFlagBkg.getHeight() * 0.70f);
		btnBack.setPosition(getScreenWidth() * 0.04f, topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.51f - btnBack.getHeight() / 2);
		btnBack.addListener(new ClickListener() {
			// Touch-down time for this listener only, used to detect a press held over one second
			// when the debug rating flag is on.
			private long lastDebugTouchDownOnBackMs;
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				lastDebugTouchDownOnBackMs = System.currentTimeMillis();
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!jigsawGame.runtimeManager.isAdRunningOnForeground()) {
					// With the debug flag on, a press held longer than one second opens the rating
					// dialog instead of navigating; a shorter press falls through to the normal
					// back handling.
					if(JigsawConfigDebug.is_DEBUG_FORCE_SHOW_RATING() && (lastDebugTouchDownOnBackMs + 1000 < System.currentTimeMillis())) {
						askForRatingIfApplicable();
					} else {
						if (lastPressedBackMs + 5000 < System.currentTimeMillis()) {//to prevent double click
							lastPressedBackMs = System.currentTimeMillis();
							jigsawGame.soundManager.playButtonSound();
							jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_THEME);
						}
					}
				}
			}
		});
		topHeaderBarWithTitle.addActor(btnBack);

		themeTitleLabel = new Label(jigsawGame.translationManager.getThemeName(jigsawGame.selectedTheme), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
		// The label box is 65% of the flag's width and 47% of its height, centered horizontally a
		// little above the flag's middle; forceFontScaleToRect then scales the font to fit that
		// box.
		themeTitleLabel.setSize(topHeaderFlagBkg.getWidth() * 0.65f, topHeaderFlagBkg.getHeight() * 0.47f);
		themeTitleLabel.setPosition(getScreenWidth() / 2f - themeTitleLabel.getWidth() / 2, topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.57f - themeTitleLabel.getHeight() / 2);
		themeTitleLabel.setAlignment(Align.center);
		themeTitleLabel.setTouchable(Touchable.disabled);
		JigsawUtil.forceFontScaleToRect(themeTitleLabel, glyphLayout);

		// Shadow offsets scale with label height: a 100-pixel-high label gives a shadow 3 pixels
		// to the right and 7 pixels down.
		float shadowDisplacementHoriz = themeTitleLabel.getHeight() * 0.03f;
		float shadowDisplacementVert = -themeTitleLabel.getHeight() * 0.07f;
		themeTitleShadowLabel = new Label(jigsawGame.translationManager.getThemeName(jigsawGame.selectedTheme), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
		themeTitleShadowLabel.setSize(themeTitleLabel.getWidth(), themeTitleLabel.getHeight());
		themeTitleShadowLabel.setPosition(themeTitleLabel.getX() + shadowDisplacementHoriz, themeTitleLabel.getY() + shadowDisplacementVert);
		themeTitleShadowLabel.setAlignment(Align.center);
		// The scale is copied after forceFontScaleToRect has run on the main label, so both texts
		// render at the same size.
		themeTitleShadowLabel.setFontScale(themeTitleLabel.getFontScaleX());
		themeTitleShadowLabel.setColor(Color.BLACK);
		themeTitleShadowLabel.getColor().a = 0.6f;
		themeTitleShadowLabel.setTouchable(Touchable.disabled);

		// The shadow is added first so the white title draws on top of it.
		topHeaderBarWithTitle.addActor(themeTitleShadowLabel);
		topHeaderBarWithTitle.addActor(themeTitleLabel);
	}

	private void buildScrollablePhotosList() {
		//data table
		scrollPhotosDataTable = new Table();
		scrollPhotosDataTable.setWidth(getContainersWidth());

		//container
		float containerHeight = (topHeaderBarWithTitle.getY() + topHeaderBarWithTitle.getHeight() * 0.2f) - bottomBarWithSliders.bottomSlidersBkg.getTop();
		scrollPhotosContainer = new ScrollPane(scrollPhotosDataTable);
		scrollPhotosContainer.setSize(getContainersWidth(), containerHeight);
		scrollPhotosContainer.setPosition(getScreenWidth() / 2f - scrollPhotosContainer.getWidth() / 2f, bottomBarWithSliders.bottomSlidersBkg.getTop());
		scrollPhotosContainer.setFadeScrollBars(false);
		mainStage.addActor(scrollPhotosContainer);

		//scroll bar hole
		scrollBarHole = new Image(jigsawGame.texManager.mainMenuNewScrollHole);
		scrollBarHole.setSize(0.013333334f * getScreenWidth(), containerHeight * 0.92f);
		// The hole is centered in the strip between the pane's right edge and the screen's right
		// edge.
		scrollBarHole.setX((scrollPhotosContainer.getRight() + getScreenWidth()) / 2f - scrollBarHole.getWidth()/ 2);
		scrollBarHole.setY(bottomBarWithSliders.btnHelp.getTop() + bottomBarWithSliders.btnHelp.getHeight() * 0.25f);
		scrollBarHole.setTouchable(Touchable.disabled);
		mainStage.addActor(scrollBarHole);

		//scroll bar click area
		scrollBarClickArea = new Group();
		// The click area covers that whole strip and 110% of the hole's height, centered on the
		// hole, so taps just past its ends still land.
		scrollBarClickArea.setSize(getScreenWidth() - scrollPhotosContainer.getRight(), scrollBarHole.getHeight() * 1.1f);
		scrollBarClickArea.setX(scrollPhotosContainer.getRight());
		scrollBarClickArea.setY(scrollBarHole.getY() + (scrollBarHole.getHeight() / 2f) - (scrollBarClickArea.getHeight() / 2f));
		scrollBarClickArea.addListener(new ClickListener() {
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				super.touchDragged(event, x, y, pointer);
				// Dragging reuses the same mapping as a tap, so the list follows the finger along
				// the bar.
				scrollContainerByTouchFactor(y);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				jigsawGame.soundManager.playButtonSound();
				scrollContainerByTouchFactor(y);
			}

			// Maps a touch height on the bar to a list position: y is measured from the area's
			// bottom, and table coordinates also grow upward, so a touch near the top scrolls
			// toward the first rows.
			private void scrollContainerByTouchFactor(float y) {
				float clickedScrollFactor = y / scrollBarClickArea.getHeight();
				// Touches within 15% of either end snap to nearly 0 or nearly 1, so the list
				// reaches its very ends without the finger having to.
				if (clickedScrollFactor < 0.15f) {
					clickedScrollFactor = 0.0001f;
				}
				if (clickedScrollFactor > 0.85f) {
					clickedScrollFactor = 0.9999f;
				}
				// Requests a pane-high window centered on the chosen fraction; for a 3000-high
				// table, a 1000-high pane and a factor of 0.6, this targets y 1300 to 2300.
				scrollPhotosContainer.scrollTo(0f, //
						(scrollPhotosDataTable.getHeight() * clickedScrollFactor) - scrollPhotosContainer.getHeight() / 2f, //
						10f, scrollPhotosContainer.getHeight()//
				);
			}
		});
		mainStage.addActor(scrollBarClickArea);

		//scroll bar knob
		scrollBarKnob = new Image(jigsawGame.texManager.mainMenuNewScrollKnob);
		// Knob height is 20% of the hole's; this Y is only a starting value, because
		// updateScrollBarPosition repositions the knob every frame.
		scrollBarKnob.setSize(scrollBarHole.getWidth(), scrollBarHole.getHeight() * 0.20f);
		scrollBarKnob.setX(scrollBarHole.getX());
		scrollBarKnob.setY(bottomBarWithSliders.bottomSlidersBkg.getTop());
		scrollBarKnob.setTouchable(Touchable.disabled);
		mainStage.addActor(scrollBarKnob);

		//populate photos
		populatePhotos(false);
	}

	/**
	 * Shared by the data table, the pane and every pooled element, which is constructed with this
	 * width.
	 */
	public float getContainersWidth() {
		return getScreenWidth() * 0.94f;
	}

	/**
	 * With skipRebuildPhotoElems true, the existing elements are only re-sorted and laid out
	 * again; an empty list still forces a full rebuild.
	 */
	private void populatePhotos(boolean skipRebuildPhotoElems) {
		jigsawGame.lastClickedThemeMs = System.currentTimeMillis();
		if (!skipRebuildPhotoElems || currentShowingPhotoElems.size() == 0) {
			rebuildCurrentThemePhotoElems();
		}

		jigsawGame.lastClickedThemeMs = System.currentTimeMillis();

		//disable ordering by custom pics
		if (jigsawGame.selectedTheme != JigsawPuzzleTheme.USER_CUSTOM) {
			Collections.sort(currentShowingPhotoElems, //
				new Comparator<JigsawPhotosListPhotoElem>() {
					@Override
					public int compare(JigsawPhotosListPhotoElem o1, JigsawPhotosListPhotoElem o2) {
						// Higher sortGroup comes first. Inside the ongoing group the higher
						// solvedPercent comes first, and in every other case the lower photoId comes
						// first.
						if (o1.sortGroup != o2.sortGroup) {
							return o2.sortGroup - o1.sortGroup;
						}

						if (o1.sortGroup == JigsawPhotosListPhotoElem.SORT_GROUP_ONGOING) { //order by higher solved percent first
							// Example: inside the ongoing group, a photo 80% solved sorts before
							// one 30% solved.
							return o2.solvedPercent - o1.solvedPercent;
						}

						return o1.photoId - o2.photoId;
					}
				}
			);
		}

		// Rows are rebuilt from scratch; addActor in buildLineGroupForNextThreePhotos moves each
		// pooled element out of its old line group into the new one.
		scrollPhotosDataTable.clear();
		boolean isFirst = true;
		// Steps by three, adding one shelf row per iteration; an empty list adds no rows.
		for (int elemIndex = 0; elemIndex < currentShowingPhotoElems.size(); elemIndex += 3) {
			Group currentLine = buildLineGroupForNextThreePhotos(elemIndex);

			float padTopSize = 5 * screenSizeFactor;
			float padBottomSize = 5 * screenSizeFactor;

			if (isFirst) {
				padTopSize = 30 * screenSizeFactor;
			}

			// A row is last when its start index is within three of the end: with 7 elements, rows
			// start at 0, 3 and 6 and only 6 ≥ 4 holds; with 6 elements, the row at 3 is last.
			boolean isLast = elemIndex >= currentShowingPhotoElems.size() - 3;
			if (isLast) {
				padBottomSize = 30 * screenSizeFactor;
			}

			isFirst = false;
			scrollPhotosDataTable.row();
			scrollPhotosDataTable.add(currentLine).padTop(padTopSize).padBottom(padBottomSize).expandX().fillX();
		}

		//add row for "download all"
		boolean showDownloadAllButton = jigsawGame.selectedTheme != JigsawPuzzleTheme.USER_CUSTOM && !hasDownloadedAllPhotosAlready();
		if (showDownloadAllButton) {
			float padTopSize = 5 * screenSizeFactor;
			float padBottomSize = 25 * screenSizeFactor;

			Group downloadAllLine = new Group();
			// The row width matches the shelf rows, 97% of the container width, so both line up
			// the same way under fillX.
			downloadAllLine.setSize(getContainersWidth() * 0.97f, getScreenHeight() * 0.18726592f);
			downloadAllLine.setTouchable(Touchable.childrenOnly);

			Button downloadAllBkgButton = new Button(new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnCarvedBkg.get(0)), //
				new TextureRegionDrawable(jigsawGame.texManager.commonNewBtnCarvedBkg.get(1)));
			downloadAllBkgButton.setSize(getScreenWidth() * 0.61333334f, JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewBtnCarvedBkg.get(0)) * (getScreenWidth() * 0.61333334f));
			downloadAllBkgButton.setX(downloadAllLine.getWidth() / 2f - downloadAllBkgButton.getWidth() / 2f);
			downloadAllBkgButton.setY(downloadAllLine.getHeight() / 2f - downloadAllBkgButton.getHeight() / 2f);
			downloadAllBkgButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (!jigsawGame.runtimeManager.isAdRunningOnForeground()) {
						jigsawGame.soundManager.playButtonSound();
						handleDownloadAllClicked();
					}
				}
			});
			downloadAllLine.addActor(downloadAllBkgButton);

			Image downloadAllLeftIcon = new Image(jigsawGame.texManager.mainMenuNewPhotoCloudTag);
			// Icon height is half the button's height, and its width divides that by the
			// height-to-width ratio, keeping the texture's proportions.
			downloadAllLeftIcon.setSize((downloadAllBkgButton.getHeight() * 0.5f) / JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.mainMenuNewPhotoCloudTag), downloadAllBkgButton.getHeight() * 0.5f);
			downloadAllLeftIcon.setX(downloadAllBkgButton.getX() + 0.101123594f * downloadAllBkgButton.getWidth());
			downloadAllLeftIcon.setY(downloadAllBkgButton.getY() + downloadAllBkgButton.getHeight() / 2f - downloadAllLeftIcon.getHeight() / 2f);
			downloadAllLeftIcon.setTouchable(Touchable.disabled);
			downloadAllLine.addActor(downloadAllLeftIcon);

			Label downloadAllRightLabel = new Label(jigsawGame.translationManager.getScreenPhotosDownloadAllText(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldSmall, Color.WHITE));
			downloadAllRightLabel.setX(downloadAllLeftIcon.getX() + downloadAllLeftIcon.getWidth() * 1.2f);
			// The label runs from 20% of an icon width past the icon to the button's right edge
			// minus the same inset used on the icon's left, and forceFontScaleToRect fits the text
			// inside that box.
			downloadAllRightLabel.setWidth(downloadAllBkgButton.getRight() - 0.101123594f * downloadAllBkgButton.getWidth() - downloadAllRightLabel.getX());
			downloadAllRightLabel.setHeight(downloadAllBkgButton.getHeight() * 0.7f);
			downloadAllRightLabel.setY(downloadAllBkgButton.getY() + downloadAllBkgButton.getHeight() / 2f - downloadAllRightLabel.getHeight() / 2f);
			downloadAllRightLabel.setAlignment(Align.center);
			downloadAllRightLabel.setTouchable(Touchable.disabled);
			JigsawUtil.forceFontScaleToRect(downloadAllRightLabel, glyphLayout);
			downloadAllLine.addActor(downloadAllRightLabel);

			scrollPhotosDataTable.row();
			scrollPhotosDataTable.add(downloadAllLine).padTop(padTopSize).padBottom(padBottomSize).expandX().fillX();
		}

		//scroll to top
		scrollPhotosContainer.scrollTo(0f, scrollPhotosDataTable.getHeight() - 1f, 1f, 1f);

		// Stamped again after layout, so the 500 ms tap lock in handleClickedPhoto counts from the
		// end of this rebuild.
		jigsawGame.lastClickedThemeMs = System.currentTimeMillis();
	}

	private boolean hasDownloadedAllPhotosAlready() {
		// Counts, through the database manager, how many photos of the shown list are not yet
		// downloaded; zero hides the download-all row.
		int numMissingDownloads = jigsawGame.databaseManager.getCountOfMissingDownloadPhotosOfList(currentShowingPhotoElems);
		return numMissingDownloads == 0;
	}

	private Group buildLineGroupForNextThreePhotos(int elemIndex) {
		Group groupForLine = new Group();
		// Row height is 1.32 times the icon size of the row's first element at this container
		// width, leaving headroom above the photos; only that first element is measured.
		groupForLine.setSize(0.97f * getContainersWidth(), currentShowingPhotoElems.get(elemIndex).getIconSize(getContainersWidth()) * 1.32f);

		Image bottomShelf = new Image(jigsawGame.texManager.commonNewShelfWithShadow);
		bottomShelf.setSize(groupForLine.getWidth(), groupForLine.getWidth() * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewShelfWithShadow));
		// The shelf hangs below the group's origin by a fraction of screen height, and the photos
		// are set on its top edge.
		bottomShelf.setY(-0.04494382f * getScreenHeight());
		groupForLine.addActor(bottomShelf);

		// The last row may hold fewer than three: with 7 elements, the row starting at index 6
		// gets one photo.
		int numPhotosToPutOnShelf = Math.min(currentShowingPhotoElems.size() - elemIndex, 3);
		for (int i = 0; i < numPhotosToPutOnShelf; i++) {
			JigsawPhotosListPhotoElem photoElem = currentShowingPhotoElems.get(elemIndex + i);

			// Each photo is centered in an equal slot: on a 900-wide shelf with three photos the
			// centers are 150, 450 and 750, and a lone photo is centered at 450.
			float allocatedWidthPerElem = bottomShelf.getWidth() / numPhotosToPutOnShelf;

			photoElem.setY(bottomShelf.getY() + bottomShelf.getHeight());
			photoElem.setX(bottomShelf.getX() + ((i + 0.5f) * allocatedWidthPerElem) - photoElem.getWidth() / 2f);
			groupForLine.addActor(photoElem);
		}

		return groupForLine;
	}

	private void rebuildCurrentThemePhotoElems() {
		long mainStart = System.currentTimeMillis();

		// Clearing the list and releasing the pool first lets getUnusedOrCreatePhotoElem hand back
		// the same elements during this rebuild.
		currentShowingPhotoElems.clear();
		setAllPhotoElemsAsUnused();
		List<JigsawPuzzleDefinitionRawData> allRawPhotosOfTheme = jigsawGame.interMatchManager.getAllPhotosOfTheme(jigsawGame.selectedTheme);

		long timeGetAllPhotosOfTheme = System.currentTimeMillis() - mainStart;
		mainStart = System.currentTimeMillis();

		// Preloads toast data for this theme, puzzle size and rotation before the batched
		// per-photo lookup below.
		jigsawGame.databaseManager.preloadToastDataForCategory(jigsawGame.selectedTheme, jigsawGame.currentPuzzleSize, jigsawGame.currentRotationSelection);

		long timePreloadToast = System.currentTimeMillis() - mainStart;
		mainStart = System.currentTimeMillis();

		if(jigsawGame.selectedTheme == JigsawPuzzleTheme.USER_CUSTOM) {
			//first photo is always "Add Custom Photo" photo
			TextureAtlas.AtlasRegion addPhotoRegion = jigsawGame.texManager.mainMenuNewCustomPhoto;
			// The add-photo entry gets photo id 0, the add-photo texture and no toast data.
			JigsawPhotosListPhotoElem photoElem = getUnusedOrCreatePhotoElem();
			photoElem.refreshDataForPhoto(0, jigsawGame.selectedTheme, true, addPhotoRegion, null);
			currentShowingPhotoElems.add(photoElem);

			//order custom photos by the more recently added
			Collections.sort(allRawPhotosOfTheme, new Comparator<JigsawPuzzleDefinitionRawData>() {
				@Override
				public int compare(JigsawPuzzleDefinitionRawData o1, JigsawPuzzleDefinitionRawData o2) {
					return o2.drawingId - o1.drawingId;
				}
			});
		}

		long timeBuildCustomFirst = System.currentTimeMillis() - mainStart;

		long timeGetSmallPhotoSum = 0L;
		long timeBuildGroupSum = 0L;
		// Gathers every theme photo's id for one batched toast query rather than one query per
		// photo.
		List<Integer> photoIdList = new ArrayList<>(currentShowingPhotoElems.size() + 10);
		for (JigsawPuzzleDefinitionRawData data : allRawPhotosOfTheme) {
			photoIdList.add(data.drawingId);
		}
		List<JigsawMatchToastData> toastDataList = jigsawGame.databaseManager.getMatchToastDataList(photoIdList, jigsawGame.currentPuzzleSize, jigsawGame.currentRotationSelection);
		for(JigsawPuzzleDefinitionRawData photoRawData : allRawPhotosOfTheme) {
			long fragStart = System.currentTimeMillis();
			TextureAtlas.AtlasRegion photoRegion = jigsawGame.texManager.getSmallPhotoByThemeAndPhotoId(photoRawData.drawingId, photoRawData.drawingTheme);
			// Photos with no small texture are logged and skipped, so the shown list can be
			// shorter than the theme's raw list.
			if (photoRegion == null) {
				Gdx.app.log(getClass().getName(), "populatePhotosContainer: NOT FOUND photo for match: " + photoRawData.drawingId);
				continue;
			} else {
				timeGetSmallPhotoSum += (System.currentTimeMillis() - fragStart);
			}

			fragStart = System.currentTimeMillis();
			JigsawPhotosListPhotoElem photoElem = getUnusedOrCreatePhotoElem();
			// Each element gets its matching toast data, or null when the batch has no entry for
			// that id.
			photoElem.refreshDataForPhoto(photoRawData.drawingId, jigsawGame.selectedTheme, false, photoRegion
				, findToastDataByPhotoId(toastDataList, photoRawData.drawingId)
			);
			currentShowingPhotoElems.add(photoElem);
			timeBuildGroupSum += (System.currentTimeMillis() - fragStart);
		}

		System.currentTimeMillis();
	}

	/**
	 * Linear search that returns null when the list is null or no entry has that drawingId, and
	 * returns the first match if ids repeat.
	 */
	private JigsawMatchToastData findToastDataByPhotoId(List<JigsawMatchToastData> toastDataList, int photoId) {
		if (toastDataList != null) {
			for (JigsawMatchToastData elem : toastDataList) {
				if (elem.drawingId == photoId) {
					return elem;
				}
			}
		}
		return null;
	}

	/**
	 * Drops every pooled element, so the next rebuild creates fresh ones through
	 * getUnusedOrCreatePhotoElem.
	 */
	public static void unloadAllElemsFromList() {
		allPhotoElems.clear();
	}

	/**
	 * Frees every pooled element and removes those with invalid textures; removal waits for a
	 * second loop because removing from the list being iterated would throw
	 * ConcurrentModificationException.
	 */
	private void setAllPhotoElemsAsUnused() {
		List<JigsawPhotosListPhotoElem> elemsToDelete = new ArrayList<>();
		for (JigsawPhotosListPhotoElem elem : allPhotoElems) {
			elem.isBeingUsed = false;
			if (elem.isTextureInvalid()) {
				// The deletion flag lets getUnusedOrCreatePhotoElem skip such an element if it is
				// still found in the pool.
				elem.markedForDeletion = true;
				elemsToDelete.add(elem);
			}
		}
		for (JigsawPhotosListPhotoElem elem : elemsToDelete) {
			allPhotoElems.remove(elem);
		}
	}

	/**
	 * Returns the first free element not marked for deletion, or creates one and adds it to the
	 * pool; either way the result is flagged in use, so the next call in the same rebuild gets a
	 * different element.
	 */
	private JigsawPhotosListPhotoElem getUnusedOrCreatePhotoElem() {
		for (JigsawPhotosListPhotoElem elem : allPhotoElems) {
			if (!elem.isBeingUsed) {
				if (!elem.markedForDeletion) {
					elem.isBeingUsed = true;
					return elem;
				} else {
					Gdx.app.log(getClass().getName(), "getUnusedOrCreatePhotoElem: marked for deletion but still active!");
					continue;
				}
			}
		}

		JigsawPhotosListPhotoElem newElem = new JigsawPhotosListPhotoElem(jigsawGame, getContainersWidth());
		allPhotoElems.add(newElem);
		newElem.isBeingUsed = true;
		return newElem;
	}

	//ON LAYOUT CHANGE HANDLING HERE
	//ON LAYOUT CHANGE HANDLING HERE
	@Override
	public void onPuzzleSizeOrRotationChanged() {
		JigsawPauseConfigLine.lastTouchedAnySliderMs = System.currentTimeMillis();
		bottomBarWithSliders.resynchTextOfSizeSlider(false);

		// Progress depends on puzzle size and rotation, so toast data is queried again for the
		// shown photos with the new settings and pushed into each element before re-sorting.
		List<Integer> photoIdList = new ArrayList<>(currentShowingPhotoElems.size() + 10);
		for (JigsawPhotosListPhotoElem photoElem : currentShowingPhotoElems) {
			photoIdList.add(photoElem.photoId);
		}
		List<JigsawMatchToastData> toastDataList = jigsawGame.databaseManager.getMatchToastDataList(photoIdList, jigsawGame.currentPuzzleSize, jigsawGame.currentRotationSelection);
		for (JigsawPhotosListPhotoElem photoElem : currentShowingPhotoElems) {
			JigsawMatchToastData toastData = findToastDataByPhotoId(toastDataList, photoElem.photoId);
			photoElem.refreshDynamicData(toastData);
		}
		// Passing true reuses the elements and only re-sorts and lays them out again, since the
		// new progress can move photos between sort groups.
		populatePhotos(true);
	}

	// GESTION DE PANTALLA (MODIFICAR)
	// GESTION DE PANTALLA (MODIFICAR)
	@Override
	public void onScreenInitialized() {
		mainStage.setDebugAll(false);
		// Clears any pending download batch left over from an earlier visit.
		jigsawGame.interMatchManager.downloadBatchPhotoElems.clear();
		jigsawGame.lastClickedThemeMs = System.currentTimeMillis();
	}

	//LOOP DE PANTALLA (MODIFICAR)
	//LOOP DE PANTALLA (MODIFICAR)
	@Override
	public void renderInner(float delta) {
		// Nothing is updated or drawn until populateScreen has finished.
		if(isScreenPopulated) {
			//1. update scrollbar graphic based on real scroll
			updateScrollBarPosition();

			//move layout sliders with necessary data
			bottomBarWithSliders.updatePositionOfSizeSlider();
			bottomBarWithSliders.updatePositionOfRotationSlider();

			// The trophy state advances before act, so any action added this frame starts running
			// in the same frame.
			updateTrophyAnimationState();

			//2. draw
			mainStage.act(delta);
			// Fills the background behind the stage with a fixed dark color before drawing.
			Gdx.gl.glClearColor(0.33f, 0.11f, 0.04f, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			mainStage.draw();
		}
	}

	/**
	 * Returns false during the first 400 ms, and until 2000 ms on any frame where the scroll moved
	 * since the previous frame; after 2000 ms it returns true. For example, at 900 ms with an
	 * unchanged scroll Y it returns true.
	 */
	private boolean isTrophyScrollAnimationFinished() {
		boolean isFinished = true;
		//for the first 2 sec wait for end of scroll
		if (trophyAnimScrollStartMs + 2000 >= System.currentTimeMillis()) {
			if (trophyAnimScrollStartMs + 400 > System.currentTimeMillis()) {
				isFinished = false;

			} else if (lastScrollPosY != scrollPhotosContainer.getScrollY()) {
				isFinished = false;
			}
		}
		return isFinished;
	}

	private void trophyAnimateStartScroll() {
		trophyAnimScrollStartMs = System.currentTimeMillis();
		animateTrophyToastElem = null;
		for (JigsawPhotosListPhotoElem elem : currentShowingPhotoElems) {
			// Finds the just-finished photo by its id; if none matches, the state jumps to
			// FINISHED without any movement.
			if (elem.photoId == jigsawGame.matchEndedAnimationPendingId) {
				animateTrophyToastElem = elem;
				break;
			}
		}

		if (animateTrophyToastElem == null) {
			Gdx.app.log(getClass().getName(), "continueAnimatingTrophyToToast: Photo not found! " + jigsawGame.matchEndedAnimationPendingId);
			trophyAnimState = JigsawTrophyStateType.FINISHED;
		} else {
			Group lineShelfGroup = animateTrophyToastElem.getParent();
			// Scrolls to the row's line group, centered vertically; updateVisualScroll makes the
			// displayed position jump to the target instead of easing toward it.
			scrollPhotosContainer.scrollTo(lineShelfGroup.getX(), lineShelfGroup.getY(), lineShelfGroup.getWidth(), lineShelfGroup.getHeight(), false, true);
			scrollPhotosContainer.updateVisualScroll();
		}

	}

	private void trophyAnimateBeginMove() {
		// Starts from the small trophy icon's center in its own coordinates and converts it to
		// stage coordinates, where the big trophy lives.
		Vector2 photoInOutCoords = new Vector2(animateTrophyToastElem.trophyIcon.getWidth() / 2, animateTrophyToastElem.trophyIcon.getHeight() / 2);
		animateTrophyToastElem.trophyIcon.localToStageCoordinates(photoInOutCoords);

		animateTrophyToastElem.trophyIcon.setVisible(false);
		float destSizeWidth = animateTrophyToastElem.trophyIcon.getWidth();
		float destSizeHeight = animateTrophyToastElem.trophyIcon.getHeight();

		// The destination is the icon's lower-left corner worked back from the center, so the big
		// trophy ends over the icon at the icon's size.
		float destAnimX = photoInOutCoords.x - destSizeWidth / 2;
		float destAnimY = photoInOutCoords.y - destSizeHeight / 2;

		// Moving and resizing run together for 1.5 s, then after 0.15 s more the state becomes
		// FINISHED, which the next frame handles.
		bigTrophyImage.addAction(Actions.sequence(//
			Actions.parallel(//
				Actions.moveTo(destAnimX, destAnimY, 1.5f),//
				Actions.sizeTo(destSizeWidth, destSizeHeight, 1.5f)//
			),//
			Actions.delay(0.15f),//
			Actions.run(new Runnable() {
				@Override
				public void run() {
					trophyAnimState = JigsawTrophyStateType.FINISHED;
				}
			})//
		));
	}

	private void trophyAnimateShowBigTrophy() {
		bigTrophyImage.setScale(1);
		// Shown vertically centered, with its center at 55% of the screen width.
		bigTrophyImage.setPosition(getScreenWidth() * 0.55f - bigTrophyImage.getWidth() / 2, getScreenHeight() / 2f - bigTrophyImage.getHeight() / 2);
		bigTrophyImage.setVisible(true);
	}

	private void updateTrophyAnimationState() {
		// Runs only while a finished-match id is pending; each case advances at most one step per
		// frame, and the FINISHED branch clears the id, so the sequence runs once.
		if (jigsawGame.matchEndedAnimationPendingId > 0) {
			switch (trophyAnimState) {
				case NOT_STARTED:
					trophyAnimState = JigsawTrophyStateType.WAITING_POPULATE;
					trophyAnimateShowBigTrophy();
					break;
				case WAITING_POPULATE:
					// Waits until elements exist, then scrolls to the photo and hides its small
					// icon so the big trophy can land in its place.
					if (currentShowingPhotoElems.size() > 0) {
						trophyAnimState = JigsawTrophyStateType.WAITING_SCROLL;
						trophyAnimateStartScroll();
						if (animateTrophyToastElem != null) {
							animateTrophyToastElem.trophyIcon.setVisible(false);
						}
					}
					break;
				case WAITING_SCROLL:
					if (isTrophyScrollAnimationFinished()) {
						trophyAnimState = JigsawTrophyStateType.ANIMATING_TROPHY;
						trophyAnimateBeginMove();
					}
					// Recorded on every frame in this state, so the next check compares against
					// the latest position.
					lastScrollPosY = scrollPhotosContainer.getScrollY();
					break;
				case FINISHED:
					// Clearing the pending id stops the sequence; the big trophy is hidden and the
					// small icon shown again.
					jigsawGame.matchEndedAnimationPendingId = 0;
					bigTrophyImage.setVisible(false);
					if (animateTrophyToastElem != null) {
						animateTrophyToastElem.trophyIcon.setVisible(true);
					}
					showInterstitialOrRateGameIfApplicable();
					break;
			}
		}
	}

	private void showInterstitialOrRateGameIfApplicable() {
		// At most one of these appears: the rating dialog, otherwise the more-pieces suggestion,
		// otherwise a possible interstitial.
		if(!askForRatingIfApplicable()) { //only ask one thing
			if (!suggestPlayWithMorePiecesIfApplicable()) {
				jigsawGame.adsManager.showInterstitialIfApplicable();
			}
		}
	}

	private boolean suggestPlayWithMorePiecesIfApplicable() {
		boolean shown = false;
		// Only suggested to players who never changed the puzzle size, once their finished-match
		// count reaches the stored threshold.
		if(!jigsawGame.prefsManager.hasChangedPuzzleSize()) {
			int nextMatchesThreshold = jigsawGame.prefsManager.getNextNumberOfMatchesBeforeSuggestingMorePieces();
			if(jigsawGame.prefsManager.getNumberOfMatchesFinished() >= nextMatchesThreshold) {
				// The next threshold is 8 higher: with a threshold of 10 and 10 finished matches,
				// the dialog shows and the next threshold becomes 18.
				jigsawGame.prefsManager.setNextNumberOfMatchesBeforeSuggestingMorePieces(nextMatchesThreshold + 8);
				closeShowingDialogfIfOpen();
				currentShowingDialog = new JigsawDefaultDialog(jigsawGame, //
					jigsawGame.translationManager.getDialogMorePiecesTitle(), //
					jigsawGame.translationManager.getDialogMorePiecesBody())//
					.addCloseButton(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							jigsawGame.soundManager.playButtonSound();
							closeShowingDialogfIfOpen();
						}
					}).showDialog(mainStage);
				shown = true;
			}
		}
		return shown;
	}

	private boolean askForRatingIfApplicable() {
		boolean dialogIsShown = false;
		if (isAskForRatingPending()) {
			closeShowingDialogfIfOpen();
			// Both buttons close the dialog first, then post their preference update through
			// runtimeManager.postRunnableOnMainThread instead of running it inside the click
			// handler.
			currentShowingDialog = JigsawDialogRateTheGame.buildRateDialog(jigsawGame //
				, new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						jigsawGame.soundManager.playButtonSound();
						closeShowingDialogfIfOpen();
						jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
							@Override
							public void run() {
								userAcceptedToRate();
							}
						});
					}
				} //
				, new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						jigsawGame.soundManager.playButtonSound();
						closeShowingDialogfIfOpen();
						jigsawGame.runtimeManager.postRunnableOnMainThread(new Runnable() {
							@Override
							public void run() {
								userAskedToRemindLaterRate();
							}
						});
					}
				} //
			).showDialog(mainStage);
			dialogIsShown = true;
		}
		return dialogIsShown;
	}

	private boolean isAskForRatingPending() {
		// The debug flag forces true; otherwise the result is false once rating is done, while
		// fewer than 5 matches are finished, or while the remind-me-later delay has not passed.
		boolean ratePending = true;
		if(!JigsawConfigDebug.is_DEBUG_FORCE_SHOW_RATING()) {
			if(jigsawGame.prefsManager.isRatingFinished()) {
				ratePending = false;
			} else //if(not finished)
			{
				if (jigsawGame.prefsManager.getNumberOfMatchesFinished() < 5) {
					ratePending = false;
				} else {
					//check if last "remindmelater" has passed the needed time
					long delayForRemindMeLaterMs = 30 * 60 * 100_000L; //represents 50 hours
					// After three or more remind-me-laters, the wait doubles to 100 hours.
					if (jigsawGame.prefsManager.getRemindMeLaterCount() > 2) {
						delayForRemindMeLaterMs = 2 * delayForRemindMeLaterMs;//double the delay
					}
					long lastRemindMeLaterMs = jigsawGame.prefsManager.getRateLastRemindMeLater();
					// Pending once now reaches the last remind time plus the delay; for example,
					// 49 hours after a remind with a count of 1, it is still not pending.
					if (lastRemindMeLaterMs + delayForRemindMeLaterMs > System.currentTimeMillis()) {
						ratePending = false;
					}
				}
			}
		}
		return ratePending;
	}

	public void userAcceptedToRate() {
		// Rating is marked finished before the store opens, so it stays recorded even if opening
		// throws; in that case a toast is shown.
		try {
			jigsawGame.prefsManager.setRatingFinished(true);
			jigsawGame.runtimeManager.openNativeStoreToRate();
		} catch (Exception e) {
			jigsawGame.showToast(jigsawGame.translationManager.getErrorFailedToLaunchStore());
		}
	}

	public void userAskedToRemindLaterRate() {
		// Resets the remind timestamp and increments the count; both feed the delay in
		// isAskForRatingPending.
		jigsawGame.prefsManager.resetRateLastRemindMeLater();
		jigsawGame.prefsManager.incrementRemindMeLater();
	}

	private void updateScrollBarPosition() {
		// The knob is shown only when the table is taller than the pane; while it is hidden, the
		// scroll-up button keeps whatever visibility it had.
		scrollBarKnob.setVisible(scrollPhotosDataTable.getHeight() > scrollPhotosContainer.getHeight());
		if (scrollBarKnob.isVisible()) {
			float scrollPositionFactor = scrollPhotosContainer.getScrollPercentY(); //value between 0 (scroll at top) and 1 (scroll at bottom)

			// The knob center moves between points that sit half a knob height plus one scaled
			// pixel inside each end of the hole.
			float minScrollPosY = scrollBarHole.getY() + scrollBarKnob.getHeight() / 2 + 1 * screenSizeFactor;
			float maxScrollPosY = scrollBarHole.getTop() - scrollBarKnob.getHeight() / 2 - 1 * screenSizeFactor;
			// A percent of 0 puts the knob at the top: with min 141, max 459 and 25% scrolled, the
			// center is 141 + 0.75 × 318 = 379.5.
			float scrollBarCenterY = minScrollPosY + (1 - scrollPositionFactor) * (maxScrollPosY - minScrollPosY);
			scrollBarKnob.setY(scrollBarCenterY - scrollBarKnob.getHeight() / 2);
			// The scroll-up button appears once the list is scrolled halfway or more.
			btnScrollUp.setVisible(scrollPositionFactor >= 0.5f);
		}
	}

	//region EXTREMELY AUTOMATIC AND MECHANIC AND UNIMPORTANT
	//region EXTREMELY AUTOMATIC AND MECHANIC AND UNIMPORTANT
	@Override
	public void resize(int width, int height) {
		// The true argument centers the camera on the updated viewport.
		mainStage.getViewport().update(width, height, true);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		mainStage.dispose();

		// After the stage is disposed, the elements are released back to the static pool so
		// another instance can reuse them.
		currentShowingPhotoElems.clear();
		setAllPhotoElemsAsUnused();
	}

	@Override
	public boolean onBackPressed() {
		// With a dialog open, back only closes it; closing the rating dialog this way counts as
		// remind-me-later.
		if (currentShowingDialog != null && currentShowingDialog.isVisible()) {
			if (currentShowingDialog instanceof JigsawDialogRateTheGame) {
				userAskedToRemindLaterRate();
			}

			currentShowingDialog.hide();
			currentShowingDialog.setVisible(false);
			currentShowingDialog.remove();
			currentShowingDialog = null;

		} else if (lastPressedBackMs + 5000 < System.currentTimeMillis()) { //Hack to prevent immediately open same screen after several touches
			lastPressedBackMs = System.currentTimeMillis();
			jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_THEME);
		}
		// Always returns true, so the back key is consumed in every case.
		return true;
	}

	@Override
	public void onIapPurchaseUpdated() {
	}

	@Override
	public void onAppResumed() {
	}

	@Override
	protected float getBottomBarHeight() {
		// Depends on bottomBarWithSliders, which exists only after populateScreen has run.
		return bottomBarWithSliders.bottomSlidersBkg.getHeight();
	}

	public void handleClickedPhoto(int photoId) {
		if (!jigsawGame.runtimeManager.isAdRunningOnForeground() && isScreenPopulated) {
			// Taps within 500 ms of the last lastClickedThemeMs stamp are ignored, including just
			// after the screen finishes populating.
			if (jigsawGame.lastClickedThemeMs + 500 <= System.currentTimeMillis()) { // lock ... prevent double-touch
				// Id -999 takes the custom-photo branch; any other id starts a match with that
				// photo.
				if (photoId == -999) { //custom photo requested
					if (jigsawGame.runtimeManager.isPendingFilePermissionRequest()) {
						// While a file permission request is pending, the tap only requests it and
						// does not navigate.
						jigsawGame.runtimeManager.requestFilePermission(2345);

					} else { //try to enter custom photo
						if (!jigsawGame.photoManager.hasEnoughStorageSpaceToSaveNewPhoto()) {
							Gdx.app.log(getClass().getName(), "handleClickedPhoto: add custom photo - no disk space");
							jigsawGame.showToast(jigsawGame.translationManager.getErrorFailedToSavePhoto());
						}//just accept even when not enough space - just let it crash if needed. user needs to know disk space
						jigsawGame.setCurrentScreen(JigsawScreenType.CREATE_CUSTOM_PHOTO);
					}

				} else {
					// The chosen id is stored on the game object before the screen switch.
					jigsawGame.selectedPhotoId = photoId;
					jigsawGame.setCurrentScreen(JigsawScreenType.NEW_START_MATCH);
				}
			}
		}
	}

	/**
	 * Permission-granted callback that retries the download-all action, which still checks
	 * isScreenPopulated.
	 */
	public void onAcceptedFilePermissionDownloadAllPhotos() {
		handleDownloadAllClicked();
	}

	/**
	 * Permission-granted callback that goes straight to custom photo creation, without the
	 * disk-space check made in handleClickedPhoto.
	 */
	public void onAcceptedFilePermissionAddCustomPhoto() {
		jigsawGame.setCurrentScreen(JigsawScreenType.CREATE_CUSTOM_PHOTO);
	}

	/**
	 * Asks for confirmation; only the yes button deletes the photo, followed by a full rebuild
	 * because the photo set changed.
	 */
	public void handleDeletePhoto(final int photoId) {
		if (!jigsawGame.runtimeManager.isAdRunningOnForeground() && isScreenPopulated) {
			//callback will reload screen
			jigsawGame.soundManager.playButtonSound();
			closeShowingDialogfIfOpen();
			currentShowingDialog = new JigsawDefaultDialog(jigsawGame //
				, jigsawGame.translationManager.getDialogRemovePhotoTitle() //
				, jigsawGame.translationManager.getDialogRemovePhotoBody() //
			).addYesNoButtons(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					jigsawGame.soundManager.playButtonSound();
					closeShowingDialogfIfOpen();
					jigsawGame.interMatchManager.deleteCustomPhoto(photoId);
					//re-populate photos
					populatePhotos(false);
				}
			}, new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					jigsawGame.soundManager.playButtonSound();
					closeShowingDialogfIfOpen();
				}
			}).showDialog(mainStage);
		}
	}

	protected void handleDownloadAllClicked() {
		if (isScreenPopulated) {
			// Follows the same pending-permission rule as the custom photo branch; otherwise the
			// batch download starts, with this screen passed to interMatchManager.
			if (jigsawGame.runtimeManager.isPendingFilePermissionRequest()) {
				jigsawGame.runtimeManager.requestFilePermission(2348);

			} else {
				jigsawGame.interMatchManager.startDownloadOfPhotosBatch(this);
			}

		}
	}
	//endregion EXTREMELY AUTOMATIC AND MECHANIC AND UNIMPORTANT

}
