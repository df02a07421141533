package com.altarex.realjigsaw.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PixmapPacker;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.entity.JigsawInterlockImage;
import com.altarex.realjigsaw.model.entity.JigsawPieceImage;
import com.altarex.realjigsaw.model.entity.JigsawPieceRawData;
import com.altarex.realjigsaw.model.type.JigsawInterlockDirection;
import com.altarex.realjigsaw.model.type.JigsawPuzzleSize;
import com.altarex.realjigsaw.util.JigsawUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the piece pixmaps and textures from the selected photo.
 * This is done by applying the interlock masks and a border to each piece.
 */
public class JigsawPieceImageManager {

	private final JigsawGame jigsawGame;

	/**
	 * This pixmap packer holds the loaded piece images
	 */
	private PixmapPacker piecePixmapPacker;

	/**
	 * Texture atlas generated from {@link #piecePixmapPacker}.
	 */
	private TextureAtlas piecesTextureAtlas;

	/**
	 * Single interlock mask images
	 * Map <InterlockId, Pixmap interlock Image>
	 */
	private final Map<Integer, Pixmap> interlockUnitCacheMap = new HashMap<Integer, Pixmap>();

	/**
	 * Interlock pair images, each holding two interlocks
	 * <PairId, Pixmap Image Interlock>
	 */
	private final Map<Integer, Pixmap> interlockPairCacheMap = new HashMap<Integer, Pixmap>();

	/**
	 * The interlock masks of the piece being loaded (top, right, bottom, left)
	 */
	private final JigsawInterlockImage[] interlockMasksArray = new JigsawInterlockImage[4];

	public JigsawPieceImageManager(final JigsawGame jigsawGame) {
		this.jigsawGame = jigsawGame;
	}

	/**
	 * This pixmap will hold the current piece being worked with
	 */
	private Pixmap workPixmapPiece;

	private Pixmap getCachedOrLoadBaseInterlockPairFromInterlockId(final int interlockId) {
		// Two interlocks share one pair image: ids 0 and 1 map to pair 1, and ids 4 and 5 to pair
		// 3. Loaded pixmaps stay cached for the manager's lifetime and are reused across puzzles.
		final int interlockPairId = (interlockId / 2) + 1;
		Pixmap cachedPairPix = interlockPairCacheMap.get(interlockPairId);

		if (cachedPairPix == null) {
			final String groupString = JigsawUtil.getNumberWithLeadingZeros(3, interlockPairId);
			final String interlockFilename = "intnew_" + groupString + ".png";
			final Pixmap intGroupPix = new Pixmap(Gdx.files.internal("gfx/interlocks/" + interlockFilename));
			interlockPairCacheMap.put(interlockPairId, intGroupPix);
			cachedPairPix = intGroupPix;
		}

		return cachedPairPix;
	}

	/**
	 * Builds the interlock mask image for the given direction from the cached single interlock pixmap.
	 */
	public JigsawInterlockImage getOrBuildInterlockMaskImage(final JigsawInterlockDirection targetInterlockDir, final int interlockId, final boolean isMirrored) {
		final Pixmap singleInterlockPixmap = getCachedOrBuildSingleInterlockPixmap(interlockId);
		return new JigsawInterlockImage(singleInterlockPixmap, interlockId, targetInterlockDir, isMirrored);
	}

	private Pixmap getCachedOrBuildSingleInterlockPixmap(final int interlockId) {
		Pixmap cachedInterlock = interlockUnitCacheMap.get(interlockId);

		if (cachedInterlock == null) {

			final Pixmap baseInterlockPairImage = getCachedOrLoadBaseInterlockPairFromInterlockId(interlockId);

			// white 120x120 rgba pixmap that will hold the interlock mask
			final Pixmap singleInterlockPixmap = new Pixmap(120, 120, Pixmap.Format.RGBA8888);
			// Pixels are copied as they are, alpha included: the alpha is the mask.
			singleInterlockPixmap.setBlending(Pixmap.Blending.None);
			singleInterlockPixmap.setColor(0xFFFFFFFF);
			singleInterlockPixmap.fill();
			// copy the pair pixmap 23px below the top of the resulting individual interlock image
			singleInterlockPixmap.drawPixmap(baseInterlockPairImage, 0, 23);

			// columns of the pair image that belong to this interlock
			final int maskColStart;
			final int maskColEnd;

			// even ids use the left half of the pair image
			if (interlockId % 2 == 0) {
				maskColStart = 0;
				maskColEnd = 59;
			}
			// odd ids use the right half
			else {
				maskColStart = 60;
				maskColEnd = 119;
			}
			// The loop treats rows 23 to 96, which is 74 rows, as the copied pair image. Rows
			// outside that band are only cleared at the corners.
			for (int outerPixLine = 0; outerPixLine < 120; outerPixLine++) {
				final int innerPixLine = outerPixLine - 23;
				for (int pixCol = 0; pixCol < 120; pixCol++) {
					// checks if this line is inside the copied pair image
					if (innerPixLine >= 0 && innerPixLine < 74) {
						final int pixel = singleInterlockPixmap.getPixel(pixCol, outerPixLine);
						// The low byte of an RGBA8888 pixel is its alpha, which carries the mask:
						// 0 cuts the photo away and 255 keeps it.
						final int maskAlpha = (pixel) & 0x000000FF;
						if (pixCol >= maskColStart && pixCol <= maskColEnd) {
							// The result is white with the mask alpha; for example, alpha 0x40
							// gives 0xFFFFFF40.
							final int fixedPixel = (maskAlpha | 0xFFFFFF00);
							singleInterlockPixmap.drawPixel(pixCol, outerPixLine, fixedPixel);
						}
						// the other interlock of the pair is made fully opaque
						else {
							final int fixedPixel = 0xFFFFFFFF;
							singleInterlockPixmap.drawPixel(pixCol, outerPixLine, fixedPixel);
						}
					} else {
						// make the corners outside the pair image transparent
						if (pixCol <= 23 || pixCol >= 97) {
							singleInterlockPixmap.drawPixel(pixCol, outerPixLine, 0x00000000);
						}
					}

				}
			}

			interlockUnitCacheMap.put(interlockId, singleInterlockPixmap);
			cachedInterlock = singleInterlockPixmap;
		}

		return cachedInterlock;
	}

	public boolean loadPiece(final int photoId, final boolean custom, final JigsawPuzzleSize puzzleSizeType, final JigsawPieceRawData jigsawPiece) {
		// A repeated load is only logged, and the old piece image is replaced.
		if (jigsawPiece.pieceImage != null) {
			Gdx.app.log(getClass().getName(), "loadPiece: Piece image was already loaded?? Line/Col: " + jigsawPiece.posLine + " / " + jigsawPiece.posCol);
		}

		jigsawPiece.pieceImage = new JigsawPieceImage(jigsawGame, photoId, custom, puzzleSizeType, jigsawPiece);

		// interlock masks of the four sides of the piece
		interlockMasksArray[0] = getOrBuildInterlockMaskImage(JigsawInterlockDirection.TOP, jigsawPiece.interlockTopId, jigsawPiece.interlockTopMirrored);
		interlockMasksArray[1] = getOrBuildInterlockMaskImage(JigsawInterlockDirection.RIGHT, jigsawPiece.interlockRightId, jigsawPiece.interlockRightMirrored);
		interlockMasksArray[2] = getOrBuildInterlockMaskImage(JigsawInterlockDirection.BOTTOM, jigsawPiece.interlockBottomId, jigsawPiece.interlockBottomMirrored);
		interlockMasksArray[3] = getOrBuildInterlockMaskImage(JigsawInterlockDirection.LEFT, jigsawPiece.interlockLeftId, jigsawPiece.interlockLeftMirrored);

		if (workPixmapPiece == null) {
			workPixmapPiece = new Pixmap(120, 120, Pixmap.Format.RGBA8888);
			// The mask passes write each pixel's alpha as it is, not blended over the photo.
			workPixmapPiece.setBlending(Pixmap.Blending.None);
		}

		workPixmapPiece.setFilter(Pixmap.Filter.BiLinear);

		// The order matters: the border pass reads the alpha written by the mask pass, and
		// workPixmapPiece is reused for the next piece, so it is packed last.
		loadUnmskedPiece(jigsawPiece.pieceImage.pieceData.posLine, jigsawPiece.pieceImage.pieceData.posCol);
		applyInterlocksToUnmaskedPiece(workPixmapPiece, interlockMasksArray);
		applyBorderToPiece(workPixmapPiece);
		addPiecePixmapToPacker(jigsawPiece, workPixmapPiece);

		// Always returns true.
		return true;
	}

	private void addPiecePixmapToPacker(final JigsawPieceRawData jigsawPiece, final Pixmap pixmapToAdd) {
		getPiecePixmapPacker().pack(jigsawPiece.getPieceTextureKey(), pixmapToAdd);
	}

	public void unloadAllPieces() {
		unloadTextureAtlas();
		unloadPiecesPacker();
	}

	private void unloadPiecesPacker() {
		// Frees the pages that no atlas has taken over yet.
		if (piecePixmapPacker != null) {
			piecePixmapPacker.dispose();
		}
		piecePixmapPacker = null;
	}

	private void unloadTextureAtlas() {
		if (piecesTextureAtlas != null) {
			piecesTextureAtlas.dispose();
		}
		piecesTextureAtlas = null;
	}

	public void buildPiecesTextureAtlas() {
		unloadTextureAtlas();
		// This needs at least one loadPiece since the last unloadAllPieces; otherwise
		// piecePixmapPacker is null. Pieces packed afterwards appear only after this is called
		// again.
		piecesTextureAtlas = piecePixmapPacker.generateTextureAtlas(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear, false);
	}

	public TextureRegion getPieceTextureRegion(final JigsawPieceRawData jigsawPiece) {
		// Valid only after buildPiecesTextureAtlas. findRegion returns null for a key that wasn't
		// packed.
		return piecesTextureAtlas.findRegion(jigsawPiece.getPieceTextureKey());
	}

	/**
	 * Initializes (if not initialized yet) and returns the pixmap packer used to build the piece texture atlas
	 */
	private PixmapPacker getPiecePixmapPacker() {
		if (piecePixmapPacker != null) {
			return piecePixmapPacker;
		}

		// Uses 1024x1024 RGBA8888 pages with 1 px padding between the 120x120 pieces and no
		// duplicated border.
		final PixmapPacker resultantPixmapPacker = new PixmapPacker(1024, 1024, Pixmap.Format.RGBA8888, 1, false);
		piecePixmapPacker = resultantPixmapPacker;
		return resultantPixmapPacker;
	}

	/**
	 * This function loads the clean piece image from the main image
	 */
	public void loadUnmskedPiece(final int posLine, final int posCol) {

		final Pixmap currentPhotoPixmap = jigsawGame.selectedPhotoBitmap;
		final float sidePieces = jigsawGame.currentPuzzleSize.sidePieces;

		// The grid assumes a 768-pixel photo, and 1.6216216 equals 120/74, the mask size over the
		// 74-row pair band. For example, with sidePieces 8: inner 96, outer about 155.68, padding
		// about 29.84. The column 0 startX is then (int)(-29.84) = -29, since the cast truncates
		// toward zero.
		final float pieceInnerSize = 768.0f / sidePieces;
		final float pieceOuterSize = pieceInnerSize * 1.6216216f;
		final float pieceInterlockPadding = (pieceOuterSize - pieceInnerSize) / 2;

		int startX = (int) ((posCol * pieceInnerSize) - pieceInterlockPadding);
		int startY = (int) ((posLine * pieceInnerSize) - pieceInterlockPadding);

		int srcWidth = (int) pieceOuterSize;
		int srcHeight = (int) pieceOuterSize;

		// scale the piece area, including the interlock padding, to 120x120
		workPixmapPiece.drawPixmap(currentPhotoPixmap, startX, startY, srcWidth, srcHeight, 0, 0, 120, 120);
	}

	/**
	 * Adds a border over the image pixmap
	 */
	private void applyBorderToPiece(final Pixmap pieceImage) {

		for (int pixLine = 0; pixLine < 120; pixLine++) {
			for (int pixCol = 0; pixCol < 120; pixCol++) {
				int pixel = pieceImage.getPixel(pixCol, pixLine);
				int currBorderLumAlpha = pixel & 255;

				// mostly opaque pixels become fully opaque; half transparent edge pixels
				// are darkened and get a raised alpha; nearly transparent pixels stay as they are
				if (currBorderLumAlpha >= 128) {
					pixel = pixel | (255);
				} else if (currBorderLumAlpha >= 32) {
					// The AND keeps only the 0x22 bits of each color channel, which darkens the
					// edge. For example, alpha 64 becomes 159. The maximum is 127 + 95 = 222, so
					// the sum never carries into the blue byte.
					pixel = 0x22222200 & pixel;
					pixel = pixel | (currBorderLumAlpha + 95);
				} else {
					continue;
				}

				pieceImage.drawPixel(pixCol, pixLine, pixel);
			}
		}
	}

	/**
	 * Applies the interlocks mask over the unmasked piece
	 */
	private void applyInterlocksToUnmaskedPiece(final Pixmap pieceImage, final JigsawInterlockImage[] interlocks) {

		JigsawUtil.resetBlendingAndFilter();
		for (int pixLine = 0; pixLine < 120; pixLine++) {
			for (int pixCol = 0; pixCol < 120; pixCol++) {
				// Per pixel the smallest alpha of the four masks wins; for example, masks 255,
				// 200, 90 and 255 give 90. Nothing is below 0, so the loop stops there.
				int smallestMaskAlpha = 255;
				for (final JigsawInterlockImage intImg : interlocks) {
					final int maskAlpha = intImg.getTransformedPixel(pixCol, pixLine) & 0x000000FF;
					if (maskAlpha < smallestMaskAlpha) {
						smallestMaskAlpha = maskAlpha;
					}
					if (smallestMaskAlpha == 0) {
						break;
					}
				}
				int originalPixel = pieceImage.getPixel(pixCol, pixLine);
				// The color channels are kept, and only the alpha is replaced with the combined
				// mask value.
				originalPixel = 0xFFFFFF00 & originalPixel;
				originalPixel = originalPixel | smallestMaskAlpha;
				pieceImage.drawPixel(pixCol, pixLine, originalPixel);
			}
		}
	}
}
