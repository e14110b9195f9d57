/*
 * Declares a single register method that takes a Crashlytics remote config listener annotated as
 * non-null.
 */
package crashlytics;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;

public interface CrashlyticsConfigListener {
    void register(@NonNull CrashlyticsRemoteConfigListener remoteConfigListener);
}
