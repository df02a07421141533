package com.altarex.realjigsaw.managers.iap;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.altarex.realjigsaw.JigsawAndroidActivity;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.manager.runtime.JigsawIapRuntime;
import com.altarex.realjigsaw.model.type.JigsawIapPurchasableItemType;

/**
 * Base of the billing stand-ins: no store can be reached here, so none of them ever reports an
 * item as owned. The activity's lifecycle reaches it through the runtime manager.
 */
public abstract class JigsawIapRuntimeAndroidBase implements JigsawIapRuntime {

    public JigsawIapRuntimeAndroidBase(JigsawAndroidActivity activity) {
    }

    /** No store answers, so nothing owned is reported. */
    @Override
    public void onAppInitializedOnSplash(JigsawGame jigsawGame) {
    }

    /** No store answers here: the purchase never completes and nothing becomes owned. */
    @Override
    public void purchaseItem(JigsawIapPurchasableItemType item) {
        Gdx.app.log(getClass().getName(), "billing stand-in: purchase of " + item + " not completed (unpaid)");
    }

    public void onAppCreated() {
    }

    public void onAppDestroyed() {
    }

    public void onAppStopped() {
    }

    public void onAppStarted() {
    }

    public void onAppResumed() {
    }

    /** Gets every activity result; no store request is ever sent, so none is for it. */
    public void onAppActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
