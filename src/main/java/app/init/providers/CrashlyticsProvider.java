package app.init.providers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import com.google.firebase.Firebase;

import kotlin.jvm.functions.Function0;

public final class CrashlyticsProvider implements Function0<FirebaseCrashlytics> {
    @Override
    public final FirebaseCrashlytics invoke() {
        // Looks Crashlytics up through Firebase.INSTANCE on every invoke. Nothing is cached
        // here.
        return FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
    }
}
