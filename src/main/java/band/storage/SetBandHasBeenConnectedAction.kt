/*
 * Sets the band_has_been_connected flag to true. Because it implements the suspend function type,
 * an instance can be passed straight to edit.
 */
package band.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal class SetBandHasBeenConnectedAction : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(editor: MutablePreferences) {
        editor[
            booleanPreferencesKey("band_has_been_connected")
        ] = true
    }
}
