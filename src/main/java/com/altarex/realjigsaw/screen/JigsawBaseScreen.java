/*
 * Base for the game's libgdx screens. It owns a Stage with a ScreenViewport and routes show and
 * render to the subclass hooks showInner and renderInner. show sets screenSizeFactor before
 * showInner, re-shows a toast posted under 2 seconds earlier, then sends analytics. render adds up
 * screen time and calls onScreenInitialized once, after the first renderInner.
 * currentShowingDialog tracks one dialog at a time, and the warning helpers close it before
 * opening their own. Static timestamps throttle those warnings across all screen instances.
 */
package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.type.AppStoreType;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.dialog.JigsawDefaultDialog;
import com.altarex.realjigsaw.util.JigsawConfigDebug;
import com.altarex.realjigsaw.util.JigsawUtil;

//represents an abstract bound to libgdx screen API
abstract public class JigsawBaseScreen implements Screen {

	//global immutable
	protected final JigsawGame jigsawGame;
	public final JigsawScreenType screenType;
	public final Stage mainStage;
	/**
	 * Reused for every text measurement here, so it only ever holds the last measured text.
	 */
	public final GlyphLayout glyphLayout = new GlyphLayout();
	/**
	 * Set on the first render, so onScreenInitialized runs once per screen instance.
	 */
	private boolean isScreenInitialized = false;

	//global state
	public JigsawDefaultDialog currentShowingDialog = null;
	/**
	 * Seconds summed from render deltas. It is never reset in this class.
	 */
	public float totalScreenTimeSeconds = 0; //time since opened current screen

	//toast warning
	private Group toastContainer;
	private Label toastLabel;
	private Image toastBkgFlag;
	private Action lastToastAction;
	/**
	 * Static, so a toast outlives the screen that posted it and the next screen's show can display
	 * it again.
	 */
	private static String lastShownToastText;
	private static long lastShownToastMs;

	//global UI points
	public float screenSizeFactor; //get ratio from width or height, using whats most separated from 480x800 default

	//warning dialogs
	private static long lastShowWarningRotationOn = 0;
	/**
	 * Shared by all screens. The rotation warning opens at most once per 30 seconds, and the
	 * too-many-pieces check runs at most once per 4 seconds.
	 */
	private static long lastShowWarningTooManyPieces = 0;

	//constructor
	public JigsawBaseScreen(JigsawGame jigsawGameParam, JigsawScreenType type) {
		this.jigsawGame = jigsawGameParam;
		this.screenType = type;
		mainStage = new Stage(new ScreenViewport());
		// The debug flag turns on table lines under the mouse; otherwise all stage debug drawing
		// is off.
		if (JigsawConfigDebug.is_DEBUG_SHOW_TABLE_LINES()) {
			mainStage.setDebugTableUnderMouse(true);
		} else {
			mainStage.setDebugAll(false);
		}
	}

	//abstract methods
	public abstract void showInner();
	public abstract void renderInner(float dt);

	public abstract void onPuzzleSizeOrRotationChanged();
	public abstract boolean onBackPressed();
	/**
	 * Called once from render, after the first renderInner has run.
	 */
	public abstract void onScreenInitialized();
	public abstract void onAppResumed();
	public abstract void onIapPurchaseUpdated();

	public abstract void sendAnalyticsScreen();

	@Override
	public final void show() {
		// Uses the smaller scale against a 480x800 reference. For a 1080x1920 stage, min(1920/800,
		// 1080/480) = min(2.4, 2.25) = 2.25.
		screenSizeFactor = Math.min(getScreenHeight()/800f, getScreenWidth()/480f);
		// Runs after screenSizeFactor is set, so showInner can size its UI from it.
		this.showInner();
		mainStage.setDebugAll(false);
		// Re-shows the last toast only if it was posted under 2000 ms ago and is non-empty. This
		// carries a toast across a screen change.
		if (lastShownToastMs + 2000 > System.currentTimeMillis() && lastShownToastText!=null && lastShownToastText.length() > 0) {
			showToast(lastShownToastText);
		}
		sendAnalyticsScreen();
	}	
	
	@Override
	public final void render(float delta) {
		totalScreenTimeSeconds += delta;
		this.renderInner(delta);
		// Flips after the first renderInner, so onScreenInitialized sees a screen that has been
		// drawn once.
		if (!isScreenInitialized) {
			isScreenInitialized = true;
			onScreenInitialized();
		}
	}

	//shared helpers
	public int getScreenHeight() {
		// The float stage size is truncated to an int.
		return (int) mainStage.getHeight();
	}
	public int getScreenWidth() {
		return (int) mainStage.getWidth();
	}

	/**
	 * Returns false by default; subclasses may override it to report the key as handled.
	 */
	public boolean onMenuKeyPressed() {
		return false;
	}

	public void showToast(String toastText) {
		// Records text and time in the static fields before drawing, so a newly shown screen can
		// pick the toast up.
		lastShownToastMs = System.currentTimeMillis();
		lastShownToastText = toastText;
		createToastIfNeeded();

		// The text is split into lines first; the line count then drives the container height.
		String toastTextSplitted = JigsawUtil.getToastTextSplitted(toastText);

		int numberOfLines = JigsawUtil.countNumberOfLines(toastTextSplitted);
		// Height grows with line count. Two lines on an 800-pixel stage give (0.02 + 2 * 0.04) *
		// 800 = 80 pixels.
		toastContainer.setHeight((0.02f + numberOfLines * 0.04f) * getScreenHeight());
		toastBkgFlag.setHeight(toastContainer.getHeight());
		if (numberOfLines <= 1) {
			// A single line uses 65% of the container height, and several lines use 90%.
			toastLabel.setHeight(toastContainer.getHeight() * 0.65f);
		} else {
			toastLabel.setHeight(toastContainer.getHeight() * 0.9f);
		}
		// Centres the label on 55% of the container height, slightly above the middle.
		toastLabel.setY(toastContainer.getHeight() * 0.55f - toastLabel.getHeight() / 2f);
		// Sits above the banner and bottom bar, with a margin of 3% of screen height.
		toastContainer.setY(getBannerHeight() + getBottomBarHeight() + ((getScreenHeight()) * 0.03f));
		
		toastLabel.setText(toastTextSplitted);
		// Rescales the font so the split text fits the label's new rectangle.
		JigsawUtil.forceFontScaleToRect(toastLabel, glyphLayout);

		toastContainer.setVisible(true);

		//wait a bit more for long texts
		float extraTimeForLongText = 0;
		// The second check overrides the first. A 60-character text gets 2 extra seconds, so it
		// stays in place 4.5 seconds.
		if (toastTextSplitted.length() >= 25) {
			extraTimeForLongText = 1f;
		}
		if (toastTextSplitted.length() >= 50) {
			extraTimeForLongText = 2f;
		}

		if (lastToastAction != null) {
			lastToastAction.reset();
		}

		// Slides in to x = 0 over 0.3 s, waits, slides out past the left edge, then hides the
		// container.
		lastToastAction = Actions.sequence(
				Actions.moveTo(0, toastContainer.getY(), 0.3f), 
				Actions.delay(2.5f + extraTimeForLongText),
				Actions.moveTo(-toastContainer.getWidth()*1.1f, toastContainer.getY(), 0.3f),
				Actions.run(new Runnable() {
					@Override
					public void run() { toastContainer.setVisible(false); }
				}));

		toastContainer.addAction(lastToastAction);
	}

	//default height of bottom bar, override if > 0
	protected float getBottomBarHeight() {
		// Zero by default; screens that draw a bottom bar override it so toasts sit above it.
		return 0;
	}
	//default height of banners, add only if needed
	protected int getBannerHeight() {
		return 0;
	}

	private void createToastIfNeeded() {
		// Built once per screen, on the first toast; later toasts reuse these actors.
		if (toastContainer == null) {
			float toastWidth = mainStage.getWidth() * 0.98f;

			toastContainer = new Group();
			toastContainer.setSize(toastWidth, getScreenHeight() * 0.05f);
			// Starts 1.1 widths off the left edge, so the first slide-in enters from the left.
			toastContainer.setPosition(-toastContainer.getWidth()*1.1f, getBannerHeight() + toastContainer.getHeight() * 1.5f);
			toastContainer.setTouchable(Touchable.disabled);
			mainStage.addActor(toastContainer);
			// Z index 98 puts the container near the top of the stage's children. libgdx moves it
			// to the end when the stage has fewer children.
			toastContainer.setZIndex(98);

			//flag bkg
			toastBkgFlag = new Image(jigsawGame.texManager.commonNewTitleFlag);
			toastBkgFlag.setSize(toastContainer.getWidth(), toastContainer.getHeight());
			toastContainer.addActor(toastBkgFlag);

			//label text
			toastLabel = new Label("", new Label.LabelStyle(jigsawGame.texManager.fontOpenSansRegularBig, Color.WHITE));
			toastLabel.setAlignment(Align.left);
			toastLabel.setWidth(toastWidth * 0.85f);
			toastLabel.setHeight(toastContainer.getHeight() * 0.9f);
			// Centred in the container for now; showToast repositions it vertically for each text.
			toastLabel.setPosition(toastContainer.getWidth()/2f - toastLabel.getWidth()/2f, toastContainer.getHeight()/2f - toastLabel.getHeight()/2f);
			toastContainer.addActor(toastLabel);
		}
	}

	//easy debug
	public void debugShowRectangle(Actor refActor, Group parentGroup) {
	}

	/**
	 * Measures the text at the font's current scale. On each axis where the text fills at least
	 * innerContentFactor of the label (or growIfPossible is set), it computes innerContentFactor *
	 * label / text, and the smaller factor wins. For a 200x50 label, 400x40 text and factor 0.9,
	 * width gives 0.45 and height stays 1, so the scale is 0.45.
	 */
	public void makeLabelFitOnItsSize(Label refLabel, float innerContentFactor, boolean growIfPossible) {
		glyphLayout.setText(refLabel.getStyle().font, refLabel.getText());
		float forcedSizeHeight = 1f, forcedSizeWidth = 1f;
		if (glyphLayout.height >= refLabel.getHeight() * innerContentFactor || growIfPossible) {
			forcedSizeHeight = innerContentFactor * (refLabel.getHeight() / glyphLayout.height);
		}
		if (glyphLayout.width >= refLabel.getWidth() * innerContentFactor || growIfPossible) {
			forcedSizeWidth = innerContentFactor * (refLabel.getWidth() / glyphLayout.width);
		}
		refLabel.setFontScale(Math.min(forcedSizeWidth, forcedSizeHeight));
	}

	//dialog management

	public boolean closeShowingDialogfIfOpen() {
		boolean closed = false;
		// Acts only on a visible dialog. A hidden but non-null dialog stays referenced and the
		// method returns false.
		if (currentShowingDialog != null && currentShowingDialog.isVisible()) {
			// Hides the dialog, removes it from the stage, and drops the reference, so
			// hasShowingDialog then reports false.
			currentShowingDialog.hide();
			currentShowingDialog.setVisible(false);
			currentShowingDialog.remove();
			currentShowingDialog = null;
			closed = true;
		}
		return closed;
	}
	public boolean hasShowingDialog() {
		return (currentShowingDialog != null && currentShowingDialog.isVisible());
	}

	//will be overriden
	public void onSizeSliderTextResynchedWithValue(int numberOfPiecesToUse) { }
	
	/**
	 * Shows only if 30 s have passed, rotation is selected, and no board has been finished with
	 * rotation. The first listener just closes the dialog; the second also turns rotation off.
	 */
	public void showWarningRotationOnIfNeeded() {
		
		if (lastShowWarningRotationOn + 30000 <= System.currentTimeMillis()
				&& jigsawGame.prefsManager.getSelectedPieceRotation() && jigsawGame.databaseManager.getCountOfFinishedBoardsWithRotation() <= 0) {
			
			// The timestamp is taken before the dialog opens, so calls within 30 s are skipped
			// however the dialog ends.
			lastShowWarningRotationOn = System.currentTimeMillis();
			closeShowingDialogfIfOpen();
			String warningTitleText = jigsawGame.translationManager.getDialogWarningRotationOnTitle();
			String warningBodyText = jigsawGame.translationManager.getDialogWarningRotationOnBody();

			currentShowingDialog = new JigsawDefaultDialog(jigsawGame, warningTitleText, warningBodyText)
					.addYesNoButtons(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							jigsawGame.soundManager.playButtonSound();
							closeShowingDialogfIfOpen();
						}
					}, new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							jigsawGame.soundManager.playButtonSound();
							closeShowingDialogfIfOpen();
							jigsawGame.prefsManager.setSelectedPieceRotation(false);
						}
					}).showDialog(mainStage);
		}
	}
	/**
	 * Throttled to one check per 4 s. The dialog appears only until the device is marked warned,
	 * unless the debug flag forces it.
	 */
	public void showWarningMoreThanMaximumPieces() {
		
		if (lastShowWarningTooManyPieces + 4000 <= System.currentTimeMillis()) {
			// Updated even when the warning is then skipped because it was already shown.
			lastShowWarningTooManyPieces = System.currentTimeMillis();
			if (!jigsawGame.prefsManager.hasAlreadyWarnedTooManyPiecesForDevice() || JigsawConfigDebug.is_DEBUG_FORCE_SHOW_TABLET_SIZE_DIALOG()) {
				closeShowingDialogfIfOpen();

				String warningText = jigsawGame.translationManager.getDialogTooManyPiecesBody(false);
				// iOS store types get the body text variant built with true.
				if (jigsawGame.runtimeManager.getAppStoreType() == AppStoreType.IOS_APPLE || jigsawGame.runtimeManager.getAppStoreType() == AppStoreType.IOS_LOCALLY_INSTALLED) {
					warningText = jigsawGame.translationManager.getDialogTooManyPiecesBody(true);
				}

				currentShowingDialog = new JigsawDefaultDialog(jigsawGame, jigsawGame.translationManager.getDialogTooManyPiecesTitle(), warningText)
						.addYesNoButtons(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								jigsawGame.soundManager.playButtonSound();
								closeShowingDialogfIfOpen();
								// The first listener records the warning as shown, so later calls
								// skip the dialog.
								jigsawGame.prefsManager.setAlreadyWarnedTooManyPiecesForDevice();
							}
						}, new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								jigsawGame.soundManager.playButtonSound();
								closeShowingDialogfIfOpen();

								// The second listener clamps the selected size to the device
								// maximum without marking the warning shown.
								jigsawGame.prefsManager.setSelectedPuzzleSize(jigsawGame.interMatchManager.getMaximumSizeForDevice());
							}
						}).showDialog(mainStage);
			}
		}
	}

}
