/*
 * Formats zone labels for the heart-rate zones explainer from localized strings;
 * analyzeNavigateBack reads this class's dispatcher.
 */
package app.heartrate.stats

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateZoneType
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher

class HeartRateZonesExplainerViewStateMapper(
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {

    fun formatYourZone(hrZoneType: HeartRateZoneType): String =
        localizationProvider.getString(R.string.heart_rate_stats_dashboard_your_zone, hrZoneType.number)

    /**
     * Puts the localized numbered zone label first, then ": ", then the given name, so zone 3
     * yields its label followed by the name.
     */
    fun formatZoneWithName(zone: Int, name: String): String {
        val zoneLabel = localizationProvider.getString(R.string.heart_rate_stats_dashboard_zone, zone)
        return "$zoneLabel: $name"
    }
}
