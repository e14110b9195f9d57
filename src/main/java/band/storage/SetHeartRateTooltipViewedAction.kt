/*
 * Sets the tooltip-viewed flag to true. Its key literal must match the one
 * BandStatsDashboardsDataStore reads.
 */
package band.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal class SetHeartRateTooltipViewedAction {
    suspend operator fun invoke(editor: MutablePreferences) {
        editor[
            booleanPreferencesKey("is_heart_rate_exceeded_tooltip_viewed")
        ] = true
    }
}
