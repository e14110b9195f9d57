package app.init.providers;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalyticsKt;

import kotlin.jvm.functions.Function0;

public final class AnalyticsProvider implements Function0<FirebaseAnalytics> {
    @Override
    public final FirebaseAnalytics invoke() {
        // Looks Analytics up through Firebase.INSTANCE on every invoke. Nothing is cached here.
        return FirebaseAnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }
}
