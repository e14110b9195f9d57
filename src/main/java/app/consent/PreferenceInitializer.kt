/*
 * Moves a legacy notification-permission counter from SharedPreferences into DalnoLorPrefs at app
 * start, on an IO coroutine, so initialize returns before the move finishes.
 */
package app.consent

import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import app.dalnolor.prefs.DalnoLorPrefs
import com.jalvivo.obvibex.base.ObviBexApp
import app.coroutines.DispatcherSet
import app.init.AppInitializer
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val PERMISSION_NOTIFICATION_COUNT_SHOWN = "permission_notification_count_shown"

class PreferenceInitializer(
    private val preferences: DalnoLorPrefs,
    private val sharedPreferences: SharedPreferences,
) : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        // Fails fast if the shared instance has not been initialized yet
        DispatcherSet.instance
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val notificationLegacyShown = sharedPreferences.getInt(PERMISSION_NOTIFICATION_COUNT_SHOWN, 0)

                // A missing key reads as 0, so an absent or zero counter leaves both stores
                // unchanged.
                if (notificationLegacyShown > 0) {
                    // POST_NOTIFICATIONS exists only from Android 13, so on older versions the
                    // counter is dropped without being copied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        preferences.setStatusMessage(
                            version = notificationLegacyShown,
                            permission = android.Manifest.permission.POST_NOTIFICATIONS
                        )
                    }

                    // The key is removed after any copy, so the move happens at most once. edit
                    // defaults to apply, which writes asynchronously.
                    sharedPreferences.edit {
                        remove(PERMISSION_NOTIFICATION_COUNT_SHOWN)
                    }
                }
            } catch (e: Exception) {
                // An exception is logged instead of crashing. If it comes before the removal, the
                // key stays and the move is tried again on the next start.
                Timber.e(e, "Failed to migrate preferences")
            }
        }
    }
}
