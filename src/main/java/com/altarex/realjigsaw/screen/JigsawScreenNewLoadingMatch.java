/*
 * Shows a loading screen while the photo and pieces for the selected puzzle are prepared, and
 * drives that preparation from the render loop. showInner builds the actors (background, header
 * with back button and title, loading texts, a three-part progress bar) and starts or resumes the
 * match. Each frame then advances a state machine stored in
 * jigsawGame.currentMatch.graphicsLoadState: locate or download the big photo, pack it into a
 * texture atlas, then load pieces in blocks of up to 20. When all are loaded it builds the pieces
 * atlas and switches to the match screen. The progress bar width is derived from that same state,
 * and both the back button and the back key abort any pending photo download before returning to
 * the start-match screen.
 */
package com.altarex.realjigsaw.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PixmapPacker;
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
import com.altarex.realjigsaw.comm.ApiGetRequestCallback;
import com.altarex.realjigsaw.model.entity.JigsawPieceRawData;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleRawData;
import com.altarex.realjigsaw.model.type.JigsawMatchGraphicsLoadState;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.util.JigsawUtil;

public class JigsawScreenNewLoadingMatch extends JigsawBaseScreen {

	private Label screenTitleLabel;
	private Label screenTitleShadowLabel;
	private Button btnBack;

	private Image topHeaderFlagBkg;
	private Group topHeaderBarWithTitle;

	public Label loadingSubtitleLabel;
	private Label loadingTitleLabel;
	private Image loadingProgressBarBkg;
	private Image loadingProgressBarLeft;
	private Image loadingProgressBarCenter;
	private Image loadingProgressBarRight;
	
	/**
	 * Time of the last accepted back action; the button and the back key both require more than
	 * 5000 ms since it, so repeated presses within 5 seconds are ignored. It starts at 0, so the
	 * first press always passes the time check.
	 */
	protected long lastPressedBackMs;
	/**
	 * Stays false until showInner has built every actor and started the match; renderInner does
	 * nothing while it is false, so the loading steps never touch the progress bar actors before
	 * they exist.
	 */
	public boolean isScreenPopulated = false;

	/**
	 * The graphics state machine advances at most one step per 70 ms interval, measured from this
	 * timestamp.
	 */
	private long lastProcessingGraphicsLoadMs;
	/**
	 * The progress bar is recomputed at most every 50 ms, measured from this timestamp.
	 */
	private long lastUpdateLoadingTextMs;
	private long startedLoadingPiecesMs;

	public JigsawScreenNewLoadingMatch(JigsawGame jigsawGame) {
		super(jigsawGame, JigsawScreenType.NEW_LOADING_MATCH);
	}

	@Override
	public void showInner() {
		JigsawUtil.resetBlendingAndFilter();

		// The flag is cleared before rebuilding and set again only after populateScreen and
		// startOrResumeMatch both return, so frames that run in between skip rendering.
		isScreenPopulated = false;
		populateScreen();
		jigsawGame.interMatchManager.startOrResumeMatch(jigsawGame.selectedPhotoId, jigsawGame.currentPuzzleSize, jigsawGame.currentRotationSelection);
		isScreenPopulated = true;
	}

	@Override
	public void sendAnalyticsScreen() {
	}

	private void populateScreen() {
		// Textures and piece images from any previous match are released before the main menu
		// textures are loaded, because this screen's background, header and progress bar come from
		// those textures.
		jigsawGame.texManager.unloadMatchTextures();
		jigsawGame.pieceImageManager.unloadAllPieces();
		jigsawGame.texManager.loadMainMenuTextures();
		jigsawGame.adsManager.hideBanner();

		mainStage.clear();
		InputMultiplexer inputMultiplexer = new InputMultiplexer();
		// The back key handler is added before the stage, so it sees key events ahead of the
		// stage.
		inputMultiplexer.addProcessor(jigsawGame.backKeyHandler);
		inputMultiplexer.addProcessor(mainStage);
		Gdx.input.setInputProcessor(inputMultiplexer);

		Image bkgStatic = new Image( jigsawGame.texManager.commonNewBkg);
		// The background is 0.6% larger than the screen and then centred, so it overhangs each
		// edge by 0.3%. For example, a 1000 px wide screen gives a width of 1006 and x = 500 - 503
		// = -3.
		bkgStatic.setSize(getScreenWidth() * 1.006f, getScreenHeight() * 1.006f);
		bkgStatic.setPosition(getScreenWidth() / 2f - bkgStatic.getWidth() / 2f, getScreenHeight() / 2f - bkgStatic.getHeight() / 2f); //center it
		mainStage.addActor(bkgStatic);

		buildHeaderTitleFlag();
		buildLoadingStuff();

		// The header group is raised above the loading texts and the bar that were added after it.
		topHeaderBarWithTitle.setZIndex(20);
	}

	private void buildLoadingStuff() {
		loadingTitleLabel = new Label(jigsawGame.translationManager.getLoadingMatchTitleLoading(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
		// These sizes derive from topHeaderFlagBkg's height, so buildHeaderTitleFlag must run
		// before this method.
		loadingTitleLabel.setSize(getScreenWidth() * 0.6f, topHeaderFlagBkg.getHeight() * 0.42f);
		loadingTitleLabel.setColor(Color.WHITE);
		loadingTitleLabel.setAlignment(Align.center);
		loadingTitleLabel.setX(getScreenWidth() / 2f - loadingTitleLabel.getWidth() / 2f);
		loadingTitleLabel.setY(getScreenHeight() * 0.6f - loadingTitleLabel.getHeight() / 2f);
		JigsawUtil.forceFontScaleToRect(loadingTitleLabel, glyphLayout);
		mainStage.addActor(loadingTitleLabel);

		loadingSubtitleLabel = new Label(jigsawGame.translationManager.getLoadingMatchSubtitle(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansRegularBig, Color.WHITE));
		loadingSubtitleLabel.setSize(0.75f * getScreenWidth(), topHeaderFlagBkg.getHeight() * 0.30f);
		loadingSubtitleLabel.setColor(Color.WHITE);
		loadingSubtitleLabel.setAlignment(Align.center);
		loadingSubtitleLabel.setX(getScreenWidth() / 2f - loadingSubtitleLabel.getWidth() / 2f);
		loadingSubtitleLabel.setY(getScreenHeight() * 0.4f - loadingSubtitleLabel.getHeight() / 2f);
		JigsawUtil.forceFontScaleToRect(loadingSubtitleLabel, glyphLayout);
		mainStage.addActor(loadingSubtitleLabel);

		loadingProgressBarBkg = new Image(jigsawGame.texManager.mainMenuNewLoadingMatchProgressBkg);
		// The bar is 80% of the screen width, and its height follows the texture's height-to-width
		// ratio so the image keeps its proportions.
		loadingProgressBarBkg.setSize(getScreenWidth() * 0.8f, getScreenWidth() * 0.8f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.mainMenuNewLoadingMatchProgressBkg));
		loadingProgressBarBkg.setX(getScreenWidth() / 2f - loadingProgressBarBkg.getWidth() / 2f);
		// The bar is centred halfway between the centres of the title (at 60% of the height) and
		// the subtitle (at 40%). With a screen height of 1000, the centres are 600 and 400, so the
		// bar's centre is at 500.
		loadingProgressBarBkg.setY((loadingTitleLabel.getY() + loadingTitleLabel.getHeight()/2f + loadingSubtitleLabel.getY() + loadingSubtitleLabel.getHeight()/2f)/2f - loadingProgressBarBkg.getHeight() / 2f);
		mainStage.addActor(loadingProgressBarBkg);

		loadingProgressBarLeft = new Image(jigsawGame.texManager.commonNewLoadingMatchProgressLeft);
		// The cap's width is the bar height divided by the texture's height-to-width ratio, which
		// keeps the cap image's aspect.
		loadingProgressBarLeft.setSize(loadingProgressBarBkg.getHeight() / JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewLoadingMatchProgressLeft), loadingProgressBarBkg.getHeight());
		loadingProgressBarLeft.setX(loadingProgressBarBkg.getX());
		loadingProgressBarLeft.setY(loadingProgressBarBkg.getY());
		mainStage.addActor(loadingProgressBarLeft);

		loadingProgressBarCenter = new Image(jigsawGame.texManager.commonNewLoadingMatchProgressCenter);
		// The starting width of 5 is only a placeholder; updateLoadingPercentIfApplicable resets
		// the width from the load progress.
		loadingProgressBarCenter.setSize(5, loadingProgressBarBkg.getHeight());
		// The centre piece starts 15% of the left cap's width before the cap's right edge, so the
		// two images overlap.
		loadingProgressBarCenter.setX(loadingProgressBarLeft.getRight() - loadingProgressBarLeft.getWidth() * 0.15f);
		loadingProgressBarCenter.setY(loadingProgressBarLeft.getY());
		mainStage.addActor(loadingProgressBarCenter);

		loadingProgressBarRight = new Image(jigsawGame.texManager.commonNewLoadingMatchProgressRight);
		loadingProgressBarRight.setSize(loadingProgressBarBkg.getHeight() / JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewLoadingMatchProgressRight), loadingProgressBarBkg.getHeight());
		// The right cap initially overlaps the centre piece by 2 px; once progress updates start,
		// it is repositioned with a 15% overlap instead.
		loadingProgressBarRight.setX(loadingProgressBarCenter.getRight() - 2);
		loadingProgressBarRight.setY(loadingProgressBarBkg.getY());
		mainStage.addActor(loadingProgressBarRight);
	}

	private void buildHeaderTitleFlag() {
		topHeaderBarWithTitle = new Group();

		// The group spans the full width, but its height is computed as if the flag were drawn at
		// 80% width. Because the flag image is then sized to the group, the flag is stretched
		// horizontally.
		topHeaderBarWithTitle.setSize(getScreenWidth() * 1.0f, getScreenWidth() * 0.8f * JigsawUtil.getHeightToWidthRatio(jigsawGame.texManager.commonNewTitleFlag));
		// The group's top edge sits 0.2 of its height below the screen top. For example, with
		// height 100 on a 1000 px screen, y = 880 and the top edge is at 980.
		topHeaderBarWithTitle.setPosition(0, getScreenHeight() - topHeaderBarWithTitle.getHeight() * 1.2f);
		// With childrenOnly, the group itself takes no touches; since the flag and labels are
		// disabled, only the back button reacts inside it.
		topHeaderBarWithTitle.setTouchable(Touchable.childrenOnly);
		mainStage.addActor(topHeaderBarWithTitle);

		topHeaderFlagBkg = new Image(jigsawGame.texManager.commonNewTitleFlag);
		topHeaderFlagBkg.setSize(topHeaderBarWithTitle.getWidth(), topHeaderBarWithTitle.getHeight());
		topHeaderFlagBkg.setPosition(0, (topHeaderBarWithTitle.getHeight()/2f) - (topHeaderFlagBkg.getHeight()/2f));
		topHeaderFlagBkg.setTouchable(Touchable.disabled);
		topHeaderBarWithTitle.addActor(topHeaderFlagBkg);

		//== button back
		btnBack = new Button(new TextureRegionDrawable( jigsawGame.texManager.commonNewBtnBack.get(0)), new TextureRegionDrawable( jigsawGame.texManager.commonNewBtnBack.get(1)));
		btnBack.setSize(topHeaderFlagBkg.getHeight() * 0.7f, topHeaderFlagBkg.getHeight() * 0.7f);
		btnBack.setPosition(getScreenWidth() * 0.04f, topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.51f - (btnBack.getHeight() / 2f));
		btnBack.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Clicks are ignored while an ad is in the foreground or within 5 seconds of the
				// last accepted back action.
				if(!jigsawGame.runtimeManager.isAdRunningOnForeground() && lastPressedBackMs + 5000 < System.currentTimeMillis()){
					lastPressedBackMs = System.currentTimeMillis();
					jigsawGame.soundManager.playButtonSound();
					abortDownloadAndGoBackToStartMatchScreen();
				}
			}
		});
		topHeaderBarWithTitle.addActor(btnBack);

		//screen title label
		screenTitleLabel = new Label(jigsawGame.translationManager.getLoadingMatchScreenTopTitle(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
		screenTitleLabel.setSize(topHeaderBarWithTitle.getWidth() * 0.75f, topHeaderFlagBkg.getHeight() * 0.45f);
		screenTitleLabel.setX(getScreenWidth() * 0.5f - screenTitleLabel.getWidth() / 2f);
		screenTitleLabel.setY(topHeaderFlagBkg.getY() + topHeaderFlagBkg.getHeight() * 0.55f - screenTitleLabel.getHeight() / 2f);
		screenTitleLabel.setAlignment(Align.center);
		screenTitleLabel.setTouchable(Touchable.disabled);
		JigsawUtil.forceFontScaleToRect(screenTitleLabel, glyphLayout);
		topHeaderBarWithTitle.addActor(screenTitleLabel);

		//shadow of screen title
		final float shadowScreenTitleSpaceGainH = screenTitleLabel.getHeight() * 0.03f;
		final float shadowScreenTitleSpaceGainV = -screenTitleLabel.getHeight() * 0.07f;
		screenTitleShadowLabel = new Label(screenTitleLabel.getText(), new Label.LabelStyle(jigsawGame.texManager.fontOpenSansBoldBig, Color.WHITE));
		screenTitleShadowLabel.setSize(screenTitleLabel.getWidth(), screenTitleLabel.getHeight());
		screenTitleShadowLabel.setPosition(screenTitleLabel.getX() + shadowScreenTitleSpaceGainH, screenTitleLabel.getY() + shadowScreenTitleSpaceGainV);
		screenTitleShadowLabel.setAlignment(Align.center);
		// The font scale is copied after forceFontScaleToRect has adjusted the main title, so the
		// shadow text matches it in size.
		screenTitleShadowLabel.setFontScale(screenTitleLabel.getFontScaleX());
		screenTitleShadowLabel.setColor(Color.BLACK);
		screenTitleShadowLabel.getColor().a = 0.60f;
		screenTitleShadowLabel.setTouchable(Touchable.disabled);
		topHeaderBarWithTitle.addActor(screenTitleShadowLabel);

		// Adding screenTitleLabel again moves it to the end of the group's children, so it is
		// drawn after the shadow.
		topHeaderBarWithTitle.addActor(screenTitleLabel);		//title on top of the shadow
	}

	@Override
	public void onPuzzleSizeOrRotationChanged() {

	}
	
	@Override
	public void onScreenInitialized() {
		mainStage.setDebugAll(false);
	}
	
	@Override
	public void renderInner(float delta) {
		if(isScreenPopulated){
			// The loading step runs before the progress update, so the bar reflects any state
			// change made in the same frame.
			loadPendingCurrentMatchGraphicsIfApplicable();
			updateLoadingPercentIfApplicable();

			mainStage.act(delta);
			Gdx.gl.glClearColor(0.33f, 0.11f, 0.04f, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			mainStage.draw();	
		}
	}
	
	@Override
	public void resize(int width, int height) {
		// Passing true recentres the camera on the new viewport size.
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
	}

	@Override
	public boolean onBackPressed() {
		// A back press first closes a visible dialog; only when no dialog is visible does it count
		// as a throttled abort-and-leave.
		if(currentShowingDialog != null && currentShowingDialog.isVisible()){
	    	currentShowingDialog.hide();
	    	currentShowingDialog.setVisible(false);
	    	currentShowingDialog.remove();
	    	currentShowingDialog = null;
		} else {
			if(lastPressedBackMs + 5000 < System.currentTimeMillis()){
				lastPressedBackMs = System.currentTimeMillis();
				abortDownloadAndGoBackToStartMatchScreen();
			}
		}

		// The key is always reported as handled, including when the throttle ignores it.
		return true;
	}

	@Override
	public void onIapPurchaseUpdated() {
		//do nothing
	}

	@Override
	public void onAppResumed() {
		//nothing to do
	}

	private void updateLoadingPercentIfApplicable() {

		if(lastUpdateLoadingTextMs + 50 <= System.currentTimeMillis()) {
			lastUpdateLoadingTextMs = System.currentTimeMillis();

			int loadingPercent = 0;
			if(jigsawGame.currentMatch != null){
				// Each load stage maps to a fixed percentage, and only the piece-loading stage
				// varies continuously within its range.
				switch (jigsawGame.currentMatch.graphicsLoadState){
					case WILL_START:loadingPercent = 0;
						break;
					case WAITING_DOWNLOAD_BIG_PHOTO: loadingPercent = 10;
						break;
					case LOAD_BIG_PHOTO_SYNCHRONOUS:  loadingPercent = 20;
						break;
					case LOAD_INTERLOCKS_SYNCHRONOUS: 	loadingPercent = 25;
						break;

					case WILL_START_LOADING_PIECES: {
						loadingPercent = 30;
						startedLoadingPiecesMs = System.currentTimeMillis();
					}break;

					case LOADING_PIECES: {
						// This is the fraction of pieces loaded, capped at 1. For example, 50 of
						// 100 pieces gives 0.5, so loadingPercent = 30 + 35 = 65.
						float piecesLoadedFactor = (jigsawGame.currentMatch.piecesLoaded) / (float)jigsawGame.currentMatch.puzzleData.size.totalPieces;
						if(piecesLoadedFactor > 1) piecesLoadedFactor = 1f;
						loadingPercent = 30 + ((int)(70f * piecesLoadedFactor)); //30% to 100%
					}break;
					case FINISHED:   loadingPercent = 100;
						break;
				}
			}

			// The percentage is clamped to 0..100 before it is turned into a width.
			if(loadingPercent < 0) loadingPercent = 0;
			if(loadingPercent > 100) loadingPercent = 100;

			float loadingFactor = (float) (loadingPercent * 1f/100f);
			// At 100% the centre piece is 87% of the background bar's width. With an 800 px
			// background, that is 696 px at 100% and 348 px at 50%.
			loadingProgressBarCenter.setWidth(loadingProgressBarBkg.getWidth() * 0.87f * loadingFactor);
			// The right cap follows the centre piece's right edge, overlapping it by 15% of the
			// cap's own width.
			loadingProgressBarRight.setX(loadingProgressBarCenter.getRight() - (loadingProgressBarRight.getWidth() * 0.15f));
		}
	}

	private void loadPendingCurrentMatchGraphicsIfApplicable() {

		// Nothing happens without a current match. At most one state step runs per 70 ms, which
		// bounds the work done in any single frame.
		if(jigsawGame.currentMatch != null && lastProcessingGraphicsLoadMs + 70 <= System.currentTimeMillis()) {
			lastProcessingGraphicsLoadMs = System.currentTimeMillis();

			switch (jigsawGame.currentMatch.graphicsLoadState){
				case WILL_START:
					JigsawUtil.resetBlendingAndFilter();
					processPhotoLoadStateNotStarted();
					break;

				// Only the download callback in processPhotoLoadStateNotStarted moves the state on
				// from here.
				case WAITING_DOWNLOAD_BIG_PHOTO: 	//do nothing, just wait
					break;

				case LOAD_BIG_PHOTO_SYNCHRONOUS: {

					// Photos for the custom theme are stored under CUSTOM_BIG, and all others
					// under STATIC_BIG.
					JigsawPhotoType photoType = JigsawPhotoType.STATIC_BIG;
					if (jigsawGame.selectedTheme == JigsawPuzzleTheme.USER_CUSTOM) {
						photoType = JigsawPhotoType.CUSTOM_BIG;
					}

					//unload old one
					if(jigsawGame.selectedPhotoTexture != null){
						jigsawGame.selectedPhotoTexture.dispose();
						jigsawGame.selectedPhotoTexture = null;
					}
					jigsawGame.selectedPhotoTextureRegion = null;

					//build new one synchronously
					JigsawUtil.resetBlendingAndFilter();
					jigsawGame.selectedPhotoBitmap = jigsawGame.photoManager.loadPhotoFromDisk(jigsawGame.selectedPhotoId, photoType);

					// When loading fails, the match is aborted, the screen goes to photo selection
					// and the file is deleted. Because the photo is then no longer on disk, the
					// next attempt takes the download path.
					if (jigsawGame.selectedPhotoBitmap == null) {
						jigsawGame.showToast(jigsawGame.translationManager.getErrorLoadingPhoto(jigsawGame.selectedPhotoId));
						jigsawGame.interMatchManager.abortLoadingCurrentMatch();
						jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
						jigsawGame.photoManager.deletePhotoFromDisk(jigsawGame.selectedPhotoId, photoType);

					} else {
						// The packer uses 1024x1024 RGBA8888 pages with 4 px padding and
						// duplicated border pixels.
						PixmapPacker photoPixmapPacker = new PixmapPacker(1024, 1024, Pixmap.Format.RGBA8888, 4, true);
						photoPixmapPacker.pack("photo", jigsawGame.selectedPhotoBitmap);
						// The atlas uses linear filtering with no mipmaps. The packer is disposed
						// once the atlas exists, and the photo region is looked up under the name
						// it was packed with.
						jigsawGame.selectedPhotoTexture = photoPixmapPacker.generateTextureAtlas(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear, false);
						photoPixmapPacker.dispose();
						jigsawGame.selectedPhotoTextureRegion = jigsawGame.selectedPhotoTexture.findRegion("photo");

						jigsawGame.currentMatch.graphicsLoadState = JigsawMatchGraphicsLoadState.LOAD_INTERLOCKS_SYNCHRONOUS;
					}
				}break;

				// No work is done in this phase; the state advances on the next step.
				case LOAD_INTERLOCKS_SYNCHRONOUS:
					JigsawUtil.resetBlendingAndFilter();
					jigsawGame.currentMatch.graphicsLoadState = JigsawMatchGraphicsLoadState.WILL_START_LOADING_PIECES;
					break;

				case WILL_START_LOADING_PIECES: {
					// The existing piece images and the counter are reset, so loading starts at
					// index 0.
					jigsawGame.pieceImageManager.unloadAllPieces();
					jigsawGame.currentMatch.piecesLoaded = 0;
					jigsawGame.currentMatch.graphicsLoadState = JigsawMatchGraphicsLoadState.LOADING_PIECES;
					JigsawUtil.resetBlendingAndFilter();
				}break;

				case LOADING_PIECES: {
					JigsawUtil.resetBlendingAndFilter();

					// Loading happens one block per step. Only when the counter reaches
					// totalPieces is the pieces atlas built, the state set to FINISHED and the
					// match screen shown.
					loadNextPieceBlock();
					jigsawGame.soundManager.loadSnapSoundIfApplicable();

					if(jigsawGame.currentMatch.piecesLoaded >= jigsawGame.currentMatch.puzzleData.size.totalPieces){
						jigsawGame.pieceImageManager.buildPiecesTextureAtlas();
						jigsawGame.currentMatch.graphicsLoadState = JigsawMatchGraphicsLoadState.FINISHED;
						jigsawGame.setCurrentScreen(JigsawScreenType.MATCH);
					}
				}break;
			}
		}
	}

	private void loadNextPieceBlock() {
		JigsawPuzzleRawData currentPuzzleData = jigsawGame.currentMatch.puzzleData;

		//load at most 20 pieces per step
		for (int i = 0; i < 20; i++) {

			int currentLoadIndex = jigsawGame.currentMatch.piecesLoaded;
			int currentLoadLine = currentLoadIndex / currentPuzzleData.size.sidePieces;
			int currentLoadCol = currentLoadIndex % currentPuzzleData.size.sidePieces;
			JigsawPieceRawData pieceData = currentPuzzleData.puzzlePieces[currentLoadLine][currentLoadCol];
			boolean wasLoaded = jigsawGame.pieceImageManager.loadPiece(currentPuzzleData.drawingId, currentPuzzleData.isCustomPhoto, currentPuzzleData.size, pieceData);
			if(!wasLoaded){
				break;
			} else {
				jigsawGame.currentMatch.piecesLoaded++;
				// The loop stops at the last piece, so an index beyond the grid is never read.
				if(jigsawGame.currentMatch.piecesLoaded >= currentPuzzleData.size.totalPieces){
					break;
				}
			}
		}
	}

	/**
	 * Clears the previous photo, then chooses the next state: load directly when the photo is on
	 * disk, otherwise start a download.
	 */
	private void processPhotoLoadStateNotStarted() {

		JigsawPhotoType photoType = JigsawPhotoType.STATIC_BIG;
		if(jigsawGame.selectedTheme == JigsawPuzzleTheme.USER_CUSTOM){
			photoType = JigsawPhotoType.CUSTOM_BIG;
		}

		//unload old photo
		if(jigsawGame.selectedPhotoTexture != null){
			jigsawGame.selectedPhotoTexture.dispose();
			jigsawGame.selectedPhotoTexture = null;
		}
		jigsawGame.selectedPhotoTextureRegion = null;
		jigsawGame.selectedPhotoBitmap = null;


		if(jigsawGame.photoManager.isPhotoOnDisk(jigsawGame.selectedPhotoId, photoType)){
			//has the photo on disk, load it
			jigsawGame.currentMatch.graphicsLoadState = JigsawMatchGraphicsLoadState.LOAD_BIG_PHOTO_SYNCHRONOUS;

		} else {
			//need to download it
			if(!jigsawGame.hasInternetConnection()){
				jigsawGame.showToast(jigsawGame.translationManager.getDownloadFailedNoInternet());
				jigsawGame.interMatchManager.abortLoadingCurrentMatch();

			} else {
				// The download runs asynchronously, and each callback does nothing once
				// jigsawGame.currentMatch is null.
				jigsawGame.apiManager.doDownloadPhoto(jigsawGame.selectedPhotoId, photoType, new ApiGetRequestCallback() {
					@Override
					public void onSuccess(String resultAsString, byte[] resultAsRawBytes) {
						if(jigsawGame.currentMatch != null){
							// The downloaded-photos table is refreshed before the state moves on
							// to loading from disk.
							jigsawGame.databaseManager.updateTableOfDownloadedPhotos();
							jigsawGame.currentMatch.graphicsLoadState = JigsawMatchGraphicsLoadState.LOAD_BIG_PHOTO_SYNCHRONOUS;
						}
					}

					@Override
					public void onFailedNoInternet() {
						if(jigsawGame.currentMatch != null){
							jigsawGame.showToast(jigsawGame.translationManager.getDownloadFailedNoInternet());
							jigsawGame.interMatchManager.abortLoadingCurrentMatch();
						}
					}

					@Override
					public void onCommException(Throwable commException) {
						if(jigsawGame.currentMatch != null){
							jigsawGame.showToast(jigsawGame.translationManager.getDownloadFailedCommError());
							if(commException != null){
								Gdx.app.log(this.getClass().getName(), "onCommException: Failed to download photo " + jigsawGame.selectedPhotoId + ": ", commException);
							} else {
								Gdx.app.log(this.getClass().getName(), "onCommException: Failed to download photo " + jigsawGame.selectedPhotoId);
							}
							jigsawGame.interMatchManager.abortLoadingCurrentMatch();
						}
					}
				});
				// While the request is pending, the state machine sits in
				// WAITING_DOWNLOAD_BIG_PHOTO and does nothing.
				jigsawGame.currentMatch.graphicsLoadState = JigsawMatchGraphicsLoadState.WAITING_DOWNLOAD_BIG_PHOTO;
			}
		}
	}

	private void abortDownloadAndGoBackToStartMatchScreen() {
		// The photo batch download is cancelled only when the match is still waiting for it; the
		// screen change that follows happens in every case.
		if(jigsawGame.currentMatch != null && jigsawGame.currentMatch.graphicsLoadState == JigsawMatchGraphicsLoadState.WAITING_DOWNLOAD_BIG_PHOTO){
			jigsawGame.interMatchManager.abortDownloadOfPhotosBatch();
		}

		jigsawGame.setCurrentScreen(JigsawScreenType.NEW_START_MATCH);
	}

}
