package com.altarex.realjigsaw.manager.runtime;

import com.altarex.realjigsaw.JigsawGame;

/**
 * The platform's in-app purchase store.
 */
public interface JigsawIapRuntime {

    void onAppInitializedOnSplash(JigsawGame jigsawGame);
}
