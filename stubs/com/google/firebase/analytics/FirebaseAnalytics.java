// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics
// (com.google.firebase:firebase-analytics), an analytics back end the registry does not serve. Holds only
// the members the app calls; nothing is recorded or sent.
package com.google.firebase.analytics;

import android.os.Bundle;

public final class FirebaseAnalytics {

    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(android.content.Context context) {
        return INSTANCE;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
    }

    public void logEvent(String name, Bundle params) {
    }
}
