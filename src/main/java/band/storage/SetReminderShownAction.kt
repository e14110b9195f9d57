/*
 * Sets the sedentary reminder flag to true, using the key object that
 * BandSedentaryReminderDataStore reads.
 */
package band.storage

import androidx.datastore.preferences.core.MutablePreferences

internal class SetReminderShownAction {
    suspend operator fun invoke(editor: MutablePreferences) {
        editor[BandSedentaryReminderDataStore.isShownKey] = true
    }
}
