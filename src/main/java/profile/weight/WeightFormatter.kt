/*
 * Turns a weight in kilograms into a localized display string with at most one fraction digit in
 * the given locale. When the preferences flag selects imperial, the value is converted to pounds
 * and wrapped in the imperial string resource; otherwise the metric resource is used.
 */
package profile.weight

import com.jalvivo.workoutme.R
import format.NumberFormatter
import java.util.Locale
import app.locale.formatting.LocalizedStrings
import app.dalnolor.prefs.DalnoLorPrefs
import height.HeightConverter

class WeightFormatter(
    private val localizationProvider: LocalizedStrings,
    private val preferences: DalnoLorPrefs,
) {

    /*
    .: Public methods :.
     */

    operator fun invoke(weight: Double, languageLocale: Locale): String {
        // The unit choice comes from preferences.isNotificationsEnabled; true selects pounds and
        // the imperial string.
        val isImperial = preferences.isNotificationsEnabled

        val formattedWeight = NumberFormatter.formatNumber(
            if (isImperial) HeightConverter.kilogramsToPounds(weight, 0) else weight,
            languageLocale,
            maxFractionDigits = 1,
            isDefaultDigits = false,
        )
        return if (isImperial) {
            localizationProvider.getString(R.string.profile_weight_imperial, formattedWeight)
        } else {
            localizationProvider.getString(R.string.profile_weight_metric, formattedWeight)
        }
    }
}
