/*
 * Function0 that removes the held PreferenceChangeListener from the held SharedPreferences when
 * run. This lets a registration be undone by a callback.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceListenerUnregister implements Function0 {
    public final SharedPreferences preferences;
    public final PreferenceChangeListener listener;

    public PreferenceListenerUnregister(
            SharedPreferences preferences,
            PreferenceChangeListener listener
    ) {
        this.preferences = preferences;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // After this call, the listener receives no further change callbacks from these
        // preferences. Running invoke again repeats the removal.
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
