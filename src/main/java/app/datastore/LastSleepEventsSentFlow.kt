package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Value flow of the last sleep events sent value, 0 when it is not stored yet.
 */
class LastSleepEventsSentFlow(
    private val source: Flow<Preferences>,
) : Flow<Long> by source.map({ it[lastSleepEventsSentKey] ?: 0L })
