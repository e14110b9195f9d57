/*
 * A suspend edit block that removes every entry from the MutablePreferences it receives.
 */
package app.featureflags.debug

import androidx.datastore.preferences.core.MutablePreferences

class ClearDebugFlagsContinuation : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
