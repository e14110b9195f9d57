/*
 * Builds an edit block that writes the measure-system synced flag read by ScaleDataStore.
 */
package scale.storage

import androidx.datastore.preferences.core.MutablePreferences

fun UpdateMeasureSystemSyncStateSuspend(synced: Boolean): suspend MutablePreferences.() -> Unit {
    return {
        this[ScaleDataStore.Companion.measureSyncedKey] = synced
    }
}
