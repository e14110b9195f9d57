// Stand-in for the Kotlin accessor of Firebase Crashlytics (com.google.firebase:firebase-crashlytics),
// `Firebase.crashlytics`, which the registry does not serve. Hands back the stand-in instance.
package com.google.firebase.crashlytics;

import com.google.firebase.Firebase;

public final class FirebaseCrashlyticsKt {

    private FirebaseCrashlyticsKt() {
    }

    public static FirebaseCrashlytics getCrashlytics(Firebase firebase) {
        return FirebaseCrashlytics.getInstance();
    }
}
