package com.altarex.realjigsaw.manager;

import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.comm.ApiGetRequestCallback;
import com.altarex.realjigsaw.comm.ApiPostRequestCallback;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;

/**
 * SHELL until issue #7: every request fails as if offline.
 */
public class JigsawApiManager {

    private final JigsawGame jigsawGame;

    public JigsawApiManager(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }

    public void doDownloadPhoto(int photoId, JigsawPhotoType photoType, ApiGetRequestCallback callback) {
        callback.onFailedNoInternet();
    }

    public void doSendBoardFinishedMatchData(ApiPostRequestCallback callback) {
        callback.onFailedNoInternet();
    }

    public void cancelDownloadIfApplicable() {
    }
}
