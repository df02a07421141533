package com.altarex.realjigsaw.managers.iap;

import com.altarex.realjigsaw.JigsawAndroidActivity;

/**
 * Plain stand-in for Amazon's in-app purchasing: it answers unpaid.
 */
public class JigsawIapRuntimeImplAmazon extends JigsawIapRuntimeAndroidBase {

    public JigsawIapRuntimeImplAmazon(JigsawAndroidActivity activity) {
        super(activity);
    }
}
