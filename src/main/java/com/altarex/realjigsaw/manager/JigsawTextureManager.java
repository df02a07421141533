/*
 * Loads, caches and frees the libGDX texture atlases, region handles and bitmap fonts that the
 * game's screens draw with, and exposes most of them as public fields that other code reads
 * directly. Each loader checks its own atlas field and returns early when it is already set, so
 * repeated calls cost nothing; the matching unloader disposes that atlas and nulls every region
 * taken from it, so no screen keeps drawing from a freed texture. Theme thumbnails are built at
 * run time: photos come from jigsawGame.photoManager, are packed with a PixmapPacker into a fresh
 * atlas, and the source pixmaps are then disposed. Only one theme's photo atlas is held at a time,
 * and fonts are picked once from jigsawGame.langType.fontType.
 */
package com.altarex.realjigsaw.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.PixmapPacker;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.entity.JigsawPuzzleDefinitionRawData;
import com.altarex.realjigsaw.model.type.JigsawFontType;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawPuzzleTheme;
import com.altarex.realjigsaw.model.type.JigsawSocialPlatformType;

import java.util.ArrayList;
import java.util.List;

/**
 * Texture and font creation in libGDX needs the rendering thread's GL context, so the load and
 * unload methods here belong on that thread. The game reference is used to reach photoManager,
 * interMatchManager, langType and lastChangedCustomPhotosMs.
 */
public class JigsawTextureManager {

    /**
     * Static, so it is shared by every instance. It is set to the current time both when the main
     * menu atlas is created and when it is disposed, which lets code that kept main menu regions
     * compare a saved time against it and see that those regions were replaced.
     */
    public static long lastMainMenuTexResetMs = 0L;

    private final JigsawGame jigsawGame;

    /**
     * Filled by loadCommonTextures with linear filtering. The atlas below is filled by
     * initializeTextures with nearest filtering, so the two groups of common regions are ready at
     * different times.
     */
    private TextureAtlas commonTexAtlas;
    private TextureAtlas commonNotLinearTexAtlas;

    /**
     * These regions stay null until loadCommonTextures has run. The Array fields come from
     * findRegions, which returns every region sharing one name in index order, so callers pick a
     * frame by its index.
     */
    public TextureAtlas.AtlasRegion commonNewSliderBall;
    public TextureAtlas.AtlasRegion commonNewShelfWithShadow;
    public Array<TextureAtlas.AtlasRegion> commonNewBtnBack;
    public TextureAtlas.AtlasRegion commonNewTrophySmall;
    public TextureAtlas.AtlasRegion commonNewTrophyBig;
    public Array<TextureAtlas.AtlasRegion> commonNewBtnCarvedBkg;
    public Array<TextureAtlas.AtlasRegion> commonNewBtnLinkToPhoto;
    public Array<TextureAtlas.AtlasRegion> commonNewDialogBtnYes;
    public Array<TextureAtlas.AtlasRegion> commonNewDialogBtnYesBig;
    public Array<TextureAtlas.AtlasRegion> commonNewDialogBtnNo;
    public TextureAtlas.AtlasRegion commonNewTitleFlag;
    public TextureAtlas.AtlasRegion commonNewPuzzleRotationBarBkg;
    public TextureAtlas.AtlasRegion commonNewBkg;
    public TextureAtlas.AtlasRegion commonNewRateStarEmpty;
    public TextureAtlas.AtlasRegion commonNewRateStarFilled;
    public TextureAtlas.AtlasRegion commonNewPhotoRightShadow;
    public TextureAtlas.AtlasRegion commonNewBigPhotoOrangeTag;
    public TextureAtlas.AtlasRegion commonNewDialogBkgFlag;
    public TextureAtlas.AtlasRegion commonNewSmallIconBackground;
    public TextureAtlas.AtlasRegion commonNewSmallIconPhoto;
    public TextureAtlas.AtlasRegion commonNewSmallIconRotate;
    public TextureAtlas.AtlasRegion commonNewSmallIconSize;
    public TextureAtlas.AtlasRegion commonNewSmallIconSound;
    public TextureAtlas.AtlasRegion commonNewSmallIconTimer;
    public TextureAtlas.AtlasRegion commonNewSmallIconVideo;
    public TextureAtlas.AtlasRegion commonNewSmallIconZoom;
    /**
     * These seven regions come from the nearest-filtered atlas, not the linear one used by the
     * fields above.
     */
    public TextureAtlas.AtlasRegion commonWhiteSquare;
    public TextureAtlas.AtlasRegion commonNewPuzzleSizeBarFilledRect;
    public TextureAtlas.AtlasRegion commonNewPuzzleRotationBarFilledRect;
    public TextureAtlas.AtlasRegion commonNewLoadingMatchProgressLeft;
    public TextureAtlas.AtlasRegion commonNewLoadingMatchProgressCenter;
    public TextureAtlas.AtlasRegion commonNewLoadingMatchProgressRight;
    public TextureAtlas.AtlasRegion commonNewMatchLinenBkg;

    /**
     * Set by loadMatchTextures and disposed by unloadMatchTextures; every match region below is
     * nulled with it.
     */
    private TextureAtlas matchTexAtlas;
    public TextureAtlas.AtlasRegion matchNewPausePanelFlagBkg;
    public Array<TextureAtlas.AtlasRegion> matchNewBtnPauseOpenBkgPalette;
    public Array<TextureAtlas.AtlasRegion> matchNewBtnVideoPlay;
    public TextureAtlas.AtlasRegion matchNewPaletteGrid;
    public TextureAtlas.AtlasRegion matchNewIconMatchEndPiecesNumber;
    public TextureAtlas.AtlasRegion matchNewIconMatchEndTime;
    public TextureAtlas.AtlasRegion matchNewBannerBkgTiled;
    public Array<TextureAtlas.AtlasRegion> matchNewBtnCloseBanner;
    public Array<TextureAtlas.AtlasRegion> matchBtnNewShareFacebook;
    public Array<TextureAtlas.AtlasRegion> matchBtnNewShareWhatsapp;
    public Array<TextureAtlas.AtlasRegion> matchBtnNewShareLine;
    public Array<TextureAtlas.AtlasRegion> matchBtnNewShareTwitter;
    public Array<TextureAtlas.AtlasRegion> matchBtnNewShareEmail;
    public Array<TextureAtlas.AtlasRegion> matchNewBtnPauseMatch;
    public Array<TextureAtlas.AtlasRegion> matchNewBtnTogglePhotoVisible;
    public TextureAtlas.AtlasRegion matchNewInnerSquare;
    public TextureAtlas.AtlasRegion matchNewMatchEndFlagBkg;

    /**
     * Theme whose thumbnails are currently packed in the atlas below. It is null after
     * unloadThumbnailsOfTheme and stays null when a rebuild fails, which forces the next
     * loadTextureWithThemeIcons call to try again.
     */
    private JigsawPuzzleTheme loadedThemeIcons;
    private TextureAtlas loadedAllSmallPhotosFromThemeTexture;
    /**
     * Time the last thumbnail build started. For USER_CUSTOM it is compared with
     * jigsawGame.lastChangedCustomPhotosMs to decide whether the packed custom photos are out of
     * date.
     */
    private long lastLoadedThemeIconsMs;

    /**
     * All four are set together by one loader. For single-size alphabets the Big fields point at
     * the same objects as the Small ones.
     */
    public BitmapFont fontOpenSansBoldSmall;
    public BitmapFont fontOpenSansBoldBig;
    public BitmapFont fontOpenSansRegularSmall;
    public BitmapFont fontOpenSansRegularBig;

    private TextureAtlas mainMenuGeneralTexAtlas;
    /**
     * Atlas of one sample photo per theme. It is built lazily by getThemeRegion or
     * loadTextureWithIconsOfAllThemes and disposed by unloadMainMenuTextures.
     */
    public TextureAtlas loadedIconsForThemesMainMenu;
    public Array<TextureAtlas.AtlasRegion> mainMenuNewBtnLoginGPG;
    public Array<TextureAtlas.AtlasRegion> mainMenuNewBtnLogoutGPG;
    public TextureAtlas.AtlasRegion mainMenuNewIconControllerGPG;
    public Array<TextureAtlas.AtlasRegion> mainMenuNewBtnAchievementsGPG;
    public Array<TextureAtlas.AtlasRegion> mainMenuNewBtnLeaderboardGPG;
    public TextureAtlas.AtlasRegion mainMenuNewLogo;
    public TextureAtlas.AtlasRegion mainMenuNewBottomBarBkg;
    public Array<TextureAtlas.AtlasRegion> mainMenuNewBtnBottomSlidersBarHelp;
    public Array<TextureAtlas.AtlasRegion> mainMenuNewThemeSlot;
    public TextureAtlas.AtlasRegion mainMenuNewLastPlayedPieces;
    public TextureAtlas.AtlasRegion mainMenuNewScrollHole;
    public TextureAtlas.AtlasRegion mainMenuNewScrollKnob;
    public TextureAtlas.AtlasRegion mainMenuNewPuzzleSizeBarBkg;
    public TextureAtlas.AtlasRegion mainMenuNewPhotoCloudTag;
    public TextureAtlas.AtlasRegion mainMenuNewPhotoCloudTagWithShadow;
    public Array<TextureAtlas.AtlasRegion> mainMenuNewBtnPhotoDelete;
    public Array<TextureAtlas.AtlasRegion> mainMenuNewBtnScrollUp;
    public TextureAtlas.AtlasRegion mainMenuNewBottomSizeIcon;
    public TextureAtlas.AtlasRegion mainMenuNewBottomRotationIcon;
    public TextureAtlas.AtlasRegion mainMenuNewPhotoLightOverlay;
    public TextureAtlas.AtlasRegion mainMenuNewPhotoTopOrangeBar;
    public TextureAtlas.AtlasRegion mainMenuNewPhotoClickHighlight;
    public TextureAtlas.AtlasRegion mainMenuNewCustomPhotoWorkArea;
    public Array<TextureAtlas.AtlasRegion> mainMenuNewBtnCustomPhotoConfirm;
    public TextureAtlas.AtlasRegion mainMenuNewBottomZoomMinusIcon;
    public TextureAtlas.AtlasRegion mainMenuNewBottomZoomPlusIcon;
    public TextureAtlas.AtlasRegion mainMenuNewDotsForGameInfoPanel;
    public TextureAtlas.AtlasRegion mainMenuNewLoadingMatchProgressBkg;
    public TextureAtlas.AtlasRegion mainMenuNewCustomPhoto;
    public TextureAtlas.AtlasRegion mainMenuNewFlagForStartMatch;
    public TextureAtlas.AtlasRegion mainMenuNewRemoveAdsIcon;
    public TextureAtlas.AtlasRegion mainMenuNewInterlockHoriz;
    public TextureAtlas.AtlasRegion mainMenuNewInterlockVert;
    public TextureAtlas.AtlasRegion mainMenuNewInterlockHorizSmall;
    public TextureAtlas.AtlasRegion mainMenuNewInterlockVertSmall;
    public TextureAtlas.AtlasRegion mainMenuNewSmallPhotoOrangeTagTrophy;
    public TextureAtlas.AtlasRegion mainMenuNewSmallPhotoOrangeTagNormal;
    public TextureAtlas.AtlasRegion mainMenuNewFlagForUnfinishedShelf;
    public TextureAtlas.AtlasRegion mainMenuNewThemeIconShadow;
    public TextureAtlas.AtlasRegion mainMenuNewCustomPhotoIconOnly;
    public TextureAtlas.AtlasRegion mainMenuNewCustomPhotoSelection;

    /**
     * Stores the game reference only; no texture, atlas or font is created until one of the load
     * methods is called.
     */
    public JigsawTextureManager(final JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }

    /**
     * Loads only the nearest-filtered common atlas. The linear common atlas, the match and main
     * menu atlases and the fonts each need their own load call.
     */
    public void initializeTextures() {
        loadCommonNonLinearTextures();
    }

    /**
     * The null check on commonTexAtlas makes this a no-op after the first call.
     */
    public void loadCommonTextures() {
        if (commonTexAtlas != null) {
            return;
        }

        commonTexAtlas = new TextureAtlas(Gdx.files.internal("gfx/packs/common.atlas"));
        // Linear filtering for both minification and magnification keeps these regions smooth when
        // they are drawn at scales other than their packed size.
        for(final Texture tex : commonTexAtlas.getTextures()) {
            tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        commonNewSliderBall = commonTexAtlas.findRegion("newsliderball");
        commonNewShelfWithShadow = commonTexAtlas.findRegion("newshelfwithshadow");
        commonNewBtnBack = commonTexAtlas.findRegions("newbtnback");
        commonNewTrophySmall = commonTexAtlas.findRegion("newtrophysmall");
        commonNewTrophyBig = commonTexAtlas.findRegion("newtrophybig");
        commonNewBtnCarvedBkg = commonTexAtlas.findRegions("newbtncarved");
        commonNewBtnLinkToPhoto = commonTexAtlas.findRegions("newbtnlink");
        commonNewDialogBtnYes = commonTexAtlas.findRegions("newbtndialogyes");
        commonNewDialogBtnYesBig = commonTexAtlas.findRegions("newbtndialogyesbig");
        commonNewDialogBtnNo = commonTexAtlas.findRegions("newbtndialogno");
        commonNewTitleFlag = commonTexAtlas.findRegion("newtoptitleflag");
        commonNewPuzzleRotationBarBkg = commonTexAtlas.findRegion("newpuzzlerotationbarbkg");
        commonNewBkg = commonTexAtlas.findRegion("newstaticbkg");
        commonNewRateStarEmpty = commonTexAtlas.findRegion("newstarempty");
        commonNewRateStarFilled = commonTexAtlas.findRegion("newstarfilled");
        commonNewPhotoRightShadow = commonTexAtlas.findRegion("newphotoshadow");
        commonNewBigPhotoOrangeTag = commonTexAtlas.findRegion("newbigorangetag");
        commonNewDialogBkgFlag = commonTexAtlas.findRegion("newshelfflagdialog");
        commonNewSmallIconBackground = commonTexAtlas.findRegion("newsmalliconbackground");
        commonNewSmallIconPhoto = commonTexAtlas.findRegion("newsmalliconphoto");
        commonNewSmallIconRotate = commonTexAtlas.findRegion("newsmalliconrotate");
        commonNewSmallIconSize = commonTexAtlas.findRegion("newsmalliconsize");
        commonNewSmallIconSound = commonTexAtlas.findRegion("newsmalliconsound");
        commonNewSmallIconTimer = commonTexAtlas.findRegion("newsmallicontimer");
        commonNewSmallIconVideo = commonTexAtlas.findRegion("newsmalliconvideo");
        commonNewSmallIconZoom = commonTexAtlas.findRegion("newsmalliconzoom");

    }

    /**
     * Nearest filtering means a stretched region such as the white square or a bar fill keeps hard
     * edges instead of blending with the texels around it in the atlas page.
     */
    private void loadCommonNonLinearTextures() {
        commonNotLinearTexAtlas = new TextureAtlas(Gdx.files.internal("gfx/packs/commonnotlinear.atlas"));
        for(final Texture tex : commonNotLinearTexAtlas.getTextures()) {
            tex.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        }

        commonWhiteSquare = commonNotLinearTexAtlas.findRegion("commonwhitebkg");
        commonNewPuzzleSizeBarFilledRect = commonNotLinearTexAtlas.findRegion("newsizebarfillrect");
        commonNewPuzzleRotationBarFilledRect = commonNotLinearTexAtlas.findRegion("newrotationbarfillrect");
        commonNewLoadingMatchProgressLeft = commonNotLinearTexAtlas.findRegion("newloadprogressleft");
        commonNewLoadingMatchProgressCenter = commonNotLinearTexAtlas.findRegion("newloadprogresscenter");
        commonNewLoadingMatchProgressRight = commonNotLinearTexAtlas.findRegion("newloadprogressright");
        commonNewMatchLinenBkg = commonNotLinearTexAtlas.findRegion("newoldlinen");
    }

    /**
     * USER_CUSTOM returns a main menu region, which is null unless loadMainMenuTextures has run.
     * Any other theme builds the all-themes atlas on first use and looks up the name that
     * loadTextureWithIconsOfAllThemes packed it under; for example, ordinal 0 gives "themeicon1".
     * findRegion returns null when no region has that name.
     */
    public TextureAtlas.AtlasRegion getThemeRegion(final JigsawPuzzleTheme themeType) {
        if (themeType == JigsawPuzzleTheme.USER_CUSTOM) {
            return mainMenuNewCustomPhotoIconOnly;
        } else {
            if (loadedIconsForThemesMainMenu == null) {
                loadTextureWithIconsOfAllThemes();
            }

            final int themeIndex = themeType.ordinal() + 1;
            final String themeName = "themeicon" + themeIndex;
            return loadedIconsForThemesMainMenu.findRegion(themeName);
        }
    }

    /**
     * A null theme or a photo id of 0 returns null without touching any atlas. Otherwise the
     * theme's thumbnails are loaded or reused, and the id is looked up as it was packed; for
     * example, id 37 gives "photo37". Asking for a different theme disposes the previous theme's
     * atlas, so regions returned earlier for that theme must not be drawn afterwards.
     */
    public TextureAtlas.AtlasRegion getSmallPhotoByThemeAndPhotoId(final int photoIdLoad, final JigsawPuzzleTheme currentTheme) {
        if (currentTheme == null || photoIdLoad == 0) {
            return null;
        }

        loadTextureWithThemeIcons(currentTheme);

        // Null when the thumbnail build failed; the lookup also yields null for a photo that was
        // skipped because it could not be read.
        return loadedAllSmallPhotosFromThemeTexture == null ? null : loadedAllSmallPhotosFromThemeTexture.findRegion("photo" + photoIdLoad);
    }

    /**
     * The early return means the atlas is built at most once until unloadMainMenuTextures disposes
     * it.
     */
    public void loadTextureWithIconsOfAllThemes() {
        if (loadedIconsForThemesMainMenu != null) {
            return;
        }

        final Pixmap.Format pixFormat = Pixmap.Format.RGBA8888;
        // Arguments are page width, page height, pixel format, padding and border duplication:
        // 1024x1024 RGBA8888 pages with 2 px of padding whose edge pixels are copied outward, so
        // linear sampling at a thumbnail's edge picks up its own colours. The packer adds pages
        // when one is full.
        final PixmapPacker packer = new PixmapPacker(1024, 1024, pixFormat, 2, true);
        final List<Pixmap> loadedPixmaps = new ArrayList<>();
        // USER_CUSTOM is skipped because getThemeRegion answers that theme from the main menu
        // atlas instead.
        for(final JigsawPuzzleTheme seachTheme : JigsawPuzzleTheme.values()) {
            if (seachTheme == JigsawPuzzleTheme.USER_CUSTOM) {
                continue;
            }

            final Pixmap jigsawPixmap = jigsawGame.photoManager.loadPhotoFromDisk(seachTheme.getSamplePhotoId(), JigsawPhotoType.STATIC_SMALL);
            loadedPixmaps.add(jigsawPixmap);
            // The name uses ordinal + 1 so it matches the lookup in getThemeRegion exactly;
            // changing one side without the other makes every lookup return null.
            packer.pack("themeicon" + (seachTheme.ordinal() + 1), jigsawPixmap);
        }

        // Pages are uploaded as textures here. After this the packer and the source pixmaps are no
        // longer needed, so they are disposed below.
        loadedIconsForThemesMainMenu = packer.generateTextureAtlas(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear, false);

        //clear all
        packer.dispose();
        for(final Pixmap pxm : loadedPixmaps) {
            pxm.dispose();
        }
        // Clearing the list drops the references to pixmaps that were just disposed.
        loadedPixmaps.clear();
    }

    /**
     * Three outcomes: a different theme (including the first call) always rebuilds; the same
     * non-custom theme returns at once; the same USER_CUSTOM theme rebuilds only when custom
     * photos changed after the last build. For example, with lastLoadedThemeIconsMs 1000 and
     * lastChangedCustomPhotosMs 1500, the test 1000 >= 1500 fails and the atlas is rebuilt. A null
     * theme while nothing is loaded matches the null field and returns without loading.
     */
    public void loadTextureWithThemeIcons(final JigsawPuzzleTheme loadedTheme) {
        if (loadedThemeIcons != loadedTheme) {
            //requested theme not loaded
        } else if (loadedThemeIcons != JigsawPuzzleTheme.USER_CUSTOM) {
            //theme was loaded and is not from custom, its ok
            return;
        } else if (lastLoadedThemeIconsMs >= jigsawGame.lastChangedCustomPhotosMs) {
            //custom photo theme already loaded, and it was not recently changed
            return;
        }

        // The time is taken before the photos are read, so a custom photo change recorded later
        // with a larger time makes the next call rebuild.
        lastLoadedThemeIconsMs = System.currentTimeMillis();

        // The old atlas is disposed before packing starts, so the two are never held together; on
        // any failure below, no thumbnails are loaded at all.
        unloadThumbnailsOfTheme();

        final List<JigsawPuzzleDefinitionRawData> allRawPhotosOfTheme = jigsawGame.interMatchManager.getAllPhotosOfTheme(loadedTheme);

        final Pixmap.Format pixFormat = Pixmap.Format.RGBA8888;
        PixmapPacker packer;
        // If the packer cannot be created, the method logs and returns, leaving the thumbnail
        // atlas null and loadedThemeIcons null, so the next call retries.
        try {
            packer = new PixmapPacker(1024, 1024, pixFormat, 1, true);
        } catch (final Exception  e) {
            Gdx.app.log(getClass().getName(), "loadTextureWithThemeIcons: no memory to load photos: ", e);
            return;
        }

        final List<Pixmap> loadedPixmaps = new ArrayList<>();
        for(final JigsawPuzzleDefinitionRawData puzzleRaw : allRawPhotosOfTheme) {
            // Custom photos are read as CUSTOM_SMALL; every other theme uses the bundled
            // STATIC_SMALL size.
            JigsawPhotoType photoSmallType = JigsawPhotoType.STATIC_SMALL;
            if (loadedTheme == JigsawPuzzleTheme.USER_CUSTOM) {
                photoSmallType = JigsawPhotoType.CUSTOM_SMALL;
            }
            final Pixmap jigsawPixmap = jigsawGame.photoManager.loadPhotoFromDisk(puzzleRaw.drawingId, photoSmallType);
            // A photo that cannot be read is reported and skipped. The rest of the theme still
            // packs, and lookups for that id return null.
            if (jigsawPixmap == null) {
                JigsawErrorManager.logHandledException("LOAD_THEME_ICON_TEX_NULL", "PhotoId[" + puzzleRaw.drawingId + "] Theme[" + loadedTheme.name() + "]");
                continue;
            }

            // The pixmap is added to the list before packing so the failure path below disposes it
            // together with the others.
            loadedPixmaps.add(jigsawPixmap);
            // When packing fails, the packer and every pixmap read so far are disposed and the
            // method returns with no atlas, so no pixmap memory is kept from the partial build.
            try {
                packer.pack("photo" + puzzleRaw.drawingId, jigsawPixmap);
            } catch (final Exception e) {
                Gdx.app.log(getClass().getName(), "loadTextureWithThemeIcons: failed to run packer.pack: ", e);
                packer.dispose();
                for(final Pixmap pxm : loadedPixmaps) {
                    pxm.dispose();
                }
                return;
            }
        }

        // loadedThemeIcons is assigned only after the atlas exists; if generation throws, it stays
        // null and the next call rebuilds.
        try {
            loadedAllSmallPhotosFromThemeTexture = packer.generateTextureAtlas(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear, false);
            loadedThemeIcons = loadedTheme;
        } catch (final Exception e) {
            Gdx.app.log(getClass().getName(), "loadTextureWithThemeIcons: Except: ", e);
        }

        // This cleanup runs whether or not atlas generation succeeded. The textures already hold
        // the pixel data, so the packer and the source pixmaps are no longer needed.
        try {
            packer.dispose();
            for(final Pixmap pxm : loadedPixmaps) {
                pxm.dispose();
            }

            loadedPixmaps.clear();
        } catch (final Exception e) {
            Gdx.app.log(getClass().getName(), "loadTextureWithThemeIcons: except: ", e);
        }

    }

    /**
     * Can be called when nothing is loaded; the null check skips the dispose. Clearing
     * loadedThemeIcons guarantees that the next loadTextureWithThemeIcons call rebuilds, whatever
     * theme it asks for.
     */
    public void unloadThumbnailsOfTheme() {
        loadedThemeIcons = null;
        if (loadedAllSmallPhotosFromThemeTexture != null) {
            loadedAllSmallPhotosFromThemeTexture.dispose();
        }
        loadedAllSmallPhotosFromThemeTexture = null;
    }

    /**
     * Fonts are loaded once for the language active at that moment; nothing here reloads them when
     * langType changes.
     */
    public void loadFonts() {
        loadFontsStaticBMFont();
    }

    private void loadFontsStaticBMFont() {
        // Every branch of the switch sets fontOpenSansBoldSmall, so this field serves as the
        // loaded flag for all four fonts. A font type with no case below leaves all four null.
        if (fontOpenSansBoldSmall != null) {
            return;
        }

        switch (jigsawGame.langType.fontType) {
            case LATIN: loadFontsLatinAlphabet(); break;
            case RUSSIAN: loadFontsRussianAlphabet(); break;
            case GREEK: loadFontsGreekAlphabet(); break;
            case JAPANESE: loadFontsJapaneseAlphabet(); break;
            case KOREAN: loadFontsKoreanAlphabet(); break;
            case CHINESE: loadFontsChineseAlphabet(); break;
            case POLISH: loadFontsPolishAlphabet(); break;
            case TURKISH: loadFontsTurkishAlphabet(); break;
            case UKRANIAN: loadFontsUkranianAlphabet(); break;
            case CZECH: loadFontsCzechAlphabet(); break;
            case ARABIC: loadFontsArabicAlphabet(); break;
            case DEVANAGARI_HINDI: loadFontsDevanagariAlphabet(); break;
        }
    }

    /**
     * Only two font files exist for this alphabet, so the Big fields reuse the Small objects.
     * Anything done to one, such as changing its scale through getData(), also changes the other.
     * The glyph fix is applied once per object, so the shared font is not shifted twice.
     */
    private void loadFontsUkranianAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansbolduk.fnt"), Gdx.files.internal("font/opensansbolduk.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularuk.fnt"), Gdx.files.internal("font/opensansregularuk.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);

        fontOpenSansBoldBig = fontOpenSansBoldSmall;
        fontOpenSansRegularBig = fontOpenSansRegularSmall;
    }

    /**
     * Same two-font pattern as the Ukrainian loader: the Big fields alias the Small fonts.
     */
    private void loadFontsTurkishAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldtr.fnt"), Gdx.files.internal("font/opensansboldtr.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregulartr.fnt"), Gdx.files.internal("font/opensansregulartr.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);

        fontOpenSansBoldBig = fontOpenSansBoldSmall;
        fontOpenSansRegularBig = fontOpenSansRegularSmall;
    }

    /**
     * Same two-font pattern: one bold and one regular file, both reused as the Big fonts.
     */
    private void loadFontsPolishAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldpl.fnt"), Gdx.files.internal("font/opensansboldpl.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularpl.fnt"), Gdx.files.internal("font/opensansregularpl.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);

        fontOpenSansBoldBig = fontOpenSansBoldSmall;
        fontOpenSansRegularBig = fontOpenSansRegularSmall;
    }

    /**
     * Same two-font pattern; the Big fields share these objects.
     */
    private void loadFontsDevanagariAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldhi.fnt"), Gdx.files.internal("font/opensansboldhi.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularhi.fnt"), Gdx.files.internal("font/opensansregularhi.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);

        fontOpenSansBoldBig = fontOpenSansBoldSmall;
        fontOpenSansRegularBig = fontOpenSansRegularSmall;
    }

    /**
     * Same two-font pattern; the Big fields share these objects.
     */
    private void loadFontsCzechAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldcs.fnt"), Gdx.files.internal("font/opensansboldcs.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularcs.fnt"), Gdx.files.internal("font/opensansregularcs.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);

        fontOpenSansBoldBig = fontOpenSansBoldSmall;
        fontOpenSansRegularBig = fontOpenSansRegularSmall;
    }

    /**
     * Same two-font pattern; the Big fields share these objects.
     */
    private void loadFontsArabicAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldar.fnt"), Gdx.files.internal("font/opensansboldar.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularar.fnt"), Gdx.files.internal("font/opensansregularar.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);

        fontOpenSansBoldBig = fontOpenSansBoldSmall;
        fontOpenSansRegularBig = fontOpenSansRegularSmall;
    }

    /**
     * Same two-font pattern; the Big fields share these objects.
     */
    private void loadFontsJapaneseAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldjp.fnt"), Gdx.files.internal("font/opensansboldjp.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularjp.fnt"), Gdx.files.internal("font/opensansregularjp.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);

        fontOpenSansBoldBig = fontOpenSansBoldSmall;
        fontOpenSansRegularBig = fontOpenSansRegularSmall;
    }

    /**
     * Same two-font pattern; the Big fields share these objects.
     */
    private void loadFontsChineseAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldzh.fnt"), Gdx.files.internal("font/opensansboldzh.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularzh.fnt"), Gdx.files.internal("font/opensansregularzh.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);

        fontOpenSansBoldBig = fontOpenSansBoldSmall;
        fontOpenSansRegularBig = fontOpenSansRegularSmall;
    }

    /**
     * Same two-font pattern; the Big fields share these objects.
     */
    private void loadFontsKoreanAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldko.fnt"), Gdx.files.internal("font/opensansboldko.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularko.fnt"), Gdx.files.internal("font/opensansregularko.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);

        fontOpenSansBoldBig = fontOpenSansBoldSmall;
        fontOpenSansRegularBig = fontOpenSansRegularSmall;
    }

    /**
     * Four separate font files, so each field is its own object and each gets its own filter and
     * glyph fix.
     */
    private void loadFontsGreekAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldsmallel.fnt"), Gdx.files.internal("font/opensansboldsmallel.png"), false);
        fontOpenSansBoldBig = new BitmapFont(Gdx.files.internal("font/opensansboldbigel.fnt"), Gdx.files.internal("font/opensansboldbigel.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularsmallel.fnt"), Gdx.files.internal("font/opensansregularsmallel.png"), false);
        fontOpenSansRegularBig = new BitmapFont(Gdx.files.internal("font/opensansregularbigel.fnt"), Gdx.files.internal("font/opensansregularbigel.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansBoldBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansBoldBig);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularBig);
    }

    /**
     * Four separate font files for small and big, bold and regular; none of the fields alias each
     * other.
     */
    private void loadFontsLatinAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldsmall.fnt"), Gdx.files.internal("font/opensansboldsmall.png"), false);
        fontOpenSansBoldBig = new BitmapFont(Gdx.files.internal("font/opensansboldbig.fnt"), Gdx.files.internal("font/opensansboldbig.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularsmall.fnt"), Gdx.files.internal("font/opensansregularsmall.png"), false);
        fontOpenSansRegularBig = new BitmapFont(Gdx.files.internal("font/opensansregularbig.fnt"), Gdx.files.internal("font/opensansregularbig.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansBoldBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        //it has 1px distance in the text and linear filter draw some pixels from it
        //fix the uv pos to match better
        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansBoldBig);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularBig);
    }

    /**
     * Four separate font files, loaded and fixed in the same way as the Latin set.
     */
    private void loadFontsRussianAlphabet() {
        fontOpenSansBoldSmall = new BitmapFont(Gdx.files.internal("font/opensansboldsmallru.fnt"), Gdx.files.internal("font/opensansboldsmallru.png"), false);
        fontOpenSansBoldBig = new BitmapFont(Gdx.files.internal("font/opensansboldbigru.fnt"), Gdx.files.internal("font/opensansboldbigru.png"), false);
        fontOpenSansRegularSmall = new BitmapFont(Gdx.files.internal("font/opensansregularsmallru.fnt"), Gdx.files.internal("font/opensansregularsmallru.png"), false);
        fontOpenSansRegularBig = new BitmapFont(Gdx.files.internal("font/opensansregularbigru.fnt"), Gdx.files.internal("font/opensansregularbigru.png"), false);

        fontOpenSansBoldSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansBoldBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularSmall.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontOpenSansRegularBig.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        //it has 1px distance in the text and linear filter draw some pixels from it
        //fix the uv pos to match better
        fixFontGlyphsForArtifacts(fontOpenSansBoldSmall);
        fixFontGlyphsForArtifacts(fontOpenSansBoldBig);
        fixFontGlyphsForArtifacts(fontOpenSansRegularSmall);
        fixFontGlyphsForArtifacts(fontOpenSansRegularBig);
    }

    /**
     * Pulls each glyph's right (u2) and bottom (v2) texture coordinates inward by 0.001. These
     * coordinates are normalised, so on a page 512 px wide the shift is about half a pixel, which
     * is enough to keep linear sampling from reaching the next glyph. The shift adds up, so a font
     * must pass through here only once.
     */
    private void fixFontGlyphsForArtifacts(final BitmapFont fontToFix) {
        for(final BitmapFont.Glyph[] glyphPage : fontToFix.getData().glyphs) {
            // Glyph pages and slots for characters the font does not contain are null and are
            // skipped.
            if (glyphPage == null) {
                continue;
            }

            for(final BitmapFont.Glyph g : glyphPage) {
                if (g == null) {
                    continue;
                }
                g.u2 -= 0.001f;
                g.v2 -= 0.001f;
            }
        }
    }

    /**
     * Returns the frames for one share button. The result is null for a platform with no case
     * here, or when the match atlas is not loaded, since these fields are nulled by
     * unloadMatchTextures.
     */
    public Array<TextureAtlas.AtlasRegion> getShareTexture(final JigsawSocialPlatformType shareType) {
        Array<TextureAtlas.AtlasRegion> refShareTex = null;
        switch (shareType) {
            case FACEBOOK: refShareTex = matchBtnNewShareFacebook; break;
            case TWITTER: refShareTex = matchBtnNewShareTwitter; break;
            case WHATSAPP: refShareTex = matchBtnNewShareWhatsapp; break;
            case LINE: refShareTex = matchBtnNewShareLine; break;
            case EMAIL: refShareTex = matchBtnNewShareEmail; break;
        }
        return refShareTex;
    }

    public void unloadMatchTextures() {
        // Returns when nothing is loaded, so calling this twice does no harm.
        if (matchTexAtlas == null) {
            return;
        }

        // Disposing the atlas frees its page textures; the fields below are nulled so no caller
        // can draw a region whose texture is gone.
        matchTexAtlas.dispose();
        matchTexAtlas = null;
        matchNewPausePanelFlagBkg = null;
        matchNewBtnPauseOpenBkgPalette = null;
        matchNewBtnVideoPlay = null;
        matchNewPaletteGrid = null;
        matchNewIconMatchEndPiecesNumber = null;
        matchNewIconMatchEndTime = null;
        matchNewBannerBkgTiled = null;
        matchNewBtnCloseBanner = null;
        matchBtnNewShareFacebook = null;
        matchBtnNewShareWhatsapp = null;
        matchBtnNewShareLine = null;
        matchBtnNewShareTwitter = null;
        matchBtnNewShareEmail = null;
        matchNewBtnPauseMatch = null;
        matchNewBtnTogglePhotoVisible = null;
        matchNewInnerSquare = null;
        matchNewMatchEndFlagBkg = null;
    }

    /**
     * No-op while the match atlas is loaded. After unloadMatchTextures it creates a new atlas and
     * new region objects, so callers must read the fields again rather than keep old references.
     */
    public void loadMatchTextures() {
        if (matchTexAtlas != null) {
            return;
        }

        matchTexAtlas = new TextureAtlas(Gdx.files.internal("gfx/packs/match.atlas"));
        for(final Texture tex : matchTexAtlas.getTextures()) {
            tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        matchNewPausePanelFlagBkg = matchTexAtlas.findRegion("newpausepanelbkg");
        matchNewBtnPauseOpenBkgPalette = matchTexAtlas.findRegions("newselbkgbtn");
        matchNewBtnVideoPlay = matchTexAtlas.findRegions("newbtnvideoplay");
        matchNewPaletteGrid = matchTexAtlas.findRegion("newpalettegrid");
        matchNewIconMatchEndPiecesNumber = matchTexAtlas.findRegion("newmatchendiconpieces");
        matchNewIconMatchEndTime = matchTexAtlas.findRegion("newmatchendicontime");
        matchNewBannerBkgTiled = matchTexAtlas.findRegion("newbkgbannertiled");
        matchNewBtnCloseBanner = matchTexAtlas.findRegions("newbtnclosebanner");
        matchBtnNewShareFacebook = matchTexAtlas.findRegions("newbtnsharefacebook");
        matchBtnNewShareWhatsapp = matchTexAtlas.findRegions("newbtnsharewhatsapp");
        matchBtnNewShareLine = matchTexAtlas.findRegions("newbtnshareline");
        matchBtnNewShareTwitter = matchTexAtlas.findRegions("newbtnsharetwitter");
        matchBtnNewShareEmail = matchTexAtlas.findRegions("newbtnshareemail");
        matchNewBtnPauseMatch = matchTexAtlas.findRegions("newbtnmenu");
        matchNewBtnTogglePhotoVisible = matchTexAtlas.findRegions("newbtntogglephoto");
        matchNewInnerSquare = matchTexAtlas.findRegion("newinnersquare");
        matchNewMatchEndFlagBkg = matchTexAtlas.findRegion("newmatchendflagbkg");
    }

    public void loadMainMenuTextures() {
        if (mainMenuGeneralTexAtlas != null) {
            return;
        }

        // The shared reset time is updated before the new regions are taken, marking any main menu
        // region held from an earlier load as stale.
        lastMainMenuTexResetMs = System.currentTimeMillis();

        mainMenuGeneralTexAtlas = new TextureAtlas(Gdx.files.internal("gfx/packs/mainmenu.atlas"));
        for(final Texture tex : mainMenuGeneralTexAtlas.getTextures()) {
            tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        mainMenuNewBtnLoginGPG = mainMenuGeneralTexAtlas.findRegions("newbtngpglogin");
        mainMenuNewBtnLogoutGPG = mainMenuGeneralTexAtlas.findRegions("newbtngpglogout");
        mainMenuNewIconControllerGPG = mainMenuGeneralTexAtlas.findRegion("gpgcontrollericon");
        mainMenuNewBtnAchievementsGPG = mainMenuGeneralTexAtlas.findRegions("newbtngpgachievs");
        mainMenuNewBtnLeaderboardGPG = mainMenuGeneralTexAtlas.findRegions("newbtngpgleaderboard");
        mainMenuNewLogo = mainMenuGeneralTexAtlas.findRegion("newlogo");
        mainMenuNewBottomBarBkg = mainMenuGeneralTexAtlas.findRegion("newbottombar");
        mainMenuNewBtnBottomSlidersBarHelp = mainMenuGeneralTexAtlas.findRegions("newbtnslidershelp");
        mainMenuNewThemeSlot = mainMenuGeneralTexAtlas.findRegions("newthemeslot");
        mainMenuNewLastPlayedPieces = mainMenuGeneralTexAtlas.findRegion("newlastplayedsize");
        mainMenuNewScrollHole = mainMenuGeneralTexAtlas.findRegion("newscrollhole");
        mainMenuNewScrollKnob = mainMenuGeneralTexAtlas.findRegion("newscrollknob");
        mainMenuNewPuzzleSizeBarBkg = mainMenuGeneralTexAtlas.findRegion("newpuzzlesizebarbkg");
        mainMenuNewPhotoCloudTag = mainMenuGeneralTexAtlas.findRegion("newphotoclouddownload");
        mainMenuNewPhotoCloudTagWithShadow = mainMenuGeneralTexAtlas.findRegion("newphotoclouddownloadwithshadow");
        mainMenuNewBtnPhotoDelete = mainMenuGeneralTexAtlas.findRegions("newphotocustomdelete");
        mainMenuNewBtnScrollUp = mainMenuGeneralTexAtlas.findRegions("newbtnscrollup");
        mainMenuNewBottomSizeIcon = mainMenuGeneralTexAtlas.findRegion("newbottombariconsize");
        mainMenuNewBottomRotationIcon = mainMenuGeneralTexAtlas.findRegion("newbottombariconrotation");
        mainMenuNewPhotoLightOverlay = mainMenuGeneralTexAtlas.findRegion("newphotolightoverlay");
        mainMenuNewPhotoTopOrangeBar = mainMenuGeneralTexAtlas.findRegion("newphotoorangetopbkg");
        mainMenuNewPhotoClickHighlight = mainMenuGeneralTexAtlas.findRegion("newphotoactiveeffect");
        mainMenuNewCustomPhotoWorkArea = mainMenuGeneralTexAtlas.findRegion("newcustomphotoworkarea");
        mainMenuNewBtnCustomPhotoConfirm = mainMenuGeneralTexAtlas.findRegions("newbtncustomphotoconfirm");
        mainMenuNewBottomZoomMinusIcon = mainMenuGeneralTexAtlas.findRegion("newcustomphotozoomminus");
        mainMenuNewBottomZoomPlusIcon = mainMenuGeneralTexAtlas.findRegion("newcustomphotozoomplus");
        mainMenuNewDotsForGameInfoPanel = mainMenuGeneralTexAtlas.findRegion("newgameinfodots");
        mainMenuNewLoadingMatchProgressBkg = mainMenuGeneralTexAtlas.findRegion("newloadingmatchprogresscarved");
        mainMenuNewCustomPhoto = mainMenuGeneralTexAtlas.findRegion("newcustomphoto");
        mainMenuNewFlagForStartMatch = mainMenuGeneralTexAtlas.findRegion("newflagstartmatch");
        mainMenuNewRemoveAdsIcon = mainMenuGeneralTexAtlas.findRegion("newremoveadsicon");
        mainMenuNewInterlockHoriz = mainMenuGeneralTexAtlas.findRegion("newinterlockhorizx");
        mainMenuNewInterlockVert = mainMenuGeneralTexAtlas.findRegion("newinterlockvertx");
        mainMenuNewInterlockHorizSmall = mainMenuGeneralTexAtlas.findRegion("newinterlockhorizsmallx");
        mainMenuNewInterlockVertSmall = mainMenuGeneralTexAtlas.findRegion("newinterlockvertsmallx");
        mainMenuNewSmallPhotoOrangeTagTrophy = mainMenuGeneralTexAtlas.findRegion("newsmallphotoorangetagbright");
        mainMenuNewSmallPhotoOrangeTagNormal = mainMenuGeneralTexAtlas.findRegion("newsmallphotoorangetagnormal");
        mainMenuNewFlagForUnfinishedShelf = mainMenuGeneralTexAtlas.findRegion("newshelfflagunfinished");
        mainMenuNewThemeIconShadow = mainMenuGeneralTexAtlas.findRegion("newphotoinnershadow");
        mainMenuNewCustomPhotoIconOnly = mainMenuGeneralTexAtlas.findRegion("newcustomphotoicononly");
        mainMenuNewCustomPhotoSelection = mainMenuGeneralTexAtlas.findRegion("newcustomphotoselectedarea");
    }

    /**
     * Disposes the main menu atlas and, separately, the all-themes icon atlas. The icon atlas is
     * freed even when the main menu atlas was never loaded, and getThemeRegion rebuilds it on its
     * next call.
     */
    public void unloadMainMenuTextures() {
        if (mainMenuGeneralTexAtlas != null) {
            mainMenuGeneralTexAtlas.dispose();
            mainMenuGeneralTexAtlas = null;

            // The reset time changes only when an atlas was really disposed; calling this with
            // nothing loaded leaves it untouched.
            lastMainMenuTexResetMs = System.currentTimeMillis();

            mainMenuNewBtnLoginGPG = null;
            mainMenuNewBtnLogoutGPG = null;
            mainMenuNewIconControllerGPG = null;
            mainMenuNewBtnAchievementsGPG = null;
            mainMenuNewBtnLeaderboardGPG = null;
            mainMenuNewLogo = null;
            mainMenuNewBottomBarBkg = null;
            mainMenuNewBtnBottomSlidersBarHelp = null;
            mainMenuNewThemeSlot = null;
            mainMenuNewLastPlayedPieces = null;
            mainMenuNewScrollHole = null;
            mainMenuNewScrollKnob = null;
            mainMenuNewPuzzleSizeBarBkg = null;
            mainMenuNewPhotoCloudTag = null;
            mainMenuNewPhotoCloudTagWithShadow = null;
            mainMenuNewBtnPhotoDelete = null;
            mainMenuNewBtnScrollUp = null;
            mainMenuNewBottomSizeIcon = null;
            mainMenuNewBottomRotationIcon = null;
            mainMenuNewPhotoLightOverlay = null;
            mainMenuNewPhotoTopOrangeBar = null;
            mainMenuNewPhotoClickHighlight = null;
            mainMenuNewCustomPhotoWorkArea = null;
            mainMenuNewBtnCustomPhotoConfirm = null;
            mainMenuNewBottomZoomMinusIcon = null;
            mainMenuNewBottomZoomPlusIcon = null;
            mainMenuNewDotsForGameInfoPanel = null;
            mainMenuNewLoadingMatchProgressBkg = null;
            mainMenuNewCustomPhoto = null;
            mainMenuNewFlagForStartMatch = null;
            mainMenuNewRemoveAdsIcon = null;
            mainMenuNewInterlockHoriz = null;
            mainMenuNewInterlockVert = null;
            mainMenuNewInterlockHorizSmall = null;
            mainMenuNewInterlockVertSmall = null;
            mainMenuNewSmallPhotoOrangeTagTrophy = null;
            mainMenuNewSmallPhotoOrangeTagNormal = null;
            mainMenuNewFlagForUnfinishedShelf = null;
            mainMenuNewThemeIconShadow = null;
            mainMenuNewCustomPhotoIconOnly = null;
            mainMenuNewCustomPhotoSelection = null;
        }

        // The theme icon atlas is built from pixmaps, not loaded from a file, so it must be
        // disposed here on its own; it is not part of mainMenuGeneralTexAtlas.
        if (loadedIconsForThemesMainMenu != null) {
            loadedIconsForThemesMainMenu.dispose();
            loadedIconsForThemesMainMenu = null;
        }
    }
}
