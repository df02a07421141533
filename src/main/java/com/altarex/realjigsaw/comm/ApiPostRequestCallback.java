package com.altarex.realjigsaw.comm;

/**
 * Answer to a POST command of the API manager, delivered on the render thread.
 */
public interface ApiPostRequestCallback {

    void onResponseOK(GameRawResponse rawResponse);

    void onResponseNOK(String reason, GameRawResponse rawResponse);

    void onFailedNoInternet();

    void onCommException(Throwable exception);
}
