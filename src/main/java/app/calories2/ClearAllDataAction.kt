package app.calories2

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Nothing here catches, so any exception from receiver.clear() reaches the caller.
 */
class ClearAllDataAction(private val receiver: MutablePreferences) {
    suspend operator fun invoke() {
        receiver.clear()
    }
}
