/*
 * The builder ignores its context, callbacks, APIs and scopes, so no callback is ever invoked and
 * isConnected always answers false.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Google Play services' sign-in client: the sign-in service is not rebuilt here, so
 * connect() never succeeds and the client stays disconnected.
 */
public abstract class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public static class Builder {
        public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        }

        public Builder addApi(Object api, Object options) {
            return this;
        }

        public Builder addScope(Object scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient() {
                @Override
                public void connect() {
                }

                @Override
                public void disconnect() {
                }

                @Override
                public boolean isConnected() {
                    return false;
                }
            };
        }
    }
}
