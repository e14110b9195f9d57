package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's licence verification library (com.appsflyer:lvl, which no registry serves): the attribution
 * SDK asks it to check the app's licence with the store's licence server; this stand-in has no licence server and always
 * refuses, so the SDK goes on without a verified licence.
 */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** What the SDK hands in to hear the check's result. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("No licence server"));
    }
}
