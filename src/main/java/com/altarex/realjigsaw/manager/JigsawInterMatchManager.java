package com.altarex.realjigsaw.manager;

import com.badlogic.gdx.Gdx;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.comm.ApiGetRequestCallback;
import com.altarex.realjigsaw.comm.ApiPostRequestCallback;
import com.altarex.realjigsaw.comm.GameRawResponse;
import com.altarex.realjigsaw.model.entity.JigsawBoardDynamicRawData;
import com.altarex.realjigsaw.model.entity.JigsawCurrentMatch;
import com.altarex.realjigsaw.model.entity.JigsawPieceRawData;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleDefinitionRawData;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleRawData;
import com.altarex.realjigsaw.model.type.JigsawGamesApiEventType;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawPieceRotation;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawScreenType;
import com.altarex.realjigsaw.screen.JigsawScreenDownloadAllPhotos;
import com.altarex.realjigsaw.screen.JigsawScreenSelectPhoto;
import com.altarex.realjigsaw.screen.mainmenu.JigsawPhotosListPhotoElem;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Moves between matches: starting, resuming, saving and finishing matches, custom photos, batch
 * photo downloads and theme ordering.
 */
public class JigsawInterMatchManager {

	private final JigsawGame jigsawGame;
	private final Random rand = new Random(System.currentTimeMillis() );

	//DOWNLOAD ALL PHOTOS
	private int totalDownloadPhotoBatchErrors;
	private int nextDownloadPhotoBatchIndex;
	private boolean isDownloadingSinglePhotoInBatch;
	public final List<JigsawPhotosListPhotoElem> downloadBatchPhotoElems = new ArrayList<JigsawPhotosListPhotoElem>();
	private int greatestDownloadPhotoBatchIndex;
	public long lastUpdateStatusOfDownloadMs = 0;

	
	public JigsawInterMatchManager(JigsawGame jigsawGame) {
		this.jigsawGame = jigsawGame;
	}


	public void startOrResumeMatch(int photoId, JigsawPuzzleSize puzzleSize, boolean isRotationEnabled) {

		// Any size other than 25 pieces (5x5) is recorded as a change.
		if (puzzleSize.totalPieces != 25) {
			jigsawGame.prefsManager.setHasChangedPuzzleSize();
		}//end if player changed from 5x5

		//load the photo data
		JigsawPuzzleDefinitionRawData puzzleRawData = getBoardRawDataFromIdOnly(photoId);
		// On missing data the current match is left as it was.
		if (puzzleRawData == null) {
			jigsawGame.showToast(jigsawGame.translationManager.getErrorLoadingMatch());
			JigsawErrorManager.logHandledException("START_OR_RESUME_NULL_PUZZLE_DATA");
			return;
		}

		//try to find dynamic data for resuming
		JigsawBoardDynamicRawData matchDynamicData = jigsawGame.databaseManager.getMatchDynamicData(
				puzzleRawData.drawingId, puzzleRawData.drawingTheme, puzzleSize, isRotationEnabled);
		jigsawGame.prefsManager.setTimeOfPlayedTheme(puzzleRawData.drawingTheme);

		// Only a token longer than 5 chars counts as a saved match; anything shorter starts a
		// fresh one.
		if (matchDynamicData.matchToken != null && matchDynamicData.matchToken.length() > 5) {
			//resume match
			jigsawGame.currentMatch = resumeExistingMatch(matchDynamicData, puzzleRawData);
			prepareDynamicDataForNewMatch(true);
			jigsawGame.runtimeManager.sendEvent(JigsawGamesApiEventType.RESUMED_MATCH);

		} else {//start new match instead
			jigsawGame.currentMatch = createNewMatch(puzzleRawData, puzzleSize, isRotationEnabled);
			prepareDynamicDataForNewMatch(false);
			jigsawGame.runtimeManager.sendEvent(JigsawGamesApiEventType.STARTED_NEW_MATCH);
		}//end if-else has existing saved data or not

	}


	private void prepareDynamicDataForNewMatch(boolean hasLoadedSavedData) {
		// Snapping is only needed when pieces come from a save; new pieces are already placed and
		// pass false here.
		if (hasLoadedSavedData) {
			jigsawGame.intraMatchManager.tryToSnapAllPieces(false);
		}
		jigsawGame.intraMatchManager.propagateAlignmentOfAllPieces(false);
		jigsawGame.intraMatchManager.propagateAllDataToAdjacentPieces();
		jigsawGame.currentMatch.refreshMissingOnlyOnePiece();
	}


	private JigsawCurrentMatch createNewMatch(JigsawPuzzleDefinitionRawData boardRawData,
																						JigsawPuzzleSize puzzleSize,
																						boolean hasRotationEnabled) {

		// The seed and the group count 32 are stored in the puzzle data so that a resumed match
		// can regenerate the same interlocks.
		int interlockSeed = Math.abs((int) System.currentTimeMillis());
		Random randToUse = new Random(interlockSeed);
		JigsawPieceRawData[][] puzzlePieces = jigsawGame.intraMatchManager.generateRawPieces(puzzleSize, randToUse, 32);

		//set the pieces in the correct position
		for (int line = 0; line < puzzleSize.sidePieces; line++) {
			for (int col = 0; col < puzzleSize.sidePieces; col++) {
				float posX = getPieceCorrectPositionCenter(puzzleSize.sidePieces, true, line, col);
				float posY = getPieceCorrectPositionCenter(puzzleSize.sidePieces, false, line, col);
				jigsawGame.intraMatchManager.setPositionCenter(puzzlePieces[line][col], posX, posY, true, false);
			}//end for x
		}//end for y

		JigsawPuzzleRawData puzzleData = new JigsawPuzzleRawData(puzzleSize, puzzlePieces, boardRawData.drawingId, boardRawData.isCustomPhoto, hasRotationEnabled, interlockSeed, 32, boardRawData.drawingTheme, boardRawData);
		return new JigsawCurrentMatch(boardRawData.drawingId, puzzleData, JigsawUtil.generateRandomMatchToken(), true);
	}


	private float getPieceCorrectPositionCenter(int sidePieces, boolean isHorizontal, int line, int col) {

		int innerBoardStartPosition;
		int consideredPiecePos;
		int directionSignal;
		if (isHorizontal) {
			innerBoardStartPosition = 800;
			consideredPiecePos = col;
			directionSignal = 1;
		} else {
			innerBoardStartPosition = 1800;
			consideredPiecePos = line;
			directionSignal = -1;
		}

		float sizePerInnerPiece = 1000.0f / sidePieces;
		return innerBoardStartPosition + directionSignal * sizePerInnerPiece * (consideredPiecePos + 0.5f);
	}

	

	/**
	 * Tests one bit counted from the least significant. With the lock order below, 5 (binary 0101)
	 * means top and bottom locked.
	 */
	private boolean getIndividualLockFromInt(int totalInt, int indexFromRight) {
		int valueOfBit = totalInt & (1 << indexFromRight );
		return (valueOfBit != 0);
	}


	/**
	 * Reads the fixed-width slice for one piece: size 3 and piece 4 read chars 12 to 14.
	 */
	private int getIntFromPiecesString(String piecesString, int stringPosNumSize, int pieceIndex) {

		int startIndex = pieceIndex * stringPosNumSize;
		int endIndex = (pieceIndex + 1) * stringPosNumSize;

		int parsedValue;
		try {
			String elemString = piecesString.substring(startIndex, endIndex);
			parsedValue = Integer.parseInt(elemString);
		} catch (Exception e) {
			JigsawErrorManager.logHandledException("GET_INT_PIECE_FROM_STRING", e);
			parsedValue = 0;
		}
		return parsedValue;
	}


	/**
	 * Picks one of the first four rotation values per piece; rows are assumed to be as long as the
	 * first one.
	 */
	public void rotatePiecesRandomly(JigsawPieceRawData[][] puzzlePieces) {
		for (int line = 0; line < puzzlePieces.length; line++) {
			for (int col = 0; col < puzzlePieces[0].length; col++) {
				puzzlePieces[line][col].rotation = JigsawPieceRotation.values()[rand.nextInt(4)];
			}//end for each col
		}//end for each line
	}


	/**
	 * Rebuilds a saved board. The saved interlock seed and group count must be reused so that
	 * generateRawPieces yields the same piece shapes the saved positions were recorded for.
	 */
	private JigsawPieceRawData[][] loadPuzzlePieces(JigsawBoardDynamicRawData matchDynamicData) {

		Random randToUse = new Random(matchDynamicData.piecesInterlockSeed);
		JigsawPieceRawData[][] puzzlePieces = jigsawGame.intraMatchManager.generateRawPieces(matchDynamicData.puzzleSize, randToUse, matchDynamicData.totalInterlockGroups);

		for (int pieceNum = 0; pieceNum < matchDynamicData.puzzleSize.totalPieces; pieceNum++) {

			int pieceLine = pieceNum / matchDynamicData.puzzleSize.sidePieces;
			int pieceCol = pieceNum % matchDynamicData.puzzleSize.sidePieces;

			JigsawPieceRawData rawPiece = puzzlePieces[pieceLine][pieceCol];

			// Fixed-width fields per piece: 3 digits each for X, Y and z-order, 2 for the lock
			// bits, 1 for rotation. A short or malformed string yields 0 for that piece, so it
			// lands at 0,0, unlocked, with rotation from save value 0.
			int posHorizFactorInt = getIntFromPiecesString(matchDynamicData.piecesPositionX, 3, pieceNum);
			int posVertFactorInt = getIntFromPiecesString(matchDynamicData.piecesPositionY, 3, pieceNum);
			int pieceRotation = getIntFromPiecesString(matchDynamicData.piecesRotation, 1, pieceNum);
			int pieceLocksInt = getIntFromPiecesString(matchDynamicData.piecesLockedNeighbor, 2, pieceNum);
			int pieceZOrder = getIntFromPiecesString(matchDynamicData.piecesZOrder, 3, pieceNum);

			rawPiece.rotation = JigsawPieceRotation.fromSaveValue(pieceRotation);
			rawPiece.zOrder = pieceZOrder;
			rawPiece.lockedTop = getIndividualLockFromInt(pieceLocksInt, 0);
			rawPiece.lockedRight = getIndividualLockFromInt(pieceLocksInt, 1);
			rawPiece.lockedBottom = getIndividualLockFromInt(pieceLocksInt, 2);
			rawPiece.lockedLeft = getIndividualLockFromInt(pieceLocksInt, 3);

			// Positions are stored as thousandths of 2600: "500" becomes 0.5 and then a centre of
			// 1300.
			float posHorizFactor = posHorizFactorInt / 1000.0f;
			float posVertFactor = posVertFactorInt / 1000.0f;

			float posCenterX = posHorizFactor * 2600.0f;
			float posCenterY = posVertFactor * 2600.0f;
			jigsawGame.intraMatchManager.setPositionCenter(rawPiece, posCenterX, posCenterY, true, false);
		}//end for each piece num

		return puzzlePieces;

	}//end loadPuzzlePieces()


	private JigsawCurrentMatch resumeExistingMatch(JigsawBoardDynamicRawData matchDynamicData,
																								 JigsawPuzzleDefinitionRawData boardRawData) {

		JigsawPieceRawData[][] puzzlePieces = loadPuzzlePieces(matchDynamicData);
		JigsawPuzzleRawData puzzleData = new JigsawPuzzleRawData(matchDynamicData.puzzleSize, puzzlePieces, boardRawData.drawingId,
				boardRawData.isCustomPhoto, matchDynamicData.hasRotation, matchDynamicData.piecesInterlockSeed, matchDynamicData.totalInterlockGroups,
				boardRawData.drawingTheme, boardRawData);

		JigsawCurrentMatch matchToResume = new JigsawCurrentMatch(boardRawData.drawingId, puzzleData, matchDynamicData.matchToken, false);
		matchToResume.totalSecondsPlayed = matchDynamicData.timePlayedSeconds;
		matchToResume.numMovements = matchDynamicData.numMovements;
		matchToResume.desiredBackground = matchDynamicData.desiredBackground;
		return matchToResume;
	}


	/**
	 * Synchronized because the activity saves on pause from the UI thread while the match screen
	 * may be saving from the render thread; the second caller then finds the fresh save.
	 */
	public synchronized void saveCurrentMatch(boolean forceSaveRepeated) {

		JigsawCurrentMatch currentMatch = jigsawGame.currentMatch;

		//nothing to save without an ongoing, unfinished match
		if (currentMatch == null || currentMatch.finished) {
			return;
		}//end if no match

		//return if realistically the player just opened the match...
		if (currentMatch.totalSecondsPlayed <= 6) {
			return;
		}//end if current match less than 7 seconds

		//return if the player really didn't play much (at most 4 movements AND at most 30 seconds)
		if (currentMatch.numMovements <= 4 && currentMatch.totalSecondsPlayed <= 30) {
			return;
		}//end if current match barely played

		//return if the last save was less than 5 seconds ago AND it's not a forced save
		if (!(forceSaveRepeated || currentMatch.lastSaveTimestamp + 5000 <= System.currentTimeMillis())) {
			return;
		}//end if last save is less 5 seconds ago

		//OK, lets do a save
		JigsawPuzzleRawData puzzleData = currentMatch.puzzleData;

		// The flag is cleared before the database save, so the puzzle is added to the last-played
		// list at most once even if that save throws.
		if (currentMatch.isAddToLastPlayedPending) {
			currentMatch.isAddToLastPlayedPending = false;
			jigsawGame.prefsManager.addLastPlayedPuzzle(puzzleData.drawingId, puzzleData.puzzleTheme,
					puzzleData.isCustomPhoto, puzzleData.size, puzzleData.hasPieceRotation);
		}//end if we had to add this match to last played puzzles


		try {
			JigsawBoardDynamicRawData matchDynRaw = new JigsawBoardDynamicRawData(
					currentMatch.drawingId,
					puzzleData.puzzleTheme,
					puzzleData.size,
					puzzleData.hasPieceRotation,
					0,
					currentMatch.totalSecondsPlayed,
					currentMatch.matchToken,
					currentMatch.generatePiecesPositionString(true),
					currentMatch.generatePiecesPositionString(false),
					currentMatch.generatePiecesRotationString(),
					currentMatch.generatePiecesLockedString(),
					currentMatch.generatePiecesZOrderString(),
					currentMatch.numMovements,
					puzzleData.interlockSeed,
					puzzleData.totalInterlockGroups,
					currentMatch.desiredBackground,
					currentMatch.calculatePiecesSnapped()
			);

			jigsawGame.databaseManager.saveOngoingMatch(matchDynRaw);

		} catch (Exception e) {
			JigsawErrorManager.logHandledException("SAVE_CURR_MATCH_EXCEPT", e);
			return;
		}//end catch


		// Set only after a successful save, so a failed save does not delay the next attempt by 5
		// seconds.
		currentMatch.lastSaveTimestamp = System.currentTimeMillis();

	}//end saveCurrentMatch(...)


	/**
	 * Marks the match finished, records its time, updates counters, server, achievements and
	 * leaderboard, then starts the end animation.
	 */
	private void finishCurrentMatchVictory() {

		JigsawCurrentMatch currentMatch = jigsawGame.currentMatch;

		jigsawGame.databaseManager.saveFinishedMatchDataTime(currentMatch.drawingId, currentMatch.puzzleData.puzzleTheme,
				currentMatch.puzzleData.size, currentMatch.puzzleData.hasPieceRotation, currentMatch.totalSecondsPlayed);

		//stop ongoing autoSnaps
		jigsawGame.intraMatchManager.pendingTryToSnapAllPiecesMs = 0;

		currentMatch.finished = true;
		currentMatch.finishedTimeSeconds = currentMatch.totalSecondsPlayed;

		jigsawGame.prefsManager.incrementNumberOfMatchesFinished();
		jigsawGame.prefsManager.resetLastPlayedPuzzle(currentMatch.drawingId, currentMatch.puzzleData.puzzleTheme,
				currentMatch.puzzleData.isCustomPhoto, currentMatch.puzzleData.size, currentMatch.puzzleData.hasPieceRotation);

		sendMatchCompletedDataToServer();

		jigsawGame.runtimeManager.sendEvent(JigsawGamesApiEventType.MATCH_FINISHED);
		int numOfficialMatchesFinishedOfThisSize = jigsawGame.databaseManager.getCountOfOfficialFinishedBoardsOfSize(
				currentMatch.puzzleData.size);
		jigsawGame.gamesApiManager.updateAchievementsFinishedMatches(numOfficialMatchesFinishedOfThisSize, currentMatch.puzzleData.size);
		jigsawGame.gamesApiManager.updateLeaderboardPuzzlesCompleted(currentMatch.puzzleData.size, numOfficialMatchesFinishedOfThisSize);

		jigsawGame.startMatchEndAnimation(currentMatch.drawingId);
	}//end finishCurrentMatchVictory()

	
	private void sendMatchCompletedDataToServer() {

		//send pieces/match data for completed
		if (jigsawGame.hasInternetConnection()) {
			jigsawGame.apiManager.doSendBoardFinishedMatchData(new ApiPostRequestCallback(){
				@Override public void onResponseOK(GameRawResponse rawResponse) {}
				@Override
				public void onResponseNOK(String reason, GameRawResponse rawResponse) {
					JigsawErrorManager.logHandledException("API_SEND_BOARD_FINISHED_DATA_NOK", "NOK reason: " + reason);
				}
				@Override public void onFailedNoInternet() {}
				@Override
				public void onCommException(Throwable exception) {
					JigsawErrorManager.logHandledException("API_SEND_BOARD_FINISHED_DATA_EXCEPT", exception);
				}
			});
		}

	}//end sendMatchCompletedDataToServer()


	/**
	 * Returns whatever createBoard returns for the new photo.
	 */
	public int createCustomPhoto(int newCustomPhotoId) {
		jigsawGame.runtimeManager.sendEvent(JigsawGamesApiEventType.CREATED_CUSTOM_PHOTO);
		jigsawGame.lastChangedCustomPhotosMs = System.currentTimeMillis();
		jigsawGame.prefsManager.setTimeOfPlayedTheme(JigsawPuzzleTheme.USER_CUSTOM);//photo is automatically the most recent "theme"
		return  jigsawGame.databaseManager.createBoard(newCustomPhotoId);
	}


	public void deleteCustomPhoto(int drawingId) {
		jigsawGame.lastChangedCustomPhotosMs = System.currentTimeMillis();
		jigsawGame.databaseManager.deleteCustomBoard(drawingId);
		jigsawGame.photoManager.deletePhotoFromDisk(drawingId, JigsawPhotoType.CUSTOM_BIG);
		jigsawGame.photoManager.deletePhotoFromDisk(drawingId, JigsawPhotoType.CUSTOM_SMALL);
	}


	public JigsawPuzzleDefinitionRawData getBoardRawData(int drawingId, boolean isCustomPhoto) {
		return jigsawGame.databaseManager.getBoardData(drawingId, isCustomPhoto);
	}


	public JigsawPuzzleDefinitionRawData getBoardRawDataFromIdOnly(int drawingId) {
		//custom photos have ids starting at 20000
		return getBoardRawData(drawingId, (drawingId >= 20000));
	}


	public List<JigsawPuzzleDefinitionRawData> getAllPhotosOfTheme(JigsawPuzzleTheme theme) {
		return jigsawGame.databaseManager.getAllDrawingsOfTheme(theme);
	}


	public void saveMatchByMovesIfApplicable() {
		// Saves from 10 moves on, whenever moves mod movesPerSave is 5: with 20 it fires at 25,
		// 45, 65. A remainder of 5 only occurs when movesPerSave exceeds 5. The throttles in
		// saveCurrentMatch still apply.
		if (jigsawGame.currentMatch.numMovements >= 10 &&
				(jigsawGame.currentMatch.numMovements % jigsawGame.currentMatch.puzzleData.size.movesPerSave) == 5) {
			try {
				saveCurrentMatch(false);
			} catch (Exception e) {
				JigsawErrorManager.logHandledException("SAVE_MATCH_BY_MOVES_EXCEPT", e);
			}
		}//end if should save match by movements
	}


	/**
	 * Returns -1 when the drawing is not in the theme.
	 */
	public int getDrawingIndexInTheme(int searchedDrawingId, JigsawPuzzleTheme drawingTheme) {
		List<JigsawPuzzleDefinitionRawData> allDrawingsOfTheme = getAllPhotosOfTheme(drawingTheme);
		for (int drawingIndex = 0; drawingIndex < allDrawingsOfTheme.size(); drawingIndex++) {
			JigsawPuzzleDefinitionRawData drawingRaw = allDrawingsOfTheme.get(drawingIndex);
			if (drawingRaw.drawingId == searchedDrawingId) {
				return drawingIndex;
			}//end if drawing found
		}//end search drawing in order

		return -1;
	}


	public JigsawPuzzleSize getMaximumSizeForDevice() {
		return  jigsawGame.isTabletScreenSize() ? JigsawPuzzleSize.PIECES_1024 : JigsawPuzzleSize.PIECES_0441;
	}//end getMaximumSizeForDevice()


	/**
	 * Ends on the first unsnapped piece; once finished is set, later calls do nothing, so victory
	 * runs only once per match.
	 */
	public void checkIfMatchEnded() {

		if (jigsawGame.currentMatch == null || jigsawGame.currentMatch.finished) {
			return;
		}//end if no match to finish, or already finished
		JigsawCurrentMatch currentMatch = jigsawGame.currentMatch;

		for (int line = 0; line < currentMatch.puzzleData.size.sidePieces; line++) {

			for (int col = 0; col < currentMatch.puzzleData.size.sidePieces; col++) {
				JigsawPieceRawData rawPiece = currentMatch.puzzleData.puzzlePieces[line][col];
				if (!rawPiece.snappedToBoard) {
					return;
				}//end if piece not snapped yet
			}//end for each col

		}//end for each line

		//if all pieces are snapped, match is finished = VICTORY on the match
		finishCurrentMatchVictory();
	}


	public void abortLoadingCurrentMatch() {

		//stop download if there is any
		jigsawGame.apiManager.cancelDownloadIfApplicable();
		jigsawGame.currentMatch = null;

		//dispose any loaded photo
		if (jigsawGame.selectedPhotoTexture != null) {
			// Disposed and nulled together so the texture is never disposed twice; the region is
			// dropped too since it points into that texture.
			jigsawGame.selectedPhotoTexture.dispose();
			jigsawGame.selectedPhotoTexture = null;
		}
		jigsawGame.selectedPhotoTextureRegion = null;

		//go to the new match screen
		jigsawGame.setCurrentScreen(JigsawScreenType.NEW_START_MATCH);

	}//end abortLoadingCurrentMatch()


	public void startDownloadOfPhotosBatch(JigsawScreenSelectPhoto selectPhotoScreen) {
		jigsawGame.runtimeManager.sendEvent(JigsawGamesApiEventType.DOWNLOAD_PHOTO_BATCH);
		totalDownloadPhotoBatchErrors = 0;
		nextDownloadPhotoBatchIndex = 0;
		isDownloadingSinglePhotoInBatch = false;
		downloadBatchPhotoElems.clear();
		downloadBatchPhotoElems.addAll(selectPhotoScreen.currentShowingPhotoElems);
		// Includes any "add new photo" entries, so trailing indexes can find no photo;
		// downloadNextPhotoOfBatch skips those.
		greatestDownloadPhotoBatchIndex = downloadBatchPhotoElems.size() - 1;
		jigsawGame.setCurrentScreen(JigsawScreenType.DOWNLOAD_ALL_PHOTOS);
	}//end startDownloadOfPhotosBatch(...)


	/**
	 * Index counts only real photos and skips "add new photo" entries; returns -1 when the index
	 * runs past them.
	 */
	private int getPhotoIdFromThemeIndex(JigsawScreenDownloadAllPhotos jigsawScreenDownloadAllPhotos, int themeIndex) {

		if (downloadBatchPhotoElems != null) {
			for (int elemIndex = 0, insideIndex = 0; elemIndex < downloadBatchPhotoElems.size(); elemIndex++) {
				JigsawPhotosListPhotoElem photoElem = downloadBatchPhotoElems.get(elemIndex);
				if (!photoElem.isAddNewPhoto) {
					if (insideIndex == themeIndex) {
						return photoElem.photoId;
					}
					insideIndex++;
				}//end if real photo element
			}//end all elements
		}

		return -1;
	}//end getPhotoIdFromThemeIndex(...)


	/**
	 * Also used when the batch ends normally. All indexes become -1, which makes
	 * updateDownloadBatch return at once.
	 */
	public void abortDownloadOfPhotosBatch() {
		totalDownloadPhotoBatchErrors = -1;//this allows other comm errors to be ignored
		nextDownloadPhotoBatchIndex = -1;
		greatestDownloadPhotoBatchIndex = -1;
		isDownloadingSinglePhotoInBatch = false;
		downloadBatchPhotoElems.clear();
		jigsawGame.databaseManager.updateTableOfDownloadedPhotos();
	}


	public void updateDownloadBatch(JigsawScreenDownloadAllPhotos jigsawScreenDownloadAllPhotos) {

		//return if not downloading one more, still downloading or error in previous
		if (nextDownloadPhotoBatchIndex < 0 || isDownloadingSinglePhotoInBatch) {
			return;
		}//end if no need to do next single download

		//if we downloaded all photos...
		if (nextDownloadPhotoBatchIndex > greatestDownloadPhotoBatchIndex) {

			abortDownloadOfPhotosBatch();
			jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
			jigsawGame.showToast(jigsawGame.translationManager.getDownloadBatchFinishedSuccess());
			return;

		}//end if finished downloading all photos

		if (!jigsawGame.photoManager.hasEnoughStorageSpaceToSaveNewPhoto()) {
			Gdx.app.log(getClass().getName(), "updateDownloadBatch: not enough storage, aborting");
			abortDownloadOfPhotosBatch();
			jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
			jigsawGame.showToast(jigsawGame.translationManager.getErrorFailedToSavePhoto());
			return;
		}//end if can't save new photo

		//if we have more photos to download...
		int photoNum = nextDownloadPhotoBatchIndex + 1;
		int totalPhotos = greatestDownloadPhotoBatchIndex + 1;
		jigsawScreenDownloadAllPhotos.downloadingStatusLabel.setText(jigsawGame.translationManager.getBatchDownloadStatus(photoNum, totalPhotos));

		downloadNextPhotoOfBatch(jigsawScreenDownloadAllPhotos);

	}//end updateDownloadBatch(...)


	private void downloadNextPhotoOfBatch(JigsawScreenDownloadAllPhotos jigsawScreenDownloadAllPhotos) {

		int photoIdToDownload = getPhotoIdFromThemeIndex(jigsawScreenDownloadAllPhotos, nextDownloadPhotoBatchIndex);
		if (photoIdToDownload < 0) {
			Gdx.app.log(getClass().getName(), "downloadNextPhotoOfBatch: ERROR, photo not found for index: " + nextDownloadPhotoBatchIndex);
			nextDownloadPhotoBatchIndex++;//just skip it
			return;
		}//end if could not find the photo index

		//skip photo if it is already downloaded
		if (jigsawGame.photoManager.isPhotoOnDisk(photoIdToDownload, JigsawPhotoType.STATIC_BIG)) {
			lastUpdateStatusOfDownloadMs = 0;//will force an update of graphics
			nextDownloadPhotoBatchIndex++;
			return;
		}//end if already downloaded

		//else, try to download the next photo
		isDownloadingSinglePhotoInBatch = true;
		jigsawGame.apiManager.doDownloadPhoto(photoIdToDownload, JigsawPhotoType.STATIC_BIG, new ApiGetRequestCallback() {

			@Override
			public void onSuccess(String resultAsString, byte[] resultAsRawBytes) {
				nextDownloadPhotoBatchIndex++;
				isDownloadingSinglePhotoInBatch = false;
			}//end onSuccess(...)


			@Override
			public void onFailedNoInternet() {
				// Aborting also resets the busy flag, which this path never clears itself.
				jigsawGame.interMatchManager.abortDownloadOfPhotosBatch();
				jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
				jigsawGame.showToast(jigsawGame.translationManager.getDownloadFailedNoInternet());
			}


			@Override
			public void onCommException(Throwable exception) {
				// A failed photo is skipped and the batch goes on; only the fourth error aborts
				// it.
				totalDownloadPhotoBatchErrors++;
				nextDownloadPhotoBatchIndex++;
				isDownloadingSinglePhotoInBatch = false;

				if (totalDownloadPhotoBatchErrors >= 4) {
					jigsawGame.interMatchManager.abortDownloadOfPhotosBatch();
					jigsawGame.setCurrentScreen(JigsawScreenType.SELECT_PHOTOS);
					if (!jigsawGame.photoManager.hasEnoughStorageSpaceToSaveNewPhoto()) {
						Gdx.app.log(getClass().getName(), "commExceptSingleDownload: not enough storage, aborting");
						jigsawGame.showToast(jigsawGame.translationManager.getErrorFailedToSavePhoto());

					} else {
						jigsawGame.showToast(jigsawGame.translationManager.getDownloadFailedCommError());
					}//end if-else storage or comm error

				}//end if too many errors

			}//end onCommException(...)

		});//end request callback declaration and doDownloadPhoto(...) call

	}//end downloadNextPhotoOfBatch(...)


	public List<JigsawPuzzleTheme> getThemeListOrderedByTimeUsed() {

		List<JigsawPuzzleTheme> themes = new ArrayList<JigsawPuzzleTheme>();
		themes.addAll(Arrays.asList(JigsawPuzzleTheme.values()));

		//get theme by most recently used
		final Random rand = new Random(System.currentTimeMillis());
		// Sorts most recently played first: a positive result puts rhs ahead when its time is
		// later.
		Collections.sort(themes, new Comparator<JigsawPuzzleTheme>() {
			@Override
			public int compare(JigsawPuzzleTheme lhs, JigsawPuzzleTheme rhs) {
				long timeLhs = jigsawGame.prefsManager.getTimeOfPlayedTheme(lhs);
				long timeRhs = jigsawGame.prefsManager.getTimeOfPlayedTheme(rhs);
				long deltaTime = timeRhs - timeLhs;

				//normalise to avoid sharp divergence between "never used" and most recent now
				if (deltaTime > 1000000) deltaTime = 1000000;
				if (deltaTime < -1000000) deltaTime = -1000000;

				if (deltaTime == 0) {
					// Equal times get a random result from -5 to 5.
					return rand.nextInt(11) - 5;//randomise a bit if they are equal
				}
				return (int) deltaTime;//safe to cast to int since it has been clamped by then
			}
		});

		//move user custom into the first 4 positions, it usually has ZERO as last played time
		int indexOfCustom = themes.lastIndexOf(JigsawPuzzleTheme.USER_CUSTOM);
		if (indexOfCustom >= 4) {
			themes.remove(JigsawPuzzleTheme.USER_CUSTOM);
			themes.add(rand.nextInt(4), JigsawPuzzleTheme.USER_CUSTOM);
		}

		return themes;
	}



}//end class
