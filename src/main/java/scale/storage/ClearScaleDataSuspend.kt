/*
 * Supplies a DataStore edit block that removes every stored preference.
 */
package scale.storage

import androidx.datastore.preferences.core.MutablePreferences

val ClearScaleDataSuspend: suspend MutablePreferences.() -> Unit
    get() = {
        clear()
    }
