package app.priviza.data

import y6.a
import androidx.datastore.preferences.core.Preferences

internal object SplashPreferenceKeys {
    /**
     * The key name is persisted, so changing it leaves earlier flags unread.
     */
    val wasShownKey: Preferences.a_2<Boolean> = a("was_shown")
}
