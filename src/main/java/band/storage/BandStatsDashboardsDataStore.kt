/*
 * Tracks whether the heart-rate-exceeded tooltip has been viewed, as one boolean in a dedicated
 * Preferences DataStore. Until the setter runs, the key is absent and the read returns false. The
 * setter writes true through SetHeartRateTooltipViewedAction, which repeats the key name as a
 * literal that must stay identical.
 */
package band.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class BandStatsDashboardsDataStore(
    private val context: Context,
) {
    private val Context.bandStatsDashboardsDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "band_stats_dashboard_data_store",
    )

    suspend fun isHeartRateExceededTooltipViewed() =
        context.bandStatsDashboardsDataStore.data.first()[
            booleanPreferencesKey("is_heart_rate_exceeded_tooltip_viewed")
        ] ?: false

    suspend fun setHeartRateExceededTooltipViewed() {
        context.bandStatsDashboardsDataStore.edit { SetHeartRateTooltipViewedAction()(it) }
    }
}
