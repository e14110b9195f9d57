/*
 * Holds the two string preference keys that TrainingsDataStore reads and writes.
 */
package app.factory9

import androidx.datastore.preferences.core.stringPreferencesKey

object ProgressKeys {
    val programVersionKey = stringPreferencesKey("program_progress_version")
    val lastProgramKey = stringPreferencesKey("last_program_key")
}
