package com.altarex.realjigsaw.comm;

/**
 * Answer to a GET request of the API manager, delivered on the render thread.
 */
public interface ApiGetRequestCallback {

    void onSuccess(String resultAsString, byte[] resultAsRawBytes);

    void onFailedNoInternet();

    void onCommException(Throwable exception);
}
