/*
 * Removes every key from the preferences being edited, not only recap keys.
 */
package band.storage

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearRecapAction {
    suspend operator fun invoke(editor: MutablePreferences) = editor.clear()
}
