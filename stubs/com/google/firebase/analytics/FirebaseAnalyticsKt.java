// Stand-in for the Kotlin accessor of Firebase Analytics (com.google.firebase:firebase-analytics),
// `Firebase.analytics`, which the registry does not serve. Hands back the stand-in instance.
package com.google.firebase.analytics;

import com.google.firebase.Firebase;

public final class FirebaseAnalyticsKt {

    private FirebaseAnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.INSTANCE;
    }
}
