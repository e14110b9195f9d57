package app.priviza.data

import y6.a
import y6.g_2

internal object SplashPreferenceKeys {
    /**
     * The key name is persisted, so changing it leaves earlier flags unread.
     */
    val wasShownKey: g_2.a_2<Boolean> = a("was_shown")
}
