package com.altarex.realjigsaw.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.altarex.realjigsaw.JigsawGame;

/**
 * The three sound effects. Each plays only while the sound pref is on, read at play time.
 */
public class JigsawSoundManager {

    private final JigsawGame jigsawGame;
    private Sound buttonSound;
    private Sound snapSound;
    private Sound savePhotoSound;

    public JigsawSoundManager(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }

    public void initializeSounds() {
        buttonSound = loadSound("sounds/button.wav");
        savePhotoSound = loadSound("sounds/savephoto.wav");
        loadSnapSoundIfApplicable();
    }

    /** Called on every loading step of a match, so it loads the snap sound once only. */
    public void loadSnapSoundIfApplicable() {
        if (snapSound == null) {
            snapSound = loadSound("sounds/snap.wav");
        }
    }

    private Sound loadSound(String path) {
        try {
            return Gdx.audio.newSound(Gdx.files.internal(path));
        } catch (Exception e) {
            JigsawErrorManager.logHandledException("SOUND_LOAD_EXCEPT", path, e);
            return null;
        }
    }

    private void playIfSoundOn(Sound sound) {
        if (sound != null && jigsawGame.prefsManager.isSoundEffectsOn()) {
            sound.play();
        }
    }

    public void playButtonSound() {
        playIfSoundOn(buttonSound);
    }

    public void playSnapSound() {
        playIfSoundOn(snapSound);
    }

    public void playSavePhotoSound() {
        playIfSoundOn(savePhotoSound);
    }
}
