/*
 * Sends two kinds of request to the game server through libGDX's Net: a GET for one photo, which
 * is saved before the caller hears of it, and a form POST reporting a finished match. Both first
 * check for a connection and answer onFailedNoInternet without sending. Every answer is posted to
 * the render thread, so callbacks may touch game state directly.
 */
package com.altarex.realjigsaw.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.comm.ApiGetRequestCallback;
import com.altarex.realjigsaw.comm.ApiPostRequestCallback;
import com.altarex.realjigsaw.comm.GameRawResponse;
import com.altarex.realjigsaw.model.type.JigsawPhotoType;
import com.altarex.realjigsaw.model.type.JigsawServerCommandType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Talks to the game server: downloads the big photos that are not bundled, and reports finished
 * matches. The server's base address is the first line of configs/server.txt. Every callback runs
 * on the render thread.
 */
public class JigsawApiManager {

    private static final int TIMEOUT_MS = 15000;

    private final JigsawGame jigsawGame;
    private String serverBaseUrl;
    /**
     * Only the latest photo download is kept, so starting a second one replaces the request that
     * cancelDownloadIfApplicable can stop.
     */
    private Net.HttpRequest currentDownloadRequest;

    public JigsawApiManager(JigsawGame jigsawGame) {
        this.jigsawGame = jigsawGame;
    }

    private String getServerBaseUrl() {
        if (serverBaseUrl == null) {
            // Read once and cached; trim drops a trailing newline. Paths are appended directly, so
            // the stored address needs its own trailing slash.
            serverBaseUrl = Gdx.files.internal("configs/server.txt").readString("UTF-8").trim();
        }
        return serverBaseUrl;
    }

    /** The photo is saved through the photo manager before onSuccess. */
    public void doDownloadPhoto(final int photoId, final JigsawPhotoType photoType, final ApiGetRequestCallback callback) {
        if (!jigsawGame.hasInternetConnection()) {
            onRenderThread(callback::onFailedNoInternet);
            return;
        }
        if (photoType.isCustom()) {
            // Custom photos live on the device alone.
            onRenderThread(() -> callback.onCommException(new IllegalArgumentException("Custom photos are not on the server: " + photoId)));
            return;
        }
        final Net.HttpRequest request = new HttpRequestBuilder().newRequest().method(Net.HttpMethods.GET)
                .url(getServerBaseUrl() + "photos/" + photoId).timeout(TIMEOUT_MS).build();
        currentDownloadRequest = request;
        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                // Status and body are read on the network thread inside the listener, and only
                // these values are carried over to the render thread.
                final int status = httpResponse.getStatus().getStatusCode();
                final byte[] body = httpResponse.getResult();
                onRenderThread(() -> {
                    try {
                        // A non-200 status and a failed save take the same path: the photo id is
                        // recorded as the last failed download and onCommException is called.
                        if (status != 200) {
                            throw new IOException("HTTP " + status + " for photo " + photoId);
                        }
                        jigsawGame.photoManager.saveDownloadedImage(body, photoId, photoType);
                    } catch (Exception e) {
                        jigsawGame.photoManager.lastDownloadFailedPhotoId = photoId;
                        callback.onCommException(e);
                        return;
                    }
                    // The string argument is empty; only the bytes matter for a photo.
                    callback.onSuccess("", body);
                });
            }

            @Override
            public void failed(final Throwable t) {
                onRenderThread(() -> {
                    jigsawGame.photoManager.lastDownloadFailedPhotoId = photoId;
                    callback.onCommException(t);
                });
            }

            @Override
            public void cancelled() {
                // A cancelled download reaches no callback method, so the caller is not told.
                Gdx.app.log(JigsawApiManager.class.getName(), "doDownloadPhoto: cancelled " + photoId);
            }
        });
    }

    public void cancelDownloadIfApplicable() {
        if (currentDownloadRequest != null) {
            Gdx.net.cancelHttpRequest(currentDownloadRequest);
            currentDownloadRequest = null;
        }
    }

    /** Reports the finished current match; the server answers OK, or NOK with its reason. */
    public void doSendBoardFinishedMatchData(final ApiPostRequestCallback callback) {
        if (!jigsawGame.hasInternetConnection()) {
            onRenderThread(callback::onFailedNoInternet);
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("cmd", JigsawServerCommandType.MATCH_FINISHED.commandName);
        // The match data comes from the intra-match manager at send time, so this must be called
        // while the finished match is still current.
        parameters.put("data", jigsawGame.intraMatchManager.buildBoardFinishedString());
        final Net.HttpRequest request = new HttpRequestBuilder().newRequest().method(Net.HttpMethods.POST)
                .url(getServerBaseUrl() + "command").header("Content-Type", "application/x-www-form-urlencoded")
                .content(HttpParametersUtils.convertHttpParameters(parameters)).timeout(TIMEOUT_MS).build();
        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                final GameRawResponse rawResponse = new GameRawResponse(httpResponse.getStatus().getStatusCode(), httpResponse.getResultAsString());
                onRenderThread(() -> {
                    // Example: status 200 with body "OK\n" counts as OK; status 500 with body
                    // "error" gives the reason "500 error".
                    if (rawResponse.httpStatus == 200 && "OK".equals(rawResponse.body.trim())) {
                        callback.onResponseOK(rawResponse);
                    } else {
                        callback.onResponseNOK(rawResponse.httpStatus + " " + rawResponse.body, rawResponse);
                    }
                });
            }

            @Override
            public void failed(final Throwable t) {
                onRenderThread(() -> callback.onCommException(t));
            }

            @Override
            public void cancelled() {
            }
        });
    }

    private static void onRenderThread(Runnable runnable) {
        // The runnable runs on the render thread at the start of the next frame.
        Gdx.app.postRunnable(runnable);
    }
}
