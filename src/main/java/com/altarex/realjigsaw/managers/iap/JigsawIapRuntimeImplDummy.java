package com.altarex.realjigsaw.managers.iap;

import com.altarex.realjigsaw.JigsawAndroidActivity;

/**
 * Plain stand-in for a platform without a store: it answers unpaid.
 */
public class JigsawIapRuntimeImplDummy extends JigsawIapRuntimeAndroidBase {

    public JigsawIapRuntimeImplDummy(JigsawAndroidActivity activity) {
        super(activity);
    }
}
