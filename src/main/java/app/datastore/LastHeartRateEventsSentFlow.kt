package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Value flow of the last heart rate events sent value, 0 when it is not stored yet.
 */
class LastHeartRateEventsSentFlow(
    private val source: Flow<Preferences>,
) : Flow<Long> by source.map({ it[lastHeartRateEventsSentKey] ?: 0L })
